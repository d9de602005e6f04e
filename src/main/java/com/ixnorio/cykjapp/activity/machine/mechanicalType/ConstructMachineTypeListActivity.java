/*
 * Shows the current project's equipment types in a swipe recycler view and lets the user add, edit
 * and delete them, keeping the local list in step with server replies. Every request goes through
 * HttpUtils with this activity as the callback. onSuccess tells replies apart by matching the
 * request URL and, for the shared save endpoint, by isAddOrEdit, which is set just before posting.
 * Row callbacks from the adapter and the title button first pass a permission check, then store
 * the row position and id in fields and open a CommonBimDialog whose confirm handler sends the
 * request. After a list, add or delete reply, the list is changed locally and RefreshDate switches
 * between the list and the empty view and hands the list to the adapter.
 */
package com.ixnorio.cykjapp.activity.machine.mechanicalType;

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
import com.ixnorio.cykjapp.model.bean.GetAddMachineType;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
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
 * 设备类型列表
 */
public class ConstructMachineTypeListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;   //默认图
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_title_right)
    TextView makesureTxt;
    /**
     * Replaced with a new list on each list reply, so the adapter only sees it through
     * refreshData; add and delete replies change it in place.
     */
    private List<MachineTypeBean> machineTypeList;
    /**
     * One request object serves both add and edit; each call overwrites every field, and onSuccess
     * reads maintenance back from it after the reply.
     */
    private GetAddMachineType postAddMachineType = new GetAddMachineType();
    private ConstructMachineTypeManagerAdapter machineTypeAdapter;
    /**
     * Set true by the pull-to-refresh listener and not reset in this class, so after the first
     * pull every later reply, including failures, also stops the spinner.
     */
    private boolean isRefresh;  //是否刷新
    /**
     * Row index and id of the pending delete, stored by the delete click and read again when the
     * delete reply arrives.
     */
    private int position;
    private String delTypeId;
    private String inputTypeName;
    private String companyId;
    private String projectId;
    private String inputContent;
    /**
     * Id and row of the type being edited, set by the edit click; the id goes into the request and
     * the row is updated on success.
     */
    private String resetId;
    private int resetPosition;
    /**
     * Stays -1 until the first save, so a save reply that comes before any add or edit call
     * matches neither save branch in onSuccess.
     */
    private int isAddOrEdit = -1;   //0新增 1修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        initDatas();
    }

    /**
     * The list and adapter are created before the first request, so a reply can never reach a null
     * list or adapter.
     */
    public void initDatas() {
        machineTypeList = new ArrayList<>();
        TitleTxt.setText("设备类型");
        CommonUtils.setFakeBoldsText(TitleTxt);

        companyId = AppUtility.getInnerCommantId();
        projectId = AppUtility.getInnerProjectId();

        makesureTxt.setText(getResources().getString(R.string.tips_add));
        makesureTxt.setVisibility(View.VISIBLE);
        machineTypeAdapter = new ConstructMachineTypeManagerAdapter(this, machineTypeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // Divider colour comes from a resource, with a width equal to the screen width and a
        // height of 1.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));// 添加分割线。
        recyclerView.setAdapter(machineTypeAdapter);
        machineTypeAdapter.setOnDeleteClickLisener(new ConstructMachineTypeManagerAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int position, String id) {
                // Delete is offered only when the permission check passes; otherwise only a toast
                // is shown.
                if (PermissionJugeUtils.jugeNewAuthCodes(11, 2, 1)) {//可删除
                    ConstructMachineTypeListActivity.this.position = position;
                    delTypeId = id;
                    showDelDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });

        machineTypeAdapter.setOnResetClickLisener(new ConstructMachineTypeManagerAdapter.OnResetClickListener() {
            @Override
            public void onResetClick(int position, String id, String name, Boolean maintenance) {
                // Editing uses the same permission check as adding in onClick; the row's current
                // name and maintenance flag prefill the dialog.
                if (PermissionJugeUtils.jugeNewAuthCodes(11, 1, 1)) {//可修改
                    resetPosition = position;
                    resetId = id;
                    loadEditDepartmentDialog(name, maintenance);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getMechanicalTypeInfoData();
            }
        });

        // First load on creation; later loads only come from pull-to-refresh.
        getMechanicalTypeInfoData();
    }

    /**
     * 获取设备类型列表
     */
    private void getMechanicalTypeInfoData() {
        // The project id is read again from AppUtility here rather than taken from the projectId
        // field, and onSuccess recognises this reply by the URL without its query.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList?projectSn=" + AppUtility.getInnerProjectId()), null, this, this, false);
    }

    /**
     * 删除设备类型-delMechanicalTypeBy
     *
     * @param typeId
     */
    public void delEvidentialRequest(String typeId) {
        // The delete reply is handled in onSuccess only when its body is null.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/delMechanicalTypeBy?id=" + typeId), null, this, this, false);
    }

    /**
     * 新增设备类型-saveOrUpdateMechanicalTypeInfo
     */
    public void toAddDepartment(String typeName, Boolean maintenance) {
        // Marks the pending save as an add, so the reply inserts a new row instead of updating
        // one.
        isAddOrEdit = 0;
        inputTypeName = typeName;
        postAddMachineType.request.erpSn = companyId;
        postAddMachineType.request.name = typeName;
        // The id is sent empty here and set to resetId when editing; it is the only request field
        // that differs between add and edit.
        postAddMachineType.request.id = "";
        postAddMachineType.request.projectSn = projectId;
        postAddMachineType.request.maintenance = maintenance;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/saveOrUpdateMechanicalTypeInfo"), postAddMachineType.request.toMap(), this, this, true);
    }

    /**
     * 修改设备类型-saveOrUpdateMechanicalTypeInfo
     */
    public void toeditDepartment(String typeName, Boolean maintenance) {
        // inputTypeName is not updated on edit. The success branch uses inputContent from the
        // dialog instead.
        isAddOrEdit = 1;
        postAddMachineType.request.erpSn = companyId;
        postAddMachineType.request.name = typeName;
        postAddMachineType.request.id = resetId;
        postAddMachineType.request.projectSn = projectId;
        postAddMachineType.request.maintenance = maintenance;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/saveOrUpdateMechanicalTypeInfo"), postAddMachineType.request.toMap(), this, this, true);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    public void onSuccess(String url, String response) {
        // A non-null body is expected from list and save replies, a null body from delete.
        if (null != response) {
            if (url.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList"))) {//设备类型
                // parseArray can return null, for example for an empty body; the next line turns
                // that into an empty list so later add and delete steps can use it.
                machineTypeList = JSON.parseArray(response, MachineTypeBean.class);
                if (null == machineTypeList) machineTypeList = new ArrayList<>();
                RefreshDate();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/saveOrUpdateMechanicalTypeInfo")) && isAddOrEdit == 0) {//新增
                AppUtility.showVipInfoToast("新增成功!");
                MachineTypeBean bean = new MachineTypeBean();
                bean.setName(inputTypeName);
                bean.setErpSn(companyId);
                bean.setProjectSn(projectId);
                bean.setMaintenance(postAddMachineType.request.maintenance);
                bean.setId(response.toString());
                machineTypeList.add(0, bean);
                RefreshDate();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/saveOrUpdateMechanicalTypeInfo")) && isAddOrEdit == 1) {//修改
                AppUtility.showVipInfoToast("操作成功!");
                // The maintenance flag is written to the list item directly, while the name is
                // passed to the adapter through updateSingleStatus together with the row.
                machineTypeList.get(resetPosition).setMaintenance(postAddMachineType.request.maintenance);
                machineTypeAdapter.updateSingleStatus(resetPosition, inputContent);
            }
        } else {
            if (url.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/delMechanicalTypeBy"))) {//删除
                AppUtility.showVipInfoToast("操作成功!");
                // Removes the stored row only if it still holds the deleted id; the loop then
                // removes any other row with that id, which covers a row that moved after a
                // reload.
                if (position >= 0 && position < machineTypeList.size() && TextUtils.equals(delTypeId, machineTypeList.get(position).getId())) machineTypeList.remove(position);
                for (int i = 0; i < machineTypeList.size(); i++) {
                    if (TextUtils.equals(delTypeId, machineTypeList.get(i).getId())) {
                        machineTypeList.remove(i);
                    }
                }
                RefreshDate();
            }
        }
    }

    /**
     * Chooses between the list and the empty-state view by list size, then passes the same list to
     * the adapter.
     */
    public void RefreshDate() {
        if (null != machineTypeList && machineTypeList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
        machineTypeAdapter.refreshData(machineTypeList);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // Stops the refresh spinner on failure too, so a failed pull does not leave it spinning.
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

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right://新增
                // Adding uses the same permission codes as editing.
                if (PermissionJugeUtils.jugeNewAuthCodes(11, 1, 1)) {//可新增
                    loadaddDepartmentDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
        }
    }

    /**
     * 新增弹窗
     */
    public void loadaddDepartmentDialog() {
        // Opens the add dialog with a name prompt; the confirm handler gets the name and the
        // maintenance choice back in one string.
        CommonBimDialog commomDialog = new CommonBimDialog(this, "设备类型名称", 4, true, -1);
        commomDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                // The regex splits only at the last colon, so a name containing colons stays
                // whole; for example "Crane:A:0" gives the name "Crane:A" and the flag "0", and 0
                // means maintained, so true is sent.
                String inputDetail[] = content.split(":(?=[^:]*$)");//格式：content:是否保养（保养传0）
                inputContent = inputDetail[0];
                int maintenance = AppUtility.getIntMoney(inputDetail[1]);
                if (AppUtility.isEmpty(inputContent)) {
                    AppUtility.showVipInfoToast("内容不可为空!");
                } else {
                    toAddDepartment(inputContent, maintenance == 0 ? true : false);
                }
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructMachineTypeListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * 修改弹窗
     */
    public void loadEditDepartmentDialog(String content, Boolean isMaintain) {
        // Opens the edit dialog prefilled with the current name, passing 1 when the type is
        // maintained and 0 otherwise.
        CommonBimDialog commomDialog = new CommonBimDialog(this, content, -1, false, isMaintain ? 1 : 0);
        commomDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                // Parsed the same way as in the add dialog; inputContent is kept so the edit reply
                // can show the new name.
                String inputDetail[] = content.split(":(?=[^:]*$)");//格式：content:是否保养（保养传0）
                inputContent = inputDetail[0];
                int maintenance = AppUtility.getIntMoney(inputDetail[1]);
                if (AppUtility.isEmpty(inputContent)) {
                    AppUtility.showVipInfoToast("内容不可为空!");
                } else {
                    toeditDepartment(inputContent, maintenance == 0 ? true : false);
                }
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructMachineTypeListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }


    /**
     * 删除弹窗
     */
    private void showDelDialog() {
        // Confirmation dialog with a title and message only; onSureWithContentClickListener is not
        // used by this dialog.
        CommonBimDialog commomDialog = new CommonBimDialog(this, "", getResources().getString(R.string.del_tips));
        commomDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // Sends delTypeId as stored by the delete click, not a value passed into the
                // dialog.
                delEvidentialRequest(delTypeId);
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
}
