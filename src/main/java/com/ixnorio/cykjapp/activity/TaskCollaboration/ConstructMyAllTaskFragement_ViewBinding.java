package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the fragment's list, refresh layout, search box, empty-state layout and filter button. All
 * five ids must be present in its layout with the declared types.
 */
public class ConstructMyAllTaskFragement_ViewBinding implements Unbinder {
    private ConstructMyAllTaskFragement target;

    private View viewFilter;

    @UiThread
    public ConstructMyAllTaskFragement_ViewBinding(
            final ConstructMyAllTaskFragement target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        // The filter view is found once as a plain View. It is cast to TextView for the field and
        // kept in viewFilter so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
        target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
        viewFilter = view;
        // Extra clicks arriving before the current one is handled are dropped, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructMyAllTaskFragement target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.edtClear = null;
        target.nodataLayout = null;
        target.filterTxt = null;

        // Removing the listener drops the view's reference to the fragment, so the view no longer
        // keeps it reachable.
        viewFilter.setOnClickListener(null);
        viewFilter = null;
    }
}
