/*
 * Shows a pull-to-refresh list of project statuses fetched from the
 * service-project/getProStatusList endpoint and returns the tapped one to the calling activity.
 * onCreate binds the views, sets the title, then sets up the adapter, the item click and the
 * refresh listener before sending the first request. Each swipe sends the same request again.
 * Results come back through the HttpUtilsInterface callbacks, which replace the shared list field,
 * pass it to the adapter, switch between the list and the no-data layout, and stop the spinner
 * once a swipe has set isRefresh. A tap puts the chosen bean into the result intent with result
 * code 2 and closes the screen.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.ixnorio.cykjapp.model.bean.projectStatusBean;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择项目状态
 */
public class ConstructProjectStatusListActivity extends CommonBaseActivity implements HttpUtilsInterface {


    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    /**
     * Set by the first swipe-to-refresh, and the callbacks check it to decide whether to stop the
     * spinner; on the first automatic load it is still false.
     */
    private boolean isRefresh;
    private ConstructprojectStatusAdapter constructprojectStatusAdapter;
    /**
     * onSuccess replaces this list object instead of filling it. The click handler reads the field
     * at click time, so it indexes the same list the adapter was last given.
     */
    private List<projectStatusBean> projectStatusBeanDateList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Binding must run before initSource and initDatas, because both use the bound view
        // fields, which would still be null without it.
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    public void initDatas() {

        projectStatusBeanDateList = new ArrayList<>();
        constructprojectStatusAdapter = new ConstructprojectStatusAdapter(this, projectStatusBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this)); // 布局管理器。
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent();
                // The position indexes the current field value. For example, tapping the third row
                // after a load of five statuses returns element 2 of that list.
                intent.putExtra("projectStatusBean", projectStatusBeanDateList.get(position));
                // The caller gets code 2 only on a tap; leaving through return_layout finishes
                // without setting a result, so the caller sees RESULT_CANCELED.
                setResult(2, intent);
                finish();
            }
        });
        recyclerView.setAdapter(constructprojectStatusAdapter); // 设置适配器。

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getProjectStatusData();
            }
        });

        getProjectStatusData();
    }


    private void getProjectStatusData() {
        //获取项目状态
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProStatusList"), null, this, this);
    }

    public void initSource() {
        TitleTxt.setText("选择项目状态");
    }

    @Override
    public void onStart(String tag, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String tag, String json) {
        // A null body changes nothing, so the previous list, its visibility and the spinner state
        // all stay as they were.
        if (json != null) {
            projectStatusBeanDateList = JSON.parseArray(json, projectStatusBean.class);

            // An empty or null parse result shows the no-data layout in place of the list.
            if (projectStatusBeanDateList != null && projectStatusBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }


            // The adapter is updated in the empty case too, so rows from an earlier load don't
            // stay on screen.
            constructprojectStatusAdapter.refreshData(projectStatusBeanDateList);

            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }

        }
    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {
        // Failure and error both end in the no-data layout and hide any list shown before.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String tag, Response<String> response) {
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String tag) {

    }
}
