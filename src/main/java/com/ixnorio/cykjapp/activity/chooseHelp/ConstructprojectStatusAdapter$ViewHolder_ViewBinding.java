/*
 * ButterKnife binder for ConstructprojectStatusAdapter.ViewHolder: it binds the single status-name
 * TextView from the row view, and unbind clears it, throwing if unbind is called twice.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructprojectStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructprojectStatusAdapter.ViewHolder target;

  @UiThread
  public ConstructprojectStatusAdapter$ViewHolder_ViewBinding(
      ConstructprojectStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookup: the row layout must hold R.id.protype_txt as a TextView, or binding fails
    // and names the field.
    target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field 'protypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructprojectStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protypeTxt = null;
  }
}
