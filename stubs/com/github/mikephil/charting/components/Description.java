/* Stand-in for MPAndroidChart 3 (not served): a plain chart library written from the project's callers. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

/** A text the chart draws at its bottom right (or at a set position). */
public class Description extends ComponentBase {
    private String text = "";
    private MPPointF mPosition;

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }

    public void setPosition(float x, float y) {
        if (mPosition == null) {
            mPosition = new MPPointF(x, y);
        } else {
            mPosition.x = x;
            mPosition.y = y;
        }
    }

    /** The set position, or null when the chart places the text itself. */
    public MPPointF getPosition() { return mPosition; }
}
