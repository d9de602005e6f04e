/*
 * The constructor picks the clear icon from the right slot, then the end slot, then the drawn
 * ClearIconDrawable, and gives it bounds. A TextWatcher calls updateClearIcon on every change,
 * which puts the icon in the right slot only while there is text and the field is enabled.
 * onTouchEvent treats touches in the right padding strip as icon taps while the icon is shown, and
 * acts on the release.
 */
package com.ixnorio.cykjapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有内容时右侧显示一个 "×"，点它清空内容；
 * 设置了 {@link #setOnDelClickListener(ClickListener)} 时改由监听者处理（一般是清空后重新查询）。
 * 布局里给了 drawableRight/drawableEnd 就用它作清除图标，否则用代码画的圆形 "×"。
 */
public class ClearEditText extends EditText {

    /** 清除按钮被点击 */
    public interface ClickListener {
        void onClick();
    }

    private Drawable clearDrawable;
    private ClickListener delClickListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right slot in getCompoundDrawables and the end slot in
        // getCompoundDrawablesRelative.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getCompoundDrawablesRelative()[2];
        }
        if (clearDrawable == null) {
            clearDrawable = new ClearIconDrawable(context);
        }
        // 16dp is the fallback for drawables with no intrinsic size, which report -1. Bounds are
        // required because setCompoundDrawables uses the drawable's existing bounds.
        int size = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        int w = clearDrawable.getIntrinsicWidth() > 0 ? clearDrawable.getIntrinsicWidth() : size;
        int h = clearDrawable.getIntrinsicHeight() > 0 ? clearDrawable.getIntrinsicHeight() : size;
        clearDrawable.setBounds(0, 0, w, h);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Text set by the layout was applied in the super constructor, before the watcher was
        // added, so this first call shows the icon for it.
        updateClearIcon();
    }

    public void setOnDelClickListener(ClickListener listener) {
        this.delClickListener = listener;
    }

    private void updateClearIcon() {
        Drawable[] ds = getCompoundDrawables();
        boolean show = length() > 0 && isEnabled();
        // The other three slots are passed back unchanged, so only the right icon toggles.
        setCompoundDrawables(ds[0], ds[1], show ? clearDrawable : null, ds[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no icon in the slot, for example when the field is empty, every touch goes to
        // EditText as usual.
        if (getCompoundDrawables()[2] != null) {
            // getTotalPaddingRight covers the padding, the icon width and the drawable padding.
            // Example: width 600 and total right padding 60 means x of 540 or more hits the icon.
            boolean onIcon = event.getX() >= getWidth() - getTotalPaddingRight();
            if (onIcon) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (delClickListener != null) {
                        delClickListener.onClick();
                    } else {
                        // Clearing the text fires the watcher, which hides the icon again.
                        setText("");
                    }
                }
                // Every event in the strip is consumed, including the press, so the cursor does
                // not move there and the release arrives here.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** 代码画的清除图标：浅灰圆底 + 白色 "×" */
    static class ClearIconDrawable extends Drawable {
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint cross = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        ClearIconDrawable(Context context) {
            float d = context.getResources().getDisplayMetrics().density;
            // 16dp, rounded to the nearest pixel; this is the size getIntrinsicWidth and
            // getIntrinsicHeight report.
            size = (int) (16 * d + 0.5f);
            circle.setColor(Color.parseColor("#C7C7CC"));
            cross.setColor(Color.WHITE);
            cross.setStrokeWidth(1.6f * d);
            cross.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
            canvas.drawCircle(cx, cy, r, circle);
            // Each arm of the cross reaches 40% of the radius from the centre along both axes.
            float a = r * 0.4f;
            canvas.drawLine(cx - a, cy - a, cx + a, cy + a, cross);
            canvas.drawLine(cx - a, cy + a, cx + a, cy - a, cross);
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
            circle.setAlpha(alpha);
            cross.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // The filter applies only to the circle, so the cross keeps its white colour.
            circle.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the corners outside the circle are left unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
