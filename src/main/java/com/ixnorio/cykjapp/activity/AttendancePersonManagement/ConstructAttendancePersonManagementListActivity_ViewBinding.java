/*
 * Sets the activity's annotated fields to the views found by id under a root view. Clicks on the
 * filter button and the return layout are routed to the activity's onClick through debounced
 * listeners. unbind reverses this by nulling the fields and detaching both listeners, and it may
 * be called only once.
 */
package com.ixnorio.cykjapp.activity.AttendancePersonManagement;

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

public class ConstructAttendancePersonManagementListActivity_ViewBinding implements Unbinder {
    private ConstructAttendancePersonManagementListActivity target;

    /**
     * Views that received click listeners, kept so that unbind can remove them.
     */
    private View view2131297744;
    private View view2131296441;

    @UiThread
    public ConstructAttendancePersonManagementListActivity_ViewBinding(ConstructAttendancePersonManagementListActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructAttendancePersonManagementListActivity_ViewBinding(final ConstructAttendancePersonManagementListActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or has the wrong type throws here, with a message naming
        // the field.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        // The filter button is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
        target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
        view2131296441 = view;
        // Debouncing drops rapid repeat taps before forwarding the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructAttendancePersonManagementListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.edtClear = null;
        target.nodataLayout = null;
        target.filterTxt = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131296441.setOnClickListener(null);
        view2131296441 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
