/*
 * Shows the paged history records of one lift device and lets the user filter them by date range,
 * alarm type and alarm state from a drawer on the right. onCreate reads the device from the intent
 * and seeds the default dates. initData then builds the list and its listeners, requests page 1,
 * and fills the two tag groups from AnalogDataUtils. Each getListInfo call copies the current page
 * number and filter fields into one reused request and posts it. The results come back through the
 * HttpUtilsInterface callbacks, which either replace or append to the adapter and advance pageNo.
 * Filter picks are only held in fields until the confirm button turns them into status values and
 * reloads from page 1.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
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
import com.ixnorio.cykjapp.model.PageLiftHistoryPlatformDataInfoRequest;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.model.bean.MeetingListBean;
import com.ixnorio.cykjapp.model.bean.findLiftInfosInLiftBean;
import com.ixnorio.cykjapp.model.bean.pageLiftPlatformDataInHistoryBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.flowlayout.FlowLayout;
import com.ixnorio.cykjapp.view.flowlayout.TagAdapter;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

//物料提升机历史
public class ConstructPageLiftPlatformDataActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.timetitle_layout)
    RelativeLayout timetitleLayout;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.machineType_txt)
    public TextView machineTypeTxt;
    @BindView(R.id.machineType_flowlayout)
    public TagFlowLayout machineTypeFlowlayout;
    @BindView(R.id.tv_title_runstate)
    public TextView runstateNumTxt;
    @BindView(R.id.runstate_flowlayout)
    public TagFlowLayout runstateFlowlayout;
    @BindView(R.id.bottomLayoput)
    LinearLayout bottomLayoput;
    @BindView(R.id.btn_clear)
    TextView btnClear;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.navigation_view)
    LinearLayout navigationView;
    @BindView(R.id.tv_title_right)
    TextView timeDrawLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.runstate_layout)
    public RelativeLayout runstatelayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    /**
     * Static, so the one-second guard against opening the date dialog twice applies across every
     * instance of this screen.
     */
    private static long lastTimeDialog;//记录上次点击时间



    @BindView(R.id.tv_action_title)
    TextView tvActionTitle;
    @BindView(R.id.status_bar)
    StatusBarHeightViewInRelayout statusBar;

    /**
     * The adapter owns the list shown on screen; onSuccess replaces its data on page 1 and appends
     * to it on later pages.
     */
    private BlackLiftsInPlatHistoryListAdapter adapter;
    /**
     * The next page to request. It only advances when the adapter still holds fewer rows than
     * totalCount.
     */
    private int pageNo = 1;
    private List<pageLiftPlatformDataInHistoryBean.ListBean> data;
    /**
     * One request object is reused for every page; getListInfo overwrites all of its fields before
     * each post.
     */
    private PageLiftHistoryPlatformDataInfoRequest listRequest = new PageLiftHistoryPlatformDataInfoRequest();
    /**
     * Total row count reported by the latest successful response; it decides whether more pages
     * remain.
     */
    private int totalCount;

    //页面传入数据
    private findLiftInfosInLiftBean liftInfosBean;
    /**
     * True selects the left serial number of liftInfosBean as the device to query, false the right
     * one.
     */
    private Boolean isLeftLiftBoolen = false;
    @BindView(R.id.starttime_txt)
    TextView starttimeTxt;
    @BindView(R.id.endtime_txt)
    TextView endtimeTxt;
    /**
     * Set before a pull-to-refresh, clear or confirm reload so that the callback that ends the
     * request also stops the refresh spinner.
     */
    private boolean isRefresh;//是否是刷新操作


    //筛选数据
    public List<MachineTypeBean> getLiftAlarmTypFlowListBeans;
    /**
     * Tag sources for the two flow layouts; selection listeners turn a tag position back into an
     * id through these lists.
     */
    public List<MeetingListBean> getLiftAlarmStateFlowListBeans;


    /**
     * Dates used to seed the picker dialog. Months are kept 0-based, as Calendar and DatePicker
     * use them.
     */
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;

    /**
     * Time bounds sent as startTime and endTime with every page request.
     */
    private Long startTimeLong;
    private Long endTimeLong;

    //选中的类型
    private String AlamTypeId = "";
    /**
     * Id of the selected alarm-state tag; an empty string means no state is chosen.
     */
    private String LiftAlarmStateeId = "";
    //报警类型
    private String highStatus = "";//高度
    /**
     * Exactly one of these status fields carries LiftAlarmStateeId after confirm, chosen by
     * AlamTypeId; the rest stay empty.
     */
    private String peopleStatus = "";//人笼
    private String speedStatus = "";//速度
    private String tiltStatus = "";//倾斜
    private String weightStatus = "";//负载

    /**
     * The layout must be bound by ButterKnife before initResource, which touches the bound views
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_lifthistory_platform);
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(R.id.view_sign).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.white).init();
        initResource();
    }

    /**
     * Reads the device and the left/right flag from the intent. getListInfo dereferences
     * liftInfosBean, so the "LiftListInHistoryBean" extra is required for the first request to
     * run.
     */
    public void initResource() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            liftInfosBean = (findLiftInfosInLiftBean) getIntent().getSerializableExtra("LiftListInHistoryBean");
            isLeftLiftBoolen = getIntent().getBooleanExtra("isLeftLiftBoolen", false);
        }
        getLiftAlarmStateFlowListBeans = new ArrayList<>();
        getLiftAlarmTypFlowListBeans = new ArrayList<>();
        tvTitleCenter.setText("历史记录");
        searchLayout.setVisibility(View.GONE);
        timeDrawLayout.setVisibility(View.VISIBLE);
        timeDrawLayout.setText("筛选");

        setBoldTxt();

        // Seeds the picker with today's date and the request with the default range from DateUtil.
        // This must happen before initData, because that method sends the first request.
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
        CommonUtils.setFakeBoldsText(machineTypeTxt);
        CommonUtils.setFakeBoldsText(runstateNumTxt);
    }

    /**
     * Locking the drawer closed turns off swipe gestures, so it opens only through the title-bar
     * filter button.
     */
    private void initData() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer.setScrimColor(Color.parseColor("#80000000"));
        data = new ArrayList<>();
        adapter = new BlackLiftsInPlatHistoryListAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        // A tap opens the detail screen and passes it the tapped row's bean under the key
        // "ConstructPageLiftingdPlatformInnerData".
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                List<pageLiftPlatformDataInHistoryBean.ListBean> liftingHistoryListBeans = adapter.getData();
                if (liftingHistoryListBeans != null && liftingHistoryListBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ConstructPageLiftingdPlatformInnerData", liftingHistoryListBeans.get(position));
                    IntentUtil.get().goActivity(ConstructPageLiftPlatformDataActivity.this, ConstructLiftDetailsInPlatHistoryActivity.class, bundle);
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // Load-more requests the current pageNo, which onSuccess has already moved to the next
        // page.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        // A pull-to-refresh goes back to page 1, so onSuccess replaces the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });

        setFlowListener();
        getListInfo();
        // The list request goes out before the filter tags are filled; the tags come from local
        // data, not from the network.
        getScreeningData();
    }


    /**
     * Both tag groups are read as single choice: only the first position in the selected set is
     * used, and an empty set resets the id to "".
     */
    public void setFlowListener() {
        runstateFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.isEmpty()) {
                    LiftAlarmStateeId = "";
                } else {
                    List<Integer> selectList = new ArrayList<>(selectPosSet);
                    LiftAlarmStateeId = getLiftAlarmStateFlowListBeans.get(selectList.get(0)).getId();
                }


            }
        });
        machineTypeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.isEmpty()) {
                    AlamTypeId = "";
                    // Removing the alarm type also clears the derived status fields. Removing the
                    // state leaves them untouched until the next confirm.
                    clearAlarmTypeSceenDatas();
                } else {
                    List<Integer> selectList = new ArrayList<>(selectPosSet);
                    AlamTypeId = getLiftAlarmTypFlowListBeans.get(selectList.get(0)).getId();
                }

            }
        });
    }


    //拿到数据
    @Override
    public void onSuccess(String url, String result) {
        // Only responses for the page-list endpoint with a non-null body are handled; other URLs
        // are ignored here.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-towercrane/lift/pageLiftDataInfo")) && result != null) {
            pageLiftPlatformDataInHistoryBean infoBean = JSON.parseObject(result, pageLiftPlatformDataInHistoryBean.class);
            totalCount = infoBean.getTotal();
            List<pageLiftPlatformDataInHistoryBean.ListBean> data = infoBean.getList();
            // The empty view appears only when the first page comes back empty. On later pages the
            // list stays visible even if nothing new arrives.
            if (data != null && data.size() > 0 || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            if (pageNo == 1) {
                adapter.refreshData(data);
            } else {
                adapter.addData(data);
            }
            // Example: with totalCount 25 and 20 rows held, pageNo moves on to the next page; once
            // all 25 are held it stays put and load-more is ended.
            if (adapter.getData().size() < totalCount) {
                pageNo++;
            }
            // Arguments tell SwipeRecyclerView whether this page was empty and whether more rows
            // remain, the latter being adapter size below totalCount.
            recyclerView.loadMoreFinish((data == null || data.size() == 0), adapter.getData().size() >= totalCount ? false : true);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    //各类失败回调
    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // On failure the footer is marked as empty with nothing more to load, so scrolling stops
        // asking for further pages.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // On a network error the footer shows an error message instead of a finished state.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }


    /**
     * Date changes in the dialog and tag picks only update fields. The list reloads only on clear,
     * on confirm, or on pull-to-refresh.
     */
    @OnClick({R.id.return_layout, R.id.time_layout, R.id.tv_title_right, R.id.btn_clear, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Resets both tag ids, the derived statuses and the date range to their defaults,
            // restores the placeholder text and normal background, and reloads from page 1.
            case R.id.btn_clear:
                //清空操作
                AlamTypeId = "";
                LiftAlarmStateeId = "";
                clearAlarmTypeSceenDatas();
                setTime();
                initLongTime();
                // onChanged redraws each tag group so that the on-screen selection matches the
                // cleared ids.
                runstateFlowlayout.onChanged();
                machineTypeFlowlayout.onChanged();
                starttimeTxt.setText("开始时间");
                endtimeTxt.setText("结束时间");
                starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructPageLiftPlatformDataActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructPageLiftPlatformDataActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                isRefresh = true;
                pageNo = 1;
                getListInfo();
                break;
            case R.id.btn_sure:
                //确认操作
                //判断状态 为空
                if (AppUtility.isNotEmpty(AlamTypeId) && AppUtility.isEmpty(LiftAlarmStateeId)) {
                    // Alarm type and alarm state must be chosen together or left out together. A
                    // lone choice is rejected and the drawer stays open.
                    AppUtility.showVipInfoToast("请选择状态型");
                    return;
                }
                //报警类型为空
                if (AppUtility.isNotEmpty(LiftAlarmStateeId) && AppUtility.isEmpty(AlamTypeId)) {
                    AppUtility.showVipInfoToast("请选择报警类型");
                    return;
                }


                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawers();
                }
                // Turns the chosen type and state into the status field that the request sends;
                // this must run before getListInfo copies those fields.
                setAlarmTypeSceenDatas();

                isRefresh = true;
                pageNo = 1;
                getListInfo();
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.time_layout:
                // Taps within one second of the last dialog opening are ignored, so two dialogs
                // cannot stack up.
                if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                    return;
                }
                DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(this,
                        0, new DoubleDatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                          int startDayOfMonth, DatePicker endDatePicker, int endYear,
                                          int endMonthOfYear, int endDayOfMonth) {
                        // DatePicker months are 0-based, so month index 0 is shown and parsed as
                        // month 1. The fields below subtract 1 again to seed the next dialog.
                        startMonthOfYear += 1;
                        endMonthOfYear += 1;
                        String startTime = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth;
                        String endTime = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth;
                        String startTime0 = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth + " 00:00:00:000";
                        String endTime0 = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth + " 00:00:00:000";//时间需要+天


                        Date startDate = AppUtility.StringtoDateMillisecond(startTime0);
                        Date endDate0 = AppUtility.StringtoDateMillisecond(endTime0);
                        //此时间+1天
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDate0);
                        // Moving the end to midnight of the following day makes the chosen end day
                        // fully part of the range.
                        calendar.add(calendar.DATE, 1);
                        Date endDate = calendar.getTime();

                        //结束时间小于开始时间 不可行
                        if (AppUtility.getTimeCompareSize(startTime, endTime) == 1) {
                            // An invalid range leaves the fields, the labels and the request
                            // bounds as they were.
                            AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                        } else {
                            // Keeps the accepted dates so the dialog reopens on them. Months go
                            // back to 0-based here.
                            startYear0 = startYear;
                            startMonthOfYear0 = startMonthOfYear - 1;
                            startDayOfMonth0 = startDayOfMonth;

                            endYear0 = endYear;
                            endMonthOfYear0 = endMonthOfYear - 1;
                            endDayOfMonth0 = endDayOfMonth;

                            // These bounds are only stored now; they reach the server on the next
                            // confirm.
                            startTimeLong = AppUtility.dateToLong(startDate);
                            endTimeLong = AppUtility.dateToLong(endDate);

                            String startTimeTxt = String.format("%d-%d-%d", startYear, startMonthOfYear, startDayOfMonth);
                            String endTimeTxt = String.format("%d-%d-%d", endYear, endMonthOfYear, endDayOfMonth);
                            //选中了
                            starttimeTxt.setText(startTimeTxt);
                            endtimeTxt.setText(endTimeTxt);
                            starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructPageLiftPlatformDataActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                            endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructPageLiftPlatformDataActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                        }
                    }
                }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                dialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                dialog.show();
                // The guard time is taken after show(), so the one-second window starts when the
                // dialog appears.
                lastTimeDialog = System.currentTimeMillis();
                break;
            case R.id.tv_title_right:
                // The title-bar button is the only way to open the locked drawer.
                drawer.openDrawer(Gravity.END);
                break;
        }

    }

    /**
     * Both tag groups are filled from local data and need no network response.
     */
    public void getScreeningData() {
        getRunStateType();
        getMachineType();
    }


    //查询基础列表
    private void getListInfo() {
        // The whole request is rebuilt from the current fields, so any field changed since the
        // last page applies to the next one.
        listRequest.request.pageParam = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.projectSn = liftInfosBean.getProjectSn();
        // The left or right serial number of the same lift info is queried, depending on the flag
        // passed in at launch.
        listRequest.request.deviceSn = isLeftLiftBoolen ? liftInfosBean.getLeftSn() : liftInfosBean.getRightSn();
        listRequest.request.startTime = startTimeLong;
        listRequest.request.endTime = endTimeLong;
        //报警状态
        listRequest.request.highStatus = highStatus;
        listRequest.request.peopleStatus = peopleStatus;
        listRequest.request.speedStatus = speedStatus;
        listRequest.request.tiltStatus = tiltStatus;
        listRequest.request.weightStatus = weightStatus;
        // The request is posted as a map, with this activity acting as both context and callback.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-towercrane/lift/pageLiftDataInfo"), listRequest.request.toMap(), this, this, false);
    }

    //报警类型
    private void getMachineType() {
        // Tags are set only when the list is non-empty. An empty list leaves the layout without an
        // adapter, and no type can then be picked.
        getLiftAlarmTypFlowListBeans = AnalogDataUtils.getLiftAlarmType();
        LogUtils.d(getLiftAlarmTypFlowListBeans);
        // Each tag view is inflated with attachToRoot false, so the TagAdapter decides where it is
        // added.
        if (getLiftAlarmTypFlowListBeans != null && getLiftAlarmTypFlowListBeans.size() > 0) {
            machineTypeFlowlayout.setAdapter(new TagAdapter<MachineTypeBean>(getLiftAlarmTypFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, MachineTypeBean item) {
                    TextView mTextVIew = (TextView) LayoutInflater.from(ConstructPageLiftPlatformDataActivity.this).inflate(R.layout.construct_cy_filter_floweritem, machineTypeFlowlayout, false);
                    mTextVIew.setText(item.getName());
                    return mTextVIew;
                }
            });
        }
    }

    //报警状态
    private void getRunStateType() {
        // Same pattern as getMachineType. The state list also feeds LiftAlarmStateeId through the
        // selection listener.
        getLiftAlarmStateFlowListBeans = AnalogDataUtils.getLiftAlarmState();
        if (getLiftAlarmStateFlowListBeans != null && getLiftAlarmStateFlowListBeans.size() > 0) {
            runstateFlowlayout.setAdapter(new TagAdapter<MeetingListBean>(getLiftAlarmStateFlowListBeans) {
                @Override
                public View getView(FlowLayout parent, int position, MeetingListBean item) {
                    TextView mTextVIew = (TextView) LayoutInflater.from(ConstructPageLiftPlatformDataActivity.this).inflate(R.layout.construct_cy_filter_floweritem, runstateFlowlayout, false);
                    mTextVIew.setText(item.getName());
                    return mTextVIew;
                }
            });
        }
    }

    //TODO ====================================================  Util ===============================================
    //对于长时间做处理
    public void initLongTime() {
        //初始化 获取系统当前时间
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        // Resets the request bounds to DateUtil's default range. Clear and initResource both rely
        // on this default.
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    /**
     * Sets both picker seeds to today, with Calendar's 0-based month.
     */
    public void setTime() {
        final Calendar c = Calendar.getInstance();

        startYear0 = endYear0 = c.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = c.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Back closes an open drawer and consumes the key instead of finishing the activity. Otherwise
     * the default back handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 是否触发按键为back键
            if (drawer.isDrawerOpen(Gravity.END)) {
                drawer.closeDrawers();// 关闭抽屉
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empties all five status fields, so the next request sends no alarm-status filter.
     */
    public void clearAlarmTypeSceenDatas() {
        highStatus = "";//高度
        peopleStatus = "";//人笼
        speedStatus = "";//速度
        tiltStatus = "";//倾斜
        weightStatus = "";//负载
    }

    /**
     * Maps the type id to one status field: "0" load, "1" height, "2" speed, "3" tilt. Example:
     * type "2" with a chosen state sets speedStatus to that state id and empties the rest. Any
     * other id, empty included, clears all five fields.
     */
    public void setAlarmTypeSceenDatas() {
        switch (AlamTypeId) {
            case "0":
                //负载
                highStatus = "";
                peopleStatus = "";
                speedStatus = "";
                tiltStatus = "";
                // The empty check keeps the field "" rather than null when no state is chosen.
                weightStatus = AppUtility.isEmpty(LiftAlarmStateeId) ? "" : LiftAlarmStateeId;
                break;
            case "1":
                //高度
                highStatus = AppUtility.isEmpty(LiftAlarmStateeId) ? "" : LiftAlarmStateeId;
                peopleStatus = "";
                speedStatus = "";
                tiltStatus = "";
                weightStatus = "";
                break;
            case "2":
                //速度
                highStatus = "";
                peopleStatus = "";
                speedStatus = AppUtility.isEmpty(LiftAlarmStateeId) ? "" : LiftAlarmStateeId;
                tiltStatus = "";
                weightStatus = "";
                break;
            case "3":
                //倾斜
                highStatus = "";
                peopleStatus = "";
                speedStatus = "";
                tiltStatus = AppUtility.isEmpty(LiftAlarmStateeId) ? "" : LiftAlarmStateeId;
                weightStatus = "";
                break;
            // Also reached when no type is chosen, which lets confirm run with no alarm filter.
            default:
                clearAlarmTypeSceenDatas();
                break;
        }


    }

    //TODO ====================================================  Life ===============================================
    @Override
    protected void onResume() {
        // Only defers to the base class; this screen keeps no resume-time work.
        super.onResume();
    }

    /**
     * No listeners or requests are released here beyond what the base class does.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
