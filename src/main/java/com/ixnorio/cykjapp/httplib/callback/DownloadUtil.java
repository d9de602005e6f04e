/*
 * Downloads one URL to a local file with a single shared OkHttp client and reports through an
 * OnDownloadListener. get() creates the instance on first use and returns it after that. download
 * reads the saved login token, sends it as a "Token" header, and queues the call. The body is then
 * streamed to destFileDir/destFileName with progress updates. Exactly one of onDownloadSuccess or
 * onDownloadFailed ends each call, and both run on OkHttp's callback thread, not the UI thread.
 */
package com.ixnorio.cykjapp.httplib.callback;

import android.content.Context;

import com.ixnorio.cykjapp.httplib.util.PreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }
    /**
     * @param url
     * @param destFileDir 下载到本地的完整路径
     * @param destFileName 下载到本地的文件名
     */
    public void download(String url,Boolean isShow ,Context context ,final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        // A missing token falls back to the default "", so the header is still sent.
        String token = (String) PreferencesUtils.get(context, "LoginToken", "");
        final Request request = new Request.Builder().url(url).addHeader("Token",token).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                long total = 0;
                FileOutputStream fos = null;

                // The directory is made before the status check, so it can exist even when the
                // download fails.
                File file = new File(destFileDir);
                if (!file.exists()) {
                    file.mkdirs();
                }

                File file2 = new File(file, destFileName);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is turned into an IOException, so the catch below reports
                    // it through onDownloadFailed and no file is written.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    // contentLength is -1 when the server gives no length; then no progress is
                    // reported, only the final result.
                    long total1 = response.body().contentLength();
                    fos = new FileOutputStream(file2);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        if (total1 > 0) {
                            // Percent done, truncated: 512 of 2048 bytes gives 0.25 * 100 = 25.
                            listener.onDownloading((int) (total * 1.0f / total1 * 100));
                        }
                    }
                    // Success is reported only after the whole body has been written and flushed.
                    fos.flush();
                    listener.onDownloadSuccess(file2);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // Each stream is closed on its own and close errors are dropped, so a failed
                    // close never overrides the success or failure already reported.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {

                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {

                    }
                }

            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
