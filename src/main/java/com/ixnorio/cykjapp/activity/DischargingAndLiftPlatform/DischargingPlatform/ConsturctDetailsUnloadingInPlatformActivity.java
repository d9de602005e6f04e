/*
 * Shows the live reading and the monthly alarm trend of one unloading platform. The platform bean
 * arrives serialized in the intent. initResource fixes the current month range, then
 * loadPlatFormDatas requests both the latest reading and the monthly alarm statistics. A Timer
 * repeats only the latest-reading request, through a main-thread Handler. Both responses come back
 * to onSuccess, which tells them apart by URL: the latest reading fills two number views and the
 * statistics feed the line chart. The history area opens the platform's history list, and
 * onDestroy stops the timer and discards pending refreshes.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.UnLoadLatestDataStatisticRequest;
import com.ixnorio.cykjapp.model.bean.ReportTrendBean;
import com.ixnorio.cykjapp.model.bean.UnLoadLatestDataInfoBean;
import com.ixnorio.cykjapp.model.bean.findUnloadPlatformInfosBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.chart.CustomLineChartManager;
import com.ixnorio.cykjapp.utils.chart.LineChartDataUtil;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ConsturctDetailsUnloadingInPlatformActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.realdata_line)
    View realdataLine;
    @BindView(R.id.latestdata_layout)
    RelativeLayout latestdataLayout;

    @BindView(R.id.tv_number_gencupproject)
    TextView tvNumberGencupproject;
    @BindView(R.id.tv_number_laggedproject)
    TextView tvNumberLaggedproject;
    @BindView(R.id.innerlatestdata_layout)
    LinearLayout innerlatestdataLayout;
    @BindView(R.id.history_datalayout)
    RelativeLayout historyDatalayout;

    @BindView(R.id.alarmdata_line)
    View alarmdataLine;
    @BindView(R.id.alarmnumber_layout)
    RelativeLayout alarmnumberLayout;
    @BindView(R.id.recheckrate_title)
    TextView recheckrateTitle;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.inspect_rankline)
    LineChartInViewPager inspectLine;

    @BindView(R.id.alarmnumber_txt)
    TextView alarmnumberTxt;
    @BindView(R.id.history_txt)
    TextView historyTxt;
    @BindView(R.id.realdata_txt)
    TextView realdataTxt;

    /**
     * A single request object is reused. Its fields are overwritten before each statistics call.
     */
    private UnLoadLatestDataStatisticRequest unLoadLatestDataStatisticRequest = new UnLoadLatestDataStatisticRequest();
    /**
     * Start and end of the current month in epoch milliseconds, sent as the statistics time range.
     */
    private long startMonthSelectTime;
    private long endMonthSelectTime;
    /**
     * Year-and-month string for the current month, used both to build the empty trend list and by
     * the chart marker.
     */
    private String currentAlarmDate;
    /**
     * Platform picked on the previous screen. It supplies projectSn and deviceSn to both requests
     * and is forwarded to the history screen.
     */
    private findUnloadPlatformInfosBean findUnloadPlatformInfosBean;

    private List<ReportTrendBean> alarmTrendList;
    private CustomLineChartManager lineChartManager;

    /**
     * Largest alarm count seen so far. It sizes the chart's Y axis and keeps its value across
     * statistics responses.
     */
    private int MaxaddTrend = 0;

    //定时任务
    private volatile Handler mHandler;
    private Timer mTimer;
    private TimerTask mTimerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_uploadinplatform_indetail);
        ButterKnife.bind(this);
        AnimationUtil.setTransparencyAnimation(parentLayout);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            findUnloadPlatformInfosBean = (findUnloadPlatformInfosBean) getIntent().getSerializableExtra("FindUnloadPlatformListBean");
        }
        // The platform bean must be read first, because initResource immediately sends requests
        // built from its serial numbers.
        initResource();
    }

    public void initResource() {
        // The month range is fixed once at start and reused by every statistics request.
        startMonthSelectTime = DateUtil.getBeginDayOfMonth().getTime();
        endMonthSelectTime = DateUtil.getEndDayOfMonth().getTime();
        tvTitleCenter.setText("卸料平台详情");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        CommonUtils.setFakeBoldsText(alarmnumberTxt);
        CommonUtils.setFakeBoldsText(historyTxt);
        CommonUtils.setFakeBoldsText(realdataTxt);
        CommonUtils.setFakeBoldsText(recheckrateTitle);
        inspectLine.setNoDataText("暂无数据");
        currentAlarmDate = DateUtil.getCurrentYearAndMonth();
        // Both requests fire once right away. The timer below repeats only the latest-reading
        // request.
        loadPlatFormDatas();

        //定时更新最新数据
        mHandler = new Handler();
        mTimer = new Timer();
        // A TimerTask runs on the Timer's own thread, so it posts the request to the Handler
        // instead of calling it directly. The Handler was created here on the main thread, so the
        // request and its view updates run on the UI thread.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The volatile field is copied into a local so the null check and the post use the
                // same value. Once onDestroy clears it, every later run returns without posting.
                Handler handler = mHandler;
                if (handler == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getUnLoadLatestDataInfo();
                    }
                });
            }
        };
        // First refresh after 30,000 ms, then every 15,000 ms, so at about 30 s, 45 s, 60 s and so
        // on after start.
        mTimer.schedule(mTimerTask, 30000, 15000);
    }


    //加载最新数据与报警统计
    public void loadPlatFormDatas() {
        getUnLoadLatestDataInfo();
        unLoadLatestDataStatisticRequest();

    }


    @OnClick({R.id.return_layout, R.id.history_datalayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;

            case R.id.history_datalayout://历史数据
                Bundle bundle = new Bundle();
                // The history screen gets the same platform bean under the key
                // "PageUnloadPlatformDataInHistory".
                bundle.putSerializable("PageUnloadPlatformDataInHistory", findUnloadPlatformInfosBean);
                IntentUtil.get().goActivity(this, ConstructPageUnloadPlatformDataActivity.class, bundle);
                break;
        }
    }


    public void getUnLoadLatestDataInfo() {
        // The serial numbers go in the query string. This activity is passed as the callback
        // target, so the result arrives in onSuccess.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-towercrane/unloadPlatform/getUnLoadLatestDataInfo?projectSn=" + findUnloadPlatformInfosBean.getProjectSn() + "&deviceSn=" + findUnloadPlatformInfosBean.getDeviceSn()), null,
                this, this, true);
    }


    private void unLoadLatestDataStatisticRequest() {
        unLoadLatestDataStatisticRequest.request.deviceSn = findUnloadPlatformInfosBean.getDeviceSn();
        unLoadLatestDataStatisticRequest.request.projectSn = findUnloadPlatformInfosBean.getProjectSn();
        unLoadLatestDataStatisticRequest.request.upstate = "2";
        unLoadLatestDataStatisticRequest.request.startTime = startMonthSelectTime;
        unLoadLatestDataStatisticRequest.request.endTime = endMonthSelectTime;
        // toMap turns the filled request fields into the POST parameters.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-towercrane/unloadPlatform/getUnLoadLatestDataStatistic"), unLoadLatestDataStatisticRequest.request.toMap(), this, this, true);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onSuccess(String url, String json) {
        // Responses are routed by checking whether the request URL contains each endpoint's full
        // address. The latest-info URL carries a query string, so an equals test would not match.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/unloadPlatform/getUnLoadLatestDataInfo"))) {
            if (json != null) {
                UnLoadLatestDataInfoBean unLoadLatestDataInfoBean = JSON.parseObject(json, UnLoadLatestDataInfoBean.class);
                // Weight and alarm weight are shown exactly as returned, with no unit added.
                tvNumberGencupproject.setText(unLoadLatestDataInfoBean.getWeight());
                tvNumberLaggedproject.setText(unLoadLatestDataInfoBean.getAlarmWeight());
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/unloadPlatform/getUnLoadLatestDataStatistic"))) {
            // A fresh trend list for the current month is built on every statistics response. It
            // is then passed with the JSON to LineChartDataUtil before the chart is drawn.
            alarmTrendList = AnalogDataUtils.getQualityCombinationTrendList(currentAlarmDate);
            if (StringUtils.isNotBlank(json)) {
                if (AppUtility.isEmpty(json)) {
                    inspectLine.setNoDataText("");
                }

                LineChartDataUtil.setKeepWatchTwoLIneData(json, alarmTrendList);
                // A new chart manager wraps the same chart view on each response.
                lineChartManager = new CustomLineChartManager(inspectLine);
                lineChartManager.showQualityFinishLineChart(alarmTrendList, "报警次数", getResources().getColor(R.color.txt_question_two));
                lineChartManager.setUnLoadingInPlatformMarkerView(ConsturctDetailsUnloadingInPlatformActivity.this, 0, currentAlarmDate);
                for (ReportTrendBean trend : alarmTrendList) {
                    // Each trend value is parsed as an integer to find the peak.
                    MaxaddTrend = Math.max(MaxaddTrend, Integer.valueOf(trend.getValue()));
                }
                if (MaxaddTrend > 0) {
                    // The axis top is set 20% above the peak, so a peak of 10 alarms gives 12 and
                    // the highest point is not drawn at the chart's edge. With no alarms the axis
                    // is left as is.
                    lineChartManager.setLeftYAxis((float) (MaxaddTrend * 1.2));
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer stops further runs. Removing the Handler's callbacks drops
        // refreshes already posted, and nulling the Handler makes any task still running return
        // early.
        mTimer.cancel();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onError(String url, Response response) {

    }
}
