/*
 * Binds the person status dialog's view fields to views found by id and clears them on unbind.
 * When built from the dialog alone, lookups run in its decor view, so the content view must
 * already be set. A missing id or a wrong view type throws. The field timeTxt is filled from the
 * id time_title.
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

public class pageQueryPersonScreenDialog_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind, which uses the null to refuse a second call.
   */
  private pageQueryPersonScreenDialog target;

  @UiThread
  public pageQueryPersonScreenDialog_ViewBinding(pageQueryPersonScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pageQueryPersonScreenDialog_ViewBinding(pageQueryPersonScreenDialog target, View source) {
    this.target = target;

    target.todayStatusFlowlayout = Utils.findRequiredViewAsType(source, R.id.todayStatus_flowlayout, "field 'todayStatusFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.todayStatusTxt = Utils.findRequiredViewAsType(source, R.id.todayStatus_txt, "field 'todayStatusTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTxt'", TextView.class);
    target.choosetimeTxt = Utils.findRequiredViewAsType(source, R.id.choosetime_txt, "field 'choosetimeTxt'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    pageQueryPersonScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayStatusFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.todayStatusTxt = null;
    target.timeTxt = null;
    target.choosetimeTxt = null;
    target.closeLayout = null;
    target.timeLayout = null;
  }
}
