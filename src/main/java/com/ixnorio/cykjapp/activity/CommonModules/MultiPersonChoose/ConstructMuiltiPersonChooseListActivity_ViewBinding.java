/*
 * Binds the activity's six view fields to views under a root view and wires the confirm view's
 * click to the activity's onClick. The one-argument constructor uses the window's decor view as
 * that root. Each required view is looked up by id, and a missing one fails with the field's name.
 * The click listener is a debouncing one, so taps that come too close together do not each call
 * onClick.
 */
package com.ixnorio.cykjapp.activity.CommonModules.MultiPersonChoose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructMuiltiPersonChooseListActivity_ViewBinding implements Unbinder {
    private ConstructMuiltiPersonChooseListActivity target;

    /**
     * The confirm view is kept here so unbind can remove the click listener from that same view.
     */
    private View tvPersonNumView;

    @UiThread
    public ConstructMuiltiPersonChooseListActivity_ViewBinding(ConstructMuiltiPersonChooseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructMuiltiPersonChooseListActivity_ViewBinding(final ConstructMuiltiPersonChooseListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        View view;
        // The message names both the field and the method, because this one view backs both.
        view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'tvPersonNum' and method 'onClick'");
        target.tvPersonNum = Utils.castView(view, R.id.cancle_txt, "field 'tvPersonNum'", TextView.class);
        tvPersonNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructMuiltiPersonChooseListActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nodataLayout = null;
        target.edtClear = null;
        target.tvPersonNum = null;
        target.lineview = null;
        target.searchLayout = null;

        // Removing the listener drops its reference to the activity, which is captured in the
        // click handler.
        tvPersonNumView.setOnClickListener(null);
        tvPersonNumView = null;
    }
}
