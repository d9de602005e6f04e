/*
 * Lists the project's enabled layout points so the user can choose one to link to the RFID passed
 * in the Intent. Pages are fetched one at a time: onResume loads page 1, the list's load-more
 * callback asks for the next page, and onSuccess either replaces or extends the adapter's data and
 * updates pageNo and totalCount. Saving posts the bind request for the chosen point. On success it
 * sends two EventBus notices and opens the management screen for that point, then closes this one.
 * Errors from the bind call are ignored here; errors from the page call switch between the list
 * and the empty view.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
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
import com.ixnorio.cykjapp.eventbus.RectificationFragmentEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetKeepWatchListRequest;
import com.ixnorio.cykjapp.model.bean.KeepWorkPatrolBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function: 巡更-关联布置点界面
 */

public class ConstructRelevantLayoutPointsActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.btn_save_gv_m)
    Button submitBtn;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    /**
     * Tag value read from the Intent in initSource and sent unchanged in the bind request.
     */
    private String RFID;

    /**
     * Adapter that tracks which row is checked and supplies the chosen point's id, name and
     * current RFID.
     */
    private ConstructRelevantLayoutPointsAdapter ConstructRelevantLayoutPointsAdapter;
    private List<KeepWorkPatrolBean.ListBean> pointList;
    private String projectSn;
    private String ApId;
    /**
     * One request object is reused for every page; getKeepWatchInfo rewrites all its fields each
     * time.
     */
    private GetKeepWatchListRequest getKeepWatchListRequest = new GetKeepWatchListRequest();
    /**
     * Next page to fetch. It is reset to 1 in onResume and raised only while the adapter holds
     * fewer items than totalCount.
     */
    private int pageNo = 1;
    /**
     * Total number of matching points reported by the server, used to decide whether another page
     * exists.
     */
    private int totalCount;
    private String KeepWorkName;
    private String erpsn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_relevantpoint);
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    /**
     * One handler for the add, save and back buttons, told apart by view ID.
     */
    @OnClick({R.id.btn_add_gv_m, R.id.btn_save_gv_m, R.id.return_layout, 2131297744})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_gv_m:
                //新增巡更布置点
                if(!PermissionJugeUtils.jugeNewAuthCodes(7, 1, 1)) {
                    // Without permission for this feature, adding a layout point stops at a toast.
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                    return;
                }

                // The add screen gets the same project and ERP numbers this screen received.
                Intent intent = new Intent(this, AddLayoutPointActivity.class);
                intent.putExtra("ProjectSn", projectSn);
                intent.putExtra("ErpSn", erpsn);
                startActivity(intent);
                break;
            case R.id.btn_save_gv_m:

                //绑定布点点
                if(!ConstructRelevantLayoutPointsAdapter.JugeCheckStatus()){
                    // Saving requires a checked row; otherwise it stops with a toast and sends
                    // nothing.
                    AppUtility.showVipInfoToast("请选择关联布置点");
                    return;
                }else{
                    // The chosen point's id and name are kept in fields, because the bind call and
                    // its success handler read them later.
                    ApId = ConstructRelevantLayoutPointsAdapter.getApId();
                    KeepWorkName = ConstructRelevantLayoutPointsAdapter.getKeepWorkDeviceName();
                }

                // A point with no RFID yet is bound at once. A point that already has one goes
                // through the confirmation dialog, whose confirm button makes the same bind call.
                if (AppUtility.isEmpty(ConstructRelevantLayoutPointsAdapter.getKeepWorkRFID())) {
                    BindRFIDToArrangePoint();
                } else {
                    showDeleteDialog();
                }
                break;
            case R.id.return_layout:
                finish();
                break;
        }
    }

    /**
     * Builds an empty list and its adapter. No data is requested here; the first page comes from
     * onResume.
     */
    public void initDatas() {
        //初始化布局
        pointList = new ArrayList<>();
        //设置适配器并加载数据
        ConstructRelevantLayoutPointsAdapter = new ConstructRelevantLayoutPointsAdapter(this, pointList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping a row flips its checked state; the size check keeps a tap on an empty
                // list from indexing into it.
                if(ConstructRelevantLayoutPointsAdapter.getData() != null && ConstructRelevantLayoutPointsAdapter.getData().size() > 0){
                    ConstructRelevantLayoutPointsAdapter.updateSingleStatus(position, !ConstructRelevantLayoutPointsAdapter.getData().get(position).getChecked());
                }
            }
        });
        recyclerView.setAdapter(ConstructRelevantLayoutPointsAdapter);
        // Turns on the library's default load-more footer, which calls the listener below when the
        // list is scrolled to the end.
        recyclerView.useDefaultLoadMore();

        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getKeepWatchInfo();
            }
        });
    }

    /**
     * @函数功能: 获取巡更列表信息
     */
    private void getKeepWatchInfo() {
        // Asks for page pageNo with Constants.ROWS rows; pageNo is changed only in onSuccess and
        // onResume.
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);
        getKeepWatchListRequest.request.arrangePointTypeId = "";//布置点类型id
        getKeepWatchListRequest.request.isBindRfid = -1;//是否绑定 0：否 1：是 -1：所有
        getKeepWatchListRequest.request.isEnable = 0;//是否启用 -1：所有 0：是 1：否
        getKeepWatchListRequest.request.pageParam = pageParam;//分页参数
        getKeepWatchListRequest.request.projectSn = projectSn;//项目编号
        getKeepWatchListRequest.request.searchKey = "";
        getKeepWatchListRequest.request.status = -1;//状态 0：正常 1：异常 -1：所有
        // Posts the filter as a map. This activity handles the reply itself, and onSuccess tells
        // it apart from the bind reply by URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageArrangePointInfo"), getKeepWatchListRequest.request.toMap(), this, this);
    }

    /**
     * @函数功能: 绑定RFID
     */
    public void BindRFIDToArrangePoint() {
        // The point id and RFID travel as query parameters in the URL, and the body is null.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/arrangePointBindRFID?" + "arrangePointId=" + ApId + "&rfid=" + RFID), null, this, this);
    }

    /**
     * @函数功能: 初始化数据
     */
    public void initSource() {
        tvTitleCenter.setText("关联布置点");
        RFID = getIntent().getStringExtra("RFID");
        projectSn = getIntent().getStringExtra("ProjectSn");
        erpsn = getIntent().getStringExtra("ErpSn");
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // The replies are told apart by checking whether the request URL contains each endpoint's
        // full URL.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/arrangePointBindRFID"))) {
            //发送通知,更新列表数据
            EventBusUtil.getInstance().sendStickyEvent(new RectificationFragmentEvent("RFIDRefresh"));
            //发送通知，关闭巡更设备页面
            EventBusUtil.getInstance().sendEvent(new RectificationFragmentEvent("KeepWatchProjectHelpActivityFinish"));
            AppUtility.showVipInfoToast("绑定成功!");
            Intent intent = new Intent(ConstructRelevantLayoutPointsActivity.this, KeepWatchDecorateManageListActivity.class);
            intent.putExtra("KeepWorkPatrolId", ApId);
            intent.putExtra("KeepWorkDeviceName", KeepWorkName);
            intent.putExtra("KeepProjectSn", projectSn);
            // Opens the point's management screen as an enabled point, matching the isEnable 0
            // filter used for the list.
            intent.putExtra("KeepWorkisEnable", 0);
            intent.putExtra("KeepWatchTag","KeepWatchList");
            startActivity(intent);
            finish();
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/pageArrangePointInfo"))) {
            // A null body changes nothing: the list, pageNo and the footer stay as they were.
            if (response != null) {
                KeepWorkPatrolBean keepWorkBean = JSON.parseObject(response, KeepWorkPatrolBean.class);
                totalCount = keepWorkBean.getTotal();
                pointList = keepWorkBean.getList();
                // The list stays visible when this page has items, or on any page after the first,
                // so an empty later page does not hide rows already loaded.
                if (pointList != null && pointList.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    submitBtn.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter's data, while later pages are appended.
                if (pageNo == 1) {
                    ConstructRelevantLayoutPointsAdapter.refreshData(pointList);
                } else {
                    ConstructRelevantLayoutPointsAdapter.addData(pointList);
                }
                // Only advances when more items remain. For example, with a total of 25 and pages
                // of 10, sizes 10 and 20 raise pageNo to 2 and 3, and at 25 it stays at 3.
                if (ConstructRelevantLayoutPointsAdapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument tells the footer the page came back empty; the second says
                // more can be loaded while the adapter holds fewer than totalCount items.
                recyclerView.loadMoreFinish(pointList == null || pointList.size() == 0,
                        !(ConstructRelevantLayoutPointsAdapter.getData().size() >= totalCount));
            }
        }
    }

    @Override
    public void onError(String url, Response response) {
        // An error from the bind call changes nothing on screen.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/arrangePointBindRFID"))) {
            return;
        }
        // Shows the footer's error state. A first-page error then swaps in the empty view, while a
        // later-page error keeps the loaded rows.
        recyclerView.loadMoreError(0, "加载出错");
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/arrangePointBindRFID"))) {
            return;
        }
        // A failed page call ends load-more with no data and nothing further to load.
        recyclerView.loadMoreFinish(true, false);
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAfter(String url) {

    }

    private void showDeleteDialog() {
        // Warns that the chosen point already has an RFID. Confirming dismisses the dialog and
        // binds anyway, and cancelling only dismisses it.
        final CommonBimDialog commonBimDialog = new CommonBimDialog(ConstructRelevantLayoutPointsActivity.this, "", "该布置点已关联RFID,确定继续关联么!");
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                commonBimDialog.setLoadingDialogDismiss();
                BindRFIDToArrangePoint();
            }

            @Override
            public void onCancelClickListener() {
                commonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String editVerifyCode) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so this is the first load as well. pageNo is reset
        // here.
        pageNo = 1;
        // Also runs when returning from the add screen, so a point added there appears in the
        // list.
        getKeepWatchInfo();
    }
}
