/*
 * Shows a project's worker blacklist as a paged, searchable list with pull-to-refresh, load-more,
 * row taps that open a detail screen, and a delete that needs confirming. Every load goes through
 * getListInfo, which fills the shared listRequest from pageNo and the search box and posts it. The
 * reply comes back to onSuccess, which replaces or appends rows depending on pageNo and moves
 * pageNo forward while rows remain. isRefresh marks loads started by pull-to-refresh, search or
 * clear, so whichever callback ends the load also stops the spinner. A delete keeps the row's
 * position and id across the dialog, and when it succeeds the list reloads from page 1.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixnorio.cykjapp.model.PageWorkerBlackInfoRequest;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 现场黑名单列表
 */
public class ConstructBlacklistInProjectActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView inspectionTxt;
    @BindView(R.id.framLayout)
    FrameLayout filterLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    /**
     * The adapter is built on data in initData; after that, rows change only through the adapter's
     * refreshData, addData and deleteItem.
     */
    private BlackCheckManagementListAdapter adapter;
    private List<pageWorkerBlackListInfoBean.ListBean> data;
    /**
     * Set to true by pull-to-refresh, search and clear. Each reply, failure and error callback
     * that handles it stops the refresh spinner and sets it back to false.
     */
    private boolean isRefresh;
    /**
     * The next page to request, counted from 1. It is reset to 1 for every full reload and
     * increased in onSuccess only while fewer rows are loaded than totalCount.
     */
    private int pageNo = 1;
    /**
     * The server's total from the last list reply. It is compared with the adapter's row count to
     * decide whether load-more should continue.
     */
    private int totalCount;
    /**
     * position and delBlackListId are kept from the delete tap until the confirm dialog and the server
     * reply.
     */
    private int position;
    private String delBlackListId;
    private String teamId = "";
    /**
     * One request object is reused for every load. getListInfo overwrites its page, project and
     * search key before each post, so no values from an earlier search carry over.
     */
    private PageWorkerBlackInfoRequest listRequest = new PageWorkerBlackInfoRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initResource();
    }

    /**
     * Reads the TeamId extra only when the intent has extras. It then sets up the title bar, hides
     * the filter area, shows the right-hand check action and wires up the list.
     */
    public void initResource() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            teamId = intent.getStringExtra("TeamId");
        }
        tvTitleCenter.setText("黑名单");
        filterLayout.setVisibility(View.GONE);
        inspectionTxt.setVisibility(View.VISIBLE);
        inspectionTxt.setText("核验");
        edtClear.setHint(R.string.laboursearch_blacktips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        CommonUtils.setFakeBoldsText(inspectionTxt);
        initData();
    }

    private void initData() {
        data = new ArrayList<>();
        adapter = new BlackCheckManagementListAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider 1 pixel high across the full screen width between rows.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(ConstructBlacklistInProjectActivity.this), 1));
        adapter.setOnItemClickLisener(new BlackCheckManagementListAdapter.OnItemListener() {
            @Override
            public void onItemClick(pageWorkerBlackListInfoBean.ListBean bean) {
                Bundle bundle = new Bundle();
                // The key must match the one the detail screen reads in its initSource.
                bundle.putSerializable("pageWorkerBlackListInfoBean", bean);
                IntentUtil.get().goActivity(ConstructBlacklistInProjectActivity.this, ConstructLabourServiceDetailsInProjectBlackActivity.class, bundle);
            }
        });
        adapter.setOnDeleteClickLisener(new BlackCheckManagementListAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int position, String id) {
                // Deleting requires a permission check. Without permission only a toast shows and
                // nothing is stored.
                if (PermissionJugeUtils.jugeNewAuthCodes(27, 2, 1)) {
                    // The position and id are saved in fields because the dialog callback and the
                    // later server reply read them, not these parameters.
                    ConstructBlacklistInProjectActivity.this.position = position;
                    delBlackListId = id;
                    showDelDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Reaching the end of the list calls getListInfo with the current pageNo, which onSuccess
        // has already moved to the next page.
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
                isRefresh = true;
                pageNo = 1;
                getListInfo();

            }
        });
        setLisenter();
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload. The listener returns false
                // in every case, so the event is never marked as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructBlacklistInProjectActivity.this);
                    // Input judged to be emoji is refused with a toast, and no request is sent.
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
                AppUtility.hintKeyBoard(ConstructBlacklistInProjectActivity.this);
                // The text is cleared before getListInfo runs, so the reload is sent with an empty
                // searchKey.
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    @Override
    public void onStart(String tag, Request request) {


    }

    @Override
    public void onSuccess(String tag, String response) {
        // The reply is matched by whether its tag contains the endpoint URL, so a tag that carries
        // extra text after the URL, such as a query string, still matches.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/worker/pageWorkerBlackListInfo"))) {
            if (response != null) {
                pageWorkerBlackListInfoBean bean = JSON.parseObject(response, pageWorkerBlackListInfoBean.class);
                totalCount = bean.getTotal();
                List<pageWorkerBlackListInfoBean.ListBean> list = bean.getList();
                // && binds tighter than ||, so the list stays visible when this page has rows or
                // when pageNo is not 1. The empty-state view appears only when page 1 comes back
                // with no rows.
                if (list != null && list.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }

                // Page 1 replaces everything shown; later pages are appended.
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                // Example: with totalCount 25, page 1 returning 10 rows gives a size of 10 < 25,
                // so pageNo becomes 2. Once all 25 rows are loaded, pageNo stays where it is.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument reports that this page came back empty. The second keeps
                // load-more active only while fewer rows are loaded than totalCount.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/worker/removeProjectWorkerBlackList"))) {
            AppUtility.showVipInfoToast("操作成功");
            // The row is removed locally by its stored position, then the list is reloaded from
            // page 1 so paging and totalCount match the server again.
            adapter.deleteItem(position);
            // Whether the list or the empty-state view shows is decided from the rows left after
            // the local removal, before the reload answers.
            if (adapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
            pageNo = 1;
            getListInfo();
        }
    }

    @Override
    public void onAfter(String tag) {
    }

    @Override
    public void onFail(String tag, SimpleResponse errorMsg) {
        // A failed reply ends load-more while keeping whether more rows remain, while onError
        // below shows an error state instead.
        recyclerView.loadMoreFinish(false, adapter.getData().size() < totalCount);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String tag, Response errorMsg) {
        // The load-more footer switches to an error state with code 0 and a load-error message.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    /**
     * Return closes the screen. The right-hand title opens the check screen only when its
     * permission check passes.
     */
    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                if (PermissionJugeUtils.jugeNewAuthCodes(27, 3, 1)) {
                    IntentUtil.get().goActivity(ConstructBlacklistInProjectActivity.this, ConsturctToCheckInBlacklistActivity.class);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
        }
    }

    private void showDelDialog() {
        // The confirm button closes the dialog and sends the delete for the stored delBlackListId.
        // Cancel only closes the dialog, leaving the stored values to be overwritten on the next
        // delete tap.
        new CommonBimDialog(this, "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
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

    public void delEvidentialRequest(String id) {
        // The id travels in the query string and the body is null, which is why the reply's tag
        // can contain the base URL with text after it.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/removeProjectWorkerBlackList" + "?workerBlackListId=" + id), null, ConstructBlacklistInProjectActivity.this, ConstructBlacklistInProjectActivity.this, true);
    }

    private void getListInfo() {
        String searchKey = edtClear.getText().toString().trim();
        // Builds the page from pageNo and the page size in Constants.ROWS.
        pageParam mPageParam = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.pageParam = mPageParam;
        // The project comes from AppUtility on every call, so each load uses the current project.
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.searchKey = searchKey;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/pageWorkerBlackListInfo"), listRequest.request.toMap(), ConstructBlacklistInProjectActivity.this, ConstructBlacklistInProjectActivity.this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen and also makes the first load, since onCreate never
        // fetches. isRefresh is not set here, so the refresh spinner is left as it is.
        pageNo = 1;
        getListInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
