/*
 * Column whose only change from BihistogramColorColumn is the bar colour it starts with; setData
 * replaces it.
 */
package com.ixnorio.cykjapp.view.progress.Bihistogram;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 柱状图柱子（默认色 #4C84FF），见 {@link BihistogramColorColumn}。
 */
public class BihistogramOneColorColumn extends BihistogramColorColumn {

    public BihistogramOneColorColumn(Context context) {
        super(context);
    }

    public BihistogramOneColorColumn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BihistogramOneColorColumn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor before this class's fields are set, so it just returns a
     * constant.
     */
    @Override
    protected int defaultColor() {
        return Color.parseColor("#4C84FF");
    }
}
