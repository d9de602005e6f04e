/*
 * Loads the qualification certificates of one worker, shows them in a pull-to-refresh list and
 * opens a detail screen for the tapped entry. onCreate binds the views. initSource sets the title
 * and reads the worker id from the "LabourId" extra, and only then does initDatas build the
 * adapter, attach the listeners and send the first request. Each request posts to a URL that
 * carries the worker id, with this activity as the callback. onSuccess parses a JSON array into
 * beans, switches between the list and the no-data layout, and passes the list to the adapter.
 * onFail and onError show the no-data layout instead.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates;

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
import com.ixnorio.cykjapp.model.bean.WorkerCertificatesBean;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConstructWorkerCerticalListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    /**
     * Set to true by the swipe listener and not cleared anywhere shown. From the first swipe on,
     * every result callback stops the refresh spinner.
     */
    private boolean isRefresh;
    private List<WorkerCertificatesBean> certificateList;
    /**
     * This field has the same name as its class. In initDatas,
     * WorkerCertificatesTypeAdapter.getData() therefore resolves to this field, because Java picks
     * a variable over a type.
     */
    private WorkerCertificatesTypeAdapter WorkerCertificatesTypeAdapter;
    /**
     * Stays null when the intent has no extras, and is then concatenated into the URL as the text
     * "null".
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        // initSource must come first, because the request sent at the end of initDatas reads id.
        initSource();
        initDatas();
    }

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    public void initDatas() {
        certificateList = new ArrayList<>();
        WorkerCertificatesTypeAdapter = new WorkerCertificatesTypeAdapter(this, certificateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data. The bean is sent under
                // "WorkerCertificatesInfoBean", the key ConsturctWorksDetailInfoActivity reads,
                // and it must be Serializable or this cast throws.
                bundle.putSerializable("WorkerCertificatesInfoBean", (Serializable) WorkerCertificatesTypeAdapter.getData().get(position));
                IntentUtil.get().goActivity(ConstructWorkerCerticalListActivity.this, ConsturctWorksDetailInfoActivity.class, bundle);
            }
        });


        recyclerView.setAdapter(WorkerCertificatesTypeAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getWorkerCertificatesData();
            }
        });
        // Sends the first load without setting isRefresh, so a response here leaves the spinner
        // alone unless a swipe has already happened.
        getWorkerCertificatesData();
    }

    private void getWorkerCertificatesData() {
        // The worker id travels in the query string and the body is null. For id "42" the path
        // ends in findWorkerCertificatesBy?workerId=42, and HttpEnvConfig prefixes the
        // environment's base URL.
        String urlData = HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerCertificatesBy?workerId=" + id);
        HttpUtils.postRequest(urlData, null, this, this);
    }

    public void initSource() {
        TitleTxt.setText("资格证书");
        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            id = getIntent().getStringExtra("LabourId");
        }

    }

    @Override
    public void onStart(String tag, Request request) {
    }

    @Override
    public void onSuccess(String tag, String result) {

        // If result is null, nothing changes: the list, the placeholder and the spinner stay as
        // they were.
        if (result != null) {
            // fastjson returns an empty list for "[]", which takes the else branch and shows the
            // no-data layout.
            certificateList = JSON.parseArray(result, WorkerCertificatesBean.class);
            if (null != certificateList && certificateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            // The adapter is refreshed in both branches, so an empty result also clears rows left
            // from an earlier load.
            WorkerCertificatesTypeAdapter.refreshData(certificateList);
            if (isRefresh)
                refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {
        // On failure the spinner is stopped only if a swipe set isRefresh; the old rows stay in
        // the adapter but are hidden.
        if (isRefresh)
            refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String tag, Response response) {
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh)
            refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String tag) {
    }
}
