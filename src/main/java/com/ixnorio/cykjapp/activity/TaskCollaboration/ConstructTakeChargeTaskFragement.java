/*
 * Shows a paged, searchable list of the user's tasks, loaded from either a project or an
 * enterprise endpoint, and lets a row be deleted after the user confirms. Every load goes through
 * getListInfo, which builds the request from shared fields: page number, search text, priority,
 * type, state and a start/end time in millis. Results come back through the HttpUtilsInterface
 * callbacks, where onSuccess tells list and delete responses apart by URL. Pull-to-refresh,
 * search, filter commit, filter clear and EventBus events all reset pageNo to 1 and set isRefresh
 * before loading, while load-more requests the page already advanced by onSuccess.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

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
 * Acts as its own HttpUtilsInterface, so every request this class posts reports back to the
 * callbacks below.
 */
public class ConstructTakeChargeTaskFragement extends CommonBaseFragment implements HttpUtilsInterface {
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;

    Unbinder unbinder;
    private ConstructTaskInfoAdapter adapter;
    /**
     * list holds only the most recent page from the server, while data is the list given to the
     * adapter at creation; pagination checks use the adapter's getData() instead.
     */
    private List<PageTaskInfoListBean.ListBean> list, data;
    private boolean isVisible;
    /**
     * Set before each first-page load and cleared by whichever callback arrives, so the
     * pull-to-refresh spinner stops once the request settles.
     */
    private boolean isRefresh;
    /**
     * Page to request next; starts at 1 and is advanced in onSuccess only while fewer rows are
     * shown than the server's total.
     */
    private int pageNo = 1;
    private int totalCount;
    /**
     * Built lazily on the first filter click and then reused, so selections made in it persist
     * between openings.
     */
    private  findPageTaskIndexScreenDialog findPageTaskIndexScreenDialog;
    /**
     * An empty string means no filter; getListInfo sends priority, state and type only when they
     * are non-empty.
     */
    private String priorityId = "";//优先级编码
    private String taskTypeId = "";//任务类型
    private String taskState = "";//任务状态
    /**
     * Time range in millis sent with every list request; the end is the start of the day after the
     * chosen end date, so the chosen end day is included.
     */
    private Long startTimeLong, endTimeLong;
    /**
     * 1 when a time range counts as an active filter for the button label, otherwise 0.
     */
    private int timeTagNum = 0;
    private Boolean inProjectIndex = false;
    /**
     * Endpoint paths filled in by initServiceUrl; both stay empty until it runs, so it must run
     * before any request.
     */
    private String getfindPageTaskInfoListUrl = "";
    private String getdelPageTaskUrl = "";
    /**
     * Adapter index of the row waiting to be deleted, read back when the delete response succeeds.
     */
    private int position;

    //历史记录跳转带过来的开始时间类型
    private int screeningTimeTag = -1;
    /**
     * Millisecond instant read from the intent; when screeningTimeTag is 0 the month that contains
     * it becomes the default time range.
     */
    private Long inspectScreeningLong = 0L;

    /**
     * Dates preset in the range picker. Months are zero-based, as Calendar and DatePicker use
     * them, so any displayed text adds 1.
     */
    private int startYear0, startMonthOfYear0, startDayOfMonth0;
    private int endYear0, endMonthOfYear0, endDayOfMonth0;

