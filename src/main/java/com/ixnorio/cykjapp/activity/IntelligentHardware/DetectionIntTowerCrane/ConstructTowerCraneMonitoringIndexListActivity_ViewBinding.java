/*
 * Connects ConstructTowerCraneMonitoringIndexListActivity to its layout. The constructor looks up
 * four required views by id, assigns them to the activity's fields, and attaches a debouncing
 * click listener to return_layout that calls the activity's onClick. unbind reverses this by
 * nulling those fields and detaching the listener. A second unbind throws IllegalStateException
 * because target is already cleared.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane;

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

public class ConstructTowerCraneMonitoringIndexListActivity_ViewBinding implements Unbinder {
  private ConstructTowerCraneMonitoringIndexListActivity target;

  private View view2131297744;

  @UiThread
  public ConstructTowerCraneMonitoringIndexListActivity_ViewBinding(ConstructTowerCraneMonitoringIndexListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructTowerCraneMonitoringIndexListActivity_ViewBinding(
      final ConstructTowerCraneMonitoringIndexListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is the wrong type; the quoted
    // field name is used in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    // Kept so unbind can remove the click listener from this same view later.
    view2131297744 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so finish is
    // not triggered twice by one double tap.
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
    ConstructTowerCraneMonitoringIndexListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
