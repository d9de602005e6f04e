/*
 * Binds the views of ConsturctFindPassWordInModiActivity for ButterKnife: the constructor looks up
 * each view by id, stores it in the activity's field and attaches click listeners that forward to
 * the activity's onClick. unbind reverses this by nulling the fields and removing the listeners.
 * Binding has to happen after the layout is set, because lookups search the window's decor view.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctFindPassWordInModiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private ConsturctFindPassWordInModiActivity target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View returnLayoutView;
  private View imgCommonDeleteView;
  private View imgCommonDelete2View;
  private View nextMessageBtnView;

  @UiThread
  public ConsturctFindPassWordInModiActivity_ViewBinding(ConsturctFindPassWordInModiActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctFindPassWordInModiActivity_ViewBinding(final ConsturctFindPassWordInModiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout change that
    // drops one of these ids fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a double
    // tap on the submit button from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.newuserTxt = Utils.findRequiredViewAsType(source, R.id.newuser_txt, "field 'newuserTxt'", TextView.class);
    target.tvUserLine = Utils.findRequiredView(source, R.id.tv_user_line, "field 'tvUserLine'");
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // The et_phone view is stored in the activity's etUsername field, which the activity uses as
    // the new-password input.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etUsername'", EditText.class);
    target.forgetPasswordTxt = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'forgetPasswordTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
    target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    imgCommonDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLaytout2 = Utils.findRequiredViewAsType(source, R.id.relativeLaytout2, "field 'relativeLaytout2'", RelativeLayout.class);
    target.usernameView = Utils.findRequiredView(source, R.id.username_view, "field 'usernameView'");
    target.etUserPasswords = Utils.findRequiredViewAsType(source, R.id.et_userPasswords, "field 'etUserPasswords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_common_delete2, "field 'imgCommonDelete2' and method 'onClick'");
    target.imgCommonDelete2 = Utils.castView(view, R.id.img_common_delete2, "field 'imgCommonDelete2'", ImageButton.class);
    imgCommonDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userPasswordsView = Utils.findRequiredView(source, R.id.userPasswords_view, "field 'userPasswordsView'");
    view = Utils.findRequiredView(source, R.id.next_message_btn, "field 'nextMessageBtn' and method 'onClick'");
    target.nextMessageBtn = Utils.castView(view, R.id.next_message_btn, "field 'nextMessageBtn'", Button.class);
    nextMessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call has already cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsturctFindPassWordInModiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLayout = null;
    target.lineview = null;
    target.newuserTxt = null;
    target.tvUserLine = null;
    target.contentLayout = null;
    target.etUsername = null;
    target.forgetPasswordTxt = null;
    target.imgCommonDelete = null;
    target.relativeLaytout2 = null;
    target.usernameView = null;
    target.etUserPasswords = null;
    target.imgCommonDelete2 = null;
    target.userPasswordsView = null;
    target.nextMessageBtn = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views no
    // longer reference the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    imgCommonDeleteView.setOnClickListener(null);
    imgCommonDeleteView = null;
    imgCommonDelete2View.setOnClickListener(null);
    imgCommonDelete2View = null;
    nextMessageBtnView.setOnClickListener(null);
    nextMessageBtnView = null;
  }
}
