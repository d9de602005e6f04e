/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/** Slices as arcs in their colours, a hole with a centre text, optional value and label texts. */
public class PieChart extends Chart<PieData> {
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mUsePercentValues = false;
    private boolean mRotateEnabled = true;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) { super(context); initPie(); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); initPie(); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); initPie(); }

    private void initPie() {
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setDrawSliceText(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public void setCenterTextColor(int color) { mCenterTextPaint.setColor(color); }
    public void setCenterTextSize(float sizeDp) { mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp)); }
    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) { mHoleRadiusPercent = percent; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadiusPercent = percent; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) { mRotationAngle = angle % 360f; }
    /**
     * The flag is only stored, so touches never turn the pie here. MPAndroidChart rotates the pie
     * by dragging when rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) { mRotateEnabled = enabled; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    private float radius() {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift();
        float w = getWidth() - mExtraLeftOffset - mExtraRightOffset;
        float h = getHeight() - mExtraTopOffset - mExtraBottomOffset;
        return Math.max(0f, Math.min(w, h) / 2f - shift - Utils.convertDpToPixel(2f));
    }

    private float centerX() { return mExtraLeftOffset + (getWidth() - mExtraLeftOffset - mExtraRightOffset) / 2f; }
    private float centerY() { return mExtraTopOffset + (getHeight() - mExtraTopOffset - mExtraBottomOffset) / 2f; }

    @Override
    protected void drawChart(Canvas c) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float r = radius();
        float cx = centerX(), cy = centerY();
        mViewPortHandler.restrainViewPort(cx - r, cy - r, getWidth() - cx - r, getHeight() - cy - r);
        if (set == null || sum <= 0f || r <= 0f) return;
        float angle = mRotationAngle;
        float spaceDeg = (float) Math.toDegrees(set.getSliceSpace() / r);
        mSlicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (sweep <= 0f) continue;
            float shift = 0f;
            if (mIndicesToHighlight != null && (int) mIndicesToHighlight.getX() == i) shift = set.getSelectionShift();
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            mCircleBox.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
            mSlicePaint.setColor(set.getColor(i));
            float space = sweep >= 360f ? 0f : Math.min(spaceDeg, sweep / 2f);
            c.drawArc(mCircleBox, angle + space / 2f, sweep - space, true, mSlicePaint);
            angle += sweep;
        }
        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mSlicePaint.setColor(Color.argb(105, 255, 255, 255));
                c.drawCircle(cx, cy, r * mTransparentCircleRadiusPercent / 100f, mSlicePaint);
            }
            mSlicePaint.setColor(Color.WHITE);
            c.drawCircle(cx, cy, r * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        drawSliceTexts(c, set, sum, r, cx, cy);
        if (mDrawCenterText && mCenterText.length() > 0) {
            // Only the plain text is drawn, split at line breaks, so spans in a styled
            // CharSequence are lost. MPAndroidChart lays out the centre text with its styles kept.
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mCenterTextPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f - (mCenterTextPaint.ascent() + mCenterTextPaint.descent()) / 2f;
            for (String line : lines) {
                c.drawText(line, cx, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    private void drawSliceTexts(Canvas c, PieDataSet set, float sum, float r, float cx, float cy) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !mDrawEntryLabels) return;
        float textR = mDrawHole ? r * (1f + mHoleRadiusPercent / 100f) / 2f : r * 0.7f;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0f) continue;
            float x = cx + (float) Math.cos(mid) * textR;
            float y = cy + (float) Math.sin(mid) * textR;
            if (values) {
                float v = mUsePercentValues ? e.getY() / sum * 100f : e.getY();
                drawValue(c, set.getValueFormatter().getFormattedValue(v, e, 0, mViewPortHandler), x, y,
                        set.getValueTextColor(i), set.getValueTextSize());
                y += set.getValueTextSize();
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                drawValue(c, e.getLabel(), x, y, Color.WHITE, Utils.convertDpToPixel(13f));
            }
        }
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    /** The slice under the touch point: its index becomes the highlight's x. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        float sum = mData == null ? 0f : mData.getYValueSum();
        if (set == null || sum <= 0f) return null;
        float dx = x - centerX(), dy = y - centerY();
        double dist = Math.sqrt(dx * dx + dy * dy);
        float r = radius();
        if (dist > r || (mDrawHole && dist < r * mHoleRadiusPercent / 100f)) return null;
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (rel < acc) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        int index = (int) high.getX();
        if (set == null || sum <= 0f) return null;
        float angle = mRotationAngle;
        for (int i = 0; i < index; i++) angle += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        angle += Math.abs(set.getEntryForIndex(index).getY()) / sum * 180f;
        double rad = Math.toRadians(angle);
        float r = radius() * 0.8f;
        return new float[]{centerX() + (float) Math.cos(rad) * r, centerY() + (float) Math.sin(rad) * r};
    }
}
