/*
 * Binds the six view fields of ConsturctToOrganizationInviteDepartAndRoleActivity to the ids named
 * in its @BindView annotations. It gives each of five clickable views a debounced listener that
 * forwards to the activity's onClick, which switches on the view id. unbind clears the fields,
 * detaches all five listeners and may run only once per binding. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView, as the activity's
 * ButterKnife.bind call does.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToOrganizationInviteDepartAndRoleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means bound. unbind nulls it and throws if it is already null.
   */
  private ConsturctToOrganizationInviteDepartAndRoleActivity target;

  /**
   * The five view references below exist only so unbind can remove their listeners. Three of them
   * have no field on the activity.
   */
  private View titleRightView;

  private View returnLayoutView;

  private View makesureBtnView;

  private View enterpriseLayoutView;

  private View roleLayoutView;

  @UiThread
  public ConsturctToOrganizationInviteDepartAndRoleActivity_ViewBinding(
          ConsturctToOrganizationInviteDepartAndRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToOrganizationInviteDepartAndRoleActivity_ViewBinding(
          final ConsturctToOrganizationInviteDepartAndRoleActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_right is both the tvSkipTitle field and a click source. In onClick it triggers
    // tosubMit(0).
    View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvSkipTitle' and method 'onClick'");
    target.tvSkipTitle = Utils.castView(view, R.id.tv_title_right, "field 'tvSkipTitle'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvdepartmentname = Utils.findRequiredViewAsType(source, R.id.departmentname_txt, "field 'tvdepartmentname'", TextView.class);
    // departmentLine and roleLine are plain Views, so no cast or type check is made on them.
    target.departmentLine = Utils.findRequiredView(source, R.id.company_view, "field 'departmentLine'");
    target.tvrolenameName = Utils.findRequiredViewAsType(source, R.id.rolename_txt, "field 'tvrolenameName'", TextView.class);
    target.roleLine = Utils.findRequiredView(source, R.id.role_view, "field 'roleLine'");
    // return_layout, makesure_btn, enterprise_layout and role_layout are bound for clicks only. A
    // missing id still fails immediately because each lookup is required.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makesure_btn, "method 'onClick'");
    makesureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_layout, "method 'onClick'");
    enterpriseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_layout, "method 'onClick'");
    roleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsturctToOrganizationInviteDepartAndRoleActivity target = this.target;
    // A second unbind throws rather than failing on the view references already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvSkipTitle = null;
    target.tvdepartmentname = null;
    target.departmentLine = null;
    target.tvrolenameName = null;
    target.roleLine = null;

    // Each listener captures target, so it is detached before its view reference is dropped to let
    // the activity be released.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    makesureBtnView.setOnClickListener(null);
    makesureBtnView = null;
    enterpriseLayoutView.setOnClickListener(null);
    enterpriseLayoutView = null;
    roleLayoutView.setOnClickListener(null);
    roleLayoutView = null;
  }
}
