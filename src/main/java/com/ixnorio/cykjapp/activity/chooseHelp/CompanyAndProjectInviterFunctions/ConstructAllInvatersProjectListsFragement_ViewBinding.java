/*
 * Connects the fragment's three bound fields to views found by id under the given root, and
 * detaches them again. The constructor fails if any of the refresh layout, list or no-data layout
 * is missing or has the wrong type. unbind nulls those fields, which the fragment's response
 * handlers test through recyclerView. A second call to unbind throws.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructAllInvatersProjectListsFragement_ViewBinding implements Unbinder {
    private ConstructAllInvatersProjectListsFragement target;

    @UiThread
    public ConstructAllInvatersProjectListsFragement_ViewBinding(ConstructAllInvatersProjectListsFragement target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructAllInvatersProjectListsFragement target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.nodataLayout = null;
    }
}
