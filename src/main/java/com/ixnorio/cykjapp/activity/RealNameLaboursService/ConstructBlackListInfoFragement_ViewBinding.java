/*
 * Connects four views of the blacklist fragment's layout to its fields and sends clicks on the
 * filter button to the fragment's onClick. The fragment gets this binder from ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView. After that its view fields are null and its
 * network callbacks return early.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructBlackListInfoFragement_ViewBinding implements Unbinder {
  private ConstructBlackListInfoFragement target;

  private View btnSaveView;

  @UiThread
  public ConstructBlackListInfoFragement_ViewBinding(final ConstructBlackListInfoFragement target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has another type; the quoted text names the field
    // in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "method 'onClick'");
    // Kept so that unbind can detach the click listener from this view.
    btnSaveView = view;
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
    ConstructBlackListInfoFragement target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;

    // Detaching the listener means the retained button no longer holds the anonymous listener that
    // refers to the fragment.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
