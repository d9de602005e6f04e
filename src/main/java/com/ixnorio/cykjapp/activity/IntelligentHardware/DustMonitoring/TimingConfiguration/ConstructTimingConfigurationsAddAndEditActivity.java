/*
 * Screen for adding or editing one timed spray schedule of a dust device: repeat weekdays, spray
 * duration in minutes and a start time. initSource reads the intent extras and, when editing,
 * fills the three rows from the passed bean. The title-right button first switches the screen from
 * read-only to editable, and a later press submits. Weekdays come back from the picker screen as a
 * sticky CommonEvent, duration comes from an input screen through onActivityResult with request
 * code 302, and the start time comes from a time picker dialog. weeklyString, timeString and the
 * duration label feed toUpdateNirenDustsprayPmVal, and onSuccess closes the screen once that post
 * succeeds.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.jzxiang.pickerview.view.MyTimePickerDialog;
import com.jzxiang.pickerview.view.TimePicker;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.chooseRepetitionPeriodHelp.ConstructChooseRepetionPeriodHelpActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.ChooseWeeklyEvent;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetAddUpdateNirenDustsprayPeriod;
import com.ixnorio.cykjapp.model.bean.DustTimingConfigurationsBean;
import com.ixnorio.cykjapp.model.bean.FloorInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 时间定时配置编辑
 */
