/*
 * Shows live readings and a four-category count chart for the device whose serial is the lift
 * bean's left serial, with the bean taken from the host activity's intent. If that serial is
 * empty, only a no-data layout is shown and no request is sent. Otherwise two requests go out with
 * this fragment as the callback, and onSuccess sends each response to its views by matching the
 * URL. Tapping a bar reads xwAlarmAndCountBeanList at the bar's index, so the list and the chart
 * labels must stay in the same order. The driver row navigates only after its request succeeds,
 * while the other two rows open their screens at once.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.GetLatestLiftDataBean;
import com.ixnorio.cykjapp.model.bean.GetXwAlarmAndCountInfoByDataBean;
import com.ixnorio.cykjapp.model.bean.XwAlarmAndCountBean;
import com.ixnorio.cykjapp.model.bean.findLiftInfosInLiftBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.chart.BarChart.MPChartHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed as the HttpUtilsInterface to every request it sends, so every response for this screen
 * comes back through the callbacks below on this one instance.
 */
public class ConstructLiftPlatFormInLeftCageFragement extends CommonBaseFragment implements HttpUtilsInterface{
    @BindView(R.id.realdata_txt)
    TextView realdataTxt;
    @BindView(R.id.innermonitoringdata_txt)
    TextView innermonitoringdataTxt;
    @BindView(R.id.history_txt)
    TextView historyTxt;
    @BindView(R.id.img_default_tip)
    ImageView imgDefaultTip;
    @BindView(R.id.tv_nodata_tips)
    TextView tvNodataTips;
    @BindView(R.id.tv_number_laggedproject)
    TextView tvNumberLaggedproject;
    @BindView(R.id.tv_view11)
    TextView tvView11;
    @BindView(R.id.tv_number_realtimeheight)
    TextView tvNumberRealtimeheight;
    @BindView(R.id.tv_view21)
    TextView tvView21;
    @BindView(R.id.tv_number_realweight)
    TextView tvNumberRealweight;
    @BindView(R.id.tv_view31)
    TextView tvView31;
    @BindView(R.id.tv_number_windspeed)
    TextView tvNumberWindspeed;
    @BindView(R.id.tv_number_gradientone)
    TextView tvNumberGradientone;
    @BindView(R.id.tv_number_gradienttwo)
    TextView tvNumberGradienttwo;
    @BindView(R.id.tv_number_gencupproject)
    TextView tvNumberGencupproject;
    @BindView(R.id.tv_state_frontlock)
    TextView stateFrontlockTxt;
    @BindView(R.id.tv_state_backlock)
    TextView stateBacklockTxt;
    @BindView(R.id.loadingrecord_txt)
    TextView loadingrecordTxt;
    @BindView(R.id.alarmnumber_txt)
    TextView alarmnumberTxt;
    @BindView(R.id.driver_txt)
    TextView driverTxt;
    @BindView(R.id.changeanalysis_title)
    TextView tvChangeanalysisTips;
    @BindView(R.id.barchart_patrolpoints)
    BarChart patrolPointsChart;
    @BindView(R.id.realdata_line)
    View realdataLine;
    @BindView(R.id.innermonitoringdata_line)
    View innermonitoringdataLine;
    @BindView(R.id.innerlatestdata_layout)
    LinearLayout innerlatestdataLayout;
    @BindView(R.id.alarmdata_line)
    View alarmdataLine;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.latestdata_layout)
    RelativeLayout latestdataLayout;
    @BindView(R.id.history_datalayout)
    RelativeLayout historyDatalayout;
    @BindView(R.id.loadingrecord_datalayout)
    RelativeLayout loadingrecordDatalayout;
    @BindView(R.id.alarmnumber_layout)
    RelativeLayout alarmnumberLayout;
    @BindView(R.id.driver_datalayout)
    RelativeLayout driverDatalayout;
    @BindView(R.id.tv_changeanalysis_center)
    TextView changeanalysisCenterTxt;
    @BindView(R.id.linear)
    NestedScrollView linear;
    /**
     * Mirrors getUserVisibleHint(), set on each call to setUserVisibleHint.
     */
    private boolean isVisible;
    /**
     * True from a swipe until the first success, fail or error callback. A refresh sends two
     * requests, so the spinner stops when the first of them returns, not when both have.
     */
    private boolean isRefresh;
    Unbinder unbinder;
    private GetXwAlarmAndCountInfoByDataBean getXwAlarmAndCountInfoByDataBean;
    /**
     * Holds the serialized bean from the intent. Every request URL and every bundle sent to a
     * child screen reads from it.
     */
    private findLiftInfosInLiftBean findLiftInfosInLiftBean;
    private GetLatestLiftDataBean getLatestLiftDataBean;
    /**
     * Null until the first count response. After that it is rebuilt on each response with one
     * entry per chart bar, in label order.
     */
    private List<XwAlarmAndCountBean> xwAlarmAndCountBeanList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_cy_lift_leftandrightplatform,container,false);
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this,view);
        initDatas();
        return view;
    }

    private void initDatas() {
        Intent intent = getActivity().getIntent();
        // The bean is assigned only when the intent has extras. The host activity must supply
        // "findLiftInfosInLiftBeanInDetail", because the next lines call a method on the bean with
        // no null check.
        if (intent != null && intent.getExtras() != null) {
            findLiftInfosInLiftBean = (findLiftInfosInLiftBean) getActivity().getIntent().getSerializableExtra("findLiftInfosInLiftBeanInDetail");
        }
        // An empty no-data text keeps the chart blank until the count response draws it.
        patrolPointsChart.setNoDataText("");
        // When there is no left serial, the refresh and chart listeners are never attached and no
        // request is made.
        if (AppUtility.isEmpty(findLiftInfosInLiftBean.getLeftSn())) {
            refreshLayout.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
            loadHasDataSource();
        }

    }
    /**
     * All listeners and all styling are set up only on this path, and the first load is fired from
     * here.
     */
    public void loadHasDataSource() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                loadLiftFormDatas();
            }
        });
        // Three coloured legend swatches with a corner radius of 4.
        AppUtility.setGradientDrawableWithRadius(tvView11,"#409EFF",4);
        AppUtility.setGradientDrawableWithRadius(tvView21,"#FECA57",4);
        AppUtility.setGradientDrawableWithRadius(tvView31,"#F7446F",4);
        setViewBold();
        loadLiftFormDatas();
        patrolPointsChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (ObjectUtils.isEmpty(e.getX())) {
                    return;
                }
                if (ObjectUtils.isEmpty(xwAlarmAndCountBeanList)) {
                    return;
                }
                // Turns the bar's x value into a list index through its string form, for example
                // 1.0 becomes "1.0". The index is used on the list directly, so bar x values must
                // start at 0 and follow list order.
                int position = AppUtility.getIntMoney(Float.toString(e.getX()));
                // Inflated with no parent, so each tap builds a new detached tooltip view.
                final View content =  getActivity().getLayoutInflater().inflate(R.layout.layoutanalysis_liftalarmdata_analysismarkview, null);
                final TextView projectnameTxt = (TextView) content.findViewById(R.id.tv_projectname);
                final TextView value0Txt = (TextView) content.findViewById(R.id.tv_value0);
                final TextView value1Txt = (TextView) content.findViewById(R.id.tv_value1);
                final TextView value2Txt = (TextView) content.findViewById(R.id.tv_value2);
                projectnameTxt.setText(xwAlarmAndCountBeanList.get(position).getLiftStateName());
                // Lines read "Normal: N times", "Warning: N times" and "Alarm: N times", for the
                // tapped category.
                value0Txt.setText("正常：" + xwAlarmAndCountBeanList.get(position).getNorNumber() + "次");
                value1Txt.setText("预警：" + xwAlarmAndCountBeanList.get(position).getWarnNumber() + "次");
                value2Txt.setText("报警：" + xwAlarmAndCountBeanList.get(position).getAlarmNumber() + "次");
                // Anchored to the centre title text, not to the tapped bar. It appears below that
                // text in white, fades in over 500 ms and hides itself after 1200 ms.
                ViewTooltip.on(getActivity(),changeanalysisCenterTxt)
                        .align(ViewTooltip.ALIGN.CENTER)
                        .autoHide(true, 1200)
                        .position(ViewTooltip.Position.BOTTOM)
                        .customView(content)
                        .color(Color.parseColor("#ffffff"))
                        .animation(new ViewTooltip.FadeTooltipAnimation(500))
                        .withShadow(false)
                        .show();

            }
            @Override
            public void onNothingSelected() {
            }
        });
    }
    public void setViewBold() {
        CommonUtils.setFakeBoldsText(realdataTxt);
        CommonUtils.setFakeBoldsText(innermonitoringdataTxt);
        CommonUtils.setFakeBoldsText(historyTxt);
        CommonUtils.setFakeBoldsText(loadingrecordTxt);
        CommonUtils.setFakeBoldsText(alarmnumberTxt);
        CommonUtils.setFakeBoldsText(driverTxt);
        CommonUtils.setFakeBoldsText(tvChangeanalysisTips);
    }
    /**
     * Both requests run at the same time, and their responses may arrive in either order. Each one
     * fills its own views, so the order does not matter.
     */
    public void loadLiftFormDatas(){
        getLatestLiftData();   //获取最新的升降机数据
        getXwAlarmAndCountInfoBy();// 获取信威柱形图数据
    }
    /**
     * The response body is not read. A success only triggers navigation to the driver screen.
     */
    public void getDetailDriveInfos() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/device/findDeviceOperator?deviceId="+findLiftInfosInLiftBean.getDeviceId()),null
                ,this,getActivity(),true);
    }
    /**
     * A GET keyed by the project serial and the left device serial.
     */
    public void getLatestLiftData() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-towercrane/lift/getLatestLiftData?projectSn="+findLiftInfosInLiftBean.getProjectSn()+"&deviceSn="+findLiftInfosInLiftBean.getLeftSn()),
                null,this,getActivity(),true);
    }
    /**
     * A POST keyed by the left device serial with a device type of "E".
     */
    public void getXwAlarmAndCountInfoBy()  {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-towercrane/lift/getXwAlarmAndCountInfoBy?deviceSn="+findLiftInfosInLiftBean.getLeftSn()+"&deviceType=E"), null
                ,this,getActivity(),true);
    }

    @Override
    public void onSuccess(String url, String result) {
        // ButterKnife's unbind sets bound fields to null. A response that arrives after
        // onDestroyView is therefore dropped here, before any view is touched.
        if (refreshLayout == null) {
            return;
        }
        // Uses contains rather than equals because each request URL carries a query string after
        // this base path.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/lift/getLatestLiftData"))){
            if(result!=null){
                // Each value is passed through a CommonUtils helper before display:
                // getEmptyPersonData for the numbers, getEmptyLiftData for the front and back lock
                // states.
                getLatestLiftDataBean = JSON.parseObject(result, GetLatestLiftDataBean.class);
                tvNumberLaggedproject.setText(CommonUtils.getEmptyPersonData(getLatestLiftDataBean.getRealTimeHeight()));
                tvNumberRealtimeheight.setText(CommonUtils.getEmptyPersonData(getLatestLiftDataBean.getRealTimeHeight()));
                tvNumberRealweight.setText(CommonUtils.getEmptyPersonData(getLatestLiftDataBean.getRealTimeLiftingWeight()));
                tvNumberWindspeed.setText(CommonUtils.getEmptyPersonData(getLatestLiftDataBean.getWindSpeed()));
                tvNumberGradientone.setText(CommonUtils.getEmptyPersonData(getLatestLiftDataBean.getRealTimeGradient1()));
                tvNumberGradienttwo.setText(CommonUtils.getEmptyPersonData(getLatestLiftDataBean.getRealTimeGradient2()));
                stateFrontlockTxt.setText(CommonUtils.getEmptyLiftData(getLatestLiftDataBean.getFrontLook()));
                stateBacklockTxt.setText(CommonUtils.getEmptyLiftData(getLatestLiftDataBean.getAfterLook()));
            }
        }else if (url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/lift/getXwAlarmAndCountInfoBy"))){
            if(result!=null){
                // A fresh list replaces the old one on every response, so a refresh never adds to
                // the previous entries. The chart listener then sees the new list.
                xwAlarmAndCountBeanList   = new ArrayList<>();
                getXwAlarmAndCountInfoByDataBean = JSON.parseObject(result,GetXwAlarmAndCountInfoByDataBean.class);
                // The dock count goes to its own text view. The remaining fields feed the chart.
                tvNumberGencupproject.setText(CommonUtils.getEmptyPersonData(getXwAlarmAndCountInfoByDataBean.getDockNum()));
                List<String> xdatas = new ArrayList<>();
                // Builds four categories in a fixed order: weight (重量), height (高度), speed (速度)
                // and tilt (倾角). The same label is added to xdatas at each step, so list index and
                // label index match. For example, tapping the bar at x = 1 shows the height
                // counts.
                for (int i = 0; i < 4; i++) {
                    switch (i) {
                        case 0:
                            XwAlarmAndCountBean xwAlarmAndCountBean = new XwAlarmAndCountBean();
                            xwAlarmAndCountBean.setNorNumber(getXwAlarmAndCountInfoByDataBean.getNorWeight());
                            xwAlarmAndCountBean.setWarnNumber(getXwAlarmAndCountInfoByDataBean.getWarnWeight());
                            xwAlarmAndCountBean.setAlarmNumber(getXwAlarmAndCountInfoByDataBean.getAlarmWeight());
                            xwAlarmAndCountBean.setLiftStateName("重量");
                            xwAlarmAndCountBeanList.add(xwAlarmAndCountBean);
                            xdatas.add("重量");
                            break;
                        case 1:
                            xwAlarmAndCountBean = new XwAlarmAndCountBean();
                            xwAlarmAndCountBean.setNorNumber(getXwAlarmAndCountInfoByDataBean.getNorHeight());
                            xwAlarmAndCountBean.setWarnNumber(getXwAlarmAndCountInfoByDataBean.getWarnHeight());
                            xwAlarmAndCountBean.setAlarmNumber(getXwAlarmAndCountInfoByDataBean.getAlarmHeight());
                            xwAlarmAndCountBean.setLiftStateName("高度");
                            xwAlarmAndCountBeanList.add(xwAlarmAndCountBean);
                            xdatas.add("高度");
                            break;
                        case 2:
                            xwAlarmAndCountBean = new XwAlarmAndCountBean();
                            xwAlarmAndCountBean.setNorNumber(getXwAlarmAndCountInfoByDataBean.getNorSpeed());
                            xwAlarmAndCountBean.setWarnNumber(getXwAlarmAndCountInfoByDataBean.getWarnSpeed());
                            xwAlarmAndCountBean.setAlarmNumber(getXwAlarmAndCountInfoByDataBean.getAlarmSpeed());
                            xwAlarmAndCountBean.setLiftStateName("速度");
                            xwAlarmAndCountBeanList.add(xwAlarmAndCountBean);
                            xdatas.add("速度");
                            break;
                        case 3:
                            xwAlarmAndCountBean = new XwAlarmAndCountBean();
                            xwAlarmAndCountBean.setNorNumber(getXwAlarmAndCountInfoByDataBean.getNorTilt());
                            xwAlarmAndCountBean.setWarnNumber(getXwAlarmAndCountInfoByDataBean.getWarnTilt());
                            xwAlarmAndCountBean.setAlarmNumber(getXwAlarmAndCountInfoByDataBean.getAlarmTilt());
                            xwAlarmAndCountBean.setLiftStateName("倾角");
                            xwAlarmAndCountBeanList.add(xwAlarmAndCountBean);
                            xdatas.add("倾角");
                            break;
                    }
                }
                // Draws the bars from the labels and the category list just built, and replaces
                // whatever the chart showed before.
                MPChartHelper.setSingleCostBarChart(patrolPointsChart,xdatas,xwAlarmAndCountBeanList,"",1);
            }
        }else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/findDeviceOperator"))){
            if(result!=null){
                Bundle bundle = new Bundle();
                // Passes the same lift bean to the driver screen. The driver-info response itself
                // is only checked for null.
                bundle.putSerializable("LiftListInloadingDrivingBean", findLiftInfosInLiftBean);
                IntentUtil.get().goActivity(getActivity(),ConstructDriverInformationInLiftActivity.class,bundle);
            }
        }
        // Runs after every branch, including a URL that matches none of them. Any success that
        // follows a swipe therefore stops the spinner.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // A failed request also ends the refresh. Without this, the spinner would keep turning
        // after a swipe whose requests all failed.
        if (isRefresh && refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response<String> response) {
        // Same handling as onFail for transport-level errors. The null check covers callbacks that
        // arrive after the view has been destroyed.
        if (isRefresh && refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass instead of using the argument, so the stored
        // flag matches what the framework keeps.
        if (this.getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. From here on, every @BindView field is null until the view is
        // created again.
        unbinder.unbind();
    }
    /**
     * Only these three rows are wired. The latest-data and alarm-number layouts have no click
     * handling here.
     */
    @OnClick({R.id.driver_datalayout, R.id.history_datalayout, R.id.loadingrecord_datalayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.history_datalayout: //起重历史分析
                Bundle historyBundle = new Bundle();
                // The history screen receives the lift bean together with the flag
                // isLeftLiftBoolen set to true. The loading-record row passes the same flag.
                historyBundle.putSerializable("LiftListInHistoryBean", findLiftInfosInLiftBean);
                historyBundle.putBoolean("isLeftLiftBoolen",true);
                IntentUtil.get().goActivity(getActivity(), ConstructPageLiftPlatformDataActivity.class, historyBundle);
                break;
            case R.id.driver_datalayout:
                // Navigation waits for the driver request to succeed. A failure or error shows
                // nothing here.
                getDetailDriveInfos();
            break;
            case R.id.loadingrecord_datalayout:// 升降机装载记录
                Bundle loadingRecordBundle = new Bundle();
                // The loading-record screen takes the bean under its own key,
                // "LiftListInloadingRecordingBean". The receiving activity must read that exact
                // key.
                loadingRecordBundle.putSerializable("LiftListInloadingRecordingBean", findLiftInfosInLiftBean);
                loadingRecordBundle.putBoolean("isLeftLiftBoolen",true);
                IntentUtil.get().goActivity(getActivity(), ConstructLiftListInloadingRecordingActivity.class, loadingRecordBundle);
                break;
        }
    }
}
