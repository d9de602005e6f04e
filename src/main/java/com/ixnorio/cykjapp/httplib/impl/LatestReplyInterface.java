package com.ixnorio.cykjapp.httplib.impl;

import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Hands on to a screen only the replies of its latest request: an earlier request's answer that
 * arrives later (the first load, an earlier search) is dropped instead of overwriting it.
 * The screen keeps one and passes next() where it passed itself as the callback.
 */
public class LatestReplyInterface {

    private final HttpUtilsInterface target;
    private int latest;

    public LatestReplyInterface(HttpUtilsInterface target) {
        this.target = target;
    }

    public HttpUtilsInterface next() {
        final int seq = ++latest;
        return new HttpUtilsInterface() {
            @Override
            public void onStart(String url, Request<String, ? extends Request> request) {
                target.onStart(url, request);
            }

            @Override
            public void onSuccess(String url, String result) {
                if (seq == latest) {
                    target.onSuccess(url, result);
                }
            }

            @Override
            public void onError(String url, Response<String> response) {
                if (seq == latest) {
                    target.onError(url, response);
                }
            }

            @Override
            public void onFail(String url, SimpleResponse<String> response) {
                if (seq == latest) {
                    target.onFail(url, response);
                }
            }

            @Override
            public void onAfter(String url) {
                target.onAfter(url);
            }
        };
    }
}
