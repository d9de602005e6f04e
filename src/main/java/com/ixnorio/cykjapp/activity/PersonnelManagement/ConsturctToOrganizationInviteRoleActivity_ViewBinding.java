/*
 * Connects the role screen to its layout. It looks up four fields by id and routes clicks on the
 * back area, the confirm button, the title's right text and the role row to the activity's
 * onClick. A required view that is missing, or of the wrong type, fails at once. unbind undoes all
 * of this exactly once, clearing the fields and removing the four listeners so the views stop
 * referencing the activity.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToOrganizationInviteRoleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, so a repeated unbind can be detected.
   */
  private ConsturctToOrganizationInviteRoleActivity target;

  /**
   * The four click-bearing views are kept so that unbind can remove their listeners.
   */
  private View view2131297744;

  private View view2131297321;

  private View view2131298623;

  private View view2131297800;

  @UiThread
  public ConsturctToOrganizationInviteRoleActivity_ViewBinding(
      ConsturctToOrganizationInviteRoleActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as it is
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToOrganizationInviteRoleActivity_ViewBinding(
      final ConsturctToOrganizationInviteRoleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The department row is a required view, so the layout must contain it even though the
    // activity always hides it.
    target.departmentLayout = Utils.findRequiredViewAsType(source, R.id.enterprise_layout, "field 'departmentLayout'", RelativeLayout.class);
    target.tvrolenameName = Utils.findRequiredViewAsType(source, R.id.rolename_txt, "field 'tvrolenameName'", TextView.class);
    target.roleLine = Utils.findRequiredView(source, R.id.role_view, "field 'roleLine'");
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // Each DebouncingOnClickListener filters out near-simultaneous repeat clicks before they reach
    // onClick, which keeps a rapid double tap on confirm down to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makesure_btn, "method 'onClick'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view2131298623 = view;
    // The title's right text is bound for clicks, although onClick takes no action for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_layout, "method 'onClick'");
    view2131297800 = view;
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
    ConsturctToOrganizationInviteRoleActivity target = this.target;
    // Calling unbind a second time throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.departmentLayout = null;
    target.tvrolenameName = null;
    target.roleLine = null;

    // Clearing the listeners releases the anonymous classes that capture target, so the views stop
    // pointing at the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
  }
}
