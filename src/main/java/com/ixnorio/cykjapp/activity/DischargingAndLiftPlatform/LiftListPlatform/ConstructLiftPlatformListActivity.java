/*
 * Loads the project's lifts into a swipe list that can be refreshed, opened for details and
 * deleted. initData builds the adapter over an empty list and sends the first findLiftInfos
 * request; pull-to-refresh sets isRefresh and sends it again. A delete stores the row position in
 * delPosition and posts deleteLift. onSuccess tells the replies apart by URL and either removes
 * that row or replaces the adapter data. Success, fail and error each stop the spinner when
 * isRefresh is set.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.zentarix.common.config.Service;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.findLiftInfosInLiftBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 升降机列表：项目下的升降机（左笼、右笼状态），点击进入升降机详情（左笼/右笼），左滑删除。
 * 与卸料平台列表同一布局与写法。
 */
public class ConstructLiftPlatformListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Set by pull-to-refresh and cleared by the next success, fail or error reply, whichever
     * request that reply answers.
     */
    private boolean isRefresh;

    TextView tvTitleCenter;
    SwipeRecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout nodataLayout;
    RelativeLayout searchLayout;

    private ConstructLiftPlatformAdapter adapter;
    private List<findLiftInfosInLiftBean> findLiftInfosInLiftBeanList;
    /**
     * -1 until a delete is requested; holds the adapter position to remove when the delete reply
     * arrives.
     */
    private int delPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        // 新写的页面没有生成的 ViewBinding，控件按 id 取
        tvTitleCenter = findViewById(R.id.tv_title_center);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        nodataLayout = findViewById(R.id.nodata_layout);
        searchLayout = findViewById(R.id.search_layout);
        findViewById(R.id.return_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards to the activity's own onClick, which only handles the return button.
                ConstructLiftPlatformListActivity.this.onClick(v);
            }
        });
        initResource();
    }

    public void initResource() {
        tvTitleCenter.setText("升降机列表");
        searchLayout.setVisibility(View.GONE);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        initData();
    }

    private void initData() {
        findLiftInfosInLiftBeanList = new ArrayList<>();
        adapter = new ConstructLiftPlatformAdapter(this, findLiftInfosInLiftBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider in the qianhuise colour, as wide as the screen and 1 high.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        adapter.setOnItemClickLisener(new ConstructLiftPlatformAdapter.OnItemListener() {
            @Override
            public void onItemClick(findLiftInfosInLiftBean bean) {
                Bundle bundle = new Bundle();
                // The detail screen must read the bean under this same key.
                bundle.putSerializable("findLiftInfosInLiftBeanInDetail", bean);
                IntentUtil.get().goActivity(ConstructLiftPlatformListActivity.this, ConstructLiftPlatformIndetailInfosActivity.class, bundle);
            }
        });
        adapter.setOnDeleteClickLisener(new ConstructLiftPlatformAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int myposition, String id) {
                // Only the position is kept here; the row is removed only after the server
                // confirms the delete.
                delPosition = myposition;
                HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(Service.Get_deleteLift + "?id=" + id), null, ConstructLiftPlatformListActivity.this, ConstructLiftPlatformListActivity.this, true);
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Reloads the whole list; the reply replaces the adapter data in onSuccess.
                getListInfo();
            }
        });
        getListInfo();
    }

    //获取升降机列表
    private void getListInfo() {
        // The project id comes from AppUtility.getInnerProjectId and is sent as projectSn.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(Service.Get_findLiftInfos + "?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, true);
    }

    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onSuccess(String url, String response) {
        // Delete replies are matched first; any other non-null reply is parsed as the lift list.
        if (url.contains(HttpEnvConfig.getHttpUrl(Service.Get_deleteLift))) {
            AppUtility.showVipInfoToast("删除成功");
            // The bounds check skips a position that is no longer in the adapter; delPosition is
            // not reset afterwards.
            if (delPosition >= 0 && delPosition < adapter.getItemCount()) {
                adapter.deleteItem(delPosition);
            }
            // The empty layout shows once the last row is deleted.
            showList(adapter.getItemCount() > 0);
        } else if (response != null) {
            // The parsed list replaces the field and is passed to the adapter. A null or empty
            // result shows the empty layout.
            findLiftInfosInLiftBeanList = JSON.parseArray(response, findLiftInfosInLiftBean.class);
            showList(findLiftInfosInLiftBeanList != null && findLiftInfosInLiftBeanList.size() > 0);
            adapter.refreshData(findLiftInfosInLiftBeanList);
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    private void showList(boolean hasData) {
        recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        nodataLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // A failed load leaves the previous rows in place and only stops the spinner.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {
    }

    public void onClick(View v) {
        if (v.getId() == R.id.return_layout) {
            finish();
        }
    }
}
