/*
 * Fills and later clears the four view fields of a ConstructDustMonitorIndexAdapter.ViewHolder.
 * The constructor looks each view up by id inside the row's root view, and unbind sets the fields
 * back to null.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructDustMonitorIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructDustMonitorIndexAdapter.ViewHolder target;

  @UiThread
  public ConstructDustMonitorIndexAdapter$ViewHolder_ViewBinding(
      ConstructDustMonitorIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, if the id is not in the row
    // layout or the view is not of the requested type.
    target.iconBtn = Utils.findRequiredViewAsType(source, R.id.icon_btn, "field 'iconBtn'", ImageButton.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructDustMonitorIndexAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind call ends up here and throws; unbind is
    // meant to run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBtn = null;
    target.nameTxt = null;
    target.returnBtn = null;
    target.partilayout = null;
  }
}
