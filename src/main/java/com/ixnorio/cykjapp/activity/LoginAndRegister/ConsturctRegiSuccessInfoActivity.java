/*
 * Shows the pass id after registration and leads the user back to the login screen. On creation it
 * closes the find-password and register screens through their static instances if they are still
 * alive. It exposes its own instance so other screens can close it the same way.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefUtility;

public class ConsturctRegiSuccessInfoActivity extends CommonBaseActivity {
    /**
     * Set in initData and cleared in onDestroy only while it still points at this activity, so
     * destroying an older instance does not drop a newer one.
     */
    private static ConsturctRegiSuccessInfoActivity instance;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.tips_success)
    TextView tipsSuccess;
    @BindView(R.id.info_success)
    TextView infoSuccess;
    @BindView(R.id.newuser_txt)
    TextView newuserTxt;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.passid_txt)
    TextView passIdTxt;
    @BindView(R.id.tv_user_line)
    View tvUserLine;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    /**
     * Overwritten from the intent extras; a missing extra gives null, not the empty string.
     */
    private String passId = "";
    private String authphone = "";
    private String passWord = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_register_successinfo);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        lineview.setVisibility(View.GONE);
        newuserTxt.getPaint().setFakeBoldText(true);
        tvForgetPassword.getPaint().setFakeBoldText(true);
        Intent intent = getIntent();
        instance = this;
        if (intent != null) {
            authphone = intent.getStringExtra("authphone");
            passId = intent.getStringExtra("passId");
            passWord = intent.getStringExtra("passWord");
        }
        passIdTxt.setText(passId);
        // Each screen is closed only if its static instance is still set, leaving this screen in
        // place of the earlier registration flow.
        if (ConsturctFindPassWordInAuthActivity.getInstance() != null) {
            ConsturctFindPassWordInAuthActivity.getInstance().onfinish();
        }
        if (ConsturctUserRegisterActivity.getInstance() != null) {
            ConsturctUserRegisterActivity.getInstance().onfinish();
        }
    }

    @OnClick({R.id.return_layout, R.id.next_message_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            // Clears the account and password digest that ConsturctLoginTabActivity stores after a
            // password login, then opens the login screen and finishes this one.
            case R.id.next_message_btn://注册成功后清空保存的账号密码
                PrefUtility.put("password", "");
                PrefUtility.put("usecount", "");
                //转跳到登录界面
                IntentUtil.get().goActivityOnfinish(ConsturctRegiSuccessInfoActivity.this, ConsturctLoginTabActivity.class);
                break;
        }
    }


    public static ConsturctRegiSuccessInfoActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void onfinish() {
        // The isFinishing check means a call from another screen while this one is already closing
        // does not call finish again.
        if (ConsturctRegiSuccessInfoActivity.this != null && !ConsturctRegiSuccessInfoActivity.this.isFinishing()) {
            finish();
        }
    }
}
