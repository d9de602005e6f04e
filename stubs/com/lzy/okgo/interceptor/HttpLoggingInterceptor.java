/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.interceptor.HttpLoggingInterceptor, written from the project's callers.
 * An OkHttp interceptor that logs requests and responses through android.util.Log. */
package com.lzy.okgo.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /** Response bodies longer than this are not logged. */
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    public enum Level {
        /** no logs */
        NONE,
        /** request and response lines */
        BASIC,
        /** lines and headers */
        HEADERS,
        /** lines, headers and text bodies */
        BODY
    }

    private final String tag;
    private volatile Level printLevel = Level.NONE;
    private int priority = Log.DEBUG;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null");
        this.printLevel = level;
    }

    /** The java.util.logging level picks the android.util.Log priority (INFO -> Log.i, WARNING -> Log.w, SEVERE -> Log.e). */
    public void setColorLevel(java.util.logging.Level level) {
        int value = level == null ? java.util.logging.Level.INFO.intValue() : level.intValue();
        if (value >= java.util.logging.Level.SEVERE.intValue()) priority = Log.ERROR;
        else if (value >= java.util.logging.Level.WARNING.intValue()) priority = Log.WARN;
        else if (value >= java.util.logging.Level.INFO.intValue()) priority = Log.INFO;
        else if (value >= java.util.logging.Level.FINE.intValue()) priority = Log.DEBUG;
        else priority = Log.VERBOSE;
    }

    private void log(String message) {
        // android.util.Log cuts long lines; print in pieces.
        int max = 3000;
        for (int i = 0; i < message.length(); i += max) {
            Log.println(priority, tag, message.substring(i, Math.min(message.length(), i + max)));
        }
        if (message.isEmpty()) Log.println(priority, tag, "");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);

        logRequest(request);
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(Request request) {
        boolean headersToo = printLevel == Level.HEADERS || printLevel == Level.BODY;
        boolean bodyToo = printLevel == Level.BODY;
        RequestBody body = request.body();
        log("--> " + request.method() + ' ' + request.url());
        if (!headersToo) return;
        try {
            if (body != null) {
                if (body.contentType() != null) log("\tContent-Type: " + body.contentType());
                if (body.contentLength() != -1) log("\tContent-Length: " + body.contentLength());
            }
            logHeaders(request.headers());
            if (bodyToo && body != null) {
                if (isText(body.contentType())) {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    log("\tbody:" + buffer.readString(charsetOf(body.contentType())));
                } else {
                    log("\tbody: maybe [binary body], omitted!");
                }
            }
        } catch (Exception e) {
            log("\tcannot log request: " + e);
        }
        log("--> END " + request.method());
    }

    private void logResponse(Response response, long tookMs) {
        boolean headersToo = printLevel == Level.HEADERS || printLevel == Level.BODY;
        boolean bodyToo = printLevel == Level.BODY;
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms)");
        if (!headersToo) return;
        logHeaders(response.headers());
        if (bodyToo) {
            ResponseBody body = response.body();
            if (body != null && isText(body.contentType())) {
                try {
                    // This stub logs only a peek of at most MAX_LOGGED_BODY bytes and passes the
                    // response on unchanged, while OkGo's own interceptor reads the whole text
                    // body and rebuilds the response around the copied bytes.
                    ResponseBody peeked = response.peekBody(MAX_LOGGED_BODY);
                    log("\tbody:" + new String(peeked.bytes(), charsetOf(body.contentType())));
                } catch (Exception e) {
                    log("\tcannot log response body: " + e);
                }
            } else if (body != null) {
                log("\tbody: maybe [binary body], omitted!");
            }
        }
        log("<-- END HTTP");
    }

    private void logHeaders(Headers headers) {
        for (int i = 0, count = headers.size(); i < count; i++) {
            log("\t" + headers.name(i) + ": " + headers.value(i));
        }
    }

    private static Charset charsetOf(MediaType contentType) {
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        return charset == null ? UTF8 : charset;
    }

    private static boolean isText(MediaType mediaType) {
        if (mediaType == null) return false;
        if ("text".equals(mediaType.type())) return true;
        String subtype = mediaType.subtype().toLowerCase();
        return subtype.contains("x-www-form-urlencoded") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain");
    }
}
