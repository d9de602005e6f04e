/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and two y axes: computes the ranges, the content rectangle, grid, axis
 * lines and labels, then lets the subclass draw bars and/or lines with the helpers here.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected boolean mPinchZoomEnabled, mScaleEnabled = true, mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground = false, mDrawBorders = false;
    protected int mMaxVisibleCount = 100;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        initBase();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBase();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBase();
    }

    private void initBase() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    /** Values are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    /** The x range the data needs; bars widen it in the subclasses. */
    protected float[] getDataXRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    /** Computes the axes' ranges from the data and the content rectangle from the offsets. */
    protected void calcMinMaxAndOffsets() {
        float[] xr = getDataXRange();
        mXAxis.calculate(xr[0], xr[1], 0f, 0f);
        mXAxis.computeAxisValues();
        float[] left = yRange(YAxis.AxisDependency.LEFT);
        float[] right = yRange(YAxis.AxisDependency.RIGHT);
        if (left == null) left = right;
        if (right == null) right = left;
        // The 10% room above and below the data is fixed here. The library takes it from each
        // axis's spaceTop and spaceBottom settings, which only default to 10%.
        mAxisLeft.calculate(left[0], left[1], 0.1f, 0.1f);
        mAxisRight.calculate(right[0], right[1], 0.1f, 0.1f);
        mAxisLeft.computeAxisValues();
        mAxisRight.computeAxisValues();

        float minOffset = Utils.convertDpToPixel(15f);
        float offLeft = mExtraLeftOffset + yAxisWidth(mAxisLeft);
        float offRight = mExtraRightOffset + yAxisWidth(mAxisRight);
        float offTop = mExtraTopOffset;
        float offBottom = mExtraBottomOffset;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setTextSize(mXAxis.getTextSize());
            float h = Utils.calcTextHeight(mAxisPaint, "Q") + mXAxis.getYOffset();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) offBottom += h;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) offTop += h;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(Math.max(minOffset, offLeft), Math.max(minOffset, offTop),
                Math.max(minOffset, offRight), Math.max(minOffset, offBottom));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    private float[] yRange(YAxis.AxisDependency dep) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != dep || set.getEntryCount() == 0) continue;
            set.calcMinMax();
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        return min == Float.MAX_VALUE ? null : new float[]{min, max};
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) {
            return 0f;
        }
        mAxisPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            w = Math.max(w, mAxisPaint.measureText(axis.getFormattedLabel(i)));
        }
        return w + axis.getXOffset() * 2 + Utils.convertDpToPixel(5f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMaxAndOffsets();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        drawXAxisGridAndLine(canvas);
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        drawHighlightLines(canvas);
        canvas.restoreToCount(save);
        if (mData.getEntryCount() < mMaxVisibleCount) {
            drawValues(canvas);
        }
        if (mXAxisRenderer != null) mXAxisRenderer.renderAxisLabels(canvas);
    }

    /** Draws the bars and/or lines. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value texts. */
    protected abstract void drawValues(Canvas canvas);

    /**
     * This is empty, and BarChart does not override it, so a bar chart shows no highlight. The
     * library shades the highlighted bar instead.
     */
    protected void drawHighlightLines(Canvas canvas) {
    }

    private void drawXAxisGridAndLine(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(mXAxis.getGridColor());
            mAxisPaint.setStrokeWidth(1f);
            mAxisPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = mLeftAxisTransformer.xValueToPixel(mXAxis.mEntries[i]);
                if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) continue;
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
            }
            mAxisPaint.setPathEffect(null);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop()
                    : mViewPortHandler.contentBottom();
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
        }
        mAxisPaint.setStyle(Paint.Style.FILL);
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) return;
        float edge = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        if (axis.isDrawGridLinesEnabled()) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(axis.getGridColor());
            mAxisPaint.setStrokeWidth(1f);
            mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = trans.yValueToPixel(axis.mEntries[i]);
                if (y < mViewPortHandler.contentTop() - 1 || y > mViewPortHandler.contentBottom() + 1) continue;
                Path p = new Path();
                p.moveTo(mViewPortHandler.contentLeft(), y);
                p.lineTo(mViewPortHandler.contentRight(), y);
                c.drawPath(p, mAxisPaint);
            }
            mAxisPaint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            c.drawLine(edge, mViewPortHandler.contentTop(), edge, mViewPortHandler.contentBottom(), mAxisPaint);
        }
        mAxisPaint.setStyle(Paint.Style.FILL);
        if (axis.isDrawLabelsEnabled()) {
            mAxisPaint.setColor(axis.getTextColor());
            mAxisPaint.setTextSize(axis.getTextSize());
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            mAxisPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left == outside ? edge - axis.getXOffset() - Utils.convertDpToPixel(3f)
                    : edge + axis.getXOffset() + Utils.convertDpToPixel(3f);
            float half = Utils.calcTextHeight(mAxisPaint, "A") / 2.5f;
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = trans.yValueToPixel(axis.mEntries[i]);
                if (y < mViewPortHandler.contentTop() - 1 || y > mViewPortHandler.contentBottom() + 1) continue;
                c.drawText(axis.getFormattedLabel(i), x, y + half, mAxisPaint);
            }
            mAxisPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /** Bars: one rectangle per entry (stacked entries one per segment), barWidth in x units. */
    protected void drawBarData(Canvas c, BarData data) {
        if (data == null) return;
        float half = data.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        // No bar shadow is drawn here, whatever BarChart.setDrawBarShadow was given. The library
        // draws a shadow behind each bar when that flag is on.
        for (IBarDataSet set : data.getDataSets()) {
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = trans.xValueToPixel(e.getX() - half);
                float right = trans.xValueToPixel(e.getX() + half);
                float[] vals = e.getYVals();
                if (vals == null) {
                    mRenderPaint.setColor(set.getColor(i));
                    float top = trans.yValueToPixel(Math.max(e.getY(), 0f));
                    float bottom = trans.yValueToPixel(Math.min(e.getY(), 0f));
                    c.drawRect(left, top, right, bottom, mRenderPaint);
                } else {
                    // Stack segments add up in order with their signs, so a negative value draws
                    // back over the segment before it. The library stacks positive values up from
                    // zero and negative values down from zero separately.
                    float base = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        mRenderPaint.setColor(set.getColor(k));
                        float top = trans.yValueToPixel(base + vals[k]);
                        float bottom = trans.yValueToPixel(base);
                        c.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), mRenderPaint);
                        base += vals[k];
                    }
                }
            }
        }
    }

    /** Bar values: above each bar (below a negative one). */
    protected void drawBarValues(Canvas c, BarData data) {
        if (data == null) return;
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            if (!set.isDrawValuesEnabled()) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            float gap = Utils.convertDpToPixel(4.5f);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = trans.xValueToPixel(e.getX());
                float y = trans.yValueToPixel(e.getY());
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, d, mViewPortHandler);
                // Values always go just outside the bar's end, because BarChart's
                // drawValueAboveBar flag is not read here. In the library, turning that flag off
                // moves the value inside the bar.
                float textY = e.getY() >= 0 ? y - gap : y + gap + set.getValueTextSize();
                drawValue(c, text, x, textY, set.getValueTextColor(i), set.getValueTextSize());
            }
        }
    }

    /** Lines: a polyline per data set, with optional fill and circles. */
    protected void drawLineData(Canvas c, LineData data) {
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            Path path = new Path();
            // Points are joined only by straight segments. The library can also draw stepped or
            // cubic lines, depending on the data set's mode.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = trans.xValueToPixel(e.getX());
                float y = trans.yValueToPixel(e.getY());
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill always goes down to the content rectangle's bottom edge. The library
                // fills down to a level given by the set's fill formatter, which can be zero or an
                // axis limit.
                float bottom = mViewPortHandler.contentBottom();
                fill.lineTo(trans.xValueToPixel(set.getEntryForIndex(set.getEntryCount() - 1).getX()), bottom);
                fill.lineTo(trans.xValueToPixel(set.getEntryForIndex(0).getX()), bottom);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = trans.xValueToPixel(e.getX());
                    float y = trans.yValueToPixel(e.getY());
                    mRenderPaint.setColor(set.getCircleColor(i));
                    c.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The circle's hole is fixed here at white and half the radius. The
                        // library takes the hole's colour and radius from the data set, and those
                        // only default to white and a smaller radius.
                        mRenderPaint.setColor(Color.WHITE);
                        c.drawCircle(x, y, set.getCircleRadius() / 2f, mRenderPaint);
                    }
                }
            }
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** Line values: above each point. */
    protected void drawLineValues(Canvas c, LineData data, int dataSetIndexOffset) {
        if (data == null) return;
        for (int d = 0; d < data.getDataSetCount(); d++) {
            ILineDataSet set = data.getDataSetByIndex(d);
            if (!set.isDrawValuesEnabled()) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, d + dataSetIndexOffset, mViewPortHandler);
                drawValue(c, text, trans.xValueToPixel(e.getX()),
                        trans.yValueToPixel(e.getY()) - Utils.convertDpToPixel(5f), set.getValueTextColor(i),
                        set.getValueTextSize());
            }
        }
    }

    /** The highlighted line value's indicator lines. */
    protected void drawLineHighlight(Canvas c) {
        Highlight h = mIndicesToHighlight;
        if (h == null) return;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (!(set instanceof ILineDataSet)) return;
        ILineDataSet line = (ILineDataSet) set;
        Transformer trans = getTransformer(line.getAxisDependency());
        float x = trans.xValueToPixel(h.getX());
        float y = trans.yValueToPixel(h.getY());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mRenderPaint.setColor(line.getHighLightColor());
        if (line.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mRenderPaint);
        }
        if (line.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float xVal = mLeftAxisTransformer.xPixelToValue(x);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(d);
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(e.getX() - xVal);
                float dy = Math.abs(trans.yValueToPixel(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        Transformer trans = getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency());
        float x = trans.xValueToPixel(high.getX());
        float y = trans.yValueToPixel(high.getY());
        if (x < mViewPortHandler.contentLeft() - 1 || x > mViewPortHandler.contentRight() + 1) return null;
        // The y position is clamped into the content rectangle, and points outside it horizontally
        // give null. The library places the marker at the point's drawn position without clamping.
        return new float[]{x, Math.max(mViewPortHandler.contentTop(), Math.min(y, mViewPortHandler.contentBottom()))};
    }
}
