/*
 * Shows a paged, searchable list of BIM models loaded from the server, with pull-to-refresh,
 * load-more paging and deletion of single rows. getListInfo builds one request from the search
 * text, pageNo, labelId and the project context, then posts it. onSuccess picks the handler by
 * URL: page 1 replaces the adapter data, later pages append, and pageNo moves forward while fewer
 * rows than the server total are loaded. Refresh, search and clear all reset pageNo to 1 and set
 * isRefresh, so the spinner is stopped when the response arrives. A delete records the row index,
 * asks for confirmation, calls the delete endpoint, drops the row locally and reloads from page 1.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.ixnorio.cykjapp.model.bean.QueryPageMpdelListBean;
import com.ixnorio.cykjapp.model.bean.page;
import com.ixnorio.cykjapp.model.bean.pageModelToAppBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstructBimModelListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;

    /**
     * Holds the same list instance as data, which the adapter receives in initData.
     */
    private ConstructBimModelAdapter adapter;
    private List<QueryPageMpdelListBean.ListBean> data;

    /**
     * The next page to request; it is reset to 1 by refresh, search, clear and successful delete,
     * and advanced only in onSuccess.
     */
    private int pageNo = 1;
    private int totalCount;
    /**
     * Set before a refresh-style reload, so that whichever callback finishes first stops the
     * refresh spinner once and clears the flag.
     */
    private boolean isRefresh;
    /**
     * One request object reused by every list call; getListInfo overwrites all of its request
     * fields each time.
     */
    private pageModelToAppBean listRequest = new pageModelToAppBean();
    /**
     * Replaced from the intent whenever extras exist, so it becomes null if extras are present but
     * carry no labelId.
     */
    private String labelId ="0";
    private String BimName;
    /**
     * Read once in initData; it chooses the delete URL flag, the request sn and type, and the
     * permission argument.
     */
    private Boolean inProjectIndex = false;
    /**
     * Adapter index of the row being deleted, stored on click and used when the delete response
     * succeeds.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_bimmodel);
        ButterKnife.bind(this);
        initData();
    }

    //--------------------------------------------------------------------
    // method  : initData
    // describe: 初始化控件
    //--------------------------------------------------------------------
    private void initData() {
        inProjectIndex = AppUtility.inProjectIndexState();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            BimName = getIntent().getStringExtra("BimName");
            labelId     = getIntent().getStringExtra("labelId");
        }
        tvTitleCenter.setText(AppUtility.isEmpty(BimName) ? "BIM列表" : BimName);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        edtClear.setHint(R.string.txt_common_searchhint);
        //初始化适配器
        data = new ArrayList<>();
        adapter = new ConstructBimModelAdapter(this, data, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setAdapter(adapter);
        //开启加载更多功能
        recyclerView.useDefaultLoadMore();
        //加载更多监听器
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        adapter.setOnDeleteClickLisener(new ConstructBimModelAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int i,String id) {
                // The row index is stored only when this permission check passes, so a refused
                // click leaves the previous index unchanged.
                if (PermissionJugeUtils.jugeNewAuthCodes(3, 2, inProjectIndex ? 1 : 0)) {
                    position = i;
                    //删除
                    showDelDialog(id);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        //请求接口
        getListInfo();
        //设置监听事件
        setLisenter();
    }

    private void showDelDialog(final String no) {
        // The dialog is built here but never shown in this method, so CommonBimDialog itself must
        // handle displaying it.
        CommonBimDialog dialog = new CommonBimDialog(this, "", getResources().getString(R.string.del_tips));
        dialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // The dialog is closed through its static dismiss method before the delete request
                // is sent.
                CommonBimDialog.setLoadingDialogDismiss();
                //删除
                delEvidentialRequest(no);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String str) {
            }
        });
    }

    /**
    * @Description 删除接口
    */
    public void delEvidentialRequest(String no) {
        // The project or company flag goes into the path and the model id goes into the query,
        // e.g. project context and id 42 give service-model/delModel/1?id=42.
        String deltUrls ="service-model/delModel/"+(inProjectIndex?"1":"0")+ "?id="+no;
        // The response reaches onSuccess, which matches it by the delModel/ prefix, so the id
        // suffix does not affect dispatch.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(deltUrls), null, this, this, false);
    }

    /**
    * @Description 设置监听事件
     */
    public void setLisenter() {
        //输入框搜索
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        //隐藏软盘
                        AppUtility.hintKeyBoard(ConstructBimModelListActivity.this);
                        //搜索,防止输入表情
                        if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                            AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        } else {
                            isRefresh = true;
                            pageNo = 1;
                            getListInfo();
                        }
                        break;
                }
                // Returning false leaves the editor action unconsumed, so default IME handling
                // still runs after the search.
                return false;
            }
        });
        //清空监听
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Resetting to page 1 before clearing the text makes the reload replace the list
                // with unfiltered results.
                isRefresh = true;
                pageNo = 1;
                //隐藏软盘
                AppUtility.hintKeyBoard(ConstructBimModelListActivity.this);
                //清空内容
                edtClear.setText("");
                //搜索
                getListInfo();
            }
        });
    }

    //---------------------------------------------------------
    // method  : 请求bim模型列表接口
    //---------------------------------------------------------
    private void getListInfo() {

        //输入的关键字
        String SearchKey = edtClear.getText().toString().trim();
        //分页
        page pages = new page(pageNo,Constants.ROWS);
        // The page size comes from Constants.ROWS; the server total is then compared with the
        // loaded row count to decide whether more pages exist.
        listRequest.request.page = pages;
        listRequest.request.labelId = labelId;
        listRequest.request.searchKey = SearchKey;
        // In project context sn is the inner project id, otherwise the value from
        // getInnerCommantId; type mirrors the same choice as 1 or 0.
        listRequest.request.sn = inProjectIndex?AppUtility.getInnerProjectId():AppUtility.getInnerCommantId();
        listRequest.request.type = inProjectIndex?1:0;

        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-model/pageModelToApp"), listRequest.request.toMap(), this, this);
    }

    //--------------------------------------------------------------------
    // describe: 网络请求
    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onSuccess(String url, final String result) {
        if(url.contains(HttpEnvConfig.getHttpUrl("service-model/pageModelToApp"))){
            if (result != null) {
                // A null result skips the whole branch, including the spinner reset below.
                QueryPageMpdelListBean mpdel = JSON.parseObject(result, QueryPageMpdelListBean.class);
                totalCount = mpdel.getTotal();
                List<QueryPageMpdelListBean.ListBean> moreData = mpdel.getList();
                // Since && binds tighter than ||, the list stays visible on any later page even if
                // it came back empty; only an empty first page shows the no-data view.
                if (moreData != null && moreData.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                if (pageNo == 1) {
                    adapter.refreshData(moreData);
                } else {
                    adapter.addData(moreData);
                }
                // Example: with 10 rows per page and a total of 25, pageNo moves 1→2→3, and after
                // page 3 the 25 loaded rows stop the increment.
                if (adapter.getData().size() < totalCount) {
                    pageNo = pageNo + 1;
                }
                // The first argument reports an empty page and the second whether more rows
                // remain, so the footer stops offering load-more once the count reaches the total.
                recyclerView.loadMoreFinish(moreData == null ||moreData.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                //下拉刷新
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }else if(url.contains(HttpEnvConfig.getHttpUrl("service-model/delModel/"))){
            AppUtility.showVipInfoToast("操作成功");
            adapter.deleteItem(position);
            // The empty view is shown as soon as the last row is deleted locally, before the
            // list is reloaded from page 1.
            if(adapter.getCount() == 0){
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }
            // Reloading from page 1 replaces the adapter data, bringing the local list back in
            // line with the server after the removal.
            pageNo = 1;
            getListInfo();
        }
    }


    @Override
    public void onFail(String url, SimpleResponse result) {
        // Marks the footer as having no more data, so load-more stops after a failed list response.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-model/pageModelToApp"))) {
            recyclerView.loadMoreFinish(true, false);
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response<String> response) {
        // Every request error, list or delete alike, puts the footer into its error state.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }
    //--------------------------------------------------------------------
    // method  : OnClick
    // describe: 点击
    //--------------------------------------------------------------------

    @OnClick(R.id.return_layout)
    public void onClick() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
