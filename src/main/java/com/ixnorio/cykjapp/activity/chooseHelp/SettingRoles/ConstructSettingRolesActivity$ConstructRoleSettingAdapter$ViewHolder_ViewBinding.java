/*
 * Connects a role row's holder to its three views: the constructor looks up each id in the row's
 * root view and stores it, cast to the field's type. unbind releases them again.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SettingRoles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

public class ConstructSettingRolesActivity$ConstructRoleSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructSettingRolesActivity.ConstructRoleSettingAdapter.ViewHolder target;

  @UiThread
  public ConstructSettingRolesActivity$ConstructRoleSettingAdapter$ViewHolder_ViewBinding(
      ConstructSettingRolesActivity.ConstructRoleSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the row layout or the view
    // has another type, so a layout change must keep these three ids and types.
    target.RoleCb = Utils.findRequiredViewAsType(source, R.id.departmentname_cb, "field 'RoleCb'", SmoothCheckBox.class);
    target.llCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'llCheckBox'", LinearLayout.class);
    target.roleTxt = Utils.findRequiredViewAsType(source, R.id.role_txt, "field 'roleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSettingRolesActivity.ConstructRoleSettingAdapter.ViewHolder target = this.target;
    // Clearing target below makes a second unbind call throw rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RoleCb = null;
    target.llCheckBox = null;
    target.roleTxt = null;
  }
}
