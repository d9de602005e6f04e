/*
 * Lets the user pick a work type from a list loaded from service-project/getAllWorkType and
 * returns the pick to the calling screen. onCreate binds the views and sets the title. initDatas
 * then wires an empty adapter, row clicks and pull-to-refresh, and starts the first GET. The
 * activity is also the HTTP callback. onSuccess turns the response into WorkerTypeBean objects
 * through AppUtility and CommonUtils, switches between the list and the no-data layout, and hands
 * the new list to the adapter. Tapping a row returns that bean with result code 3 and closes the
 * screen.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp;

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

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructWorkTypeHelpListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;

    private ConstructWorkTypeAdapter ConstructWorkTypeAdapter;
    /**
     * Only the pull-to-refresh listener sets this, and nothing here sets it back to false. Before
     * the first pull, callbacks leave the spinner alone. After it, every callback stops the
     * spinner.
     */
    private boolean isRefresh;
    /**
     * Starts as the list given to the adapter and is then replaced by each successful result.
     * Click positions line up with the rows shown only because refreshData passes this same list
     * to the adapter.
     */
    private List<WorkerTypeBean> WorkerTypeBeanDateList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        // Binding must come before initSource and initDatas, which use TitleTxt, recyclerView and
        // refreshLayout.
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout: {
                ConstructWorkTypeHelpListActivity.this.finish();
            }
        }
    }

    public void initDatas() {
        WorkerTypeBeanDateList = new ArrayList<>();
        ConstructWorkTypeAdapter = new ConstructWorkTypeAdapter(ConstructWorkTypeHelpListActivity.this, WorkerTypeBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ConstructWorkTypeHelpListActivity.this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mIntent = new Intent();
                // The chosen bean travels under the key "WorkerTypeBean". The calling screen must
                // read it with that key.
                mIntent.putExtra("WorkerTypeBean", WorkerTypeBeanDateList.get(position));
                // Result code 3 is used rather than RESULT_OK, so a caller must test for 3 to see
                // the choice.
                ConstructWorkTypeHelpListActivity.this.setResult(3, mIntent);
                ConstructWorkTypeHelpListActivity.this.finish();
            }
        });

        recyclerView.setAdapter(ConstructWorkTypeAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getWorkTypeData();
            }
        });
        // This first load runs with isRefresh still false, so its callbacks do not call
        // setRefreshing(false).
        getWorkTypeData();
    }

    private void getWorkTypeData() {
        String url = HttpEnvConfig.getHttpUrl("service-project/getAllWorkType");
        // This activity is passed as both context and listener, so the results come back to
        // onSuccess, onFail or onError below.
        HttpUtils.getRequets(url, null, ConstructWorkTypeHelpListActivity.this, ConstructWorkTypeHelpListActivity.this);
    }

    public void initSource() {
        TitleTxt.setText("选择工种");
    }

    @Override
    public void onStart(String tag, Request request) {
    }

    @Override
    public void onSuccess(String tag, String response) {
        // A null response changes nothing, not even the spinner.
        if (response != null) {
            WorkerTypeBeanDateList = CommonUtils.getBranchCount(AppUtility.SplitbranchCount(response));
            // For example, an empty or null result hides the RecyclerView and shows nodata_layout,
            // while a single item shows the list and hides the tip.
            if (WorkerTypeBeanDateList != null && WorkerTypeBeanDateList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            // refreshData turns a null result into an empty list, so the adapter stays usable even
            // when this field is null.
            ConstructWorkTypeAdapter.refreshData(WorkerTypeBeanDateList);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // Only the error path shows an error through SwipeRecyclerView's load-more error state.
        // onFail just stops the spinner.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String tag) {
    }
}
