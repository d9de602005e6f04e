/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.callback.Callback, written from the project's callers. */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * The life of one request. onStart runs on the calling thread before the call is sent;
 * convertResponse runs on OkHttp's worker thread; every other method runs on the main thread.
 * onFinish always comes last, after onSuccess or onError.
 */
public interface Callback<T> extends Converter<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
