/*
 * Edits one blacklist entry: the entry arrives as a Serializable intent extra, and the user can
 * change its violation reason and date and submit them. The reason is edited in
 * ConstructCommonInputContentActivity and comes back through onActivityResult under request code
 * 10. The date comes from a TimePickerDialog, and onDateSet stores it in playDate as milliseconds.
 * On commit a non-empty reason is required, and the request object is filled from app context, the
 * entry and the screen, then posted. On success a sticky CommonEvent carries the new date and
 * reason to other screens, and the activity finishes.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetEditViolationRecordAndBlackList;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

public class ConsturctToEditBlackInProjectActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_name_arrow1)
    ImageView imgNameArrow1;
    @BindView(R.id.tv_illegalreason)
    TextView tvIllegalreason;
    @BindView(R.id.img_name_arrow2)
    ImageView imgNameArrow2;
    @BindView(R.id.tv_violationdate)
    TextView tvViolationdate;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.title_violationdate)
    TextView titleViolationdate;
    @BindView(R.id.title_illegalreason)
    TextView titleIllegalreason;
    @BindView(R.id.clayout_root)
    ConstraintLayout clayoutRoot;
    @BindView(R.id.view1)
    View view1;
    /**
     * Rebuilt by initPlayTimePicker whenever the picker needs to open on a different date.
     */
    private TimePickerDialog mPlayTimeDialogAll;
    /**
     * One request holder is kept for the activity's lifetime and refilled on each submit.
     */
    private GetEditViolationRecordAndBlackList getEditViolationRecordAndBlackList = new GetEditViolationRecordAndBlackList();
    /**
     * Violation date in epoch milliseconds; null until initResource runs, and 0 when the entry's
     * date formats as 1970-01-01.
     */
    private Long playDate;
    private pageWorkerBlackListInfoBean.ListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_blackedit_inproject);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // initResource must run first because it sets playDate; the picker then opens on playDate,
        // or on the current time when ObjectUtils treats playDate as empty.
        initResource();
        //初始化日期选择框
        initPlayTimePicker(ObjectUtils.isEmpty(playDate) ? System.currentTimeMillis() : playDate);
    }

    public void initResource() {
        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            listBean = (pageWorkerBlackListInfoBean.ListBean) getIntent().getSerializableExtra("pageWorkerBlackListInfoBeaninEdit");
        }

        // The stored date is formatted as yyyy-MM-dd; an empty violation date gives "" here.
        String dateReultStr = ObjectUtils.isEmpty(listBean.getViolationDate()) ? "" :
                AppUtility.transferLongToDate("yyyy-MM-dd", listBean.getViolationDate());
        // A date that formats as 1970-01-01 is treated as no date; for example a stored value of 0
        // gives playDate 0 and, below, an empty date field.
        playDate = TextUtils.equals(dateReultStr, "1970-01-01") ? 0 : listBean.getViolationDate();
        tvTitleCenter.setText("编辑黑名单");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvIllegalreason.setText(listBean.getReason());
        // Any formatted date that contains "1970" is shown as empty.
        tvViolationdate.setText(dateReultStr.contains("1970") ? "" : dateReultStr);
    }

    @OnClick({R.id.btn_commit, R.id.return_layout, R.id.tv_illegalreason, R.id.tv_violationdate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                toCheckResult();
                break;
            case R.id.return_layout://返回
                finish();
                break;
            case R.id.tv_illegalreason://违规原因
                String illegalreasonResult = tvIllegalreason.getText().toString();
                Intent intent = new Intent(this, ConstructCommonInputContentActivity.class);
                // The input screen gets a 200-character limit and the current reason; requestCode
                // 10 is the value that onActivityResult checks.
                intent.putExtra("MAXLENGTH", 200);
                intent.putExtra("InputContent", illegalreasonResult);
                intent.putExtra("title", "违规原因");
                intent.putExtra("hint", "请输入违规原因");
                int requestCode = 10;
                startActivityForResult(intent, requestCode);
                break;
            case R.id.tv_violationdate://违规日期
                // With the date field empty, the picker opens as it was last built; otherwise it
                // is rebuilt to open on playDate, or on now if playDate is empty.
                if (AppUtility.isEmpty(tvViolationdate.getText().toString())) {
                    mPlayTimeDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    playDate = ObjectUtils.isEmpty(playDate) ? System.currentTimeMillis() : playDate;
                    initPlayTimePicker(playDate);
                    mPlayTimeDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
        }
    }

    public void toCheckResult() {
        // Only the reason is required; the date may be left blank.
        if (AppUtility.isEmpty(tvIllegalreason.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请输入违规原因");
        } else {
            editViolationRecordAndBlackList();
        }
    }


    public void editViolationRecordAndBlackList() {
        // Company and project ids come from AppUtility, while the entry id and card number come
        // from the entry passed in.
        getEditViolationRecordAndBlackList.request.erpSn = AppUtility.getInnerCommantId();
        getEditViolationRecordAndBlackList.request.projectSn = AppUtility.getInnerProjectId();
        getEditViolationRecordAndBlackList.request.id = listBean.getId();

        getEditViolationRecordAndBlackList.request.reason = tvIllegalreason.getText().toString().trim();

        getEditViolationRecordAndBlackList.request.cardNum = listBean.getCardNum();

        // violationDate is set only when the date field shows a date; otherwise the reused request
        // keeps whatever value it already held.
        if (!AppUtility.isEmpty(tvViolationdate.getText().toString().trim())) {
            getEditViolationRecordAndBlackList.request.violationDate = AppUtility.isEmpty(tvViolationdate.getText().toString().trim()) ? 0 : playDate;
        }

        // Unlike the blacklist check, this request sends its fields as a body map from toMap.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/editViolationRecordAndBlackList"), getEditViolationRecordAndBlackList.request.toMap(), this, this, true);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Keeps the raw milliseconds for the request and event and shows a formatted date in the
        // field.
        playDate = millseconds;
        tvViolationdate.setText(DateUtil.getDateToString(millseconds));
    }


    public void initPlayTimePicker(Long time) {

        // The range is now ± 315360000000 ms, which is 3650 days × 86400000 ms; the wheels show
        // year, month and day only.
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
                .setMinMillseconds(System.currentTimeMillis() - 315360000000l)//查询的区间范围 10年前~10年后
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000L)
                .setCurrentMillseconds(time)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }


    /**
     * 回调数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns when no data comes back, for example when the input screen is left without a
        // result; resultCode is not checked.
        if (ObjectUtils.isEmpty(data)) return;

        String result = data.getStringExtra("InputContent");

        // Only request code 10 is handled; its InputContent replaces the reason text.
        if (requestCode == 10) {
            tvIllegalreason.setText(result);
        }

    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        // Sent as a sticky event so that a subscriber registering after this activity finishes
        // still receives the new date, the new reason and the source key.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/worker/editViolationRecordAndBlackList"))) {
            CommonEvent commonEvent = new CommonEvent(playDate, tvIllegalreason.getText().toString().trim(), "ConsturctToEditBlackInProject");
            EventBusUtil.getInstance().sendStickyEvent(commonEvent);

            AppUtility.showVipInfoToast("操作成功");
            finish();
        }
    }

    /**
     * Errors, failures and request start/end are not handled here, so after a failed submit the
     * screen stays open.
     */
    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {

    }

    @Override
    public void onAfter(String tag) {

    }
}
