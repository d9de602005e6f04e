/*
 * Lets the user pick one of their enterprises from a server list and returns it to the calling
 * activity. onCreate binds views, sets the title and calls initDatas. initDatas wires the adapter,
 * item clicks and pull-to-refresh before sending the first request. Replies arrive through the
 * HttpUtilsInterface callbacks: onSuccess parses a JSON array of beans, switches between the list
 * and the no-data layout, and gives the same list to the adapter. onFail and onError show the
 * no-data layout, and a tap finishes the activity with the tapped bean in the result Intent.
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
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ConstructEnterpriseHelpListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    /**
     * Set true by the first pull-to-refresh and never reset, so from then on every response also
     * stops the refresh spinner.
     */
    private boolean isRefresh;
    private List<MyEnterPriseInfoBean> MyEnterPriseInfoBeanDateList;
    /**
     * Sent as the POST body, and nothing adds to it, so the body is an empty JSON array.
     */
    private JSONArray JsonArray = new JSONArray();
    private ConstructEnterPriseHelpAdapter constructEnterPriseHelpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Must run before initSource and initDatas, which both use the bound views.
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
        MyEnterPriseInfoBeanDateList = new ArrayList<>();
        // The adapter starts with this same empty list. onSuccess later points both the field and
        // the adapter at the parsed list.
        constructEnterPriseHelpAdapter = new ConstructEnterPriseHelpAdapter(this, MyEnterPriseInfoBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("MyEnterPriseInfoBean", MyEnterPriseInfoBeanDateList.get(position));
                // Result code 0 equals Activity.RESULT_CANCELED, so the caller has to read the
                // bean from the Intent under key MyEnterPriseInfoBean rather than test for
                // RESULT_OK.
                setResult(0, intent);
                finish();
            }
        });
        recyclerView.setAdapter(constructEnterPriseHelpAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getMyEnterpriseListData();
            }
        });
        getMyEnterpriseListData();
    }

    private void getMyEnterpriseListData() {
        // Replaces a non-empty array with a fresh empty one before each request.
        if (JsonArray.length() != 0) {
            try {
                JsonArray = new JSONArray("[]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-enterprise/getMyEnterpriseList"), JsonArray.toString(), this, ConstructEnterpriseHelpListActivity.this, true);
    }

    public void initSource() {
        TitleTxt.setText("选择所属企业");
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            // Reassigning the field keeps the click handler indexing the list the adapter shows.
            // If parsing yields null, refreshData gives the adapter an empty list and the no-data
            // layout is shown.
            MyEnterPriseInfoBeanDateList = JSON.parseArray(response, MyEnterPriseInfoBean.class);
            if (MyEnterPriseInfoBeanDateList != null && MyEnterPriseInfoBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            constructEnterPriseHelpAdapter.refreshData(MyEnterPriseInfoBeanDateList);
            // The first load does not come from a pull, so the spinner is stopped only once a pull
            // has happened.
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
