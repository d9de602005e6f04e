/*
 * Shows a paged list of construction tasks that the user can search, filter, refresh and delete
 * from, talking to either the project or the enterprise task service. Every reload path sets
 * pageNo and isRefresh and then calls getListInfo. getListInfo builds one request from the search
 * text, the page number and the filter fields, and posts it with this fragment as the callback.
 * onSuccess tells list and delete responses apart by URL. It fills or extends the adapter and
 * advances pageNo while fewer rows are loaded than the server's total. The filter dialog only
 * changes the shared filter fields, and its commit or clear buttons trigger the reload. Sticky
 * CommonEvent posts with two tags also force a reload from page 1.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.dialog.findPageTaskIndexScreenDialog;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PageTaskInfoListBean;
import com.ixnorio.cykjapp.model.QueryfindPageTaskInfoRequest;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:我的所有建造任务协同列表界面
 */

public class ConstructMyAllTaskFragement extends CommonBaseFragment implements HttpUtilsInterface {
    /**
     * Page number sent in the next list request; every refresh path resets it to 1 and onSuccess
     * advances it only while more rows remain.
     */
    private int pageNo = 1;
    private boolean isVisible;

    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;

    Unbinder unbinder;
    /**
     * Total row count reported by the last list response, compared with the adapter's size to
     * decide whether another page exists.
     */
    private int totalCount;
    /**
     * True while a reload started by pull, search, clear, filter or event is pending; each
     * response handler stops the spinner and resets it.
     */
    private boolean isRefresh;
    /**
     * Holds only the latest page returned by the server; the adapter keeps the accumulated rows.
     */
    private List<PageTaskInfoListBean.ListBean> list;
    private ConstructTaskInfoAdapter adapter;
    private List<PageTaskInfoListBean.ListBean> data;

