/*
 * Builds the construction unit's enterprise dashboard: after binding views it creates three list
 * adapters over empty lists, then sends seven HTTP requests, six kanban queries keyed by a numeric
 * path segment plus one unit-info GET, all reporting back to this activity. onSuccess tells
 * responses apart by comparing the tag with the same URLs rebuilt from the current company id,
 * then parses a wrapper whose data string is Java-unescaped and parsed again as JSON. The
 * important-projects query depends on importantProjectsType, which the segment control sets and
 * which refresh and the response check read back.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.ixnorio.cykjapp.activity.CommonFunction.mapMarkView.ConstructMapsMarksShowAddressActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.KanBanProjectStatusBean;
import com.ixnorio.cykjapp.model.bean.KanBanProjectStatusInDataBean;
import com.ixnorio.cykjapp.model.bean.MyErpInfoBean;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanInnerComapnyData;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanInnerDataOverviewData;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanRegionalAnalysisData;
import com.ixnorio.cykjapp.model.bean.ProjectKanBanRegionalAnalysisinnerData;
import com.ixnorio.cykjapp.model.bean.ProjectScoreRankingBean;
import com.ixnorio.cykjapp.model.bean.ProjectScoreRankingInDataBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.SegmentControlView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 建设单位项目看板
 */
