/*
 * Connects the fields of the adapter's row holder to the views of an inflated row, and later
 * releases them. The constructor looks up each id inside the given source view and casts it to the
 * field's widget type. unbind drops the stored holder and nulls each of the ten fields, and it may
 * run only once per binding.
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

public class ConstructContractInfoInfoGroupAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ConstructContractInfoInfoGroupAppAdapter.ViewHolder target;

  @UiThread
  public ConstructContractInfoInfoGroupAppAdapter$ViewHolder_ViewBinding(ConstructContractInfoInfoGroupAppAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The required lookup throws IllegalStateException if the id is missing from the source view,
    // and the quoted field name goes into that message, so a layout without any of these ids fails
    // at bind time.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.SenceBtn = Utils.findRequiredViewAsType(source, R.id.sence_btn, "field 'SenceBtn'", ImageButton.class);
    target.SpecialBtn = Utils.findRequiredViewAsType(source, R.id.special_btn, "field 'SpecialBtn'", ImageButton.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", RelativeLayout.class);
    target.careerTxt = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'careerTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructContractInfoInfoGroupAppAdapter.ViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the binding no longer holds the
    // holder even though the local copy is still used below.
    this.target = null;

    target.nameTxt = null;
    target.returnBtn = null;
    target.SenceBtn = null;
    target.SpecialBtn = null;
    target.toplayout = null;
    target.lineview = null;
    target.careerTxt = null;
    target.phoneTxt = null;
    target.bottomlayout = null;
    target.partilayout = null;
  }
}
