/*
 * Shows a full-screen error message with one button that logs the user out and opens the login
 * screen. onCreate binds the views, stores itself in a static field, reads two string extras and
 * calls getDate to pick and show the message. The "imResultTips" extra wins if it is non-empty;
 * otherwise the "msg" field of the JSON text in "resultBean" is used. The back key is consumed, so
 * the button is the only way out.
 */
package com.ixnorio.cykjapp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.utils.ThreadLocalUtils;

public class ConstructCommonErrTipsActivity extends BuildBaseOrderActivity {


    @BindView(R.id.tv_showhint_msg)
    TextView tvShowhintMsg;
    @BindView(R.id.btn_showhint)
    Button btnShowhint;

    private String resultBean, imResultTips, msg;

    /**
     * Holds the most recently created screen. It stays null until the first onCreate() and is
     * cleared in onDestroy().
     */
    private static ConstructCommonErrTipsActivity instance;

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.construct_dialog_tips);
        ButterKnife.bind(this);
        // Set before getDate so getInstance() returns this screen from here until onDestroy.
        instance = this;
        resultBean = getIntent().getStringExtra("resultBean");
        imResultTips = getIntent().getStringExtra("imResultTips");
        // Must follow ButterKnife.bind, since getDate writes into tvShowhintMsg.
        getDate();
    }

    @OnClick(R.id.btn_showhint)
    public void onClick() {
        ThreadLocalUtils.AppLogOut(ConstructCommonErrTipsActivity.this);
        ThreadLocalUtils.Logout(ConstructCommonErrTipsActivity.this, true);
        // Clears the stored password by writing an empty string under the "password" key.
        PrefUtility.put("password", "");
        IntentUtil.get().goActivityOnfinish(ConstructCommonErrTipsActivity.this, ConsturctLoginTabActivity.class);
    }

    public static ConstructCommonErrTipsActivity getInstance(){
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the field if it still points here, so destroying an older screen leaves a
        // newer one's reference intact.
        if (instance == this) {
            instance = null;
        }
    }

    public void getDate(){
        if(AppUtility.isNotEmpty(imResultTips)){
            msg = imResultTips;
        }else {
            // If resultBean is missing, is not JSON or has no "msg", the exception is printed and
            // msg keeps its earlier value, null on the first call, which the TextView shows as
            // empty text.
            try {
                msg = AppUtility.getJSONObject(resultBean).getString("msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvShowhintMsg.setText(msg);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the dialog can only be left via the button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            // Other keys return false without calling super.onKeyDown, so this method reports them
            // as unhandled.
            return false;
        }
    }
}
