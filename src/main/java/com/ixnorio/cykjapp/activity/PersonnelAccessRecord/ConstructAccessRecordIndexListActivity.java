/*
 * Shows a paged list of personnel entry and exit records, fetched by POSTing to the
 * pageWorkerInOutInfo service, with keyword search, pull-to-refresh, load-more and a filter
 * dialog. The fields pageNo, isRefresh and the filter values (inoutflag, workTypeNum, workerType,
 * startTimeLong, endTimeLong, timeTagNum) are shared state. Every trigger first sets these fields
 * and then calls getListInfo, which builds the request from them. The onSuccess, onFail and
 * onError callbacks then fill the adapter, move pageNo forward and stop the refresh spinner.
 * pageNo only moves forward in onSuccess, so a failed load asks for the same page again.
 */
package com.ixnorio.cykjapp.activity.PersonnelAccessRecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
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
import com.ixnorio.cykjapp.dialog.AccessRecordsIndexScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryPageWorksInOutInfoRequest;
import com.ixnorio.cykjapp.model.bean.PageWorkerInOutInfoListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Passes itself to HttpUtils.postRequest as both arguments and handles the outcome in the
 * HttpUtilsInterface callbacks below.
 */
public class ConstructAccessRecordIndexListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;//标题
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;//筛选
    private ConstructAccessRecordsAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initData; later pages go through
     * adapter.refreshData and adapter.addData.
     */
    private List<PageWorkerInOutInfoListBean.ListBean> data;
    /**
     * Page requested by the next getListInfo call. It starts at 1 and is reset to 1 by refresh,
     * search, clear and commit. onSuccess only increments it while fewer rows are loaded than
     * totalCount.
     */
    private int pageNo = 1;
    /**
     * Set by refresh, search, clear and commit so that the callback stops the swipe spinner. Each
     * callback clears it again after use.
     */
    private boolean isRefresh;
    /**
     * Reused for every call; getListInfo overwrites all of its inner request fields before each
     * post.
     */
    private QueryPageWorksInOutInfoRequest listRequest = new QueryPageWorksInOutInfoRequest();
    /**
     * An empty string in any filter field means that filter is not applied.
     */
    private String inoutflag = "";//出入场标识
    private String teamId = "";//班组
    /**
     * Total row count from the last successful response; compared with the adapter size to decide
     * whether more pages exist.
     */
    private int totalCount;
    private String workTypeNum = "";//工种
    private String workerType = "";//人员类型
    /**
     * 1 once a valid custom date range has been picked, 0 after clear; getListInfo only uses it to
     * choose the filter button label.
     */
    private int timeTagNum = 0;//时间标签筛选
    /**
     * Static, so it is shared by all instances of this activity; it holds the time the date picker
     * was last shown, and taps within 1000 ms of it are ignored.
     */
    private static long lastTimeDialog = 0;//防止点击两次
    /**
     * Created on the first filter click and then reused, so dialog views keep their state between
     * openings.
     */
    private AccessRecordsIndexScreenDialog accessRecordsIndexScreenDialog;
    /**
     * Initial dates for the double date picker, with zero-based months as in Calendar.MONTH.
     * setTime seeds them with today, and a valid pick overwrites them.
     */
    private int startYear0, startMonthOfYear0, startDayOfMonth0;
    private int endYear0, endMonthOfYear0, endDayOfMonth0;
    /**
     * Values sent as startTime and endTime; initLongTime gives the defaults, and a valid pick
     * replaces them.
     */
    private Long startTimeLong;
    private Long endTimeLong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        // Binding must come before initData, because initData uses the bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // If extras exist but have no TeamId entry, getStringExtra returns null, so teamId becomes
        // null rather than staying empty.
        if (intent != null && intent.getExtras() != null) {
            teamId = intent.getStringExtra("TeamId");
        }

        tvTitleCenter.setText("出入记录");
        edtClear.setHint(R.string.laboursearch_tips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        //默认时间范围
        initLongTime();
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        data = new ArrayList<>();
        adapter = new ConstructAccessRecordsAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider line in the qianhuise colour, as wide as the screen and 1 pixel high.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));//间隔线
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Passes the clicked bean as a serializable extra under
                // "AccessRecordListBeanInfoBean" to the details screen; the size check skips
                // clicks while the list is empty.
                List<PageWorkerInOutInfoListBean.ListBean> beans = adapter.getData();
                if (beans != null && beans.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AccessRecordListBeanInfoBean", beans.get(position));
                    IntentUtil.get().goActivity(ConstructAccessRecordIndexListActivity.this, ConstructAccessRecordsDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset here: pageNo was already moved to the next page by the previous
                // onSuccess.
                getListInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reload from the first page; isRefresh makes the callback hide the spinner.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        // First load of page 1 with the default time range; isRefresh is false, so the spinner is
        // left alone.
        getListInfo();

        setLisenter();
    }


    public void setLisenter() {
        // On the search key, text with emoji gets a toast and no request; other text reloads from
        // page 1. Returning false leaves the action unconsumed.
        edtClear.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtility.hintKeyBoard(ConstructAccessRecordIndexListActivity.this);
                if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                    AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                } else {
                    isRefresh = true;
                    pageNo = 1;
                    getListInfo();
                }
            }
            return false;
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(ConstructAccessRecordIndexListActivity.this);
                // The text is cleared before getListInfo, so the reload is sent with an empty
                // searchKey.
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Only responses whose url contains this endpoint are handled; other urls are ignored.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/pageWorkerInOutInfo"))) {
            if (response != null) {
                PageWorkerInOutInfoListBean pageWorkerInOutInfoListBean = JSON.parseObject(response, PageWorkerInOutInfoListBean.class);
                // Example with pages of 10 and total 25: page 1 leaves 10 rows, 10 < 25, so pageNo
                // becomes 2. After page 3 adds 5 rows, 25 is not < 25, so pageNo stays 3 and no
                // more is reported.
                totalCount = pageWorkerInOutInfoListBean.getTotal();
                List<PageWorkerInOutInfoListBean.ListBean> resultPageWorksList = pageWorkerInOutInfoListBean.getList();
                // The empty view shows only for an empty first page; an empty later page keeps the
                // list that is already visible.
                if ((resultPageWorksList == null || resultPageWorksList.size() <= 0) && pageNo == 1) {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }
                // Page 1 replaces the adapter contents (refresh, search, filter); any other page
                // is appended.
                if (pageNo == 1) {
                    adapter.refreshData(resultPageWorksList);
                } else {
                    adapter.addData(resultPageWorksList);
                }
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument flags an empty page and the second whether more rows remain,
                // which controls the load-more footer.
                recyclerView.loadMoreFinish(resultPageWorksList == null || resultPageWorksList.size() == 0, adapter.getData().size() < totalCount);
                // The spinner is stopped only for requests started as a refresh, then the flag is
                // cleared.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Reports an empty page with no more data, so the footer stops loading; pageNo is
        // unchanged.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Shows the error text in the load-more footer with code 0.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.return_layout, R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.btn_save_gv_m://筛选
                AppUtility.hintKeyBoard(ConstructAccessRecordIndexListActivity.this);
                // setTime runs only when the dialog is first built, so later openings start the
                // picker from the last valid pick.
                if (accessRecordsIndexScreenDialog == null) {
                    setTime();
                    accessRecordsIndexScreenDialog = DialogUtils.getAccessRecordsIndexFilterDialog(ConstructAccessRecordIndexListActivity.this);
                }
                // All dialog listeners below are set again each time the filter button is tapped.
                accessRecordsIndexScreenDialog.closeLayout.setOnClickListener(v -> {
                    if (accessRecordsIndexScreenDialog != null && accessRecordsIndexScreenDialog.isShowing()) {
                        accessRecordsIndexScreenDialog.cancel();
                    }
                });
                //出入方向
                accessRecordsIndexScreenDialog.presenceleaveFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (accessRecordsIndexScreenDialog.PresenceInLeaveFlowListBeans != null && accessRecordsIndexScreenDialog.PresenceInLeaveFlowListBeans.size() > 0) {
                            // Clearing the selection resets the filter to empty; otherwise only
                            // the first position the set yields is used. The value is stored at
                            // once, so a refresh or load-more before commit already uses it.
                            if (selectPosSet.isEmpty()) {
                                inoutflag = "";
                            } else {
                                List<Integer> positionList = new ArrayList<>(selectPosSet);
                                inoutflag = accessRecordsIndexScreenDialog.PresenceInLeaveFlowListBeans.get(positionList.get(0)).getId();
                            }
                        }
                    }
                });
                //时间 double选择器
                accessRecordsIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Debounce: a second tap within one second of showing the picker is
                        // ignored.
                        long timeDiff = System.currentTimeMillis() - lastTimeDialog;
                        if (timeDiff < 1000) {
                            return;
                        }
                        // The picker opens on the stored start and end dates.
                        DoubleDatePickerDialog doubleDatePickerDialog = new DoubleDatePickerDialog(ConstructAccessRecordIndexListActivity.this, 0,
                                new DoubleDatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker starDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker,
                                                          int endYear, int endMonthOfYear, int endDayOfMonth) {

                                        // Picker months are zero-based, so month index 2 is
                                        // written as 3 in the text.
                                        int startMonth = startMonthOfYear + 1;
                                        int endMonth = endMonthOfYear + 1;
                                        String startTimeSelect = startYear + "-" + startMonth + "-" + startDayOfMonth;
                                        String endTimeSelect = endYear + "-" + endMonth + "-" + endDayOfMonth;
                                        // Both strings use midnight with milliseconds and are
                                        // parsed by AppUtility.StringtoDateMillisecond.
                                        String startTimeSelectComplete = startYear + "-" + startMonth + "-" + startDayOfMonth + " " + "00:00:00:000";
                                        String endTimeSelectComplete = endYear + "-" + endMonth + "-" + endDayOfMonth + " " + "00:00:00:000";
                                        Date startDate_startTimeSelect = AppUtility.StringtoDateMillisecond(startTimeSelectComplete);
                                        Date endDate_endTimeSelect = AppUtility.StringtoDateMillisecond(endTimeSelectComplete);
                                        //结束时间取所选日期的次日零点
                                        Calendar endTime = Calendar.getInstance();
                                        // Moving the end to the next midnight makes the whole end
                                        // day count; picking the same day for start and end gives
                                        // a 24-hour range.
                                        endTime.setTime(endDate_endTimeSelect);
                                        endTime.add(Calendar.DATE, 1);
                                        Date endTimeDone = endTime.getTime();
                                        // A result of 1 means the start is after the end: only a
                                        // toast shows, and all stored dates and times stay as they
                                        // were.
                                        if (AppUtility.getTimeCompareSize(startTimeSelect, endTimeSelect) == 1) {
                                            //结束时间早于开始时间
                                            AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                        } else {
                                            // Stored so the next picker opens on this range.
                                            startYear0 = startYear;
                                            startMonthOfYear0 = startMonthOfYear;
                                            startDayOfMonth0 = startDayOfMonth;
                                            endYear0 = endYear;
                                            endMonthOfYear0 = endMonthOfYear;
                                            endDayOfMonth0 = endDayOfMonth;
                                            startTimeLong = AppUtility.dateToLong(startDate_startTimeSelect);
                                            endTimeLong = AppUtility.dateToLong(endTimeDone);
                                            // The dialog labels show one-based months and take the
                                            // checked background to mark an active time filter.
                                            String startDateText = String.format("%d-%d-%d", startYear, startMonthOfYear + 1, startDayOfMonth);
                                            String endDateText = String.format("%d-%d-%d", endYear, endMonthOfYear + 1, endDayOfMonth);
                                            accessRecordsIndexScreenDialog.starttimeTxt.setText(startDateText);
                                            accessRecordsIndexScreenDialog.endtimeTxt.setText(endDateText);
                                            accessRecordsIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructAccessRecordIndexListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                            accessRecordsIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructAccessRecordIndexListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                            // Marks a custom range for the filter label.
                                            timeTagNum = 1;
                                        }
                                    }
                                }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                        doubleDatePickerDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        doubleDatePickerDialog.show();
                        // Recorded after show, so the debounce counts from when the picker
                        // appeared.
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });
                //工种
                accessRecordsIndexScreenDialog.workTypeNumInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (accessRecordsIndexScreenDialog.workTypeNumFlowListBeans != null && accessRecordsIndexScreenDialog.workTypeNumFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                workTypeNum = "";
                            } else {
                                List<Integer> positionList = new ArrayList<>(selectPosSet);
                                // Work type uses the bean's num value rather than its id, and as
                                // above only the first selected position counts.
                                workTypeNum = accessRecordsIndexScreenDialog.workTypeNumFlowListBeans.get(positionList.get(0)).getNum();
                            }
                        }
                    }
                });
                //人员类型
                accessRecordsIndexScreenDialog.workerTypeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (accessRecordsIndexScreenDialog.workerTypeFlowListBeans != null && accessRecordsIndexScreenDialog.workerTypeFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                workerType = "";
                            } else {
                                List<Integer> positionList = new ArrayList<>(selectPosSet);
                                // Worker type also uses the bean's num value.
                                workerType = accessRecordsIndexScreenDialog.workerTypeFlowListBeans.get(positionList.get(0)).getNum();
                            }
                        }
                    }
                });
                //清空
                accessRecordsIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear resets the picker dates, the flow layouts, the time labels and
                        // backgrounds, and all filter fields. It restores the default time range
                        // and reloads at once from page 1, without closing the dialog.
                        setTime();
                        accessRecordsIndexScreenDialog.presenceleaveFlowlayout.onChanged();
                        accessRecordsIndexScreenDialog.workerTypeFlowlayout.onChanged();
                        accessRecordsIndexScreenDialog.workTypeNumInfoFlowlayout.onChanged();
                        accessRecordsIndexScreenDialog.starttimeTxt.setText("开始时间");
                        accessRecordsIndexScreenDialog.endtimeTxt.setText("结束时间");
                        accessRecordsIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructAccessRecordIndexListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        accessRecordsIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructAccessRecordIndexListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        workTypeNum = "";
                        workerType = "";
                        inoutflag = "";
                        timeTagNum = 0;
                        isRefresh = true;
                        pageNo = 1;
                        initLongTime();
                        getListInfo();
                    }
                });
                //提交
                accessRecordsIndexScreenDialog.commitBtn.setOnClickListener(v -> {
                    // Commit closes the dialog and reloads from page 1 with the filter fields
                    // already stored by the listeners.
                    accessRecordsIndexScreenDialog.cancel();
                    isRefresh = true;
                    pageNo = 1;
                    getListInfo();
                });
                accessRecordsIndexScreenDialog.show();
                break;
            default:
                break;
        }
    }

    private void getListInfo() {
        // Counts active filters to pick the button label. Example: a time range plus a work type
        // gives num 2 and the label "多选". Only a worker type gives "工人类型". None gives "筛选". When
        // one filter is active, the branches are checked in the order time, work type, worker
        // type, direction.
        int num = 0;
        if (timeTagNum == 1) {
            num++;
        }
        if (!AppUtility.isEmpty(workTypeNum)) {
            num++;
        }
        if (!AppUtility.isEmpty(workerType)) {
            num++;
        }
        if (!AppUtility.isEmpty(inoutflag)) {
            num++;
        }
        if (num >= 2) {
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(workTypeNum) && AppUtility.isEmpty(workerType) && AppUtility.isEmpty(inoutflag)) {
            filterTxt.setText("筛选");
        } else if (timeTagNum == 1) {
            filterTxt.setText("时间");
        } else if (!AppUtility.isEmpty(workTypeNum)) {
            filterTxt.setText("工种");
        } else if (!AppUtility.isEmpty(workerType)) {
            filterTxt.setText("工人类型");
        } else if (!AppUtility.isEmpty(inoutflag)) {
            filterTxt.setText("出入方向");
        }
        // The search key is taken trimmed from the box on every call, so load-more pages use the
        // current text too.
        String searchKey = edtClear.getText().toString().trim();
        // Page size is Constants.ROWS; pageNo is whatever the caller left it at.
        pageParam param = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.pageParam = param;
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.teamId = teamId;
        // unitId is always sent empty from this screen.
        listRequest.request.unitId = "";
        listRequest.request.searchKey = searchKey;
        listRequest.request.inoutflag = inoutflag;
        listRequest.request.startTime = startTimeLong;
        listRequest.request.endTime = endTimeLong;
        listRequest.request.workerType = workerType;
        listRequest.request.workTypeNum = workTypeNum;
        // The request object is turned into a map and posted; the outcome comes back through the
        // callbacks above.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageWorkerInOutInfo"), listRequest.request.toMap(), ConstructAccessRecordIndexListActivity.this, ConstructAccessRecordIndexListActivity.this);
    }


    /**
     * Sets both picker start and end to today, with a zero-based month; it seeds the dialog and is
     * called by clear.
     */
    public void setTime() {
        Calendar c = Calendar.getInstance();
        startYear0 = endYear0 = c.get(Calendar.YEAR); //获取年份
        startMonthOfYear0 = endMonthOfYear0 = c.get(Calendar.MONTH);  //获取月份  0表示1月份
        startDayOfMonth0 = endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
    }

    /**
     * Default query range from DateUtil's slide min and max times; used on first load and by
     * clear.
     */
    public void initLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }
}
