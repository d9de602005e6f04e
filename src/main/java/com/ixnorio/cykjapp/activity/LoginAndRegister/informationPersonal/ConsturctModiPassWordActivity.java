/*
 * Runs the first step of changing a password. The user confirms the phone number they are logged
 * in with, asks for an SMS code and types it in, then the screen opens
 * ConsturctFindPassWordInModiActivity. Text watchers keep the field underlines, the code button's
 * look and the next button's background in line with what is typed, mostly through jugeEditState.
 * Clicks check the input on the device first. They then start requests whose results all come back
 * through onSuccess and onFail, which tell the replies apart by their URL. phoneNumber and code
 * are shared fields, rewritten on every check, so later requests use whatever they last read.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctFindPassWordInModiActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.EditTextWithDel;
import com.ixnorio.cykjapp.view.button.TimingButton;

/**
 * 修改密码 --手机验证码界面
 */
public class ConsturctModiPassWordActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;

    @BindView(R.id.lineview)
    View lineview;

    @BindView(R.id.authcode_btn)
    TimingButton authcodeBtn;

    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;

    @BindView(R.id.newuser_txt)
    TextView newuserTxt;
    @BindView(R.id.tv_forget_password)
    TextView forgetPasswordTxt;


    @BindView(R.id.username_view)
    View usernameView;

    @BindView(R.id.et_phone)
    EditTextWithDel etPhone;

    @BindView(R.id.userPasswords_view)
    View userPasswordsView;

    @BindView(R.id.et_userPasswords)
    EditText etCode;

    @BindView(R.id.next_message_btn)
    Button nextBtn;

    private String phoneNumber;
    private String code;
    /**
     * This is never changed here. It is sent as "type" in the bundle given to the next screen.
     */
    private int type = 1;
    /**
     * Holds the most recently created screen. It is set in initData and cleared in onDestroy.
     */
    private static ConsturctModiPassWordActivity instance ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_findpassword_onestep);
        // Binding has to come after setContentView, because it looks up views in the layout that
        // was just set, and initData uses those bound fields.
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void initData() {

        lineview.setVisibility(View.GONE);
        newuserTxt.getPaint().setFakeBoldText(true);
        forgetPasswordTxt.getPaint().setFakeBoldText(true);
        instance = this;
        newuserTxt.setText("飞燕");
        forgetPasswordTxt.setText("密码设置");
        // The watchers are added later in setListener, so this setText does not restyle the code
        // button. The next two lines set the active style by hand for the prefilled number.
        etPhone.setText(AppUtility.getBuildLoginMobile());
        authcodeBtn.setTextColor(CommonUtils.getColor(this,R.color.color_main_font));
        authcodeBtn.setBackground(CommonUtils.getDrawable(this,R.drawable.shape_cy_rect_r4strike_black));

        // This sets the next button's first background from the prefilled phone and the empty code
        // field.
        jugeEditState();

    }

    /**
     * Returns null before any screen has run initData and after the latest one is destroyed.
     */
    public static  ConsturctModiPassWordActivity getInstance(){
        return instance;
    }

    /**
     * Finishes only if the screen is not already finishing, so a repeat call does nothing.
     */
    public void onfinish() {
        if (this != null && !this.isFinishing()) {
            this.finish();
        }
    }


    public void setListener() {
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                CommonUtils.setEditFocusView(usernameView, hasFocus);
            }
        });

        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                CommonUtils.setEditFocusView(userPasswordsView, hasFocus);
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String content = charSequence.toString().trim();
                jugeEditState();
                // The underline is dark while the trimmed text is not empty and light grey when it
                // is empty.
                usernameView.setBackgroundColor(Color.parseColor(content.length() > 0 ? "#111111" : "#d3d3d3"));
                // The code button is only styled here. It looks active when isChinaMobile accepts
                // the text, but clicks are still checked in onClick.
                authcodeBtn.setTextColor(CommonUtils.getColor(ConsturctModiPassWordActivity.this, AppUtility.isChinaMobile(content) ? R.color.color_main_font : R.color.font_text_hint_color));
                authcodeBtn.setBackground(CommonUtils.getDrawable(ConsturctModiPassWordActivity.this, AppUtility.isChinaMobile(content) ? R.drawable.shape_cy_rect_r4strike_black : R.drawable.shape_cy_rect_r4strike_d3d3d3));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String content = charSequence.toString().trim();

                jugeEditState();
                userPasswordsView.setBackgroundColor(Color.parseColor(content.length() > 0 ? "#111111" : "#d3d3d3"));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Clearing the phone also clears the code and resets the button label. Both setText calls
        // fire their watchers, so jugeEditState runs again.
        etPhone.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                etPhone.setText("");
                etCode.setText("");
                authcodeBtn.setText("获取验证码");
            }
        });
    }

    @OnClick({R.id.next_message_btn, R.id.authcode_btn, R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_message_btn:

                validateRegisterPhone();

                break;
            case R.id.authcode_btn:
                // Checks run in this order: empty number, invalid number, number different from
                // the login mobile. A code is asked for only when all three pass.
                phoneNumber = etPhone.getText().toString().trim();
                if (AppUtility.isEmpty(phoneNumber)) {
                    AppUtility.showVipInfoToast("请输入手机号!");
                } else {
                    if (AppUtility.isChinaMobile(phoneNumber)) {
                        if (TextUtils.equals(AppUtility.getBuildLoginMobile(), phoneNumber)) {
                            authcodeBtn.start();
                            // After start(), the request is sent only if the label reads one of
                            // the two idle texts. The request carries no phone number and has a
                            // null body.
                            if (TextUtils.equals(authcodeBtn.getText().toString().trim(), "获取验证码") || TextUtils.equals(authcodeBtn.getText().toString().trim(), "重新获取")) {
                                sendRegisterPhoneCode();
                            }
                        } else {
                            AppUtility.showVipInfoToast("请输入当前登录手机号!");
                        }
                    } else {
                        AppUtility.showVipInfoToast("请输入有效手机号!");
                    }
                }

                break;
            case R.id.return_layout:
                AppUtility.hintKeyBoard(this);
                finish();
                break;

        }
    }

    /**
     * 校验输入的手机号和验证码后验证手机号
     */
    public void validateRegisterPhone() {
        phoneNumber = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();

        // Checks the number's format, then that a code was entered, then that the number matches
        // the login mobile. The first failure shows its toast and stops.
        if (!AppUtility.isChinaMobile(phoneNumber)) {
            AppUtility.showVipInfoToast("请输入有效手机号!");
        } else if (AppUtility.isEmpty(code)) {
            AppUtility.showVipInfoToast("请输入验证码!");
        } else {
            if (TextUtils.equals(AppUtility.getBuildLoginMobile(), phoneNumber)) {
                validatePhone();

            } else {
                AppUtility.showVipInfoToast("请输入当前登录手机号!");
            }
        }
    }

    /**
     * /pass/validateRegisterPhone 验证手机号是否已注册
     */
    public void validatePhone() {
        // The first of two requests. onSuccess sends the code check only if this reply is not
        // "true".
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(String.format("service-passcard/pass/validateRegisterPhone?authPhone=%1$s", phoneNumber)), null, this, this, false);
    }

    /**
     * 获取手机验证码
     */
    public void sendRegisterPhoneCode() {
        // onSuccess has no branch for this URL, so a successful send has no further effect. Only a
        // failure is reported, in onFail.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-passcard/sendChangePwdMsg"), null, this, this, false);
    }

    /**
     * 验证验证码
     */
    public void validateRegisterPhoneCode() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(String.format("service-passcard/validateChangePwdCode?authPhone=%1$s&code=%2$s", phoneNumber, code)), null, this, this);
    }

    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            // The URL is rebuilt from the current phoneNumber. It matches only while the field
            // still holds the number the request was sent with.
            if (TextUtils.equals(url, HttpEnvConfig.getHttpUrl(String.format("service-passcard/pass/validateRegisterPhone?authPhone=%1$s", phoneNumber)))) {
                LogUtils.d(response);
                // A reply of "true" shows the not-registered toast. Any other text goes on to
                // check the code.
                if (TextUtils.equals(response, "true")) {
                    AppUtility.showVipInfoToast("该手机号未被注册!");
                } else {
                    validateRegisterPhoneCode();
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/validateChangePwdCode"))) {
                LogUtils.d(response);
                if (TextUtils.equals(response, "false")) {
                    AppUtility.showVipInfoToast("验证码错误!");

                } else {
                    // The next screen gets the keys "authphone", "code" and "type", taken from the
                    // fields as they are now.
                    Bundle bundle = new Bundle();
                    bundle.putString("authphone", phoneNumber);
                    bundle.putString("code", code);
                    bundle.putInt("type", type);
                    IntentUtil.get().goActivity(ConsturctModiPassWordActivity.this, ConsturctFindPassWordInModiActivity.class, bundle);
                }
            }

        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // Only a failed code send gives feedback. Failures on the other two URLs are dropped
        // without a message.
        if (TextUtils.equals(url, HttpEnvConfig.getHttpUrl("service-passcard/sendChangePwdMsg"))) {
            AppUtility.showVipInfoToast("验证手机号失败");
        }
    }

    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }

    private void jugeEditState() {
        phoneNumber = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        // The code must be exactly six characters long. With a phone entered, "12345" keeps the
        // grey background and "123456" turns it blue. Only the look changes, and clicking still
        // runs validateRegisterPhone.
        if (!AppUtility.isEmpty(phoneNumber) && !AppUtility.isEmpty(code) && etCode.length() == 6) {
            nextBtn.setBackground(CommonUtils.getDrawable(this,R.drawable.shape_rect_r4_blue));
        } else {
            nextBtn.setBackground(CommonUtils.getDrawable(this,R.drawable.shape_rect_r4_d3d3d3));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtility.hintKeyBoard(this);
        // The shared reference is cleared only if it still points to this screen, so a newer
        // screen stays reachable through getInstance.
        if (instance == this) {
            instance = null;
        }
    }
}
