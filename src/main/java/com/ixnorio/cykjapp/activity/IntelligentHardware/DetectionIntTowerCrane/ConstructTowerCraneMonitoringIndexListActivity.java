/*
 * Shows the current project's tower crane devices as a tappable list. onCreate inflates the shared
 * recycler layout, binds views with ButterKnife and sets the title, then initDatas wires the
 * adapter, row clicks and pull-to-refresh and sends the first POST. Replies arrive through this
 * activity's HttpUtilsInterface callbacks: onSuccess parses the JSON array into beans and passes
 * it to the adapter's refreshData, while onFail and onError hide the list and show the empty
 * placeholder. Tapping a row opens the monitoring information screen with that row's bean in the
 * bundle.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane;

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
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation.ConstructMonitorInfoMainActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.TowerCranelDeviceInfosBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 塔架检测集成---塔机设备实时数据列表
 */
public class ConstructTowerCraneMonitoringIndexListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    /**
     * Set to true by pull-to-refresh and never set back in this class, so after the first swipe
     * every later reply also calls setRefreshing(false).
     */
    private boolean isRefresh;
    /**
     * Starts as the empty list given to the adapter; onSuccess replaces it with the parsed list,
     * which refreshData then makes the adapter's own list.
     */
    private List<TowerCranelDeviceInfosBean> TowerCranelDeviceInfosBeanDateList ;
    private TowerCraneMonitoringIndexAdapter TowerCraneMonitoringIndexAdapter;//Adapter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Must follow setContentView and come before initSource and initDatas, because both use
        // the @BindView fields it fills.
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    //点击塔机设备item 跳转到监测信息界面
    public void initDatas() {
        TowerCranelDeviceInfosBeanDateList = new ArrayList<>();
        TowerCraneMonitoringIndexAdapter=new TowerCraneMonitoringIndexAdapter(this,TowerCranelDeviceInfosBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the adapter's list rather than the activity field, so the position indexes
                // the rows last passed to refreshData.
                List<TowerCranelDeviceInfosBean> list = TowerCraneMonitoringIndexAdapter.getData();
                if(list!=null &&list.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pageQueryTowerCranelDeviceInfosBean",list.get(position));
                    IntentUtil.get().goActivity(ConstructTowerCraneMonitoringIndexListActivity.this, ConstructMonitorInfoMainActivity.class,bundle);
                }
            }
        });
        recyclerView.setAdapter(TowerCraneMonitoringIndexAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the request so the reply callbacks know to stop the swipe spinner.
                isRefresh = true;
                TowerCraneMonitoringData();
            }
        });
        // Initial load; isRefresh stays false here because no swipe spinner is showing yet.
        TowerCraneMonitoringData();
    }

    /**
     * 塔机设备实时数据
     */
    private void TowerCraneMonitoringData() {
        // The project id from AppUtility.getInnerProjectId goes into the projectSn query
        // parameter; the body is null, and this activity is both the context and the callback
        // target.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-towercrane/towerCrane/findTowerCraneDeviceStatusInfos?projectSn="
                + AppUtility.getInnerProjectId()), null, this, this);
    }

    public void initSource() {
        TitleTxt.setText("塔机监测");
        CommonUtils.setFakeBoldsText(TitleTxt);
    }

    //获取塔机设备实时数据 值
    @Override
    public void onSuccess(String url, String entity) {
        // A null body changes nothing, so the list, the placeholder and the spinner all keep their
        // current state.
        if (entity != null) {
            // fastjson parseArray turns the JSON array into beans; an empty array gives size 0, so
            // the placeholder shows instead of the list.
            TowerCranelDeviceInfosBeanDateList = JSON.parseArray(entity, TowerCranelDeviceInfosBean.class);
            if (TowerCranelDeviceInfosBeanDateList != null && TowerCranelDeviceInfosBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            // Called even for a null or empty result; refreshData then falls back to a new empty
            // list.
            TowerCraneMonitoringIndexAdapter.refreshData(TowerCranelDeviceInfosBeanDateList);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String url, Response<String> response) {
        // Marks the list's load-more footer as failed with code 0 before the list is hidden.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String url) {

    }
    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        if (view.getId() == R.id.return_layout) {
            finish();
        }
    }
}
