/*
 * Connects the worker-list fragment to its inflated layout. The constructor finds five views by id
 * in the given root view and assigns them to the fragment's fields. The fragment keeps the
 * returned Unbinder and calls unbind in onDestroyView, which sets every field back to null.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructOutTypesInfoFragement_ViewBinding implements Unbinder {
  private ConstructOutTypesInfoFragement target;

  @UiThread
  public ConstructOutTypesInfoFragement_ViewBinding(ConstructOutTypesInfoFragement target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing or the view is of
    // another type. No click listeners are attached here, because the fragment wires its own in
    // initDatas.
    target.screeningLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'screeningLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructOutTypesInfoFragement target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screeningLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
  }
}
