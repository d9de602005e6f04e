package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctToApplyForProjectActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.pageAppInfoBean;
import com.ixnorio.cykjapp.model.bean.pageAppMyProjectInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的项目列表（我的企业和项目页的第二个标签）。
 * The project twin of ConstructMyAllEnterPriseFragement on the same layout: pages through
 * service-project/pageAppMyProjectInfo (pageNo/pageSize) into ConstructMyAllProjectAdapter's two
 * columns, with pull-to-refresh, load-more and buttons to create or join a project. Tapping a
 * project opens its modules home.
 */
public class ConstructMyAllProjectFragement extends CommonBaseFragment implements HttpUtilsInterface {
    private SwipeRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private RelativeLayout noDataLayout;
    private TextView createBtn;
    private TextView joinBtn;
    private ConstructMyAllProjectAdapter constructMyAllProjectAdapter;
    private List<pageAppMyProjectInfoBean.ListBean> projectInfoBeanDateList;
    private boolean isRefresh;
    private int totalCount;
    private int pageNo = 1;
    private pageAppInfoBean listRequest = new pageAppInfoBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_mycompanyandproject, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (SwipeRecyclerView) view.findViewById(R.id.recycler_view);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.nodata_layout);
        createBtn = (TextView) view.findViewById(R.id.btn_create);
        joinBtn = (TextView) view.findViewById(R.id.btn_join);
        initViews();
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    public void initViews() {
        createBtn.setText("创建项目");
        joinBtn.setText("加入项目");
        createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.get().goActivity(getActivity(), ConsturctToCreateProjectActivity.class);
            }
        });
        joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.get().goActivity(getActivity(), ConsturctToApplyForProjectActivity.class);
            }
        });
        initDatas();
    }

    public void initDatas() {
        projectInfoBeanDateList = new ArrayList<>();
        // 双列：图片区宽为半屏减边距，高按 1.62 的宽高比
        int columnWidth = CommonUtils.getScreenWidth(getActivity()) / 2 - AppUtility.dip2px(getActivity(), 30.0F);
        int picHeight = Math.round(columnWidth / 1.62F);
        constructMyAllProjectAdapter = new ConstructMyAllProjectAdapter(getActivity(), projectInfoBeanDateList, picHeight);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pageAppMyProjectInfoBean.ListBean bean = constructMyAllProjectAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("InnerProjectId", bean.getProjectSn());
                bundle.putString("InnerProjectName", bean.getProjectName());
                bundle.putString("InnerCompanyId", bean.getErpSn());
                IntentUtil.get().goActivity(getActivity(), ConstructProjectCommonModulesActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(constructMyAllProjectAdapter);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getMyProjectListData();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getMyProjectListData();
            }
        });
        getMyProjectListData();
    }

    /**
     * Sends the current pageNo with page size Constants.ROWS.
     */
    public void getMyProjectListData() {
        listRequest.request.pageNo = pageNo;
        listRequest.request.pageSize = Constants.ROWS;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageAppMyProjectInfo"), listRequest.request.toMap(), ConstructMyAllProjectFragement.this, getActivity(), false);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onSuccess(String tag, String result) {
        if (result != null) {
            pageAppMyProjectInfoBean pageBean = JSON.parseObject(result, pageAppMyProjectInfoBean.class);
            totalCount = pageBean.getTotal();
            List<pageAppMyProjectInfoBean.ListBean> beanList = pageBean.getList();
            // The empty-state layout shows only when page 1 comes back empty.
            if ((beanList != null && beanList.size() > 0) || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the list, later pages append.
            if (pageNo == 1) {
                constructMyAllProjectAdapter.refreshData(beanList);
            } else {
                constructMyAllProjectAdapter.addData(beanList);
            }
            if (constructMyAllProjectAdapter.getData().size() < totalCount) {
                pageNo++;
            }
            recyclerView.loadMoreFinish(beanList == null || beanList.size() == 0, constructMyAllProjectAdapter.getData().size() < totalCount);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        if (constructMyAllProjectAdapter.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        if (constructMyAllProjectAdapter.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    //创建项目成功后刷新我的项目列表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent commonEvent) {
        if (TextUtils.equals("CreateAddMyAEnterPriseEvents", commonEvent.getType())) {
            pageNo = 1;
            getMyProjectListData();
            EventBusUtil.getInstance().removeStickEvent(commonEvent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            PrefPutDataSourceUtilits.putcurrentApkStates(21);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            PrefPutDataSourceUtilits.putcurrentApkStates(21);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
