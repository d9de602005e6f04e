/*
 * Connects the activity's view fields to their views by id and forwards clicks on the right-hand
 * title and the return area to the activity's onClick. The constructors look up each required view
 * and store it into the target's fields; one view fills both a field and a click hook. unbind
 * reverses this: it clears the fields, removes the click listeners and drops the target, so the
 * binding can be cleared only once.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructBlacklistInProjectActivity_ViewBinding implements Unbinder {
    private ConstructBlacklistInProjectActivity target;

    private View view2131298623;
    private View view2131297744;

    @UiThread
    public ConstructBlacklistInProjectActivity_ViewBinding(ConstructBlacklistInProjectActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructBlacklistInProjectActivity_ViewBinding(final ConstructBlacklistInProjectActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The right-hand title is both the inspectionTxt field and a click target, so a single
        // lookup serves both and the view is also kept in view2131298623 for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'inspectionTxt' and method 'onClick'");
        target.inspectionTxt = Utils.castView(view, R.id.tv_title_right, "field 'inspectionTxt'", TextView.class);
        view2131298623 = view;
        // DebouncingOnClickListener passes clicks to doClick, which forwards them to the
        // activity's onClick with the clicked view, so its switch on the id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'filterLayout'", FrameLayout.class);
        // The return area is bound only for clicks; no field holds it, so view2131297744 is the
        // only reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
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
        ConstructBlacklistInProjectActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.inspectionTxt = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.edtClear = null;
        target.nodataLayout = null;
        target.filterLayout = null;

        // The listeners are removed before the stored views are dropped, so these views no longer
        // call into the activity.
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
