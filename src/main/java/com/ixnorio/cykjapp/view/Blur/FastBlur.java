/*
 * doBlur chooses a working bitmap (the original or a copy), reads its pixels into an int array,
 * and three times blurs rows from pix into tmp and then columns from tmp back into pix. boxBlur
 * keeps running sums for each ARGB channel along a line and slides the window one pixel at a time,
 * clamping indexes at the edges so edge pixels repeat.
 */
package com.ixnorio.cykjapp.view.Blur;

import android.graphics.Bitmap;

/**
 * 纯 Java 模糊：水平、竖直各做三遍滑动窗口均值（三次盒式模糊近似高斯模糊）。
 * 先把图缩小再模糊（调用方做了 0.2 倍缩放）就足够快。
 */
public class FastBlur {

    /**
     * @param sentBitmap       原图
     * @param radius           模糊半径（像素），小于 1 时原样返回
     * @param canReuseInBitmap true 时直接改原图（原图须可变），否则在副本上做
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        if (sentBitmap == null) {
            return null;
        }
        Bitmap bitmap;
        // Only a mutable bitmap can be changed in place, so an immutable one is copied even when
        // reuse is requested. A null config falls back to ARGB_8888.
        if (canReuseInBitmap && sentBitmap.isMutable()) {
            bitmap = sentBitmap;
        } else {
            Bitmap.Config config = sentBitmap.getConfig() != null ? sentBitmap.getConfig() : Bitmap.Config.ARGB_8888;
            bitmap = sentBitmap.copy(config, true);
        }
        // The working bitmap is returned unblurred, and it may be a copy.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each pair of passes ends with its result back in pix, so setPixels writes the final
        // pass.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pix, tmp, w, h, radius, true);
            boxBlur(tmp, pix, w, h, radius, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** 一维滑动窗口均值；horizontal 为 true 时沿行，否则沿列 */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        // div is the window size; a radius of 4 averages 9 pixels.
        int div = r * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // The window for position 0 covers -r..r with clamping, so the first pixel counts r+1
            // times.
            for (int i = -r; i <= r; i++) {
                int c = src[index(line, clamp(i, len), w, horizontal)];
                // The unsigned shift reads alpha without sign extension; the other channels are
                // masked to 0..255.
                sa += c >>> 24;
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Integer division truncates each average. The largest sum, 255 times div, fits
                // easily in an int.
                dst[index(line, i, w, horizontal)] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                // Removing pixel i-r and adding pixel i+r+1 turns the sums for i into the sums for
                // i+1. At the last position the clamped index is read, but those sums are not used
                // again.
                int out = src[index(line, clamp(i - r, len), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, len), w, horizontal)];
                sa += (in >>> 24) - (out >>> 24);
                sr += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                sg += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                sb += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    /**
     * In the horizontal case the line is a row y and i is x; in the vertical case the line is a
     * column x and i is y, in a row-major array of width w.
     */
    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
