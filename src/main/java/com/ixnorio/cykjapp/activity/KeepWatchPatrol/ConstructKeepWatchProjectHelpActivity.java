/*
 * Shows a paged, two-column list of the user's projects fetched from
 * service-project/pageAppMyProjectInfo; tapping one opens ConstructRelevantLayoutPointsActivity
 * with that project's ProjectSn and ErpSn plus the RFID this screen was started with. initView
 * binds the views and registers for events, then initComponent sizes the columns, builds the
 * adapter and requests page 1. onSuccess advances the paging state (pageNo, total). Scroll
 * callbacks request the next page when the list stops at its end, and pull-to-refresh restarts
 * from page 1. The isRequesting and isDoneLoading flags keep requests from overlapping, and a
 * RectificationFragmentEvent of a matching type closes the screen.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildBaseActivity;
import com.ixnorio.cykjapp.eventbus.RectificationFragmentEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.lib.MultiColumnListView;
import com.ixnorio.cykjapp.lib.internal.PLA_AbsListView;
import com.ixnorio.cykjapp.lib.internal.PLA_AdapterView;
import com.ixnorio.cykjapp.model.bean.pageAppInfoBean;
import com.ixnorio.cykjapp.model.bean.pageAppMyProjectInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在建维保选择项目参与的项目
 */
