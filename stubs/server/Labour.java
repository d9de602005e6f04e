/* Stand-in for the app's backend (not served): the labour part (real-name workers of a project and
 * their details, salaries, the project's and the enterprise's blacklists with their violation
 * records, the audit of blacklisted workers entering a project, the enterprise's building-worker
 * library). Answers from the records the Store keeps, in the shapes the app's beans parse:
 *   unit {id, projectSn, unitName}, team {id, projectSn, unitId, teamName}
 *   worker {id, erpSn, projectSn, unitId, teamId, realName, cardNum, phone, workerType, workTypeNum,
 *           inOutType (0 in, 1 out), ...card, extension and health fields, contract {..},
 *           workerCertificateResults [..]}
 *   workType {num, name} (names of work types), salary {projectSn, unitId, teamId, workerId, year,
 *           month, payable, sent, days, issueDate}
 *   violationRecord {id, erpSn, projectSn, projectName, cardNum, name, phone, unitName, workTypeNum,
 *           reason, violationDate}: one violation; those with a projectSn are the project's blacklist
 *   erpBlackList {id, erpSn, name, cardNum, phone, workTypeNum}: the enterprise's blacklist
 *   auditWorker {id, erpSn, projectSn, projectName, workerId, name, cardNum, workTypeNum, applyUserSn,
 *           applyUserName, applyTime, auditStatus ("0" waiting, "1" agreed, "2" refused), ...}
 *   erpWorker {id, erpSn, name, cardNum, phone, sex, workTypeNum, educationDegree, address, crownPhotoId}
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Labour {
    private Labour() {
    }

    // ------------------------------------------------------------------ units and teams

    /** service-project/getSimpleUnitInfoList?projectSn: the project's units, each with its teams. */
    static Object simpleUnits(Req req) {
        String projectSn = req.need("projectSn", "项目");
        JSONArray out = new JSONArray();
        for (JSONObject unit : req.store.find("unit", r -> projectSn.equals(r.getString("projectSn")))) {
            JSONObject u = new JSONObject(true);
            u.put("id", unit.getString("id"));
            u.put("unitName", unit.getString("unitName"));
            JSONArray teams = new JSONArray();
            for (JSONObject team : req.store.find("team", r -> unit.getString("id").equals(r.getString("unitId")))) {
                JSONObject t = new JSONObject(true);
                t.put("id", team.getString("id"));
                t.put("unitId", unit.getString("id"));
                t.put("teamName", team.getString("teamName"));
                teams.add(t);
            }
            u.put("teamInfos", teams);
            out.add(u);
        }
        return out;
    }

    // ------------------------------------------------------------------ real-name workers

    static JSONObject worker(Req req) {
        String id = req.need("workerId", "人员");
        JSONObject w = req.store.findOne("worker", "id", id);
        if (w == null) throw new StubServer.Fail("人员不存在");
        return w;
    }

    /** findWorkerBy / findWorkerIdCardBy / findWorkerExtensionBy: the worker's record (all its fields). */
    static Object findWorker(Req req) {
        return withWorkTypeName(req.store, worker(req));
    }

    /** findWorkerContractBy: the worker's labour contract. */
    static Object findWorkerContract(Req req) {
        JSONObject contract = worker(req).getJSONObject("contract");
        if (contract == null) throw new StubServer.Fail("暂无合同信息");
        return contract;
    }

    /** findWorkerCertificatesBy: the worker's certificates. */
    static Object findWorkerCertificates(Req req) {
        JSONArray list = worker(req).getJSONArray("workerCertificateResults");
        return list == null ? new JSONArray() : list;
    }

    /** getWorkerAttendanceConfInfo?projectSn: the project's real-name setting (switched off when never set). */
    static Object attendanceConf(Req req) {
        String projectSn = req.need("projectSn", "项目");
        JSONObject conf = req.store.findOne("workerAttendanceConf", "projectSn", projectSn);
        if (conf != null) return conf;
        JSONObject off = new JSONObject(true);
        off.put("projectSn", projectSn);
        off.put("status", "0");
        off.put("autoOutTime", "");
        return off;
    }

    /** editWorkerAttendanceConf: switch the automatic exit on (status 1, autoOutTime 1-30 days) or off. */
    static Object editAttendanceConf(Req req) {
        String projectSn = req.need("projectSn", "项目");
        String status = req.str("status");
        String autoOutTime = req.str("autoOutTime");
        if ("1".equals(status)) {
            int days = req.intv("autoOutTime", 0);
            if (days < 1 || days > 30) throw new StubServer.Fail("请输入1到30之间数字!");
        } else {
            autoOutTime = "";
        }
        JSONObject conf = req.store.findOne("workerAttendanceConf", "projectSn", projectSn);
        if (conf == null) {
            conf = new JSONObject(true);
            conf.put("projectSn", projectSn);
            conf.put("erpSn", req.str("erpSn"));
            req.store.add("workerAttendanceConf", conf, "id");
        }
        conf.put("status", status.isEmpty() ? "0" : status);
        conf.put("autoOutTime", autoOutTime);
        return true;
    }

    // ------------------------------------------------------------------ salaries

    /** pageSalaryInfo: the project's salaries of one year and month (and unit/team when given). */
    static Object salaryPage(Req req) {
        final String projectSn = req.need("projectSn", "项目");
        final int year = req.intv("year", 0);
        final int month = req.intv("month", 0);
        final String unitId = req.str("unitId");
        final String teamId = req.str("teamId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : req.store.find("salary", r -> projectSn.equals(r.getString("projectSn"))
                && num(r.getString("year")) == year && num(r.getString("month")) == month
                && (unitId.isEmpty() || unitId.equals(r.getString("unitId")))
                && (teamId.isEmpty() || teamId.equals(r.getString("teamId"))))) {
            JSONObject row = new JSONObject(true);
            row.putAll(s);
            JSONObject w = req.store.findOne("worker", "id", s.getString("workerId"));
            if (w != null) {
                if (!row.containsKey("realName")) row.put("realName", w.getString("realName"));
                if (!row.containsKey("cardNum")) row.put("cardNum", w.getString("cardNum"));
            }
            JSONObject unit = req.store.findOne("unit", "id", s.getString("unitId"));
            JSONObject team = req.store.findOne("team", "id", s.getString("teamId"));
            if (unit != null) row.put("unitName", unit.getString("unitName"));
            if (team != null) row.put("teamName", team.getString("teamName"));
            rows.add(row);
        }
        return Generic.page(req, rows);
    }

    // ------------------------------------------------------------------ violation records, project blacklist

    static List<JSONObject> violations(Store store, String erpSn, String cardNum) {
        return store.find("violationRecord", r -> erpSn.equals(r.getString("erpSn")) && cardNum.equals(r.getString("cardNum")));
    }

    /** pageWorkerBlackListInfo: the project's blacklist (its violation records), searchKey on name, card or phone. */
    static Object projectBlackPage(Req req) {
        final String projectSn = req.need("projectSn", "项目");
        final String key = req.str("searchKey");
        List<JSONObject> rows = req.store.find("violationRecord", r -> projectSn.equals(r.getString("projectSn"))
                && (key.isEmpty() || contains(r, key, "name", "cardNum", "phone")));
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(withWorkTypeName(req.store, rows.get(i)));
        return Generic.page(req, out);
    }

    /**
     * editViolationRecordAndBlackList: without id, puts the project's worker with that card number on the
     * project's blacklist (a violation record of the enterprise); with id, edits the reason and date.
     */
    static Object editProjectBlack(Req req) {
        String reason = req.need("reason", "违规原因");
        String id = req.str("id");
        if (!id.isEmpty()) {
            JSONObject rec = req.store.findOne("violationRecord", "id", id);
            if (rec == null) throw new StubServer.Fail("记录不存在");
            rec.put("reason", reason);
            if (req.params.getLongValue("violationDate") > 0) rec.put("violationDate", req.params.getLongValue("violationDate"));
            rec.put("updateTime", System.currentTimeMillis());
            return true;
        }
        final String projectSn = req.need("projectSn", "项目");
        final String cardNum = req.need("cardNum", "身份证号");
        if (!req.store.find("violationRecord", r -> projectSn.equals(r.getString("projectSn"))
                && cardNum.equals(r.getString("cardNum"))).isEmpty()) {
            throw new StubServer.Fail("该人员已在黑名单中");
        }
        List<JSONObject> ws = req.store.find("worker", r -> projectSn.equals(r.getString("projectSn")) && cardNum.equals(r.getString("cardNum")));
        if (ws.isEmpty()) throw new StubServer.Fail("人员不存在");
        JSONObject w = ws.get(0);
        JSONObject project = req.store.findOne("project", "projectSn", projectSn);
        JSONObject unit = req.store.findOne("unit", "id", w.getString("unitId"));
        JSONObject rec = new JSONObject(true);
        rec.put("erpSn", req.str("erpSn").isEmpty() ? w.getString("erpSn") : req.str("erpSn"));
        rec.put("projectSn", projectSn);
        rec.put("projectName", project == null ? "" : project.getString("projectName"));
        rec.put("workerId", w.getString("id"));
        rec.put("name", w.getString("realName"));
        rec.put("phone", w.getString("phone"));
        rec.put("cardNum", cardNum);
        rec.put("workTypeNum", w.getString("workTypeNum"));
        rec.put("unitName", unit == null ? "" : unit.getString("unitName"));
        rec.put("reason", reason);
        long date = req.params.getLongValue("violationDate");
        rec.put("violationDate", date > 0 ? date : System.currentTimeMillis());
        rec.put("createUserSn", req.userSn());
        return req.store.add("violationRecord", rec, "id");
    }

    /** removeProjectWorkerBlackList?workerBlackListId: takes the entry off the project's blacklist. */
    static Object removeProjectBlack(Req req) {
        if (req.store.remove("violationRecord", "id", req.need("workerBlackListId", "记录")) == 0) {
            throw new StubServer.Fail("记录不存在");
        }
        return true;
    }

    /** checkErpBlackList?cardNum&erpSn: the violation records of that card number in the enterprise. */
    static Object checkBlack(Req req) {
        String cardNum = req.need("cardNum", "身份证号");
        String erpSn = req.need("erpSn", "企业");
        JSONObject out = new JSONObject(true);
        out.put("erpViolationRecords", violationRows(req.store, erpSn, cardNum));
        return out;
    }

    static JSONArray violationRows(Store store, String erpSn, String cardNum) {
        JSONArray rows = new JSONArray();
        for (JSONObject v : violations(store, erpSn, cardNum)) {
            JSONObject row = new JSONObject(true);
            row.put("id", v.getString("id"));
            row.put("reason", v.getString("reason"));
            row.put("violationDate", v.getLongValue("violationDate"));
            row.put("projectName", v.getString("projectName"));
            rows.add(row);
        }
        return rows;
    }

    /** Deletes the records of violationRecordIds and adds or edits those of editErpViolationRecordParams. */
    static void applyViolationEdits(Req req, String erpSn, String cardNum, JSONObject person) {
        JSONArray del = req.params.getJSONArray("violationRecordIds");
        if (del != null) {
            for (Object id : del) {
                req.store.removeIf("violationRecord", r -> String.valueOf(id).equals(r.getString("id"))
                        && erpSn.equals(r.getString("erpSn")));
            }
        }
        JSONArray edits = req.params.getJSONArray("editErpViolationRecordParams");
        if (edits == null) return;
        for (int i = 0; i < edits.size(); i++) {
            JSONObject e = edits.getJSONObject(i);
            String reason = e.getString("reason");
            if (reason == null || reason.trim().isEmpty()) throw new StubServer.Fail("请输入违规原因");
            String id = e.getString("id");
            JSONObject rec = id == null || id.isEmpty() ? null : req.store.findOne("violationRecord", "id", id);
            boolean isNew = rec == null;
            if (isNew) {
                rec = new JSONObject(true);
                rec.put("erpSn", erpSn);
                rec.put("cardNum", cardNum);
                if (person != null) {
                    rec.put("name", person.getString("name"));
                    rec.put("phone", person.getString("phone"));
                    rec.put("workTypeNum", person.getString("workTypeNum"));
                }
            }
            rec.put("projectName", e.getString("projectName") == null ? "" : e.getString("projectName"));
            rec.put("reason", reason.trim());
            long date = e.getLongValue("violationDate");
            rec.put("violationDate", date > 0 ? date : System.currentTimeMillis());
            if (isNew) req.store.add("violationRecord", rec, "id");
        }
    }

    // ------------------------------------------------------------------ enterprise blacklist

    /** pageErpBlackListInfo: the enterprise's blacklist, searchKey on name, card or phone. */
    static Object erpBlackPage(Req req) {
        final String erpSn = req.need("erpSn", "企业");
        final String key = req.str("searchKey");
        List<JSONObject> rows = req.store.find("erpBlackList", r -> erpSn.equals(r.getString("erpSn"))
                && (key.isEmpty() || contains(r, key, "name", "cardNum", "phone")));
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(withWorkTypeName(req.store, rows.get(i)));
        return Generic.page(req, out);
    }

    static JSONObject erpBlackByCard(Store store, String erpSn, String cardNum) {
        List<JSONObject> l = store.find("erpBlackList", r -> erpSn.equals(r.getString("erpSn")) && cardNum.equals(r.getString("cardNum")));
        return l.isEmpty() ? null : l.get(0);
    }

    /** editErpBlackList: adds a person to the enterprise's blacklist with their violation records. */
    static Object addErpBlack(Req req) {
        String erpSn = req.need("erpSn", "企业");
        String name = req.need("name", "姓名");
        String cardNum = req.need("cardNum", "身份证号");
        String id = req.str("id");
        JSONObject rec = id.isEmpty() ? null : req.store.findOne("erpBlackList", "id", id);
        if (rec == null) {
            if (erpBlackByCard(req.store, erpSn, cardNum) != null) throw new StubServer.Fail("该人员已在黑名单中");
            rec = new JSONObject(true);
            rec.put("erpSn", erpSn);
            rec.put("createUserSn", req.userSn());
            req.store.add("erpBlackList", rec, "id");
        }
        rec.put("name", name);
        rec.put("cardNum", cardNum);
        rec.put("phone", req.str("phone"));
        rec.put("workTypeNum", req.str("workTypeNum"));
        applyViolationEdits(req, erpSn, cardNum, rec);
        return rec.getString("id");
    }

    /** editErpBlackListParam4App: edits name, card number, phone and work type of an entry. */
    static Object editErpBlack(Req req) {
        JSONObject rec = req.store.findOne("erpBlackList", "id", req.need("id", "记录"));
        if (rec == null) throw new StubServer.Fail("记录不存在");
        String name = req.need("name", "姓名");
        String cardNum = req.need("cardNum", "身份证号");
        String erpSn = rec.getString("erpSn");
        JSONObject other = erpBlackByCard(req.store, erpSn, cardNum);
        if (other != null && other != rec) throw new StubServer.Fail("该人员已在黑名单中");
        String oldCard = rec.getString("cardNum");
        if (!cardNum.equals(oldCard)) {
            for (JSONObject v : violations(req.store, erpSn, oldCard)) v.put("cardNum", cardNum);
        }
        rec.put("name", name);
        rec.put("cardNum", cardNum);
        rec.put("phone", req.str("phone"));
        if (!req.str("workTypeNum").isEmpty()) rec.put("workTypeNum", req.str("workTypeNum"));
        rec.put("updateTime", System.currentTimeMillis());
        return true;
    }

    /** removeErpBlackList?erpBlackListId: takes the person off the enterprise's blacklist. */
    static Object removeErpBlack(Req req) {
        if (req.store.remove("erpBlackList", "id", req.need("erpBlackListId", "记录")) == 0) {
            throw new StubServer.Fail("记录不存在");
        }
        return true;
    }

    /** editErpViolationRecordParam4App: adds, edits and deletes a person's violation records. */
    static Object editErpViolations(Req req) {
        String erpSn = req.need("erpSn", "企业");
        String cardNum = req.need("cardNum", "身份证号");
        applyViolationEdits(req, erpSn, cardNum, erpBlackByCard(req.store, erpSn, cardNum));
        return true;
    }

    // ------------------------------------------------------------------ blacklist audit

    static JSONObject auditRow(Store store, JSONObject a) {
        JSONObject row = withWorkTypeName(store, a);
        row.put("erpViolationRecords", violationRows(store, a.getString("erpSn"), a.getString("cardNum")));
        return row;
    }

    /** pageToAuditWorker: applications of blacklisted workers to enter a project (of the enterprise, or one project). */
    static Object auditPage(Req req) {
        final String erpSn = req.str("erpSn");
        final String projectSn = req.str("projectSn");
        final String key = req.str("searchKey");
        final String workTypeNum = req.str("workTypeNum");
        if (erpSn.isEmpty() && projectSn.isEmpty()) throw new StubServer.Fail("请选择企业或项目");
        List<JSONObject> rows = req.store.find("auditWorker", r -> (erpSn.isEmpty() || erpSn.equals(r.getString("erpSn")))
                && (projectSn.isEmpty() || projectSn.equals(r.getString("projectSn")))
                && (workTypeNum.isEmpty() || workTypeNum.equals(r.getString("workTypeNum")))
                && (key.isEmpty() || contains(r, key, "name", "cardNum", "projectName", "applyUserName")));
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(auditRow(req.store, rows.get(i)));
        return Generic.page(req, out);
    }

    /** findAuditWorkerById?id */
    static Object auditById(Req req) {
        JSONObject a = req.store.findOne("auditWorker", "id", req.need("id", "记录"));
        if (a == null) throw new StubServer.Fail("记录不存在");
        return auditRow(req.store, a);
    }

    /** agreeErpProjectAuditWorker / refuseAgreeErpProjectAuditWorker: body ["id", ...]; status "1" or "2". */
    static StubServer.Handler audit(final String status) {
        return req -> {
            JSONArray ids = req.array();
            if (ids.isEmpty()) throw new StubServer.Fail("请选择人员");
            List<JSONObject> recs = new ArrayList<>();
            for (Object id : ids) {
                JSONObject a = req.store.findOne("auditWorker", "id", String.valueOf(id));
                if (a == null) throw new StubServer.Fail("记录不存在");
                String now = a.getString("auditStatus");
                if ("1".equals(now) || "2".equals(now)) throw new StubServer.Fail("该申请已审核");
                recs.add(a);
            }
            long time = System.currentTimeMillis();
            for (JSONObject a : recs) {
                a.put("auditStatus", status);
                a.put("auditUserSn", req.userSn());
                a.put("auditUserName", req.user.getString("realName"));
                a.put("auditAvatarUuid", req.user.getString("avatarUuid"));
                a.put("auditTime", time);
                if ("1".equals(status)) {
                    // 同意：工人进场
                    JSONObject w = req.store.findOne("worker", "id", a.getString("workerId"));
                    if (w != null) w.put("inOutType", 0);
                }
            }
            return true;
        };
    }

    // ------------------------------------------------------------------ building-worker library

    /** pageErpWorkerInfo: the enterprise's workers, by searchKey and work type. */
    static Object erpWorkerPage(Req req) {
        final String erpSn = req.need("erpSn", "企业");
        final String key = req.str("searchKey");
        final String workTypeNum = req.str("workTypeNum");
        List<JSONObject> rows = req.store.find("erpWorker", r -> erpSn.equals(r.getString("erpSn"))
                && (workTypeNum.isEmpty() || workTypeNum.equals(r.getString("workTypeNum")))
                && (key.isEmpty() || contains(r, key, "name", "cardNum", "phone")));
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(withWorkTypeName(req.store, rows.get(i)));
        return Generic.page(req, out);
    }

    /** editErpWorker: adds (no id) or edits a worker of the library; one card number once an enterprise. */
    static Object editErpWorker(Req req) {
        final String erpSn = req.need("erpSn", "企业");
        String name = req.need("name", "姓名");
        final String cardNum = req.need("cardNum", "身份证号");
        String id = req.str("id");
        JSONObject rec = id.isEmpty() ? null : req.store.findOne("erpWorker", "id", id);
        if (!id.isEmpty() && rec == null) throw new StubServer.Fail("记录不存在");
        final JSONObject self = rec;
        if (!req.store.find("erpWorker", r -> r != self && erpSn.equals(r.getString("erpSn"))
                && cardNum.equals(r.getString("cardNum"))).isEmpty()) {
            throw new StubServer.Fail("该身份证号已存在");
        }
        boolean isNew = rec == null;
        if (isNew) {
            rec = new JSONObject(true);
            rec.put("erpSn", erpSn);
            rec.put("createUserSn", req.userSn());
        }
        rec.put("name", name);
        rec.put("cardNum", cardNum);
        for (String f : new String[]{"phone", "sex", "workTypeNum", "educationDegree", "address", "crownPhotoId"}) {
            if (isNew || !req.str(f).isEmpty()) rec.put(f, req.str(f));
        }
        if (isNew) return req.store.add("erpWorker", rec, "id");
        rec.put("updateTime", System.currentTimeMillis());
        return rec.getString("id");
    }

    /** deleteErpWorker: body ["id", ...]. */
    static Object deleteErpWorker(Req req) {
        int n = 0;
        for (Object id : req.array()) n += req.store.remove("erpWorker", "id", String.valueOf(id));
        if (n == 0) throw new StubServer.Fail("记录不存在");
        return true;
    }

    /** pushErpBlackList?erpSn&cardNum: puts a library worker on the enterprise's blacklist with one violation. */
    static Object pushErpBlack(Req req) {
        String erpSn = req.need("erpSn", "企业");
        String cardNum = req.need("cardNum", "身份证号");
        String reason = req.need("reason", "违规原因");
        List<JSONObject> ws = req.store.find("erpWorker", r -> erpSn.equals(r.getString("erpSn")) && cardNum.equals(r.getString("cardNum")));
        JSONObject w = req.store.findOne("erpWorker", "id", req.str("id"));
        if (w == null && !ws.isEmpty()) w = ws.get(0);
        if (w == null) throw new StubServer.Fail("人员不存在");
        JSONObject black = erpBlackByCard(req.store, erpSn, cardNum);
        if (black == null) {
            black = new JSONObject(true);
            black.put("erpSn", erpSn);
            black.put("name", w.getString("name"));
            black.put("cardNum", cardNum);
            black.put("phone", w.getString("phone"));
            black.put("workTypeNum", w.getString("workTypeNum"));
            black.put("createUserSn", req.userSn());
            req.store.add("erpBlackList", black, "id");
        }
        JSONObject v = new JSONObject(true);
        v.put("erpSn", erpSn);
        v.put("cardNum", cardNum);
        v.put("name", w.getString("name"));
        v.put("phone", w.getString("phone"));
        v.put("workTypeNum", w.getString("workTypeNum"));
        v.put("projectName", req.str("projectName"));
        v.put("reason", reason);
        long date = req.params.getLongValue("violationDate");
        v.put("violationDate", date > 0 ? date : System.currentTimeMillis());
        req.store.add("violationRecord", v, "id");
        return true;
    }

    /** getEducationType: the degrees a worker's education is picked from (records "educationType", else the usual ones). */
    static Object educationTypes(Req req) {
        List<JSONObject> kept = req.store.all("educationType");
        JSONArray out = new JSONArray();
        if (!kept.isEmpty()) {
            out.addAll(kept);
            return out;
        }
        String[] names = {"小学", "初中", "高中", "中专", "大专", "本科", "硕士", "博士"};
        for (int i = 0; i < names.length; i++) {
            JSONObject e = new JSONObject(true);
            e.put("num", String.valueOf(i + 1));
            e.put("name", names[i]);
            out.add(e);
        }
        return out;
    }

    // ------------------------------------------------------------------ helpers

    /** A copy of the record with workTypeName from the workType records (when the record lacks it). */
    static JSONObject withWorkTypeName(Store store, JSONObject rec) {
        JSONObject row = new JSONObject(true);
        row.putAll(rec);
        if (row.getString("workTypeName") == null) {
            JSONObject type = store.findOne("workType", "num", rec.getString("workTypeNum"));
            if (type != null) row.put("workTypeName", type.getString("name"));
        }
        return row;
    }

    static boolean contains(JSONObject r, String key, String... fields) {
        for (String f : fields) {
            String v = r.getString(f);
            if (v != null && v.contains(key)) return true;
        }
        return false;
    }

    static int num(String s) {
        try {
            return s == null ? -1 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
