/*
 * Runs the password login form. onCreateView binds the views, initData fills the fields from saved
 * preferences and styles the submit button, and setListener then wires the focus, text, clear and
 * show-password handlers. Typing keeps the button style and the field underlines in step with the
 * content. A valid submit hands the trimmed account and password to the login page through an
 * event instead of calling a server. The two links open the same verification activity with a
 * different type extra.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.EditTextWithDel;

/**
 * 密码登录页（登录页第一个标签）。
 * Account (phone or pass ID) and password login. Like ConstructMessageAuthFragement it sends no
 * request itself: a valid submit posts the sticky CommonEvent(account, password,
 * "ConstructPasswordAuth"), and ConsturctLoginTabActivity hashes the password and logs in. The
 * account and the password's MD5 digest saved by the last password login ("usecount"/"password")
 * are filled in; the login page sends a filled-in digest as it is.
 */
public class ConstructPasswordAuthFragement extends CommonBaseFragment implements View.OnClickListener {
    /**
     * Static, so the 1000 ms submit guard in validateLogin is shared by every instance of this
     * fragment, as in the SMS login page.
     */
    private static long lastTimeDialog = 0;
    /**
     * Account field with a delete icon; clearing it also clears the password.
     */
    private EditTextWithDel etPhone;
    private EditText etPassword;
    /**
     * Underline views under each field, recoloured on focus and on text change.
     */
    private View usernameView;
    private View userPasswordsView;
    private CheckBox setDisplayPassword;
    private Button submitBtn;
    private TextView newuserTxt;
    private TextView forgetPasswordTxt;
    /**
     * Trimmed account and password, refreshed by jugeEditState on every edit and again by
     * validateLogin before sending.
     */
    private String loginKey;
    private String password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_passwordauth_login, container, false);
        etPhone = (EditTextWithDel) view.findViewById(R.id.et_phone);
        etPassword = (EditText) view.findViewById(R.id.et_userPasswords);
        usernameView = view.findViewById(R.id.username_view);
        userPasswordsView = view.findViewById(R.id.userPasswords_view);
        setDisplayPassword = (CheckBox) view.findViewById(R.id.set_DisplayPassword);
        submitBtn = (Button) view.findViewById(R.id.submit_btn);
        newuserTxt = (TextView) view.findViewById(R.id.newuser_txt);
        forgetPasswordTxt = (TextView) view.findViewById(R.id.tv_forget_password);
        // initData runs before setListener, so filling the fields does not fire the text watchers.
        // The explicit jugeEditState call styles the button, but the underlines keep the layout
        // colour even when both fields are prefilled.
        initData();
        setListener();
        return view;
    }

    public void initData() {
        // 记住的账号和密码MD5摘要（密码登录成功后由登录页保存，退出登录时清空密码）
        etPhone.setText(PrefUtility.get("usecount", ""));
        // An empty preference leaves the field empty and the button grey.
        etPassword.setText(PrefUtility.get("password", ""));
        jugeEditState();
    }

    public void setListener() {
        submitBtn.setOnClickListener(this);
        newuserTxt.setOnClickListener(this);
        forgetPasswordTxt.setOnClickListener(this);
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus highlight changes only the underline view, through CommonUtils.
                CommonUtils.setEditFocusView(usernameView, hasFocus);
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.setEditFocusView(userPasswordsView, hasFocus);
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jugeEditState();
                // Text that is blank after trim counts as empty: typing only spaces keeps the
                // underline colour.
                usernameView.setBackgroundColor(s.toString().trim().length() > 0 ? CommonUtils.getColor(getActivity(), R.color.color_main_font) : CommonUtils.getColor(getActivity(), R.color.underline));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jugeEditState();
                userPasswordsView.setBackgroundColor(s.toString().trim().length() > 0 ? CommonUtils.getColor(getActivity(), R.color.color_main_font) : CommonUtils.getColor(getActivity(), R.color.underline));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // 清空账号时一并清空密码
                etPhone.setText("");
                etPassword.setText("");
            }
        });
        setDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 显示/隐藏密码，光标留在末尾
                etPassword.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etPassword.setSelection(etPassword.getText().length());
            }
        });
    }

    private void jugeEditState() {
        loginKey = etPhone.getText().toString().trim();
        // Both values are trimmed, so a field holding only spaces leaves the button grey.
        password = etPassword.getText().toString().trim();
        // Active style once both fields are filled; the click is checked again in validateLogin.
        if (!AppUtility.isEmpty(loginKey) && !AppUtility.isEmpty(password)) {
            submitBtn.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.shape_rect_r4_blue));
        } else {
            submitBtn.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.shape_rect_r4_d3d3d3));
        }
    }

    @Override
    public void onClick(View view) {
        // One bundle per click; only the two link branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.submit_btn:
                validateLogin();
                break;
            case R.id.newuser_txt:
                //新用户注册：先验证手机号
                bundle.putInt("type", 0);
                IntentUtil.get().goActivity(getActivity(), ConsturctFindPassWordInAuthActivity.class, bundle);
                break;
            case R.id.tv_forget_password:
                //忘记密码
                bundle.putInt("type", 1);
                IntentUtil.get().goActivity(getActivity(), ConsturctFindPassWordInAuthActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    public void validateLogin() {
        loginKey = etPhone.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        // The account is checked first, so when both fields are empty only the account toast is
        // shown.
        if (AppUtility.isEmpty(loginKey)) {
            AppUtility.showVipInfoToast("请输入手机号或通行证号!");
        } else if (AppUtility.isEmpty(password)) {
            AppUtility.showVipInfoToast("请输入密码!");
        } else {
            // Submits within 1000 ms of the last posted event are dropped.
            if (System.currentTimeMillis() - lastTimeDialog >= 1000) {
                // Sticky, so the login page receives the account, the password and the
                // "ConstructPasswordAuth" source even if it registers later.
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(loginKey, password, "ConstructPasswordAuth"));
                // The timestamp moves only when an event is sent. Submits at 0, 600 and 1100 ms
                // send at 0 and 1100, since 1100 - 0 >= 1000 while 600 - 0 < 1000. The validation
                // toasts are not throttled.
                lastTimeDialog = System.currentTimeMillis();
            }
        }
    }
}
