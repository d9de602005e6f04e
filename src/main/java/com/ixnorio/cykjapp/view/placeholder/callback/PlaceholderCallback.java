/*
 * Placeholder callback built from a layout resource id and a title. After the base class creates
 * the view, it writes the title into the tv_title_center TextView. The other overrides only
 * delegate to Callback.
 */
package com.ixnorio.cykjapp.view.placeholder.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;

public class PlaceholderCallback extends Callback {

    private String title;
    private int viewLayout;

    @Override
    protected int onCreateView() {
        return viewLayout;
    }

    public PlaceholderCallback(int viewLayout, String title) {
        super();
        this.viewLayout = viewLayout;
        this.title = title;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // The given layout must contain tv_title_center; otherwise findViewById returns null and
        // setText throws. A null title shows as empty text.
        TextView titleTv = view.findViewById(R.id.tv_title_center);
        titleTv.setText(title);
    }

    @Override
    protected View onBuildView(Context context) {
        return super.onBuildView(context);
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
    }
}
