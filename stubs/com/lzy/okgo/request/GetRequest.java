/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.request.GetRequest, written from the project's callers. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

/** An HTTP GET request. */
public class GetRequest<T> extends NoBodyRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "GET";
    }
}