    private findPageTaskIndexScreenDialog findPageTaskIndexScreenDialog;
    /**
     * An empty string means no filter for that field; getListInfo adds only non-empty values to
     * the request.
     */
    private String priorityId = "";
    private String taskTypeId = "";
    private String taskState = "";
    /**
     * Epoch-millisecond bounds sent with every list request, whether or not the user picked a time
     * filter.
     */
    private Long startTimeLong;
    private Long endTimeLong;
    /**
     * The start and end picker dates use a zero-based month as Calendar and DatePicker do; they
     * seed the date picker, and the dialog labels add 1 to the month.
     */
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;
    /**
     * Set to 1 once a time range is active, either picked or preset from the intent; getListInfo
     * counts it as one filter for the button label.
     */
    private int timeTagNum = 0;
    /**
     * Set by initServiceUrl; it selects the project or enterprise endpoints and decides whether
     * projectSn is sent.
     */
    private Boolean inProjectIndex = false;
    /**
     * Relative paths; onSuccess and onFail route responses by checking whether the response URL
     * contains the full form of each.
     */
    private String getfindPageTaskInfoListUrl = "";
    private String getdelPageTaskUrl = "";
    /**
     * Adapter row of the task whose delete was requested; the delete response carries no row, so
     * onSuccess removes this one.
     */
    private int position;
    /**
     * Static, so it is shared by every instance; it blocks reopening the date picker within 1000
     * ms of the last open.
     */
    private static long lastTimeDialog = 0;
    private int screeningTimeTag = -1;/*-1没有时间 0有时间 */
    /**
     * Millisecond instant whose month becomes the preset time range when screeningTimeTag is 0.
     */
    private Long inspectScreeningLong = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before initDatas because that method uses the bound fields at once.
        View view = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        //注册事件
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }


    /**
     * The intent extras are read first because initLongTimeData and clearTimeDatas branch on
     * screeningTimeTag. The URLs are set before the first request, and the adapter is attached
     * before getListInfo fills it.
     */
    public void initDatas() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                // Missing keys fall back to -1 (no preset time) and 0.
                screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
                inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0L);
            }
        }
        initServiceUrl();
        list = new ArrayList<>();
        edtClear.setHint(R.string.tasksearch_tips);
        //初始化时间数据
        initLongTimeData();

        data = new ArrayList<>();
        // The adapter starts with an empty list; onSuccess later replaces its contents or appends
        // to them.
        adapter = new ConstructTaskInfoAdapter(getActivity(), data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise),
                DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        //加载更多
        recyclerView.useDefaultLoadMore();
        // Load-more reuses the pageNo that onSuccess already advanced, so it asks for the next
        // unread page.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        // The position is stored in a field before the dialog opens because the delete response
        // handler needs it later.
        adapter.setOnItemClickLisener(new ConstructTaskInfoAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position, String id) {
                ConstructMyAllTaskFragement.this.position = position;
                showDelDialog(id);
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 so the response replaces the adapter contents instead of
                // appending.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        //初次获取数据
        getListInfo();
        setLisenter();
    }

    /**
     * 删除
     */
    private void showDelDialog(String id) {
        // Confirming dismisses the dialog and sends the delete request for this id; cancelling
        // only dismisses it.
        CommonBimDialog commonBimDialog = new CommonBimDialog(getActivity(),
                "", getResources().getString(R.string.del_tips));
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(id);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String content) {
            }
        });
    }


    /**
     * The keyboard search action and the clear button both restart from page 1 as a refresh, so
     * results replace the list.
     */
    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    // Text judged to contain emoji is refused with a toast, and no request is
                    // sent.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false leaves the editor action unconsumed for any default handling.
                return false;
            }

        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(getActivity());
                // The text is cleared before getListInfo because that method reads the search key
                // straight from this field.
                edtClear.setText("");
                getListInfo();
            }
        });

    }

    /**
     * Routes by URL: list responses are parsed and paged, and delete responses remove the stored
     * row and post a sticky event. A list response with a null body changes nothing, so a pending
     * refresh spinner keeps running.
     */
    @Override
    public void onSuccess(String url, String s) {
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl))) {
            if (s != null) {
                PageTaskInfoListBean pageTaskInfoListBean = JSON.parseObject(s, PageTaskInfoListBean.class);
                totalCount = pageTaskInfoListBean.getTotal();
                list = pageTaskInfoListBean.getList();
                // The empty view appears only when page 1 comes back empty; an empty later page
                // keeps the loaded rows visible.
                if ((list != null && list.size() > 0) || pageNo != 1) { //判断如果请求出的数据列表有数据或者不在第一页
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter contents, which is why every refresh path resets
                // pageNo before calling getListInfo.
                if (pageNo == 1) { //如果是第一次请求
                    adapter.refreshData(list);
                } else { //如果不是第一次请求
                    adapter.addData(list);
                }

                // For example, with a total of 25 and 10 rows per page, page 1 leaves 10 < 25, so
                // pageNo becomes 2. After page 3 adds the last 5, the size is 25, so pageNo stays
                // 3.
                if (adapter.getData().size() < totalCount) {  //判断数据是否还有更多
                    pageNo++;
                }
                // The first argument reports this page as empty. The second reports more data only
                // while the adapter holds fewer rows than the total.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getdelPageTaskUrl))) {
            // Uses the position saved when delete was clicked.
            adapter.deleteItem(position);
            AppUtility.showVipInfoToast("操作成功");
            // After removal, an empty adapter switches to the no-data view.
            if (adapter.getCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
            // onAddEvent reloads from page 1 when it receives this tag, so the list is refetched
            // after a delete.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0, "ConsturctDelTaskRalateCollaborations"));
        }
    }


    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // A failed list response ends load-more as empty with nothing more to load, so the footer
        // stops asking.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl))) {
            recyclerView.loadMoreFinish(true, false);
        }
        // The spinner is stopped for a failure on either URL.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response<String> response) {
        // Shows the load-more error footer for any errored request, including a delete.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * The filter dialog is built once and kept, so its selections persist between openings. The
     * listeners are set again on every opening and replace the earlier ones.
     */
    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(getActivity());
                if (findPageTaskIndexScreenDialog == null) { //如果dialog没有初始化
                    //初始化时间双选框
                    clearTimeDatas();
                    findPageTaskIndexScreenDialog = DialogUtils.getfindPageTaskIndexScreenFilterDialog(getActivity());
                    // With a preset range, the labels show it at once; a stored month of 2 is
                    // shown as 3.
                    if (screeningTimeTag != -1) {
                        final String startStr = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                        final String endStr = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                        findPageTaskIndexScreenDialog.starttimeTxt.setText(startStr);
                        findPageTaskIndexScreenDialog.endtimeTxt.setText(endStr);
                        findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                        findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    }

                }
                findPageTaskIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (findPageTaskIndexScreenDialog != null) {
                            if (findPageTaskIndexScreenDialog.isShowing()) {
                                findPageTaskIndexScreenDialog.cancel();
                            }
                        }


                    }
                });
                findPageTaskIndexScreenDialog.priorityFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Only the first element of the selected set is used; an empty set clears
                        // the priority filter.
                        if (findPageTaskIndexScreenDialog.priorityFlowListBeans != null && findPageTaskIndexScreenDialog.priorityFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                priorityId = "";//清空状态
                            } else {
                                List<Integer> listint = new ArrayList(selectPosSet);
                                // Priority and state store the bean's status as text, while the
                                // type filter below stores the bean's id.
                                priorityId = String.valueOf(findPageTaskIndexScreenDialog.priorityFlowListBeans.get(listint.get(0)).getStatus());
                            }
                        }

                    }
                });
                findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout != null && findPageTaskIndexScreenDialog.taskTypeFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskTypeId = "";//清空状态
                            } else {
                                List<Integer> listint = new ArrayList(selectPosSet);
                                taskTypeId = findPageTaskIndexScreenDialog.taskTypeFlowListBeans.get(listint.get(0)).getId();
                            }

                        }

                    }
                });
                findPageTaskIndexScreenDialog.taskStateFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageTaskIndexScreenDialog.taskStateFlowlayout != null && findPageTaskIndexScreenDialog.taskStateFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskState = "";//清空状态
                            } else {
                                List<Integer> listint = new ArrayList(selectPosSet);
                                taskState = String.valueOf(findPageTaskIndexScreenDialog.taskStateFlowListBeans.get(listint.get(0)).getStatus());
                            }
                        }

                    }
                });
                // Picking a range updates only the stored fields and labels; nothing is requested
                // until commit or clear.
                findPageTaskIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within one second of the last open are ignored so the picker does
                        // not open twice.
                        if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                            return;
                        }
                        DoubleDatePickerDialog mDoubleDatePickerDialog = new DoubleDatePickerDialog(getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                                int startMonth = startMonthOfYear + 1;
                                int endMonth = endMonthOfYear + 1;
                                String startTimeNomal = startYear + "-" + startMonth + "-" + startDayOfMonth;
                                String endTimeNomal = endYear + "-" + endMonth + "-" + endDayOfMonth;
                                // Both bounds start at midnight, and the end is then moved forward
                                // one day. Picking day 5 to day 5 therefore gives midnight of day
                                // 5 up to midnight of day 6, which covers the whole end day.
                                final String startTimeStr = startYear + "-" + startMonth + "-" + startDayOfMonth + " " + "00:00:00:000";
                                final String endTimeStr = endYear + "-" + endMonth + "-" + endDayOfMonth + " " + "00:00:00:000";
                                Date startDate = AppUtility.StringtoDateMillisecond(startTimeStr);
                                Date endDate = AppUtility.StringtoDateMillisecond(endTimeStr);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(endDate);
                                calendar.add(calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
                                endDate = calendar.getTime();
                                // A comparison result of 1 rejects the pair with a toast and
                                // leaves every stored field unchanged.
                                int n = AppUtility.getTimeCompareSize(startTimeNomal, endTimeNomal);
                                if (n == 1) {
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                } else {
                                    // The zero-based values are stored so the picker reopens at
                                    // the last accepted range.
                                    startYear0 = startYear;
                                    startMonthOfYear0 = startMonthOfYear;
                                    startDayOfMonth0 = startDayOfMonth;

                                    endYear0 = endYear;
                                    endMonthOfYear0 = endMonthOfYear;
                                    endDayOfMonth0 = endDayOfMonth;


                                    startTimeLong = AppUtility.dateToLong(startDate);
                                    endTimeLong = AppUtility.dateToLong(endDate);

                                    final String startStr = String.format("%d-%d-%d", startYear, startMonth, startDayOfMonth);
                                    final String endStr = String.format("%d-%d-%d", endYear, endMonth, endDayOfMonth);
                                    findPageTaskIndexScreenDialog.starttimeTxt.setText(startStr);
                                    findPageTaskIndexScreenDialog.endtimeTxt.setText(endStr);
                                    findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                    findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                    // Marks the time filter active for the button label in
                                    // getListInfo.
                                    timeTagNum = 1;
                                }

                            }
                        }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                        mDoubleDatePickerDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        mDoubleDatePickerDialog.show();
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });
                // Clear resets the picker fields to today, empties all three tag filters and
                // restores the default time range. It reloads page 1 while leaving the dialog
                // open.
                findPageTaskIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the preset dropped, later calls to clearTimeDatas fill the picker
                        // with today instead of the intent's month.
                        screeningTimeTag = -1;
                        timeTagNum = 0;
                        setTime();
                        findPageTaskIndexScreenDialog.priorityFlowlayout.onChanged();
                        findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout.onChanged();
                        findPageTaskIndexScreenDialog.taskStateFlowlayout.onChanged();
                        findPageTaskIndexScreenDialog.starttimeTxt.setText("开始时间");
                        findPageTaskIndexScreenDialog.endtimeTxt.setText("结束时间");
                        findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_normalbg));
                        findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_normalbg));
                        taskState = "";
                        taskTypeId = "";//清空状态
                        priorityId = "";//清空状态
                        isRefresh = true;
                        pageNo = 1;
                        initLongTime();
                        getListInfo();
                    }
                });
                // Commit closes the dialog and reloads page 1 with whatever filter fields are
                // currently stored.
                findPageTaskIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findPageTaskIndexScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                findPageTaskIndexScreenDialog.show();

                break;
        }
    }

    /**
     * The button label counts active filters. Two or more show the multi-select text; a single one
     * is named in the order time, state, priority, type. For example, time plus state gives a
     * count of 2 and the multi-select text, while priority alone shows the priority text.
     */
    private void getListInfo() {
        QueryfindPageTaskInfoRequest queryfindPageTaskInfoRequest = new QueryfindPageTaskInfoRequest();
        int filterCount = 0;
        if (timeTagNum == 1) {
            filterCount++;
        }
        if (!AppUtility.isEmpty(taskState)) {
            filterCount++;
        }
        if (!AppUtility.isEmpty(taskTypeId)) {
            filterCount++;
        }
        if (!AppUtility.isEmpty(priorityId)) {
            filterCount++;
        }
        if (filterCount >= 2) {
            filterTxt.setText("多选");
        } else {
            if (timeTagNum == 1) {
                filterTxt.setText("时间");
            } else if (!AppUtility.isEmpty(taskState)) {
                filterTxt.setText("状态");
            } else if (!AppUtility.isEmpty(priorityId)) {
                filterTxt.setText("优先级");
            } else if (!AppUtility.isEmpty(taskTypeId)) {
                filterTxt.setText("类型");
            } else {
                filterTxt.setText("筛选");
            }
        }


        String searchKey = edtClear.getText().toString().trim();
        // The current pageNo with the fixed row count from Constants.
        pageParam pageParams = new pageParam(pageNo, Constants.ROWS);
        queryfindPageTaskInfoRequest.request.pageParam = pageParams;
        queryfindPageTaskInfoRequest.request.erpSn = AppUtility.getInnerCommantId();
        queryfindPageTaskInfoRequest.request.searchKey = searchKey;
        // The time bounds are always sent, defaulting to the range from initLongTimeData or
        // initLongTime.
        queryfindPageTaskInfoRequest.request.startTime = startTimeLong;
        queryfindPageTaskInfoRequest.request.endTime = endTimeLong;
        // Empty filter fields are left out of the request entirely.
        if (AppUtility.isNotEmpty(priorityId)) {
            queryfindPageTaskInfoRequest.request.priority = priorityId;
        }
        if (AppUtility.isNotEmpty(taskState)) {
            queryfindPageTaskInfoRequest.request.taskStatus = taskState;
        }
        if (AppUtility.isNotEmpty(taskTypeId)) {
            queryfindPageTaskInfoRequest.request.taskTypeId = taskTypeId;
        }
        // The project id is added only in the project context chosen by initServiceUrl.
        if (inProjectIndex) {
            queryfindPageTaskInfoRequest.request.projectSn = AppUtility.getInnerProjectId();
        }
        // The response comes back through onSuccess, onFail or onError, keyed by this URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl), queryfindPageTaskInfoRequest.request.toMap(), this, getActivity());
    }

    public void delEvidentialRequest(String id) {
        // The task id travels as a query parameter with no body map; onSuccess matches the
        // response through the base delete path.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getdelPageTaskUrl + "?taskId=" + id), null, this, getActivity(), false);
    }

    /**
     * 设置时间初始化
     */
    public void setTime() {
        // Resets both picker dates to today, using Calendar's zero-based month.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        startYear0 = year;
        endYear0 = year;
        startMonthOfYear0 = month;
        endMonthOfYear0 = month;
        startDayOfMonth0 = day;
        endDayOfMonth0 = day;
    }

    /**
     * Restores the default time bounds computed by DateUtil from its slide min and max times.
     */
    public void initLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    /**
     * Tag 0 narrows the bounds to the month containing inspectScreeningLong and marks the time
     * filter active. Any other tag uses the default bounds.
     */
    public void initLongTimeData() {
        if (screeningTimeTag != 0) {
            startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
            endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        } else {
            timeTagNum = 1;
            startTimeLong = DateUtil.getMonthBegin(new Date(inspectScreeningLong));
            endTimeLong = DateUtil.getMonthEnd(new Date(inspectScreeningLong));
        }
    }


    /**
     * Fills the picker fields: today for both ends, or, with tag 0, the first day of the preset
     * month through its end.
     */
    public void clearTimeDatas() {
        if (screeningTimeTag != 0) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            startYear0 = year;
            endYear0 = year;
            startMonthOfYear0 = month;
            endMonthOfYear0 = month;
            startDayOfMonth0 = day;
            endDayOfMonth0 = day;
        } else {
            Calendar calendar = Calendar.getInstance();
            Calendar inspectCalendar = Calendar.getInstance();
            inspectCalendar.setTimeInMillis(inspectScreeningLong); //转换
            timeTagNum = 1;
            startYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            // Stored as one less than getCalendarMonth returns, the zero-based form that the
            // comparison with Calendar.MONTH below relies on.
            startMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            startDayOfMonth0 = 1;
            // When that month is the current month of the current year, the range ends today.
            // Otherwise it ends on the last day of that month.
            if (calendar.get(Calendar.YEAR) == startYear0 && calendar.get(Calendar.MONTH) == startMonthOfYear0) {
                endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                endDayOfMonth0 = inspectCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); //当月的天数
            }
        }
    }

    /**
     * Both endpoints come from the same context check, so list and delete always target the same
     * service.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        getfindPageTaskInfoListUrl = inProjectIndex ? "service-project/task/findPageTaskInfo" : "service-enterprise/task/findPageTaskInfo";
        getdelPageTaskUrl = inProjectIndex ? "service-project/task/deleteTaskDetailById" : "service-enterprise/task/deleteTaskDetailById";
    }

    /**
     * Records whether the fragment is currently shown to the user in isVisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {//判断Fragment是否可见
            isVisible = true;
        } else {
            isVisible = false;
        }

    }

    /**
     * Both tags trigger the same reload from page 1. The event is removed after any CommonEvent,
     * matched or not, so it is not delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        String tag = event.getTag();
        if (TextUtils.equals("ConsturctTaskRalateCollaborations", tag)) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        } else if (TextUtils.equals("ConsturctDelTaskRalateCollaborations", tag)) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        EventBusUtil.getInstance().removeStickEvent(event);
    }


    /**
     * Clears every sticky event, not only those this fragment handled, before unregistering.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

}
