/*
 * Binds the activity's views and click handlers from a root view, and releases them again. Each
 * required view is looked up by id and stored in the activity's fields. Clicks on tv_title_right
 * go to onClick, and clicks on return_layout call onViewClicked and then onClick, all through
 * debounced listeners. unbind nulls the fields and detaches both listeners, and it may run only
 * once.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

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

public class KeepWatchDecorateManageListActivity_ViewBinding implements Unbinder {
  private KeepWatchDecorateManageListActivity target;

  /**
   * Kept so that unbind can detach the listeners it set.
   */
  private View detailTxtClickView;
  private View returnLayoutClickView;

  @UiThread
  public KeepWatchDecorateManageListActivity_ViewBinding(KeepWatchDecorateManageListActivity target) {
    // Uses the window's decor view, so it must run after setContentView, or the required lookups
    // find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeepWatchDecorateManageListActivity_ViewBinding(final KeepWatchDecorateManageListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if the id is missing from source, and its message names the field
    // and method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'DetailTxt' and method 'onClick'");
    target.DetailTxt = Utils.castView(view, R.id.tv_title_right, "field 'DetailTxt'", TextView.class);
    detailTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCheckwatch = Utils.findRequiredViewAsType(source, R.id.tv_checkwatch, "field 'tvCheckwatch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onViewClicked' and method 'onClick'");
    returnLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One click runs both bound methods in this order, and each of them calls finish.
        target.onViewClicked();
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepWatchDecorateManageListActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.DetailTxt = null;
    target.tvCheckwatch = null;
    target.recyclerView = null;
    target.nodataLayout = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from calling back into the activity.
    detailTxtClickView.setOnClickListener(null);
    detailTxtClickView = null;
    returnLayoutClickView.setOnClickListener(null);
    returnLayoutClickView = null;
  }
}
