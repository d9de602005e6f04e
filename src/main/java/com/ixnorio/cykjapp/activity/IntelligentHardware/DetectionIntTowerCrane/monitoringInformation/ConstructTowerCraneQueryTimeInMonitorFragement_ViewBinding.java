/*
 * Connects the fragment's refresh layout, list and no-data layout to views found by id in the
 * inflated layout, and sets them back to null on unbind.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructTowerCraneQueryTimeInMonitorFragement_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call.
     */
    private ConstructTowerCraneQueryTimeInMonitorFragement target;

    @UiThread
    public ConstructTowerCraneQueryTimeInMonitorFragement_ViewBinding(ConstructTowerCraneQueryTimeInMonitorFragement target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the source
        // view or the view is of another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructTowerCraneQueryTimeInMonitorFragement target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the fragment's reply callbacks see recyclerView as null and
        // return early.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.nodataLayout = null;
    }
}
