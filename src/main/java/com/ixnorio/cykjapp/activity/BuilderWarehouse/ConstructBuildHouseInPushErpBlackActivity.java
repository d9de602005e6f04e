/*
 * Screen where the user enters a violation reason, an optional project name and an optional date,
 * then submits them to the pushErpBlackList endpoint. initResource reads the worker's id, serial
 * and card number from the launching intent; the id goes into the request body and the serial and
 * card number into the URL query. onClick handles three views: cancel closes, confirm checks the
 * reason and sends, and the date row opens a day-level picker whose choice lands in enterdate and
 * dateTxt. Of the HTTP callbacks, only onSuccess for this endpoint does anything: it shows a toast
 * and closes the screen.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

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
import com.ixnorio.cykjapp.model.GetEditPushErpBlackList;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

public class ConstructBuildHouseInPushErpBlackActivity extends BuildBaseOrderActivity implements OnDateSetListener, HttpUtilsInterface {

    @BindView(R.id.date_txt)
    TextView dateTxt;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.edt_projectname)
    EditText edtProjectName;
    @BindView(R.id.tv_showhint_msg)
    TextView tvShowhintMsg;
    /**
     * Rebuilt by initEnterTimePicker; the date row shows whichever instance was built last.
     */
    private TimePickerDialog mEnterDialogAll;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_go_makesure)
    TextView btnGoMakesure;
    @BindView(R.id.date_layout)
    RelativeLayout dateLayout;
    /**
     * Milliseconds from the last onDateSet; it stays 0 until a date is picked and is sent only
     * when dateTxt is not blank.
     */
    private long enterdate;
    private GetEditPushErpBlackList GetEditPushErpBlackList = new GetEditPushErpBlackList();
    /**
     * These three come from intent extras and are null if the launching intent lacks them.
     */
    private String labourCardNum;
    private String labourerpSn;
    private String labourId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.construct_blackbuildhouse_injointips);
        ButterKnife.bind(this);
        initResource();
    }

    @Override
    protected boolean setEnableSliding() {
        return false;
    }


    public void initResource() {
        labourCardNum = getIntent().getStringExtra("LabourCardNum");
        labourerpSn = getIntent().getStringExtra("LabourerpSn");
        labourId = getIntent().getStringExtra("LabourId");
        // The first picker opens on the current moment, which is also its upper limit.
        initEnterTimePicker(System.currentTimeMillis());
        CommonUtils.setFakeBoldsText(tvShowhintMsg);
        CommonUtils.setFakeBoldsText(btnCancel);
        CommonUtils.setFakeBoldsText(btnGoMakesure);
    }

    @Override
    public void onSuccess(String url, String result) {
        // A containment check is used because the sent URL has the erpSn and cardNum query
        // appended after this endpoint path.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/pushErpBlackList"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        }
    }

    @Override
    @OnClick({R.id.date_layout, R.id.btn_cancel, R.id.btn_go_makesure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_go_makesure:
                // The reason is trimmed, so a reason of only spaces counts as empty: the toast is
                // shown and no request goes out.
                if (AppUtility.isEmpty(edtNumber.getText().toString().trim())) {
                    AppUtility.showVipInfoToast("请输入违规原因");
                    return;
                }
                editViolationRecordAndBlackList();
                break;
            case R.id.date_layout:
                // With no date chosen yet, the picker from initResource is reused; otherwise it is
                // rebuilt around enterdate so the wheels open on the last pick.
                if (AppUtility.isEmpty(dateTxt.getText().toString())) {
                    mEnterDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    initEnterTimePicker(enterdate);
                    mEnterDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
        }
    }

    @Override
    public void onError(String url, Response response) {
    }

    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    /**
     * Fills the shared request from the form and the intent values, then sends it with this
     * activity as context and callback.
     */
    public void editViolationRecordAndBlackList() {

        // The request object is a field reused across calls. A date set by an earlier call stays
        // in it when later left blank.
        GetEditPushErpBlackList.request.id = labourId;
        GetEditPushErpBlackList.request.reason = edtNumber.getText().toString().trim();
        if (!AppUtility.isEmpty(dateTxt.getText().toString().trim())) {
            GetEditPushErpBlackList.request.violationDate = enterdate;
        }

        // A blank project name is sent as null, while a non-blank one is sent untrimmed, so " A "
        // goes out as " A ".
        if (!AppUtility.isEmpty(edtProjectName.getText().toString().trim())) {
            GetEditPushErpBlackList.request.projectName = edtProjectName.getText().toString();
        } else {
            GetEditPushErpBlackList.request.projectName = null;
        }
        // erpSn and cardNum travel in the query string and the other fields in the map from toMap.
        HttpUtils.deleteDoMainRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/pushErpBlackList?erpSn=" + labourerpSn+"&cardNum="+ labourCardNum), GetEditPushErpBlackList.request.toMap(), this, this, true);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Stores the raw milliseconds for the request and shows a formatted date; confirm sends
        // enterdate only while this text is set.
        enterdate = millseconds;
        dateTxt.setText(DateUtil.getDateToString(millseconds));
    }


    /**
     * The range runs from 3650 days back (3650L*24*3600000 = 315,360,000,000 ms, kept in long by
     * the L suffix) up to the moment of the build, so each rebuild moves the upper limit to now.
     * YEAR_MONTH_DAY shows only date wheels, so the hour and minute labels are not displayed.
     */
    public void initEnterTimePicker(Long currentMillis) {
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
                .setMinMillseconds(System.currentTimeMillis() - (3650L * 24 * 3600000))
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(currentMillis)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

}
