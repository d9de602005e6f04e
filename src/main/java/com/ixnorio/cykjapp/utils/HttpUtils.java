/*
 * Synchronous OkHttp helpers that build a request from a URL, an optional auth header and a JSON,
 * multipart or empty body, then execute it and return the response body as a string. Most methods
 * get a fresh client from getOkHttpClientBuild; upload builds an identical client inline. Every
 * client shares one disk cache and an interceptor from getIns. That interceptor reads plain-text
 * responses and opens an error screen when the JSON field code equals 302. Each call blocks the
 * calling thread and returns null when it ends in an IOException. IMDynamicCookieget and
 * IMGDynamicPost also hold the class lock for the whole call.
 */
package com.ixnorio.cykjapp.utils;

import android.os.Bundle;
import android.util.Log;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.activity.ConstructCommonErrTipsActivity;
import com.ixnorio.cykjapp.application.MyApplication;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

@SuppressWarnings({"TryFinallyCanBeTryWithResources", "ResultOfMethodCallIgnored"})
public class HttpUtils {
    // Tag used only by the IOException logs in upload and feedBack.
    public static final String TAG = "UploadHelper";

    // Every client built here shares this one Cache instance in the app-private cache directory,
    // with a 10 MiB size limit.
    private static final File cacheFile = new File(MyApplication.getContext().getCacheDir(), "cache");// 缓存目录
    private static final Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
    // Media type for every JSON request body here; the ready-made strings in IMGPost and
    // IMGDynamicPost are sent with it unchanged, without any check that they are JSON.
    public static final MediaType JSONType = MediaType.parse("application/json; charset=utf-8"); // mediaType
    // Fallback charset for responses whose Content-Type is missing or names no charset.
    private static final Charset UTF8 = Charset.forName("UTF-8");

    // Blocking GET that carries the login token from AppUtility in a Token header. It returns the
    // body text for any HTTP status, or null when the call or the body read throws IOException.
    public static String getTookenResquest(String urlPath) {
        String json = null;
        Log.v("info", "URI-->>>>" + urlPath);
        Request requestBuild = new Request.Builder()
                .url(urlPath)
                .addHeader("Token",  AppUtility.getBuildLoginToken())//接口文档令牌
                .get()
                .build();
        try {
            Response response = getOkHttpClientBuild().newCall(requestBuild).execute();
            // string() reads the whole body and closes it, so the connection is released without a
            // separate close call.
            json = response.body().string();
            Log.i("info", "------------请求发送成功-------------");
        } catch (IOException e) {
            Log.i("info", "------------请求失败-------------");
        }
        return json;
    }

    // GET that sends trans_id verbatim as the Cookie header.
    public static String IMDynamicCookieget(URI urlPath, String trans_id) {
        String json = null;
        Log.v("info", "URI-->>>>" + urlPath);
        Request requestBuild = new Request.Builder()
                .url(urlPath.toString())
                .addHeader("Cookie", trans_id)
                .get()
                .build();
        try {
            String json2;
            // While this lock is held, this call and IMGDynamicPost run one at a time across
            // threads; the other methods here take no lock and can overlap with them.
            synchronized (HttpUtils.class) {
                Response response = getOkHttpClientBuild().newCall(requestBuild).execute();
                json2 = response.body().string();
            }
            json = json2;
            Log.i("info", "------------请求发送成功-------------");
        } catch (IOException e) {
            Log.i("info", "------------请求失败-------------");
        }
        return json;
    }

    // JSON POST with no auth header; the full request JSON goes to the verbose log.
    public static String IMPostFirst(URI urlPath, JSONObject reqJson) {
        String json = null;
        RequestBody body = RequestBody.create(JSONType, reqJson.toString());
        Log.v("info", "URI-->>>>" + urlPath + "/" + reqJson.toString());
        Request requestBuild = new Request.Builder()
                .url(urlPath.toString())
                .post(body)
                .build();
        try {
            Response response = getOkHttpClientBuild().newCall(requestBuild).execute();
            json = response.body().string();
            Log.i("info", "------------请求发送成功-------------");
        } catch (IOException e) {
            Log.i("info", "------------请求失败-------------");
        }
        return json;
    }

