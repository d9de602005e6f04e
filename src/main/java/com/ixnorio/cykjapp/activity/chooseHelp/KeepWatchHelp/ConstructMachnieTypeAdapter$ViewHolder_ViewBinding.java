/*
 * Binds the protype_txt TextView from an item view into the adapter's ViewHolder, and clears that
 * reference again on unbind.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructMachnieTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructMachnieTypeAdapter.ViewHolder target;

  @UiThread
  public ConstructMachnieTypeAdapter$ViewHolder_ViewBinding(
      ConstructMachnieTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so every
    // item layout used with this holder must contain protype_txt.
    target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field 'protypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructMachnieTypeAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protypeTxt = null;
  }
}
