/*
 * Callback contract for a single file download, keyed by the request URL: start with the request,
 * progress updates, success or error carrying the File response, and a finish call.
 */
package com.ixnorio.cykjapp.httplib.impl;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/**
 * HttpUtils.downloadFile 的下载回调。
 */
public interface HttpDownloadListener {

    void onDownloadStart(String url, Request<File, ? extends Request> request);

    void onDownloadProgress(String url, Progress progress);

    void onDownloadSuccess(String url, Response<File> response);

    void onDownloadError(String url, Response<File> response);

    void onDownloadFinish(String url);
}
