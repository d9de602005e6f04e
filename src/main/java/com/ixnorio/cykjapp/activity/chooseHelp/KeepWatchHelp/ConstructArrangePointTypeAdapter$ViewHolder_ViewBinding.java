/*
 * Links the arrangement-point row holder to its row view: the constructor finds the text view by
 * id and stores it in the holder, and unbind clears that field once more.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructArrangePointTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructArrangePointTypeAdapter.ViewHolder target;

  @UiThread
  public ConstructArrangePointTypeAdapter$ViewHolder_ViewBinding(
      ConstructArrangePointTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field 'protypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructArrangePointTypeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protypeTxt = null;
  }
}
