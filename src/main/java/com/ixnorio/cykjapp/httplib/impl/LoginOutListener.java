package com.ixnorio.cykjapp.httplib.impl;

import android.content.Context;

/**
 * 重登录回调：接口返回 401（登录超时或在别处登录）时由 HttpUtils 调用。
 * resultBean 为返回体的 JSON 文本，code 为返回码，url 为请求地址。
 */
public interface LoginOutListener {
    void onLoginOut(String resultBean, int code, String url, Context context);
}
