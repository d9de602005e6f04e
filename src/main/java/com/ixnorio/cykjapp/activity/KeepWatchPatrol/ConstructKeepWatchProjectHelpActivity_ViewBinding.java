/*
 * Connects ConstructKeepWatchProjectHelpActivity's annotated fields to views found under a source
 * view and routes clicks on return_layout to the activity's onClick. The one-argument constructor
 * uses the window's decor view as that source, and unbind reverses every assignment.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.lib.MultiColumnListView;

public class ConstructKeepWatchProjectHelpActivity_ViewBinding implements Unbinder {
  private ConstructKeepWatchProjectHelpActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131297744;

  @UiThread
  public ConstructKeepWatchProjectHelpActivity_ViewBinding(
      ConstructKeepWatchProjectHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructKeepWatchProjectHelpActivity_ViewBinding(
      final ConstructKeepWatchProjectHelpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another view type; the quoted field name goes
    // into that error message.
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.listitem_image, "field 'imgDefaultTip'", ImageView.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MultiColumnListView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // The debouncing listener filters clicks that arrive in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructKeepWatchProjectHelpActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.refreshLayout = null;
    target.mListView = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
