/* Stand-in for the app's backend (not served): the personnel handlers — departments, the members
 * of an enterprise or a project (the "member" records that Accounts keeps, with departmentId and
 * roleIds), roles, join applications, invitations, participating units and teams, and the
 * workers' in/out records from which the access list and the attendance are computed. Reply
 * shapes follow the beans the callers parse them into (DepartmentInfoBean, OneDepartmentInfoBean,
 * FindPageErpUserInfoBean, QueryPageRoleListBean, QueryUserApplyListBean, SimpleUnitInfoListBean,
 * PageWorkerInOutInfoListBean, pageQueryAttendanceInfoListBean, AttendanceIdentificationTimeInfoBean).
 * Written from the project's callers.
 *
 * Records (collections):
 *  department  {id, scope "enterprise"|"project", erpSn, projectSn, departmentName, parentId ("0" = top), sort}
 *  member      (Accounts) + departmentId ("" or "-1" = unassigned), roleIds [role ids]
 *  role        {id, name, scope, erpSn, projectSn}
 *  userApply   {id, scope, erpSn, projectSn, userSn, applyReason, status (-1 pending, 0 refused, 1 approved), refuseReason}
 *  pullUser    {id, scope, erpSn, erpName, projectSn, pname, logo, userSn, departmentId, roles, inviterUserSn, status 0}
 *  unit        {id, projectSn, unitName}; team {id, projectSn, unitId, teamName}
 *  workerInOut {id, projectSn, unitId, teamId, workerId, realName, cardNum, phone, unitName, teamName,
 *               workTypeNum, workerType, inoutflag ("0" in, "1" out), identificationTime (ms), captureId}
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Personnel {
    private Personnel() {
    }

    // ------------------------------------------------------------------ scope

    /** "project" for service-project paths, else "enterprise". */
    static String scope(Req req) {
        return req.path.startsWith("service-project") ? "project" : "enterprise";
    }

    static boolean isProject(String scope) {
        return "project".equals(scope);
    }

    /** The enterprise's or project's sn: the path tail, else the request's erpSn / projectSn. */
    static String scopeSn(Req req, String scope) {
        if (req.tail != null && !req.tail.isEmpty()) return req.tail;
        return isProject(scope) ? req.need("projectSn", "项目") : req.need("erpSn", "企业");
    }

    static boolean inScope(JSONObject rec, String scope, String sn) {
        return scope.equals(rec.getString("scope"))
                && sn.equals(rec.getString(isProject(scope) ? "projectSn" : "erpSn"));
    }

    static String erpOf(Store store, String scope, String sn) {
        if (!isProject(scope)) return sn;
        JSONObject p = store.findOne("project", "projectSn", sn);
        return p == null ? "" : p.getString("erpSn");
    }

    /** The caller must belong to the enterprise / project (an enterprise's super user may act in its projects). */
    static void mustBelong(Req req, String scope, String sn) {
        if (Accounts.member(req.store, scope, sn, req.userSn()) != null) return;
        if (isProject(scope)) {
            JSONObject erpMember = Accounts.member(req.store, "enterprise", erpOf(req.store, scope, sn), req.userSn());
            if (erpMember != null && erpMember.getBooleanValue("admin")) return;
        }
        throw new StubServer.Fail(isProject(scope) ? "您不是该项目成员" : "您不是该企业成员");
    }

    // ------------------------------------------------------------------ departments

    static List<JSONObject> departments(Store store, String scope, String sn) {
        List<JSONObject> list = store.find("department", r -> inScope(r, scope, sn));
        list.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("sort")).thenComparing(r -> r.getLongValue("createTime")));
        return list;
    }

    static JSONObject departmentRow(Store store, JSONObject d) {
        JSONObject row = new JSONObject(true);
        row.put("id", d.getString("id"));
        row.put("departmentName", d.getString("departmentName"));
        row.put("parentId", d.getString("parentId"));
        row.put("sort", d.getIntValue("sort"));
        final String id = d.getString("id");
        row.put("hasNext", !store.find("department", r -> id.equals(r.getString("parentId"))).isEmpty());
        row.put("checked", false);
        return row;
    }

    /** getDepartmentInfoList/{sn}: every department of the enterprise / project. */
    static Object departmentList(Req req) {
        String scope = scope(req);
        String sn = scopeSn(req, scope);
        JSONArray out = new JSONArray();
        for (JSONObject d : departments(req.store, scope, sn)) out.add(departmentRow(req.store, d));
        return out;
    }

    /** getAppDepartmentInfoListBy?departmentId&erpSn|projectSn&searchKey: one level (children of departmentId). */
    static Object departmentLevel(Req req) {
        String scope = scope(req);
        String sn = scopeSn(req, scope);
        String parent = req.str("departmentId").isEmpty() ? "0" : req.str("departmentId");
        String key = req.str("searchKey");
        JSONArray out = new JSONArray();
        for (JSONObject d : departments(req.store, scope, sn)) {
            boolean hit = key.isEmpty() ? parent.equals(d.getString("parentId")) : d.getString("departmentName").contains(key);
            if (hit) out.add(departmentRow(req.store, d));
        }
        return out;
    }

    /** getOneDepartmentInfoBy?departmentId: name and parent of one department ("0": the enterprise / project itself). */
    static Object oneDepartment(Req req) {
        String id = req.need("departmentId", "部门");
        JSONObject out = new JSONObject(true);
        if ("0".equals(id)) {
            out.put("departmentName", "");
            out.put("parentId", "0");
            return out;
        }
        JSONObject d = req.store.findOne("department", "id", id);
        if (d == null) throw new StubServer.Fail("部门不存在");
        out.put("departmentName", d.getString("departmentName"));
        out.put("parentId", d.getString("parentId"));
        return out;
    }

    /** addDepartment: answers the new department's id. */
    static Object addDepartment(Req req) {
        String scope = req.str("projectSn").isEmpty() ? "enterprise" : "project";
        String sn = isProject(scope) ? req.str("projectSn") : req.need("erpSn", "企业");
        String name = req.need("departmentName", "部门名称");
        String parent = req.str("parentId").isEmpty() ? "0" : req.str("parentId");
        mustBelong(req, scope, sn);
        if (!"0".equals(parent)) {
            JSONObject p = req.store.findOne("department", "id", parent);
            if (p == null || !inScope(p, scope, sn)) throw new StubServer.Fail("上级部门不存在");
        }
        for (JSONObject d : departments(req.store, scope, sn)) {
            if (parent.equals(d.getString("parentId")) && name.equals(d.getString("departmentName"))) {
                throw new StubServer.Fail("该部门名称已存在");
            }
        }
        JSONObject d = new JSONObject(true);
        d.put("scope", scope);
        d.put("erpSn", isProject(scope) ? req.str("erpSn") : sn);
        if (isProject(scope)) d.put("projectSn", sn);
        d.put("departmentName", name);
        d.put("parentId", parent);
        d.put("sort", departments(req.store, scope, sn).size());
        return req.store.add("department", d, "id");
    }

    /** updateDepartment {id, departmentName}: answers nothing (the screen acts on an empty reply). */
    static Object updateDepartment(Req req) {
        JSONObject d = req.store.findOne("department", "id", req.need("id", "部门"));
        if (d == null) throw new StubServer.Fail("部门不存在");
        String name = req.need("departmentName", "部门名称");
        final String parent = d.getString("parentId");
        final String id = d.getString("id");
        String scope = d.getString("scope");
        String sn = d.getString(isProject(scope) ? "projectSn" : "erpSn");
        for (JSONObject o : departments(req.store, scope, sn)) {
            if (!id.equals(o.getString("id")) && parent.equals(o.getString("parentId")) && name.equals(o.getString("departmentName"))) {
                throw new StubServer.Fail("该部门名称已存在");
            }
        }
        d.put("departmentName", name);
        return null;
    }

    /** delDepartment, body [ids]: a department with sub-departments or members is kept. Answers nothing. */
    static Object delDepartment(Req req) {
        List<String> ids = new ArrayList<>();
        for (Object o : req.array()) ids.add(String.valueOf(o));
        if (!req.str("id").isEmpty()) ids.add(req.str("id"));
        if (ids.isEmpty()) throw new StubServer.Fail("请选择部门");
        for (final String id : ids) {
            JSONObject d = req.store.findOne("department", "id", id);
            if (d == null) throw new StubServer.Fail("部门不存在");
            if (!req.store.find("department", r -> id.equals(r.getString("parentId"))).isEmpty()) {
                throw new StubServer.Fail("该部门下有子部门，不可删除");
            }
            if (!req.store.find("member", r -> id.equals(r.getString("departmentId"))).isEmpty()) {
                throw new StubServer.Fail("该部门下有成员，不可删除");
            }
        }
        for (String id : ids) req.store.remove("department", "id", id);
        return null;
    }

    // ------------------------------------------------------------------ members

    static List<JSONObject> members(Store store, String scope, String sn) {
        return store.find("member", r -> inScope(r, scope, sn));
    }

    static boolean unassigned(Store store, JSONObject m) {
        String dep = m.getString("departmentId");
        return dep == null || dep.isEmpty() || "-1".equals(dep) || store.findOne("department", "id", dep) == null;
    }

    static JSONArray roleIds(JSONObject m) {
        JSONArray ids = m.getJSONArray("roleIds");
        return ids == null ? new JSONArray() : ids;
    }

    /** A member as FindPageErpUserInfoBean.ListBean reads it. */
    static JSONObject memberRow(Store store, JSONObject m) {
        JSONObject u = store.findOne("user", "userSn", m.getString("userSn"));
        JSONObject row = new JSONObject(true);
        row.put("id", m.getString("id"));
        row.put("userSn", m.getString("userSn"));
        row.put("phone", u == null ? "" : u.getString("authPhone"));
        row.put("avatarUuid", u == null ? "" : u.getString("avatarUuid"));
        row.put("nickName", u == null ? "" : u.getString("nickName"));
        row.put("realName", u == null ? "" : u.getString("realName"));
        boolean none = unassigned(store, m);
        row.put("departmentId", none ? "-1" : m.getString("departmentId"));
        JSONObject d = none ? null : store.findOne("department", "id", m.getString("departmentId"));
        row.put("departmentName", d == null ? "未分配部门" : d.getString("departmentName"));
        JSONArray roles = new JSONArray();
        for (Object rid : roleIds(m)) {
            JSONObject r = store.findOne("role", "id", String.valueOf(rid));
            if (r == null) continue;
            JSONObject rb = new JSONObject(true);
            rb.put("id", r.getString("id"));
            rb.put("name", r.getString("name"));
            roles.add(rb);
        }
        row.put("roleInfoList", roles);
        return row;
    }

    /**
     * findPageErpUserInfo / findPageProjectUserInfo: the members of the enterprise (erpSn) or the
     * project (projectSn); departmentId "-1" = the unassigned ones, "" = all; roleId; searchKey
     * matches name, nickname, phone or userSn.
     */
    static Object findMembers(Req req) {
        String scope = scope(req);
        String sn = isProject(scope) ? req.need("projectSn", "项目") : req.need("erpSn", "企业");
        String dep = req.str("departmentId");
        String roleId = req.str("roleId");
        String key = req.str("searchKey");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : members(req.store, scope, sn)) {
            if ("-1".equals(dep)) {
                if (!unassigned(req.store, m)) continue;
            } else if (!dep.isEmpty() && !"0".equals(dep) && !dep.equals(m.getString("departmentId"))) {
                continue;
            }
            if (!roleId.isEmpty() && !roleIds(m).contains(roleId)) continue;
            JSONObject row = memberRow(req.store, m);
            if (!key.isEmpty() && !(contains(row, "realName", key) || contains(row, "nickName", key)
                    || contains(row, "phone", key) || contains(row, "userSn", key))) {
                continue;
            }
            rows.add(row);
        }
        return Generic.page(req, rows);
    }

    static boolean contains(JSONObject row, String field, String key) {
        String v = row.getString(field);
        return v != null && v.contains(key);
    }

    /** moveToDepartment {departmentId, erpSn, projectSn, userSns}: answers nothing. */
    static Object moveToDepartment(Req req) {
        String scope = req.str("projectSn").isEmpty() ? "enterprise" : "project";
        String sn = isProject(scope) ? req.str("projectSn") : req.need("erpSn", "企业");
        String dep = req.need("departmentId", "部门");
        if (!"-1".equals(dep)) {
            JSONObject d = req.store.findOne("department", "id", dep);
            if (d == null || !inScope(d, scope, sn)) throw new StubServer.Fail("部门不存在");
        }
        JSONArray sns = req.params.getJSONArray("userSns");
        if (sns == null || sns.isEmpty()) throw new StubServer.Fail("请选择成员");
        for (Object userSn : sns) {
            JSONObject m = Accounts.member(req.store, scope, sn, String.valueOf(userSn));
            if (m == null) throw new StubServer.Fail("成员不存在");
            m.put("departmentId", dep);
        }
        return null;
    }

    /** setUserRole?erpSn&userSn[&projectSn], body [role ids]: the member's roles become those. */
    static Object setUserRole(Req req) {
        String scope = req.str("projectSn").isEmpty() ? "enterprise" : "project";
        String sn = isProject(scope) ? req.str("projectSn") : req.need("erpSn", "企业");
        JSONObject m = Accounts.member(req.store, scope, sn, req.need("userSn", "成员"));
        if (m == null) throw new StubServer.Fail("成员不存在");
        m.put("roleIds", checkedRoles(req.store, scope, sn, req.array()));
        return true;
    }

    static JSONArray checkedRoles(Store store, String scope, String sn, List<?> ids) {
        JSONArray out = new JSONArray();
        for (Object o : ids) {
            String id = String.valueOf(o).trim();
            if (id.isEmpty()) continue;
            JSONObject r = store.findOne("role", "id", id);
            if (r == null || !inScope(r, scope, sn)) throw new StubServer.Fail("角色不存在");
            if (!out.contains(id)) out.add(id);
        }
        return out;
    }

    /** role/pageRoleInfo?erpSn= | ?projectSn=: the roles of the enterprise / project, a page. */
    static Object pageRoles(Req req) {
        String scope = scope(req);
        String sn = isProject(scope) ? req.need("projectSn", "项目") : req.need("erpSn", "企业");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : req.store.find("role", x -> inScope(x, scope, sn))) {
            JSONObject row = new JSONObject(true);
            row.put("id", r.getString("id"));
            row.put("name", r.getString("name"));
            row.put("checked", false);
            rows.add(row);
        }
        return Generic.page(req, rows);
    }

    // ------------------------------------------------------------------ applications and invitations

    /** pageQueryUserApply/{sn}: the applications to join, newest first, with the applicant's details. */
    static Object pageApplies(Req req) {
        String scope = scope(req);
        String sn = scopeSn(req, scope);
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> applies = req.store.find("userApply", r -> inScope(r, scope, sn));
        for (int i = applies.size() - 1; i >= 0; i--) rows.add(applyRow(req.store, applies.get(i)));
        return Generic.page(req, rows);
    }

    /** One application as QueryUserApplyListBean.ListBean reads it, with the applicant's details. */
    static JSONObject applyRow(Store store, JSONObject a) {
        JSONObject u = store.findOne("user", "userSn", a.getString("userSn"));
        JSONObject row = new JSONObject(true);
        row.put("id", a.getString("id"));
        row.put("status", a.getIntValue("status"));
        row.put("userSn", a.getString("userSn"));
        row.put("realName", u == null ? "" : u.getString("realName"));
        row.put("nickName", u == null ? "" : u.getString("nickName"));
        row.put("avatarUuid", u == null ? "" : u.getString("avatarUuid"));
        row.put("authPhone", u == null ? "" : u.getString("authPhone"));
        row.put("applyReason", a.getString("applyReason"));
        row.put("refuseReason", a.getString("refuseReason"));
        return row;
    }

    /**
     * getErpUserApplyInfoById / getProjectUserApplyInfoById?id=: one application (the 申请 message's
     * subjectId), for a member of its enterprise / project, in the form of a pageQueryUserApply row.
     */
    static Object applyInfo(Req req) {
        String scope = scope(req);
        JSONObject a = req.store.findOne("userApply", "id", req.need("id", "申请"));
        if (a == null || !scope.equals(a.getString("scope"))) throw new StubServer.Fail("申请不存在");
        mustBelong(req, scope, a.getString(isProject(scope) ? "projectSn" : "erpSn"));
        return applyRow(req.store, a);
    }

    /**
     * operateUserApply/{0|1}?refuseReason= | ?departmentId=&roleId=a,b, body [application ids]:
     * 0 refuses, 1 approves and makes the applicant a member in that department (-1: none) with
     * those roles. Only waiting applications can be handled.
     */
    static Object operateApply(Req req) {
        String op = req.tail == null ? "" : req.tail;
        if (!"0".equals(op) && !"1".equals(op)) throw new StubServer.Fail("操作类型错误");
        JSONArray ids = req.array();
        if (ids.isEmpty()) throw new StubServer.Fail("请选择申请");
        List<JSONObject> applies = new ArrayList<>();
        for (Object id : ids) {
            JSONObject a = req.store.findOne("userApply", "id", String.valueOf(id));
            if (a == null) throw new StubServer.Fail("申请不存在");
            if (a.getIntValue("status") != -1) throw new StubServer.Fail("该申请已审核");
            String scope = a.getString("scope");
            mustBelong(req, scope, a.getString(isProject(scope) ? "projectSn" : "erpSn"));
            applies.add(a);
        }
        for (JSONObject a : applies) {
            if ("0".equals(op)) {
                a.put("status", 0);
                a.put("refuseReason", req.str("refuseReason"));
                continue;
            }
            String scope = a.getString("scope");
            String sn = a.getString(isProject(scope) ? "projectSn" : "erpSn");
            String dep = req.str("departmentId");
            if (!dep.isEmpty() && !"-1".equals(dep)) {
                JSONObject d = req.store.findOne("department", "id", dep);
                if (d == null || !inScope(d, scope, sn)) throw new StubServer.Fail("部门不存在");
            }
            List<String> roles = new ArrayList<>();
            for (String r : req.str("roleId").split(",")) if (!r.trim().isEmpty()) roles.add(r.trim());
            JSONArray roleIds = checkedRoles(req.store, scope, sn, roles);
            join(req.store, scope, a.getString("erpSn"), a.getString("projectSn"), a.getString("userSn"), dep, roleIds);
            a.put("status", 1);
        }
        // each applicant learns the answer: "“admin” 同意了你的申请，加入..." / "“admin” 拒绝了你的加入“...” 申请"
        for (JSONObject a : applies) {
            JSONObject m = Messaging.message(req, 0, "0".equals(op) ? "拒绝" : "同意", a.getString("erpSn"),
                    isProject(a.getString("scope")) ? a.getString("projectSn") : "",
                    a.getString("userSn"), Accounts.displayName(req.store.findOne("user", "userSn", a.getString("userSn"))), a.getString("id"));
            m.put("content", a.getString("refuseReason"));
            Messaging.send(req, m, java.util.Collections.singletonList(a.getString("userSn")));
        }
        return true;
    }

    /** Makes the user a member (or updates the member's department and roles). */
    static void join(Store store, String scope, String erpSn, String projectSn, String userSn, String dep, JSONArray roleIds) {
        String sn = isProject(scope) ? projectSn : erpSn;
        if (isProject(scope) && (erpSn == null || erpSn.isEmpty())) erpSn = erpOf(store, scope, projectSn);
        Accounts.addMember(store, scope, erpSn, isProject(scope) ? projectSn : null, userSn, false);
        JSONObject m = Accounts.member(store, scope, sn, userSn);
        m.put("departmentId", dep == null || dep.isEmpty() ? "-1" : dep);
        m.put("roleIds", roleIds);
    }

    /**
     * pullErpUser / pullProjectUser {userSn, departmentId, erpSn, projectSn, roles}: invites the
     * user; the invitation waits in "pullUser" until the user answers it.
     */
    static Object pullUser(Req req) {
        String scope = scope(req);
        String sn = isProject(scope) ? req.need("projectSn", "项目") : req.need("erpSn", "企业");
        String userSn = req.need("userSn", "被邀请人");
        mustBelong(req, scope, sn);
        if (req.store.findOne("user", "userSn", userSn) == null) throw new StubServer.Fail("用户不存在");
        if (Accounts.member(req.store, scope, sn, userSn) != null) {
            throw new StubServer.Fail(isProject(scope) ? "此人员已在项目!" : "此人员已在企业!");
        }
        String dep = req.str("departmentId").isEmpty() ? "-1" : req.str("departmentId");
        if (!"-1".equals(dep)) {
            JSONObject d = req.store.findOne("department", "id", dep);
            if (d == null || !inScope(d, scope, sn)) throw new StubServer.Fail("部门不存在");
        }
        JSONArray roles = req.params.getJSONArray("roles");
        JSONArray roleIds = checkedRoles(req.store, scope, sn, roles == null ? new JSONArray() : roles);
        req.store.removeIf("pullUser", r -> inScope(r, scope, sn) && userSn.equals(r.getString("userSn"))
                && r.getIntValue("status") == 0);
        JSONObject inv = new JSONObject(true);
        inv.put("scope", scope);
        String erpSn = isProject(scope) ? erpOf(req.store, scope, sn) : sn;
        JSONObject erp = req.store.findOne("enterprise", "erpSn", erpSn);
        inv.put("erpSn", erpSn);
        inv.put("erpName", erp == null ? "" : erp.getString("erpName"));
        if (isProject(scope)) {
            JSONObject p = req.store.findOne("project", "projectSn", sn);
            inv.put("projectSn", sn);
            inv.put("pname", p == null ? "" : p.getString("projectName"));
            inv.put("logo", p == null ? "" : p.getString("logo"));
        } else {
            inv.put("logo", erp == null ? "" : erp.getString("logo"));
        }
        inv.put("userSn", userSn);
        inv.put("departmentId", dep);
        inv.put("roles", roleIds);
        inv.put("inviterUserSn", req.userSn());
        inv.put("status", 0);
        inv.put("sendTime", System.currentTimeMillis());
        String id = req.store.add("pullUser", inv, "id");
        Messaging.push(userSn, Messaging.invitationMessage(req.store, inv)); // its message is made from "pullUser"
        return id;
    }

    // ------------------------------------------------------------------ units, teams, in/out, attendance

    /** getSimpleUnitInfoList?projectSn: the participating units with their teams. */
    static Object unitsWithTeams(Req req) {
        String projectSn = req.need("projectSn", "项目");
        JSONArray out = new JSONArray();
        for (JSONObject u : req.store.find("unit", r -> projectSn.equals(r.getString("projectSn")))) {
            JSONObject row = new JSONObject(true);
            row.put("id", u.getString("id"));
            row.put("unitName", u.getString("unitName"));
            JSONArray teams = new JSONArray();
            int sort = 0;
            for (JSONObject t : req.store.find("team", r -> u.getString("id").equals(r.getString("unitId")))) {
                JSONObject tr = new JSONObject(true);
                tr.put("id", t.getString("id"));
                tr.put("teamName", t.getString("teamName"));
                tr.put("unitId", u.getString("id"));
                tr.put("sort", sort++);
                tr.put("isunitId", false);
                teams.add(tr);
            }
            row.put("teamInfos", teams);
            out.add(row);
        }
        return out;
    }

    static List<JSONObject> inOuts(Req req, boolean withTime) {
        final String projectSn = req.need("projectSn", "项目");
        final String teamId = req.str("teamId");
        final String unitId = req.str("unitId");
        final long start = withTime ? longv(req, "startTime") : 0;
        final long end = withTime ? longv(req, "endTime") : 0;
        return req.store.find("workerInOut", r -> projectSn.equals(r.getString("projectSn"))
                && (teamId.isEmpty() || teamId.equals(r.getString("teamId")))
                && (unitId.isEmpty() || unitId.equals(r.getString("unitId")))
                && (start <= 0 || r.getLongValue("identificationTime") >= start)
                && (end <= 0 || r.getLongValue("identificationTime") <= end));
    }

    static long longv(Req req, String name) {
        try {
            return req.str(name).isEmpty() ? 0 : (long) Double.parseDouble(req.str(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * pageWorkerInOutInfo: the workers' in/out records of the project (team), newest first, in the
     * time range, by direction (inoutflag), work type and worker type; searchKey matches name,
     * card number or phone.
     */
    static Object pageInOut(Req req) {
        String flag = req.str("inoutflag");
        String workTypeNum = req.str("workTypeNum");
        String workerType = req.str("workerType");
        String key = req.str("searchKey");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : inOuts(req, true)) {
            if (!flag.isEmpty() && !"-1".equals(flag) && !flag.equals(r.getString("inoutflag"))) continue;
            if (!workTypeNum.isEmpty() && !workTypeNum.equals(r.getString("workTypeNum"))) continue;
            if (!workerType.isEmpty() && !workerType.equals(r.getString("workerType"))) continue;
            if (!key.isEmpty() && !(contains(r, "realName", key) || contains(r, "cardNum", key) || contains(r, "phone", key))) continue;
            rows.add(r);
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("identificationTime"), a.getLongValue("identificationTime")));
        return Generic.page(req, rows);
    }

    static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * pageQueryAttendanceInfo: one row per worker of the project (team) who has in/out records:
     * days = the days in [startTime, endTime] with a record, today = a record today; todayStatus
     * "0" keeps those present today, "1" those absent; searchKey matches the name.
     */
    static Object pageAttendance(Req req) {
        long start = longv(req, "startTime");
        long end = longv(req, "endTime");
        long today = dayStart(System.currentTimeMillis());
        String status = req.str("todayStatus");
        String key = req.str("searchKey");
        Map<String, JSONObject> byWorker = new LinkedHashMap<>();
        Map<String, Set<Long>> days = new LinkedHashMap<>();
        for (JSONObject r : inOuts(req, false)) {
            String worker = r.getString("workerId");
            if (worker == null || worker.isEmpty()) continue;
            JSONObject row = byWorker.get(worker);
            if (row == null) {
                row = new JSONObject(true);
                row.put("workerId", worker);
                row.put("realName", r.getString("realName"));
                row.put("teamName", r.getString("teamName"));
                row.put("days", 0);
                row.put("today", false);
                byWorker.put(worker, row);
                days.put(worker, new LinkedHashSet<>());
            }
            long t = r.getLongValue("identificationTime");
            if ((start <= 0 || t >= start) && (end <= 0 || t <= end)) days.get(worker).add(dayStart(t));
            if (dayStart(t) == today) row.put("today", true);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : byWorker.entrySet()) {
            JSONObject row = e.getValue();
            row.put("days", days.get(e.getKey()).size());
            if ("0".equals(status) && !row.getBooleanValue("today")) continue;
            if ("1".equals(status) && row.getBooleanValue("today")) continue;
            if (!key.isEmpty() && !contains(row, "realName", key)) continue;
            rows.add(row);
        }
        return Generic.page(req, rows);
    }

    /**
     * getAttendanceInfoListBy {projectSn, workerId, startTime, ...}: the worker's month (the month
     * of startTime), one key a day in order ("yyyy-MM-dd"), each with the earliest entry
     * (inoutflag 0) and latest exit (inoutflag 1) of the morning (type 0, before 12:00) and of the
     * afternoon (type 1).
     */
    static Object attendanceMonth(Req req) {
        String workerId = req.need("workerId", "工人");
        long start = longv(req, "startTime");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start > 0 ? start : System.currentTimeMillis());
        c.set(Calendar.DAY_OF_MONTH, 1);
        long monthStart = dayStart(c.getTimeInMillis());
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject r : inOuts(req, false)) {
            if (workerId.equals(r.getString("workerId"))) mine.add(r);
        }
        JSONObject out = new JSONObject(true);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(monthStart);
        for (int d = 1; d <= daysInMonth; d++) {
            long from = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
            long to = day.getTimeInMillis();
            long noon = from + 12 * 3600 * 1000L;
            JSONArray entries = new JSONArray();
            for (int half = 0; half < 2; half++) {
                long a = half == 0 ? from : noon;
                long b = half == 0 ? noon : to;
                Long firstIn = null;
                Long lastOut = null;
                for (JSONObject r : mine) {
                    long t = r.getLongValue("identificationTime");
                    if (t < a || t >= b) continue;
                    if ("0".equals(r.getString("inoutflag"))) {
                        if (firstIn == null || t < firstIn) firstIn = t;
                    } else if (lastOut == null || t > lastOut) {
                        lastOut = t;
                    }
                }
                if (firstIn != null) entries.add(entry(half, 0, firstIn));
                if (lastOut != null) entries.add(entry(half, 1, lastOut));
            }
            out.put(String.format("%tF", from), entries);
        }
        return out;
    }

    static JSONObject entry(int type, int inoutflag, long time) {
        JSONObject e = new JSONObject(true);
        e.put("type", type);
        e.put("inoutflag", inoutflag);
        e.put("identificationTime", time);
        return e;
    }
}
