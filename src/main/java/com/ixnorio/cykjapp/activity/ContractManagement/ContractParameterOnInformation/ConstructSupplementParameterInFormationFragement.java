/*
 * Shows the contract information groups of the current inner project as a list under a header with
 * two bold totals, and opens a node list when a group is tapped. getListInfo posts the request,
 * and onSuccess parses the JSON array into data, switches between the list and the empty view,
 * fills both totals and hands the list to the adapter. A keyboard search filters data locally by
 * group name and shows the matches with their own totals, while data itself keeps the last server
 * list. Clearing the search field fetches the list again. The HTTP callbacks return early once
 * onDestroyView has unbound the views and set them to null.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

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
import com.ixnorio.cykjapp.model.GetContractInfoInfoGroupAppRequest;
import com.ixnorio.cykjapp.model.bean.ContractInfoInfoGroupAppBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstructSupplementParameterInFormationFragement extends CommonBaseFragment implements HttpUtilsInterface {
    Unbinder unbinder;
    @BindView(R.id.framLayout)
    FrameLayout screeningLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private TextView tvNumberIncometotal;
    private TextView tvNumberSupplementtotal;
    /**
     * Holds the list from the last successful response; the search builds a separate list from it
     * and never changes this one.
     */
    private List<ContractInfoInfoGroupAppBean> data;
    private ConstructContractInfoInfoGroupAppAdapter adapter;
    private boolean isRefresh;
    /**
     * One request object is reused for every call, and getListInfo overwrites its fields each time
     * before posting.
     */
    private GetContractInfoInfoGroupAppRequest listRequest = new GetContractInfoInfoGroupAppRequest();
    private boolean isVisible;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_incomeparameter, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        // The screening frame of the shared layout is hidden and pull-to-refresh is disabled
        // below, so loads come only from the first call, load-more and clearing the search.
        screeningLayout.setVisibility(View.GONE);
        edtClear.setHint(R.string.incomeparametersearch_tips);
        data = new ArrayList<>();
        adapter = new ConstructContractInfoInfoGroupAppAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        // The header is inflated against the recycler view without being attached. Its two total
        // views are kept so that both onSuccess and the search can rewrite them.
        View headView = getLayoutInflater().inflate(R.layout.incomeparameter_innerenterprise_money, recyclerView, false);
        tvNumberIncometotal = (TextView) headView.findViewById(R.id.tv_number_incometotal);
        tvNumberSupplementtotal = (TextView) headView.findViewById(R.id.tv_number_supplementtotal);
        recyclerView.addHeaderView(headView);
        CommonUtils.setFakeBoldsText(tvNumberIncometotal);//加粗显示
        CommonUtils.setFakeBoldsText(tvNumberSupplementtotal);//加粗显示

        OnItemClickListener mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Reads from the adapter rather than from data, so a tap looks up the list
                // currently shown, filtered or not; the bean is passed with type 1 to the node
                // list activity.
                List<ContractInfoInfoGroupAppBean> mData = adapter.getData();
                if (mData != null && mData.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ContractInfoInfoGroupAppBeanInfoBean", mData.get(position));
                    bundle.putInt("ContractInfoInfoGroupAppBeanType", 1);
                    IntentUtil.get().goActivity(getActivity(), ConstructContractInfoTreeNodeListActivity.class, bundle);
                }
            }
        };
        recyclerView.setOnItemClickListener(mItemClickListener);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnabled(false);
        // Load-more sends the same full request as the first load, and onSuccess replaces the list
        // rather than appending to it.
        recyclerView.useDefaultLoadMore(); // 使用默认的加载更多的View。
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        // The first request is sent before the search and clear listeners are set.
        getListInfo();
        setLisenter();//设置监听器
    }

    public void setLisenter() {
        //监听软键盘的搜索事件，按名称在本地过滤
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and false is always returned, so the action
                // is not consumed and the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());//关闭软件盘
                    String name = edtClear.getText().toString().trim();
                    // Emoji input only shows a toast; nothing is filtered.
                    if (AppUtility.isEmoji(name)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // With no loaded data the search does nothing, leaving the list, the empty
                        // view and the totals as they are.
                        if (!ObjectUtils.isEmpty(data)) {
                            List<ContractInfoInfoGroupAppBean> returnList = new ArrayList<>();
                            for (ContractInfoInfoGroupAppBean contractInfoInfoGroupAppBean : data) {
                                // Groups with an empty name never match, and an empty query
                                // matches every named group because contains("") is true. For
                                // example, names "North", "South" and "" with the query "th" keep
                                // "North" and "South", while "No" keeps only "North".
                                if (AppUtility.isNotEmpty(contractInfoInfoGroupAppBean.getGroupName())) {
                                    if (contractInfoInfoGroupAppBean.getGroupName().contains(name)) {
                                        returnList.add(contractInfoInfoGroupAppBean);//名称包含
                                    }
                                }
                            }
                            if (returnList != null && returnList.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                nodataLayout.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                nodataLayout.setVisibility(View.VISIBLE);
                            }
                            // The totals are recomputed over the matches only, so they describe
                            // the filtered view; no matches gives "0.00" for both.
                            tvNumberIncometotal.setText(getIncometotalAmount(returnList));
                            tvNumberSupplementtotal.setText(getIncometotalSupplementAmount(returnList));
                            adapter.refreshData(returnList);
                        }
                    }
                }
                return false;
            }
        });
        //edittext中的清除事件
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Clearing the field sets isRefresh, empties the text and reloads the full list
                // from the server, which replaces any filtered view.
                isRefresh = true;
                AppUtility.hintKeyBoard(getActivity());//关闭软件盘
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    private void getListInfo() {
        // Every request asks for the inner project's groups with showAmount on and type 1. The URL
        // built here must match the one onSuccess looks for in the tag.
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.showAmount = true;
        listRequest.request.type = 1;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getContractInfoInfoGroupAppList"), listRequest.request.toMap(), this, getActivity());
    }

    @Override
    public void onSuccess(String tag, String response) {
        // recyclerView is null after onDestroyView unbinds the views, so a response that arrives
        // late is dropped.
        if (recyclerView == null) {
            return;
        }
        // Only responses whose tag contains this list URL are handled; all others are ignored.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/getContractInfoInfoGroupAppList"))) {
            if (response == null) {
                return;
            }
            // The response body is parsed as a JSON array straight into data, replacing the
            // previous list.
            data = JSON.parseArray(response, ContractInfoInfoGroupAppBean.class);
            if (data != null && data.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
                tvNumberIncometotal.setText(getIncometotalAmount(data));
                tvNumberSupplementtotal.setText(getIncometotalSupplementAmount(data));
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            adapter.refreshData(data);
            // The first argument reports whether the result was empty, and the second is false, so
            // SwipeRecyclerView signals no further pages to load.
            recyclerView.loadMoreFinish(data == null || data.isEmpty(), false);
            if (isRefresh) refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        // A failed request ends load-more as if the result were empty, and clears the refresh
        // flag.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String tag, Response response) {
        if (recyclerView == null) {
            return;
        }
        // An error shows "加载出错" in the load-more footer with code 0.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible mirrors getUserVisibleHint after the base class has stored the new value.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * Sums getTotalAmount over the list as strings through ArithUtils, counting an empty amount as
     * "0", then formats the sum. When ObjectUtils reports the list empty, "0.00" is returned
     * without formatting. For example, "100.5", an empty amount and "20" add up from "0.00" to
     * 120.5 before formatting.
     */
    public String getIncometotalAmount(List<ContractInfoInfoGroupAppBean> contractInfoInfoGroupAppBeans) {
        String amonutmoney = "0.00";
        if (ObjectUtils.isEmpty(contractInfoInfoGroupAppBeans)) return amonutmoney;
        for (ContractInfoInfoGroupAppBean contractInfoInfoGroupAppBean : contractInfoInfoGroupAppBeans) {
            String contractamount = AppUtility.isEmpty(contractInfoInfoGroupAppBean.getTotalAmount()) ? "0" : contractInfoInfoGroupAppBean.getTotalAmount();
            amonutmoney = ArithUtils.add2(amonutmoney, contractamount);
        }
        amonutmoney = ArithUtils.format(amonutmoney);
        return amonutmoney;
    }

    /**
     * Does the same summation as getIncometotalAmount but over getTotalSupplementAmount, and feeds
     * the second header total.
     */
    public String getIncometotalSupplementAmount(List<ContractInfoInfoGroupAppBean> contractInfoInfoGroupAppBeans) {
        String amonutmoney = "0.00";
        if (ObjectUtils.isEmpty(contractInfoInfoGroupAppBeans)) return amonutmoney;
        for (ContractInfoInfoGroupAppBean contractInfoInfoGroupAppBean : contractInfoInfoGroupAppBeans) {
            String contractamount = AppUtility.isEmpty(contractInfoInfoGroupAppBean.getTotalSupplementAmount()) ? "0" : contractInfoInfoGroupAppBean.getTotalSupplementAmount();
            amonutmoney = ArithUtils.add2(amonutmoney, contractamount);
        }
        amonutmoney = ArithUtils.format(amonutmoney);
        return amonutmoney;
    }
}
