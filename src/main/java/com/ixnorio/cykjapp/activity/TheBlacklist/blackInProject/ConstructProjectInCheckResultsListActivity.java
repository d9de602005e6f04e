/*
 * Asks the server for a worker's blacklist violation records by card number, then shows them in a
 * refreshable list under a fixed header. onCreate binds the views, and initSource reads cardNum
 * from the intent and calls initDatas. initDatas builds the adapter, header and refresh listener,
 * then sends the first request. Responses come back through the HttpUtilsInterface callbacks.
 * onSuccess hands the parsed records to the adapter and toggles between the list and the no-data
 * layout, while onFail and onError show the no-data layout. Swiping down repeats the same request.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

import android.content.Intent;
import android.os.Bundle;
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
import com.ixnorio.cykjapp.model.bean.CheckErpBlackListInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工地（施工）项目企业——黑名单——标识项存在黑名单的详情页面
 */
public class ConstructProjectInCheckResultsListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    /**
     * Named exactly like its class; inside this activity, that name in an expression refers to
     * this field.
     */
    private ConstructProjectInCheckResultsAdapter ConstructProjectInCheckResultsAdapter;
    /**
     * Set to true on the first swipe and never set back, so from then on every response also stops
     * the refresh spinner.
     */
    private boolean isRefresh;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    /**
     * Starts as the empty list shared with the adapter, and is later replaced by the list parsed
     * from each successful response.
     */
    private List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> violationRecordList;
    private String cardNumber;
    private TextView checkResultTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        initSource();
    }

    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }
    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onStart(String tag, Request request) {

    }

    public void initDatas() {
        violationRecordList = new ArrayList<>();
        ConstructProjectInCheckResultsAdapter = new ConstructProjectInCheckResultsAdapter(this, violationRecordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated with the recycler as parent but not attached, so its layout
        // params fit the list; it holds the fixed summary text.
        View headerView = getLayoutInflater().inflate(R.layout.activity_cy_blackcheckresult_headview, recyclerView, false);
        checkResultTxt = headerView.findViewById(R.id.summer_totaltxt);
        checkResultTxt.setText("检测到有违规历史记录");
        recyclerView.addHeaderView(headerView);
        recyclerView.setAdapter(ConstructProjectInCheckResultsAdapter);
        // A pull-to-refresh sends the same request again, and the response replaces the rows
        // through refreshData.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getcheckErpBlackListData();
            }
        });
        // The first load runs without setting isRefresh, so that response leaves the refresh
        // layout's state alone.
        getcheckErpBlackListData();
    }

    private void getcheckErpBlackListData() {
        // Builds the URL from cardNumber and the id from AppUtility, and passes this activity as
        // the callback for the results.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/checkErpBlackList?cardNum=" + cardNumber+"&erpSn="+ AppUtility.getInnerCommantId()), null, this, this, true);
    }

    public void initSource() {
        TitleTxt.setText("核验结果");

        Intent intent = getIntent();
        // cardNumber must be read before initDatas is called, because initDatas at once sends the
        // request that uses it.
        if (intent != null && intent.getExtras() != null) {
            cardNumber = getIntent().getStringExtra("cardNum");
        }
        initDatas();
    }

    @Override
    public void onSuccess(String tag, String result) {

        // A null result changes nothing, so the list and the no-data layout keep their current
        // state.
        if (result != null) {
            CheckErpBlackListInfoBean bean = JSON.parseObject(result, CheckErpBlackListInfoBean.class);
            violationRecordList = bean.getErpViolationRecords();
            // A null or empty record list hides the list and shows the no-data layout instead.
            if (violationRecordList != null && violationRecordList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }

            // Passing null here is safe, since refreshData turns it into an empty list.
            ConstructProjectInCheckResultsAdapter.refreshData(violationRecordList);
            if (isRefresh){
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {

            // A failed request always ends on the no-data layout, even when earlier rows were
            // shown.
            if (isRefresh){
                refreshLayout.setRefreshing(false);
            }
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String tag, Response response) {
        // Marks the list's load-more state as an error with code 0, then falls back to the no-data
        // layout as onFail does.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh){
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

}
