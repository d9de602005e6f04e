/*
 * Connects the list activity's refresh layout, recycler, no-data layout and title to its fields,
 * and sends clicks on the return layout to the activity's onClick. The constructor looks up each
 * view once on the UI thread. unbind clears the fields and removes the click listener, and it
 * throws if it is called twice.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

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

public class ConstructProjectInCheckResultsListActivity_ViewBinding implements Unbinder {
  private ConstructProjectInCheckResultsListActivity target;

  /**
   * Holds the return layout only so that unbind can detach its listener; the activity has no field
   * for it.
   */
  private View view2131297744;

  @UiThread
  public ConstructProjectInCheckResultsListActivity_ViewBinding(ConstructProjectInCheckResultsListActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProjectInCheckResultsListActivity_ViewBinding(final ConstructProjectInCheckResultsListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another class, and the
    // quoted field name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // Debounced, so repeated taps in quick succession call onClick, and so finish, only once.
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
    ConstructProjectInCheckResultsListActivity target = this.target;
    // Clearing target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    // Dropping the listener releases the anonymous class's reference to the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
