/* Stand-in for the app's backend (not served): the quality and safety part -
 * rectification issues (create, page by state, details, action timeline, handle, delete), the
 * quality and safety question trees, and the single-chunk file upload the issue screens use.
 * Records live in the Store: "issuse" (one issue with its users, questions, files and actions),
 * "qualityQuestion" / "safetyQuestion" (flat trees: id, parentId, grade 0..2 / 0..3 - the safety
 * chooser lists grades 1..3 under a grade-0 root, as the detail screen reads them - name, sort) and
 * "blob" (uploaded files); the project's arrange-point types ("arrangePointType") and machine types
 * ("mechanicalType"); machines ("device", with "deviceOperator" and "deviceMaintenance"); fixed-point patrol
 * layout points ("arrangePoint", with the RFID tag bound) and their patrol records ("petrol"). Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Quality {
    private Quality() {
    }

    // ------------------------------------------------------------------ issues

    /** Issue states as the list tabs ask for them: 0 待整改, 1 待验收, 2 已完成. */
    static final int TO_RECTIFY = 0, TO_ACCEPT = 1, DONE = 2;
    /** Timeline actions as the detail screen draws them: 1 创建, 2 提交整改, 3 验收通过, 4 驳回. */
    static final int CREATE = 1, RECTI = 2, ACCEPT = 3, BACK = 4;
    /** userInfos types: 0 巡查/验收人, 1 抄送人, 2 整改人. */
    static final int CHECKER = 0, CC = 1, RECTIFIER = 2;

    /** createIssuse (AddIssuseInfo.Request): answers the new issue's id. */
    static Object createIssuse(Req req) {
        String projectSn = req.need("projectSn", "项目");
        String location = req.need("location", "问题地点");
        JSONArray questions = arr(req.params, "issuseectionQuestions");
        if (questions.isEmpty()) throw new StubServer.Fail("请选择问题");
        JSONArray rectiUsers = arr(req.params, "rectiUsers");
        if (rectiUsers.isEmpty()) throw new StubServer.Fail("整改人不能为空");
        JSONArray checkers = arr(req.params, "issuseUsers");
        if (checkers.isEmpty()) checkers.add(req.userSn());
        int level = req.intv("level", -1);
        if (level != 0 && level != 1) throw new StubServer.Fail("请选择问题等级");
        long now = System.currentTimeMillis();
        JSONObject rec = new JSONObject(true);
        rec.put("projectSn", projectSn);
        rec.put("erpSn", req.str("erpSn"));
        rec.put("type", req.intv("type", 0));
        rec.put("level", level);
        rec.put("location", location);
        rec.put("picture", req.str("picture"));
        rec.put("deadLine", Long.parseLong(req.str("deadLine").isEmpty() ? "0" : req.str("deadLine")));
        rec.put("status", TO_RECTIFY);
        rec.put("rectiCount", 0);
        rec.put("issuseTime", now);
        rec.put("updateTime", now);
        rec.put("createUserSn", req.userSn());
        rec.put("cyFileInfos", arr(req.params, "cyFileInfos"));
        rec.put("fileInfos", arr(req.params, "fileInfos"));
        rec.put("issuseQuestions", questions);
        if (!req.str("modelId").isEmpty()) {
            JSONObject model = new JSONObject(true);
            model.put("modelId", req.str("modelId"));
            model.put("modelObjId", req.str("modelObjId"));
            model.put("location", req.str("modelLocation"));
            model.put("modelAttachName", req.str("modelId"));
            rec.put("issuseModelInfo", model);
        }
        String id = req.store.newId();
        rec.put("id", id);
        JSONArray users = new JSONArray();
        addUsers(req.store, users, checkers, CHECKER, id);
        addUsers(req.store, users, arr(req.params, "ccUsers"), CC, id);
        addUsers(req.store, users, rectiUsers, RECTIFIER, id);
        rec.put("userInfos", users);
        JSONArray actions = new JSONArray();
        actions.add(action(req, CREATE, "", new JSONArray()));
        rec.put("actionDetails", actions);
        req.store.add("issuse", rec, "id");
        issuseMessage(req, rec, "提交了" + kind(rec), "，位于${location}，请在${deadLine}前整改", RECTIFIER);
        return id;
    }

    static String kind(JSONObject issuse) {
        return issuse.getIntValue("type") == 1 ? "安全问题" : "质量问题";
    }

    /**
     * The message (type 4 quality, 5 safety) to its people of one type, the next in its chain:
     * "“operator”" + action + content, the content's ${location} and ${deadLine} filled from extra.
     */
    static void issuseMessage(Req req, JSONObject rec, String action, String content, int toType) {
        JSONObject m = Messaging.message(req, rec.getIntValue("type") == 1 ? 5 : 4, action, rec.getString("erpSn"), rec.getString("projectSn"),
                rec.getString("location"), rec.getString("location"), rec.getString("id"));
        m.put("content", content);
        JSONObject extra = new JSONObject(true);
        extra.put("location", rec.getString("location"));
        if (rec.getLongValue("deadLine") > 0) extra.put("deadLine", rec.getLongValue("deadLine"));
        m.put("extra", extra.toJSONString());
        List<String> to = new ArrayList<>();
        for (Object o : rec.getJSONArray("userInfos")) {
            if (((JSONObject) o).getIntValue("type") == toType) to.add(((JSONObject) o).getString("userSn"));
        }
        Messaging.send(req, m, to);
    }

    /** pageQueryIssuse4AppInfo: the project's issues of one type and state, with level, time and text filters. */
    static Object pageIssuse(Req req) {
        final String projectSn = req.need("projectSn", "项目");
        final String type = req.str("type");
        final String status = req.str("status");
        final String level = req.str("level");
        final String key = req.str("searchKey");
        final long start = lng(req.str("startTime"));
        final long end = lng(req.str("endTime"));
        List<JSONObject> rows = req.store.find("issuse", r -> projectSn.equals(r.getString("projectSn"))
                && (type.isEmpty() || type.equals(r.getString("type")))
                && (status.isEmpty() || status.equals(r.getString("status")))
                && (level.isEmpty() || level.equals(r.getString("level")))
                && (key.isEmpty() || String.valueOf(r.getString("location")).contains(key) || questionsContain(r, key))
                && (start <= 0 || r.getLongValue("issuseTime") >= start)
                && (end <= 0 || r.getLongValue("issuseTime") <= end));
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject r = rows.get(i);
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"id", "updateTime", "rectiCount", "picture", "level", "location", "status", "type"}) {
                row.put(k, r.get(k));
            }
            out.add(row);
        }
        return Generic.page(req, out);
    }

    /**
     * getIssuseInfo?issuseId=: the issue as InspectInfoResBean reads it, its actionDetails newest first
     * (the screen numbers the replies from the list's end); the record keeps them oldest first.
     */
    static Object issuseInfo(Req req) {
        JSONObject rec = issuse(req);
        JSONObject out = new JSONObject(true);
        out.putAll(rec);
        out.put("actionDetails", newestFirst(rec.getJSONArray("actionDetails")));
        return out;
    }

    /** getIssuseActionInfos?issuseId=: the timeline (InspectTimeInfoBean), newest first, under the screen's 完成 row. */
    static Object issuseActions(Req req) {
        JSONArray out = new JSONArray();
        for (Object o : newestFirst(issuse(req).getJSONArray("actionDetails"))) {
            JSONObject a = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"action", "at", "userSn", "avatarUuid", "userName"}) row.put(k, a.get(k));
            out.add(row);
        }
        return out;
    }

    /**
     * handleIssuse (AddHandleIssuseInfo.Request): Recti by a 整改人 while 待整改 moves it to 待验收;
     * Accept by a 验收人 while 待验收 completes it; RectiAgain by a 验收人 sends it back to 待整改.
     */
    static Object handleIssuse(Req req) {
        JSONObject rec = issuse(req);
        String what = req.need("action", "处理方式");
        String opinon = req.need("opinon", "处理意见");
        int status = rec.getIntValue("status");
        JSONArray files = arr(req.params, "attachments");
        if ("Recti".equals(what)) {
            if (status != TO_RECTIFY) throw new StubServer.Fail("该问题不在待整改状态");
            if (!isUser(rec, req.userSn(), RECTIFIER)) throw new StubServer.Fail("您不是该问题的整改人");
            rec.put("status", TO_ACCEPT);
            rec.put("rectiCount", rec.getIntValue("rectiCount") + 1);
            rec.getJSONArray("actionDetails").add(action(req, RECTI, opinon, files));
            issuseMessage(req, rec, "提交了整改", "，位于${location}的" + kind(rec) + "待你验收", CHECKER);
        } else if ("Accept".equals(what) || "RectiAgain".equals(what)) {
            if (status != TO_ACCEPT) throw new StubServer.Fail("该问题不在待验收状态");
            if (!isUser(rec, req.userSn(), CHECKER)) throw new StubServer.Fail("您不是该问题的验收人");
            boolean pass = "Accept".equals(what);
            rec.put("status", pass ? DONE : TO_RECTIFY);
            rec.getJSONArray("actionDetails").add(action(req, pass ? ACCEPT : BACK, opinon, files));
            if (pass) issuseMessage(req, rec, "验收通过了", "位于${location}的" + kind(rec), RECTIFIER);
            else issuseMessage(req, rec, "驳回了整改", "，位于${location}的" + kind(rec) + "请在${deadLine}前重新整改", RECTIFIER);
        } else {
            throw new StubServer.Fail("不支持的处理方式: " + what);
        }
        rec.put("updateTime", System.currentTimeMillis());
        return true;
    }

    /** deleteIssuse?issuseId=: only its creator or one of its 巡查人 may delete it. */
    static Object deleteIssuse(Req req) {
        JSONObject rec = issuse(req);
        if (!req.userSn().equals(rec.getString("createUserSn")) && !isUser(rec, req.userSn(), CHECKER)) {
            throw new StubServer.Fail("无权删除该问题");
        }
        req.store.remove("issuse", "id", rec.getString("id"));
        return true;
    }

    /** A list kept oldest first, as a new array newest first. */
    static JSONArray newestFirst(JSONArray oldestFirst) {
        JSONArray out = new JSONArray();
        for (int i = oldestFirst.size() - 1; i >= 0; i--) out.add(oldestFirst.get(i));
        return out;
    }

    static JSONObject issuse(Req req) {
        String id = req.need("issuseId", "问题");
        JSONObject rec = req.store.findOne("issuse", "id", id);
        if (rec == null) throw new StubServer.Fail("问题不存在");
        return rec;
    }

    static boolean isUser(JSONObject issuse, String userSn, int type) {
        for (Object o : issuse.getJSONArray("userInfos")) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("type") == type && userSn.equals(u.getString("userSn"))) return true;
        }
        return false;
    }

    static boolean questionsContain(JSONObject issuse, String key) {
        for (Object o : issuse.getJSONArray("issuseQuestions")) {
            if (String.valueOf(((JSONObject) o).getString("name")).contains(key)) return true;
        }
        return false;
    }

    static void addUsers(Store store, JSONArray into, JSONArray userSns, int type, String issuseId) {
        for (Object sn : userSns) {
            JSONObject user = store.findOne("user", "userSn", String.valueOf(sn));
            JSONObject u = new JSONObject(true);
            u.put("type", type);
            u.put("userSn", String.valueOf(sn));
            u.put("userName", Accounts.displayName(user));
            u.put("avatarUuid", user == null ? "" : user.getString("avatarUuid"));
            u.put("issuseId", issuseId);
            into.add(u);
        }
    }

    static JSONObject action(Req req, int action, String opinon, JSONArray files) {
        JSONObject a = new JSONObject(true);
        a.put("action", action);
        a.put("at", System.currentTimeMillis());
        a.put("userSn", req.userSn());
        a.put("userName", Accounts.displayName(req.user));
        a.put("avatarUuid", req.user == null ? "" : req.user.getString("avatarUuid"));
        a.put("opinon", opinon);
        a.put("cyFileInfos", files);
        return a;
    }

    // ------------------------------------------------------------------ question trees

    /** getQualityTreeInfoList / getSafetyTreeInfoList: the flat tree of the collection, by sort. */
    static StubServer.Handler tree(final String collection) {
        return req -> {
            List<JSONObject> rows = req.store.find(collection, r -> true);
            rows.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
            return new JSONArray(new ArrayList<Object>(rows));
        };
    }

    // ------------------------------------------------------------------ files (single chunk)

    // ------------------------------------------------------------------ arrange-point and machine types

    /**
     * A project's named types (collection "arrangePointType" or "mechanicalType"): a save without an
     * id adds one, with an id renames it; a name is required and unique in the project.
     */
    static JSONObject saveType(Req req, String collection) {
        String projectSn = req.need("projectSn", "项目");
        final String name = req.need("name", "类型名称");
        final String id = req.str("id");
        boolean taken = !req.store.find(collection, r -> projectSn.equals(r.getString("projectSn"))
                && name.equals(r.getString("name")) && !id.equals(r.getString("id"))).isEmpty();
        if (taken) throw new StubServer.Fail("该类型名称已存在");
        JSONObject rec;
        if (id.isEmpty()) {
            rec = new JSONObject(true);
            rec.put("projectSn", projectSn);
            rec.put("erpSn", req.str("erpSn"));
            rec.put("name", name);
            rec.put("createUserSn", req.userSn());
            req.store.add(collection, rec, "id");
        } else {
            rec = req.store.findOne(collection, "id", id);
            if (rec == null) throw new StubServer.Fail("记录不存在");
            rec.put("name", name);
            rec.put("updateTime", System.currentTimeMillis());
        }
        return rec;
    }

    /** editArrangePointType: add or rename; the screen reads a success without a result. */
    static Object editArrangePointType(Req req) {
        saveType(req, "arrangePointType");
        return null;
    }

    /** deleteArrangePointType?arrangePointTypeId=: answers no result, as the screen reads it. */
    static Object deleteArrangePointType(Req req) {
        String id = req.need("arrangePointTypeId", "布置点类型");
        if (req.store.remove("arrangePointType", "id", id) == 0) throw new StubServer.Fail("记录不存在");
        return null;
    }

    /** saveOrUpdateMechanicalTypeInfo: add (answers the new id) or edit (answers true), with the maintenance flag. */
    static Object saveMechanicalType(Req req) {
        boolean adding = req.str("id").isEmpty();
        JSONObject rec = saveType(req, "mechanicalType");
        rec.put("maintenance", Boolean.parseBoolean(req.str("maintenance")));
        return adding ? rec.getString("id") : (Object) true;
    }

    /** mechanicalTypeInfoList?projectSn=: the project's machine types, newest first. */
    static Object mechanicalTypes(Req req) {
        final String projectSn = req.need("projectSn", "项目");
        List<JSONObject> rows = req.store.find("mechanicalType", r -> projectSn.equals(r.getString("projectSn")));
        java.util.Collections.reverse(rows);
        return new JSONArray(new ArrayList<Object>(rows));
    }

    /** delMechanicalTypeBy?id=: answers no result, as the screen reads it. */
    static Object deleteMechanicalType(Req req) {
        String id = req.need("id", "设备类型");
        if (req.store.remove("mechanicalType", "id", id) == 0) throw new StubServer.Fail("记录不存在");
        return null;
    }

    // ------------------------------------------------------------------ machines ("device")

    /** Fields of a device as AddMachineInfo.Request sends them (besides id, the in/out entry and the files). */
    static final String[] DEVICE_FIELDS = {"projectSn", "erpSn", "mechanicalTypeId", "deviceNo", "deviceName",
            "installUnit", "maintenanceUnit", "workerId", "produceDate", "installDate", "demolitionDate",
            "departureDate", "demolitionPerson", "installUnitPhone", "maintenanceUnitPhone", "demolitionUnit",
            "runState", "lastDate", "nextDate", "frequency", "changerUserSn"};

    /** addDevice: a machine of one of the project's types; its number is unique in the project. */
    static Object addDevice(Req req) {
        JSONObject rec = new JSONObject(true);
        saveDevice(req, rec);
        // the add form sends 安装日期 and 维保频率 but no next date: the first one is due that many days after install
        if (rec.getLongValue("nextDate") <= 0 && rec.getLongValue("installDate") > 0 && rec.getIntValue("frequency") > 0) {
            rec.put("nextDate", rec.getLongValue("installDate") + rec.getIntValue("frequency") * 86400000L);
        }
        rec.put("createDate", System.currentTimeMillis());
        rec.put("listDeviceInAndOut", new JSONArray());
        inAndOut(req, rec);
        String id = req.store.add("device", rec, "id");
        operator(req, id);
        deviceMessage(req, rec, rec.getLongValue("nextDate") > 0 ? "已登记，你为维保负责人，下次维保${nextDate}" : "已登记，你为维保负责人",
                rec.getLongValue("nextDate"), java.util.Collections.singletonList(rec.getString("changerUserSn")));
        return id;
    }

    /** The machine's message (type 6): "“device name”" + content, ${nextDate} filled from extra. */
    static void deviceMessage(Req req, JSONObject device, String content, long nextDate, List<String> to) {
        JSONObject m = Messaging.message(req, 6, "维保", device.getString("erpSn"), device.getString("projectSn"),
                device.getString("deviceName"), device.getString("deviceName"), device.getString("id"));
        m.put("content", content);
        if (nextDate > 0) {
            JSONObject extra = new JSONObject(true);
            extra.put("nextDate", nextDate);
            m.put("extra", extra.toJSONString());
        }
        Messaging.send(req, m, to);
    }

    /** updateDevice: edits the machine of that id; the entry/exit row sent is added or updated; answers no result. */
    static Object updateDevice(Req req) {
        JSONObject rec = device(req.need("id", "设备"), req);
        saveDevice(req, rec);
        inAndOut(req, rec);
        operator(req, rec.getString("id"));
        return null; // the edit screens read a success without a result

    }

    static void saveDevice(Req req, JSONObject rec) {
        final String projectSn = req.need("projectSn", "项目");
        req.need("deviceName", "设备名称");
        final String no = req.need("deviceNo", "设备编号");
        JSONObject type = req.store.findOne("mechanicalType", "id", req.need("mechanicalTypeId", "设备类型"));
        if (type == null) throw new StubServer.Fail("设备类型不存在");
        final String id = req.str("id");
        if (!req.store.find("device", r -> projectSn.equals(r.getString("projectSn")) && no.equals(r.getString("deviceNo"))
                && !id.equals(r.getString("id"))).isEmpty()) throw new StubServer.Fail("该设备编号已存在");
        for (String k : DEVICE_FIELDS) {
            Object v = req.params.get(k);
            if (v != null && k.endsWith("Date")) putDate(rec, k, req.params.getLongValue(k));
            else if (v != null) rec.put(k, v);
        }
        rec.put("maintenance", type.getBooleanValue("maintenance"));
        rec.put("listFile", arr(req.params, "listFile"));
        rec.put("updateDate", System.currentTimeMillis());
    }

    /** The entry/exit row (deviceInAndOut): a new one without an id, else the row of that id. */
    static void inAndOut(Req req, JSONObject rec) {
        JSONObject io = req.params.getJSONObject("deviceInAndOut");
        JSONArray rows = rec.getJSONArray("listDeviceInAndOut");
        if (io == null || (io.getLongValue("inDate") <= 0 && io.getLongValue("outDate") <= 0)) return;
        JSONObject row = null;
        for (Object o : rows) {
            if (io.getString("id") != null && io.getString("id").equals(((JSONObject) o).getString("id"))) row = (JSONObject) o;
        }
        if (row == null) {
            row = new JSONObject(true);
            row.put("id", req.store.newId());
            row.put("deviceId", rec.getString("id"));
            rows.add(row);
        }
        // an 出场时间 not chosen reads 暂无 (an empty one still to pick)
        for (String k : new String[]{"inDate", "outDate"}) putDate(row, k, io.getLongValue(k));
    }

    /** A machine request's date: a plain long, sent as 0 when none is chosen, which is kept as no date. */
    static void putDate(JSONObject rec, String key, long date) {
        if (date > 0) rec.put(key, date);
        else rec.remove(key);
    }

    /** The machine's operator (a worker), kept where findDeviceOperator reads it. */
    static void operator(Req req, final String deviceId) {
        String worker = req.str("workerId");
        if (worker.isEmpty()) return;
        req.store.removeIf("deviceOperator", r -> deviceId.equals(r.getString("deviceId")));
        JSONObject op = new JSONObject(true);
        op.put("deviceId", deviceId);
        op.put("workerId", worker);
        req.store.add("deviceOperator", op, "id");
    }

    static JSONObject device(String id, Req req) {
        JSONObject rec = req.store.findOne("device", "id", id);
        if (rec == null) throw new StubServer.Fail("设备不存在");
        return rec;
    }

    /** 1 在场 when it has come in (installed, or its latest entry row has no exit) and not left; else 2. */
    static int onScene(JSONObject d) {
        if (d.getLongValue("departureDate") > 0 || d.getLongValue("demolitionDate") > 0) return 2;
        JSONArray rows = d.getJSONArray("listDeviceInAndOut");
        if (rows != null && !rows.isEmpty()) return rows.getJSONObject(rows.size() - 1).getLongValue("outDate") > 0 ? 2 : 1;
        return d.getLongValue("installDate") > 0 ? 1 : 2;
    }

    /** 1 按时维保 when its next maintenance date is not past (or none is due), 2 when overdue. */
    static int onTime(JSONObject d) {
        long next = d.getLongValue("nextDate");
        long today = System.currentTimeMillis() / 86400000L * 86400000L;
        return next > 0 && next < today ? 2 : 1;
    }

    /** pageQueryDevice (QryMachineList.Request): filters are sent as value+1, 0 meaning none. */
    static Object pageDevices(Req req) {
        final String projectSn = req.need("projectSn", "项目");
        final String key = req.str("searchKey");
        final String type = req.str("mechanicalTypeId");
        final int scene = req.intv("onScene", 0), time = req.intv("onTime", 0), state = req.intv("runState", 0);
        List<JSONObject> rows = req.store.find("device", r -> projectSn.equals(r.getString("projectSn"))
                && (key.isEmpty() || r.getString("deviceName").contains(key) || r.getString("deviceNo").contains(key))
                && (type.isEmpty() || type.equals(r.getString("mechanicalTypeId")))
                && (scene == 0 || scene - 1 == (onScene(r) == 1 ? 0 : 1))
                && (time == 0 || time - 1 == (onTime(r) == 1 ? 0 : 1))
                && (state == 0 || state - 1 == (r.getIntValue("runState") == 1 ? 0 : 1)));
        java.util.Collections.reverse(rows);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"id", "deviceName", "deviceNo", "mechanicalTypeId", "runState", "lastDate",
                    "nextDate", "createDate", "installUnit", "maintenanceUnit", "maintenance", "departureDate"}) {
                row.put(k, r.get(k));
            }
            row.put("onScene", onScene(r));
            row.put("onTime", onTime(r));
            row.put("isDemolition", r.getLongValue("demolitionDate") > 0 ? "1" : "0");
            long in = r.getLongValue("installDate");
            JSONArray moves = r.getJSONArray("listDeviceInAndOut");
            if (moves != null) for (Object o : moves) in = Math.max(in, ((JSONObject) o).getLongValue("inDate"));
            row.put("recentInDate", in);
            out.add(row);
        }
        JSONObject page = req.params.getJSONObject("page");
        if (page != null && page.getIntValue("pageNo") > 0) {
            req.params.put("pageNo", page.getIntValue("pageNo"));
            req.params.put("pageSize", page.getIntValue("pageSize"));
        }
        return Generic.page(req, out);
    }

    /** getDeviceInfoBy?id=: the machine as MachineDetailResp reads it. */
    static Object deviceInfo(Req req) {
        JSONObject d = device(req.need("id", "设备"), req);
        JSONObject out = new JSONObject(true);
        out.putAll(d);
        for (String k : new String[]{"nextDate", "installDate", "produceDate"}) putDate(out, k, d.getLongValue(k));
        // the details keep lastDate unboxed (MachineInfoFragment's PrefUtility.put), so it is always answered: a
        // machine not maintained yet answers its install date, where its cycle starts (nextDate = install + frequency)
        out.put("lastDate", d.getLongValue("lastDate") > 0 ? d.getLongValue("lastDate") : d.getLongValue("installDate"));
        JSONObject type = req.store.findOne("mechanicalType", "id", d.getString("mechanicalTypeId"));
        out.put("mechanicalTypeName", type == null ? "" : type.getString("name"));
        JSONObject w = req.store.findOne("worker", "id", d.getString("workerId"));
        if (w != null) {
            JSONObject simple = new JSONObject(true);
            for (String k : new String[]{"id", "realName", "cardPhotoId", "crownPhotoId"}) simple.put(k, w.get(k));
            out.put("workerInfoSimpleInfo", simple);
        }
        JSONObject changer = req.store.findOne("user", "userSn", d.getString("changerUserSn"));
        out.put("changerName", changer == null ? "" : changer.getString("realName"));
        out.put("demolitionState", d.getLongValue("demolitionDate") > 0 ? 1 : 0);
        out.put("listDeviceMaintenance", maintenances(req, d.getString("id")));
        return out;
    }

    static JSONArray maintenances(Req req, final String deviceId) {
        List<JSONObject> rows = req.store.find("deviceMaintenance", r -> deviceId.equals(r.getString("deviceId")));
        java.util.Collections.reverse(rows);
        return new JSONArray(new ArrayList<Object>(rows));
    }

    /** getDeviceMaintenances?id=: the machine's maintenance records, newest first (ProjectMachineRecordBean). */
    static Object deviceMaintenances(Req req) {
        return maintenances(req, device(req.need("id", "设备"), req).getString("id"));
    }

    /** addDeviceMaintenance (AddMachineRecordInfo.Request): the record moves the machine's last/next dates and state. */
    static Object addMaintenance(Req req) {
        JSONObject d = device(req.need("deviceId", "设备"), req);
        long current = lng(req.str("currentDate"));
        long next = lng(req.str("nextDate"));
        if (current <= 0) throw new StubServer.Fail("请输入维保时间");
        if (next <= 0) throw new StubServer.Fail("请输入下次维保时间");
        if (next < current) throw new StubServer.Fail("下次维保时间不能早于维保时间");
        int state = req.intv("runState", 0);
        if (state != 1 && state != 2) throw new StubServer.Fail("请输入运行状态");
        JSONObject rec = new JSONObject(true);
        rec.put("deviceId", d.getString("id"));
        rec.put("projectId", req.str("projectSn"));
        rec.put("maintenanceUnit", d.getString("maintenanceUnit"));
        rec.put("maintenanceOption", req.need("maintenanceOption", "维保意见"));
        rec.put("maintenancePerson", req.str("maintenancePerson"));
        rec.put("runState", state);
        rec.put("currentDate", current);
        rec.put("createDate", current);
        rec.put("nextDate", next);
        rec.put("csStaffs", arr(req.params, "csStaffs"));
        JSONArray files = new JSONArray();
        for (Object o : arr(req.params, "listFile")) {
            JSONObject f = new JSONObject(true);
            f.putAll((JSONObject) o);
            if (f.getString("attachUuid") == null) f.put("attachUuid", f.getString("fileUuid"));
            if (f.getString("attachName") == null) f.put("attachName", f.getString("fileName"));
            files.add(f);
        }
        rec.put("listFile", files);
        String id = req.store.add("deviceMaintenance", rec, "id");
        if (current >= d.getLongValue("lastDate")) {
            d.put("lastDate", current);
            d.put("nextDate", next);
            d.put("runState", state);
        }
        List<String> to = new ArrayList<>();
        to.add(d.getString("changerUserSn"));
        for (Object o : arr(req.params, "csStaffs")) to.add(String.valueOf(o));
        deviceMessage(req, d, "已维保，下次维保${nextDate}", next, to);
        return id;
    }

    // ------------------------------------------------------------------ fixed-point patrol ("arrangePoint", "petrol")

    /** editArrangePoint (editArrangePointInfo.Request): adds a layout point (no id) or edits it; name, type and place are required. */
    static Object editArrangePoint(Req req) {
        String projectSn = req.need("projectSn", "项目");
        String typeId = req.need("arrangePointTypeId", "布置点类型");
        if (req.store.findOne("arrangePointType", "id", typeId) == null) throw new StubServer.Fail("布置点类型不存在");
        String name = req.need("name", "布置点名称");
        String location = req.need("location", "布置点位置");
        String id = req.str("id");
        JSONObject rec = id.isEmpty() ? new JSONObject(true) : point(req, id);
        rec.put("projectSn", projectSn);
        rec.put("erpSn", req.str("erpSn"));
        rec.put("name", name);
        rec.put("arrangePointTypeId", typeId);
        rec.put("location", location);
        rec.put("deviceId", req.str("deviceId"));
        JSONObject model = req.params.getJSONObject("arrangePointModelParam");
        if (model != null) {
            JSONObject m = new JSONObject(true);
            m.put("modelId", model.getString("modelId"));
            m.put("modelObjId", model.getString("modelObjId"));
            m.put("location", model.getString("location"));
            m.put("modelAttachName", model.getString("modelId"));
            rec.put("arrangePointModelInfo", m);
        } else {
            rec.remove("arrangePointModelInfo");
        }
        if (id.isEmpty()) {
            rec.put("rfid", "");
            rec.put("isEnable", "0");
            rec.put("status", "0");
            rec.put("createUserSn", req.userSn());
            return req.store.add("arrangePoint", rec, "id");
        }
        return null;
    }

    static JSONObject point(Req req, String id) {
        JSONObject rec = req.store.findOne("arrangePoint", "id", id);
        if (rec == null) throw new StubServer.Fail("布置点不存在");
        return rec;
    }

    static String typeName(Req req, String typeId) {
        JSONObject t = req.store.findOne("arrangePointType", "id", typeId);
        return t == null ? "" : t.getString("name");
    }

    /** pageArrangePointInfo (GetKeepWatchListRequest): type, text, enabled (0 是 1 否), state (0 正常 1 异常), bound (0 否 1 是); -1 is any. */
    static Object pageArrangePoints(Req req) {
        final String projectSn = req.need("projectSn", "项目");
        final String type = req.str("arrangePointTypeId");
        final String key = req.str("searchKey");
        final int enable = req.intv("isEnable", -1), status = req.intv("status", -1), bound = req.intv("isBindRfid", -1);
        List<JSONObject> rows = req.store.find("arrangePoint", r -> projectSn.equals(r.getString("projectSn"))
                && (type.isEmpty() || type.equals(r.getString("arrangePointTypeId")))
                && (key.isEmpty() || r.getString("name").contains(key) || r.getString("location").contains(key))
                && (enable == -1 || String.valueOf(enable).equals(r.getString("isEnable")))
                && (status == -1 || String.valueOf(status).equals(r.getString("status")))
                && (bound == -1 || (bound == 1) == !r.getString("rfid").isEmpty()));
        java.util.Collections.reverse(rows);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject row = new JSONObject(true);
            for (String k : new String[]{"id", "name", "location", "lastPetrolTime", "status", "rfid", "isEnable"}) row.put(k, r.get(k));
            row.put("arrangePointTypeName", typeName(req, r.getString("arrangePointTypeId")));
            row.put("checked", false);
            out.add(row);
        }
        return Generic.page(req, out);
    }

    /** findArrangePointDetailInfo/{id}: the point as ArrangePointDetailResp reads it. */
    static Object arrangePointInfo(Req req) {
        JSONObject r = point(req, req.tail);
        JSONObject out = new JSONObject(true);
        out.putAll(r);
        out.put("arrangePointTypeName", typeName(req, r.getString("arrangePointTypeId")));
        JSONObject d = req.store.findOne("device", "id", r.getString("deviceId"));
        if (d != null) {
            JSONObject dev = new JSONObject(true);
            dev.put("id", d.getString("id"));
            dev.put("deviceName", d.getString("deviceName"));
            out.put("deviceInfo", dev);
        }
        return out;
    }

    /** deleteArrangePoint/{id}: the point and its patrol records; answers no result, as the list reads it. */
    static Object deleteArrangePoint(Req req) {
        final String id = point(req, req.tail).getString("id");
        req.store.remove("arrangePoint", "id", id);
        req.store.removeIf("petrol", r -> id.equals(r.getString("arrangePointId")));
        return null;
    }

    /** enableArrangePoint/{id} and disableArrangePoint/{id}: isEnable "0" 启用, "1" 禁用. */
    static StubServer.Handler enableArrangePoint(final boolean enable) {
        return req -> {
            point(req, req.tail).put("isEnable", enable ? "0" : "1");
            return true;
        };
    }

    /** isEnableArrangePoint/{rfid}: whether the point bound to that tag is enabled. */
    static Object isEnableArrangePoint(Req req) {
        JSONObject r = req.store.findOne("arrangePoint", "rfid", req.tail);
        if (r == null) throw new StubServer.Fail("该RFID未绑定布置点");
        return "0".equals(r.getString("isEnable"));
    }

    /** getRFIDBindArrangePointIDMap (a JSON array of tags): each bound tag with its point's id; unbound tags are left out. */
    static Object rfidBindMap(Req req) {
        JSONObject out = new JSONObject(true);
        JSONArray tags = req.json instanceof JSONArray ? (JSONArray) req.json : new JSONArray();
        for (Object t : tags) {
            JSONObject r = req.store.findOne("arrangePoint", "rfid", String.valueOf(t));
            if (r != null) out.put(String.valueOf(t), r.getString("id"));
        }
        return out;
    }

    /** arrangePointBindRFID?arrangePointId=&rfid=: one tag a point and one point a tag. */
    static Object bindRfid(Req req) {
        JSONObject r = point(req, req.need("arrangePointId", "布置点"));
        String rfid = req.need("rfid", "RFID");
        JSONObject other = req.store.findOne("arrangePoint", "rfid", rfid);
        if (other != null && other != r) throw new StubServer.Fail("该RFID已绑定布置点：" + other.getString("name"));
        r.put("rfid", rfid);
        return true;
    }

    /** getAllArrangePointTypeInfos?projectSn=: the project's arrange-point types. */
    static Object allArrangePointTypes(Req req) {
        final String projectSn = req.need("projectSn", "项目");
        return new JSONArray(new ArrayList<Object>(req.store.find("arrangePointType", r -> projectSn.equals(r.getString("projectSn")))));
    }

    /** addPetrolInfo: a patrol of an enabled point (status 0 正常, 1 异常); the point takes its time and state. */
    static Object addPetrol(Req req) {
        JSONObject p = point(req, req.need("arrangePointId", "布置点"));
        if (!"0".equals(p.getString("isEnable"))) throw new StubServer.Fail("该布置点已禁用");
        int status = req.intv("status", 0);
        if (status != 0 && status != 1) throw new StubServer.Fail("巡更状态不正确");
        long now = System.currentTimeMillis();
        JSONObject rec = new JSONObject(true);
        rec.put("arrangePointId", p.getString("id"));
        rec.put("projectSn", p.getString("projectSn"));
        rec.put("erpSn", req.str("erpSn"));
        rec.put("status", String.valueOf(status));
        rec.put("remark", req.str("remark"));
        rec.put("fileInfoList", arr(req.params, "fileInfoList"));
        rec.put("userSn", req.userSn());
        JSONObject u = req.store.findOne("user", "userSn", req.userSn());
        rec.put("userName", u == null ? "" : u.getString("realName"));
        rec.put("createTime", now);
        String id = req.store.add("petrol", rec, "id");
        p.put("lastPetrolTime", now);
        p.put("status", String.valueOf(status));
        return id;
    }

    /** pagePetrolDetailInfo: a point's patrol records, newest first, with an optional state. */
    static Object pagePetrols(Req req) {
        final String point = req.need("arrangePointId", "布置点");
        final int status = req.intv("status", -1);
        List<JSONObject> rows = req.store.find("petrol", r -> point.equals(r.getString("arrangePointId"))
                && (status == -1 || String.valueOf(status).equals(r.getString("status"))));
        java.util.Collections.reverse(rows);
        return Generic.page(req, rows);
    }

    /** getPetrolDetailInfo?petrolId=: one patrol record (PetrolNormalBean). */
    static Object petrolInfo(Req req) {
        JSONObject r = req.store.findOne("petrol", "id", req.need("petrolId", "巡更记录"));
        if (r == null) throw new StubServer.Fail("记录不存在");
        return r;
    }

    // ------------------------------------------------------------------ helpers

    static JSONArray arr(JSONObject params, String name) {
        Object v = params.get(name);
        return v instanceof JSONArray ? (JSONArray) v : new JSONArray();
    }

    static long lng(String v) {
        try {
            return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
