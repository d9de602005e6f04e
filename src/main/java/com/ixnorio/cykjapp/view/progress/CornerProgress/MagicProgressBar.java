/*
 * Draws a full-width rounded track and, over it, a rounded fill whose width is percent of the
 * content width. Both shapes use half the content height as their corner radius, which gives round
 * ends. setPercent clamps its input and redraws.
 */
package com.ixnorio.cykjapp.view.progress.CornerProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角横向比例条：浅色圆角底槽上按 percent（0~1）画出填充色圆角条。
 * percent 有 setter，可直接用属性动画 "percent" 驱动。
 */
public class MagicProgressBar extends View {

    private float percent;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MagicProgressBar(Context context) {
        this(context, null);
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.parseColor("#1E88E5"));
        backgroundPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setPercent(float percent) {
        // Example: 1.3 becomes 1 and -0.2 becomes 0.
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public float getPercent() {
        return percent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int want = (int) (8 * getResources().getDisplayMetrics().density);
        // Width always takes the spec size, even for wrap_content; height defaults to 8dp.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(want, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // At 0 no fill is drawn, because the minimum width below would otherwise show a round dot.
        if (percent > 0f) {
            // Example: with a content area 200 px wide and 8 px tall, percent 0.02 gives 4 px,
            // which is widened to 8 px.
            float fillRight = left + (right - left) * percent;
            // 填充太短时保持至少一个圆的宽度，圆角不变形
            rect.set(left, top, Math.max(fillRight, left + radius * 2), bottom);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }
}
