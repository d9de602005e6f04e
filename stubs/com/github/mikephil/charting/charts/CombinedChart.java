/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

/** Bars and lines in one chart, drawn in the set order. */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE,
            DrawOrder.SCATTER};

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public CombinedData getCombinedData() { return mData; }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) mDrawOrder = order;
    }

    @Override
    protected float[] getDataXRange() {
        float min = mData.getXMin(), max = mData.getXMax();
        if (mData.getBarData() != null) {
            min -= 0.5f;
            max += 0.5f;
        }
        return new float[]{min, max};
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Only the BAR and LINE entries of the order draw anything; BUBBLE, CANDLE and SCATTER are
        // passed over. MPAndroidChart draws those kinds of data too.
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR) drawBarData(canvas, mData.getBarData());
            if (order == DrawOrder.LINE) drawLineData(canvas, mData.getLineData());
        }
    }

    @Override
    protected void drawHighlightLines(Canvas canvas) {
        drawLineHighlight(canvas);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        drawBarValues(canvas, mData.getBarData());
        drawLineValues(canvas, mData.getLineData(), 0);
    }
}
