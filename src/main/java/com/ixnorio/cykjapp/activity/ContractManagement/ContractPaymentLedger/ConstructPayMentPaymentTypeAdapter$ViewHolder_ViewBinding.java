/*
 * Binds the ViewHolder's single protypeTxt to R.id.protype_txt in the row view, and nulls it on
 * unbind. As with the other bindings, a missing or wrongly typed view fails at construction, and
 * unbinding twice throws.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructPayMentPaymentTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructPayMentPaymentTypeAdapter.ViewHolder target;

  @UiThread
  public ConstructPayMentPaymentTypeAdapter$ViewHolder_ViewBinding(
      ConstructPayMentPaymentTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field 'protypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructPayMentPaymentTypeAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protypeTxt = null;
  }
}
