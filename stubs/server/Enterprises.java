/* Stand-in for the app's backend (not served): joining enterprises and projects (applications and
 * their status), invitations, project and enterprise information, and the lists the pickers show
 * (project types and states, departments, members). Records: "enterprise", "project", "member"
 * (Accounts), "userApply" (an application: scope "enterprise"/"project", erpSn, projectSn, userSn,
 * realName, nickName, authPhone, avatarUuid, applyReason, refuseReason, status 0 waiting /
 * 1 approved / 2 refused), "department" (scope, erpSn or projectSn, id, parentId "0" = top,
 * departmentName). Reply shapes follow the beans the callers parse (MyEnterPriseInfoBean,
 * MyProjectInfoBean, projectTypeBean, projectStatusBean, ...). Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Enterprises {
    private Enterprises() {
    }

    // ------------------------------------------------------------------ applications

    /**
     * The caller's standing in an enterprise or a project, as ThreadLocalUtils.jugeCompanyPages /
     * jugeProjectyPages read it: "-1" an application waits, "0" not a member, "1" a member,
     * "2" the last application was refused (may apply again), "3" the super user.
     */
    static String applyStatus(Req req, String scope, String sn) {
        String field = "enterprise".equals(scope) ? "erpSn" : "projectSn";
        JSONObject rec = req.store.findOne(scope, field, sn);
        if (rec == null) throw new StubServer.Fail("enterprise".equals(scope) ? "企业不存在" : "项目不存在");
        // the standing of another user (an administrator inviting someone) or of the caller
        String userSn = req.str("userSn").isEmpty() ? req.userSn() : req.str("userSn");
        if (userSn.equals(rec.getString("superUserSn"))) return "3";
        if (Accounts.member(req.store, scope, sn, userSn) != null) return "1";
        JSONObject last = lastApply(req.store, scope, sn, userSn);
        if (last == null) return "0";
        switch (last.getIntValue("status")) {
            case 0:
                return "-1";
            case 2:
                return "2";
            default:
                return "0"; // approved, then left
        }
    }

    static JSONObject lastApply(Store store, String scope, String sn, String userSn) {
        String field = "enterprise".equals(scope) ? "erpSn" : "projectSn";
        List<JSONObject> list = store.find("userApply", r -> scope.equals(r.getString("scope"))
                && sn.equals(r.getString(field)) && userSn.equals(r.getString("userSn")));
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    static Object erpApplyStatus(Req req) {
        return applyStatus(req, "enterprise", req.need("erpSn", "企业ID"));
    }

    static Object projectApplyStatus(Req req) {
        return applyStatus(req, "project", req.need("projectSn", "项目ID"));
    }

    /** applyForErp/{erpSn}?applyReason= */
    static Object applyForErp(Req req) {
        return apply(req, "enterprise", req.tail);
    }

    /** applyForProject/{projectSn}?applyReason= */
    static Object applyForProject(Req req) {
        return apply(req, "project", req.tail);
    }

    static Object apply(Req req, String scope, String sn) {
        req.params.remove("userSn");
        String status = applyStatus(req, scope, sn == null ? "" : sn);
        if ("1".equals(status) || "3".equals(status)) throw new StubServer.Fail("您已加入，无需申请");
        if ("-1".equals(status)) throw new StubServer.Fail("已申请，请等待审核");
        JSONObject a = new JSONObject(true);
        a.put("scope", scope);
        if ("enterprise".equals(scope)) {
            a.put("erpSn", sn);
        } else {
            a.put("projectSn", sn);
            a.put("erpSn", req.store.findOne("project", "projectSn", sn).getString("erpSn"));
        }
        a.put("userSn", req.userSn());
        a.put("realName", req.user.getString("realName"));
        a.put("nickName", req.user.getString("nickName"));
        a.put("authPhone", req.user.getString("authPhone"));
        a.put("avatarUuid", req.user.getString("avatarUuid"));
        a.put("applyReason", req.str("applyReason"));
        a.put("refuseReason", "");
        a.put("status", 0);
        req.store.add("userApply", a, "id");
        return true;
    }
}
