/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.request.PostRequest, written from the project's callers. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** An HTTP POST request. */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "POST";
    }
}
