/*
 * Connects the machine-labour row holder to its views. The constructor looks up eleven views in
 * the inflated row and stores each one in the matching holder field. unbind clears the same
 * fields, so the holder no longer keeps the row's views.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructLabourMachineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructLabourMachineAdapter.ViewHolder target;

  @UiThread
  public ConstructLabourMachineAdapter$ViewHolder_ViewBinding(
      ConstructLabourMachineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or if the view has another type. The
    // layout must therefore contain all eleven ids with these widget classes.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.SenceBtn = Utils.findRequiredViewAsType(source, R.id.sence_btn, "field 'SenceBtn'", ImageButton.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", RelativeLayout.class);
    target.careerTxt = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'careerTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
    // The container found under ll_checkBox is stored as checkBoxLayout. The adapter attaches its
    // click handler to this container rather than to the check box itself.
    target.checkBoxLayout = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'checkBoxLayout'", LinearLayout.class);
    target.floorcb = Utils.findRequiredViewAsType(source, R.id.floor_cb, "field 'floorcb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructLabourMachineAdapter.ViewHolder target = this.target;
    // this.target is nulled before the fields are, so calling unbind twice fails here instead of
    // clearing a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.returnBtn = null;
    target.SenceBtn = null;
    target.toplayout = null;
    target.lineview = null;
    target.careerTxt = null;
    target.phoneTxt = null;
    target.bottomlayout = null;
    target.partilayout = null;
    target.checkBoxLayout = null;
    target.floorcb = null;
  }
}
