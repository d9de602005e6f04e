/*
 * Binds twelve views of a CarPassageIndexScreenDialog layout to that dialog's fields, and later
 * clears them. The constructors look up each id under a root view and cast the view to the field's
 * type. unbind releases every reference once, and a second unbind is rejected.
 */
package com.ixnorio.cykjapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

public class CarPassageIndexScreenDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CarPassageIndexScreenDialog target;

  @UiThread
  public CarPassageIndexScreenDialog_ViewBinding(CarPassageIndexScreenDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPassageIndexScreenDialog_ViewBinding(CarPassageIndexScreenDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or names a different view type. The quoted field
    // name goes into that error message.
    target.presenceleaveFlowlayout = Utils.findRequiredViewAsType(source, R.id.presenceleave_flowlayout, "field 'presenceleaveFlowlayout'", TagFlowLayout.class);
    target.carTypeFlowlayout = Utils.findRequiredViewAsType(source, R.id.carType_flowlayout, "field 'carTypeFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.presenceleaveTxt = Utils.findRequiredViewAsType(source, R.id.presenceleave_txt, "field 'presenceleaveTxt'", TextView.class);
    target.carTypeTxt = Utils.findRequiredViewAsType(source, R.id.carType_txt, "field 'carTypeTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.starttimeTxt = Utils.findRequiredViewAsType(source, R.id.starttime_txt, "field 'starttimeTxt'", TextView.class);
    target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPassageIndexScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later unbind fails the check above instead of
    // touching the dialog again.
    this.target = null;

    // Nulling the fields drops the dialog's hold on its views after teardown.
    target.presenceleaveFlowlayout = null;
    target.carTypeFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.presenceleaveTxt = null;
    target.carTypeTxt = null;
    target.timeTxt = null;
    target.starttimeTxt = null;
    target.endtimeTxt = null;
    target.closeLayout = null;
    target.timeLayout = null;
  }
}
