/*
 * Helpers for files and images: resolving a content Uri to a filesystem path, splitting names into
 * base and extension, renaming a file inside its own folder, choosing a free file name, and
 * encoding or shrinking bitmaps. getPhotoPathFromContentUri picks a query by the Uri authority and
 * reads the "_data" column through getDataColumn. compressBmpFileToTargetSize calls
 * generateScaledBmp repeatedly, and each call recycles the bitmap it draws from, so the loop
 * always passes on the newest bitmap. The class keeps no fields. compressBmpFileToTargetSize is
 * synchronized on the class, so only one compression runs at a time.
 */
package com.ixnorio.cykjapp.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.config.ConstantConfig;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 获取图片文件的实际路径
     *
     * @param context 上下文对象
     * @param uri     需要判断的图片文件的uri
     * @return 图片文件的实际路径
     */
    public static String getPhotoPathFromContentUri(Context context, Uri uri) {
        // Null input gives "", but the method can still return null when getDataColumn finds no
        // row.
        if (context == null || uri == null) {
            return "";
        }
        String data = "";
        // 1. 兼容分为API19以上（包括api 19）和以下的版本
        // 2. 19以上的版本又分为是否是Document类型的uri
        // 3. 19以下的版本和Document类型的uri，分别按不同方法处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // A document id looks like "primary:DCIM/a.jpg" or "image:42", and the part before the
            // colon selects the volume or media type.
            String wholeID = DocumentsContract.getDocumentId(uri);

            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider
                String[] split = wholeID.split(":");
                if (split.length < 2) {
                    return "";
                }
                String fileType = split[0];
                // Only the primary volume is mapped, so "primary:DCIM/a.jpg" becomes the external
                // storage directory plus "/DCIM/a.jpg". Any other volume leaves data as "".
                if ("primary".equalsIgnoreCase(fileType)) {
                    data = Environment.getExternalStorageDirectory() + "/" + split[1];
                }

            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                Uri contentUri;
                try {
                    // Long.valueOf turns an id such as "57" into the row id appended to the public
                    // downloads Uri.
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(wholeID));
                } catch (NumberFormatException e) {
                    return "";
                }
                // A Downloads id that is not numeric cannot be resolved, so it returns "".
                data = getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                // MediaProvider
                String[] split = wholeID.split(":");
                if (split.length < 2) {
                    return "";
                }
                String fileType = split[0];
                // A type other than image, video or audio leaves contentUri null, so it returns "".
                Uri contentUri = null;
                if ("image".equals(fileType)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(fileType)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(fileType)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return "";
                }
                // split[1] is the row id and fills the "_id=?" selection, so "image:42" reads row
                // 42 of the images table.
                data = getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else {
            // 如果是file类型的Uri，直接获取图片对应的路径
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                data = uri.getPath();
            } else {
                data = getDataColumn(context, uri, null, null);
            }
        }

        return data;
    }

    //Android4.4以上获取图片路径所用到的三个辅助方法
    private static boolean isExternalStorageDocument(Uri uri) {
        // Each of these three tests compares only the Uri authority with a fixed provider
        // authority string.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


    /**
     * Queries the single "_data" column and returns its value from the first row, or null when the
     * cursor is null or empty. getColumnIndexOrThrow throws if the provider has no such column.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver()
                    .query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
            return null;
        } finally {
            // The finally block closes the cursor on both return paths and when the query throws.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }


    /**
     * 获取文件扩展名
     * @param paramString 文件名
     * @return 扩展名，为空或无扩展名时返回空串
     */
    public static String getFileType(String paramString) {
        String extension = "";
        if (TextUtils.isEmpty(paramString)){
            Log.d("print", "paramString---->null");
            return extension;
        }
       Log.d("print", "paramString:" + paramString);
        // lastIndexOf makes "a.b.txt" give "txt", and "a." gives "" because nothing follows the
        // trailing dot.
        int i = paramString.lastIndexOf('.');
        if (i <= -1){
            Log.d("print", "i <= -1");
            return extension;
        }
        extension = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + extension);
        return extension;
    }

    /**
     * 获取去除扩展名的文件名
     *
     * @param filename 文件名
     * @return 去除扩展名的文件名
     */
    public static String getFileNameNoEx(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            // "a.b.txt" gives "a.b" and ".bashrc" gives "" because the dot is at index 0. A name
            // without a dot, or a null name, is returned unchanged.
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }

    /**
     * 获取扩展名
     * @param filename 文件名
     * @return 扩展名，无扩展名时返回原文件名
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // The bound excludes a trailing dot, so "name." is returned whole, as is "readme".
            // "a.tar.gz" gives "gz".
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * Renames the file or folder at dir to name inside the same parent folder and returns the new
     * path. It returns null if the source is missing, the trimmed name is empty, or renameTo fails
     * or throws. dir must contain "/". For example, "/sdcard/a/old.txt" with "new.txt" gives
     * "/sdcard/a/new.txt", and both branches below build that same path.
     */
    public static String FixIMFileName(String dir, String name) {
        File file = new File(dir);
        if (!file.exists()) {
            return null;
        }
        name = name.trim();
        if ("".equals(name) || name == null) {
            return null;
        }
        String newPath;
        String filePath = null;
        if (file.isDirectory()) {//修改文件夹
            filePath = dir.substring(0, dir.lastIndexOf("/"));
            newPath = filePath + "/" + name;
        } else {
            filePath = dir.substring(0, dir.lastIndexOf("/"));
            newPath = filePath + "/" + name;
            LogUtils.d("路径" + dir.substring(0, dir.lastIndexOf("/")) + "/" + name);
        }
        try {
            if (!file.renameTo(new File(newPath))) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return dir.substring(0, dir.lastIndexOf("/")) + "/" + name;
    }

    /**
     * Builds the same sibling path as FixIMFileName without touching the disk. For example,
     * "/x/y/a.png" with "b.png" gives "/x/y/b.png".
     */
    public static String IMFileName(String dir, String name) {
        return dir.substring(0, dir.lastIndexOf("/")) + "/" + name;
    }

    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output bytes.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 保存Bitmap图片到外部缓存目录下的uCrop.jpg
     *
     * @param mBitmap 需要保存的Bitmap图片
     * @return 图片文件
     */
    public static File saveBitmapFile(Bitmap mBitmap, Context context) {
        // The file name is fixed, so each call overwrites the uCrop.jpg left in the external cache
        // directory by the previous call.
        File mPath = new File(context.getExternalCacheDir(), "uCrop.jpg");
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(mPath));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);  //将bitmap 图片写入到文件里面
            bos.flush();
            bos.close();
        } catch (IOException e) {
            // null is returned after an IOException, since the file may be missing or partly
            // written.
            e.printStackTrace();
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
        return mPath;
    }

    public static void getDocumentsCacheTheDirs() {
        // Creates the cache folder named by ConstantConfig, including its parent folders, only
        // when it does not already exist.
        File dir = new File(ConstantConfig.PIC_GuYinCACHE_PATH);
        LogUtils.d(dir.toString());
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Nullable
    public static File generateFileNames(@Nullable String fileName, File dir) {
        // A null name returns null without creating anything.
        if (fileName == null) return null;

        File file = new File(dir, fileName);
        if (file.exists()) {
            // file exists, find another name
            String name = fileName;
            String extension = "";
            int dotIndex = fileName.lastIndexOf('.');
            int count = 0;
            // Because the test is dotIndex > 0, a leading-dot name such as ".nomedia" is kept
            // whole and becomes ".nomedia(1)".
            if (dotIndex > 0) {
                name = fileName.substring(0, dotIndex);
                extension = fileName.substring(dotIndex);
            }

            // The counter tries "photo(1).jpg", then "photo(2).jpg" and so on, until it finds a
            // name that does not exist.
            while (file.exists()) {
                count++;
                fileName = name + '(' + count + ')' + extension;
                file = new File(dir, fileName);
            }
        }

        try {
            // createNewFile returns false if the name became taken after the loop, and the method
            // then returns null.
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }

    public  static  Boolean iscompressBmpFile(File file) {
        return true;
    }

    /**
     * 文件大于期望大小时，按1.1倍逐次缩小分辨率并重新压缩为JPEG，
     * 最多再缩小11次，结果写回原文件
     *
     * @param file 需要压缩的图片文件
     * @param filesize 期望大小，单位为b，如需1Mb，则入参为 1024*1024
     * @return 压缩后的图片文件
     */
    public synchronized static File compressBmpFileToTargetSize(File file, final long filesize) {

        LogUtils.d(String.format("compressBmpFileToTargetSize start file.length():%d", file.length()));
        // A file at or below filesize is returned untouched.
        if (file.length() > filesize) {
            // 读文件，获取bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            // decodeFile fills options.outWidth and outHeight with the decoded size. A file that
            // cannot be decoded is returned unchanged.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                return file;
            }
            String width = String.valueOf(options.outWidth);
            String height = String.valueOf(options.outHeight);
            // The first pass divides each side by 1.1, so 4000x3000 becomes about 3636x2727, with
            // the rounding done by AppUtility.getIntMoney.
            int bmpWidth = AppUtility.getIntMoney(ArithUtils.div(width, "1.1"));
            int bmpHeight = AppUtility.getIntMoney(ArithUtils.div(height, "1.1"));

            // 将bitmap存储到ByteArrayOutputStream中，用于后续循环使用
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // generateScaledBmp recycles bitmap, so from here on only tmpBitMap may be drawn from.
            Bitmap tmpBitMap = generateScaledBmp(bitmap, bmpWidth, bmpHeight, baos, 100);

            int counter = 0;
            // counter runs from 0 to 10, which allows at most 11 more shrinks after the first. A
            // 4000-pixel side ends near 4000/1.1^12 ≈ 1275, and the last result is written even if
            // it is still above filesize.
            while (baos.size() > filesize && counter <= 10) {
                bmpWidth = AppUtility.getIntMoney(ArithUtils.div(bmpWidth + "", "1.1"));
                bmpHeight = AppUtility.getIntMoney(ArithUtils.div(bmpHeight + "", "1.1"));
                counter++;
                // generateScaledBmp appends to baos, so the reset leaves only the newest JPEG in
                // it.
                baos.reset();
                tmpBitMap = generateScaledBmp(tmpBitMap, bmpWidth, bmpHeight, baos, 100);// 以质量100压缩为JPEG
            }

            // The data is written to "<path>.tmp" and then renamed, so the original is replaced
            // only after a complete write. If the rename fails, the temporary file is deleted and
            // the original stays as it was.
            File tmpFile = new File(file.getAbsolutePath() + ".tmp");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(tmpFile);
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
                // Setting fos to null stops the catch block from closing the stream a second time.
                fos = null;
                if (!tmpFile.renameTo(file)) {
                    tmpFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
                tmpFile.delete();
            }
        }
        LogUtils.d(String.format("compressBmpFileToTargetSize end file.length():%d", file.length()));
        return file;
    }


    /**
     * Stretches the source onto a new width x height ARGB_8888 bitmap, recycles the source,
     * appends a JPEG at the given quality to baos and returns the new bitmap, which the caller
     * then owns. width and height must be positive for createBitmap.
     */
    private static Bitmap generateScaledBmp(Bitmap bitmap, int width, int height, ByteArrayOutputStream baos, int quality) {
        Bitmap targetBit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas targetC = new Canvas(targetBit);
        targetC.drawBitmap(bitmap, null, new Rect(0, 0, targetBit.getWidth(), targetBit.getHeight()), null);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        targetBit.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        return targetBit;
    }
}
