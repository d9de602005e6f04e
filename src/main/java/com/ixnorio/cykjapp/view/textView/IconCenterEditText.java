/*
 * Search field that shows its left icon and hint centered while it is unfocused and empty, and
 * left-aligned otherwise. The constructor ensures there is a left compound drawable, falling back
 * to a magnifier drawn in code, and fixes single-line start gravity. onDraw then shifts the
 * default rendering right by half the free space, so centering never changes gravity or layout.
 */
package com.ixnorio.cykjapp.view.textView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * 搜索框：没有焦点且没输入内容时，放大镜图标和提示文字一起居中显示；获得焦点或有内容后回到左侧。
 * 图标取布局的 drawableLeft，没有则用代码画的放大镜。
 */
public class IconCenterEditText extends EditText {

    public IconCenterEditText(Context context) {
        this(context, null);
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] ds = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom; the fallback is added only when
        // there is no left drawable, and the other three are kept.
        if (ds[0] == null) {
            Drawable icon = new SearchIconDrawable(context);
            // setCompoundDrawables requires bounds to be set beforehand, unlike the
            // intrinsic-bounds variant.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            setCompoundDrawables(icon, ds[1], ds[2], ds[3]);
            // The 6dp gap applies only when no padding was configured.
            if (getCompoundDrawablePadding() == 0) {
                setCompoundDrawablePadding((int) (6 * getResources().getDisplayMetrics().density));
            }
        }
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setSingleLine(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Checked on every draw; once the field is focused or has text, drawing is unshifted.
        boolean centered = !isFocused() && TextUtils.isEmpty(getText());
        if (centered) {
            Drawable left = getCompoundDrawables()[0];
            CharSequence hint = getHint();
            float textWidth = hint == null ? 0 : getPaint().measureText(hint.toString());
            float iconWidth = left == null ? 0 : left.getBounds().width() + getCompoundDrawablePadding();
            float bodyWidth = textWidth + iconWidth;
            float space = getWidth() - getPaddingLeft() - getPaddingRight();
            // Half the free width: with space 300, hint 100 and icon 16+6, body is 122 and dx is
            // 89. It is clamped to 0 when the content is wider than the field.
            float dx = Math.max(0f, (space - bodyWidth) / 2f);
            // save/restore confines the translation to this single super.onDraw call.
            canvas.save();
            canvas.translate(dx, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    /** 代码画的放大镜 */
    static class SearchIconDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        SearchIconDrawable(Context context) {
            float d = context.getResources().getDisplayMetrics().density;
            // 16dp rounded to the nearest pixel, used as both intrinsic width and height.
            size = (int) (16 * d + 0.5f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.6f * d);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.parseColor("#999999"));
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            // The lens radius is 32% of the width, inset by one stroke from the top-left corner so
            // the ring is not clipped.
            float r = w * 0.32f;
            float cx = getBounds().left + r + paint.getStrokeWidth();
            float cy = getBounds().top + r + paint.getStrokeWidth();
            canvas.drawCircle(cx, cy, r, paint);
            // The handle starts just outside the lens along the diagonal (0.72r against the
            // circle's 0.707r) and runs to the bottom-right corner, inset by one stroke.
            float o = r * 0.72f;
            canvas.drawLine(cx + o, cy + o, getBounds().right - paint.getStrokeWidth(), getBounds().bottom - paint.getStrokeWidth(), paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only stroked lines are drawn over a transparent area, so the drawable is reported as
            // translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
