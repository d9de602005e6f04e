/*
 * Binds the four views of a row holder in the online-information adapter for ButterKnife: the
 * constructor finds layouttitle_txt, contenttitle_txt, content_txt and centerlayout in the row
 * view and stores them in the holder, failing at once if one is absent or of another type. unbind
 * nulls those fields and the stored target.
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

public class ConstructTowerCraneQueryTimeInMonitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructTowerCraneQueryTimeInMonitorAdapter.ViewHolder target;

  @UiThread
  public ConstructTowerCraneQueryTimeInMonitorAdapter$ViewHolder_ViewBinding(
      ConstructTowerCraneQueryTimeInMonitorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layouttitleTxt = Utils.findRequiredViewAsType(source, R.id.layouttitle_txt, "field 'layouttitleTxt'", TextView.class);
    target.contenttitleTxt = Utils.findRequiredViewAsType(source, R.id.contenttitle_txt, "field 'contenttitleTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.centerlayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centerlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructTowerCraneQueryTimeInMonitorAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind call throws IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layouttitleTxt = null;
    target.contenttitleTxt = null;
    target.contentTxt = null;
    target.centerlayout = null;
  }
}
