/*
 * onStart draws the host Activity's decor view into a bitmap at 0.2 scale, blurs it in place with
 * FastBlur at radius 4, and adds it to the decor as a full-size ImageView that fades in over 200
 * ms; onStop removes it. The blurLayer field both holds the overlay and stops a second one from
 * being added.
 */
package com.ixnorio.cykjapp.view.Blur;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 背景毛玻璃对话框：显示时把所在 Activity 的画面截下、缩小、模糊，
 * 作为一层铺满窗口的图盖在 Activity 上，关闭时移除。各筛选对话框继承它。
 */
public class BlurDialog extends Dialog {

    /**
     * Example: a 1080x1920 decor gives a 216x384 bitmap, which FIT_XY stretches back to full size,
     * so the radius of 4 blurs over about 20 screen pixels.
     */
    private static final float SCALE = 0.2f;
    private static final int RADIUS = 4;

    private ImageView blurLayer;

    public BlurDialog(Context context) {
        super(context);
    }

    public BlurDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        showBlurLayer();
    }

    @Override
    protected void onStop() {
        removeBlurLayer();
        super.onStop();
    }

    private Activity hostActivity() {
        // The owner activity is preferred; otherwise the ContextWrapper chain is unwrapped until
        // an Activity is found, and the result is null if none is.
        if (getOwnerActivity() != null) {
            return getOwnerActivity();
        }
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void showBlurLayer() {
        Activity activity = hostActivity();
        if (activity == null || activity.isFinishing() || blurLayer != null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Before layout the decor measures 0, and the dialog then shows without the blur layer.
        if (!(decor instanceof ViewGroup) || decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            return;
        }
        try {
            int w = Math.max(1, (int) (decor.getWidth() * SCALE));
            int h = Math.max(1, (int) (decor.getHeight() * SCALE));
            Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shot);
            // Scaling the canvas lets the full-size decor draw into the small bitmap.
            canvas.scale(SCALE, SCALE);
            decor.draw(canvas);
            // A bitmap from createBitmap is mutable, so with reuse set to true the blur is applied
            // to shot itself and no copy is allocated.
            Bitmap blurred = FastBlur.doBlur(shot, RADIUS, true);
            blurLayer = new ImageView(activity);
            blurLayer.setScaleType(ImageView.ScaleType.FIT_XY);
            blurLayer.setImageBitmap(blurred);
            // The layer starts fully transparent and is animated to opaque, so the blur fades in
            // over 200 ms.
            blurLayer.setAlpha(0f);
            ((ViewGroup) decor).addView(blurLayer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            blurLayer.animate().alpha(1f).setDuration(200).start();
        } catch (OutOfMemoryError e) {
            blurLayer = null;
        }
    }

    private void removeBlurLayer() {
        if (blurLayer != null) {
            // The parent is null if the layer was already detached, for example when the decor was
            // torn down.
            ViewGroup parent = (ViewGroup) blurLayer.getParent();
            if (parent != null) {
                parent.removeView(blurLayer);
            }
            blurLayer = null;
        }
    }
}
