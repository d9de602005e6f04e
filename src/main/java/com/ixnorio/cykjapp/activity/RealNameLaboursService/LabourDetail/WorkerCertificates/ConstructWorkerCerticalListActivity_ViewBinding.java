/*
 * Looks up the four fields of ConstructWorkerCerticalListActivity and routes taps on return_layout
 * to its onClick, which finishes the screen. unbind clears the fields and the listener. Each view
 * must be present and of the field's type, or the constructor throws. A second unbind throws
 * IllegalStateException, because the first one set target to null.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates;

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

public class ConstructWorkerCerticalListActivity_ViewBinding implements Unbinder {
  private ConstructWorkerCerticalListActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View returnLayoutView;

  @UiThread
  public ConstructWorkerCerticalListActivity_ViewBinding(ConstructWorkerCerticalListActivity target) {
    // The decor view covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructWorkerCerticalListActivity_ViewBinding(final ConstructWorkerCerticalListActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // Repeat taps are ignored until the main thread re-enables the listener, so finish is
    // triggered once per burst.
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
    ConstructWorkerCerticalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail fast at the null check.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    // Removing the listener drops its reference to the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
