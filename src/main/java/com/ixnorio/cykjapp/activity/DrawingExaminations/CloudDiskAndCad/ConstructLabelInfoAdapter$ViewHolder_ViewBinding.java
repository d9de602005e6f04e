/*
 * Connects the label row holder's single TextView field to the textview111 view in its row and
 * clears it again on unbind, which fails if the id is missing and throws if called twice.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructLabelInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructLabelInfoAdapter.ViewHolder target;

  @UiThread
  public ConstructLabelInfoAdapter$ViewHolder_ViewBinding(ConstructLabelInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.unitinforTxt = Utils.findRequiredViewAsType(source, R.id.textview111, "field 'unitinforTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructLabelInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check.
    this.target = null;

    target.unitinforTxt = null;
  }
}
