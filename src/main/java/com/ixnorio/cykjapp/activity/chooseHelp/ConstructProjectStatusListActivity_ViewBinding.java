/*
 * Links ConstructProjectStatusListActivity's annotated fields and its return-button handler to the
 * views in the activity's window. The constructor finds each required view by id and stores it in
 * the activity. It keeps the return_layout view so that unbind can later detach its click
 * listener. unbind then clears every reference and works only once.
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

public class ConstructProjectStatusListActivity_ViewBinding implements Unbinder {
  private ConstructProjectStatusListActivity target;

  private View view2131297744;

  @UiThread
  public ConstructProjectStatusListActivity_ViewBinding(ConstructProjectStatusListActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProjectStatusListActivity_ViewBinding(final ConstructProjectStatusListActivity target,
      View source) {
    this.target = target;

    View view;
    // The call fails if the id is missing or the view has a different type; the quoted text names
    // the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // The view is kept in view2131297744 so unbind can remove the listener. The debouncing
    // listener drops rapid repeat clicks before it calls onClick.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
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
    ConstructProjectStatusListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
