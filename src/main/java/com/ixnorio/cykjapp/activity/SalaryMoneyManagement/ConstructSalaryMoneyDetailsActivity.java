/*
 * Displays one salary record passed from the list screen. onCreate binds the views, initSource
 * sets the title and reads the serialized record from the extra named pageQuerySalaryInfoListBean,
 * and initDatas copies its fields into the text views. The back button finishes the activity.
 */
package com.ixnorio.cykjapp.activity.SalaryMoneyManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.pageQuerySalaryInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

/**
 * dec:薪资明细
 */
public class ConstructSalaryMoneyDetailsActivity extends CommonBaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.realname_txt)
    TextView realnameTxt;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    /**
     * Field names and view ids differ: the payable amount goes to tv_workertype, the paid amount
     * to tv_sentmony, the year to tv_worktype, the month to tv_phones and the days to
     * tv_identificationTime.
     */
    @BindView(R.id.tv_workertype)
    TextView tvPayable;
    @BindView(R.id.tv_sentmony)
    TextView tvSent;
    @BindView(R.id.tv_releasetime)
    TextView tvReleasetime;
    @BindView(R.id.tv_worktype)
    TextView tvYears;
    @BindView(R.id.tv_phones)
    TextView tvMonths;
    @BindView(R.id.tv_identificationTime)
    TextView tvDays;


    /**
     * Assigned only when the intent has extras; initDatas reads it directly, so the screen expects
     * to be started with that extra, as the list's item click does.
     */
    private pageQuerySalaryInfoListBean.ListBean userInfoBeans;//数据源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_salary_detailinfo);
        ButterKnife.bind(this);

        initSource();
    }

    public void initSource() {
        tvTitleCenter.setText("薪资详情");
        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            userInfoBeans = (pageQuerySalaryInfoListBean.ListBean) getIntent().getSerializableExtra("pageQuerySalaryInfoListBean");
        }
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        initDatas();
    }

    public void initDatas() {
        realnameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getRealName()));
        tvIdcard.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getCardNum()));
        tvUnit.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getUnitName()));
        tvDepartment.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getTeamName()));
        // Month is turned into a string by concatenation before it goes through
        // getEmptyPersonData.
        tvMonths.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getMonth() + ""));
        // Both amounts go through ArithUtils.format rather than getEmptyPersonData.
        tvPayable.setText(ArithUtils.format((userInfoBeans.getPayable())));
        tvSent.setText(ArithUtils.format(userInfoBeans.getSent()));
        tvYears.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getYear()));
        // Days is the one field with its own placeholder text instead of getEmptyPersonData.
        tvDays.setText(AppUtility.isEmpty(userInfoBeans.getDays()) ? "暂无" : userInfoBeans.getDays());
        tvReleasetime.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getIssueDate()+""));
    }


    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            default:
                break;
        }
    }
}
