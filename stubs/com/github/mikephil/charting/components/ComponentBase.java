/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** What every chart part has: on/off, offsets, text size (kept in pixels) and text colour. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = -1f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public float getXOffset() { return Utils.convertDpToPixel(mXOffset); }
    public void setXOffset(float xOffset) { mXOffset = xOffset; }

    public float getYOffset() { return Utils.convertDpToPixel(mYOffset); }
    public void setYOffset(float yOffset) { mYOffset = yOffset; }

    /** The text size in pixels (set in dp). */
    public float getTextSize() { return mTextSize < 0 ? Utils.convertDpToPixel(10f) : mTextSize; }
    public void setTextSize(float size) { mTextSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size))); }

    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
}
