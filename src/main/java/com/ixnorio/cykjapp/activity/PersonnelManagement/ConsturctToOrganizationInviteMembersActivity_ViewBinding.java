/*
 * Connects the invite-members screen to its layout. It looks up the four fields by id and fails at
 * once if a required view is missing or has the wrong type. Clicks on the clear button, the find
 * button and the back area are routed to the activity's onClick. unbind undoes this once, clearing
 * the fields and listeners so the views stop referencing the activity.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToOrganizationInviteMembersActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private ConsturctToOrganizationInviteMembersActivity target;

  /**
   * The click-bearing views are kept here so that unbind can remove their listeners later.
   */
  private View view2131297030;

  private View view2131296836;

  private View view2131297744;

  @UiThread
  public ConsturctToOrganizationInviteMembersActivity_ViewBinding(
      ConsturctToOrganizationInviteMembersActivity target) {
    // Binds against the window's decor view, so it must run after setContentView has inflated the
    // layout, as onCreate does before calling initData.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToOrganizationInviteMembersActivity_ViewBinding(
      final ConsturctToOrganizationInviteMembersActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etContent'", EditText.class);
    // The clear button is both a field and a click target, so one required lookup serves both and
    // is then cast to ImageButton.
    view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
    target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    view2131297030 = view;
    // DebouncingOnClickListener filters out near-simultaneous repeat clicks before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyLineView = Utils.findRequiredView(source, R.id.company_view, "field 'companyLineView'");
    view = Utils.findRequiredView(source, R.id.find_btn, "method 'onClick'");
    view2131296836 = view;
    // A find button with no bound field is still required; if the id is missing from the layout,
    // the lookup throws.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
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
    ConsturctToOrganizationInviteMembersActivity target = this.target;
    // A second unbind throws instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etContent = null;
    target.imgCommonDelete = null;
    target.companyLineView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
