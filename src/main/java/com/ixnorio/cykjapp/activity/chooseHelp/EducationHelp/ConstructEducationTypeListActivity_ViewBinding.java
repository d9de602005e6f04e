/*
 * Connects ConstructEducationTypeListActivity's fields to the views in its layout and sends clicks
 * on the return view to its onClick. The one-argument constructor searches the whole window's
 * decor view. The two-argument constructor looks up each view by id, failing if a required view is
 * missing or has the wrong type, and keeps the return view. unbind nulls every bound field and
 * removes that view's click listener, and it may run only once.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.EducationHelp;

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

public class ConstructEducationTypeListActivity_ViewBinding implements Unbinder {
  private ConstructEducationTypeListActivity target;

  /**
   * Holds the return view so unbind can detach the listener from that exact view after the
   * activity's fields are cleared.
   */
  private View view2131297744;

  @UiThread
  public ConstructEducationTypeListActivity_ViewBinding(ConstructEducationTypeListActivity target) {
    // Using the window's decor view as the root lets every id in the activity's content layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructEducationTypeListActivity_ViewBinding(final ConstructEducationTypeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // Debounced, so a quick repeat tap on the return view does not call onClick a second time.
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
    ConstructEducationTypeListActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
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
