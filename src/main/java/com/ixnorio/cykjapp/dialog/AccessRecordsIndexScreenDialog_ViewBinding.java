/*
 * Connects an AccessRecordsIndexScreenDialog to its views: it looks up each id under a root view
 * and assigns the result to the matching public field. unbind clears those fields again. The
 * search root defaults to the dialog window's decor view, so the dialog's content view must
 * already be set.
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

public class AccessRecordsIndexScreenDialog_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  private AccessRecordsIndexScreenDialog target;

  @UiThread
  public AccessRecordsIndexScreenDialog_ViewBinding(AccessRecordsIndexScreenDialog target) {
    // The decor view is used as the search root; it includes the content view that the dialog set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessRecordsIndexScreenDialog_ViewBinding(AccessRecordsIndexScreenDialog target,
      View source) {
    this.target = target;

    // Each lookup finds the id, casts it to the given type and puts the quoted field name into the
    // failure message if the id is missing. One absent or mistyped view therefore stops the whole
    // bind.
    target.presenceleaveFlowlayout = Utils.findRequiredViewAsType(source, R.id.presenceleave_flowlayout, "field 'presenceleaveFlowlayout'", TagFlowLayout.class);
    target.workTypeNumInfoFlowlayout = Utils.findRequiredViewAsType(source, R.id.workTypeNum_flowlayout, "field 'workTypeNumInfoFlowlayout'", TagFlowLayout.class);
    target.workerTypeFlowlayout = Utils.findRequiredViewAsType(source, R.id.workerType_flowlayout, "field 'workerTypeFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.presenceleaveTxt = Utils.findRequiredViewAsType(source, R.id.presenceleave_txt, "field 'presenceleaveTxt'", TextView.class);
    target.workTypeNumTxt = Utils.findRequiredViewAsType(source, R.id.workTypeNum_txt, "field 'workTypeNumTxt'", TextView.class);
    target.workerTypeTxt = Utils.findRequiredViewAsType(source, R.id.workerType_txt, "field 'workerTypeTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.starttimeTxt = Utils.findRequiredViewAsType(source, R.id.starttime_txt, "field 'starttimeTxt'", TextView.class);
    target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
  }

  /**
   * Clearing the target first makes a second unbind throw instead of silently repeating. Nulling
   * every field lets the dialog drop its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccessRecordsIndexScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.presenceleaveFlowlayout = null;
    target.workTypeNumInfoFlowlayout = null;
    target.workerTypeFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.presenceleaveTxt = null;
    target.workTypeNumTxt = null;
    target.workerTypeTxt = null;
    target.timeTxt = null;
    target.starttimeTxt = null;
    target.endtimeTxt = null;
    target.closeLayout = null;
    target.timeLayout = null;
  }
}
