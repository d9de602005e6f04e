/* Stand-in for the app's backend (not served): joining enterprises and projects (applications and
 * their status), invitations, project and enterprise information, and the lists the pickers show
 * (project types and states, departments, members). Records: "enterprise", "project", "member"
 * (Accounts), "userApply" (an application: scope "enterprise"/"project", erpSn, projectSn, userSn,
 * realName, nickName, authPhone, avatarUuid, applyReason, refuseReason, status -1 waiting /
 * 1 approved / 0 refused), "department" (as addDepartment sends it: erpSn, projectSn, empty for an
 * enterprise's own departments, parentId "0" = top level, departmentName, sort; a member's
 * departmentId names it), "projectType" and "projectStatus" (the backend's dictionaries; the
 * built-in rows below unless a seed gives its own), "pullUser" (an invitation: scope, erpSn, projectSn,
 * userSn invited, inviterUserSn, departmentId, roles, refuseReason, status 0 waiting / 1 accepted /
 * 2 refused). Reply shapes follow the beans the callers parse (MyEnterPriseInfoBean,
 * MyProjectInfoBean, projectTypeBean, projectStatusBean, ...). The pickers also read "workType" (num, name,
 * special true for a 特种作业 type); the module screens load "workerType" (num, name) and "carType" (name);
 * arrange-point types and devices are Quality's. getQRcodeBuff draws an enterprise's or a project's QR code (zxing).
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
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
            case -1:
                return "-1";
            case 0:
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
        a.put("status", -1);
        String id = req.store.add("userApply", a, "id");
        JSONObject m = Messaging.message(req, 0, "申请", a.getString("erpSn"), a.getString("projectSn"),
                req.userSn(), Accounts.displayName(req.user), id);
        m.put("content", req.str("applyReason"));
        Messaging.send(req, m, Messaging.admins(req.store, scope, sn));
        return true;
    }

    // ------------------------------------------------------------------ dictionaries

    /** Project types as the backend numbers them (AnalogDataUtils.getprojectType reads the same codes). */
    static final String[] PROJECT_TYPES = {"房屋建筑工程", "市政公用工程", "机电安装工程", "铁路工程", "公路工程",
            "港口与航道工程", "水利水电工程", "电力工程", "矿山工程", "冶炼工程", "化工石油工程", "通信工程", "其他"};
    /** Project states as the backend numbers them (AnalogDataUtils.getprojectstatus). */
    static final String[] PROJECT_STATES = {"在建", "完工", "筹备", "立项", "停工"};

    static JSONArray dictionary(Store store, String collection, String[] builtIn, String codeField, String nameField) {
        JSONArray out = new JSONArray();
        if (!store.all(collection).isEmpty()) {
            out.addAll(store.all(collection));
            return out;
        }
        for (int i = 0; i < builtIn.length; i++) {
            JSONObject row = new JSONObject(true);
            row.put(codeField, i);
            row.put(nameField, builtIn[i]);
            out.add(row);
        }
        return out;
    }

    static Object projectTypes(Req req) {
        return dictionary(req.store, "projectType", PROJECT_TYPES, "type", "typeName");
    }

    static Object projectStates(Req req) {
        return dictionary(req.store, "projectStatus", PROJECT_STATES, "status", "statusName");
    }

    // ------------------------------------------------------------------ departments

    /** The departments of an enterprise (projectSn empty) or of a project. */
    static List<JSONObject> departments(Store store, String erpSn, String projectSn) {
        final boolean inProject = projectSn != null && !projectSn.isEmpty();
        return store.find("department", r -> inProject ? projectSn.equals(r.getString("projectSn"))
                : erpSn.equals(r.getString("erpSn")) && (r.getString("projectSn") == null || r.getString("projectSn").isEmpty()));
    }

    /** getAppDepartmentInfoListBy?departmentId=&erpSn=|projectSn=&searchKey= : the children of one department. */
    static Object departmentChildren(Req req) {
        String parent = req.str("departmentId").isEmpty() ? "0" : req.str("departmentId");
        String key = req.str("searchKey");
        List<JSONObject> all = departments(req.store, req.str("erpSn"), req.str("projectSn"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : all) {
            String p = d.getString("parentId") == null || d.getString("parentId").isEmpty() ? "0" : d.getString("parentId");
            if (!p.equals(parent) || !d.getString("departmentName").contains(key)) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", d.getString("id"));
            row.put("departmentName", d.getString("departmentName"));
            row.put("parentId", p);
            row.put("sort", d.getIntValue("sort"));
            boolean hasNext = false;
            for (JSONObject c : all) {
                if (d.getString("id").equals(c.getString("parentId"))) hasNext = true;
            }
            row.put("hasNext", hasNext);
            row.put("checked", false);
            rows.add(row);
        }
        rows.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
        return new JSONArray(new ArrayList<Object>(rows));
    }

    /** getOneDepartmentInfoBy?departmentId= : its name and parent (the top level "0" has parent "-1"). */
    static Object oneDepartment(Req req) {
        String id = req.need("departmentId", "部门");
        JSONObject out = new JSONObject(true);
        JSONObject d = req.store.findOne("department", "id", id);
        if (d == null) {
            if (!"0".equals(id) && !"-1".equals(id)) throw new StubServer.Fail("部门不存在");
            out.put("departmentName", "-1".equals(id) ? "未分配部门" : "");
            out.put("parentId", "-1".equals(id) ? "0" : "-1");
            return out;
        }
        out.put("departmentName", d.getString("departmentName"));
        out.put("parentId", d.getString("parentId") == null || d.getString("parentId").isEmpty() ? "0" : d.getString("parentId"));
        return out;
    }

    // ------------------------------------------------------------------ members

    /**
     * findPageErpUserInfo / findPageProjectUserInfo: the members of an enterprise or a project as
     * FindPageErpUserInfoBean, filtered by departmentId ("0" or empty = all, "-1" = in no
     * department), roleId and searchKey (name or phone); paged by pageNum/pageSize.
     */
    static Object pageMembers(Req req) {
        String projectSn = req.str("projectSn");
        String scope = projectSn.isEmpty() ? "enterprise" : "project";
        String sn = projectSn.isEmpty() ? req.need("erpSn", "企业") : projectSn;
        String field = projectSn.isEmpty() ? "erpSn" : "projectSn";
        String dep = req.str("departmentId");
        String role = req.str("roleId");
        String key = req.str("searchKey");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : req.store.find("member", r -> scope.equals(r.getString("scope")) && sn.equals(r.getString(field)))) {
            String myDep = m.getString("departmentId") == null ? "" : m.getString("departmentId");
            if ("-1".equals(dep) && !myDep.isEmpty() && !"-1".equals(myDep) && !"0".equals(myDep)) continue;
            if (!dep.isEmpty() && !"0".equals(dep) && !"-1".equals(dep) && !dep.equals(myDep)) continue;
            JSONArray roles = m.getJSONArray("roleIds");
            if (!role.isEmpty() && (roles == null || !roles.contains(role))) continue;
            JSONObject u = req.store.findOne("user", "userSn", m.getString("userSn"));
            if (u == null) continue;
            if (!key.isEmpty() && !(Accounts.displayName(u) + u.getString("nickName") + u.getString("authPhone")).contains(key)) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", m.getString("id"));
            row.put("userSn", u.getString("userSn"));
            row.put("phone", u.getString("authPhone"));
            row.put("avatarUuid", u.getString("avatarUuid"));
            row.put("nickName", u.getString("nickName"));
            row.put("realName", u.getString("realName"));
            JSONObject d = myDep.isEmpty() ? null : req.store.findOne("department", "id", myDep);
            row.put("departmentId", d == null ? "-1" : myDep);
            row.put("departmentName", d == null ? "未分配部门" : d.getString("departmentName"));
            JSONArray roleInfo = new JSONArray();
            if (roles != null) {
                for (Object r : roles) {
                    JSONObject rr = req.store.findOne("role", "id", String.valueOf(r));
                    if (rr == null) continue;
                    JSONObject ri = new JSONObject(true);
                    ri.put("id", rr.getString("id"));
                    ri.put("name", rr.getString("name"));
                    roleInfo.add(ri);
                }
            }
            row.put("roleInfoList", roleInfo);
            rows.add(row);
        }
        return Generic.page(req, rows);
    }

    // ------------------------------------------------------------------ project information

    /**
     * getProjectOtherInfo/{projectSn}: the project's record with its "projectOtherInfo" record (areas, units, dates) over it.
     * With a start and an end (completionTime, else the project's endTime), totalDays is the days from the one to the
     * other, both counted (as 进度管理 counts them from the same dates); without them it is the record's own.
     */
    static Object projectOtherInfo(Req req) {
        String sn = req.tail != null ? req.tail : req.need("projectSn", "项目");
        JSONObject p = req.store.findOne("project", "projectSn", sn);
        if (p == null) throw new StubServer.Fail("项目不存在");
        JSONObject out = p.clone();
        JSONObject other = req.store.findOne("projectOtherInfo", "projectSn", sn);
        if (other != null) out.putAll(other);
        long start = out.getLongValue("startTime");
        long end = out.getLongValue("completionTime") > 0 ? out.getLongValue("completionTime") : out.getLongValue("endTime");
        if (start > 0 && end >= start) out.put("totalDays", String.valueOf(calendarDays(start, end) + 1));
        return out;
    }

    /** Whole calendar days from one time to another, in this machine's time zone (as the app's DateUtil counts). */
    static long calendarDays(long from, long to) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.Instant.ofEpochMilli(from).atZone(zone).toLocalDate(),
                java.time.Instant.ofEpochMilli(to).atZone(zone).toLocalDate());
    }

    // ------------------------------------------------------------------ invitations

    /** userErpPullInfos / userProjectPullInfos: the caller's waiting invitations as QueryUserErpPullInfosBean. */
    static StubServer.Handler myInvitations(final String scope) {
        return req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : req.store.find("pullUser", r -> scope.equals(r.getString("scope"))
                    && req.userSn().equals(r.getString("userSn")) && r.getIntValue("status") == 0)) {
                JSONObject e = req.store.findOne("enterprise", "erpSn", p.getString("erpSn"));
                JSONObject pr = "project".equals(scope) ? req.store.findOne("project", "projectSn", p.getString("projectSn")) : null;
                JSONObject row = new JSONObject(true);
                row.put("id", p.getString("id"));
                row.put("erpSn", p.getString("erpSn"));
                row.put("erpName", e == null ? "" : e.getString("erpName"));
                row.put("projectSn", p.getString("projectSn"));
                row.put("pname", pr == null ? "" : pr.getString("projectName"));
                row.put("logo", pr != null ? pr.getString("logo") : e == null ? "" : e.getString("logo"));
                row.put("inviterName", Accounts.displayName(req.store.findOne("user", "userSn", p.getString("inviterUserSn"))));
                rows.add(row);
            }
            java.util.Collections.reverse(rows);
            return Generic.page(req, rows);
        };
    }

    /** operatePullErpUser / operatePullProjectUser?id=&status=1 (agree) | 0 (refuse)&refuseReason= */
    static Object operatePull(Req req) {
        JSONObject p = req.store.findOne("pullUser", "id", req.need("id", "邀请"));
        if (p == null || !req.userSn().equals(p.getString("userSn"))) throw new StubServer.Fail("邀请不存在");
        if (p.getIntValue("status") != 0) throw new StubServer.Fail("该邀请已处理");
        if ("1".equals(req.str("status"))) {
            p.put("status", 1);
            String scope = p.getString("scope");
            String projectSn = "project".equals(scope) ? p.getString("projectSn") : null;
            Accounts.addMember(req.store, scope, p.getString("erpSn"), projectSn, req.userSn(), false);
            JSONObject m = Accounts.member(req.store, scope, "project".equals(scope) ? projectSn : p.getString("erpSn"), req.userSn());
            String dep = p.getString("departmentId");
            if (dep != null && !dep.isEmpty() && !"-1".equals(dep)) m.put("departmentId", dep);
            m.put("roleIds", p.getJSONArray("roles"));
        } else {
            p.put("status", 2);
            p.put("refuseReason", req.str("refuseReason"));
        }
        // the answer goes to the inviter: "“invitee” 同意了你的邀请，加入..." / "“invitee” 拒绝了你的加入“...” 邀请"
        JSONObject m = Messaging.message(req, 1, p.getIntValue("status") == 1 ? "同意" : "拒绝", p.getString("erpSn"),
                "project".equals(p.getString("scope")) ? p.getString("projectSn") : "",
                p.getString("inviterUserSn"), Accounts.displayName(req.store.findOne("user", "userSn", p.getString("inviterUserSn"))), p.getString("id"));
        m.put("content", req.str("refuseReason"));
        Messaging.send(req, m, java.util.Collections.singletonList(p.getString("inviterUserSn")));
        return true;
    }

    // ------------------------------------------------------------------ pickers: work types, arrange-point types, organisations

    /**
     * getWorkerWorkType / getAllWorkType: the "workType" records alone (num, name; the site seed holds the backend's
     * 13), one object, num -> name, in the order kept (ConstructWorkerWorkTypeHelpListActivity splits it).
     */
    static Object workTypes(Req req) {
        return numToName(req.store.all("workType"));
    }

    /** getWorkerType: the "workerType" records (e.g. 10 管理人员, 20 劳务人员), num -> name as getWorkerWorkType answers. */
    static Object workerTypes(Req req) {
        return numToName(req.store.all("workerType"));
    }

    /** getSpecialWorkType: the work types marked special, num -> name. */
    static Object specialWorkTypes(Req req) {
        return numToName(req.store.find("workType", t -> t.getBooleanValue("special")));
    }

    /** getCarTypes: the names of the "carType" records, an array of names (CommonDataCacheManager.getCarTypeList). */
    static Object carTypes(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject t : req.store.all("carType")) out.add(t.getString("name"));
        return out;
    }

    static JSONObject numToName(List<JSONObject> types) {
        JSONObject out = new JSONObject(true);
        for (JSONObject t : types) out.put(t.getString("num"), t.getString("name"));
        return out;
    }

    // ------------------------------------------------------------------ QR codes

    /**
     * service-enterprise/getQRcodeBuff/{erpSn} and service-project/getQRcodeBuff/{projectSn}: a PNG QR code of
     * what the app's own scan reads (ThreadLocalUtils.AcceptTheBarcode): "0" + erpSn for an enterprise,
     * "1" + projectSn for a project. An unknown one is refused.
     */
    static StubServer.Handler qrCode(final String scope) {
        return req -> {
            boolean erp = "enterprise".equals(scope);
            if (req.store.findOne(scope, erp ? "erpSn" : "projectSn", req.tail) == null) {
                throw new StubServer.Fail(erp ? "企业不存在" : "项目不存在");
            }
            BitMatrix m = new QRCodeWriter().encode((erp ? "0" : "1") + req.tail, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new StubServer.Raw(png.toByteArray(), "image/png");
        };
    }
}
