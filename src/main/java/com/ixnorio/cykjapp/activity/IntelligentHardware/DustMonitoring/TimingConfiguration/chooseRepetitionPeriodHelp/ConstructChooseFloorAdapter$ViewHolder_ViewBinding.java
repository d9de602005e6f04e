/*
 * Binds a floor row's three views into the adapter's ViewHolder fields by resource id, and clears
 * them again on unbind. The constructor looks up each view in the row and fails if one is missing
 * or is not of the expected type. unbind may be called only once: a second call finds the target
 * already cleared and throws.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.chooseRepetitionPeriodHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructChooseFloorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructChooseFloorAdapter.ViewHolder target;

  @UiThread
  public ConstructChooseFloorAdapter$ViewHolder_ViewBinding(ConstructChooseFloorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent from the
    // row or the view has another type.
    target.floorTxt = Utils.findRequiredViewAsType(source, R.id.floor_tv, "field 'floorTxt'", TextView.class);
    target.checkBoxLayout = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'checkBoxLayout'", LinearLayout.class);
    target.floorcb = Utils.findRequiredViewAsType(source, R.id.floor_cb, "field 'floorcb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructChooseFloorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references once the binding ends.
    target.floorTxt = null;
    target.checkBoxLayout = null;
    target.floorcb = null;
  }
}
