/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

/** Lines as polylines, the x labels from the axis formatter, a marker at the tapped value. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getLineData() { return mData; }

    @Override
    protected void drawData(Canvas canvas) {
        drawLineData(canvas, mData);
    }

    @Override
    protected void drawHighlightLines(Canvas canvas) {
        drawLineHighlight(canvas);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        drawLineValues(canvas, mData, 0);
    }
}
