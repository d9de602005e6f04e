/*
 * Lists workers in pages for one team, always querying with inOutType 1, and supports
 * pull-to-refresh, load-more and keyword search. Loading is lazy: onCreateView only binds the
 * views and marks the fragment as prepared. setUserVisibleHint calls initDatas the first time the
 * fragment is both prepared and visible, and initDatas builds the list and sends the first
 * request. Each request posts the current state to findPageWorkerInfos, with this fragment as the
 * callback. onSuccess then fills or extends the adapter and moves pageNo forward. The fields
 * pageNo, totalCount and isRefresh are shared between the triggers that start a request and the
 * callbacks that finish it.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryfindPageWorksRequest;
import com.ixnorio.cykjapp.model.bean.LabourWorkerInfosListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名登记离场人员
 */

public class ConstructOutTypesInfoFragement extends CommonBaseFragment implements HttpUtilsInterface {

    @BindView(R.id.framLayout)
    FrameLayout screeningLayout;//筛选
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;//滑动recycleview
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;//查询内容
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;//无数据

    private List<LabourWorkerInfosListBean.ListBean> data;
    private boolean isVisible;
    /**
     * Makes sure initDatas runs only once for each created view. onDestroyView sets it back to
     * true.
     */
    private boolean isFirst = true;
    Unbinder unbinder;
    /**
     * The next page to request. It starts at 1, and onSuccess advances it only while more rows
     * remain.
     */
    private int pageNo = 1;
    private ConstructLabourServiceAdapter adapter;
    /**
     * Set by refresh and search so that whichever callback finishes the request also stops the
     * refresh spinner.
     */
    private boolean isRefresh;
    /**
     * One request object is reused, and getListInfo overwrites all of its fields before every
     * post.
     */
    private QueryfindPageWorksRequest listRequest = new QueryfindPageWorksRequest();
    private int totalCount;
    private String teamId = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_cy_list_labourservice, container, false);
        unbinder = ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    private void initDatas() {
        // The team id comes from the host activity's intent. If there are no extras it stays "",
        // which is then sent as the teamId filter.
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getExtras() != null) {
            teamId = intent.getStringExtra("TeamId");
        }
        screeningLayout.setVisibility(View.GONE);//筛选去掉
        edtClear.setHint(R.string.laboursearch_tips);

        data = new ArrayList<>();
        adapter = new ConstructLabourServiceAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //添加默认分界线，灰色
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise),
                DisplayUtils.getScreenWidth(getActivity()), 1));

// 点击事件。
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<LabourWorkerInfosListBean.ListBean> infosBeans = adapter.getData();
                // Guards against a tap arriving while the adapter holds no rows.
                if (infosBeans != null && infosBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("LabourWorkerInfosListBeanInfoBean", infosBeans.get(position));
                    IntentUtil.get().goActivity(getActivity(), ConstructLabourServiceDetailsActivity.class, bundle);
                }
            }

        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore(); //使用默认的加载更多的View
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends a request for pageNo, which the last successful response already
                // advanced to the next page.
                getListInfo();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // A refresh always restarts from page 1, so onSuccess replaces the list rather
                // than appending to it.
                pageNo = 1;
                getListInfo();
            }
        });
        getListInfo();
        setLisenter();
    }


    public void initViews() {
        isPrepared = true;
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    // Input that AppUtility flags as emoji is rejected with a toast and no request
                    // is sent; any other text restarts the search from page 1.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Clearing the box resets to page 1 with an empty search key, which reloads the
                // unfiltered list.
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(getActivity());
                edtClear.setText("");
                getListInfo();
            }
        });
    }


    private void getListInfo() {
        String searchKeyText = edtClear.getText().toString().trim();
        // The page size is Constants.ROWS, and pageNo is 1-based.
        pageParam pageParams = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.pageParam = pageParams;
        listRequest.request.erpSn = AppUtility.getInnerCommantId();
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.teamId = teamId;
        // unitId is always sent empty, so no unit filter is applied.
        listRequest.request.unitId = "";
        listRequest.request.searchKey = searchKeyText;
        listRequest.request.inOutType = 1;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/findPageWorkerInfos"), listRequest.request.toMap(), this, getActivity());
    }


    @Override
    public void onSuccess(String url, String s) {
        // After onDestroyView the views are unbound and null, so a response that arrives late is
        // dropped here.
        if (recyclerView == null) {
            return;
        }
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findPageWorkerInfos"))) {
            if (s != null) {
                LabourWorkerInfosListBean entryPaginationBeans = JSON.parseObject(s, LabourWorkerInfosListBean.class);
                totalCount = entryPaginationBeans.getTotal();//总记录数
                List<LabourWorkerInfosListBean.ListBean> paginationListBeans = entryPaginationBeans.getList();//数据
                // An empty result hides the list only on page 1. On a later page the rows already
                // loaded stay visible.
                if ((paginationListBeans != null && paginationListBeans.size() > 0) || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    //刷新的时候走到这里，是因为搜索结果为空，需要列表置空并隐藏
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter's data and later pages are appended. This is why
                // refresh and search reset pageNo before requesting.
                if (pageNo == 1) {
                    adapter.refreshData(paginationListBeans);
                } else {
                    adapter.addData(paginationListBeans);
                }
                // For example, with a total of 25 and 10 rows per page, the adapter holds 10 after
                // page 1 and pageNo becomes 2, then 20 and pageNo becomes 3. After 25 rows pageNo
                // stays at 3.
                if (adapter.getData().size() < totalCount) {
                    pageNo = pageNo + 1;
                }
                // The first argument reports that this page came back empty, and the second
                // reports whether more rows remain, which is true while loaded rows are fewer than
                // totalCount.
                recyclerView.loadMoreFinish(paginationListBeans == null || paginationListBeans.size() == 0
                        , adapter.getData().size() >= totalCount ? false : true);

                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }

    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        if (recyclerView == null) {
            return;
        }
        // On a failed response the footer is told there is no data and nothing more to load, which
        // stops further load-more calls.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        if (recyclerView == null) {
            return;
        }
        // An error puts the "加载出错" message in the load-more footer. pageNo is left unchanged, so a
        // retry asks for the same page.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the unbind, clearing isPrepared stops setUserVisibleHint from calling initDatas on
        // views that are no longer bound. Resetting isFirst and pageNo means the next view created
        // reloads from page 1.
        unbinder.unbind();
        isPrepared = false;
        isFirst = true;
        pageNo = 1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loads only once the view exists; if the fragment becomes visible earlier, nothing is
        // loaded at that point.
        if (getUserVisibleHint()) {
            if (isPrepared) {
                isVisible = true;
                if (isFirst) {
                    isFirst = false;
                    initDatas();
                }
            }
        } else {
            isVisible = false;
        }

    }

}
