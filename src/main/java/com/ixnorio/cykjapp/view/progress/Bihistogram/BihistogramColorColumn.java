/*
 * Draws one bar upward from the bottom padding edge, scaled by value/max and by a grow factor that
 * setData animates from 0 to 1 over 600 ms, with the value label above the bar. The label is drawn
 * sideways when it is wider than the content width. The space kept for the label is sized from
 * max, not value, so columns sharing a max start their bars from the same top.
 */
package com.ixnorio.cykjapp.view.progress.Bihistogram;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 柱状图的一根柱子：从底部向上长到 value/max 的高度（带生长动画），柱顶上方写出数值。
 * 各 BihistogramXxxColorColumn 只是默认颜色不同（setData 给出的颜色优先）。
 */
public abstract class BihistogramColorColumn extends View {

    private float value;
    private float max = 100f;
    /**
     * Starts at 1, so a column drawn without setData, or detached mid-animation, shows its full
     * height.
     */
    private float grow = 1f;
    private ValueAnimator animator;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BihistogramColorColumn(Context context) {
        this(context, null);
    }

    public BihistogramColorColumn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BihistogramColorColumn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(defaultColor());
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** 未设置颜色时柱子的颜色 */
    protected abstract int defaultColor();

    /**
     * @param value 本柱的值
     * @param max   纵轴最大值（柱子满高时的值），不大于 0 时按 1 算
     * @param color 柱子颜色
     */
    public void setData(float value, float max, int color) {
        // Negative values become 0, and a max of 0 or less becomes 1 so that value / max in onDraw
        // never divides by zero.
        this.value = Math.max(0f, value);
        this.max = max > 0 ? max : 1f;
        barPaint.setColor(color);
        // Cancelling stops the old animator from writing grow after the new one starts.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                grow = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Reset before start so the first frame after setData draws an empty bar.
        grow = 0f;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            grow = 1f;
        }
        super.onDetachedFromWindow();
    }

    private static String labelText(float v) {
        // Whole numbers print without decimals: 12.0 gives "12", while 12.34 gives "12.3".
        if (v == (long) v) {
            return String.valueOf((long) v);
        }
        return String.format(java.util.Locale.US, "%.1f", v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // 数值比柱宽还宽时竖着写在柱顶上方，免得被相邻的柱子裁掉
        float textWidth = textPaint.measureText(labelText(value));
        boolean upright = textWidth > right - left;
        // 所有柱子都按不超过最大值的数值中最宽的写法留出位置，柱高才与 value/max 成比例
        float maxTextWidth = textPaint.measureText(String.format(java.util.Locale.US, "%.1f", max));
        // Example: with a 20 px content width and a "100.0" label 26 px wide, 26 px is reserved
        // for the sideways label; otherwise the font height is reserved.
        float textHeight = maxTextWidth > right - left ? maxTextWidth : fm.descent - fm.ascent;
        float top = getPaddingTop() + textHeight + 2 * d;
        float available = Math.max(0f, bottom - top);

        // Capped at 1, so values above max fill exactly the available height.
        float ratio = Math.min(1f, value / max);
        float barHeight = available * ratio * grow;
        // 有值但很小时也画出一条细线
        if (value > 0 && barHeight < d && grow > 0f) {
            barHeight = d;
        }
        float barWidth = Math.min(right - left - 2 * d, 14 * d);
        float cx = (left + right) / 2f;
        rect.set(cx - barWidth / 2f, bottom - barHeight, cx + barWidth / 2f, bottom);
        float corner = Math.min(barWidth / 2f, 2 * d);
        canvas.drawRoundRect(rect, corner, corner, barPaint);
        // Repaints the bottom corner-height strip square, so only the top corners stay rounded.
        canvas.drawRect(rect.left, Math.max(rect.top, rect.bottom - corner), rect.right, rect.bottom, barPaint);

        if (upright) {
            canvas.save();
            // Rotating -90° around a point 2*d above the bar makes the text run upward. Shifting x
            // by half the text width puts its start at that point, and the ascent/descent offset
            // centres it on the column axis.
            canvas.rotate(-90, cx, rect.top - 2 * d);
            canvas.drawText(labelText(value), cx + textWidth / 2f, rect.top - 2 * d - (fm.ascent + fm.descent) / 2f, textPaint);
            canvas.restore();
        } else {
            canvas.drawText(labelText(value), cx, rect.top - 2 * d - fm.descent, textPaint);
        }
    }
}
