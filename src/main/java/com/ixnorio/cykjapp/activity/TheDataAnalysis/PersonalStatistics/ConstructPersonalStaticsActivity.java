/*
 * Shows a project's workforce dashboard: header counters, three pie charts (today's attendance,
 * special-work share, certificate holding), a daily attendance-rate line chart, and lists per
 * unit, team and trade. On create it binds views, applies styles, builds empty lists and their
 * adapters, then fires six independent requests for the current project; swiping down fires all
 * six again. Every response returns through onSuccess, which picks a branch by finding the
 * endpoint path inside the request URL, parses the JSON body and updates only that section. The
 * isRefresh flag is the state shared between the refresh gesture and the callbacks, and adapters
 * must exist before any response lands, which initView's call order ensures.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.PersonalStatistics;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.github.mikephil.charting.charts.PieChart;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData.ConstrcutTeamWorkerAnalysisListAdapter;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData.ConstrcutWorkerTypeNumAnalysisListAdapter;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData.ConstructUnitWorkerStatisticsTopNAdapter;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.bean.DailyWorkAttendanceInfoBean;
import com.ixnorio.cykjapp.model.bean.FindWorkerOverViewInfoInPersonalBean;
import com.ixnorio.cykjapp.model.bean.ReportTrendBean;
import com.ixnorio.cykjapp.model.bean.UnitWorkerStatisticsTopNBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeNumStatisticsBean;
import com.ixnorio.cykjapp.model.bean.teamWorkerStatisticsTopNBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.chart.CustomLineChartManager;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;
import com.ixnorio.cykjapp.utils.chart.PieChart.PieChartManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 人员管理数据统计 页面
 */
public class ConstructPersonalStaticsActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Header counters, each filled from the findWorkerOverViewInfo response through
     * CommonUtils.getEmptyData; this one shows allCount.
     */
    @BindView(R.id.tv_number_allCount)
    TextView tvNumberAllCount;

    @BindView(R.id.tv_number_specialCount)
    TextView tvNumberSpecialCount;

    @BindView(R.id.tv_number_blackCount)
    TextView tvNumberBlackCount;

    @BindView(R.id.tv_number_todayOutCount)
    TextView tvNumberTodayOutCount;

    /**
     * Despite its id, this shows todayInCount from the overview response, the same figure the
     * attendance pie uses as its numerator.
     */
    @BindView(R.id.tv_number_realweight)
    TextView tvNumberRealweight;

    @BindView(R.id.tv_number_nowInCount)
    TextView tvNumberNowInCount;

    //人员今日出勤率
    @BindView(R.id.insafe_title)
    TextView insafeTitle;

    //特种作业人员持证上岗率
    @BindView(R.id.inquality_title)
    TextView inqualityTitle;

    @BindView(R.id.cert_title)
    TextView certTitle;

    @BindView(R.id.rcv_workertypeanalysis_list)
    SwipeRecyclerView rcvWorkertypeanalysisList;

    @BindView(R.id.workertypeanalysis_title)
    TextView workertypeanalysisTitle;


    //今日出勤人数/在场总人数
    @BindView(R.id.tv_insafe_finished)
    TextView tvInsafeFinished;

    /**
     * Legend text under the attendance pie, set to the allCount total that the attendance rate is
     * divided by.
     */
    @BindView(R.id.tv_insafe_rectification)
    TextView tvInsafeRectification;

    @BindView(R.id.pie_insafe)
    PieChart pieInsafe;

    /**
     * Attendance rate as a whole-number percentage, or "0" when the total count is not positive.
     */
    @BindView(R.id.tv_insafe_num)
    TextView tvInsafeNum;

    @BindView(R.id.tv_inquality_finished)
    TextView tvInqualityFinished;

    @BindView(R.id.tv_inquality_rectification)
    TextView tvInqualityRectification;

    @BindView(R.id.pie_inquality)
    PieChart pieInquality;

    /**
     * Special workers as a whole-number percentage of allCount, or "0" when that total is not
     * positive.
     */
    @BindView(R.id.tv_inquality_num)
    TextView tvInqualityNum;

    @BindView(R.id.tv_cert_finished)
    TextView tvCertFinished;

    @BindView(R.id.tv_cert_rectification)
    TextView tvCertRectification;

    @BindView(R.id.pie_cert)
    PieChart pieCert;

    /**
     * Certified special workers as a whole-number percentage of all special workers, or "0" when
     * there are none.
     */
    @BindView(R.id.tv_cert_num)
    TextView tvCertNum;

    //近30天人员出勤率统计情况
    @BindView(R.id.changeanalysis_title)
    TextView changeanalysisTitle;

    /**
     * Trend chart drawn by CustomLineChartManager; its no-data text, set in initTitleData, stays
     * until a non-empty trend list arrives.
     */
    @BindView(R.id.inspect_rankline)
    LineChartInViewPager inspectLine;

    @BindView(R.id.importtanceproject_title)
    TextView importtanceprojectTitle;

    /**
     * Shown in place of the unit list when the unit response parses to nothing; always toggled
     * opposite to that list.
     */
    @BindView(R.id.importtanceproject_nodatalayout)
    RelativeLayout importtanceprojectNodatalayout;

    @BindView(R.id.recycler_importtanceproject_count)
    SwipeRecyclerView recyclerImporttanceprojectCount;

    //班组工人数量统计
    @BindView(R.id.teamworkeranalysis_title)
    TextView teamworkeranalysisTitle;

    /**
     * Shown when the team response is blank or parses to an empty list, hidden when team data
     * arrives.
     */
    @BindView(R.id.teamworkeranalysis_nodatalayout)
    RelativeLayout teamworkeranalysisNodatalayout;

    @BindView(R.id.rcv_teamworkeranalysis_list)
    SwipeRecyclerView rcvTeamworkeranalysisList;
    @BindView(R.id.toplayout)
    LinearLayout toplayout;


    /**
     * Rounded colour swatch painted in initChartColor.
     */
    @BindView(R.id.tv_view11)
    TextView tvView11;

    /**
     * Legend dots beside the three pies, tinted in initPointColor: the first of each pair marks
     * the counted share, the second, grey, the remainder.
     */
    @BindView(R.id.point_insafe_finished)
    ImageView pointInsafeFinished;

    @BindView(R.id.point_insafe_rectification)
    ImageView pointInsafeRectification;

    @BindView(R.id.point_inquality_finished)
    ImageView pointInqualityFinished;

    @BindView(R.id.point_inquality_rectification)
    ImageView pointInqualityRectification;

    @BindView(R.id.point_cert_finished)
    ImageView pointCertFinished;

    @BindView(R.id.point_cert_rectification)
    ImageView pointCertRectification;

    @BindView(R.id.line_desc)
    LinearLayout lineDesc;

    /**
     * Anchor view the team tooltips open below, whichever team bar was tapped.
     */
    @BindView(R.id.teamworker_title)
    TextView teamworkerTitle;

    /**
     * Rounded swatch painted in initChartColor; also the anchor the worker-type tooltips open
     * below.
     */
    @BindView(R.id.tv_view21)
    TextView tvView21;


    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Starts as the empty list handed to the team adapter; each team response replaces this
     * reference with the parsed list and pushes it through refreshData, so click handlers read the
     * adapter's data rather than this field.
     */
    private List<teamWorkerStatisticsTopNBean> teamWorkerStatisticsChartLineBeans;

    //近30天出勤率趋势数据
    private List<ReportTrendBean> alarmTrendList;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.chooseLayout)
    FrameLayout chooseLayout;

    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;

    @BindView(R.id.btn_choose)
    TextView btnChoose;


    /**
     * Recreated on every non-empty trend response; it wraps inspectLine and draws the line, marker
     * view and left axis.
     */
    private CustomLineChartManager lineChartManager;


    /**
     * Set by swipe-to-refresh; the first response of the batch to reach onSuccess stops the
     * spinner and clears it, so later responses from the same batch leave the layout alone.
     */
    private boolean isRefresh;
    private boolean isVisible;
    /**
     * Set in initTitleData from the screen width: LIEWIDTH is width divided by 1.30, rounded, and
     * WEIGTH is half of that, rounded; a 1080 px screen gives 830.77, so 831, and 415.38 or so, so
     * 415.
     */
    private int LIEWIDTH, WEIGTH;


    /**
     * Replaced by each unit response with the parsed list, sorted by worker count, then handed to
     * the unit adapter.
     */
    private List<UnitWorkerStatisticsTopNBean> unitWorkerTopNList;

    private ConstructUnitWorkerStatisticsTopNAdapter unitWorkerTopNAdapter;

    private ConstrcutTeamWorkerAnalysisListAdapter constrcutTeamWorkerAnalysisListAdapter;

    private ConstrcutWorkerTypeNumAnalysisListAdapter constrcutWorkerTypeNumAnalysisListAdapter;


    /**
     * Replaced by each worker-type response; the adapter receives it through refreshData together
     * with the largest in or out count.
     */
    private List<WorkerTypeNumStatisticsBean> workerTypeNumStatisticsBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityanalysis_personal_statistics);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Styles and adapters are set up before the first fetch so every onSuccess branch finds its
     * adapter and views ready.
     */
    private void initView() {
        //初始化样式
        initResource();

        //初始化view
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新首页 加载数据
                isRefresh = true;
                // The flag is raised before the requests go out so the first answering callback
                // knows to stop the spinner.
                getAllChartSummaryInfosData();
            }
        });

        //获取首页日常统计数据
        getAllChartSummaryInfosData();
    }


    /**
     * 初始化资源
     */
    public void initResource() {
        // initChartColor runs first, then initTitleData, which creates the lists and adapters the
        // response handlers refresh.
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        //初始化颜色色值 文本等内容
        initChartColor();
        initTitleData();

        setFakeBoldsText();
    }


    /**
     * Gives each section title a fake-bold style through CommonUtils.
     */
    public void setFakeBoldsText() {
        CommonUtils.setFakeBoldsText(changeanalysisTitle);
        CommonUtils.setFakeBoldsText(importtanceprojectTitle);
        CommonUtils.setFakeBoldsText(teamworkeranalysisTitle);
        CommonUtils.setFakeBoldsText(workertypeanalysisTitle);
        CommonUtils.setFakeBoldsText(inqualityTitle);
        CommonUtils.setFakeBoldsText(insafeTitle);
        CommonUtils.setFakeBoldsText(changeanalysisTitle);
        CommonUtils.setFakeBoldsText(certTitle);
    }

    //接口调用 抽离出来反复调用
    public void getAllChartSummaryInfosData() {
        //关键指标
        getFindWorkerOverViewInfo();
        //工种人员统计
        getWorkerTypeNumStatisticsBy();
        //班组数量统计
        getTeamWorkerStatisticsBy();
        //特殊工种人员统计
        getSpecialWorkerStatitics();
        //近1个月出勤率
        getDailyWorkAttendanceInfo();

        //单位工人数量统计
        getUnitWorkerStatisticsTop5();
    }

    //关键指标
    public void getFindWorkerOverViewInfo() {
        // Each request appends the current project id as projectSn and passes this activity as
        // context and callback, so its answer arrives in onSuccess, onFail or onError with the
        // full URL; the six calls are not chained and may answer in any order.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/viewboard/findWorkerOverViewInfo?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }

    //工种人员统计
    public void getWorkerTypeNumStatisticsBy() {
        // A GET, unlike the viewboard POSTs; its answer is handled by the
        // service-project/worker/getWorkerTypeNumStatisticsBy branch of onSuccess.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/worker/getWorkerTypeNumStatisticsBy?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }


    //单位工人数量统计
    public void getUnitWorkerStatisticsTop5() {
        // Despite the method name, the handler keeps every unit returned and only sorts them; no
        // count limit is applied here.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getUnitWorkerStatisticsBy?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }


    //班组数量统计
    public void getTeamWorkerStatisticsBy() {
        // Its answer drives the team bar list and, when blank or empty, the team no-data layout.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getTeamWorkerStatisticsBy?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }

    //特殊工种人员统计
    public void getSpecialWorkerStatitics() {
        // One response feeds two pies: special workers against all workers, and certified against
        // all special workers.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/viewboard/specialWorkerStatitics?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }

    //近1个月出勤率接口
    public void getDailyWorkAttendanceInfo() {
        // Its answer is an array of daily records that becomes the attendance-rate trend chart.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/viewboard/dailyWorkAttendanceInfo?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }

    /**
     * Blank no-data text keeps the pies empty-looking until their responses draw a chart or the
     * no-data state.
     */
    private void initChartColor() {
        initPointColor();
        pieInsafe.setNoDataText("");
        pieInquality.setNoDataText("");
        pieCert.setNoDataText("");

        AppUtility.setGradientDrawableWithRadius(tvView11, "#1BD1A1", 4);
        AppUtility.setGradientDrawableWithRadius(tvView21, "#FECA57", 4);
    }


    /**
     * Creates the empty lists and binds each adapter to its recycler; onSuccess later calls
     * refreshData on these same adapter instances, so they must exist before any response.
     */
    public void initTitleData() {
        tvTitleCenter.setText("人员统计");
        importtanceprojectTitle.setText("单位成员");
        alarmTrendList = new ArrayList();
        teamWorkerStatisticsChartLineBeans = new ArrayList();
        workerTypeNumStatisticsBeans = new ArrayList();

        inspectLine.setNoDataText("暂无数据");
        // Screen width divided by 1.30 as a two-decimal string, then rounded into LIEWIDTH.
        String qualityWidth = ArithUtils.div(String.valueOf(CommonUtils.getScreenWidth(ConstructPersonalStaticsActivity.this)), "1.30", 2);

        LIEWIDTH = Math.round(Float.valueOf(qualityWidth));

        WEIGTH = Math.round(Float.valueOf(ArithUtils.div(qualityWidth, "2", 2)));


        //各单位工人数量统计
        recyclerImporttanceprojectCount.setNestedScrollingEnabled(false);

        // The adapter is built on this empty list; later unit responses reassign the field and
        // push the new list through refreshData.
        unitWorkerTopNList = new ArrayList();
        unitWorkerTopNAdapter = new ConstructUnitWorkerStatisticsTopNAdapter(ConstructPersonalStaticsActivity.this, unitWorkerTopNList);
        recyclerImporttanceprojectCount.setLayoutManager(new LinearLayoutManager(ConstructPersonalStaticsActivity.this));
        recyclerImporttanceprojectCount.setAdapter(unitWorkerTopNAdapter);


        //班组人数统计
        rcvTeamworkeranalysisList.setNestedScrollingEnabled(false);
        constrcutTeamWorkerAnalysisListAdapter = new ConstrcutTeamWorkerAnalysisListAdapter(ConstructPersonalStaticsActivity.this, teamWorkerStatisticsChartLineBeans);
        // Team bars scroll sideways; nested scrolling is off so the outer page scrolls smoothly
        // over the list.
        rcvTeamworkeranalysisList.setLayoutManager(new LinearLayoutManager(ConstructPersonalStaticsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rcvTeamworkeranalysisList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<teamWorkerStatisticsTopNBean> adapterList = constrcutTeamWorkerAnalysisListAdapter.getData();
                // Taps are ignored while the adapter holds no data, so the get(position) calls
                // below only run on a filled list.
                if (null != adapterList && adapterList.size() > 0) {
                    // Inflated with no parent because the tooltip library takes the view as its
                    // content.
                    View customView = getLayoutInflater().inflate(R.layout.layoutanalysis_chartsummary_teamworkmarkview, null);
                    TextView tv_projectname = ((TextView) customView.findViewById(R.id.tv_projectname));
                    TextView tv_value0 = ((TextView) customView.findViewById(R.id.tv_value0));

                    tv_projectname.setText(adapterList.get(position).getTeamName());

                    tv_value0.setText("班组人数：" + adapterList.get(position).getWorkerCount());

                    // The colour index is position plus one, so the first team asks ColorDataUtils
                    // for index 1.
                    tv_value0.setTextColor(CommonUtils.getColor(ConstructPersonalStaticsActivity.this, ColorDataUtils.getTeamWorkColor(position+1)));

                    // The tooltip opens under the section title, not under the tapped bar, hides
                    // itself after 1200 ms and fades in over 500 ms.
                    ViewTooltip
                            .on(ConstructPersonalStaticsActivity.this, teamworkerTitle)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(customView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();

                }
            }
        });

        rcvTeamworkeranalysisList.setAdapter(constrcutTeamWorkerAnalysisListAdapter);




        //工种人员统计
        rcvWorkertypeanalysisList.setNestedScrollingEnabled(false);
        constrcutWorkerTypeNumAnalysisListAdapter = new ConstrcutWorkerTypeNumAnalysisListAdapter(ConstructPersonalStaticsActivity.this, workerTypeNumStatisticsBeans);
        rcvWorkertypeanalysisList.setLayoutManager(new LinearLayoutManager(ConstructPersonalStaticsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rcvWorkertypeanalysisList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same guard as the team list: taps on an empty adapter do nothing.
                List<WorkerTypeNumStatisticsBean> adapterList = constrcutWorkerTypeNumAnalysisListAdapter.getData();
                if (null != adapterList && adapterList.size() > 0) {
                    View customView = getLayoutInflater().inflate(R.layout.layoutanalysis_chartsummary_teamworkmarkview, null);
                    TextView tv_projectname = ((TextView) customView.findViewById(R.id.tv_projectname));
                    TextView tv_value0 = ((TextView) customView.findViewById(R.id.tv_value0));
                    TextView tv_value2 = ((TextView) customView.findViewById(R.id.tv_value2));
                    // Both value rows are made visible so the tooltip shows the trade name with
                    // its in and out counts.
                    tv_value0.setVisibility(View.VISIBLE);
                    tv_value2.setVisibility(View.VISIBLE);
                    tv_projectname.setText(adapterList.get(position).getWorkerTypeName());

                    tv_value0.setText("在场人数：" + adapterList.get(position).getWorkerInCount());

                    tv_value2.setText("离场人数：" + adapterList.get(position).getWorkerOutCount());

                    // Anchored to the tvView21 swatch rather than the tapped item; same timing and
                    // style as the team tooltip.
                    ViewTooltip
                            .on(ConstructPersonalStaticsActivity.this, tvView21)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(customView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();

                }
            }
        });

        rcvWorkertypeanalysisList.setAdapter(constrcutWorkerTypeNumAnalysisListAdapter);
    }


    /**
     * The back control just closes this screen.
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
    public void onStart(String url, Request request) {

    }

    /**
     * Any successful response ends a pending pull-to-refresh spinner before its own section is
     * updated.
     */
    @Override
    public void onSuccess(String url, String response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

        // contains is used because request URLs carry a ?projectSn= query; each branch matches the
        // base URL plus the endpoint path, and every path differs, so at most one branch runs.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/viewboard/findWorkerOverViewInfo"))) {
            //关键指标
            if (StringUtils.isNotBlank(response)) {
                FindWorkerOverViewInfoInPersonalBean findWorkerOverViewInfoInPersonalBean = JSON.parseObject(response, FindWorkerOverViewInfoInPersonalBean.class);
                //now  计算值
                //今日出勤人数
                int allInCountNormal = AppUtility.getIntMoney(findWorkerOverViewInfoInPersonalBean.getTodayInCount());
                //在场人数
                int workerAllCountNormal = AppUtility.getIntMoney(findWorkerOverViewInfoInPersonalBean.getAllCount());
                //今日未出勤
                int allOutCountNormal = AppUtility.getIntMoney(ArithUtils.sub("" + workerAllCountNormal, "" + allInCountNormal));
                // The guard avoids dividing by zero; with allCount 60 and todayInCount 45 the
                // absent count is 15, 45/60 gives 0.7500, times 100 gives "75", and the pie
                // receives [45, 15].
                if (Integer.valueOf(workerAllCountNormal) > 0) {
                    tvInsafeNum.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(allInCountNormal), String.valueOf(workerAllCountNormal), 4), "100", 0));
                    List<Float> rectificationyList = new ArrayList<>();
                    rectificationyList.add(Float.valueOf(allInCountNormal));
                    rectificationyList.add(Float.valueOf(allOutCountNormal));
                    new PieChartManager(pieInsafe).setTodayAttendanceChart(rectificationyList);
                } else {
                    tvInsafeNum.setText("0");
                    new PieChartManager(pieInsafe).setPieNODataChart();
                }

                if (ConstructPersonalStaticsActivity.this != null) {
                    tvInsafeFinished.setText(getString(R.string.txt_todayattendance_today, allInCountNormal));
                    tvInsafeRectification.setText(getString(R.string.txt_oflabor_totalnumber, workerAllCountNormal));
                }

                // Header counters come straight from the bean, each passed through
                // CommonUtils.getEmptyData before display.
                tvNumberTodayOutCount.setText(CommonUtils.getEmptyData(findWorkerOverViewInfoInPersonalBean.getTodayOutCount()));
                tvNumberRealweight.setText(CommonUtils.getEmptyData(findWorkerOverViewInfoInPersonalBean.getTodayInCount()));
                tvNumberNowInCount.setText(CommonUtils.getEmptyData(findWorkerOverViewInfoInPersonalBean.getNowInCount()));
                tvNumberSpecialCount.setText(CommonUtils.getEmptyData(findWorkerOverViewInfoInPersonalBean.getSpecialNowInCount()));
                tvNumberAllCount.setText(CommonUtils.getEmptyData(findWorkerOverViewInfoInPersonalBean.getAllCount()));
                tvNumberBlackCount.setText(CommonUtils.getEmptyData(findWorkerOverViewInfoInPersonalBean.getBlackCount()));
            }

        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/viewboard/dailyWorkAttendanceInfo"))) {
            //近30天出勤率统计
            if (StringUtils.isNotBlank(response)) {
                // The body is a JSON array of daily attendance records; a null or empty result
                // leaves the previous chart untouched.
                List<DailyWorkAttendanceInfoBean> dailyWorkAttendanceInfoBeanList = JSON.parseArray(response, DailyWorkAttendanceInfoBean.class);
                if (null != dailyWorkAttendanceInfoBeanList && dailyWorkAttendanceInfoBeanList.size() > 0) {
                    // Cleared first so a refresh rebuilds the trend rather than appending a second
                    // copy of each day.
                    alarmTrendList.clear();
                    for (DailyWorkAttendanceInfoBean dailyWorkAttendanceInfoBean : dailyWorkAttendanceInfoBeanList) {
                        ReportTrendBean reportTrendBeanx = new ReportTrendBean();
                        reportTrendBeanx.setTrendDate(DateUtil.getDateToStringToMonthDivision(dailyWorkAttendanceInfoBean.getDay()));
                        // The daily rate arrives as a fraction and is stored as a whole
                        // percentage, e.g. "0.8532" becomes "85"; the attendance and on-site
                        // counts ride along for the marker view.
                        reportTrendBeanx.setValue(ArithUtils.mul(dailyWorkAttendanceInfoBean.getAttendanceRate(), "100", 0));//当日出勤率
                        reportTrendBeanx.setAnotherValueOne(dailyWorkAttendanceInfoBean.getAttendanceCount());//出勤人数
                        reportTrendBeanx.setAnotherValueTwo(dailyWorkAttendanceInfoBean.getInCount());//在场总人数
                        alarmTrendList.add(reportTrendBeanx);
                    }

                    lineChartManager = new CustomLineChartManager(inspectLine);
                    lineChartManager.showPersonalStaticInTrendChart(alarmTrendList, "", getResources().getColor(R.color.txt_question_two));
                    lineChartManager.setPersonalStaticInTrendMarkerView(this, alarmTrendList);
                    // The left axis tops out at 100 because every plotted value is a percentage.
                    lineChartManager.setLeftYAxis(100f);
                }
            }


        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/viewboard/specialWorkerStatitics"))) {
            //特殊工种人员统计
            if (StringUtils.isNotBlank(response)) {
                // This endpoint's body is parsed into the same overview bean type, reading
                // specialCount, allCount and specialHasCertCount.
                FindWorkerOverViewInfoInPersonalBean findWorkerOverViewInfoInPersonalBean = JSON.parseObject(response, FindWorkerOverViewInfoInPersonalBean.class);
                //now  计算值
                //特殊工种人数
                int allAttendanceCountNormal = AppUtility.getIntMoney(findWorkerOverViewInfoInPersonalBean.getSpecialCount());
                //在场人数
                int workerAllCountNormal = AppUtility.getIntMoney(findWorkerOverViewInfoInPersonalBean.getAllCount());
                //非特殊工种人数
                int allAttendanceCountNormalNotDeal = AppUtility.getIntMoney(ArithUtils.sub("" + workerAllCountNormal, "" + allAttendanceCountNormal));
                // With 12 special workers among 60, 12/60 gives 0.2000, shown as "20", and the pie
                // receives [12, 48].
                if (Integer.valueOf(workerAllCountNormal) > 0) {
                    tvInqualityNum.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(allAttendanceCountNormal), String.valueOf(workerAllCountNormal), 4), "100", 0));
                    List<Float> timelyList = new ArrayList<>();
                    timelyList.add(Float.valueOf(allAttendanceCountNormal));
                    timelyList.add(Float.valueOf(allAttendanceCountNormalNotDeal));
                    new PieChartManager(pieInquality).setPieTimelyCompletionChart(timelyList);
                } else {
                    tvInqualityNum.setText("0");
                    new PieChartManager(pieInquality).setPieNODataChart();
                }

                if (ConstructPersonalStaticsActivity.this != null) {
                    tvInqualityFinished.setText(getString(R.string.txt_specialwork_today, allAttendanceCountNormal));
                    tvInqualityRectification.setText(getString(R.string.txt_specialwork_totalnumber, workerAllCountNormal));
                }


                //已持证人数
                int allCountNormalRect = AppUtility.getIntMoney(findWorkerOverViewInfoInPersonalBean.getSpecialHasCertCount());
                //特殊工人总人数
                int workerCountRect = AppUtility.getIntMoney(findWorkerOverViewInfoInPersonalBean.getSpecialCount());
                //未持证人数
                int allCountNormalNotDealRect = AppUtility.getIntMoney(ArithUtils.sub("" + workerCountRect, "" + allCountNormalRect));
                // With 9 certified of 12 special workers, 9/12 gives 0.7500, shown as "75", and
                // the pie receives [9, 3]; no special workers means the no-data pie and "0".
                if (Integer.valueOf(workerCountRect) > 0) {
                    tvCertNum.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(allCountNormalRect), String.valueOf(workerCountRect), 4), "100", 0));
                    List<Float> rectificationyList = new ArrayList<>();
                    rectificationyList.add(Float.valueOf(allCountNormalRect));
                    rectificationyList.add(Float.valueOf(allCountNormalNotDealRect));
                    new PieChartManager(pieCert).setPieTimelyCompletionChart(rectificationyList);
                } else {
                    tvCertNum.setText("0");
                    new PieChartManager(pieCert).setPieNODataChart();
                }

                if (ConstructPersonalStaticsActivity.this != null) {
                    tvCertFinished.setText(getString(R.string.txt_holderthenumber_today, allCountNormalRect));
                    tvCertRectification.setText(getString(R.string.txt_holderthenumber_totalnumber, workerCountRect));
                }

            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getUnitWorkerStatisticsBy"))) {
            //单位工人数量统计
            unitWorkerTopNList = JSON.parseArray(response, UnitWorkerStatisticsTopNBean.class);

            // Sorts descending by worker count, e.g. counts 5, 12, 8 end up 12, 8, 5; each count
            // is converted through AppUtility.getIntMoney before subtracting.
            if (null != unitWorkerTopNList) {
                Collections.sort(unitWorkerTopNList, (UnitWorkerStatisticsTopNBean o1, UnitWorkerStatisticsTopNBean o2) -> AppUtility.getIntMoney(""+o2.getWorkerCount()) - AppUtility.getIntMoney(""+o1.getWorkerCount()));
            }


            // The recycler and its no-data layout swap visibility so only one shows.
            if (null != unitWorkerTopNList && unitWorkerTopNList.size() > 0) {
                recyclerImporttanceprojectCount.setVisibility(View.VISIBLE);
                importtanceprojectNodatalayout.setVisibility(View.GONE);
            } else {
                recyclerImporttanceprojectCount.setVisibility(View.GONE);
                importtanceprojectNodatalayout.setVisibility(View.VISIBLE);
            }

            // The adapter is refreshed on both branches with whatever the parse produced.
            unitWorkerTopNAdapter.refreshData(unitWorkerTopNList);
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/getWorkerTypeNumStatisticsBy"))) {
            //工种人员统计
            List<String> inChainList = new ArrayList<>();
            // The list built here holds two strings per trade, in count then out count, so the
            // largest value covers both kinds.
            if (StringUtils.isNotBlank(response)) {
                workerTypeNumStatisticsBeans = JSON.parseArray(response, WorkerTypeNumStatisticsBean.class);
                if (null != workerTypeNumStatisticsBeans && workerTypeNumStatisticsBeans.size() > 0) {
                    inChainList = getWorkerTypeAnalysisList(workerTypeNumStatisticsBeans);
                    // Finds the largest count: values are compared after times 10 as ints, so one
                    // decimal place counts, and the strict > keeps the first of equal maxima; for
                    // "4", "9", "2", "6" the result is "9".
                    String maxValue = "0";
                    for (int i = 0; i < inChainList.size(); i++) {
                        int maxCount = AppUtility.getIntMoney(ArithUtils.mul(maxValue, "10", 1));
                        if (AppUtility.getIntMoney(ArithUtils.mul(inChainList.get(i), "10", 1)) - maxCount > 0) {
                            maxValue = inChainList.get(i);
                        }
                    }
                    // The adapter gets the beans plus that largest count as a float; nothing here
                    // toggles a no-data layout for this list.
                    constrcutWorkerTypeNumAnalysisListAdapter.refreshData(workerTypeNumStatisticsBeans, Float.parseFloat(maxValue));
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getTeamWorkerStatisticsBy"))) {
            //班组数量统计
            List<String> inChainList = new ArrayList<>();
            if (StringUtils.isNotBlank(response)) {
                // The parsed array replaces the field and is what the adapter and its tap handler
                // use from here on.
                teamWorkerStatisticsChartLineBeans = JSON.parseArray(response, teamWorkerStatisticsTopNBean.class);
                if (null != teamWorkerStatisticsChartLineBeans && teamWorkerStatisticsChartLineBeans.size() > 0) {
                    inChainList = getIssuseAnalysisList(teamWorkerStatisticsChartLineBeans);
                    String maxValue = "0";
                    for (int i = 0; i < inChainList.size(); i++) {
                        int maxCount = AppUtility.getIntMoney(ArithUtils.mul(maxValue, "10", 1));
                        // Same scan as the worker-type branch, over one count per team; for teams
                        // of 3, 7, 7 the largest is "7".
                        if (AppUtility.getIntMoney(ArithUtils.mul(inChainList.get(i), "10", 1)) - maxCount > 0) {
                            maxValue = inChainList.get(i);
                        }
                    }
                    // The no-data layout hides before the adapter gets the teams and the largest
                    // team size.
                    teamworkeranalysisNodatalayout.setVisibility(View.GONE);
                    constrcutTeamWorkerAnalysisListAdapter.refreshData(teamWorkerStatisticsChartLineBeans, Float.parseFloat(maxValue));
                } else {
                    teamworkeranalysisNodatalayout.setVisibility(View.VISIBLE);
                }
            } else {
                teamworkeranalysisNodatalayout.setVisibility(View.VISIBLE);
            }

        }
    }

    //出勤率
    private void initPointColor() {
        // Opaque ARGB tints: purple for today's attendance, blue for the special and certified
        // shares, grey for each remainder.
        CommonUtils.setPoinColor(pointInsafeFinished, 0xff745af2);
        CommonUtils.setPoinColor(pointInsafeRectification, 0xff999999);
        //已完成
        CommonUtils.setPoinColor(pointInqualityFinished, 0xff1e88e5);
        //未完成
        CommonUtils.setPoinColor(pointInqualityRectification, 0xff999999);
        //已完成
        CommonUtils.setPoinColor(pointCertFinished, 0xff1e88e5);
        //未完成
        CommonUtils.setPoinColor(pointCertRectification, 0xff999999);
    }


    /**
     * A failed request still ends a pending pull-to-refresh spinner; the section keeps its
     * previous content.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Transport errors are handled like failures: the spinner stops and nothing else changes.
     */
    @Override
    public void onError(String url, Response response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String url) {

    }


    /**
     * 获取班组数量统计数据
     */
    public List<String> getIssuseAnalysisList(List<teamWorkerStatisticsTopNBean> summaryResumeBeans) {
        // Builds one string per team from its worker count via
        // CommonUtils.getQuestionAnalysisData, in list order; onSuccess uses the result only to
        // find the largest value.
        List<String> inChainList = new ArrayList<>();
        for (teamWorkerStatisticsTopNBean chainBean : summaryResumeBeans) {
            inChainList.add(CommonUtils.getQuestionAnalysisData("" + chainBean.getWorkerCount()));//班组人数
        }
        return inChainList;
    }


    /**
     * 获取工种人员统计数据
     */
    public List<String> getWorkerTypeAnalysisList(List<WorkerTypeNumStatisticsBean> summaryResumeBeans) {
        // Builds two strings per trade, in count then out count, so the result is twice as long as
        // the input; onSuccess uses it only to find the largest value.
        List<String> inChainList = new ArrayList<>();
        for (WorkerTypeNumStatisticsBean chainBean : summaryResumeBeans) {
            inChainList.add(CommonUtils.getQuestionAnalysisData("" + chainBean.getWorkerInCount()));//在场人数
            inChainList.add(CommonUtils.getQuestionAnalysisData("" + chainBean.getWorkerOutCount()));//离场人数
        }
        return inChainList;
    }
}
