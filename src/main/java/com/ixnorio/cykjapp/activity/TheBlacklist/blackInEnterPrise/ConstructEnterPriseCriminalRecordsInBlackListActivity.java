/*
 * Lists the violation records of one person on an enterprise blacklist, lets the user delete or
 * edit a record and opens a screen to add one. The person comes from the intent, and onResume
 * reloads the records from the checkErpBlackList service each time the screen comes to the
 * foreground, so changes made on the add and edit screens show up. Deletion runs in steps that
 * share fields: the row's delete callback stores position and delId, a confirm dialog sends the
 * edit request, and onSuccess removes the stored position from the adapter. Network replies come
 * back through the HttpUtilsInterface callbacks and are told apart by their URL.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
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
import com.ixnorio.cykjapp.model.EditErpViolationRecordParam4AppRequest;
import com.ixnorio.cykjapp.model.bean.CheckErpBlackListInfoBean;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructEnterPriseCriminalRecordsInBlackListActivity extends CommonBaseActivity implements HttpUtilsInterface{
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    /**
     * Points to the list the adapter shows: first the empty list given at setup, later the list
     * parsed from each checkErpBlackList reply.
     */
    private List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> violationRecordList;
    private ConstructEnterPriseCriminalRecoedsInBlackAdapter ConstructEnterPriseCriminalRecoedsInBlackAdapter ;
    /**
     * Set when a pull-to-refresh started the load, so the reply knows to stop the refresh spinner.
     */
    private boolean isRefresh;
    /**
     * position is the adapter index of the record awaiting deletion; it must stay unchanged
     * between the delete tap and the success reply.
     */
    private int position,resetPosition;
    private String delId;
    /**
     * The person whose records are shown; its card number and erpSn identify the person in every
     * request.
     */
    private pageWorkerBlackListInfoInEnterPriseBean.ListBean userInfoBeans;
    private List<String> violationRecordIdsList = new ArrayList<>();
    private List<EditErpViolationRecordParam4AppRequest.Request.EditErpViolationRecordParamsBean> editErpViolationRecordParamsBeanLists;
    private EditErpViolationRecordParam4AppRequest EditErpViolationRecordParam4AppRequest = new EditErpViolationRecordParam4AppRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        initSource();
    }

    public void initSource() {
        TitleTxt.setText("违规记录");
        imgAdd.setVisibility(View.VISIBLE);
        DragViewUtil.drag(imgAdd);
        editErpViolationRecordParamsBeanLists = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Read from the extra "ConstructEnterPriseCriminalRecordsInBlackBean"; without extras
            // the field stays null.
            userInfoBeans = (pageWorkerBlackListInfoInEnterPriseBean.ListBean) getIntent().getSerializableExtra("ConstructEnterPriseCriminalRecordsInBlackBean");
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        initDatas();
    }

    public void initDatas() {
        // The first load is not started here; onResume, which follows onCreate, requests the data.
        violationRecordList = new ArrayList<>();
        ConstructEnterPriseCriminalRecoedsInBlackAdapter = new ConstructEnterPriseCriminalRecoedsInBlackAdapter(this,violationRecordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(ConstructEnterPriseCriminalRecoedsInBlackAdapter);
        ConstructEnterPriseCriminalRecoedsInBlackAdapter.setOnDeleteClickLisener(new ConstructEnterPriseCriminalRecoedsInBlackAdapter.OnDelClickListener(){
            @Override
            public void onDeleteClick(int ccPosition, CheckErpBlackListInfoBean.ErpViolationRecordsBean ccInfoBean) {
                // With a single row the delete is refused and only a message is shown, so a person
                // keeps at least one record here; removing the last one is left to the blacklist
                // screen.
                if (ConstructEnterPriseCriminalRecoedsInBlackAdapter.getItemCount() == 1 ) {
                    AppUtility.showVipInfoToast("最后一条违规记录无法删除，请至黑名单移除!");
                }else {
                    PermissionJugeUtils.jugeNewAuthCodes(4,2, 0);
                    // Stored in fields because the work finishes later: delEvidentialRequest needs
                    // the id and onSuccess needs the position.
                    position = ccPosition;
                    delId = ccInfoBean.getId();
                    showDelDialog(ccInfoBean);
                }
            }
        });
        ConstructEnterPriseCriminalRecoedsInBlackAdapter.setOnResetClickLisener(new ConstructEnterPriseCriminalRecoedsInBlackAdapter.OnResetClickListener(){
            @Override
            public void onResetClick(int position, CheckErpBlackListInfoBean.ErpViolationRecordsBean ccInfoBean) {
                PermissionJugeUtils.jugeNewAuthCodes(4,2, 0);

                // Passes the record plus the person's card number and erpSn to the edit screen;
                // the list is reloaded in onResume when the user comes back.
                Bundle bundle=new Bundle();
                bundle.putSerializable("ErpViolationRecordsBeaninEdit", ccInfoBean);
                bundle.putSerializable("ErpViolationRecordsCardNum", userInfoBeans.getCardNum());
                bundle.putSerializable("ErpViolationRecordsErpsn", userInfoBeans.getErpSn());
                IntentUtil.get().goActivity(ConstructEnterPriseCriminalRecordsInBlackListActivity.this,ConsturctToEditBlackInCriminalRecordsActivity.class,bundle);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks this load as user-started, so the reply or a failure turns the spinner
                // off.
                isRefresh = true;
                getcheckErpBlackListData();
            }
        });
    }

    private void getcheckErpBlackListData() {
        // Card number and erpSn are sent as query parameters with no body, e.g.
        // "?cardNum=X&erpSn=Y" appended to the service path.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/checkErpBlackList?cardNum="+userInfoBeans.getCardNum()+"&erpSn="+userInfoBeans.getErpSn()),null, this, this,false);
    }


    private void showDelDialog(CheckErpBlackListInfoBean.ErpViolationRecordsBean data) {
        CommonBimDialog commonDialog = new CommonBimDialog(this,"",getResources().getString(R.string.del_tips));
        commonDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // Sure and cancel both call the static dismiss first; only sure sends the delete
                // request.
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(data);
            }
            @Override
            public void onSureWithContentClickListener(String content) {
            }
            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });

    }

    public void delEvidentialRequest(CheckErpBlackListInfoBean.ErpViolationRecordsBean ccInfoBean){
        // Clears ids left from an earlier delete, then sends the one stored id in
        // violationRecordIds together with the person's card number and erpSn.
        violationRecordIdsList.clear();editErpViolationRecordParamsBeanLists.clear();
        violationRecordIdsList.add(delId);
        EditErpViolationRecordParam4AppRequest.request.cardNum = userInfoBeans.getCardNum();
        EditErpViolationRecordParam4AppRequest.request.erpSn = userInfoBeans.getErpSn();
        EditErpViolationRecordParam4AppRequest.request.violationRecordIds = violationRecordIdsList;

        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpViolationRecordParam4App"),EditErpViolationRecordParam4AppRequest.request.toMap(), this, this,true);

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Replies are routed by checking that the request URL contains the full service URL; the
        // list request carries a query string after the path, so a contains test still matches it.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpViolationRecordParam4App"))) {
            AppUtility.showVipInfoToast("操作成功");
			            // Removes the row stored when delete was tapped, then shows the empty hint
			            // if nothing is left.
			            ConstructEnterPriseCriminalRecoedsInBlackAdapter.deleteItem(position);
            if (ConstructEnterPriseCriminalRecoedsInBlackAdapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            }
            if (isRefresh){
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        } else
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/checkErpBlackList"))) {
            if (response != null) {
                CheckErpBlackListInfoBean checkErpBlackListInfoBean = JSON.parseObject(response, CheckErpBlackListInfoBean.class);
                // The parsed list replaces the adapter's list and decides between the list and the
                // empty hint; a null or empty list shows the hint.
                violationRecordList = checkErpBlackListInfoBean.getErpViolationRecords();
                if (violationRecordList != null && violationRecordList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }
                ConstructEnterPriseCriminalRecoedsInBlackAdapter.refreshData(violationRecordList);
                // Stops the spinner when a pull-to-refresh started this load.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                }

            }
        }
    }

    @Override
    public void onError(String url, Response response) {
        // A failed or errored request still stops a pull-to-refresh spinner, so it does not keep
        // spinning.
        endRefresh();
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        endRefresh();
    }

    private void endRefresh() {
        // isRefresh is reset too, so a later load started by onResume is not treated as a refresh.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return from the add or edit screen, keeping the
        // list current.
        getcheckErpBlackListData();
    }

    @OnClick({R.id.img_add,R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add://添加违规记录
                Bundle bundle=new Bundle();
                bundle.putSerializable("ErpAddRecordUserInfoBeansBundle", userInfoBeans);
                IntentUtil.get().goActivity(ConstructEnterPriseCriminalRecordsInBlackListActivity.this,ConsturctToAddBlackInCriminalRecordsActivity.class,bundle);
                break;
            case R.id.return_layout:
                finish();
                break;
        }
    }
}
