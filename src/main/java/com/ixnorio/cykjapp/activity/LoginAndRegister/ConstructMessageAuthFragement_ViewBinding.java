/*
 * Looks up every @BindView field of ConstructMessageAuthFragement in its inflated layout and
 * routes taps on its three clickable views to the fragment's single onClick(View), which switches
 * on the view id. ButterKnife.bind creates it in onCreateView, and onDestroyView calls unbind.
 * Construction throws if any required view is missing or has the wrong type. unbind sets every
 * bound field to null, removes the three listeners and refuses a second call.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.EditTextWithDel;
import com.ixnorio.cykjapp.view.button.TimingButton;

public class ConstructMessageAuthFragement_ViewBinding implements Unbinder {
  private ConstructMessageAuthFragement target;

  /**
   * These three hold the clickable views so unbind can still remove their listeners after the
   * fragment's fields are set to null.
   */
  private View newuserView;

  private View submitMessageView;

  private View authcodeView;

  @UiThread
  public ConstructMessageAuthFragement_ViewBinding(final ConstructMessageAuthFragement target,
      View source) {
    this.target = target;

    View view;
    target.relativeLaytout2 = Utils.findRequiredViewAsType(source, R.id.relativeLaytout2, "field 'relativeLaytout2'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextWithDel.class);
    // Plain View fields need no cast, so the untyped lookup is enough.
    target.usernameView = Utils.findRequiredView(source, R.id.username_view, "field 'usernameView'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_userPasswords, "field 'etCode'", EditText.class);
    target.userPasswordsView = Utils.findRequiredView(source, R.id.userPasswords_view, "field 'userPasswordsView'");
    // One lookup serves both the field and the listener, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.submit_message_btn, "field 'submitMessageBtn' and method 'onClick'");
    target.submitMessageBtn = Utils.castView(view, R.id.submit_message_btn, "field 'submitMessageBtn'", Button.class);
    submitMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the fragment's shared onClick tell the three buttons apart
        // by getId.
        target.onClick(p0);
      }
    });
    target.imgCommonDelete2 = Utils.findRequiredViewAsType(source, R.id.img_common_delete2, "field 'imgCommonDelete2'", ImageButton.class);
    target.passowordLaytout2 = Utils.findRequiredViewAsType(source, R.id.passowordLaytout2, "field 'passowordLaytout2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.authcode_btn, "field 'authcodeBtn' and method 'onClick'");
    target.authcodeBtn = Utils.castView(view, R.id.authcode_btn, "field 'authcodeBtn'", TimingButton.class);
    authcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLaytout3 = Utils.findRequiredViewAsType(source, R.id.relativeLaytout3, "field 'relativeLaytout3'", RelativeLayout.class);
    target.onboardLlContainer = Utils.findRequiredViewAsType(source, R.id.onboard_ll_container, "field 'onboardLlContainer'", LinearLayout.class);
    target.layoutLoginMain = Utils.findRequiredViewAsType(source, R.id.layout_login_main, "field 'layoutLoginMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.newuser_txt, "field 'newuserTxt' and method 'onClick'");
    target.newuserTxt = Utils.castView(view, R.id.newuser_txt, "field 'newuserTxt'", TextView.class);
    newuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlyt3 = Utils.findRequiredViewAsType(source, R.id.rlyt3, "field 'rlyt3'", RelativeLayout.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructMessageAuthFragement target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails instead of
    // working on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLaytout2 = null;
    target.etPhone = null;
    target.usernameView = null;
    target.etCode = null;
    target.userPasswordsView = null;
    target.submitMessageBtn = null;
    target.imgCommonDelete2 = null;
    target.passowordLaytout2 = null;
    target.authcodeBtn = null;
    target.relativeLaytout3 = null;
    target.onboardLlContainer = null;
    target.layoutLoginMain = null;
    target.newuserTxt = null;
    target.rlyt3 = null;
    target.mask = null;

    // Each anonymous listener holds the fragment, so removing them stops the detached views from
    // keeping it reachable.
    submitMessageView.setOnClickListener(null);
    submitMessageView = null;
    authcodeView.setOnClickListener(null);
    authcodeView = null;
    newuserView.setOnClickListener(null);
    newuserView = null;
  }
}
