/*
 * Shows the meeting types of the current enterprise or project in a swipe-refreshable list. It
 * lets the user add, rename and delete them, or, when opened with a "meettypeIntent" extra, pick
 * one and return it to the caller. initServiceUrl fixes the scope and endpoint paths first, then
 * initDatas wires the adapter callbacks and loads the list. Add, rename and delete each pass a
 * permission check, open a CommonBimDialog and post through HttpUtils with this activity as
 * callback. Replies come back to onSuccess, which tells them apart by the endpoint path in the URL
 * and reads the row index, id or name the callbacks left in fields.
 */
package com.ixnorio.cykjapp.activity.meeting.MeetingTags;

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
import com.ixnorio.cykjapp.model.GetAddAndEditMeetingInfo;
import com.ixnorio.cykjapp.model.QryMeetingTypeListResp;
import com.ixnorio.cykjapp.model.QryPageMeetingTypeList;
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

public class ConstructMeetingTypeListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;
    /**
     * Reused for every list load; getmeetingData refills its paging, scope filter and search key
     * before each post.
     */
    private QryPageMeetingTypeList listRequest = new QryPageMeetingTypeList();
    private GetAddAndEditMeetingInfo postAddmeetingnfo = new GetAddAndEditMeetingInfo();
    private GetAddAndEditMeetingInfo postEditmeetingInfo = new GetAddAndEditMeetingInfo();
    private ConstructMeetingTypeManagerAdapter meetingTypeAdapter;
    /**
     * Values handed from adapter callbacks and dialogs to the request methods and onSuccess:
     * delmeetingId and position serve delete, while resetId, resetPosition and inputContent serve
     * rename.
     */
    private String projectId, companyId, inputmeetingName,delmeetingId,
    inputContent, resetId,notmeetingtypeIntent;
    /**
     * Once isRefresh is true, every later reply stops the swipe spinner; isAddOperate tells
     * onSuccess whether a reply on the shared edit path came from add or from rename.
     */
    private boolean isRefresh, isAddOperate;
    private int position, resetPosition;
    private List<QryMeetingTypeListResp.ListBean> meetingTypeDataInfoList;
    /**
     * Set by initServiceUrl; picks project or enterprise endpoints, the list filter and the last
     * argument of each permission check (1 inside a project, 0 otherwise).
     */
    private Boolean inProjectIndex = false;
    /**
     * Relative endpoint paths, empty until initServiceUrl fills them; every request passes them
     * through HttpEnvConfig.getHttpUrl.
     */
    private String getmeetingInfoListUrl = "",
            getdelmeetingUrl = "",
            getaddmeetingUrl = "",
            getEditmeetingUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        initDatas();
    }

    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Must run after ButterKnife.bind because it writes to bound views; it fixes the endpoints
     * before anything reads them, builds the adapter and ends by loading the first list.
     */
    public void initDatas() {
        initServiceUrl();
        // A non-empty extra switches the screen into pick mode: the add button hides and row taps
        // return a result instead of doing nothing.
        notmeetingtypeIntent = getIntent().getStringExtra("meettypeIntent");
        LogUtils.d(notmeetingtypeIntent);
        meetingTypeDataInfoList = new ArrayList<>();
        TitleTxt.setText("会议类型");
        CommonUtils.setFakeBoldsText(TitleTxt);
        companyId = AppUtility.getInnerCommantId();
        projectId = AppUtility.getInnerProjectId();
        makesureTxt.setText(getResources().getString(R.string.tips_add));
        makesureTxt.setVisibility(AppUtility.isEmpty(notmeetingtypeIntent)?View.VISIBLE:View.GONE);
        // The adapter gets an empty string rather than a null extra.
        meetingTypeAdapter = new ConstructMeetingTypeManagerAdapter(ConstructMeetingTypeListActivity.this, meetingTypeDataInfoList,AppUtility.isEmpty(notmeetingtypeIntent)?"":notmeetingtypeIntent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(ConstructMeetingTypeListActivity.this), 1));
        recyclerView.setAdapter(meetingTypeAdapter);//设置适配器

        meetingTypeAdapter.setOnDeleteClickLisener(new ConstructMeetingTypeManagerAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int positon,String meetingId) {
                if (PermissionJugeUtils.jugeNewAuthCodes(16, 2, inProjectIndex ? 1 : 0)) {
                    // Row index and id are stored only after the permission check passes, so
                    // showDelDialog and onSuccess act on this row.
                    position = positon;
                    delmeetingId = meetingId;
                    showDelDialog();
                } else AppUtility.showVipInfoToast("提示：暂无此功能权限!");
            }
        });

        meetingTypeAdapter.setOnResetClickLisener(new ConstructMeetingTypeManagerAdapter.OnResetClickListener() {
            @Override
            public void onResetClick(int positon,String resetId ,String resetName) {
                if (PermissionJugeUtils.jugeNewAuthCodes(16, 1, inProjectIndex ? 1 : 0)) {
                    resetPosition = positon;
                    // Qualified with this because the parameter shadows the field;
                    // toeditDepartment reads the field later.
                    ConstructMeetingTypeListActivity.this.resetId = resetId;
                    loadEditDepartmentDialog(resetName);
                } else AppUtility.showVipInfoToast("提示：暂无此功能权限!");
            }
        });

        meetingTypeAdapter.setOnItemClickLisener(new ConstructMeetingTypeManagerAdapter.OnItemListener() {
            @Override
            public void onItemClick(QryMeetingTypeListResp.ListBean listBean) {
                // In management mode taps are ignored; in pick mode the chosen bean goes back
                // under MeetingTypeInfoBean and the screen closes.
                if(AppUtility.isEmpty(notmeetingtypeIntent)){
                    return;
                }
                    Intent intent = new Intent();
                    intent.putExtra("MeetingTypeInfoBean", listBean);
                    setResult(0, intent);
                    ConstructMeetingTypeListActivity.this.finish();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks that the spinner is showing so the reply handlers know to stop it.
                isRefresh = true;
                getmeetingData();
            }
        });
        getmeetingData();
    }


    private void getmeetingData() {
        // Always asks for page 1 with Constants.BigROWS rows, so the screen shows one page and has
        // no load-more.
        pageParam pageparam = new pageParam(1, Constants.BigROWS);
        listRequest.request.pageParam = pageparam;
        // Project scope filters by project id and enterprise scope by company id; only one of the
        // two fields is set.
        if (inProjectIndex) {
            listRequest.request.projectSn = AppUtility.getInnerProjectId();
        } else {
            listRequest.request.erpSn = AppUtility.getInnerCommantId();
        }
        listRequest.request.searchKey = "";
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getmeetingInfoListUrl), listRequest.request.toMap(), this, this);
    }

    public void delEvidentialRequest(String typeId) {
        // The id travels as a query parameter with no body, and onSuccess recognises the reply by
        // the delete path.
        HttpUtils.deletetRequets(HttpEnvConfig.getHttpUrl(getdelmeetingUrl + "?id=" + typeId), null, this, this, true);
    }

    /**
     * Sets isAddOperate so onSuccess reloads the whole list after the reply instead of patching
     * one row; unlike edit, no id is sent.
     */
    public void toAddDepartment(String typeName) {//添加会议类型
        isAddOperate = true;
        inputmeetingName = typeName;
        postAddmeetingnfo.request.erpSn = companyId;
        postAddmeetingnfo.request.name = typeName;
        if (inProjectIndex) {
            postAddmeetingnfo.request.projectSn = projectId;
        }
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getaddmeetingUrl), postAddmeetingnfo.request.toMap(), this, this, true);
    }

    /**
     * Renames the row picked in onResetClick: the id comes from resetId, and onSuccess uses
     * resetPosition and inputContent to patch that row without a reload.
     */
    public void toeditDepartment(String typeName) {//修改会议类型
        isAddOperate = false;
        postEditmeetingInfo.request.erpSn = companyId;
        postEditmeetingInfo.request.name = typeName;
        postEditmeetingInfo.request.id = resetId;
        if (inProjectIndex) {
            postEditmeetingInfo.request.projectSn = projectId;
        }
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getEditmeetingUrl), postEditmeetingInfo.request.toMap(), this, this, true);
    }


    /**
     * Replies are matched by the endpoint path the URL contains. initServiceUrl gives add and edit
     * the same path, so the last branch serves both, and isAddOperate chooses between a full
     * reload and an in-place update.
     */
    @Override
    public void onSuccess(String url, String body) {
        if (null != body) {//不空则刷新页面
            if (url.contains(HttpEnvConfig.getHttpUrl(getmeetingInfoListUrl))) {
                QryMeetingTypeListResp simpleResponse = JSON.parseObject(body, QryMeetingTypeListResp.class);
                // If parsing yields null the previous list stays, and the view is still refreshed.
                if (simpleResponse != null) meetingTypeDataInfoList = simpleResponse.getList();
                RefreshDate();
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getdelmeetingUrl))) {
            AppUtility.showVipInfoToast("操作成功!");
            meetingTypeDataInfoList.remove(position);
            for (int i = 0; i < meetingTypeDataInfoList.size(); i++) {
                if (TextUtils.equals(delmeetingId, meetingTypeDataInfoList.get(i).getId())) {
                    meetingTypeDataInfoList.remove(i);
                }
            }
            RefreshDate();
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getEditmeetingUrl))) {
            AppUtility.showVipInfoToast("操作成功!");//成功添写后 刷新列表。
            if (isAddOperate) {
                isRefresh = true;//添加操作
                getmeetingData();
            } else {
                meetingTypeAdapter.updateSingleStatus(resetPosition, inputContent);//修改操作
            }
        }
    }

    /**
     * Shows the list when it has rows and the no-data layout when it is null or empty, then hands
     * the list to the adapter. For example, after the last type is removed the placeholder
     * appears.
     */
    public void RefreshDate() {//刷新会议类型数据
        if (meetingTypeDataInfoList != null && meetingTypeDataInfoList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
        meetingTypeAdapter.refreshData(meetingTypeDataInfoList);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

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
     * return_layout closes the screen; the right title button opens the add dialog after the same
     * permission check that rename uses.
     */
    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                if (PermissionJugeUtils.jugeNewAuthCodes(16, 1, inProjectIndex ? 1 : 0)) {
                    loadaddDepartmentDialog();
                } else AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                break;
        }
    }

    /**
     * 添加会议类型名称
     */
    public void loadaddDepartmentDialog() {
        // The dialog is dismissed before the input is checked, so an empty name closes it and only
        // shows a toast; a non-empty name goes to toAddDepartment.
        new CommonBimDialog(ConstructMeetingTypeListActivity.this, "会议类型名称", 6).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener( String nodetagName) {
                CommonBimDialog.setLoadingDialogDismiss();
                if (AppUtility.isEmpty(nodetagName)) {
                    AppUtility.showVipInfoToast("内容不可为空!");
                    return;
                }
                toAddDepartment(nodetagName);
            }
            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructMeetingTypeListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * 编辑会议类型名称
     */
    public void loadEditDepartmentDialog(String reset) {
        new CommonBimDialog(ConstructMeetingTypeListActivity.this,reset, "会议类型名称",-1)
                .setOnButtonClick(new OnDatumDialogClickListener() {
                    @Override
                    public void onSureWithContentClickListener(String content) {
                        CommonBimDialog.setLoadingDialogDismiss();
                        // Kept in inputContent so onSuccess can write the new name into the
                        // adapter row once the server accepts it.
                        inputContent = content;
                        if (AppUtility.isEmpty(inputContent)) {
                            AppUtility.showVipInfoToast("内容不可为空!");
                            return;
                        }
                        toeditDepartment(inputContent);
                    }
                    @Override
                    public void onCancelClickListener(View view) {
                        AppUtility.hintKeyBoard(ConstructMeetingTypeListActivity.this);
                        CommonBimDialog.setLoadingDialogDismiss();
                    }
                });
    }


    /**
     * On confirm it deletes delmeetingId, which onDeleteClick stored; the content callback belongs
     * to the listener interface and does nothing here.
     */
    private void showDelDialog() {
        new CommonBimDialog(ConstructMeetingTypeListActivity.this, "", getResources().getString(R.string.del_tips))
                .setOnButtonClick(new OnDialogClickListener() {
                    @Override
                    public void onSureClickListener() {
                        CommonBimDialog.setLoadingDialogDismiss();
                        delEvidentialRequest(delmeetingId);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must run before any request, because it reads the scope once and picks project or enterprise
     * paths; add and edit map to the same editMeetingType path.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        getmeetingInfoListUrl = inProjectIndex ? "service-project/meeting/pageMeetingType" : "service-enterprise/meeting/pageMeetingType";
        getdelmeetingUrl = inProjectIndex ? "service-project/meeting/deleteMeetingType" : "service-enterprise/meeting/deleteMeetingType";
        getaddmeetingUrl = inProjectIndex ? "service-project/meeting/editMeetingType" : "service-enterprise/meeting/editMeetingType";
        getEditmeetingUrl = inProjectIndex ? "service-project/meeting/editMeetingType" : "service-enterprise/meeting/editMeetingType";
    }
}
