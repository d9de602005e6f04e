/*
 * Shows a paged list of patrol records for one arrangement point, with pull-to-refresh, load-more
 * and a title link to that point's detail screen. Startup reads the ids from the Intent. With no
 * tag, it checks whether the point can be patrolled and fetches the point's detail, whose reply
 * sets the header name and then loads page one. With a tag, the name comes from the Intent and
 * page one loads at once. All HTTP replies arrive in one set of callbacks, which tell the requests
 * apart by URL, and a sticky event either reloads the list after a save or updates the enable
 * flag.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ShowImagesActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.domain.Kcjgfx;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetIKeepWatchInspectiontRequest;
import com.ixnorio.cykjapp.model.GetPagePetrolInfoListRequest;
import com.ixnorio.cykjapp.model.bean.ArrangePointDetailResp;
import com.ixnorio.cykjapp.model.bean.KeepWorkDecorateManagerBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeepWatchDecorateManageListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_right)
    TextView DetailTxt;
    @BindView(R.id.tv_checkwatch)
    TextView tvCheckwatch;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Set only by pull-to-refresh, so that the next success, failure or error stops the refresh
     * spinner and then clears this flag again.
     */
    private boolean isRefresh;
    private ConstructPatrolDecoraterManagerAdapter adapter;
    private List<KeepWorkDecorateManagerBean.ListBean> decorateList;
    /**
     * pageNo is the next page to request, starting at 1; it advances only after a page arrives and
     * the adapter still holds fewer than totalCount rows, the total the server reported.
     */
    private int pageNo = 1, totalCount;
    /**
     * Filled from the Intent in initData; isEnable is later overwritten by the enable check and by
     * events, and is passed on to the detail screen.
     */
    private String keepWorkPatrolId, InTag, KeepWorkArrangePointName, projectSn, erpSn, isEnable, rfid;

    private GetIKeepWatchInspectiontRequest getIKeepWatchInspectiontRequest = new GetIKeepWatchInspectiontRequest();
    private GetPagePetrolInfoListRequest getPagePetrolInfoListRequest = new GetPagePetrolInfoListRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keepwork_decoratemanager_list);
        ButterKnife.bind(this);
        // Registering here lets a sticky event posted by another screen reach onAddEvent;
        // onDestroy undoes this.
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending sticky events are dropped before this screen unregisters.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    private void initData() {
        DetailTxt.setVisibility(View.VISIBLE);
        DetailTxt.setText("详情");
        recyclerView.setNestedScrollingEnabled(false);
        // These ids must be read before any request, because the list request and the detail URL
        // embed keepWorkPatrolId and the enable URL embeds rfid.
        keepWorkPatrolId = getIntent().getStringExtra("KeepWorkPatrolId");
        InTag = getIntent().getStringExtra("KeepWatchTag");
        rfid = getIntent().getStringExtra("RFID");
        projectSn = getIntent().getStringExtra("KeepProjectSn");
        erpSn = getIntent().getStringExtra("KeepErpSn");
        isEnable = getIntent().getStringExtra("KeepWorkisEnable");
        decorateList = new ArrayList<>();
        // The adapter starts on an empty list; replies later replace its rows through refreshData
        // or append to them through addData.
        adapter = new ConstructPatrolDecoraterManagerAdapter(this, decorateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Reads the adapter's rows rather than the field, because onSuccess replaces the
                // field with only the latest page.
                List<KeepWorkDecorateManagerBean.ListBean> decorateList = adapter.getData();
                if (decorateList != null && decorateList.size() > 0) {
                    // Rows with no attachments do nothing; otherwise each file's uuid and name
                    // become a Kcjgfx, and the viewer opens on the first image.
                    if (ObjectUtils.isEmpty(decorateList.get(position).getFileInfoList())) {
                        return;
                    }
                    if (decorateList.get(position).getFileInfoList().size() > 0) {
                        List<Kcjgfx> tempList = new ArrayList<Kcjgfx>();
                        for (int i = 0; i < decorateList.get(position).getFileInfoList().size(); i++) {
                            Kcjgfx kcjgfx = new Kcjgfx();
                            kcjgfx.setUuid(decorateList.get(position).getFileInfoList().get(i).getFileUuid());
                            kcjgfx.setRetail(decorateList.get(position).getFileInfoList().get(i).getFileName());
                            tempList.add(kcjgfx);
                        }
                        LogUtils.d(tempList);
                        Intent intent = new Intent(KeepWatchDecorateManageListActivity.this, ShowImagesActivity.class);
                        intent.putExtra("imagesList", (Serializable) tempList);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current pageNo, which onSuccess has already advanced past the last page
                // received.
                getDecorateManageInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onSuccess replace the adapter's rows instead of
                // appending to them.
                isRefresh = true;
                pageNo = 1;
                getDecorateManageInfo();
            }
        });

        initkeepWorkData();
    }

    private void getDecorateManageInfo() {
        // Asks for page pageNo with Constants.ROWS rows; projectSn falls back to AppUtility's
        // inner project id when the Intent gave none, and the same empty searchKey and status -1
        // go out on every page.
        pageParam param = new pageParam(pageNo, Constants.ROWS);
        getPagePetrolInfoListRequest.request.arrangePointId = keepWorkPatrolId;
        getPagePetrolInfoListRequest.request.pageParam = param;
        getPagePetrolInfoListRequest.request.projectSn = AppUtility.isEmpty(projectSn)?AppUtility.getInnerProjectId():projectSn;

        getPagePetrolInfoListRequest.request.searchKey = "";
        getPagePetrolInfoListRequest.request.status = - 1;

        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pagePetrolDetailInfo"), getPagePetrolInfoListRequest.request.toMap(), KeepWatchDecorateManageListActivity.this, KeepWatchDecorateManageListActivity.this);

    }

    private void getWatchLayoutInfoDeviceDetail() {
        // onSuccess rebuilds this URL to recognise the reply, so keepWorkPatrolId must stay the
        // same between the request and its reply.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + keepWorkPatrolId), null, KeepWatchDecorateManageListActivity.this, KeepWatchDecorateManageListActivity.this);
    }


    /**
     * 判断是否可位置
     * */
    public void isEnableArrangePoint()
    {
        // The body is null; a reply text of "true" is handled in onSuccess.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/isEnableArrangePoint/" + rfid), null, KeepWatchDecorateManageListActivity.this, KeepWatchDecorateManageListActivity.this);

    }



    @OnClick(R.id.return_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onStart(String method, Request request) {

    }

    @Override
    public void onSuccess(String method, String response) {
        // Replies are routed by URL: an exact match for the detail, and containment for the list
        // and for the enable check, whose URL ends with the rfid.
        if (response != null) {
            if (method.equals(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + keepWorkPatrolId))) {
                // A detail reply sets the header name, or an empty name when it is absent, and
                // only then starts the first list load.
                ArrangePointDetailResp entity = JSON.parseObject(response, ArrangePointDetailResp.class);
                if (entity != null) {
                    if (!ObjectUtils.isEmpty(entity.getName())) {
                        KeepWorkArrangePointName = entity.getName();
                    } else {
                        KeepWorkArrangePointName = "";
                    }
                    setContent(KeepWorkArrangePointName);
                    getDecorateManageInfo();
                }
            } else if (method.contains(HttpEnvConfig.getHttpUrl("service-project/pagePetrolDetailInfo"))) {
                KeepWorkDecorateManagerBean decorateManagerBean = JSON.parseObject(response, KeepWorkDecorateManagerBean.class);
                if (decorateManagerBean != null) {
                    totalCount = decorateManagerBean.getTotal();
                    decorateList = decorateManagerBean.getList();
                    // The empty layout appears only when page 1 has no rows; an empty later page
                    // keeps the rows already shown.
                    if ((decorateList == null || decorateList.size() <= 0) && pageNo == 1) {
                        recyclerView.setVisibility(View.GONE);
                        nodataLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        nodataLayout.setVisibility(View.GONE);
                    }
                    // Example with pages of 10 and a total of 25: page 1 replaces the rows (10 <
                    // 25, so pageNo becomes 2), page 2 appends to 20 and pageNo becomes 3, and
                    // page 3 appends to 25, so pageNo stays 3 because 25 is not below 25.
                    if (pageNo == 1) {
                        adapter.refreshData(decorateList);
                    } else {
                        adapter.addData(decorateList);
                    }
                    if (adapter.getData().size() < totalCount) {
                        pageNo++;
                    }
                    // The first argument reports an empty page, and the second whether more rows
                    // remain; with 25 of 25 shown it is false, so load-more stops.
                    recyclerView.loadMoreFinish(decorateList == null || decorateList.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                }
                // The spinner stops even when the reply parsed to null.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            } else if (method.contains(HttpEnvConfig.getHttpUrl("service-project/isEnableArrangePoint/"))) {
                // A reply of "true" means the point can be patrolled: isEnable becomes "0" and the
                // choice dialog follows; any other reply sets it to "1".
                if (TextUtils.equals(response,"true")) {
                    //说明可以巡更
                    isEnable = "0";

                    showKeepWatchStateDialog();

                } else {
                    isEnable = "1";
                    showIsEnableArrangePointDialog();
                }
            }
        }
    }

    @Override
    public void onAfter(String method) {

    }

    @Override
    public void onFail(String method, SimpleResponse response) {
        // Any failed request, the detail and the enable check included, ends load-more with no
        // more pages, and on page 1 it shows the empty layout.
        recyclerView.loadMoreFinish(true, false);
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
    public void onError(String method, Response response) {
        // Unlike onFail, this marks load-more as failed with a message rather than finished.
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

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View v) {
        // return_layout is also bound to onViewClicked, so both handlers run on that click.
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;

            case R.id.tv_title_right:
                Intent addDeviceDetail = new Intent(KeepWatchDecorateManageListActivity.this, KeepWatchLayoutInfoDetailActivity.class);
                addDeviceDetail.putExtra("KeepWorkPatrolId", keepWorkPatrolId);
                // projectSn and erpSn fall back to AppUtility's inner ids when the Intent gave
                // none; isEnable carries the latest value from the check or from events.
                addDeviceDetail.putExtra("KeepProjectSn", AppUtility.isEmpty(projectSn)?AppUtility.getInnerProjectId():projectSn);
                addDeviceDetail.putExtra("KeepErpSn", AppUtility.isEmpty(erpSn)?AppUtility.getInnerCommantId():erpSn);
                addDeviceDetail.putExtra("KeepWorkisEnable",isEnable);
                startActivity(addDeviceDetail);
                break;
        }
    }


    /**
     * Both buttons open ConstructAddPetrolInfoActivity for this point, sure with status 1 and
     * cancel with status 0; projectSn and erpSn go as read from the Intent, possibly null, unlike
     * the detail link.
     */
    private void showKeepWatchStateDialog() {
        CommonBimDialog commonBimDialog = new CommonBimDialog(this);
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();

                if (Boolean.valueOf(true)) {

                    Bundle bundle=new Bundle();
                    bundle.putInt("status",1);
                    bundle.putString("KeepWorkPatrolId", keepWorkPatrolId);
                    bundle.putString("KeepProjectSn", projectSn);
                    bundle.putString("KeepErpSn", erpSn);
                    IntentUtil.get().goActivity(KeepWatchDecorateManageListActivity.this, ConstructAddPetrolInfoActivity.class,bundle);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();

                if (Boolean.valueOf(true)) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("status",0);
                    bundle.putString("KeepWorkPatrolId", keepWorkPatrolId);
                    bundle.putString("KeepProjectSn", projectSn);
                    bundle.putString("KeepErpSn", erpSn);;
                    IntentUtil.get().goActivity(KeepWatchDecorateManageListActivity.this, ConstructAddPetrolInfoActivity.class,bundle);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }

            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }
    /**
     * Shown when the enable check does not return "true"; every button only dismisses it.
     */
    private void showIsEnableArrangePointDialog()
    {
        CommonBimDialog commonBimDialog = new CommonBimDialog(this,false);
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();

            }

            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * The title text is fixed; the point's name goes to tvCheckwatch through
     * CommonUtils.getEmptyData.
     */
    public void setContent(String name) {
        tvTitleCenter.setText("巡更记录");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvCheckwatch.setText(CommonUtils.getEmptyData(name));
    }

    public void initkeepWorkData() {
        // With no tag, the enable check and the detail fetch go out together, and the list loads
        // after the detail reply; with a tag, there is no enable check and the list loads at once.
        if (AppUtility.isEmpty(InTag)) {
            isEnableArrangePoint();
            getWatchLayoutInfoDeviceDetail();
        } else {
            KeepWorkArrangePointName = getIntent().getStringExtra("KeepWorkDeviceName");
            setContent(KeepWorkArrangePointName);
            getDecorateManageInfo();
        }
    }

    /**
     * Sticky delivery on the main thread means an event posted before this screen registered still
     * arrives once it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onAddEvent(CommonEvent event)
    {
        String tag = event.getTag();

        if(TextUtils.equals("SavePetrol",tag))
        {
            // A saved record restarts paging: page 1, cleared rows and a fresh load.
            pageNo = 1;
            if(adapter != null)
            {
                adapter.clear();
            }

            if (decorateList != null) {
                decorateList.clear();
            }
            // Before initData the screen's ids are not read yet; initData loads the list itself.
            if (adapter != null) {
                getDecorateManageInfo();
            }

        }else if(TextUtils.equals("enableArrangePointPetrol",tag) || TextUtils.equals("disableArrangePointPetrol",tag))
        {
            // Enable and disable events carry the new flag in getInfoOne, which is later sent to
            // the detail screen.
            isEnable = event.getInfoOne();

        }

        // Removing the handled sticky event keeps it from being delivered again on the next
        // registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }
}
