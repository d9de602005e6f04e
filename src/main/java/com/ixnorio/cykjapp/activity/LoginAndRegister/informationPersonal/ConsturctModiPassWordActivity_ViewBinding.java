/*
 * Links ConsturctModiPassWordActivity's bound fields to the views in its layout. It sends clicks
 * on the return area, the code button and the next button to the screen's onClick. Each lookup
 * throws, with a message naming the field, if a required view is missing or has the wrong type.
 * unbind undoes this once, clearing the fields and removing the click listeners.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal;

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

public class ConsturctModiPassWordActivity_ViewBinding implements Unbinder {
    private ConsturctModiPassWordActivity target;

    /**
     * These keep the three clickable views so that unbind can remove their listeners after the
     * screen's fields have been set to null.
     */
    private View returnLayoutView;
    private View authcodeBtnView;
    private View nextBtnView;

    @UiThread
    public ConsturctModiPassWordActivity_ViewBinding(ConsturctModiPassWordActivity target) {
        // Searches from the window's decor view, so the screen must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsturctModiPassWordActivity_ViewBinding(final ConsturctModiPassWordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
        target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
        returnLayoutView = view;
        // Closely repeated clicks are filtered out before the click is passed on. All three
        // buttons share the one onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Uses the untyped lookup, since lineview is a plain View and needs no cast.
        target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
        view = Utils.findRequiredView(source, R.id.authcode_btn, "field 'authcodeBtn' and method 'onClick'");
        target.authcodeBtn = Utils.castView(view, R.id.authcode_btn, "field 'authcodeBtn'", TimingButton.class);
        authcodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
        target.newuserTxt = Utils.findRequiredViewAsType(source, R.id.newuser_txt, "field 'newuserTxt'", TextView.class);
        target.forgetPasswordTxt = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'forgetPasswordTxt'", TextView.class);
        target.usernameView = Utils.findRequiredView(source, R.id.username_view, "field 'usernameView'");
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextWithDel.class);
        // etCode is bound to the et_userPasswords id, not to an id named after the code.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_userPasswords, "field 'etCode'", EditText.class);
        target.userPasswordsView = Utils.findRequiredView(source, R.id.userPasswords_view, "field 'userPasswordsView'");
        view = Utils.findRequiredView(source, R.id.next_message_btn, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view, R.id.next_message_btn, "field 'nextBtn'", Button.class);
        nextBtnView = view;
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
        ConsturctModiPassWordActivity target = this.target;
        // A second call throws, so unbind can run only once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the screen reference first, so any later call hits the check above.
        this.target = null;

        target.returnLayout = null;
        target.lineview = null;
        target.authcodeBtn = null;
        target.tvTimechooce = null;
        target.newuserTxt = null;
        target.forgetPasswordTxt = null;
        target.usernameView = null;
        target.etPhone = null;
        target.etCode = null;
        target.userPasswordsView = null;
        target.nextBtn = null;

        // Each listener holds the screen. Removing them stops the views from keeping it in memory.
        returnLayoutView.setOnClickListener(null);
        returnLayoutView = null;
        authcodeBtnView.setOnClickListener(null);
        authcodeBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
