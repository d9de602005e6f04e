/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap helpers. */
public class BitmapUtil {
    private static final int MAX_BYTES = 500 * 1024;

    /**
     * Writes the bitmap as a JPEG named fileName into the app's cache folder, lowering the quality
     * (from 90, in steps of 10) until it is at most 500 KB; returns the file, or null on failure.
     */
    public static File compressImage(Bitmap bitmap, String fileName) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Context context = TUIKit.getAppContext();
        File dir = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(out.toByteArray());
            fos.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
