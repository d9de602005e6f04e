/*
 * Fills the fragment's list, refresh, search, empty-state and filter view fields from its layout
 * by id. Taps on the filter view are sent to the fragment's onClick through a listener that drops
 * rapid repeat clicks. unbind clears the fields, detaches that listener and may run only once.
 */
package com.ixnorio.cykjapp.activity.meeting;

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
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructPreparationInMeetingFragement_ViewBinding implements Unbinder {
  private ConstructPreparationInMeetingFragement target;

  /**
   * Kept apart from the fragment's own field so that unbind can still detach the listener after
   * that field is cleared.
   */
  private View filterTxtView;

  @UiThread
  public ConstructPreparationInMeetingFragement_ViewBinding(
      final ConstructPreparationInMeetingFragement target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The view is looked up once as a plain View and then cast into filterTxt; the same instance
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    filterTxtView = view;
    // Further clicks in quick succession are ignored, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructPreparationInMeetingFragement target = this.target;
    // A repeated unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.filterTxt = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // click callback.
    filterTxtView.setOnClickListener(null);
    filterTxtView = null;
  }
}
