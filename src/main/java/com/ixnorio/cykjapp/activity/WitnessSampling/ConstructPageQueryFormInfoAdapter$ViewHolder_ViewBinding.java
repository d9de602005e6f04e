/*
 * Connects a form-selection row holder to its views. The constructor looks up the form-name and
 * choose text views in the inflated row and stores them on the holder. unbind clears both fields,
 * so the holder no longer references them.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructPageQueryFormInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructPageQueryFormInfoAdapter.ViewHolder target;

  @UiThread
  public ConstructPageQueryFormInfoAdapter$ViewHolder_ViewBinding(ConstructPageQueryFormInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.formTxt = Utils.findRequiredViewAsType(source, R.id.form_txt, "field 'formTxt'", TextView.class);
    target.chooseTxt = Utils.findRequiredViewAsType(source, R.id.choose_txt, "field 'chooseTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructPageQueryFormInfoAdapter.ViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formTxt = null;
    target.chooseTxt = null;
  }
}
