/*
 * Connects the fragment's five view fields to the views with matching ids in the given root view,
 * and releases them again. unbind may be called only once.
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

public class ConstructInTypesInfoFragement_ViewBinding implements Unbinder {
  private ConstructInTypesInfoFragement target;

  @UiThread
  public ConstructInTypesInfoFragement_ViewBinding(ConstructInTypesInfoFragement target,
      View source) {
    this.target = target;

    // Each lookup searches the root for the id and casts the result to the field's type. It throws
    // if the view is missing or has another type, naming the field in the message.
    target.screeningLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'screeningLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructInTypesInfoFragement target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, then each field is nulled so the fragment no longer holds
    // views after its view is destroyed.
    this.target = null;

    target.screeningLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
  }
}
