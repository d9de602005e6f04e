/*
 * Binds the list activity's title, list, refresh, no-data and search views, and routes taps on the
 * return area to the activity's onClick. The single-argument constructor uses the window's decor
 * view as the lookup root. unbind clears the activity reference first, then the fields, and
 * finally detaches the click listener, so a second call throws.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructDisChargingPlatformListActivity_ViewBinding implements Unbinder {
  private ConstructDisChargingPlatformListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View returnLayoutView;

  @UiThread
  public ConstructDisChargingPlatformListActivity_ViewBinding(
      ConstructDisChargingPlatformListActivity target) {
    // The activity's whole window is searched, so the ids only need to be somewhere in the content
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructDisChargingPlatformListActivity_ViewBinding(
      final ConstructDisChargingPlatformListActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    View view;
    // Required lookup; its description names the onClick method, so a missing id reports which
    // handler had no view.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so finish is not triggered several times by
    // one burst.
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
    ConstructDisChargingPlatformListActivity target = this.target;
    // A null target means unbind already ran. Clearing this.target before anything else makes a
    // second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.nodataLayout = null;
    target.searchLayout = null;

    // Removing the listener lets go of the anonymous listener that captured the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
