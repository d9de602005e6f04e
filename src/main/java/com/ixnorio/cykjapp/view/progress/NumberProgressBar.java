/*
 * Draws a thin horizontal bar with the percentage label riding at the boundary: the reached
 * segment, then "n%", then the unreached segment out to the right padding. setProgress clamps and
 * stores the value and triggers a redraw. onMeasure sizes the height to the text. onDraw
 * recomputes every x position from progress and the measured label width on each frame.
 */
package com.ixnorio.cykjapp.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比数字的横向进度条（下载升级包用）：已完成段 + "n%" + 未完成段。
 */
public class NumberProgressBar extends View {

    /**
     * Used both as the clamp ceiling in setProgress and as the divisor that scales progress into
     * pixels.
     */
    private static final int MAX = 100;

    private int progress;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are dp values scaled by density; textOffset is the gap on each side of the label.
     */
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        barHeight = 2 * d;
        textOffset = 4 * d;
        int reached = Color.parseColor("#1E88E5");
        reachedPaint.setColor(reached);
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(reached);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** 进度 0~100 */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 130 becomes 100 and -5 becomes 0; a redraw is
        // requested only when the clamped value actually changes.
        int p = Math.max(0, Math.min(MAX, progress));
        if (p != this.progress) {
            this.progress = p;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Wants the taller of the text line box and the bar, plus vertical padding, while the
        // width just takes the spec size.
        int want = (int) Math.max(fm.descent - fm.ascent, barHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(want, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float total = right - left;
        float cy = getHeight() / 2f;

        // Only the space left after the label and its two gaps is scaled, so the label still fits
        // at 100%: with total 300, label 30 and offset 8, the reached end sits 254px in at MAX.
        float reachedEnd = left + (total - textWidth - textOffset * 2) * progress / MAX;
        if (progress > 0) {
            canvas.drawRect(left, cy - barHeight / 2f, reachedEnd, cy + barHeight / 2f, reachedPaint);
        }
        // At 0% no reached segment is drawn, so the label starts flush at the left padding with no
        // leading gap.
        float textStart = progress > 0 ? reachedEnd + textOffset : left;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting the baseline by the average of ascent and descent centers the glyphs on cy.
        canvas.drawText(text, textStart, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At 100% in the example above, unreachedStart is left+254+8+30+8 = right, so no grey
        // segment is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, cy - barHeight / 2f, right, cy + barHeight / 2f, unreachedPaint);
        }
    }
}
