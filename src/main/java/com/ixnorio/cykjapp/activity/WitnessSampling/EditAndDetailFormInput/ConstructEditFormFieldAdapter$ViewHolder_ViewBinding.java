/*
 * Looks up a row holder's two text views and its arrow image button by id for the edit-form
 * adapter, and nulls all three on unbind.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.EditAndDetailFormInput;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructEditFormFieldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructEditFormFieldAdapter.ViewHolder target;

  @UiThread
  public ConstructEditFormFieldAdapter$ViewHolder_ViewBinding(
      ConstructEditFormFieldAdapter.ViewHolder target, View source) {
    this.target = target;

    target.labelTitleTxt = Utils.findRequiredViewAsType(source, R.id.labeltitle_txt, "field 'labelTitleTxt'", TextView.class);
    target.lablelNameTxt = Utils.findRequiredViewAsType(source, R.id.lablelname_txt, "field 'lablelNameTxt'", TextView.class);
    // The row layout must contain to_btn as an ImageButton, or binding throws with the field name.
    target.toBtn = Utils.findRequiredViewAsType(source, R.id.to_btn, "field 'toBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEditFormFieldAdapter.ViewHolder target = this.target;
    // The target is nulled below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTitleTxt = null;
    target.lablelNameTxt = null;
    target.toBtn = null;
  }
}
