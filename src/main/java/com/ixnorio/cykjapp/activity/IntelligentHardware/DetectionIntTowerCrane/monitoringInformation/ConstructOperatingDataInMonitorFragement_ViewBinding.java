/*
 * Binds the fragment's three views for ButterKnife: the constructor finds refresh_layout,
 * recycler_view and nodata_layout in the inflated view and stores them in the fragment's fields,
 * failing at once if an id is absent or of another type. unbind nulls those fields and the stored
 * target.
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

public class ConstructOperatingDataInMonitorFragement_ViewBinding implements Unbinder {
  private ConstructOperatingDataInMonitorFragement target;

  @UiThread
  public ConstructOperatingDataInMonitorFragement_ViewBinding(
      ConstructOperatingDataInMonitorFragement target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructOperatingDataInMonitorFragement target = this.target;
    // Clearing target before the fields makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.nodataLayout = null;
  }
}
