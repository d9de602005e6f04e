/* Stand-in for the app's backend (not served): messaging and notifications (issue 18). The IM address
 * books (getEnterpriseOrg / getProjectOrg: the caller's enterprises and projects with their departments
 * and the members in each, as ImPersonOrgBean / ImPersonProjectOrgBean), built from the records
 * "enterprise", "project", "member", "department" and "user" that Accounts and Enterprises keep.
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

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
}
