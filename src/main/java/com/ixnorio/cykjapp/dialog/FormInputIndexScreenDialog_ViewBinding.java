/*
 * Binds eight views of the FormInputIndexScreenDialog layout to its public fields, and clears them
 * on unbind. Lookups run under a root view and fail fast on a missing or mistyped id. unbind may
 * run only once.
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

public class FormInputIndexScreenDialog_ViewBinding implements Unbinder {
  private FormInputIndexScreenDialog target;

  @UiThread
  public FormInputIndexScreenDialog_ViewBinding(FormInputIndexScreenDialog target) {
    // Defaults the root to the dialog's decor view, which holds the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormInputIndexScreenDialog_ViewBinding(FormInputIndexScreenDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if btn_sure is missing or is not a TextView.
    // Each lookup below behaves the same way.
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
    FormInputIndexScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails the check above.
    this.target = null;

    // Releases the views so the dialog no longer references them after teardown.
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
