/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a chart shows, with their joint x/y range. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mXMin, mXMax, mYMin, mYMax;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    public ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<T>() : sets;
        calcMinMax();
    }

    public List<T> getDataSets() { return mDataSets; }

    public int getDataSetCount() { return mDataSets == null ? 0 : mDataSets.size(); }

    public T getDataSetByIndex(int index) {
        return mDataSets == null || index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public void addDataSet(T d) {
        if (d == null) return;
        mDataSets.add(d);
        calcMinMax();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : getDataSets()) count += set.getEntryCount();
        return count;
    }

    /** Passes the value text size (dp) to every data set. */
    public void setValueTextSize(float size) {
        for (T set : getDataSets()) set.setValueTextSize(size);
    }

    public void setValueFormatter(IValueFormatter f) {
        if (f == null) return;
        for (T set : getDataSets()) set.setValueFormatter(f);
    }

    public void setValueTextColor(int color) {
        for (T set : getDataSets()) set.setValueTextColor(color);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : getDataSets()) set.setDrawValues(enabled);
    }

    /** Recomputes the ranges after entries changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    /**
     * This stub keeps only the joint range over all sets and ignores each set's axis dependency,
     * unlike MPAndroidChart, which also keeps separate left and right axis ranges.
     */
    protected void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T set : getDataSets()) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
        // With no entries, this stub sets all four bounds to 0, while MPAndroidChart leaves them
        // at the float extremes.
        if (mXMin == Float.MAX_VALUE) {
            mXMin = mXMax = mYMin = mYMax = 0f;
        }
    }

    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
}
