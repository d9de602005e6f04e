/*
 * Shows a paged, searchable and filterable list of tasks from a project or enterprise endpoint,
 * and deletes a task after the user confirms. Every load goes through getListInfo, which builds
 * the request from shared fields (page number, search text, time range, and the priority, type and
 * status filters) and posts it with this fragment as the callback. onSuccess tells list responses
 * from delete responses by URL. Pull-to-refresh, search, clearing the text, the filter dialog's
 * clear and commit buttons, and incoming events all set isRefresh and reset pageNo to 1 first;
 * load-more reuses the pageNo that onSuccess advanced. The time range can start preset to one
 * month from intent extras, and a successful delete posts a sticky event that this fragment also
 * receives, which reloads the first page.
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

public class ConstructTakePartTaskFragement extends CommonBaseFragment implements HttpUtilsInterface {

    Unbinder unbinder;

    /**
     * list holds the page most recently parsed in onSuccess; data is the list handed to the
     * adapter when it is created.
     */
    private List<PageTaskInfoListBean.ListBean> list, data;
    private ConstructTaskInfoAdapter adapter;
    /**
     * Set by every action that reloads from page one, so the response or failure callbacks know to
     * stop the swipe spinner and clear the flag again.
     */
    private boolean isRefresh;
    private int totalCount;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * One-based page requested by getListInfo; onSuccess increments it only while the adapter
     * still holds fewer items than totalCount.
     */
    private int pageNo = 1;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    /**
     * Epoch-millisecond bounds sent on every list request; they start as the default range and
     * change when a date range is picked, the dialog is cleared, or an intent preset applies.
     */
    private Long startTimeLong, endTimeLong;
    /**
     * Empty string means the filter is off; getListInfo sends each one only when it is non-empty.
     */
    private String priorityId = "",taskTypeId = "",taskState = "";
    /**
     * Dates the range picker opens on, using Calendar's zero-based months, so they get one added
     * before being shown as text.
     */
    private int startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0;
    /**
     * Minimum gap in milliseconds between opening two date pickers.
     */
    private final static long DELTA = 1000;
    /**
     * Created once on the first filter click and reused afterwards, so selections and date text
     * stay between openings.
     */
    private findPageTaskIndexScreenDialog findPageTaskIndexScreenDialog;
    /**
     * 1 while a time range counts as an active filter, which getListInfo uses when labelling the
     * filter button.
     */
    private int timeTagNum = 0;
    private Boolean inProjectIndex = false;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    private boolean isVisible;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    /**
     * Adapter position of the item awaiting deletion; set when its delete button is pressed and
     * read when the delete response succeeds.
     */
    private int position;
    private String getfindPageTaskInfoListUrl = "";
    private String getdelPageTaskUrl = "";
    /**
     * Read from the intent; 0 presets the time filter to the month of inspectScreeningLong, and
     * the filter dialog's clear button sets it back to -1.
     */
    private int screeningTimeTag = -1;
    private Long inspectScreeningLong = 0l;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initDatas runs because initDatas configures them at once.
        View rootView = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initDatas();
        //注册事件
        EventBusUtil.getInstance().registerEvent(this);
        return rootView;
    }

    public void initDatas() {
        // The intent extras have to be read first, because initLongTimeData picks the starting
        // time range from screeningTimeTag.
        Intent intent = getActivity().getIntent();
        if(intent != null && intent.getExtras() != null ){
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag",-1);
            inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0);
        }

        // Selects the endpoint paths that getListInfo and onSuccess depend on, so it has to run
        // before the first request.
        initServiceUrl();
        list = new ArrayList<>();
        /**
         * 设置搜索框的hint
         */
        edtClear.setHint(R.string.tasksearch_tips);
        initLongTimeData();
        data = new ArrayList<>();
        adapter = new ConstructTaskInfoAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        // Load-more asks for the next page without resetting pageNo, so onSuccess appends instead
        // of replacing.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        adapter.setOnItemClickLisener(new ConstructTaskInfoAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int pos, String id) {
                // Kept in a field because the delete request carries only the task id, and the
                // success callback needs the row to remove.
                position = pos;
                showDelDialog(id);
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

        // First load, with pageNo still 1 and isRefresh false.
        getListInfo();

        setLisenter();

    }

    /**
     * Confirm removes the dialog and then posts the delete; cancel only removes it.
     */
    private void showDelDialog(String id) {
        new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                //弹框消失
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


    public void setLisenter() {
        //软键盘搜索按钮监听事件
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; input that
                // AppUtility.isEmoji flags gets a toast and no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }

                }
                // Returning false leaves the editor's own handling of the action in place.
                return false;
            }
        });

        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Clearing the box runs the query again with empty search text from page one.
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(getActivity());
                edtClear.setText("");
                getListInfo();
            }
        });

    }

    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onSuccess(String url, String t) {
        // ButterKnife's unbind sets the bound views to null, so responses that arrive after
        // onDestroyView return here without touching the UI.
        if (recyclerView == null) {
            return;
        }
        // Requests are told apart by whether the URL contains a configured path; the delete URL
        // has a taskId query added, so a contains test still matches it.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl))) {
            if (t != null) {
                PageTaskInfoListBean jsonBean = JSON.parseObject(t, PageTaskInfoListBean.class);
                totalCount = jsonBean.getTotal();
                list = jsonBean.getList();
                // && binds tighter than ||, so the list stays visible for any later page even if
                // that page is empty; only an empty or null first page shows the no-data layout.
                if (list != null && list.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page one replaces the adapter contents; later pages are appended.
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                // With totalCount 25 and 20 items now held, pageNo becomes 2; once the adapter
                // holds 25, pageNo stays put and the next call reports no more data.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument says this page was empty, the second whether more pages
                // remain, which turns the load-more footer on or off.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() < totalCount);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }else if (url.contains(HttpEnvConfig.getHttpUrl(getdelPageTaskUrl))) {
            // Removes the row locally straight away; the event posted below then reloads page one
            // from the server.
            adapter.deleteItem(position);
            AppUtility.showVipInfoToast("操作成功");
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
            // Sent as sticky; onAddEvent in this same fragment handles the tag by reloading the
            // first page.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0, "ConsturctDelTaskRalateCollaborations"));
        }
    }

    @Override
    public void onAfter(String url) {
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        // A failed list response ends load-more with no more data. onError instead shows an error
        // footer that allows retrying.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl))) {
            recyclerView.loadMoreFinish(true, false);
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Any transport error marks load-more as failed with a message, no matter which request it
        // came from.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    /**
     * Static, so the one-second date-picker throttle applies across every instance of this
     * fragment.
     */
    private static long lastTimeDialog = 0;


    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(getActivity());
                // Preset dates are only written into the dialog when it is first built; later
                // clicks reuse it as the user left it.
                if (findPageTaskIndexScreenDialog == null) {
                    clearTimeDatas();
                    findPageTaskIndexScreenDialog = DialogUtils.getfindPageTaskIndexScreenFilterDialog(getActivity());
                    // Any value other than -1 shows the stored picker dates as the chosen range,
                    // with months converted to one-based.
                    if(screeningTimeTag != -1 ){
                        String startDateStr = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                        String toDateStr = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                        findPageTaskIndexScreenDialog.starttimeTxt.setText(startDateStr);
                        findPageTaskIndexScreenDialog.endtimeTxt.setText(toDateStr);
                        findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                        findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    }
                }
                // The listeners below are set again on every click, each one replacing the last,
                // and they update the shared filter fields that getListInfo reads.
                findPageTaskIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (findPageTaskIndexScreenDialog != null && findPageTaskIndexScreenDialog.isShowing()) {
                            findPageTaskIndexScreenDialog.cancel();
                        }
                    }
                });
                findPageTaskIndexScreenDialog.priorityFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageTaskIndexScreenDialog.priorityFlowListBeans != null && findPageTaskIndexScreenDialog.priorityFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                priorityId = "";
                            } else {
                                // Only the first position in the set's iteration order is used, so
                                // at most one priority is sent.
                                List<Integer> selectedPositions = new ArrayList<>(selectPosSet);
                                priorityId = String.valueOf(findPageTaskIndexScreenDialog.priorityFlowListBeans.get(selectedPositions.get(0)).getStatus());
                            }
                        }
                    }
                });
                findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // An empty selection turns the type filter off; otherwise the id of the
                        // first selected entry is kept.
                        if (findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout != null && findPageTaskIndexScreenDialog.taskTypeFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskTypeId = "";
                            } else {
                                List<Integer> selectedPositions = new ArrayList<>(selectPosSet);
                                taskTypeId = findPageTaskIndexScreenDialog.taskTypeFlowListBeans.get(selectedPositions.get(0)).getId();
                            }
                        }
                    }
                });
                findPageTaskIndexScreenDialog.taskStateFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Works like the priority filter, but on the status list, storing its
                        // status value as text.
                        if (findPageTaskIndexScreenDialog.taskStateFlowlayout != null && findPageTaskIndexScreenDialog.taskStateFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskState = "";
                            } else {
                                List<Integer> selectedPositions = new ArrayList<>(selectPosSet);
                                taskState = String.valueOf(findPageTaskIndexScreenDialog.taskStateFlowListBeans.get(selectedPositions.get(0)).getStatus());
                            }
                        }
                    }
                });


                findPageTaskIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within DELTA ms of the last picker opening are ignored, which stops
                        // several pickers stacking up.
                        if (System.currentTimeMillis() - lastTimeDialog < DELTA) {
                            return;
                        }
                        // The picker gives zero-based months, so month index 0 shows as 1 in the
                        // strings built below.
                        DoubleDatePickerDialog datePicker = new DoubleDatePickerDialog(getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                                int startMonth = startMonthOfYear + 1;
                                int endMonth = endMonthOfYear + 1;
                                String startDateStr = startYear + "-" + startMonth + "-" + startDayOfMonth;
                                String toDateStr = endYear + "-" + endMonth + "-" + endDayOfMonth;
                                String startTime = startYear + "-" + startMonth + "-" + startDayOfMonth + " 00:00:00:000";
                                String endTime = endYear + "-" + endMonth + "-" + endDayOfMonth + " 00:00:00:000";
                                Date startDateTime = AppUtility.StringtoDateMillisecond(startTime);
                                Date endDateTime = AppUtility.StringtoDateMillisecond(endTime);
                                Calendar c = Calendar.getInstance();
                                c.setTime(endDateTime);
                                // The end bound moves to midnight of the next day, so tasks
                                // anywhere on the chosen end day fall inside the range.
                                c.add(Calendar.DATE, 1);
                                Date endDateTime2 = c.getTime();
                                // A result of 1 is treated as the start date being after the end
                                // date; the range is then rejected and nothing stored changes.
                                if (AppUtility.getTimeCompareSize(startDateStr, toDateStr) == 1) {
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                } else {
                                    // The accepted dates are saved so the next picker opens on
                                    // them, and timeTagNum marks the time filter as active.
                                    startYear0 = startYear;
                                    startMonthOfYear0 = startMonthOfYear;
                                    startDayOfMonth0 = startDayOfMonth;
                                    endYear0 = endYear;
                                    endMonthOfYear0 = endMonthOfYear;
                                    endDayOfMonth0 = endDayOfMonth;
                                    startTimeLong = AppUtility.dateToLong(startDateTime);
                                    endTimeLong = AppUtility.dateToLong(endDateTime2);
                                    String startDateStr0 = String.format("%d-%d-%d", startYear, startMonth, startDayOfMonth);
                                    String toDateStr0 = String.format("%d-%d-%d", endYear, endMonth, endDayOfMonth);
                                    findPageTaskIndexScreenDialog.starttimeTxt.setText(startDateStr0);
                                    findPageTaskIndexScreenDialog.endtimeTxt.setText(toDateStr0);
                                    findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                    findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                    timeTagNum = 1;
                                }
                            }
                        }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                        datePicker.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        datePicker.show();
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });
                // Clears every filter, puts the picker dates back to today, restores the default
                // time range, and reloads page one straight away without closing the dialog.
                findPageTaskIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting this to -1 stops later code from treating the intent's month
                        // preset as active.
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
                        taskTypeId = "";
                        priorityId = "";
                        isRefresh = true;
                        pageNo = 1;
                        initLongTime();
                        getListInfo();
                    }
                });
                // Closes the dialog and reloads from page one using whatever the listeners above
                // stored.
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

    private void getListInfo() {
        QueryfindPageTaskInfoRequest listDataRequest = new QueryfindPageTaskInfoRequest();
        //获取筛选的数量,展示到界面上  2个以上显示多选
        int filterNum = 0;
        // Counts the active filters: the time range (when timeTagNum is 1), status, type and
        // priority.
        filterNum = timeTagNum == 1 ? 1 : 0;
        filterNum = AppUtility.isEmpty(taskState) ? filterNum : filterNum + 1;
        filterNum = AppUtility.isEmpty(taskTypeId) ? filterNum : filterNum + 1;
        filterNum = AppUtility.isEmpty(priorityId) ? filterNum : filterNum + 1;
        // Two or more active filters give the combined label; with exactly one, the checks below
        // name it in the order time, status, priority, type. For example, only taskTypeId set
        // gives "类型".
        if(filterNum >= 2){
            filterTxt.setText("多选");
        }else if(timeTagNum != 1 && AppUtility.isEmpty(taskState)
                && AppUtility.isEmpty(taskTypeId) && AppUtility.isEmpty(priorityId)){
            filterTxt.setText("筛选");
        }else if(timeTagNum == 1){
            filterTxt.setText("时间");
        }else if(!AppUtility.isEmpty(taskState)){
            filterTxt.setText("状态");
        }else if(!AppUtility.isEmpty(priorityId)){
            filterTxt.setText("优先级");
        }else if(!AppUtility.isEmpty(taskTypeId)){
            filterTxt.setText("类型");
        }
        String searchContent = edtClear.getText().toString().trim();
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);
        QueryfindPageTaskInfoRequest.Request request = listDataRequest.request;
        request.pageParam = pageParam;
        request.erpSn = AppUtility.getInnerCommantId();
        request.searchKey = searchContent;
        // The time bounds are always sent, even while the time filter does not count as active,
        // because they always hold either the default range or a chosen one.
        request.startTime = startTimeLong;
        request.endTime = endTimeLong;
        if (AppUtility.isNotEmpty(priorityId)) {
            request.priority = priorityId;
        }
        if(AppUtility.isNotEmpty(taskState)){
            request.taskStatus = taskState;
        }
        if(AppUtility.isNotEmpty(taskTypeId)){
            request.taskTypeId = taskTypeId;
        }
        // In project mode the request is also scoped to the current project id.
        if (inProjectIndex) {
            request.projectSn = AppUtility.getInnerProjectId();
        }
        request.userTaskRelation = "2";
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl), request.toMap(), this, getActivity());
    }

    public void delEvidentialRequest(String id) {
        // The task id goes in the query string and no body parameters are sent; onSuccess matches
        // the response by its path.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getdelPageTaskUrl+"?taskId="+id), null, this, getActivity(),false);
    }

    /**
     * Puts both picker dates on today; months stay zero-based from Calendar.MONTH.
     */
    public void setTime() {
        final Calendar c = Calendar.getInstance();
        startYear0 = endYear0 = c.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = c.get(Calendar.MONTH);// 当前月份
        startDayOfMonth0 = endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);//当前月份的日期号码
    }

    /**
     * Default time range, used when the dialog is cleared.
     */
    public void initLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    public void initLongTimeData() {
        // Any tag other than 0 uses the same default range as initLongTime; tag 0 bounds the range
        // to the month containing inspectScreeningLong and counts it as an active time filter.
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
     * Sets the dates the picker will open on, and runs only when the filter dialog is first built.
     */
    public void clearTimeDatas() {
        if (screeningTimeTag != 0) {
            final Calendar c = Calendar.getInstance();
            startYear0 = endYear0 = c.get(Calendar.YEAR);
            startMonthOfYear0 = endMonthOfYear0 = c.get(Calendar.MONTH);// 当前月份
            startDayOfMonth0 = endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);//当前月份的日期号码
        } else {
            final Calendar c = Calendar.getInstance();
            final Calendar c1 = Calendar.getInstance();
            c1.setTimeInMillis(inspectScreeningLong);
            timeTagNum = 1;
            startYear0 = endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            // One is subtracted so the value matches Calendar.MONTH, which is zero-based, for the
            // comparison below and the date picker.
            startMonthOfYear0 = endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;// 当前月份
            startDayOfMonth0 = 1;
            // When the preset month is the current month, the range ends today; otherwise it ends
            // on that month's last day, for example 30 for a 30-day month.
            if (c.get(Calendar.YEAR) == startYear0 && c.get(Calendar.MONTH) == startMonthOfYear0) {
                endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);
            } else {
                endDayOfMonth0 = c1.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
        }
    }

    public void initServiceUrl() {
        // The same flag later decides whether getListInfo adds projectSn.
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        // Both endpoints switch together, so list and delete requests always go to the same
        // service family.
        getfindPageTaskInfoListUrl = inProjectIndex ? "service-project/task/findPageTaskInfo" : "service-enterprise/task/findPageTaskInfo";
        getdelPageTaskUrl = inProjectIndex ? "service-project/task/deleteTaskDetailById" : "service-enterprise/task/deleteTaskDetailById";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;//对用户可见
        } else {
            isVisible = false;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        // Both tags reload page one the same way; the first comes from elsewhere, the second from
        // this fragment's own delete.
        String type = event.getTag();
        if (TextUtils.equals("ConsturctTaskRalateCollaborations", type)) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }else if (TextUtils.equals("ConsturctDelTaskRalateCollaborations", type)) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // Every delivered event is removed from the sticky store, whatever its tag, so it is not
        // handed over again on a later registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every sticky event is dropped before unregistering, so this fragment's next view does
        // not replay old reload requests; unbinding afterwards nulls the views that the response
        // callbacks check.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
