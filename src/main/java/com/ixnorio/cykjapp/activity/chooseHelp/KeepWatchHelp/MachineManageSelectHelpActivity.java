/*
 * Shows a paged list of devices for the project named in the intent and returns the tapped one to
 * the caller. onCreate builds the list, then getMachineInfo posts a page query; onSuccess parses
 * the reply, replaces the adapter's rows on page 1 or appends them on later pages, and advances
 * curPage while fewer rows are loaded than the reported total. Pull-to-refresh resets curPage to 1
 * and sets isRefresh so whichever callback arrives stops the spinner. Each onResume also requests
 * the mechanical type list and stores the raw reply in CommonDataCacheManager.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.QryMachineList;
import com.ixnorio.cykjapp.model.QryMachineListResp;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备
 */
public class MachineManageSelectHelpActivity extends CommonBaseActivity implements HttpUtilsInterface {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView rcvList;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    /**
     * Java resolves this name to the field rather than the class wherever both fit, so calls such
     * as ConstructMachnieTypeAdapter.getData() below are instance calls.
     */
    private ConstructMachnieTypeAdapter ConstructMachnieTypeAdapter;
    private TextView summerTotalTxt;
    /**
     * Nothing in this class reassigns mechanicalTypeId, so every device query sends an empty type
     * filter.
     */
    private String projectSn, erpsn, mechanicalTypeId = "";
    /**
     * Set by pull-to-refresh and cleared by the first response callback that stops the spinner.
     */
    private boolean isRefresh;
    private QryMachineList qryMachineList = new QryMachineList();
    /**
     * curPage is the next page to request; it starts at 1 and only advances while the loaded row
     * count is below totalCount, the total from the last page reply.
     */
    private int curPage = 1, totalCount;
    private List<QryMachineListResp.ListBean> list = new ArrayList<>();
    /**
     * onTime and runState are sent as value + 1, so their -1 defaults go out as 0; onScene is sent
     * unchanged.
     */
    private int onScene = 1, onTime = -1, runState = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        // initData must run first: the request needs projectSn from the intent, and the reply
        // handler needs the adapter and header view it creates.
        initData();
        getMachineInfo();

    }

    private void initData() {
        projectSn = getIntent().getStringExtra("ProjectSn");
        erpsn = getIntent().getStringExtra("ErpSn");

        searchLayout.setVisibility(View.GONE);
        tvTitleCenter.setText("选择关联设备");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // The adapter starts on the activity's list field, but refreshData later swaps in the list
        // from each first-page reply.
        ConstructMachnieTypeAdapter = new ConstructMachnieTypeAdapter(this, list);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        rcvList.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        // The header is inflated against rcvList without attaching, then added as a header;
        // summerTotalTxt is kept so onSuccess can hide it.
        View headView = getLayoutInflater().inflate(R.layout.activity_cy_machine_headview, rcvList, false);
        summerTotalTxt = (TextView) headView.findViewById(R.id.summer_totaltxt);
        rcvList.addHeaderView(headView);
        rcvList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen bean goes back under the extra key MachineManageSelectHelp with
                // result code 2, so the caller must check for 2 rather than RESULT_OK.
                Intent intent = new Intent();
                QryMachineListResp.ListBean listBean = ConstructMachnieTypeAdapter.getData().get(position);
                intent.putExtra("MachineManageSelectHelp", listBean);
                MachineManageSelectHelpActivity.this.setResult(2, intent);
                finish();
            }
        });
        rcvList.setAdapter(ConstructMachnieTypeAdapter);
        rcvList.useDefaultLoadMore();
        rcvList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever page curPage now holds, which onSuccess already advanced after
                // the previous page.
                getMachineInfo();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Resetting curPage to 1 makes onSuccess replace the rows instead of appending.
                curPage = 1;
                getMachineInfo();
            }
        });

    }

    @OnClick(R.id.return_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    private void getMachineInfo() {
        // Each call refills the one shared qryMachineList request object before sending it.
        qryMachineList.request.onScene = onScene;
        qryMachineList.request.onTime = onTime + 1;
        qryMachineList.request.runState = runState + 1;
        QryMachineList.Request.Page page = new QryMachineList.Request.Page();
        page.pageNo = curPage;
        page.pageSize = Constants.ROWS;
        qryMachineList.request.page = page;
        qryMachineList.request.projectSn = projectSn;
        qryMachineList.request.searchKey = "";
        qryMachineList.request.mechanicalTypeId = AppUtility.isEmpty(mechanicalTypeId) ? "" : mechanicalTypeId; //设备类型
        // This activity is both context and callback; replies come back to onSuccess, onFail or
        // onError, which tell the two requests apart by URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/device/pageQueryDevice"), qryMachineList.request.toMap(), this, this);
    }

    public void getMachineType() {
        // The type-list URL carries projectSn in its query string, which is why the callbacks
        // match it with contains instead of equals.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList?projectSn=" + projectSn), null, this, this, false);

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (url.equals(HttpEnvConfig.getHttpUrl("service-project/device/pageQueryDevice"))) {
            if (StringUtils.isNotBlank(response)) {
                QryMachineListResp queryMacList = JSON.parseObject(response, QryMachineListResp.class);
                if (queryMacList != null) {
                    List<QryMachineListResp.ListBean> machineInfoList = queryMacList.getList();
                    totalCount = queryMacList.getTotal();
                    summerTotalTxt.setVisibility(View.GONE);
                    // An empty page shows the no-data view only on page 1; on later pages the rows
                    // already loaded stay visible.
                    if (machineInfoList == null || machineInfoList.size() <= 0) {
                        if (curPage == 1) {
                            rcvList.setVisibility(View.GONE);
                            nodataLayout.setVisibility(View.VISIBLE);
                        } else {
                            rcvList.setVisibility(View.VISIBLE);
                            nodataLayout.setVisibility(View.GONE);
                        }
                    } else {
                        rcvList.setVisibility(View.VISIBLE);
                        nodataLayout.setVisibility(View.GONE);

                    }
                    if (curPage == 1) {
                        ConstructMachnieTypeAdapter.refreshData(machineInfoList);
                    } else {
                        ConstructMachnieTypeAdapter.addData(machineInfoList);
                    }
                    // For example, with 10-row pages and a total of 25, page 1 gives 10 < 25 so
                    // curPage becomes 2, page 2 gives 20 and curPage becomes 3, and page 3 gives
                    // 25, so curPage stays 3.
                    if (ConstructMachnieTypeAdapter.getData().size() < totalCount)
                        curPage++;
                    // The first argument flags an empty page; the second tells the list whether
                    // more pages remain, using the count after this page was added.
                    rcvList.loadMoreFinish(machineInfoList == null || machineInfoList.size() == 0, ConstructMachnieTypeAdapter.getData().size() < totalCount);
                    if (isRefresh) {
                        refreshLayout.setRefreshing(false);
                        isRefresh = false;
                    }
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList"))) {
            // The raw response string is cached without parsing; this activity does not read it.
            CommonDataCacheManager.getInstance().setMachineTypeList(response);
        }
    }

    @Override
    public void onFail(String url, SimpleResponse errMsg) {
        // Type-list failures return early so they leave the device list and spinner untouched.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList"))) {
            return;
        }
        // A failed page ends load-more as empty with no further pages.
        rcvList.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

        if (curPage == 1) {
            rcvList.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            rcvList.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    public void onError(String url, Response response) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList"))) {
            return;
        }
        // Shows the list's load-more error state with code 0 and a fixed message.
        rcvList.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // Same visibility rule as a failure: no-data view on page 1, otherwise keep the rows
        // shown.
        if (curPage == 1) {
            rcvList.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            rcvList.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, so the type list
        // is fetched again each time.
        getMachineType();
    }
}
