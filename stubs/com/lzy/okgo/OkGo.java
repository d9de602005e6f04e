/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.OkGo, written from the project's callers.
 * A small working replacement over OkHttp 3 (served): one shared OkHttpClient, GET/POST/DELETE requests with
 * params, headers, JSON/text bodies and multipart file upload, file download, callbacks on the main thread.
 * No HTTP cache is kept (CacheMode and cache time are stored but every request goes to the network). */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    public static final long DEFAULT_MILLISECONDS = 60000;

    private static volatile OkGo instance;

    private Application context;
    private Handler delivery;
    private OkHttpClient okHttpClient;
    private int retryCount = 3;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;

    private OkGo() {
    }

    public static OkGo getInstance() {
        if (instance == null) {
            synchronized (OkGo.class) {
                if (instance == null) instance = new OkGo();
            }
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    /** The main-thread handler that the callbacks are posted to. */
    public synchronized Handler getDelivery() {
        if (delivery == null) delivery = new Handler(Looper.getMainLooper());
        return delivery;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        if (okHttpClient == null) throw new NullPointerException("okHttpClient == null");
        this.okHttpClient = okHttpClient;
        return this;
    }

    /** The client set by setOkHttpClient, or a default one with 60 s timeouts. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /** How many times a call that failed with an I/O error is sent again. */
    public OkGo setRetryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public OkGo setCacheTime(long cacheTime) {
        if (cacheTime <= -1) cacheTime = -1L;
        this.cacheTime = cacheTime;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /** Cancels the queued and running calls made with this tag. */
    public void cancelTag(Object tag) {
        cancelTag(getOkHttpClient(), tag);
    }

    public static void cancelTag(OkHttpClient client, Object tag) {
        if (client == null || tag == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }
}
