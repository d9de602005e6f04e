/*
 * Shows a paged history list for one unload platform device, filtered by a start and end time
 * chosen in a right-hand drawer. The device arrives as a serializable intent extra. getListInfo
 * copies its project and device serials, the current page number and the time window into
 * listRequest, then posts to the pageUnloadPlatformData endpoint. Results come back through the
 * HttpUtilsInterface callbacks, where onSuccess replaces or appends adapter rows according to
 * pageNo and then advances pageNo. Pull-to-refresh and the drawer's confirm and clear buttons all
 * reset pageNo to 1 and set isRefresh before reloading, while load-more keeps the current pageNo.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixnorio.cykjapp.model.PageUnloadPlatformDataInfoRequest;
import com.ixnorio.cykjapp.model.bean.findUnloadPlatformInfosBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.model.bean.pageUnloadPlatformDataInHistoryBean;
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
 * The activity passes itself as the callback to HttpUtils.postRequest, so every list request
 * reports back to the onSuccess, onFail and onError methods below.
 */
public class ConstructPageUnloadPlatformDataActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    /**
     * The title-right text; a click on it is the only way the drawer opens, because initData locks
     * the drawer closed against swipes.
     */
    @BindView(R.id.tv_title_right)
    TextView timeDrawLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * Holds the rows actually shown; onSuccess writes to it through refreshData and addData, and
     * item clicks read from its getData.
     */
    private BlackUnLoadingInPlatHistoryListAdapter adapter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;   //刷新控件
    /**
     * Set before a reload that should stop the swipe spinner; each HTTP callback calls
     * setRefreshing(false) and clears it again.
     */
    private boolean isRefresh;   //是否刷新

    /**
     * Page to request next, starting at 1; reset to 1 for a fresh load and raised only in
     * onSuccess while the adapter holds fewer rows than totalCount.
     */
    private int pageNo = 1;  //索引

    /**
     * Server-reported total row count for the current filter, used to decide whether more pages
     * exist.
     */
    private int totalCount;

    /**
     * Only the initial empty list handed to the adapter; the item click listener reads
     * adapter.getData() rather than this field.
     */
    private List<pageUnloadPlatformDataInHistoryBean.ListBean> data;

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
    @BindView(R.id.status_bar)
    StatusBarHeightViewInRelayout statusBar;
    @BindView(R.id.navigation_view)
    LinearLayout navigationView;

    /**
     * One request object reused for every call; getListInfo overwrites all its filter fields
     * before each post.
     */
    private PageUnloadPlatformDataInfoRequest listRequest = new PageUnloadPlatformDataInfoRequest();
    /**
     * Taken from the intent extra; getListInfo reads its project and device serials for every
     * request.
     */
    private findUnloadPlatformInfosBean findUnloadPlatformInfosBean;

    /**
     * Millisecond bounds sent as startTime and endTime; they start from DateUtil's slide min and
     * max and are replaced only when a valid range is picked.
     */
    private Long startTimeLong, endTimeLong;

    /**
     * Picker state with 0-based months as DatePicker reports them; fed back to the dialog so it
     * reopens on the last accepted range.
     */
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;

    /**
     * Static, so the one-second double-tap guard on the date dialog is shared by every instance of
     * this activity.
     */
    private static long lastTimeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_unloadhistory_platform);
        ButterKnife.bind(this);
        // Pads the title bar under the status bar and uses dark status and navigation icons over a
        // white navigation bar.
        ImmersionBar.with(this).titleBar(R.id.view_sign).statusBarDarkFont(true).navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white).init();

        initResource();
    }


    /**
     * 初始化资源
     */
    public void initResource() {

        //接收自定义类对象传值
        Intent intent = getIntent();
        // Without extras the bean stays null, and getListInfo reads it unconditionally.
        if (null != intent && null != intent.getExtras()) {
            findUnloadPlatformInfosBean = (findUnloadPlatformInfosBean) getIntent()
                    .getSerializableExtra("PageUnloadPlatformDataInHistory");
        }

        tvTitleCenter.setText("历史记录");
        searchLayout.setVisibility(View.GONE);
        timeDrawLayout.setVisibility(View.VISIBLE);
        timeDrawLayout.setText("时间筛选");
        setBoldTxt();
        // setTime preselects today in the picker and initLongTime sets the default time window
        // before initData triggers the first load.
        setTime();
        initLongTime();
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        initData();

    }
    /**
     * Applies fake-bold styling to the title and the drawer's header texts.
     */
    public void setBoldTxt(){
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        CommonUtils.setFakeBoldsText(timeDrawLayout);
        CommonUtils.setFakeBoldsText(tvActionTitle);
        CommonUtils.setFakeBoldsText(timeTxt);
    }


    /**
     * Wires the list, load-more and pull-to-refresh, then fetches the first page.
     */
    private void initData() {

        //设置抽屉不可拉出
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //设置抽屉过度颜色
        drawer.setScrimColor(Color.parseColor("#80000000"));

        data = new ArrayList<>();
        adapter = new BlackUnLoadingInPlatHistoryListAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        DefaultItemDecoration itemDecoration =
                new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1);
        recyclerView.addItemDecoration(itemDecoration);
        // Opens the detail screen with the clicked row passed as a serializable extra; the size
        // check avoids indexing an empty list.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<pageUnloadPlatformDataInHistoryBean.ListBean> data = adapter.getData();//获得数据源
                if (data != null && data.size() > 0) {
                    Bundle b = new Bundle();
                    b.putSerializable("ConstructPageUnloadPlatformInnerData", data.get(position));
                    IntentUtil.get().goActivity(ConstructPageUnloadPlatformDataActivity.this, ConstructUnloadingDetailsInPlatHistoryActivity.class, b);
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // useDefaultLoadMore must run before setLoadMoreListener so the footer exists when
        // load-more events fire.
        recyclerView.useDefaultLoadMore();
        // Load-more requests whatever page onSuccess last advanced pageNo to, without resetting
        // anything.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        // A swipe refresh starts again at page 1, so onSuccess replaces the rows instead of
        // appending.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });

        getListInfo();

    }

    @Override
    public void onSuccess(String url, String bodyTxt) {
        // Responses from any other URL fall through, and a null body does nothing, so the spinner
        // state is left unchanged.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/unloadPlatform/pageUnloadPlatformData"))) {
            if (bodyTxt != null) {
                pageUnloadPlatformDataInHistoryBean bodybean = JSON.parseObject(bodyTxt, pageUnloadPlatformDataInHistoryBean.class);
                totalCount = bodybean.getTotal();
                List<pageUnloadPlatformDataInHistoryBean.ListBean> blackUnLoadingInPlatHistoryBeanList = bodybean.getList();
                // The no-data view appears only for an empty first page; on later pages the list
                // stays visible even when an empty page comes back.
                if (blackUnLoadingInPlatHistoryBeanList != null && blackUnLoadingInPlatHistoryBeanList.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter contents; any later page appends to them.
                if (pageNo == 1) {
                    adapter.refreshData(blackUnLoadingInPlatHistoryBeanList);
                } else {
                    adapter.addData(blackUnLoadingInPlatHistoryBeanList);
                }
                // With a total of 25 and pages of 10, page 1 leaves 10 rows so pageNo becomes 2;
                // after page 3 the adapter holds 25, so pageNo stays 3.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // First argument marks this page as empty; the second reports more data only while
                // the adapter holds fewer rows than totalCount.
                recyclerView.loadMoreFinish(blackUnLoadingInPlatHistoryBeanList == null || blackUnLoadingInPlatHistoryBeanList.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }

        }
    }

    @Override
    public void onAfter(String fullUrl) {

    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // A failed request is reported to the footer as no data and no more pages, so load-more
        // stops until a refresh.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Shows an error in the load-more footer instead of ending it; the refresh spinner is
        // stopped the same way as on success.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @OnClick({R.id.return_layout, R.id.tv_title_right, R.id.time_layout, R.id.btn_clear, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right: //点击弹出抽屉
                drawer.openDrawer(GravityCompat.END);  //从右边划入
                break;
            // Picking a range only stores it; nothing is fetched until the confirm button is
            // pressed.
            case R.id.time_layout://时间筛选
                //不可双击
                if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                    return;
                }
                // The dialog opens on the stored picker fields and writes back only when end is
                // not before start.
                final DoubleDatePickerDialog doubleDatePickerDialog = new DoubleDatePickerDialog(
                        this,
                        0,
                        new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker,
                                                  int startYear,
                                                  int startMonthOfYear,
                                                  int startDayOfMonth,
                                                  DatePicker endDatePicker,
                                                  int endYear,
                                                  int endMonthOfYear,
                                                  int endDayOfMonth) {
                                // DatePicker months are 0-based, so 1 is added for the text shown
                                // and parsed; the stored fields keep the 0-based value.
                                int startMouthOfYear0 = startMonthOfYear + 1;
                                int endMouthOfYear0 = endMonthOfYear + 1;
                                String beginTime = startYear + "-" + startMouthOfYear0 + "-" + startDayOfMonth;
                                String endTime = endYear + "-" + endMouthOfYear0 + "-" + endDayOfMonth;
                                // Both strings carry a midnight time so AppUtility can parse them
                                // to Date with millisecond precision.
                                String beginTimeStr = startYear + "-" + startMouthOfYear0 + "-" + startDayOfMonth + " " + "00:00:00" + ":" + "000";
                                String endTimeStr = endYear + "-" + endMouthOfYear0 + "-" + endDayOfMonth + " " + "00:00:00" + ":" + "000";
                                Date beginTime0 = AppUtility.StringtoDateMillisecond(beginTimeStr);
                                Date endTime0 = AppUtility.StringtoDateMillisecond(endTimeStr);

                                // One day is added to the end date so the window reaches the next
                                // midnight and records from the whole end day are included.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(endTime0);
                                calendar.add(Calendar.DATE, 1);
                                Date date = calendar.getTime();

                                // A result of 1 is taken to mean the start is after the end; the
                                // toast is then shown and no field changes.
                                int result = AppUtility.getTimeCompareSize(beginTime, endTime);
                                if (result == 1) {
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                } else {
                                    // Saved in the picker's own 0-based form so the next dialog
                                    // reopens on this range.
                                    startYear0 = startYear;
                                    startMonthOfYear0 = startMonthOfYear;
                                    startDayOfMonth0 = startDayOfMonth;
                                    endYear0 = endYear;
                                    endMonthOfYear0 = endMonthOfYear;
                                    endDayOfMonth0 = endDayOfMonth;

                                    // Start is midnight of the start day; end is midnight after
                                    // the end day, as computed above.
                                    startTimeLong = AppUtility.dateToLong(beginTime0);
                                    endTimeLong = AppUtility.dateToLong(date);

                                    String beginTimeStrShow = String.format("%d-%d-%d", startYear, startMouthOfYear0, startDayOfMonth);
                                    String endTimeStrShow = String.format("%d-%d-%d", endYear, endMouthOfYear0, endDayOfMonth);
                                    starttimeTxt.setText(beginTimeStrShow);
                                    endtimeTxt.setText(endTimeStrShow);
                                    // The checked background marks both fields as holding an
                                    // active filter.
                                    starttimeTxt.setBackground(
                                            CommonUtils.getDrawable(ConstructPageUnloadPlatformDataActivity.this,
                                                    R.drawable.filter_flower_mornitor_checkedbg));
                                    endtimeTxt.setBackground(
                                            CommonUtils.getDrawable(ConstructPageUnloadPlatformDataActivity.this,
                                                    R.drawable.filter_flower_mornitor_checkedbg));

                                }

                            }
                        },
                        startYear0, startMonthOfYear0, startDayOfMonth0,
                        endYear0, endMonthOfYear0, endDayOfMonth0,
                        false);


                // Window animations must be set before show() for the opening animation to apply.
                doubleDatePickerDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                doubleDatePickerDialog.show();
                // Recorded after the dialog is shown; a tap within 1000 ms of this is ignored.
                lastTimeDialog = System.currentTimeMillis();

                break;
            // Restores today in the picker and the default time window, resets both labels and
            // backgrounds, then reloads from page 1.
            case R.id.btn_clear://清除选择
                setTime();
                initLongTime();
                starttimeTxt.setText("开始时间");
                endtimeTxt.setText("结束时间");
                starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructPageUnloadPlatformDataActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructPageUnloadPlatformDataActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                isRefresh = true;
                pageNo = 1;
                getListInfo();
                break;
            // Applies the current time window: closes the drawer and reloads from page 1.
            case R.id.btn_sure://提交
                if (drawer.isDrawerOpen(GravityCompat.END)) {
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


    /****************************************取数据区********************************************/


    /**
     * 获取历史记录数据
     */
    private void getListInfo() {
        // Each call sends the current pageNo with Constants.ROWS rows per page; the value
        // onSuccess sees for pageNo is the one sent here.
        listRequest.request.pageParam = new pageParam(pageNo, Constants.ROWS);

        // Reads the intent bean every call, so it must be set before the first load in initData.
        listRequest.request.projectSn = findUnloadPlatformInfosBean.getProjectSn();
        listRequest.request.deviceSn = findUnloadPlatformInfosBean.getDeviceSn();
        listRequest.request.startTime = startTimeLong;
        listRequest.request.endTime = endTimeLong;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-towercrane/unloadPlatform/pageUnloadPlatformData"),
                listRequest.request.toMap(), this, this, false);
    }

    //时间筛选
    public void initLongTime() {
        // Default window from DateUtil's slide min and max; initResource also sets endTimeLong
        // again to the same max.
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    /**
     * Points both picker dates at today, with the month 0-based as Calendar gives it.
     */
    public void setTime() {
        Calendar c = Calendar.getInstance();
        startYear0 = endYear0 = c.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = c.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 覆写onKeyDown方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the drawer is open, back closes it and skips super, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && drawer.isDrawerOpen(GravityCompat.END)) {//点击返回键关闭drawer
            drawer.closeDrawers();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only defers to the base class; the list is not reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
