/*
 * Shows a header of payment totals with a completion percentage above a list of contract groups
 * for the current inner project. loadCombinationDatas fires two requests at once, and both answers
 * come back through this fragment's HttpUtilsInterface callbacks. onSuccess tells them apart by
 * URL: the group list replaces `data` and the adapter contents, and the statistics fill the header
 * TextViews. A search filters the last downloaded `data` locally by group name, while the clear
 * button fetches the list again. Views are bound in onCreateView and cleared in onDestroyView,
 * which is why the list callbacks check recyclerView for null.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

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
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.GetContractInfoInfoGroupAppRequest;
import com.ixnorio.cykjapp.model.bean.ContractInfoInfoGroupAppBean;
import com.ixnorio.cykjapp.model.bean.ContractPayIncomeStaticInfoBean;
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

public class ConstructPayInComeStaticInFormationFragement extends CommonBaseFragment implements HttpUtilsInterface {
    Unbinder unbinder;

    @BindView(R.id.framLayout)
    FrameLayout screeningLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    /**
     * Mirrors getUserVisibleHint() and is updated only in setUserVisibleHint.
     */
    private boolean isVisible;
    /**
     * Set to true only by the search box's clear button, so that the callbacks stop the refresh
     * spinner for that reload; onError and onFail set it back to false.
     */
    private boolean isRefresh;
    /**
     * These live in the inflated header layout and are found with findViewById, not bound; they
     * are filled only from the statistics response.
     */
    private TextView tvNumberIncometotal, tvNumberSupplementtotal, tvNumbertotal, tvNumberPercent;
    /**
     * One request object reused for every list fetch; getListInfo overwrites its fields before
     * each post.
     */
    private GetContractInfoInfoGroupAppRequest listRequest = new GetContractInfoInfoGroupAppRequest();
    private ConstructPayInComeStaticAppAdapter adapter;
    /**
     * Full, unfiltered list from the last list response; the search builds a new list from it and
     * never shrinks it, so each keyword filters against every group.
     */
    private List<ContractInfoInfoGroupAppBean> data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_incomeparameter, container, false);
        // Binding must happen before initDatas, which reads the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        screeningLayout.setVisibility(View.GONE);
        edtClear.setHint(R.string.incomeparametersearch_tips);
        data = new ArrayList<>();
        adapter = new ConstructPayInComeStaticAppAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        // Inflated with recyclerView as parent but not attached, so the layout params resolve;
        // addHeaderView then places it above the rows.
        View view = getLayoutInflater().inflate(R.layout.incomeparameter_payment_money, recyclerView, false);
        tvNumberIncometotal = view.findViewById(R.id.tv_number_incometotal);
        tvNumberSupplementtotal = view.findViewById(R.id.tv_number_supplementtotal);
        tvNumbertotal = view.findViewById(R.id.tv_number_total);
        tvNumberPercent = view.findViewById(R.id.tv_number_percent);
        recyclerView.addHeaderView(view);
        CommonUtils.setFakeBoldsText(tvNumberIncometotal);
        CommonUtils.setFakeBoldsText(tvNumberSupplementtotal);
        CommonUtils.setFakeBoldsText(tvNumbertotal);
        CommonUtils.setFakeBoldsText(tvNumberPercent);
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Reads the adapter's current list, which after a search is the filtered one, so
                // the click follows the rows being shown.
                List<ContractInfoInfoGroupAppBean> data=adapter.getData();
                if(data!=null&&data.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ContractPayIncomeInfoNodeBean", data.get(position));
                    // The 0 here is the same type value sent with both requests in this fragment.
                    bundle.putInt("ContractPayIncomeInfoNodeType",0);
                    IntentUtil.get().goActivity(getActivity(), ConstructContractPayInComeStaticListActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off; refreshLayout is only told to stop refreshing in the
        // callbacks.
        refreshLayout.setEnabled(false);
        loadCombinationDatas();
        setLisenter();
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action runs the filter; any other action falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    final String keyword = edtClear.getText().toString().trim();
                    // An emoji keyword is rejected with a toast, and the list on screen stays as
                    // it was.
                    if (AppUtility.isEmoji(keyword)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        return false;
                    }
                    // When no list has loaded yet, or it came back empty, the search changes
                    // nothing on screen.
                    if (!ObjectUtils.isEmpty(data)) {
                        List<ContractInfoInfoGroupAppBean> datas = new ArrayList<>();
                        for (ContractInfoInfoGroupAppBean bean : data) {
                            // Plain substring match on groupName, and rows whose name fails
                            // isNotEmpty never match. An empty keyword matches every other row,
                            // because "abc".contains("") is true.
                            if (AppUtility.isNotEmpty(bean.getGroupName()) && bean.getGroupName().contains(keyword)) {
                                datas.add(bean);
                            }
                        }
                        if (null != datas && datas.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            nodataLayout.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            nodataLayout.setVisibility(View.VISIBLE);
                        }
                        // The adapter gets the filtered copy, while `data` keeps the full list for
                        // the next search.
                        adapter.refreshData(datas);
                    }
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                AppUtility.hintKeyBoard(getActivity());
                // Clearing does not restore the list from `data`; getListInfo fetches it again,
                // and the statistics header is not reloaded.
                edtClear.setText("");
                getListInfo();
            }
        });
    }
    /**
     * Both requests go out without waiting on each other, so their responses can arrive in either
     * order; onSuccess handles each one on its own.
     */
    public void loadCombinationDatas() {
        getContractPayIncomeStaticInfo();
        getListInfo();
    }
    //收付款中的统计
    public void getContractPayIncomeStaticInfo() {
        // The parameters are built into the query string of this GET, which is why onSuccess
        // matches this URL with contains rather than equals.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getContractPayIncomeStaticInfo?projectSn=" + AppUtility.getInnerProjectId()+"&type=0"),null, this, getActivity(), false);
    }

    private void getListInfo() {
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.showAmount = false;
        listRequest.request.type = 0;
        // The list request is posted as a form map built from listRequest.request.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getContractInfoInfoGroupAppList"), listRequest.request.toMap(), this, getActivity());
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        // The URL that comes back is compared with contains, so the statistics URL still matches
        // with its query string attached.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getContractInfoInfoGroupAppList"))) {
            // recyclerView is null once onDestroyView has unbound the views, so a response that
            // arrives late is dropped.
            if (result != null && recyclerView != null) {
                data = JSON.parseArray(result, ContractInfoInfoGroupAppBean.class);
                if (data != null && data.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                adapter.refreshData(data);
                // The spinner is stopped only for reloads started by the clear button.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getContractPayIncomeStaticInfo"))) {
            if (StringUtils.isNotBlank(result)) {
                ContractPayIncomeStaticInfoBean bean = JSON.parseObject(result, ContractPayIncomeStaticInfoBean.class);
                tvNumberIncometotal.setText(bean.getTotalCompNum());
                tvNumberSupplementtotal.setText(bean.getTotalHandleNum());
                tvNumbertotal.setText(bean.getTotalActualNum());
                // The percentage is actual ÷ handled × 100: the quotient is asked for at 4 places
                // and the product at 2. For example, 30 and 120 give 0.2500 and then 25.00.
                int completed = AppUtility.getIntMoney(bean.getTotalActualNum());
                int total = AppUtility.getIntMoney(bean.getTotalHandleNum());
                // Guards the division: a handled total of 0 shows "0.00" instead of dividing.
                if (total == 0) {
                    tvNumberPercent.setText("0.00");
                } else {
                    String percent = ArithUtils.div(String.valueOf(completed), String.valueOf(total), 4);
                    tvNumberPercent.setText(ArithUtils.mul(percent, "100", 2));
                }
            }
        }
    }


    @Override
    public void onError(String url, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Puts the recycler's load-more footer into its error state with code 0 and this message.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        // Ends the load-more state, passing true for empty data and false for more to load.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so the list callbacks that arrive after this see recyclerView as
        // null and return.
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
}
