/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A view inflated from a layout that the chart draws next to the highlighted value. Subclasses
 * fill it in refreshContent and place it through getOffset/getOffsetForDrawingAtPoint.
 */
public class MarkerView extends RelativeLayout {
    private final MPPointF mOffset = new MPPointF();
    private final MPPointF mDrawingOffset = new MPPointF();
    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart chart) { mChart = chart; }

    public Chart getChartView() { return mChart; }

    public MPPointF getOffset() { return mOffset; }

    /** The offset for a draw at (posX, posY), kept inside the chart. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mDrawingOffset.x = offset.x;
        mDrawingOffset.y = offset.y;
        float width = getWidth();
        float height = getHeight();
        if (posX + mDrawingOffset.x < 0) {
            mDrawingOffset.x = -posX;
        } else if (mChart != null && posX + width + mDrawingOffset.x > mChart.getWidth()) {
            mDrawingOffset.x = mChart.getWidth() - posX - width;
        }
        if (posY + mDrawingOffset.y < 0) {
            mDrawingOffset.y = -posY;
        } else if (mChart != null && posY + height + mDrawingOffset.y > mChart.getHeight()) {
            mDrawingOffset.y = mChart.getHeight() - posY - height;
        }
        return mDrawingOffset;
    }

    /** Called before each draw with the highlighted entry; measures and lays the view out again. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** Draws the marker at the given point of the chart's canvas. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
