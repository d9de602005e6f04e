/*
 * Shows the details of one worker under blacklist audit. onCreate inflates the layout and binds
 * the views with ButterKnife. initSource then reads a serialized ListBean from the launching
 * intent, and initDetailInfos copies its fields into the text views. Rows with an empty value are
 * passed through CommonUtils.getEmptyPersonData, the audit status goes through AnalogDataUtils,
 * and the application time is formatted by DateUtil. The click handler either closes the screen or
 * forwards the same bean to the criminal-records list screen.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;

/**
 * 黑名单审核详细信息
 */

public class ConstructLabourServiceDetailsInBlackAuditActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    /*详情信息*/
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;//工种
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;//身份证号
    @BindView(R.id.tv_criminalrecords)
    TextView tvCriminalrecords;//刑事犯罪记录
    @BindView(R.id.criminalrecords_layout)
    RelativeLayout criminalrecordsLayout;//刑事犯罪记录 层
    @BindView(R.id.tv_applicant)
    TextView tvApplicant;//申请人
    @BindView(R.id.tv_state)
    TextView tvState;//状态
    @BindView(R.id.tv_applicationtime)
    TextView tvApplicationTime;//申请时间

    /*人员实体数据*/
    private LabourPageToAuditWorkerListBean.ListBean userInfoBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_labourinblack_detailinfo);
        // Binding has to come after setContentView, because the views are looked up in that
        // layout, and before initSource, because every step after it writes to the bound fields.
        ButterKnife.bind(this);
        initSource();
    }


    /**
     * The launching intent must carry the bean under the key "LabourPageToAuditWorkerListBean".
     * The field is only assigned when the intent has extras, and initDetailInfos reads it with no
     * further check.
     */
    public void initSource() {
        TitleTxt.setText("详细信息");
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            userInfoBeans = (LabourPageToAuditWorkerListBean.ListBean) getIntent().getSerializableExtra("LabourPageToAuditWorkerListBean");
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        initDetailInfos();
    }


    public void initDetailInfos() {
        tvName.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getName()));//人员姓名
        tvWorktype.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getWorkTypeName()));//工种
        tvIdcard.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getCardNum()));//身份证号
        tvApplicant.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getApplyUserName()));//申请人
        // The status shown is the text AnalogDataUtils maps from the audit status code, not the
        // raw code.
        tvState.setText(AnalogDataUtils.getLabourEntryAuditValues(userInfoBeans.getAuditStatus()));//状态
        String applicationtime = DateUtil.getDateToString(userInfoBeans.getApplyTime(), "yyyy-MM-dd");//申请时间
        // Any formatted date that contains "1970" is treated as having no application time and is
        // shown as "暂无"; every other date is shown as formatted, in yyyy-MM-dd.
        tvApplicationTime.setText(applicationtime.contains("1970") ? "暂无" : applicationtime);
    }


    @OnClick({R.id.return_layout, R.id.criminalrecords_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout://返回
                finish();
                break;
            case R.id.criminalrecords_layout://查看刑事犯罪记录
                Bundle mBundle = new Bundle();
                // The whole ListBean is passed on. Its key must match the one
                // ConstructProjectCriminalRecordsListActivity reads.
                mBundle.putSerializable("ConstructProjectCriminalRecordsBean", userInfoBeans);//接ListBean
                IntentUtil.get().goActivity(this, ConstructProjectCriminalRecordsListActivity.class, mBundle);
                break;
        }
    }

}
