/*
 * Binds the violation-records screen's views to its activity fields and wires its back button. The
 * one-argument constructor uses the window's decor view as the lookup root. The other constructor
 * finds the four required views by id and attaches a click listener that forwards to the
 * activity's onClick. unbind clears the fields, detaches the listener, and may be called only
 * once.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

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

public class ConstructProjectCriminalRecordsListActivity_ViewBinding implements Unbinder {
  private ConstructProjectCriminalRecordsListActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view7f0905d0;

  @UiThread
  public ConstructProjectCriminalRecordsListActivity_ViewBinding(
      ConstructProjectCriminalRecordsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProjectCriminalRecordsListActivity_ViewBinding(
      final ConstructProjectCriminalRecordsListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0905d0 = view;
    // The debouncing listener ignores a tap arriving right after another, so a quick double tap
    // does not call onClick twice.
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
    ConstructProjectCriminalRecordsListActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
