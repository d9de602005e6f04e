/*
 * Collects one worker's blacklist entry and posts it to the server. Each row opens either a shared
 * text-input screen or a work-type picker through startActivityForResult, each with its own
 * request code. onActivityResult then writes the returned value back into that row's TextView. The
 * date row instead opens a TimePickerDialog, whose callback stores the picked time in produceDate.
 * Tapping finish checks the four required fields, then editArrangePointInfo copies the TextViews,
 * workTypeNum and produceDate into the shared request object and posts it. A success callback for
 * that URL shows a toast and closes the screen.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zentarix.common.Utils.IDCardUtil;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp.ConstructWorkerWorkTypeHelpListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.AddAndEditErpBlackListInfo;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.StretchScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HttpUtilsInterface so HttpUtils can report the post's progress back here, and
 * OnDateSetListener so the picker built in initTimePicker can deliver the chosen time.
 */
public class AddBuildBlackInEnerPriseActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    /**
     * 姓名
     */
    @BindView(R.id.tv_realname)
    TextView tvRealname;

    /**
     * 姓名布局
     */
    @BindView(R.id.rl_realname)
    RelativeLayout rlRealname;

    /**
     * 身份证号码
     */
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;

    /**
     * 身份证布局
     */
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;

    /**
     * 手机号码
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * 手机号布局
     */
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    /**
     * 工种
     */
    @BindView(R.id.tv_worknumber)
    TextView tvWorknumber;

    /**
     * 工种布局
     */
    @BindView(R.id.rl_worknumber)
    RelativeLayout rlWorknumber;

    /**
     * 违规原因
     */
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * 违规原因布局
     */
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    /**
     * 违规项目
     */
    @BindView(R.id.tv_project)
    TextView tvProject;

    /**
     * 违规项目布局
     */
    @BindView(R.id.rl_project)
    RelativeLayout rlProject;

    /**
     * 违规时间
     */
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * 违规时间布局
     */
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;

    /**
     * 配置scrollview
     */
    @BindView(R.id.scroll_group)
    StretchScrollView scrollGroup;

    /**
     * 完成按钮
     */
    @BindView(R.id.tv_finish)
    Button tvFinish;

    /**
     * Gate for onDateSet: it starts at -1 and is set to 0 only when the date row is tapped, and
     * onDateSet stores a time only while it is 0.
     */
    private int DateClike = -1;

    /**
     * Date picker opened by the date row; initTimePicker replaces it whenever it is rebuilt around
     * a different starting time.
     */
    private TimePickerDialog mProductDialogAll;

    /**
     * Picked violation time in milliseconds, written only by onDateSet; if no date was chosen it
     * stays 0, and editArrangePointInfo sends that 0.
     */
    private long produceDate = 0;

    /**
     * 工种编号
     */
    private String workTypeNum;

    /**
     * Holds the single violation record sent with the request; it is created in initData, then
     * cleared and refilled on every submit.
     */
    private List<AddAndEditErpBlackListInfo.Request.EditErpViolationRecordParamsBean> editErpViolationRecordParamsBeanLists;

    /**
     * One request object is reused for every submit, so editArrangePointInfo overwrites each of
     * its fields before posting.
     */
    private AddAndEditErpBlackListInfo addAndEditErpBlackListInfo = new AddAndEditErpBlackListInfo();

    /**
     * Sent as violationRecordIds; it is cleared on each submit and nothing here adds to it, so it
     * goes out empty.
     */
    private List<String> violationRecordIdsList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_tocreate_buildblack_interprise);
        // Binding must follow setContentView, since the views it looks up come from that layout;
        // initData then relies on the bound fields.
        ButterKnife.bind(this);

        initData();

    }

    /**
     * Runs after binding: fades in the scroll view, sets and bolds the title, creates the record
     * list and builds the first date picker at the current time.
     */
    private void initData() {
        AnimationUtil.setTransparencyAnimation(scrollGroup);

        tvTitleCenter.setText("添加黑名单");

        // Must exist before editArrangePointInfo runs, since that method clears it and adds to it.
        editErpViolationRecordParamsBeanLists = new ArrayList<AddAndEditErpBlackListInfo.Request.EditErpViolationRecordParamsBean>();

        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // This picker is the one opened the first time the date row is tapped while tvDate is
        // still empty.
        initTimePicker(System.currentTimeMillis());
    }


    /**
     * 数据请求方法
     */
    private void editArrangePointInfo() {
        // Both lists are cleared first, so a repeated submit sends exactly one record instead of
        // appending to the records of an earlier attempt.
        violationRecordIdsList.clear();
        editErpViolationRecordParamsBeanLists.clear();
        AddAndEditErpBlackListInfo.Request.EditErpViolationRecordParamsBean editErpViolationRecordParamsBean = new AddAndEditErpBlackListInfo.Request.EditErpViolationRecordParamsBean();
        // The record id and the request id are both left empty; this screen never fills in an
        // existing id.
        editErpViolationRecordParamsBean.setId("");
        editErpViolationRecordParamsBean.setProjectName(tvProject.getText().toString().trim());
        editErpViolationRecordParamsBean.setReason(tvReason.getText().toString().trim());
        editErpViolationRecordParamsBean.setViolationDate(produceDate);
        editErpViolationRecordParamsBeanLists.add(editErpViolationRecordParamsBean);
        addAndEditErpBlackListInfo.request.cardNum = tvIdcard.getText().toString().trim();
        addAndEditErpBlackListInfo.request.editErpViolationRecordParams = editErpViolationRecordParamsBeanLists;
        // erpSn is not taken from the form but from AppUtility.getInnerCommantId().
        addAndEditErpBlackListInfo.request.erpSn = AppUtility.getInnerCommantId();
        addAndEditErpBlackListInfo.request.id = "";
        addAndEditErpBlackListInfo.request.name = tvRealname.getText().toString().trim();
        addAndEditErpBlackListInfo.request.phone = tvPhone.getText().toString().trim();
        addAndEditErpBlackListInfo.request.violationRecordIds = violationRecordIdsList;
        addAndEditErpBlackListInfo.request.workTypeNum = workTypeNum;
        // Posts the request as a map to the editErpBlackList endpoint with this activity as the
        // callback; onSuccess matches on the same URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpBlackList"), addAndEditErpBlackListInfo.request.toMap(), this, this, true);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String body) {
        // Only a success for the editErpBlackList URL shows the confirmation and closes the
        // screen; any other URL is ignored.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpBlackList"))) {
            AppUtility.showToast(this, "添加成功");
            finish();
            return;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * Failures and errors are not handled here, so the form stays filled in and finish can be
     * tapped again.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onError(String url, Response response) {

    }

    /**
     * 添加黑名单
     */
    private void AddBuildWareHouseInEnerPrise() {

        // Checks name, ID number, phone and work type in that order and stops at the first blank
        // one with a toast. Reason, project and date are not checked, so they may be sent empty.
        if (StringUtils.isBlank(tvRealname.getText().toString())) {
            AppUtility.showToast(this, "请输入姓名");
            return;
        }

        if (StringUtils.isBlank(tvIdcard.getText().toString())) {
            AppUtility.showToast(this, "请输入身份证号");
            return;
        }

        if (StringUtils.isBlank(tvPhone.getText().toString())) {
            AppUtility.showToast(this, "请输入手机号码");
            return;
        }

        if (StringUtils.isBlank(tvWorknumber.getText().toString())) {
            AppUtility.showToast(this, "请选择工种");
            return;
        }

        // Reached only when all four required fields hold non-blank text.
        editArrangePointInfo();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns when no Intent came back; resultCode is not checked, so any returned Intent is
        // applied.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String InputContent;
        // Request codes pair with those sent in onClick: 401 name, 402 ID number, 403 reason, 405
        // phone, 406 work type, 407 project.
        switch (requestCode) {
            case 401:
                //姓名
                InputContent = data.getStringExtra("InputContent");
                tvRealname.setText(InputContent);
                break;
            case 402:
                //身份证号码
                InputContent = data.getStringExtra("InputContent");
                // IDCardUtil.IDCardValidate must return exactly "YES". Any other result shows a
                // toast and returns before setText, so the previously shown ID number stays.
                if (!TextUtils.equals("YES", IDCardUtil.IDCardValidate(InputContent))) {
                    AppUtility.showVipInfoToast("请输入有效身份证号码!");
                    return;
                }
                tvIdcard.setText(InputContent);
                break;
            case 403:
                //违规原因
                InputContent = data.getStringExtra("InputContent");
                tvReason.setText(InputContent);
                break;
            case 405:
                //手机号码
                InputContent = data.getStringExtra("InputContent");
                tvPhone.setText(InputContent);
                break;
            case 406:
                //工种
                WorkerTypeBean workerTypeBean = (WorkerTypeBean) data.getSerializableExtra("WorkerTypeBean");
                tvWorknumber.setText(workerTypeBean.getName());
                workTypeNum = workerTypeBean.getNum();
                break;
            case 407:
                //违规项目
                InputContent = data.getStringExtra("InputContent");
                tvProject.setText(InputContent);
                break;
        }
    }

    @OnClick({R.id.return_layout, R.id.rl_realname, R.id.rl_idcard, R.id.rl_phone, R.id.rl_worknumber, R.id.rl_address,
            R.id.rl_project, R.id.rl_date, R.id.tv_finish})
    public void onClick(View view) {
        // Every bound row and the finish button route here. Each text row passes its current text,
        // so the input screen opens prefilled for editing.
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.rl_realname:
                //姓名
                String tvName = tvRealname.getText().toString();
                Intent nameIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                // MAXLENGTH caps the input: 20 for name and ID number, 11 for phone, 200 for
                // reason and 50 for project.
                nameIntent.putExtra("MAXLENGTH", 20);
                nameIntent.putExtra("InputContent", tvName);
                nameIntent.putExtra("title", "姓名");
                nameIntent.putExtra("hint", "请输入姓名");
                startActivityForResult(nameIntent, 401);
                break;
            case R.id.rl_idcard:
                //身份证号码
                String tvIdCard = tvIdcard.getText().toString();
                Intent idCardIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                idCardIntent.putExtra("MAXLENGTH", 20);
                idCardIntent.putExtra("InputContent", tvIdCard);
                idCardIntent.putExtra("title", "身份证号");
                idCardIntent.putExtra("hint", "请输入身份证号");
                startActivityForResult(idCardIntent, 402);
                break;
            case R.id.rl_phone:
                //手机号码
                String tvphone = tvPhone.getText().toString();
                Intent phoneIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                phoneIntent.putExtra("MAXLENGTH", 11);
                phoneIntent.putExtra("InputContent", tvphone);
                phoneIntent.putExtra("title", "手机号码");
                phoneIntent.putExtra("hint", "请输入手机号码");
                startActivityForResult(phoneIntent, 405);
                break;
            case R.id.rl_worknumber:
                //工种
                Intent workerTyperIntent = new Intent(this, ConstructWorkerWorkTypeHelpListActivity.class);
                startActivityForResult(workerTyperIntent, 406);
                break;
            case R.id.rl_address:
                //违规原因
                String resionstr = tvReason.getText().toString();
                Intent resionIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                resionIntent.putExtra("MAXLENGTH", 200);
                resionIntent.putExtra("InputContent", resionstr);
                resionIntent.putExtra("title", "违规原因");
                resionIntent.putExtra("hint", "请输入违规原因");
                startActivityForResult(resionIntent, 403);
                break;
            case R.id.rl_project:
                //违规项目
                String projectstr = tvProject.getText().toString();
                Intent projectIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                projectIntent.putExtra("MAXLENGTH", 50);
                projectIntent.putExtra("InputContent", projectstr);
                projectIntent.putExtra("title", "违规项目");
                projectIntent.putExtra("hint", "请输入违规项目");
                startActivityForResult(projectIntent, 407);
                break;
            case R.id.rl_date:
                // Arms onDateSet so the next picked time is stored.
                DateClike = 0;
                // With no date shown yet, the dialog built in initData opens at the current time.
                // Otherwise the picker is rebuilt so it opens at the previously chosen
                // produceDate.
                if (AppUtility.isEmpty(tvDate.getText().toString())) {
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    initTimePicker(produceDate);
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.tv_finish:
                //完成
                AddBuildWareHouseInEnerPrise();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Ignores callbacks unless the date row was tapped; stores the raw milliseconds for the
        // request and shows the formatted date.
        if (DateClike == 0) {
            produceDate = millseconds;
            tvDate.setText(DateUtil.getDateToString(millseconds));
        }
    }

    /**
     * Builds a year-month-day picker with this activity as its callback. The range ends at the
     * moment of the build, so later dates cannot be chosen, and it starts 315360000000 ms earlier.
     * currentTime sets where the wheels start.
     */
    public void initTimePicker(Long currentTime) {
        mProductDialogAll = new TimePickerDialog.Builder()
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
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(currentTime)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }
}
