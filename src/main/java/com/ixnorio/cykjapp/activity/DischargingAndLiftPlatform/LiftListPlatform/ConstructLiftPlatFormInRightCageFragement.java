/*
 * Shows the right cage of a lift: the current readings, counts of normal, warning and alarm events
 * per quantity in a bar chart, and links to history, loading records and driver details. On the
 * first visible hint after the view is bound, initDatas reads the lift bean from the host
 * activity's intent. If the bean has a right-side serial it sends two requests, otherwise it shows
 * the no-data panel. Every request passes this fragment as the HttpUtils callback, and onSuccess
 * picks the handler by matching the URL. isRefresh, set by a swipe, ties the spinner to those
 * callbacks, and onDestroyView resets isPrepared and isFirst so a recreated view loads again.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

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
import com.ixnorio.cykjapp.model.bean.QuestionIssuseAnalysisChartLineBean;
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
 * Serves as its own HTTP callback, so responses from all three endpoints arrive in the same
 * onSuccess, onFail and onError methods.
 */
public class ConstructLiftPlatFormInRightCageFragement extends CommonBaseFragment implements HttpUtilsInterface {

    @BindView(R.id.latestdata_layout)
    RelativeLayout latestdataLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    Unbinder unbinder;
    /**
     * True until initDatas has run for the current view. setUserVisibleHint clears it, and
     * onDestroyView sets it again.
     */
    private boolean isFirst = true;
    @BindView((R.id.refresh_layout))
    SwipeRefreshLayout refreshLayout;
    /**
     * True only while a swipe refresh is pending. The first callback that sees it stops the
     * spinner and clears it, so the spinner stops at whichever of the two reloads answers first.
     */
    private boolean isRefresh;
    /**
     * Read from the activity intent in initDatas. Its right serial picks this cage, its project
     * serial scopes the latest-data query, and its device id drives the driver lookup. It is also
     * forwarded whole to the detail screens.
     */
    private findLiftInfosInLiftBean findLiftInfosInLiftBean;
    @BindView(R.id.tv_number_gencupproject)
    TextView tvNumberGencupproject;
    @BindView(R.id.tv_number_realtimeheight)
    TextView tvNumberRealtimeheight;
    @BindView(R.id.tv_number_windspeed)
    TextView tvNumberWindspeed;
    @BindView(R.id.tv_number_gradientone)
    TextView tvNumberGradientone;
    @BindView(R.id.tv_number_gradienttwo)
    TextView tvNumberGradienttwo;
    @BindView(R.id.tv_number_laggedproject)
    TextView tvNumberLaggedproject;
    @BindView(R.id.tv_number_realweight)
    TextView tvNumberRealweight;
    @BindView((R.id.tv_state_backlock))
    TextView stateBacklockTxt;
    @BindView((R.id.tv_state_frontlock))
    TextView stateFrontlockTxt;
    @BindView((R.id.realdata_txt))
    TextView realdataTxt;
    @BindView((R.id.innermonitoringdata_txt))
    TextView innermonitoringdataTxt;
    @BindView((R.id.history_txt))
    TextView historyTxt;
    @BindView((R.id.loadingrecord_txt))
    TextView loadingrecordTxt;
    @BindView((R.id.alarmnumber_txt))
    TextView alarmnumberTxt;
    @BindView((R.id.driver_txt))
    TextView driverTxt;

    @BindView((R.id.realdata_line))
    View realdataLine;
    @BindView((R.id.innermonitoringdata_line))
    View innermonitoringdataLine;
    @BindView((R.id.alarmdata_line))
    View alarmdataLine;

    @BindView((R.id.barchart_patrolpoints))
    BarChart patrolPointsChart;
    @BindView((R.id.linear))
    NestedScrollView linear;

