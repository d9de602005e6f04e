/*
 * Binds the task search filter dialog's view fields to views found by id, and later clears them.
 * The one-argument constructor searches the dialog window's decor view, so it only works once the
 * content view is set. Every lookup is required, so a missing id or a view of another type throws
 * at bind time. unbind nulls every field so the dialog drops its view references, and it may be
 * called only once.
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

public class findPageTaskIndexScreenDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private findPageTaskIndexScreenDialog target;

  @UiThread
  public findPageTaskIndexScreenDialog_ViewBinding(findPageTaskIndexScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public findPageTaskIndexScreenDialog_ViewBinding(findPageTaskIndexScreenDialog target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when this id is absent or the view is
    // not a TagFlowLayout; the same holds for each lookup below with its own type.
    target.priorityFlowlayout = Utils.findRequiredViewAsType(source, R.id.priority_flowlayout, "field 'priorityFlowlayout'", TagFlowLayout.class);
    target.taskTypeInfoFlowlayout = Utils.findRequiredViewAsType(source, R.id.taskType_flowlayout, "field 'taskTypeInfoFlowlayout'", TagFlowLayout.class);
    target.taskStateFlowlayout = Utils.findRequiredViewAsType(source, R.id.taskState_flowlayout, "field 'taskStateFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.priorityTxt = Utils.findRequiredViewAsType(source, R.id.priority_txt, "field 'priorityTxt'", TextView.class);
    target.taskTypeTxt = Utils.findRequiredViewAsType(source, R.id.taskType_txt, "field 'taskTypeTxt'", TextView.class);
    target.taskStateTxt = Utils.findRequiredViewAsType(source, R.id.taskState_txt, "field 'taskStateTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.starttimeTxt = Utils.findRequiredViewAsType(source, R.id.starttime_txt, "field 'starttimeTxt'", TextView.class);
    target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    findPageTaskIndexScreenDialog target = this.target;
    // A second unbind throws instead of doing nothing, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priorityFlowlayout = null;
    target.taskTypeInfoFlowlayout = null;
    target.taskStateFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.priorityTxt = null;
    target.taskTypeTxt = null;
    target.taskStateTxt = null;
    target.timeTxt = null;
    target.starttimeTxt = null;
    target.endtimeTxt = null;
    target.closeLayout = null;
    target.timeLayout = null;
  }
}
