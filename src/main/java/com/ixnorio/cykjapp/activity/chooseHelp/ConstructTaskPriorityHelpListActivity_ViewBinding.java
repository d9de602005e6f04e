/*
 * ButterKnife binder for ConstructTaskPriorityHelpListActivity: it fills the title, list,
 * refresh-layout and empty-tip fields, and routes clicks on the return layout to the activity's
 * onClick. unbind nulls those fields and removes the click listener, and it can run only once.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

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

public class ConstructTaskPriorityHelpListActivity_ViewBinding implements Unbinder {
  private ConstructTaskPriorityHelpListActivity target;

  private View returnLayoutView;

  @UiThread
  public ConstructTaskPriorityHelpListActivity_ViewBinding(ConstructTaskPriorityHelpListActivity target) {
    // With no source view given, lookups search the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructTaskPriorityHelpListActivity_ViewBinding(final ConstructTaskPriorityHelpListActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    View view;
    // The return layout must exist in the layout even though no field holds it; the view is kept
    // here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // finished dispatching, so a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructTaskPriorityHelpListActivity target = this.target;
    // A repeated unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    // Removing the listener lets go of the inner class that refers to the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