    /**
     * Last parsed latest-data response. getLiftAlarmData reads it, so that method needs at least
     * one latest-data response first.
     */
    private GetLatestLiftDataBean getLatestLiftDataBean;
    /**
     * Last parsed alarm and count response. Its counts are copied into xwAlarmAndCountBeanList.
     */
    private GetXwAlarmAndCountInfoByDataBean getXwAlarmAndCountInfoByDataBean;
    @BindView((R.id.tv_view11))
    TextView tvView11;
    @BindView((R.id.tv_view21))
    TextView tvView21;
    @BindView((R.id.tv_view31))
    TextView tvView31;
    @BindView((R.id.changeanalysis_title))
    TextView tvChangeanalysisTips;
    @BindView((R.id.tv_changeanalysis_center))
    TextView changeanalysisCenterTxt;


    @BindView((R.id.img_default_tip))
    ImageView imgDefaultTip;
    @BindView((R.id.tv_nodata_tips))
    TextView tvNodataTips;
    @BindView(R.id.innerlatestdata_layout)
    LinearLayout innerlatestdataLayout;
    @BindView(R.id.history_datalayout)
    RelativeLayout historyDatalayout;
    @BindView(R.id.loadingrecord_datalayout)
    RelativeLayout loadingrecordDatalayout;
    @BindView(R.id.alarmnumber_layout)
    RelativeLayout alarmnumberLayout;

    @BindView(R.id.driver_datalayout)
    RelativeLayout driverDatalayout;
    /**
     * Stays null until the first alarm and count response arrives, and is rebuilt on each one. It
     * always holds four entries in the order weight, height, speed, tilt, the same order as the
     * chart labels. The tooltip uses that order to find the tapped bar.
     */
    private List<XwAlarmAndCountBean> xwAlarmAndCountBeanList;
    /**
     * Mirrors the latest visibility hint, but is set to true only once the view is prepared.
     */
    private boolean isVisible;


    public ConstructLiftPlatFormInRightCageFragement() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_cy_lift_leftandrightplatform, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Marks the views as bound. setUserVisibleHint checks this flag, so a hint that arrives
        // before this point loads nothing, and loading waits for a later visible hint.
        isPrepared = true;

