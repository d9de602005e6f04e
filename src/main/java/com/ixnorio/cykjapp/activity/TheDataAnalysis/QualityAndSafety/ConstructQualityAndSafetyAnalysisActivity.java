/*
 * Renders a statistics dashboard of quality or safety issues, scoped either to the current project
 * or to the whole company. The issue type comes from AppUtility. Setup resolves the scope, the
 * relative service paths, the chart styling and empty list adapters, then fires five independent
 * HTTP requests. Every reply comes back through the single onSuccess callback, which tells replies
 * apart by their request URL and fills the counters, three pie charts, a seven-day trend line
 * chart and three lists. The scope flag, the issue type and the shared trend lists tie the request
 * builders to the response handler, and a pull-to-refresh repeats the same request batch.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety;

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
import com.apkfuns.logutils.LogUtils;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.github.mikephil.charting.charts.PieChart;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.Inspect.ConstructInspectMainActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban.ConstructEnterPriseKanbanStatisticsTopNAdapter;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.bean.ChartSummaryCountInfoBean;
import com.ixnorio.cykjapp.model.bean.ProjectScoreRankingBean;
import com.ixnorio.cykjapp.model.bean.ProjectScoreRankingInDataBean;
import com.ixnorio.cykjapp.model.bean.QuestionIssuseAnalysisChartLineBean;
import com.ixnorio.cykjapp.model.bean.QuestionTendencyChartLineBean;
import com.ixnorio.cykjapp.model.bean.QuestionTopNBean;
import com.ixnorio.cykjapp.model.bean.ReportTrendBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.chart.CustomLineChartManager;
import com.ixnorio.cykjapp.utils.chart.LineChartDataUtil;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;
import com.ixnorio.cykjapp.utils.chart.PieChart.PieChartManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Acts as its own HTTP callback: every request passes this activity, so onSuccess, onFail and
 * onError receive all five replies in whatever order the network delivers them.
 */
public class ConstructQualityAndSafetyAnalysisActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Section headings from here to the end of this group are drawn in fake bold by
     * setFakeBoldsText.
     */
    @BindView(R.id.cumproblem_title)
    TextView cumproblemTitle;
    @BindView(R.id.nowproblem_title)
    TextView nowproblemTitle;
    @BindView(R.id.newmonth_title)
    TextView newmonthTitle;
    @BindView(R.id.newday_title)
    TextView newdayTitle;
    @BindView(R.id.timelyrate_title)
    TextView timelyrateTitle;//及时率
    @BindView(R.id.stateanalysis_title)
    TextView stateanalysisTitle;
    @BindView(R.id.questiontrake_title)
    TextView questiontrakeTitle;
    @BindView(R.id.recheckrate_title)
    TextView recheckrateTitle;//复核率
    @BindView(R.id.importtanceproject_title)
    TextView importtanceprojectTitle;//重大事项
    @BindView(R.id.projectstate_title)
    TextView projectstateTitle;//项目状态分析
    @BindView(R.id.changeanalysis_title)
    TextView changeanalysisTitle;//整改分析

    //*******求和*******//
    @BindView(R.id.tv_number_cumproblem)
    TextView tvNumberCumproblem;
    /**
     * The summary cards below show totals of accumulated, current, monthly and daily issues, each
     * with a count of major items beside it.
     */
    @BindView(R.id.tv_cumproblem_quality_title)
    TextView tvCumproblemQualityTitle;
    @BindView(R.id.tv_unsolved_title)
    TextView tvUnsolvedTitle;
    @BindView(R.id.tv_unsolved_resolved)
    TextView tvUnsolvedResolved;
    @BindView(R.id.tv_quality_title)
    TextView tvQualityTitle;
    @BindView(R.id.tv_quality_resolved)
    TextView tvQualityResolved;
    @BindView(R.id.tv_quality_line)
    View tvQualityLine;
    @BindView(R.id.tv_resolved_title)
    TextView tvResolvedTitle;
    @BindView(R.id.tv_resolved_htk)
    TextView tvResolvedHtk;

    @BindView(R.id.tv_number_nowproblem)
    TextView tvNumberNowproblem;
    @BindView(R.id.tv_nowproblem_title)
    TextView tvNowproblemTitle;
    @BindView(R.id.tv_nowimportnumber)
    TextView tvNowimportnumber;


    @BindView(R.id.tv_number_htk)
    TextView tvNumberHtk;
    @BindView(R.id.tv_newday_title)
    TextView tvNewdayTitle;
    @BindView(R.id.tv_monthnumber_htk)
    TextView tvmonthNumberHtk;
    @BindView(R.id.tv_newmonth_importtanthtk)
    TextView tvNewmonthImporttanthtk;

    @BindView(R.id.tv_timelyrate_num)
    TextView tvTimelyrateNum;
    @BindView(R.id.tv_timelyrate_finished)
    TextView tvTimelyrateFinished;
    @BindView(R.id.tv_timelyrate_rectification)
    TextView tvTimelyrateRectification;
    @BindView(R.id.tv_stateanalysis_num)
    TextView tvStateanalysisNum;
    @BindView(R.id.tv_stateanalysis_finished)
    TextView tvStateanalysisFinished;
    @BindView(R.id.tv_stateanalysis_rectification)
    TextView tvStateanalysisRectification;
    @BindView(R.id.tv_stateanalysis_load)
    TextView tvStateanalysisLoad;
    @BindView(R.id.tv_recheckrate_num)
    TextView tvRecheckrateNum;
    @BindView(R.id.tv_recheckrate_finished)
    TextView tvRecheckrateFinished;
    @BindView(R.id.tv_recheckrate_rectification)
    TextView tvRecheckrateRectification;

    //*******Chart*******//

    @BindView(R.id.pie_timelyrate)
    PieChart pieTimelyrate;
    /**
     * The three pies are filled in onSuccess from the summary counts; setNoDataText("") in
     * initChartColor keeps them blank until then.
     */
    @BindView(R.id.pie_analysis)
    PieChart pieAnalysis;
    @BindView(R.id.pie_recheckrate)
    PieChart pieRecheckrate;
    /**
     * The top-N issue list and the project ranking list each switch visibility against their own
     * no-data layout, depending on whether the reply holds any items.
     */
    @BindView(R.id.recycler_importtanceproject_count)
    SwipeRecyclerView recyclerImporttanceprojectCount;
    @BindView(R.id.recycler_projectstate_count)
    SwipeRecyclerView recyclerProjectstateCount;
    @BindView(R.id.projectstateanalysis_laytout)
    LinearLayout projectstateanalysisLaytout;
    @BindView(R.id.increaseanalysis_laytout)
    LinearLayout increaseanalysisLaytout;
    @BindView(R.id.inspect_rankline)
    LineChartInViewPager inspectRankline;
    @BindView(R.id.tv_view1)
    TextView tvView1;
    @BindView(R.id.tv_view11)
    TextView tvView11;
    @BindView(R.id.tv_view2)
    TextView tvView2;
    @BindView(R.id.tv_view21)
    TextView tvView21;
    @BindView(R.id.tv_view3)
    TextView tvView3;
    @BindView(R.id.tv_view31)
    TextView tvView31;
    @BindView(R.id.rcv_increaseanalysis_list)
    SwipeRecyclerView rcvIncreaseanalysisList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Legend dots beside the pies, colored once by initPointColor.
     */
    @BindView(R.id.point_timelyrate_finished)
    ImageView pointTimelyrateFinished;
    @BindView(R.id.point_timelyrate_rectification)
    ImageView pointTimelyrateRectification;
    @BindView(R.id.point_recheckrate_finished)
    ImageView pointRecheckrateFinished;
    @BindView(R.id.point_recheckrate_rectification)
    ImageView pointRecheckrateRectification;
    @BindView(R.id.point_stateanalysis_finished)
    ImageView pointStateanalysisFinished;
    @BindView(R.id.point_stateanalysis_rectification)
    ImageView pointStateanalysisRectification;
    @BindView(R.id.point_stateanalysis_load)
    ImageView pointStateanalysisLoad;
    //topN
    @BindView(R.id.importtanceproject_nodatalayout)
    RelativeLayout importtanceprojectNodatalayout;
    @BindView(R.id.projectstate_nodatalayout)
    RelativeLayout projectstateNodatalayout;


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.stateanalysis_laytout)
    LinearLayout stateanalysisLayout;
    @BindView(R.id.topone)
    LinearLayout topone;


    /**
     * "More" arrows on the four summary titles, shown only in project scope by initServiceUrl.
     */
    @BindView(R.id.cumproblem_titlemore)
    TextView cumproblemTitlemoreTxt;
    @BindView(R.id.nowproblem_titlemore)
    TextView nowproblemTitlemoreTxt;
    @BindView(R.id.newmonth_titlemore)
    TextView newmonthTitlemoreTxt;
    @BindView(R.id.newday_titlemore)
    TextView newdayTitlemoreTxt;
    @BindView(R.id.line_desc)
    LinearLayout lineDesc;

    /**
     * Adapter for the project ranking list, created with an empty list in initTitleData and
     * updated through refreshData when the ranking reply arrives.
     */
    private ConstructEnterPriseKanbanStatisticsTopNAdapter constructEnterPriseKanbanStatisticsTopNAdapter;
    private ConstructQuestionTopNAdapter constructQuestionTopNAdapter;
    /**
     * Holds the latest ranking reply, sorted by value from high to low before display.
     */
    private List<ProjectScoreRankingInDataBean> projectScoreRankingInDataBeans;
    private List<QuestionTopNBean> questionTopNBeanDateList;

    private Boolean inProjectIndex = false; // 当前是否是在项目中
    /**
     * These relative paths are set by initServiceUrl. They pass through HttpEnvConfig.getHttpUrl
     * both when a request is built and when onSuccess decides which reply it received, so both
     * sides must keep using the same value.
     */
    private String getDataStatisticsInfoUrl = "";// 顶部数据统计的接口
    private String getTendencyChartkUrl = "";// 获取顶部图表趋势的接口
    private String getTopNUrl = "";// 质量问题的TopN

    /**
     * Applies fake bold to the headings and big counters; it is called last in initView, after
     * ButterKnife has bound every view.
     */
    public void setFakeBoldsText() {
        CommonUtils.setFakeBoldsText(cumproblemTitle);
        CommonUtils.setFakeBoldsText(tvNumberCumproblem);
        CommonUtils.setFakeBoldsText(nowproblemTitle);
        CommonUtils.setFakeBoldsText(tvNumberNowproblem);
        CommonUtils.setFakeBoldsText(newmonthTitle);
        CommonUtils.setFakeBoldsText(tvNumberHtk);
        CommonUtils.setFakeBoldsText(newdayTitle);
        CommonUtils.setFakeBoldsText(tvmonthNumberHtk);
        CommonUtils.setFakeBoldsText(timelyrateTitle);
        CommonUtils.setFakeBoldsText(stateanalysisTitle);
        CommonUtils.setFakeBoldsText(recheckrateTitle);
        CommonUtils.setFakeBoldsText(importtanceprojectTitle);
        CommonUtils.setFakeBoldsText(projectstateTitle);
        CommonUtils.setFakeBoldsText(questiontrakeTitle);
        CommonUtils.setFakeBoldsText(changeanalysisTitle);
        //title More
        CommonUtils.setFakeBoldsText(cumproblemTitlemoreTxt);
        CommonUtils.setFakeBoldsText(nowproblemTitlemoreTxt);
        CommonUtils.setFakeBoldsText(newmonthTitlemoreTxt);
        CommonUtils.setFakeBoldsText(newdayTitlemoreTxt);
    }

    /**
     * Binding must come before initView because every setup step touches the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityanalysis_qualityandsafe_statistics);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Company and project identity, captured once in initView. companyId goes into most requests
     * as erpSn; projectId is added as projectSn only in project scope.
     */
    private String companyId, companyName, projectId, projectName;
    /**
     * Bounds of the trend window in epoch milliseconds, recomputed on every trend request.
     */
    private long startTime, endTime;
    /**
     * Summary figures from the statistics reply, stored as text because they are later fed to
     * ArithUtils and AppUtility.getIntMoney as strings.
     */
    private String dayLevel1New, dayNew, rectiOnTimeRate, completeRate;
    private String monthLevel1New, monthNew, complete, rectiRate, rectied, checked;
    // title Data 当前问题
    private String nowLevel1, now;
    // title Data 累计问题
    private String all, checking, rectification;
    // 及时率
    private String rectiOnTime;
    /**
     * Draws the trend chart into inspectRankline; it is built once in initChartColor and reused on
     * every refresh.
     */
    private CustomLineChartManager lineChartManager;
    /**
     * Parsed trend and issue-analysis replies. The analysis list must exist before initTitleData
     * hands it to increaseAnalysisAdapter.
     */
    private List<QuestionTendencyChartLineBean> questionTendencyChartBeanDateList;
    private List<QuestionIssuseAnalysisChartLineBean> questionIssuseAnalysisChartLineBeans;

    private int type; // 0 质量问题 1 安全问题


    /**
     * Order matters here. initServiceUrl sets the scope flag and the paths the requests need.
     * initChartColor creates the line chart manager and the lists that initTitleData passes to
     * adapters and that initDataSource clears. Only then does initDataSource start the requests.
     */
    private void initView() {
        type = AppUtility.getIssuseQuestionType();
        tvTitleCenter.setText(AnalogDataUtils.getIssuseQuestionStatisticsTitle(type));
        companyId = AppUtility.getInnerCommantId();
        companyName = AppUtility.getInnerCompanyName();
        projectId = AppUtility.getInnerProjectId();
        projectName = AppUtility.getInnerProjectName();
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        initServiceUrl();// init服务地址
        initChartColor();
        initTitleData();
        initDataSource();
        setFakeBoldsText();
    }

    /**
     * Three parallel series for the trend chart, one ReportTrendBean per day each: new issues,
     * completed issues and existing issues.
     */
    private List<ReportTrendBean> newDailyTrendList;
    private List<ReportTrendBean> newCompleteTrendList;
    private List<ReportTrendBean> existingProblemsTrendList;

    /**
     * Besides styling, this creates the chart manager and the collections that the rest of setup
     * and the response handler depend on, so it must run before initTitleData and initDataSource.
     */
    private void initChartColor() {
        initPointColor();
        pieTimelyrate.setNoDataText("");
        pieRecheckrate.setNoDataText("");
        pieAnalysis.setNoDataText("");
        AppUtility.setGradientDrawableWithRadius(tvView1, "#8BC34A", 4);
        AppUtility.setGradientDrawableWithRadius(tvView2, "#673AB7", 4);
        AppUtility.setGradientDrawableWithRadius(tvView3, "#FFA725", 4);
        lineChartManager = new CustomLineChartManager(inspectRankline);
        questionTendencyChartBeanDateList = new ArrayList<>();
        questionIssuseAnalysisChartLineBeans = new ArrayList<>();
        // Each series starts as a list from AnalogDataUtils.getTrendDayList(). initDataSource
        // clears them before the first request, and fresh lists from the same call replace them
        // when a trend reply is empty.
        newDailyTrendList = AnalogDataUtils.getTrendDayList();
        newCompleteTrendList = AnalogDataUtils.getTrendDayList();
        existingProblemsTrendList = AnalogDataUtils.getTrendDayList();
        AppUtility.setGradientDrawableWithRadius(tvView11, "#1BD1A1", 4);
        AppUtility.setGradientDrawableWithRadius(tvView21, "#2196F3", 4);
        AppUtility.setGradientDrawableWithRadius(tvView31, "#FECA57", 4);
    }

    /**
     * Runs on first load and on every pull-to-refresh. The trend lists are cleared first because
     * the trend handler appends to them; without this, a refresh would stack a second set of days
     * onto the old ones.
     */
    public void initDataSource() {
        newDailyTrendList.clear();
        newCompleteTrendList.clear();
        existingProblemsTrendList.clear();
        getQustionData();// 顶部数据请求
        getIssuseAnalysis();// 问题分析折线图
        getissuseDailyTrend();// 质量问题每日趋势
        getQustionTop5();// 质量问题的TopN
        // The ranking code is 401 for type 0 and 501 otherwise. It is also stored in code so that
        // onSuccess can rebuild the exact URL.
        getProjectScoreRankingBy(type == 0 ? 401 : 501);// 项目状态分析
    }

    /**
     * Horizontal list of per-project rates. It is built on questionIssuseAnalysisChartLineBeans
     * and later refreshed with each analysis reply together with the largest rate found.
     */
    private ConstrcutQuestionIncreaseAnalysisListAdapter increaseAnalysisAdapter;

    /**
     * Sets the titles by issue type, creates the three lists with their adapters, adds the tooltip
     * shown when an analysis item is tapped, and adds the refresh listener.
     */
    public void initTitleData() {
        importtanceprojectTitle.setText(type == 0 ? "质量问题-top5" : "安全问题-top5");
        questiontrakeTitle.setText(type == 0 ? "质量问题趋势" : "安全问题趋势");
        recyclerImporttanceprojectCount.setNestedScrollingEnabled(false);
        questionTopNBeanDateList = new ArrayList<>();
        constructQuestionTopNAdapter = new ConstructQuestionTopNAdapter(this, questionTopNBeanDateList);
        recyclerImporttanceprojectCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerImporttanceprojectCount.setAdapter(constructQuestionTopNAdapter);
        // 项目状态分析
        recyclerProjectstateCount.setNestedScrollingEnabled(false);
        projectScoreRankingInDataBeans = new ArrayList<>();
        constructEnterPriseKanbanStatisticsTopNAdapter = new ConstructEnterPriseKanbanStatisticsTopNAdapter(this,
                projectScoreRankingInDataBeans, 0);
        recyclerProjectstateCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerProjectstateCount.setAdapter(constructEnterPriseKanbanStatisticsTopNAdapter);

        rcvIncreaseanalysisList.setNestedScrollingEnabled(false);
        increaseAnalysisAdapter = new ConstrcutQuestionIncreaseAnalysisListAdapter(this,
                questionIssuseAnalysisChartLineBeans);
        rcvIncreaseanalysisList.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        // Tapping an analysis item shows a white tooltip with that item's project name and its
        // rectification, timeliness and pass rates. Each rate is multiplied by 100 to two
        // decimals, so 0.8567 shows as 85.67%.
        rcvIncreaseanalysisList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's current data, so the position refers to the latest analysis
                // reply.
                final List<QuestionIssuseAnalysisChartLineBean> ranktopBeanList = increaseAnalysisAdapter.getData();
                if (ranktopBeanList != null && ranktopBeanList.size() > 0) {
                    View markerClickView = getLayoutInflater().inflate(R.layout.layoutanalysis_qualityandsafe_analysismarkview, null);
                    TextView tvprojectname = (TextView) markerClickView.findViewById(R.id.tv_projectname);
                    TextView tv_value1 = (TextView) markerClickView.findViewById(R.id.tv_value0);
                    TextView tv_value2 = (TextView) markerClickView.findViewById(R.id.tv_value1);
                    TextView tv_value3 = (TextView) markerClickView.findViewById(R.id.tv_value2);
                    tvprojectname.setText(ranktopBeanList.get(position).getProjectName());
                    tv_value1.setText("整改率：" + ArithUtils.mul(ranktopBeanList.get(position).getRectiRate(), "100", 2) + "%");
                    tv_value2.setText("及时率：" + ArithUtils.mul(ranktopBeanList.get(position).getRectiOnTimeRate(), "100", 2) + "%");
                    tv_value3.setText("合格率：" + ArithUtils.mul(ranktopBeanList.get(position).getCompleteRate(), "100", 2) + "%");
                    // The tooltip is anchored on the legend view tvView21, not on the tapped item,
                    // and hides itself after 1200 ms.
                    ViewTooltip
                            .on(ConstructQualityAndSafetyAnalysisActivity.this, tvView21)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(markerClickView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();
                }
            }
        });

        rcvIncreaseanalysisList.setAdapter(increaseAnalysisAdapter);
        // A pull sets isRefresh and reruns the whole request batch. The spinner is stopped by the
        // top-N reply or by any failed or errored request.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                initDataSource();// 刷新
            }
        });
    }

    /**
     * Set by the first pull-to-refresh; while it is set, the top-N reply and any failure stop the
     * refresh spinner.
     */
    private boolean isRefresh = false;

    // 获取质量总数
    public void getQustionData() {
        // The project filter is appended only in project scope, giving a query such as
        // ?type=0&erpSn=<companyId>&projectSn=<projectId>.
        String projectSn = inProjectIndex ? "&projectSn=" + projectId : "";
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getDataStatisticsInfoUrl + "?type=" + type + "&erpSn=" + companyId + projectSn), null, this, this, false);
    }

    /**
     * Requests the top-N issue list with the same type, company and optional project parameters as
     * the summary request.
     */
    public void getQustionTop5() {
        String projectSn = inProjectIndex ? "&projectSn=" + projectId : "";
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getTopNUrl + "?type=" + type + "&erpSn=" + companyId + projectSn), null, this, this, false);
    }

    // 项目状态分析
    private int code;

    /**
     * Stores tag in code before posting, because onSuccess matches this reply by rebuilding the
     * identical URL from code. This request is a POST with no body, and its erpSn comes straight
     * from AppUtility rather than from the companyId field.
     */
    public void getProjectScoreRankingBy(int tag) {
        code = tag;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/" + code + "?erpSn=" + AppUtility.getInnerCommantId()), null, ConstructQualityAndSafetyAnalysisActivity.this, this, true);
    }

    //质量问题每日趋势
    public void getissuseDailyTrend() {
        // The window covers seven days: from the start of the day six days back to the end of
        // today.
        startTime = DateUtil.getFrontDay(DateUtil.getDayBegin(), 6).getTime();
        endTime = DateUtil.getDayEnd().getTime();
        String projectSn = inProjectIndex ? "&projectSn=" + projectId : "";
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getTendencyChartkUrl + "?startDate=" +
                startTime + "&endDate=" + endTime + "&type=" + type + "&erpSn=" + companyId + projectSn), null, ConstructQualityAndSafetyAnalysisActivity.this, this, false);
    }

    /**
     * Sends no project filter. Its list is shown only in company scope, where initServiceUrl makes
     * increaseanalysisLaytout visible.
     */
    public void getIssuseAnalysis() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/issuse/statistic/issuseAnalysis?type=" + type + "&erpSn=" + companyId), null, this, this, false);
    }

    /**
     * No work is needed when a request starts.
     */
    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Dispatches a reply by its URL. Most branches check whether the full URL contains the
     * resolved base path, since the query strings differ from call to call. The ranking branch
     * needs an exact match against the URL rebuilt from code.
     */
    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl(getDataStatisticsInfoUrl))) {
            if (StringUtils.isNotBlank(result)) {
                // Summary reply: fills the four counter cards, then derives the timeliness,
                // recheck and state pies from the same counts.
                ChartSummaryCountInfoBean bean = JSON.parseObject(result, ChartSummaryCountInfoBean.class);
                all = bean.getAll() + "";
                checking = bean.getChecking() + "";
                nowLevel1 = bean.getNowLevel1() + "";
                rectification = bean.getRectification() + "";
                monthLevel1New = bean.getMonthLevel1New() + "";
                rectiOnTime = bean.getRectiOnTime() + "";
                now = bean.getNow() + "";
                dayNew = bean.getDayNew() + "";
                rectiOnTimeRate = bean.getRectiOnTimeRate() + "";
                completeRate = bean.getCompleteRate() + "";
                dayLevel1New = bean.getDayLevel1New() + "";
                monthNew = bean.getMonthNew() + "";
                complete = bean.getComplete() + "";
                rectiRate = bean.getRectiRate() + "";
                rectied = bean.getRectied() + "";
                checked = bean.getChecked();
                tvNumberHtk.setText(dayNew);
                tvResolvedHtk.setText("重大：" + dayLevel1New + "个");
                tvmonthNumberHtk.setText(monthNew);
                tvNewmonthImporttanthtk.setText("重大：" + monthLevel1New + "个");
                tvNumberNowproblem.setText(now);
                tvNowimportnumber.setText("重大：" + nowLevel1 + "个");
                tvNumberCumproblem.setText(all);
                // The unresolved total is awaiting check plus awaiting rectification, e.g. 2 + 3 =
                // 5.
                tvUnsolvedResolved.setText(ArithUtils.add2(checking, rectification));
                tvQualityResolved.setText(complete);
                //及时率
                int correctTime = AppUtility.getIntMoney(rectiOnTime);
                // Timeliness pie: on-time rectifications against all rectified ones, with overdue
                // as their difference. For example, 4 rectified with 3 on time gives 1 overdue and
                // a rate of 3 / 4 = 0.75, shown as 75.
                int correctSum = AppUtility.getIntMoney(rectied);
                int overdueCorrectNum = AppUtility.getIntMoney(ArithUtils.sub(correctSum + "", correctTime + ""));
                // With nothing rectified, the rate is set to 0 and the no-data pie is drawn, so no
                // division by zero takes place.
                if (Integer.valueOf(correctSum) > 0) {
                    tvTimelyrateNum.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(correctTime), String.valueOf(correctSum), 4), "100", 0));
                    List<Float> dataList = new ArrayList<>();
                    dataList.add(Float.valueOf(correctTime));
                    dataList.add(Float.valueOf(overdueCorrectNum));
                    new PieChartManager(pieTimelyrate).setPieTimelyCompletionChart(dataList);
                } else {
                    tvTimelyrateNum.setText("0");
                    new PieChartManager(pieTimelyrate).setPieNODataChart();
                }
                // The legend texts are set after both branches, so they show the counts even when
                // the pie is empty.
                if (this != null) {
                    tvTimelyrateFinished.setText(getString(R.string.txt_timelyrate, correctTime));
                    tvTimelyrateRectification.setText(getString(R.string.txt_assignedSum, correctSum));
                }
                //复核率
                int passNum = AppUtility.getIntMoney(complete);
                // Recheck pie: passed items (complete) against items sent for review (checked),
                // with failed as checked minus complete. For example, 10 checked with 7 passed
                // gives 3 failed and a rate of 70.
                int forReviewNum = AppUtility.getIntMoney(checked);
                int unpassNum = AppUtility.getIntMoney(ArithUtils.sub(forReviewNum + "", passNum + ""));
                // Zero reviewed items shows 0 and an empty pie instead of dividing.
                if (Integer.valueOf(forReviewNum) > 0) {
                    tvRecheckrateNum.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(passNum), String.valueOf(forReviewNum), 4), "100", 0));
                    List<Float> dataList = new ArrayList<>();
                    dataList.add(Float.valueOf(passNum));
                    dataList.add(Float.valueOf(unpassNum));
                    new PieChartManager(pieRecheckrate).setPieTPieOverallProgressChart(dataList);
                } else {
                    tvRecheckrateNum.setText("0");
                    new PieChartManager(pieRecheckrate).setPieNODataChart();
                }
                if (this != null) {
                    tvRecheckrateFinished.setText(getString(R.string.txt_recheckpass, passNum));
                    tvRecheckrateRectification.setText(getString(R.string.txt_recheckSum, forReviewNum));
                }
                // State analysis splits issues into finished, awaiting check and awaiting
                // rectification. The shown total is their sum, e.g. 5 + 2 + 3 = 10. The pie is
                // drawn only when this sum is above zero.
                int finishedNum = AppUtility.getIntMoney(complete);
                // finishedNum reads the same complete value as passNum above, so the finished
                // slice here equals the passed count in the recheck pie.
                int inspectNum = AppUtility.getIntMoney(checking);
                int rectifyNum = AppUtility.getIntMoney(rectification);
                //状态分析
                if (finishedNum + inspectNum + rectifyNum > 0) {
                    tvStateanalysisNum.setText(ArithUtils.add3(finishedNum + "", inspectNum + "", rectifyNum + ""));
                    List<Float> dataList = new ArrayList<>();
                    dataList.add(Float.valueOf(finishedNum));
                    dataList.add(Float.valueOf(inspectNum));
                    dataList.add(Float.valueOf(rectifyNum));
                    new PieChartManager(pieAnalysis).sePieQualityAndSafeInSateChart(dataList);
                } else {
                    tvStateanalysisNum.setText("0");
                    new PieChartManager(pieAnalysis).setPieNODataChart();
                }
                if (this != null) {
                    tvStateanalysisFinished.setText(getString(R.string.txt_finished, finishedNum));
                    tvStateanalysisRectification.setText(getString(R.string.txt_before_check, inspectNum));
                    tvStateanalysisLoad.setText(getString(R.string.txt_before_rectification, rectifyNum));
                }
            }


        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/" + code + "?erpSn=" + AppUtility.getInnerCommantId()), url)) {
            // Ranking reply: the bean's data field holds a JSON array as an escaped string, so it
            // is unescaped with StringEscapeUtils before being parsed into items.
            ProjectScoreRankingBean projectScoreRankingBean = JSON.parseObject(result, ProjectScoreRankingBean.class);
            if (projectScoreRankingBean != null) {
                projectScoreRankingInDataBeans = JSON.parseArray(StringEscapeUtils.unescapeJava(projectScoreRankingBean.getData()), ProjectScoreRankingInDataBean.class);
                if (projectScoreRankingInDataBeans != null) {
                    // Sorts by integer value, largest first, so values 12, 30 and 7 become 30, 12,
                    // 7.
                    Collections.sort(projectScoreRankingInDataBeans, (h1, h2) -> (AppUtility.getIntMoney(h2.getValue()) - AppUtility.getIntMoney(h1.getValue())));
                }
                // A null or empty list hides the recycler and shows the no-data layout.
                if (projectScoreRankingInDataBeans != null && projectScoreRankingInDataBeans.size() > 0) {
                    recyclerProjectstateCount.setVisibility(View.VISIBLE);
                    projectstateNodatalayout.setVisibility(View.GONE);
                } else {
                    recyclerProjectstateCount.setVisibility(View.GONE);
                    projectstateNodatalayout.setVisibility(View.VISIBLE);
                }

                constructEnterPriseKanbanStatisticsTopNAdapter.refreshData(projectScoreRankingInDataBeans, "");
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getTopNUrl))) {
            // Top-N reply: parsed straight from the body, with the no-data layout replacing the
            // list when nothing comes back.
            questionTopNBeanDateList = JSON.parseArray(result, QuestionTopNBean.class);
            if (questionTopNBeanDateList != null && questionTopNBeanDateList.size() > 0) {
                recyclerImporttanceprojectCount.setVisibility(View.VISIBLE);
                importtanceprojectNodatalayout.setVisibility(View.GONE);
            } else {
                recyclerImporttanceprojectCount.setVisibility(View.GONE);
                importtanceprojectNodatalayout.setVisibility(View.VISIBLE);

            }
            constructQuestionTopNAdapter.refreshData(questionTopNBeanDateList);
            // Of the successful replies, only this branch ends a refresh, so the spinner stops
            // when the top-N reply arrives even if other replies are still pending.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getTendencyChartkUrl))) {
            // Trend reply: each day yields one point in each of the three series, all labelled
            // with the day formatted as MM-dd.
            if (StringUtils.isNotBlank(result)) {
                questionTendencyChartBeanDateList = JSON.parseArray(result, QuestionTendencyChartLineBean.class);
                ReportTrendBean trendBean;
                if (questionTendencyChartBeanDateList != null && questionTendencyChartBeanDateList.size() > 0) {
                    for (QuestionTendencyChartLineBean bean : questionTendencyChartBeanDateList) {
                        trendBean = new ReportTrendBean();
                        trendBean.setTrendDate(DateUtil.getDateToString(bean.getDay(), "MM-dd"));
                        trendBean.setValue(bean.getDnew() + "");
                        newDailyTrendList.add(trendBean);
                        trendBean = new ReportTrendBean();
                        trendBean.setTrendDate(DateUtil.getDateToString(bean.getDay(), "MM-dd"));
                        trendBean.setValue(bean.getComplete() + "");
                        newCompleteTrendList.add(trendBean);
                        trendBean = new ReportTrendBean();
                        trendBean.setTrendDate(DateUtil.getDateToString(bean.getDay(), "MM-dd"));
                        trendBean.setValue(bean.getUncomplete() + "");
                        existingProblemsTrendList.add(trendBean);
                    }
                } else {
                    // An empty reply replaces all three series with fresh lists from
                    // AnalogDataUtils.getTrendDayList().
                    newDailyTrendList = AnalogDataUtils.getTrendDayList();
                    newCompleteTrendList = AnalogDataUtils.getTrendDayList();
                    existingProblemsTrendList = AnalogDataUtils.getTrendDayList();
                }
                List<Integer> lineInteger = new ArrayList<>();
                // The first series draws the chart and carries the marker view; the other two
                // lines are added onto it.
                lineChartManager.showDayLineChart(newDailyTrendList, "每日新增", getResources().getColor(R.color.txt_question_one));
                lineChartManager.setQualityMarkerView(this, newDailyTrendList, "");
                lineChartManager.addReportLine(newCompleteTrendList, "每日完成", getResources().getColor(R.color.txt_question_two));
                lineChartManager.addReportLine(existingProblemsTrendList, "现有问题", getResources().getColor(R.color.txt_question_three));
                lineInteger.addAll(LineChartDataUtil.getLineValue(newDailyTrendList, newCompleteTrendList, existingProblemsTrendList));
                if (lineInteger.size() > 0) {
                    // The top of the left axis is 1.5 times the largest value returned by
                    // LineChartDataUtil.getLineValue for the three series, e.g. a peak of 8 gives
                    // 12, which leaves room above the lines.
                    lineChartManager.setLeftYAxis((float) (Collections.max(lineInteger) * 1.5));
                }
            } else {
                // A blank body sets the chart's no-data text through a Handler posted 100 ms
                // later, then invalidates the chart so the text is drawn.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        inspectRankline.setNoDataText("您暂无数据,请添加数据...");
                        inspectRankline.setNoDataTextColor(Color.BLACK);
                        inspectRankline.invalidate();
                    }
                }, 100);

            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/statistic/issuseAnalysis"))) {
            // Issue-analysis reply: finds the largest rate across every project and hands it to
            // the adapter together with the list.
            if (StringUtils.isNotBlank(result)) {
                String maxNuber = "0" ;
                questionIssuseAnalysisChartLineBeans = JSON.parseArray(result, QuestionIssuseAnalysisChartLineBean.class);
                if (questionIssuseAnalysisChartLineBeans != null && questionIssuseAnalysisChartLineBeans.size() > 0) {
                    List<String> data = getIssuseAnalysisList(questionIssuseAnalysisChartLineBeans);
                    for (int j = 0; j < data.size(); j++) {
                        // Rates are compared as integers after scaling by 10000. For example,
                        // "0.85" and "0.9" become 8500 and 9000, so "0.9" becomes the maximum;
                        // maxNuber keeps the original string.
                        int max = AppUtility.getIntMoney(ArithUtils.mul(maxNuber, "10000", 1));
                        int scaledValue = AppUtility.getIntMoney(ArithUtils.mul(data.get(j), "10000", 1));
                        // Only a strictly larger value replaces the current maximum, so ties keep
                        // the earlier value, and a list of zeros leaves it at "0".
                        if (scaledValue - max > 0) {
                            maxNuber = data.get(j) ;
                        }
                    }
                    increaseAnalysisAdapter.refreshData(questionIssuseAnalysisChartLineBeans, Float.parseFloat(maxNuber));
                }
            }
        }
    }

    /**
     * No cleanup is needed after a request.
     */
    @Override
    public void onAfter(String s) {

    }

    /**
     * A failure only stops the refresh spinner; the views keep whatever the last reply showed.
     */
    @Override
    public void onFail(String url, SimpleResponse top82Response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String url, Response response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Colors the legend dots with opaque ARGB values; the same blue and purple appear in more than
     * one legend.
     */
    private void initPointColor() {
        CommonUtils.setPoinColor(pointTimelyrateFinished, 0xff1E88E5);
        CommonUtils.setPoinColor(pointTimelyrateRectification, 0xff999999);
        CommonUtils.setPoinColor(pointRecheckrateFinished, 0xff745AF2);
        CommonUtils.setPoinColor(pointRecheckrateRectification, 0xff999999);
        CommonUtils.setPoinColor(pointStateanalysisFinished, 0xff1E88E5);
        CommonUtils.setPoinColor(pointStateanalysisRectification, 0xff745AF2);
        CommonUtils.setPoinColor(pointStateanalysisLoad, 0xffFECA57);
    }

    /**
     * The four summary cards open the inspection list only in project scope, and only for users
     * who hold the module permission. The permission code depends on the issue type.
     */
    @OnClick({R.id.return_layout, R.id.layout_newmonth, R.id.layout_newday, R.id.layout_nowproblem, R.id.topone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.layout_newmonth:// 当月新增
                // In company scope the tap is ignored; initServiceUrl also hides the arrows there.
                if (!inProjectIndex) {
                    return;
                }
                // 判断权限
                if (!PermissionJugeUtils.isContains(type == 0 ? "1-0-500-200" : "1-0-600-200")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                // 当月新增
                Bundle monthArgs = new Bundle();
                // Passes the current time and a screening tag to ConstructInspectMainActivity: 1
                // for the month card and 0 for the day card.
                monthArgs.putLong("inspectScreeningLong", DateUtil.getCurTimeLong());
                monthArgs.putInt("screeningTimeTag", 1);
                IntentUtil.get().goActivity(this, ConstructInspectMainActivity.class, monthArgs);
                break;
            case R.id.layout_newday:// 当日新增
                if (!inProjectIndex) {
                    return;
                }
                // 判断权限
                if (!PermissionJugeUtils.isContains(type == 0 ? "1-0-500-200" : "1-0-600-200")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                Bundle dayArgs = new Bundle();
                dayArgs.putLong("inspectScreeningLong", DateUtil.getCurTimeLong());
                dayArgs.putInt("screeningTimeTag", 0);
                IntentUtil.get().goActivity(this, ConstructInspectMainActivity.class, dayArgs);
                break;
            // Current and accumulated issues share one path, which opens the inspection list
            // without any screening arguments.
            case R.id.layout_nowproblem:// 现发问题
            case R.id.topone:// 累计问题
                if (!inProjectIndex) {
                    return;
                }
                // 判断是否有权限权限
                if (!PermissionJugeUtils.isContains(type == 0 ? "1-0-500-200" : "1-0-600-200")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                IntentUtil.get().goActivity(this, ConstructInspectMainActivity.class);
                break;
        }
    }

    /**
     * Reads the scope once. The scope decides which sections are visible, whether requests carry
     * projectSn and whether the summary cards respond to taps.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        // Company scope shows the rate comparison and project ranking sections; project scope
        // shows the state analysis pie instead.
        increaseanalysisLaytout.setVisibility(inProjectIndex ? View.GONE : View.VISIBLE);
        projectstateanalysisLaytout.setVisibility(inProjectIndex ? View.GONE : View.VISIBLE);
        stateanalysisLayout.setVisibility(inProjectIndex ? View.VISIBLE : View.GONE);
        // The paths are relative; HttpEnvConfig.getHttpUrl turns them into full URLs both for
        // requests and for matching replies.
        getDataStatisticsInfoUrl = inProjectIndex ? "service-project/issuse/statistic/count" : "service-project/issuse/statistic/count";
        getTendencyChartkUrl = inProjectIndex ? "service-project/issuse/statistic/issuseDailyTrend" : "service-project/issuse/statistic/issuseDailyTrend";
        getTopNUrl = inProjectIndex ? "service-project/issuse/statistic/questionTopN" : "service-project/issuse/statistic/questionTopN";
        //项目中显示累计问题、现发问题、当月新增、当日新增的右箭头
        cumproblemTitlemoreTxt.setVisibility(inProjectIndex ? View.VISIBLE : View.GONE);
        nowproblemTitlemoreTxt.setVisibility(inProjectIndex ? View.VISIBLE : View.GONE);
        newmonthTitlemoreTxt.setVisibility(inProjectIndex ? View.VISIBLE : View.GONE);
        newdayTitlemoreTxt.setVisibility(inProjectIndex ? View.VISIBLE : View.GONE);
    }

    /**
     * Flattens every project's rates into one list, three per project, in the order pass rate,
     * on-time rate, rectification rate. Each rate passes through
     * CommonUtils.getQuestionAnalysisData. In this class the result is used only to find the
     * largest value.
     */
    public List<String> getIssuseAnalysisList(List<QuestionIssuseAnalysisChartLineBean> ranktopBeanList) {
        List<String> getData = new ArrayList<>();
        for (QuestionIssuseAnalysisChartLineBean ranktopBean : ranktopBeanList) {
            getData.add(CommonUtils.getQuestionAnalysisData(ranktopBean.getCompleteRate()));
            getData.add(CommonUtils.getQuestionAnalysisData(ranktopBean.getRectiOnTimeRate()));
            getData.add(CommonUtils.getQuestionAnalysisData(ranktopBean.getRectiRate()));
        }
        return getData;
    }

}
