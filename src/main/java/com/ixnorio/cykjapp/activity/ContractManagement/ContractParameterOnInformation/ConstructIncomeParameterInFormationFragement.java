/*
 * Shows the income entry groups of a contract for the current inner project as a list, with a
 * header that totals their amounts. onCreateView binds the views and calls initDatas, which builds
 * the adapter, header and listeners and then sends the first getListInfo request. onSuccess parses
 * the reply into the data field, updates the header totals and the empty-state layout, and hands
 * the list to the adapter. A search filters that same data field locally by group name without a
 * new request, while clearing the search box asks the server for the full list again. Search only
 * has something to filter after a load has succeeded.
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

/**
 * @Description: 建筑合同-合同信息页-收入条目
 */
public class ConstructIncomeParameterInFormationFragement extends CommonBaseFragment implements HttpUtilsInterface {

    @BindView(R.id.framLayout)
    FrameLayout screeningLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;

    /**
     * Holds the binding from ButterKnife.bind; onDestroyView releases it, which sets the bound
     * view fields to null, so the network callbacks check recyclerView for null before touching
     * views.
     */
    Unbinder unbinder;

    /**
     * Set to true only when the search box is cleared; onFail and onError reset it to false after
     * stopping the spinner, but onSuccess leaves it true.
     */
    private boolean isRefresh;

    private boolean isVisible;

    private ConstructContractInfoInfoGroupAppAdapter adapter;
    /**
     * The last parsed reply, replaced as a whole on each success and used as the source for every
     * search; it becomes null if parsing yields null.
     */
    private List<ContractInfoInfoGroupAppBean> data;//收入条目

    /**
     * One request object reused for every call; getListInfo overwrites its fields before each
     * send.
     */
    private GetContractInfoInfoGroupAppRequest listRequest = new GetContractInfoInfoGroupAppRequest();