    /**
     * Static, so the one-second guard against opening two pickers is shared by every instance of
     * this fragment.
     */
    private static long lastTimeDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        // Registered only after initDatas, so onAddEvent, which reloads the list, cannot run
        // before the endpoint paths and adapter exist.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    public void initDatas() {
        // Extras are read first because initLongTimeData below depends on screeningTimeTag and
        // inspectScreeningLong; without extras the defaults -1 and 0 remain.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
            inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0L);
        }

        // Must come before the getListInfo call at the end of this method, since it supplies the
        // endpoint paths.
        initServiceUrl();
        list = new ArrayList<>();
        edtClear.setHint(R.string.tasksearch_tips);
        initLongTimeData();
        data = new ArrayList<>();
        adapter = new ConstructTaskInfoAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(),
                R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        // Load-more requests whatever page pageNo holds, which onSuccess has already moved past
        // the pages shown.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        adapter.setOnItemClickLisener(new ConstructTaskInfoAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position, String id) {
                // The row index is kept so onSuccess can remove that row once the server confirms
                // the delete.
                ConstructTakeChargeTaskFragement.this.position = position;
                showDelDialog(id);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Page 1 makes onSuccess replace the adapter contents instead of appending to
                // them.
                pageNo = 1;
                getListInfo();
            }
        });
        getListInfo();
        setLisenter();
    }

    //删除确认框
    private void showDelDialog(final String id) {
        // The delete request is sent only on confirm; cancel just closes the dialog.
        new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips)).setOnButtonClick(new
                OnDialogClickListener() {
                    @Override
                    public void onSureClickListener() {
                        CommonBimDialog.setLoadingDialogDismiss();
                        //删除网络请求
                        delEvidentialRequest(id);
                    }

                    @Override
                    public void onCancelClickListener() {
                        CommonBimDialog.setLoadingDialogDismiss();

                    }

                    @Override
                    public void onSureWithContentClickListener(String fieldContet) {

                    }
                });
    }

    //每个界面单独设置监听 （搜索框）
    public void setLisenter() {
        //搜素框回车事件
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reacts; text containing emoji is rejected with a toast
                // and no request is sent. Returning false does not consume the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());//关闭软键盘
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
        //清除搜索框文字
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Emptying the box and reloading page 1 drops the search key, since getListInfo
                // reads the box on every call.
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(getActivity());//关闭软键盘
                edtClear.setText("");
                getListInfo();
            }
        });

    }

    @Override
    public void onSuccess(String url, String result) {
        // Responses are routed by which endpoint path the URL contains; a null list result leaves
        // the views and spinner untouched.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl))) {
            if (result != null) {
                PageTaskInfoListBean pageTaskInfoListBean = JSON.parseObject(result, PageTaskInfoListBean.class);
                totalCount = pageTaskInfoListBean.getTotal();
                list = pageTaskInfoListBean.getList();
                // The empty view is shown only for an empty first page; an empty later page keeps
                // the rows already loaded.
                if ((list == null || list.size() <= 0) && pageNo == 1) {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                } else {//有数据
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }

                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                // Advance only while rows remain. Example: with 10 rows shown and a total of 25,
                // pageNo moves to 2 and hasMore is true; once 25 are shown pageNo stays put and
                // hasMore becomes false.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument tells the footer the page came back empty, the second whether
                // more can be loaded.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ?
                        false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }

        } else if (url.contains(HttpEnvConfig.getHttpUrl(getdelPageTaskUrl))) {
            // Removes the row saved by onDeleteClick and switches to the empty view if nothing is
            // left.
            adapter.deleteItem(position);
            AppUtility.showVipInfoToast("操作成功");
            if (adapter.getCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            } else {//有数据
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
            // The same tag is handled by onAddEvent, which reloads page 1 from the server.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0, "ConsturctDelTaskRalateCollaborations"));
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed list request ends load-more as if no further pages exist.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl))) {
            recyclerView.loadMoreFinish(true, false);
        }
        // Runs for a failed request of either kind, so a failure during a refresh also stops the
        // spinner.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Unlike onFail, every error, including one from a delete, marks the load-more footer as
        // failed, with code 0 and a message.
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

    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(getActivity());
                // The dialog is created once; clearTimeDatas presets the picker dates at that
                // moment, and the time text is prefilled only when a time range came from the
                // intent.
                if(findPageTaskIndexScreenDialog==null){
                    clearTimeDatas();
                    findPageTaskIndexScreenDialog = DialogUtils.getfindPageTaskIndexScreenFilterDialog(getActivity());
                    if (screeningTimeTag != -1) {
                        // Stored months are zero-based, so 1 is added for the text; for example,
                        // month index 0 is shown as 1.
                        String startTime = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                        String endTime = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                        findPageTaskIndexScreenDialog.starttimeTxt.setText(startTime);
                        findPageTaskIndexScreenDialog.endtimeTxt.setText(endTime);
                        findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(),
                                R.drawable.filter_flower_mornitor_checkedbg));
                        findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(),
                                R.drawable.filter_flower_mornitor_checkedbg));

                    }
                }

                // These listeners are attached again on every click, replacing the previous ones
                // on the same dialog.
                findPageTaskIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (findPageTaskIndexScreenDialog != null && findPageTaskIndexScreenDialog.isShowing()) {
                            findPageTaskIndexScreenDialog.cancel();
                        }
                    }
                });

                findPageTaskIndexScreenDialog.priorityFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageTaskIndexScreenDialog.priorityFlowListBeans != null && findPageTaskIndexScreenDialog
                                .priorityFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                priorityId = "";
                            } else {//有选中的就赋值
                                // Only the first position in the set's iteration order is used, so
                                // the request carries a single priority value.
                                List<Integer> posList = new ArrayList<Integer>(selectPosSet);
                                priorityId = String.valueOf(findPageTaskIndexScreenDialog.priorityFlowListBeans.get
                                        (posList.get(0)).getStatus());
                            }
                        }
                    }
                });

                findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout != null && findPageTaskIndexScreenDialog
                                .taskTypeFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskTypeId = "";
                            } else {//有选中的就赋值
                                List<Integer> posList = new ArrayList<Integer>(selectPosSet);
                                // The type filter stores the item's id, while priority and state
                                // store its status value.
                                taskTypeId = findPageTaskIndexScreenDialog.taskTypeFlowListBeans.get(posList.get(0))
                                        .getId();
                            }
                        }
                    }
                });

                findPageTaskIndexScreenDialog.taskStateFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageTaskIndexScreenDialog.taskStateFlowlayout != null && findPageTaskIndexScreenDialog
                                .taskStateFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskState = "";
                            } else {//有选中的就赋值
                                List<Integer> posList = new ArrayList<Integer>(selectPosSet);
                                taskState = String.valueOf(findPageTaskIndexScreenDialog.taskStateFlowListBeans.get
                                        (posList.get(0)).getStatus());
                            }
                        }
                    }
                });

                findPageTaskIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks within 1000 ms of the last picker opening are ignored.
                        if (System.currentTimeMillis() - lastTimeDialog < 1000L) {//防止短时间点两次弹出多个dialog
                            return;
                        }
                        DoubleDatePickerDialog stardDoubleDatePickerDialog = new DoubleDatePickerDialog(
                                getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                                  int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear,
                                                  int endDayOfMonth) {

                                //跳转回调
                                int mStartMonth = startMonthOfYear;
                                // DatePicker months are zero-based, so 1 is added for both the
                                // display text and the strings that get parsed.
                                mStartMonth = mStartMonth + 1;
                                int mEndMonth = endMonthOfYear;
                                mEndMonth = mEndMonth + 1;
                                String startTime = startYear + "-" + mStartMonth + "-" + startDayOfMonth;
                                String endTime = endYear + "-" + mEndMonth + "-" + endDayOfMonth;

                                //格式化时间
                                String startString = startYear + "-" + mStartMonth + "-" + startDayOfMonth +
                                        " 00:00:00:000";
                                String endString = endYear + "-" + mEndMonth + "-" + endDayOfMonth + " 00:00:00:000";

                                Date startTimeDate = AppUtility.StringtoDateMillisecond(startString);//格式化开始时间的Date类
                                Date endTimeDate = AppUtility.StringtoDateMillisecond(endString);//格式化结束时间的Date类
                                // The end is moved one day ahead so the range covers the whole
                                // chosen end day; midnight of the seventh becomes midnight of the
                                // eighth.
                                Calendar ca = Calendar.getInstance();
                                ca.setTime(endTimeDate);
                                ca.add(Calendar.DAY_OF_MONTH, +1);//+1天
                                Date afterEndTimeDate = ca.getTime();
                                //判断时间是否正确
                                if (AppUtility.getTimeCompareSize(startTime, endTime) == 1) {
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                } else {

                                    //赋值全局变量，防止下次再打开弹框 数据错乱
                                    startYear0 = startYear;
                                    startMonthOfYear0 = startMonthOfYear;
                                    startDayOfMonth0 = startDayOfMonth;
                                    endYear0 = endYear;
                                    endMonthOfYear0 = endMonthOfYear;
                                    endDayOfMonth0 = endDayOfMonth;
                                    //开始时间的秒数
                                    startTimeLong = AppUtility.dateToLong(startTimeDate);
                                    //结束时间小时秒数
                                    endTimeLong = AppUtility.dateToLong(afterEndTimeDate);
                                    String startTimes = String.format("%d-%d-%d", startYear, mStartMonth, startDayOfMonth);
                                    String endTimes = String.format("%d-%d-%d", endYear, mEndMonth, endDayOfMonth);
                                    findPageTaskIndexScreenDialog.starttimeTxt.setText(startTimes);
                                    findPageTaskIndexScreenDialog.endtimeTxt.setText(endTimes);
                                    findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable
                                            (getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                    findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable
                                            (getActivity(), R.drawable.filter_flower_mornitor_checkedbg));

                                    // Marks the time filter active; nothing is requested until
                                    // commit is pressed.
                                    timeTagNum = 1;
                                }
                            }

                        }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0,
                                endDayOfMonth0, false);

                        stardDoubleDatePickerDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        stardDoubleDatePickerDialog.show();
                        lastTimeDialog = System.currentTimeMillis();
                    }


                });

                findPageTaskIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing also drops any range from the intent, resets the picker to
                        // today and the millis range to the default window, then reloads page 1
                        // with no filters while the dialog stays open.
                        screeningTimeTag = -1;
                        timeTagNum = 0;
                        setTime();
                        findPageTaskIndexScreenDialog.priorityFlowlayout.onChanged();
                        findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout.onChanged();
                        findPageTaskIndexScreenDialog.taskStateFlowlayout.onChanged();
                        findPageTaskIndexScreenDialog.starttimeTxt.setText("开始时间");
                        findPageTaskIndexScreenDialog.endtimeTxt.setText("结束时间");
                        findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(),
                                R.drawable.filter_flower_mornitor_normalbg));
                        findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(),
                                R.drawable.filter_flower_mornitor_normalbg));
                        taskState = "";
                        taskTypeId = "";
                        priorityId = "";
                        isRefresh = true;
                        pageNo = 1;

                        // Must run before getListInfo so the request carries the default window
                        // instead of the previous range.
                        initLongTime();
                        getListInfo();
                    }
                });

                findPageTaskIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Commit only reloads; the filter fields were already updated by the
                        // selection and date listeners.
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
     * Builds and posts the list request from the current fields; pageNo decides whether onSuccess
     * replaces or appends.
     */
    private void getListInfo() {
        QueryfindPageTaskInfoRequest request = new QueryfindPageTaskInfoRequest();
        // Counts active filters for the button label. Example: a time range plus a state gives 2
        // and shows 多选; a state alone gives 1 and shows 状态; no filters show 筛选.
        int filterNum = 0;
        if (timeTagNum == 1) {
            filterNum++;
        }
        if (!AppUtility.isEmpty(taskState)) {
            filterNum++;
        }
        if (!AppUtility.isEmpty(taskTypeId)) {
            filterNum++;
        }
        if (!AppUtility.isEmpty(priorityId)) {
            filterNum++;
        }
        if (filterNum >= 2) {
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(taskState) && AppUtility.isEmpty(taskTypeId) && AppUtility.isEmpty
                (priorityId)) {
            filterTxt.setText("筛选");
        } else if (timeTagNum == 1) {
            filterTxt.setText("时间");
        } else if (!AppUtility.isEmpty(taskState)) {
            filterTxt.setText("状态");
        } else if (!AppUtility.isEmpty(priorityId)) {
            filterTxt.setText("优先级");
        } else if (!AppUtility.isEmpty(taskTypeId)) {
            filterTxt.setText("类型");
        }

        // The search text is read on every call, so load-more uses whatever is in the box now.
        String searchKey = edtClear.getText().toString().trim();
        pageParam param = new pageParam(pageNo, Constants.ROWS);
        request.request.pageParam = param;
        request.request.erpSn = AppUtility.getInnerCommantId();//公司ID
        request.request.searchKey = searchKey;
        // The time range is always sent, either the default window or a range chosen in the dialog
        // or taken from the intent.
        request.request.startTime = startTimeLong;
        request.request.endTime = endTimeLong;
        // Empty filters are left out of the request entirely.
        if (AppUtility.isNotEmpty(priorityId)) {
            request.request.priority = priorityId;
        }
        if (AppUtility.isNotEmpty(taskState)) {
            request.request.taskStatus = taskState;
        }
        if (AppUtility.isNotEmpty(taskTypeId)) {
            request.request.taskTypeId = taskTypeId;
        }
        // The project id is added only in project mode, matching the project endpoint chosen by
        // initServiceUrl.
        if (inProjectIndex) {
            request.request.projectSn = AppUtility.getInnerProjectId();//项目ID
        }
        request.request.userTaskRelation = "1";
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl), request.request.toMap(), this,
                getActivity());
    }

    /**
     * 删除事件请求
     */
    public void delEvidentialRequest(String taskId) {
        // The task id is appended to the endpoint path as a query parameter, and no body map is
        // sent.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getdelPageTaskUrl + "?taskId=" + taskId), null, this, getActivity
                (), false);
    }

    /**
     * Resets the picker presets to today without touching the millis range.
     */
    public void setTime() {
        Calendar calendar = Calendar.getInstance();//默认获取当前时间
        startYear0 = endYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = calendar.get(Calendar.DATE);
    }

    /**
     * Restores the default millis range from DateUtil's slide min and max times, the same values
     * as the else branch of initLongTimeData.
     */
    public void initLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    //列表存在历史记录跳转带来时间
    public void initLongTimeData() {
        // Tag 0 limits the range to the calendar month containing inspectScreeningLong and counts
        // it as a time filter; every other tag uses the default window.
        if (screeningTimeTag == 0) {//历史记录特殊时间类型
            timeTagNum = 1;
            startTimeLong = DateUtil.getMonthBegin(new Date(inspectScreeningLong));
            endTimeLong = DateUtil.getMonthEnd(new Date(inspectScreeningLong));
        } else {
            startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
            endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        }

    }

    //列表存在历史记录跳转带来时间
    public void clearTimeDatas() {
        if (screeningTimeTag == 0) {//历史记录特殊时间类型
            Calendar calendar = Calendar.getInstance();//默认获取当前时间
            Calendar thismonthCal = Calendar.getInstance();
            thismonthCal.setTimeInMillis(inspectScreeningLong);
            timeTagNum = 1;
            // The picker starts on the first day of that month; the value from getCalendarMonth
            // has 1 subtracted before it is stored in the zero-based month fields.
            startYear0 = endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            startMonthOfYear0 = endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            startDayOfMonth0 = 1;
            // If that month equals the current month the end day is today, otherwise the month's
            // last day. Both the year and the month are compared.
            endDayOfMonth0 = calendar.get(Calendar.YEAR) == startYear0
                    && calendar.get(Calendar.MONTH) == startMonthOfYear0 ? calendar.get(Calendar.DATE) :
                    thismonthCal.getActualMaximum(Calendar.DATE);
        } else {
            // Otherwise both ends of the picker open on today.
            Calendar calendar = Calendar.getInstance();//默认获取当前时间
            startYear0 = endYear0 = calendar.get(Calendar.YEAR);
            startMonthOfYear0 = endMonthOfYear0 = calendar.get(Calendar.MONTH);
            startDayOfMonth0 = endDayOfMonth0 = calendar.get(Calendar.DATE);
        }

    }

    /**
     * 根据当前位置 初始化服务 路由
     */
    public void initServiceUrl() {
        // Both endpoints switch together, so list and delete always address the same service.
        inProjectIndex = AppUtility.inProjectIndexState();//在项目中并且，选择过项目
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        getfindPageTaskInfoListUrl = inProjectIndex ? "service-project/task/findPageTaskInfo"
                : "service-enterprise/task/findPageTaskInfo";
        getdelPageTaskUrl = inProjectIndex ? "service-project/task/deleteTaskDetailById"
                : "service-enterprise/task/deleteTaskDetailById";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {//判断是否可见
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    //事件处理机制
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent event) {
        String message = event.getTag();
        // Either tag reloads page 1; the event is removed afterwards in every case, so its sticky
        // copy is not delivered again.
        if (TextUtils.equals("ConsturctTaskRalateCollaborations", message)) {
            //刷新数据
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        } else if (TextUtils.equals("ConsturctDelTaskRalateCollaborations", message)) {
            //刷新数据
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears sticky events through the wrapper and unregisters, pairing with the registration
        // in onCreateView.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

}
