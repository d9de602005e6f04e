/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.request.base.BodyRequest, written from the project's callers. */
package com.lzy.okgo.request.base;

import android.os.SystemClock;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request with a body. upJson/upString send that text as the body (the parameters then go into
 * the query string); otherwise the parameters form a url-encoded form, or a multipart form when
 * there are files or isMultipart(true) was set.
 */
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    public static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    protected final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();
    protected boolean isMultipart;
    protected transient MediaType mediaType;
    protected String content;
    protected transient RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    /** Sends the JSON text as the body (application/json). */
    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.content = json;
        this.mediaType = MEDIA_TYPE_JSON;
        return (R) this;
    }

    /** Sends the text as the body (text/plain). */
    public R upString(String string) {
        return upString(string, MEDIA_TYPE_PLAIN);
    }

    @SuppressWarnings("unchecked")
    public R upString(String string, MediaType mediaType) {
        this.content = string;
        this.mediaType = mediaType;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    /** Adds a file part (makes the body multipart). */
    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = fileParamsMap.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParamsMap.put(key, files);
            }
            files.add(file);
        }
        return (R) this;
    }

    /** Adds one file part per file, all under the same name. */
    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<File> files) {
        if (files != null) {
            for (File f : files) params(key, f);
        }
        return (R) this;
    }

    @Override
    protected String requestUrl() {
        // In this stub the text parameters join the query string whenever a raw body or text is
        // set, while OkGo adds them to the url only after isSpliceUrl(true) and otherwise does not
        // send them with such a body.
        if (requestBody != null || content != null) return appendQuery(url, urlParamsMap);
        return url;
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (requestBody != null) return requestBody;
        if (content != null) return RequestBody.create(mediaType, content);
        if (fileParamsMap.isEmpty() && !isMultipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : urlParamsMap.entrySet()) {
                for (String v : e.getValue()) form.add(e.getKey(), v);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : urlParamsMap.entrySet()) {
            for (String v : e.getValue()) multipart.addFormDataPart(e.getKey(), v);
        }
        for (Map.Entry<String, List<File>> e : fileParamsMap.entrySet()) {
            for (File f : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(guessMediaType(f.getName()), f));
            }
        }
        if (urlParamsMap.isEmpty() && fileParamsMap.isEmpty()) {
            // OkHttp refuses an empty multipart body; send an empty form instead.
            return new FormBody.Builder().build();
        }
        return multipart.build();
    }

    private static MediaType guessMediaType(String fileName) {
        String type = null;
        try {
            type = URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
        } catch (Exception ignored) {
        }
        MediaType mt = type == null ? null : MediaType.parse(type);
        return mt == null ? MEDIA_TYPE_STREAM : mt;
    }

    @Override
    protected RequestBody wrapBody(RequestBody body) {
        return body == null ? null : new CountingBody(body);
    }

    /** Counts the bytes written and reports uploadProgress on the main thread, at most every 300 ms. */
    private final class CountingBody extends RequestBody {
        private final RequestBody delegate;

        CountingBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            if (sink instanceof Buffer) {
                // a copy into memory (the logging interceptor), not the upload itself
                delegate.writeTo(sink);
                return;
            }
            final long total = contentLength();
            final Progress progress = new Progress();
            progress.url = url;
            Sink counting = new ForwardingSink(sink) {
                long written;
                long last;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = SystemClock.uptimeMillis();
                    if (now - last >= 300 || written == total) {
                        last = now;
                        report(progress, written, total);
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }

        private void report(Progress progress, long written, long total) {
            progress.update(written, total);
            if (callback == null) return;
            final Progress copy = new Progress();
            copy.url = progress.url;
            copy.fraction = progress.fraction;
            copy.currentSize = progress.currentSize;
            copy.totalSize = progress.totalSize;
            copy.speed = progress.speed;
            copy.status = progress.status;
            handler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.uploadProgress(copy);
                }
            });
        }
    }
}