    // Same as IMPostFirst, plus a Cookie header taken verbatim from trans_id.
    public static String IMConventionalPost(URI urlPath, JSONObject reqJson, String trans_id) {
        String json = null;
        RequestBody body = RequestBody.create(JSONType, reqJson.toString());
        Log.v("info", "URI-->>>>" + urlPath + "/" + reqJson.toString());
        Request requestBuild = new Request.Builder()
                .url(urlPath.toString())
                .addHeader("Cookie", trans_id)
                .post(body)
                .build();
        try {
            Response response = getOkHttpClientBuild().newCall(requestBuild).execute();
            json = response.body().string();
            Log.i("info", "------------请求发送成功-------------");
        } catch (IOException e) {
            Log.i("info", "------------请求失败-------------");
        }
        return json;
    }

    // Takes the body as a ready string and posts it unchanged under the JSON media type, with a
    // Cookie header.
    public static String IMGPost(URI urlPath, String reqJson, String trans_id) {
        String json = null;
        RequestBody body = RequestBody.create(JSONType, reqJson.toString());
        Log.v("info", "URI-->>>>" + urlPath + "/" + reqJson.toString());
        Request requestBuild = new Request.Builder()
                .url(urlPath.toString())
                .addHeader("Cookie", trans_id)
                .post(body)
                .build();
        try {
            Response response = getOkHttpClientBuild().newCall(requestBuild).execute();
            json = response.body().string();
            Log.i("info", "------------请求发送成功-------------");
        } catch (IOException e) {
            Log.i("info", "------------请求失败-------------");
        }
        return json;
    }

    // Same request shape as IMGPost, but it runs under the class lock it shares with
    // IMDynamicCookieget.
    public static String IMGDynamicPost(URI urlPath, String reqJson, String trans_id) {
        String json = null;
        RequestBody body = RequestBody.create(JSONType, reqJson.toString());
        Log.v("info99", "URI-->>>>" + reqJson.toString());
        Request requestBuild = new Request.Builder()
                .url(urlPath.toString())
                .addHeader("Cookie", trans_id)
                .post(body)
                .build();
        try {
            String json2;
            synchronized (HttpUtils.class) {
                Response response = getOkHttpClientBuild().newCall(requestBuild).execute();
                json2 = response.body().string();
            }
            json = json2;
            Log.i("info", "------------请求发送成功-------------");
        } catch (IOException e) {
            Log.i("info", "------------请求失败-------------");
        }
        return json;
    }

    // JSON PUT with a Cookie header; it handles results and failures the same way as
    // IMConventionalPost.
    public static String UploadDocumentPut(URI urlPath, JSONObject reqJson, String trans_id) {
        String json = null;
        RequestBody body = RequestBody.create(JSONType, reqJson.toString());
        Log.v("info", "URI-->>>>" + urlPath + "/" + reqJson.toString());
        Request requestBuild = new Request.Builder()
                .url(urlPath.toString())
                .addHeader("Cookie", trans_id)
                .put(body)
                .build();
        try {
            Response response = getOkHttpClientBuild().newCall(requestBuild).execute();
            json = response.body().string();
            Log.i("info", "------------请求发送成功-------------");
        } catch (IOException e) {
            Log.i("info", "------------请求失败-------------");
        }
        return json;
    }

    // JSON PUT whose header name depends on i: 0 sends info as a token header and 1 sends it as
    // Cookie. Only these two values set a header name.
    public static String IMGPutSuggest(URI urlPath, JSONObject reqJson, String info, int i) {
        String token_no = "";
        String json = null;
        if (i == 0) {
            token_no = "token";
        } else if (i == 1) {
            token_no = "Cookie";
        }
        RequestBody body = RequestBody.create(JSONType, reqJson.toString());
        Log.v("info", "URI-->>>>" + urlPath);
        Request requestBuild = new Request.Builder()
                .url(urlPath.toString())
                .addHeader(token_no, info)
                .put(body)
                .build();
        try {
            Response response = getOkHttpClientBuild().newCall(requestBuild).execute();
            json = response.body().string();
            Log.i("info", "------------请求发送成功-------------");
        } catch (IOException e) {
            Log.i("info", "------------请求失败-------------");
        }
        return json;
    }

