/*
 * Shows a searchable, paged list of workers for one team from the findPageWorkerInfos endpoint and
 * lets the user confirm a checked worker. initSource reads the team id and mode flag from the
 * intent, wires the list, load-more, pull-to-refresh and search box, and then requests the first
 * page. Every request goes through getListInfo, and onSuccess, onFail and onError handle the
 * reply. The triggers and the callbacks share pageNo and isRefresh: a restart sets pageNo to 1,
 * and onSuccess raises it only while fewer rows than the total are loaded. Back press, the return
 * button and a rightward fling all go to ToAlterPages.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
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
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructLabourServiceDetailsActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructTeamsInGroupListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.eventbus.ParticipationUnitDetailEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryfindPageWorksRequest;
import com.ixnorio.cykjapp.model.bean.LabourWorkerInfosListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConstructProjectLabourTypesInfoActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Fling limits used by SwipeDetector: the largest vertical drift and the smallest rightward
     * travel, both in pixels, and the smallest horizontal speed, in pixels per second.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.framLayout)
    FrameLayout screeningLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;

    @BindView(R.id.tv_title_right)
    TextView tvSureTitle;
    private GestureDetector gestureDetector;
    /**
     * One-based number of the next page to request; pull-to-refresh, search and clear reset it to
     * 1, and onSuccess advances it.
     */
    private int pageNo = 1;
    /**
     * Set by every restart trigger so that the callback which ends that request also stops the
     * refresh spinner and clears the flag.
     */
    private boolean isRefresh;
    /**
     * Holds only the rows of the most recent page; the adapter holds the accumulated rows.
     */
    private List<LabourWorkerInfosListBean.ListBean> list;
    private List<LabourWorkerInfosListBean.ListBean> data;
    private ConstructLabourMachineAdapter adapter;

    /**
     * Server-reported total, compared with the adapter's row count to decide whether more pages
     * exist.
     */
    private int totalCount;

    /**
     * Taken from the "isAddTower" extra; it turns on re-checking of the stored worker and changes
     * where ToAlterPages navigates.
     */
    private Boolean isMachineOperater = false;
    /**
     * A single request object is reused, and getListInfo overwrites every field before each call.
     */
    private QueryfindPageWorksRequest listRequest = new QueryfindPageWorksRequest();
    private String teamId = "";

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_workservice_labour);
        ButterKnife.bind(this);
        initSource();
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                ToAlterPages();
                break;
            case R.id.tv_title_right:
                // All rows held by the adapter are checked here; if none are loaded, the confirm
                // tap does nothing.
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    return;
                }

                // Rows can exist with none checked, so the checked worker id is validated
                // separately and a toast asks the user to pick one.
                if (AppUtility.isEmpty(adapter.getCheckedWorkId())) {
                    AppUtility.showVipInfoToast("请选择操作人");
                    return;
                }

                // The activity stack is finished first, and then the checked worker is posted as a
                // sticky event tagged "ConstructSelectProjectLabourTypesInfo".
                CacheActivity.finishActivity();

                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("ConstructSelectProjectLabourTypesInfo", adapter.getCheckedWork()));

                break;
        }


    }

    public void initSource() {
        CacheActivity.addActivity(this);
        gestureDetector = new GestureDetector(this, new SwipeDetector());
        Intent intent = getIntent();
        // Extras are read only when present; otherwise teamId stays "" and the screen runs in
        // plain mode. The team id is also saved to preferences.
        if (intent != null && intent.getExtras() != null) {
            teamId = intent.getStringExtra("TeamId");
            isMachineOperater = intent.getBooleanExtra("isAddTower", false);
            PrefPutDataSourceUtilits.putMachineLabourTeamId(teamId);
        }

        // Outside machine-operator mode, the stored worker id is blanked.
        if (!isMachineOperater) {
            PrefPutDataSourceUtilits.putMachineLabourWorkerId("");
        }

        tvTitleCenter.setText("选择操作人");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        screeningLayout.setVisibility(View.GONE);
        edtClear.setHint(R.string.laboursearch_tips);
        data = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new ConstructLabourMachineAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        // Tapping a row opens its details; the guard skips the tap when the adapter has no rows.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                List<LabourWorkerInfosListBean.ListBean> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("LabourWorkerInfosListBeanInfoBean", data.get(adapterPosition));
                    bundle.putBoolean("noShielding", true);
                    IntentUtil.get().goActivity(ConstructProjectLabourTypesInfoActivity.this, ConstructLabourServiceDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Load-more requests whatever pageNo onSuccess left, which is already the following page.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });


        // Initial request for page 1 with an empty search key.
        getListInfo();

        setLisenter();
    }


    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String data) {
        // Only the worker-list URL is handled, and a null body leaves the screen unchanged.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findPageWorkerInfos"))) {
            if (data != null) {
                LabourWorkerInfosListBean labourWorkerInfoList = JSON.parseObject(data, LabourWorkerInfosListBean.class);
                totalCount = labourWorkerInfoList.getTotal();
                // A missing list becomes empty, so the size checks below cannot fail on null.
                list = labourWorkerInfoList.getList() != null ? labourWorkerInfoList.getList() : new ArrayList<LabourWorkerInfosListBean.ListBean>();

                // The empty state appears only when page 1 returns no rows; an empty later page
                // keeps the loaded rows and the confirm button visible.
                if ((list != null && list.size() > 0) || pageNo != 1) {

                    // In machine-operator mode, rows whose id equals the stored worker id are
                    // marked checked, so an earlier choice shows as selected again.
                    if (AppUtility.isNotEmpty(AppUtility.getMachineLabourWorkerId()) && isMachineOperater) {
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(list.get(i).getId(), AppUtility.getMachineLabourWorkerId())) {
                                LabourWorkerInfosListBean.ListBean listBean = list.get(i);
                                listBean.setChecked(true);
                                list.set(i, listBean);
                            }
                        }
                    }

                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                    tvSureTitle.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                    tvSureTitle.setVisibility(View.GONE);
                }

                // Page 1 replaces the adapter's rows, and later pages are appended.
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }

                // Example: with totalCount 25 and 20 rows loaded, pageNo moves on to the next
                // page; once 25 are loaded it stays, and hasMore below becomes false.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }

                // The first argument reports that this page was empty; the second reports that
                // more rows remain.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onFail(String url, SimpleResponse errorMsg) {
        // A failed reply ends load-more with no more data, so paging stops until a refresh or
        // search.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response error) {
        // On a transport error the load-more footer shows the error text instead.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload from page 1, and emoji input
                // is refused with a toast. Returning false lets the default editor handling
                // continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructProjectLabourTypesInfoActivity.this);
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }

                return false;
            }
        });
        // The clear button empties the box and reloads page 1 with no search key.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(ConstructProjectLabourTypesInfoActivity.this);
                edtClear.setText("");
                getListInfo();
            }
        });
    }


    /**
     * 获取列表数据
     */
    private void getListInfo() {
        // The request takes the current search text and pageNo, the ids held by AppUtility, this
        // screen's teamId, a blank unitId and inOutType 0.
        String searchKey = edtClear.getText().toString().trim();
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);

        listRequest.request.pageParam = pageParam;
        listRequest.request.erpSn = AppUtility.getInnerCommantId();
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.teamId = teamId;
        listRequest.request.unitId = "";
        listRequest.request.searchKey = searchKey;
        listRequest.request.inOutType = 0;

        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/findPageWorkerInfos"), listRequest.request.toMap(), this, this, false);
    }

    @Override
    public void onBackPressed() {
        ToAlterPages();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every touch goes to the detector first; when it consumes a fling, child views do not
        // receive the event.
        if (gestureDetector != null) {
            if (gestureDetector.onTouchEvent(e))
                // If the gestureDetector handles the event, a swipe has been
                // executed and no more needs to be done.
                return true;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Relies on gestureDetector, which initSource sets during onCreate.
        return gestureDetector.onTouchEvent(event);
    }


    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Example: a vertical drift of 300 px is rejected; a drift of 40 px with a rightward
            // move of 150 px at 400 px/s triggers ToAlterPages. A leftward fling never matches,
            // because e2 minus e1 must be positive.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;
            if ((e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                ToAlterPages();
                return true;
            }
            return false;
        }

    }


    public void ToAlterPages() {
        // In machine-operator mode, the cached unit list (or an empty list) is posted as a sticky
        // event. The team list screen is then opened with InputType 5, this teamId as UnitId and
        // isAddTower true. Otherwise the activity simply finishes.
        if (isMachineOperater) {
            List addList = new ArrayList<>();
            List UnitList = ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getSimpleUnitInfoList()) ? new ArrayList() : CommonDataCacheManager.getInstance().getSimpleUnitInfoList();
            addList.addAll(UnitList);
            EventBusUtil.getInstance().sendStickyEvent(new ParticipationUnitDetailEvent(addList, "SimpleTeamInfosBeanBean"));

            Bundle bundle = new Bundle();
            bundle.putInt("InputType", 5);
            bundle.putString("UnitId", teamId);
            bundle.putBoolean("isAddTower", true);
            IntentUtil.get().goActivityOnfinish(this, ConstructTeamsInGroupListActivity.class, bundle);
            overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
        } else {
            finish();
        }
    }


}
