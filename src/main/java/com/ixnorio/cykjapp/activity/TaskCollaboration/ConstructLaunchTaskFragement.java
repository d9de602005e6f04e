/*
 * Shows a paged, searchable list of tasks the current user launched, with server-side filtering
 * and deletion. The first page loads as the view is created; pull-to-refresh, search, the clear
 * button, the filter dialog and bus events each reset to page one, and scrolling to the end
 * requests the next page. Requests carry the current filter fields and this fragment as the
 * HttpUtilsInterface callback. Responses are routed by matching the request method against the
 * list or delete URL. Filter state lives in plain fields that the dialog listeners write and
 * getListInfo reads, so a change takes effect on whichever request comes next.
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
 * 施工协同 任务
 */
public class ConstructLaunchTaskFragement extends CommonBaseFragment implements HttpUtilsInterface {

    /**
     * Mirrors getUserVisibleHint on every visibility change.
     */
    private boolean isVisible;
    /**
     * Set to true before a user-triggered reload of page one. Every response path that sees it
     * stops the refresh spinner and resets it, so a load-more response never touches the spinner.
     */
    private boolean isRefresh;
    /**
     * The page the next list request asks for. onSuccess advances it only while rows remain. For
     * example, if pages bring 10 rows and the total is 25, page 1 leaves 10 loaded and moves to 2,
     * while page 3 leaves all 25 loaded and stays at 3.
     */
    private int pageNo = 1;//当前请求第一页
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    /**
     * The page most recently parsed from the server, replaced on each list success.
     */
    private List<PageTaskInfoListBean.ListBean> list;
    private List<PageTaskInfoListBean.ListBean> data;
    private ConstructTaskInfoAdapter adapter;

    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;

    /**
     * 筛选弹窗
     */
    private findPageTaskIndexScreenDialog findPageTaskIndexScreenDialog;

    /**
     * The priority, task type and status filters are empty strings when unset, and getListInfo
     * sends only those that are non-empty.
     */
    private String priorityId = "";//优先级id
    private String taskTypeId = "";//任务类型id
    private String taskState = "";//状态
    /**
     * 1 while a date range counts as an active filter, set by the picker or by entering with
     * screeningTimeTag 0, and 0 after the clear button. It only affects the filter label.
     */
    private int timeTagNum = 0;

    /**
     * Millisecond bounds sent as startTime and endTime on every list request. When set by the
     * picker, the end is midnight of the day after the chosen end date, so the whole end day is
     * included.
     */
    private Long startTimeLong;
    private Long endTimeLong;
    /**
     * Date picker fields with zero-based months as in Calendar, which is why every formatted
     * string adds one to the month.
     */
    private int startYear0, startMonthOfYear0, startDayOfMonth0;
    private int endYear0, endMonthOfYear0, endDayOfMonth0;
    /**
     * Static, so a 1000 ms guard against reopening the date picker is shared by every instance of
     * this fragment.
     */
    private static long lastTimeDialog;

    Unbinder unbinder;
    /**
     * Chooses project or enterprise endpoints in initServiceUrl and adds projectSn to list
     * requests when true.
     */
    private Boolean inProjectIndex = false;//项目首页标识

    /**
     * Relative paths set by initServiceUrl. They are resolved through HttpEnvConfig.getHttpUrl
     * both when sending and when routing responses, so the two must stay identical.
     */
    private String getfindPageTaskInfoListUrl = "";//列表数据
    private String getdelPageTaskUrl = "";//删除任务

    /**
     * -1 by default. 0 means the screen was opened for the month of inspectScreeningLong, which
     * both initLongTimeData and clearTimeDatas check. The clear button sets it back to -1.
     */
    private int screeningTimeTag = -1;//跳转传入的时间筛选标识

    private Long inspectScreeningLong = 0L;//跳转传入的筛选时间戳

