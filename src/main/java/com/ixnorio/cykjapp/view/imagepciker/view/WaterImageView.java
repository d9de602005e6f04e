package com.ixnorio.cykjapp.view.imagepciker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 显示加了水印的照片，并能把当前显示的图存成文件（后台线程写，完成后在主线程回调）。
 */
public class WaterImageView extends ImageView {

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    private Bitmap currentBitmap;
    private OnBitmapSaveCompleteListener listener;
    private boolean saving;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WaterImageView(Context context) {
        super(context);
    }

    public WaterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        currentBitmap = bm;
        super.setImageBitmap(bm);
    }

    /** 顺时针旋转 degree 度，返回新图（0 度或空图原样返回） */
    public Bitmap rotate(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** 把当前显示的图以 JPEG 存到 folder 下 */
    public void saveBitmapToFile(File folder) {
        if (saving) {
            return;
        }
        final Bitmap bitmap = currentBitmap;
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File file = new File(folder, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg");
        if (bitmap == null || bitmap.isRecycled()) {
            notifyResult(false, file);
            return;
        }
        saving = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                final boolean success = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        saving = false;
                        notifyResult(success, file);
                    }
                });
            }
        }).start();
    }

    private void notifyResult(boolean success, File file) {
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onBitmapSaveSuccess(file);
        } else {
            listener.onBitmapSaveError(file);
        }
    }
}
