/*
 * Lists BIM models page by page for a label and lets the user search them, pull to refresh, load
 * further pages and delete one after a permission check and a confirmation dialog. getListInfo
 * builds one paged request from pageNo, the search text and the project or company scope.
 * onSuccess tells list replies from delete replies by URL: page 1 replaces the adapter's rows,
 * later pages append, and pageNo advances only while fewer rows are held than the server total.
 * isRefresh marks a pull, search or clear, so the refresh spinner stops once any reply, failure or
 * error arrives.
 */
package com.ixnorio.cykjapp.activity.CommonModules.chooseModule;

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
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.DrawingExaminations.ConstructBimModelAdapter;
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
import java.util.HashMap;
import java.util.List;

/**
 *   //选择模型
 */

public class ConstructChooseBimModelListActivity extends CommonBaseActivity implements HttpUtilsInterface {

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
     * Adapter index of the row whose delete is pending, stored before the dialog so the success
     * reply removes the right row.
     */
    private int position;


    private List<QueryPageMpdelListBean.ListBean> data;
    private ConstructBimModelAdapter adapter;
    /**
     * Server total from the last list reply; compared with the adapter's row count to decide
     * whether more pages remain.
     */
    private int totalCount;
    /**
     * Next page to request; reset to 1 by refresh, search and clear, and advanced after each list
     * reply while rows remain.
     */
    private int pageNo = 1;
    /**
     * Reused for every list request; getListInfo overwrites its page, label, search, scope and
     * type fields each time.
     */
    private pageModelToAppBean listRequest = new pageModelToAppBean();
    private String labelId="0";
    /**
     * Chooses project scope over company scope for both list and delete requests, and feeds the
     * permission check.
     */
    private Boolean inProjectIndex=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_bimmodel);
        // Binding must follow setContentView so the views exist, and must precede initData, which
        // uses them.
        ButterKnife.bind(this);
        initData();
    }

    private String BimName;//显示模块的名称

    private void initData() {
        CacheActivity.addActivity(this);
        // Read once here, so a scope change is not picked up while this screen stays open.
        inProjectIndex=AppUtility.inProjectIndexState();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            BimName = getIntent().getStringExtra("BimName");
            labelId = getIntent().getStringExtra("labelId");
        }
        tvTitleCenter.setText(AppUtility.isEmpty(this.BimName)?"选择模型":this.BimName);
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        edtClear.setHint(R.string.txt_common_searchhint);
        data = new ArrayList<>();
        adapter = new ConstructBimModelAdapter(this, data,1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more requests whatever pageNo the last reply left, so the next page follows the
        // rows already shown.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        adapter.setOnDeleteClickLisener(new ConstructBimModelAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int index, String id) {
                if (PermissionJugeUtils.jugeNewAuthCodes(3, 2,inProjectIndex?1:0)){
                    position=index;
                    showDelDialog(id);
                } else{
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, which makes onSuccess replace the rows
                // rather than append them.
                isRefresh=true;
                pageNo=1;
                getListInfo();
            }
        });
        getListInfo();
        setLisenter();
    }

    private void showDelDialog(final String delId) {
        CommonBimDialog singleDialog = new CommonBimDialog(this, "", getResources().getString(R.string.del_tips));
        singleDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // The delete request goes out only from the confirm button; cancel just closes the
                // dialog.
                delEvidentialRequest(delId);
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
    //删除模型
    public void delEvidentialRequest(String id) {
        HashMap<String, Object> map = null;
        // The scope flag goes into the path as 1 or 0 and the id into the query; onSuccess matches
        // the reply by the path prefix.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-model/delModel/" +""+(inProjectIndex?"1":"0")+"" + "?id=" + id), map, this, this, false);
    }
    /**
     * 设置键盘回车监听
     */
    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    AppUtility.hintKeyBoard(ConstructChooseBimModelListActivity.this);
                    // Text containing emoji is rejected with a toast and no request; otherwise the
                    // search restarts from page 1 with the trimmed text.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                return false;
            }
        });

        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(ConstructChooseBimModelListActivity.this);
                // The text is cleared before getListInfo reads it, so the reload fetches the
                // unfiltered first page.
                edtClear.setText("");
                getListInfo();
            }
        });
    }
    private boolean isRefresh;
    private void getListInfo() {
        String searchKey = edtClear.getText().toString().trim();
        page pagebean = new page(pageNo, Constants.ROWS);
        listRequest.request.page=pagebean;
        listRequest.request.labelId=labelId;
        listRequest.request.searchKey =searchKey;
        // Scope id and type follow inProjectIndex: the project id with type 1, otherwise the other
        // id with type 0.
        listRequest.request.sn =inProjectIndex?AppUtility.getInnerProjectId():AppUtility.getInnerCommantId();
        listRequest.request.type =inProjectIndex?1:0;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-model/pageModelToApp"),listRequest.request.toMap(),
                this,this);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-model/pageModelToApp"))) {
            if(result!=null){
                QueryPageMpdelListBean baseList = JSON.parseObject(result, QueryPageMpdelListBean.class);
                totalCount=baseList.getTotal();
                List<QueryPageMpdelListBean.ListBean> listBean = baseList.getList();
                // The empty view shows only for an empty first page; an empty later page keeps the
                // existing rows visible.
                if (listBean != null && listBean.size() > 0 || pageNo !=1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                if (pageNo == 1) {
                    adapter.refreshData(listBean);
                } else {
                    adapter.addData(listBean);
                }
                // With a total of 25, holding 20 rows advances pageNo and leaves load-more open;
                // holding 25 stops advancing and reports no more data below.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument is true when this page came back empty; the second is true
                // while the adapter holds fewer rows than the server total.
                recyclerView.loadMoreFinish((listBean == null || listBean.size() == 0) ? true : false, adapter.getData().size() >= totalCount ? false : true);
                // Only a pull, search or clear sets isRefresh, so load-more replies leave the
                // spinner alone.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if(url.contains(HttpEnvConfig.getHttpUrl("service-model/delModel/"))){
            AppUtility.showVipInfoToast("操作成功");
            adapter.deleteItem(position);
            // Kept in step with the removal so the row-count comparison below still holds.
            totalCount--;
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                getListInfo();
            }
            // Visibility is recomputed from the remaining row count, since a delete can empty the
            // list.
            if (adapter.getCount()==0){
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed list reply ends load-more as empty with nothing more to load.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-model/pageModelToApp"))) {
            recyclerView.loadMoreFinish(true,false);
        }
        // The spinner stops when either request fails, so a failed pull does not leave it
        // spinning.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Any transport error, for either request, marks load-more as failed with this message.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @OnClick(R.id.return_layout)
    public void onClick() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
