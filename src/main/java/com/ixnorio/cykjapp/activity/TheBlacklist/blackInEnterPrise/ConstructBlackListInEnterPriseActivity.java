/*
 * Lists the enterprise's internal blacklist page by page, with search, pull-to-refresh, load-more,
 * per-row delete and an add button. Every list load goes through getListInfo, which posts the
 * current pageNo, search text and enterprise id; this screen receives the callbacks, and onSuccess
 * tells list responses from delete responses by their URL. pageNo, isRefresh and totalCount are
 * shared between the triggers and the callbacks: each reload sets pageNo to 1, onSuccess advances
 * it only while rows remain, and isRefresh tells a callback to stop the refresh spinner. A delete
 * stores the row position and id, asks for confirmation, sends the request, then removes the row
 * locally and reloads from page 1.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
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
import com.ixnorio.cykjapp.model.PageWorkerBlackInfoInEnterPriseRequest;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单：企业内部
 */
public class ConstructBlackListInEnterPriseActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.framLayout)
    FrameLayout filterLayout;
    @BindView(R.id.img_add)
    ImageView imgAdd;

    private List<pageWorkerBlackListInfoInEnterPriseBean.ListBean> data;
    private BlackCheckManagementListInEnterPriseAdapter adapter;
    /**
     * Page to request next; it starts at 1 and is set back to 1 by every reload trigger.
     */
    private int pageNo = 1;
    /**
     * One request object is reused for every list call; getListInfo overwrites its paging,
     * enterprise and search fields each time.
     */
    private PageWorkerBlackInfoInEnterPriseRequest listRequest = new PageWorkerBlackInfoInEnterPriseRequest();
    /**
     * Set by pull-to-refresh, search and clear so that the next callback stops the refresh spinner
     * and resets the flag.
     */
    private boolean isRefresh;
    /**
     * Total row count reported by the server; comparing it with the loaded row count decides
     * whether more pages exist.
     */
    private int totalCount;
    /**
     * Position and id are kept from the delete tap until the confirm dialog and the delete
     * response use them.
     */
    private int position;
    private String delBlackListId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initResource();
    }

    public void initResource() {
        imgAdd.setVisibility(View.VISIBLE);
        DragViewUtil.drag(imgAdd);
        tvTitleCenter.setText("黑名单");
        filterLayout.setVisibility(View.GONE);
        edtClear.setHint(R.string.laboursearch_blacktips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // initData runs once from here, after binding in onCreate, so the views it wires already
        // exist.
        initData();
    }

    private void initData() {
        data = new ArrayList<>();
        adapter = new BlackCheckManagementListInEnterPriseAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 1px的灰线
        recyclerView.addItemDecoration(new DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        // A row tap opens the detail screen and passes the whole bean as a Serializable under a
        // fixed key.
        adapter.setOnItemClickLisener(new BlackCheckManagementListInEnterPriseAdapter.OnItemListener() {
            @Override
            public void onItemClick(pageWorkerBlackListInfoInEnterPriseBean.ListBean data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pageWorkerBlackListInfoInEnterPriseBean", data);
                IntentUtil.get().goActivity(ConstructBlackListInEnterPriseActivity.this,
                        ConstructLabourServiceDetailsInEnterPriseBlackActivity.class, bundle);
            }
        });
        adapter.setOnDeleteClickLisener(new BlackCheckManagementListInEnterPriseAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int pos, String id) {
                // Without this permission only a toast appears; position and delBlackListId stay
                // unchanged.
                if (PermissionJugeUtils.jugeNewAuthCodes(27, 2, 0)) {
                    position = pos;
                    delBlackListId = id;
                    showDelDialog();
                }else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more requests the current pageNo, which onSuccess already moved past the last
        // loaded page.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        setLisenter();
    }

    public void setLisenter() {
        // 搜索按钮
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false also lets the editor's
                // default handling run.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        AppUtility.hintKeyBoard(ConstructBlackListInEnterPriseActivity.this);
                        // If AppUtility.isEmoji flags the text, a toast appears and no request is
                        // sent.
                        boolean emoji = AppUtility.isEmoji(edtClear.getText().toString().trim());
                        if (emoji){
                            AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        }else {
                            isRefresh = true;
                            pageNo = 1;
                            getListInfo();
                        }
                        break;
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // 清空搜索内容并刷新列表
                AppUtility.hintKeyBoard(ConstructBlackListInEnterPriseActivity.this);
                isRefresh = true;
                pageNo = 1;
                // The text is cleared before getListInfo runs, so the reload goes out with an
                // empty search key.
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // The list URL is built the same way as in getListInfo, so contains matches the response
        // to that request.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/pageErpBlackListInfo"))) {
            if (response != null) {
                pageWorkerBlackListInfoInEnterPriseBean mData = JSON.parseObject(response, pageWorkerBlackListInfoInEnterPriseBean.class);
                totalCount = mData.getTotal();
                List<pageWorkerBlackListInfoInEnterPriseBean.ListBean> list = mData.getList();
                // The empty view appears only when page 1 comes back with no rows; an empty later
                // page keeps the list visible.
                if ((list != null && list.size() > 0) ||
                        pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter data, and later pages are appended to it.
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }

                // Example: with totalCount 25 and 20 rows loaded after page 2, pageNo moves to 3;
                // once 25 rows are loaded it stays where it is.
                if (adapter.getData().size() >= totalCount) {

                } else {
                    pageNo++;
                }
                // The first argument says whether this page was empty and the second whether more
                // rows remain; 20 of 25 loaded with a non-empty page gives false, true.
                recyclerView.loadMoreFinish((list == null || list.size() == 0), adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/removeErpBlackList"))) {
            AppUtility.showVipInfoToast("操作成功");
            // The row at the stored position is removed at once, before the page 1 reload answers.
            adapter.deleteItem(position);
            // Reload from page 1 so rows that moved up on the server are not skipped by paging.
            pageNo = 1;
            getListInfo();
            // This check sees the count after the local removal; the reload's own onSuccess sets
            // the views again when it answers.
            if(adapter.getItemCount() == 0){
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }

    }

    @Override
    public void onFail(String url, SimpleResponse response) {

        // A failed response ends load-more while keeping whether more rows remain.
        recyclerView.loadMoreFinish(false, adapter.getData().size() < totalCount);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // pageNo is left unchanged, so the next load-more asks for the same page again.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @OnClick({R.id.return_layout,R.id.img_add})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_add:
                // Adding is checked with permission codes 27, 1, 0, and deleting with 27, 2, 0.
                if(!PermissionJugeUtils.jugeNewAuthCodes(27,1,0)){
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                    return;
                }
                IntentUtil.get().goActivity(ConstructBlackListInEnterPriseActivity.this,AddBuildBlackInEnerPriseActivity.class);
                break;
            case R.id.return_layout:
                finish();
                break;

        }
    }

    private void showDelDialog() {
        // The dialog has an empty title and the delete-confirmation text; only confirm sends the
        // request, using the id stored at tap time.
        new CommonBimDialog(this, "",getResources().getString(R.string.del_tips))
                .setOnButtonClick(new OnDialogClickListener() {
                    @Override
                    public void onSureClickListener() {
                        CommonBimDialog.setLoadingDialogDismiss();
                        delEvidentialRequest(delBlackListId);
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

    /**
     * 删除黑名单请求
     */
    public void delEvidentialRequest(String idpath) {
        // The id is added to the query string as it is, with a null body; the answer reaches
        // onSuccess under the remove URL.
        HttpUtils.deletetRequets(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/removeErpBlackList?erpBlackListId=" + idpath),
                null, this, this, false);
    }

    /*切回来刷新列表*/
    @Override
    protected void onResume() {
        // Because onResume follows onCreate, this also makes the first load, and it reloads page 1
        // each time the screen comes back; isRefresh is not set here, so the spinner is left
        // alone.
        super.onResume();
        pageNo = 1;
        getListInfo();
    }


    /*查询黑名单列表*/
    private void getListInfo() {
        String searchKey = edtClear.getText().toString().trim();
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);
        // All of the shared request's fields are set again before each call, so the current pageNo
        // and search text go out.
        listRequest.request.pageParam = pageParam;
        listRequest.request.erpSn = AppUtility.getInnerCommantId();
        listRequest.request.searchKey = searchKey;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/pageErpBlackListInfo"),
                listRequest.request.toMap(), this, this, false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
