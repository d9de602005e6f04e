/*
 * Connects each field of the platform-row holder to its view inside an inflated row, and later
 * clears those links. The constructor looks up every id in the given row view, casting where the
 * holder declares a concrete type. unbind drops the holder reference first and then nulls each
 * field, so a second call fails instead of running twice.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructDisChargingPlatformAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructDisChargingPlatformAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Each lookup is required, so a row layout without one of these ids makes
   * construction throw rather than leave a field null.
   */
  @UiThread
  public ConstructDisChargingPlatformAdapter$ViewHolder_ViewBinding(
      ConstructDisChargingPlatformAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.lineview1 = Utils.findRequiredViewAsType(source, R.id.lineview1, "field 'lineview1'", RelativeLayout.class);
    // lineview2 is fetched without a cast, matching its plain View declaration in the holder.
    target.lineview2 = Utils.findRequiredView(source, R.id.lineview2, "field 'lineview2'");
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", RelativeLayout.class);
    target.devicestatusTxt = Utils.findRequiredViewAsType(source, R.id.devicestatus_txt, "field 'devicestatusTxt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.alarmstatusTxt = Utils.findRequiredViewAsType(source, R.id.alarmstatus_txt, "field 'alarmstatusTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructDisChargingPlatformAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared. Nulling this.target before the fields
    // is what turns a repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.returnBtn = null;
    target.toplayout = null;
    target.lineview1 = null;
    target.lineview2 = null;
    target.lineview = null;
    target.devicestatusTxt = null;
    target.titleTxt = null;
    target.alarmstatusTxt = null;
    target.bottomlayout = null;
    target.partilayout = null;
  }
}
