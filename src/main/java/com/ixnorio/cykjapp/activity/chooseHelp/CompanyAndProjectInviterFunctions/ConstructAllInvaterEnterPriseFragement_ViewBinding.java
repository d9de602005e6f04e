/*
 * Connects the fragment's refresh layout, recycler view and empty-state layout to its fields by
 * id. A view that is missing or of the wrong type makes the lookup throw. unbind nulls these three
 * fields, and the fragment's network callbacks check for that.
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

public class ConstructAllInvaterEnterPriseFragement_ViewBinding implements Unbinder {
    private ConstructAllInvaterEnterPriseFragement target;

    @UiThread
    public ConstructAllInvaterEnterPriseFragement_ViewBinding(ConstructAllInvaterEnterPriseFragement target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructAllInvaterEnterPriseFragement target = this.target;
        // Unbinding is allowed only once. The target is nulled on the next line, so a repeated
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.nodataLayout = null;
    }
}
