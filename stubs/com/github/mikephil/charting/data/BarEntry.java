/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.data;

/** A bar's value; a stacked bar keeps its segment values and its y is their sum. */
public class BarEntry extends Entry {
    private float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) {
            for (float v : vals) s += v;
        }
        return s;
    }

    /** The segment values, or null for a plain bar. */
    public float[] getYVals() { return mYVals; }

    public boolean isStacked() { return mYVals != null; }
}
