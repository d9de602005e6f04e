/*
 * A TextView that paints its own rounded fill in onDraw before the text. setText replaces numbers
 * above 99, and onMeasure makes the height at least 16dp and the width at least the height. With
 * the corner radius at half the height, a single digit draws a circle and longer text a pill.
 */
package com.ixnorio.cykjapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 角标：白字红底的圆角数字标记（一位数为圆形，多位数为胶囊形），超过 99 显示 "99+"。
 */
public class BadgeView extends TextView {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(Color.parseColor("#F44336"));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // The 10sp default applies only when the layout sets no android:textSize.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        int padH = dp(4);
        // 4dp on each side gives multi-digit text room inside the round ends. Turning off font
        // padding keeps the text centred in the tight height.
        setPadding(padH, 0, padH, 0);
        setIncludeFontPadding(false);
        // The background is transparent, so only the shape drawn in onDraw shows.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        CharSequence shown = text;
        if (text != null) {
            try {
                // After trimming, "100" shows as "99+", while "99", "-5" and "abc" stay unchanged.
                // TextView routes setText(CharSequence) through this overload, so every text
                // change passes here.
                int n = Integer.parseInt(text.toString().trim());
                if (n > 99) {
                    shown = "99+";
                }
            } catch (NumberFormatException ignored) {
                // 非数字原样显示
            }
        }
        super.setText(shown, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 至少是个圆：宽不小于高
        int h = Math.max(getMeasuredHeight(), dp(16));
        int w = Math.max(getMeasuredWidth(), h);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        float r = getHeight() / 2f;
        canvas.drawRoundRect(rect, r, r, bgPaint);
        super.onDraw(canvas);
    }

    private int dp(float v) {
        // Rounds to the nearest pixel: 16dp at density 2.75 is 44.0 + 0.5 = 44.5, which truncates
        // to 44.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
