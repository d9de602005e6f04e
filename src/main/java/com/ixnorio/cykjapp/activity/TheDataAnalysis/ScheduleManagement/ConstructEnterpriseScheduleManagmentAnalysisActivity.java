/*
 * Builds the enterprise schedule-management dashboard: project status counts, a milestone line
 * chart, progress analysis and the five most delayed projects. initView sets up three list
 * adapters, the chart manager and the trend lists, then initDataSource clears the trend lists and
 * sends four POST requests, one per kanban endpoint (301 to 304), each with the erpSn query
 * parameter. Every reply comes back through onSuccess, which works out the section by rebuilding
 * each request URL and comparing it to the callback URL. The section's list is then parsed and
 * either its RecyclerView or its no-data layout is shown. Pulling to refresh repeats
 * initDataSource, and each success, error or failure callback then stops the spinner.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.ixnorio.cykjapp.model.bean.KanBanProjectStatusBean;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseScheduleManagementInnerMilestoneAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseScheduleManagementInnerProjectStatusData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseScheduleManagementLaggedItemsTop5Data;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseScheduleManagementProgressAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseScheduleManagementProjectStatusData;
import com.ixnorio.cykjapp.model.bean.ProjectScoreRankingBean;
import com.ixnorio.cykjapp.model.bean.ReportTrendBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.chart.CustomLineChartManager;
import com.ixnorio.cykjapp.utils.chart.LineChartDataUtil;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 企业端进度管理界面
 */
