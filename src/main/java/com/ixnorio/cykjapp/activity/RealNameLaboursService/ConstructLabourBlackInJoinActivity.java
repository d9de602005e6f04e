/*
 * Form for adding a labour worker to the blacklist with a violation reason and an optional
 * violation date. The worker's id and card number arrive as intent extras. The date row opens a
 * year-month-day picker limited to the last ten years, and its callback stores the chosen time in
 * enterdate. Save checks that a reason was entered, posts the project, reason, card number and any
 * chosen date, and closes the screen once the server reports success.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.ixnorio.cykjapp.activity.BuildBaseOrderActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetEditViolationRecordAndBlackList;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

public class ConstructLabourBlackInJoinActivity extends BuildBaseOrderActivity implements OnDateSetListener, HttpUtilsInterface {
    @BindView(R.id.tv_showhint_msg)
    TextView tvShowhintMsg;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.date_txt)
    TextView dateTxt;
    @BindView(R.id.date_layout)
    RelativeLayout dateLayout;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_go_makesure)
    TextView btnGoMakesure;
    private String labourId;//劳务人员id
    private String labourCardNum;//劳务人员证件号
    private TimePickerDialog mEnterDialogAll;
    /**
     * Milliseconds of the picked date. It stays 0 until onDateSet runs, and it is sent only when
     * the date text is filled in.
     */
    private long enterdate;//违规时间
    //保存修改
    private GetEditViolationRecordAndBlackList getEditViolationRecordAndBlackList=new GetEditViolationRecordAndBlackList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.construct_labourblack_injointips);
        ButterKnife.bind(this);
        initResource();
    }

    public void initResource() {
        //获取劳务人员信息
        labourId = getIntent().getStringExtra("LabourId");
        labourCardNum = getIntent().getStringExtra("LabourCardNum");
        // The picker starts at the current time. It is rebuilt later only after a date has been
        // chosen.
        initEnterTimePicker(System.currentTimeMillis());
        tvShowhintMsg.setText("加入黑名单");
        CommonUtils.setFakeBoldsText(tvShowhintMsg);
        CommonUtils.setFakeBoldsText(tvShowhintMsg);
        CommonUtils.setFakeBoldsText(btnCancel);
        CommonUtils.setFakeBoldsText(btnGoMakesure);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Only a successful reply to the blacklist URL shows the toast and closes the form.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/editViolationRecordAndBlackList"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onError(String url, Response response) {

    }

    @Override
    @OnClick({R.id.date_layout, R.id.btn_cancel, R.id.btn_go_makesure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_layout:
                //添加日期
                if (AppUtility.isEmpty(dateTxt.getText().toString())) {
                    mEnterDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    //已经设置了时间，要把时间传递过去，以此为当前时间
                    initEnterTimePicker(enterdate);
                    mEnterDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.btn_cancel:
                //返回
                finish();
                break;
            case R.id.btn_go_makesure:
                //保存
                if (AppUtility.isEmpty(edtNumber.getText().toString().trim())) {
                    AppUtility.showVipInfoToast("请输入违规原因");
                    return;
                }
                editViolationRecordAndBlackList();
                break;
        }
    }

    public void editViolationRecordAndBlackList() {
        getEditViolationRecordAndBlackList.request.erpSn = AppUtility.getInnerCommantId();
        getEditViolationRecordAndBlackList.request.projectSn = AppUtility.getInnerProjectId();
        // The id field is sent empty, the reason is trimmed, and the record is matched by the
        // worker's card number from the intent.
        getEditViolationRecordAndBlackList.request.id = "";
        getEditViolationRecordAndBlackList.request.reason = edtNumber.getText().toString().trim();
        getEditViolationRecordAndBlackList.request.cardNum = labourCardNum;
        // The violation date is added only if the user picked one. With no date, that field is
        // left as it is on the reused request.
        if (!AppUtility.isEmpty(dateTxt.getText().toString().trim())) {
            getEditViolationRecordAndBlackList.request.violationDate = enterdate;
        }
        String url= HttpEnvConfig.getHttpUrl("service-project/worker/editViolationRecordAndBlackList");
        HttpUtils.postRequest(url, getEditViolationRecordAndBlackList.request.toMap(), this, this,true);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Keeps the raw milliseconds for the request and shows the formatted date, whose text
        // later tells the form that a date was chosen.
        enterdate = millseconds;
        dateTxt.setText(DateUtil.getDateToString(millseconds));
    }

    //构建时间选择对话框
    public void initEnterTimePicker(Long milliseconds) {
        // Builds a year-month-day picker with this activity as its callback. The previous instance
        // is replaced.
        mEnterDialogAll = new TimePickerDialog.Builder()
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
                .setMinMillseconds(System.currentTimeMillis() - (long) 3600 * 1000 * 24 * 365 * 10) //10年前
                .setMaxMillseconds(System.currentTimeMillis()) //今天以前
                .setCurrentMillseconds(milliseconds)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    @Override
    protected boolean setEnableSliding() {
        return false;
    }
}
