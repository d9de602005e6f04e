/* Stand-in for the app's backend (not served): generic handlers over the record store, so a
 * table row is one line, e.g. row("service-project/device/addDevice", Generic.add("device", "id")).
 * Paging follows the app's requests: pageNo/pageSize at the top, or pageParam/page objects
 * holding pageNum/pageSize; a page answers {"total":n,"list":[...]} as the app's page beans read
 * it. Filters: every other non-empty request field that a record has must equal it; searchKey
 * (and keyWord/keyword) matches any text field of the record. Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class Generic {
    private Generic() {
    }

    static final Set<String> PAGING = new HashSet<>(Arrays.asList(
            "pageNo", "pageNum", "pageSize", "pageParam", "page", "current", "size", "rows"));
    static final Set<String> SEARCH = new HashSet<>(Arrays.asList("searchKey", "keyWord", "keyword", "searchName"));

    /** Adds the request's fields as a new record; answers its id (idField). */
    public static StubServer.Handler add(final String collection, final String idField) {
        return req -> {
            JSONObject rec = new JSONObject(true);
            rec.putAll(req.params);
            if (req.user != null && !rec.containsKey("createUserSn")) rec.put("createUserSn", req.userSn());
            return req.store.add(collection, rec, idField);
        };
    }

    /** Merges the request's non-empty fields into the record whose idField is given (or the path tail). */
    public static StubServer.Handler update(final String collection, final String idField) {
        return req -> {
            JSONObject rec = byId(req, collection, idField);
            for (Map.Entry<String, Object> e : req.params.entrySet()) {
                if (e.getValue() != null && !String.valueOf(e.getValue()).isEmpty() && !idField.equals(e.getKey())) {
                    rec.put(e.getKey(), e.getValue());
                }
            }
            rec.put("updateTime", System.currentTimeMillis());
            return true;
        };
    }

    /** Deletes by id (field, path tail, or every id of an array body). */
    public static StubServer.Handler delete(final String collection, final String idField) {
        return req -> {
            List<String> ids = new ArrayList<>();
            if (!req.str(idField).isEmpty()) ids.add(req.str(idField));
            if (req.tail != null) ids.add(req.tail);
            for (Object o : req.array()) ids.add(String.valueOf(o));
            int n = 0;
            for (String id : ids) n += req.store.remove(collection, idField, id);
            if (n == 0) throw new StubServer.Fail("记录不存在");
            return true;
        };
    }

    /** The record whose idField is given (or the path tail). */
    public static StubServer.Handler get(final String collection, final String idField) {
        return req -> byId(req, collection, idField);
    }

    /** A page of the matching records: {"total":n,"list":[...]}, newest first. */
    public static StubServer.Handler page(final String collection) {
        return req -> page(req, matching(req, collection, null));
    }

    /** All matching records as an array, newest first. */
    public static StubServer.Handler list(final String collection) {
        return req -> new JSONArray(new ArrayList<Object>(matching(req, collection, null)));
    }

    /** How many records match. */
    public static StubServer.Handler count(final String collection) {
        return req -> matching(req, collection, null).size();
    }

    static JSONObject byId(Req req, String collection, String idField) {
        String id = req.tail != null ? req.tail : req.str(idField);
        if (id.isEmpty()) id = req.str("id");
        JSONObject rec = req.store.findOne(collection, idField, id);
        if (rec == null) throw new StubServer.Fail("记录不存在");
        return rec;
    }

    /** Records of the collection that pass the request's filters and the extra test; newest first. */
    public static List<JSONObject> matching(Req req, String collection, Predicate<JSONObject> extra) {
        final JSONObject filters = filters(req.params);
        List<JSONObject> out = req.store.find(collection, r -> matches(r, filters) && (extra == null || extra.test(r)));
        Collections.reverse(out);
        return out;
    }

    static JSONObject filters(JSONObject params) {
        JSONObject f = new JSONObject(true);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (PAGING.contains(e.getKey()) || v == null || v instanceof JSONObject || v instanceof JSONArray) continue;
            if (String.valueOf(v).trim().isEmpty()) continue;
            f.put(e.getKey(), v);
        }
        return f;
    }

    static boolean matches(JSONObject rec, JSONObject filters) {
        for (Map.Entry<String, Object> e : filters.entrySet()) {
            String want = String.valueOf(e.getValue()).trim();
            if (SEARCH.contains(e.getKey())) {
                boolean hit = false;
                for (Object v : rec.values()) {
                    if (v instanceof String && ((String) v).contains(want)) {
                        hit = true;
                        break;
                    }
                }
                if (!hit) return false;
            } else if (rec.containsKey(e.getKey())) {
                Object have = rec.get(e.getKey());
                if (have == null || !String.valueOf(have).equals(want)) return false;
            }
        }
        return true;
    }

    /** Cuts one page out of rows with the request's paging fields (1-based page; size 0 = all). */
    public static JSONObject page(Req req, List<JSONObject> rows) {
        int pageNo = req.intv("pageNo", 0);
        int pageSize = req.intv("pageSize", 0);
        for (String holder : new String[]{"pageParam", "page"}) {
            JSONObject p = req.params.getJSONObject(holder);
            if (p != null) {
                if (p.getIntValue("pageNum") > 0) pageNo = p.getIntValue("pageNum");
                if (p.getIntValue("pageSize") > 0) pageSize = p.getIntValue("pageSize");
            }
        }
        if (pageNo <= 0) pageNo = req.intv("pageNum", 1);
        if (pageNo <= 0) pageNo = 1;
        JSONArray list = new JSONArray();
        if (pageSize <= 0) {
            list.addAll(rows);
        } else {
            int from = (pageNo - 1) * pageSize;
            for (int i = from; i < rows.size() && i < from + pageSize; i++) list.add(rows.get(i));
        }
        JSONObject page = new JSONObject(true);
        page.put("total", rows.size());
        page.put("list", list);
        return page;
    }
}
