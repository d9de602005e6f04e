/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.utils;

/** Maps chart values (x, y) to pixels inside the view port's content rectangle, and back. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges shown on the axes. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public float xValueToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    public float yValueToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    public float xPixelToValue(float px) {
        float w = mViewPortHandler.contentWidth();
        return mXMin + (w == 0f ? 0f : (px - mViewPortHandler.contentLeft()) / w * mXRange);
    }

    /** Transforms pairs of values (x0, y0, x1, y1, ...) into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xValueToPixel(pts[i]);
            pts[i + 1] = yValueToPixel(pts[i + 1]);
        }
    }
}
