/*
 * Shows the cameras of the current project and their totals. It fills a header with the camera
 * count and online rate, and a swipe-to-refresh list with each camera's summary. initDatas sets up
 * the adapter and listeners, then fires two GET requests. The results come back through the
 * HttpUtilsInterface callbacks, which tell the two responses apart by URL. A pull-down repeats
 * only the summary request, and tapping a row opens the detail screen with that camera's summary
 * bean.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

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
import com.ixnorio.cykjapp.model.bean.CameraBriefInfoBean;
import com.ixnorio.cykjapp.model.bean.CameraRTInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConstructVideoMonitorsIndexListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout; //下拉刷新布局
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView; //摄像头列表
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.rate_txt)
    TextView rateTxt;
    @BindView(R.id.tv_numbermornitor)
    TextView countTxt;
    /**
     * Set when the user pulls to refresh; the callbacks check it to decide whether to stop the
     * refresh spinner.
     */
    private boolean isRefresh;
    private ConstructVideoMonitorsAdapter ConstructVideoMonitorsAdapter;
    /**
     * Reassigned to each parsed response, which is also handed to the adapter, so the row indexes
     * used on click match what is on screen.
     */
    private List<CameraBriefInfoBean> cameraBriefInfoBeanDateList; //摄像头缩略信息列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_videomonitor_indexrecycler);
        ButterKnife.bind(this);
        // initSource runs after ButterKnife.bind because it writes to the bound title view, which
        // is null until binding is done.
        initSource();
        initDatas();
    }

    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout: //关闭
                finish();
                break;
        }
    }

    public void initDatas() {
        cameraBriefInfoBeanDateList = new ArrayList<>();
        ConstructVideoMonitorsAdapter = new ConstructVideoMonitorsAdapter(ConstructVideoMonitorsIndexListActivity.this, cameraBriefInfoBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle mBundle = new Bundle();
                // The bean is cast to Serializable so it can go into the Bundle; the detail screen
                // reads it back under the "CameraBriefInfoBean" key.
                mBundle.putSerializable("CameraBriefInfoBean", (Serializable) cameraBriefInfoBeanDateList.get(position));
                IntentUtil.get().goActivity(ConstructVideoMonitorsIndexListActivity.this, ConstructVideoMonitorsWebDetailsActivity.class, mBundle);

            }
        });

        // The click listener is set before the adapter is attached.
        recyclerView.setAdapter(ConstructVideoMonitorsAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the summary list is fetched again on pull-down; the count and online rate
                // in the header stay as first loaded.
                isRefresh = true;
                getCameraBriefInfo();
            }
        });
        // The two requests are independent; their responses may arrive in either order, and
        // onSuccess sorts them by URL.
        getCameraRTInfo();
        getCameraBriefInfo();
    }


    //获取工程下摄像头缩略信息
    private void getCameraBriefInfo() {
        // The status parameter is sent with an empty value.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getCameraBriefInfo?projectSn=" + AppUtility.getInnerProjectId() + "&status=")
                , null, this, this, true);
    }

    //获取工程下摄像头数量及在线率
    public void getCameraRTInfo() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getCameraRT?projectSn=" + AppUtility.getInnerProjectId())
                , null, this, this, false);
    }

    public void initSource() {
        TitleTxt.setText("视频监控");
    }

    @Override
    public void onSuccess(String url, String result) {
        if (result != null) {
            // Responses are matched by checking whether the request URL contains each endpoint's
            // base address, so neither branch runs for any other URL.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getCameraRT"))) {
                CameraRTInfoBean mCameraRTInfoBean = JSON.parseObject(result, CameraRTInfoBean.class);
                // The empty-string concatenation turns the numeric count into text for setText.
                countTxt.setText(mCameraRTInfoBean.getCount() + "");
                rateTxt.setText(mCameraRTInfoBean.getOnlineRate() + "%");
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getCameraBriefInfo"))) {
                // If parsing yields null or an empty list, the list is hidden and the no-data tip
                // is shown instead.
                cameraBriefInfoBeanDateList = JSON.parseArray(result, CameraBriefInfoBean.class);
                if (cameraBriefInfoBeanDateList!=null&&cameraBriefInfoBeanDateList.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }
                // Passing a null list is allowed; refreshData turns it into an empty list.
                ConstructVideoMonitorsAdapter.refreshData(cameraBriefInfoBeanDateList);
                // The spinner is stopped here only on success, so on failure onFail and onError
                // have to stop it too.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        // A failed count request leaves the list alone; only a failed summary request shows the
        // no-data tip.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getCameraBriefInfo"))) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Runs for errors on either request, not only the summary list.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getCameraBriefInfo"))) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No work is done when a request starts or finishes; these methods exist only to meet the
     * interface.
     */
    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }
}
