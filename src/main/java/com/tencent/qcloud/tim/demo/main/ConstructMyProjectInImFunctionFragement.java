/*
 * Lists the user's projects, fetched from the service-project/getProjectOrg endpoint, and opens a
 * department list for the tapped project. The fragment is its own HttpUtilsInterface callback.
 * onSuccess turns each project into a MyEnterPriseInfoBean row for the adapter and caches the
 * merged departments of all projects. onFail and onError show the no-data layout instead.
 * ImPersonProjectOrgBeanDateList is shared by onSuccess and the item click handler, which indexes
 * it by row position.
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
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.tencent.qcloud.tim.demo.adapter.ImPersonEnterPriseAndProjectDepartmentmentAdapter;
import com.tencent.qcloud.tim.demo.main.DiscussionGroups.ConstructImDiscussionProjectSearchListActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Project tab of the IM contact picker; it loads its data on the first time it becomes
 * visible after the view is prepared, and again whenever its view is recreated.
 */
public class ConstructMyProjectInImFunctionFragement extends CommonBaseFragment implements HttpUtilsInterface {
    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.edt_clear)
    TextView edtClear;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.conmanyname_txt)
    TextView conmanynameTxt;//当前项目标识
    /**
     * Parsed server response, one entry per project. The adapter's rows are built from it in the
     * same order, so a row position is also an index here.
     */
    private List<ImPersonProjectOrgBean> ImPersonProjectOrgBeanDateList;//项目部
    private ImPersonEnterPriseAndProjectDepartmentmentAdapter projectAdapter;

    /**
     * Adapter rows: each row carries one project's SN as erpSn and its name as erpName.
     */
    private List<MyEnterPriseInfoBean> projectList;//项目列表
    /**
     * Departments of every project flattened into one list, rebuilt on each successful load.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> CombiningDataDepartmentInfoList;//所有部门合并列表
    private boolean isVisible;
    /**
     * Set once a swipe starts a reload; only then do the callbacks stop the refresh spinner.
     */
    private boolean isRefresh;
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_imlist_chooseperson, container, false);
        unbinder = ButterKnife.bind(this, view);

        initResource();
        // isFirst is cleared only in setUserVisibleHint, so a view created before the first
        // visible load skips this and waits for the hint.
        if (!isFirst) {
            initDatas();
        }
        return view;
    }

    public void initDatas() {
        // Each call creates new lists and a new adapter, so a recreated view never shows rows
        // bound to a destroyed RecyclerView.
        CombiningDataDepartmentInfoList = new ArrayList<>();
        projectList = new ArrayList<>();
        projectAdapter = new ImPersonEnterPriseAndProjectDepartmentmentAdapter(getActivity(), projectList, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), com.fenveto.common.R.color.qianhuise), 100, 1));//角标线条
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping row 2 caches the JSON of the departments of project index 2, then passes
                // that project's name under the key "departmentName".
                CommonDataCacheManager.getInstance().setImProjectDepartmentsList(JSON.toJSONString(ImPersonProjectOrgBeanDateList.get(position).getProjectDepartments()));
                Bundle bundle = new Bundle();
                bundle.putString("departmentName", ImPersonProjectOrgBeanDateList.get(position).getProjectName());
                IntentUtil.get().goActivity(getActivity(), ConstructProjectImDepartmentListActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(projectAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getProjectOrgData();
            }
        });
        // Initial request; later reloads come from the swipe listener above.
        getProjectOrgData();
    }

    public void initResource() {
        // Starts empty so the list is non-null before any response arrives.
        ImPersonProjectOrgBeanDateList = new ArrayList<>();
        edtClear.setHint(R.string.serach_mail);
        conmanynameTxt.setText("全部项目");
        CommonUtils.setFakeBoldsText(conmanynameTxt);
    }

    private void getProjectOrgData() {
        // No query parameters are sent; this fragment receives the result through the callbacks
        // below.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectOrg"), null, ConstructMyProjectInImFunctionFragement.this, getContext(), true);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        // After onDestroyView the binding has nulled recyclerView, so a late response stops here
        // without touching released views.
        if (recyclerView == null) {
            return;
        }
        // Only a non-null body from the project endpoint is handled; responses for any other URL
        // are ignored.
        if (result != null && url.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectOrg"))) {
            projectList.clear();
            ImPersonProjectOrgBeanDateList = JSON.parseArray(result, ImPersonProjectOrgBean.class);
            // A non-empty result shows the list; a null or empty result shows the no-data layout.
            if (null != ImPersonProjectOrgBeanDateList && ImPersonProjectOrgBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
            // A null parse result is replaced so the loops below, and later row taps, work on an
            // empty list.
            if (ImPersonProjectOrgBeanDateList == null) {
                ImPersonProjectOrgBeanDateList = new ArrayList<>();
            }
            // For example, projects A and B give two rows, A then B, matching their indices in
            // ImPersonProjectOrgBeanDateList.
            for (ImPersonProjectOrgBean projectOrg : ImPersonProjectOrgBeanDateList) {
                MyEnterPriseInfoBean projectItem = new MyEnterPriseInfoBean();
                projectItem.setErpSn(projectOrg.getProjectSn());
                projectItem.setErpName(projectOrg.getProjectName());
                projectList.add(projectItem);
            }

            //合并所有部门
            CombiningDataDepartmentInfoList.clear();
            // Departments are appended in project order: A with 2 and B with 3 give 5 entries.
            for (ImPersonProjectOrgBean projectOrg : ImPersonProjectOrgBeanDateList) {
                CombiningDataDepartmentInfoList.addAll(projectOrg.getProjectDepartments());
            }
            // The merged list is serialized to JSON before it goes to the cache manager.
            CommonDataCacheManager.getInstance().setImAllProjectDepartmentsList(JSON.toJSONString(CombiningDataDepartmentInfoList));

            projectAdapter.refreshData(projectList);
            if (isRefresh)
                refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        // The spinner is stopped only when a swipe started this request.
        if (isRefresh)
            refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String url, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Reports the failure to the list's load-more footer with code 0 before the list is
        // hidden.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh)
            refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first load runs only while the tab is visible, isPrepared is true and isFirst is
        // still set. Later visibility changes only update isVisible.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the null checks in the HTTP callbacks rely on this.
        unbinder.unbind();
    }

    @OnClick({R.id.search_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_layout:
                // The search screen depends on AppUtility.getisCheckTypeState(): the discussion
                // project search when it is true, otherwise the person search.
                if (AppUtility.getisCheckTypeState())
                    IntentUtil.get().goActivity(getActivity(), ConstructImDiscussionProjectSearchListActivity.class);
                else
                    IntentUtil.get().goActivity(getActivity(), ConstructImPersonSearchListActivity.class);

                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
