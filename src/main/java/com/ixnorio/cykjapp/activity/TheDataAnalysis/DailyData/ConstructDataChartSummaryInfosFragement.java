/*
 * Builds a project dashboard fragment that shows unit headcounts, patrol and issue pie charts,
 * team, worker-type and device bar lists, schedule progress and contract totals. When the view is
 * created, ButterKnife binds the views, titles and adapters are set up, and nine HTTP requests are
 * sent, all reporting back to this fragment as the HttpUtilsInterface callback. onSuccess routes
 * each response by comparing its URL with the request paths, parses the JSON with fastjson and
 * updates the matching chart, counter or adapter. Pull-to-refresh sets isRefresh and resends every
 * request, and the first callback of any kind stops the spinner. Callbacks that arrive after
 * onDestroyView are dropped because unbinding nulls parentLayout, and the four "more" links check
 * a permission code before opening other screens.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.github.mikephil.charting.charts.PieChart;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.Inspect.ConstructInspectMainActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchListActivity;
import com.ixnorio.cykjapp.activity.machine.MainMachineManageMentActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.bean.ChartSummaryCountInfoBean;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanChatSummaryBean;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanDataCountInfoBean;
import com.ixnorio.cykjapp.model.bean.UnitWorkerStatisticsTopNBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeNumStatisticsBean;
import com.ixnorio.cykjapp.model.bean.getMechanicalStatisticsInfoBean;
import com.ixnorio.cykjapp.model.bean.getScheduleInfoBean;
import com.ixnorio.cykjapp.model.bean.teamWorkerStatisticsTopNBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.utils.chart.LineChartDataUtil;
import com.ixnorio.cykjapp.utils.chart.PieChart.PieChartManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 数据分析-数据汇总界面
 */
public class ConstructDataChartSummaryInfosFragement extends CommonBaseFragment implements HttpUtilsInterface {

    /**
     * ButterKnife handle created in onCreateView and released in onDestroyView; once unbound, the
     * bound view fields are null, which is how the network callbacks detect that the view has
     * gone.
     */
    Unbinder unbinder;

