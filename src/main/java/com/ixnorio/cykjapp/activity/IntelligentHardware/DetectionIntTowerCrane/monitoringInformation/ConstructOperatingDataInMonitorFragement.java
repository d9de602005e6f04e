/*
 * Shows a tower crane device's operating records as a paged list with pull-to-refresh and
 * load-more, and opens a detail screen for a tapped row. onCreateView binds the views, registers
 * for events and calls initDatas. initDatas reads the device bean from the host activity's intent,
 * wires the adapter and listeners, and requests page one. getListInfo posts a request for the
 * current pageNo, and the HttpUtilsInterface callbacks fill or extend the adapter, advance pageNo,
 * switch between the list and the no-data view, and stop the spinners. A sticky CommonEvent tagged
 * ConstructMonitorInfoMain reloads from page one.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringDetail.ConstructMonitorsOperationDataDetailsActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryTowerCraneRealInfoRequest;
import com.ixnorio.cykjapp.model.bean.TowerCraneRealInfoOneBean;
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
 * Description : 施工监测 ——运行数据
 */
public class ConstructOperatingDataInMonitorFragement extends CommonBaseFragment implements HttpUtilsInterface {
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind, which nulls the three
     * bound views, so the network callbacks check recyclerView for null before touching the UI.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;

    /**
     * One-based page to request next; onSuccess advances it only while fewer rows than the server
     * total are loaded, while pull-to-refresh, the reload event and onDestroyView set it back to
     * 1, and the callbacks read it to tell a first-page reply from a later one.
     */
    private int pageNo = 1;
    /**
     * Taken from the host activity's intent extras; getListInfo reads its deviceSn, so it must be
     * set before the first request.
     */
    private TowerCranelDeviceInfosBean towerCranelDeviceInfosBean;
    private ConstructOperatingDataInMonitorAdapter adapter;
    private List<TowerCraneRealInfoOneBean.ListBean> data;

    //刷新
    private boolean isRefresh;
    //是否可见
    private boolean isVisible;
    /**
     * Server total from the latest reply, compared with the adapter's row count to decide whether
     * more pages remain.
     */
    private int totalCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_common_recycle, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregisterEvent in onDestroyView; registering here also delivers any pending
        // sticky event to onAddEvent.
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();
        return view;
    }

    /**
     * initResource runs first because the getListInfo call at the end needs
     * towerCranelDeviceInfosBean.
     */
    private void initDatas() {
        initResource();
        data = new ArrayList<>();
        adapter = new ConstructOperatingDataInMonitorAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's current list, ignores taps when it is empty, and passes the
                // tapped row as a Serializable under the key TowerCraneRealInfoOneBean.
                List<TowerCraneRealInfoOneBean.ListBean> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TowerCraneRealInfoOneBean", data.get(position));
                    IntentUtil.get().goActivity(getActivity(), ConstructMonitorsOperationDataDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more reuses pageNo as onSuccess left it, which is already the next page when more
        // rows remain.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        // isRefresh tells whichever callback answers that it must hide the refresh spinner.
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
        // Only the first cached time range is sent. With no cached range the request has no time
        // bound.
        List<TowerCranelTimesDeviceInfosBean> timesDeviceInfosBeanList = new ArrayList<>();
        // With no cached range, the empty list is added to itself, which leaves it empty.
        timesDeviceInfosBeanList.addAll(!ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getMonitortimeChooseList()) ?
                CommonDataCacheManager.getInstance().getMonitortimeChooseList() : timesDeviceInfosBeanList);
        LogUtils.d(timesDeviceInfosBeanList);

        QueryTowerCraneRealInfoRequest request = new QueryTowerCraneRealInfoRequest();

        // Page size comes from Constants.ROWS; sortType is sent as the literal "1".
        request.request.pageParam = new pageParam(pageNo, Constants.ROWS);
        request.request.deviceSn = towerCranelDeviceInfosBean.getDeviceSn();
        request.request.sortType = "1";
        if (timesDeviceInfosBeanList.size() > 0) {
            request.request.startTime = timesDeviceInfosBeanList.get(0).getStartTimeLong();
            request.request.endTime = timesDeviceInfosBeanList.get(0).getEndTimeLong();
        }
        // The request body is sent as a map, and this fragment receives the result through the
        // HttpUtilsInterface callbacks.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-towercrane/towerCrane/pageTowerCraneRealInfo"),
                request.request.toMap(), this, getActivity());


    }

    @Override
    public void onStart(String url, Request request) {


    }

    @Override
    public void onSuccess(String url, String response) {
        // recyclerView is null once the view is unbound, so late replies are dropped.
        if (response != null && recyclerView != null) {
            TowerCraneRealInfoOneBean pageBean = JSON.parseObject(response, TowerCraneRealInfoOneBean.class);
            totalCount = pageBean.getTotal();
            List<TowerCraneRealInfoOneBean.ListBean> list = pageBean.getList();

            // && binds tighter than ||, so the list shows when this page has rows or when it is
            // not page one; only an empty first page shows the no-data layout.
            if (list != null && list.size() > 0 || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }

            // Page one replaces the adapter's rows, so a refresh discards earlier pages; later
            // pages append.
            if (pageNo == 1) {
                adapter.refreshData(list);
            } else {
                adapter.addData(list);
            }

            // Example: with a total of 25 and 10 rows per page, after page one 10 < 25 so pageNo
            // becomes 2; after page three 25 is not less than 25, so pageNo stays 3.
            if (adapter.getData().size() < totalCount) {
                pageNo += 1;
            }
            // First argument is true when this page came back empty, second is true while loaded
            // rows are still below the total, which keeps load-more enabled.
            recyclerView.loadMoreFinish((list == null || list.size() == 0), adapter.getData().size() >= totalCount ? false : true);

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
        if (recyclerView == null) {
            return;
        }
        // Marks the page empty with nothing more to load, so load-more stays off until a refresh.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

        // A failed first page shows the no-data view; a failed later page keeps rows already
        // loaded on screen.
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
        if (recyclerView == null) {
            return;
        }
        // Shows the message "加载出错" with code 0 in the load-more footer instead of ending paging.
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
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }


    /**
     * Delivered on the main thread; a sticky event already posted arrives during registerEvent
     * inside onCreateView, before getView() is set, so it only gets removed and initDatas does the
     * first load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        //刷新列表
        if (TextUtils.equals("ConstructMonitorInfoMain", event.getTag()) && getView() != null) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // Every received event is passed to removeStickEvent whatever its tag, so it is not
        // handled again on the next registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    /**
     * Removes sticky events and unregisters before unbinding, and resets pageNo so a recreated
     * view starts from page one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //EventBus事件移除
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        unbinder.unbind();
        pageNo = 1;
    }
}
