/*
 * Shows the details of one blacklist application and lets the user agree to it or refuse it.
 * onCreate binds the views, then fills them from a bean passed in the intent. The audit status
 * decides whether the agree and refuse buttons appear or a single read-only status button. Agree
 * and refuse each open a confirmation dialog, and confirming posts the bean's id to one of two
 * endpoints. A success response from either endpoint shows a toast and closes the screen. The
 * criminal-records row opens another screen with the same bean.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructProjectCriminalRecordsListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;

public class ConstructAuditWorkersDetailsInEnerPriseActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_joinproject)
    TextView tvJoinproject;
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
    @BindView(R.id.tv_criminalrecords)
    TextView tvCriminalrecords;
    @BindView(R.id.criminalrecords_layout)
    RelativeLayout criminalrecordsLayout;
    @BindView(R.id.tv_applicant)
    TextView tvApplicant;
    @BindView(R.id.tv_applicationtime)
    TextView tvApplicationtime;

    @BindView(R.id.agree_btn)
    Button agreeBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.otherstate_btn)
    Button otherstateBtn;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    /**
     * Set only from the intent extra. initDetailInfos and both requests read it, so the screen
     * needs that extra to be present.
     */
    private LabourPageToAuditWorkerListBean.ListBean userInfoBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_auditworkers_inenterinfo);
        // Binding must come before initSource, which writes to the bound views.
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource() {
        TitleTxt.setText("黑名单申请信息");

        Intent intent = getIntent();
        // The bean is read only when the intent carries extras; otherwise the field stays null.
        if (intent != null && intent.getExtras() != null) {
            userInfoBeans = (LabourPageToAuditWorkerListBean.ListBean) getIntent().getSerializableExtra("EnterPriseToAuditWorkerListBean");
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        initDetailInfos();

    }

    public void initDetailInfos() {

        tvName.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getName()));
        tvWorktype.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getWorkTypeName()));
        tvIdcard.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getCardNum()));

        tvApplicant.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getApplyUserName()));

        tvJoinproject.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getProjectName()));
        // Formats the application time as a date only, as year-month-day.
        String joinTime = DateUtil.getDateToString((userInfoBeans.getApplyTime()), "yyyy-MM-dd");
        // Any formatted date containing "1970", such as "1970-01-01", is shown as the placeholder
        // text instead.
        tvApplicationtime.setText(joinTime.contains("1970") ? "暂无" : joinTime);
        tvApplicant.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getApplyUserName()));

        //审核状态：1 同意 2 拒绝，其他为待审核
        switch (userInfoBeans.getAuditStatus()) {
            // An agreed ("1") or refused ("2") application hides both action buttons and shows the
            // outcome on the status button.
            case "1":
                agreeBtn.setVisibility(View.GONE);
                refuseBtn.setVisibility(View.GONE);
                otherstateBtn.setVisibility(View.VISIBLE);
                otherstateBtn.setText("已同意");
                break;
            case "2":

                agreeBtn.setVisibility(View.GONE);
                refuseBtn.setVisibility(View.GONE);
                otherstateBtn.setVisibility(View.VISIBLE);
                otherstateBtn.setText("已拒绝");
                break;
            // Any other status, such as "0", counts as pending and shows both action buttons.
            default:
                agreeBtn.setVisibility(View.VISIBLE);
                refuseBtn.setVisibility(View.VISIBLE);
                otherstateBtn.setVisibility(View.GONE);
                break;
        }

    }


    @OnClick({R.id.return_layout, R.id.criminalrecords_layout, R.id.agree_btn, R.id.refuse_btn})
    public void onClick(View view) {
        // Only the four ids listed in @OnClick are routed here, through the view binding.
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.criminalrecords_layout:
                Bundle bundle = new Bundle();
                // The same bean is passed on, under its own key.
                bundle.putSerializable("ConstructProjectCriminalRecordsBean", userInfoBeans);
                IntentUtil.get().goActivity(ConstructAuditWorkersDetailsInEnerPriseActivity.this, ConstructProjectCriminalRecordsListActivity.class, bundle);
                break;
            case R.id.agree_btn:
                // Type 0 means agree and type 1 means refuse; showTipsDialog uses the type to
                // choose both the prompt and the request.
                showTipsDialog(0);
                break;
            case R.id.refuse_btn:
                showTipsDialog(1);
                break;
        }

    }

    //同意拒绝业务工人
    private void showTipsDialog(int type) {
        new CommonBimDialog(ConstructAuditWorkersDetailsInEnerPriseActivity.this, "提示", type == 0 ? "确定要同意？" : "确定要拒绝？").setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // The dialog is dismissed through a static call before the request starts.
                CommonBimDialog.setLoadingDialogDismiss();
                //处理业务
                if (type == 0) {
                    setAgreeErpProjectAuditWorker();
                } else {
                    setRefuseAgreeErpProjectAuditWorker();
                }

            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String edtString) {
            }
        });

    }

    public void setAgreeErpProjectAuditWorker() {
        //同意该工人的申请
        String data = AppUtility.convert2str(new String[]{userInfoBeans.getId()});
        // Both endpoints get the same body and only the URL differs; the success handler tells
        // them apart by URL.
        HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-project/worker/agreeErpProjectAuditWorker"), data, this, this, true);
    }

    public void setRefuseAgreeErpProjectAuditWorker() {
        //拒绝该工人的申请
        String data = AppUtility.convert2str(new String[]{userInfoBeans.getId()});
        HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-project/worker/refuseAgreeErpProjectAuditWorker"), data, this, this, true);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String Response) {
        // Matches on a substring of the full configured URL, so both outcomes share one toast and
        // then close the screen. onError and onFail are empty, so a failed request leaves the
        // screen open with no message.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/agreeErpProjectAuditWorker")) || url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/refuseAgreeErpProjectAuditWorker"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        }

    }

    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onFail(String url, SimpleResponse baseResponse) {

    }

    @Override
    public void onAfter(String url) {

    }
}
