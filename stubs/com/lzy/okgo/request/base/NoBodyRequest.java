/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.request.base.NoBodyRequest, written from the project's callers. */
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

/** A request without a body: its parameters go into the query string. */
public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {

    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected String requestUrl() {
        return appendQuery(url, urlParamsMap);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}
