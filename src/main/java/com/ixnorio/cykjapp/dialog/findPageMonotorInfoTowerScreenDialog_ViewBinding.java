/*
 * Ties the dialog's eight public view fields to views by id and releases them on unbind. Lookups
 * start from a given root view, or from the window's decor view when only the dialog is passed.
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

public class findPageMonotorInfoTowerScreenDialog_ViewBinding implements Unbinder {
  private findPageMonotorInfoTowerScreenDialog target;

  @UiThread
  public findPageMonotorInfoTowerScreenDialog_ViewBinding(findPageMonotorInfoTowerScreenDialog target) {
    // setContentView must already have run so that the ids can be found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public findPageMonotorInfoTowerScreenDialog_ViewBinding(findPageMonotorInfoTowerScreenDialog target,
      View source) {
    this.target = target;

    // Throws on a missing id or a wrong view class, naming the field through the quoted text.
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.starttimeTxt = Utils.findRequiredViewAsType(source, R.id.starttime_txt, "field 'starttimeTxt'", TextView.class);
    target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    findPageMonotorInfoTowerScreenDialog target = this.target;
    // Calling unbind again after a successful unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding holds no reference to the dialog.
    this.target = null;

    // From here on, the dialog's bound fields are null.
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.timeTxt = null;
    target.starttimeTxt = null;
    target.endtimeTxt = null;
    target.closeLayout = null;
    target.timeLayout = null;
  }
}
