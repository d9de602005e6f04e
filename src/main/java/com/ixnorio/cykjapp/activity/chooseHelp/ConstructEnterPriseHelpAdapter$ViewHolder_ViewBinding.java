/*
 * Binds the adapter row holder's protypeTxt field to the protype_txt view of an inflated row, and
 * unbind clears it again.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructEnterPriseHelpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructEnterPriseHelpAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterPriseHelpAdapter$ViewHolder_ViewBinding(
      ConstructEnterPriseHelpAdapter.ViewHolder target, View source) {
    this.target = target;

    target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field 'protypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterPriseHelpAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protypeTxt = null;
  }
}
