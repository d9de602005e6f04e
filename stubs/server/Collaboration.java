/* Stand-in for the app's backend (not served): the collaboration handlers — meetings and their
 * types, tasks and their types. Each record belongs to the enterprise (path
 * service-enterprise/..., field erpSn) or to a project (path service-project/..., field projectSn)
 * that the request names; lists only show the records of that scope. Reply shapes follow the beans
 * the callers parse: QryMeetingTypeListResp, MeetingsTypeInfoBean, PageMeetingInfoListBean,
 * MeetingDetailInfoResBean, TaskTypeInfoBean, PageTaskInfoListBean, TaskDetailResp. Paths whose
 * callers take a blank reply as "done" (edit/delete of a type, add and deal of a task) answer null.
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Collaboration {
    private Collaboration() {
    }

    // ------------------------------------------------------------------ scope

    /** True for the project service's paths, false for the enterprise service's. */
    static boolean inProject(Req req) {
        return req.path.startsWith("service-project/");
    }

    /** The enterprise or project the request works in (erpSn or projectSn, as its path says). */
    static String scopeSn(Req req) {
        return inProject(req) ? req.need("projectSn", "项目") : req.need("erpSn", "企业");
    }

    static boolean inScope(Req req, JSONObject rec, String sn) {
        if (inProject(req)) return "project".equals(rec.getString("scope")) && sn.equals(rec.getString("projectSn"));
        return "enterprise".equals(rec.getString("scope")) && sn.equals(rec.getString("erpSn"));
    }

    static JSONObject newInScope(Req req, String sn) {
        JSONObject rec = new JSONObject(true);
        rec.put("scope", inProject(req) ? "project" : "enterprise");
        if (inProject(req)) {
            rec.put("projectSn", sn);
            rec.put("erpSn", req.str("erpSn"));
        } else {
            rec.put("erpSn", sn);
        }
        rec.put("createUserSn", req.userSn());
        return rec;
    }

    /** A user's shown name: real name, else nickname, else the userSn. */
    static String userName(Req req, String userSn) {
        JSONObject u = req.store.findOne("user", "userSn", userSn);
        if (u == null) return userSn;
        String real = u.getString("realName");
        if (real != null && !real.isEmpty()) return real;
        String nick = u.getString("nickName");
        return nick != null && !nick.isEmpty() ? nick : userSn;
    }

    static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o).trim();
    }

    static long longOf(Object o) {
        try {
            return o == null || textOf(o).isEmpty() ? 0L : (long) Double.parseDouble(textOf(o));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    static JSONArray arrayOf(Req req, String name) {
        Object v = req.params.get(name);
        return v instanceof JSONArray ? (JSONArray) v : new JSONArray();
    }

    /** A type's name unique within its scope (other than the record being renamed). */
    static void checkUniqueName(Req req, String collection, String sn, String name, String selfId, String what) {
        for (JSONObject r : req.store.find(collection, r -> inScope(req, r, sn))) {
            if (name.equals(r.getString("name")) && !r.getString("id").equals(selfId)) {
                throw new StubServer.Fail(what + "已存在");
            }
        }
    }

    // ------------------------------------------------------------------ meeting types

    /** service-x/meeting/pageMeetingType: {"total","list":[{"id","name"}]} of the scope, searchKey on the name. */
    static Object pageMeetingTypes(Req req) {
        String sn = scopeSn(req);
        String key = req.str("searchKey");
        List<JSONObject> rows = req.store.find("meetingType",
                r -> inScope(req, r, sn) && (key.isEmpty() || textOf(r.get("name")).contains(key)));
        return Generic.page(req, rows);
    }

    /** service-x/meeting/findAllMeetingType?projectSn=|erpSn=: every type of the scope. */
    static Object allMeetingTypes(Req req) {
        String sn = scopeSn(req);
        return new JSONArray(new ArrayList<Object>(req.store.find("meetingType", r -> inScope(req, r, sn))));
    }

    /** service-x/meeting/editMeetingType: adds (no id) or renames (id) a type; answers null. */
    static Object editMeetingType(Req req) {
        String sn = scopeSn(req);
        String name = req.need("name", "会议类型名称");
        String id = req.str("id");
        checkUniqueName(req, "meetingType", sn, name, id, "会议类型");
        if (id.isEmpty()) {
            JSONObject rec = newInScope(req, sn);
            rec.put("name", name);
            req.store.add("meetingType", rec, "id");
        } else {
            JSONObject rec = req.store.findOne("meetingType", "id", id);
            if (rec == null || !inScope(req, rec, sn)) throw new StubServer.Fail("会议类型不存在");
            rec.put("name", name);
        }
        return null;
    }

    /** service-x/meeting/deleteMeetingType?id=: refused while a meeting still has the type. */
    static Object deleteMeetingType(Req req) {
        String id = req.need("id", "会议类型");
        if (req.store.findOne("meetingType", "id", id) == null) throw new StubServer.Fail("会议类型不存在");
        if (req.store.findOne("meeting", "typeId", id) != null) throw new StubServer.Fail("该会议类型下存在会议，不能删除");
        req.store.remove("meetingType", "id", id);
        return null;
    }

    // ------------------------------------------------------------------ meetings

    static String meetingTypeName(Req req, String typeId) {
        JSONObject t = req.store.findOne("meetingType", "id", typeId);
        return t == null ? "" : t.getString("name");
    }

    /**
     * service-x/meeting/editMeeting: without id creates a meeting (theme, address, type, start
     * time and at least one member besides the convener are required); with id edits it: fields,
     * addMeetingUsers added, userSns removed, addMeetingFiles added, fileIds removed. State 0 =
     * 准备中, 1 = 已结束, 2 = 已取消; a cancelled meeting can no longer be edited. Answers the id.
     */
    static Object editMeeting(Req req) {
        String sn = scopeSn(req);
        String id = req.str("id");
        JSONObject rec;
        if (id.isEmpty()) {
            rec = newInScope(req, sn);
            rec.put("users", new JSONArray());
            rec.put("files", new JSONArray());
        } else {
            rec = req.store.findOne("meeting", "id", id);
            if (rec == null || !inScope(req, rec, sn)) throw new StubServer.Fail("会议不存在");
            if (rec.getIntValue("state") == 2) throw new StubServer.Fail("会议已取消，不能编辑");
        }
        String theme = req.need("theme", "会议主题");
        String address = req.need("address", "会议地点");
        String typeId = req.need("typeId", "会议类型");
        if (req.store.findOne("meetingType", "id", typeId) == null) throw new StubServer.Fail("会议类型不存在");
        long startTime = longOf(req.params.get("startTime"));
        if (startTime <= 0) throw new StubServer.Fail("请选择开始时间");
        int state = req.intv("state", 0);
        if (state < 0 || state > 2) throw new StubServer.Fail("会议状态不正确");

        JSONArray users = rec.getJSONArray("users");
        for (Object o : arrayOf(req, "addMeetingUsers")) {
            JSONObject u = (JSONObject) o;
            String userSn = u.getString("userSn");
            if (userSn == null || userSn.isEmpty()) continue;
            int type = u.getIntValue("type");
            boolean present = false;
            for (Object e : users) {
                JSONObject have = (JSONObject) e;
                if (userSn.equals(have.getString("userSn")) && have.getIntValue("type") == type) present = true;
            }
            if (present) continue;
            JSONObject user = new JSONObject(true);
            user.put("type", type);
            user.put("userSn", userSn);
            user.put("userName", userName(req, userSn));
            users.add(user);
        }
        for (Object o : arrayOf(req, "userSns")) {
            String gone = textOf(o);
            users.removeIf(e -> gone.equals(((JSONObject) e).getString("userSn")) && ((JSONObject) e).getIntValue("type") == 1);
        }
        boolean convener = false;
        int members = 0;
        for (Object e : users) {
            if (((JSONObject) e).getIntValue("type") == 0) convener = true;
            else members++;
        }
        if (!convener) throw new StubServer.Fail("请选择会议召集人");
        if (members == 0) throw new StubServer.Fail("请选择会议成员");

        JSONArray files = rec.getJSONArray("files");
        for (Object o : arrayOf(req, "fileIds")) {
            String gone = textOf(o);
            files.removeIf(e -> gone.equals(((JSONObject) e).getString("id")));
        }
        for (Object o : arrayOf(req, "addMeetingFiles")) {
            JSONObject f = (JSONObject) o;
            JSONObject file = new JSONObject(true);
            file.put("id", req.store.newId());
            file.put("type", f.getIntValue("type"));
            file.put("fileUuid", f.getString("fileUuid"));
            file.put("fileMd5", f.getString("fileMd5"));
            file.put("fileName", f.getString("fileName"));
            file.put("fileSize", f.getLongValue("fileSize"));
            file.put("createUserName", userName(req, req.userSn()));
            file.put("createTime", System.currentTimeMillis());
            files.add(file);
        }

        rec.put("theme", theme);
        rec.put("address", address);
        rec.put("represent", req.str("represent"));
        rec.put("typeId", typeId);
        rec.put("startTime", startTime);
        rec.put("state", state);
        if (id.isEmpty()) {
            id = req.store.add("meeting", rec, "id");
            meetingMessage(req, rec, "邀请你参加会议");
            return id;
        }
        rec.put("updateTime", System.currentTimeMillis());
        meetingMessage(req, rec, state == 2 ? "取消了会议" : state == 1 ? "结束了会议" : "修改了会议");
        return id;
    }

    /**
     * The meeting's message (type 3) to its people but the one who acted: "“王五”邀请你参加会议“周例会”，时间“...”，
     * 地点“...”" as ConstructImScheduleAdapter fills the content's placeholders from extra.
     */
    static void meetingMessage(Req req, JSONObject rec, String action) {
        JSONObject m = Messaging.message(req, 3, action, rec.getString("erpSn"), rec.getString("projectSn"),
                rec.getString("theme"), rec.getString("theme"), rec.getString("id"));
        if (rec.getIntValue("state") == 0) {
            m.put("content", "，时间${meetingTime}，地点${meetingAddress}");
            JSONObject extra = new JSONObject(true);
            extra.put("meetingTime", rec.getLongValue("startTime"));
            extra.put("meetingAddress", rec.getString("address"));
            m.put("extra", extra.toJSONString());
        }
        List<String> people = new ArrayList<>();
        for (Object o : rec.getJSONArray("users")) people.add(((JSONObject) o).getString("userSn"));
        Messaging.send(req, m, people);
    }

    /** The list row / detail of a meeting, with its type's current name. */
    static JSONObject meetingView(Req req, JSONObject rec) {
        JSONObject v = new JSONObject(true);
        v.put("id", rec.getString("id"));
        v.put("theme", rec.getString("theme"));
        v.put("address", rec.getString("address"));
        v.put("represent", rec.getString("represent"));
        v.put("startTime", rec.getLongValue("startTime"));
        v.put("state", rec.getIntValue("state"));
        v.put("typeId", rec.getString("typeId"));
        v.put("typeName", meetingTypeName(req, rec.getString("typeId")));
        return v;
    }

    /**
     * service-x/meeting/pageMeetingInfo: the scope's meetings whose state (when given) and type
     * (typeId) match, whose theme, address or type contains searchKey, and whose start time lies
     * in [startTime, endTime] (when given); latest start first.
     */
    static Object pageMeetings(Req req) {
        String sn = scopeSn(req);
        String state = req.str("state");
        String typeId = req.str("typeId");
        String key = req.str("searchKey");
        long from = longOf(req.params.get("startTime"));
        long to = longOf(req.params.get("endTime"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject rec : req.store.find("meeting", r -> inScope(req, r, sn))) {
            if (!state.isEmpty() && !state.equals(textOf(rec.get("state")))) continue;
            if (!typeId.isEmpty() && !typeId.equals(rec.getString("typeId"))) continue;
            long start = rec.getLongValue("startTime");
            if (from > 0 && start < from) continue;
            if (to > 0 && start > to) continue;
            JSONObject v = meetingView(req, rec);
            if (!key.isEmpty() && !(textOf(v.get("theme")).contains(key) || textOf(v.get("address")).contains(key)
                    || textOf(v.get("typeName")).contains(key))) continue;
            rows.add(v);
        }
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("startTime")).reversed());
        return Generic.page(req, rows);
    }

    /** service-x/meeting/findMeetingDetailInfo?id=: the meeting with its members and files. */
    static Object meetingDetail(Req req) {
        JSONObject rec = req.store.findOne("meeting", "id", req.need("id", "会议"));
        if (rec == null) throw new StubServer.Fail("会议不存在");
        JSONObject v = meetingView(req, rec);
        v.put("meetingUsers", rec.getJSONArray("users"));
        v.put("meetingFileInfos", rec.getJSONArray("files"));
        return v;
    }

    /** service-x/meeting/deleteMeeting?id= */
    static Object deleteMeeting(Req req) {
        String id = req.need("id", "会议");
        JSONObject rec = req.store.findOne("meeting", "id", id);
        if (req.store.remove("meeting", "id", id) == 0) throw new StubServer.Fail("会议不存在");
        if (rec.getIntValue("state") == 0) meetingMessage(req, rec, "删除了会议"); // a cancelled or ended one was told already
        return true;
    }

    /** service-passcard/getUserSnAvatarUuidMapBy, body ["userSn", ...]: {userSn: avatarUuid}. */
    static Object avatarMap(Req req) {
        JSONObject map = new JSONObject(true);
        for (Object o : req.array()) {
            String sn = textOf(o);
            JSONObject u = req.store.findOne("user", "userSn", sn);
            map.put(sn, u == null ? "" : textOf(u.get("avatarUuid")));
        }
        return map;
    }

    // ------------------------------------------------------------------ task types

    /** service-x/getTaskInfoList?projectSn=|erpSn=: the scope's task types. */
    static Object taskTypes(Req req) {
        String sn = scopeSn(req);
        return new JSONArray(new ArrayList<Object>(req.store.find("taskType", r -> inScope(req, r, sn))));
    }

    /** service-x/addTaskType: answers the new type's id. */
    static Object addTaskType(Req req) {
        String sn = scopeSn(req);
        String name = req.need("name", "任务类型名称");
        checkUniqueName(req, "taskType", sn, name, "", "任务类型");
        JSONObject rec = newInScope(req, sn);
        rec.put("name", name);
        return req.store.add("taskType", rec, "id");
    }

    /** service-x/editTaskType: renames; answers null. */
    static Object editTaskType(Req req) {
        String sn = scopeSn(req);
        String id = req.need("id", "任务类型");
        String name = req.need("name", "任务类型名称");
        JSONObject rec = req.store.findOne("taskType", "id", id);
        if (rec == null || !inScope(req, rec, sn)) throw new StubServer.Fail("任务类型不存在");
        checkUniqueName(req, "taskType", sn, name, id, "任务类型");
        rec.put("name", name);
        return null;
    }

    /** service-x/delTaskType?...&id=: refused while a task still has the type; answers null. */
    static Object delTaskType(Req req) {
        String id = req.need("id", "任务类型");
        if (req.store.findOne("taskType", "id", id) == null) throw new StubServer.Fail("任务类型不存在");
        if (req.store.findOne("task", "taskTypeId", id) != null) throw new StubServer.Fail("该任务类型下存在任务，不能删除");
        req.store.remove("taskType", "id", id);
        return null;
    }

    // ------------------------------------------------------------------ tasks

    /** Task users: type 0 发起人, 1 负责人, 2 参与人. Status: 0 待完成, 1 待验收, 2 已完成. */
    static boolean hasRole(JSONObject task, String userSn, int type) {
        for (Object o : task.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            if (userSn.equals(u.getString("userSn")) && (type < 0 || u.getIntValue("type") == type)) return true;
        }
        return false;
    }

    static JSONObject dynamic(Req req, int actionType, String remark, JSONArray files) {
        JSONObject d = new JSONObject(true);
        d.put("actionType", actionType);
        d.put("createTime", System.currentTimeMillis());
        d.put("userName", userName(req, req.userSn()));
        d.put("contentRemark", remark);
        JSONArray list = new JSONArray();
        for (Object o : files) {
            JSONObject f = (JSONObject) o;
            JSONObject file = new JSONObject(true);
            file.put("id", req.store.newId());
            file.put("fileId", f.getString("fileId"));
            file.put("fileName", f.getString("fileName"));
            file.put("fileSize", f.getLongValue("fileSize"));
            list.add(file);
        }
        d.put("taskFileInfoList", list);
        return d;
    }

    /** service-x/task/addTask: name, one person in charge, a time range and a priority are required. */
    static Object addTask(Req req) {
        String sn = scopeSn(req);
        JSONObject rec = newInScope(req, sn);
        rec.put("erpSn", req.str("erpSn"));
        rec.put("name", req.need("name", "任务名称"));
        long start = longOf(req.params.get("startTime"));
        long end = longOf(req.params.get("endTime"));
        if (start <= 0 || end <= 0) throw new StubServer.Fail("请选择执行任务的时间区间");
        if (end < start) throw new StubServer.Fail("结束时间小于开始时间");
        rec.put("startTime", start);
        rec.put("endTime", end);
        int priority = req.intv("priority", -1);
        if (priority != 0 && priority != 1) throw new StubServer.Fail("请选择任务的优先级");
        rec.put("priority", String.valueOf(priority));
        String typeId = req.str("taskTypeId");
        if (!typeId.isEmpty() && req.store.findOne("taskType", "id", typeId) == null) throw new StubServer.Fail("任务类型不存在");
        rec.put("taskTypeId", typeId);
        rec.put("remarks", req.str("remarks"));
        JSONArray users = new JSONArray();
        boolean charge = false;
        for (Object o : arrayOf(req, "taskUserParamList")) {
            JSONObject u = (JSONObject) o;
            String userSn = textOf(u.get("userSn"));
            if (userSn.isEmpty()) continue;
            int type = u.getIntValue("type");
            if (type == 1) charge = true;
            JSONObject user = new JSONObject(true);
            user.put("type", type);
            user.put("userSn", userSn);
            user.put("userName", userName(req, userSn));
            users.add(user);
        }
        if (!charge) throw new StubServer.Fail("请选择任务负责人");
        rec.put("users", users);
        rec.put("status", 0);
        JSONArray dynamics = new JSONArray();
        dynamics.add(dynamic(req, 0, "", arrayOf(req, "taskFileParamList")));
        rec.put("dynamics", dynamics);
        req.store.add("task", rec, "id");
        List<String> inCharge = new ArrayList<>();
        List<String> takingPart = new ArrayList<>();
        for (Object o : users) {
            JSONObject u = (JSONObject) o;
            if (u.getIntValue("type") == 1) inCharge.add(u.getString("userSn"));
            else if (u.getIntValue("type") == 2) takingPart.add(u.getString("userSn"));
        }
        String me = userName(req, req.userSn());
        taskMessage(req, rec, "指派任务", "：" + me + "指派你负责", inCharge);
        takingPart.removeAll(inCharge);
        taskMessage(req, rec, "邀请参与任务", "：" + me + "邀请你参与", takingPart);
        return null;
    }

    /** The task's message (type 2), "“task name”" + content as ConstructImScheduleAdapter reads it, to those users. */
    static void taskMessage(Req req, JSONObject task, String action, String content, List<String> to) {
        JSONObject m = Messaging.message(req, 2, action, task.getString("erpSn"), task.getString("projectSn"),
                task.getString("name"), task.getString("name"), task.getString("id"));
        m.put("content", content);
        Messaging.send(req, m, to);
    }

    /** The task's people of one type (0 发起人, 1 负责人, 2 参与人). */
    static List<String> taskUsers(JSONObject task, int type) {
        List<String> out = new ArrayList<>();
        for (Object o : task.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("type") == type) out.add(((JSONObject) o).getString("userSn"));
        }
        return out;
    }

    /**
     * service-x/task/findPageTaskInfo: the scope's tasks related to the user (userTaskRelation 0
     * launched, 1 in charge, 2 taking part, none = any), filtered by taskStatus, priority,
     * taskTypeId, searchKey (name or type) and the period [startTime, endTime] overlapping the
     * task's; newest first.
     */
    static Object pageTasks(Req req) {
        String sn = scopeSn(req);
        String me = req.userSn();
        String relation = req.str("userTaskRelation");
        String status = req.str("taskStatus");
        String priority = req.str("priority");
        String typeId = req.str("taskTypeId");
        String key = req.str("searchKey");
        long from = longOf(req.params.get("startTime"));
        long to = longOf(req.params.get("endTime"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject rec : req.store.find("task", r -> inScope(req, r, sn))) {
            if (!hasRole(rec, me, relation.isEmpty() ? -1 : Integer.parseInt(relation))) continue;
            if (!status.isEmpty() && !status.equals(textOf(rec.get("status")))) continue;
            if (!priority.isEmpty() && !priority.equals(textOf(rec.get("priority")))) continue;
            if (!typeId.isEmpty() && !typeId.equals(rec.getString("taskTypeId"))) continue;
            if (to > 0 && rec.getLongValue("startTime") > to) continue;
            if (from > 0 && rec.getLongValue("endTime") < from) continue;
            JSONObject type = req.store.findOne("taskType", "id", rec.getString("taskTypeId"));
            if (!key.isEmpty() && !(textOf(rec.get("name")).contains(key)
                    || (type != null && textOf(type.get("name")).contains(key)))) continue;
            JSONObject v = new JSONObject(true);
            v.put("id", rec.getString("id"));
            v.put("name", rec.getString("name"));
            v.put("startTime", rec.getLongValue("startTime"));
            v.put("endTime", rec.getLongValue("endTime"));
            v.put("status", rec.getIntValue("status"));
            v.put("priority", rec.getString("priority"));
            v.put("taskTypeInfo", type);
            rows.add(v);
        }
        java.util.Collections.reverse(rows);
        return Generic.page(req, rows);
    }

    /** service-x/task/findTaskDetailById?taskId=: the task, its people and timeline (newest first); null when gone. */
    static Object taskDetail(Req req) {
        JSONObject rec = req.store.findOne("task", "id", req.need("taskId", "任务"));
        if (rec == null) return null; // the screen reads a blank reply as "此协作已被删除"
        JSONObject v = new JSONObject(true);
        v.put("id", rec.getString("id"));
        v.put("status", rec.getIntValue("status"));
        v.put("name", rec.getString("name"));
        JSONObject type = req.store.findOne("taskType", "id", rec.getString("taskTypeId"));
        v.put("taskTypeName", type == null ? "" : type.getString("name"));
        v.put("startTime", rec.getLongValue("startTime"));
        v.put("endTime", rec.getLongValue("endTime"));
        v.put("priority", rec.getString("priority"));
        v.put("remarks", rec.getString("remarks"));
        v.put("taskUserInfoList", rec.getJSONArray("users"));
        v.put("taskDynamicInfoList", Quality.newestFirst(rec.getJSONArray("dynamics"))); // kept oldest first, read newest first
        return v;
    }

    /**
     * service-x/task/dealTask {taskId, type, remark, taskFileParamList}: type 1 submits the work
     * (a person in charge or taking part, or the launcher; needs a remark) and the task waits for
     * acceptance; type 2 rejects it back to 待完成 and type 3 accepts it as 已完成, both by the
     * launcher of a task waiting for acceptance. Answers null.
     */
    static Object dealTask(Req req) {
        JSONObject rec = req.store.findOne("task", "id", req.need("taskId", "任务"));
        if (rec == null) throw new StubServer.Fail("此协作已被删除");
        String me = req.userSn();
        int type = req.intv("type", 0);
        int status = rec.getIntValue("status");
        if (status == 2) throw new StubServer.Fail("任务已完成");
        JSONArray dynamics = rec.getJSONArray("dynamics");
        switch (type) {
            case 1:
                if (!hasRole(rec, me, -1)) throw new StubServer.Fail("您不是该任务的成员");
                dynamics.add(dynamic(req, 1, req.need("remark", "完成任务说明"), arrayOf(req, "taskFileParamList")));
                rec.put("status", 1);
                break;
            case 2:
            case 3:
                if (!hasRole(rec, me, 0)) throw new StubServer.Fail("只有任务发起人可以验收");
                if (status != 1) throw new StubServer.Fail("任务尚未提交完成情况");
                dynamics.add(dynamic(req, type, type == 2 ? req.str("remark") : "", new JSONArray()));
                rec.put("status", type == 2 ? 0 : 2);
                break;
            default:
                throw new StubServer.Fail("处理类型不正确");
        }
        rec.put("updateTime", System.currentTimeMillis());
        String name = userName(req, me);
        if (type == 1) {
            taskMessage(req, rec, "完成任务", "：" + name + "已完成，请验收", taskUsers(rec, 0));
        } else if (type == 3) {
            taskMessage(req, rec, "验收通过", "：" + name + "已验收通过", taskUsers(rec, 1));
        } else {
            String why = req.str("remark");
            taskMessage(req, rec, "驳回任务", "：" + name + "已驳回" + (why.isEmpty() ? "" : "，" + why), taskUsers(rec, 1));
        }
        return null;
    }

    /** service-x/task/deleteTaskDetailById?taskId=: only the launcher deletes a task. */
    static Object deleteTask(Req req) {
        JSONObject rec = req.store.findOne("task", "id", req.need("taskId", "任务"));
        if (rec == null) throw new StubServer.Fail("任务不存在");
        if (!hasRole(rec, req.userSn(), 0)) throw new StubServer.Fail("只有任务发起人可以删除任务");
        req.store.remove("task", "id", rec.getString("id"));
        return true;
    }

    // ------------------------------------------------------------------ attachments (service-file)
}
