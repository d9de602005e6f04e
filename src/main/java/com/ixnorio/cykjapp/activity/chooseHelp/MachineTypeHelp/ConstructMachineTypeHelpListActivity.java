/*
 * Lets the user pick a machine type for the current project and then opens an add screen with that
 * type. onCreate sets the title, wires the list, adapter and pull-to-refresh, and sends a GET
 * request for the project's machine types. This activity's HttpUtilsInterface callbacks receive
 * the reply. A success parses the JSON array, shows either the list or the no-data view, and hands
 * the list to the adapter; failure and error show the no-data view. Tapping a row passes the
 * chosen type in a Bundle and opens the tower or the pile screen, depending on the type's
 * maintenance flag.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp;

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
import com.ixnorio.cykjapp.activity.machine.AddPileActivity;
import com.ixnorio.cykjapp.activity.machine.AddTowerActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructMachineTypeHelpListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    /**
     * The click handler reads this list. onSuccess reassigns it to the parsed list and then hands
     * that same list to the adapter, so tap positions match the displayed rows.
     */
    private List<MachineTypeBean> MachineTypeBeanDateList;
    /**
     * Only pull-to-refresh sets this. The callbacks check it to decide whether the refresh spinner
     * must be stopped.
     */
    private boolean isRefresh;
    private ConstructMachineTypeHelpAdapter ConstructMachineTypeHelpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        // Both init methods use view fields that ButterKnife.bind has just filled, so they must
        // run after it.
        initSource();
        initDatas();
    }

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    public void initDatas() {
        MachineTypeBeanDateList = new ArrayList<>();
        ConstructMachineTypeHelpAdapter = new ConstructMachineTypeHelpAdapter(this, MachineTypeBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                MachineTypeBean data = MachineTypeBeanDateList.get(adapterPosition);
                // true opens AddTowerActivity and false opens AddPileActivity.
                Boolean isMaintenance = data.isMaintenance();
                Bundle bundle = new Bundle();
                // putSerializable needs a Serializable, so MachineTypeBean must stay serializable.
                bundle.putSerializable("ConstructMachineType", data);
                IntentUtil.get().goActivityOnfinish(ConstructMachineTypeHelpListActivity.this, isMaintenance ? AddTowerActivity.class : AddPileActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(ConstructMachineTypeHelpAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getMachineTypeData();
            }
        });
        // The first load leaves isRefresh false, so the callbacks do not touch the spinner for it.
        getMachineTypeData();
    }

    private void getMachineTypeData() {
        // The current project's id goes into the query. This activity is passed so that its
        // callbacks receive the reply.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }

    public void initSource() {
        TitleTxt.setText("选择设备类型");
        CommonUtils.setFakeBoldsText(TitleTxt);
    }

    @Override
    public void onSuccess(String tag, String content) {
        if (content != null) {
            MachineTypeBeanDateList = JSON.parseArray(content, MachineTypeBean.class);
            // A null or empty parse result shows the no-data view instead of the list.
            if (MachineTypeBeanDateList != null && MachineTypeBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            // The adapter is refreshed in both branches, so an empty result also clears old rows.
            ConstructMachineTypeHelpAdapter.refreshData(MachineTypeBeanDateList);
            // The spinner is stopped only after a pull-to-refresh started it.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // A failed pull-to-refresh still stops the spinner before the no-data view is shown.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing happens when a request starts or finishes; all view updates are made in the result
     * callbacks.
     */
    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onError(String tag, Response response) {
        // Reports the error to the SwipeRecyclerView load-more footer, then falls back to the
        // no-data view the same way onFail does.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String tag) {

    }
}
