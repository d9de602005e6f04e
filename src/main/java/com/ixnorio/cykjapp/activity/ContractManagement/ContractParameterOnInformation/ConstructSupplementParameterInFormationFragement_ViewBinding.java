/*
 * Connects the fragment's five view fields to views found by id in the inflated layout, and
 * releases them again. The constructor looks up each view with findRequiredViewAsType, which fails
 * when a view is missing or of another type. unbind sets every field and the stored target to
 * null, which is why the fragment's HTTP callbacks check recyclerView for null first.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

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

public class ConstructSupplementParameterInFormationFragement_ViewBinding implements Unbinder {
  private ConstructSupplementParameterInFormationFragement target;

  @UiThread
  public ConstructSupplementParameterInFormationFragement_ViewBinding(ConstructSupplementParameterInFormationFragement target,
      View source) {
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
    ConstructSupplementParameterInFormationFragement target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screeningLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
  }
}
