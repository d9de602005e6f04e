/*
 * Shows one enterprise's operating-state dashboard in six sections: a group-output pie chart,
 * recent successful projects, project distribution, business analysis, output-value analysis and
 * early warnings. onCreate binds the views, and initTitleData creates an empty list, adapter and
 * listener set for each list section. initDataSource then calls HttpUtils.postRequest for six URLs
 * that differ only in the numeric code after getErpKanBanDataBy (201 to 206), each with the same
 * erpSn query. Every response comes back through onSuccess, which rebuilds each URL and compares
 * it with the reported one to choose the section to fill. scoreType selects the distribution
 * metric, and isRefresh decides whether callbacks stop the swipe-refresh indicator.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

import android.graphics.Color;
import android.os.Bundle;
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
import com.github.florent37.viewtooltip.ViewTooltip;
import com.github.mikephil.charting.charts.PieChart;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.KanBanProjectStatusBean;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationInnerBusinessAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationInnerBusinessAnalysisInData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationInnerInValueAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationStateInGroupOutputData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationStateInProjectDistributionData;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanRegionalAnalysisData;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.chart.PieChart.PieChartManager;
import com.ixnorio.cykjapp.view.SegmentControlView;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class ConstructEnterpriseOpeatingStateAnalysisActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.toplayout)
    LinearLayout toplayout;
    @BindView(R.id.img_default_tip)
    ImageView imgDefaultTip;
    @BindView(R.id.tv_nodata_tips)
    TextView tvNodataTips;
    @BindView(R.id.earlywarning_nodatalayout)
    RelativeLayout earlywarningNodatalayout;
    @BindView(R.id.projectstate_nodatalayout)
    RelativeLayout projectstateNodatalayout;
    @BindView(R.id.tv_groupoutput_num)
    TextView tvGroupoutputNum;
    @BindView(R.id.point_finished_groupoutput)
    ImageView pointFinishedGroupoutput;
    @BindView(R.id.tv_finished_groupoutput)
    TextView tvFinishedGroupoutput;
    @BindView(R.id.point_surplus_groupoutput)
    ImageView pointSurplusGroupoutput;
    @BindView(R.id.tv_surplus_groupoutput)
    TextView tvSurplusGroupoutput;
    @BindView(R.id.pie_groupoutput)
    PieChart pieGroupoutput;
    @BindView(R.id.pie_layout)
    RelativeLayout pieLayout;
    @BindView(R.id.groupoutput_title)
    TextView groupoutputTitle;
    @BindView(R.id.groupoutput_yeartitle1)
    TextView groupoutputYeartitle1;
    @BindView(R.id.projectstate_title)
    TextView projectstateTitle;
    @BindView(R.id.projectdistribution_title)
    TextView projectdistributionTitle;
    @BindView(R.id.groupoutput_yeartitle)
    TextView groupoutputYeartitle;
    @BindView(R.id.recycler_projectstate_count)
    SwipeRecyclerView recyclerProjectstateCount;
    /**
     * Starts as the list handed to the adapter's constructor; the 204 handler reassigns the field
     * to each newly parsed list and passes that list to refreshData.
     */
    private List<ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData> recentSuccessfulInDataBeanList;
    /**
     * The field has the same simple name as its class; Java reads the name after new as the type
     * and reads it as the field where it is used as a value, as in the refreshData call in
     * onSuccess.
     */
    private ConstructEnterPriseRecentSuccessfulProjectsAdapter ConstructEnterPriseRecentSuccessfulProjectsAdapter;

    @BindView(R.id.segmentControlView_projectdistribution)
    SegmentControlView segmentControlViewProjectdistribution;
    @BindView(R.id.recycler_projectdistribution_count)
    SwipeRecyclerView recyclerProjectdistributionCount;
    /**
     * Cleared by initDataSource before each reload and replaced by the list parsed in the 203
     * handler.
     */
    private List<ProjectEnterPriseOperationStateInProjectDistributionData> topBeanList;
    /**
     * Built with 0 and the initial scoreType, then given the parsed list, the computed maximum and
     * the current scoreType on each 203 response.
     */
    private ConstructEnterpriseProjectDistributionAdapter topAdapter;
    @BindView(R.id.recycler_earlywarning_count)
    SwipeRecyclerView recyclerEarlywarningCount;
    @BindView(R.id.projectdistribution_nodatalayout)
    RelativeLayout projectdistributionNodatalayout;

    @BindView(R.id.line_businessanalysis)
    LinearLayout lineBusinessanalysis;
    @BindView(R.id.tv_view11_businessanalysis)
    TextView tvView11Businessanalysis;
    @BindView(R.id.tv_view21_businessanalysis)
    TextView tvView21Businessanalysis;
    @BindView(R.id.tv_view31_businessanalysis)
    TextView tvView31Businessanalysis;
    @BindView(R.id.tv_view41_businessanalysis)
    TextView tvView41Businessanalysis;
    @BindView(R.id.rcv_businessanalysis_list)
    SwipeRecyclerView rcvBusinessanalysisList;
    /**
     * Replaced by each parsed 202 list; the item-click tooltip reads the adapter's getData()
     * rather than this field.
     */
    private List<ProjectEnterPriseOperationInnerBusinessAnalysisInData> businessAnalysisBeans;
    private ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter constrcutBusinessAnalysisNumInnerAnalysisListAdapter;

    @BindView(R.id.line_outputvalue)
    LinearLayout lineOutputvalue;
    @BindView(R.id.tv_view11_outputvalue)
    TextView tvView11Outputvalue;
    @BindView(R.id.tv_view21_outputvalue)
    TextView tvView21Outputvalue;
    @BindView(R.id.rcv_outputvalue_list)
    SwipeRecyclerView rcvOutputvalueList;
    /**
     * Replaced by each parsed 205 list; like the business list, its click listener reads from the
     * adapter.
     */
    private List<ProjectEnterPriseOperationInnerInValueAnalysisData> vlueAnalysisNumStatisticsBeans;
    private ConstrcutValuesAnalysisNumInnerAnalysisListAdapter constrcutValuesAnalysisNumInnerAnalysisListAdapter;

    /**
     * Read when the 203 response arrives, not when it is requested, so the maximum is computed
     * over whichever metric is selected at that moment.
     */
    private int scoreType = 0; //0：项目数 1:合同额

    private ConstructEnterpriseEarlyWarningAdapter earlyWarmingAdapter;
    /**
     * Replaced by each parsed 206 list before it is handed to earlyWarmingAdapter.
     */
    private List<ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData> earlyWarmingBeanList;

    @BindView(R.id.businessanalysis_title)
    TextView businessanalysisTitle;
    @BindView(R.id.businessanalysis_yeartitle)
    TextView businessanalysisYeartitle;
    @BindView(R.id.outputvalue_yeartitle)
    TextView outputvalueYeartitle;

    @BindView(R.id.outputvalue_title)
    TextView outputvalueTitle;
    @BindView(R.id.earlywarning_title)
    TextView earlywarningTitle;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set to true only by the swipe listener and not reset anywhere in this class, so after the
     * first pull every later callback also calls setRefreshing(false).
     */
    private boolean isRefresh;

    /**
     * The layout must be set before ButterKnife.bind, and bind must finish before initView,
     * because initView dereferences the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityanalysis_enterpriseoperating_statestatistics);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * initTitleData runs before initDataSource so every adapter exists before any response handler
     * calls refreshData on it.
     */
    private void initView() {
        tvTitleCenter.setText("经营状态");
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());//Activity间无缝跳转动画
        initTitleData();
        setFakeBoldsText();
        initDataSource();
    }

    /*
     * 设置字体粗体
     * */
    public void setFakeBoldsText() {
        // Bolds the screen title, each section title and the percentage text inside the pie chart.
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        CommonUtils.setFakeBoldsText(groupoutputTitle);
        CommonUtils.setFakeBoldsText(projectstateTitle);
        CommonUtils.setFakeBoldsText(projectdistributionTitle);
        CommonUtils.setFakeBoldsText(businessanalysisTitle);
        CommonUtils.setFakeBoldsText(outputvalueTitle);
        CommonUtils.setFakeBoldsText(earlywarningTitle);
        CommonUtils.setFakeBoldsText(tvGroupoutputNum);
    }


    /*
     *加载数据源
     * */
    public void initDataSource() {
        // Only this list is cleared here; the other sections keep their contents until their own
        // responses replace them.
        if (topBeanList != null) {
            topBeanList.clear();
        }
        // The six calls are independent: onSuccess routes each response by its URL, so no handler
        // relies on another section's result and their order does not matter.
        getGrossGroupoutPutBy();
        getRecentSuccessFulData();
        getProjectDistributionData();
        getBusinessAnalysisnData();
        getValuessAnalysisnData();
        getearlyWarningAnalysisnData();
    }

    /*
     *标题内容的适配器
     * */
    public void initTitleData() {
        // An empty no-data text keeps the pie chart blank until the 201 response draws it.
        pieGroupoutput.setNoDataText("");
        initPointColor();
        // Each list follows the same pattern: nested scrolling off, a vertical
        // LinearLayoutManager, and an adapter built around a fresh empty list.
        recyclerProjectstateCount.setNestedScrollingEnabled(false);
        recentSuccessfulInDataBeanList = new ArrayList<>();
        ConstructEnterPriseRecentSuccessfulProjectsAdapter = new ConstructEnterPriseRecentSuccessfulProjectsAdapter(this, recentSuccessfulInDataBeanList);
        recyclerProjectstateCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerProjectstateCount.setAdapter(ConstructEnterPriseRecentSuccessfulProjectsAdapter);
        topBeanList = new ArrayList<>();
        topAdapter = new ConstructEnterpriseProjectDistributionAdapter(this, topBeanList, 0, scoreType);
        recyclerProjectdistributionCount.setNestedScrollingEnabled(false);
        recyclerProjectdistributionCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerProjectdistributionCount.setAdapter(topAdapter);
        earlyWarmingBeanList = new ArrayList<>();
        earlyWarmingAdapter = new ConstructEnterpriseEarlyWarningAdapter(this, earlyWarmingBeanList);
        recyclerEarlywarningCount.setNestedScrollingEnabled(false);
        recyclerEarlywarningCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerEarlywarningCount.setAdapter(earlyWarmingAdapter);
        businessAnalysisBeans = new ArrayList<>();
        rcvBusinessanalysisList.setNestedScrollingEnabled(false);
        constrcutBusinessAnalysisNumInnerAnalysisListAdapter = new ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter(this,
                businessAnalysisBeans);
        // The business and output-value lists lay their items out horizontally; the other three
        // lists are vertical.
        rcvBusinessanalysisList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvBusinessanalysisList.setOnItemClickListener(new OnItemClickListener() { // 添加ItemClick事件。
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // The index from the click is used directly on the adapter's current data; the
                // size check only guards the empty case.
                List<ProjectEnterPriseOperationInnerBusinessAnalysisInData> businessAnalysisBeans =
                        constrcutBusinessAnalysisNumInnerAnalysisListAdapter.getData();
                if (businessAnalysisBeans != null && businessAnalysisBeans.size() > 0) {
                    // A tooltip view is inflated for each click and filled with the item's name
                    // and its planned output, real output, paid and received amounts.
                    View markerView = getLayoutInflater().inflate(R.layout.layoutanalysis_businessanalysis_teamworkmarkview, null);
                    TextView tvProjectame = (TextView) markerView.findViewById(R.id.tv_projectname);
                    TextView tvValue0 = (TextView) markerView.findViewById(R.id.tv_value0);
                    TextView tvValue1 = (TextView) markerView.findViewById(R.id.tv_value1);
                    TextView tvValue2 = (TextView) markerView.findViewById(R.id.tv_value2);
                    TextView tvValue3 = (TextView) markerView.findViewById(R.id.tv_value3);
                    tvProjectame.setText(businessAnalysisBeans.get(adapterPosition).getName());
                    tvValue0.setText("计划产值：" + businessAnalysisBeans.get(adapterPosition).getPlanedOutput());
                    tvValue1.setText("实际产值：" + businessAnalysisBeans.get(adapterPosition).getRealOutput());
                    tvValue2.setText("已付款：" + businessAnalysisBeans.get(adapterPosition).getPaid());
                    tvValue3.setText("已收款：" + businessAnalysisBeans.get(adapterPosition).getReceived());
                    // The tooltip is anchored to the tvView21Businessanalysis legend view, not to
                    // the clicked item, so it always appears at the same place; it fades in over
                    // 500 ms and hides itself after 1200 ms.
                    ViewTooltip
                            .on(ConstructEnterpriseOpeatingStateAnalysisActivity.this, tvView21Businessanalysis)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(markerView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();
                }

            }


        });
        rcvBusinessanalysisList.setAdapter(constrcutBusinessAnalysisNumInnerAnalysisListAdapter);
        vlueAnalysisNumStatisticsBeans = new ArrayList<>();
        rcvOutputvalueList.setNestedScrollingEnabled(false);
        constrcutValuesAnalysisNumInnerAnalysisListAdapter = new ConstrcutValuesAnalysisNumInnerAnalysisListAdapter(this,
                vlueAnalysisNumStatisticsBeans);
        rcvOutputvalueList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvOutputvalueList.setOnItemClickListener(new OnItemClickListener() { // 添加ItemClick事件。
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // Reads the output-value adapter's data at the clicked index, using the same
                // layout as the business tooltip.
                List<ProjectEnterPriseOperationInnerInValueAnalysisData> vlueAnalysisNumStatisticsBeans =
                        constrcutValuesAnalysisNumInnerAnalysisListAdapter.getData();
                if (vlueAnalysisNumStatisticsBeans != null && vlueAnalysisNumStatisticsBeans.size() > 0) {
                    View markerView = getLayoutInflater().inflate(R.layout.layoutanalysis_businessanalysis_teamworkmarkview, null);
                    TextView tvProjectame = (TextView) markerView.findViewById(R.id.tv_projectname);
                    TextView tvValue0 = (TextView) markerView.findViewById(R.id.tv_value0);
                    TextView tvValue1 = (TextView) markerView.findViewById(R.id.tv_value1);
                    TextView tvValue2 = (TextView) markerView.findViewById(R.id.tv_value2);
                    TextView tvValue3 = (TextView) markerView.findViewById(R.id.tv_value3);
                    // Output-value items carry only planned and real output, so the two lower rows
                    // of the shared layout are hidden and the title row shows the month.
                    tvValue2.setVisibility(View.GONE);
                    tvValue3.setVisibility(View.GONE);
                    tvProjectame.setText(vlueAnalysisNumStatisticsBeans.get(adapterPosition).getMonth());
                    tvValue0.setText("计划产值：" + vlueAnalysisNumStatisticsBeans.get(adapterPosition).getPlanedOutput());
                    tvValue1.setText("实际产值：" + vlueAnalysisNumStatisticsBeans.get(adapterPosition).getRealOutput());
                    // Anchored to the first output-value legend view, with the same alignment,
                    // timing and colours as the business tooltip.
                    ViewTooltip
                            .on(ConstructEnterpriseOpeatingStateAnalysisActivity.this, tvView11Outputvalue)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(markerView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();
                }

            }
        });
        rcvOutputvalueList.setAdapter(constrcutValuesAnalysisNumInnerAnalysisListAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before reloading so the callbacks for this round close the
                // refresh indicator.
                isRefresh = true;
                initDataSource();
            }
        });
        segmentControlViewProjectdistribution.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int segmentIndex) {

                // scoreType is set before the 203 request so the handler picks the matching field
                // when computing the maximum; segment indexes other than 0 and 1 change nothing.
                switch (segmentIndex) {
                    case 0:
                        scoreType = 0;
                        getProjectDistributionData();
                        break;
                    case 1:
                        scoreType = 1;
                        getProjectDistributionData();
                        break;

                }
            }
        });
    }

    /*
     * 设置颜色
     * */
    private void initPointColor() {
        // Fills the four business legend chips, the two pie legend dots and the two output-value
        // legend chips with fixed colours.
        AppUtility.setGradientDrawableWithRadius(tvView11Businessanalysis, "#8BC34A", 4);
        AppUtility.setGradientDrawableWithRadius(tvView21Businessanalysis, "#FFEB3B", 4);
        AppUtility.setGradientDrawableWithRadius(tvView31Businessanalysis, "#2196F3", 4);
        AppUtility.setGradientDrawableWithRadius(tvView41Businessanalysis, "#FF5722", 4);
        CommonUtils.setPoinColor(pointFinishedGroupoutput, 0xFFFFA400);
        CommonUtils.setPoinColor(pointSurplusGroupoutput, 0xFF2CA2ED);
        AppUtility.setGradientDrawableWithRadius(tvView11Outputvalue, "#1CD1A1", 4);
        AppUtility.setGradientDrawableWithRadius(tvView21Outputvalue, "#FECA57", 4);
    }

    /*
     * 获取集团产值的数据
     * */
    public void getGrossGroupoutPutBy() {
        // Group output, code 201; onSuccess must build exactly the same string for the response to
        // be routed to its branch.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/201?erpSn=" +
                AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /*
     * 获取最近成功项目的数据
     * */
    public void getRecentSuccessFulData() {
        // Recent successful projects, code 204, routed by the same exact URL match.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/204?erpSn=" +
                AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /*
     * 获取项目分布的数据
     * */
    public void getProjectDistributionData() {
        // Project distribution, code 203; called again on each segment change as well as by
        // initDataSource.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/203?erpSn=" +
                AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /*
     * 经营分析的数据
     * */
    public void getBusinessAnalysisnData() {
        // Business analysis, code 202.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/202?erpSn=" +
                AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /*
     * 产值分析的数据
     * */
    public void getValuessAnalysisnData() {
        // Output-value analysis, code 205.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/205?erpSn=" +
                AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /*
     * 预警的数据
     * */
    public void getearlyWarningAnalysisnData() {
        // Early warning, code 206.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/206?erpSn=" +
                AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * Only the return layout is bound to this handler, and it closes the screen.
     */
    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        if (view.getId() == R.id.return_layout) {
            finish();
        }
    }

    /**
     * Stops the refresh indicator before routing. Each branch recomputes its URL with the current
     * AppUtility.getInnerCommantId(); if that value changed after the request was sent, no branch
     * matches and the response is ignored, as is any other URL.
     */
    @Override
    public void onSuccess(String url, String result) {

        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }

        /*
         *集团产值的数据
         * */
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/201?erpSn=" +
                AppUtility.getInnerCommantId()), url)) {
            // The 201 envelope uses a different bean class than the other sections; its getData()
            // is a JSON string that is unescaped with StringEscapeUtils.unescapeJava and parsed a
            // second time.
            ProjectKanBanRegionalAnalysisData kanBanProjectStatusBean = JSON.parseObject(result, ProjectKanBanRegionalAnalysisData.class);
            // These "0" defaults are what the legend shows when the envelope or its inner data
            // fails to parse.
            String complete = "0";
            String surplus = "0";
            if (kanBanProjectStatusBean != null) {
                ProjectEnterPriseOperationStateInGroupOutputData groupOutputData =
                        JSON.parseObject(StringEscapeUtils.unescapeJava(kanBanProjectStatusBean.getData()),
                        ProjectEnterPriseOperationStateInGroupOutputData.class);
                if (groupOutputData != null) {
                    groupoutputYeartitle.setText(groupOutputData.getYear() + "年");
                    groupoutputYeartitle1.setText(groupOutputData.getTarget());
                    // The integer forms are used only to feed the chart and to test the target;
                    // the legend text uses the server strings unchanged.
                    int completeint = AppUtility.getIntMoney(groupOutputData.getFinished());//完成额
                    int surplusint = AppUtility.getIntMoney(groupOutputData.getSurplus());//剩余额
                    int targetint = AppUtility.getIntMoney(groupOutputData.getTarget());//目标额

                    complete = groupOutputData.getFinished();
                    surplus = groupOutputData.getSurplus();
                    // The two-slice chart of finished and surplus is drawn only when the target
                    // converts to a positive int; otherwise the no-data chart is shown.
                    if (Integer.valueOf(targetint) > 0) {
                        List<Float> floatList = new ArrayList<>();
                        floatList.add((float) completeint);
                        floatList.add((float) surplusint);
                        new PieChartManager(pieGroupoutput).setPiePriseOperationStateChart(floatList);
                    } else {
                        new PieChartManager(pieGroupoutput).setPieNODataChart();
                    }
                    // The percentage is the server's finishRate shown as sent, not computed from
                    // the finished and target amounts.
                    tvGroupoutputNum.setText(groupOutputData.getFinishRate() + "%");
                } else {
                    tvGroupoutputNum.setText("0%");
                    new PieChartManager(pieGroupoutput).setPieNODataChart();
                }
            } else {
                tvGroupoutputNum.setText("0%");
                new PieChartManager(pieGroupoutput).setPieNODataChart();
            }

            if (this != null) {
                // The legend always gets text: either the finished and surplus strings from the
                // response or the "0" defaults, followed by the 亿 suffix.
                tvFinishedGroupoutput.setText("完成额:" + complete + "亿");
                tvSurplusGroupoutput.setText("剩余额:" + surplus + "亿");
            }

        }

        /*
         * 最近成功项目的数据
         * */
        else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/204?erpSn=" +
                AppUtility.getInnerCommantId()), url)) {
            // If the envelope is null, nothing in this section changes, including its visibility.
            KanBanProjectStatusBean kanBanProjectStatusBean = JSON.parseObject(result, KanBanProjectStatusBean.class);
            if (kanBanProjectStatusBean != null) {
                recentSuccessfulInDataBeanList = JSON.parseArray(StringEscapeUtils.unescapeJava(kanBanProjectStatusBean.getData()),
                        ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData.class);
                // An empty or null list hides the recycler and shows the no-data layout; the
                // adapter is refreshed in both cases.
                if (recentSuccessfulInDataBeanList != null && recentSuccessfulInDataBeanList.size() > 0) {
                    recyclerProjectstateCount.setVisibility(View.VISIBLE);
                    projectstateNodatalayout.setVisibility(View.GONE);
                } else {
                    recyclerProjectstateCount.setVisibility(View.GONE);
                    projectstateNodatalayout.setVisibility(View.VISIBLE);
                }
                ConstructEnterPriseRecentSuccessfulProjectsAdapter.refreshData(recentSuccessfulInDataBeanList);
            }

        }
        /*
         *经营分析的数据
         * */
        else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/202?erpSn=" +
                AppUtility.getInnerCommantId()), url)) {
            // Business analysis is parsed in two stages: the outer data gives the year and a list
            // string, which is parsed again into items.
            KanBanProjectStatusBean kanBanProjectStatusBean = JSON.parseObject(result, KanBanProjectStatusBean.class);
            if (kanBanProjectStatusBean != null) {
                ProjectEnterPriseOperationInnerBusinessAnalysisData enterPriseOperationStateInBusinessAnalysisData
                        = JSON.parseObject(StringEscapeUtils.unescapeJava(kanBanProjectStatusBean.getData()),
                        ProjectEnterPriseOperationInnerBusinessAnalysisData.class);
                if (enterPriseOperationStateInBusinessAnalysisData != null) {
                    businessanalysisYeartitle.setText(enterPriseOperationStateInBusinessAnalysisData.getYear() + "年");
                    if (enterPriseOperationStateInBusinessAnalysisData.getList() != null) {
                        List<String> businessAnalysisAmounts = new ArrayList<>();
                        businessAnalysisBeans = JSON.parseArray(enterPriseOperationStateInBusinessAnalysisData.getList(),
                                ProjectEnterPriseOperationInnerBusinessAnalysisInData.class);
                        if (businessAnalysisBeans != null && businessAnalysisBeans.size() > 0) {
                            // Each item adds four amounts to one flat list, so the maximum is
                            // taken across all four measures of all items.
                            businessAnalysisAmounts = getProjectEnterPriseOperationList(businessAnalysisBeans);
                            if (businessAnalysisAmounts != null && businessAnalysisAmounts.size() > 0) {
                                // Running maximum: each amount is multiplied by 10 with
                                // ArithUtils.mul, converted with getIntMoney and compared with the
                                // current maximum treated the same way. It replaces data only when
                                // strictly greater, so ties keep the earlier value and data stays
                                // "0" if nothing converts above zero. For amounts "1.2", "3.4",
                                // "3.4" data becomes "1.2" and then "3.4".
                                String data = "0";
                                for (int i = 0; i < businessAnalysisAmounts.size(); i++) {
                                    int scaledMax = AppUtility.getIntMoney(ArithUtils.mul(data, "10", 1));
                                    int scaledValue = AppUtility.getIntMoney(ArithUtils.mul(businessAnalysisAmounts.get(i), "10", 1));
                                    if (scaledValue - scaledMax > 0) {
                                        data = businessAnalysisAmounts.get(i);
                                    }
                                }
                                // The adapter receives the maximum times 1.4 as its scale, e.g.
                                // 3.4 × 1.4. When the parsed list is null or empty, refreshData is
                                // not called and the adapter keeps its previous items.
                                constrcutBusinessAnalysisNumInnerAnalysisListAdapter.refreshData(businessAnalysisBeans,
                                        Float.parseFloat(ArithUtils.mul(data, "1.4", 0)));

                            }

                        }

                    }
                }
            }

        }
        /*
         * 产值分析的数据
         * */
        else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/205?erpSn=" +
                AppUtility.getInnerCommantId()), url)) {
            // The 205 payload reuses the business-analysis outer bean for its year and list
            // string, but parses the items as output-value data.
            KanBanProjectStatusBean kanBanProjectStatusBean = JSON.parseObject(result, KanBanProjectStatusBean.class);
            if (kanBanProjectStatusBean != null) {
                ProjectEnterPriseOperationInnerBusinessAnalysisData enterPriseOperationStateInBusinessAnalysisData
                        = JSON.parseObject(StringEscapeUtils.unescapeJava(kanBanProjectStatusBean.getData()),
                        ProjectEnterPriseOperationInnerBusinessAnalysisData.class);
                if (enterPriseOperationStateInBusinessAnalysisData != null) {
                    outputvalueYeartitle.setText(enterPriseOperationStateInBusinessAnalysisData.getYear() + "年");
                    if (enterPriseOperationStateInBusinessAnalysisData.getList() != null) {
                        List<String> projectEnterPriseValuesListData = new ArrayList<>();
                        vlueAnalysisNumStatisticsBeans = JSON.parseArray(enterPriseOperationStateInBusinessAnalysisData.getList(),
                                ProjectEnterPriseOperationInnerInValueAnalysisData.class);
                        if (vlueAnalysisNumStatisticsBeans != null && vlueAnalysisNumStatisticsBeans.size() > 0) {
                            projectEnterPriseValuesListData = getProjectEnterPriseValuesList(vlueAnalysisNumStatisticsBeans);
                            if (projectEnterPriseValuesListData != null && projectEnterPriseValuesListData.size() > 0) {
                                // Same running-maximum rule as the business section, over two
                                // amounts per month, planned and real.
                                String data = "0";
                                for (int i = 0; i < projectEnterPriseValuesListData.size(); i++) {
                                    int scaledMax = AppUtility.getIntMoney(ArithUtils.mul(data, "10", 1));
                                    int scaledValue = AppUtility.getIntMoney(ArithUtils.mul(projectEnterPriseValuesListData.get(i), "10", 1));
                                    if (scaledValue - scaledMax > 0) {
                                        data = projectEnterPriseValuesListData.get(i);
                                    }
                                }
                                // This section scales by 1.3 instead of 1.4; a maximum of 3.4
                                // gives 3.4 × 1.3 as the value passed to the adapter.
                                constrcutValuesAnalysisNumInnerAnalysisListAdapter.refreshData(vlueAnalysisNumStatisticsBeans,
                                        Float.parseFloat(ArithUtils.mul(data, "1.3", 0)));

                            }

                        }

                    }
                }
            }

        }
        /*
         * 项目分布的数据
         * */
        else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/203?erpSn=" +
                AppUtility.getInnerCommantId()), url)) {
            // Distribution items come straight from the unescaped data string, with no nested list
            // string.
            KanBanProjectStatusBean kanBanProjectStatusBean = JSON.parseObject(result, KanBanProjectStatusBean.class);
            if (kanBanProjectStatusBean != null) {
                topBeanList = JSON.parseArray(StringEscapeUtils.unescapeJava(kanBanProjectStatusBean.getData()),
                        ProjectEnterPriseOperationStateInProjectDistributionData.class);

                if (topBeanList != null && topBeanList.size() > 0) {
                    recyclerProjectdistributionCount.setVisibility(View.VISIBLE);
                    projectdistributionNodatalayout.setVisibility(View.GONE);
                } else {
                    recyclerProjectdistributionCount.setVisibility(View.GONE);
                    projectdistributionNodatalayout.setVisibility(View.VISIBLE);
                }
                // complete starts at 0 and becomes the largest converted project count or contract
                // amount, depending on scoreType. If getIntMoney returns 5, 12 and 8 for the
                // items, complete ends as 12; a null list leaves it at 0.
                int complete = 0;
                if (topBeanList != null) {
                    for (ProjectEnterPriseOperationStateInProjectDistributionData p : topBeanList) {
                        complete = Math.max(complete, AppUtility.getIntMoney(scoreType == 0 ? p.getProjectCount() : p.getTcv()));
                    }
                }
                topAdapter.refreshData(topBeanList, complete, scoreType);
            }

        }
        /*
         * 预警分析的数据
         * */
        else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/206?erpSn=" +
                AppUtility.getInnerCommantId()), url)) {
            // Early-warning items are parsed and shown with the same empty and no-data handling as
            // the recent-projects list.
            KanBanProjectStatusBean kanBanProjectStatusBean = JSON.parseObject(result, KanBanProjectStatusBean.class);
            if (kanBanProjectStatusBean != null) {
                earlyWarmingBeanList = JSON.parseArray(StringEscapeUtils.unescapeJava(kanBanProjectStatusBean.getData()),
                        ProjectEnterPriseOperationInnerInearlyWarmingAnalysisData.class);
                if (earlyWarmingBeanList != null && earlyWarmingBeanList.size() > 0) {
                    recyclerEarlywarningCount.setVisibility(View.VISIBLE);
                    earlywarningNodatalayout.setVisibility(View.GONE);
                } else {
                    recyclerEarlywarningCount.setVisibility(View.GONE);
                    earlywarningNodatalayout.setVisibility(View.VISIBLE);
                }
                earlyWarmingAdapter.refreshData(earlyWarmingBeanList);
            }

        }
    }

    /**
     * A failed request only stops the indicator; every section keeps what it showed before.
     */
    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * A transport error is handled like onFail: the indicator stops and no section changes.
     */
    @Override
    public void onError(String url, Response response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Required by HttpUtilsInterface; no action is taken when a request starts.
     */
    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Required by HttpUtilsInterface; nothing runs after a request completes.
     */
    @Override
    public void onAfter(String url) {

    }

    /**
     * Produces four strings per item, in the order paid, planned, real, received, each passed
     * through CommonUtils.getQuestionAnalysisData. The "" + concatenation turns a null reference
     * into the text "null". Two items produce eight strings.
     */
    public List<String> getProjectEnterPriseOperationList(List<ProjectEnterPriseOperationInnerBusinessAnalysisInData> businessAnalysisBeans) {
        List<String> list = new ArrayList<>();
        for (ProjectEnterPriseOperationInnerBusinessAnalysisInData p : businessAnalysisBeans) {
            list.add(CommonUtils.getQuestionAnalysisData("" + p.getPaid()));
            list.add(CommonUtils.getQuestionAnalysisData("" + p.getPlanedOutput()));
            list.add(CommonUtils.getQuestionAnalysisData("" + p.getRealOutput()));
            list.add(CommonUtils.getQuestionAnalysisData("" + p.getReceived()));
        }
        return list;
    }

    /**
     * Produces two strings per item, planned then real output, which feed the output-value maximum
     * search.
     */
    public List<String> getProjectEnterPriseValuesList(List<ProjectEnterPriseOperationInnerInValueAnalysisData> valueAnalysisBeans) {
        List<String> list = new ArrayList<>();
        for (ProjectEnterPriseOperationInnerInValueAnalysisData p : valueAnalysisBeans) {
            list.add(CommonUtils.getQuestionAnalysisData("" + p.getPlanedOutput()));
            list.add(CommonUtils.getQuestionAnalysisData("" + p.getRealOutput()));
        }
        return list;
    }
}
