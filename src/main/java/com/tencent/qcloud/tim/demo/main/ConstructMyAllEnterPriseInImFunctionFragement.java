/*
 * Shows the user's enterprises in a list and opens an enterprise's department screen on tap,
 * loading both from one request to service-enterprise/getEnterpriseOrg. onCreateView binds the
 * views and runs initDatas, which sets up the adapter, the click and pull-to-refresh handlers, and
 * then sends the request; pull-to-refresh sends it again. onSuccess parses the result into
 * iMPersonOrgBeanDateList, builds a parallel list of id-and-name beans for the adapter, and caches
 * the departments of all enterprises as JSON. The tap handler indexes iMPersonOrgBeanDateList by
 * adapter position, relying on both lists sharing order and length. The search box only opens a
 * separate search screen.
 */
package com.tencent.qcloud.tim.demo.main;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.tencent.qcloud.tim.demo.adapter.ImPersonEnterPriseAndProjectDepartmentmentAdapter;
import com.tencent.qcloud.tim.demo.main.DiscussionGroups.ConstructImDiscussionEnterPriseSearchListActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的全部企业和项目fragment
 */

public class ConstructMyAllEnterPriseInImFunctionFragement extends CommonBaseFragment implements HttpUtilsInterface {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    TextView edtClear;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.conmanyname_txt)
    TextView conmanynameTxt;
    @BindView(R.id.nodata_layout)
    RelativeLayout noDataLayout;

    Unbinder unbinder;

    /**
     * Display rows, one per parsed enterprise in the same order; cleared and refilled on each
     * successful response.
     */
    private List<MyEnterPriseInfoBean> enterPriseInfoBeanDateList;
    private ImPersonEnterPriseAndProjectDepartmentmentAdapter constructMyAllEnterPriseAdapter;

    private boolean isVisible;
    /**
     * Set by pull-to-refresh; the response callbacks read it to decide whether to stop the refresh
     * spinner.
     */
    private boolean isRefresh;//是否下拉刷新
    //全部企业下的部门数据
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> CombiningDataDepartmentInfoList;
    /**
     * Full parsed response, indexed directly by the tap handler, so it must stay aligned with
     * enterPriseInfoBeanDateList.
     */
    private List<ImPersonOrgBean> iMPersonOrgBeanDateList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_imlist_chooseperson, container, false);
        // The Unbinder is kept so onDestroyView can release the views; after that, recyclerView is
        // null and late network callbacks return early.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }


    public void initViews() {
        initDatas();
    }

    public void initDatas() {
        // initResource creates iMPersonOrgBeanDateList and sets the header texts before the
        // adapter, listeners and request are set up.
        initResource();
        CombiningDataDepartmentInfoList = new ArrayList<>();
        enterPriseInfoBeanDateList = new ArrayList<>();
        //全部企业和项目
        constructMyAllEnterPriseAdapter = new ImPersonEnterPriseAndProjectDepartmentmentAdapter(getActivity(), enterPriseInfoBeanDateList, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), com.fenveto.common.R.color.qianhuise), 100, LinearLayoutManager.VERTICAL));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                switch (1) {
                    case 1:

                        // Before the department screen opens, the tapped enterprise's departments
                        // are written to the shared cache as JSON; the bundle carries only the
                        // enterprise name.
                        CommonDataCacheManager.getInstance().setImDepartmentsList(JSON.toJSONString(iMPersonOrgBeanDateList.get(adapterPosition).getEnterpriseDepartments()));
                        Bundle bundle = new Bundle();
                        bundle.putString("departmentName", iMPersonOrgBeanDateList.get(adapterPosition).getErpName());
                        //这里面是全部企业下的部门
                        IntentUtil.get().goActivity(getActivity(), ConstructEnterPriseImDepartmentListActivity.class, bundle);
                        break;
                }
            }
        });
        recyclerView.setAdapter(constructMyAllEnterPriseAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Sends the same request again; onSuccess clears and rebuilds both lists, so
                // refreshing does not duplicate rows.
                getEnterpriseOrgData();
            }
        });
        // Initial load, sent once the adapter and listeners are in place.
        getEnterpriseOrgData();
    }

    public void initResource() {
        iMPersonOrgBeanDateList = new ArrayList<>();
        edtClear.setHint(R.string.serach_mail);
        conmanynameTxt.setText("全部企业");
        CommonUtils.setFakeBoldsText(conmanynameTxt);
    }

    /**
     * 请求接口数据
     */
    private void getEnterpriseOrgData() {
        //请求平台下我的全部企业数据
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-enterprise/getEnterpriseOrg"), null, this, getContext(), true);
    }


    /**
     * 请求回调成功数据
     *
     * @param url
     * @param result
     */
    @Override
    public void onSuccess(String url, String result) {
        // Guards against responses arriving after onDestroyView, when unbind has set the bound
        // views to null.
        if (recyclerView == null) {
            return;
        }
        if (result == null) {
            return;
        }
        // Only responses for the enterprise-org URL are handled; the test uses contains, so the
        // response URL may carry extra text around that address.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getEnterpriseOrg"))) {
            //这里面是我的全部企业列表数据
            enterPriseInfoBeanDateList.clear();
            // A result that parses to null or to no items is replaced with an empty list below and
            // shows the no-data layout, so the loops that follow run zero times.
            iMPersonOrgBeanDateList = JSON.parseArray(result, ImPersonOrgBean.class);
            if (iMPersonOrgBeanDateList != null && iMPersonOrgBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                iMPersonOrgBeanDateList = new ArrayList<>();
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
            // Each display bean keeps only the enterprise's id and name; for example 3 enterprises
            // give rows at positions 0 to 2, matching indexes 0 to 2 of iMPersonOrgBeanDateList.
            for (ImPersonOrgBean orgBean : iMPersonOrgBeanDateList) {
                MyEnterPriseInfoBean bean = new MyEnterPriseInfoBean();
                bean.setErpSn(orgBean.getErpSn());
                bean.setErpName(orgBean.getErpName());
                enterPriseInfoBeanDateList.add(bean);
            }
            //这里全部部门数据
            CombiningDataDepartmentInfoList.clear();
            // Departments of all enterprises are concatenated in enterprise order, without
            // removing duplicates, then written to the shared cache through
            // setImAllDepartmentsList.
            for (ImPersonOrgBean bean : iMPersonOrgBeanDateList) {
                CombiningDataDepartmentInfoList.addAll(bean.getEnterpriseDepartments());
            }
            //全部企业下的部门数据存入缓存
            CommonDataCacheManager.getInstance().setImAllDepartmentsList(JSON.toJSONString(CombiningDataDepartmentInfoList));
            // The adapter is refreshed with the new rows before the spinner is stopped.
            constructMyAllEnterPriseAdapter.refreshData(enterPriseInfoBeanDateList);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 请求时失败回调
     *
     * @param url
     * @param response
     */
    @Override
    public void onFail(String url, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        // Any failure hides the list and shows the no-data layout, even when rows from an earlier
        // load are present.
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 请求时异常回调
     *
     * @param url
     * @param response
     */
    @Override
    public void onError(String url, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Marks the list's load-more footer as failed, then hides the list the same way onFail
        // does.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 请求完成时回调
     *
     * @param url
     */
    @Override
    public void onAfter(String url) {

    }

    /**
     * 请求开始前回调
     *
     * @param url
     * @param request
     */
    @Override
    public void onStart(String url, Request request) {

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; callbacks that arrive after this see a null recyclerView and
        // return.
        unbinder.unbind();
    }

    @OnClick(R.id.search_layout)
    public void onClick(View view) {
        int viewid = view.getId();
        if (viewid == R.id.search_layout) {
            // AppUtility.getisCheckTypeState selects the search screen: the discussion-group
            // enterprise search when true, the enterprise person search otherwise.
            if (AppUtility.getisCheckTypeState()) {
                IntentUtil.get().goActivity(getActivity(), ConstructImDiscussionEnterPriseSearchListActivity.class);
            } else {
                IntentUtil.get().goActivity(getActivity(), ConstructImEnterprisePersonSearchListActivity.class);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
