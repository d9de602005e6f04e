/*
 * Shows a one-button notice that the user may not perform an operation. The message depends on the
 * "Permission" extra of the intent. The value "1-0-600-300" gives the plain "no operation
 * permission" text, and any other value, including a missing extra, gives the "not a project
 * member" text. The text is set when the activity is created and again when a new intent arrives.
 * Pressing the button finishes the activity.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;

public class RFidPromptBoxActivity extends CommonBaseActivity {
    @BindView(R.id.tv_showhint_msg)
    TextView tvShowhintMsg;
    @BindView(R.id.btn_showhint)
    Button btnShowhint;
    private String tagString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.construct_dialog_tips);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it writes to tvShowhintMsg.
        getDate();

    }

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    @OnClick(R.id.btn_showhint)
    public void onClick() {
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the back key as handled, so back does not reach the default handling. Every
        // other key returns false.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, so later reads see the same
        // extra that is used here.
        setIntent(intent);
        if (intent != null){
            tagString = intent.getStringExtra("Permission");
        }
        if (TextUtils.equals(tagString, "1-0-600-300")){
            tvShowhintMsg.setText("暂无操作权限");

    } else {
            tvShowhintMsg.setText("非项目成员暂无操作权限");
        }
    }

    public void getDate() {
        Intent intent = getIntent();
        if (intent != null){
            tagString = intent.getStringExtra("Permission");
        }
        if (TextUtils.equals(tagString, "1-0-600-300")){
            tvShowhintMsg.setText("暂无操作权限");

        } else {
        tvShowhintMsg.setText("非项目成员暂无操作权限");
        }
    }


}
