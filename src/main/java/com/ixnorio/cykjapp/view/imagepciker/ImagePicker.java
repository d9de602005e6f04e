/*
 * Process-wide image picker settings and the current selection, reached through a lazily created
 * singleton. The selection is one list owned here; getSelectedImages returns that list itself, so
 * changes made by any caller are visible to every other caller until clearSelectedImages.
 * takePicture stores the target file in takeImageFile before launching the camera, so a later
 * result handler can read it with getTakeImageFile and pass it to galleryAddPic.
 */
package com.ixnorio.cykjapp.view.imagepciker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;
import com.ixnorio.cykjapp.view.imagepciker.loader.ImageLoader;
import com.ixnorio.cykjapp.view.imagepciker.util.ProviderUtil;
import com.ixnorio.cykjapp.view.imagepciker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 图片选择器的全局设置与当前选择（单例）。
 * 选择页 {@link com.ixnorio.cykjapp.view.imagepciker.ui.ImageGridActivity} 以结果码 {@link #RESULT_CODE_ITEMS}
 * 把选中的 ImageItem 列表放在 {@link #EXTRA_RESULT_ITEMS} 里返回；
 * 预览删除页以 {@link #RESULT_CODE_BACK} 把剩下的列表放在 {@link #EXTRA_IMAGE_ITEMS} 里返回。
 */
public class ImagePicker {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    /** 为 true 时选择页直接打开相机 */
    public static final String EXTRA_TAKE = "TAKE";
    public static final String EXTRA_PDA_TAKE = "PDATAKE";

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final int REQUEST_CODE_TAKE = 1001;
    public static final int REQUEST_CODE_WATER = 1002;

    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile ImagePicker instance;

    private ImageLoader imageLoader;
    /**
     * Defaults until a setter changes them: camera shown, crop on, at most 9 selected, RECTANGLE
     * style, focus 280×280, output 800×800.
     */
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean saveRectangle = false;
    private int selectLimit = 9;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;
    private File takeImageFile;
    /**
     * Final, so the same list instance is handed out for the whole life of the process.
     */
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        // Double-checked locking: the first unsynchronized read avoids taking the lock once the
        // instance exists, and the second check stops two threads from both creating one.
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /** 当前选中的图片（选择页、水印页共用） */
    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public boolean isSelect(ImageItem item) {
        // Matching uses ImageItem's equals method through contains.
        return selectedImages.contains(item);
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /** 处理过的图片（加水印等）存放目录 */
    public File getCropCacheFolder(Context context) {
        // Created on first use under the app's cache directory.
        File folder = new File(context.getCacheDir(), "ImagePicker/cropTemp");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }

    /**
     * 打开系统相机拍照，照片存到应用自己的图片目录，经 FileProvider（授权名见 ProviderUtil）交给相机。
     *
     * @return 能否打开相机
     */
    public boolean takePicture(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The app's external pictures folder is preferred; getExternalFilesDir returns null when
        // shared storage is not available, and in that case a cache subfolder is used.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getCacheDir(), "ImagePicker/camera");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is a timestamp to the second, in the form IMG_yyyyMMdd_HHmmss.jpg. The field is
        // set before launch so the result side can find the file.
        takeImageFile = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, ProviderUtil.getFileProviderName(activity), takeImageFile);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(takeImageFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            // A failure to start, such as no app handling the capture intent, is reported as false
            // instead of thrown.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** 通知媒体库有新照片 */
    public static void galleryAddPic(Context context, File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Asks the media scanner to index this file so that other apps can find it.
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }
}
