/*
 * Fills the row holder of the clickable channel adapter. The constructor finds each view by id in
 * the inflated row, checks its type and assigns it to the holder, and unbind nulls the fields.
 * partilayout has to be bound here because the adapter attaches its tap listener to that view.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructDustSprayControlInSpecificDustAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructDustSprayControlInSpecificDustAdapter.ViewHolder target;

  @UiThread
  public ConstructDustSprayControlInSpecificDustAdapter$ViewHolder_ViewBinding(
      ConstructDustSprayControlInSpecificDustAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.channeldoTxt = Utils.findRequiredViewAsType(source, R.id.channeldo_txt, "field 'channeldoTxt'", TextView.class);
    target.spraycontrolStatetxt = Utils.findRequiredViewAsType(source, R.id.spraycontrol_statetxt, "field 'spraycontrolStatetxt'", TextView.class);
    // The checkbox is only ever set from the adapter's channelDo test. Nothing here listens to it.
    target.cbxItemWareManagerZhankai = Utils.findRequiredViewAsType(source, R.id.cbx_item_ware_manager_zhankai, "field 'cbxItemWareManagerZhankai'", CheckBox.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructDustSprayControlInSpecificDustAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.channeldoTxt = null;
    target.spraycontrolStatetxt = null;
    target.cbxItemWareManagerZhankai = null;
    target.partilayout = null;
  }
}