public class ConstructEnterpriseKanbanAnalysisActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Centered title; initView sets it to a fixed string and setFakeBoldsText bolds it.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    //刷新的控件
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Shows the unit logo; when the getErpInfoBy response has an empty logo id it is given the
     * default no-data image instead.
     */
    @BindView(R.id.introduce_img)//信息简介
            RoundImageView introduceImg;
    /**
     * Only made visible when the logo id is empty, and then filled with text derived from the
     * inner company name.
     */
    @BindView(R.id.tv_noimg)//没有图片的时候的显示
            TextView noimgTxt;
    @BindView(R.id.introduce_txt)//信息简介
            TextView introduceTxt;
    @BindView(R.id.tv_itemcount_title)//项目数
            TextView tvItemcountTitle;
    @BindView(R.id.tv_itemcount)
    TextView tvItemcount;
    @BindView(R.id.tv_scaleconstruction_title)//规模/建面
            TextView tvScaleconstructionTitle;
    @BindView(R.id.tv_scaleconstruction)
    TextView tvScaleconstruction;
    @BindView(R.id.tv_contractamount_title)//合同额
            TextView tvContractamountTitle;
    @BindView(R.id.tv_contractamount)
    TextView tvContractamount;
    @BindView(R.id.tv_complete_title)
    TextView tvCompleteTitle;
    @BindView(R.id.view_complete)
    View viewComplete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_completevalue)
    TextView tvCompletevalue;
    @BindView(R.id.tv_operatingstate_title)//经营状态
            TextView tvOperatingstateTitle;
    @BindView(R.id.tv_operatingstate)
    TextView tvOperatingstate;
    @BindView(R.id.tv_comprehensive_thelog)
    TextView tvComprehensiveThelog;
    @BindView(R.id.company_detaillayout)
    RelativeLayout companyDetaillayout;
    @BindView(R.id.tv_number_newsigning)
    TextView tvNumberNewsigning;//新签项目数
    @BindView(R.id.tv_number_newcontract)
    TextView tvNumberNewcontract;//新签合同额
    @BindView(R.id.tv_number_gencupproject)
    TextView tvNumberGencupproject;//获奖项目数
    @BindView(R.id.tv_number_laggedproject)
    TextView tvNumberLaggedproject;//滞后项目数
    @BindView(R.id.tv_number_exceedingfunds)
    TextView tvNumberExceedingfunds;//超支备用金的项目数
    @BindView(R.id.tv_number_majorproject)
    TextView tvNumberMajorproject;//重大问题项目数
    @BindView(R.id.projectscore_title)
    TextView projectscoreTitle;//项目分数标题
    @BindView(R.id.segmentControlView_score)
    SegmentControlView segmentControlViewScore;//切换重要项目的分类
    @BindView(R.id.recycler_projectscore_count)
    SwipeRecyclerView recyclerProjectscoreCount;//项目总分组
    @BindView(R.id.regionalanalysis_title)//地区分析
            TextView regionalanalysisTitle;
    @BindView(R.id.importtanceproject_title)
    TextView importtanceprojectTitle;//重要项目
    @BindView(R.id.tv_nodata_tips)
    TextView tvNodataTips;
    @BindView(R.id.recycler_importtanceproject_count)
    SwipeRecyclerView recyclerImporttanceprojectCount;//重要项目的列表集合
    @BindView(R.id.projectstate_title)
    TextView projectstateTitle;//项目状态
    @BindView(R.id.recycler_projectstate_count)
    SwipeRecyclerView recyclerProjectstateCount;//项目状态
    /**
     * Adapter for the project score list (endpoint 106), built over projectScoreRankingInDataBeans
     * with third constructor argument 0.
     */
    private ConstructEnterPriseKanbanStatisticsTopNAdapter constructEnterPriseKanbanStatisticsTopNAdapter;//去前n名的统计
    /**
     * Same adapter class as the score list but built with third argument 1, and its refreshData
     * also receives importantProjectsType as a string.
     */
    private ConstructEnterPriseKanbanStatisticsTopNAdapter importantProjectsDataStatisticsTopNAdapter;//重要项目数据列表
    private ConstructEnterPriseKanbanProjectStatusAdapter constructEnterPriseKanbanProjectStatusAdapter;//按项目经营状态统计适配器
    /**
     * Set to true only in the refresh listener and never set back, so after the first pull every
     * success, error or fail callback calls setRefreshing(false).
     */
    private boolean isRefresh;
    /**
     * Starts as the empty list handed to the adapter; each 106 response replaces the field with a
     * newly parsed list, which is then passed to refreshData.
     */
    private List<ProjectScoreRankingInDataBean> projectScoreRankingInDataBeans;//项目评分排名数据集合
    /**
     * Cleared in getImportantProjectsData before a new request, and replaced by the parsed list in
     * loadImportantProjectsData.
     */
    private List<ProjectScoreRankingInDataBean> importantProjectsDataBeans;//重要项目数据集合
    /**
     * Replaced by the parsed 105 response before being passed to the status adapter's refreshData.
     */
    private List<KanBanProjectStatusInDataBean> kanBanProjectStatusInDataBeanList;//项目状态集合

    /**
     * Kept from the 101 response so the company-detail click can forward its image and
     * description; stays null until that response parses.
     */
    private ProjectKanBanInnerComapnyData projectKanBanInnerComapnyData;
    /**
     * Set from the getErpInfoBy response and read by the company-detail click for the logo.
     */
    private MyErpInfoBean myErpInfoBean;//填写的建设单位信息
    @BindView(R.id.img_default_tip)
    ImageView imgDefaultTip;
    @BindView(R.id.tv_itemcount_one)
    TextView tvItemcountOne;
    @BindView(R.id.tv_itemcount_two)
    TextView tvItemcountTwo;
    @BindView(R.id.tv_itemcount_three)
    TextView tvItemcountThree;
    /**
     * Each of the three no-data layouts is shown exactly when its recycler is hidden, that is when
     * the parsed list is null or empty.
     */
    @BindView(R.id.projectstate_nodatalayout)
    RelativeLayout projectstateNodatalayout;//项目状态无数据时的布局
    @BindView(R.id.importtanceproject_nodatalayout)//重要项目
            RelativeLayout importtanceprojectNodatalayout;
    @BindView(R.id.projectscore_nodatalayout)//项目评分
            RelativeLayout projectscoreNodatalayout;
    /**
     * Holds 0, 2 or 1 for segment index 0, 1 or 2; getImportantProjectsRequestType turns it back
     * into the endpoint number 107, 108 or 109.
     */
    private int importantProjectsType = 0;//设置重要项目的分类显示

    /**
     * Layout must be set before ButterKnife.bind, and binding must finish before initView, because
     * initView uses the bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityanalysis_enterprisekanban_statistics);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Order matters: initTitleData creates the lists and adapters before initDataSource sends
     * requests, so every onSuccess branch finds its adapter already built.
     */
    private void initView() {
        // Fades in the whole window through the decor view.
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());
        tvTitleCenter.setText("企业主页");
        initTitleData();
        setFakeBoldsText();
        initDataSource();
    }

    /**
     * 设置字体为粗体
     */
    public void setFakeBoldsText() {
        // Bolds the section titles and a few value fields; a bold call on an already bold view
        // leaves it unchanged.
        CommonUtils.setFakeBoldsText(tvTitleCenter);//中心的标题
        CommonUtils.setFakeBoldsText(introduceTxt);//信息简介
        CommonUtils.setFakeBoldsText(tvItemcountTitle);//项目数-加载数据
        CommonUtils.setFakeBoldsText(tvScaleconstructionTitle);//规模/建面-加载数据
        CommonUtils.setFakeBoldsText(tvContractamountTitle);//合同额-加载数据
        CommonUtils.setFakeBoldsText(tvCompletevalue);//完成值-加载数据
        CommonUtils.setFakeBoldsText(tvOperatingstateTitle);//项目经营状态
        CommonUtils.setFakeBoldsText(importtanceprojectTitle);//重要项目
        CommonUtils.setFakeBoldsText(projectscoreTitle);//项目评分
        CommonUtils.setFakeBoldsText(regionalanalysisTitle);//地区分析
        CommonUtils.setFakeBoldsText(importtanceprojectTitle);//重要项目
        CommonUtils.setFakeBoldsText(projectstateTitle);//项目状态
        CommonUtils.setFakeBoldsText(tvCompleteTitle);//完成率
    }

    //加载数据的接口
    public void initDataSource() {
        //获取项目评分的统计的数据
        getProjectScoreRankingBy();
        //获取默认分类的重要项目的数据
        getImportantProjectsData(getImportantProjectsRequestType());
        //获取项目状态的统计数据
        getProjectStatusData();
        //获取地区分析的统计数据
        getRegionalAnalysisData();
        //获取内部数据概述的数据
        getInnerDataOverviewData();
        //获取企业信息或者简介的数据
        getEnterpriseInformationData();
        //获取建设单位的信息
        getErpInfoBy();
    }

    /**
     * 顶部标题和各列表的初始化
     */
    public void initTitleData() {
        // Shows the inner company name right away through getEmptyData, before any request
        // returns.
        introduceTxt.setText(CommonUtils.getEmptyData(AppUtility.getInnerCompanyName()));//信息简介
        // Each list sits inside the scrolling page, so its own nested scrolling is turned off and
        // the page scrolls as a whole.
        recyclerProjectscoreCount.setNestedScrollingEnabled(false);
        projectScoreRankingInDataBeans = new ArrayList<>();
        // Adapter gets the empty list now and its data is supplied later by the 106 branch of
        // onSuccess.
        constructEnterPriseKanbanStatisticsTopNAdapter = new ConstructEnterPriseKanbanStatisticsTopNAdapter(this, projectScoreRankingInDataBeans, 0);
        recyclerProjectscoreCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerProjectscoreCount.setAdapter(constructEnterPriseKanbanStatisticsTopNAdapter);

        recyclerImporttanceprojectCount.setNestedScrollingEnabled(false);
        importantProjectsDataBeans = new ArrayList<>();
        // Second instance of the same adapter class, differing in the third argument, for the
        // important-projects list.
        importantProjectsDataStatisticsTopNAdapter = new ConstructEnterPriseKanbanStatisticsTopNAdapter(this, importantProjectsDataBeans, 1);
        recyclerImporttanceprojectCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerImporttanceprojectCount.setAdapter(importantProjectsDataStatisticsTopNAdapter);

        recyclerProjectstateCount.setNestedScrollingEnabled(false);
        kanBanProjectStatusInDataBeanList = new ArrayList<>();
        // Project status adapter, filled later by the 105 branch of onSuccess.
        constructEnterPriseKanbanProjectStatusAdapter = new ConstructEnterPriseKanbanProjectStatusAdapter(this, kanBanProjectStatusInDataBeanList);
        recyclerProjectstateCount.setLayoutManager(new LinearLayoutManager(this));
        recyclerProjectstateCount.setAdapter(constructEnterPriseKanbanProjectStatusAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // All seven requests are sent again. The current important projects segment is
                // kept: the request follows importantProjectsType.
                isRefresh = true;
                // Sends all seven requests again; the first callback to arrive stops the spinner,
                // whichever request it belongs to.
                initDataSource();
            }
        });
        //重要项目（默认）
        segmentControlViewScore.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                // Sends the request before storing the new type; the response check in onSuccess
                // reads importantProjectsType when the response arrives, so an earlier segment's
                // response no longer matches and is dropped. Example: index 1 posts 108 and sets
                // type 2, which maps back to 108.
                switch (index) {
                    case 0://切换到第一个页面（默认）
                        getImportantProjectsData(107);
                        importantProjectsType = 0;
                        break;
                    case 1:
                        getImportantProjectsData(108);
                        importantProjectsType = 2;
                        break;
                    case 2:
                        getImportantProjectsData(109);
                        importantProjectsType = 1;
                        break;

                }

            }
        });
    }

    //获取项目评分的统计的数据
    public void getProjectScoreRankingBy() {
        // POST with no body and the company id as the erpSn query value; onSuccess recognizes the
        // response by rebuilding this exact URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/106?erpSn=" + AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * 获取重要项目的数据
     */
    public void getImportantProjectsData(int type) {
        // Empties whatever list the field holds right now; the adapter only gets new data when
        // loadImportantProjectsData calls refreshData.
        if (importantProjectsDataBeans != null && importantProjectsDataBeans.size() > 0) {
            importantProjectsDataBeans.clear();
        }
        // type is the endpoint number 107, 108 or 109 from the segment listener or
        // getImportantProjectsRequestType.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/" + type + "?erpSn=" + AppUtility.getInnerCommantId()), null, this, this, true);

    }

    /**
     * Reverse of the segment listener's mapping, used both when sending on refresh and when
     * matching responses: type 0 or any unknown value gives 107, 2 gives 108, 1 gives 109.
     */
    private int getImportantProjectsRequestType() {
        switch (importantProjectsType) {
            case 2:
                return 108;
            case 1:
                return 109;
            default:
                return 107;
        }
    }

    /**
     * 获取项目状态的统计数据
     */
    public void getProjectStatusData() {
        // Endpoint 105; the response feeds the project status list.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/105?erpSn=" + AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * 获取地区分析的统计数据
     */
    public void getRegionalAnalysisData() {
        // Endpoint 103; the response fills the six count fields such as new signings and delayed
        // projects.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/103?erpSn=" + AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * 内部数据概述
     */
    public void getInnerDataOverviewData() {
        // Endpoint 102; the response fills project count, scale, contract amount, state, completed
        // value and rate.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/102?erpSn=" + AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * 企业信息或简介
     */
    public void getEnterpriseInformationData() {
        // Endpoint 101; the response supplies the description shown on screen and the image and
        // description kept for the detail screen.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/101?erpSn=" + AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * 获取单位的信息
     */
    public void getErpInfoBy() {
        // GET with the company id in the path instead of a query, which is why onSuccess matches
        // this one by prefix with contains rather than exact equality.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-enterprise/getErpInfoBy/" + AppUtility.getInnerCommantId()), null, this, this, true);
    }

    /**
     * One handler for the three clickable areas, dispatched by view id.
     */
    @OnClick({R.id.company_detaillayout, R.id.return_layout, R.id.regional_maplayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout://返回
                finish();
                break;
            case R.id.company_detaillayout://建设单位
                Bundle bundle = new Bundle();
                // Empty strings are sent when the 101 response has not parsed yet.
                bundle.putString("ErpImg", ObjectUtils.isEmpty(projectKanBanInnerComapnyData) ? "" : projectKanBanInnerComapnyData.getErpImg());
                bundle.putString("Description", ObjectUtils.isEmpty(projectKanBanInnerComapnyData) ? "" : projectKanBanInnerComapnyData.getDescription());
                // Logo id comes from the getErpInfoBy response, not the kanban data.
                bundle.putString("ErpLog", ObjectUtils.isEmpty(myErpInfoBean) ? "" : myErpInfoBean.getLogo());
                IntentUtil.get().goActivity(this, ConstructEnterPriseKanbanEnterpriseDeatilActivity.class, bundle);
                break;
            case R.id.regional_maplayout://地区地图
                // Opens the map screen with no extras.
                IntentUtil.get().goActivity(this, ConstructMapsMarksShowAddressActivity.class);
                break;
        }
    }

    /**
     * Nothing is done when a request starts.
     */
    @Override
    public void onStart(String tag, Request request) {

    }

    /**
     * Each response goes through exactly one of the if-else branches, chosen by comparing tag with
     * the rebuilt URL, then through a separate check for the important-projects URL; since 107 to
     * 109 match none of the branches, only that check handles them.
     */
    @Override
    public void onSuccess(String tag, String datas) {
        // Any response, whichever request it belongs to, ends an active refresh spinner.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        //项目评分
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/106?erpSn=" + AppUtility.getInnerCommantId()), tag)) {
            // The wrapper's data field is a JSON string, so it is parsed a second time after
            // unescaping.
            ProjectScoreRankingBean projectScoreRankingBean = JSON.parseObject(datas, ProjectScoreRankingBean.class);
            if (projectScoreRankingBean != null) {
                // unescapeJava turns escaped sequences such as \" back into plain characters so
                // the inner text parses as a JSON array.
                projectScoreRankingInDataBeans = JSON.parseArray(StringEscapeUtils.unescapeJava(projectScoreRankingBean.getData()), ProjectScoreRankingInDataBean.class);
                if (projectScoreRankingInDataBeans != null && projectScoreRankingInDataBeans.size() > 0) {
                    recyclerProjectscoreCount.setVisibility(View.VISIBLE);
                    projectscoreNodatalayout.setVisibility(View.GONE);
                } else {
                    recyclerProjectscoreCount.setVisibility(View.GONE);
                    projectscoreNodatalayout.setVisibility(View.VISIBLE);
                }
                // The score list passes an empty type string, unlike the important-projects list.
                constructEnterPriseKanbanStatisticsTopNAdapter.refreshData(projectScoreRankingInDataBeans, "");
            }
            //项目状态
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/105?erpSn=" + AppUtility.getInnerCommantId()), tag)) {
            KanBanProjectStatusBean kanBanProjectStatusBean = JSON.parseObject(datas, KanBanProjectStatusBean.class);
            if (kanBanProjectStatusBean != null) {
                // Same two-step parse as the score list, here into project status items.
                kanBanProjectStatusInDataBeanList = JSON.parseArray(StringEscapeUtils.unescapeJava(kanBanProjectStatusBean.getData()), KanBanProjectStatusInDataBean.class);
                if (kanBanProjectStatusInDataBeanList != null && kanBanProjectStatusInDataBeanList.size() > 0) {
                    recyclerProjectstateCount.setVisibility(View.VISIBLE);
                    projectstateNodatalayout.setVisibility(View.GONE);
                } else {
                    recyclerProjectstateCount.setVisibility(View.GONE);
                    projectstateNodatalayout.setVisibility(View.VISIBLE);
                }
                constructEnterPriseKanbanProjectStatusAdapter.refreshData(kanBanProjectStatusInDataBeanList);
            }
            //内部数据概述的数据
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/102?erpSn=" + AppUtility.getInnerCommantId()), tag)) {
            // The 102 response uses the same wrapper class as 101 and 103; only the class of the
            // inner data differs.
            ProjectKanBanRegionalAnalysisData projectKanBanRegionalAnalysisData = JSON.parseObject(datas, ProjectKanBanRegionalAnalysisData.class);
            if (projectKanBanRegionalAnalysisData != null) {
                ProjectKanBanInnerDataOverviewData projectKanBanInnerDataOverviewData = JSON.parseObject(StringEscapeUtils.unescapeJava(projectKanBanRegionalAnalysisData.getData()), ProjectKanBanInnerDataOverviewData.class);
                // An unparseable inner object leaves the overview fields as they were and ends the
                // callback here.
                if (projectKanBanInnerDataOverviewData == null) {
                    return;
                }
                //项目数
                tvItemcount.setText(projectKanBanInnerDataOverviewData.getProjectCount());
                //规模建面
                tvScaleconstruction.setText(projectKanBanInnerDataOverviewData.getConstructionScale());
                //合同额
                tvContractamount.setText(projectKanBanInnerDataOverviewData.getTcv());
                //项目经营状态
                tvOperatingstate.setText(AnalogDataUtils.getOperatingStateType(projectKanBanInnerDataOverviewData.getState()));
                //项目状态颜色
                tvOperatingstate.setTextColor(CommonUtils.getColor(this, ColorDataUtils.getMilestoneAnalysisColor(projectKanBanInnerDataOverviewData.getState())));
                //完成值
                tvCompletevalue.setText(projectKanBanInnerDataOverviewData.getPv());
                //完成率
                tvComplete.setText(projectKanBanInnerDataOverviewData.getPvRate());
            }
            //企业信息或者简介的数据
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/101?erpSn=" + AppUtility.getInnerCommantId()), tag)) {
            ProjectKanBanRegionalAnalysisData projectKanBanRegionalAnalysisData = JSON.parseObject(datas, ProjectKanBanRegionalAnalysisData.class);
            if (projectKanBanRegionalAnalysisData != null) {
                // Stored in a field, not a local, because the company-detail click reads it later.
                projectKanBanInnerComapnyData = JSON.parseObject(StringEscapeUtils.unescapeJava(projectKanBanRegionalAnalysisData.getData()), ProjectKanBanInnerComapnyData.class);
                // With no inner data the description text keeps its previous value and the stored
                // field is null.
                if (projectKanBanInnerComapnyData == null) {
                    return;
                }
                //信息简介
                tvComprehensiveThelog.setText(CommonUtils.getEmptyData(projectKanBanInnerComapnyData.getDescription()));
            }
            //地区分析的数据
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/103?erpSn=" + AppUtility.getInnerCommantId()), tag)) {
            ProjectKanBanRegionalAnalysisData projectKanBanRegionalAnalysisData = JSON.parseObject(datas, ProjectKanBanRegionalAnalysisData.class);
            if (projectKanBanRegionalAnalysisData != null) {
                // Despite the wrapper name, this branch fills the six summary counts under the
                // regional analysis title.
                ProjectKanBanRegionalAnalysisinnerData projectKanBanRegionalAnalysisinnerData = JSON.parseObject(StringEscapeUtils.unescapeJava(projectKanBanRegionalAnalysisData.getData()), ProjectKanBanRegionalAnalysisinnerData.class);
                if (projectKanBanRegionalAnalysisinnerData == null) {
                    return;
                }
                //新签项目数
                tvNumberNewsigning.setText(projectKanBanRegionalAnalysisinnerData.getNewPorject());
                //新签合同额
                tvNumberNewcontract.setText(projectKanBanRegionalAnalysisinnerData.getNewCv());
                //获奖项目数
                tvNumberGencupproject.setText(projectKanBanRegionalAnalysisinnerData.getAward());
                //滞后项目数
                tvNumberLaggedproject.setText(projectKanBanRegionalAnalysisinnerData.getDelay());
                //超支备用金
                tvNumberExceedingfunds.setText(projectKanBanRegionalAnalysisinnerData.getFoundOver());
                //重大问题
                tvNumberMajorproject.setText(projectKanBanRegionalAnalysisinnerData.getIssue());
            }
            //建设单位信息
        } else if (tag.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getErpInfoBy/"))) {
            // Parsed straight into the bean, without the data-string unwrap used by the kanban
            // responses.
            myErpInfoBean = JSON.parseObject(datas, MyErpInfoBean.class);
            if (AppUtility.isEmpty(myErpInfoBean.getLogo())) {
                noimgTxt.setVisibility(View.VISIBLE);
                //单位的名称
                noimgTxt.setText(CommonUtils.getTwoDigitsTheAfter(AppUtility.getInnerCompanyName()));
                introduceImg.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_cy_defaultimg_nodata));
            }
            // The download is attempted in either case, with the logo id appended to the file URL
            // and the default image passed as well.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + myErpInfoBean.getLogo(), introduceImg, this, R.mipmap.icon_cy_defaultimg_nodata);
        }
        //加载的重要项目分类型
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-enterprise/getErpKanBanDataBy/" + getImportantProjectsRequestType() + "?erpSn=" + AppUtility.getInnerCommantId()), tag)) {
            loadImportantProjectsData(datas);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // Errors only stop the refresh spinner; the views keep their earlier data.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // Same as onError: the spinner stops and nothing else changes.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Nothing is done after a request finishes.
     */
    @Override
    public void onAfter(String tag) {

    }

    //加载重要项目分类型
    public void loadImportantProjectsData(String datas) {
        // Shares the score list's response shape: a wrapper whose data string holds a JSON array.
        ProjectScoreRankingBean projectScoreRankingBean = JSON.parseObject(datas, ProjectScoreRankingBean.class);
        if (projectScoreRankingBean != null) {
            // Replaces the field with the new parsed list, so the list cleared in
            // getImportantProjectsData is no longer the one the field refers to.
            importantProjectsDataBeans = JSON.parseArray(StringEscapeUtils.unescapeJava(projectScoreRankingBean.getData()), ProjectScoreRankingInDataBean.class);
            if (importantProjectsDataBeans != null && importantProjectsDataBeans.size() > 0) {
                recyclerImporttanceprojectCount.setVisibility(View.VISIBLE);
                importtanceprojectNodatalayout.setVisibility(View.GONE);
            } else {
                recyclerImporttanceprojectCount.setVisibility(View.GONE);
                importtanceprojectNodatalayout.setVisibility(View.VISIBLE);
            }
            // Passes the current type as a string, for example "2" for segment index 1.
            importantProjectsDataStatisticsTopNAdapter.refreshData(importantProjectsDataBeans, importantProjectsType + "");
        }
    }
}
