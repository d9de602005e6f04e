/*
 * Connects the dialog's public view fields to the views with matching ids, and clears them again.
 * Construction finds each view by id under a root view and casts it to the field's type. unbind
 * later nulls the same ten fields and may run only once per binding.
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

public class findPageInspectIndexScreenDialog_ViewBinding implements Unbinder {
  private findPageInspectIndexScreenDialog target;

  /**
   * Uses the dialog window's decor view as the root, so the dialog's content must already be set.
   */
  @UiThread
  public findPageInspectIndexScreenDialog_ViewBinding(findPageInspectIndexScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public findPageInspectIndexScreenDialog_ViewBinding(findPageInspectIndexScreenDialog target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.questionLevelFlowlayout = Utils.findRequiredViewAsType(source, R.id.priority_flowlayout, "field 'questionLevelFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.priorityTxt = Utils.findRequiredViewAsType(source, R.id.priority_txt, "field 'priorityTxt'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.starttimeTxt = Utils.findRequiredViewAsType(source, R.id.starttime_txt, "field 'starttimeTxt'", TextView.class);
    target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    findPageInspectIndexScreenDialog target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the dialog reachable.
    this.target = null;

    // After this the dialog's view fields are null, so code running after unbind must not use
    // them.
    target.questionLevelFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.priorityTxt = null;
    target.closeLayout = null;
    target.timeTxt = null;
    target.starttimeTxt = null;
    target.endtimeTxt = null;
    target.timeLayout = null;
  }
}
