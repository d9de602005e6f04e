/*
 * Shows a searchable, paged list for one label level of 4D progress plans, with sub-label rows
 * first and plan rows after them. Each load (first open, pull-to-refresh, search, clear or
 * load-more) first requests the label list, and the reply to that request starts the plan page
 * request, so the two calls always run in that order. The delete and rename listeners store the
 * chosen row position and id in fields. The matching server reply in onSuccess then uses those
 * fields. Tapping a label row opens this same screen one level deeper for that label.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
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
import com.ixnorio.cykjapp.model.QueryPlanInfoRecordRequest;
import com.ixnorio.cykjapp.model.bean.AppLabelInfoBean;
import com.ixnorio.cykjapp.model.bean.PageQueryPlanInfoListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:4D进度计划列表页面
 */
public class ConstructProgressSimulationIn4DListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.framLayout)
    FrameLayout framLayout;
    /**
     * Next page to ask the plan query for. Refresh, search and clear reset it to 1, and only
     * onSuccess advances it, while the adapter holds fewer rows than totalCount.
     */
    private int pageNo = 1;
    /**
     * Row index chosen in the delete listener, read when the delete reply arrives.
     */
    private int position;
    /**
     * totalCount is the server plan total plus the number of label rows, since both share one
     * list; resetPosition is the row being renamed.
     */
    private int totalCount, resetPosition;
    /**
     * Rows from the latest reply, or after a delete the adapter's rows minus the deleted one; it
     * is reassigned each time, not appended to.
     */
    private List<PageQueryPlanInfoListBean.ListBean> data;
    private PagePlanSimulationManagementListAdapter adapter;
    /**
     * Refresh, search and clear set this so the reply handlers know to stop the pull-to-refresh
     * spinner and then reset the flag.
     */
    private boolean isRefresh;
    /**
     * Reused for every plan page request; its inner request fields are overwritten before each
     * post.
     */
    private QueryPlanInfoRecordRequest listRequest = new QueryPlanInfoRecordRequest();
    /**
     * Ids and the new name held between a listener, its dialog and the server reply.
     */
    private String delPlanId, resetId, inputContent;
    /**
     * Label whose children are listed; stays "0" when the intent carries no extras, otherwise
     * takes the passed labelId.
     */
    private String labelId = "0";
    private String lableTitle = "";
    /**
     * Label rows from the latest label reply; their count is added to totalCount.
     */
    private List<AppLabelInfoBean> labelList;

    @Override
    protected void onCreate(Bundle savedInstanceStateance) {
        super.onCreate(savedInstanceStateance);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initService();
    }

    /**
     * Reads the label passed by a parent screen and uses the default title when no title came. It
     * then hides the frame layout and creates the empty lists before initData, so the adapter has
     * a list to bind.
     */
    public void initService() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            labelId = getIntent().getStringExtra("labelId");
            lableTitle = getIntent().getStringExtra("lableTitle");
        }
        tvTitleCenter.setText(AppUtility.isEmpty(lableTitle) ? "4D进度计划" : lableTitle);
        edtClear.setHint(R.string.txt_common_searchhint);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        framLayout.setVisibility(View.GONE);
        data = new ArrayList<>();
        labelList = new ArrayList<>();
        initData();
    }

    /**
     * Wires the adapter and its listeners, then starts the first load; setLisenter runs after that
     * request is sent.
     */
    private void initData() {
        adapter = new PagePlanSimulationManagementListAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        //删除监听
        adapter.setOnDeleteClickLisener(new PagePlanSimulationManagementListAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int delPosition, String id) {
                // Delete is offered only when the permission check accepts this code triple;
                // otherwise a toast shows and no state changes.
                if (PermissionJugeUtils.jugeNewAuthCodes(28, 2, 1)) {
                    position = delPosition;
                    delPlanId = id;
                    showDelDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        //编辑监听
        adapter.setOnResetClickLisener(new PagePlanSimulationManagementListAdapter.OnResetClickListener() {
            @Override
            public void onResetClick(int editPosition, String id, String title) {
                // Rename uses the same check with a different second code, and stores the row
                // position and id before opening the name dialog.
                if (PermissionJugeUtils.jugeNewAuthCodes(28, 1, 1)) {
                    resetPosition = editPosition;
                    resetId = id;
                    loadEditDepartmentDialog(title);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        //点击监听跳转
        adapter.setOnItemClickLisener(new PagePlanSimulationManagementListAdapter.OnItemListener() {
            @Override
            public void onItemClick(PageQueryPlanInfoListBean.ListBean itemData) {
                // Label rows are the ones built in onSuccess with isFold set, so a non-empty
                // isFold opens a nested copy of this list for that label; plan rows open the task
                // screen with the whole row bean.
                if (AppUtility.isNotEmpty(itemData.getIsFold())) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("labelId", itemData.getId());
                    mBundle.putString("lableTitle", itemData.getPlanName());
                    IntentUtil.get().goActivity(ConstructProgressSimulationIn4DListActivity.this, ConstructProgressSimulationIn4DListActivity.class, mBundle);
                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("PageQueryPlanInfoListBean", itemData);
                    IntentUtil.get().goActivity(ConstructProgressSimulationIn4DListActivity.this, ConstructQueryPlanTaskActivity.class, mBundle);
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // Load-more calls getListInfo without touching pageNo, which onSuccess has already
        // advanced when more rows remain.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so onSuccess replaces rows rather than appending
                // them.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });


        getListInfo();
        setLisenter();

    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // Emoji input is rejected with a toast and sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是“搜索”键
                    // Hides the keyboard on the search key press before the input is checked.
                    AppUtility.hintKeyBoard(ConstructProgressSimulationIn4DListActivity.this);
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // A search starts over at page 1 with the trimmed box text, which both
                        // list requests read.
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false lets the editor's default handling of the action continue.
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {//清除按钮被点击了的处理
                // Clearing resets paging and empties the box before reloading, so the reload sends
                // an empty search key.
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(ConstructProgressSimulationIn4DListActivity.this);
                edtClear.setText("");
                getListInfo();
            }
        });
    }


    @Override
    public void onSuccess(String type, String data) {
        // Replies are told apart by matching the request URL in type; the label URL is only a
        // prefix because the real call adds a path segment and a query.
        if (type.contains(HttpEnvConfig.getHttpUrl("service-project/getAppLabelInfoListBy/"))) {
            if (data != null) {
                // A null body keeps the previous labelList; either way the plan page request
                // follows.
                labelList = JSON.parseArray(data, AppLabelInfoBean.class);
            }
            getQueryPlanInfoList();
        } else if (type.contains(HttpEnvConfig.getHttpUrl("service-project/plan/pageQueryPlanInfo"))) {
            PageQueryPlanInfoListBean bean = JSON.parseObject(data, PageQueryPlanInfoListBean.class);
            // Example: a plan total of 25 with 3 labels gives totalCount 28, the row count the
            // adapter must reach before paging stops.
            totalCount = bean.getTotal() + (labelList != null ? labelList.size() : 0);
            this.data = bean.getList();
            // Labels are placed only on page 1. Reversing them and then inserting each at index 0
            // keeps their server order at the top: A, B, C become C, B, A, and inserting C, then
            // B, then A gives A, B, C before the plans. The reverse changes labelList itself.
            if (pageNo == 1 && labelList != null && labelList.size() > 0) {
                Collections.reverse(labelList);
                for (AppLabelInfoBean in_bean : labelList) {
                    PageQueryPlanInfoListBean.ListBean data_in = new PageQueryPlanInfoListBean.ListBean();
                    data_in.setIsFold("1");
                    data_in.setId(in_bean.getId());
                    data_in.setPlanName(in_bean.getLabelName());
                    this.data.add(0, data_in);
                }
            }


            // Past page 1 the list stays visible even if this page is empty, since earlier rows
            // are already shown.
            if ((this.data != null && this.data.size() > 0) || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }

            // Page 1 replaces the adapter's rows; later pages append to them.
            if (pageNo == 1) {
                adapter.refreshData(this.data);
            } else {
                adapter.addData(this.data);
            }
            // pageNo advances only while rows are still missing. For example, with totalCount 28
            // and 20 rows shown it moves on; once 28 rows are shown it stays where it is.
            if (adapter.getData().size() < totalCount) {
                pageNo++;
            }
            // The first argument marks this page as empty. The second tells the list whether more
            // rows can load, which is false once the adapter holds totalCount rows.
            recyclerView.loadMoreFinish(this.data == null || this.data.size() == 0,
                    adapter.getData().size() >= totalCount ? false : true);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }

        } else if (type.contains(HttpEnvConfig.getHttpUrl("service-project/plan/renamePlan"))) {
            AppUtility.showVipInfoToast("操作成功!");
            // Updates the renamed row in place from the stored position and name instead of
            // reloading the list.
            adapter.updateSingleStatus(resetPosition, inputContent);
        } else if (type.contains(HttpEnvConfig.getHttpUrl("service-project/plan/deletePlan"))) {
            AppUtility.showVipInfoToast("操作成功!");
            // Works on a new list built from the adapter's rows, then drops the row at the stored
            // position.
            this.data = new ArrayList<>(adapter.getData());
            this.data.remove(position);
            // Also removes rows whose id equals the deleted plan id.
            for (int i = 0; i < this.data.size(); i++) {
                if (TextUtils.equals(delPlanId, this.data.get(i).getId())) {
                    this.data.remove(i);
                }
            }
            // Shows the shortened list, or the empty view if nothing remains.
            RefreshDate();
            // The deleted row no longer counts toward the total.
            totalCount--;
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                getListInfo();
            }
        }

    }

    @Override
    public void onFail(String type, SimpleResponse response) {
        // A failed list reply (labels or plans) ends load-more as empty with nothing more to load.
        if (type.contains(HttpEnvConfig.getHttpUrl("service-project/getAppLabelInfoListBy/"))
                || type.contains(HttpEnvConfig.getHttpUrl("service-project/plan/pageQueryPlanInfo"))) {
            recyclerView.loadMoreFinish(true, false);
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String type, Response response) {
        // Any transport error, whatever request it came from, marks load-more as failed with a
        // message, and any running refresh spinner is stopped.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String type) {

    }

    @Override
    public void onStart(String type, Request request) {

    }

    @OnClick(R.id.return_layout)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    //获取列表信息
    private void getListInfo() {
        // Every list load goes through the label request; the plan request follows only from its
        // success reply.
        getLabelListData();
    }

    private void getLabelListData() {
        String  search= edtClear.getText().toString().trim();
        String  currentPrjectId = AppUtility.getInnerProjectId();
        // The search text is URL-encoded so spaces and Chinese text survive in the query string;
        // labelId and the project id are inserted as they are.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getAppLabelInfoListBy/24?labelId=" + labelId + "&projectSn=" + currentPrjectId + "&searchKey=" + encodeParam(search)), null, this, this, true);
    }

    /**
     * Returns the unencoded value only if the encoding name is rejected, which the standard
     * charset UTF-8 does not cause.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public void getQueryPlanInfoList() {
        String searchKey = edtClear.getText().toString().trim();
        // Page size comes from Constants.ROWS; pageNo is the page onSuccess last advanced to, or 1
        // after a reset.
        pageParam mPageParam = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.pageParam = mPageParam;
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.searchKey = searchKey;
        listRequest.request.labelId = labelId;
        // The shared request object is sent as a map of its fields.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/plan/pageQueryPlanInfo"), listRequest.request.toMap(), this, this, true);
    }

    //删除记录
    public void delEvidentialRequest(String id) {
        // Deletion passes the plan id in the URL with no body; the reply is handled in onSuccess.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/plan/deletePlan?planId=" + id), null, this, this, false);
    }

    //重命名计划
    public void toeditDepartment(String content) {
        // The new name is encoded for the URL; resetId comes from the rename listener.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/plan/renamePlan?planId=" + resetId + "&planName=" + encodeParam(content)), null, this, this);
    }

    /**
     * The request is sent only on confirm, using delPlanId stored by the delete listener.
     */
    private void showDelDialog() {
        CommonBimDialog dialog = new CommonBimDialog(this, "", getResources().getString(R.string.del_tips));
        dialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // Both buttons close the dialog first.
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(delPlanId);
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

    //弹出输入框
    public void loadEditDepartmentDialog(String content) {

        // Opens an input dialog prefilled with the current plan name.
        CommonBimDialog dialog = new CommonBimDialog(this, content, "4D进度计划名称", -1);
        dialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String mdata) {
                CommonBimDialog.setLoadingDialogDismiss();
                inputContent = mdata;
                // An empty name only shows a toast: the dialog is already dismissed and nothing is
                // sent.
                if (AppUtility.isEmpty(inputContent)) {
                    AppUtility.showVipInfoToast("内容不可为空!");
                    return;
                }
                toeditDepartment(inputContent);
            }

            @Override
            public void onCancelClickListener(View view) {     //点击取消
                AppUtility.hintKeyBoard(ConstructProgressSimulationIn4DListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * Used after a delete: shows or hides the empty view based on data and replaces the adapter
     * rows; isRefresh is left as it is.
     */
    public void RefreshDate() {
        if (data != null && data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        }

        adapter.refreshData(data);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
