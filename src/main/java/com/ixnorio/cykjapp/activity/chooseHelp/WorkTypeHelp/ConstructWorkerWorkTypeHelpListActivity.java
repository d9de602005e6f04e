/*
 * Works like the all-work-types picker, but loads its list from service-project/getWorkerWorkType.
 * onCreate binds the views and sets the title, then initDatas builds an empty adapter and hooks up
 * row taps and pull-to-refresh before sending the first GET. The activity receives its own HTTP
 * callbacks. A successful reply becomes a WorkerTypeBean list that decides whether the list or the
 * no-data layout shows, and it replaces the adapter's data. A tapped row is returned as the
 * "WorkerTypeBean" extra with result code 3, and the screen then finishes.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp;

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

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructWorkerWorkTypeHelpListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;

    private ConstructWorkTypeAdapter ConstructWorkTypeAdapter;
    /**
     * Set only by the refresh listener and never reset here. The first load therefore leaves the
     * spinner untouched, and every later callback stops it.
     */
    private boolean isRefresh;
    /**
     * Replaced on each successful reply. The click handler indexes this field, and this matches
     * the rows shown only because refreshData receives this same list.
     */
    private List<WorkerTypeBean> WorkerTypeBeanDateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Views are bound before initSource and initDatas, which use the bound fields right away.
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout: {
                ConstructWorkerWorkTypeHelpListActivity.this.finish();
            }
        }
    }

    public void initDatas() {
        WorkerTypeBeanDateList = new ArrayList<>();
        ConstructWorkTypeAdapter = new ConstructWorkTypeAdapter(ConstructWorkerWorkTypeHelpListActivity.this, WorkerTypeBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ConstructWorkerWorkTypeHelpListActivity.this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mIntent = new Intent();
                // Callers read the chosen bean back under the key "WorkerTypeBean".
                mIntent.putExtra("WorkerTypeBean", WorkerTypeBeanDateList.get(position));
                // The result code is 3, not RESULT_OK, and the caller must check for 3.
                ConstructWorkerWorkTypeHelpListActivity.this.setResult(3, mIntent);
                ConstructWorkerWorkTypeHelpListActivity.this.finish();
            }
        });

        recyclerView.setAdapter(ConstructWorkTypeAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getWorkerWorkTypeData();
            }
        });
        // The initial request runs while isRefresh is false, so its replies do not touch the
        // refresh spinner.
        getWorkerWorkTypeData();
    }

    private void getWorkerWorkTypeData() {
        String url = HttpEnvConfig.getHttpUrl("service-project/getWorkerWorkType");
        // This activity serves as both context and listener, so onSuccess, onFail or onError below
        // receive the result.
        HttpUtils.getRequets(url, null, ConstructWorkerWorkTypeHelpListActivity.this, ConstructWorkerWorkTypeHelpListActivity.this);
    }

    public void initSource() {
        TitleTxt.setText("选择工种");
    }

    @Override
    public void onStart(String tag, Request request) {
    }

    @Override
    public void onSuccess(String tag, String response) {
        // With a null response, the list, the views and the spinner all stay as they were.
        if (response != null) {
            WorkerTypeBeanDateList = CommonUtils.getBranchCount(AppUtility.SplitbranchCount(response));
            // For example, a reply giving zero items or null hides the list and shows
            // nodata_layout, while three items show the list.
            if (WorkerTypeBeanDateList != null && WorkerTypeBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            // The adapter swaps a null result for an empty list, so the row count becomes 0
            // instead of failing.
            ConstructWorkTypeAdapter.refreshData(WorkerTypeBeanDateList);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // Only errors are shown through SwipeRecyclerView's load-more error state. Failures
        // handled in onFail just stop the spinner.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String tag) {
    }
}
