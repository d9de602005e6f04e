/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.request.base.Request, written from the project's callers.
 * Does real HTTP through OkHttp 3: the call runs on OkHttp's dispatcher (enqueue) and the callbacks come back on the main thread. */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * One request being built: url, headers, parameters, then {@link #execute(Callback)}.
 * R is the concrete request type so that the chained setters keep it.
 */
public abstract class Request<T, R extends Request> implements Serializable {

    protected String url;
    protected String baseUrl;
    protected transient OkHttpClient client;
    protected transient Object tag;
    protected int retryCount;
    /**
     * cacheMode and cacheTime are stored but never read in this stub, so every call goes to the
     * network, while OkGo picks a cache policy from the mode.
     */
    protected CacheMode cacheMode;
    protected long cacheTime;
    /** Text parameters in the order given; a key may hold several values. */
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    protected transient Callback<T> callback;
    protected transient Call rawCall;
    private transient int currentRetry;

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
        // This stub takes only the retry count, cache mode and cache time from OkGo, while OkGo's
        // own Request also adds the common headers and common parameters set globally on OkGo.
        OkGo go = OkGo.getInstance();
        this.retryCount = go.getRetryCount();
        this.cacheMode = go.getCacheMode();
        this.cacheTime = go.getCacheTime();
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must > 0");
        this.retryCount = retryCount;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null) headers.put(key, value == null ? "" : value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        putParam(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, char value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) putParam(e.getKey(), e.getValue());
        }
        return (R) this;
    }

    private void putParam(String key, String value) {
        if (key == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value == null ? "" : value);
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Object getTag() {
        return tag;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public Map<String, List<String>> getParams() {
        return urlParamsMap;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method();
    }

    public Call getRawCall() {
        return rawCall;
    }

    /** The HTTP method name. */
    protected abstract String method();

    /** The body to send, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    /** The url with the given text parameters added to its query string. */
    protected static String appendQuery(String url, Map<String, List<String>> params) {
        if (params.isEmpty()) return url;
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) return url;
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String v : e.getValue()) builder.addQueryParameter(e.getKey(), v);
        }
        return builder.build().toString();
    }

    /** The url this request goes to (GET adds its parameters). */
    protected String requestUrl() {
        return url;
    }

    /** Builds the OkHttp request. */
    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(requestUrl());
        for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        if (tag != null) builder.tag(tag);
        builder.method(method(), wrapBody(generateRequestBody()));
        return builder.build();
    }

    /** Lets a subclass wrap the body (to count upload progress). */
    protected RequestBody wrapBody(RequestBody body) {
        return body;
    }

    protected OkHttpClient client() {
        return client != null ? client : OkGo.getInstance().getOkHttpClient();
    }

    /** Sends the request. onStart runs here on the calling thread; the rest on the main thread. */
    public void execute(Callback<T> callback) {
        if (callback == null) throw new NullPointerException("callback == null");
        this.callback = callback;
        this.currentRetry = 0;
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (final Throwable e) {
            deliverError(null, null, e);
            return;
        }
        enqueue(request);
    }

    private void enqueue(final okhttp3.Request request) {
        rawCall = client().newCall(request);
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This stub retries any IOException up to retryCount times, while OkGo retries
                // only when the failure is a SocketTimeoutException.
                if (!call.isCanceled() && currentRetry < retryCount) {
                    currentRetry++;
                    enqueue(request);
                    return;
                }
                deliverError(call, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(call, response, HttpException.NET_ERROR());
                    return;
                }
                T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    response.close();
                    deliverError(call, response, t);
                    return;
                }
                final Response<T> success = Response.success(false, body, call, response);
                handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onSuccess(success);
                        } finally {
                            callback.onFinish();
                        }
                    }
                });
            }
        });
    }

    private void deliverError(Call call, okhttp3.Response response, Throwable t) {
        final Response<T> error = Response.error(false, call, response, t);
        handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(error);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    protected Handler handler() {
        return OkGo.getInstance().getDelivery();
    }
}
