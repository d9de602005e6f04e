/*
 * Connects the activity's @BindView fields and its @OnClick handler to the inflated layout. Every
 * view is looked up by id under a root view, and the two clickable ones get a
 * DebouncingOnClickListener that forwards to onClick. Those two views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring;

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

public class ConstructDustMonitoringIndexListActivity_ViewBinding implements Unbinder {
  private ConstructDustMonitoringIndexListActivity target;

  private View view2131298623;

  private View view2131297744;

  @UiThread
  public ConstructDustMonitoringIndexListActivity_ViewBinding(
      ConstructDustMonitoringIndexListActivity target) {
    // The window's decor view contains everything set by setContentView, so this constructor only
    // finds the views if it runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructDustMonitoringIndexListActivity_ViewBinding(
      final ConstructDustMonitoringIndexListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // tv_title_right is both the SprayControlTxt field and a click target, so it is looked up
    // once, then cast and kept.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'SprayControlTxt' and method 'onClick'");
    target.SprayControlTxt = Utils.castView(view, R.id.tv_title_right, "field 'SprayControlTxt'", TextView.class);
    view2131298623 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back
    // to the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // return_layout has a click handler but no field, so it is only looked up here and not cast.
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
    ConstructDustMonitoringIndexListActivity target = this.target;
    // target is nulled below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.SprayControlTxt = null;

    // Removing the listeners means the views no longer refer to the activity through the
    // forwarding listeners.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
