/*
 * Shows a paged list of loading and unloading records for one lift device, narrowed by a date
 * window chosen in a drawer that opens from the end side. onCreate binds the views and calls
 * initResource, which reads the lift bean and side flag from the intent, sets default times and
 * then calls initData to wire the list and fetch page 1. getListInfo posts the current pageNo,
 * device and time window. The onSuccess, onFail and onError callbacks fill the adapter, advance
 * pageNo and stop the refresh and load-more indicators. The drawer buttons change startTimeLong
 * and endTimeLong and reset pageNo to 1 before fetching again.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.StatusBarHeightViewInRelayout;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PageLiftWorkDataInfoRequest;
import com.ixnorio.cykjapp.model.bean.findLiftInfosInLiftBean;
import com.ixnorio.cykjapp.model.bean.pageLiftWorkDataBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:升降机出入料记录列表
 */
public class ConstructLiftListInloadingRecordingActivity extends CommonBaseActivity implements HttpUtilsInterface  {
    @BindView(R.id.status_bar)
    StatusBarHeightViewInRelayout statusBar;
    @BindView(R.id.navigation_view)
    LinearLayout navigationView;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView timeDrawLayout;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.tv_action_title)
    TextView tvActionTitle;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.timetitle_layout)
    RelativeLayout timetitleLayout;
    @BindView(R.id.starttime_txt)
    TextView starttimeTxt;
    @BindView(R.id.endtime_txt)
    TextView endtimeTxt;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.btn_clear)
    TextView btnClear;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.bottomLayoput)
    LinearLayout bottomLayoput;

    /**
     * Backing list handed to the adapter in initData; later reads go through adapter.getData().
     */
    private List<pageLiftWorkDataBean.ListBean> data;
    private ConsstructLoadingRecordInPlatistAdapter adapter;

    /**
     * Set by pull-to-refresh, clear and confirm so that only those requests stop the refresh
     * spinner; each response callback clears it again.
     */
    private boolean isRefresh;
    /**
     * Next page to request; reset to 1 for a fresh load and raised in onSuccess only while loaded
     * rows are fewer than totalCount.
     */
    private int pageNo = 1;
    /**
     * Server-reported total row count from the last successful page, used to decide whether more
     * pages exist.
     */
    private int totalCount;
    /**
     * Reused for every request; getListInfo overwrites its paging, device and time fields before
     * each post.
     */
    private PageLiftWorkDataInfoRequest listRequest = new PageLiftWorkDataInfoRequest();

    /**
     * Read from the launching intent; getListInfo dereferences it, so the activity expects to be
     * started with this extra.
     */
    private findLiftInfosInLiftBean findLiftInfosInLiftBeans;
    //出入料记录的机器号 true为left false为right
    private Boolean isLeftLiftBoolen= false;

    /**
     * The six fields ending in 0 hold the picker's initial dates with zero-based months, as
     * Calendar returns them, so reopening the dialog shows the last accepted range or today.
     */
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;
    /**
     * Millisecond bounds sent as startTime and endTime; when set from the picker, the end is the
     * midnight after the chosen end day.
     */
    private Long startTimeLong,endTimeLong;
    /**
     * Static, so the one-second guard against reopening the date dialog applies across every
     * instance of this activity.
     */
    private static long lastTimeDialog = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_unloadhistory_platform);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.view_sign)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
        initResource();
    }

    public void initResource() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Both extras are read only when the intent carries extras; otherwise the bean stays
            // null and the side flag stays false.
            findLiftInfosInLiftBeans = (findLiftInfosInLiftBean) getIntent().getSerializableExtra("LiftListInloadingRecordingBean");
            isLeftLiftBoolen = getIntent().getBooleanExtra("isLeftLiftBoolen", false);
        }
        tvTitleCenter.setText("装卸记录");
        searchLayout.setVisibility(View.GONE);
        timeDrawLayout.setVisibility(View.VISIBLE);
        timeDrawLayout.setText("筛选");
        setBoldTxt();
        // Order matters: setTime seeds the picker defaults and initLongTime the request window
        // before initData triggers the first fetch.
        setTime();
        initLongTime();
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        initData();
    }

    public void setBoldTxt() {
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        CommonUtils.setFakeBoldsText(timeDrawLayout);
        CommonUtils.setFakeBoldsText(tvActionTitle);
        CommonUtils.setFakeBoldsText(timeTxt);
    }

    private void initData() {
        data = new ArrayList<>();
        adapter = new ConsstructLoadingRecordInPlatistAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        // Clicking a row opens the detail screen with that row's bean; the empty check avoids
        // indexing an empty list.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                List<pageLiftWorkDataBean.ListBean> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("ConstructLiftDetailInLoadingRecordInnerData", data.get(adapterPosition));
                    IntentUtil.get().goActivity(ConstructLiftListInloadingRecordingActivity.this, ConstructLiftDetailInLoadingRecordActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        //设置无限加载
        recyclerView.useDefaultLoadMore();
        //加载更多
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more simply fetches pageNo, which onSuccess has already advanced past the
                // last loaded page.
                getListInfo();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1; onSuccess then replaces rather than appends
                // because pageNo is 1.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        // Initial fetch of page 1 with the default time window.
        getListInfo();
    }



    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        // Responses for other URLs sharing this callback are ignored.
        if (!url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/lift/pageLiftWorkData"))) {
            return;
        }
        // A null result skips all handling, leaving the list and indicators as they were.
        if (result != null) {
            pageLiftWorkDataBean pageBean = JSON.parseObject(result, pageLiftWorkDataBean.class);
            totalCount = pageBean.getTotal();
            List<pageLiftWorkDataBean.ListBean> pageList = pageBean.getList();
            // An empty page keeps the list visible when pageNo is past 1, so the no-data view
            // appears only when the first page is empty.
            if ((pageList != null && pageList.size() > 0) || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the adapter contents; later pages append.
            if (pageNo == 1) {
                adapter.refreshData(pageList);
            } else {
                adapter.addData(pageList);
            }

            // Example with a total of 25 and 10 rows per page: after pages 1 and 2 hold 20 rows,
            // pageNo becomes 3; once page 3 brings the count to 25, pageNo stays 3 and hasMore
            // below becomes false.
            if (adapter.getData().size() >= totalCount) {

            } else {
                pageNo++;

            }
            boolean pageHasRows = pageList != null && pageList.size() != 0;
            // The first argument tells the load-more footer the page was empty, the second whether
            // rows remain beyond those loaded.
            recyclerView.loadMoreFinish(!pageHasRows, adapter.getData().size() < totalCount);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse result) {
        // A failed request reports that no more data remains, which stops further load-more calls
        // from the footer.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Shows the error text in the load-more footer.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    private void getListInfo() {
        // Builds the request from current state, so callers must set pageNo and the time window
        // before calling.
        listRequest.request.pageParam = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.projectSn = findLiftInfosInLiftBeans.getProjectSn();
        // The side flag picks the lift's left or right device serial.
        listRequest.request.deviceSn = isLeftLiftBoolen?findLiftInfosInLiftBeans.getLeftSn():findLiftInfosInLiftBeans.getRightSn();
        listRequest.request.startTime = startTimeLong;
        listRequest.request.endTime = endTimeLong;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-towercrane/lift/pageLiftWorkData"), listRequest.request.toMap(), this, this, false);
    }

    @OnClick({R.id.btn_clear, R.id.return_layout,  R.id.btn_sure, R.id.time_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                //筛选
                drawer.openDrawer(Gravity.END);
                break;
            case R.id.return_layout:
                this.finish();
                break;
            case R.id.time_layout:
                // 一秒内不重复弹出
                if (System.currentTimeMillis() - lastTimeDialog < 1000L) {
                    return;
                }
                DoubleDatePickerDialog.OnDateSetListener listener=new DoubleDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker start, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker end, int endYear, int endMonthOfYear, int endDayOfMonth) {
                        // The picker's months are zero-based; adding 1 gives calendar months for
                        // the strings parsed below.
                        startMonthOfYear = startMonthOfYear + 1;
                        endMonthOfYear = endMonthOfYear + 1;
                        // 开始时间
                        String startTime = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth;
                        // 结束时间
                        String endTime = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth;


                        // 开始时间
                        String startDateTimeStr = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth + " 00:00:00:000";
                        // 结束时间
                        String endDateTimeStr = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth + " 00:00:00:000";

                        // 开始时间
                        Date startDate = AppUtility.StringtoDateMillisecond(startDateTimeStr);
                        // 结束时间
                        Date endDate = AppUtility.StringtoDateMillisecond(endDateTimeStr);
                        // 结束时间加1
                        Calendar endcal = Calendar.getInstance();
                        // The end bound is the midnight after the chosen end day, so that day is
                        // included; picking the same day for both ends gives a 24-hour window.
                        endcal.setTime(endDate);
                        endcal.add(Calendar.DATE, 1);
                        Date endDateAdd = endcal.getTime();


                        // 结束时间小于开始时间
                        if (AppUtility.getTimeCompareSize(startTime, endTime) == 1) {
                            AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                        } else {
                            startYear0 = startYear;
                            // Months are stored back zero-based so the next dialog opens on this
                            // range.
                            startMonthOfYear0 = startMonthOfYear - 1;
                            startDayOfMonth0 = startDayOfMonth;
                            endYear0 = endYear;
                            endMonthOfYear0 = endMonthOfYear - 1;
                            endDayOfMonth0 = endDayOfMonth;
                            // The new window is only stored here; the list reloads when the
                            // confirm button is pressed.
                            startTimeLong = AppUtility.dateToLong(startDate);
                            endTimeLong = AppUtility.dateToLong(endDateAdd);
                            String startstr = String.format("%d-%d-%d", startYear, startMonthOfYear, startDayOfMonth);
                            String endstr = String.format("%d-%d-%d", endYear, endMonthOfYear, endDayOfMonth);
                            starttimeTxt.setText(startstr);
                            endtimeTxt.setText(endstr);
                            starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructLiftListInloadingRecordingActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                            endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructLiftListInloadingRecordingActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                        }
                    }
                };
                DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(
                        this,
                        0,
                        listener,
                        startYear0,
                        startMonthOfYear0,
                        startDayOfMonth0,
                        endYear0,
                        endMonthOfYear0,
                        endDayOfMonth0, false);
                dialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                dialog.show();
                lastTimeDialog = System.currentTimeMillis();

                break;
            case R.id.btn_clear:
                // Clear resets the picker to today and the window to the DateUtil slide bounds,
                // restores the placeholder labels and reloads page 1 without closing the drawer.
                setTime();

                initLongTime();


                starttimeTxt.setText("开始时间");
                endtimeTxt.setText("结束时间");
                starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructLiftListInloadingRecordingActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructLiftListInloadingRecordingActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                isRefresh = true;
                pageNo = 1;
                getListInfo();


                break;
            case R.id.btn_sure:
                // 假如抽屉当前是打开的，则关闭
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawers();
                }
                isRefresh = true;
                pageNo = 1;
                getListInfo();
                break;


            default:
                break;
        }
    }

    public void initLongTime() {
        // Default window used at start and on clear.
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    /**
     * 初始化时间
     */
    public void setTime() {
        // Seeds both picker dates with today's date, with the month zero-based as Calendar returns
        // it.
        final Calendar c = Calendar.getInstance();
        startYear0 = endYear0 = c.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0= c.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0=c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the drawer open, back only closes it and skips the default back handling, so
            // the activity stays open.
            if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawers();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
