/*
 * Lists the current project's vehicles page by page, with search, pull-to-refresh and load-more,
 * and opens a detail screen when a row is tapped. Every trigger ends in getListInfo: first load,
 * refresh, search submit, clearing the search and scrolling to the end. getListInfo posts pageNo,
 * Constants.ROWS, the project id and the search text to service-project/pageCarInfo, with this
 * activity as the callback. onSuccess, onFail and onError each call finishRequest first; it clears
 * the in-flight flag and, if another load was asked for meanwhile, drops the reply and sends a
 * fresh request. pageNo and isRefresh are shared between the triggers and the reply handlers, so a
 * trigger sets them before it calls getListInfo.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.CarController;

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
import com.ixnorio.cykjapp.model.CarPageManagerInfoRequest;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.model.bean.pageQueryCarInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstructPageCarManagementListActivity extends CommonBaseActivity implements HttpUtilsInterface {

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
    FrameLayout frameLayout;

    /**
     * The initial empty list handed to the adapter. refreshData later replaces the adapter's list,
     * so adapter.getData(), not this field, holds the rows on screen.
     */
    private List<pageQueryCarInfoListBean.ListBean> data;
    private PageCarInfoManagementAdapter adapter;


    /**
     * The 1-based page to request next. It is reset to 1 for a refresh or a new search, and
     * onSuccess advances it only while fewer rows are shown than the server's total.
     */
    private int pageNo = 1;
    /**
     * Set by refresh and search so that the reply handler stops the pull-to-refresh spinner and
     * then clears the flag.
     */
    private boolean isRefresh;
    /**
     * The total row count from the last successful reply; paging compares the adapter's row count
     * with it.
     */
    private int totalCount;
    /**
     * One request object is reused for every call, and getListInfo overwrites its page, project
     * and search fields each time.
     */
    private CarPageManagerInfoRequest listRequest = new CarPageManagerInfoRequest();
    /**
     * True while a list request is in flight. Only one runs at a time, so each reply matches pageNo.
     */
    private boolean loading;
    /**
     * Set when getListInfo is called while a request is in flight; that reply is dropped and the
     * list is requested again.
     */
    private boolean reloadPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initData();

    }

    //界面数据初始化
    private void initData() {
        frameLayout.setVisibility(View.GONE);
        tvTitleCenter.setText("车辆信息管理");
        edtClear.setHint(R.string.carsearch_tips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        data = new ArrayList<>();
        adapter = new PageCarInfoManagementAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise),
                DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
                // Reads the adapter's current list, because refreshData may have replaced the list
                // passed at construction.
                List<pageQueryCarInfoListBean.ListBean> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The key must match the one ConstructPageCarDetailsActivity reads from its
                    // intent.
                    bundle.putSerializable("pageQueryCarInfoListBean", data.get(adapterPosition));
                    IntentUtil.get().goActivity(ConstructPageCarManagementListActivity.this, ConstructPageCarDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.useDefaultLoadMore(); // 使用默认的加载更多的View。
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends the current pageNo, which the previous successful reply already
                // advanced.
                getListInfo();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both fields must be set before getListInfo, because the request and the reply
                // handlers read them.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        // The first load runs with pageNo 1 and the search box empty.
        getListInfo();
        //添加输入内容的监听
        setLisenter();

    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 隐藏软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructPageCarManagementListActivity.this);
                    String searchText = edtClear.getText().toString().trim();
                    // Emoji input is rejected with a toast, and no request is sent.
                    if (AppUtility.isEmoji(searchText)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        return false;
                    }
                    isRefresh = true;
                    pageNo = 1;
                    getListInfo();
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(ConstructPageCarManagementListActivity.this);
                // The text is cleared before getListInfo so that the request carries an empty
                // search key.
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onSuccess(String url, String response) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/pageCarInfo"))) {
            // When another load was queued during this one, this reply was made for older
            // parameters and is dropped; finishRequest has already sent the new request.
            if (finishRequest()) {
                return;
            }
            if (response != null) {
                pageQueryCarInfoListBean bean = JSON.parseObject(response, pageQueryCarInfoListBean.class);
                totalCount = bean.getTotal();
                List<pageQueryCarInfoListBean.ListBean> list = bean.getList();
                // && binds tighter than ||, so on any page after the first the list stays visible
                // even if that page came back empty. The empty view shows only for an empty first
                // page.
                if (list != null && list.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the rows, and later pages are appended.
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                // Example with 10 rows per page and a total of 25: after page 1 the adapter holds
                // 10, which is less than 25, so pageNo becomes 2. After page 3 it holds 25, so
                // pageNo stays 3.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument reports whether this page was empty, and the second whether
                // more rows remain. With 25 of 25 rows shown it passes false, which ends
                // load-more.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (finishRequest()) {
            return;
        }
        // A failed reply is reported as an empty page with no more data, which stops further
        // load-more calls.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        if (finishRequest()) {
            return;
        }
        // Shows the error text in the load-more footer, with code 0.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                this.finish();
                break;
        }
    }

    @Override
    public void onAfter(String url) {
    }

    private void getListInfo() {
        // A call made during a request only marks a reload. The later request then uses whatever
        // pageNo and search text are current when it is sent.
        if (loading) {
            reloadPending = true;
            return;
        }
        loading = true;
        // The search text is read at send time, so a queued reload picks up any text typed in the
        // meantime.
        String searchKey = edtClear.getText().toString().trim();
        listRequest.request.pageParam = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.searchKey = searchKey;
        // The activity is passed as both context and callback. onSuccess recognises the reply by
        // checking that its URL contains this same URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageCarInfo"), listRequest.request.toMap(), this, this);
    }

    /**
     * Ends the in-flight request. Returns true when its reply is to be dropped because a newer
     * request has been sent in its place.
     */
    private boolean finishRequest() {
        // Cleared first so that the nested getListInfo call below sends at once instead of being
        // queued again.
        loading = false;
        if (reloadPending) {
            reloadPending = false;
            getListInfo();
            return true;
        }
        return false;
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
