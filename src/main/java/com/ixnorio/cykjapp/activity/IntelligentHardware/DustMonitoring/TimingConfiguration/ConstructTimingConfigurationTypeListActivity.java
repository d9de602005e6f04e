/*
 * Shows the timed spray periods of one dust device as a swipe-refreshable list, with an add action
 * in the title bar and a swipe-to-delete action on each row. initSource reads the device id from
 * the launching intent, and initDatas wires up the adapter and the refresh listener. Every
 * onResume fetches the list again, so returning from the add or edit screen reloads it. All
 * requests report back through the HttpUtilsInterface callbacks, where onSuccess, onFail and
 * onError tell the list fetch from the delete by checking whether the request URL contains the
 * matching endpoint. The position and isRefresh fields carry state from the click or swipe that
 * started a request to the callback that finishes it.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration;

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
import com.ixnorio.cykjapp.model.bean.DustTimingConfigurationsBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时配置类型列表主页面界面
 */
public class ConstructTimingConfigurationTypeListActivity extends CommonBaseActivity implements HttpUtilsInterface
{

    /**
     * Device id from the "DustDeceInfoId" extra; it stays null when the activity starts without
     * extras, and it is appended to the fetch URL by string concatenation.
     */
    private String dustId;

    //刷新控件
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * Holds the list last parsed from the server; onSuccess replaces it and hands that same object
     * to the adapter, so after a fetch both refer to one list.
     */
    private List<DustTimingConfigurationsBean> DustTimingConfigurationsBeanDateList;

    private ConstructTimingConfigurationsAdapter ConstructTimingConfigurationsAdapter;

    //没有数据默认提示
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    //标题
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    //确定按钮
    @BindView(R.id.tv_title_right)
    TextView makeSureTitleTxt;

    /**
     * ButterKnife.bind must run before initSource and initDatas, because both touch the bound
     * views; the first fetch is left to onResume, which runs after onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        //绑定黄油刀控件
        ButterKnife.bind(this);
        //初始化View
        initSource();
        //初始化数据源
        initDatas();
    }

    /**
     * The return area closes the screen; the right-hand title text opens the add/edit screen in
     * add mode, passing the device id with isDustDeceState true, while the adapter's row click
     * opens the same screen with false and the row's bean.
     */
    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout: {
                finish();
            }
            break;
            case R.id.tv_title_right://添加一条数据
            {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DustDeceInfoId", dustId);
                bundle.putBoolean("isDustDeceState", true);
                IntentUtil.get().goActivity(ConstructTimingConfigurationTypeListActivity.this, ConstructTimingConfigurationsAddAndEditActivity.class, bundle);
            }
        }
    }



    /**
     * Creates the empty list and the adapter once; the rows themselves arrive later from
     * getTimeConfigurationData.
     */
    public void initDatas() {

        DustTimingConfigurationsBeanDateList = new ArrayList<>();
        ConstructTimingConfigurationsAdapter = new ConstructTimingConfigurationsAdapter(ConstructTimingConfigurationTypeListActivity.this,
                DustTimingConfigurationsBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(ConstructTimingConfigurationsAdapter);

        // A row delete removes nothing yet: it stores the row position for onSuccess and asks for
        // confirmation first.
        ConstructTimingConfigurationsAdapter.setOnItemClickLisener(new ConstructTimingConfigurationsAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position, String id) {
                ConstructTimingConfigurationTypeListActivity.this.position = position;
                showDelDialog(id);
            }
        });


        //刷新控件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the fetch as swipe-started so the callbacks know they must stop the
                // refresh spinner.
                isRefresh = true;
                getTimeConfigurationData();
            }
        });

    }
    /**
     * Row index of the pending delete, set by the adapter callback and read in onSuccess to drop
     * that row once the server confirms.
     */
    private int position;


    /**
     * Builds the confirmation dialog with an empty title and the del_tips text; only the confirm
     * button sends the delete request, carrying the spray period id of the chosen row.
     */
    private void showDelDialog(final String id) {
        CommonBimDialog commonBimDialog = new CommonBimDialog(ConstructTimingConfigurationTypeListActivity.this, "", getResources().getString(R.string.del_tips));
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                /**
                 * 发送删除请求
                 */
                delEvidentialRequest(id);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String content) {

            }
        });
    }
    //发送删除请求
    public void delEvidentialRequest(String id) {

        // Sends the delete as a POST with the id in the query string and no body parameters;
        // onSuccess recognizes its reply by the deleteNirenDustsprayPeriod path.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/niren/channel/deleteNirenDustsprayPeriod?sprayPeriodId=" + id), null, this, ConstructTimingConfigurationTypeListActivity.this, false);

    }
    /**
     * Set true when the user swipes to refresh; the callbacks check it before stopping the
     * spinner, and only the delete-success branch resets it to false.
     */
    private boolean isRefresh;

    private void getTimeConfigurationData() {
        // Loads all spray periods for dustId; it is called from onResume and from the swipe
        // listener, and its reply lands in onSuccess, onFail or onError.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-environment/dust/getDustSprayPeriodInfos?dustId=" + dustId), null, this, ConstructTimingConfigurationTypeListActivity.this, true);
    }

    /**
     * Shows the right-hand title text as the add button and reads the device id, but only when the
     * intent carries extras.
     */
    public void initSource() {
        makeSureTitleTxt.setVisibility(View.VISIBLE);
        makeSureTitleTxt.setText("新增");
        TitleTxt.setText("定时配置");

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            this.dustId = getIntent().getStringExtra("DustDeceInfoId");
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * For a list reply, a non-null body is parsed with fastjson into beans. A null or empty result
     * hides the list and shows the no-data layout, and a non-empty one does the reverse. The
     * adapter gets the parsed list either way, and refreshData turns a null result into an empty
     * list. A null body leaves the screen unchanged.
     */
    @Override
    public void onSuccess(String url, String response) {
        //获取定时配置数据
        if (url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/getDustSprayPeriodInfos"))) {

            if (response != null) {
                DustTimingConfigurationsBeanDateList = JSON.parseArray(response, DustTimingConfigurationsBean.class);
                if (DustTimingConfigurationsBeanDateList != null && DustTimingConfigurationsBeanDateList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }
                ConstructTimingConfigurationsAdapter.refreshData(DustTimingConfigurationsBeanDateList);
                if (isRefresh)
                    refreshLayout.setRefreshing(false);
            }
        }

        //删除定时配置
        else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/niren/channel/deleteNirenDustsprayPeriod"))) {
            // On a successful delete, the stored position is removed locally instead of
            // refetching. The visibility check then uses the adapter's new count, so deleting the
            // only row (count 1 to 0) shows the no-data layout.
            AppUtility.showVipInfoToast("操作成功");
            ConstructTimingConfigurationsAdapter.deleteItem(position);
            if(ConstructTimingConfigurationsAdapter.getItemCount()==0){
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            }
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }

    }

    /**
     * On a server-reported failure, the spinner is stopped if the fetch was swipe-started; a
     * failed list fetch hides the list and shows no-data, while a failed delete leaves the rows
     * unchanged.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {
        if (isRefresh)
            refreshLayout.setRefreshing(false);
        if (url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/getDustSprayPeriodInfos"))) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handled like onFail, and the SwipeRecyclerView's loadMoreError is also given a load-error
     * message.
     */
    @Override
    public void onError(String url, Response response) {
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh)
            refreshLayout.setRefreshing(false);
        if (url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/getDustSprayPeriodInfos"))) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than in onCreate keeps the list current after the add/edit screen
        // closes.
        getTimeConfigurationData();

    }
}
