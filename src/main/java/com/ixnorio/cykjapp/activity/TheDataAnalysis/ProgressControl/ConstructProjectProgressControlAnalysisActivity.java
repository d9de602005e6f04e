/*
 * Shows a project's progress dashboard: a pie chart of elapsed versus remaining construction days,
 * a list of schedule entries, an overall progress total, and a horizontal bar list of per-building
 * or basement progress with a tooltip per bar. initTitleData builds the adapters and listeners,
 * then initDataSource fires four requests that share this activity as callback. onSuccess tells
 * the responses apart by URL and fills the matching views. The type field picks which of two board
 * codes the bar list requests, and also decides which response onSuccess accepts for it.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ProgressControl;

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
import com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData.ConstructProjectOverProgressAdapter;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.bean.KanBanProjectStatusBean;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanChatSummaryBean;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanDataCountInfoBean;
import com.ixnorio.cykjapp.model.bean.ProjectMonomerProgressControlsAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectMonomerProgressInnerControlsAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectMonomerProgressInnerTitleAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectOtherInfoInfoBean;
import com.ixnorio.cykjapp.model.bean.getScheduleInfoBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.chart.PieChart.PieChartManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Serves as the HTTP callback for every request it sends, so onSuccess, onFail and onError receive
 * responses for all four endpoints and must route or handle each of them.
 */
public class ConstructProjectProgressControlAnalysisActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.toplayout)
    LinearLayout toplayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.pie_projectschedule)
    PieChart pieProjectschedule;
    @BindView(R.id.projectschedule_title)
    TextView projectscheduleTitle;
    @BindView(R.id.tv_projectschedule_num)
    TextView tvProjectscheduleNum;
    @BindView(R.id.point_projectschedule_finished)
    ImageView pointProjectscheduleFinished;
    @BindView(R.id.tv_projectschedule_finished)
    TextView tvProjectscheduleFinished;
    @BindView(R.id.point_projectschedule_rectification)
    ImageView pointProjectscheduleRectification;
    @BindView(R.id.tv_projectschedule_rectification)
    TextView tvProjectscheduleRectification;

    @BindView(R.id.img_default_tip)
    ImageView imgDefaultTip;
    @BindView(R.id.tv_nodata_tips)
    TextView tvNodataTips;
    @BindView(R.id.projectprogress_nodatalayout)
    RelativeLayout projectprogressNodatalayout;
    @BindView(R.id.projectprogressrecycler_view)
    SwipeRecyclerView projectprogressrecyclerView;
    @BindView(R.id.daylayout)
    LinearLayout daylayout;
    @BindView(R.id.tv_rate)
    TextView overallrateTitle;
    @BindView(R.id.overallprogress_title)
    TextView overallprogressTitle;
    @BindView(R.id.overallprogress_total)
    TextView overallprogressTotal;
    @BindView(R.id.progresstitle_layout)
    RelativeLayout progresstitleLayout;
    @BindView(R.id.floorsection)
    TextView floorSection;
    @BindView(R.id.rcv_workertypeanalysis_list)
    SwipeRecyclerView rcvWorkertypeanalysisList;
    @BindView(R.id.workertypeanalysis2_title)
    TextView swichTxt;
    @BindView(R.id.workertypeanalysis_title)
    TextView workertypeanalysisTitle;
    @BindView(R.id.workertypeanalysis_unit)
    TextView floorUnitTxt;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_custom1)
    TextView tvCustom1;
    @BindView(R.id.tv_custom2)
    TextView tvCustom2;
    @BindView(R.id.tv_custom3)
    TextView tvCustom3;
    @BindView(R.id.tv_custom4)
    TextView tvCustom4;
    @BindView(R.id.tv_custom5)
    TextView tvCustom5;
    @BindView(R.id.tv_custom6)
    TextView tvCustom6;
    @BindView(R.id.tv_custom7)
    TextView tvCustom7;
    @BindView(R.id.line_desc1)
    LinearLayout lineDesc1;
    @BindView(R.id.line_desc2)
    LinearLayout lineDesc2;
    @BindView(R.id.tv_view11)
    TextView tvView11;
    @BindView(R.id.tv_view21)
    TextView tvView21;
    @BindView(R.id.tv_view31)
    TextView tvView31;
    @BindView(R.id.tv_view41)
    TextView tvView41;
    @BindView(R.id.tv_view51)
    TextView tvView51;
    @BindView(R.id.tv_view61)
    TextView tvView61;
    @BindView(R.id.tv_view71)
    TextView tvView71;
    @BindView(R.id.tv_view81)
    TextView tvView81;
    @BindView(R.id.tv_view91)
    TextView tvView91;
    @BindView(R.id.projectschedule_total)
    TextView projectscheduleTotal;
    @BindView(R.id.tv_center)
    TextView tvCenterMarkView;


    /**
     * Rows for the bar list, one per building or section, each with nine numeric columns. It is
     * replaced (not mutated) on each response and handed to the adapter.
     */
    private List<ProjectMonomerProgressInnerControlsAnalysisData> monomerProgressList;//单体进度数据


    /**
     * 列表宽度（屏幕宽度/1.30）
     */
    private int LIEWIDTH;
    /**
     * 列表宽度的一半
     */
    private int WEIGTH;

    /**
     * Replaced by a freshly parsed list on each schedule response. The adapter is refreshed with
     * the new list each time, so this reference and the adapter's data are not kept as one shared
     * object.
     */
    private List<getScheduleInfoBean> progressBeanDateList;//进度数据集合

    private ConstructProjectOverProgressAdapter constructProjectOverProgressAdapter;

    /**
     * Set to true on the first pull-to-refresh and never set back to false. After that, every
     * later success, failure or error also calls setRefreshing(false), which is harmless when the
     * indicator is not showing.
     */
    private boolean isRefresh;

    private ConstrcutMonomerProgressAnalysisListControlAdapter monomerProgressAdapter;

    /**
     * Board code used in the bar-list URL: 602 for building progress, 603 for basement progress.
     * onSuccess rebuilds the URL from the current value to match a response, so a response for the
     * code in use before a switch is ignored.
     */
    private int type = 602;//默认单体
    /**
     * Column headers from the last bar-list response. Index 0 is never read; entries 1 to 9 label
     * columns 1 to 9 both in the header row and in the tooltip.
     */
    private List<ProjectMonomerProgressInnerTitleAnalysisData> monomerProgressTitles;//单体进度表头

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityanalysis_project_progresscontrolstatistics);
        // Binding must happen before initView, because every method it calls dereferences the
        // bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleCenter.setText("进度总览");
        // Data setup runs after the view setup. Responses refresh the adapters created in
        // initTitleData, so those adapters must exist before any request goes out.
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());
        initTitleData();
        setFakeBoldsText();
        initDataSource();
    }

    public void setFakeBoldsText() {
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        CommonUtils.setFakeBoldsText(projectscheduleTitle);
        CommonUtils.setFakeBoldsText(overallprogressTitle);
        CommonUtils.setFakeBoldsText(workertypeanalysisTitle);
    }

    /**
     * Sends all four requests without waiting between them. They can complete in any order, and
     * onSuccess handles each one on its own. A pull-to-refresh calls this again with the current
     * type, so the bar list reloads whichever of building or basement progress is selected.
     */
    public void initDataSource() {
        //整体进度
        getOverallProgressBy();
        //项目信息
        getProjectInfos();
        //项目进度
        getScheduleInfoByData();
        //单体/地下室进度
        getMonomerProgressBy(type);
    }

    public void initTitleData() {
        initPointColor();
        pieProjectschedule.setNoDataText("");
        // Row width for the schedule list is the screen width divided by 1.30, kept as a
        // two-decimal string. For a 1080-pixel screen the string is about "830.77", so LIEWIDTH
        // rounds to 831. WEIGTH halves that string to about 415.39 and rounds to 415.
        String screenWidth = ArithUtils.div(String.valueOf(CommonUtils.getScreenWidth(this)), "1.30", 2);
        LIEWIDTH = Math.round(Float.valueOf(screenWidth));
        WEIGTH = Math.round(Float.valueOf(ArithUtils.div(screenWidth, "2", 2)));
        /*******进度数据 start***********/
        progressBeanDateList = new ArrayList<>();
        // The adapter keeps the initial empty list until the first schedule response calls
        // refreshData.
        constructProjectOverProgressAdapter = new ConstructProjectOverProgressAdapter(this, progressBeanDateList, LIEWIDTH, WEIGTH, 1);
        projectprogressrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list sits inside a scrolling layout, so nested scrolling is turned off and the outer
        // container does the scrolling.
        projectprogressrecyclerView.setHasFixedSize(true);
        projectprogressrecyclerView.setNestedScrollingEnabled(false);
        projectprogressrecyclerView.setAdapter(constructProjectOverProgressAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                initDataSource();//刷新
            }
        });
        /*******进度数据 end***********/



        /**************单体进度  start*********************/

        monomerProgressTitles = new ArrayList<>();
        monomerProgressList = new ArrayList<>();
        rcvWorkertypeanalysisList.setNestedScrollingEnabled(false);
        monomerProgressAdapter = new ConstrcutMonomerProgressAnalysisListControlAdapter(this, monomerProgressList);
        // The bar list scrolls horizontally, with one bar group per building or section.
        rcvWorkertypeanalysisList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvWorkertypeanalysisList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads rows from the adapter rather than the field, so the position always
                // indexes the data the user actually sees.
                List<ProjectMonomerProgressInnerControlsAnalysisData> datas = monomerProgressAdapter.getData();
                if (datas != null && datas.size() > 0) {
                    // Inflated fresh on each click and given no parent. It is used only as the
                    // tooltip's custom content.
                    View teamworkMarkView = getLayoutInflater().inflate(R.layout.layoutanalysis_monomerprogress_teamworkmarkview, null);
                    TextView tv_projectname = (TextView) teamworkMarkView.findViewById(R.id.tv_projectname);
                    TextView tv_value1 = (TextView) teamworkMarkView.findViewById(R.id.tv_value1);
                    TextView tv_value2 = (TextView) teamworkMarkView.findViewById(R.id.tv_value2);
                    TextView tv_value3 = (TextView) teamworkMarkView.findViewById(R.id.tv_value3);
                    TextView tv_value4 = (TextView) teamworkMarkView.findViewById(R.id.tv_value4);
                    TextView tv_value5 = (TextView) teamworkMarkView.findViewById(R.id.tv_value5);
                    TextView tv_value6 = (TextView) teamworkMarkView.findViewById(R.id.tv_value6);
                    TextView tv_value7 = (TextView) teamworkMarkView.findViewById(R.id.tv_value7);
                    TextView tv_value8 = (TextView) teamworkMarkView.findViewById(R.id.tv_value8);
                    TextView tv_value9 = (TextView) teamworkMarkView.findViewById(R.id.tv_value9);
                    // When no headers have been loaded, the labels are skipped and the tooltip
                    // still shows, with the inflated layout's default texts.
                    if (monomerProgressTitles != null && monomerProgressTitles.size() > 0) {
                        tv_projectname.setText("楼栋:" + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCategory()));
                        String col4Label = "自定义3：";
                        String col5Label = "自定义4：";
                        String col6Label = "自定义5：";
                        String col7Label = "自定义6：";
                        String col8Label = "自定义7：";
                        String col9Label = "自定义8：";
                        // Each label uses the header name at the same index plus a colon. It falls
                        // back to a numbered placeholder when the header list is too short or the
                        // name is empty. For example, with five headers, col1Label to col4Label
                        // come from entries 1 to 4, and col5Label to col9Label keep their
                        // placeholders.
                        String col1Label = monomerProgressTitles.size() > 1 ? AppUtility.isEmpty(monomerProgressTitles.get(1).getName()) ? "自定义0：" : monomerProgressTitles.get(1).getName() + ":" : "自定义0：";
                        String col2Label = monomerProgressTitles.size() > 2 ? AppUtility.isEmpty(monomerProgressTitles.get(2).getName()) ? "自定义1：" : monomerProgressTitles.get(2).getName() + ":" : "自定义1：";
                        String col3Label = monomerProgressTitles.size() > 3 ? AppUtility.isEmpty(monomerProgressTitles.get(3).getName()) ? "自定义2：" : monomerProgressTitles.get(3).getName() + ":" : "自定义2：";

                        // Columns 4 to 9 start with their placeholders, declared above, and are
                        // overwritten only when the header list reaches that index.
                        if (monomerProgressTitles.size() > 4) {
                            col4Label = AppUtility.isEmpty(monomerProgressTitles.get(4).getName()) ? "自定义3：" : monomerProgressTitles.get(4).getName() + ":";
                        }
                        if (monomerProgressTitles.size() > 5) {
                            col5Label = AppUtility.isEmpty(monomerProgressTitles.get(5).getName()) ? "自定义4：" : monomerProgressTitles.get(5).getName() + ":";
                        }
                        if (monomerProgressTitles.size() > 6) {
                            col6Label = AppUtility.isEmpty(monomerProgressTitles.get(6).getName()) ? "自定义5：" : monomerProgressTitles.get(6).getName() + ":";
                        }
                        if (monomerProgressTitles.size() > 7) {
                            col7Label = AppUtility.isEmpty(monomerProgressTitles.get(7).getName()) ? "自定义6：" : monomerProgressTitles.get(7).getName() + ":";
                        }
                        if (monomerProgressTitles.size() > 8) {
                            col8Label = AppUtility.isEmpty(monomerProgressTitles.get(8).getName()) ? "自定义7：" : monomerProgressTitles.get(8).getName() + ":";
                        }
                        if (monomerProgressTitles.size() > 9) {
                            col9Label = AppUtility.isEmpty(monomerProgressTitles.get(9).getName()) ? "自定义8：" : monomerProgressTitles.get(9).getName() + ":";
                        }
                        // Values come from the clicked row's col1 to col9 and are formatted by the
                        // shared helper before being appended to their labels.
                        tv_value1.setText(col1Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol1()));
                        tv_value2.setText(col2Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol2()));
                        tv_value3.setText(col3Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol3()));
                        tv_value4.setText(col4Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol4()));
                        tv_value5.setText(col5Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol5()));
                        tv_value6.setText(col6Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol6()));
                        tv_value7.setText(col7Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol7()));
                        tv_value8.setText(col8Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol8()));
                        tv_value9.setText(col9Label + CommonUtils.getMonomerProgressAnalysisData(datas.get(position).getCol9()));
                    }
                    // The tooltip is always anchored to the same center view, not to the tapped
                    // bar. It hides itself 1200 ms after showing and fades in and out over 500 ms.
                    ViewTooltip.on(ConstructProjectProgressControlAnalysisActivity.this, tvCenterMarkView)
                            .align(ViewTooltip.ALIGN.CENTER)
                            .autoHide(true, 1200)
                            .position(ViewTooltip.Position.BOTTOM)
                            .customView(teamworkMarkView)
                            .color(Color.parseColor("#ffffff"))
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .withShadow(false)
                            .show();
                }
            }
        });
        rcvWorkertypeanalysisList.setAdapter(monomerProgressAdapter);


        /**************单体进度 end***********************/



    }

    /**
     * 项目信息
     */
    public void getProjectInfos() {
        // The project id goes into the path here, while the other requests pass it as projectSn.
        // onSuccess matches this one by URL prefix only.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectOtherInfo/" + AppUtility.getInnerProjectId()), null, this, this, true);
    }

    /**
     * 整体进度
     */
    public void getOverallProgressBy() {
        // Board code 601 asks for the overall progress summary. onSuccess matches this exact URL,
        // which it rebuilds with the current project id.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getProjectKanBanDataBy/601?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, true);
    }

    /**
     * 单体进度（602）或地下室进度（603）
     */
    public void getMonomerProgressBy(int order) {
        // The order value goes straight into the path. Callers pass the current type, and
        // onSuccess accepts the response only while that URL equals the one built from the current
        // type.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getProjectKanBanDataBy/" + order + "?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, true);
    }


    /**
     * 项目进度
     */
    public void getScheduleInfoByData() {
        // onSuccess matches this response by URL prefix, so the query string does not affect
        // routing.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getScheduleInfoBy?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }

    /**
     * 初始化点的颜色
     */
    private void initPointColor() {
        // Legend dots for the pie chart: one blue and one grey, paired with the elapsed and
        // remaining text views.
        CommonUtils.setPoinColor(pointProjectscheduleFinished, 0xff1e88e5);
        CommonUtils.setPoinColor(pointProjectscheduleRectification, 0xff999999);

        // Gives each of the nine legend swatches a fixed color with a corner radius of 4.
        AppUtility.setGradientDrawableWithRadius(tvView11, "#1BD1A1", 4);
        AppUtility.setGradientDrawableWithRadius(tvView21, "#2196F3", 4);
        AppUtility.setGradientDrawableWithRadius(tvView31, "#FECA57", 4);
        AppUtility.setGradientDrawableWithRadius(tvView41, "#8E8EFA", 4);
        AppUtility.setGradientDrawableWithRadius(tvView51, "#FFA97A", 4);
        AppUtility.setGradientDrawableWithRadius(tvView61, "#83C6F9", 4);
        AppUtility.setGradientDrawableWithRadius(tvView71, "#fe7d7d", 4);
        AppUtility.setGradientDrawableWithRadius(tvView81, "#6aa1f7", 4);
        AppUtility.setGradientDrawableWithRadius(tvView91, "#ff84cf", 4);
    }

    /**
     * One handler serves two clicks: the back layout closes the screen, and the switch label
     * toggles between building and basement progress.
     */
    @OnClick({R.id.return_layout, R.id.workertypeanalysis2_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.workertypeanalysis2_title:
                showSwitchDialog();
                break;
        }
    }

    /**
     * 切换
     */
    private void showSwitchDialog() {
        // Reads the switch label to decide the direction. The label always names the view the user
        // can switch to, so after a switch it shows the other option and the section title shows
        // the current one.
        if (TextUtils.equals(swichTxt.getText().toString().trim(), "地下室进度情况")) {
            type = 603;
            swichTxt.setText("单体进度情况");
            workertypeanalysisTitle.setText("地下室进度情况");
        } else {
            type = 602;
            swichTxt.setText("地下室进度情况");
            workertypeanalysisTitle.setText("单体进度情况");
        }
        // Reloads only the bar list. The pie chart, schedule list and overall total keep their
        // data.
        getMonomerProgressBy(type);
    }


    @Override
    public void onSuccess(String url, String result) {
        // Stops the refresh spinner on any success, before routing, so it stops even when the
        // response matches no branch below.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        // Routing checks URLs in this order: project info by prefix, schedule by prefix, overall
        // summary by exact URL, then the bar list by exact URL for the current type. A response
        // that matches none of them is ignored.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectOtherInfo/"))) {//项目信息
            if (result != null) {
                ProjectOtherInfoInfoBean mProjectOtherInfoInfoBean = JSON.parseObject(result, ProjectOtherInfoInfoBean.class);
                // A total of 0 sends the chart to its no-data state in the first check below,
                // whether or not a start date exists.
                int totalDays = AppUtility.getIntMoney(mProjectOtherInfoInfoBean.getTotalDays());
                String startTime = DateUtil.getDateToString(mProjectOtherInfoInfoBean.getStartTime(), "yyyy-MM-dd");
                // A start time that formats into the year 1970 is treated as having no start date,
                // and the text becomes the "none" marker.
                if (startTime.contains("1970")) {
                    startTime = "暂无";
                }
                // Both sides of this condition come down to totalDays == 0. In that case only the
                // empty chart shows, and the total, elapsed and remaining texts are left as they
                // were.
                if ((totalDays == 0 && !TextUtils.equals("暂无", startTime)) || (totalDays == 0 && TextUtils.equals("暂无", startTime))) {
                    new PieChartManager(pieProjectschedule).setPieNODataChart();
                    return;
                }
                // A known duration with no start date still shows the total, but elapsed time
                // cannot be computed, so the chart stays empty.
                if (totalDays != 0 && TextUtils.equals("暂无", startTime)) {
                    projectscheduleTotal.setText("总工期：" + totalDays + "天");
                    new PieChartManager(pieProjectschedule).setPieNODataChart();
                    return;
                }
                if (TextUtils.equals("暂无", startTime)) {
                    projectscheduleTotal.setText("总工期：" + totalDays + "天");
                    new PieChartManager(pieProjectschedule).setPieNODataChart();
                    return;
                }
                // Past this point a start date exists and totalDays is non-zero, so the rate label
                // is shown.
                overallrateTitle.setVisibility(View.VISIBLE);
                int elapsedDays = 0;
                int remainingDays = 0;
                // Only a positive total is charted. A negative total shows a rate of 0 and an
                // empty chart.
                if (Integer.valueOf(totalDays) > 0) {
                    int diffdays = 0;
                    try {
                        // Counts days from the start time to now. If the first helper throws
                        // ParseException, a second helper computes the same gap.
                        diffdays = DateUtil.daysBetween(new Date(mProjectOtherInfoInfoBean.getStartTime()), new Date(DateUtil.getCurTimeLong()));
                    } catch (ParseException e) {
                        diffdays = DateUtil.getDiffDays(new Date(mProjectOtherInfoInfoBean.getStartTime()), new Date(DateUtil.getCurTimeLong()));
                    }
                    // A start date in the future gives a negative gap. In that case nothing has
                    // been built yet, all days remain, and the chart stays empty.
                    if (diffdays < 0) {
                        tvProjectscheduleFinished.setText("已施工：0");
                        tvProjectscheduleRectification.setText("剩余天数：" + totalDays);
                        tvProjectscheduleNum.setText("0");
                        projectscheduleTotal.setText("总工期：" + totalDays + "天");
                        new PieChartManager(pieProjectschedule).setPieNODataChart();
                        return;
                    }
                    if (TextUtils.equals("暂无", startTime)) {//施工天数
                        elapsedDays = 0;
                    } else {
                        // Elapsed days include the start day. For example, a start 49 days ago
                        // gives diffdays 49 and elapsedDays 50.
                        elapsedDays = AppUtility.getIntMoney(ArithUtils.add2(diffdays + "", "1"));
                    }
                    // Remaining days are clamped at 0. With a total of 300 and 50 elapsed, 250
                    // remain. With 320 elapsed, the difference is -20 and 0 remain.
                    if (AppUtility.getIntMoney(ArithUtils.sub(totalDays + "", elapsedDays + "")) < 0) {//剩余天数
                        remainingDays = 0;
                    } else {
                        remainingDays = AppUtility.getIntMoney(ArithUtils.sub(totalDays + "", elapsedDays + ""));
                    }
                    // The completion rate is elapsed divided by total, to four decimals, times
                    // 100, with no decimals. For example, 50 / 300 is 0.1667, which shows as about
                    // 17. An overrun shows 100 instead of a value above it.
                    if (AppUtility.getIntMoney(ArithUtils.sub(totalDays + "", elapsedDays + "")) < 0) {//完成率
                        tvProjectscheduleNum.setText("100");
                    } else {
                        tvProjectscheduleNum.setText(ArithUtils.mul(ArithUtils.div(String.valueOf(elapsedDays), String.valueOf(totalDays), (4)), "100", 0));
                    }

                    // The pie chart gets two slices in this order: elapsed, then remaining.
                    List<Float> pieProjectScheduleValus = new ArrayList<>();
                    pieProjectScheduleValus.add((float) elapsedDays);
                    pieProjectScheduleValus.add((float) remainingDays);
                    new PieChartManager(pieProjectschedule).setPieProjectScheduleChart(pieProjectScheduleValus);
                } else {
                    tvProjectscheduleNum.setText("0");
                    new PieChartManager(pieProjectschedule).setPieNODataChart();
                }
                // Reached on the charted path and on the non-positive total path. In the second
                // case elapsedDays is still 0, so the texts show 0 built and 0 remaining.
                projectscheduleTotal.setText("总工期：" + totalDays + "天");
                if (this != null) {
                    // When the project has run past its total, the built count is capped at the
                    // total. For example, a total of 300 with 320 elapsed shows 300.
                    if (AppUtility.getIntMoney(ArithUtils.sub(totalDays + "", elapsedDays + "")) < 0) {
                        tvProjectscheduleFinished.setText("已施工：" + totalDays);
                    } else {
                        tvProjectscheduleFinished.setText("已施工：" + elapsedDays);
                    }
                    tvProjectscheduleRectification.setText("剩余天数：" + remainingDays);
                }
            } else {
                // A null result shows a rate with a percent sign, unlike the bare numbers above,
                // and an empty chart.
                tvProjectscheduleNum.setText("0%");
                new PieChartManager(pieProjectschedule).setPieNODataChart();
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getScheduleInfoBy"))) {//项目进度
            // A blank response leaves the list and the no-data layout as they were. A parsed empty
            // array swaps in the no-data layout.
            if (StringUtils.isNotBlank(result)) {
                progressBeanDateList = JSON.parseArray(result, getScheduleInfoBean.class);
                if (progressBeanDateList != null && progressBeanDateList.size() > 0) {
                    projectprogressrecyclerView.setVisibility(View.VISIBLE);
                    projectprogressNodatalayout.setVisibility(View.GONE);
                } else {
                    projectprogressrecyclerView.setVisibility(View.GONE);
                    projectprogressNodatalayout.setVisibility(View.VISIBLE);
                }
                // The adapter is refreshed even when the parse yields null or empty, which clears
                // the rows it showed before.
                constructProjectOverProgressAdapter.refreshData(progressBeanDateList);
            }
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-project/getProjectKanBanDataBy/601?projectSn=" + AppUtility.getInnerProjectId()), url)) {//整体进度
            ProjectKanBanDataCountInfoBean resultData = JSON.parseObject(result, ProjectKanBanDataCountInfoBean.class);
            if (resultData != null) {
                // The summary arrives as an escaped JSON string inside the data field. It is
                // unescaped first and then parsed a second time into the summary bean.
                ProjectKanBanChatSummaryBean chatSummaryBean = JSON.parseObject(StringEscapeUtils.unescapeJava(resultData.getData()), ProjectKanBanChatSummaryBean.class);
                if (chatSummaryBean != null) {
                    overallprogressTotal.setText(CommonUtils.getEmptyData(chatSummaryBean.getTotal()));
                }
            }
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-project/getProjectKanBanDataBy/" + type + "?projectSn=" + AppUtility.getInnerProjectId()), url)) {//单体进度、地下室

            // Resets all nine headers to placeholders first, so headers from the previous building
            // or basement response never survive a response that has no titles.
            floorSection.setText("自定义0");
            tvCustom.setText("自定义1");
            tvCustom1.setText("自定义2");
            tvCustom2.setText("自定义3");
            tvCustom3.setText("自定义4");
            tvCustom4.setText("自定义5");
            tvCustom5.setText("自定义6");
            tvCustom6.setText("自定义7");
            tvCustom7.setText("自定义8");

            // Same two-stage parse as the summary: the data field holds escaped JSON for the unit,
            // the titles and the rows.
            KanBanProjectStatusBean resultData = JSON.parseObject(result, KanBanProjectStatusBean.class);
            if (resultData != null) {
                ProjectMonomerProgressControlsAnalysisData monomerProgressData = JSON.parseObject(StringEscapeUtils.unescapeJava(resultData.getData()), ProjectMonomerProgressControlsAnalysisData.class);
                if (monomerProgressData != null) {
                    String unit = monomerProgressData.getUnit();
                    // Shown as given. A null unit would appear inside the brackets as text.
                    floorUnitTxt.setText("（单位：" + unit + "）");
                    // Headers and the scale are updated only when the rows field is present.
                    // Otherwise the list is cleared and the placeholders set above remain.
                    if (monomerProgressData.getList() != null) {
                        monomerProgressTitles = JSON.parseArray(monomerProgressData.getTitles(), ProjectMonomerProgressInnerTitleAnalysisData.class);
                        if (monomerProgressTitles != null && monomerProgressTitles.size() > 0) {
                            // Header texts have no colon when the name is present. When the header
                            // index exists but its name is empty, the placeholder has a full-width
                            // colon. When the index is beyond the list, the placeholder has no
                            // colon. Index 0 is skipped, as in the tooltip.
                            String col1Label = monomerProgressTitles.size() > 1 ? AppUtility.isEmpty(monomerProgressTitles.get(1).getName()) ? "自定义0：" : monomerProgressTitles.get(1).getName() : "自定义0";
                            String col2Label = monomerProgressTitles.size() > 2 ? AppUtility.isEmpty(monomerProgressTitles.get(2).getName()) ? "自定义1：" : monomerProgressTitles.get(2).getName() : "自定义1";
                            String col3Label = monomerProgressTitles.size() > 3 ? AppUtility.isEmpty(monomerProgressTitles.get(3).getName()) ? "自定义2：" : monomerProgressTitles.get(3).getName() : "自定义2";
                            String col4Label = monomerProgressTitles.size() > 4 ? AppUtility.isEmpty(monomerProgressTitles.get(4).getName()) ? "自定义3：" : monomerProgressTitles.get(4).getName() : "自定义3";
                            String col5Label = monomerProgressTitles.size() > 5 ? AppUtility.isEmpty(monomerProgressTitles.get(5).getName()) ? "自定义4：" : monomerProgressTitles.get(5).getName() : "自定义4";
                            String col6Label = monomerProgressTitles.size() > 6 ? AppUtility.isEmpty(monomerProgressTitles.get(6).getName()) ? "自定义5：" : monomerProgressTitles.get(6).getName() : "自定义5";
                            String col7Label = monomerProgressTitles.size() > 7 ? AppUtility.isEmpty(monomerProgressTitles.get(7).getName()) ? "自定义6：" : monomerProgressTitles.get(7).getName() : "自定义6";
                            String col8Label = monomerProgressTitles.size() > 8 ? AppUtility.isEmpty(monomerProgressTitles.get(8).getName()) ? "自定义7：" : monomerProgressTitles.get(8).getName() : "自定义7";
                            String col9Label = monomerProgressTitles.size() > 9 ? AppUtility.isEmpty(monomerProgressTitles.get(9).getName()) ? "自定义8：" : monomerProgressTitles.get(9).getName() : "自定义8";


                            floorSection.setText(col1Label);
                            tvCustom.setText(col2Label);
                            tvCustom1.setText(col3Label);
                            tvCustom2.setText(col4Label);
                            tvCustom3.setText(col5Label);
                            tvCustom4.setText(col6Label);
                            tvCustom5.setText(col7Label);
                            tvCustom6.setText(col8Label);
                            tvCustom7.setText(col9Label);

                        }
                        // An empty or unparsable list clears the adapter, so the previous bars
                        // do not stay on screen.
                        monomerProgressList = JSON.parseArray(monomerProgressData.getList(), ProjectMonomerProgressInnerControlsAnalysisData.class);
                        if (monomerProgressList != null && monomerProgressList.size() > 0) {
                            // Flattens all nine columns of every row into one list of strings,
                            // which is scanned for the largest value.
                            List<String> finishingDateList = getWorkerTypeAnalysisList(monomerProgressList);
                            //取得最大值（按一位小数比较）
                            String largest = "0";
                            // Compares each value times ten, with one decimal, as an integer, and
                            // replaces the maximum only when the new value is strictly larger.
                            // Values that are equal at that precision keep the first one found.
                            // For example, "12.3" and "15.04" become about 123 and 150, so largest
                            // ends as "15.04".
                            for (int i = 0; i < finishingDateList.size(); i++) {
                                int maxValue = AppUtility.getIntMoney(ArithUtils.mul(largest, "10", 1));
                                if (AppUtility.getIntMoney(ArithUtils.mul(finishingDateList.get(i), "10", 1)) - maxValue > 0) {
                                    largest = finishingDateList.get(i);
                                }
                            }
                            // The adapter's scale is the largest value times 1.4 with no decimals.
                            // For example, 15.04 times 1.4 is 21.056, which becomes 21, leaving
                            // headroom above the tallest bar. An all-zero list gives 0.
                            monomerProgressAdapter.refreshData(monomerProgressList, Float.parseFloat(ArithUtils.mul(largest, "1.4", 0)));
                        } else {
                            // An empty or unparsable row list passes 0 as the scale.
                            monomerProgressList = new ArrayList<>();
                            monomerProgressAdapter.refreshData(monomerProgressList, Float.parseFloat("0"));
                        }
                    } else {
                        monomerProgressList = new ArrayList<>();
                        monomerProgressAdapter.refreshData(monomerProgressList, Float.parseFloat("0"));
                    }
                }
            } else {
                // A response that fails to parse clears the list, resets the headers and
                // unit, and passes 0 as the scale.
                floorUnitTxt.setText("（单位：暂无）");
                floorSection.setText("自定义0");
                tvCustom.setText("自定义1");
                tvCustom1.setText("自定义2");
                tvCustom2.setText("自定义3");
                tvCustom3.setText("自定义4");
                tvCustom4.setText("自定义5");
                tvCustom5.setText("自定义6");
                tvCustom6.setText("自定义7");
                tvCustom7.setText("自定义8");
                monomerProgressList = new ArrayList<>();
                monomerProgressAdapter.refreshData(monomerProgressList, Float.parseFloat("0"));
            }

        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed request only stops the spinner. Every view keeps the data from the last
        // successful response.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String url, Response response) {
        // A transport error is handled like a failure: the spinner stops and the shown data stays.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * 单体进度图表数据（每项的第1至第9列）
     */
    public List<String> getWorkerTypeAnalysisList(List<ProjectMonomerProgressInnerControlsAnalysisData> datas) {
        // Produces nine entries per row, in row order, then column order 1 to 9. For example,
        // three rows give 27 strings. Each value goes through the shared formatting helper before
        // it is compared as a number.
        List<String> finishingDatas = new ArrayList<>();
        for (ProjectMonomerProgressInnerControlsAnalysisData bean : datas) {
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol1()));
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol2()));
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol3()));
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol4()));
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol5()));
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol6()));
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol7()));
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol8()));
            finishingDatas.add(CommonUtils.getQuestionAnalysisData(bean.getCol9()));
        }
        return finishingDatas;
    }


}
