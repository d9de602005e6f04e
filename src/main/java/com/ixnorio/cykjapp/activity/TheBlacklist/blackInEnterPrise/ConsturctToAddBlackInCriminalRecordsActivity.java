/*
 * Collects one violation record for a blacklisted worker, made of a reason, a project name and a
 * date, and posts it to the enterprise service. Reason and project are typed on a shared
 * text-input screen opened for result, with request code 10 for the reason and 11 for the project.
 * The date comes from a year-month-day picker whose callback stores the chosen milliseconds in
 * playDate. On commit, a nonblank reason is required; then one record is built and sent with the
 * worker's card number and erpSn from the intent item. A successful response for that URL shows a
 * toast and closes the screen.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.EditErpViolationRecordParam4AppRequest;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsturctToAddBlackInCriminalRecordsActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.rl_project)
    RelativeLayout rlProject;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    //声明Dialog对象
    private TimePickerDialog mPlayTimeDialogAll;
    /**
     * Stays 0 until a date is chosen, and is submitted as it stands, so a commit without picking a
     * date sends 0.
     */
    private Long playDate = 0L;
    private pageWorkerBlackListInfoInEnterPriseBean.ListBean listBean;
    /**
     * The field has the same name as its type and is reused across commits; each submit overwrites
     * its request fields.
     */
    private EditErpViolationRecordParam4AppRequest EditErpViolationRecordParam4AppRequest = new EditErpViolationRecordParam4AppRequest();
    /**
     * Rebuilt on every submit so it holds exactly one record.
     */
    private List<EditErpViolationRecordParam4AppRequest.Request.EditErpViolationRecordParamsBean> editErpViolationRecordParamsBeanLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_blackedit_incriminalrecords);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initResource();
    }

    public void initResource() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // listBean is read only at submit time, for its card number and erpSn.
            listBean = (pageWorkerBlackListInfoInEnterPriseBean.ListBean) getIntent().getSerializableExtra("ErpAddRecordUserInfoBeansBundle");
        }
        tvTitleCenter.setText("新增违规记录");
        editErpViolationRecordParamsBeanLists = new ArrayList<>();
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // The picker is first built at the current time, so the first opening starts on today.
        initPlayTimePicker(System.currentTimeMillis());
    }

    @OnClick({R.id.btn_commit, R.id.return_layout, R.id.rl_project, R.id.rl_reason, R.id.rl_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit://完成
                toCheckResult();
                break;
            case R.id.return_layout://返回上一级
                finish();
                break;
            case R.id.rl_date://时间处理
                // While no date has been picked the picker built in initResource is reused; after
                // a pick it is rebuilt at playDate, so reopening starts on the chosen day.
                if (AppUtility.isEmpty(tvDate.getText().toString())) {
                    mPlayTimeDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    playDate = ObjectUtils.isEmpty(playDate) ? System.currentTimeMillis() : playDate;
                    initPlayTimePicker(playDate);
                    mPlayTimeDialogAll.show(getSupportFragmentManager(), "all");
                }

                break;
            case R.id.rl_project:
                String projectText = tvProject.getText().toString();
                Intent projectIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                // The project text is limited to 50 characters and the reason to 200; the current
                // text is passed so the input screen opens prefilled.
                projectIntent.putExtra("MAXLENGTH", 50);
                projectIntent.putExtra("InputContent", projectText);
                projectIntent.putExtra("title", "违规项目");//标题
                projectIntent.putExtra("hint", "请输入违规项目");//hint
                // Request code 11 makes onActivityResult write the returned text into tvProject.
                startActivityForResult(projectIntent, 11);
                break;
            case R.id.rl_reason:
                String reasonText = tvReason.getText().toString();
                Intent reasonIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                reasonIntent.putExtra("MAXLENGTH", 200);
                reasonIntent.putExtra("InputContent", reasonText);
                reasonIntent.putExtra("title", "违规原因");//标题
                reasonIntent.putExtra("hint", "请输入违规原因");//hint
                startActivityForResult(reasonIntent, 10);
                break;
        }
    }

    //校验违规原因后提交
    public void toCheckResult() {
        // Only the reason is checked; the project may be empty and the date may be unset.
        if (AppUtility.isEmpty(tvReason.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请输入违规原因");
            return;
        }
        editEvidentialRequest();
    }

    //提交违规记录
    public void editEvidentialRequest() {
        // Clearing first keeps one record per request even if the user commits again after a
        // failed attempt.
        editErpViolationRecordParamsBeanLists.clear();
        EditErpViolationRecordParam4AppRequest.Request.EditErpViolationRecordParamsBean bean = new EditErpViolationRecordParam4AppRequest.Request.EditErpViolationRecordParamsBean();
        bean.setId("");
        bean.setProjectName(tvProject.getText().toString().trim());
        bean.setReason(tvReason.getText().toString().trim());
        // The date goes out as epoch milliseconds, for example the value chosen last in onDateSet.
        bean.setViolationDate(playDate);
        editErpViolationRecordParamsBeanLists.add(bean);
        EditErpViolationRecordParam4AppRequest.request.cardNum = listBean.getCardNum();
        EditErpViolationRecordParam4AppRequest.request.erpSn = listBean.getErpSn();
        EditErpViolationRecordParam4AppRequest.request.editErpViolationRecordParams = editErpViolationRecordParamsBeanLists;
        // This activity is passed as both callback and context, so the outcome comes back through
        // onSuccess and the other HttpUtilsInterface methods below.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpViolationRecordParam4App"), EditErpViolationRecordParam4AppRequest.request.toMap(), this,
                ConsturctToAddBlackInCriminalRecordsActivity.this, true);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Once tvDate shows a date, the rl_date branch in onClick rebuilds the picker at playDate.
        playDate = millseconds;
        tvDate.setText(DateUtil.getDateToString(millseconds));
    }

    /**
     * 初始化时间选择器
     */
    public void initPlayTimePicker(Long time) {
        // A new dialog replaces the previous one on each call; its allowed range is a fixed span
        // either side of the current time, computed at build time, and setCallBack routes the
        // chosen value to onDateSet.
        mPlayTimeDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - 315360000000L)
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(time)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is applied whatever the resultCode; when no data comes
        // back, both fields keep their text.
        if (ObjectUtils.isEmpty(data)) return;
        String type = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 10:
                tvReason.setText(type);
                break;
            case 11:
                tvProject.setText(type);
                break;
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Matching on the full URL keeps unrelated responses from closing the screen.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpViolationRecordParam4App"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        }
    }
    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onAfter(String url) {

    }
}