public class ConstructKeepWatchProjectHelpActivity extends BuildBaseActivity implements PLA_AbsListView.OnScrollListener, HttpUtilsInterface {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.list)
    MultiColumnListView mListView;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.listitem_image)
    ImageView imgDefaultTip;
    /**
     * Pixel width of one column item, computed by initScren and handed to the adapter, so it must
     * be set before the adapter is built.
     */
    private int LIEWIDTH;
    private Context mContext;

    private BuildConstructionAllAdapter allAdapter;
    /**
     * Page to request next; reset to 1 by refresh and advanced only in onSuccess while fewer than
     * total items are loaded.
     */
    private int pageNo = 1;
    private int total = 0;
    private String streetIds = "";
    private String projectTypeIds = "";
    private pageAppInfoBean listRequest = new pageAppInfoBean();
    private List<pageAppMyProjectInfoBean.ListBean> ProjectBean;
    /**
     * Index just past the last visible row and the row count, recorded by onScroll;
     * onScrollStateChanged treats their equality as "scrolled to the end".
     */
    private int lastVisibleDoneItem;
    private int totalDoneItemCount;
    /**
     * True from the moment a load starts until a success, fail or error callback clears it; stops
     * the end-of-list trigger from firing onLoad again.
     */
    private boolean isDoneLoading;
    /**
     * Set by pull-to-refresh so that the response callbacks know to hide the refresh spinner.
     */
    private boolean isRefresh;
    /**
     * True while a request is in flight; a pull-to-refresh is ignored while it is set.
     */
    private boolean isRequesting;
    /**
     * Taken from the launching intent (or a later one via onNewIntent) and forwarded unchanged to
     * the next screen.
     */
    private String RFID;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_keepwatch_projecthelp);
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        pageNo = 1;
        initComponent();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the new one, so the RFID passed on
        // tap is the latest; the list itself is not reloaded.
        setIntent(intent);
        RFID = getIntent().getStringExtra("RFID");
    }

    private void initComponent() {
        TitleTxt.setText("请选择需要关联的项目");
        mContext = this;
        RFID = getIntent().getStringExtra("RFID");
        mListView.setOnScrollListener(this);
        // Must run before the adapter is created because the adapter receives LIEWIDTH.
        initScren();
        ProjectBean = new ArrayList<>();
        allAdapter = new BuildConstructionAllAdapter(mContext, ProjectBean, this, LIEWIDTH);
        mListView.setAdapter(allAdapter);
        getProjectData();
        setListener();
    }

    /**
     * 初始化双列数据
     */
    public void initScren() {
        //PLA_MultiColumnListview 双列的控件  尺寸计算
        LIEWIDTH = CommonUtils.getScreenWidth(this) / 2 - AppUtility.dip2px(this, 30.0F);
        // Divides by 1.62 to two decimals and rounds: 450 / 1.62 = 277.78, which becomes 278.
        LIEWIDTH = Math.round(Float.valueOf(ArithUtils.div(String.valueOf(LIEWIDTH), "1.62", 2)));
    }

    @Override
    public void setListener() {
        mListView.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the adapter's current data directly.
                pageAppMyProjectInfoBean.ListBean bean = allAdapter.getData().get(position);
                Intent intent = new Intent(ConstructKeepWatchProjectHelpActivity.this, ConstructRelevantLayoutPointsActivity.class);
                intent.putExtra("ProjectSn", bean.getProjectSn());
                intent.putExtra("ErpSn", bean.getErpSn());
                intent.putExtra("RFID", RFID);
                 startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh during a running request is dropped and its spinner dismissed at once.
                if (isRequesting) {
                    refreshLayout.setRefreshing(false);
                    return;
                }
                pageNo = 1;
                isRefresh = true;
                getProjectData();
            }
        });
    }

    private void onLoad() {
        // Once every item counted by total is loaded, only a toast is shown and no request is
        // made.
        if (allAdapter.getData().size() == total) {
            AppUtility.showVipDoneToast("已加载完全部数据");
        } else {
            getProjectData();
        }
    }

    @Override
    public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {
        // Loads only when the last row is visible, scrolling has stopped and no load is already
        // pending.
        if (totalDoneItemCount == lastVisibleDoneItem) {
            if (scrollState == SCROLL_STATE_IDLE) {
                if (!isDoneLoading) {
                    isDoneLoading = true;
                    onLoad();
                }
            }
        }
    }

    @Override
    public void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View firstChildView = view.getChildAt(firstVisibleItem);
        lastVisibleDoneItem = firstVisibleItem + visibleItemCount;
        totalDoneItemCount = totalItemCount;

        // Pull-to-refresh is enabled only when the list sits at its very top, so the swipe gesture
        // does not capture upward scrolls mid-list.
        if (firstVisibleItem == 0 && (firstChildView == null || firstChildView.getTop() == 0)) {
            //PLA_MultiColumnListview 解决双列表格编剧
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * 获取项目数据
     */
    private void getProjectData() {
        // The shared request object carries the current page and the fixed page size
        // Constants.ROWS.
        listRequest.request.pageNo = pageNo;
        listRequest.request.pageSize = Constants.ROWS;
        isRequesting = true;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageAppMyProjectInfo"),
                listRequest.request.toMap(),
                this, this, false);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart(String tag, Request<String, ? extends Request> request) {
        // Marks a load as started, including the first one and refreshes, so scrolling cannot
        // start another.
        isDoneLoading = true;
    }

    @Override
    public void onSuccess(String tag, String response) {
        isRequesting = false;
        if (response != null) {
            pageAppMyProjectInfoBean bean = JSON.parseObject(response, pageAppMyProjectInfoBean.class);
            total = bean.getTotal();
            List<pageAppMyProjectInfoBean.ListBean> list = bean.getList();
            // The empty-state image appears only when page 1 returns nothing; a later empty page
            // keeps it hidden.
            if (list != null && list.size() > 0 || pageNo != 1) {
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the adapter contents; any later page is appended.
            if (pageNo == 1) {
                allAdapter.refreshData(list);
            } else {
                allAdapter.addData(list);
            }
            // With total 25 and 20 items loaded, pageNo moves on; once 25 are loaded it stays put
            // and onLoad shows the toast instead.
            if (allAdapter.getData().size() < total) {
                pageNo++;
            }
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
            isDoneLoading = false;
        }
    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // pageNo is left unchanged, so the next end-of-list scroll retries the same page.
        isDoneLoading = false;
        isRequesting = false;
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        if (pageNo == 1) {
            imgDefaultTip.setVisibility(View.VISIBLE);
        } else {
            imgDefaultTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(String tag, Response response) {
        // Same recovery as onFail: stop the spinner, show the empty image only on page 1 and clear
        // both flags.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        if (pageNo == 1) {
            imgDefaultTip.setVisibility(View.VISIBLE);
        } else {
            imgDefaultTip.setVisibility(View.GONE);
        }
        isDoneLoading = false;
        isRequesting = false;
    }

    @Override
    @OnClick(R.id.return_layout)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onReceiverEvent(RectificationFragmentEvent event) {
        // Lets another screen close this one by posting an event of this type.
        if (TextUtils.equals("KeepWatchProjectHelpActivityFinish", event.getType())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
