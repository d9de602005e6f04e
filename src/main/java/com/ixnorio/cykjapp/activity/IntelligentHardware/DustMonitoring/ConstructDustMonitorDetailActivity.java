/*
 * Shows one dust-monitoring device. It displays the device's details from the launching Intent,
 * its latest sensor readings, and a line chart of today's history for one chosen measurement.
 * initSource reads the Intent bean and fills the header. It then fires three HTTP requests, builds
 * the measurement tags and listeners, and starts two timers whose tasks hop back to the main
 * thread through handlers. Every response arrives in onSuccess, which routes by URL: readings fill
 * the value views, history JSON is kept in queryHistoryListByResponse and charted, and the spray
 * channel list goes into CommonDataCacheManager. Tag and segment changes redraw from the kept
 * history, while pull-to-refresh fetches the readings and history again.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.ixnorio.cykjapp.model.bean.DustDeceInfoBean;
import com.ixnorio.cykjapp.model.bean.DustDeceSprayControlBean;
import com.ixnorio.cykjapp.model.bean.DustDeviceDataBean;
import com.ixnorio.cykjapp.model.bean.DustMonitorCustomTimeInfoBean;
import com.ixnorio.cykjapp.model.bean.ScreenDialogCommonBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonDialog.DiyDustMonitorPopupUnitWindow;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.chart.CustomLineChartManager;
import com.ixnorio.cykjapp.utils.chart.LineChartDataUtil;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.SegmentControlView;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own HttpUtilsInterface for all three requests, so each callback has to tell
 * the endpoints apart by URL.
 */
public class ConstructDustMonitorDetailActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.realdata_line)
    View realdataLine;
    @BindView(R.id.tv_tsp)
    TextView tvTsp;
    @BindView(R.id.one_layout)
    LinearLayout oneLayout;
    @BindView(R.id.two_txt)
    TextView twoTxt;
    @BindView(R.id.tv_noise)
    TextView tvNoise;
    @BindView(R.id.two_layout)
    LinearLayout twoLayout;
    @BindView(R.id.tv_humidness)
    TextView tvHumidness;
    @BindView(R.id.humidness_layout)
    LinearLayout humidnessLayout;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.temperature_layout)
    LinearLayout temperatureLayout;
    @BindView(R.id.tv_windspeed)
    TextView tvWindspeed;
    @BindView(R.id.windspeed_layout)
    LinearLayout windspeedLayout;
    @BindView(R.id.dustName_txt)
    TextView dustNameTxt;
    @BindView(R.id.deviceAddr_txt)
    TextView deviceAddrTxt;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.status_txt)
    TextView statusTxt;
    @BindView(R.id.showImage)
    ImageView showImage;
    @BindView(R.id.linear)
    NestedScrollView linear;
    @BindView(R.id.types_flowlayout)
    TagFlowLayout typesFlowlayout;
    @BindView(R.id.segmentControlView_gather)
    SegmentControlView segmentControlViewGather;
    @BindView(R.id.inspect_line)
    LineChartInViewPager inspectLine;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.engineeing_line)
    View engineeingLine;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Kept so the select listener can restore the previous selection when the user taps the
     * selected tag off.
     */
    private TagAdapter screeninginTagAdapter;
    /**
     * Replaced in initMonitorTypeTags; the select listener indexes into it with the positions
     * TagFlowLayout reports.
     */
    public List<ScreenDialogCommonBean> screeninginFlowListBeans;
    private CustomLineChartManager lineChartManager;

    /**
     * Every request URL reads this bean's device address, so it has to be set before any request
     * is built.
     */
    private DustDeceInfoBean dustDeceInfoBean;
    private DustDeviceDataBean dustDeviceDataBean;
    private List<DustDeceSprayControlBean> dustDeceSprayControlBeanList;

    /**
     * These three fields drive the readings poll; onDestroy nulls the handler and cancels the
     * timer.
     */
    private Timer mDeviceDataTimer;
    private Handler mDeviceDataHandler;
    private TimerTask mDeviceDataTimerTask;

    /**
     * These three fields drive the history poll and are torn down the same way as the readings
     * poll.
     */
    private Handler mRealMonitorDataHandler;
    private Timer mRealMonitorDataTimer;
    private TimerTask mRealMonitorDataTimerTask;
    /**
     * 0 means the full-day chart and 1 the time-division chart; stored so poll results and tag
     * changes redraw in the mode the user chose.
     */
    private int segmentControlViewTag = 0;

    /**
     * Both chart loaders parse this string, so switching tag or segment redraws without another
     * request.
     */
    private String queryHistoryListByResponse;//实时数据
    private String dustId;
    /**
     * Used as the chart label and mapped to nodeId on each tag selection.
     */
    private String currentName = "TSP";
    private String userId = "";
    private long beginTime;//开始时间
    private long endTime;//结束时间

    /**
     * Taken from the selected bean's id, not its list index, and passed back to setSelectedList
     * when the selection is emptied.
     */
    private int currentPosition = 0;
    /**
     * Passed to both chart loaders; it keeps this starting value until the first tag selection
     * recomputes it.
     */
    private String nodeId = "7";
    private DiyDustMonitorPopupUnitWindow diyPopupWindow;

    /**
     * True from a swipe until the next history response, failure or error clears the indicator.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cy_dustmornitor_detail);
        ButterKnife.bind(this);
        initSource();
    }

    @OnClick({R.id.return_layout,R.id.company_detaillayout})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.return_layout:
                finish();
                break;
            case R.id.company_detaillayout:
                if (diyPopupWindow != null) {
                    diyPopupWindow = null;
                }
                // A fresh popup is built on every click with the current dustId. Its dismiss
                // listener refetches the spray list, and onSuccess stores that list in the cache.
                diyPopupWindow = new DiyDustMonitorPopupUnitWindow(ConstructDustMonitorDetailActivity.this, dustId);
                diyPopupWindow.setAnimationStyle(R.style.ZPopupWindow_BottomPushPopupWindow);
                diyPopupWindow.showBottom();
                diyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {// POP退出事件
                    @Override
                    public void onDismiss() {
                        //重新获取喷淋设备列表
                        getInDustsprayData();
                    }
                });
                break;
        }
    }

    public void initSource(){
        TitleTxt.setText("扬尘监测");
        CommonUtils.setFakeBoldsText(TitleTxt);
        inspectLine.setNoDataText("");

        screeninginFlowListBeans = new ArrayList<>();
        dustDeceSprayControlBeanList = new ArrayList<>();
        Intent intent = this.getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                // The bean is only read when extras exist, yet the lines below dereference it
                // unconditionally.
                dustDeceInfoBean = (DustDeceInfoBean) this.getIntent().getSerializableExtra("pageQueryDustDeceInfoBean");
            }
        }

        // userId feeds the readings URL and dustId feeds the spray-channel URL and the popup.
        userId = dustDeceInfoBean.getUserId();
        dustId = dustDeceInfoBean.getId();

        //设置给页面缓存类
        CommonDataCacheManager.getInstance().setDustNirenChannelList(JSON.toJSONString(dustDeceSprayControlBeanList));

        dustNameTxt.setText("设备名称：" + CommonUtils.getEmptyPersonData(dustDeceInfoBean.getDustName()));
        deviceAddrTxt.setText("设备编号：" + dustDeceInfoBean.getDeviceAddr());
        addressTxt.setText("安装位置：" + CommonUtils.getEmptyPersonData(dustDeceInfoBean.getAddress()));
        statusTxt.setText("状态：" + AnalogDataUtils.getDustDeviceInfoType(dustDeceInfoBean.getStatus()));

        // The three requests run independently and can return in any order. A history response
        // that arrives before the tags are built still charts, using the default currentName and
        // nodeId.
        GetDeviceData(userId);
        // Only this first load and a swipe refresh show the loading indicator.
        queryHistoryList(true);
        getInDustsprayData();
        initMonitorTypeTags();
        setLisenter();


        //设备实时数据定时查询
        mDeviceDataHandler = new Handler();
        mDeviceDataTimer = new Timer();
        // The task runs on the Timer's own thread, so it posts to a Handler created here on the
        // main thread before touching views or starting requests.
        mDeviceDataTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Reading the field once into a local makes the null check and the post use the
                // same value; after onDestroy nulls it, later ticks do nothing.
                Handler handler = mDeviceDataHandler;
                if (handler == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        GetDeviceData(userId);
                    }
                });
            }
        };
        //延时60秒后每隔10秒执行一次run方法
        mDeviceDataTimer.schedule(mDeviceDataTimerTask, 60000, 10000);

        //曲线图实时数据定时查询
        mRealMonitorDataHandler = new Handler();
        mRealMonitorDataTimer = new Timer();
        // The history poll passes false, so the periodic reload happens without a loading
        // indicator.
        mRealMonitorDataTimerTask = new TimerTask() {
            @Override
            public void run() {
                Handler handler = mRealMonitorDataHandler;
                if (handler == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        queryHistoryList(false);
                    }
                });
            }
        };
        //延时60秒后每隔60秒执行一次run方法
        mRealMonitorDataTimer.schedule(mRealMonitorDataTimerTask, 60000, 60000);
    }

    public void setLisenter() {

        typesFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the selected tag was tapped off. Reselecting currentPosition
                // keeps one tag active, and the chart is redrawn either way.
                if (selectPosSet.isEmpty()) {
                    screeninginTagAdapter.setSelectedList(currentPosition);
                } else {
                    List<Integer> selectPosList = new ArrayList<>(selectPosSet);
                    // Only the first selected position is read.
                    currentName = screeninginFlowListBeans.get(selectPosList.get(0)).getName();
                    currentPosition = Integer.valueOf(screeninginFlowListBeans.get(selectPosList.get(0)).getId());
                }

                // Recomputed on both branches, so an emptied selection redraws with the unchanged
                // name.
                nodeId = AnalogDataUtils.getNodeId(currentName);
                loadHistoryDate(segmentControlViewTag);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the requests so that the history callbacks know to stop
                // the spinner.
                isRefresh = true;
                GetDeviceData(userId);
                queryHistoryList(true);
            }
        });

        segmentControlViewGather.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int selectIndex) {
                // Indices other than 0 and 1 change nothing.
                switch (selectIndex) {

                    case 0:
                        segmentControlViewTag = 0;
                        loadHistoryDate(0);
                        break;
                    case 1:
                        segmentControlViewTag = 1;
                        loadHistoryDate(1);
                        break;
                }
            }
        });

    }

    /**
     * The response is parsed as DustDeviceDataBean in onSuccess; userId comes from the caller, not
     * the field.
     */
    public void GetDeviceData(String userId) {
        String url = HttpEnvConfig.getHttpUrl("service-environment/dust/GetDeviceData" + "?" +
                "deviceAddr=" + dustDeceInfoBean.getDeviceAddr() + "&" +
                "userId=" + userId);
        HttpUtils.getRequets(url, null, this, this, false);

    }

    public void queryHistoryList(Boolean showLoading) {


        // The window runs from the start of today to now. Now is formatted to seconds and parsed
        // back, so at 14:30:15.7 the query covers 00:00:00 to 14:30:15.
        beginTime = DateUtil.getDateLong(DateUtil.dateToStrLong(DateUtil.getDayBegin()));
        endTime = DateUtil.getDateLong(DateUtil.getDateToString(AppUtility.getCurrentLong(), "yyyy-MM-dd HH:mm:ss"));

        String url = HttpEnvConfig.getHttpUrl("service-environment/dust/queryHistoryListBy" + "?" +
                "beginTime=" + beginTime + "&" +
                "deviceAddr=" + dustDeceInfoBean.getDeviceAddr() + "&" +
                "endTime=" + endTime);
        // Because beginTime and endTime are recomputed on each call, every poll refetches the
        // whole day so far.
        HttpUtils.getRequets(url, null, this, this, showLoading);

    }

    private void getInDustsprayData() {
        //获取扬尘，喷淋设备列表
        String url = HttpEnvConfig.getHttpUrl("service-project/niren/channel/getNirenChannelListBy" + "?" +
                "projectSn=" + AppUtility.getInnerProjectId() + "&" +
                "dustId=" + dustId);
        // The raw response string goes straight into the cache; it is not parsed here.
        HttpUtils.getRequets(url, null, this, this, false);

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {

        // Matching uses contains on base URL plus path, because the request URLs carry different
        // query strings after the path.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/GetDeviceData"))) {
            if (response != null) {


                // A null response leaves the previous readings on screen.
                dustDeviceDataBean = JSON.parseObject(response, DustDeviceDataBean.class);

                tvTsp.setText(ArithUtils.formatSigle(dustDeviceDataBean.getTsp()));
                tvNoise.setText(ArithUtils.formatSigle(dustDeviceDataBean.getNoise()));
                tvHumidness.setText(ArithUtils.formatSigle(dustDeviceDataBean.getHumidity()));
                tvTemperature.setText(ArithUtils.formatSigle(dustDeviceDataBean.getTemperature()));
                tvWindspeed.setText(ArithUtils.formatSigle(dustDeviceDataBean.getWindSpeed()));
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/queryHistoryListBy"))) {

            if (response != null) {

                // An empty body overwrites the kept history, and the chart keeps whatever it last
                // drew while its no-data text is set.
                queryHistoryListByResponse = response.toString();
                if (AppUtility.isNotEmpty(queryHistoryListByResponse)) {
                    loadHistoryDate(segmentControlViewTag);
                }else {
                    inspectLine.setNoDataText("无数据");
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/niren/channel/getNirenChannelListBy"))) {

            //设置给页面缓存类
            CommonDataCacheManager.getInstance().setDustNirenChannelList(response);

        }

        // A pull-to-refresh ends when the history response arrives; isRefresh is then reset so
        // later responses leave the indicator alone.
        if (isRefresh && url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/queryHistoryListBy"))){
            isRefresh = false;
            refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Failures end a pull-to-refresh the same way as success, so the spinner cannot stay on.
        if (isRefresh && url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/queryHistoryListBy"))){
            isRefresh = false;
            refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onError(String url, Response response) {

        // Errors get the same reset as failures.
        if (isRefresh && url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/queryHistoryListBy"))){
            isRefresh = false;
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handlers are nulled first, so any tick still running returns early; then both timers
        // are cancelled.
        if (mDeviceDataHandler != null) {
            mDeviceDataHandler.removeCallbacksAndMessages(null);
            mDeviceDataHandler = null;
        }
        if (mRealMonitorDataHandler != null) {
            mRealMonitorDataHandler.removeCallbacksAndMessages(null);
            mRealMonitorDataHandler = null;
        }
        mDeviceDataTimer.cancel();//取消定时服务
        mRealMonitorDataTimer.cancel();//取消定时服务

    }

    /**
     * 更新筛选数据
     */
    private void initMonitorTypeTags() {

        // The adapter is only created when this list is non-empty.
        screeninginFlowListBeans = AnalogDataUtils.getMonitorTypes();
        if (screeninginFlowListBeans != null && screeninginFlowListBeans.size() > 0) {
            screeninginTagAdapter = new TagAdapter<ScreenDialogCommonBean>(screeninginFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, ScreenDialogCommonBean screendialogCommonBean) {
                    TextView tv = (TextView) LayoutInflater.from(ConstructDustMonitorDetailActivity.this).inflate(R.layout.construct_cy_filter_realmonitoritem, typesFlowlayout, false);
                    tv.setText(screendialogCommonBean.getName());
                    return tv;
                }
            };
            typesFlowlayout.setAdapter(screeninginTagAdapter);
            // Pre-selects the first tag for display only; currentName, currentPosition and nodeId
            // keep their starting values until the user picks.
            screeninginTagAdapter.setSelectedList(0);
        }
    }

    /**
     * 分时段或全天历史
     */
    public void loadHistoryDate(int tag) {
        // Tag values other than 0 and 1 draw nothing.
        if (tag == 0) {
            loadAllDayLongHistory(nodeId);
        } else if (tag == 1) {
            loadTimeDivisionHistory(nodeId);
        }
    }

    /**
     * 分时段历史
     */
    public void loadTimeDivisionHistory(String nodeCode) {

        // Parses the kept history for nodeCode. A new chart manager is built on each redraw, and
        // the marker view gets the same list the chart uses.
        List<DustMonitorCustomTimeInfoBean> alterRealTimeItemDataBeanList = LineChartDataUtil.setCurrentRealTimeData(queryHistoryListByResponse, nodeCode);
        if (alterRealTimeItemDataBeanList != null && alterRealTimeItemDataBeanList.size() > 0) {

            lineChartManager = new CustomLineChartManager(inspectLine);
            //更新曲线图
            lineChartManager.showAlterLineChart(alterRealTimeItemDataBeanList, currentName, getResources().getColor(R.color.realmonitor_chart_color),
                    nodeCode);
            lineChartManager.setAlterMarkerView(ConstructDustMonitorDetailActivity.this, currentName, nodeCode, alterRealTimeItemDataBeanList);
        }else {
            // Shown when parsing yields null or an empty list.
            inspectLine.setNoDataText("无数据");
        }

    }

    /**
     * 全天历史
     */
    public void loadAllDayLongHistory(String nodeCode) {

        // Same flow as the time-division loader, but parses with the all-day helper and draws with
        // showALLDaysChart.
        List<DustMonitorCustomTimeInfoBean> alterRealTimeItemDataBeanList = LineChartDataUtil.setAllDayLongTimeData(queryHistoryListByResponse, nodeCode);
        if (alterRealTimeItemDataBeanList != null && alterRealTimeItemDataBeanList.size() > 0) {

            lineChartManager = new CustomLineChartManager(inspectLine);
            //更新曲线图
            lineChartManager.showALLDaysChart(alterRealTimeItemDataBeanList, currentName, getResources().getColor(R.color.realmonitor_chart_color),
                    nodeCode);
            lineChartManager.setAlterMarkerView(ConstructDustMonitorDetailActivity.this, currentName, nodeCode, alterRealTimeItemDataBeanList);
        }else {
            inspectLine.setNoDataText("无数据");
        }
    }

}
