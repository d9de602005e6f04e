/*
 * Connects ConstructImDiscussionEnterPriseSearchListActivity's view fields to views found in its
 * layout and wires one click handler, following ButterKnife's Unbinder contract. The constructor
 * must run before the activity reads those fields. unbind() later undoes every assignment and
 * detaches the listener, and may be called only once.
 */
package com.tencent.qcloud.tim.demo.main.DiscussionGroups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructImDiscussionEnterPriseSearchListActivity_ViewBinding implements Unbinder {
  private ConstructImDiscussionEnterPriseSearchListActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the same view it was set on.
   */
  private View view7f0900d4;

  @UiThread
  public ConstructImDiscussionEnterPriseSearchListActivity_ViewBinding(
      ConstructImDiscussionEnterPriseSearchListActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructImDiscussionEnterPriseSearchListActivity_ViewBinding(
      final ConstructImDiscussionEnterPriseSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    // One lookup serves both the tvPersonNum field and the click listener; if no cancle_txt view
    // exists, ButterKnife throws IllegalStateException quoting both uses.
    view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'tvPersonNum' and method 'onClick'");
    target.tvPersonNum = Utils.castView(view, R.id.cancle_txt, "field 'tvPersonNum'", TextView.class);
    view7f0900d4 = view;
    // The debouncing listener drops a second tap that arrives before the first one has finished
    // being handled, so a quick double tap runs target.onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructImDiscussionEnterPriseSearchListActivity target = this.target;
    // this.target is nulled on the first call, so a second unbind() fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodataLayout = null;
    target.edtClear = null;
    target.tvPersonNum = null;
    target.lineview = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps the activity reachable.
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}
