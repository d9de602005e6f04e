/*
 * Shows a paged, searchable list of attendance records for one team and opens a detail screen when
 * a row is tapped. Every load goes through getListInfo. It copies the shared state (page number,
 * search text, time range, status filter and team id) into one reused request and posts it.
 * onSuccess then replaces or appends rows, and it advances pageNo only while rows are still
 * missing. Pull-to-refresh, the search action, the clear icon and the filter dialog's clear and
 * confirm buttons all set isRefresh and reset pageNo to 1 first, so the next response replaces the
 * list. The dialog's date picker feeds onDateSet, which narrows the time range to one day.
 */
package com.ixnorio.cykjapp.activity.AttendancePersonManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.pageQueryPersonScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.AttendanceManagerInfoRequest;
import com.ixnorio.cykjapp.model.bean.page;
import com.ixnorio.cykjapp.model.bean.pageQueryAttendanceInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @describe 考勤管理中的人员列表
 */
public class ConstructAttendancePersonManagementListActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    /**
     * Filter button; getListInfo rewrites its label on each load to show which filters are active.
     */
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;//筛选


    /**
     * Created on the first filter click and reused after that; its listeners are set again on
     * every click.
     */
    private pageQueryPersonScreenDialog pageQueryPersonScreenDialog;//筛选框
    private AttendancePersonManagementAdapter adapter;//适配器
    private List<pageQueryAttendanceInfoListBean.ListBean> data;//数据集合
    /**
     * Set by every action that restarts from page 1; the success, failure and error handlers stop
     * the refresh spinner and clear the flag.
     */
    private boolean isRefresh;//是否刷新
    /**
     * Total row count from the last successful response; it is compared with the adapter size to
     * decide whether more pages exist.
     */
    private int totalCount;//总条数
    /**
     * Page to request next; onSuccess increments it only after a page arrives and rows are still
     * missing.
     */
    private int pageNo = 1;//页码
    /**
     * Taken from the TeamId extra; it is sent with every request and passed to the detail screen.
     */
    private String teamId = "";//班组id

    /**
     * One request object serves every call; getListInfo overwrites each field it sends before
     * posting.
     */
    private AttendanceManagerInfoRequest listRequest = new AttendanceManagerInfoRequest();

    //筛选项目
    private String todayStatus;
    /**
     * Time range sent as startTime and endTime. initLongTime sets it to run from the start of
     * today up to now, and onDateSet narrows it to one chosen day.
     */
    private Long startTimeLong;
    private Long endTimeLong;
    /**
     * Set to 1 once a day has been picked in the filter dialog and to 0 on clear; getListInfo
     * counts it as an active filter.
     */
    private int timeTagNum = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Reads the team id and sets the default time range. It then wires the list, load-more,
     * refresh and search listeners and loads the first page.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Without extras, teamId keeps its empty-string default.
            teamId = intent.getStringExtra("TeamId");
        }
        tvTitleCenter.setText("考勤管理");
        initLongTime();
        // Replaces the end bound that initLongTime just set to now with the value derived from
        // getSlideMaxTime; the start of today is kept.
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        edtClear.setHint(R.string.laboursearch_tips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        data = new ArrayList<>();
        adapter = new AttendancePersonManagementAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));

        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<pageQueryAttendanceInfoListBean.ListBean> data = adapter.getData();
                // Navigation is skipped when the adapter holds no rows.
                if (data != null && data.size() > 0) {
                    Bundle mBundle = new Bundle();
                    // Passes the tapped row with the current time range, the team and the month of
                    // produceDate, so the detail screen uses the same window as the list.
                    mBundle.putSerializable("pageQueryAttendanceInfoListBeanInfoBean", data.get(position));
                    mBundle.putLong("endTime", endTimeLong);
                    mBundle.putLong("startTime", startTimeLong);
                    mBundle.putString("teamId", teamId);//班组
                    mBundle.putString("unitId", "");
                    mBundle.putString("ThisMonth", "" + DateUtil.getCalendarMonth(produceDate));
                    IntentUtil.get().goActivity(ConstructAttendancePersonManagementListActivity.this, ConstructAttendanceProcessDetailActivity.class, mBundle);
                }

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();// 使用默认的加载更多的View。
        // Load-more does not reset pageNo; it requests the page number that onSuccess advanced
        // after the previous page.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks this load as a refresh so that the response handlers stop the spinner.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        // The first load uses page 1, today's range, and no status or keyword.
        getListInfo();
        setLisenter();
    }

    /**
     * The keyboard search action and the clear icon both restart the list from page 1 using the
     * current search text.
     */
    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructAttendancePersonManagementListActivity.this);
                    // Text containing emoji is rejected with a toast, and no request is made.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false does not consume the action, so default editor handling still
                // runs.
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(ConstructAttendancePersonManagementListActivity.this);
                // The text is cleared before getListInfo reads it, so the reload runs without a
                // keyword.
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    @Override
    public void onSuccess(String url, String result) {
        // Only the attendance list URL with a non-null body is handled; any other response is
        // ignored.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/pageQueryAttendanceInfo")) && result != null) {
            pageQueryAttendanceInfoListBean listBean = JSON.parseObject(result, pageQueryAttendanceInfoListBean.class);
            totalCount = listBean.getTotal();
            List<pageQueryAttendanceInfoListBean.ListBean> rows = listBean.getList();
            // The empty view appears only when page 1 comes back empty; an empty later page leaves
            // the loaded rows visible.
            if ((rows != null && rows.size() > 0) || pageNo != 1) {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            // Page 1 replaces the adapter contents, and later pages are appended.
            if (pageNo == 1) {
                adapter.refreshData(rows);
            } else {
                adapter.addData(rows);
            }
            List<pageQueryAttendanceInfoListBean.ListBean> data = adapter.getData();
            // Advances only while rows are missing. With a total of 25 and pages of 10, sizes 10
            // and 20 move pageNo to 2 and then 3. At 25 it stays put, so hasMore below becomes
            // false.
            if (data.size() < totalCount) {
                pageNo++;
            }
            boolean isEmpty = (rows == null || rows.size() == 0);
            boolean hasMore = data.size() < totalCount;
            // Tells the list whether this page was empty and whether load-more should stay active.
            recyclerView.loadMoreFinish(isEmpty, hasMore);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse result) {
        // A failed response ends load-more as empty with nothing more to load, and stops a running
        // refresh.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response result) {
        // A transport error shows the error text in the load-more footer instead of ending
        // load-more.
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
     * The return button closes the screen, and the filter button opens the filter dialog.
     */
    @OnClick({R.id.return_layout, R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.btn_save_gv_m://筛选
                AppUtility.hintKeyBoard(this);
                // The dialog is built once and starts by showing today's date; later openings keep
                // the last date shown.
                if (pageQueryPersonScreenDialog == null) {
                    pageQueryPersonScreenDialog = DialogUtils.getpageQueryPersonScreenDialog(this);
                    String dateText = DateUtil.getDateToString(AppUtility.getCurrentLong(), "yyyy-MM-dd");
                    pageQueryPersonScreenDialog.choosetimeTxt.setText(dateText);
                }
                // Each opening sets the dialog's listeners again before showing it.
                pageQueryPersonScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {//关闭
                    @Override
                    public void onClick(View v) {
                        if (pageQueryPersonScreenDialog != null && pageQueryPersonScreenDialog.isShowing()) {
                            pageQueryPersonScreenDialog.cancel();
                        }
                    }
                });

                pageQueryPersonScreenDialog.todayStatusFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                            // Only the first position in the selected set's iteration order is
                            // used, so a single status id is kept. An empty selection clears the
                            // status. The choice takes effect on the next load, not immediately.
                            if (pageQueryPersonScreenDialog.todayStatusFlowlayout != null && pageQueryPersonScreenDialog.screeninginFlowListBeans.size() > 0) {
                                if (selectPosSet.isEmpty()) {
                                    todayStatus = "";
                                } else {
                                    List<Integer> positionList = new ArrayList<Integer>(selectPosSet);
                                    todayStatus = String.valueOf(pageQueryPersonScreenDialog.screeninginFlowListBeans.get(positionList.get(0)).getId());
                                }
                            }
                    }
                });

                pageQueryPersonScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {//时间
                    @Override
                    public void onClick(View view) {
                        // A new picker is built on each tap, starting at produceDate, which is the
                        // last picked day or now.
                        initProductTimePicker(produceDate);
                        mProductDialogAll.show(getSupportFragmentManager(), "all");
                    }
                });

                pageQueryPersonScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {//清空
                    @Override
                    public void onClick(View view) {
                        // Clear resets the range to today, refreshes the status tags, shows
                        // today's date and reloads page 1 with no filters.
                        initLongTime();
                        pageQueryPersonScreenDialog.todayStatusFlowlayout.onChanged();
                        String dateText = DateUtil.getDateToString(produceDate, "yyyy-MM-dd");
                        pageQueryPersonScreenDialog.choosetimeTxt.setText(dateText);
                        todayStatus = "";
                        timeTagNum = 0;
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                pageQueryPersonScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {//确认
                    @Override
                    public void onClick(View view) {
                        // Confirm closes the dialog and reloads page 1 with the filters chosen so
                        // far.
                        pageQueryPersonScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                pageQueryPersonScreenDialog.show();
                break;
        }
    }

    /**
     * Updates the filter label and posts the list request for the current pageNo. The result
     * returns to onSuccess, onFail or onError.
     */
    private void getListInfo() {
        int num = 0;
        if (timeTagNum == 1) {
            num = num + 1;
        }
        if (!AppUtility.isEmpty(todayStatus)) {
            num = num + 1;
        }

        // A picked day and a status together give 多选, and neither gives 筛选. Only a day gives 时间,
        // and only a status gives 状态.
        if (num >= 2) {
            filterTxt.setText("多选");
        } else {
            if (timeTagNum != 1 && AppUtility.isEmpty(todayStatus)) {
                filterTxt.setText("筛选");
            } else {
                if (timeTagNum == 1) {
                    filterTxt.setText("时间");
                } else {
                    if (!AppUtility.isEmpty(todayStatus)) {
                        filterTxt.setText("状态");
                    }

                }

            }
        }

        String keyword = edtClear.getText().toString().trim();
        // Requests Constants.ROWS rows on page pageNo.
        page pages = new page(pageNo, Constants.ROWS);
        listRequest.request.page = pages;
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.searchKey = keyword;
        listRequest.request.startTime = startTimeLong;
        listRequest.request.endTime = endTimeLong;
        // A null status is sent as the empty string.
        if (!AppUtility.isEmpty(todayStatus)) {
            listRequest.request.todayStatus = todayStatus;
        } else {
            listRequest.request.todayStatus = "";
        }
        listRequest.request.teamId = teamId;
        listRequest.request.unitId = "";//不传
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageQueryAttendanceInfo"), listRequest.request.toMap(), this, ConstructAttendancePersonManagementListActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Day chosen in the picker, in milliseconds, and set to now by initLongTime. It is the
     * picker's starting value and the source of the month passed to the detail screen.
     */
    private long produceDate;//时间
    /**
     * Replaced by initProductTimePicker before each show.
     */
    private TimePickerDialog mProductDialogAll;

    //时间选择
    public void initProductTimePicker(Long millseconds) {
        // Limits the picker to dates from 3650 days ago up to now, with year, month and day only.
        // The L suffix keeps the span in long arithmetic: 365*10*24*60*60*1000 is 315,360,000,000,
        // far beyond the int limit.
        mProductDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (365 * 10 * 24 * 60 * 60 * 1000L))
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(millseconds)//默认选择的时间
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(CommonUtils.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

    }

    /**
     * Turns the picked moment into a whole-day range. The yyyy-MM-dd text gets 00:00:00 and
     * 23:59:59 appended and is parsed back, so any time part of millseconds is dropped. It marks
     * the time filter active, but no request is sent until confirm.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        produceDate = millseconds;
        String text = DateUtil.getDateToString(millseconds, "yyyy-MM-dd");

        if (pageQueryPersonScreenDialog != null) {
            pageQueryPersonScreenDialog.choosetimeTxt.setText(text);
        }

        Date startDate = AppUtility.StringtoDatesecond(text + " 00:00:00");
        Date endDate = AppUtility.StringtoDatesecond(text + " 23:59:59");
        startTimeLong = AppUtility.dateToLong(startDate);
        endTimeLong = AppUtility.dateToLong(endDate);
        timeTagNum = 1;
    }


    /**
     * The default range runs from the start of today to the current moment; both bounds are built
     * by formatting to text and parsing back. It also resets produceDate to now.
     */
    public void initLongTime() {
        Date startDate = DateUtil.getDayBegin();
        String startTimeStampSs = DateUtil.dateToStrLong(startDate);
        startTimeLong = DateUtil.getDateLong(startTimeStampSs);
        final String current = DateUtil.getDateToString(AppUtility.getCurrentLong(), "yyyy-MM-dd HH:mm:ss");
        endTimeLong = DateUtil.getDateLong(current);
        produceDate = AppUtility.getCurrentLong();
    }

}
