/*
 * Fills the @BindView fields of LabourServiceScreenDialog with views found under a root view and
 * clears them again on unbind. ButterKnife.bind(dialog) reaches the one-argument constructor,
 * which searches the dialog's decor view, so the content view must already be set. Each lookup
 * throws if the id is missing or the view is of another type, and the quoted field name appears in
 * that error.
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

public class LabourServiceScreenDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are bound; it is null after unbind, which makes a second unbind throw.
   */
  private LabourServiceScreenDialog target;

  @UiThread
  public LabourServiceScreenDialog_ViewBinding(LabourServiceScreenDialog target) {
    // The decor view contains whatever setContentView installed, so binding before that finds none
    // of the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabourServiceScreenDialog_ViewBinding(LabourServiceScreenDialog target, View source) {
    this.target = target;

    // Each @BindView field in the dialog has one line here and one matching line in unbind.
    target.SimpleUnitInfoFlowlayout = Utils.findRequiredViewAsType(source, R.id.departteam_flowlayout, "field 'SimpleUnitInfoFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.departmentTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'departmentTxt'", TextView.class);
    target.listtitleLayout = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listtitleLayout'", RelativeLayout.class);
    target.listLlayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLlayout'", RelativeLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and rejects a repeated call with IllegalStateException. It then
    // drops the stored reference before nulling each view field, so the dialog no longer holds its
    // views.
    LabourServiceScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleUnitInfoFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.departmentTxt = null;
    target.listtitleLayout = null;
    target.listLlayout = null;
    target.parentLayout = null;
    target.closeLayout = null;
  }
}
