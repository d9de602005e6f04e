/*
 * Lists a tower crane's hoisting work cycles page by page in a pull-to-refresh, load-more list,
 * and a tap on a row opens the detail screen for that cycle. getListInfo builds each request from
 * the device in the activity's intent, the current pageNo and the cached time filter. The
 * HttpUtilsInterface callbacks then update the adapter, the empty-state layout and pageNo. pageNo
 * and isRefresh are shared state: a refresh and the main screen's sticky event both reset pageNo
 * to 1 before fetching, and onSuccess advances it while rows remain.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.zentarix.common.config.Service;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringDetail.ConstructHoistingDataInMonitorDetailsActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryTowerCraneRealInfoRequest;
import com.ixnorio.cykjapp.model.bean.TowerCraneWorkCycleInfosTwoBean;
import com.ixnorio.cykjapp.model.bean.TowerCranelDeviceInfosBean;
import com.ixnorio.cykjapp.model.bean.TowerCranelTimesDeviceInfosBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 施工监测 ——吊重数据（塔吊工作循环）
 * ConstructMonitorInfoMainActivity 的第二个页签：时间筛选取缓存的第 1 项（与页签下标一致），
 * 分页查询工作循环，点击一行进入吊重数据详情。
 */
public class ConstructHoistingDataInMonitorFragement extends CommonBaseFragment implements HttpUtilsInterface {
    /** 本页签在 ConstructMonitorInfoMainActivity 中的下标，也是缓存时间筛选的下标 */
    private static final int TAB_INDEX = 1;

    SwipeRefreshLayout refreshLayout;
    SwipeRecyclerView recyclerView;
    View nodataLayout;

    /**
     * The page to request next; 1 means the next response replaces the list instead of appending
     * to it.
     */
    private int pageNo = 1;
    /**
     * Read from the activity intent; when it is null, requests go out with an empty device serial.
     */
    private TowerCranelDeviceInfosBean towerCranelDeviceInfosBean;
    private ConstructHoistingDataInMonitorAdapter adapter;
    /**
     * Handed to the adapter at start, but refreshData replaces the adapter's list, so after the
     * first page this field and adapter.getData() are different lists.
     */
    private List<TowerCraneWorkCycleInfosTwoBean.ListBean> data;

    //刷新
    private boolean isRefresh;
    //是否可见
    private boolean isVisible;
    /**
     * The total row count reported by the last successful response, used to decide whether more
     * pages exist.
     */
    private int totalCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_common_recycle, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (SwipeRecyclerView) view.findViewById(R.id.recycler_view);
        nodataLayout = view.findViewById(R.id.nodata_layout);
        // Registered before initDatas: a sticky event already posted is delivered during this
        // call, while getView() is still null, so onAddEvent only consumes it and initDatas loads
        // the first page.
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();
        return view;
    }

    private void initDatas() {
        initResource();
        data = new ArrayList<>();
        adapter = new ConstructHoistingDataInMonitorAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's list rather than the data field, because refreshData swaps
                // the list the adapter holds.
                List<TowerCraneWorkCycleInfosTwoBean.ListBean> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TowerCraneWorkCycleInfosTwoBean", data.get(position));
                    IntentUtil.get().goActivity(getActivity(), ConstructHoistingDataInMonitorDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Load more calls getListInfo with the pageNo that onSuccess already advanced.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefresh tells the response callbacks to stop the refresh spinner.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        getListInfo();
    }

    public void initResource() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                towerCranelDeviceInfosBean = (TowerCranelDeviceInfosBean) bundle.getSerializable("pageQueryTowerCranelDeviceInfosBean");
            }
        }
    }

    /**
     * 列表
     */
    private void getListInfo() {
        List<TowerCranelTimesDeviceInfosBean> timesDeviceInfosBeanList = new ArrayList<>();
        // Copies the cached time filter list, or keeps the list empty when the cache has none.
        timesDeviceInfosBeanList.addAll(!ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getMonitortimeChooseList()) ?
                CommonDataCacheManager.getInstance().getMonitortimeChooseList() : timesDeviceInfosBeanList);
        LogUtils.d(timesDeviceInfosBeanList);

        QueryTowerCraneRealInfoRequest request = new QueryTowerCraneRealInfoRequest();
        request.request.pageParam = new pageParam(pageNo, Constants.ROWS);
        request.request.deviceSn = towerCranelDeviceInfosBean == null ? "" : towerCranelDeviceInfosBean.getDeviceSn();
        request.request.sortType = "1";
        // With fewer than two cached filters, no start or end time is set on the request.
        if (timesDeviceInfosBeanList.size() > TAB_INDEX) {
            request.request.startTime = timesDeviceInfosBeanList.get(TAB_INDEX).getStartTimeLong();
            request.request.endTime = timesDeviceInfosBeanList.get(TAB_INDEX).getEndTimeLong();
        }
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(Service.Get_pageTowerCraneWorkCycleInfos),
                request.request.toMap(), this, getActivity());
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        if (result != null) {
            TowerCraneWorkCycleInfosTwoBean workCycleInfosTwoBean = JSON.parseObject(result, TowerCraneWorkCycleInfosTwoBean.class);
            totalCount = workCycleInfosTwoBean.getTotal();
            List<TowerCraneWorkCycleInfosTwoBean.ListBean> list = workCycleInfosTwoBean.getList();

            // The list stays visible for an empty later page, since rows from earlier pages are
            // still shown; only an empty first page shows the empty-state layout.
            if (list != null && list.size() > 0 || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }

            // Page 1 replaces the rows, which covers both the first load and a refresh; later
            // pages append.
            if (pageNo == 1) {
                adapter.refreshData(list);
            } else {
                adapter.addData(list);
            }

            // Example with 10 rows per page and a total of 25: pages 1 and 2 bring the count to 10
            // and 20, and pageNo moves to 2 and then 3; page 3 brings it to 25, pageNo stays 3,
            // and load more reports no further data.
            if (adapter.getData().size() < totalCount) {
                pageNo += 1;
            }
            // loadMoreFinish receives whether this page was empty and whether more rows remain.
            recyclerView.loadMoreFinish((list == null || list.size() == 0), adapter.getData().size() < totalCount);

            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed response ends load more as empty with nothing further, so the list asks for no
        // more pages until a later successful response reports more.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // On page 1 the empty-state layout replaces the list; otherwise the rows already loaded
        // stay visible.
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Unlike onFail, an error marks load more as failed and passes the message to the
        // load-more footer.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
    }

    /**
     * 主页面改了时间筛选后发出粘性事件，刷新列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        // Only the main screen's tag triggers a reload, and only once the fragment's view exists.
        if (TextUtils.equals("ConstructMonitorInfoMain", event.getTag()) && getView() != null) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // The sticky event is removed whatever its tag, so it is handled once and not delivered
        // again on a later registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sticky events are cleared and the subscription ends with the view, matching the
        // registration in onCreateView.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
