/*
 * Runs a phone-plus-SMS-code login form. Text watchers rerun jugeEditState on every keystroke to
 * restyle the underlines and the submit button. The get-code button first calls validatePhone, and
 * onSuccess starts the countdown and asks the server to send a code only when the reply is not
 * "true". Submitting calls no endpoint itself: it posts a sticky CommonEvent carrying the phone,
 * the code and a source string, at most once per second. phoneNumber is shared state that every
 * keystroke rewrites, and onSuccess rebuilds the URL from it to match replies, so a number edited
 * mid-request causes that reply to be ignored.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.EditTextWithDel;
import com.ixnorio.cykjapp.view.button.TimingButton;

public class ConstructMessageAuthFragement extends CommonBaseFragment implements HttpUtilsInterface {
    @BindView(R.id.newuser_txt)
   TextView newuserTxt;
    private String phoneNumber;
    private String code;
    /**
     * Static, so the one-second submit throttle is shared by every instance and survives view
     * recreation; starting at 0 lets the first submit through.
     */
    private static long lastTimeDialog = 0;
    @BindView(R.id.authcode_btn)
    TimingButton authcodeBtn;
   @BindView(R.id.mask)
   View mask;
    @BindView(R.id.rlyt3)
    RelativeLayout rlyt3;
    @BindView(R.id.submit_message_btn)
    Button submitMessageBtn;
    @BindView(R.id.passowordLaytout2)
    RelativeLayout passowordLaytout2;
    @BindView(R.id.et_phone)
    EditTextWithDel etPhone;
    @BindView(R.id.img_common_delete2)
    ImageButton imgCommonDelete2;
    @BindView(R.id.et_userPasswords)
    EditText etCode;
    @BindView(R.id.username_view)
    View usernameView;
    @BindView(R.id.userPasswords_view)
    View userPasswordsView;
    @BindView(R.id.onboard_ll_container)
    LinearLayout onboardLlContainer;
    @BindView(R.id.relativeLaytout3)
    RelativeLayout relativeLaytout3;
    @BindView(R.id.relativeLaytout2)
    RelativeLayout relativeLaytout2;
    @BindView(R.id.layout_login_main)
    RelativeLayout layoutLoginMain;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_messageauth_login, container, false);
        // Binding must come before initData and setListener, because both read the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initData();
        setListener();
        return view;
    }

    public void initData() {
        jugeEditState();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why onSuccess checks authcodeBtn before
        // using it.
        unbinder.unbind();
    }
    public void setListener() {
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.setEditFocusView(usernameView, hasFocus);
            }
        });

        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
                String phones = s.toString().trim();
                jugeEditState();
                usernameView.setBackgroundColor(phones.length() > 0 ? CommonUtils.getColor(getActivity(), R.color.color_main_font) : CommonUtils.getColor(getActivity(), R.color.underline));
                // These colors are only a visual cue; onClick re-checks the number with the same
                // isChinaMobile test before requesting a code.
                authcodeBtn.setTextColor(AppUtility.isChinaMobile(phones)? CommonUtils.getColor(getActivity(),R.color.color_main_font):CommonUtils.getColor(getActivity(),R.color.font_text_hint_color));
                authcodeBtn.setBackground(AppUtility.isChinaMobile(phones)?CommonUtils.getDrawable(getActivity(),R.drawable.shape_cy_rect_r4strike_black):CommonUtils.getDrawable(getActivity(),R.drawable.shape_cy_rect_r4strike_d3d3d3));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phones = s.toString().trim();
                jugeEditState();
                userPasswordsView.setBackgroundColor(phones.length() > 0 ? CommonUtils.getColor(getActivity(), R.color.color_main_font) : CommonUtils.getColor(getActivity(), R.color.underline));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clears both inputs and sets the code button back to its idle look and to one of the two
        // labels onClick accepts, so the next tap can request a code again.
        etPhone.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                etPhone.setText("");
                etCode.setText("");
                authcodeBtn.setTextColor(CommonUtils.getColor(getActivity(), R.color.font_text_hint_color));
                authcodeBtn.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.shape_cy_rect_r4strike_d3d3d3));
                authcodeBtn.setText("获取验证码");
            }
        });
    }

    /**
     * Stores the trimmed inputs in the shared fields and turns submit blue only when both are
     * non-empty and the code box holds exactly 6 characters, e.g. "123456" gives blue and "12345"
     * gives grey. Only the background changes; the button stays clickable and validateLogin
     * applies its own checks.
     */
    private void jugeEditState() {
        phoneNumber = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        // etCode.length() counts the untrimmed text, while the emptiness checks use the trimmed
        // copies.
        if (!AppUtility.isEmpty(phoneNumber) && !AppUtility.isEmpty(code) && etCode.length() == 6) {
            submitMessageBtn.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.shape_rect_r4_blue));
        } else {
            submitMessageBtn.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.shape_rect_r4_d3d3d3));
        }
    }

    @OnClick({R.id.newuser_txt,R.id.authcode_btn, R.id.submit_message_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.authcode_btn:
                 phoneNumber = etPhone.getText().toString().trim();
                if (AppUtility.isEmpty(phoneNumber)) {
                    AppUtility.showVipInfoToast("请输入手机号!");
                } else if (!AppUtility.isChinaMobile(phoneNumber)) {
                    AppUtility.showVipInfoToast("请输入有效手机号!");
                } else {
                    // A code is requested only while the button shows one of its two idle labels;
                    // any other label makes the tap do nothing here.
                    if (TextUtils.equals(authcodeBtn.getText().toString().trim(), "获取验证码") || TextUtils.equals(authcodeBtn.getText().toString().trim(), "重新获取")) {
                        validatePhone();
                    }
                }
                break;
            case R.id.submit_message_btn:
                validateLogin();
                break;
            case R.id.newuser_txt:
                Bundle bundle = new Bundle();
                // Passes type 0 to the next screen in the bundle.
                bundle.putInt("type", 0);
                IntentUtil.get().goActivity(getActivity(), ConsturctFindPassWordInAuthActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    //判断手机号是否存在
    public void validatePhone() {
        // The phone number is appended to the query string unencoded; onSuccess identifies the
        // reply by rebuilding this exact URL as the tag.
        String phoneUrl = HttpEnvConfig.getHttpUrl("service-passcard/pass/validateRegisterPhone?authPhone=" + phoneNumber);
        HttpUtils.getRequets(phoneUrl, null, this, getActivity(), false);
    }

    //发送验证码接口
    public void sendLoginPhoneCode() {
        String codeUrl = HttpEnvConfig.getHttpUrl("service-passcard/pass/sendLoginPhoneCode?authPhone=" + phoneNumber);
        // Sent without a token. onSuccess matches no tag for this URL, so its reply has no effect
        // here.
        HttpUtils.postRequestNoTokens(codeUrl, null, this, getActivity(), false);
    }

    public void validateLogin() {
        phoneNumber = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        if (!AppUtility.isChinaMobile(phoneNumber)) {
            AppUtility.showVipInfoToast("请输入有效手机号!");
        } else if (AppUtility.isEmpty(code)) {
            AppUtility.showVipInfoToast("请输入验证码!");
        } else {
            // A second submit within 1000 ms of the last one posted is dropped without feedback,
            // e.g. a post at 5000 ms blocks 5600 ms but lets 6100 ms through.
            if (System.currentTimeMillis() - lastTimeDialog < 1000) {
            } else {
                // Posted as a sticky event, so a subscriber that registers after this call still
                // receives it; the third argument marks this form as the source.
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(phoneNumber, code, "ConstructMessageAuth"));
                lastTimeDialog= System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onSuccess(String tag, String response) {
        if (response != null) {
            if (TextUtils.equals(tag,HttpEnvConfig.getHttpUrl("service-passcard/pass/validateRegisterPhone?authPhone="+phoneNumber))) {
                // Exactly "true" only shows the unregistered-number toast; any other non-null body
                // moves on to sending a code.
                if (TextUtils.equals(response, "true")) {
                    AppUtility.showVipInfoToast("该手机号未注册!");
                } else if (authcodeBtn != null) {
                    // The countdown starts before the send request and does not depend on whether
                    // sending succeeds.
                    authcodeBtn.start();
                    sendLoginPhoneCode();
                }
            }
        }
    }

    /**
     * Failures, errors and request start or end events give no feedback from this fragment.
     */
    @Override
    public void onFail(String tag, SimpleResponse errorInfo) {

    }

    @Override
    public void onError(String tag, Response<String> response) {

    }

    @Override
    public void onStart(String tag, Request<String, ? extends Request> request) {

    }

    @Override
    public void onAfter(String tag) {

    }
}
