/*
 * Fills the four view fields of a monitor-list row holder from the row's view, and clears them on
 * unbind. No click listeners are involved, so unbind only nulls fields.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructVideoMonitorsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructVideoMonitorsAdapter.ViewHolder target;

  @UiThread
  public ConstructVideoMonitorsAdapter$ViewHolder_ViewBinding(
      ConstructVideoMonitorsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without one of these ids throws when the holder is
    // created, not later during binding.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.careerTxt = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'careerTxt'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructVideoMonitorsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.careerTxt = null;
    target.stateTxt = null;
    target.bottomLayout = null;
  }
}
