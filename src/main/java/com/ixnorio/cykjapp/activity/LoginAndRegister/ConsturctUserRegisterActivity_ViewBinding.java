/*
 * Generated view binding that looks up the registration screen's views and stores them into the
 * activity's fields. Seven of those views get a click listener that forwards to the activity's
 * single onClick. The constructor does all of the lookups and listener setup at once. unbind
 * reverses it, clearing the activity's view fields and detaching each listener, and it may run
 * only once per binding.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctUserRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private ConsturctUserRegisterActivity target;

  /**
   * Each clickable view is kept here, whether or not the activity also has a field for it, so that
   * unbind can remove its listener.
   */
  private View returnLayout;
  private View imgCommonDelete;
  private View imgCommonDelete2;
  private View imgCommonDelete3;
  private View registerBtn;
  private View regprotocolTxt;
  private View privacystateTxt;

  @UiThread
  public ConsturctUserRegisterActivity_ViewBinding(ConsturctUserRegisterActivity target) {
    // Binds against the window's decor view, so every id below must resolve anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctUserRegisterActivity_ViewBinding(final ConsturctUserRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string only
    // feeds that error message, naming the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before storing it; the untyped
    // reference is still kept below for listener removal.
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayout = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then passes the clicked view to target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lineview is stored as a plain View with no cast, so any view type in the layout satisfies
    // it.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.newuserTxt = Utils.findRequiredViewAsType(source, R.id.newuser_txt, "field 'newuserTxt'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // The field name etNickMame is kept exactly as the activity declares it, since the assignment
    // must match that field.
    target.etNickMame = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickMame'", EditText.class);
    target.forgetPasswordTxt = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'forgetPasswordTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
    target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    imgCommonDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.usernameView = Utils.findRequiredView(source, R.id.username_view, "field 'usernameView'");
    view = Utils.findRequiredView(source, R.id.img_common_delete2, "field 'imgCommonDelete2' and method 'onClick'");
    target.imgCommonDelete2 = Utils.castView(view, R.id.img_common_delete2, "field 'imgCommonDelete2'", ImageButton.class);
    imgCommonDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userPasswordsView = Utils.findRequiredView(source, R.id.userPasswords_view, "field 'userPasswordsView'");
    view = Utils.findRequiredView(source, R.id.img_common_delete3, "field 'imgCommonDelete3' and method 'onClick'");
    target.imgCommonDelete3 = Utils.castView(view, R.id.img_common_delete3, "field 'imgCommonDelete3'", ImageButton.class);
    imgCommonDelete3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userVerifyPasswordView = Utils.findRequiredView(source, R.id.verifypassword_view, "field 'userVerifyPasswordView'");
    target.sureDisplayPassword = Utils.findRequiredViewAsType(source, R.id.sure_DisplayPassword, "field 'sureDisplayPassword'", CheckBox.class);
    target.setDisplayPassword = Utils.findRequiredViewAsType(source, R.id.set_DisplayPassword, "field 'setDisplayPassword'", CheckBox.class);
    target.etUserPasswords = Utils.findRequiredViewAsType(source, R.id.et_userPasswords, "field 'etUserPasswords'", EditText.class);
    target.etVerifyPasswords = Utils.findRequiredViewAsType(source, R.id.et_verifypasswords, "field 'etVerifyPasswords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next get a listener but no activity field, so unbind only detaches them
    // and has no target field to clear.
    view = Utils.findRequiredView(source, R.id.regprotocol_txt, "method 'onClick'");
    regprotocolTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacystate_txt, "method 'onClick'");
    privacystateTxt = view;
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
    ConsturctUserRegisterActivity target = this.target;
    // A second call to unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so an exception partway through still marks the
    // binding as cleared.
    this.target = null;

    target.returnLayout = null;
    target.lineview = null;
    target.newuserTxt = null;
    target.contentLayout = null;
    target.etNickMame = null;
    target.forgetPasswordTxt = null;
    target.imgCommonDelete = null;
    target.usernameView = null;
    target.imgCommonDelete2 = null;
    target.userPasswordsView = null;
    target.imgCommonDelete3 = null;
    target.userVerifyPasswordView = null;
    target.sureDisplayPassword = null;
    target.setDisplayPassword = null;
    target.etUserPasswords = null;
    target.etVerifyPasswords = null;
    target.registerBtn = null;

    // The listeners are detached after the fields are cleared; without this step the views would
    // keep forwarding clicks to the activity after unbind.
    returnLayout.setOnClickListener(null);
    returnLayout = null;
    imgCommonDelete.setOnClickListener(null);
    imgCommonDelete = null;
    imgCommonDelete2.setOnClickListener(null);
    imgCommonDelete2 = null;
    imgCommonDelete3.setOnClickListener(null);
    imgCommonDelete3 = null;
    registerBtn.setOnClickListener(null);
    registerBtn = null;
    regprotocolTxt.setOnClickListener(null);
    regprotocolTxt = null;
    privacystateTxt.setOnClickListener(null);
    privacystateTxt = null;
  }
}
