/* Stand-in for the app's backend (not served): the account, auth-code, my-enterprise and
 * my-project handlers. Reply shapes follow the beans the callers parse them into
 * (LoginSuccessfulBean, CenterUserInfoBean, MyEnterPriseInfoBean, MyProjectInfoBean,
 * PageAppMyEnterpriseBean, UpdateCheckInfoBean). Passwords are stored as the app sends them
 * (it sends MD5Utils.getIMMD5 of the typed password) and compared the same way. SMS codes are
 * "sent" by writing them to stdout, as a gateway would to the phone. Written from the project's
 * callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class Accounts {
    private Accounts() {
    }

    /** How long an SMS code stays valid. */
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The backend's base auth-code table (service-core): every module ("x-0-...") and function
     * ("x-1-...") code the app checks; 0-... are enterprise codes, 1-... project codes. A seed
     * may add more as records of collection "authCode" ({"code": "..."}). An enterprise's or a
     * project's super user holds all codes of its kind; other members hold their record's
     * authCodes.
     */
    static final String[] BASE_AUTH_CODES = (
            "0-0-100 0-0-200 0-0-300 0-0-400 0-0-500 0-0-600-200 0-0-650-100 0-0-650-200 0-0-700-100 0-0-700-200 "
            + "0-0-700-300 0-0-700-400 0-0-800-100 0-0-800-200 0-0-800-300 0-0-800-500 0-0-800-600 0-1-300-100 "
            + "0-1-300-200 0-1-500-100 0-1-500-300 0-1-650-100-100 0-1-650-100-200 0-1-650-200-100 0-1-650-200-200 "
            + "0-1-800-200-100 0-1-800-200-200 0-1-800-200-400 0-1-800-200-700 0-1-800-500-100 0-1-800-500-200 "
            + "0-1-800-600-100 0-1-800-600-200 "
            + "1-0-100-200 1-0-100-300 1-0-100-400 1-0-100-500 1-0-100-600 1-0-100-700-100 1-0-100-700-300 "
            + "1-0-100-700-400 1-0-200-100-100 1-0-200-100-200 1-0-200-100-300 1-0-200-100-400 1-0-200-100-50 "
            + "1-0-200-100-600 1-0-200-200 1-0-200-300 1-0-200-400 1-0-200-500-100 1-0-200-500-200 1-0-200-600 "
            + "1-0-200-700 1-0-300-100 1-0-300-200 1-0-300-300 1-0-300-400 1-0-300-500 1-0-400-100 1-0-400-200 "
            + "1-0-400-300 1-0-500-100 1-0-500-200 1-0-500-300 1-0-500-400 1-0-500-500 1-0-600-100 1-0-600-200 "
            + "1-0-600-300 1-0-600-400 1-0-600-500 1-0-700-100 1-0-700-150 1-0-700-200 1-0-700-300 1-0-700-400 "
            + "1-0-800-200 1-0-950-100 1-0-950-300 1-0-950-400 1-0-950-500 1-0-950-600 1-1-100-400-100 "
            + "1-1-100-400-200 1-1-200-100-600-100 1-1-200-100-600-200 1-1-200-100-600-300 1-1-300-100-300 "
            + "1-1-300-200-100 1-1-300-200-200 1-1-300-200-300 1-1-300-200-400 1-1-300-300-100 1-1-300-300-200 "
            + "1-1-300-300-300 1-1-300-300-400 1-1-300-400-200 1-1-300-500-100 1-1-300-500-400 1-1-400-200-100 "
            + "1-1-400-200-300 1-1-400-300-200 1-1-400-300-300 1-1-500-200-100 1-1-500-200-200 1-1-500-300-100 "
            + "1-1-500-300-200 1-1-500-300-300 1-1-500-300-400 1-1-500-400-100 1-1-500-400-200 1-1-500-400-300 "
            + "1-1-500-400-400 1-1-500-500-100 1-1-500-500-200 1-1-500-500-300 1-1-500-500-400 1-1-600-200-100 "
            + "1-1-600-200-200 1-1-600-300-100 1-1-600-300-200 1-1-600-300-300 1-1-600-400-100 1-1-600-400-200 "
            + "1-1-600-500 1-1-600-500-100 1-1-600-500-200 1-1-600-500-300 1-1-600-500-400 1-1-700-200-100 "
            + "1-1-700-200-200 1-1-700-200-300 1-1-700-200-400 1-1-700-300-100 1-1-700-300-200 1-1-700-300-300 "
            + "1-1-700-300-400 1-1-700-400-100 1-1-700-400-200 1-1-700-400-300 1-1-700-400-400 1-1-800-200-100 "
            + "1-1-800-200-200 1-1-800-200-300 1-1-800-200-400 1-1-950-100-100 1-1-950-100-400 1-1-950-100-500 "
            + "1-1-950-100-600 1-1-950-300-100 1-1-950-300-200 1-1-950-400-100 1-1-950-400-200 1-1-950-500-100 "
            + "1-1-950-500-200 1-1-950-600-100 1-1-950-600-200").split(" ");

    // ------------------------------------------------------------------ SMS codes

    static Object sendPhoneCode(Req req) {
        return sendCode(req, req.need("authPhone", "手机号"));
    }

    static Object sendChangePwdMsg(Req req) {
        String phone = req.str("authPhone").isEmpty() ? req.user.getString("authPhone") : req.str("authPhone");
        return sendCode(req, phone);
    }

    private static Object sendCode(Req req, String phone) {
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail("请输入有效手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        req.store.remove("smsCode", "phone", phone);
        JSONObject rec = new JSONObject(true);
        rec.put("phone", phone);
        rec.put("code", code);
        req.store.add("smsCode", rec, "id");
        StubServer.log("[SMS] to " + phone + ": 您的验证码是 " + code + "，5分钟内有效。");
        return true;
    }

    /** True when code is the live code last sent to phone. */
    static boolean codeOk(Store store, String phone, String code) {
        JSONObject rec = store.findOne("smsCode", "phone", phone);
        return rec != null && code != null && code.equals(rec.getString("code"))
                && System.currentTimeMillis() - rec.getLongValue("createTime") <= CODE_TTL_MS;
    }

    static Object validatePhoneCode(Req req) {
        return codeOk(req.store, req.need("authPhone", "手机号"), req.need("code", "验证码"));
    }

    /** true = the number is free (not registered yet), as the login and register screens read it. */
    static Object validateRegisterPhone(Req req) {
        return req.store.findOne("user", "authPhone", req.need("authPhone", "手机号")) == null;
    }

    // ------------------------------------------------------------------ register / login / logout

    static Object register(Req req) {
        String phone = req.need("authPhone", "手机号");
        String code = req.need("code", "验证码");
        String pwd = req.need("pwd", "密码");
        if (req.store.findOne("user", "authPhone", phone) != null) throw new StubServer.Fail("该手机号已被注册!");
        if (!codeOk(req.store, phone, code)) throw new StubServer.Fail("验证码错误!");
        JSONObject user = new JSONObject(true);
        String id = req.store.newId();
        user.put("id", id);
        user.put("userSn", String.valueOf(10000000L + Long.parseLong(id)));
        user.put("authPhone", phone);
        user.put("nickName", req.str("nickName").isEmpty() ? phone : req.str("nickName"));
        user.put("realName", req.str("realName"));
        user.put("pwd", pwd);
        user.put("avatarUuid", "");
        user.put("idCardNum", "");
        user.put("verification", false);
        req.store.add("user", user, "userSn");
        req.store.remove("smsCode", "phone", phone);
        return user.getString("userSn");
    }

    static Object pwdLogin(Req req) {
        String key = req.need("loginKey", "账号");
        String pwd = req.need("pwd", "密码");
        JSONObject user = req.store.findOne("user", "authPhone", key);
        if (user == null) user = req.store.findOne("user", "userSn", key);
        if (user == null || !pwd.equals(user.getString("pwd"))) throw new StubServer.Fail("账号或密码错误");
        return login(req, user);
    }

    static Object phoneLogin(Req req) {
        String phone = req.need("authPhone", "手机号");
        String code = req.need("code", "验证码");
        JSONObject user = req.store.findOne("user", "authPhone", phone);
        if (user == null) throw new StubServer.Fail("该手机号未注册!");
        if (!codeOk(req.store, phone, code)) throw new StubServer.Fail("验证码错误!");
        req.store.remove("smsCode", "phone", phone);
        return login(req, user);
    }

    /** Issues a token (sent back by the app in its "Token" header) and answers LoginSuccessfulBean. */
    private static Object login(Req req, JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject session = new JSONObject(true);
        session.put("token", token);
        session.put("userSn", user.getString("userSn"));
        session.put("productNum", req.str("productNum"));
        req.store.add("session", session, "id");
        JSONObject out = new JSONObject(true);
        out.put("id", user.getString("id"));
        out.put("userSn", user.getString("userSn"));
        out.put("nickName", user.getString("nickName"));
        out.put("realName", user.getString("realName"));
        out.put("authPhone", user.getString("authPhone"));
        out.put("token", token);
        out.put("avatarUuid", user.getString("avatarUuid"));
        out.put("idCardNum", user.getString("idCardNum"));
        out.put("isVerification", user.getBooleanValue("verification"));
        JSONObject im = new JSONObject(true);
        JSONObject conf = req.store.findOne("config", "key", "imSdkAppId");
        im.put("sdkAppId", conf == null ? 0 : conf.getIntValue("value"));
        im.put("userSig", UUID.randomUUID().toString().replace("-", ""));
        im.put("oppp", 0);
        im.put("ios", 0);
        im.put("vivo", 0);
        im.put("huawei", 0);
        im.put("mi", 0);
        out.put("imInfo", im);
        return out;
    }

    static Object logOut(Req req) {
        if (req.token != null) req.store.remove("session", "token", req.token);
        return true;
    }

    static Object editUserPassword(Req req) {
        String phone = req.str("authPhone");
        if (phone.isEmpty() && req.user != null) phone = req.user.getString("authPhone");
        JSONObject user = req.store.findOne("user", "authPhone", phone);
        if (user == null) throw new StubServer.Fail("该手机号未注册!");
        if (!codeOk(req.store, phone, req.str("validateCode"))) throw new StubServer.Fail("验证码错误!");
        String pwd = req.need("newPwd", "新密码");
        if (!pwd.equals(req.str("confirmPwd"))) throw new StubServer.Fail("两次输入的密码不一致");
        user.put("pwd", pwd);
        req.store.remove("smsCode", "phone", phone);
        return true;
    }

    // ------------------------------------------------------------------ user info

    /** A user as CenterUserInfoBean reads it (no password). */
    static JSONObject publicUser(JSONObject u) {
        JSONObject out = new JSONObject(true);
        out.put("id", u.getString("id"));
        out.put("userSn", u.getString("userSn"));
        out.put("authPhone", u.getString("authPhone"));
        out.put("realName", u.getString("realName"));
        out.put("nickName", u.getString("nickName"));
        out.put("avatarUuid", u.getString("avatarUuid"));
        out.put("verification", u.getBooleanValue("verification"));
        return out;
    }

    static Object getUserInfoBy(Req req) {
        String key = req.str("searchKey");
        if (key.isEmpty()) key = req.userSn();
        JSONObject u = req.store.findOne("user", "userSn", key);
        if (u == null) u = req.store.findOne("user", "authPhone", key);
        if (u == null) u = req.store.findOne("user", "id", key);
        if (u == null) throw new StubServer.Fail("用户不存在");
        return publicUser(u);
    }

    static Object currentUserInfo(Req req) {
        return publicUser(req.user);
    }

    static Object editUserNickName(Req req) {
        req.user.put("nickName", req.need("nickName", "昵称"));
        return true;
    }

    static Object editUserAvatar(Req req) {
        req.user.put("avatarUuid", req.need("avatarUuid", "头像"));
        return null; // the personal-information screen takes a null result as the bind's success
    }

    /** The newest release of the product (collection "productVersion"), or the caller's own version. */
    static Object upgradeCheck(Req req) {
        String product = req.str("productNum");
        String mine = req.str("version");
        JSONObject best = null;
        for (JSONObject v : req.store.find("productVersion", r -> product.isEmpty() || product.equals(r.getString("productNum")))) {
            if (best == null || compareVersions(v.getString("latestVersion"), best.getString("latestVersion")) > 0) best = v;
        }
        JSONObject out = new JSONObject(true);
        if (best != null && compareVersions(best.getString("latestVersion"), mine) > 0) {
            out.put("latestVersion", best.getString("latestVersion"));
            out.put("updateSize", best.get("updateSize"));
            out.put("updateDesc", best.getString("updateDesc"));
            out.put("downloadUrl", best.getString("downloadUrl"));
        } else {
            out.put("latestVersion", mine);
            out.put("updateSize", 0);
            out.put("updateDesc", "");
            out.put("downloadUrl", "");
        }
        return out;
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ auth codes

    static List<String> catalog(Store store, String prefix) {
        Set<String> codes = new LinkedHashSet<>();
        for (String c : BASE_AUTH_CODES) codes.add(c);
        for (JSONObject r : store.all("authCode")) {
            if (r.getString("code") != null) codes.add(r.getString("code"));
        }
        List<String> out = new ArrayList<>();
        for (String c : codes) {
            if (prefix == null || c.startsWith(prefix)) out.add(c);
        }
        return out;
    }

    static Object baseAuthCodes(Req req) {
        return new JSONArray(new ArrayList<Object>(catalog(req.store, null)));
    }

    static JSONObject member(Store store, String scope, String sn, String userSn) {
        final String field = "enterprise".equals(scope) ? "erpSn" : "projectSn";
        List<JSONObject> m = store.find("member", r -> scope.equals(r.getString("scope"))
                && sn.equals(r.getString(field)) && userSn.equals(r.getString("userSn")));
        return m.isEmpty() ? null : m.get(0);
    }

    static void addMember(Store store, String scope, String erpSn, String projectSn, String userSn, boolean admin) {
        if (member(store, scope, "enterprise".equals(scope) ? erpSn : projectSn, userSn) != null) return;
        JSONObject m = new JSONObject(true);
        m.put("scope", scope);
        m.put("erpSn", erpSn);
        if (projectSn != null) m.put("projectSn", projectSn);
        m.put("userSn", userSn);
        m.put("admin", admin);
        m.put("authCodes", new JSONArray());
        store.add("member", m, "id");
    }

    static JSONArray codesOf(JSONObject member) {
        JSONArray codes = member.getJSONArray("authCodes");
        return codes == null ? new JSONArray() : codes;
    }

    /** The user's codes in one enterprise: all enterprise codes for its super user, else the member's own. */
    static Object enterpriseAuthCodes(Req req) {
        String erpSn = req.need("erpSn", "企业");
        String userSn = req.str("userSn").isEmpty() ? req.userSn() : req.str("userSn");
        JSONObject m = member(req.store, "enterprise", erpSn, userSn);
        if (m == null) return new JSONArray();
        if (m.getBooleanValue("admin")) return new JSONArray(new ArrayList<Object>(catalog(req.store, "0-")));
        return codesOf(m);
    }

    /** The user's codes in one project: all project codes for its (or its enterprise's) super user, else the member's own. */
    static Object projectAuthCodes(Req req) {
        String projectSn = req.need("projectSn", "项目");
        String userSn = req.str("userSn").isEmpty() ? req.userSn() : req.str("userSn");
        JSONObject project = req.store.findOne("project", "projectSn", projectSn);
        JSONObject m = member(req.store, "project", projectSn, userSn);
        JSONObject erpAdmin = project == null ? null : member(req.store, "enterprise", project.getString("erpSn"), userSn);
        if ((m != null && m.getBooleanValue("admin")) || (erpAdmin != null && erpAdmin.getBooleanValue("admin"))) {
            return new JSONArray(new ArrayList<Object>(catalog(req.store, "1-")));
        }
        return m == null ? new JSONArray() : codesOf(m);
    }

    // ------------------------------------------------------------------ my enterprises / projects

    static List<JSONObject> myRecords(Req req, String scope) {
        final String me = req.userSn();
        final String field = "enterprise".equals(scope) ? "erpSn" : "projectSn";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : req.store.find("member", r -> scope.equals(r.getString("scope")) && me.equals(r.getString("userSn")))) {
            JSONObject rec = req.store.findOne(scope, field, m.getString(field));
            if (rec != null) out.add(rec);
        }
        return out;
    }

    static Object myEnterprises(Req req) {
        return new JSONArray(new ArrayList<Object>(myRecords(req, "enterprise")));
    }

    static Object myProjects(Req req) {
        return new JSONArray(new ArrayList<Object>(myRecords(req, "project")));
    }

    static Object pageMyEnterprises(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : myRecords(req, "enterprise")) {
            JSONObject m = member(req.store, "enterprise", e.getString("erpSn"), req.userSn());
            JSONObject row = new JSONObject(true);
            row.put("erpSn", e.getString("erpSn"));
            row.put("erpName", e.getString("erpName"));
            row.put("logo", e.getString("logo"));
            row.put("isSuperUserSn", req.userSn().equals(e.getString("superUserSn")));
            row.put("superUserSn", e.getString("superUserSn"));
            row.put("flag", m != null && m.getBooleanValue("admin"));
            row.put("createTime", (int) (e.getLongValue("createTime") / 1000L));
            row.put("exitModelLabel", false);
            rows.add(row);
        }
        return Generic.page(req, rows);
    }

    static Object pageMyProjects(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : myRecords(req, "project")) {
            JSONObject row = p.clone();
            row.put("isSuperUserSn", req.userSn().equals(p.getString("superUserSn")));
            row.put("createTime", (int) (p.getLongValue("createTime") / 1000L));
            rows.add(row);
        }
        return Generic.page(req, rows);
    }

    static String displayName(JSONObject user) {
        if (user == null) return "";
        String real = user.getString("realName");
        return real == null || real.isEmpty() ? user.getString("nickName") : real;
    }

    /** The body is the bare enterprise name (postRequestArray sends it as it is). Answers the new erpSn. */
    static Object createEnterprise(Req req) {
        String name = req.json instanceof String ? (String) req.json : req.body.trim();
        if (!req.str("erpName").isEmpty()) name = req.str("erpName");
        if (name.isEmpty() || name.startsWith("{")) throw new StubServer.Fail("请输入企业名称");
        final String wanted = name;
        if (!req.store.find("enterprise", r -> wanted.equals(r.getString("erpName"))).isEmpty()) {
            throw new StubServer.Fail("该企业名称已存在");
        }
        JSONObject e = new JSONObject(true);
        e.put("erpName", name);
        e.put("logo", "");
        e.put("superUserSn", req.userSn());
        e.put("superUserRealName", displayName(req.user));
        String id = req.store.newId();
        e.put("id", id);
        e.put("erpSn", "E" + id);
        req.store.add("enterprise", e, "erpSn");
        addMember(req.store, "enterprise", e.getString("erpSn"), null, req.userSn(), true);
        return e.getString("erpSn");
    }

    /** Fields in the query string (ConsturctToCreateProjectActivity). Answers the new projectSn. */
    static Object createProject(Req req) {
        String erpSn = req.need("erpSn", "项目的所属企业");
        String projectName = req.need("projectName", "项目名称");
        if (req.store.findOne("enterprise", "erpSn", erpSn) == null) throw new StubServer.Fail("企业不存在");
        String superUserSn = req.str("superUserSn").isEmpty() ? req.userSn() : req.str("superUserSn");
        JSONObject p = new JSONObject(true);
        String id = req.store.newId();
        p.put("id", id);
        p.put("projectSn", "P" + id);
        p.put("logo", "");
        p.put("erpSn", erpSn);
        p.put("projectName", projectName);
        p.put("departmentId", req.str("departmentId"));
        p.put("lon", req.str("lon"));
        p.put("lat", req.str("lat"));
        p.put("superUserSn", superUserSn);
        p.put("superUserRealName", displayName(req.store.findOne("user", "userSn", superUserSn)));
        p.put("type", req.intv("type", 0));
        p.put("status", req.str("status"));
        p.put("totalInvestment", req.str("totalInvestment"));
        p.put("address", req.str("address"));
        req.store.add("project", p, "projectSn");
        addMember(req.store, "project", erpSn, p.getString("projectSn"), req.userSn(), true);
        addMember(req.store, "project", erpSn, p.getString("projectSn"), superUserSn, true);
        return p.getString("projectSn");
    }
}
