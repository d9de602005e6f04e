/* Stand-in for the camera library's FileUtil (not served): com.cjt2325.cameralibrary.util.FileUtil, written from the project's callers. */
package com.cjt2325.cameralibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    private static final String TAG = "CJT";

    /**
     * Writes the bitmap as a JPEG into the app's picture folder (external if there is one, else
     * internal) and returns the file's path, or null when it cannot be written.
     */
    public static String BitmapToFile(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return null;
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), "pictures");
        if (!dir.exists() && !dir.mkdirs() && !dir.exists()) return null;
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "BitmapToFile failed", e);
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
