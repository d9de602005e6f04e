/*
 * Shows one violation record of a blacklisted worker for editing and posts the changes to the
 * editErpViolationRecordParam4App service. initResource reads the record, card number and erpSn
 * from the launching intent and fills the reason, project and date rows. Reason and project are
 * edited in a shared text-input screen opened with request codes 10 and 11. The date is edited
 * through a year-month-day picker whose callback stores milliseconds in playDate. On commit the
 * reason must not be empty; one edit entry is packed into a reused request object and posted, and
 * a matching success finishes the screen.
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
import com.ixnorio.cykjapp.model.bean.CheckErpBlackListInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsturctToEditBlackInCriminalRecordsActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {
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
    /**
     * Record being edited, taken from the intent extra "ErpViolationRecordsBeaninEdit"; its id,
     * reason, project and date seed the screen, and its id is sent back on commit.
     */
    private CheckErpBlackListInfoBean.ErpViolationRecordsBean listBean;
    /**
     * One request wrapper kept for the screen's life; editEvidentialRequest overwrites its inner
     * request fields on each commit instead of building a new one.
     */
    private EditErpViolationRecordParam4AppRequest EditErpViolationRecordParam4AppRequest = new EditErpViolationRecordParam4AppRequest();

    private String cardNum;
    /**
     * Holds the single edit entry sent per commit; it is created in initResource and cleared
     * before each send, so a repeated commit does not send duplicates.
     */
    private List<EditErpViolationRecordParam4AppRequest.Request.EditErpViolationRecordParamsBean> editErpViolationRecordParamsBeanLists;
    private String erpSn;
    /**
     * Sent as violationRecordIds; it is cleared before each send and nothing here adds to it, so
     * it goes out empty.
     */
    private List<String> violationRecordIdsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_blackedit_incriminalrecords);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initResource();
        // Runs after initResource because that is where playDate is set; with no stored date the
        // picker opens on the current time.
        initPlayTimePicker(ObjectUtils.isEmpty(playDate) ? System.currentTimeMillis() : playDate);
    }

    public void initResource() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                listBean = (CheckErpBlackListInfoBean.ErpViolationRecordsBean) getIntent().getSerializableExtra("ErpViolationRecordsBeaninEdit");
                cardNum = getIntent().getStringExtra("ErpViolationRecordsCardNum");
                erpSn = getIntent().getStringExtra("ErpViolationRecordsErpsn");
            }
        }
        editErpViolationRecordParamsBeanLists = new ArrayList<>();
        // Formats the stored millisecond date as yyyy-MM-dd, or uses an empty string when the
        // record has no date; this string drives both playDate and the date row below.
        final String time = ObjectUtils.isEmpty(listBean.getViolationDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", listBean.getViolationDate());

        // A zero timestamp (1970) means no violation date was set
        playDate = TextUtils.equals(time, "1970-01-01") ? null : listBean.getViolationDate();

        tvTitleCenter.setText("编辑违规记录");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvReason.setText(listBean.getReason());
        // Any formatted date containing 1970 is shown as an empty row, which makes the date-row
        // click and the commit treat the date as unset.
        tvDate.setText(time.contains("1970") ? "" : time);
        tvProject.setText(listBean.getProjectName());
    }

    @OnClick({R.id.return_layout, R.id.rl_reason, R.id.rl_project, R.id.rl_date, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            // Opens the shared input screen with the current reason and a 200-character limit; the
            // text comes back in onActivityResult under request code 10.
            case R.id.rl_reason:
                String reasonText = tvReason.getText().toString();
                Intent reasonIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                reasonIntent.putExtra("MAXLENGTH", 200);
                reasonIntent.putExtra("InputContent", reasonText);
                reasonIntent.putExtra("title", "违规原因");
                reasonIntent.putExtra("hint", "请输入违规原因");
                startActivityForResult(reasonIntent, 10);
                break;
            // Same flow for the project, with a 50-character limit and request code 11.
            case R.id.rl_project:
                String projectText = tvProject.getText().toString();
                Intent projectIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                projectIntent.putExtra("MAXLENGTH", 50);
                projectIntent.putExtra("InputContent", projectText);
                projectIntent.putExtra("title", "违规项目");
                projectIntent.putExtra("hint", "请输入违规项目");
                startActivityForResult(projectIntent, 11);
                break;
            case R.id.rl_date:
                // With no date shown, the dialog opens as it was last built. Otherwise it is
                // rebuilt so its wheels start at playDate, falling back to now; for example, after
                // onDateSet stores a picked day, reopening shows that day.
                if (AppUtility.isEmpty(tvDate.getText().toString())) {
                    mPlayTimeDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    playDate = ObjectUtils.isEmpty(playDate) ? System.currentTimeMillis() : playDate;
                    initPlayTimePicker(playDate);
                    mPlayTimeDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.btn_commit:
                toCheckResult();
                break;
        }
    }


    /**
     * Only the reason is required; project and date may be blank.
     */
    public void toCheckResult() {
        if (AppUtility.isEmpty(tvReason.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请输入违规原因");
            return;
        }
        editEvidentialRequest();
    }

    public void editEvidentialRequest() {
        // The lists and the request object are fields reused across commits, so both lists are
        // emptied first; without this a second tap after an unsuccessful send would send two edit
        // entries.
        violationRecordIdsList.clear();
        editErpViolationRecordParamsBeanLists.clear();
        EditErpViolationRecordParam4AppRequest.Request.EditErpViolationRecordParamsBean editErpViolationRecordParamsBean = new EditErpViolationRecordParam4AppRequest.Request.EditErpViolationRecordParamsBean();
        editErpViolationRecordParamsBean.setId(listBean.getId());
        editErpViolationRecordParamsBean.setProjectName(tvProject.getText().toString().trim());
        editErpViolationRecordParamsBean.setReason(tvReason.getText().toString().trim());
        // A blank date row is sent as 0; otherwise the stored playDate, picked or loaded, is sent
        // rather than the text shown.
        editErpViolationRecordParamsBean.setViolationDate(AppUtility.isEmpty(tvDate.getText().toString().trim()) ? 0 : playDate);
        editErpViolationRecordParamsBeanLists.add(editErpViolationRecordParamsBean);
        // cardNum and erpSn come unchanged from the launching intent.
        EditErpViolationRecordParam4AppRequest.request.cardNum = cardNum;
        EditErpViolationRecordParam4AppRequest.request.erpSn = erpSn;
        EditErpViolationRecordParam4AppRequest.request.editErpViolationRecordParams = editErpViolationRecordParamsBeanLists;
        EditErpViolationRecordParam4AppRequest.request.violationRecordIds = violationRecordIdsList;
        // The activity is passed as the HttpUtilsInterface callback, so the outcome arrives in
        // onSuccess and the other handlers below.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpViolationRecordParam4App"), EditErpViolationRecordParam4AppRequest.request.toMap(), this, this, true);
    }

    /**
     * Date picker rebuilt by initPlayTimePicker; onClick only shows it.
     */
    private TimePickerDialog mPlayTimeDialogAll;
    /**
     * Chosen violation date in milliseconds, or null when the record had none; it is set from the
     * record in initResource and by onDateSet.
     */
    private Long playDate;

    /**
     * Called by the picker because initPlayTimePicker registers this activity with setCallBack; it
     * updates both the stored milliseconds and the shown text.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        playDate = millseconds;
        tvDate.setText(DateUtil.getDateToString(millseconds));
    }

    /**
     * Builds the year-month-day picker starting at time, but does not show it. The offset is 10 *
     * 365 * 24 * 60 * 60 * 1000L: the int factors reach 315,360,000, which fits in an int, and the
     * final long multiply gives 315,360,000,000 ms, ten 365-day years.
     */
    public void initPlayTimePicker(Long time) {
        // Selectable range: ten years before and after now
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
                .setMinMillseconds(System.currentTimeMillis() - 10 * 365 * 24 * 60 * 60 * 1000L)
                .setMaxMillseconds(System.currentTimeMillis() + 10 * 365 * 24 * 60 * 60 * 1000L)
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
        // Nothing changes when no result intent came back. Otherwise the InputContent extra goes
        // to the row that matches request code 10 (reason) or 11 (project); resultCode is not
        // consulted.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        final String Content = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 10:
                tvReason.setText(Content);
                break;
            case 11:
                tvProject.setText(Content);
                break;

        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Matches on the edit path because the callbacks carry the request url; on a match it toasts
     * success and closes the screen.
     */
    @Override
    public void onSuccess(String url, String resultData) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpViolationRecordParam4App"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        }
    }

    /**
     * Errors and failures are not handled here, so the screen stays open with the entered values
     * and commit can be tapped again.
     */
    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onFail(String url, SimpleResponse errorData) {

    }

    @Override
    public void onAfter(String url) {

    }
}
