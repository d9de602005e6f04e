/*
 * Finds the four views of a monitoring row by id in the inflated item view and assigns them to the
 * ViewHolder; unbind sets them back to null.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructOperatingDataInMonitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructOperatingDataInMonitorAdapter.ViewHolder target;

  @UiThread
  public ConstructOperatingDataInMonitorAdapter$ViewHolder_ViewBinding(
      ConstructOperatingDataInMonitorAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
    // define all four ids.
    target.layouttitleTxt = Utils.findRequiredViewAsType(source, R.id.layouttitle_txt, "field 'layouttitleTxt'", TextView.class);
    target.contenttitleTxt = Utils.findRequiredViewAsType(source, R.id.contenttitle_txt, "field 'contenttitleTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.centerlayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centerlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructOperatingDataInMonitorAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layouttitleTxt = null;
    target.contenttitleTxt = null;
    target.contentTxt = null;
    target.centerlayout = null;
  }
}
