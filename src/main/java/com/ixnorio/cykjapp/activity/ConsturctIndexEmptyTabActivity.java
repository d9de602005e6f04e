/*
 * Sets up the empty home screen: initData wires four entry buttons and the 我的 button to one
 * onClick. onResume writes page state -1 each time the screen comes to the front. The invitations
 * button sets a flag, so that onRestart, on the way back, hands over to the loading screen. Back
 * needs two presses within two seconds to exit; the reset runs on a Timer that is cancelled in
 * onDestroy.
 */
package com.ixnorio.cykjapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctToCreateEnterpriseActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctToJoinCompanyActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctToApplyForProjectActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions.ConstructEnterpriseAndProjectInvitersActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 空首页：用户还没有任何企业或项目。
 * Opened after login or by the loading screens when both lists come back empty. It offers the
 * ways in that exist: create an enterprise (whose success screen opens the new enterprise's home
 * as the home screen), join an enterprise, apply to join a project, or answer the invitations
 * received (企业/项目邀请; back from there, the loading screen loads both lists again). The top-left 我的 opens the personal centre, as on the enterprise and
 * project home. Back asks twice before leaving the app.
 */
public class ConsturctIndexEmptyTabActivity extends CommonBaseActivity implements View.OnClickListener {
    /**
     * Becomes true on the first back press and is reset to false by the Timer task 2000 ms later.
     */
    private Boolean isExit = false;
    private Timer time = new Timer();
    /** 去过企业/项目邀请：回到这里时重新加载企业与项目 */
    private boolean answeringInvitations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_index_emptytab);
        initData();
    }

    @Override
    protected boolean setEnableSliding() {
        // Sliding is off in every case for this screen.
        return false;
    }

    private void initData() {
        TextView tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        tvTitleCenter.getPaint().setFakeBoldText(true);
        tvTitleCenter.setText("欢迎使用");
        // 首页没有返回：左上角是进入个人中心（我的主页）的入口，同企业和项目的首页
        RelativeLayout returnLayout = (RelativeLayout) findViewById(R.id.return_layout);
        ((TextView) returnLayout.getChildAt(0)).setText("我的");
        returnLayout.setOnClickListener(this);
        // The real name wins when it is non-empty, otherwise the nickname. With both empty, the
        // greeting is just 您好.
        String name = AppUtility.isNotEmpty(AppUtility.getBuildLoginRealName()) ? AppUtility.getBuildLoginRealName() : AppUtility.getBuildLoginNickName();
        ((TextView) findViewById(R.id.tv_name)).setText(AppUtility.isEmpty(name) ? "您好" : "您好，" + name);
        findViewById(R.id.btn_create).setOnClickListener(this);
        findViewById(R.id.btn_join).setOnClickListener(this);
        findViewById(R.id.btn_join_project).setOnClickListener(this);
        findViewById(R.id.btn_invitations).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // -1 marks the empty home; the project home writes 1 for its own state.
        PrefPutDataSourceUtilits.putcurrentPagesStates(-1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从企业/项目邀请返回：加载页重新取企业与项目，接受了邀请便进入其首页，否则回到空首页
        if (answeringInvitations) {
            // Only the invitations button sets the flag, so coming back from create, join, apply
            // or the personal centre does not reload.
            IntentUtil.get().goActivityOnfinish(this, ConstructProcessingExcessiveActivity.class);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_create:
                //创建企业，成功后以首页方式进入企业
                Bundle bundle = new Bundle();
                // type 0 is passed to the create screen unchanged.
                bundle.putInt("type", 0);
                IntentUtil.get().goActivity(this, ConsturctToCreateEnterpriseActivity.class, bundle);
                break;
            case R.id.btn_join:
                IntentUtil.get().goActivity(this, ConsturctToJoinCompanyActivity.class);
                break;
            case R.id.btn_join_project:
                IntentUtil.get().goActivity(this, ConsturctToApplyForProjectActivity.class);
                break;
            case R.id.btn_invitations:
                // The flag is set before leaving so that onRestart knows the user is returning
                // from the invitations screen.
                answeringInvitations = true;
                IntentUtil.get().goActivity(this, ConstructEnterpriseAndProjectInvitersActivity.class);
                break;
            case R.id.return_layout:
                IntentUtil.get().goActivity(this, VipInOrderMeetpersonCenterActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isExit) {
            // 退出程序
            CommonUtils.ExitApp(true, false);
        } else {
            // First press shows the exit tip; a second press within 2000 ms exits, after which the
            // task has set isExit back to false.
            isExit = true;
            AppUtility.showVipInfoToast(getResources().getString(R.string.exit_tips));
            time.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending reset so no task runs after the activity is gone.
        time.cancel();
    }
}
