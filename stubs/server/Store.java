/* Stand-in for the app's backend (not served): the record store. Collections of JSON objects
 * keyed by collection name, each record with an auto id; loaded from a seed file of the form
 * {"collection": [ {record}, ... ], ...}; a seed's "$writtenOn" (yyyy-MM-dd) is the day its times (epoch
 * milliseconds) were written for, and they move by the days since then, so a reading of that day is one of today;
 * a text that starts with "$server/" (an address of a file the stand-in serves) gets this server's address there,
 * which the seed cannot know. Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
    private long nextId = 1000;

    /** Loads the records of a seed file; records without an "id" get one; server is this server's address ("http://host:port/"). */
    public synchronized void load(String seedJson, String server) {
        JSONObject seed = JSON.parseObject(seedJson);
        String writtenOn = seed.getString("$writtenOn");
        long shift = writtenOn == null ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(writtenOn), LocalDate.now()) * 86400000L;
        for (String name : seed.keySet()) {
            if (name.startsWith("$")) continue;
            JSONArray recs = seed.getJSONArray(name);
            if (recs == null) continue;
            for (int i = 0; i < recs.size(); i++) {
                JSONObject rec = recs.getJSONObject(i);
                for (Map.Entry<String, Object> field : rec.entrySet()) {
                    if (shift != 0 && field.getValue() instanceof Long && (Long) field.getValue() > 1000000000000L) {
                        field.setValue((Long) field.getValue() + shift);
                    }
                    if (server != null && field.getValue() instanceof String && ((String) field.getValue()).startsWith("$server/")) {
                        field.setValue(server + ((String) field.getValue()).substring("$server/".length()));
                    }
                }
                if (rec.containsKey("id")) {
                    try {
                        nextId = Math.max(nextId, Long.parseLong(rec.getString("id")) + 1);
                    } catch (NumberFormatException ignored) {
                        // text ids do not move the counter
                    }
                }
                add(name, rec, "id");
            }
        }
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public synchronized List<JSONObject> all(String collection) {
        List<JSONObject> list = collections.get(collection);
        if (list == null) {
            list = new ArrayList<>();
            collections.put(collection, list);
        }
        return list;
    }

    /**
     * Adds a record. Gives it an "id" (and idField, when that is another field) if missing, and a
     * createTime (milliseconds) if missing. Returns the record's idField value.
     */
    public synchronized String add(String collection, JSONObject rec, String idField) {
        if (rec.getString("id") == null || rec.getString("id").isEmpty()) rec.put("id", newId());
        if (idField != null && (rec.getString(idField) == null || rec.getString(idField).isEmpty())) {
            rec.put(idField, rec.getString("id"));
        }
        if (!rec.containsKey("createTime")) rec.put("createTime", System.currentTimeMillis());
        all(collection).add(rec);
        return idField == null ? rec.getString("id") : rec.getString(idField);
    }

    public synchronized JSONObject findOne(String collection, String field, String value) {
        if (value == null) return null;
        for (JSONObject r : all(collection)) {
            if (value.equals(r.getString(field))) return r;
        }
        return null;
    }

    public synchronized List<JSONObject> find(String collection, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : all(collection)) {
            if (test.test(r)) out.add(r);
        }
        return out;
    }

    /** Removes the records whose field equals value; returns how many. */
    public synchronized int remove(String collection, String field, String value) {
        int before = all(collection).size();
        all(collection).removeIf(r -> value != null && value.equals(r.getString(field)));
        return before - all(collection).size();
    }

    public synchronized int removeIf(String collection, Predicate<JSONObject> test) {
        int before = all(collection).size();
        all(collection).removeIf(test);
        return before - all(collection).size();
    }

    public synchronized String dump() {
        return JSON.toJSONString(collections, SerializerFeature.PrettyFormat,
                SerializerFeature.DisableCircularReferenceDetect);
    }
}
