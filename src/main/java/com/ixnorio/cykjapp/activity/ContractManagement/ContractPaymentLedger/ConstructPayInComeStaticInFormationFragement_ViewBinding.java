/*
 * Wires the fragment's five @BindView fields to the views in its inflated layout, and clears them
 * again. The constructor looks up each id in `source` and assigns it straight into the fragment's
 * package-visible field. findRequiredViewAsType fails when a view is missing or has another type,
 * and its message names the field. unbind sets every field back to null and works only once.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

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

public class ConstructPayInComeStaticInFormationFragement_ViewBinding implements Unbinder {
  private ConstructPayInComeStaticInFormationFragement target;

  @UiThread
  public ConstructPayInComeStaticInFormationFragement_ViewBinding(
      ConstructPayInComeStaticInFormationFragement target, View source) {
    this.target = target;

    target.screeningLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'screeningLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructPayInComeStaticInFormationFragement target = this.target;
    // A second unbind call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first also means this binding no longer holds the fragment.
    this.target = null;

    target.screeningLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
  }
}
