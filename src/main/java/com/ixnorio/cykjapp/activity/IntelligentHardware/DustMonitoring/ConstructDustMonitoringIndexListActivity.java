/*
 * Shows the dust-monitoring devices of the current project in a list with pull-to-refresh.
 * onCreate binds the views, sets up the title bar, then builds the adapter and the row-click and
 * refresh listeners and sends the first request. Each request posts to the device-list endpoint
 * with the project id, and the reply comes back through this activity's HttpUtilsInterface
 * callbacks. A successful reply is parsed into beans and passed to the adapter, and either the
 * list or the no-data layout is shown. Tapping a row opens the detail screen with that bean, and
 * the right-hand title text opens the spray-control list.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring;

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
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl.ConstructDustSprayControlIndexListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.DustDeceInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructDustMonitoringIndexListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView SprayControlTxt;

    private ConstructDustMonitorIndexAdapter constructDustMonitorIndexAdapter;

    /**
     * Becomes true on the first swipe and is never set back to false. The first load therefore
     * leaves the refresh spinner alone, and every callback after any swipe stops it.
     */
    private boolean isRefresh;

    /**
     * Starts as the list handed to the adapter. onSuccess replaces it with the parsed list and
     * passes that to refreshData, so the field and the adapter end up holding the same list.
     */
    private List<DustDeceInfoBean> DustDeceInfoBeanDateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Binding has to come before initSource and initDatas, because both of them use the bound
        // fields.
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    public void initDatas() {
        DustDeceInfoBeanDateList = new ArrayList<>();
        constructDustMonitorIndexAdapter = new ConstructDustMonitorIndexAdapter(this, DustDeceInfoBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is read from the adapter's list, which is the one the rows were drawn
                // from, not from the activity field.
                List<DustDeceInfoBean> datas = constructDustMonitorIndexAdapter.getData();
                if (datas != null && datas.size() > 0) {
                    Bundle mBundle = new Bundle();
                    // The bean is passed as a Serializable under the key
                    // pageQueryDustDeceInfoBean; the detail screen has to read it with that same
                    // key.
                    mBundle.putSerializable("pageQueryDustDeceInfoBean", datas.get(position));
                    IntentUtil.get().goActivity(ConstructDustMonitoringIndexListActivity.this, ConstructDustMonitorDetailActivity.class, mBundle);
                }
            }
        });
        recyclerView.setAdapter(constructDustMonitorIndexAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                isRefresh = true;
                getDustDeviceList();
            }
        });
        // The first load runs without setting isRefresh.
        getDustDeviceList();
    }

    /**
     * The project id is appended straight into the query string, with no request body. This
     * activity is passed both as the context and as the callback that receives the result.
     */
    private void getDustDeviceList() {
        //获取项目下所有的扬尘在线监测设备
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-environment/dust/getDustDeviceInfoListBy?projectSn=" + AppUtility.getInnerProjectId()),
                null, ConstructDustMonitoringIndexListActivity.this, ConstructDustMonitoringIndexListActivity.this);
    }

    public void initSource() {
        // The right-hand title text is hidden unless this line shows it; it is the spray-control
        // entry that onClick handles.
        SprayControlTxt.setVisibility(View.VISIBLE);
        SprayControlTxt.setText("喷淋控制");
        TitleTxt.setText("设备列表");
        CommonUtils.setFakeBoldsText(TitleTxt);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String result) {
        if (result != null) {
            // fastjson expects the reply to be a JSON array of device objects. An empty array
            // gives a list with no elements.
            DustDeceInfoBeanDateList = JSON.parseArray(result, DustDeceInfoBean.class);
            // For example, "[]" gives a size of 0, so the list is hidden and the no-data layout is
            // shown. The adapter is still refreshed below, with the empty list.
            if (DustDeceInfoBeanDateList != null && DustDeceInfoBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            constructDustMonitorIndexAdapter.refreshData(DustDeceInfoBeanDateList);
            // A null result skips this block entirely, so a spinner started by a swipe keeps
            // spinning.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {
        // On failure the adapter keeps its earlier rows, but the list view is hidden and the
        // no-data layout is shown instead.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(android.view.View.GONE);
        imgDefaultTip.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onError(String tag, Response response) {
        // Shows a load-more error footer with a message, then handles the spinner and visibility
        // the same way onFail does.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(android.view.View.GONE);
        imgDefaultTip.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onAfter(String tag) {

    }

    /**
     * One handler serves both the back area and the right-hand title text; the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                IntentUtil.get().goActivity(ConstructDustMonitoringIndexListActivity.this, ConstructDustSprayControlIndexListActivity.class);
                break;
        }
    }
}
