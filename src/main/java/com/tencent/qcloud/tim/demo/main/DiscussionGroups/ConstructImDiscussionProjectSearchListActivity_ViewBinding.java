/*
 * Fills the view fields of ConstructImDiscussionProjectSearchListActivity from views in its layout
 * and hooks up one click handler. The activity can use those fields only after the constructor
 * returns. unbind() nulls them all and removes the listener, and it is allowed to run a single
 * time.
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

public class ConstructImDiscussionProjectSearchListActivity_ViewBinding implements Unbinder {
  private ConstructImDiscussionProjectSearchListActivity target;

  /**
   * Holds the clicked view so unbind() can later clear its listener.
   */
  private View view7f0900d4;

  @UiThread
  public ConstructImDiscussionProjectSearchListActivity_ViewBinding(
      ConstructImDiscussionProjectSearchListActivity target) {
    // Uses the activity's decor view as the search root, which only works once the layout has been
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructImDiscussionProjectSearchListActivity_ViewBinding(
      final ConstructImDiscussionProjectSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    // The same view becomes the tvPersonNum field and the click target; a missing cancle_txt makes
    // ButterKnife throw IllegalStateException naming both.
    view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'tvPersonNum' and method 'onClick'");
    target.tvPersonNum = Utils.castView(view, R.id.cancle_txt, "field 'tvPersonNum'", TextView.class);
    view7f0900d4 = view;
    // Rapid repeated taps are filtered by the debouncing listener, so target.onClick() is not run
    // twice for one double tap.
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
    ConstructImDiscussionProjectSearchListActivity target = this.target;
    // Guards against unbinding twice, since this.target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodataLayout = null;
    target.edtClear = null;
    target.tvPersonNum = null;
    target.lineview = null;

    // Without this the listener, which captures target, would keep the activity alive as long as
    // the view.
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}
