/*
 * Connects the ten view fields of the adapter's ViewHolder to views in one row layout, and
 * releases them again. Each typed field is found with findRequiredViewAsType, which fails on a
 * missing view or a view of another type. lineview is looked up with findRequiredView as a plain
 * View, so no type check applies to it. unbind sets all ten fields to null after clearing target.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ContractContractInfoInWithSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractContractInfoInWithSearchAdapter.ViewHolder target;

  @UiThread
  public ContractContractInfoInWithSearchAdapter$ViewHolder_ViewBinding(ContractContractInfoInWithSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The third argument names the field in the message raised when the view cannot be found or
    // cast.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.senceTxt = Utils.findRequiredViewAsType(source, R.id.sence_txt, "field 'senceTxt'", TextView.class);
    target.senceBtn = Utils.findRequiredViewAsType(source, R.id.sence_btn, "field 'senceBtn'", ImageButton.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractContractInfoInWithSearchAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.senceTxt = null;
    target.senceBtn = null;
    target.returnBtn = null;
    target.toplayout = null;
    target.typeTxt = null;
    target.dateTxt = null;
    target.bottomlayout = null;
    target.partilayout = null;
    target.lineview = null;
  }
}
