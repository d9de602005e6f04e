/*
 * Fills a department row's ViewHolder fields from the row view on construction and clears them on
 * unbind. Every lookup is required, so a layout without one of these ids fails when the holder is
 * created, not later during binding.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructDepartmentAndAddManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructDepartmentAndAddManagerAdapter.ViewHolder target;

  @UiThread
  public ConstructDepartmentAndAddManagerAdapter$ViewHolder_ViewBinding(
      ConstructDepartmentAndAddManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.departmentnameTxt = Utils.findRequiredViewAsType(source, R.id.departmentname_txt, "field 'departmentnameTxt'", TextView.class);
    // The department button is found under the enterprise_btn id, not under a department-named id.
    target.departmentBtn = Utils.findRequiredViewAsType(source, R.id.enterprise_btn, "field 'departmentBtn'", ImageButton.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_resetname, "field 'btnReset'", Button.class);
    target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructDepartmentAndAddManagerAdapter.ViewHolder target = this.target;
    // Clearing target makes this binding single-use, and a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentnameTxt = null;
    target.departmentBtn = null;
    target.swipeRoot = null;
    target.btnDelete = null;
    target.btnReset = null;
    target.rlayoutItemRoot = null;
  }
}
