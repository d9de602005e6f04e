/*
 * Runs the last registration step: three text fields with the same underline and delete-button
 * behaviour, two checkboxes that show or hide the passwords, and a register button that turns blue
 * once the inputs look complete. Tapping register checks the inputs again, hashes the password and
 * posts it with the phone and code taken from the intent extras. Only a reply tagged with the
 * registration URL moves on to the success screen. The static instance is what other screens use
 * to close this one, so it is set in initData and cleared in onDestroy.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.webview.CommonWebViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.MD5Utils;
import com.zentarix.common.config.HttpEnvConfig;
import com.zentarix.common.config.Service;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 账号注册：最后一步（昵称、密码、确认密码）。
 * Opened by ConsturctFindPassWordInAuthActivity (type 0) with the checked "authphone" and "code".
 * The password is sent as MD5Utils.getIMMD5 of the typed text, the same hash the password login
 * sends. The reply is the new pass ID, shown by ConsturctRegiSuccessInfoActivity, which closes
 * this screen and the phone step through their getInstance().onfinish().
 */
public class ConsturctUserRegisterActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Assigned in initData, so getInstance returns whichever instance ran initData last,
     * until that instance is destroyed.
     */
    private static ConsturctUserRegisterActivity instance;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.newuser_txt)
    TextView newuserTxt;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.et_nickname)
    EditText etNickMame;
    @BindView(R.id.tv_forget_password)
    TextView forgetPasswordTxt;
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;
    @BindView(R.id.username_view)
    View usernameView;
    @BindView(R.id.img_common_delete2)
    ImageButton imgCommonDelete2;
    @BindView(R.id.userPasswords_view)
    View userPasswordsView;
    @BindView(R.id.img_common_delete3)
    ImageButton imgCommonDelete3;
    @BindView(R.id.verifypassword_view)
    View userVerifyPasswordView;
    @BindView(R.id.sure_DisplayPassword)
    CheckBox sureDisplayPassword;
    @BindView(R.id.set_DisplayPassword)
    CheckBox setDisplayPassword;
    @BindView(R.id.et_userPasswords)
    EditText etUserPasswords;
    @BindView(R.id.et_verifypasswords)
    EditText etVerifyPasswords;
    @BindView(R.id.register_btn)
    Button registerBtn;
    /**
     * Default to "" so the request map still gets a value when the intent carries no extras or
     * lacks these keys.
     */
    private String authphone = "";
    private String code = "";
    /**
     * Set on each register tap; pwd is kept after the request so onSuccess can pass the plain
     * password on.
     */
    private String nickName, pwd, surePwd, md5_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_user_register);
        // Binding has to happen before initData, which reads the bound views; calling it later
        // would leave them null.
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void initData() {
        instance = this;
        lineview.setVisibility(View.GONE);
        newuserTxt.getPaint().setFakeBoldText(true);
        forgetPasswordTxt.getPaint().setFakeBoldText(true);
        newuserTxt.setText("星河通行证");
        forgetPasswordTxt.setText("账号注册");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                authphone = bundle.getString("authphone", "");
                code = bundle.getString("code", "");
            }
        }
        // Paints the button for the starting state; with all fields empty this gives the grey
        // shape.
        jugeEditState();
    }

    public static ConsturctUserRegisterActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static field; clearing it only when it is
        // this one keeps that newer instance reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void onfinish() {
        // Returning when already finishing avoids a second finish call.
        if (isFinishing()) {
            return;
        }
        finish();
    }

    /**
     * Each field gets its own underline and delete button through watch, and each checkbox
     * controls only its own password field.
     */
    public void setListener() {
        watch(etNickMame, usernameView, imgCommonDelete);
        watch(etUserPasswords, userPasswordsView, imgCommonDelete2);
        watch(etVerifyPasswords, userVerifyPasswordView, imgCommonDelete3);
        setDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPassword(etUserPasswords, isChecked);
            }
        });
        sureDisplayPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showPassword(etVerifyPasswords, isChecked);
            }
        });
    }

    /**
     * The underline turns dark and the delete button shows while the field has text.
     */
    private void watch(final EditText editText, final View underline, final ImageButton deleteBtn) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus change the underline follows focus and not content, so an empty focused
                // field still gets the dark line, while the delete button needs both focus and
                // non-blank text.
                boolean filled = !AppUtility.isEmpty(editText.getText().toString().trim());
                deleteBtn.setVisibility(hasFocus && filled ? View.VISIBLE : View.GONE);
                underline.setBackgroundColor(Color.parseColor(hasFocus ? "#111111" : "#d3d3d3"));
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty: typing "  " hides the delete button and
                // greys the line.
                boolean filled = s.toString().trim().length() > 0;
                deleteBtn.setVisibility(filled ? View.VISIBLE : View.GONE);
                underline.setBackgroundColor(Color.parseColor(filled ? "#111111" : "#d3d3d3"));
                // Any edit in any of the three fields re-evaluates the register button, because
                // readiness depends on all of them.
                jugeEditState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showPassword(EditText editText, boolean show) {
        // The visible-password variation shows the characters and the password variation masks
        // them; both keep TYPE_CLASS_TEXT.
        editText.setInputType(show ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Moves the caret after the last character so typing goes on at the end after the input
        // type switch.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Only changes the button's background and never disables it, so registerPassCard repeats the
     * checks. Trimmed lengths are used: nickname "a" with "123456" in both password fields gives
     * blue, while "12345" in either gives grey. Matching passwords are not part of this check.
     */
    private void jugeEditState() {
        boolean ready = !AppUtility.isEmpty(etNickMame.getText().toString().trim())
                && etUserPasswords.getText().toString().trim().length() >= 6
                && etVerifyPasswords.getText().toString().trim().length() >= 6;
        registerBtn.setBackground(getResources().getDrawable(ready ? R.drawable.shape_rect_r4_blue : R.drawable.shape_rect_r4_d3d3d3));
    }

    /**
     * The protocol and privacy text views have no bound fields; they are wired up only through
     * this annotation.
     */
    @OnClick({R.id.return_layout, R.id.img_common_delete, R.id.img_common_delete2, R.id.img_common_delete3,
            R.id.register_btn, R.id.regprotocol_txt, R.id.privacystate_txt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.img_common_delete:
                // Clearing the text fires onTextChanged, which hides this delete button and
                // repaints the register button.
                etNickMame.setText("");
                break;
            case R.id.img_common_delete2:
                etUserPasswords.setText("");
                break;
            case R.id.img_common_delete3:
                etVerifyPasswords.setText("");
                break;
            case R.id.register_btn:
                registerPassCard();
                break;
            case R.id.regprotocol_txt:
                openText("用户协议", "file:///android_asset/registerPageFiles/regprotocol.txt");
                break;
            case R.id.privacystate_txt:
                openText("隐私声明", "file:///android_asset/registerPageFiles/privacystate.txt");
                break;
            default:
                break;
        }
    }

    /**
     * The title, webType and url extras go nested in one Bundle under "params", as the personal
     * center opens its privacy statement.
     */
    private void openText(String title, String url) {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("webType", "2");
        bundle.putString("url", url);
        intent.putExtra("params", bundle);
        startActivity(intent);
    }

    /**
     * Checks run in this order and the first failure shows its toast and returns: nickname, both
     * passwords present, length of at least 6, then equality. For example "abc12" stops at the
     * length check, and "abc123" with "abc124" stops at the mismatch. Values are trimmed first, so
     * " abc123 " is hashed as "abc123".
     */
    public void registerPassCard() {
        nickName = etNickMame.getText().toString().trim();
        pwd = etUserPasswords.getText().toString().trim();
        surePwd = etVerifyPasswords.getText().toString().trim();
        if (AppUtility.isEmpty(nickName)) {
            AppUtility.showVipInfoToast("请输入昵称!");
            return;
        }
        if (AppUtility.isEmpty(pwd) || AppUtility.isEmpty(surePwd)) {
            AppUtility.showVipInfoToast("请输入相应密码!");
            return;
        }
        // Only pwd is measured; surePwd has to equal it to get past the next check anyway.
        if (pwd.length() < 6) {
            AppUtility.showVipInfoToast("密码长度不能低于6位!");
            return;
        }
        if (!TextUtils.equals(pwd, surePwd)) {
            AppUtility.showVipInfoToast("输入密码不一致!");
            return;
        }
        try {
            md5_pwd = MD5Utils.getIMMD5(pwd);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("authPhone", authphone);
        map.put("code", code);
        map.put("nickName", nickName);
        map.put("pwd", md5_pwd);
        // The product number is the same for every registration from this screen.
        map.put("productNum", "CY-PDT-004");
        // This activity is both the context and the callback, so the reply comes back through
        // onSuccess, onFail or onError below.
        HttpUtils.postRequestNoTokens(HttpEnvConfig.getHttpUrl(Service.GET_registerPassCard), map, this, this, true);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        // The tag has to contain the registration service URL, so replies to other requests and a
        // null body are ignored.
        if (response != null && tag.contains(HttpEnvConfig.getHttpUrl(Service.GET_registerPassCard))) {
            // The reply is the new pass ID.
            Bundle bundle = new Bundle();
            bundle.putString("authphone", authphone);
            bundle.putString("passId", response);
            // The trimmed plain password goes on to the next screen, not the hash that was sent.
            bundle.putString("passWord", pwd);
            IntentUtil.get().goActivity(this, ConsturctRegiSuccessInfoActivity.class, bundle);
        }
    }

    /**
     * Failure and error replies are not handled here; the screen stays as it was and no message is
     * shown.
     */
    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {

    }

    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onAfter(String tag) {

    }
}
