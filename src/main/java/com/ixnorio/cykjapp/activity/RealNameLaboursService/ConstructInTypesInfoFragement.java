/*
 * Shows a searchable, paged, pull-to-refresh list of labour workers for the current project and
 * the team passed in the activity intent, and opens a details screen for a tapped row. Every load
 * goes through getListInfo, which posts the search box text and the current pageNo, and the reply
 * comes back to onSuccess, onFail or onError on this same object. pageNo, isRefresh and totalCount
 * carry state between those calls. Refresh, search and clear set pageNo to 1 and isRefresh to true
 * before loading, and onSuccess moves pageNo on so the next load-more asks for the following page.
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
 * 劳务人员列表
 */
public class ConstructInTypesInfoFragement extends CommonBaseFragment implements HttpUtilsInterface {
    /**
     * These view fields are set when onCreateView binds the layout and set back to null when
     * onDestroyView unbinds, which is why the response callbacks check recyclerView for null
     * before touching any view.
     */
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.framLayout)
    FrameLayout screeningLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    Unbinder unbinder;
    /**
     * Page of the next request. It goes back to 1 for a refresh, search or clear, and onSuccess
     * raises it only while fewer rows are loaded than totalCount.
     */
    private int pageNo = 1;//分页加载页码
    private boolean isVisible;//此标记标示本页面是否显示
    private List<LabourWorkerInfosListBean.ListBean> data;
    /**
     * True while a refresh, search or clear is loading page 1, so whichever callback ends that
     * load stops the refresh spinner once and clears the flag.
     */
    private boolean isRefresh;

    private ConstructLabourServiceAdapter adapter;
    private int totalCount;//总条数
    /**
     * One request object is reused for every call, and getListInfo overwrites each field it sends
     * before posting.
     */
    private QueryfindPageWorksRequest listRequest = new QueryfindPageWorksRequest();
    /**
     * Team filter read from the hosting activity's intent. It stays empty when the intent has no
     * extras.
     */
    private String teamId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_labourservice, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                teamId = intent.getStringExtra("TeamId");
            }
        }
        screeningLayout.setVisibility(View.GONE);
        edtClear.setHint(R.string.laboursearch_tips);
       data=new ArrayList<>();
        adapter=new ConstructLabourServiceAdapter(getActivity(),data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes the adapter's current list, and the size check skips the
                // click when that list is empty. The tapped row goes to the details activity as a
                // Serializable extra.
                List<LabourWorkerInfosListBean.ListBean> listInfoBean = adapter.getData();
                if (listInfoBean != null && listInfoBean.size() > 0) {
                    Bundle mbundle = new Bundle();
                    mbundle.putSerializable("LabourWorkerInfosListBeanInfoBean", listInfoBean.get(position));
                    IntentUtil.get().goActivity(getActivity(), ConstructLabourServiceDetailsActivity.class, mbundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // 使用默认的加载更多的View。
        recyclerView.useDefaultLoadMore();
        // 加载更多要实现的接口。
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });

        // First load: pageNo is 1 and the search box is empty, so the request has an empty
        // searchKey.
        getListInfo();
        setLisenter();
    }

    public void setLisenter() {
        //添加监听搜索
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    String key = edtClear.getText().toString().trim();
                    // Input containing emoji only shows a toast and sends no request, so the list
                    // keeps its previous results.
                    if (AppUtility.isEmoji(key)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false does not consume the action, so the editor still runs its
                // default handling after the search starts.
                return false;
            }
        });

        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                //点击删除按钮
                AppUtility.hintKeyBoard(getActivity());
                // The text is cleared before getListInfo runs, so the reloaded first page has no
                // search key.
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    private void getListInfo() {
        // The key is read from the box on every call, so load-more pages keep the search currently
        // typed in, even if it was never submitted.
        String key = edtClear.getText().toString().trim();
        pageParam page = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.pageParam = page;
        listRequest.request.erpSn = AppUtility.getInnerCommantId();
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.teamId = teamId;
        listRequest.request.unitId = "";
        listRequest.request.searchKey = key;
        listRequest.request.inOutType = 0;
        String url = HttpEnvConfig.getHttpUrl("service-project/worker/findPageWorkerInfos");
        // The result is delivered to this fragment's onSuccess, onFail or onError.
        HttpUtils.postRequest(url, listRequest.request.toMap(), this, getActivity());
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Replies for any other URL are ignored.
        if(url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findPageWorkerInfos"))){
            if (response!=null && recyclerView != null) {
                LabourWorkerInfosListBean listInfoBean= JSON.parseObject(response, LabourWorkerInfosListBean.class);
                totalCount=listInfoBean.getTotal();
                List<LabourWorkerInfosListBean.ListBean> allData = listInfoBean.getList();

                // On page 1 an empty list shows the no-data view. On a later page the list stays
                // visible even when that page comes back empty, so rows already loaded are not
                // hidden.
                if ((allData != null && allData.size() > 0)||pageNo!=1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }else{
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }

                // Page 1 replaces the adapter's rows, because it comes from a first load, refresh
                // or new search. Later pages are appended.
                if(pageNo==1){
                    adapter.refreshData(allData);
                }else{
                    adapter.addData(allData);
                }

                // Example with 10 rows per page and totalCount 25: after page 1 there are 10 rows,
                // so pageNo becomes 2. After page 3 there are 25, so pageNo stays 3 and no further
                // page is offered.
                if(adapter.getData().size()<totalCount){
                    pageNo++;
                }
                // The first argument says whether this page came back empty. The second says
                // whether more rows remain, which is false once the loaded rows reach totalCount.
                recyclerView.loadMoreFinish(allData == null || allData.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        // A failed reply ends load-more as if the list were exhausted, and offers no further page.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onError(String url, Response response) {
        if (recyclerView == null) {
            return;
        }
        // A request error shows the load-more error text instead of ending the list.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Starting again from page 1 means a recreated view does not continue from the old page
        // number.
        pageNo = 1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }
}
