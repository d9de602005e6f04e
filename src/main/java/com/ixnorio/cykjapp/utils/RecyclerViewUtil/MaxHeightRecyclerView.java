/*
 * A RecyclerView whose height can be capped. The cap comes from styleable attribute index 0 or
 * from setMaxHeight. onMeasure swaps in an AT_MOST height spec whenever the cap is positive.
 */
package com.ixnorio.cykjapp.utils.RecyclerViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.ixnorio.cykjapp.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public void setMaxHeight(int height) {
        mMaxHeight = height;

        // requestLayout makes the new cap take effect on the next measure pass.
        requestLayout();
    }

    /**
     * This constructor reads no attributes, so the cap stays 0 (off) until setMaxHeight is called.
     */
    public MaxHeightRecyclerView(Context context) {

        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initialize(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context,attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Keeps the current value (0) when the attribute is absent. match_parent and wrap_content
        // yield -1 and -2, which leave the cap off.
        mMaxHeight = typedArray.getLayoutDimension(0,mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is replaced, not combined. A cap of 600 under EXACTLY 1000
        // limits the view to 600. A cap of 600 under AT_MOST 400 lets it grow to 600.
        super.onMeasure(
                widthSpec, mMaxHeight > 0
                        ?MeasureSpec.makeMeasureSpec(mMaxHeight,MeasureSpec.AT_MOST)
                        :heightSpec
        );
    }
}
