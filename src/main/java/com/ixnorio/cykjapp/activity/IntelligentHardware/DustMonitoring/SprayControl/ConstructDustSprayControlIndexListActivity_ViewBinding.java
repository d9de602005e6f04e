/*
 * Connects the spray-control screen to its layout. The constructor finds the title, refresh
 * layout, recycler view and no-data layout by id and assigns them to the activity's fields. It
 * also routes clicks on return_layout to the activity's onClick. unbind reverses both steps,
 * nulling the fields and removing the listener, and it may run only once.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl;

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

public class ConstructDustSprayControlIndexListActivity_ViewBinding implements Unbinder {
  private ConstructDustSprayControlIndexListActivity target;

  /**
   * Holds the return_layout view so unbind can later detach its click listener.
   */
  private View view7f0904b0;

  @UiThread
  public ConstructDustSprayControlIndexListActivity_ViewBinding(
      ConstructDustSprayControlIndexListActivity target) {
    // This form searches the activity window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructDustSprayControlIndexListActivity_ViewBinding(
      final ConstructDustSprayControlIndexListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // This lookup throws if the layout has no return_layout, because the click handler needs it.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0904b0 = view;
    // The debouncing listener collapses rapid repeated taps before forwarding the click to the
    // activity's onClick.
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
    ConstructDustSprayControlIndexListActivity target = this.target;
    // Clearing target first makes a second unbind fail with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    // Removing the listener stops the back view from keeping a reference to the activity after
    // unbind.
    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
  }
}
