/*
 * Binds and releases the single TextView that each row holder of
 * ConstructParticipationUnitsAdapter shows. The constructor finds protype_txt inside the row view
 * and stores it on the holder. unbind may run only once, because a second call finds the target
 * already cleared and throws.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructParticipationUnitsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructParticipationUnitsAdapter.ViewHolder target;

  @UiThread
  public ConstructParticipationUnitsAdapter$ViewHolder_ViewBinding(
      ConstructParticipationUnitsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Being a required lookup, this fails with the quoted field name if the row lacks protype_txt
    // or it is not a TextView.
    target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field 'protypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructParticipationUnitsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind throws rather than passing
    // silently.
    this.target = null;

    target.protypeTxt = null;
  }
}
