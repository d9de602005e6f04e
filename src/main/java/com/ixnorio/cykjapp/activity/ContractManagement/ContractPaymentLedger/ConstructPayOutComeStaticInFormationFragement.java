/*
 * Shows the construction-income summary for the current project: a header card with four totals
 * above a list of contract groups. On view creation initDatas sets up the list and then
 * loadCombinationDatas sends a GET for the totals and a POST for the group list. Both answers come
 * back to this fragment's onSuccess, which tells them apart by the URL in the tag. The full server
 * list is kept in data: a keyword search filters that copy locally without a new request, and the
 * clear button fetches it again. Callbacks that arrive after the views are unbound are dropped by
 * the null check on recyclerView.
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

/**
 * 施工收入列表静态信息
 */
public class ConstructPayOutComeStaticInFormationFragement extends CommonBaseFragment implements HttpUtilsInterface{

    @BindView(R.id.framLayout)
    FrameLayout screeningLayout;//筛选按钮

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    Unbinder unbinder;

    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;


    /**
     * Holds the last full list from the server. Searches always filter this list, not what the
     * adapter currently shows, so a second search is not narrowed by the first.
     */
    private List<ContractInfoInfoGroupAppBean> data;
    private ConstructPayInComeStaticAppAdapter adapter;
    /**
     * One request object is reused for every call, and getListInfo rewrites its fields before each
     * POST.
     */
    private GetContractInfoInfoGroupAppRequest listRequest=new GetContractInfoInfoGroupAppRequest();

    /**
     * These header totals are found in the inflated header view, not through ButterKnife, so
     * unbind does not clear them.
     */
    private TextView tvNumberIncometotal;
    private TextView tvNumberSupplementtotal;
    private TextView tvNumbertotal;
    private TextView tvNumberPercent;

