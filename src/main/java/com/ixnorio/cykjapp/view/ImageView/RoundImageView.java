/*
 * ImageView that draws its image center-cropped into a circle or, when the layout asks for it, a
 * rounded rectangle. Attributes are read by name from the raw AttributeSet. onDraw turns the
 * current drawable into a bitmap through toBitmap. It then scales a shader to cover the content
 * area and paints only the shape. toBitmap unwraps layered drawables and caches a rendered bitmap
 * for drawables that are not bitmap-backed.
 */
package com.ixnorio.cykjapp.view.ImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

/**
 * 圆形（默认）或圆角头像：把图片居中裁切后按圆形/圆角矩形画出。
 * 布局属性 app:type="round" 时画圆角矩形，app:borderRadius 为圆角（dp，默认 6）。
 */
public class RoundImageView extends ImageView {

    /**
     * False means a circle, which is the default.
     */
    private boolean roundRect;
    /**
     * Radius in pixels; it starts at 6 dp.
     */
    private float borderRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        borderRadius = 6 * d;
        int typeIndex = attrIndex(attrs, "type");
        if (typeIndex >= 0) {
            // "round" or "1" selects the rounded rectangle; any other value keeps the circle.
            String type = attrs.getAttributeValue(typeIndex);
            roundRect = "round".equals(type) || "1".equals(type);
        }
        int radiusIndex = attrIndex(attrs, "borderRadius");
        if (radiusIndex >= 0) {
            String radius = attrs.getAttributeValue(radiusIndex);
            if (radius != null) {
                try {
                    // Non-digit characters are stripped before parsing, so "10dp" becomes 10 and
                    // then 10 × density pixels. A value that still fails to parse keeps the 6 dp
                    // default.
                    borderRadius = Float.parseFloat(radius.replaceAll("[^0-9.]", "")) * d;
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /** 按属性名（不论命名空间）取布局属性的下标，没有返回 -1 */
    private static int attrIndex(AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Matches on the local name only, so a same-named attribute from any namespace counts,
            // and the first match wins.
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        if (bitmap == null) {
            // Falls back to plain ImageView drawing when no bitmap could be produced.
            super.onDraw(canvas);
            return;
        }
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (vw <= 0 || vh <= 0) {
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // 居中裁切
        float scale = Math.max(vw / (float) bitmap.getWidth(), vh / (float) bitmap.getHeight());
        // The larger ratio makes the bitmap cover the content box. For a 100x100 box and a 200x100
        // bitmap, scale is max(0.5, 1) = 1 and dx is (100 − 200)/2 = −50 plus the left padding,
        // trimming 50px from each side.
        float dx = getPaddingLeft() + (vw - bitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (vh - bitmap.getHeight() * scale) / 2f;
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        if (roundRect) {
            rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + vw, getPaddingTop() + vh);
            // Draws the whole padded content box with rounded corners.
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
        } else {
            // The circle uses the shorter side, so a non-square view shows a centered circle with
            // transparent strips beside it.
            float r = Math.min(vw, vh) / 2f;
            canvas.drawCircle(getPaddingLeft() + vw / 2f, getPaddingTop() + vh / 2f, r, paint);
        }
    }

    /**
     * Cache of the last rendered non-bitmap drawable, compared by identity, so onDraw does not
     * allocate a new bitmap on every frame for the same drawable.
     */
    private Drawable cachedDrawable;
    private Bitmap cachedBitmap;

    private Bitmap toBitmap(Drawable drawable) {
        // Glide 渐显用的 TransitionDrawable：取最上层（最终的图）
        while (drawable instanceof LayerDrawable && ((LayerDrawable) drawable).getNumberOfLayers() > 0) {
            // Loops through nested layers, each time taking the last, topmost one.
            LayerDrawable layers = (LayerDrawable) drawable;
            drawable = layers.getDrawable(layers.getNumberOfLayers() - 1);
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof GlideBitmapDrawable) {
            return ((GlideBitmapDrawable) drawable).getBitmap();
        }
        if (drawable == cachedDrawable && cachedBitmap != null) {
            return cachedBitmap;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Color drawables and drawables without an intrinsic size are rendered at the view size,
        // at least 1x1, so createBitmap never gets a zero size.
        if (drawable instanceof ColorDrawable || w <= 0 || h <= 0) {
            w = Math.max(1, getWidth());
            h = Math.max(1, getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // The drawable's bounds are saved and restored, so drawing into the cache does not change
        // how it is laid out elsewhere.
        android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, w, h);
        drawable.draw(c);
        drawable.setBounds(old);
        cachedDrawable = drawable;
        cachedBitmap = bitmap;
        return bitmap;
    }
}
