/*
 * Binds the row holder's nameTxt field to the name_txt view inside the item view, and unbind
 * clears that field again; calling unbind twice throws IllegalStateException.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class TowerCraneMonitoringIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TowerCraneMonitoringIndexAdapter.ViewHolder target;

  @UiThread
  public TowerCraneMonitoringIndexAdapter$ViewHolder_ViewBinding(
      TowerCraneMonitoringIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no name_txt or if that view is not a TextView.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerCraneMonitoringIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
  }
}
