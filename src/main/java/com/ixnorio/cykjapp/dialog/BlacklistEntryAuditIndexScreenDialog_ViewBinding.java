/*
 * Connects a BlacklistEntryAuditIndexScreenDialog to its six views by id, and unbind clears them.
 * The default search root is the dialog's decor view, so the content view must be set before this
 * runs.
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

public class BlacklistEntryAuditIndexScreenDialog_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the bindings as released.
   */
  private BlacklistEntryAuditIndexScreenDialog target;

  @UiThread
  public BlacklistEntryAuditIndexScreenDialog_ViewBinding(BlacklistEntryAuditIndexScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlacklistEntryAuditIndexScreenDialog_ViewBinding(BlacklistEntryAuditIndexScreenDialog target,
      View source) {
    this.target = target;

    // Each lookup casts to the expected type, and the quoted field name appears in the error if
    // the id is missing from the layout.
    target.workTypeNumInfoFlowlayout = Utils.findRequiredViewAsType(source, R.id.workTypeNum_flowlayout, "field 'workTypeNumInfoFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.workTypeNumTxt = Utils.findRequiredViewAsType(source, R.id.workTypeNum_txt, "field 'workTypeNumTxt'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
  }

  /**
   * Nulling the target first makes a repeated unbind fail with IllegalStateException. The fields
   * are then cleared so the dialog holds no views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlacklistEntryAuditIndexScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workTypeNumInfoFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.workTypeNumTxt = null;
    target.closeLayout = null;
  }
}