public class ConstructEnterpriseScheduleManagmentAnalysisActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.projectstatus_numtxt)
    TextView projectstatusNumtxt;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.projectstatus_title)
    TextView projectstatusTitle;
    @BindView(R.id.recycler_projectstate_count)
    SwipeRecyclerView recyclerProjectstateCount;
    @BindView(R.id.milestoneanalysis_title)
    TextView milestoneanalysisTitle;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    @BindView(R.id.tv_view3)
    TextView tvView3;
    @BindView(R.id.tv_view4)
    TextView tvView4;
    @BindView(R.id.milestoneanalysis_rankline)
    LineChartInViewPager milestoneanalysisRankline;
    @BindView(R.id.line_desc)
    LinearLayout lineDesc;
    @BindView(R.id.toplayout)
    LinearLayout toplayout;
    @BindView(R.id.recycler_lprogressanalysis_count)
    SwipeRecyclerView recyclerLprogressanalysisCount;
    @BindView(R.id.lprogressanalysis_title)
    TextView lprogressanalysisTitle;
    @BindView(R.id.tv_presentationstatistical_more)
    TextView tvPresentationstatisticalMore;
    @BindView(R.id.laggeditemstop5_title)
    TextView laggeditemstop5Title;
    @BindView(R.id.recycler_laggeditemstop5_count)
    SwipeRecyclerView recyclerLaggeditemstop5Count;
    @BindView(R.id.projectstate_title)
    TextView projectstateTitle;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.img_default_tip)
    ImageView imgDefaultTip;
    @BindView(R.id.tv_nodata_tips)
    TextView tvNodataTips;
    @BindView(R.id.projectstate_nodatalayout)
    RelativeLayout projectstateNodatalayout;
    @BindView(R.id.lprogressanalysis_nodatalayout)
    RelativeLayout lprogressanalysisNodatalayout;
    @BindView(R.id.laggeditemstop5_nodatalayout)
    RelativeLayout laggeditemstop5Nodatalayout;

    /**
     * Reassigned on every milestone reply; only its entries are read, to build the four chart
     * series.
     */
    private List<ProjectEnterPriseScheduleManagementInnerMilestoneAnalysisData> milestoneList;  //里程碑分析数据
    private List<ProjectEnterPriseScheduleManagementProgressAnalysisData> progressAnalysisList;        //进度分析数据
    private List<ProjectEnterPriseScheduleManagementLaggedItemsTop5Data> laggedItemsList;         //滞后项目Top5
    private List<ProjectEnterPriseScheduleManagementInnerProjectStatusData> kanBanProjectStatusInDataBeanList;   //项目状态 工程组垂直list
    /**
     * Chart series, one point per milestone name, for normal, advance, delay and total counts.
     * initDataSource clears them before each round of requests so that points from an earlier load
     * are not drawn again.
     */
    private List<ReportTrendBean> normalTrendList, advanceTrendList, delayTrendList, totalNumberProjectsTrendList;
    private ConstructEnterPriseLaggedItemsTop5Adapter laggedItemsAdapter;
    private ConstructEnterPriseKanbanScheduleProjectStatusAdapter constructEnterPriseKanbanProjectStatusAdapter;
    private ConstructEnterPriseProgressAnalysisAdapter progressAnalysisAdapter;
    /**
     * Set to true by the swipe listener and not cleared afterwards, so after the first pull every
     * later callback also calls setRefreshing(false).
     */
    private boolean isRefresh;
    /**
     * Draws onto milestoneanalysisRankline; created in initChartColor and used only by the
     * milestone branch of onSuccess.
     */
    private CustomLineChartManager lineChartManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityanalysis_enterprise_schedulemanagment_statistics);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The order matters: initChartColor must run before initDataSource, because initDataSource
     * calls clear() on the trend lists that initChartColor assigns. initTitleData must also come
     * first, so the adapters exist before any reply arrives.
     */
    private void initView() {
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());
        tvTitleCenter.setText("进度管理");
        initTitleData();
        initChartColor();
        setFakeBoldsText();
        initDataSource();
    }

    public void setFakeBoldsText() {
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        CommonUtils.setFakeBoldsText(lprogressanalysisTitle);
        CommonUtils.setFakeBoldsText(laggeditemstop5Title);
        CommonUtils.setFakeBoldsText(projectstateTitle);
        CommonUtils.setFakeBoldsText(milestoneanalysisTitle);
    }

    /**
     * Sends the four requests without waiting between them. Replies can arrive in any order and
     * are routed by URL in onSuccess. The trend lists are cleared first because the milestone
     * branch appends to them.
     */
    public void initDataSource() {
        normalTrendList.clear();
        advanceTrendList.clear();
        delayTrendList.clear();
        totalNumberProjectsTrendList.clear();
        getProjectStatusData();
        getLaggedItemsTop5Data();
        getMilestoneAnalysisTradeData();
        getProgressAnalysisTradeData();
    }

    /**
     * Besides giving the four legend swatches fixed colors with a radius of 4, this creates the
     * chart manager, the milestone list and the initial contents of the trend lists.
     */
    private void initChartColor() {
        AppUtility.setGradientDrawableWithRadius(tvView1, "#8BC34A", 4);
        AppUtility.setGradientDrawableWithRadius(tvView2, "#745AF2", 4);
        AppUtility.setGradientDrawableWithRadius(tvView3, "#FF5722", 4);
        AppUtility.setGradientDrawableWithRadius(tvView4, "#2196F3", 4);
        lineChartManager = new CustomLineChartManager(milestoneanalysisRankline);
        milestoneList = new ArrayList<>();
        normalTrendList = AnalogDataUtils.getMilestoneAnalysisList();
        advanceTrendList = AnalogDataUtils.getMilestoneAnalysisList();
        delayTrendList = AnalogDataUtils.getMilestoneAnalysisList();
        totalNumberProjectsTrendList = AnalogDataUtils.getMilestoneAnalysisList();
    }

    /**
     * Each section gets an empty backing list, an adapter and a vertical LinearLayoutManager.
     * Nested scrolling is turned off, so each list lays out inside the enclosing page rather than
     * scrolling on its own.
     */
    public void initTitleData() {
        //延迟Top5
        recyclerLaggeditemstop5Count.setNestedScrollingEnabled(false);
        laggedItemsList = new ArrayList<>();
        laggedItemsAdapter = new ConstructEnterPriseLaggedItemsTop5Adapter(this, laggedItemsList);
        recyclerLaggeditemstop5Count.setLayoutManager(new LinearLayoutManager(this));
        recyclerLaggeditemstop5Count.setAdapter(laggedItemsAdapter);
        //项目状态
        recyclerProjectstateCount.setNestedScrollingEnabled(false);
        kanBanProjectStatusInDataBeanList = new ArrayList<>();
        constructEnterPriseKanbanProjectStatusAdapter = new ConstructEnterPriseKanbanScheduleProjectStatusAdapter(this, kanBanProjectStatusInDataBeanList);
        recyclerProjectstateCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerProjectstateCount.setAdapter(constructEnterPriseKanbanProjectStatusAdapter);
        //进度分析
        recyclerLprogressanalysisCount.setNestedScrollingEnabled(false);
        progressAnalysisList = new ArrayList<>();
        progressAnalysisAdapter = new ConstructEnterPriseProgressAnalysisAdapter(this, progressAnalysisList);
        recyclerLprogressanalysisCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerLprogressanalysisCount.setAdapter(progressAnalysisAdapter);
        //监听刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                initDataSource();
            }
        });
    }

    /**
     * Endpoint 301. onSuccess must rebuild this exact URL string to recognise the reply, so any
     * change here has to be mirrored there.
     */
    public void getProjectStatusData() {
        //获取项目状态
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/301" +"?erpSn="+AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * Endpoint 303, matched in onSuccess by the same rebuilt URL.
     */
    public void getLaggedItemsTop5Data() {
        //获取滞后项目Top5
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/303" +"?erpSn="+AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * Endpoint 302, whose reply feeds the line chart.
     */
    public void getMilestoneAnalysisTradeData() {
        //获取里程碑分析
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/302" +"?erpSn="+AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * Endpoint 304, matched in onSuccess by the same rebuilt URL.
     */
    public void getProgressAnalysisTradeData() {
        //获取进度分析
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/304" +"?erpSn="+AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * Only the return layout is bound; tapping it closes the screen.
     */
    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    /**
     * Nothing is done when a request starts.
     */
    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Dispatches by exact string equality between the callback URL and a rebuilt request URL. This
     * works only while HttpEnvConfig.getHttpUrl and AppUtility.getInnerCommantId return the same
     * values as when the request was sent. A reply whose URL matches none of the four branches is
     * ignored.
     */
    @Override
    public void onSuccess(String url, String response) {
        // The spinner stops on whichever of the four replies arrives first, not after all of them.
        if (isRefresh)
            refreshLayout.setRefreshing(false);

        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/303" +"?erpSn="+AppUtility.getInnerCommantId()), url)) {
            ProjectScoreRankingBean contentInfo = JSON.parseObject(response, ProjectScoreRankingBean.class);
            if (contentInfo != null) {
                // The data field is a JSON string that is unescaped with Java escape rules and
                // then parsed as an array. If it parses to null or to an empty list, the no-data
                // layout is shown instead of the list.
                laggedItemsList = JSON.parseArray(StringEscapeUtils.unescapeJava(contentInfo.getData()), ProjectEnterPriseScheduleManagementLaggedItemsTop5Data.class);
                if (laggedItemsList != null && laggedItemsList.size() > 0) {
                    recyclerLaggeditemstop5Count.setVisibility(View.VISIBLE);
                    laggeditemstop5Nodatalayout.setVisibility(View.GONE);
                } else {
                    recyclerLaggeditemstop5Count.setVisibility(View.GONE);
                    laggeditemstop5Nodatalayout.setVisibility(View.VISIBLE);
                }
                // The adapter gets the parsed list even when it is null or empty, so the old rows
                // are replaced.
                laggedItemsAdapter.refreshData(laggedItemsList);
            }
        }else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/304" +"?erpSn="+AppUtility.getInnerCommantId()), url)) {
            KanBanProjectStatusBean contentInfo = JSON.parseObject(response, KanBanProjectStatusBean.class);
                if (contentInfo != null) {
                    // Parsed the same way as the lagged-items reply, but read through
                    // KanBanProjectStatusBean.
                    progressAnalysisList = JSON.parseArray(StringEscapeUtils.unescapeJava(contentInfo.getData()), ProjectEnterPriseScheduleManagementProgressAnalysisData.class);
                    if (progressAnalysisList!=null&&progressAnalysisList.size()>0){
                        recyclerLprogressanalysisCount.setVisibility(View.VISIBLE);
                        lprogressanalysisNodatalayout.setVisibility(View.GONE);
                    }else {
                        recyclerLprogressanalysisCount.setVisibility(View.GONE);
                        lprogressanalysisNodatalayout.setVisibility(View.VISIBLE);
                    }
                    progressAnalysisAdapter.refreshData(progressAnalysisList);
                }
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/302" +"?erpSn="+AppUtility.getInnerCommantId()), url)) {
            ProjectScoreRankingBean contentInfo = JSON.parseObject(response, ProjectScoreRankingBean.class);
            if (contentInfo != null) {
                // Each milestone entry adds one point to every series, with the milestone name as
                // the x label. For example, an entry named A with normal 3, advance 1, delay 2 and
                // total 6 adds the point (A, 3) to the normal series and (A, 6) to the total
                // series.
                milestoneList = JSON.parseArray(StringEscapeUtils.unescapeJava(contentInfo.getData()), ProjectEnterPriseScheduleManagementInnerMilestoneAnalysisData.class);
                if (milestoneList != null && milestoneList.size() > 0) {

                    for (ProjectEnterPriseScheduleManagementInnerMilestoneAnalysisData bean : milestoneList) {
                        ReportTrendBean normalPoint = new ReportTrendBean();
                        // The "" + concatenation turns numbers into strings; a null getter result
                        // becomes the text "null".
                        normalPoint.setTrendDate("" + bean.getName());
                        normalPoint.setValue("" + bean.getNormal());
                        normalTrendList.add(normalPoint);
                        ReportTrendBean advancePoint = new ReportTrendBean();
                        advancePoint.setTrendDate("" + bean.getName());
                        advancePoint.setValue("" + bean.getAdvance());
                        advanceTrendList.add(advancePoint);
                        ReportTrendBean delayPoint = new ReportTrendBean();
                        delayPoint.setTrendDate("" + bean.getName());
                        delayPoint.setValue("" + bean.getDelay());
                        delayTrendList.add(delayPoint);
                        ReportTrendBean totalPoint = new ReportTrendBean();
                        totalPoint.setTrendDate("" + bean.getName());
                        totalPoint.setValue("" + bean.getTotal());
                        totalNumberProjectsTrendList.add(totalPoint);
                    }
                } else {
                    // When the reply has no milestones, the four fields are replaced with lists
                    // from AnalogDataUtils, so the chart is still drawn from those lists.
                    normalTrendList = AnalogDataUtils.getMilestoneAnalysisList();
                    advanceTrendList = AnalogDataUtils.getMilestoneAnalysisList();
                    delayTrendList = AnalogDataUtils.getMilestoneAnalysisList();
                    totalNumberProjectsTrendList = AnalogDataUtils.getMilestoneAnalysisList();
                }

                // The total series is drawn first as the base line, with the marker view attached
                // to it. The advance, delay and normal series are then added on top, each with its
                // own label and color resource.
                List<Integer> ValueList = new ArrayList<>();
                lineChartManager.showDayLineChart(totalNumberProjectsTrendList, "项目总数", getResources().getColor(R.color.txt_question_five));
                lineChartManager.setMilestoneAnalysisMarkerView(this, totalNumberProjectsTrendList, "");
                lineChartManager.addReportLine(advanceTrendList, "提前项目", getResources().getColor(R.color.txt_quality_accept));
                lineChartManager.addReportLine(delayTrendList, "滞后项目", getResources().getColor(R.color.quality_summary_fourcolor));
                lineChartManager.addReportLine(normalTrendList, "正常项目", getResources().getColor(R.color.quality_summary_twocolor));
                // Collects the values of all four series so that the y-axis can be scaled to the
                // largest of them.
                ValueList.addAll(LineChartDataUtil.getFourLineValue(normalTrendList, advanceTrendList, delayTrendList, totalNumberProjectsTrendList));
                // The axis top is 1.5 times the largest value; for a peak of 20 the axis reaches
                // 30, which leaves headroom above the highest line. When no values are collected,
                // the axis is left unchanged.
                if (ValueList.size() > 0) {
                    lineChartManager.setLeftYAxis((float) ((Collections.max(ValueList)) * 1.5));
                }
            } else {
                // Runs only when the whole reply failed to parse to an object. The no-data text
                // and its color are applied 100 ms later on the current thread's looper, and the
                // chart is then invalidated so the text is redrawn.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        milestoneanalysisRankline.setNoDataText("您暂无数据,请添加数据...");//设置无数据的文字
                        milestoneanalysisRankline.setNoDataTextColor(Color.BLACK);//设置无数据文字的颜色
                        milestoneanalysisRankline.invalidate();
                    }
                }, 100);
            }
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/301" +"?erpSn="+AppUtility.getInnerCommantId()), url)) {
            KanBanProjectStatusBean contentInfo = JSON.parseObject(response, KanBanProjectStatusBean.class);
            if (contentInfo != null) {
                // Unlike the other sections, the data here is a single object: a project count
                // plus a list field that is itself a JSON string needing its own parse.
                ProjectEnterPriseScheduleManagementProjectStatusData kanbanProjectStatusData = JSON.parseObject(StringEscapeUtils.unescapeJava(contentInfo.getData()), ProjectEnterPriseScheduleManagementProjectStatusData.class);
                if (kanbanProjectStatusData != null) {
                    // The total project count is shown as the headline number whenever the status
                    // object parses.
                    projectstatusNumtxt.setText(kanbanProjectStatusData.getProjectCount());
                    // When the list field is null, neither the list nor its no-data layout is
                    // touched, so the previous state stays on screen.
                    if (kanbanProjectStatusData.getList()!=null){
                        kanBanProjectStatusInDataBeanList = JSON.parseArray(kanbanProjectStatusData.getList(), ProjectEnterPriseScheduleManagementInnerProjectStatusData.class);
                        if (kanBanProjectStatusInDataBeanList!=null&&kanBanProjectStatusInDataBeanList.size()>0){
                            recyclerProjectstateCount.setVisibility(View.VISIBLE);
                            projectstateNodatalayout.setVisibility(View.GONE);
                        }else {
                            recyclerProjectstateCount.setVisibility(View.GONE);
                            projectstateNodatalayout.setVisibility(View.VISIBLE);
                        }
                        // Passes the newly parsed list to the adapter even if it is empty,
                        // matching the visibility chosen above.
                        constructEnterPriseKanbanProjectStatusAdapter.refreshData(kanBanProjectStatusInDataBeanList);
                    }
                }
            }
        }
    }

    /**
     * On error only the spinner is stopped, and each section keeps whatever it showed before.
     */
    @Override
    public void onError(String url, Response response) {
        if (isRefresh)
            refreshLayout.setRefreshing(false);
    }

    /**
     * Nothing is done after a request completes.
     */
    @Override
    public void onAfter(String url) {

    }

    /**
     * A failed reply is handled like an error: only the refresh spinner is stopped.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {
        if (isRefresh)
            refreshLayout.setRefreshing(false);
    }

}
