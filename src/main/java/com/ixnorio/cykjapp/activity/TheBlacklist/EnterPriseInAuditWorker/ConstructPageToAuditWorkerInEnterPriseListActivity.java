/*
 * Screen that loads the enterprise's pending worker audits page by page and lets the user search,
 * filter by work type and open one entry. Every reload path (pull to refresh, keyboard search,
 * clearing the search box, and the filter dialog buttons) sets isRefresh, resets pageNo to 1 and
 * calls getListInfo. Scrolling to the end calls getListInfo with the current pageNo. getListInfo
 * posts the search text, the chosen work type and the page to the list endpoint. onSuccess
 * replaces or appends adapter rows, advances pageNo and tells the list whether more pages exist,
 * and onSuccess, onFail and onError all stop the refresh spinner.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker;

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
import com.ixnorio.cykjapp.dialog.BlacklistEntryAuditIndexScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QuerypageToAuditWorkerRequest;
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 企业黑名单审核列表
 */
public class ConstructPageToAuditWorkerInEnterPriseListActivity extends CommonBaseActivity implements HttpUtilsInterface {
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
    private ConstructEnterPriseInAuditWorkerAdapter adapter;

    /**
     * Initial list handed to the adapter. Once refreshData swaps in a new list, rows are read
     * through adapter.getData() instead.
     */
    private List<LabourPageToAuditWorkerListBean.ListBean> data;
    /**
     * True while a user-started reload is pending, so the response handlers know to stop the
     * pull-to-refresh spinner. Load-more calls leave it false.
     */
    private boolean isRefresh;
    /**
     * totalCount is the row total reported by the last response. pageNo is the page the next
     * request asks for, starting at 1.
     */
    private int totalCount, pageNo = 1;
    /**
     * A single request object is reused for every call, and getListInfo overwrites all of its
     * fields before each post.
     */
    private QuerypageToAuditWorkerRequest listRequest = new QuerypageToAuditWorkerRequest();
    /**
     * Work type number chosen in the filter dialog. It is empty at start, after the selection is
     * cleared, or after the clear button is pressed.
     */
    private String workTypeNum = "";
    /**
     * Created on the first filter click and kept for later openings.
     */
    private BlacklistEntryAuditIndexScreenDialog blacklistEntryAuditIndexScreenDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initResource();
    }

    public void initResource() {
        tvTitleCenter.setText("企业黑名单审核");
        edtClear.setHint(R.string.laboursearch_blacktips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        initData();
    }


    private void initData() {
        data = new ArrayList<>();
        adapter = new ConstructEnterPriseInAuditWorkerAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//创建布局管理
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(ConstructPageToAuditWorkerInEnterPriseListActivity.this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(View view, int adapterPosition) {
                // This local list hides the field and comes from the adapter, which holds the
                // current rows after refreshes. The tapped row goes to the detail screen as a
                // Serializable under the key EnterPriseToAuditWorkerListBean.
                List<LabourPageToAuditWorkerListBean.ListBean> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EnterPriseToAuditWorkerListBean", data.get(adapterPosition));
                    IntentUtil.get().goActivity(ConstructPageToAuditWorkerInEnterPriseListActivity.this,
                            ConstructAuditWorkersDetailsInEnerPriseActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Load more requests the page held in pageNo. onSuccess has already moved pageNo past the
        // last loaded page whenever more rows remain.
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
        // The first request, for page 1, is sent here, before the search listeners are attached.
        getListInfo();
        setLisenter();
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    AppUtility.hintKeyBoard(ConstructPageToAuditWorkerInEnterPriseListActivity.this);
                    // Emoji input shows a toast and sends no request.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // applies.
                return false;
            }
        });

        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(ConstructPageToAuditWorkerInEnterPriseListActivity.this);
                // The box is emptied before getListInfo, which reads the box text, so the reload
                // runs without a search key.
                edtClear.setText("");
                getListInfo();
            }
        });
    }


    @Override
    public void onSuccess(String tag, String response) {
        // Only responses whose tag contains the list endpoint URL are handled, and a null body is
        // ignored.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/worker/pageToAuditWorker")) && response != null) {
            LabourPageToAuditWorkerListBean listBean = JSON.parseObject(response, LabourPageToAuditWorkerListBean.class);
            totalCount = listBean.getTotal();
            List<LabourPageToAuditWorkerListBean.ListBean> datas = listBean.getList();
            // The empty-state layout replaces the list only when page 1 has no rows. An empty
            // later page keeps the rows already shown.
            if ((datas == null || datas.size() <= 0) && pageNo == 1) {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }
            // Page 1 replaces the rows and later pages append to them. For example, with a total
            // of 25 and pages of 10: page 1 gives 10 rows, and since 10 < 25 pageNo becomes 2.
            // Page 2 brings the count to 20 and pageNo to 3. Page 3 brings it to 25, so pageNo
            // stays 3 and no more pages are offered.
            if (pageNo == 1) {
                adapter.refreshData(datas);
            } else {
                adapter.addData(datas);
            }
            if (adapter.getData().size() < totalCount) {
                pageNo++;
            }
            // The first argument marks an empty page. The second says more rows remain while the
            // adapter holds fewer rows than totalCount.
            recyclerView.loadMoreFinish(datas == null || datas.size() == 0, adapter.getData().size() >= totalCount ? false : true);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // On a failed response the load-more footer is closed as empty, with no further pages.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // On an error the load-more footer shows 加载出错, with 0 passed as the error code.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onStart(String tag, Request requestType) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @OnClick({R.id.return_layout, R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(this);
                // The dialog is built only once, but the listeners below are set again on every
                // opening and replace the previous ones.
                if (blacklistEntryAuditIndexScreenDialog == null) {
                    blacklistEntryAuditIndexScreenDialog = DialogUtils.getBlacklistEntryAuditIndexScreenDialog(this);
                }
                blacklistEntryAuditIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (blacklistEntryAuditIndexScreenDialog != null && blacklistEntryAuditIndexScreenDialog.isShowing()) {
                            blacklistEntryAuditIndexScreenDialog.cancel();
                        }
                    }
                });

                blacklistEntryAuditIndexScreenDialog.workTypeNumInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // A selection change only records workTypeNum, and the list reloads when
                        // the commit or clear button is pressed. If several positions are
                        // selected, the one that comes first in the set's iteration order is used.
                        if (blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans != null && blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                workTypeNum = "";
                            } else {
                                List<Integer> list = new ArrayList<>(selectPosSet);
                                workTypeNum = blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans.get(list.get(0)).getNum();
                            }
                        }
                    }
                });
                blacklistEntryAuditIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear resets the tag selection, drops the filter and reloads page 1
                        // while the dialog stays open.
                        blacklistEntryAuditIndexScreenDialog.workTypeNumInfoFlowlayout.onChanged();
                        workTypeNum = "";
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                blacklistEntryAuditIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commit closes the dialog and reloads page 1 with the recorded
                        // workTypeNum.
                        blacklistEntryAuditIndexScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                blacklistEntryAuditIndexScreenDialog.show();
                break;
        }
    }

    private void getListInfo() {
        String searchKey = edtClear.getText().toString().trim();
        // The page number is paired with the fixed Constants.ROWS.
        pageParam param = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.pageParam = param;
        listRequest.request.erpSn = AppUtility.getInnerCommantId();
        // projectSn is always sent empty, while the search text, work type and page change between
        // calls.
        listRequest.request.projectSn = "";
        listRequest.request.searchKey = searchKey;
        listRequest.request.workTypeNum = workTypeNum;
        // The activity is passed as the HttpUtilsInterface, so the reply arrives at onSuccess,
        // onFail or onError.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/pageToAuditWorker"), listRequest.request.toMap(), this, this);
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
