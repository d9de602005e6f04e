/*
 * Lets the user pick an education type from a server-loaded, pull-to-refresh list and returns the
 * tapped bean to the calling screen. onCreate binds the views, sets the title, and then calls
 * initDatas. initDatas builds the adapter, installs the tap and refresh listeners, and starts the
 * first GET request. The outcome comes back through this activity's HttpUtilsInterface callbacks.
 * onSuccess replaces both the activity's list and the adapter's list with the parsed response,
 * which keeps tap positions pointing at the bean shown in that row.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.EducationHelp;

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
import com.ixnorio.cykjapp.model.bean.EducationTypeBean;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructEducationTypeListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    /**
     * Set when a swipe refresh starts and never reset. The first automatic load leaves it false,
     * so only callbacks after a pull stop the spinner.
     */
    private boolean isRefresh;
    /**
     * Must hold the same list the adapter shows, since the item click reads beans from this field
     * by adapter position.
     */
    private List<EducationTypeBean> EducationTypeBeanDateList;
    private ConstructEducationTypeAdapter ConstructEducationTypeAdapter;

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
                this.finish();
                break;
        }
    }

    public void initDatas() {
        EducationTypeBeanDateList = new ArrayList<>();
        // The adapter starts with the same empty list, so no rows appear until onSuccess delivers
        // data.
        ConstructEducationTypeAdapter = new ConstructEducationTypeAdapter(ConstructEducationTypeListActivity.this, EducationTypeBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ConstructEducationTypeListActivity.this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent();
                // Hands back the bean object itself under the key "EducationTypeBean", with result
                // code 2, rather than an index. This relies on onSuccess having given this field
                // and the adapter the same list.
                intent.putExtra("EducationTypeBean", EducationTypeBeanDateList.get(adapterPosition));
                setResult(2, intent);
                finish();
            }
        });
        recyclerView.setAdapter(ConstructEducationTypeAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getEducationTypeData();
            }
        });
        // The first load runs only after the listeners and adapter are in place, so the response
        // always finds them ready.
        getEducationTypeData();
    }

    private void getEducationTypeData() {
        // The relative service path is turned into a full URL by HttpEnvConfig. No parameters are
        // sent, and this activity is passed twice so its own callbacks receive the outcome.
        String educationTypeUrl = HttpEnvConfig.getHttpUrl("service-project/getEducationType");
        HttpUtils.getRequets(educationTypeUrl, null,this,this);
    }

    public void initSource() {
        // Sets the fixed header title before initDatas runs.
        TitleTxt.setText("选择学历");
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String json) {
        // A null body is skipped entirely, leaving the current rows, the empty-state views and the
        // spinner as they were.
        if(json!=null) {
            // An empty or missing array shows the no-data layout. refreshData below also turns a
            // null result into an empty list, so zero rows are drawn.
            EducationTypeBeanDateList = JSON.parseArray(json, EducationTypeBean.class);
            if (EducationTypeBeanDateList == null || EducationTypeBeanDateList.size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            }
            // The parsed list is handed to the adapter, making it the list that both the activity
            // and the adapter now hold.
            ConstructEducationTypeAdapter.refreshData(EducationTypeBeanDateList);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // A failed request only stops the spinner. Previously loaded rows stay visible.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // Reports an error with code 0 and the given message to the SwipeRecyclerView's load-more
        // footer before stopping any refresh spinner.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String tag) {

    }
}