    private boolean isVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_incomeparameter, container, false);
        // Binding must happen before initDatas, which uses the bound views. The returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas(){

        screeningLayout.setVisibility(View.GONE);//筛选按钮隐藏

        edtClear.setHint(R.string.incomeparametersearch_tips);

        data=new ArrayList<>();
        // At first the adapter holds this same list object. onSuccess later assigns a newly parsed
        // list to data and passes that list in.
        adapter = new ConstructPayInComeStaticAppAdapter(getActivity(), data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));//1px分割线
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(),R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));

        // The header is inflated with the recycler as parent but not attached, so its layout
        // params fit the recycler. addHeaderView then puts it above the items.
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

        // A tap opens the group's detail list and passes the tapped bean with type 1. Nothing
        // happens while the adapter's list is empty.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<ContractInfoInfoGroupAppBean> lists = adapter.getData();
                if (lists!=null&&lists.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ContractPayIncomeInfoNodeBean", lists.get(position));
                    bundle.putInt("ContractPayIncomeInfoNodeType", 1);
                    IntentUtil.get().goActivity(getActivity(), ConstructContractPayInComeStaticListActivity.class, bundle);

                }
            }
        });
        recyclerView.setAdapter(adapter);
        //刷新数据为false
        refreshLayout.setEnabled(false);

        // Both requests start here, one after the other, without waiting for each other. The order
        // of their answers does not matter because onSuccess handles each URL on its own.
        loadCombinationDatas();
        //设置监听
        setLisenter();

    }

    public void setLisenter(){

        // Only the keyboard's search action is handled. Returning false lets the editor's default
        // handling run as well.
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    String keyword=edtClear.getText().toString().trim();
                    // Input containing emoji only shows a toast asking for Chinese characters,
                    // digits or symbols, and no filtering is done.
                    if(AppUtility.isEmoji(keyword)){
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    }else{
                        // Searching does nothing until data has been loaded. Matching is a
                        // case-sensitive substring test on groupName, and groups with an empty
                        // name are skipped. For example, the keyword "楼" keeps "1号楼" and drops an
                        // unnamed group. An empty keyword matches every named group.
                        if(!ObjectUtils.isEmpty(data)){
                            List<ContractInfoInfoGroupAppBean> newData=new ArrayList<>();
                            for(ContractInfoInfoGroupAppBean item:data){
                                if(AppUtility.isNotEmpty(item.getGroupName())){
                                    String groupName=item.getGroupName();
                                    if(groupName.contains(keyword)){
                                        newData.add(item);
                                    }
                                }
                            }
                            // Same toggle as in onSuccess: an empty result hides the list and
                            // shows the no-data layout.
                            if (newData!=null&&newData.size()>0){
                                recyclerView.setVisibility(View.VISIBLE);
                                nodataLayout.setVisibility(View.GONE);
                            }else{
                                recyclerView.setVisibility(View.GONE);
                                nodataLayout.setVisibility(View.VISIBLE);
                            }
                            adapter.refreshData(newData);
                        }
                    }
                }
                return false;
            }
        });
        // Clearing the text reloads the list from the server instead of restoring data locally.
        // Setting isRefresh makes the callbacks stop the refresh spinner.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh=true;
                AppUtility.hintKeyBoard(getActivity());
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    public void loadCombinationDatas(){
        getContractPayIncomeStaticInfo();
        getListInfo();
    }


    public void getContractPayIncomeStaticInfo(){
        // The project id and type=1 go in the query string. onSuccess matches the response by this
        // same path, so the path must change in both places together.
        String url = HttpEnvConfig.getHttpUrl("service-project/getContractPayIncomeStaticInfo?projectSn=" + AppUtility.getInnerProjectId() + "&type=1");
        HttpUtils.getRequets(url, null, this, getActivity(), false);
    }

    /**
     * Only the clear button sets this flag. onFail and onError reset it, and onSuccess leaves it
     * set.
     */
    private boolean isRefresh;
    /**
     * Fills the shared request with the project id, showAmount false and type 1, then posts it as
     * a map. The answer reaches onSuccess under the list URL.
     */
    private void getListInfo() {
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.showAmount = false;
        listRequest.request.type = 1;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getContractInfoInfoGroupAppList"),listRequest.request.toMap(),this,getActivity());
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String result) {
        // unbind nulls the views after onDestroyView, so a response that arrives late is ignored
        // here.
        if (recyclerView == null) {
            return;
        }
        // Responses are routed by URL. The list answer is parsed as a JSON array of groups, and
        // the static-info answer as a single JSON object.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/getContractInfoInfoGroupAppList"))){
            if (result!=null){
                // Replaces data, so later searches filter the new list.
                data = JSON.parseArray(result,ContractInfoInfoGroupAppBean.class);
                if(data!=null&&data.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }else{
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }

                adapter.refreshData(data);
                if(isRefresh){
                    refreshLayout.setRefreshing(false);//下拉刷新设置false
                }
            }
        }else if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/getContractPayIncomeStaticInfo"))){
            // A blank body leaves the header totals as they were.
            if(StringUtils.isNotBlank(result)){
                ContractPayIncomeStaticInfoBean item = JSON.parseObject(result,ContractPayIncomeStaticInfoBean.class);
                tvNumberIncometotal.setText(item.getTotalCompNum());
                tvNumberSupplementtotal.setText(item.getTotalHandleNum());
                tvNumbertotal.setText(item.getTotalActualNum());

                // The percentage is actual divided by handled. Both values are made whole numbers,
                // divided to four decimal places, then multiplied by 100 and kept to two. For
                // example, 50 actual and 200 handled give a ratio of 0.25, shown as 25.
                int intTotal=AppUtility.getIntMoney(item.getTotalActualNum());
                int intSupplement=AppUtility.getIntMoney(item.getTotalHandleNum());

                // A handled total of zero would mean dividing by zero, so the text falls back to
                // 0.00.
                if(intSupplement==0){
                    tvNumberPercent.setText("0.00");
                }else{
                    String supplementPiont=ArithUtils.div(String.valueOf(intTotal),String.valueOf(intSupplement), 4);
                    tvNumberPercent.setText(ArithUtils.mul(supplementPiont,"100", 2));
                }
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse responses) {
        if (recyclerView == null) {
            return;
        }
        // Ends the load-more state so the list does not keep waiting after a failed call.
        recyclerView.loadMoreFinish(true, false);
        if(isRefresh){
            refreshLayout.setRefreshing(false);//下拉刷新设置false
            isRefresh=false;
        }
    }

    @Override
    public void onError(String tag, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Puts the load-error text in the list footer, with code 0.
        recyclerView.loadMoreError(0, "加载出错");
        if(isRefresh){
            refreshLayout.setRefreshing(false);//下拉刷新设置false
            isRefresh=false;
        }
    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. This is what makes the recyclerView null checks in the callbacks
        // return early.
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only records the visibility hint; nothing is loaded from here.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;     // 修改为可见状态
        } else {
            isVisible = false;
        }
    }
}