    // Multipart POST of one file in form field file, typed image/png whatever its content. The
    // part's filename is file.toString(), the path as the File was built. The Cookie comes from
    // the FileCookie preference, or is empty if that is unset.
    public static String upload(File file, String urlPath) throws Exception {
        String jsonString;
        // Configured exactly like getOkHttpClientBuild, so it shares the cache and the 302
        // interceptor.
        OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(true).cache(cache).addInterceptor(getIns()).build();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.toString(), fileBody)
                .build();
        Request request = new Request.Builder().url(urlPath).addHeader("Cookie", PrefUtility.get("FileCookie","")).post(multipartBody).build();
        try {
            Response response = client.newCall(request).execute();
            jsonString = response.body().string();
            Log.d("lk", " upload jsonString =" + jsonString);
            Log.i("info", "------------请求发送成功-------------");
            return jsonString;
        } catch (IOException e) {
            Log.d(TAG, "upload IOException ", e);
            Log.i("info", "------------请求失败-------------");
            // Only IOException is caught here; any other exception leaves through the throws
            // clause.
            jsonString = null;
        }
        return jsonString;
    }

    // Multipart POST with a token header. The form part's content is the text of the given string
    // itself, and the same string is used as the part's filename.
    public static String feedBack(String file, String urlPath, String token) throws Exception {
        String jsonString;
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file, fileBody)
                .build();
        Request request = new Request.Builder().url(urlPath).addHeader("token", token).post(multipartBody).build();
        try {
            Response response = getOkHttpClientBuild().newCall(request).execute();
            jsonString = response.body().string();
            Log.i("info", "------------请求发送成功-------------");
            return jsonString;
        } catch (IOException e) {
            Log.d(TAG, "upload IOException ", e);
            Log.i("info", "------------请求失败-------------");
            jsonString = null;
        }
        return jsonString;
    }

    // Application interceptor that inspects each response without consuming it. It buffers the
    // body in full and reads only a clone of that buffer, so the caller can still read the
    // original body afterwards.
    public static Interceptor getIns() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                ResponseBody responseBody = originalResponse.body();
                // contentLength is -1 when the length is unknown, so only an explicit 0 skips the
                // JSON check further down.
                long contentLength = responseBody.contentLength();

                // A body with any Content-Encoding other than identity, such as gzip, passes
                // through unread, because its raw bytes are not text.
                if (!HttpUtils.bodyEncoded(originalResponse.headers())) {
                    BufferedSource source = responseBody.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        try {
                            // Uses the charset named in Content-Type, or UTF-8 if none is named;
                            // an unsupported charset name returns the response untouched.
                            charset = contentType.charset(UTF8);
                        } catch (UnsupportedCharsetException e) {
                            return originalResponse;
                        }
                    }
                    // Binary bodies such as images pass through without the JSON check.
                    if (!HttpUtils.isPlaintext(buffer)) {
                        return originalResponse;
                    }
                    if (contentLength != 0) {
                        String json = buffer.clone().readString(charset);
                        // errCode stays 0 when the body is not JSON or has no int code, so such
                        // responses never open the error screen.
                        int errCode = 0;
                        try {
                            errCode = AppUtility.getJSONObject(json).getInt("code");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtils.d(errCode);
                        if (errCode == 302) {
                            // code 302: show the common error tips page with the response
                            Bundle bundle = new Bundle();
                            bundle.putString("resultBean",json);
                            // The activity is started from the application context on whichever
                            // thread runs the call, and the same response is still returned to the
                            // caller.
                            IntentUtil.get().goActivity(MyApplication.getContext(), ConstructCommonErrTipsActivity.class, bundle);
                        }
                    }
                }

                return originalResponse;
            }
        };

    }

    // True only when a Content-Encoding header is present and is not identity, compared without
    // regard to case.
    private static boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    // Copies at most the first 64 bytes and decodes up to 16 UTF-8 code points from them. Any ISO
    // control character that is not whitespace, such as 0x00, marks the body as binary. For
    // example, {"code":302} decodes to printable characters and returns true, and an empty buffer
    // also returns true.
    static boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    // Builds a new client, with its own connection pool, on every call; all of them use the
    // shared Cache instance.
    public static OkHttpClient getOkHttpClientBuild() {
        // With retryOnConnectionFailure, OkHttp retries a failed connection on its own before an
        // IOException reaches these methods.
        OkHttpClient client = new OkHttpClient.Builder()//构建okhttpclient
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addInterceptor(getIns())
                .build();
        return client;
    }
}
