/*
 * Shows the task types of the current company or project, loaded from the server, and lets the
 * user add, rename and delete them, or pick one and hand it back to the calling screen.
 * initServiceUrl reads the scope once, and that flag picks both the endpoint paths and whether
 * requests carry projectSn or erpSn. Each request reports back through the HttpUtilsInterface
 * callbacks. onSuccess tells the operations apart by matching the request URL, edits the local
 * list, then calls RefreshDate to redraw it. Row actions from the adapter pass a permission check
 * and a CommonBimDialog before any request is sent.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags;

import android.app.Activity;
import android.content.Intent;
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
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetAddTaskInfo;
import com.ixnorio.cykjapp.model.GetEditTaskInfo;
import com.ixnorio.cykjapp.model.bean.TaskTypeInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工管理 任务类型列表管理
 */

public class ConstructTaskInfoListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;
    private ConstructTaskInfoManagerAdapter taskInfoAdapter;
    /**
     * List shared with the adapter. A list load replaces it outright, while add and delete
     * successes edit it in place before RefreshDate passes it back to the adapter.
     */
    private List<TaskTypeInfoBean> CombiningDataTaskInfoList;
    /**
     * inputTaskName keeps the name sent by the last add and inputContent the text from the last
     * rename, because the add and edit success callbacks need them to update rows locally;
     * delTaskId is the id chosen for deletion.
     */
    private String inputContent, inputTaskName, companyId,projectId,companyName,projectName,delTaskId;
    private GetAddTaskInfo postAddTasknfo = new GetAddTaskInfo();
    private GetEditTaskInfo postEditTaskInfo = new GetEditTaskInfo();
    /**
     * Row indexes captured when a delete or rename is tapped, read back in onSuccess once the
     * server replies.
     */
    private int position, resetPosition;
    private String resetId;
    /**
     * Set by initServiceUrl: true means project scope, false means company scope.
     */
    private Boolean inProjectIndex = false;
    private String getTaskInfoListUrl = "", getdelTaskUrl = "", getaddTaskUrl = "", getEditTaskUrl = "";
    /**
     * The "tasktypeIntent" extra. When it is present the screen acts as a picker: the add button
     * is hidden and tapping a row returns that row.
     */
    private String nottasktypeIntent;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set by the pull-to-refresh listener. Once true, every later success, failure or error also
     * stops the refresh spinner.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        initDatas();

    }

    public void initDatas() {
        // Must run first: the scope flag and endpoint paths it sets are used by the list request
        // below and by the URL matching in onSuccess.
        initServiceUrl();
        nottasktypeIntent = getIntent().getStringExtra("tasktypeIntent");
        LogUtils.d(nottasktypeIntent);
        CombiningDataTaskInfoList = new ArrayList<>();
        TitleTxt.setText("任务类型");
        CommonUtils.setFakeBoldsText(TitleTxt);
        companyId = AppUtility.getInnerCommantId();
        companyName = AppUtility.getInnerCompanyName();

        projectId = AppUtility.getInnerProjectId();
        projectName = AppUtility.getInnerProjectName();

        makesureTxt.setText(getResources().getString(R.string.tips_add));
        // The add button shows only in manage mode, that is, when no picker extra was passed.
        makesureTxt.setVisibility(AppUtility.isEmpty(nottasktypeIntent)?View.VISIBLE:View.GONE);
        // The adapter gets an empty string rather than null when the screen is not in picker mode.
        taskInfoAdapter = new ConstructTaskInfoManagerAdapter(this, CombiningDataTaskInfoList,AppUtility.isEmpty(nottasktypeIntent)?"":nottasktypeIntent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setAdapter(taskInfoAdapter);
        taskInfoAdapter.setOnDeleteClickLisener(new ConstructTaskInfoManagerAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int index, String id) {
                // Permission check whose last argument is 1 in project scope and 0 in company
                // scope. The index and id are stored only when the check passes, so the confirm
                // dialog knows what to delete.
                if (PermissionJugeUtils.jugeNewAuthCodes(4, 2,inProjectIndex?1:0)) {
                    position = index;
                    delTaskId = id;
                    showDelDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        taskInfoAdapter.setOnResetClickLisener(new ConstructTaskInfoManagerAdapter.OnResetClickListener() {
            @Override
            public void onResetClick(int index, String id, String name) {
                // Rename needs the same permission code as add. The id and index stored here are
                // read by toeditDepartment and by the edit success branch.
                if (PermissionJugeUtils.jugeNewAuthCodes(4, 1,inProjectIndex?1:0)) {
                    resetPosition = index;
                    resetId = id;
                    loadEditDepartmentDialog(name);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        taskInfoAdapter.setOnItemClickLisener(new ConstructTaskInfoManagerAdapter.OnItemListener() {
            @Override
            public void onItemClick(TaskTypeInfoBean bean) {
                // In manage mode a row tap does nothing.
                if(AppUtility.isEmpty(nottasktypeIntent)){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("TaskTypeInfoBean",bean);
                // The chosen bean goes back under the RESULT_CANCELED code, so a caller reading
                // the "TaskTypeInfoBean" extra must not wait for RESULT_OK.
                setResult(Activity.RESULT_CANCELED,intent);
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getTaskData();
            }
        });
        // First load when the screen opens.
        getTaskData();
    }

    private void getTaskData(){
        // Example: in project scope with projectId "P1" the request path is
        // service-project/getTaskInfoList?projectSn=P1; in company scope it is
        // service-enterprise/getTaskInfoList?erpSn= followed by companyId.
        String projetcOrSn = inProjectIndex? projectId:companyId;
        String projectOrsnUrl = inProjectIndex?"?projectSn=":"?erpSn=";
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getTaskInfoListUrl + projectOrsnUrl + projetcOrSn), null, this, this, false);
    }

    public void delEvidentialRequest(String id) {
        String projetcOrSn = inProjectIndex? projectId:companyId;
        String projectOrsnUrl = inProjectIndex?"?projectSn=":"?erpSn=";
        // The id of the row to delete is added after the scope parameter as "&id=", and the delete
        // is sent as a GET.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getdelTaskUrl + projectOrsnUrl + projetcOrSn+"&id=" + id), null, this, this, false);
    }

    public void toAddDepartment(String inputcontent) {
        // The name is saved because the add callback builds the new row from it and reads only the
        // new id from the response.
        inputTaskName = inputcontent;
        postAddTasknfo.request.erpSn = companyId;
        postAddTasknfo.request.name = inputcontent;
        if (inProjectIndex) {
            postAddTasknfo.request.projectSn = projectId;//项目

        }
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getaddTaskUrl),
                postAddTasknfo.request.toMap(), this, this, true);
    }

    public void toeditDepartment(String inputcontent) {
        postEditTaskInfo.request.erpSn = companyId;
        postEditTaskInfo.request.name = inputcontent;
        // resetId must already hold the row's id from the rename tap; the new name becomes the
        // request's name field.
        postEditTaskInfo.request.id = resetId;
        if (inProjectIndex) {
            postEditTaskInfo.request.projectSn = projectId;//项目
        }
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getEditTaskUrl),
                postEditTaskInfo.request.toMap(), this, this, true);
    }


    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // A non-null body means a list load or an add; the delete and edit replies are handled
        // only in the null branch.
        if (response != null) {
            // Matched with contains because the list request URL has query parameters after the
            // base path.
            if (url.contains(HttpEnvConfig.getHttpUrl(getTaskInfoListUrl))) {
                CombiningDataTaskInfoList = JSON.parseArray(response, TaskTypeInfoBean.class);
                RefreshDate();
            } else if (url.contains(HttpEnvConfig.getHttpUrl(getaddTaskUrl))) {
                AppUtility.showVipInfoToast("新增成功!");
                TaskTypeInfoBean taskTypeInfoBean = new TaskTypeInfoBean();
                taskTypeInfoBean.setName(inputTaskName);
                taskTypeInfoBean.setErpSn(companyId);
                taskTypeInfoBean.setProjectSn(inProjectIndex?projectId:"");
                // The whole response body is used as the new row's id.
                taskTypeInfoBean.setId(response.toString());
                // The new row goes at the top, without reloading from the server.
                CombiningDataTaskInfoList.add(0,taskTypeInfoBean);
                RefreshDate();
            }
        } else {
            if (url.contains(HttpEnvConfig.getHttpUrl(getdelTaskUrl))) {
                AppUtility.showVipInfoToast("操作成功!");
                // Removes the row at the tapped index, then scans what remains and removes any
                // entry that still has the deleted id.
                CombiningDataTaskInfoList.remove(position);
                for(int i =0;i<CombiningDataTaskInfoList.size();i++){
                    if(TextUtils.equals(delTaskId, CombiningDataTaskInfoList.get(i).getId())){
                        CombiningDataTaskInfoList.remove(i);
                    }
                }
                RefreshDate();
            } else if (url.contains(HttpEnvConfig.getHttpUrl(getEditTaskUrl))) {
                AppUtility.showVipInfoToast("操作成功!");
                // Only the renamed row is updated in the adapter, using the text the dialog
                // stored.
                taskInfoAdapter.updateSingleStatus(resetPosition, inputContent);
            }
        }
    }

    public void RefreshDate(){
        // Shows the list when it has rows and the no-data layout when it is null or empty, then
        // passes the same list to the adapter.
        if (CombiningDataTaskInfoList != null && CombiningDataTaskInfoList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
        taskInfoAdapter.refreshData(CombiningDataTaskInfoList);
        if(isRefresh){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed request only stops the spinner; the list stays as it was.
        if(isRefresh){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String url, Response response) {
        if(isRefresh){
            refreshLayout.setRefreshing(false);
        }
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // Adding needs the same permission code as renaming.
                if (PermissionJugeUtils.jugeNewAuthCodes(4, 1,inProjectIndex?1:0)) {
                    loadaddDepartmentDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
        }
    }

    public void loadaddDepartmentDialog() {
        new CommonBimDialog(this, "任务类型名称", 2).setOnButtonClick(
                new OnDatumDialogClickListener() {
                    @Override
                    public void onSureWithContentClickListener(String s) {
                        // The dialog closes before the check, so empty input shows a toast and
                        // sends nothing.
                        CommonBimDialog.setLoadingDialogDismiss();
                        if (AppUtility.isEmpty(s)) {
                            AppUtility.showVipInfoToast("内容不可为空!");
                            return;
                        }
                        toAddDepartment(s);
                    }

                    @Override
                    public void onCancelClickListener(View view) {
                        AppUtility.hintKeyBoard(ConstructTaskInfoListActivity.this);
                        CommonBimDialog.setLoadingDialogDismiss();
                    }
                });
    }

    public void loadEditDepartmentDialog(String inputname) {
        // The dialog opens with the row's current name filled in.
        new CommonBimDialog(this, inputname, "任务类型名称", -1).setOnButtonClick(
                new OnDatumDialogClickListener() {
                    @Override
                    public void onSureWithContentClickListener(String s) {
                        CommonBimDialog.setLoadingDialogDismiss();
                        // Stored before the empty check so that the edit success branch can show
                        // the new name.
                        inputContent = s;
                        if (AppUtility.isEmpty(inputContent)) {
                            AppUtility.showVipInfoToast("内容不可为空!");
                            return;
                        }
                        toeditDepartment(inputContent);
                    }

                    @Override
                    public void onCancelClickListener(View view) {
                        AppUtility.hintKeyBoard(ConstructTaskInfoListActivity.this);
                        CommonBimDialog.setLoadingDialogDismiss();
                    }
                });
    }

    private void showDelDialog() {
        new CommonBimDialog(this, "", getResources().getString(R.string.del_tips))
                .setOnButtonClick(
                        new OnDialogClickListener() {
                            @Override
                            public void onSureClickListener() {
                                CommonBimDialog.setLoadingDialogDismiss();
                                // Sends the id stored when the delete was tapped.
                                delEvidentialRequest(delTaskId);
                            }

                            @Override
                            public void onCancelClickListener() {
                                CommonBimDialog.setLoadingDialogDismiss();
                            }

                            @Override
                            public void onSureWithContentClickListener(String s) {
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void initServiceUrl() {
        // Reads the scope once. Example: in project scope every path starts with
        // "service-project/", otherwise with "service-enterprise/".
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        getTaskInfoListUrl = inProjectIndex ? "service-project/getTaskInfoList" : "service-enterprise/getTaskInfoList";
        getdelTaskUrl = inProjectIndex ? "service-project/delTaskType" : "service-enterprise/delTaskType";
        getaddTaskUrl = inProjectIndex ? "service-project/addTaskType" : "service-enterprise/addTaskType";
        getEditTaskUrl = inProjectIndex ? "service-project/editTaskType" : "service-enterprise/editTaskType";
    }
}
