/*
 * Serves as the entry screen for real-name labour: three tabs of worker lists plus a settings
 * action for the project's attendance configuration. Tapping the settings title fetches the
 * current configuration. onSuccess stores its status and automatic exit time and opens a dialog.
 * Confirming the dialog checks the input and posts the edit request, and success shows a toast.
 * state and autoOutTime are shared across these steps, so each step sees what the previous one
 * wrote.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetEditWorkerAttendanceConf;
import com.ixnorio.cykjapp.model.bean.WorkerAttendanceConfInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * @desc: 劳务实名入口
 */
public class ConstructProjectLabourServiceIndexActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    @BindView(R.id.tv_smallltitle_right)
    TextView tvRightTitle;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;

    /**
     * Starting page for the pager, 0 being the first tab.
     */
    private int index = 0;
    /**
     * The code treats "0" as disabled and "1" as the status that requires a valid time.
     */
    private String state = "0";
    private String autoOutTime="";//自动退场时间（范围：1-30）
    /**
     * Reused for every save; its request fields are overwritten before each post.
     */
    private GetEditWorkerAttendanceConf getEditWorkerAttendanceConf = new GetEditWorkerAttendanceConf();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_invaters_companyandproject);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initResource();
        initFragment();
    }

    public void initResource(){
        tvTitle.setText("劳务实名");
        tvRightTitle.setText("设置");
        tvRightTitle.setVisibility(View.VISIBLE);
        CommonUtils.setFakeBoldsText(tvTitle);
        CommonUtils.setFakeBoldsText(tvRightTitle);
    }

    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(index);

        // Titles and fragment classes are paired in order, giving tab positions 0, 1 and 2.
        FragmentPagerItems fragmentPagerItems = FragmentPagerItems.with(this)
                .add("在场", ConstructInTypesInfoFragement.class)
                .add("退场", ConstructOutTypesInfoFragement.class)
                .add("黑名单进场审核",ConstructBlackListInfoFragement.class)
                .create();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragmentPagerItems);
        scrollViewPager.setAdapter(adapter);

        smartTabLayout.setViewPager(scrollViewPager);

        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                smartTabLayout.getTabAt(position);
                // The settings title is hidden on the third tab (position 2) and shown on the
                // other two.
                tvRightTitle.setVisibility(position==2?View.GONE:View.VISIBLE);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.return_layout, R.id.tv_smallltitle_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_smallltitle_right:
                getWorkerAttendanceConfInfo();
                break;
        }
    }

    /**
     * 获取实名设置
     */
    public void getWorkerAttendanceConfInfo() {
        // The reply reaches onSuccess, which recognizes it by a tag containing this endpoint's URL
        // without the query.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getWorkerAttendanceConfInfo?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, true);
    }

    /**
     * 编辑实名设置
     */
    public void setWorkerAttendanceConfInfo() {
        getEditWorkerAttendanceConf.request.erpSn = AppUtility.getInnerCommantId();
        getEditWorkerAttendanceConf.request.projectSn = AppUtility.getInnerProjectId();
        getEditWorkerAttendanceConf.request.status = state;
        // The time is sent empty when the status is "0" or no time is set. State "1" with "15"
        // sends "15", while state "0" with "15" sends "".
        getEditWorkerAttendanceConf.request.autoOutTime = AppUtility.isEmpty(autoOutTime) || TextUtils.equals(state,"0")?"":autoOutTime;

        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/editWorkerAttendanceConf"), getEditWorkerAttendanceConf.request.toMap(), this, this, true);
    }

    @Override
    public void onSuccess(String tag, String response) {
        // Tags are matched by containment rather than equality because the fetch URL carries a
        // projectSn query.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/getWorkerAttendanceConfInfo"))){
            // With a null response the dialog still opens, using the previous state and time.
            if (response!=null){
                WorkerAttendanceConfInfoBean workerAttendanceConfInfoBean = JSON.parseObject(response, WorkerAttendanceConfInfoBean.class);
                state=workerAttendanceConfInfoBean.getStatus();
                autoOutTime=workerAttendanceConfInfoBean.getAutoOutTime();
            }

            loadAttendanceSetDialog();//弹出实名设置
        }else if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/editWorkerAttendanceConf"))){
            AppUtility.showVipInfoToast("操作成功");
        }
    }

    /**
     * 弹出实名设置
     */
    public void loadAttendanceSetDialog() {
        // The flag passed is true for any status other than "0".
        CommonBimDialog commonBimDialog=new CommonBimDialog(ConstructProjectLabourServiceIndexActivity.this, autoOutTime+"",!TextUtils.equals(state,"0"));

        commonBimDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                // Content arrives as "time:status", so "15:1" gives autoOutTime "15" and state
                // "1".
                String[] contents = content.toString().split(":");
                autoOutTime =AppUtility.isEmpty(contents[0])?"":contents[0];
                state =AppUtility.isEmpty(contents[1])?"":contents[1];

                // These checks apply only when the status is "1"; any other status saves directly.
                if (TextUtils.equals("1",state) && AppUtility.isEmpty(autoOutTime)){
                    AppUtility.showVipInfoToast("内容不可为空!");
                    return;
                }
                if (TextUtils.equals("1",state) && ArithUtils.isNumeric(autoOutTime)){
                    AppUtility.showVipInfoToast("请输入1到30之间数字!");
                    return;
                }
                // Values above 30 are rejected: "31" shows the range message, and because the
                // return comes before dismissal, the dialog stays open.
                if (TextUtils.equals("1",state) && AppUtility.getIntMoney(autoOutTime)>30){
                    AppUtility.showVipInfoToast("请输入1到30之间数字!");
                    return;
                }
                // Dismissal happens only after every check passes, so invalid input leaves the
                // dialog open for correction.
                CommonBimDialog.setLoadingDialogDismiss();
                setWorkerAttendanceConfInfo();
            }

            @Override
            public void onCancelClickListener(View v) {
                // Hides the soft keyboard and closes the dialog without saving.
                AppUtility.hintKeyBoard(ConstructProjectLabourServiceIndexActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }



    /**
     * The remaining callbacks are required by HttpUtilsInterface and do nothing, so failures give
     * no feedback.
     */
    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {

    }

    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
