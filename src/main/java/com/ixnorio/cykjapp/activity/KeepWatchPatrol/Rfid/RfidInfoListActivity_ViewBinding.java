/*
 * Connects the three @BindView fields of RfidInfoListActivity to views found under a root view,
 * and routes clicks on the return layout to onClick through a DebouncingOnClickListener. unbind
 * undoes each step.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RfidInfoListActivity_ViewBinding implements Unbinder {
  private RfidInfoListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0905d0;

  @UiThread
  public RfidInfoListActivity_ViewBinding(RfidInfoListActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RfidInfoListActivity_ViewBinding(final RfidInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.rvRfidView = Utils.findRequiredViewAsType(source, R.id.rv_rfid_view, "field 'rvRfidView'", SwipeRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RfidInfoListActivity target = this.target;
    // target is cleared first, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.rvRfidView = null;
    target.tvNoData = null;

    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
