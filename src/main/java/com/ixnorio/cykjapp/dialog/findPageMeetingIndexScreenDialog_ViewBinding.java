/*
 * Connects the meeting filter dialog's public view fields to the views with matching ids, then
 * clears them on unbind. Each field is found by id below a root view and cast to its declared
 * type. unbind nulls the same ten fields and is allowed once.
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

public class findPageMeetingIndexScreenDialog_ViewBinding implements Unbinder {
  private findPageMeetingIndexScreenDialog target;

  /**
   * Roots the lookup at the window's decor view, so the dialog must have its content set before
   * this runs.
   */
  @UiThread
  public findPageMeetingIndexScreenDialog_ViewBinding(findPageMeetingIndexScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public findPageMeetingIndexScreenDialog_ViewBinding(findPageMeetingIndexScreenDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class. The quoted string names the field in that message.
    target.meetTypeInfoFlowlayout = Utils.findRequiredViewAsType(source, R.id.taskType_flowlayout, "field 'meetTypeInfoFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.meetTypeTxt = Utils.findRequiredViewAsType(source, R.id.taskType_txt, "field 'meetTypeTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.starttimeTxt = Utils.findRequiredViewAsType(source, R.id.starttime_txt, "field 'starttimeTxt'", TextView.class);
    target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    findPageMeetingIndexScreenDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the dialog.
    this.target = null;

    // The dialog must not use these views after unbind, because every bound field becomes null
    // here.
    target.meetTypeInfoFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.meetTypeTxt = null;
    target.timeTxt = null;
    target.starttimeTxt = null;
    target.endtimeTxt = null;
    target.closeLayout = null;
    target.timeLayout = null;
  }
}
