package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.VipInOrderMeetpersonCenterActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 我的企业和项目。
 * Two tabs: the user's enterprises (ConstructMyAllEnterPriseFragement) and projects
 * (ConstructMyAllProjectFragement); tapping one opens its modules home. "index" picks the tab
 * (0 enterprises, 1 projects); "isIndex" true means it is the home screen (after login or the
 * loading screen), where back asks twice before leaving the app.
 */
public class ConstructMyEnterpriseAndProjectActivity extends CommonBaseActivity {
    private ViewPager viewPager;
    private SmartTabLayout smartTabLayout;
    private TextView tvTitleCenter;
    private RelativeLayout returnLayout;
    private int index = 0;
    private boolean isIndex = false;
    private Boolean isExit = false;
    private Timer time = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_myenterprise_andproject);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        smartTabLayout = (SmartTabLayout) findViewById(R.id.view_pager_tab);
        tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        returnLayout = (RelativeLayout) findViewById(R.id.return_layout);
        initData();
    }

    @Override
    protected boolean setEnableSliding() {
        return !getIntent().getBooleanExtra("isIndex", false);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            index = intent.getIntExtra("index", 0);
            isIndex = intent.getBooleanExtra("isIndex", false);
        }
        tvTitleCenter.getPaint().setFakeBoldText(true);
        tvTitleCenter.setText("我的企业和项目");
        // 首页没有返回：左上角是进入个人中心（我的主页）的入口
        if (isIndex) ((TextView) returnLayout.getChildAt(0)).setText("我的");
        returnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isIndex) {
                    IntentUtil.get().goActivity(ConstructMyEnterpriseAndProjectActivity.this, VipInOrderMeetpersonCenterActivity.class);
                } else {
                    finish();
                }
            }
        });
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("我的企业", ConstructMyAllEnterPriseFragement.class)
                .add("我的项目", ConstructMyAllProjectFragement.class)
                .create());
        viewPager.setAdapter(adapter);
        smartTabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(index == 1 ? 1 : 0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 20 企业列表，21 项目列表：下次启动时 ConstructProcessingExcessiveActivity 按它打开列表
                PrefPutDataSourceUtilits.putcurrentApkStates(position == 1 ? 21 : 20);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //列表页：不在某个企业或项目首页中
        PrefPutDataSourceUtilits.putcurrentPagesStates(-1);
    }

    @Override
    public void onBackPressed() {
        if (!isIndex) {
            super.onBackPressed();
            return;
        }
        if (isExit) {
            // 退出程序
            CommonUtils.ExitApp(true, false);
        } else {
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
        time.cancel();
    }
}
