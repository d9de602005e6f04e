/*
 * Lists the project's unloading platforms and opens a detail screen when a row is tapped. onCreate
 * binds views, and initResource sets the title, then initData wires the adapter, divider, click,
 * load-more and pull-to-refresh listeners and fires the first request. Every request goes through
 * getListInfo to one endpoint for the current project. Results come back through the
 * HttpUtilsInterface callbacks onSuccess, onFail and onError. isRefresh is shared between the
 * refresh listener and these callbacks to decide whether the refresh spinner must be stopped.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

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
import com.ixnorio.cykjapp.model.bean.findUnloadPlatformInfosBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 卸料平台列表
 */
public class ConstructDisChargingPlatformListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Set only by the pull-to-refresh listener. The callbacks read it to stop the spinner, and
     * onFail and onError reset it.
     */
    private boolean isRefresh;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    private ConstructDisChargingPlatformAdapter adapter;
    /**
     * Starts as the list handed to the adapter. onSuccess reassigns it to the parsed response and
     * passes that to refreshData, so afterwards both refer to the same new list.
     */
    private List<findUnloadPlatformInfosBean> findUnloadPlatformInfosBeanList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initResource();
    }

    public void initResource() {
        tvTitleCenter.setText("卸料平台列表");
        // The search area stays hidden; getListInfo sends no search text, only the project id.
        searchLayout.setVisibility(View.GONE);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void initData() {
        findUnloadPlatformInfosBeanList = new ArrayList<>();
        // The adapter starts with an empty list, so the screen renders before the first response
        // arrives.
        adapter = new ConstructDisChargingPlatformAdapter(this, findUnloadPlatformInfosBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider drawn in the qianhuise colour, sized from the screen width with a height of 1.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the adapter rather than the activity field, so position indexes the
                // list the rows were drawn from. An empty list ignores the tap.
                List<findUnloadPlatformInfosBean> datas = adapter.getData();
                if(datas!=null && datas.size()>0){
                    Bundle bundle = new Bundle();
                    // The tapped bean is passed whole under this key.
                    // ConsturctDetailsUnloadingInPlatformActivity is opened with this bundle, so
                    // the key must match what it reads.
                    bundle.putSerializable("FindUnloadPlatformListBean",datas.get(position));
                    IntentUtil.get().goActivity(ConstructDisChargingPlatformListActivity.this, ConsturctDetailsUnloadingInPlatformActivity.class,bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more sends the same request as refresh, with no page parameter. Its response
        // replaces the list through refreshData rather than appending to it.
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
        if(response!=null){
            // The body is parsed as a JSON array of beans. A null or empty result swaps the list
            // view for the no-data layout.
            findUnloadPlatformInfosBeanList = JSON.parseArray(response,findUnloadPlatformInfosBean.class);
            if(findUnloadPlatformInfosBeanList!=null && findUnloadPlatformInfosBeanList.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }else{
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            // refreshData also accepts a null parse result and substitutes an empty list.
            adapter.refreshData(findUnloadPlatformInfosBeanList);
            // Stops the spinner only for requests started by pull-to-refresh.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {
        // Ends the load-more state, reporting empty data and nothing more to load, so the footer
        // stops requesting.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // Shows "加载出错" in the load-more footer.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }


    @Override
    public void onAfter(String tag) {

    }

    /**
     * Only the return area is bound to this handler, and a tap on it closes the screen.
     */
    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            default:
                break;
        }
    }

    //***************************************
    // 函数名称 : getListInfo
    // 功能描述 : 获取卸料平台列表数据
    //***************************************
    private void getListInfo(){
        // The project id from AppUtility.getInnerProjectId goes into the query string.
        // HttpEnvConfig then turns the relative path into a full address.
        String url="service-towercrane/unloadPlatform/findUnloadPlatformInfos?projectSn="+ AppUtility.getInnerProjectId();
        url = HttpEnvConfig.getHttpUrl(url);
        // Posts with no body. This activity serves both as the context and as the callback
        // receiver.
        HttpUtils.postRequest(url, null,this,this,true);
    }
}
