/*
 * Runs the first step of phone-number registration or password reset. The user enters a phone
 * number, asks for an SMS code, types the code, and the activity checks both with the passcard
 * service before opening the next screen. The "type" extra picks the mode: 0 means registration,
 * and any other value takes the reset path, which changes the titles and the next activity.
 * Tapping next chains validateRegisterPhone, validatePhone, validateRegisterPhoneCode in
 * onSuccess, and then navigation. onSuccess tells replies apart by comparing TAGID with URLs
 * rebuilt from the phoneNumber and code fields, so those fields must keep the values they had when
 * the request was sent.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.content.Intent;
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

public class ConsturctFindPassWordInAuthActivity extends CommonBaseActivity  implements HttpUtilsInterface {

    /**
     * Stays -1 when no extra is passed; only 0 selects registration, so -1 and any other value
     * follow the password-reset path.
     */
    private int type = -1;

    /**
     * Set in initData and exposed through getInstance; onDestroy clears it only while it still
     * points at this activity.
     */
    private static  ConsturctFindPassWordInAuthActivity instance ;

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
    @BindView(R.id.tv_user_line)
    View tvUserLine;
    @BindView(R.id.username_view)
    View usernameView;
    @BindView(R.id.et_phone)
    EditTextWithDel etPhone;
    @BindView(R.id.et_userPasswords)
    EditText etCode;
    @BindView(R.id.userPasswords_view)
    View userPasswordsView;
    @BindView(R.id.next_message_btn)
    Button nextBtn;

    /**
     * Both fields are set from the inputs when a request is sent. Reply matching rebuilds URLs
     * from them.
     */
    private String phoneNumber;
    private String code;

    private Boolean sendMessageState = false;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // ButterKnife.bind must run before initData and setListener, because both use the bound
        // view fields.
        setContentView(R.layout.activity_cy_findpassword_onestep);
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private  void initData() {
        lineview.setVisibility(View.GONE);
        newuserTxt.getPaint().setFakeBoldText(true);
        forgetPasswordTxt.getPaint().setFakeBoldText(true);
        instance = this;

        Intent intent = getIntent();
        if (intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle != null ){
                // The default of -1 covers a bundle without the "type" key.
                type = bundle.getInt("type", -1);
            }
        }
        newuserTxt.setText(type == 0 ?"星河通行证" : "青鸟" );
        forgetPasswordTxt.setText(type == 0 ? "账号注册" : "忘记密码");
        // Sets the next button's starting background from whatever the fields hold at creation.
        jugeEditState();
    }

    public static  ConsturctFindPassWordInAuthActivity   getInstance(){
                return instance;
    }

    @Override
    protected void onDestroy() {
        // Checking identity means an older instance being destroyed cannot clear the reference to
        // a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public  void onfinish(){
        // Returns early while the activity is already finishing, so finish is not called a second
        // time.
        if (this == null || isFinishing()){
            return;
        }
        finish();
    }
    public  void setListener(){
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View view, boolean hasFoucus ) {
                // The underline turns dark on focus and grey on blur; the text watchers below also
                // recolour it by content.
                usernameView.setBackgroundColor(Color.parseColor(hasFoucus ? "#111111" : "#d3d3d3"));
            }
        });
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View view, boolean hasFoucus ) {
                userPasswordsView.setBackgroundColor(Color.parseColor(hasFoucus ? "#111111" : "#d3d3d3"));
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {}
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                String phoneInput = s.toString().trim();
                jugeEditState();
                // An empty field resets the underline to grey even while it has focus.
                usernameView.setBackgroundColor(Color.parseColor(phoneInput.length() > 0 ? "#111111" : "#d3d3d3"));

                // Only styles the get-code button: dark when isChinaMobile accepts the input, grey
                // otherwise. The click handler checks the number again on its own.
                authcodeBtn.setTextColor(CommonUtils.getColor(ConsturctFindPassWordInAuthActivity.this, AppUtility.isChinaMobile(phoneInput) ? R.color.color_main_font: R.color.font_text_hint_color));
                authcodeBtn.setBackground(CommonUtils.getDrawable(ConsturctFindPassWordInAuthActivity.this, AppUtility.isChinaMobile(phoneInput) ? R.drawable.shape_cy_rect_r4strike_black: R.drawable.shape_cy_rect_r4strike_d3d3d3));
            }
            @Override
            public void afterTextChanged( Editable s ) {
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {}
            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                String codeInput = s.toString().trim();
                jugeEditState();
                userPasswordsView.setBackgroundColor(Color.parseColor(codeInput.length() > 0 ? "#111111" : "#d3d3d3"));
            }
            @Override
            public void afterTextChanged( Editable s ) {
            }
        });

        // The delete icon clears both inputs and puts the get-code label back, so the next tap
        // sends a new code request.
        etPhone.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                etPhone.setText("");
                etCode.setText("");
                authcodeBtn.setText("获取验证码");
                sendMessageState = false;
            }
        });
    }

    @OnClick( {R.id.authcode_btn, R.id.next_message_btn,  R.id.return_layout} )
    public void onClick( View view ) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.next_message_btn:
                validateRegisterPhone();
                break;
            case R.id.authcode_btn:
                // Stored in the field so the reply and later requests rebuild the same URL.
                phoneNumber = etPhone.getText().toString().trim();
                if (AppUtility.isEmpty(phoneNumber)) {
                    AppUtility.showVipInfoToast("请输入手机号!");
                    return;
                }
                if (!AppUtility.isChinaMobile(phoneNumber)) {
                    AppUtility.showVipInfoToast("请输入有效手机号!");
                    return;
                }
                // The request is sent only if, after start(), the button's label equals the
                // get-code or retry text; otherwise the tap does nothing more.
                authcodeBtn.start();
                if (TextUtils.equals(authcodeBtn.getText().toString().trim(), "获取验证码") ||
                        TextUtils.equals(authcodeBtn.getText().toString().trim(), "重新获取")){
                        sendRegisterPhoneCode();
                }
                break;
        }
    }

    /**
     * Stores both inputs in the fields before checking them. The phone must pass isChinaMobile and
     * the code must be non-empty; a failure shows a toast and sends nothing.
     */
    public  void validateRegisterPhone(){
        phoneNumber = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        if (!AppUtility.isChinaMobile(phoneNumber)) {
            AppUtility.showVipInfoToast("请输入有效手机号!");
            return;
        }
        if (AppUtility.isEmpty(code)) {
            AppUtility.showVipInfoToast("请输入验证码!");
            return;
        }
        validatePhone();
    }

    public  void validatePhone(){
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-passcard/pass/validateRegisterPhone?authPhone=" + phoneNumber ), null, this, this , false);
    }
    public  void sendRegisterPhoneCode(){
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-passcard/pass/sendRegisterPhoneCode?authPhone=" + phoneNumber ), null, this, this , false);
    }

    public  void validateRegisterPhoneCode(){
        // The URL here must match the one onSuccess rebuilds from the same phoneNumber and code,
        // or its reply is ignored.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-passcard/pass/validateRegisterPhoneCode?authPhone=" + phoneNumber + "&code=" + code), null, this, this );
    }

    /**
     * onStart, onError and onAfter do nothing, so only onSuccess and onFail react to replies.
     */
    @Override   public void onStart( String TAGID, Request request ) {
    }

    // Responses are told apart by the request URL they were issued for
    @Override
    public void onSuccess( String TAGID, String response ) {
        // A null body is ignored, and the flow stops without a message.
        if (response != null){
            // When registering, the exact body "false" (the number is taken) stops the flow. Any other
            // non-null body, and any body when resetting a password, continues to the code check.
            if (TextUtils.equals(TAGID,HttpEnvConfig.getHttpUrl("service-passcard/pass/validateRegisterPhone?authPhone=" + phoneNumber))){
                LogUtils.d(response);
                if (type == 0 && TextUtils.equals(response, "false")){
                    AppUtility.showVipInfoToast("该手机号已被注册!");
                    return;
                }
                 validateRegisterPhoneCode();
            }else  if (TextUtils.equals(TAGID,HttpEnvConfig.getHttpUrl("service-passcard/pass/validateRegisterPhoneCode?authPhone=" + phoneNumber+"&code=" +code))){
                LogUtils.d(response);
                if (TextUtils.equals(response, "false")){
                    AppUtility.showVipInfoToast("验证码错误!");
                    return;
                }
                // The next screen reads these keys: "authphone", "code" and "type".
                Bundle bundle = new Bundle();
                bundle.putString("authphone",phoneNumber);
                bundle.putString("code",code);
                bundle.putInt("type",type);
                IntentUtil.get().goActivity(this, type == 0 ? ConsturctUserRegisterActivity.class : ConsturctFindPassWordInModiActivity.class,bundle);
            }
        }
    }

    @Override  public void onError( String TAGID, Response response ) {
    }

    @Override  public void onAfter( String TAGID ) {
    }

    @Override
    public void onFail( String TAGID, SimpleResponse simpleResponse ) {
       // Only a failed phone check shows a toast; failures of the send-code and code-check
       // requests pass silently.
       if (TextUtils.equals(TAGID,HttpEnvConfig.getHttpUrl("service-passcard/pass/validateRegisterPhone?authPhone=" + phoneNumber))){
           AppUtility.showVipInfoToast("验证手机号失败");
       }
    }

    // The next button is highlighted once a phone number and a 6-character code are entered
    private  void jugeEditState(){
        String phoneNumber = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // etCode.length() counts untrimmed characters while the emptiness check uses the trimmed
        // text. For example, "123456" passes, and so does " 12345", whose length is 6 and whose
        // trimmed form is non-empty.
        if (!AppUtility.isEmpty(phoneNumber)&& !AppUtility.isEmpty(code) && etCode.length()  == 6 ){
            nextBtn.setBackground(CommonUtils.getDrawable(this, R.drawable.shape_rect_r4_blue));
        }else{
            nextBtn.setBackground(CommonUtils.getDrawable(this, R.drawable.shape_rect_r4_d3d3d3));
        }
    }
}
