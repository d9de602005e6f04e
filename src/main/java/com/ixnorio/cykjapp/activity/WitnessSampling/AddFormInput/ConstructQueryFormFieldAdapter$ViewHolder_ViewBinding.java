/*
 * Binds a row holder of the query-form adapter to its two text views by looking them up by id in
 * the row view, and clears them again on unbind.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructQueryFormFieldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructQueryFormFieldAdapter.ViewHolder target;

  @UiThread
  public ConstructQueryFormFieldAdapter$ViewHolder_ViewBinding(
      ConstructQueryFormFieldAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row layout
    // or is not a TextView, so a layout mismatch fails at bind time.
    target.labelTitleTxt = Utils.findRequiredViewAsType(source, R.id.labeltitle_txt, "field 'labelTitleTxt'", TextView.class);
    target.lablelNameTxt = Utils.findRequiredViewAsType(source, R.id.lablelname_txt, "field 'lablelNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructQueryFormFieldAdapter.ViewHolder target = this.target;
    // The target is nulled below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTitleTxt = null;
    target.lablelNameTxt = null;
  }
}
