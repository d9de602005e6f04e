/*
 * Binds the four text views of one node-list row to its ViewHolder, and releases them on unbind.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ContractPayIncomeInfoInNodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractPayIncomeInfoInNodeAdapter.ViewHolder target;

  /**
   * Field names do not match the ids: departmentTxt uses career_txt, stateTxt uses sence_txt and
   * attendanceDaysTxt uses phone_txt. Each id must exist in the row layout, or construction fails
   * naming the field.
   */
  @UiThread
  public ContractPayIncomeInfoInNodeAdapter$ViewHolder_ViewBinding(
      ContractPayIncomeInfoInNodeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.departmentTxt = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'departmentTxt'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.sence_txt, "field 'stateTxt'", TextView.class);
    target.attendanceDaysTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'attendanceDaysTxt'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, since the first call sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContractPayIncomeInfoInNodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.departmentTxt = null;
    target.stateTxt = null;
    target.attendanceDaysTxt = null;
  }
}
