/*
 * Links the list screen's view fields and its back button to the inflated layout, and undoes that
 * link on unbind. The constructor looks up each required view by id in source and assigns it to
 * the matching field. unbind clears those fields and the click listener after first nulling the
 * target, so a second call fails.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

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

public class ConstructProgressSimulationIn4DListActivity_ViewBinding implements Unbinder {
  private ConstructProgressSimulationIn4DListActivity target;

  /**
   * Keeps the back button view so unbind can detach its listener.
   */
  private View view2131297744;

  @UiThread
  public ConstructProgressSimulationIn4DListActivity_ViewBinding(
      ConstructProgressSimulationIn4DListActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProgressSimulationIn4DListActivity_ViewBinding(
      final ConstructProgressSimulationIn4DListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.framLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'framLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // Clicks on the back button pass through a debouncing listener to the target's onClick.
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
    ConstructProgressSimulationIn4DListActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.framLayout = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
