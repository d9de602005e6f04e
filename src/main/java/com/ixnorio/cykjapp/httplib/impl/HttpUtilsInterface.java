package com.ixnorio.cykjapp.httplib.impl;

import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * HttpUtils 的请求回调：
 * onStart 请求开始，onSuccess 返回 code 200（result 为 data 的文本，无 data 时为 null），
 * onFail 返回其他 code（含 401），onError 网络或解析失败，onAfter 请求结束（成功或失败后都会调用）。
 */
public interface HttpUtilsInterface {

    void onStart(String url, Request<String, ? extends Request> request);

    void onSuccess(String url, String result);

    void onError(String url, Response<String> response);

    void onFail(String url, SimpleResponse<String> response);

    void onAfter(String url);
}
