/*
 * Shows the current project's arrangement point types as a paged list, with pull-to-refresh,
 * load-more, add, rename and delete. All server calls go through HttpUtils with this activity as
 * callback, and onSuccess picks the handler by matching the URL. Page data arrives as non-null
 * JSON. Delete and edit replies are handled in the null-JSON branch. Row and title clicks first
 * check a permission and save the target position and id in fields, then open a dialog. The
 * dialog's confirm sends the request, and onSuccess reads those same fields, so they must be set
 * before the request goes out.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchType;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetEditArrangePointTypeInfo;
import com.ixnorio.cykjapp.model.GetPageArrangePointTypeListRequest;
import com.ixnorio.cykjapp.model.bean.ArrangePointTypeInfoBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstructArrangePointTypeInfoListActivity extends CommonBaseActivity implements HttpUtilsInterface {


    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds the rows on screen; getData().size() is the loaded count that paging compares with
     * totalCount.
     */
    private ConstructArrangePointPageTypeInfoManagerAdapter pointTypeAdapter;

    /**
     * Next page to request. It is reset to 1 on refresh, after an add and after some deletes, and
     * advanced in onSuccess only while fewer rows than totalCount are loaded.
     */
    private int pageNo = 1;
    /**
     * Server-reported total, decremented locally after each successful delete so paging decisions
     * stay in step.
     */
    private int totalCount;
    private String inputContent;
    /**
     * Row index and id saved by the delete click, read later by the delete branch of onSuccess.
     */
    private int position;
    private String delTypeId;
    /**
     * Id and row index saved by the rename click; toeditDepartment sends resetId and onSuccess
     * updates resetPosition.
     */
    private String resetId;
    private int resetPosition;

    /**
     * Reused both for the page just received and for the rebuilt list after a delete.
     */
    private List<ArrangePointTypeInfoBean.ListBean> pointTypeList;
    /**
     * Request objects are reused for every call; each caller overwrites every field it sends.
     */
    private GetPageArrangePointTypeListRequest getPageArrangePointTypeRequest = new GetPageArrangePointTypeListRequest();
    private GetEditArrangePointTypeInfo postEditPointType = new GetEditArrangePointTypeInfo();
    /**
     * Set when a full reload is started so the refresh spinner is stopped once a response or
     * failure arrives.
     */
    private boolean isRefresh;
    private String inputTypeName;
    /**
     * Add and rename post to the same URL, so this flag (0 add, 1 edit, -1 none yet) decides how
     * onSuccess handles the reply.
     */
    private int isAddOrEdit = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Binding must run before initDatas, which uses the bound view fields immediately.
        ButterKnife.bind(this);
        initDatas();
    }

    public void initDatas() {
        pointTypeList = new ArrayList<>();
        TitleTxt.setText("布置点类型");
        CommonUtils.setFakeBoldsText(TitleTxt);
        makesureTxt.setText(getResources().getString(R.string.tips_add));
        makesureTxt.setVisibility(View.VISIBLE);

        pointTypeAdapter = new ConstructArrangePointPageTypeInfoManagerAdapter(this, pointTypeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise),
                DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setAdapter(pointTypeAdapter);
        // The position and id are stored before the dialog opens because the confirm button and
        // the response handler read them later.
        pointTypeAdapter.setOnDeleteClickLisener(new ConstructArrangePointPageTypeInfoManagerAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int position, String id) {
                if (PermissionJugeUtils.jugeNewAuthCodes(12, 2, 1)) {
                    ConstructArrangePointTypeInfoListActivity.this.position = position;
                    delTypeId = id;
                    showDelDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }

            }
        });
        pointTypeAdapter.setOnResetClickLisener(new ConstructArrangePointPageTypeInfoManagerAdapter.OnResetClickListener() {
            @Override
            public void onResetClick(int position, String id, String oldName) {
                if (PermissionJugeUtils.jugeNewAuthCodes(12, 1, 1)) {
                    resetPosition = position;
                    resetId = id;
                    loadEditDepartmentDialog(oldName);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        // Load-more fetches with the current pageNo, which onSuccess has already advanced past the
        // last loaded page.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getArrangePointTypeData();
            }
        });
        // Pull-to-refresh restarts from page 1 so that onSuccess replaces the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getArrangePointTypeData();
            }
        });
        getArrangePointTypeData();

    }

    private void getArrangePointTypeData() {
        // Requests Constants.ROWS rows of page pageNo; the empty searchKey applies no filter.
        pageParam pageparam = new pageParam(pageNo, Constants.ROWS);
        getPageArrangePointTypeRequest.request.pageParam = pageparam;
        getPageArrangePointTypeRequest.request.projectSn = AppUtility.getInnerProjectId();
        getPageArrangePointTypeRequest.request.searchKey = "";
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageArrangePointTypeInfos"), getPageArrangePointTypeRequest.request.toMap(), this, this, false);
    }

    /**
     * 删除
     */
    public void delEvidentialRequest(String id) {
        // The id travels in the query string and the body is null.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/deleteArrangePointType?arrangePointTypeId=" + id), null, this, this, false);
    }

    /**
     * 新增布置点类型
     */
    public void toAddDepartment(final String typeName) {
        // An empty id marks a new record; flag 0 makes the reply trigger a full reload.
        isAddOrEdit = 0;
        inputTypeName = typeName;
        postEditPointType.request.erpSn = AppUtility.getInnerCommantId();
        postEditPointType.request.name = typeName;
        postEditPointType.request.id = "";
        postEditPointType.request.projectSn = AppUtility.getInnerProjectId();
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/editArrangePointType"), postEditPointType.request.toMap(), this, this, true);

    }

    /**
     * 编辑布置点类型
     */
    public void toeditDepartment(final String Name) {
        isAddOrEdit = 1;
        postEditPointType.request.erpSn = AppUtility.getInnerCommantId();
        postEditPointType.request.name = Name;
        // resetId comes from the rename click that opened the edit dialog.
        postEditPointType.request.id = resetId;
        postEditPointType.request.projectSn = AppUtility.getInnerProjectId();
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/editArrangePointType"), postEditPointType.request.toMap(), this, this, true);
    }


    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String url, String json) {
        if (json != null) {
            if (url.contains(HttpEnvConfig.getHttpUrl("service-project/pageArrangePointTypeInfos"))) {
                ArrangePointTypeInfoBean arrangePointTypeInfoBean = JSON.parseObject(json, ArrangePointTypeInfoBean.class);
                totalCount = arrangePointTypeInfoBean.getTotal();
                pointTypeList = arrangePointTypeInfoBean.getList();
                // An empty first page shows the no-data view; an empty later page keeps the
                // already loaded rows visible.
                if (pointTypeList == null || pointTypeList.size() <= 0) {
                    if (pageNo == 1) {
                        recyclerView.setVisibility(View.GONE);
                        imgDefaultTip.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        imgDefaultTip.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                }
                // Page 1 replaces the adapter contents; later pages append to them.
                if (pageNo == 1) {
                    pointTypeAdapter.refreshData(pointTypeList);
                } else {
                    pointTypeAdapter.addData(pointTypeList);
                }
                // Example: total 25 with 10 rows per page gives pageNo 2 after page 1 and 3 after
                // page 2; after page 3, 25 rows are loaded, so pageNo stays at 3.
                if (pointTypeAdapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The arguments are whether this page was empty and whether more rows remain on
                // the server.
                recyclerView.loadMoreFinish(pointTypeList == null || pointTypeList.size() == 0, pointTypeAdapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }

            }
        } else {
            // Rebuilds the list from a copy of the adapter data, removes the clicked row by
            // position, then drops any entry whose id equals delTypeId.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-project/deleteArrangePointType"))) {
                AppUtility.showVipInfoToast("操作成功!");
                pointTypeList = new ArrayList<>(pointTypeAdapter.getData());
                pointTypeList.remove(position);
                for (int i = 0; i < pointTypeList.size(); i++) {
                    if (TextUtils.equals(delTypeId, pointTypeList.get(i).getId())) {
                        pointTypeList.remove(i);
                    }
                }
                RefreshDate();
                totalCount--;
                // Example: total 25 with 20 loaded; after one delete, 19 are loaded and the total
                // is 24, so 19 < 24 triggers a reload.
                if (pointTypeAdapter.getData().size() < totalCount) {
                    // Later rows have shifted up by one on the server, so paging restarts from page 1.
                    pageNo = 1;
                    getArrangePointTypeData();
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/editArrangePointType")) && isAddOrEdit == 1) {
                AppUtility.showVipInfoToast("操作成功!");
                // A rename updates only that row in place, using the text the edit dialog saved in
                // inputContent.
                pointTypeAdapter.updateSingleStatus(resetPosition, inputContent);
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/editArrangePointType")) && isAddOrEdit == 0) {
                AppUtility.showVipInfoToast("操作成功!");
                // A new record's place in the server order is unknown here, so the whole list is
                // reloaded from page 1.
                isRefresh = true;
                pageNo = 1;
                getArrangePointTypeData();
            }
        }

    }

    /**
     * Shows the empty view or the list based on pointTypeList, then replaces the adapter data with
     * it. isRefresh is left set here.
     */
    public void RefreshDate() {
        if (pointTypeList != null && pointTypeList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
        pointTypeAdapter.refreshData(pointTypeList);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * On failure only the spinner is stopped; pageNo and the list are unchanged, so the next load
     * asks for the same page again.
     */
    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String url, Response response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String url) {

    }


    /**
     * Both views are wired to this method by the binding class below; the add button is
     * permission-checked before its dialog opens.
     */
    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;

            case R.id.tv_title_right:
                if (PermissionJugeUtils.jugeNewAuthCodes(12, 1, 1)) {
                    loadaddDepartmentDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
        }
    }

    public void loadaddDepartmentDialog() {
        new CommonBimDialog(this, "布置点类型名称", 5).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String Content) {
                CommonBimDialog.setLoadingDialogDismiss();
                // Empty input shows a toast and sends no request.
                if (AppUtility.isEmpty(Content)) {//空值判断
                    AppUtility.showVipInfoToast("内容不可为空!");
                    return;
                } else {
                    toAddDepartment(Content);
                }

            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructArrangePointTypeInfoListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    public void loadEditDepartmentDialog(String oldName) {
        new CommonBimDialog(this, oldName, "布置点类型名称", -1).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                // Stored before validation because the edit success branch writes this text into
                // the row.
                inputContent = content;
                if (AppUtility.isEmpty(inputContent)) {//空值判断
                    AppUtility.showVipInfoToast("内容不可为空!");
                    return;
                } else {
                    toeditDepartment(inputContent);
                }
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructArrangePointTypeInfoListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * 展示删除对话框
     */
    private void showDelDialog() {
        // Confirming sends the delete for the id saved by the row click; the content callback is a
        // no-op for this plain confirm dialog.
        new CommonBimDialog(this, "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // 点击确定
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(delTypeId);

            }

            @Override
            public void onCancelClickListener() {
                //点击取消
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String content) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
