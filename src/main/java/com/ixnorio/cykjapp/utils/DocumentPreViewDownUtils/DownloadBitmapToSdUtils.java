/*
 * Downloads an image from the server and saves it as a PNG. A service path is resolved to a full
 * URL and requested through one shared OkHttpClient, with the stored login token in a "Token"
 * header. The asynchronous callback decodes the body into a Bitmap, picks a file name and hands it
 * to saveToGallery. saveToGallery tries MediaStore on Android Q and later and otherwise falls back
 * to a file in app storage. Each outcome, whether network failure, HTTP error, undecodable bytes,
 * save success or save failure, ends in a toast.
 */
package com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.ixnorio.cykjapp.httplib.util.PreferencesUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.zentarix.common.config.HttpEnvConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载服务端图片（如企业 / 项目二维码 service-xxx/getQRcodeBuff/{id}）并保存到相册，文件名为 name.png。
 */
public class DownloadBitmapToSdUtils {

    private static OkHttpClient client;

    private DownloadBitmapToSdUtils() {
    }

    /**
     * Lazily creates one client under the class lock, so every download reuses the same instance
     * and its connection pool.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static void DownloadBitmapToSD(String servicePath, final String name, final Activity activity) {
        if (activity == null || AppUtility.isEmpty(servicePath)) {
            return;
        }
        // A path starting with "http" is used as is; anything else is treated as relative and
        // resolved through HttpEnvConfig.
        String url = servicePath.startsWith("http") ? servicePath : HttpEnvConfig.getHttpUrl(servicePath);
        String token = (String) PreferencesUtils.get(activity, "LoginToken", "");
        // OkHttp does not accept a null header value, so a missing token is sent as an empty
        // string.
        Request request = new Request.Builder().url(url).addHeader("Token", token == null ? "" : token).build();
        // The callback uses the application context, so saving does not need the activity to still
        // be alive when the response arrives.
        final Context appContext = activity.getApplicationContext();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtility.showVipInfoToast("保存失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        AppUtility.showVipInfoToast("保存失败");
                        return;
                    }
                    // Reads the whole body into memory, because BitmapFactory needs the full byte
                    // array. decodeByteArray returns null for data that is not an image.
                    byte[] bytes = response.body().bytes();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap == null) {
                        AppUtility.showVipInfoToast("保存失败，图片无效");
                        return;
                    }
                    // An empty name falls back to a millisecond timestamp, so repeated unnamed
                    // saves get different file names.
                    String fileName = (AppUtility.isEmpty(name) ? "qrcode_" + System.currentTimeMillis() : name) + ".png";
                    String saved = saveToGallery(appContext, bitmap, fileName);
                    AppUtility.showVipInfoToast(saved != null ? "已保存到相册" : "保存失败");
                } finally {
                    // Closes the response on every path, including the early returns above.
                    response.close();
                }
            }
        });
    }

    /**
     * 保存到系统相册（Pictures）；相册不可写时保存到应用的图片目录。返回保存位置，失败为 null。
     */
    private static String saveToGallery(Context context, Bitmap bitmap, String fileName) {
        // On Q and later, the image is inserted into MediaStore under Pictures through
        // RELATIVE_PATH. If any step throws, or the insert returns a null URI or stream, the code
        // falls through to the file fallback below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            try {
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    OutputStream out = context.getContentResolver().openOutputStream(uri);
                    if (out != null) {
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        } finally {
                            out.close();
                        }
                        // The return value is a content URI string here and a file path in the
                        // fallback. The caller only checks it for null.
                        return uri.toString();
                    }
                }
            } catch (Exception ignored) {
                // 退回到应用目录
            }
        }
        // getExternalFilesDir can return null when external storage is unavailable. In that case a
        // Pictures folder under internal files storage is used.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        // Returns null when the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