    /**
     * Views must be bound before initDatas, because it configures the bound list, search box and
     * refresh layout. Registering with the bus here is undone in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();

        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    /**
     * The order matters here. Extras are read before initLongTimeData, which branches on
     * screeningTimeTag, and URLs are set before the first getListInfo at the end.
     */
    public void initDatas() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            if (getActivity().getIntent().getExtras() != null) {
                // Without extras the defaults stand: -1 and 0, giving the default time range.
                screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
                inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0);
            }
        }

        initServiceUrl();
        list = new ArrayList<>();
        edtClear.setHint(R.string.tasksearch_tips);
        initLongTimeData();
        data = new ArrayList<>();
        adapter = new ConstructTaskInfoAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //Y轴方向分隔线
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(),
                R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        // Reaching the end of the list requests pageNo, which onSuccess has already advanced.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        // The tapped row's index is kept in position so that the delete success branch knows which
        // row to remove.
        adapter.setOnItemClickLisener(new ConstructTaskInfoAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int pos, String id) {
                position = pos;
                showDelDialog(id);
            }
        });
        // Pull-to-refresh reloads from page one with the current search key and filters.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;////第一页，查询获取该页数据，完成
                getListInfo();
            }
        });
        // Loads the first page as soon as the view exists.
        getListInfo();
        setLisenter();

    }

    /**
     * 点击的位置
     */
    private int position;

    /**
     * 删除弹窗
     */
    private void showDelDialog(String taskId) {
        // Confirming closes the dialog and sends the delete request. Cancelling only closes it.
        new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(taskId);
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
     * Wires the search box. Both a search action and the clear icon restart from page one, so
     * results never mix old and new keys.
     */
    public void setLisenter() {
        //搜索框监听回车事件
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false leaves the event to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    AppUtility.hintKeyBoard(getActivity());
                    // Input that AppUtility flags as emoji is rejected with a toast and no request
                    // is sent.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        //请求数据逻辑
                        isRefresh = true;
                        pageNo = 1;////第一页，查询获取该页数据，完成
                        getListInfo();
                    }
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // The text is emptied before getListInfo runs, so the reload reads an empty search
                // key.
                isRefresh = true;
                pageNo = 1;////第一页，查询获取该页数据，完成
                AppUtility.hintKeyBoard(getActivity());
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    @Override
    public void onStart(String method, Request request) {

    }

    /**
     * Routes each success by the request method. It returns early once the views are unbound,
     * since the callback can arrive after onDestroyView.
     */
    @Override
    public void onSuccess(String methos, String content) {
        if (recyclerView == null) {
            return;
        }
        // contains rather than equals, so a method carrying extra text after the URL still
        // matches. This is needed for delete, whose URL has a query string.
        if (methos.contains(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl))) {//列表数据
            if (content != null) {
                PageTaskInfoListBean bean = JSON.parseObject(content, PageTaskInfoListBean.class);
                totalCount = bean.getTotal();
                list = bean.getList();
                // The empty-state view is shown only when page one is empty. An empty later page
                // keeps the already loaded rows visible.
                if ((list != null && list.size() > 0) || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }

                // Page one replaces the adapter's rows, which clears stale results after a new
                // search or filter. Later pages are appended.
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                //上滑自动加载更多
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument reports whether this page was empty and the second whether
                // more rows remain, so load-more stops once the loaded count reaches totalCount.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() < totalCount);

                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }

            }
        } else if (methos.contains(HttpEnvConfig.getHttpUrl(getdelPageTaskUrl))) {
            // Removes the row at the index saved on the delete tap, then re-evaluates the empty
            // state from the adapter's remaining count.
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

            // Posts a sticky event with a tag that onAddEvent handles by reloading page one, so
            // the list and totalCount are refetched after the local removal.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0, "ConsturctDelTaskRalateCollaborations"));
        }
    }

    @Override
    public void onFail(String methos, SimpleResponse simpleResponse) {
        if (recyclerView == null) {
            return;
        }
        // A failed list response ends load-more with no further pages, so scrolling will not retry
        // on its own.
        if (methos.contains(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl))) {
            recyclerView.loadMoreFinish(true, false);
        }
        // Any failed request, list or delete, ends a pending pull-to-refresh.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String methos, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Applied for any method, so a delete error also puts the load-more footer into its error
        // state.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String methos) {

    }

    /**
     * The dialog is built on first use and then reused, keeping its selections between openings.
     * Its listeners are reassigned on every opening.
     */
    @OnClick(R.id.btn_save_gv_m)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(getActivity());
                // On first creation, clearTimeDatas seeds the picker fields, either to today or to
                // the passed month, before they are shown.
                if (findPageTaskIndexScreenDialog == null) {
                    clearTimeDatas();
                    findPageTaskIndexScreenDialog = DialogUtils.getfindPageTaskIndexScreenFilterDialog(getActivity());
                    //带有时间筛选标识进入
                    if (screeningTimeTag != -1) {
                        String starttime = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                        String endtime = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                        findPageTaskIndexScreenDialog.starttimeTxt.setText(starttime);
                        findPageTaskIndexScreenDialog.endtimeTxt.setText(endtime);
                        findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                        findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    }
                }
                //关闭
                findPageTaskIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v3) {
                        if (findPageTaskIndexScreenDialog != null && findPageTaskIndexScreenDialog.isShowing()) {
                            findPageTaskIndexScreenDialog.cancel();
                        }
                    }
                });
                //优先级
                findPageTaskIndexScreenDialog.priorityFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // If no priority options are loaded, the selection is ignored and
                        // priorityId keeps its value.
                        if (findPageTaskIndexScreenDialog.priorityFlowListBeans != null && findPageTaskIndexScreenDialog.priorityFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                priorityId = "";
                            } else {
                                List<Integer> list = new ArrayList<Integer>(selectPosSet);
                                // The option's status value, not its position, is what the request
                                // sends.
                                priorityId = String.valueOf(findPageTaskIndexScreenDialog.priorityFlowListBeans.get(list.get(0)).getStatus());
                            }
                        }
                    }
                });
                //任务类型
                findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageTaskIndexScreenDialog.taskTypeInfoFlowlayout != null && findPageTaskIndexScreenDialog.taskTypeFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskTypeId = "";
                            } else {
                                List<Integer> list = new ArrayList<Integer>(selectPosSet);
                                // Task type sends the option's id, while priority and status send
                                // a status value.
                                taskTypeId = findPageTaskIndexScreenDialog.taskTypeFlowListBeans.get(list.get(0)).getId();
                            }
                        }
                    }
                });
                //任务状态
                findPageTaskIndexScreenDialog.taskStateFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageTaskIndexScreenDialog.taskStateFlowlayout != null && findPageTaskIndexScreenDialog.taskStateFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskState = "";
                            } else {
                                List<Integer> list = new ArrayList<Integer>(selectPosSet);
                                taskState = String.valueOf(findPageTaskIndexScreenDialog.taskStateFlowListBeans.get(list.get(0)).getStatus());
                            }
                        }
                    }
                });
                // 时间筛选
                findPageTaskIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v4) {
                        // A tap within 1000 ms of the last opening is ignored, so the picker
                        // cannot stack.
                        if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                            return;
                        }
                        DoubleDatePickerDialog doubleDateDialog = new DoubleDatePickerDialog(getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startyear, int startmonth, int startday, DatePicker endDatePicker, int endyear, int endmonth, int endday) {
                                String startDate;
                                String endDate;
                                String startTime;
                                String endTime;
                                Date startDate3;
                                Date endDate3;
                                // Dates without time are compared for ordering, and the same dates
                                // at midnight are parsed into Date objects.
                                startDate = (startyear + "-" + (startmonth + 1) + "-" + startday);
                                endDate = (endyear + "-" + (endmonth + 1) + "-" + endday);
                                startTime = (startyear + "-" + (startmonth + 1) + "-" + startday + " 00:00:00:000");
                                endTime = (endyear + "-" + (endmonth + 1) + "-" + endday + " 00:00:00:000");
                                startDate3 = AppUtility.StringtoDateMillisecond(startTime);
                                endDate3 = AppUtility.StringtoDateMillisecond(endTime);
                                // The end date plus one day becomes the exclusive upper bound. For
                                // example, an end of day 31 yields midnight starting the next day.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(endDate3);
                                calendar.add(Calendar.DATE, 1);
                                Date date2 = calendar.getTime();
                                //比较结束时间是否小于开始时间
                                if (AppUtility.getTimeCompareSize(startDate, endDate) == 1) {
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                    return;
                                }
                                // The picker fields are kept so that the next opening starts at
                                // this range.
                                startYear0 = startyear;
                                startMonthOfYear0 = startmonth;
                                startDayOfMonth0 = startday;
                                endYear0 = endyear;
                                endMonthOfYear0 = endmonth;
                                endDayOfMonth0 = endday;
                                startTimeLong = AppUtility.dateToLong(startDate3);
                                endTimeLong = AppUtility.dateToLong(date2);

                                String starttime = String.format("%d-%d-%d", startyear, startmonth + 1, startday);
                                String endtime = String.format("%d-%d-%d", endyear, endmonth + 1, endday);
                                findPageTaskIndexScreenDialog.starttimeTxt.setText(starttime);
                                findPageTaskIndexScreenDialog.endtimeTxt.setText(endtime);
                                findPageTaskIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                findPageTaskIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                // The range and timestamps are live from here on, so the next
                                // getListInfo uses them, whether triggered by confirm, refresh or
                                // search.
                                timeTagNum = 1;
                            }
                        }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                        doubleDateDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        doubleDateDialog.show();
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });

                //清空
                findPageTaskIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v3) {
                        screeningTimeTag = -1;
                        timeTagNum = 0;
                        setTime();//逻辑获取起始时间
                        // onChanged on each flow layout redraws its tags, dropping the visible
                        // selections to match the emptied fields.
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
                        pageNo = 1;////第一页，查询获取该页数据，完成
                        initLongTime();//初始化时间戳
                        getListInfo();
                    }
                });
                //确定
                findPageTaskIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v2) {
                        findPageTaskIndexScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;////第一页，查询获取该页数据，完成
                        getListInfo();
                    }
                });

                findPageTaskIndexScreenDialog.show();
                break;
            default:
                break;
        }
    }

    private int totalCount;

    /**
     * Builds the filter button label and then the request. Two or more active filters show "多选".
     * None shows "筛选". One shows its own label, checked in the order time, status, priority, type.
     * For example, time plus status counts 2 and gives "多选".
     */
    private void getListInfo() {
        QueryfindPageTaskInfoRequest requset = new QueryfindPageTaskInfoRequest();
        int tagNnum = 0;
        if (timeTagNum == 1) {
            tagNnum = 1;
        }

        if (!AppUtility.isEmpty(taskState)) {
            tagNnum = tagNnum + 1;
        }
        if (!AppUtility.isEmpty(taskTypeId)) {
            tagNnum = tagNnum + 1;
        }
        if (!AppUtility.isEmpty(priorityId)) {
            tagNnum = tagNnum + 1;
        }

        if (tagNnum >= 2) {//多选
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(taskState) && AppUtility.isEmpty(taskTypeId) && AppUtility.isEmpty(priorityId)) {
            filterTxt.setText("筛选");
        } else {
            if (timeTagNum == 1) {
                filterTxt.setText("时间");
            } else if (!AppUtility.isEmpty(taskState)) {
                filterTxt.setText("状态");
            } else if (!AppUtility.isEmpty(priorityId)) {
                filterTxt.setText("优先级");
            } else if (!AppUtility.isEmpty(taskTypeId)) {
                filterTxt.setText("类型");
            }
        }

        String searchKey = edtClear.getText().toString().trim();
        // The page size comes from Constants.ROWS, so the load-more arithmetic in onSuccess
        // depends on it.
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);//第一页，查询获取该页数据
        requset.request.pageParam = pageParam;
        requset.request.erpSn = AppUtility.getInnerCommantId();
        requset.request.searchKey = searchKey;
        // Always sent. Without a chosen range these are the defaults from initLongTime or
        // initLongTimeData.
        requset.request.startTime = startTimeLong;
        requset.request.endTime = endTimeLong;
        // Empty filters are left off the request rather than sent as empty strings.
        if (AppUtility.isNotEmpty(priorityId)) {//优先级
            requset.request.priority = priorityId;
        }
        if (AppUtility.isNotEmpty(taskState)) {//状态
            requset.request.taskStatus = taskState;
        }
        if (AppUtility.isNotEmpty(taskTypeId)) {//类型
            requset.request.taskTypeId = taskTypeId;
        }

        if (inProjectIndex) {//项目首页标识
            requset.request.projectSn = AppUtility.getInnerProjectId();
        }
        // "0" asks for tasks where the user is the publisher.
        requset.request.userTaskRelation = "0";//用户与任务关系：发布
        // Results come back through this fragment's HttpUtilsInterface methods, keyed by this URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindPageTaskInfoListUrl), requset.request.toMap(), this, getActivity());
    }

    /**
     * 删除
     */
    public void delEvidentialRequest(String id) {
        // The task id is sent in the query string with no body. The resulting URL still contains
        // the delete path that onSuccess matches.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getdelPageTaskUrl + "?taskId=" + id), null, this, getActivity(), false);
    }

    /**
     * Sets both ends of the picker to today. The clear button uses it before resetting timestamps.
     */
    public void setTime() {
        Calendar calendar = Calendar.getInstance();
        startYear0 = endYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 初始化时间戳
     */
    public void initLongTime() {
        // The default range bounds come from DateUtil's slide minimum and maximum, and they are
        // the same values initLongTimeData uses when no month was passed.
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    /**
     * 初始化时间数据
     */
    public void initLongTimeData() {
        // Tag 0 limits the list to the calendar month containing inspectScreeningLong and marks
        // the time filter active. Every other tag, -1 included, uses the default range.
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
     * 设置时间数据
     */
    public void clearTimeDatas() {
        // Mirrors initLongTimeData for the picker fields. It is called only when the dialog is
        // first created.
        if (screeningTimeTag != 0) {
            Calendar calendar1 = Calendar.getInstance();
            startYear0 = endYear0 = calendar1.get(Calendar.YEAR);
            startMonthOfYear0 = endMonthOfYear0 = calendar1.get(Calendar.MONTH);
            startDayOfMonth0 = endDayOfMonth0 = calendar1.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(inspectScreeningLong);
            timeTagNum = 1;

            startYear0 = endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            // One is subtracted so that the value fits the zero-based month field, which
            // formatting later raises by one again.
            startMonthOfYear0 = endMonthOfYear0 = (DateUtil.getCalendarMonth(inspectScreeningLong)) - 1;
            startDayOfMonth0 = 1;
            // When it is the current month of the current year the end day is today, otherwise it
            // is the last day of the passed month.
            if (calendar1.get(Calendar.YEAR) == startYear0 && calendar1.get(Calendar.MONTH) == startMonthOfYear0) {
                endDayOfMonth0 = calendar1.get(Calendar.DATE);
            } else {
                // The number of days in the passed month, for example 30 for a 30-day month.
                endDayOfMonth0 = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
        }
    }

    /**
     * 初始化所有url
     */
    public void initServiceUrl() {
        // Project mode switches both endpoints to the project service and makes getListInfo add
        // the project id.
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");

        getfindPageTaskInfoListUrl = inProjectIndex ? "service-project/task/findPageTaskInfo" : "service-enterprise/task/findPageTaskInfo";
        getdelPageTaskUrl = inProjectIndex ? "service-project/task/deleteTaskDetailById" : "service-enterprise/task/deleteTaskDetailById";

    }

    /**
     * Only records visibility. No request is tied to it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * Sticky events are delivered on the main thread, including ones posted before registration.
     * Both tags reload page one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        String methodName = event.getTag();
        if (TextUtils.equals("ConsturctTaskRalateCollaborations", methodName)) {
            //刷新列表
            isRefresh = true;
            pageNo = 1;////第一页，查询获取该页数据，完成
            getListInfo();
        } else if (TextUtils.equals("ConsturctDelTaskRalateCollaborations", methodName)) {
            isRefresh = true;
            pageNo = 1;////第一页，查询获取该页数据，完成
            getListInfo();
        }
        // Removing the event stops it from being delivered again on a later registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    /**
     * Clears every sticky event on the bus, not only this fragment's, then unregisters and
     * unbinds. After unbinding, recyclerView is null and the HTTP callbacks return early.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
