/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis labels, through drawLabel, which subclasses may replace. */
public class XAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint getPaintAxisLabels() { return mAxisLabelPaint; }

    /** Draws the labels of the axis entries that fall inside the content width. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        // Here BOTTOM_INSIDE is drawn above the content's top and TOP_INSIDE below its bottom;
        // MPAndroidChart draws both inside the content rectangle.
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float yOffset = mXAxis.getYOffset();
        float y = top ? mViewPortHandler.contentTop() - yOffset : mViewPortHandler.contentBottom() + yOffset;
        MPPointF anchor = top ? new MPPointF(0.5f, 1f) : new MPPointF(0.5f, 0f);
        drawLabels(c, y, anchor);
        if (pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, new MPPointF(0.5f, 1f));
        }
    }

    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mCenteredEntries : mXAxis.mEntries;
        float tolerance = 0.5f;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = mTrans.xValueToPixel(positions[i]);
            if (x < mViewPortHandler.contentLeft() - tolerance || x > mViewPortHandler.contentRight() + tolerance) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (label == null || label.isEmpty()) continue;
            // This stub always draws labels unturned; MPAndroidChart passes the axis's label
            // rotation angle.
            drawLabel(c, label, x, pos, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