public class ConstructTimingConfigurationsAddAndEditActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_repetitionperiod)
    TextView tvRepetitionperiod;
    @BindView(R.id.repetitionperiod_during)
    TextView repetitionperiodDuring;
    @BindView(R.id.repetitionperiod_img)
    ImageView repetitionperiodImg;
    @BindView(R.id.repetitionperiod_layout)
    RelativeLayout repetitionperiodLayout;
    @BindView(R.id.tv_sprayduration)
    TextView tvSprayduration;
    @BindView(R.id.sprayduration_during)
    TextView spraydurationDuring;
    @BindView(R.id.sprayduration_img)
    ImageView spraydurationImg;
    @BindView(R.id.sprayduration_layout)
    RelativeLayout spraydurationLayout;
    @BindView(R.id.tv_startuptime)
    TextView tvStartuptime;
    @BindView(R.id.startuptime_during)
    TextView startuptimeDuring;
    @BindView(R.id.startuptime_img)
    ImageView startuptimeImg;
    @BindView(R.id.startuptime_layout)
    RelativeLayout startuptimeLayout;

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView makesureTitleRight;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    /**
     * Start time parts; they seed the time picker and are joined without zero padding into
     * timeString, so 8, 5, 0 gives "8:5:0".
     */
    private int Hour, MINUTE, SECOND;

    private String dustId;

    /**
     * True when opened to add a schedule; it decides the first button label and whether
     * sprayPeriodId is sent on save.
     */
    private Boolean isAddState = false;

    /**
     * Schedule being edited, read from the intent only when isAddState is false; its sprayPeriodId
     * goes back with the save request.
     */
    private DustTimingConfigurationsBean dustTimingConfigurationsBean;


    /**
     * One request holder per screen; its fields are overwritten on every submit.
     */
    private GetAddUpdateNirenDustsprayPeriod getAddUpdateNirenDustsprayPeriod = new GetAddUpdateNirenDustsprayPeriod();

    /**
     * Weekdays currently chosen, each holding a display name and a numeric code; it is sent to the
     * picker screen and replaced by the picker's reply.
     */
    private List<FloorInfoBean> CheckedFloorInfoList;

    /**
     * Weekday codes joined by "|", such as "1|3|5", sent as request.week.
     */
    private String weeklyString;

    /**
     * Start time as H:M:S for the server; it is set only when editing or after the time picker
     * returns.
     */
    private String timeString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_dustinfo_timlyconfiguration);
        ButterKnife.bind(this);
        // Registered before initSource so the sticky weekday event from the picker reaches
        // onAddEvent; it is unregistered in onDestroy.
        EventBusUtil.getInstance().registerEvent(this);
        initSource();
    }

    public void initSource() {
        TitleTxt.setText("定时设置");
        CheckedFloorInfoList = new ArrayList<>();
        Intent intent = getIntent();
        // Without extras nothing is loaded and isAddState stays false, so the screen opens
        // read-only with the "编辑" label.
        if (intent != null && intent.getExtras() != null) {
            dustId = getIntent().getStringExtra("DustDeceInfoId");

            // 是否添加信息 true 添加    false 编辑
            isAddState = getIntent().getBooleanExtra("isDustDeceState", false);
            if (!isAddState) {
                dustTimingConfigurationsBean = (DustTimingConfigurationsBean) getIntent().getSerializableExtra("DustTimingConfigurationsBean");
                // The duration is shown with the "分钟" suffix, which the click handler and the
                // submit step strip off again.
                spraydurationDuring.setText(AppUtility.isEmpty(dustTimingConfigurationsBean.getDuration() + "")?"" : (dustTimingConfigurationsBean.getDuration() + "分钟"));
                if (AppUtility.isEmpty(dustTimingConfigurationsBean.getWeek())) {
                    repetitionperiodDuring.setText("");
                } else {

                    // A week value without "|" is one code and gives one list entry; otherwise
                    // each code becomes an entry, so "1|3" gives two entries and a label of both
                    // names joined by ",".
                    if (!dustTimingConfigurationsBean.getWeek().contains("|")) {
                        weeklyString = dustTimingConfigurationsBean.getWeek();
                        FloorInfoBean floorInfoBean = new FloorInfoBean();
                        floorInfoBean.setChecked(false);
                        floorInfoBean.setName(AnalogDataUtils.getDustSprayPeriodWeekType(dustTimingConfigurationsBean.getWeek()));
                        floorInfoBean.setNumber(AppUtility.getIntMoney(dustTimingConfigurationsBean.getWeek()));
                        CheckedFloorInfoList.add(floorInfoBean);
                        repetitionperiodDuring.setText(AnalogDataUtils.getDustSprayPeriodWeekType(dustTimingConfigurationsBean.getWeek()));
                    } else {
                        weeklyString = dustTimingConfigurationsBean.getWeek();
                        // split takes a regex, so "|" must be escaped to split on the literal bar.
                        String[] weekCodes = weeklyString.split("\\|");

                        String content = AnalogDataUtils.getDustSprayPeriodWeekType(weekCodes[0]);

                        FloorInfoBean floorInfoBean0 = new FloorInfoBean();
                        floorInfoBean0.setChecked(false);
                        floorInfoBean0.setName(AnalogDataUtils.getDustSprayPeriodWeekType(weekCodes[0]));
                        floorInfoBean0.setNumber(AppUtility.getIntMoney(weekCodes[0]));
                        CheckedFloorInfoList.add(floorInfoBean0);

                        for (int i = 1; i < weekCodes.length; i++) {
                            content += "," + AnalogDataUtils.getDustSprayPeriodWeekType(weekCodes[i]);

                            FloorInfoBean floorInfoBean = new FloorInfoBean();
                            floorInfoBean.setChecked(false);
                            floorInfoBean.setName(AnalogDataUtils.getDustSprayPeriodWeekType(weekCodes[i]));
                            floorInfoBean.setNumber(AppUtility.getIntMoney(weekCodes[i]));
                            CheckedFloorInfoList.add(floorInfoBean);
                        }
                        repetitionperiodDuring.setText(content);
                    }
                }

                // exeTime is parsed as a time of day, and the calendar then reads hour, minute and
                // second back out of those millis for the picker and timeString.
                long exeTimeMillis = DateUtil.getStringToDate(dustTimingConfigurationsBean.getExeTime(), "HH:mm:ss");
                String datestr = DateUtil.getDateToString(exeTimeMillis, "HH时mm分ss秒");
                startuptimeDuring.setText(datestr.contains("1970")?"暂无": datestr);

                //需要传给后台的时间格式
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(exeTimeMillis));
                Hour = calendar.get(Calendar.HOUR_OF_DAY);
                MINUTE = calendar.get(Calendar.MINUTE);
                SECOND = calendar.get(Calendar.SECOND);
                timeString = Hour + ":" + MINUTE + ":" + SECOND;
                LogUtils.d(Hour + "," + MINUTE + "," + SECOND);

            } else {
                // In add mode the picker starts at the current time.
                setTime();
            }
        }

        // The button text acts as the mode flag checked throughout: "编辑" means read-only and "完成"
        // means editable and ready to submit.
        makesureTitleRight.setText(isAddState ? "完成" : "编辑");
        makesureTitleRight.setVisibility(View.VISIBLE);

        CommonUtils.setFakeBoldsText(TitleTxt);
        //设置后面的箭头根据状态显示
        setVisiableAndGoImg();
    }


    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Only the save request is handled: success shows a toast and closes the screen. The empty
        // callbacks below leave errors and failures without any reaction.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/niren/channel/updateNirenDustsprayPeriod"))) {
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


    /**
     * One handler for all five bound views. While the title button reads "编辑", the three row
     * clicks return at once; the first press on the button only switches it to "完成" and shows the
     * arrows, and later presses submit.
     */
    @OnClick({R.id.return_layout, R.id.repetitionperiod_layout, R.id.sprayduration_layout, R.id.startuptime_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                //编辑点击事件
                if (TextUtils.equals(makesureTitleRight.getText().toString().trim(), "编辑")) {
                    makesureTitleRight.setText("完成");
                    setVisiableAndGoImg();
                } else {
                    //完成点击事件
                    toUpdateNirenDustsprayPmVal();
                }
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.repetitionperiod_layout:
                if (TextUtils.equals(makesureTitleRight.getText().toString().trim(), "编辑")) return;

                //把已选的星期传给选择页
                if (!AppUtility.isEmpty(repetitionperiodDuring.getText().toString())) {
                    LogUtils.d(CheckedFloorInfoList);
                    // The current choice is posted as sticky so the picker screen can read it
                    // after it starts; nothing is posted when no weekday is shown yet.
                    EventBusUtil.getInstance().sendStickyEvent(new ChooseWeeklyEvent(CheckedFloorInfoList, "ConstrucRepetionPeriodInWeekly"));
                }
                IntentUtil.get().goActivity(this, ConstructChooseRepetionPeriodHelpActivity.class);
                break;
            case R.id.sprayduration_layout:  //  喷淋时长
                if (TextUtils.equals(makesureTitleRight.getText().toString().trim(), "编辑")) return;

                // The unit is stripped so the input screen gets the bare number; the entry returns
                // through onActivityResult under request code 302.
                String durationtimes = spraydurationDuring.getText().toString().replace("分钟", "");
                Intent intent = new Intent(this, ConstructCommonInputContentActivity.class);
                intent.putExtra("MAXLENGTH", Constants.ROWS);
                intent.putExtra("InputContent", durationtimes);
                intent.putExtra("title", "喷淋时长");
                intent.putExtra("hint", "请输入喷淋时长(分钟数)");
                startActivityForResult(intent, 302);

                break;
            case R.id.startuptime_layout:
                if (TextUtils.equals(makesureTitleRight.getText().toString().trim(), "编辑")) return;
                // The dialog opens at the stored Hour, MINUTE and SECOND. On set, 7, 5, 0 is shown
                // as "07时05分00秒" while timeString becomes "7:5:0".
                MyTimePickerDialog dialog = new MyTimePickerDialog(this, new MyTimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute, int second) {
                        Hour = hour;
                        MINUTE = minute;
                        SECOND = second;
                        timeString = Hour + ":" + MINUTE + ":" + SECOND;
                        startuptimeDuring.setText(String.format("%02d", hour) + "时" + String.format("%02d", minute) + "分" + String.format("%02d", second) + "秒");
                    }
                }, Hour, MINUTE, SECOND, true);
                dialog.show();
                break;
        }
    }

    //设置当前时间
    public void setTime() {
        // Used only in add mode; it seeds the picker with the current time but leaves timeString
        // and the shown start time untouched.
        Calendar calendar = Calendar.getInstance();
        Hour = calendar.get(Calendar.HOUR_OF_DAY);
        MINUTE = calendar.get(Calendar.MINUTE);
        SECOND = calendar.get(Calendar.SECOND);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns when the result carries no intent; only request code 302 is handled, and the
        // minute unit is appended to the entered text.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String InputContent = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 302:
                spraydurationDuring.setText(InputContent + "分钟");
                break;
        }
    }

    //设置visiable
    public void setVisiableAndGoImg() {
        // Arrows are hidden in read-only mode and shown once the button reads "完成".
        if (TextUtils.equals(makesureTitleRight.getText().toString().trim(), "编辑")) {
            repetitionperiodImg.setVisibility(View.GONE);
            spraydurationImg.setVisibility(View.GONE);
            startuptimeImg.setVisibility(View.GONE);
        } else {
            repetitionperiodImg.setVisibility(View.VISIBLE);
            spraydurationImg.setVisibility(View.VISIBLE);
            startuptimeImg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 编辑或添加定时喷淋策略
     */
    public void toUpdateNirenDustsprayPmVal() {
        LogUtils.d(weeklyString);

        // Only the shown labels are checked, in the order weekdays, duration, start time, and the
        // first empty one stops the submit with a toast.
        if (AppUtility.isEmpty(repetitionperiodDuring.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择时间周期");
            return;
        }
        if (AppUtility.isEmpty(spraydurationDuring.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请输入喷淋时长");
            return;
        }
        if (AppUtility.isEmpty(startuptimeDuring.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择启动时间");
            return;
        }
        // The request is filled from fields, except duration, which is read from its label with
        // the unit removed.
        getAddUpdateNirenDustsprayPeriod.request.dustId = dustId;
        getAddUpdateNirenDustsprayPeriod.request.duration = spraydurationDuring.getText().toString().trim().replace("分钟", "");
        getAddUpdateNirenDustsprayPeriod.request.exeTime = timeString;
        getAddUpdateNirenDustsprayPeriod.request.week = weeklyString;
        // sprayPeriodId is assigned only when editing, which is how one request serves both add
        // and edit.
        if (!isAddState) {
            getAddUpdateNirenDustsprayPeriod.request.sprayPeriodId = dustTimingConfigurationsBean.getSprayPeriodId();
        }
        // The same URL is what onSuccess matches to close the screen.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/niren/channel/updateNirenDustsprayPeriod"), getAddUpdateNirenDustsprayPeriod.request.toMap(), this, this, true);
    }

    /**
     * 接收 chooseRepetitionPeriod 的 日期
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent event) {

        // Only events with the picker's tag and a non-empty list are used. The label is rebuilt
        // with "," and weeklyString with "|", so entries with codes 1 and 3 give weeklyString
        // "1|3".
        if (TextUtils.equals("ConstructChooseRepetionPeriodHelp", event.getTag())
                && !ObjectUtils.isEmpty(event.getFloorInfoBeanDateList())) {
            CheckedFloorInfoList = event.getFloorInfoBeanDateList();
            String repetitionperiod = CheckedFloorInfoList.get(0).getName();
            weeklyString = CheckedFloorInfoList.get(0).getNumber() + "";

            for (int i = 1; i < CheckedFloorInfoList.size(); i++) {
                repetitionperiod += "," + CheckedFloorInfoList.get(i).getName();

                weeklyString += "|" + CheckedFloorInfoList.get(i).getNumber();
            }
            repetitionperiodDuring.setText(repetitionperiod);
        }
        // The sticky event is removed whether or not it matched, so it is not delivered again on a
        // later registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any sticky events still pending, including an unread weekday event, before
        // unregistering.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }


}
