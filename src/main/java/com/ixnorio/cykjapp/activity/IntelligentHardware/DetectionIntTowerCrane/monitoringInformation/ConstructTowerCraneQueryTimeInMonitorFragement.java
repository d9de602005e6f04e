/*
 * Shows a paged, pull-to-refresh list of tower crane online records for one device, limited to a
 * time range taken from a shared cache. onCreateView binds the views, registers for events and
 * calls initDatas. initDatas reads the device from the host activity's intent, wires the adapter
 * and listeners, and loads page one. Refresh, load-more and a matching sticky event all go through
 * getListInfo, which posts a request. The reply arrives in onSuccess, onFail or onError, which
 * update the adapter and the pageNo counter and choose whether the list or the empty layout shows.
 * Tapping a row opens a details screen with that row's bean.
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
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringDetail.ConstructTowerCraneQueryTimeInMonitorDetailsActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryTowerCraneRealInfoRequest;
import com.ixnorio.cykjapp.model.bean.TowerCraneOnlineInfoThreeBean;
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
 * 监控信息
 */

public class ConstructTowerCraneQueryTimeInMonitorFragement extends CommonBaseFragment implements HttpUtilsInterface {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them, which sets the three
     * view fields back to null.
     */
    Unbinder unbinder;
    private boolean isVisible;
    /**
     * Set when a pull-to-refresh or an event reload starts, so that whichever reply callback runs
     * next stops the spinner once and clears the flag.
     */
    private boolean isRefresh;
    /**
     * Next page to request, starting at 1. onSuccess advances it only while the adapter holds
     * fewer rows than the server's total, and a refresh resets it to 1.
     */
    private int pageNo = 1;
    private List<TowerCraneOnlineInfoThreeBean.ListBean> data;
    private ConstructTowerCraneQueryTimeInMonitorAdapter adapter;
    /**
     * Total row count from the last successful reply, compared with the adapter's size to decide
     * whether more pages remain.
     */
    private int totalCount;
    /**
     * Device whose serial number goes into every request; it is read from the host activity's
     * intent.
     */
    private TowerCranelDeviceInfosBean towerCranelDeviceInfosBean;

    public ConstructTowerCraneQueryTimeInMonitorFragement() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_common_recycle, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();
        return view;
    }

    private void initDatas() {
        // Must run before the first getListInfo, which reads this device's serial number.
        initResource();
        data = new ArrayList<>();
        adapter = new ConstructTowerCraneQueryTimeInMonitorAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Nothing opens when the adapter holds no rows; otherwise the tapped row's bean
                // goes to the details activity in a bundle.
                List<TowerCraneOnlineInfoThreeBean.ListBean> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TowerCraneOnlineInfoThreeBean",data.get(position));
                    IntentUtil.get().goActivity(getActivity(), ConstructTowerCraneQueryTimeInMonitorDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more requests the current pageNo, which onSuccess has already moved past the last
        // page loaded while more rows remain.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page one makes onSuccess replace the adapter's rows instead of
                // appending to them.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        getListInfo();
    }

    /**
     * Leaves the device bean null when the host intent or its extras are missing.
     */
    public void initResource() {
        Intent mIntent = getActivity().getIntent();
        if (mIntent != null) {
            Bundle bundle = mIntent.getExtras();
            if (bundle != null) {
                towerCranelDeviceInfosBean = (TowerCranelDeviceInfosBean) bundle.getSerializable("pageQueryTowerCranelDeviceInfosBean");
            }
        }
    }

    /**
     * Builds and posts the request for the current pageNo; the reply comes back through this
     * fragment's HttpUtilsInterface callbacks.
     */
    private void getListInfo() {
        List<TowerCranelTimesDeviceInfosBean> monitortimeChooseList = new ArrayList<>();
        // Copies the cached time choices into a fresh list, which stays empty when the cache is
        // empty.
        monitortimeChooseList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getMonitortimeChooseList()) ? monitortimeChooseList : CommonDataCacheManager.getInstance().getMonitortimeChooseList());
        LogUtils.d(monitortimeChooseList);
        // The time range comes from the third cached choice. With fewer than three choices no
        // request is sent, and onFail ends load-more and shows either the no-data layout or the
        // rows already loaded.
        if (monitortimeChooseList.size() < 3) {
            onFail(null, null);
            return;
        }
        QueryTowerCraneRealInfoRequest queryTowerCraneRealInfoRequest = new QueryTowerCraneRealInfoRequest();
        // Each request asks for Constants.ROWS rows of the 1-based page pageNo.
        queryTowerCraneRealInfoRequest.request.pageParam = new pageParam(pageNo, Constants.ROWS);
        queryTowerCraneRealInfoRequest.request.deviceSn = towerCranelDeviceInfosBean.getDeviceSn();
        queryTowerCraneRealInfoRequest.request.sortType = "1";
        queryTowerCraneRealInfoRequest.request.startTime = monitortimeChooseList.get(2).getStartTimeLong();
        queryTowerCraneRealInfoRequest.request.endTime = monitortimeChooseList.get(2).getEndTimeLong();
        String httpUrl = HttpEnvConfig.getHttpUrl("service-towercrane/towerCrane/pageTowerCraneOnlineInfo");
        HttpUtils.postRequest(httpUrl, queryTowerCraneRealInfoRequest.request.toMap(), this,getActivity());
    }


    @Override
    public void onSuccess(String tag, String response) {
        // The reply is ignored when the response is null or the views have already been unbound.
        if (response != null && recyclerView != null) {
            TowerCraneOnlineInfoThreeBean towerCraneOnlineInfoThreeBean = JSON.parseObject(response, TowerCraneOnlineInfoThreeBean.class);
            totalCount = towerCraneOnlineInfoThreeBean.getTotal();
            List<TowerCraneOnlineInfoThreeBean.ListBean> list = towerCraneOnlineInfoThreeBean.getList();
            // On later pages an empty reply keeps the list visible, so rows already loaded stay on
            // screen; only an empty first page shows the no-data layout.
            if ((list != null && list.size() > 0) || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            // Page one replaces the rows; any later page appends to them.
            if (pageNo == 1) {
                adapter.refreshData(list);
            } else {
                adapter.addData(list);
            }
            // Example: with a total of 25 and 10 rows per reply, page 1 leaves 10 rows held and
            // pageNo at 2, and page 2 leaves 20 rows and pageNo at 3. Page 3 leaves 25 rows, so
            // pageNo stays at 3 and load-more reports that nothing remains.
            if (adapter.getData().size() < totalCount) {
                pageNo++;
            }
            // The first argument tells the view whether this page came back empty, the second
            // whether more rows remain.
            recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() < totalCount);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {
        // Callbacks can arrive after the view is unbound, when the bound fields are null.
        if (recyclerView == null) {
            return;
        }
        // Ends load-more as empty with nothing further, so the footer stops offering more pages.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // pageNo is still the page that failed, so a failure on page one shows the no-data layout
        // while a failure on a later page keeps the loaded rows visible.
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Shows an error in the load-more footer instead of ending load-more.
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        // Only an event with this tag, arriving while the fragment has a view, reloads from page
        // one.
        if (TextUtils.equals("ConstructMonitorInfoMain", event.getTag()) && getView() != null) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // The sticky event is removed whatever its tag, so it is not delivered again on the next
        // registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every sticky event, not only this fragment's, before unregistering. Unbinding
        // afterwards nulls the view fields that the reply callbacks check.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        unbinder.unbind();
        // A recreated view starts loading from page one.
        pageNo = 1;
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }
}
