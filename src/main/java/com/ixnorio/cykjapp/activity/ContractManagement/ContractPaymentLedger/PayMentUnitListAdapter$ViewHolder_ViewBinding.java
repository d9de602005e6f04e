/*
 * Binds the state text and the row container of a payment-unit row, and clears them on unbind.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class PayMentUnitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayMentUnitListAdapter.ViewHolder target;

  /**
   * Both views must exist in the row layout under tv_state and parnetLayout, or construction fails
   * naming the field.
   */
  @UiThread
  public PayMentUnitListAdapter$ViewHolder_ViewBinding(PayMentUnitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.parnetLayout = Utils.findRequiredViewAsType(source, R.id.parnetLayout, "field 'parnetLayout'", RelativeLayout.class);
  }

  /**
   * A second call throws, since the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayMentUnitListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.parnetLayout = null;
  }
}
