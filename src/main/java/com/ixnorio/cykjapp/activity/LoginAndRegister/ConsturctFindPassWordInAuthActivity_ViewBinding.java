/*
 * Binds ConsturctFindPassWordInAuthActivity's view fields to views found under a root view, and
 * sends clicks on the return layout, the get-code button and the next button to the activity's
 * onClick. Each lookup is required, so a missing ID fails when the binding is built, not later on
 * first use. The three clicked views are kept in fields so that unbind can detach their listeners.
 * unbind then nulls every bound field and may be called only once.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.EditTextWithDel;
import com.ixnorio.cykjapp.view.button.TimingButton;

public class ConsturctFindPassWordInAuthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private ConsturctFindPassWordInAuthActivity target;

  /**
   * These keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131297409;
  private View view2131296367;
  private View view2131297744;

  @UiThread
  public ConsturctFindPassWordInAuthActivity_ViewBinding(ConsturctFindPassWordInAuthActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctFindPassWordInAuthActivity_ViewBinding(final ConsturctFindPassWordInAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and its message names the field and method
    // given here.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    view2131297744 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before handing the view to the
    // activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    view = Utils.findRequiredView(source, R.id.authcode_btn, "field 'authcodeBtn' and method 'onClick'");
    target.authcodeBtn = Utils.castView(view, R.id.authcode_btn, "field 'authcodeBtn'", TimingButton.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast to the field's type in one call.
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.newuserTxt = Utils.findRequiredViewAsType(source, R.id.newuser_txt, "field 'newuserTxt'", TextView.class);
    target.forgetPasswordTxt = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'forgetPasswordTxt'", TextView.class);
    target.tvUserLine = Utils.findRequiredView(source, R.id.tv_user_line, "field 'tvUserLine'");
    target.usernameView = Utils.findRequiredView(source, R.id.username_view, "field 'usernameView'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextWithDel.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_userPasswords, "field 'etCode'", EditText.class);
    target.userPasswordsView = Utils.findRequiredView(source, R.id.userPasswords_view, "field 'userPasswordsView'");
    view = Utils.findRequiredView(source, R.id.next_message_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_message_btn, "field 'nextBtn'", Button.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsturctFindPassWordInAuthActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure later in this method still leaves the binding
    // marked as unbound.
    this.target = null;

    target.returnLayout = null;
    target.lineview = null;
    target.authcodeBtn = null;
    target.tvTimechooce = null;
    target.newuserTxt = null;
    target.forgetPasswordTxt = null;
    target.tvUserLine = null;
    target.usernameView = null;
    target.etPhone = null;
    target.etCode = null;
    target.userPasswordsView = null;
    target.nextBtn = null;

    // Detaching the listeners stops the views from calling back into the activity after its fields
    // have been nulled.
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
