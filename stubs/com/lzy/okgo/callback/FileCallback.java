/* Stand-in for the OkGo HTTP library (not served): com.lzy.okgo.callback.FileCallback, written from the project's callers. */
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;

import okhttp3.ResponseBody;

/**
 * Saves the response body to a file and reports downloadProgress on the main thread.
 * Without a folder the file goes to the app's download folder; without a name the name comes
 * from Content-Disposition, then from the URL's last path segment.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private String destFileName;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String folder = TextUtils.isEmpty(destFileDir) ? defaultFolder() : destFileDir;
        String fileName = TextUtils.isEmpty(destFileName) ? fileNameOf(response, url) : destFileName;
        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs() && !dir.exists()) {
            throw new IOException("cannot create folder " + folder);
        }
        File file = new File(dir, fileName);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response body");
        final Progress progress = new Progress();
        progress.url = url;
        progress.folder = folder;
        progress.fileName = fileName;
        progress.filePath = file.getAbsolutePath();
        progress.status = Progress.LOADING;
        long total = body.contentLength();
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            fos = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            long done = 0;
            long lastReport = 0;
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                done += len;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 300 || (total > 0 && done >= total)) {
                    lastReport = now;
                    reportProgress(progress, done, total);
                }
            }
            fos.flush();
            reportProgress(progress, done, total > 0 ? total : done);
            return file;
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
            response.close();
        }
    }

    private void reportProgress(Progress progress, long done, long total) {
        progress.update(done, total);
        final Progress copy = new Progress();
        copy.url = progress.url;
        copy.folder = progress.folder;
        copy.fileName = progress.fileName;
        copy.filePath = progress.filePath;
        copy.fraction = progress.fraction;
        copy.currentSize = progress.currentSize;
        copy.totalSize = progress.totalSize;
        copy.speed = progress.speed;
        copy.status = progress.status;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(copy);
            }
        });
    }

    /**
     * When OkGo was given an Application, the default folder here is the app's own external
     * Downloads folder (or files/download when that is unavailable), unlike OkGo, which uses a
     * download folder under external storage; this stub falls back to that path only when no
     * context is set.
     */
    private static String defaultFolder() {
        Context context = OkGo.getInstance().getContext();
        if (context != null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = new File(context.getFilesDir(), "download");
            return dir.getAbsolutePath();
        }
        return new File(Environment.getExternalStorageDirectory(), "download").getAbsolutePath();
    }

    private static String fileNameOf(okhttp3.Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            for (String part : disposition.split(";")) {
                String p = part.trim();
                int eq = p.indexOf('=');
                if (eq > 0 && p.substring(0, eq).trim().toLowerCase().startsWith("filename")) {
                    String name = p.substring(eq + 1).trim().replace("\"", "");
                    if (name.toLowerCase().startsWith("utf-8''")) name = name.substring(7);
                    try {
                        name = URLDecoder.decode(name, "UTF-8");
                    } catch (Exception ignored) {
                    }
                    if (!TextUtils.isEmpty(name)) return name;
                }
            }
        }
        String path = response.request().url().encodedPath();
        int slash = path.lastIndexOf('/');
        String last = slash >= 0 ? path.substring(slash + 1) : path;
        try {
            last = URLDecoder.decode(last, "UTF-8");
        } catch (Exception ignored) {
        }
        return TextUtils.isEmpty(last) ? "unknownfile_" + System.currentTimeMillis() : last;
    }
}
