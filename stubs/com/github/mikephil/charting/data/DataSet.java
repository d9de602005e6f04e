/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with the colours and value text it is drawn with. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    private List<Integer> mValueColors = new ArrayList<>();
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mDrawValues = true;
    private IValueFormatter mValueFormatter;
    /**
     * The default here is 17 dp converted to pixels, while MPAndroidChart stores a plain 17.
     */
    private float mValueTextSize = Utils.convertDpToPixel(17f);
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mFormLineWidth = Float.NaN;
    private float mFormSize = Float.NaN;
    protected float mXMin, mXMax, mYMin, mYMax;

    private static final IValueFormatter DEFAULT_VALUE_FORMATTER = new IValueFormatter() {
        // Values print with up to one decimal, so 5 shows as 5; MPAndroidChart's default value
        // formatter always prints one decimal, as 5.0.
        private final DecimalFormat format = new DecimalFormat("###,###,###,##0.#");

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return format.format(value);
        }
    };

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        calcMinMax();
    }

    public List<T> getValues() { return mValues; }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        calcMinMax();
    }

    @Override public int getEntryCount() { return mValues.size(); }
    @Override public T getEntryForIndex(int index) { return mValues.get(index); }
    @Override public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int c : colors) mColors.add(c);
    }

    public void setColors(List<Integer> colors) {
        // This stub copies the list; MPAndroidChart keeps the caller's list itself.
        mColors = new ArrayList<>(colors);
    }

    public List<Integer> getColors() { return mColors; }
    /**
     * An empty colour list gives black in this stub; in MPAndroidChart both colour getters fail on
     * an empty list.
     */
    @Override public int getColor() { return mColors.isEmpty() ? Color.BLACK : mColors.get(0); }
    @Override public int getColor(int index) { return mColors.isEmpty() ? Color.BLACK : mColors.get(index % mColors.size()); }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    @Override public IValueFormatter getValueFormatter() {
        return mValueFormatter == null ? DEFAULT_VALUE_FORMATTER : mValueFormatter;
    }
    @Override public void setValueFormatter(IValueFormatter formatter) { mValueFormatter = formatter; }

    /** Size in dp; kept in pixels. */
    @Override public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }
    @Override public float getValueTextSize() { return mValueTextSize; }

    @Override public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }
    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }

    public void setHighLightColor(int color) { mHighLightColor = color; }
    @Override public int getHighLightColor() { return mHighLightColor; }

    /** Legend form line width and size (the stand-in keeps them; the legend is not drawn). */
    public void setFormLineWidth(float width) { mFormLineWidth = width; }
    public void setFormSize(float size) { mFormSize = size; }

    @Override
    public void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) continue;
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
}
