/*
 * Column whose only change from BihistogramColorColumn is the bar colour it starts with; setData
 * replaces it.
 */
package com.ixnorio.cykjapp.view.progress.Bihistogram;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 柱状图柱子（默认色 #FFB02E），见 {@link BihistogramColorColumn}。
 */
public class BihistogramTwoColorColumn extends BihistogramColorColumn {

    public BihistogramTwoColorColumn(Context context) {
        super(context);
    }

    public BihistogramTwoColorColumn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BihistogramTwoColorColumn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor before this class's fields are set, so it just returns a
     * constant.
     */
    @Override
    protected int defaultColor() {
        return Color.parseColor("#FFB02E");
    }
}
