/*
 * Column whose only change from BihistogramColorColumn is the bar colour it starts with; setData
 * replaces that colour.
 */
package com.ixnorio.cykjapp.view.progress.Bihistogram;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 柱状图柱子（默认色 #8B572A），见 {@link BihistogramColorColumn}。
 */
public class BihistogramThirteenColorColumn extends BihistogramColorColumn {

    public BihistogramThirteenColorColumn(Context context) {
        super(context);
    }

    public BihistogramThirteenColorColumn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BihistogramThirteenColorColumn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor before this class's fields are set, so it just returns a
     * constant.
     */
    @Override
    protected int defaultColor() {
        return Color.parseColor("#8B572A");
    }
}
