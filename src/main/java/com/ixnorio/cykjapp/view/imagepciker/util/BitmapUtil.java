package com.ixnorio.cykjapp.view.imagepciker.util;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * 图片工具。
 */
public class BitmapUtil {

    /**
     * 读照片 EXIF 里记录的方向，返回需要顺时针旋转的角度（0/90/180/270）。
     */
    public static int getBitmapDegree(String path) {
        if (path == null) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
