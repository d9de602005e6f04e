/*
 * Connects ConstructParticipationUnitsListActivity's fields to its layout and routes return_layout
 * clicks to its onClick. The one-argument constructor searches the window's decor view. The
 * two-argument form finds the refresh layout, list, empty-state layout and title by id and keeps
 * the clicked view so unbind can detach its listener. unbind nulls every bound field and throws if
 * called twice.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams;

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

public class ConstructParticipationUnitsListActivity_ViewBinding implements Unbinder {
  private ConstructParticipationUnitsListActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View view2131297744;

  @UiThread
  public ConstructParticipationUnitsListActivity_ViewBinding(ConstructParticipationUnitsListActivity target) {
    // Searching the decor view covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructParticipationUnitsListActivity_ViewBinding(final ConstructParticipationUnitsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // The debouncing listener filters rapid repeat taps before passing the click to the activity's
    // onClick.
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
    ConstructParticipationUnitsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling fields again.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    // Removing the listener drops its hold on the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
