/*
 * Shows the details of one loading record passed in by another screen. onCreate inflates the
 * layout, binds the views with ButterKnife and then calls initSource. initSource reads a
 * serialized pageLiftWorkDataBean.ListBean from the launching Intent and writes its load, load
 * number, rise alert state and three work-cycle times into text views. The return button closes
 * the screen.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.pageLiftWorkDataBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

/**
 * 装载记录内容详情Activity
 *
 */

public class ConstructLiftDetailInLoadingRecordActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_bias)
    TextView tvBias;

    @BindView(R.id.tv_earlywarningweight)
    TextView tvEarlywarningweight;

    @BindView(R.id.tv_alarmWeight)
    TextView tvAlarmWeight;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_starttimes)
    TextView tvStarttimes;

    @BindView(R.id.tv_endtime)
    TextView tvEndtime;

    /**
     * Record shown on this screen; it is set only in initSource from the Intent extra and read by
     * the setText calls that follow there.
     */
    private pageLiftWorkDataBean.ListBean listBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_loadrecordings_detailinfo);
        // Binding has to come after setContentView so the views exist, and before initSource,
        // which writes to the bound fields.
        ButterKnife.bind(this);
        initSource();
    }

    /**
     * 初始化
     */
    public void initSource() {
        TitleTxt.setText("详情");
        Intent intent = getIntent();
        // The sender must put the record under exactly this key, because the lines below
        // dereference listBean without a further check.
        if (intent != null && intent.getExtras() != null) {
            listBean = (pageLiftWorkDataBean.ListBean) getIntent()
                    .getSerializableExtra("ConstructLiftDetailInLoadingRecordInnerData");
        }
        //加粗
        CommonUtils.setFakeBoldsText(TitleTxt);

        // The "t" unit is appended after getQuestionAnalysisData's result. On the next
        // line, "人" is appended after the helper's result.
        tvBias.setText(CommonUtils.getQuestionAnalysisData(listBean.getTheLoad())+"t");
        tvEarlywarningweight.setText(CommonUtils.getQuestionAnalysisData(listBean.getTheLoadNumber())+"人");
        tvAlarmWeight.setText(CommonUtils.getEmptyPersonData(listBean.getRiseAlertState()));

        // A formatted time whose text contains "1970" is treated as no data and shown as "暂无". The
        // same rule is applied to the start and end times below.
        String time=DateUtil.getDateToString(listBean.getWorkCycleCurrentTimeDate(),"yyyy年MM月dd日 HH:mm:ss");
        tvTime.setText(time.contains("1970")?"暂无":time);

        String startime=DateUtil.getDateToString(listBean.getWorkCycleStartTimeDate(),"yyyy年MM月dd日 HH:mm:ss");
        tvStarttimes.setText(startime.contains("1970")?"暂无":startime);

        String enddata =DateUtil.getDateToString(listBean.getWorkCycleEndTimeDate(),"yyyy年MM月dd日 HH:mm:ss");
        tvEndtime.setText(enddata.contains("1970")?"暂无":enddata);

    }

    /**
     * Only the return bar is wired here, and clicking it finishes the activity.
     */
    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
