/*
 * Binds the nine views of KeepWatchDialog and clears them on unbind. These are three tag flow
 * layouts, the confirm and clear buttons, the close layout and three titles. Each lookup fails
 * fast on a missing or mistyped id, and unbind runs only once per binding.
 */
package com.ixnorio.cykjapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

public class KeepWatchDialog_ViewBinding implements Unbinder {
  private KeepWatchDialog target;

  @UiThread
  public KeepWatchDialog_ViewBinding(KeepWatchDialog target) {
    // Searches the decor view, so KeepWatchDialog must have set its content before binding, as its
    // setDialog does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeepWatchDialog_ViewBinding(KeepWatchDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TagFlowLayout. The later lookups check their own types the same way.
    target.typeFlowlayout = Utils.findRequiredViewAsType(source, R.id.type_flowlayout, "field 'typeFlowlayout'", TagFlowLayout.class);
    target.chipIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.chipid_flowlayout, "field 'chipIdFlowlayout'", TagFlowLayout.class);
    target.currentstatesFlowlayout = Utils.findRequiredViewAsType(source, R.id.currentstates_flowlayout, "field 'currentstatesFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
    target.titleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'titleType'", TextView.class);
    target.titleChipid = Utils.findRequiredViewAsType(source, R.id.tv_title_chipid, "field 'titleChipid'", TextView.class);
    target.titleCurrentstatesType = Utils.findRequiredViewAsType(source, R.id.tv_title_currentstates, "field 'titleCurrentstatesType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepWatchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so repeating unbind fails the check above.
    this.target = null;

    // After this the dialog's view fields are null, so any later method call through them throws
    // NullPointerException.
    target.typeFlowlayout = null;
    target.chipIdFlowlayout = null;
    target.currentstatesFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.closeLayout = null;
    target.titleType = null;
    target.titleChipid = null;
    target.titleCurrentstatesType = null;
  }
}
