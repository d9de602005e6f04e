/*
 * Fills the fourteen @BindView fields of MachineScreenDialog with views found under a root view
 * and nulls them on unbind. ButterKnife.bind(dialog) uses the one-argument constructor, which
 * searches the decor view, so the dialog's content view has to be set first. Each lookup throws
 * IllegalStateException if the id is absent or the view is of another class, and the message names
 * the field.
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

public class MachineScreenDialog_ViewBinding implements Unbinder {
  /**
   * Bound dialog; unbind clears this reference, so a second call fails.
   */
  private MachineScreenDialog target;

  @UiThread
  public MachineScreenDialog_ViewBinding(MachineScreenDialog target) {
    // getWindow().getDecorView() holds whatever setContentView installed, so binding earlier than
    // that finds none of the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineScreenDialog_ViewBinding(MachineScreenDialog target, View source) {
    this.target = target;

    // On-scene group: the enclosing layout, the tag flow layout and the title text, each looked up
    // independently of the others.
    target.onscenelayout = Utils.findRequiredViewAsType(source, R.id.onscene_layout, "field 'onscenelayout'", RelativeLayout.class);
    target.onsceneFlowlayout = Utils.findRequiredViewAsType(source, R.id.onscene_flowlayout, "field 'onsceneFlowlayout'", TagFlowLayout.class);
    target.onsceneNumTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_onscene, "field 'onsceneNumTxt'", TextView.class);
    // On-time group, with the same three views.
    target.ontimelayout = Utils.findRequiredViewAsType(source, R.id.ontime_layout, "field 'ontimelayout'", RelativeLayout.class);
    target.ontimeFlowlayout = Utils.findRequiredViewAsType(source, R.id.ontime_flowlayout, "field 'ontimeFlowlayout'", TagFlowLayout.class);
    target.ontimeNumTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_ontime, "field 'ontimeNumTxt'", TextView.class);
    // Run-state group, with the same three views.
    target.runstatelayout = Utils.findRequiredViewAsType(source, R.id.runstate_layout, "field 'runstatelayout'", RelativeLayout.class);
    target.runstateFlowlayout = Utils.findRequiredViewAsType(source, R.id.runstate_flowlayout, "field 'runstateFlowlayout'", TagFlowLayout.class);
    target.runstateNumTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_runstate, "field 'runstateNumTxt'", TextView.class);
    // Confirm and clear buttons, both bound as TextView.
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    // Machine-type title and tag flow layout; the title is one of the texts the dialog constructor
    // bolds.
    target.machineTypeTxt = Utils.findRequiredViewAsType(source, R.id.machineType_txt, "field 'machineTypeTxt'", TextView.class);
    target.machineTypeFlowlayout = Utils.findRequiredViewAsType(source, R.id.machineType_flowlayout, "field 'machineTypeFlowlayout'", TagFlowLayout.class);
    // Close area, bound as a LinearLayout, so the framLayouts view must be that class or a
    // subclass.
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled before the views are cleared; a null target means
    // unbind already ran, so the call throws.
    MachineScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set during binding is nulled here so the dialog stops referencing its views; this
    // set must match the one filled in the constructor.
    target.onscenelayout = null;
    target.onsceneFlowlayout = null;
    target.onsceneNumTxt = null;
    target.ontimelayout = null;
    target.ontimeFlowlayout = null;
    target.ontimeNumTxt = null;
    target.runstatelayout = null;
    target.runstateFlowlayout = null;
    target.runstateNumTxt = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.machineTypeTxt = null;
    target.machineTypeFlowlayout = null;
    target.closeLayout = null;
  }
}
