/*
 * Generated-style ButterKnife binder that connects the department list row's four views to fields
 * of ConstructSingleChoiceDepartmentInfoAdapter.ViewHolder and clears them again. The constructor
 * fills the holder's fields from the row view, and unbind nulls them; unbind may run only once per
 * binder.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

public class ConstructSingleChoiceDepartmentInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructSingleChoiceDepartmentInfoAdapter.ViewHolder target;

  @UiThread
  public ConstructSingleChoiceDepartmentInfoAdapter$ViewHolder_ViewBinding(
      ConstructSingleChoiceDepartmentInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or the view is not of the given
    // class, binding fails and names the field in the message. The button field is bound from
    // R.id.enterprise_btn, not a department-named id.
    target.departmentnameTxt = Utils.findRequiredViewAsType(source, R.id.departmentname_txt, "field 'departmentnameTxt'", TextView.class);
    target.departmentBtn = Utils.findRequiredViewAsType(source, R.id.enterprise_btn, "field 'departmentBtn'", ImageButton.class);
    target.departmentCb = Utils.findRequiredViewAsType(source, R.id.departmentname_cb, "field 'departmentCb'", SmoothCheckBox.class);
    target.checkBoxLayout = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'checkBoxLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSingleChoiceDepartmentInfoAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentnameTxt = null;
    target.departmentBtn = null;
    target.departmentCb = null;
    target.checkBoxLayout = null;
  }
}
