/*
 * Binds the five ButterKnife-annotated views of the income-summary fragment to its fields, and
 * clears them again on unbind.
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

public class ConstructPayOutComeStaticInFormationFragement_ViewBinding implements Unbinder {
  private ConstructPayOutComeStaticInFormationFragement target;

  /**
   * Looks up each view by id in source and casts it to the field's type. A missing or wrongly
   * typed view fails here, with a message naming the field.
   */
  @UiThread
  public ConstructPayOutComeStaticInFormationFragement_ViewBinding(ConstructPayOutComeStaticInFormationFragement target,
      View source) {
    this.target = target;

    target.screeningLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'screeningLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
  }

  /**
   * Nulls the same five fields, and the fragment's callbacks rely on recyclerView becoming null
   * here. A second call throws IllegalStateException, because target was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstructPayOutComeStaticInFormationFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screeningLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
  }
}
