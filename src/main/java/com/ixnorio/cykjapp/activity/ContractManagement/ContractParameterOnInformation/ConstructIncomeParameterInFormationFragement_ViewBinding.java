/*
 * Connects the fragment's five view fields to views in its inflated layout and later clears them.
 * The constructor looks each id up in the source view and assigns it to the matching field, with
 * the field name given to Utils.findRequiredViewAsType for its error when a view is missing or has
 * another type. unbind sets the same fields to null and may run only once.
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

public class ConstructIncomeParameterInFormationFragement_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null so a second call can be detected.
   */
  private ConstructIncomeParameterInFormationFragement target;

  @UiThread
  public ConstructIncomeParameterInFormationFragement_ViewBinding(ConstructIncomeParameterInFormationFragement target,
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
    ConstructIncomeParameterInFormationFragement target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is what its callbacks test for.
    target.screeningLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
  }
}
