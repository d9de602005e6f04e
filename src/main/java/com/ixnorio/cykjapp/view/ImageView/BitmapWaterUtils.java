/*
 * Draws watermark text onto a copy of a photo and saves bitmaps as JPEG files the gallery can see.
 * createWatermark wraps each line to the image width. It darkens a bottom band sized for the
 * larger of the wrapped line count and lineNum, then writes the lines so the last one sits just
 * above the bottom edge. saveImageToGallery falls back from the public Pictures folder to app
 * folders. It then registers the file with a media scan broadcast or by inserting it into
 * MediaStore.
 */
package com.ixnorio.cykjapp.view.ImageView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 照片水印：在图片左下角的半透明底条上写多行文字（拍照人、电话、时间、位置），并可存入系统相册。
 */
public class BitmapWaterUtils {

    /**
     * @param lineNum 水印文字的行数（界面上量出来的，文字里的换行之外长行也会折行）
     * @param text    水印文字，"\n" 分行
     * @return 新图，原图不变
     */
    public static Bitmap createWatermark(Context context, Bitmap src, int lineNum, String text) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The source is copied first, so the returned bitmap is new even when there is no text to
        // draw.
        canvas.drawBitmap(src, 0, 0, null);
        if (text == null || text.length() == 0) {
            return out;
        }

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // Text size follows the short side with a 12px floor. A 1080x1920 photo gets 1080/28 ≈
        // 38.6px, and the margin below is 0.8 of that, about 30.9px.
        textPaint.setTextSize(Math.max(12f, Math.min(w, h) / 28f));
        textPaint.setShadowLayer(2f, 1f, 1f, Color.BLACK);

        float margin = textPaint.getTextSize() * 0.8f;
        float maxTextWidth = w - margin * 2;
        // 按宽度折行
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (String raw : text.split("\n")) {
            String rest = raw;
            while (rest.length() > 0) {
                // breakText returns how many characters fit in maxTextWidth. Forcing at least 1
                // keeps the loop moving when even one character is too wide.
                int n = textPaint.breakText(rest, true, maxTextWidth, null);
                if (n <= 0) {
                    n = 1;
                }
                lines.add(rest.substring(0, n));
                rest = rest.substring(n);
            }
            // An empty input line still takes a row, so blank lines between entries are kept.
            // String.split drops trailing empty strings, so a final newline adds no row.
            if (raw.length() == 0) {
                lines.add("");
            }
        }
        // The band is tall enough for at least lineNum rows. With 3 wrapped lines and lineNum 5,
        // the band spans 5 rows while the text fills only the bottom 3.
        int rows = Math.max(lines.size(), lineNum);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent + textPaint.getTextSize() * 0.2f;
        float bandTop = h - rows * lineHeight - margin * 2;

        Paint band = new Paint();
        band.setColor(Color.argb(90, 0, 0, 0));
        // Clamped to 0 so that a band taller than the image covers it completely.
        canvas.drawRect(0, Math.max(0, bandTop), w, h, band);

        // The first baseline is placed so that the last line ends one margin above the bottom
        // edge.
        float y = h - margin - (lines.size() - 1) * lineHeight - fm.descent;
        for (String line : lines) {
            canvas.drawText(line, margin, y, textPaint);
            y += lineHeight;
        }
        return out;
    }

    /**
     * 把图片存进系统相册（Pictures 目录），并通知媒体库刷新。
     *
     * @return 保存后的文件，失败为 null
     */
    public static File saveImageToGallery(Context context, Bitmap bmp) {
        if (context == null || bmp == null) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the public folder is missing and cannot be created, the app-specific external folder
        // is used. If that is unavailable too, internal storage is used.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
            dir.mkdirs();
        }
        // The millisecond timestamp keeps names apart for saves made in quick succession.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // An open or write failure returns null, and the finally block still closes the
            // stream.
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Files in the public folder only need a media scan; files elsewhere are registered
        // through MediaStore.insertImage.
        boolean inPublicDir = dir.equals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        try {
            if (!inPublicDir) {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
            }
        } catch (Exception ignored) {
            // 媒体库不可写时文件仍在
        }
        if (inPublicDir) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file;
    }
}