        return view;
    }

    /**
     * Runs once per bound view. It picks between the no-data panel and the data screen based on
     * the right-side serial.
     */
    private void initDatas() {
        // The extra is read only when the intent carries extras. Otherwise findLiftInfosInLiftBean
        // keeps its previous value.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            findLiftInfosInLiftBean = (findLiftInfosInLiftBean) getActivity().getIntent().getSerializableExtra("findLiftInfosInLiftBeanInDetail");
        }
        // Clears the chart's no-data text, so the empty chart shows nothing until the counts
        // arrive.
        patrolPointsChart.setNoDataText("");
        // With no right-side serial there is no device to query, so the refresh area is hidden and
        // no request is sent.
        if (AppUtility.isEmpty(findLiftInfosInLiftBean.getRightSn())){
            refreshLayout.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);

        }else {
            refreshLayout.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
            loadHasDataSource();

        }

    }

    /**
     * Sets up refresh, chart tap and card styling, then sends the first load. It runs only from
     * initDatas, so only once per bound view.
     */
    public void loadHasDataSource() {
        // A swipe sets isRefresh before reloading, so one of the callbacks stops the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                loadLiftFormDatas();
            }
        });
        AppUtility.setGradientDrawableWithRadius(tvView11, "#409EFF", 4);// 设置背景
        AppUtility.setGradientDrawableWithRadius(tvView21, "#FECA57", 4);// 设置背景
        AppUtility.setGradientDrawableWithRadius(tvView31, "#F7446F", 4);// 设置背景
        setViewBold();

        // Sends the first load. Responses are handled in onSuccess.
        loadLiftFormDatas();
        patrolPointsChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Ignores a tap whose x value counts as empty under ObjectUtils.
                if (ObjectUtils.isEmpty(e.getX())) {
                    return;
                }
                // Taps that arrive before any count response are ignored, because the list is
                // still null.
                if (ObjectUtils.isEmpty(xwAlarmAndCountBeanList)) {
                    return;
                }
                // Turns the bar's x value into an index into xwAlarmAndCountBeanList. For example,
                // an x of 2.0 gives index 2, the speed entry, because the list and the labels
                // share the same order.
                int index = AppUtility.getIntMoney(Float.toString(e.getX()));
                LayoutInflater inflater = getActivity().getLayoutInflater();
                // Inflated without a parent because the view is handed to the tooltip as its
                // custom content.
                View contentView = inflater.inflate(R.layout.layoutanalysis_liftalarmdata_analysismarkview, null);
                TextView tvProjectName = (TextView) contentView.findViewById(R.id.tv_projectname);
                TextView tvContent0 = (TextView) contentView.findViewById(R.id.tv_value0);
                TextView tvContent1 = (TextView) contentView.findViewById(R.id.tv_value1);
                TextView tvContent2 = (TextView) contentView.findViewById(R.id.tv_value2);
                tvProjectName.setText(xwAlarmAndCountBeanList.get(index).getLiftStateName());
                tvContent0.setText("正常：" + xwAlarmAndCountBeanList.get(index).getNorNumber() + "次");
                tvContent1.setText("预警：" + xwAlarmAndCountBeanList.get(index).getWarnNumber() + "次");
                tvContent2.setText("报警：" + xwAlarmAndCountBeanList.get(index).getAlarmNumber() + "次");
                // The tooltip is anchored to the centre text rather than to the tapped bar. It
                // fades in over 500 ms and hides itself after 1200 ms.
                ViewTooltip
                        .on(getActivity(), changeanalysisCenterTxt)
                        .align(ViewTooltip.ALIGN.CENTER)
                        .autoHide(true, 1200)
                        .position(ViewTooltip.Position.BOTTOM)
                        .customView(contentView)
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

    /**
     * Applies the fake-bold text style to the section titles and the chart title.
     */
    public void setViewBold(){
        CommonUtils.setFakeBoldsText(realdataTxt);
        CommonUtils.setFakeBoldsText(innermonitoringdataTxt);
        CommonUtils.setFakeBoldsText(historyTxt);
        CommonUtils.setFakeBoldsText(loadingrecordTxt);
        CommonUtils.setFakeBoldsText(alarmnumberTxt);
        CommonUtils.setFakeBoldsText(driverTxt);
        CommonUtils.setFakeBoldsText(tvChangeanalysisTips);
    }

    /**
     * Sends two independent requests. Their replies can come back in either order and each updates
     * only its own views.
     */
    public void loadLiftFormDatas() {
        getLatestLiftData();
        getXwAlarmAndCountInfoBy();
    }

    /**
     * 获取司机信息
     */
    public void getDetailDriveInfos() {
        // Sends a POST with a null body and the device id in the query. The screen opens only when
        // the reply reaches onSuccess, which starts the driver activity.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/device/findDeviceOperator?deviceId=" +
                findLiftInfosInLiftBean.getDeviceId()), null, this, getActivity(), true);
    }


    /**
     * 获取升降机信息
     */
    public void getLatestLiftData() {
        // Sends the right-side serial as deviceSn. This is the value that ties these readings to
        // the right cage.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-towercrane/lift/getLatestLiftData?projectSn=" +
                        findLiftInfosInLiftBean.getProjectSn() + "&deviceSn=" + findLiftInfosInLiftBean.getRightSn()), null,
                this, getActivity(), true);

    }


    /**
     * deviceType is fixed to E, and the cage is chosen again by the right-side serial.
     */
    public void getXwAlarmAndCountInfoBy() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-towercrane/lift/getXwAlarmAndCountInfoBy?" +
                "deviceSn=" + findLiftInfosInLiftBean.getRightSn()+"&deviceType=E"), null, this, getActivity(), true);

    }




    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        // ButterKnife nulls the bound fields on unbind. A null refreshLayout therefore means the
        // view is gone, and late responses are dropped before they touch any widget.
        if (refreshLayout == null) {
            return;
        }
        // Each branch matches the endpoint's base URL without its query. That way the same check
        // works whatever serials were appended to the request.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/lift/getLatestLiftData"))) {
            // A null body updates nothing, but the spinner is still stopped below.
            if (result != null) {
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

        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/lift/getXwAlarmAndCountInfoBy"))) {
            if (result != null) {
                // A new list is used each time, so a refresh replaces the four entries instead of
                // adding to them.
                xwAlarmAndCountBeanList = new ArrayList<>();
                getXwAlarmAndCountInfoByDataBean = JSON.parseObject(result, GetXwAlarmAndCountInfoByDataBean.class);
                tvNumberGencupproject.setText(CommonUtils.getEmptyPersonData(getXwAlarmAndCountInfoByDataBean.getDockNum()));
                List<String> list = new ArrayList<String>();
                // Builds the four entries in a fixed order. Each entry copies one quantity's
                // normal, warning and alarm counts from the response, and the matching label goes
                // into a parallel list at the same index.
                for (int i = 0; i < 4; ++i) {
                    switch (i) {
                        case 0:
                            XwAlarmAndCountBean weight = new XwAlarmAndCountBean();
                            weight.setNorNumber(getXwAlarmAndCountInfoByDataBean.getNorWeight());
                            weight.setWarnNumber(getXwAlarmAndCountInfoByDataBean.getWarnWeight());
                            weight.setAlarmNumber(getXwAlarmAndCountInfoByDataBean.getAlarmWeight());
                            weight.setLiftStateName("重量");
                            xwAlarmAndCountBeanList.add(weight);
                            list.add("重量");
                            break;
                        case 1:
                            XwAlarmAndCountBean height = new XwAlarmAndCountBean();
                            height.setNorNumber(getXwAlarmAndCountInfoByDataBean.getNorHeight());
                            height.setWarnNumber(getXwAlarmAndCountInfoByDataBean.getWarnHeight());
                            height.setAlarmNumber(getXwAlarmAndCountInfoByDataBean.getAlarmHeight());
                            height.setLiftStateName("高度");

                            xwAlarmAndCountBeanList.add(height);
                            list.add("高度");

                            break;
                        case 2:
                            XwAlarmAndCountBean speed = new XwAlarmAndCountBean();
                            speed.setNorNumber(getXwAlarmAndCountInfoByDataBean.getNorSpeed());
                            speed.setWarnNumber(getXwAlarmAndCountInfoByDataBean.getWarnSpeed());
                            speed.setAlarmNumber(getXwAlarmAndCountInfoByDataBean.getAlarmSpeed());
                            speed.setLiftStateName("速度");
                            xwAlarmAndCountBeanList.add(speed);
                            list.add("速度");

                            break;
                        case 3:
                            XwAlarmAndCountBean tilt = new XwAlarmAndCountBean();
                            tilt.setNorNumber(getXwAlarmAndCountInfoByDataBean.getNorTilt());
                            tilt.setWarnNumber(getXwAlarmAndCountInfoByDataBean.getWarnTilt());
                            tilt.setAlarmNumber(getXwAlarmAndCountInfoByDataBean.getAlarmTilt());
                            tilt.setLiftStateName("倾角");
                            xwAlarmAndCountBeanList.add(tilt);
                            list.add("倾角");
                            break;
                    }
                }
                // Gives the chart the labels and entries together, so bar i, label i and list
                // entry i all describe the same quantity.
                MPChartHelper.setSingleCostBarChart(patrolPointsChart, list, xwAlarmAndCountBeanList, "", 1);
            }

        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/findDeviceOperator"))) {
            if (result != null) {
                Bundle bundle = new Bundle();
                // The driver screen receives the whole lift bean and opens only after the lookup
                // succeeds. A failed lookup opens nothing.
                bundle.putSerializable("LiftListInloadingDrivingBean", findLiftInfosInLiftBean);
                IntentUtil.get().goActivity(getActivity(), ConstructDriverInformationInLiftActivity.class,bundle);

            }
        }
        // Runs after every handled or unmatched success, so the spinner stops on the first reply
        // after a swipe.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

    }

    /**
     * A failed reply changes no data. It only ends a pending swipe refresh, and the null check
     * covers replies that arrive after the view is unbound.
     */
    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        if (isRefresh && refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

    }

    /**
     * Handled the same way as a failure: only the refresh spinner is affected.
     */
    @Override
    public void onError(String url, Response response) {
        if (isRefresh && refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * Loads data the first time the fragment becomes visible with its views bound. Later visible
     * hints do nothing until onDestroyView sets isFirst again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            if (isPrepared) {
                isVisible = true;
                if (isFirst) {
                    isFirst = false;
                    initDatas();
                }

            }
        } else {
            isVisible = false;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are released. isFirst is reset, so a recreated view is
        // loaded again by setUserVisibleHint.
        unbinder.unbind();
        isPrepared = false;
        isFirst = true;
    }

    /**
     * The driver row goes through a network lookup first. The other two rows open their screens
     * directly.
     */
    @OnClick({R.id.driver_datalayout,R.id.history_datalayout, R.id.loadingrecord_datalayout })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.driver_datalayout:
                getDetailDriveInfos();
                break;
            case R.id.history_datalayout: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("LiftListInHistoryBean", findLiftInfosInLiftBean);
                // False tells the next screen that the bean refers to the right cage.
                bundle.putBoolean("isLeftLiftBoolen",false);

                IntentUtil.get().goActivity(getActivity(), ConstructPageLiftPlatformDataActivity.class, bundle);
            }
            break;
            case R.id.loadingrecord_datalayout: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("LiftListInloadingRecordingBean", findLiftInfosInLiftBean);
                bundle.putBoolean("isLeftLiftBoolen",false);
                IntentUtil.get().goActivity(getActivity(), ConstructLiftListInloadingRecordingActivity.class, bundle);
            }
            break;
        }
    }


    /**
     * Builds four chart-line beans from the last latest-data response, in the order weight,
     * height, speed, tilt, even though tilt is created first. Each bean pairs a reading with that
     * quantity's status.
     */
    public List<QuestionIssuseAnalysisChartLineBean> getLiftAlarmData() {
        List<QuestionIssuseAnalysisChartLineBean> questionAnalysisChartLineBeenList = new ArrayList<>();

        QuestionIssuseAnalysisChartLineBean tiltBean = new QuestionIssuseAnalysisChartLineBean();
        tiltBean.setProjectName("倾角");
        tiltBean.setCompleteRate(getLatestLiftDataBean.getRealTimeGradient1());
        tiltBean.setState(getLatestLiftDataBean.getTiltStatus());
        QuestionIssuseAnalysisChartLineBean weightBean = new QuestionIssuseAnalysisChartLineBean();
        weightBean.setProjectName("重量");
        weightBean.setCompleteRate(getLatestLiftDataBean.getRealTimeLiftingWeight());
        weightBean.setState(getLatestLiftDataBean.getWeightStatus());
        QuestionIssuseAnalysisChartLineBean heightBean = new QuestionIssuseAnalysisChartLineBean();
        heightBean.setProjectName("高度");
        heightBean.setCompleteRate(getLatestLiftDataBean.getRealTimeHeight());
        heightBean.setState(getLatestLiftDataBean.getHighStatus());
        QuestionIssuseAnalysisChartLineBean speedBean = new QuestionIssuseAnalysisChartLineBean();
        speedBean.setProjectName("速度");
        speedBean.setCompleteRate(getLatestLiftDataBean.getWindSpeed());
        speedBean.setState(getLatestLiftDataBean.getSpeedStatus());

        questionAnalysisChartLineBeenList.add(weightBean);
        questionAnalysisChartLineBeenList.add(heightBean);
        questionAnalysisChartLineBeenList.add(speedBean);
        questionAnalysisChartLineBeenList.add(tiltBean);
        return questionAnalysisChartLineBeenList;
    }

    /**
     * Maps each bean's completeRate through CommonUtils.getQuestionAnalysisData. The result keeps
     * the input's order and size, so an empty list gives an empty list.
     */
    public List<String> getIssuseAnalysisList(List<QuestionIssuseAnalysisChartLineBean> list) {
        List<String> lables = new ArrayList<>();
        for (QuestionIssuseAnalysisChartLineBean bean : list) {
            lables.add(CommonUtils.getQuestionAnalysisData(bean.getCompleteRate()));
        }
        return lables;
    }


}
