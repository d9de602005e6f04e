/* Stand-in for the app's backend (not served): messaging and notifications. The IM address
 * books (getEnterpriseOrg / getProjectOrg: the caller's enterprises and projects with their departments
 * and the members in each, as ImPersonOrgBean / ImPersonProjectOrgBean), built from the records
 * "enterprise", "project", "member", "department" and "user" that Accounts and Enterprises keep.
 * The message service (service-msg/msg/...): the caller's messages as ImQueryMsgInfoBean, from the
 * records "msg" (userSn the recipient, msgType 0 new staff / 1 invitation / 2 task / 3 meeting /
 * 4 quality / 5 safety / 6 machine / 7 blacklist (no handler makes these), action, subject, subjectName, subjectId, operator,
 * operatorName, erpSn, erpName, projectSn, projectName, content, extra, sendTime, read) and, for the
 * invitations (msgType 1), from the "pullUser" invitations sent to the caller; their details
 * (get*PullUserInfoById) as PullUserInfoBean, status -1 waiting / 0 refused / 1 accepted.
 * The handlers that make a message (Enterprises, Personnel, Collaboration, Quality) store one "msg" record for
 * each user it concerns but the one who acted (message, send), worded as ConstructImScheduleAdapter reads it;
 * with the system property cykj.mqtt set (tcp://host:port), each stored message, and each invitation, is also
 * published on its recipient's topic (the userSn) on that broker, as the JSON GyMqttClient parses; unset, nothing.
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Messaging {
    private Messaging() {
    }

    /** Department id of the members in no department (as pageMembers names them). */
    private static final String NO_DEPARTMENT = "-1";

    /** service-enterprise/getEnterpriseOrg: each enterprise the caller belongs to, with its departments and their people. */
    static Object enterpriseOrg(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject mine : req.store.find("member", r -> "enterprise".equals(r.getString("scope")) && req.userSn().equals(r.getString("userSn")))) {
            JSONObject e = req.store.findOne("enterprise", "erpSn", mine.getString("erpSn"));
            if (e == null) continue;
            JSONObject row = new JSONObject(true);
            row.put("erpSn", e.getString("erpSn"));
            row.put("erpName", e.getString("erpName"));
            row.put("enterpriseDepartments", org(req.store, "enterprise", e.getString("erpSn"), null, "enterpriseUsers"));
            out.add(row);
        }
        return out;
    }

    /** service-project/getProjectOrg: each project the caller belongs to, with its departments and their people. */
    static Object projectOrg(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject mine : req.store.find("member", r -> "project".equals(r.getString("scope")) && req.userSn().equals(r.getString("userSn")))) {
            JSONObject p = req.store.findOne("project", "projectSn", mine.getString("projectSn"));
            if (p == null) continue;
            JSONObject row = new JSONObject(true);
            row.put("projectSn", p.getString("projectSn"));
            row.put("projectName", p.getString("projectName"));
            row.put("projectDepartments", org(req.store, "project", p.getString("erpSn"), p.getString("projectSn"), "projectUsers"));
            out.add(row);
        }
        return out;
    }

    /**
     * The departments (deptId, deptPid "0" at the top, deptName, sort) with their members under usersField;
     * members in no department go to a top-level "未分配部门" (deptId "-1") when there are any.
     */
    static JSONArray org(Store store, String scope, String erpSn, String projectSn, String usersField) {
        String field = "project".equals(scope) ? "projectSn" : "erpSn";
        String sn = "project".equals(scope) ? projectSn : erpSn;
        List<JSONObject> members = store.find("member", r -> scope.equals(r.getString("scope")) && sn.equals(r.getString(field)));
        List<JSONObject> deps = new ArrayList<>(Enterprises.departments(store, erpSn, projectSn));
        deps.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
        JSONArray out = new JSONArray();
        List<String> known = new ArrayList<>();
        for (JSONObject d : deps) known.add(d.getString("id"));
        for (JSONObject d : deps) {
            String pid = d.getString("parentId") == null || d.getString("parentId").isEmpty() ? "0" : d.getString("parentId");
            out.add(department(store, members, d.getString("id"), pid, d.getString("departmentName"), d.getIntValue("sort"), usersField, known));
        }
        JSONObject none = department(store, members, NO_DEPARTMENT, "0", "未分配部门", Integer.MAX_VALUE, usersField, known);
        if (!none.getJSONArray(usersField).isEmpty()) out.add(none);
        return out;
    }

    private static JSONObject department(Store store, List<JSONObject> members, String id, String pid, String name,
                                         int sort, String usersField, List<String> known) {
        JSONObject row = new JSONObject(true);
        row.put("deptId", id);
        row.put("deptPid", pid);
        row.put("deptName", name);
        row.put("sort", sort);
        JSONArray users = new JSONArray();
        for (JSONObject m : members) {
            String dep = m.getString("departmentId");
            boolean inNone = dep == null || dep.isEmpty() || !known.contains(dep);
            if (NO_DEPARTMENT.equals(id) ? !inNone : !id.equals(dep)) continue;
            JSONObject u = store.findOne("user", "userSn", m.getString("userSn"));
            if (u == null) continue;
            JSONObject p = new JSONObject(true);
            p.put("realName", u.getString("realName"));
            p.put("nickName", u.getString("nickName"));
            p.put("userSn", u.getString("userSn"));
            p.put("phone", u.getString("authPhone"));
            p.put("avatarUuid", u.getString("avatarUuid"));
            p.put("deptName", name);
            p.put("checked", false);
            users.add(p);
        }
        row.put(usersField, users);
        return row;
    }

    // ------------------------------------------------------------------ messages

    /** The caller's messages of all types (or of one), newest first; invitations come from "pullUser". */
    static List<JSONObject> messages(Req req, String msgType) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : req.store.find("msg", r -> req.userSn().equals(r.getString("userSn")))) {
            if (!msgType.isEmpty() && !msgType.equals(m.getString("msgType"))) continue;
            JSONObject row = m.clone();
            row.put("read", m.getBooleanValue("read"));
            out.add(row);
        }
        if (msgType.isEmpty() || "1".equals(msgType)) {
            for (JSONObject p : req.store.find("pullUser", r -> req.userSn().equals(r.getString("userSn")))) {
                out.add(invitationMessage(req.store, p));
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("sendTime"), a.getLongValue("sendTime")));
        return out;
    }

    /** An invitation as the invitee's message, "邀请" from the inviter (the answer is a message to the inviter). */
    static JSONObject invitationMessage(Store store, JSONObject p) {
        if (!p.containsKey("sendTime")) p.put("sendTime", System.currentTimeMillis());
        JSONObject invitee = store.findOne("user", "userSn", p.getString("userSn"));
        JSONObject inviter = store.findOne("user", "userSn", p.getString("inviterUserSn"));
        boolean project = "project".equals(p.getString("scope"));
        JSONObject e = store.findOne("enterprise", "erpSn", p.getString("erpSn"));
        JSONObject pr = project ? store.findOne("project", "projectSn", p.getString("projectSn")) : null;
        JSONObject row = new JSONObject(true);
        row.put("msgType", 1);
        row.put("action", "邀请");
        row.put("subject", p.getString("userSn"));
        row.put("subjectName", Accounts.displayName(invitee));
        row.put("subjectId", p.getString("id"));
        row.put("operator", p.getString("inviterUserSn"));
        row.put("operatorName", Accounts.displayName(inviter));
        row.put("erpSn", p.getString("erpSn"));
        row.put("erpName", e == null ? p.getString("erpName") : e.getString("erpName"));
        row.put("projectSn", project ? p.getString("projectSn") : "");
        row.put("projectName", pr == null ? (project ? p.getString("pname") : "") : pr.getString("projectName"));
        row.put("content", "");
        row.put("extra", "");
        row.put("sendTime", p.getLongValue("sendTime"));
        row.put("read", p.getBooleanValue("read"));
        return row;
    }

    // ------------------------------------------------------------------ making messages

    /**
     * A message of one type about what the caller did (operator: the caller) to a subject (the person, task,
     * meeting, issue or machine it is about), in that enterprise and project (projectSn empty for the
     * enterprise's own); content and extra (a JSON object's text: meetingTime, meetingAddress, location,
     * deadLine, nextDate) are the handler's.
     */
    static JSONObject message(Req req, int msgType, String action, String erpSn, String projectSn,
                              String subject, String subjectName, String subjectId) {
        JSONObject pr = projectSn == null || projectSn.isEmpty() ? null : req.store.findOne("project", "projectSn", projectSn);
        if ((erpSn == null || erpSn.isEmpty()) && pr != null) erpSn = pr.getString("erpSn");
        JSONObject e = req.store.findOne("enterprise", "erpSn", erpSn);
        JSONObject m = new JSONObject(true);
        m.put("msgType", msgType);
        m.put("action", action);
        m.put("subject", subject);
        m.put("subjectName", subjectName);
        m.put("subjectId", subjectId);
        m.put("operator", req.userSn());
        m.put("operatorName", Accounts.displayName(req.user));
        m.put("erpSn", erpSn == null ? "" : erpSn);
        m.put("erpName", e == null ? "" : e.getString("erpName"));
        m.put("projectSn", pr == null ? "" : projectSn);
        m.put("projectName", pr == null ? "" : pr.getString("projectName"));
        m.put("content", "");
        m.put("extra", "");
        return m;
    }

    /** Stores the message once for each of the users (but the caller, who acted) and pushes it to each. */
    static void send(Req req, JSONObject message, Iterable<String> userSns) {
        Set<String> to = new LinkedHashSet<>();
        for (String userSn : userSns) {
            if (userSn != null && !userSn.isEmpty() && !userSn.equals(req.userSn())) to.add(userSn);
        }
        for (String userSn : to) {
            JSONObject m = message.clone();
            m.put("userSn", userSn);
            m.put("sendTime", System.currentTimeMillis());
            m.put("read", false);
            req.store.add("msg", m, "id");
            push(userSn, m);
        }
    }

    /** The administrators of an enterprise or a project: its super user and the members marked admin. */
    static List<String> admins(Store store, String scope, String sn) {
        boolean project = "project".equals(scope);
        List<String> out = new ArrayList<>();
        JSONObject rec = store.findOne(scope, project ? "projectSn" : "erpSn", sn);
        if (rec != null && rec.getString("superUserSn") != null) out.add(rec.getString("superUserSn"));
        for (JSONObject m : store.find("member", r -> scope.equals(r.getString("scope"))
                && sn.equals(r.getString(project ? "projectSn" : "erpSn")) && r.getBooleanValue("admin"))) {
            out.add(m.getString("userSn"));
        }
        return out;
    }

    /** One thread publishes, in the order the messages were made; a handler never waits for the broker. */
    private static final ExecutorService PUSHER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in MQTT push");
        t.setDaemon(true);
        return t;
    });

    /** With cykj.mqtt set, publishes the message (as queryMsgInfo answers it) on the recipient's topic, the userSn. */
    static void push(String userSn, JSONObject message) {
        String broker = System.getProperty("cykj.mqtt", "");
        if (broker.isEmpty()) return;
        String payload = message.toJSONString();
        PUSHER.execute(() -> Broker.publish(broker, userSn, payload));
    }

    /** The stand-in's connection to the broker (paho; loaded only when a broker is set). */
    private static final class Broker {
        private static MqttClient client;

        static void publish(String url, String topic, String payload) {
            try {
                if (client == null || !client.isConnected() || !url.equals(client.getServerURI())) {
                    close();
                    client = new MqttClient(url, "cykj-stand-in-" + System.nanoTime(), new MemoryPersistence());
                    MqttConnectOptions options = new MqttConnectOptions();
                    options.setConnectionTimeout(5);
                    client.connect(options);
                }
                MqttMessage m = new MqttMessage(payload.getBytes(StandardCharsets.UTF_8));
                m.setQos(1);
                client.publish(topic, m);
            } catch (MqttException | IllegalArgumentException e) {
                StubServer.log("MQTT push to " + topic + " on " + url + " failed: " + e.getMessage());
                close();
            }
        }

        private static void close() {
            if (client == null) return;
            try {
                if (client.isConnected()) client.disconnect();
                client.close();
            } catch (MqttException ignored) {
                // gone already
            }
            client = null;
        }
    }

    /**
     * queryMsgInfo?msgType=&lastTime=&pageSize= : the messages of one type sent up to lastTime, newest
     * first, pageSize at most; without msgType the newest message of each type, with unReadNumber.
     */
    static Object queryMsgInfo(Req req) {
        String type = req.str("msgType");
        long lastTime = req.str("lastTime").isEmpty() ? Long.MAX_VALUE : Long.parseLong(req.str("lastTime"));
        int pageSize = req.intv("pageSize", 20);
        JSONArray out = new JSONArray();
        if (type.isEmpty()) {
            Map<Integer, JSONObject> newest = new LinkedHashMap<>();
            Map<Integer, Integer> unread = new LinkedHashMap<>();
            for (JSONObject m : messages(req, "")) {
                int t = m.getIntValue("msgType");
                if (!newest.containsKey(t)) newest.put(t, m);
                if (!m.getBooleanValue("read")) unread.put(t, unread.getOrDefault(t, 0) + 1);
            }
            for (Map.Entry<Integer, JSONObject> e : newest.entrySet()) {
                JSONObject row = e.getValue();
                row.put("unReadNumber", unread.getOrDefault(e.getKey(), 0));
                out.add(row);
            }
            return out;
        }
        for (JSONObject m : messages(req, type)) {
            if (m.getLongValue("sendTime") > lastTime) continue;
            if (out.size() >= pageSize) break;
            out.add(m);
        }
        return out;
    }

    /** unReadMsgCount: how many of the caller's messages are unread. */
    static Object unReadMsgCount(Req req) {
        int n = 0;
        for (JSONObject m : messages(req, "")) if (!m.getBooleanValue("read")) n++;
        return n;
    }

    /** msgReaded?msgType= : marks the caller's messages of that type read. */
    static Object msgReaded(Req req) {
        String type = req.need("msgType", "消息类型");
        for (JSONObject m : req.store.find("msg", r -> req.userSn().equals(r.getString("userSn")) && type.equals(r.getString("msgType")))) {
            m.put("read", true);
        }
        if ("1".equals(type)) {
            for (JSONObject p : req.store.find("pullUser", r -> req.userSn().equals(r.getString("userSn")))) p.put("read", true);
        }
        return true;
    }

    /** getErpPullUserInfoById / getProjectPullUserInfoById?id= : one invitation to the caller (or sent by the caller, whose answer row opens it), as PullUserInfoBean. */
    static Object pullUserInfo(Req req) {
        JSONObject p = req.store.findOne("pullUser", "id", req.need("id", "邀请"));
        if (p == null || !(req.userSn().equals(p.getString("userSn")) || req.userSn().equals(p.getString("inviterUserSn")))) {
            throw new StubServer.Fail("邀请不存在");
        }
        JSONObject e = req.store.findOne("enterprise", "erpSn", p.getString("erpSn"));
        JSONObject pr = "project".equals(p.getString("scope")) ? req.store.findOne("project", "projectSn", p.getString("projectSn")) : null;
        JSONObject out = new JSONObject(true);
        out.put("erpSn", p.getString("erpSn"));
        out.put("erpName", e == null ? p.getString("erpName") : e.getString("erpName"));
        out.put("projectSn", p.getString("projectSn"));
        out.put("pname", pr == null ? p.getString("pname") : pr.getString("projectName"));
        out.put("logo", pr != null ? pr.getString("logo") : e == null ? p.getString("logo") : e.getString("logo"));
        int status = p.getIntValue("status");
        out.put("status", status == 0 ? -1 : status == 1 ? 1 : 0);
        return out;
    }
}
