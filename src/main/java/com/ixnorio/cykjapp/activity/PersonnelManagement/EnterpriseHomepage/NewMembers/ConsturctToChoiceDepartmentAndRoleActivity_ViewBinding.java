/*
 * Connects ConsturctToChoiceDepartmentAndRoleActivity to its layout. The constructor looks up each
 * required view by id, assigns the activity's five view fields, and routes clicks on five views to
 * target.onClick through debouncing listeners. The clickable views are also held in private fields
 * so unbind can detach their listeners. unbind then nulls the target's fields and its own, and can
 * succeed only once.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToChoiceDepartmentAndRoleActivity_ViewBinding implements Unbinder {
  private ConsturctToChoiceDepartmentAndRoleActivity target;

  private View tvSkipTitleView;
  private View returnLayoutView;
  private View makesureBtnView;
  private View enterpriseLayoutView;
  private View roleLayoutView;

  @UiThread
  public ConsturctToChoiceDepartmentAndRoleActivity_ViewBinding(
      ConsturctToChoiceDepartmentAndRoleActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToChoiceDepartmentAndRoleActivity_ViewBinding(
      final ConsturctToChoiceDepartmentAndRoleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is not found, naming the
    // field or method that needed it.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_right is both a field and a click source, so it is found once as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvSkipTitle' and method 'onClick'");
    target.tvSkipTitle = Utils.castView(view, R.id.tv_title_right, "field 'tvSkipTitle'", TextView.class);
    tvSkipTitleView = view;
    // DebouncingOnClickListener passes taps to doClick but drops rapid repeats, so onClick is not
    // run several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvdepartmentname = Utils.findRequiredViewAsType(source, R.id.departmentname_txt, "field 'tvdepartmentname'", TextView.class);
    target.tvrolenameName = Utils.findRequiredViewAsType(source, R.id.rolename_txt, "field 'tvrolenameName'", TextView.class);
    target.roleLine = Utils.findRequiredView(source, R.id.role_view, "field 'roleLine'");
    // This view and the next three have no field on the activity; only their click listeners need
    // them, and they are kept here for unbind.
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
    ConsturctToChoiceDepartmentAndRoleActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvSkipTitle = null;
    target.tvdepartmentname = null;
    target.tvrolenameName = null;
    target.roleLine = null;

    // Listeners are removed so the views stop referring to the activity through target.
    tvSkipTitleView.setOnClickListener(null);
    tvSkipTitleView = null;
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
