/* Stand-in for the app's backend (not served): a small HTTP server on 127.0.0.1 that answers the
 * paths the app calls (com/zentarix/common/config/Service.java and the callers' inline paths) in
 * the reply envelope that httplib's HttpUtils/SimpleResponse read: {"code":200,"msg":"...","result":...}.
 * code 200 = success (result is handed to onSuccess as text), 401 = not logged in (HttpUtils then
 * asks for a new login), anything else = failure whose msg the app shows. It keeps records in
 * memory (Store): what the app adds, edits and deletes is what it lists and shows. It starts empty
 * or from a seed file of records (JSON, data only) given on its command line.
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Start: {@code java -cp <classes>:fastjson.jar server.StubServer [port] [seed.json]} (port 0 or
 * none = any free port; the port is printed). In tests: {@code StubServer s = StubServer.start(0,
 * seedFileOrNull); s.port(); s.stop();}.
 */
public final class StubServer {

    /** What one path does: returns the reply's result (any JSON-able value), or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A handler's refusal: answered as {"code":code,"msg":msg,"result":null}. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(500, msg);
        }
    }

    /** A handler's reply sent as it is (a downloaded file), without the envelope. */
    public static final class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final class Route {
        final Handler handler;
        final boolean open; // true: answered without a login token

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    /**
     * THE TABLE: path -> what it does. A path ending in '/' also takes one more segment (an id),
     * read by handlers as req.tail. row() needs a valid login token, open() does not.
     * Each feature adds its own rows here, one line each.
     */
    static final Map<String, Route> TABLE = new LinkedHashMap<>();

    static void row(String path, Handler h) {
        TABLE.put(Req.normPath(path), new Route(h, false));
    }

    static void open(String path, Handler h) {
        TABLE.put(Req.normPath(path), new Route(h, true));
    }

    static {
        // ---- account: register, login, SMS codes, password, user info, logout (issue 8) ----
        open("service-passcard/pass/validateRegisterPhone", Accounts::validateRegisterPhone);
        open("service-passcard/pass/sendRegisterPhoneCode", Accounts::sendPhoneCode);
        open("service-passcard/pass/sendLoginPhoneCode", Accounts::sendPhoneCode);
        open("service-passcard/pass/validateRegisterPhoneCode", Accounts::validatePhoneCode);
        open("service-passcard/pass/registerPassCard", Accounts::register);
        open("service-passcard/pass/pwdLogin", Accounts::pwdLogin);
        open("service-passcard/pass/phoneLogin", Accounts::phoneLogin);
        open("service-passcard/pass/logOut", Accounts::logOut);
        open("service-passcard/editUserPassword", Accounts::editUserPassword); // forgot password: the SMS code authorises
        row("service-passcard/sendChangePwdMsg", Accounts::sendChangePwdMsg);
        row("service-passcard/validateChangePwdCode", Accounts::validatePhoneCode);
        row("service-passcard/getUserInfoBy", Accounts::getUserInfoBy);
        row("user/currentUserInfo", Accounts::currentUserInfo);
        row("service-passcard/editUserNickName", Accounts::editUserNickName);
        row("service-passcard/editUserAvatarUuidBy", Accounts::editUserAvatar);
        row("service-passcard/mqtt/subscribe", Generic.add("mqttSubscription", "id"));
        open("service-product/pass/upgradeCheck", Accounts::upgradeCheck);
        // ---- auth codes, my enterprises and projects, create enterprise / project (issue 8) ----
        row("service-core/authCode/getBaseAuthCodeInfo", Accounts::baseAuthCodes);
        row("service-enterprise/getUserAuthCode", Accounts::enterpriseAuthCodes);
        row("service-project/getUserAuthCode", Accounts::projectAuthCodes);
        row("service-enterprise/getMyEnterpriseList", Accounts::myEnterprises);
        row("service-enterprise/pageAppMyEnterpriseInfo", Accounts::pageMyEnterprises);
        row("service-project/getMyProjectListBy", Accounts::myProjects);
        row("service-project/pageAppMyProjectInfo", Accounts::pageMyProjects);
        row("service-enterprise/createEnterprise", Accounts::createEnterprise);
        row("service-project/createProject", Accounts::createProject);
        row("service-enterprise/getEnterpriseInfoBy/", Generic.get("enterprise", "erpSn"));
        row("service-enterprise/getErpInfoBy/", Generic.get("enterprise", "erpSn"));
        row("service-project/getProjectInfoBy/", Generic.get("project", "projectSn"));

        // ---- account and personal centre (issue 9) ----


        // ---- enterprises and projects (issue 10) ----


        // ---- personnel (issue 11) ----


        // ---- labour (issue 12) ----


        // ---- site hardware (issue 13) ----


        // ---- quality and safety (issue 14) ----


        // ---- collaboration (issue 15) ----


        // ---- documents (issue 16) ----
        row("service-project/getAppLabelInfoListBy/", Documents::labels);
        row("service-enterprise/getAppLabelInfoListBy/", Documents::labels);
        row("service-project/pageProjectFile", Documents::pageFiles);
        row("service-enterprise/pageErpFile", Documents::pageFiles);
        row("service-project/uploadProjectFile", Documents::uploadFiles);
        row("service-enterprise/uploadErpFile", Documents::uploadFiles);
        row("service-project/delProjectFile", Documents::deleteFiles);
        row("service-enterprise/delErpFile", Documents::deleteFiles);
        row("service-file/quickUploadFile", Documents::quickUpload);
        row("service-file/checkChunk", Documents::checkChunk);
        row("service-file/uploadFileChunk", Documents::uploadChunk);
        open("service-file/downloadFile", Documents::download); // the preview pages load it by address
        open("service-file/pass/downloadFileBy/", Documents::download);
        row("service-file/getFileInfo", Documents::fileInfo);
        row("service-wps/docFile/getWpsInfo", Documents::wpsInfo);
        row("service-model/pageModelToApp", Documents::pageModels);
        row("service-model/delModel/", Documents::deleteModel);
        row("service-project/getLabelInfoList/", Documents::labelsOfTag);
        row("service-project/form/pageQueryFormInfo", Documents::pageForms);
        row("service-project/form/queryFormField", Documents::formFields);
        row("service-project/form/saveFormInput", Documents::saveFormInput);
        row("service-project/form/pageQueryFormInput", Documents::pageFormInputs);
        row("service-project/form/queryFormInputRecord", Documents::formInputRecord);
        row("service-project/form/updateFormInputRecord", Documents::updateFormInput);
        row("service-project/form/renameFormInput", Documents::renameFormInput);
        row("service-project/form/deleteFormInput", Documents::deleteFormInput);
        row("service-project/plan/pageQueryPlanInfo", Documents::pagePlans);
        row("service-project/plan/queryPlanTask", Documents::planTasks);
        row("service-project/plan/renamePlan", Documents::renamePlan);
        row("service-project/plan/deletePlan", Documents::deletePlan);
        row("service-project/getContractInfoInfoGroupAppList", Documents::contractGroups);
        row("service-project/getContractInfoTreeNode", Documents::contractTree);
        row("service-project/getContractPayIncomeInfoNode", Documents::payIncomeNodes);
        row("service-project/getContractPayIncomeStaticInfo", Documents::payIncomeStatic);


        // ---- analysis (issue 17) ----
        row("service-enterprise/getErpKanBanDataBy/", Analysis::erpKanban);


        // ---- messaging and notifications (issue 18) ----

    }

