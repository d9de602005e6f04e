/*
 * Finds the fragment's refresh layout, list, empty layout, add button and header layout under the
 * inflated view and assigns them to its fields. A click on the add image goes to AddProgressClik.
 * unbind nulls these fields, which the fragment's HTTP callbacks use to detect a destroyed view.
 * It also removes the click listener and throws if called a second time.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MaintainRecordFragment_ViewBinding implements Unbinder {
  private MaintainRecordFragment target;

  /**
   * Saved so unbind can detach the listener after the fragment field is cleared.
   */
  private View addcoordinationView;

  @UiThread
  public MaintainRecordFragment_ViewBinding(final MaintainRecordFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // Fails with the quoted description if the id is missing under the source view.
    view = Utils.findRequiredView(source, R.id.addcoordination, "field 'addcoordinationImg' and method 'AddProgressClik'");
    target.addcoordinationImg = Utils.castView(view, R.id.addcoordination, "field 'addcoordinationImg'", ImageView.class);
    addcoordinationView = view;
    // Rapid repeat taps are filtered out, so one tap starts one add-record screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddProgressClik();
      }
    });
    target.LinerLayout = Utils.findRequiredViewAsType(source, R.id.lineLayout, "field 'LinerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainRecordFragment target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.nodataLayout = null;
    target.addcoordinationImg = null;
    target.LinerLayout = null;

    // The saved view reference still exists here although the fragment's field was nulled above.
    addcoordinationView.setOnClickListener(null);
    addcoordinationView = null;
  }
}