    /**
     * Found in the header layout inflated in initDatas, not bound through ButterKnife.
     */
    private TextView tvNumberIncometotal;//收入合价
    private TextView tvNumberSupplementtotal;//补充条目总价
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_incomeparameter, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    /**
     * The adapter is created over an empty list, and the header and click listener are added
     * before setAdapter, so nothing shows until the first reply arrives.
     */
    private void initDatas() {
        screeningLayout.setVisibility(View.GONE);
        edtClear.setHint(R.string.incomeparametersearch_tips);
        data = new ArrayList<>();
        adapter = new ConstructContractInfoInfoGroupAppAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        View inflate_listheader = getLayoutInflater().inflate(R.layout.incomeparameter_innerenterprise_money, recyclerView, false);
        tvNumberIncometotal = inflate_listheader.findViewById(R.id.tv_number_incometotal);
        tvNumberSupplementtotal = inflate_listheader.findViewById(R.id.tv_number_supplementtotal);
        recyclerView.addHeaderView(inflate_listheader);
        CommonUtils.setFakeBoldsText(tvNumberIncometotal);
        CommonUtils.setFakeBoldsText(tvNumberSupplementtotal);
        // Opens the tree node list for the tapped group, passing the bean at that position and
        // type 0 under fixed keys; the only guard is that the adapter's list is not empty.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<ContractInfoInfoGroupAppBean> dataList = adapter.getData();
                if(dataList!=null && dataList.size()>0){
                    Bundle extras = new Bundle();
                    extras.putSerializable("ContractInfoInfoGroupAppBeanInfoBean", dataList.get(position));
                    extras.putInt("ContractInfoInfoGroupAppBeanType", 0);
                    IntentUtil.get().goActivity(getActivity(), ConstructContractInfoTreeNodeListActivity.class, extras);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is disabled, so the spinner is only touched through the isRefresh paths.
        refreshLayout.setEnabled(false);
        recyclerView.useDefaultLoadMore();
        // Load-more resends the same request with no paging value set here, so the reply replaces
        // the list instead of appending to it.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        getListInfo();
        setLisenter();
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action filters; returning false leaves the editor's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    String keyword = edtClear.getText().toString().trim();
                    if (AppUtility.isEmoji(keyword)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // Filters the full loaded list rather than what the adapter currently
                        // shows, so each search starts fresh; an empty keyword keeps every bean
                        // with a non-empty group name, because contains("") is true. For groups
                        // "土建" and "安装", the keyword "安" keeps only "安装", and both totals are
                        // recomputed over that subset.
                        if(!ObjectUtils.isEmpty(data)){
                            List<ContractInfoInfoGroupAppBean> tempData = new ArrayList<>();
                            for(ContractInfoInfoGroupAppBean bean : data){
                                if(AppUtility.isNotEmpty(bean.getGroupName()) && bean.getGroupName().contains(keyword)){
                                    tempData.add(bean);
                                }
                            }
                            // tempData is never null here, so only its size decides between the
                            // list and the no-data layout.
                            if (tempData != null && tempData.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                nodataLayout.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                nodataLayout.setVisibility(View.VISIBLE);
                            }
                            tvNumberIncometotal.setText(getIncometotalAmount(tempData));
                            tvNumberSupplementtotal.setText(getIncometotalSupplementAmount(tempData));
                            adapter.refreshData(tempData);
                        }
                    }
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Clearing reloads from the server rather than restoring the last loaded list
                // locally.
                isRefresh = true;
                AppUtility.hintKeyBoard(getActivity());
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    private void getListInfo() {
        // Project id from AppUtility, amounts requested and type 0; replies come back to this
        // fragment's HttpUtilsInterface methods.
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.showAmount = true;
        listRequest.request.type = 0;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getContractInfoInfoGroupAppList"), listRequest.request.toMap(), this, getActivity());
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String data) {
        // A reply can arrive after onDestroyView has cleared the bound views.
        if (recyclerView == null) {
            return;
        }
        // All requests report to these shared callbacks, so the URL picks the list reply out.
        if(url.contains(HttpEnvConfig.getHttpUrl("service-project/getContractInfoInfoGroupAppList"))){
            if(data!=null) {
                // The parameter named data shadows the field, so the field is written as
                // this.data.
                this.data = JSON.parseArray(data, ContractInfoInfoGroupAppBean.class);
                if(this.data!=null && this.data.size()>0){
                    this.recyclerView.setVisibility(View.VISIBLE);
                    this.nodataLayout.setVisibility(View.GONE);
                    tvNumberIncometotal.setText(getIncometotalAmount(this.data));
                    tvNumberSupplementtotal.setText(getIncometotalSupplementAmount(this.data));
                }else{
                    this.recyclerView.setVisibility(View.GONE);
                    this.nodataLayout.setVisibility(View.VISIBLE);
                }
                adapter.refreshData(this.data);
                // Ends the load-more state, flagging the result as empty when the parsed list is
                // null or has no items.
                recyclerView.loadMoreFinish(this.data == null || this.data.isEmpty(), false);
                if(isRefresh){
                    this.refreshLayout.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        // A failure is treated as a finished load with no data.
        recyclerView.loadMoreFinish(true, false);
        if(isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response<String> response) {
        if (recyclerView == null) {
            return;
        }
        // Shows the library's load-more error state with code 0 and a fixed message.
        recyclerView.loadMoreError(0, "加载出错");
        if(isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    /**
     * 收入合价
     * @param dataList
     * @return
     */
    public String getIncometotalAmount(List<ContractInfoInfoGroupAppBean> dataList) {
        // Returns "0.00" for a null or empty list. Otherwise each total amount is summed through
        // ArithUtils.add2 with blanks counted as "0", then formatted; for amounts "100.5", "" and
        // "20" the sum is 120.5 before formatting.
        String total = "0.00";
        if (ObjectUtils.isEmpty(dataList)) {
            return total;
        }
        for (ContractInfoInfoGroupAppBean data : dataList) {
            total = ArithUtils.add2(total, AppUtility.isEmpty(data.getTotalAmount()) ? "0" : data.getTotalAmount());
        }
        total = ArithUtils.format(total);
        return total;
    }

    /**
     * 补充条目总价
     * @param dataList
     * @return
     */
    public String getIncometotalSupplementAmount(List<ContractInfoInfoGroupAppBean> dataList) {
        String total = "0.00";
        if (ObjectUtils.isEmpty(dataList)) {
            return total;
        }
        for (ContractInfoInfoGroupAppBean data : dataList) {
            total = ArithUtils.add2(total, AppUtility.isEmpty(data.getTotalSupplementAmount()) ? "0" : data.getTotalSupplementAmount());
        }
        total = ArithUtils.format(total);
        return total;
    }
}
