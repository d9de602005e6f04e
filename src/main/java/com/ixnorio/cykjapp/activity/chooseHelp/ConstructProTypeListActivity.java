/*
 * Lets the user pick a project type from a list fetched by GET and returns it to the caller.
 * onCreate binds views, sets the title and calls initDatas. initDatas sets up the adapter, item
 * clicks and pull-to-refresh, then sends the first request. onSuccess parses a JSON array into
 * beans and hands it to the adapter, while onFail and onError show the no-data layout instead of
 * the list.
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
import com.ixnorio.cykjapp.model.bean.projectTypeBean;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructProTypeListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    /**
     * Becomes true on the first pull and stays true, after which every response also stops the
     * spinner.
     */
    private boolean isRefresh;
    private List<projectTypeBean> projectTypeBeanDateList;
    private ConstructprojectTypeAdapter constructprojectTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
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
        projectTypeBeanDateList = new ArrayList<>();
        // The adapter starts with this same empty list. onSuccess replaces both with the parsed
        // list, so click positions index what is shown.
        constructprojectTypeAdapter = new ConstructprojectTypeAdapter(this, projectTypeBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("projectTypeBean", projectTypeBeanDateList.get(position));
                // Result code 1 equals Activity.RESULT_FIRST_USER, and the bean travels under key
                // projectTypeBean.
                setResult(1, intent);
                finish();
            }
        });
        recyclerView.setAdapter(constructprojectTypeAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getProjectTypeData();
            }
        });
        getProjectTypeData();
    }

    private void getProjectTypeData() {
        // GET with null parameters; the reply reaches this activity through the callback methods
        // below.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProTypeList"), null, this, this);
    }

    public void initSource() {
        TitleTxt.setText("选择项目类型");
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            projectTypeBeanDateList = JSON.parseArray(response, projectTypeBean.class);
            // A null or empty parse shows the no-data layout in place of the list.
            if (projectTypeBeanDateList != null && projectTypeBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            constructprojectTypeAdapter.refreshData(projectTypeBeanDateList);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse s) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        // The list is hidden on failure even if rows were loaded earlier.
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String url, Response r) {
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String url) {

    }
}
