/*
 * Writes bitmaps to disk as JPEG, builds image file names from a picked image's MIME type, strips
 * extensions from names and re-encodes a bitmap until it fits a size limit. Save writes into a
 * GPic folder under external storage and returns the written File, or null when the write fails.
 */
package com.ixnorio.cykjapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BitmapUtils {
    /**
     * 保存方法
     */
    public static File Save(String imageName, Bitmap bm) {

        // mkdir creates only this one level, and its result is not checked.
        File f = new File(Environment.getExternalStorageDirectory() + "/GPic");
        if (!f.exists()) {

            f.mkdir();

        }
        // A file that already has this name is replaced, and the bytes are JPEG at quality 100
        // whatever extension imageName carries.
        File myCaptureFile = new File(f, imageName);

        // Returns null when the image could not be written.
        FileOutputStream bos = null;
        try {

            // 创建输出流

            bos = new FileOutputStream(myCaptureFile);

            // 压缩指定图片，这里指原图压缩

            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                return null;
            }

            bos.flush();

            bos.close();

        } catch (FileNotFoundException e) {

            e.printStackTrace();
            return null;

        } catch (IOException e) {

            e.printStackTrace();
            return null;

        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return myCaptureFile;
    }

    /***
     * 判断图片类型处理生成图片名称
     * @param createImageName 图片名称
     * @param mSelectedImage 图片列表
     * @return 返回生成新的文件名称
     */
    public static String ImageType(String createImageName,ArrayList<ImageItem> mSelectedImage)
    {
        // Only the first item's MIME type is used, so the list must not be empty. substring(6)
        // drops the "image/" prefix, so "a1" with "image/png" gives "a1.png", and an empty type
        // falls back to ".png".
        String mType = mSelectedImage.get(0).mimeType;//图片类型
        if (TextUtils.isEmpty(mType)){
            mType=".png";
        }
        else mType="."+mType.substring(6,mType.length());
        String new_ImageName = createImageName + mType;
        return new_ImageName;
    }

    /***
     * 图片后缀名过滤
     * @param name 图片名称
     * @return
     */
    public static String transferImageName(String name)
    {

        // Cuts at the last dot, so "photo.v2.jpg" gives "photo.v2"; a name with no dot makes
        // substring throw.
        return name.substring(0,name.lastIndexOf("."));
    }

    /**
     * Description : 压缩bitmap
     */
    private Bitmap compressBitmap(Bitmap bitmap, long max) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        // The first pass is at quality 100. Each loop pass re-encodes at the current quality and
        // then lowers it by 10, comparing whole kilobytes against max, and the final bytes are
        // decoded into a new Bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 循环判断如果压缩后图片是否大于max kb,大于继续压缩
        while ((baos.toByteArray().length / 1024) > max) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;

    }
}