    /**
     * Read only as a liveness flag by onSuccess, onFail and onError: null means the view was
     * destroyed while a request was still in flight.
     */
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.tv_view11)
    TextView tvView11;
    @BindView(R.id.tv_view21)
    TextView tvView21;
    /**
     * Gets two slices, one per key read from the patrol statistics response, or an empty no-data
     * chart when both are zero.
     */
    @BindView(R.id.pie_keepwatch)
    PieChart pieKeepwatch;
    @BindView(R.id.tv_keepwatch_num)
    TextView tvKeepwatchNum;
    @BindView(R.id.point_keepwatch_finished)
    ImageView pointKeepwatchFinished;
    @BindView(R.id.tv_keepwatch_finished)
    TextView tvKeepwatchFinished;
    @BindView(R.id.point_keepwatch_rectification)
    ImageView pointKeepwatchRectification;
    @BindView(R.id.tv_keepwatch_rectification)
    TextView tvKeepwatchRectification;
    @BindView(R.id.pie_inquality)
    PieChart pieInquality;
    @BindView(R.id.tv_inquality_num)
    TextView tvInqualityNum;
    @BindView(R.id.point_inquality_finished)
    ImageView pointInqualityFinished;
    @BindView(R.id.tv_inquality_finished)
    TextView tvInqualityFinished;
    @BindView(R.id.point_inquality_rectification)
    ImageView pointInqualityRectification;
    @BindView(R.id.tv_inquality_rectification)
    TextView tvInqualityRectification;
    @BindView(R.id.pie_insafe)
    PieChart pieInsafe;
    @BindView(R.id.tv_insafe_num)
    TextView tvInsafeNum;
    @BindView(R.id.point_insafe_finished)
    ImageView pointInsafeFinished;
    @BindView(R.id.tv_insafe_finished)
    TextView tvInsafeFinished;
    @BindView(R.id.point_insafe_rectification)
    ImageView pointInsafeRectification;
    @BindView(R.id.tv_insafe_rectification)
    TextView tvInsafeRectification;
    /**
     * Horizontal bar list of team headcounts; tapping a bar shows a tooltip anchored under
     * teamworkerTitle, not under the bar itself.
     */
    @BindView(R.id.rcv_teamworkeranalysis_list)
    SwipeRecyclerView rcvTeamworkeranalysisList;
    /**
     * Made visible when the team response is blank or parses to an empty list.
     */
    @BindView(R.id.teamworkeranalysis_nodatalayout)
    RelativeLayout teamworkeranalysisNodatalayout;
    @BindView(R.id.rcv_workertypeanalysis_list)
    SwipeRecyclerView rcvWorkertypeanalysisList;
    @BindView(R.id.rcv_devicetype_list)
    SwipeRecyclerView rcvDevicetypeList;
    @BindView(R.id.devicetype_nodatalayout)
    RelativeLayout devicetypeNodatalayout;
    @BindView(R.id.tv_scaleconstruction)
    TextView tvScaleconstruction;
    @BindView(R.id.tv_contractamount)
    TextView tvContractamount;
    @BindView(R.id.tv_alter)
    TextView tvAlter;
    @BindView(R.id.recycler_importtanceproject_count)
    SwipeRecyclerView recyclerImporttanceprojectCount;
    @BindView(R.id.importtanceproject_nodatalayout)
    RelativeLayout importtanceprojectNodatalayout;
    @BindView(R.id.projectprogressrecycler_view)
    SwipeRecyclerView projectprogressrecyclerView;
    @BindView(R.id.projectprogress_nodatalayout)
    RelativeLayout projectprogressNodatalayout;
    @BindView(R.id.tv_scaleconstruction_title)
    TextView tvScaleconstructionTitle;
    @BindView(R.id.tv_contractamount_title)
    TextView tvContractamountTitle;
    @BindView(R.id.tv_alter_title)
    TextView tvAlterTitle;
    @BindView(R.id.importtanceproject_title)
    TextView importtanceprojectTitle;
    @BindView(R.id.keepwatch_title)
    TextView keepwatchTitle;
    @BindView(R.id.inquality_title)
    TextView inqualityTitle;
    @BindView(R.id.insafe_title)
    TextView insafeTitle;
    @BindView(R.id.teamworkeranalysis_title)
    TextView teamworkeranalysisTitle;
    @BindView(R.id.teamworker_title)
    TextView teamworkerTitle;
    @BindView(R.id.workertypeanalysis_title)
    TextView workertypeanalysisTitle;
    @BindView(R.id.devicetype_title)
    TextView devicetypeTitle;
    /**
     * Anchor view for the device-type tooltip shown when a device bar is tapped.
     */
    @BindView(R.id.devicetype_cenytetitle)
    TextView devicetypeCenterTitle;
    @BindView(R.id.inquality_titlemore)
    TextView tvinqualityTitlemore;
    @BindView(R.id.insafe_titlemore)
    TextView tvinsafeTitlemore;
    @BindView(R.id.keepwatch_titlemore)
    TextView tvkeepwatchTitlemore;
    @BindView(R.id.devicetype_titlemore)
    TextView tvDevicetypeTitlemore;
    @BindView(R.id.tv_itemcount)
    TextView tvItemcount;
    @BindView(R.id.tv_itemcount_title)
    TextView tvItemcountTitle;
    @BindView(R.id.tv_itemcount_one)
    TextView tvItemcountOne;
    @BindView(R.id.tv_itemcount_two)
    TextView tvItemcountTwo;
    @BindView(R.id.tv_itemcount_three)
    TextView tvItemcountThree;
    @BindView(R.id.tv_itemcount_four)
    TextView tvItemcountFour;
    /**
     * Pull-to-refresh container; its spinner is stopped by whichever callback arrives first after
     * a swipe.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Replaced wholesale by each unit response parse, then sorted by worker count in descending
     * order before it is handed to the adapter.
     */
    private List<UnitWorkerStatisticsTopNBean> unitWorkerTopNList;
    private List<getScheduleInfoBean> progressBeanDateList;
    private List<teamWorkerStatisticsTopNBean> teamWorkerStatisticsChartLineBeans;
    private List<WorkerTypeNumStatisticsBean> workerTypeNumStatisticsBeans;
    /**
     * Holds the last parsed device-type list and is assigned only when the device statistics
     * response arrives.
     */
    private List<getMechanicalStatisticsInfoBean> deviceTypeStatisticsChartLineBeans;
    private ConstructProjectOverProgressAdapter constructProjectOverProgressAdapter;
    private ConstructUnitWorkerStatisticsTopNAdapter unitWorkerTopNAdapter;
    private ConstrcutTeamWorkerAnalysisListAdapter constrcutTeamWorkerAnalysisListAdapter;
    private ConstrcutWorkerTypeNumAnalysisListAdapter constrcutWorkerTypeNumAnalysisListAdapter;
    private ConstrcutDeviceTypesAnalysisListAdapter constrcutdeviceTypeAnalysisListAdapter;
    /**
     * Half of LIEWIDTH, computed in initTitle and passed to the progress adapter together with
     * LIEWIDTH.
     */
    private int WEIGTH;
    /**
     * Row width derived from the screen width divided by 1.30; for a 1080 px screen that is
     * 830.77, which rounds to 831.
     */
    private int LIEWIDTH;
    /**
     * True only between a swipe-to-refresh and the first callback that follows, so the initial
     * load never touches the spinner.
     */
    private boolean isRefresh;
    /**
     * Mirrors the fragment's latest user-visible hint.
     */
    private boolean isVisible;


    /**
     * Binding must come before initDatas, because initDatas reads and configures the bound views
     * right away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_data_chartsummary, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.initDatas();
        return view;
    }

    /**
     * Sets up views and adapters first, so every adapter exists before any response can reach
     * onSuccess, then registers the refresh listener and starts the first load.
     */
    private void initDatas() {
        this.initResource();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the requests go out, so the first callback knows it has
                // to stop the spinner.
                isRefresh = true;
                ConstructDataChartSummaryInfosFragement.this.getAllChartSummaryInfosData();
            }
        });
        // Initial load with isRefresh still false, so none of the callbacks change the refresh
        // spinner.
        this.getAllChartSummaryInfosData();
    }

    /**
     * 初始化加载数据
     */
    public void initResource() {
        // Runs once per view creation; initTitle also creates the list adapters, so this method
        // has to finish before getAllChartSummaryInfosData is called.
        this.initPointColor();
        this.initTitle();
        this.setFakeBoldsText();
    }

    /**
     * Sets fixed labels, derives the progress row widths from the screen, and creates the list
     * adapters, layout managers and tooltip click listeners.
     */
    public void initTitle() {
        tvScaleconstructionTitle.setText("计划完成产值");
        tvContractamountTitle.setText("已完成产值");
        tvAlterTitle.setText("总变更额");
        tvItemcountTitle.setText("合同金额");
        tvItemcountOne.setText("(万元)");
        tvItemcountTwo.setText("(万元)");
        tvItemcountThree.setText("(万元)");
        tvItemcountFour.setText("(万元)");
        // Example: width 1080 gives rowWidth "830.77" (two decimals), LIEWIDTH 831 and WEIGTH
        // round(415.39) = 415.
        int width = CommonUtils.getScreenWidth(getActivity());
        String rowWidth = ArithUtils.div(String.valueOf(width), "1.30", 2);
        LIEWIDTH = Math.round(Float.valueOf(rowWidth));
        WEIGTH = Math.round(Float.valueOf(ArithUtils.div(rowWidth, "2", 2)));
        importtanceprojectTitle.setText("单位人员");
        teamWorkerStatisticsChartLineBeans = new ArrayList<teamWorkerStatisticsTopNBean>();
        workerTypeNumStatisticsBeans = new ArrayList<WorkerTypeNumStatisticsBean>();
        progressBeanDateList = new ArrayList<getScheduleInfoBean>();
        // The progress adapter receives the shared progressBeanDateList along with both computed
        // widths.
        constructProjectOverProgressAdapter = new ConstructProjectOverProgressAdapter(getActivity(), progressBeanDateList, LIEWIDTH, WEIGTH, 1);
        this.projectprogressrecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.projectprogressrecyclerView.setHasFixedSize(true);
        // With nested scrolling off, this list moves with the outer page instead of consuming
        // scroll gestures on its own.
        this.projectprogressrecyclerView.setNestedScrollingEnabled(false);
        this.projectprogressrecyclerView.setAdapter(constructProjectOverProgressAdapter);
        this.recyclerImporttanceprojectCount.setNestedScrollingEnabled(false);
        unitWorkerTopNList = new ArrayList<UnitWorkerStatisticsTopNBean>();
        // The adapter starts with an empty list; onSuccess later swaps in the sorted server list
        // through refreshData.
        unitWorkerTopNAdapter = new ConstructUnitWorkerStatisticsTopNAdapter(getActivity(), unitWorkerTopNList);
        this.recyclerImporttanceprojectCount.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerImporttanceprojectCount.setAdapter(unitWorkerTopNAdapter);

        this.rcvTeamworkeranalysisList.setNestedScrollingEnabled(false);
        constrcutTeamWorkerAnalysisListAdapter = new ConstrcutTeamWorkerAnalysisListAdapter(getActivity(), teamWorkerStatisticsChartLineBeans);
        // Horizontal orientation lays the team bars side by side.
        this.rcvTeamworkeranalysisList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.rcvTeamworkeranalysisList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's current data instead of the field, so the tapped position
                // indexes the list that is actually on screen.
                List<teamWorkerStatisticsTopNBean> chartData = constrcutTeamWorkerAnalysisListAdapter.getData();
                // Skips the tooltip when there is nothing displayed; position is not range-checked
                // beyond this.
                if (chartData != null && chartData.size() > 0) {
                    // Inflated with a null parent because the view is handed to the tooltip as its
                    // custom content, not added to a layout.
                    View markView = getActivity().getLayoutInflater().inflate(R.layout.layoutanalysis_chartsummary_teamworkmarkview, null);
                    TextView tvProjectName = (TextView) markView.findViewById(R.id.tv_projectname);
                    TextView tvOne = (TextView) markView.findViewById(R.id.tv_value0);
                    tvProjectName.setText(chartData.get(position).getTeamName());
                    tvOne.setText("班组人数：" + chartData.get(position).getWorkerCount());
                    // The colour index is 1-based: the third bar (position 2) asks ColorDataUtils
                    // for team colour 3.
                    tvOne.setTextColor(CommonUtils.getColor(getActivity(), ColorDataUtils.getTeamWorkColor(position + 1)));
                    // Tooltip sits below the section title with a white background and a 500 ms
                    // fade, and hides itself after 1200 ms.
                    ViewTooltip.on(getActivity(), teamworkerTitle)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(markView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();
                }
            }
        });
        this.rcvTeamworkeranalysisList.setAdapter(constrcutTeamWorkerAnalysisListAdapter);


        this.rcvDevicetypeList.setNestedScrollingEnabled(false);
        constrcutdeviceTypeAnalysisListAdapter = new ConstrcutDeviceTypesAnalysisListAdapter(getActivity(), deviceTypeStatisticsChartLineBeans);
        this.rcvDevicetypeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.rcvDevicetypeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<getMechanicalStatisticsInfoBean> chartData = constrcutdeviceTypeAnalysisListAdapter.getData();
                if (chartData != null && chartData.size() > 0) {
                    View markView = getActivity().getLayoutInflater().inflate(R.layout.layoutanalysis_chartsummary_teamworkmarkview, null);
                    TextView tvProjectName = (TextView) markView.findViewById(R.id.tv_projectname);
                    TextView tvOne = (TextView) markView.findViewById(R.id.tv_value0);
                    // Reuses the team tooltip layout and puts a device-type label and the count
                    // into it.
                    tvProjectName.setText("设备类型名称：" + chartData.get(position).getName());
                    tvOne.setText("数量：" + chartData.get(position).getCount());
                    tvOne.setTextColor(CommonUtils.getColor(getActivity(), ColorDataUtils.getTeamWorkColor(position + 1)));
                    // Anchored under the device section's centre title.
                    ViewTooltip.on(getActivity(), devicetypeCenterTitle)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(markView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();
                }
            }
        });
        this.rcvDevicetypeList.setAdapter(constrcutdeviceTypeAnalysisListAdapter);


        this.rcvWorkertypeanalysisList.setNestedScrollingEnabled(false);
        constrcutWorkerTypeNumAnalysisListAdapter = new ConstrcutWorkerTypeNumAnalysisListAdapter(getActivity(), workerTypeNumStatisticsBeans);
        this.rcvWorkertypeanalysisList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.rcvWorkertypeanalysisList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Shares the same tooltip layout as the other two lists, but also uses its third
                // text view.
                List<WorkerTypeNumStatisticsBean> chartData = constrcutWorkerTypeNumAnalysisListAdapter.getData();
                if (chartData != null && chartData.size() > 0) {
                    View markView = getActivity().getLayoutInflater().inflate(R.layout.layoutanalysis_chartsummary_teamworkmarkview, null);
                    TextView tvProjectName = (TextView) markView.findViewById(R.id.tv_projectname);
                    TextView tvOne = (TextView) markView.findViewById(R.id.tv_value0);
                    TextView tvtwo = (TextView) markView.findViewById(R.id.tv_value2);
                    // Both value rows are made visible explicitly, so the on-site and off-site
                    // counts both appear in the shared tooltip layout.
                    tvOne.setVisibility(View.VISIBLE);
                    tvtwo.setVisibility(View.VISIBLE);
                    tvProjectName.setText(chartData.get(position).getWorkerTypeName());
                    tvOne.setText("在场人数：" + chartData.get(position).getWorkerInCount());
                    tvtwo.setText("离场人数：" + chartData.get(position).getWorkerOutCount());
                    // Anchored under tvView21, the view that initPointColor gives a rounded
                    // background.
                    ViewTooltip.on(getActivity(), tvView21)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(markView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();
                }
            }
        });
        this.rcvWorkertypeanalysisList.setAdapter(constrcutWorkerTypeNumAnalysisListAdapter);

        // An empty no-data text keeps the three pies blank until their responses arrive, instead
        // of showing the chart library's default message.
        pieKeepwatch.setNoDataText("");
        pieInquality.setNoDataText("");
        pieInsafe.setNoDataText("");

    }


    /**
     * 设置加粗文本
     */
    public void setFakeBoldsText() {
        // Applies fake bold to the section titles, the summary titles and the four "more" links.
        CommonUtils.setFakeBoldsText(importtanceprojectTitle);
        CommonUtils.setFakeBoldsText(inqualityTitle);
        CommonUtils.setFakeBoldsText(insafeTitle);
        CommonUtils.setFakeBoldsText(keepwatchTitle);
        CommonUtils.setFakeBoldsText(teamworkeranalysisTitle);
        CommonUtils.setFakeBoldsText(devicetypeTitle);
        CommonUtils.setFakeBoldsText(tvScaleconstructionTitle);
        CommonUtils.setFakeBoldsText(tvContractamountTitle);
        CommonUtils.setFakeBoldsText(tvAlterTitle);
        CommonUtils.setFakeBoldsText(tvItemcountTitle);
        CommonUtils.setFakeBoldsText(tvinqualityTitlemore);
        CommonUtils.setFakeBoldsText(tvinsafeTitlemore);
        CommonUtils.setFakeBoldsText(tvkeepwatchTitlemore);
        CommonUtils.setFakeBoldsText(tvDevicetypeTitlemore);
    }

    /**
     * 获取所有数据汇总信息
     */
    public void getAllChartSummaryInfosData() {
        // The nine requests are independent and their callbacks may arrive in any order; each one
        // is routed in onSuccess by its URL, so no section depends on another.
        this.getUnitWorkerStatisticsTop5();
        this.getPetrolStatistics();
        this.getQustionInQualityData();
        this.getQustionInSafeData();
        this.getTeamWorkerStatisticsByData();
        this.getTeamWorkerTypeByData();
        this.getScheduleInfoByData();
        this.getMechanicalStatisticsBy();
        this.getProjectKanBanDataBy();
    }

    /**
     * 获取单位人员数据
     */
    public void getUnitWorkerStatisticsTop5() {
        // GET with no extra parameters and this fragment as the callback; the project id comes
        // from AppUtility on every call, so a refresh picks up the current project.
        String url = HttpEnvConfig.getHttpUrl("service-project/getUnitWorkerStatisticsBy?projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }

    /**
     * 获取巡检统计
     */
    public void getPetrolStatistics() {
        String url = HttpEnvConfig.getHttpUrl("service-project/getPetrolStatistics?projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }


    /**
     * 获取质量问题整改反馈
     */
    public void getQustionInQualityData() {
        // Quality and safety issues share one path and differ only in type=0 or type=1, so
        // onSuccess matches these two by the full URL, not by a path prefix.
        String url = HttpEnvConfig.getHttpUrl("service-project/issuse/statistic/count?type=0&erpSn=" + AppUtility.getInnerCommantId() + "&projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }

    /**
     * 获取安全问题整改反馈
     */
    public void getQustionInSafeData() {
        // Identical to the quality request except type=1; onSuccess rebuilds this exact string to
        // recognise the reply, so both places must change together.
        String url = HttpEnvConfig.getHttpUrl("service-project/issuse/statistic/count?type=1&erpSn=" + AppUtility.getInnerCommantId() + "&projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }

    /**
     * 获取班组人员分析数据
     */
    public void getTeamWorkerStatisticsByData() {
        String url = HttpEnvConfig.getHttpUrl("service-project/getTeamWorkerStatisticsBy?projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }

    /**
     * 获取工种人数统计数据
     */
    public void getTeamWorkerTypeByData() {
        String url = HttpEnvConfig.getHttpUrl("service-project/worker/getWorkerTypeNumStatisticsBy?projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }

    /**
     * 获取工程进度
     */
    public void getScheduleInfoByData() {
        String url = HttpEnvConfig.getHttpUrl("service-project/getScheduleInfoBy?projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }


    /**
     * 获取大型设备数据
     */
    public void getMechanicalStatisticsBy() {
        // Device statistics are requested by project id alone, like most of the other list
        // sections.
        String url = HttpEnvConfig.getHttpUrl("service-project/mechanicalType/getMechanicalStatisticsBy?projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }

    /**
     * 获取数据看板
     */
    public void getProjectKanBanDataBy() {
        // The only POST of the nine; onSuccess matches it by the complete URL, including the
        // project id query.
        String url = HttpEnvConfig.getHttpUrl("service-project/getProjectKanBanDataBy/501?projectSn=" + AppUtility.getInnerProjectId());
        HttpUtils.postRequest(url, null, this, getActivity(), false);
    }

    /**
     * No work is needed when a request starts.
     */
    @Override
    public void onStart(String url, Request request) {
    }

    /**
     * Single dispatcher for all nine responses: it stops the refresh spinner once, then runs the
     * first branch whose URL test matches.
     */
    @Override
    public void onSuccess(String url, String responseDataString) {
        // A null bound field means onDestroyView has already unbound the views, so the response is
        // discarded instead of touching views that no longer exist.
        if (parentLayout == null) {
            return;
        }
        // Only the first callback after a swipe stops the spinner; the other responses are still
        // applied as they arrive.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // Prefix match against the base path, since the full URL also carries the projectSn query.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getUnitWorkerStatisticsBy"))) {
            unitWorkerTopNList = JSON.parseArray(responseDataString, UnitWorkerStatisticsTopNBean.class);
            if (unitWorkerTopNList != null) {
                // Sorts by worker count in descending order, using getIntMoney to turn each count
                // into an int; counts 3, 12 and 7 end up ordered 12, 7, 3.
                Collections.sort(unitWorkerTopNList, (o1, o2) -> AppUtility.getIntMoney("" + o2.getWorkerCount()) - AppUtility.getIntMoney("" + o1.getWorkerCount()));
            }
            // Shows the list or the no-data layout depending on whether the parse produced at
            // least one row.
            if (unitWorkerTopNList != null && unitWorkerTopNList.size() > 0) {
                recyclerImporttanceprojectCount.setVisibility(View.VISIBLE);
                importtanceprojectNodatalayout.setVisibility(View.GONE);
            } else {
                recyclerImporttanceprojectCount.setVisibility(View.GONE);
                importtanceprojectNodatalayout.setVisibility(View.VISIBLE);
            }
            unitWorkerTopNAdapter.refreshData(unitWorkerTopNList);

        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getPetrolStatistics"))) {
            // Pulls the counts for keys "0" and "1" out of the raw response; these become the two
            // pie slices and the two legend numbers.
            int anhuan = LineChartDataUtil.setIsExitResponce(responseDataString, "0");
            int xunjian = LineChartDataUtil.setIsExitResponce(responseDataString, "1");
            // The sum is done as a string and then parsed as an integer; for counts 4 and 6 the
            // total shown is 10 and both slices are drawn.
            String sum = ArithUtils.add2("" + anhuan, "" + xunjian);
            if (Integer.valueOf(sum) > 0) {
                tvKeepwatchNum.setText("" + sum);
                List<Float> pie = new ArrayList<>();
                pie.add(Float.valueOf(anhuan));
                pie.add(Float.valueOf(xunjian));
                // Slice order is anhuan first, then xunjian, matching the two legend points
                // coloured in initPointColor.
                new PieChartManager(pieKeepwatch).setPieBimCheckReportChart(pie);
            } else {
                tvKeepwatchNum.setText("0");
                new PieChartManager(pieKeepwatch).setPieNODataChart();
            }
            if (this != null) {
                // The xunjian count fills the "waiting" string and the anhuan count fills the
                // "already" string.
                tvKeepwatchFinished.setText(getString(R.string.txt_alteration_waiting, xunjian));
                tvKeepwatchRectification.setText(getString(R.string.txt_alteration_already, anhuan));
            }
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-project/issuse/statistic/count?type=0&erpSn=" + AppUtility.getInnerCommantId() + "&projectSn=" + AppUtility.getInnerProjectId()), url)) {
            // Finished count comes from nowLevel1 and the total from now; the unfinished count is
            // their difference, for example total 4 and finished 1 give 3.
            ChartSummaryCountInfoBean chartSummaryCountInfoBean = JSON.parseObject(responseDataString, ChartSummaryCountInfoBean.class);
            int finishedInqualityNum = AppUtility.getIntMoney(chartSummaryCountInfoBean.getNowLevel1());
            int totalCount = AppUtility.getIntMoney(chartSummaryCountInfoBean.getNow());
            int noFinishedCount = AppUtility.getIntMoney(ArithUtils.sub("" + totalCount, "" + finishedInqualityNum));
            // The total is checked before dividing, so zero issues never divide by zero and draw
            // the no-data pie instead.
            if (Integer.valueOf(totalCount) > 0) {
                // Percentage is finished divided by total to four decimals, then multiplied by 100
                // with no decimals; 1 of 4 gives 0.2500 and then 25.
                tvInqualityNum.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(finishedInqualityNum), String.valueOf(totalCount), 4), "100", 0));
                List<Float> entriesInquality = new ArrayList<>();
                entriesInquality.add(Float.valueOf(finishedInqualityNum));
                // Two slices, finished and unfinished, so 1 of 4 draws slices of 1 and 3.
                entriesInquality.add(Float.valueOf(noFinishedCount));
                new PieChartManager(pieInquality).setPieTimelyCompletionChart(entriesInquality);
            } else {
                tvInqualityNum.setText("0");
                new PieChartManager(pieInquality).setPieNODataChart();
            }
            if (this != null) {
                // Legend text shows the finished count and the overall total, not the unfinished
                // count.
                tvInqualityFinished.setText(getString(R.string.txt_quality_waiting, finishedInqualityNum));
                tvInqualityRectification.setText(getString(R.string.txt_quality_already, totalCount));
            }
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-project/issuse/statistic/count?type=1&erpSn=" + AppUtility.getInnerCommantId() + "&projectSn=" + AppUtility.getInnerProjectId()), url)) {
            // Same calculation as the quality branch applied to the type=1 reply; the legends
            // reuse the quality string resources.
            ChartSummaryCountInfoBean chartSummaryCountInfoBean = JSON.parseObject(responseDataString, ChartSummaryCountInfoBean.class);
            int finishedInsaveNum = AppUtility.getIntMoney(chartSummaryCountInfoBean.getNowLevel1());
            int totalCount = AppUtility.getIntMoney(chartSummaryCountInfoBean.getNow());
            int noFinishedCount = AppUtility.getIntMoney(ArithUtils.sub("" + totalCount, "" + finishedInsaveNum));
            if (Integer.valueOf(totalCount) > 0) {
                tvInsafeNum.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(finishedInsaveNum), String.valueOf(totalCount), 4), "100", 0));
                List<Float> entriesInsafe = new ArrayList<>();
                entriesInsafe.add(Float.valueOf(finishedInsaveNum));
                entriesInsafe.add(Float.valueOf(noFinishedCount));
                new PieChartManager(pieInsafe).setPieTimelyCompletionChart(entriesInsafe);
            } else {
                tvInsafeNum.setText("0");
                new PieChartManager(pieInsafe).setPieNODataChart();
            }
            if (this != null) {
                tvInsafeFinished.setText(getString(R.string.txt_quality_waiting, finishedInsaveNum));
                tvInsafeRectification.setText(getString(R.string.txt_quality_already, totalCount));
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getTeamWorkerStatisticsBy"))) {
            // A blank body skips parsing and only shows the no-data layout.
            if (StringUtils.isNotBlank(responseDataString)) {
                float maxWorkCount = 0;
                String largest = "0";
                List<String> newWorkerCount = new ArrayList<String>();
                teamWorkerStatisticsChartLineBeans = JSON.parseArray(responseDataString, teamWorkerStatisticsTopNBean.class);
                if (teamWorkerStatisticsChartLineBeans != null && teamWorkerStatisticsChartLineBeans.size() > 0) {
                    // Turns each team's worker count into a string through
                    // CommonUtils.getQuestionAnalysisData, one entry per team and in the same
                    // order.
                    newWorkerCount = getIssuseAnalysisList(teamWorkerStatisticsChartLineBeans);
                    // 找出最大值作为图表刻度上限
                    for (int i = 0; i < newWorkerCount.size(); i++) {
                        // Both sides are multiplied by 10 to one decimal before the int
                        // comparison, so tenths still decide the winner; for "3", "12", "7" the
                        // comparisons are 30, 120, 70 and largest becomes "12".
                        int compare = AppUtility.getIntMoney(ArithUtils.mul(largest, "10", 1));
                        int beCompare = AppUtility.getIntMoney(ArithUtils.mul(newWorkerCount.get(i), "10", 1));
                        if (beCompare - compare > 0) {
                            largest = newWorkerCount.get(i);
                        }
                    }
                    // The largest count becomes the bar scale; if every value is zero or less,
                    // largest stays "0".
                    maxWorkCount = Float.parseFloat(largest);
                    // The adapter receives the rows and the maximum together, so bar lengths are
                    // relative to the largest team.
                    constrcutTeamWorkerAnalysisListAdapter.refreshData(teamWorkerStatisticsChartLineBeans, maxWorkCount);
                } else {
                    teamworkeranalysisNodatalayout.setVisibility(View.VISIBLE);
                }
            } else {
                teamworkeranalysisNodatalayout.setVisibility(View.VISIBLE);
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/getWorkerTypeNumStatisticsBy"))) {
            if (StringUtils.isNotBlank(responseDataString)) {
                float maxWorkCount = 0;
                String largest = "0";
                List<String> newWorkerCount = new ArrayList<String>();
                workerTypeNumStatisticsBeans = JSON.parseArray(responseDataString, WorkerTypeNumStatisticsBean.class);
                if (workerTypeNumStatisticsBeans != null && workerTypeNumStatisticsBeans.size() > 0) {
                    // Each worker type adds two values, on-site then off-site, so the maximum
                    // covers both; in 5 and out 9 gives a scale of 9.
                    newWorkerCount = getWorkerTypeAnalysisList(workerTypeNumStatisticsBeans);
                    for (int i = 0; i < newWorkerCount.size(); i++) {
                        int compare = AppUtility.getIntMoney(ArithUtils.mul(largest, "10", 1));
                        int beCompare = AppUtility.getIntMoney(ArithUtils.mul(newWorkerCount.get(i), "10", 1));
                        if (beCompare - compare > 0) {
                            largest = newWorkerCount.get(i);
                        }
                    }
                    maxWorkCount = Float.parseFloat(largest);
                    // When the body is blank or the list is empty, refreshData is not called and
                    // the adapter keeps whatever it showed before.
                    constrcutWorkerTypeNumAnalysisListAdapter.refreshData(workerTypeNumStatisticsBeans, maxWorkCount);
                }

            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getScheduleInfoBy"))) {
            if (StringUtils.isNotBlank(responseDataString)) {
                // A non-blank body that parses to an empty list swaps the list for the no-data
                // layout.
                progressBeanDateList = JSON.parseArray(responseDataString, getScheduleInfoBean.class);
                if (progressBeanDateList != null && progressBeanDateList.size() > 0) {
                    projectprogressrecyclerView.setVisibility(View.VISIBLE);
                    projectprogressNodatalayout.setVisibility(View.GONE);
                } else {
                    projectprogressrecyclerView.setVisibility(View.GONE);
                    projectprogressNodatalayout.setVisibility(View.VISIBLE);
                }
                constructProjectOverProgressAdapter.refreshData(progressBeanDateList);
            }
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-project/getProjectKanBanDataBy/501?projectSn=" + AppUtility.getInnerProjectId()), url)) {
            // The outer object's data field holds the summary as a Java-escaped JSON string, so it
            // is unescaped (for example \" back to ") and parsed a second time.
            ProjectKanBanDataCountInfoBean kanBanDataCountInfoBean = JSON.parseObject(responseDataString, ProjectKanBanDataCountInfoBean.class);
            if (kanBanDataCountInfoBean != null) {
                ProjectKanBanChatSummaryBean chatSummaryBean = JSON.parseObject(StringEscapeUtils.unescapeJava(kanBanDataCountInfoBean.getData()), ProjectKanBanChatSummaryBean.class);
                if (chatSummaryBean != null) {
                    // Writes the total, plan, done and change totals into the four summary figures
                    // whose titles and units initTitle set.
                    tvItemcount.setText(chatSummaryBean.getTotal());
                    tvScaleconstruction.setText(chatSummaryBean.getPlan());
                    tvContractamount.setText(chatSummaryBean.getDone());
                    tvAlter.setText(chatSummaryBean.getChangeTotal());
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/getMechanicalStatisticsBy"))) {
            // Same scale search as the team branch, using each device type's count.
            if (StringUtils.isNotBlank(responseDataString)) {
                if (StringUtils.isNotBlank(responseDataString)) {
                    float maxWorkCount = 0;
                    String largest = "0";
                    List<String> newWorkerCount = new ArrayList<String>();
                    deviceTypeStatisticsChartLineBeans = JSON.parseArray(responseDataString, getMechanicalStatisticsInfoBean.class);
                    if (deviceTypeStatisticsChartLineBeans != null && deviceTypeStatisticsChartLineBeans.size() > 0) {
                        newWorkerCount = getDeviceAnalysisList(deviceTypeStatisticsChartLineBeans);
                        for (int i = 0; i < newWorkerCount.size(); i++) {
                            int compare = AppUtility.getIntMoney(ArithUtils.mul(largest, "10", 1));
                            int beCompare = AppUtility.getIntMoney(ArithUtils.mul(newWorkerCount.get(i), "10", 1));
                            if (beCompare - compare > 0) {
                                largest = newWorkerCount.get(i);
                            }
                        }
                        maxWorkCount = Float.parseFloat(largest);
                        // Bars are scaled against the largest device count found in the loop
                        // above.
                        constrcutdeviceTypeAnalysisListAdapter.refreshData(deviceTypeStatisticsChartLineBeans, maxWorkCount);
                    } else {
                        devicetypeNodatalayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    devicetypeNodatalayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A failed request only stops the refresh spinner; every section keeps its previous content.
     */
    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        if (parentLayout == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {
    }


    /**
     * Records whether the fragment is currently shown to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null, which makes every late network callback
        // return at its parentLayout check.
        unbinder.unbind();
    }

    @Override
    public void onError(String url, Response response) {
        // Same handling as onFail: the view is left unchanged and only the spinner is stopped when
        // a refresh is pending.
        if (parentLayout == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    /**
     * 初始化颜色
     */
    private void initPointColor() {
        // ARGB colour ints for the legend points; the three "finished" points share one value
        // across the patrol, quality and safety sections.
        CommonUtils.setPoinColor(pointKeepwatchFinished, 0xff1e88e5);
        CommonUtils.setPoinColor(pointKeepwatchRectification, 0xff7452f2);

        CommonUtils.setPoinColor(pointInqualityFinished, 0xff1e88e5);
        CommonUtils.setPoinColor(pointInqualityRectification, 0xff999999);

        CommonUtils.setPoinColor(pointInsafeFinished, 0xff1e88e5);
        CommonUtils.setPoinColor(pointInsafeRectification, 0xff999999);

        // Gives tvView11 and tvView21 filled backgrounds with a corner radius of 4.
        AppUtility.setGradientDrawableWithRadius(tvView11, "#1CD1A1", 4);

        AppUtility.setGradientDrawableWithRadius(tvView21, "#FECA57", 4);
    }

    /**
     * Each "more" link is gated by its own permission code; without it a toast is shown and the
     * method returns before any preference is written or any screen is opened.
     */
    @OnClick({R.id.inquality_titlemore, R.id.insafe_titlemore, R.id.keepwatch_titlemore, R.id.devicetype_titlemore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inquality_titlemore:
                if (!PermissionJugeUtils.isContains("1-0-500-200")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                // The issue type is stored before launching the activity, since quality and safety
                // open the same screen and differ only by this stored value.
                PrefPutDataSourceUtilits.putIssuseQuestionType(0);
                IntentUtil.get().goActivity(getActivity(), ConstructInspectMainActivity.class);
                break;
            case R.id.insafe_titlemore:
                if (!PermissionJugeUtils.isContains("1-0-600-200")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                PrefPutDataSourceUtilits.putIssuseQuestionType(1);
                IntentUtil.get().goActivity(getActivity(), ConstructInspectMainActivity.class);
                break;
            case R.id.keepwatch_titlemore:
                if (!PermissionJugeUtils.isContains("1-0-600-300")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                // The patrol link needs only the permission check; no preference is written before
                // the activity starts.
                IntentUtil.get().goActivity(getActivity(), KeepWatchListActivity.class);
                break;
            case R.id.devicetype_titlemore:
                if (!PermissionJugeUtils.isContains("1-0-600-400")) {
                    AppUtility.showVipInfoToast("暂无模块权限!");
                    return;
                }
                IntentUtil.get().goActivity(getActivity(), MainMachineManageMentActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Returns one converted string per team, in list order, for the scale search in onSuccess.
     */
    public List<String> getIssuseAnalysisList(List<teamWorkerStatisticsTopNBean> teamWorkerStatisticsChartLineBeanList) {
        List<String> stringList = new ArrayList<String>();
        for (teamWorkerStatisticsTopNBean stringData : teamWorkerStatisticsChartLineBeanList) {
            stringList.add(CommonUtils.getQuestionAnalysisData("" + stringData.getWorkerCount()));
        }
        return stringList;
    }

    /**
     * Returns one converted string per device type, in list order, taken from each bean's count.
     */
    public List<String> getDeviceAnalysisList(List<getMechanicalStatisticsInfoBean> deviceTypeStatisticsChartLineBeans) {
        List<String> stringList = new ArrayList<String>();
        for (getMechanicalStatisticsInfoBean stringData : deviceTypeStatisticsChartLineBeans) {
            stringList.add(CommonUtils.getQuestionAnalysisData("" + stringData.getCount()));
        }
        return stringList;
    }

    /**
     * Returns two entries per bean, on-site then off-site, so n worker types give a list of 2n
     * values.
     */
    public List<String> getWorkerTypeAnalysisList(List<WorkerTypeNumStatisticsBean> workerTypeNumStatisticsBeans) {
        List<String> stringList = new ArrayList<String>();
        for (WorkerTypeNumStatisticsBean stringData : workerTypeNumStatisticsBeans) {
            stringList.add(CommonUtils.getQuestionAnalysisData("" + stringData.getWorkerInCount()));
            stringList.add(CommonUtils.getQuestionAnalysisData("" + stringData.getWorkerOutCount()));
        }
        return stringList;
    }


    /**
     * -1 按 0 处理
     */
    public int getCurrentValue(int x) {
        // Only -1 is mapped; any other value, including other negatives such as -2, is returned
        // unchanged.
        return -1 == x ? 0 : x;
    }

}
