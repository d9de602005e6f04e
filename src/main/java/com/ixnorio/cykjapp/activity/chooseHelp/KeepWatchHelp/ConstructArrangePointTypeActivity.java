/*
 * Lets the user pick an arrangement point type for one project and returns the tapped bean to the
 * caller. onCreate calls initSource, which reads the project number from the intent and sets the
 * title, before initDatas. initDatas builds the adapter, installs the tap and refresh listeners,
 * and sends the first request with that project number. Results arrive through this activity's
 * HttpUtilsInterface callbacks. onSuccess replaces both the activity's list and the adapter's
 * list, while onFail and onError switch the screen to its no-data layout.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp;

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
import com.ixnorio.cykjapp.model.bean.AllArrangePointTypeInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructArrangePointTypeActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    private boolean isRefresh;
    /**
     * Filled in initSource, which runs before initDatas, so it is already set for the first
     * request. If the intent lacks "ProjectSn", it stays null and the query receives the text
     * "null".
     */
    private String projectSn;
    /**
     * Must match the adapter's list, because the item click looks up the tapped bean here by
     * adapter position.
     */
    private List<AllArrangePointTypeInfoBean> AllArrangePointTypeInfoBeanDateList;
    private ConstructArrangePointTypeAdapter ConstructArrangePointTypeAdapter;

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
        AllArrangePointTypeInfoBeanDateList = new ArrayList<>();
        // The adapter shares this empty list, so the list stays blank until onSuccess arrives.
        ConstructArrangePointTypeAdapter = new ConstructArrangePointTypeAdapter(ConstructArrangePointTypeActivity.this, AllArrangePointTypeInfoBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ConstructArrangePointTypeActivity.this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent();
                // Returns the bean object under the key "AllArrangePointTypeInfoBean" with result
                // code 1, then closes the picker.
                intent.putExtra("AllArrangePointTypeInfoBean", AllArrangePointTypeInfoBeanDateList.get(adapterPosition));
                setResult(1, intent);
                finish();
            }
        });
        recyclerView.setAdapter(ConstructArrangePointTypeAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getArrangePointTypeData();
            }
        });
        // The first load starts only after the adapter and listeners are installed.
        getArrangePointTypeData();
    }

    private void getArrangePointTypeData() {
        // The project number travels as a query parameter of a POST with no body parameters. The
        // final false argument is passed through to HttpUtils unchanged.
        String arrangePointTypeUrl = HttpEnvConfig.getHttpUrl("service-project/getAllArrangePointTypeInfos?projectSn="+projectSn);
        HttpUtils.postRequest(arrangePointTypeUrl, null, this,this,false);
    }

    public void initSource() {
        projectSn = getIntent().getStringExtra("ProjectSn");
        TitleTxt.setText("选择布置点类型");
        // Both header changes happen in initSource, before initDatas builds the list.
        CommonUtils.setFakeBoldsText(TitleTxt);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String json) {
        // A null body leaves the rows, empty-state views and spinner unchanged.
        if(json!=null) {
            // An empty or missing array shows the no-data layout. refreshData turns a null result
            // into an empty list, so zero rows are drawn and no tap can index into a null list.
            AllArrangePointTypeInfoBeanDateList = JSON.parseArray(json, AllArrangePointTypeInfoBean.class);
            if (AllArrangePointTypeInfoBeanDateList == null || AllArrangePointTypeInfoBeanDateList.size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            }
            // Installs the parsed list in the adapter, so the adapter and this activity hold the
            // same list again.
            ConstructArrangePointTypeAdapter.refreshData(AllArrangePointTypeInfoBeanDateList);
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
        // On failure the no-data layout replaces the list even if earlier rows loaded. The adapter
        // still holds those rows, hidden until a later success.
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String tag, Response response) {
        // Reports error code 0 and the message to the SwipeRecyclerView's load-more footer, then
        // stops the spinner and shows the no-data layout.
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
