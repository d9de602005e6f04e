/*
 * Binds the device picker activity's views from a root view: it looks up each id, casts the view
 * to the field's type, and wires return_layout's click to onViewClicked. unbind nulls every field
 * it set and removes that click listener, and it may run only once.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp;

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

public class MachineManageSelectHelpActivity_ViewBinding implements Unbinder {
  private MachineManageSelectHelpActivity target;

  private View returnLayoutView;

  @UiThread
  public MachineManageSelectHelpActivity_ViewBinding(MachineManageSelectHelpActivity target) {
    // Searches from the window's decor view, so this form works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineManageSelectHelpActivity_ViewBinding(final MachineManageSelectHelpActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The same view is cast into returnLayout and also kept in returnLayoutView so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcvList'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineManageSelectHelpActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.returnLayout = null;
    target.rcvList = null;
    target.nodataLayout = null;
    target.refreshLayout = null;
    target.searchLayout = null;

    // Removing the listener drops the anonymous class that captures target; nulling the fields
    // alone would leave that reference on the view.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
