/* Stand-in for the app's backend (not served): one request as the handlers see it. The app sends
 * its fields as a JSON body (HttpUtils' upJson/upString), as a url-encoded form or in the query
 * string; all three are merged into params. The login token comes in the "Token" header
 * (HttpUtils: headers("Token", ...)). Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class Req {
    public String method;
    /** Path without the leading '/', with doubled slashes and a "zuul/" gateway prefix removed. */
    public String path;
    /** The segment after a table path that ends in '/', e.g. the id in getProjectInfoBy/{id}. */
    public String tail;
    /** Query, form and JSON-object body fields, merged (body wins). */
    public final JSONObject params = new JSONObject(true);
    /** The raw body text. */
    public String body = "";
    /** The raw body bytes and the request headers (multipart uploads read them). */
    public byte[] raw = new byte[0];
    public com.sun.net.httpserver.Headers headers;
    /** The body parsed as JSON (JSONObject, JSONArray, or a scalar), or null when it is not JSON. */
    public Object json;
    public String token;
    /** The logged-in user's record (collection "user"), or null. */
    public JSONObject user;
    public Store store;

    static String normPath(String p) {
        String s = p.replaceAll("/{2,}", "/");
        while (s.startsWith("/")) s = s.substring(1);
        if (s.startsWith("zuul/")) s = s.substring(5);
        return s;
    }

    static Req read(HttpExchange ex, Store store) throws IOException {
        Req r = new Req();
        r.store = store;
        r.method = ex.getRequestMethod();
        // The request target as sent: a path the app writes with a leading '/' arrives as
        // "//service-...", which java.net.URI would read as a host name.
        String target = ex.getRequestURI().toString();
        if (target.matches("^https?://[^/]*/.*")) target = target.substring(target.indexOf('/', target.indexOf("//") + 2));
        int q = target.indexOf('?');
        r.path = URLDecoder.decode(normPath(q < 0 ? target : target.substring(0, q)), "UTF-8");
        parseQuery(q < 0 ? null : target.substring(q + 1), r.params);
        r.raw = StubServer.readAll(ex.getRequestBody());
        r.headers = ex.getRequestHeaders();
        r.body = new String(r.raw, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String trimmed = r.body.trim();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(r.body, r.params);
        } else if (!trimmed.isEmpty()) {
            try {
                r.json = JSON.parse(trimmed);
            } catch (Exception notJson) {
                r.json = null; // e.g. createEnterprise sends the bare name as its body
            }
            if (r.json instanceof JSONObject) {
                r.params.putAll((JSONObject) r.json);
            }
        }
        r.token = ex.getRequestHeaders().getFirst("Token");
        if (r.token != null && !r.token.isEmpty()) {
            JSONObject session = store.findOne("session", "token", r.token);
            if (session != null) r.user = store.findOne("user", "userSn", session.getString("userSn"));
        }
        return r;
    }

    static void parseQuery(String raw, JSONObject into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    /** A field as text ("" when missing). */
    public String str(String name) {
        Object v = params.get(name);
        return v == null ? "" : String.valueOf(v).trim();
    }

    /** A required field; a missing one answers with code 500 and a message. */
    public String need(String name, String what) {
        String v = str(name);
        if (v.isEmpty()) throw new StubServer.Fail("请输入" + what);
        return v;
    }

    public int intv(String name, int def) {
        try {
            String v = str(name);
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The body as an array (postRequestArray's "[...]" bodies), empty when it is not one. */
    public JSONArray array() {
        return json instanceof JSONArray ? (JSONArray) json : new JSONArray();
    }

    /** The logged-in user's userSn ("" when not logged in). */
    public String userSn() {
        return user == null ? "" : user.getString("userSn");
    }
}
