/*
 * Shows a paged list of salary records for one team and unit, fetched from the
 * service-project/pageSalaryInfo endpoint by year and month, and opens a detail screen for a
 * tapped row. getListInfo builds the request from the shared paging and period fields and posts it
 * with this activity as the callback. onSuccess, onFail and onError then update the adapter, the
 * empty view, the load-more footer and the refresh spinner. Pull-to-refresh and the filter
 * dialog's clear and commit buttons reset pageNo to 1 and set isRefresh before calling
 * getListInfo; load-more calls it with the pageNo left by the last success.
 */
package com.ixnorio.cykjapp.activity.SalaryMoneyManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.pageQueryAttendanceScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PageSalaryInfoRequest;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.model.bean.pageQuerySalaryInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * dec:项目工资管理列表
 */
public class ConstructSalaryManagementListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.chooseLayout)
    FrameLayout chooseLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.btn_choose)
    TextView filterTxt;

    private SalaryMoneyManagementAdapter adapter;
    /**
     * Handed to the adapter at construction; clicks and paging read adapter.getData() rather than
     * this field.
     */
    private List<pageQuerySalaryInfoListBean.ListBean> data;
    private pageQueryAttendanceScreenDialog pageQueryAttendanceScreenDialog;

    /**
     * Page the next request will fetch, counted from 1; every refresh path resets it to 1, and
     * onSuccess raises it only while more rows remain.
     */
    private int pageNo = 1;//分页数据
    /**
     * Set by the refresh paths so that whichever callback arrives next stops the swipe spinner and
     * clears the flag.
     */
    private boolean isRefresh;//是否刷新
    /**
     * Server total from the last successful response, compared with the adapter's row count to
     * decide paging.
     */
    private int totalCount;//总条数

    /**
     * One request object is reused for every call, and getListInfo overwrites all its fields each
     * time.
     */
    private PageSalaryInfoRequest listRequest = new PageSalaryInfoRequest();

    private long lastOutClickTime = 0;

    /**
     * Filled from the TeamId and UnitId extras and sent with every query; they keep the empty
     * default only when the intent has no extras, since getStringExtra returns null for a missing
     * key.
     */
    private String teamId = "";
    private String unitId = "";

    /**
     * Year and month are sent with every query. The dialog arrows change currentYear at once, so a
     * year picked and then closed without commit still applies to the next refresh; later pages
     * keep the period that page 1 was loaded with.
     */
    private int currentYear;
    private String months;
    private int queryYear;
    private String queryMonths;
    /**
     * 1 once a month tag has been selected, 0 after initTimes; getListInfo uses it to choose the
     * filter button label.
     */
    private int timeTagNum = 0;//是否选中标记

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_salarymoney);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views; it resets the period to the
     * current year and month before reading the intent, then wires the list and loads page 1.
     */
    private void initData() {
        initTimes();
        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            teamId = intent.getStringExtra("TeamId");//团组Id
            unitId = intent.getStringExtra("UnitId");//单位戳Id
        }

        chooseLayout.setVisibility(View.VISIBLE);
        // getListInfo replaces this label at the end of this method, showing 筛选 while timeTagNum
        // is still 0.
        filterTxt.setText("月份");
        tvTitleCenter.setText("薪资管理");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        data = new ArrayList<>();
        adapter = new SalaryMoneyManagementAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One-pixel-high divider as wide as the screen, in the light grey colour resource.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));

        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                List<pageQuerySalaryInfoListBean.ListBean> data = adapter.getData();
                // The selected row is passed serialized under the key pageQuerySalaryInfoListBean,
                // which ConstructSalaryMoneyDetailsActivity reads back.
                if (null != data && data.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pageQuerySalaryInfoListBean", data.get(position));
                    IntentUtil.get().goActivity(ConstructSalaryManagementListActivity.this, ConstructSalaryMoneyDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more uses the pageNo that onSuccess has already advanced and does not set
        // isRefresh, so only the footer is updated.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        getListInfo();
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        if (null != response) {
            // Parses the whole body with fastjson; a null response leaves the list, footer and
            // spinner as they are.
            pageQuerySalaryInfoListBean pageQuerySalaryInfoListBean = JSON.parseObject(response, pageQuerySalaryInfoListBean.class);
            totalCount = pageQuerySalaryInfoListBean.getTotal();
            List<pageQuerySalaryInfoListBean.ListBean> list = pageQuerySalaryInfoListBean.getList();
            // The empty view appears only when page 1 comes back with no rows; an empty later page
            // keeps the existing rows visible.
            if ((null != list && list.size() > 0) || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the adapter contents, so a refresh drops earlier pages; any later
            // page is appended.
            if (pageNo == 1) {
                adapter.refreshData(list);
            } else {
                adapter.addData(list);
            }
            // Example with pages of 10 rows and a total of 25: after page 1 the adapter holds 10,
            // so pageNo becomes 2; after page 3 it holds 25, pageNo stays 3 and the footer is told
            // no more data remains.
            if (adapter.getData().size() < totalCount) {
                pageNo++;
            }
            // The first argument marks an empty page; the second tells the footer whether rows
            // remain on the server.
            recyclerView.loadMoreFinish((null == list || list.size() == 0), adapter.getData().size() >= totalCount ? false : true);//数据完更多数据标志位
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // A failed response ends load-more as empty with nothing further, so the footer stops
        // asking for pages; rows already shown stay.
        recyclerView.loadMoreFinish(true, false);//数据完更多数据标志位
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // Shows an error text in the load-more footer; pageNo is unchanged, so the next attempt
        // asks for the same page.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String tag) {

    }

    @OnClick({R.id.btn_choose, R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.btn_choose:
                AppUtility.hintKeyBoard(ConstructSalaryManagementListActivity.this);
                // The dialog is built once and reused, while its listeners below are reassigned on
                // each open, replacing the previous ones.
                if (null == pageQueryAttendanceScreenDialog) {
                    pageQueryAttendanceScreenDialog = DialogUtils.getpageQueryAttendanceFilterDialog(ConstructSalaryManagementListActivity.this);
                }
                // Shows the year that the next page-1 request will send, which can differ from the
                // year of the list now loaded.
                pageQueryAttendanceScreenDialog.yearTxt.setText(currentYear + "年");
                pageQueryAttendanceScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (pageQueryAttendanceScreenDialog != null && pageQueryAttendanceScreenDialog.isShowing()) {
                            pageQueryAttendanceScreenDialog.cancel();
                        }
                    }
                });
                pageQueryAttendanceScreenDialog.leftImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentYear = currentYear - 1;
                        pageQueryAttendanceScreenDialog.yearTxt.setText(currentYear + "年");
                    }
                });
                pageQueryAttendanceScreenDialog.rightImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentYear = currentYear + 1;
                        pageQueryAttendanceScreenDialog.yearTxt.setText(currentYear + "年");
                    }
                });
                pageQueryAttendanceScreenDialog.screeninginFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (pageQueryAttendanceScreenDialog.screeninginFlowListBeans != null && pageQueryAttendanceScreenDialog.screeninginFlowListBeans.size() > 0) {
                            // Deselecting every tag resets year, month and timeTagNum through
                            // initTimes.
                            if (selectPosSet.isEmpty()) {
                                initTimes();
                            } else {
                                // Only the first position in the set's iteration order is used,
                                // and that tag's id becomes months.
                                List<Integer> selectTagList = new ArrayList<>(selectPosSet);
                                months = pageQueryAttendanceScreenDialog.screeninginFlowListBeans.get(selectTagList.get(0)).getId();
                                LogUtils.d(currentYear + "数据" + months);
                                timeTagNum = 1;
                            }
                        }
                    }
                });
                pageQueryAttendanceScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear resets the period, redraws the tags through onChanged and reloads
                        // page 1 without closing the dialog.
                        initTimes();
                        pageQueryAttendanceScreenDialog.yearTxt.setText(DateUtil.getNowYear() + "年");
                        pageQueryAttendanceScreenDialog.screeninginFlowlayout.onChanged();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                pageQueryAttendanceScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commit closes the dialog and reloads page 1 with whatever year and month
                        // the dialog left in currentYear and months.
                        pageQueryAttendanceScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                pageQueryAttendanceScreenDialog.show();
                break;
        }
    }


    /**
     * 获取数据
     */
    private void getListInfo() {
        if (timeTagNum == 1) {
            filterTxt.setText("月份");
        } else {
            filterTxt.setText("筛选");
        }
        if (pageNo == 1) {
            queryYear = currentYear;
            queryMonths = months;
        }
        // Constants.ROWS is the page size that the paging arithmetic in onSuccess relies on.
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.pageParam = pageParam;
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        // Falls back to the current month when queryMonths is empty; otherwise the string must
        // parse as an integer or Integer.valueOf throws NumberFormatException.
        listRequest.request.month = Integer.valueOf(AppUtility.isEmpty(queryMonths) ? DateUtil.getcurrentMonths() : queryMonths);
        listRequest.request.year = queryYear;
        listRequest.request.teamId = teamId;
        listRequest.request.unitId = unitId;
        // This activity is passed both as the context and as the HttpUtilsInterface that receives
        // the outcome of the request.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageSalaryInfo"), listRequest.request.toMap(), this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resets the chosen period to the current year and month and marks no tag selected; it leaves
     * queryYear and queryMonths alone, so the change reaches the server only with the next page-1
     * request.
     */
    public void initTimes() {
        months = DateUtil.getcurrentMonths();
        currentYear = DateUtil.getNowYear();
        timeTagNum = 0;
    }
}
