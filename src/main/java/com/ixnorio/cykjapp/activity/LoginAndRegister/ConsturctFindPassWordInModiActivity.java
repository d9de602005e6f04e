/*
 * Final step of password recovery: it takes the phone number and verification code passed in by
 * the previous screen, reads a new password and its confirmation, checks them, MD5-hashes both and
 * posts them to the editUserPassword endpoint. ButterKnife binds the views in onCreate before
 * initData and setListener run, since both touch bound fields. Focus and text listeners keep each
 * field's delete button and underline colour in step with its content. On a successful response
 * the user is logged out, the stored password preference is blanked and the login tab screen
 * replaces this one.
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PostEditUserPasswordInfo;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.MD5Utils;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.utils.ThreadLocalUtils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * Implements HttpUtilsInterface so this activity receives the callbacks of the password request it
 * sends; only onSuccess acts on them.
 */
public class ConsturctFindPassWordInModiActivity extends CommonBaseActivity implements HttpUtilsInterface{
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.newuser_txt)
    TextView newuserTxt;
    @BindView(R.id.tv_user_line)
    View tvUserLine;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.et_phone)
    EditText etUsername;
    @BindView(R.id.tv_forget_password)
    TextView forgetPasswordTxt;
    @BindView(R.id.img_common_delete)
    ImageButton imgCommonDelete;
    @BindView(R.id.relativeLaytout2)
    RelativeLayout relativeLaytout2;
    @BindView(R.id.username_view)
    View usernameView;
    @BindView(R.id.et_userPasswords)
    EditText etUserPasswords;
    @BindView(R.id.img_common_delete2)
    ImageButton imgCommonDelete2;
    @BindView(R.id.userPasswords_view)
    View userPasswordsView;
    @BindView(R.id.next_message_btn)
    Button nextMessageBtn;
    private int type=0;

    /**
     * Filled from Intent extras in initData and sent unchanged with the request; getStringExtra
     * returns null when an extra is absent, so these can become null despite the empty defaults.
     */
    private String authphone="";
    private String validateCode="";

    /**
     * Plain and hashed copies of the two inputs, overwritten on every submit attempt.
     */
    private String newPwd = "";
    private String confirmPwd = "";
    private String md5_pwd = "";
    private String md5_surepwd = "";

    /**
     * One request object is reused for every submit, and editUserPassword rewrites all five of its
     * fields each time, so no value from an earlier attempt carries over.
     */
    private PostEditUserPasswordInfo postEditUserPasswordInfo=new PostEditUserPasswordInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_findpassword_finalstep);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initData dereferences bound views such as lineview
        // and the title text views.
        initData();
        setListener();
    }

    private void initData() {
        lineview.setVisibility(View.GONE);
        newuserTxt.getPaint().setFakeBoldText(true);
        forgetPasswordTxt.getPaint().setFakeBoldText(true);

        Intent intent=getIntent();
        // The extras come from the previous recovery step; without an Intent the fields keep their
        // defaults.
        if (null!=intent){
            type=intent.getIntExtra("type",0);
            authphone=intent.getStringExtra("authphone");
            validateCode=intent.getStringExtra("code");
        }
    }

    public void setListener() {
        // Gaining focus shows the delete button and dark underline only when the trimmed text is
        // non-empty; losing focus always hides the button and greys the line, whatever the
        // content.
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    if (!AppUtility.isEmpty(etUsername.getText().toString().trim())) {
                        imgCommonDelete.setVisibility(View.VISIBLE);
                        usernameView.setBackgroundColor(Color.parseColor("#111111"));
                    }
                }else{
                    imgCommonDelete.setVisibility(View.GONE);
                    usernameView.setBackgroundColor(Color.parseColor("#d3d3d3"));
                }
            }
        });

        etUserPasswords.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    if (!AppUtility.isEmpty(etUserPasswords.getText().toString().trim())) {
                        imgCommonDelete2.setVisibility(View.VISIBLE);
                        userPasswordsView.setBackgroundColor(Color.parseColor("#111111"));
                    }
                }else{
                    imgCommonDelete2.setVisibility(View.GONE);
                    userPasswordsView.setBackgroundColor(Color.parseColor("#d3d3d3"));
                }
            }
        });

        // While typing, the delete button and underline track the trimmed length: typing "a" shows
        // them, and clearing to "" or to spaces only hides them again.
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()>0){
                    imgCommonDelete.setVisibility(View.VISIBLE);
                    usernameView.setBackgroundColor(Color.parseColor("#111111"));
                }else{
                    imgCommonDelete.setVisibility(View.GONE);
                    usernameView.setBackgroundColor(Color.parseColor("#d3d3d3"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etUserPasswords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()>0){
                    imgCommonDelete2.setVisibility(View.VISIBLE);
                    userPasswordsView.setBackgroundColor(Color.parseColor("#111111"));
                }else{
                    imgCommonDelete2.setVisibility(View.GONE);
                    userPasswordsView.setBackgroundColor(Color.parseColor("#d3d3d3"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.next_message_btn, R.id.img_common_delete, R.id.img_common_delete2, R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_message_btn:
                editUserPassword();
                break;
            // This delete button clears both the new-password field and the confirmation field,
            // while the second button clears only the confirmation.
            case R.id.img_common_delete:
                etUsername.setText("");
                etUserPasswords.setText("");
                break;
            case R.id.img_common_delete2:
                etUserPasswords.setText("");
                break;
            case R.id.return_layout:
                finish();
                break;
        }
    }

    /**
     * etUsername holds the new password and etUserPasswords the confirmation, despite their names.
     * Checks run in order, and each failure shows a toast and returns before any request: a
     * missing value, a mismatch, then a length under six. For example, "abc12" typed twice passes
     * the first two checks but fails the length check at 5 characters.
     */
    public void editUserPassword(){
        newPwd=etUsername.getText().toString().trim();
        confirmPwd=etUserPasswords.getText().toString().trim();
        if (AppUtility.isEmpty(newPwd)||AppUtility.isEmpty(confirmPwd)) {
            AppUtility.showVipInfoToast("请输入相应密码!");
            return;
        }
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            AppUtility.showVipInfoToast("输入密码不一致!");
            return;
        }
        if (newPwd.length()<6||confirmPwd.length()<6){
            AppUtility.showVipInfoToast("密码长度不能低于6位!");
            return;
        }

        try {
            // Only hashes of the passwords are placed in the request; the plain text never goes
            // into it.
            md5_pwd=MD5Utils.getIMMD5(newPwd);
            md5_surepwd=MD5Utils.getIMMD5(confirmPwd);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        postEditUserPasswordInfo.request.authPhone=authphone;
        // The user signature comes from AppUtility and is not read from this screen's input.
        postEditUserPasswordInfo.request.userSn= AppUtility.getBuildLoginUserSig();
        postEditUserPasswordInfo.request.validateCode=validateCode;
        postEditUserPasswordInfo.request.newPwd=md5_pwd;
        postEditUserPasswordInfo.request.confirmPwd=md5_surepwd;
        // The request is sent as form parameters from toMap, and its callbacks arrive on this
        // activity through HttpUtilsInterface.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-passcard/editUserPassword"),postEditUserPasswordInfo.request.toMap(),this,this,false);

    }

    @Override
    public void onStart(String tag, Request request) {

    }

    /**
     * Logs out both the app session and the ThreadLocalUtils session before moving on, so the user
     * must sign in again with the new password.
     */
    @Override
    public void onSuccess(String tag, String data) {
        AppUtility.showVipDoneToast("修改密码成功");
        ThreadLocalUtils.AppLogOut(this);
        ThreadLocalUtils.Logout(this,false);
        // Blanks the saved password under the "password" key so the old one no longer stays
        // stored.
        PrefUtility.put("password", "");
        // Opens the login tab screen and finishes this one, so Back does not return to the
        // recovery flow.
        IntentUtil.get().goActivityOnfinish(this, ConsturctLoginTabActivity.class);
    }

    /**
     * Failure and error responses get no handling on this screen; the user stays on the form and
     * can submit again.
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