    private final HttpServer http;
    private final ExecutorService pool;
    public final Store store;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = any free port), with the records of seedFile (may be null). */
    public static StubServer start(int port, String seedFile) throws IOException {
        Store store = new Store();
        if (seedFile != null && !seedFile.isEmpty()) {
            store.load(new String(Files.readAllBytes(new File(seedFile).toPath()), StandardCharsets.UTF_8));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        final StubServer server = new StubServer(http, pool, store);
        http.createContext("/", server::serve);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's API setting should point at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        int code;
        String msg;
        Object result = null;
        String path = "";
        try {
            Req req = Req.read(ex, store);
            path = req.path;
            Route route = TABLE.get(path);
            if (route == null) {
                // a path ending in '/' in the table takes the last segment as an id
                for (Map.Entry<String, Route> e : TABLE.entrySet()) {
                    String key = e.getKey();
                    if (key.endsWith("/") && path.startsWith(key) && path.length() > key.length()) {
                        route = e.getValue();
                        req.tail = URLDecoder.decode(path.substring(key.length()), "UTF-8");
                        break;
                    }
                }
            }
            if (route == null) {
                code = 404;
                msg = "接口不存在: " + path;
            } else if (!route.open && req.user == null) {
                code = 401;
                msg = "登录已失效，请重新登录";
            } else {
                result = route.handler.handle(req);
                code = 200;
                msg = "操作成功";
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        } catch (Exception e) {
            e.printStackTrace(System.out);
            code = 500;
            msg = "服务异常: " + e;
        }
        log(ex.getRequestMethod() + " /" + path + " -> " + code + (code == 200 ? "" : " " + msg));
        if (result instanceof Raw) { // a download: the bytes themselves, not the envelope
            ex.getResponseHeaders().set("Content-Type", ((Raw) result).type);
            ex.sendResponseHeaders(200, ((Raw) result).bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(((Raw) result).bytes);
            }
            return;
        }
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("result", result);
        byte[] out = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
        System.out.flush();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** java server.StubServer [port] [seed.json] */
    public static void main(String[] args) throws Exception {
        int port = 0;
        String seed = null;
        for (String a : args) {
            if (a.matches("\\d+")) port = Integer.parseInt(a);
            else seed = a;
        }
        StubServer s = start(port, seed);
        System.out.println("StubServer listening on " + s.baseUrl() + " (port " + s.port() + ")"
                + (seed != null ? ", seed " + seed : ", empty"));
        System.out.flush();
    }

    /** Records as JSON text, for checks in tests. */
    public String dump() {
        return store.dump();
    }

    /** The last SMS code "sent" to a phone, as a test would read it off the phone. */
    public String lastSmsCode(String phone) {
        JSONObject rec = store.findOne("smsCode", "phone", phone);
        return rec == null ? null : rec.getString("code");
    }
}
