/*
 * Shows a paged, searchable list of meetings in a swipe-refresh recycler view, lets the user
 * filter it by meeting type and date range, and lets the user delete an entry. Every list load
 * goes through getListInfo, which builds a request from the shared fields pageNo, taskTypeId,
 * startTimeLong and endTimeLong plus the search text. Refresh, search, clear, filter commit,
 * event-bus notices and load-more each reset or advance pageNo before calling it. Both list and
 * delete requests report back through the HttpUtilsInterface callbacks, which tell them apart by
 * which endpoint path the returned url contains. initServiceUrl must run before any request, since
 * it picks the project or enterprise endpoints and the identifier sent with each list query.
 */
package com.ixnorio.cykjapp.activity.meeting;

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
import com.ixnorio.cykjapp.dialog.findPageMeetingIndexScreenDialog;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PageMeetingInfoListBean;
import com.ixnorio.cykjapp.model.QueryfindPageMeetingsInfoRequest;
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
 * Acts as its own HTTP callback, so onSuccess, onFail and onError receive the replies of both the
 * list and delete requests.
 */
public class ConstructPreparationInMeetingFragement extends CommonBaseFragment implements HttpUtilsInterface {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    /**
     * Next page to request, starting at 1; reset to 1 by every full reload and advanced in
     * onSuccess only while fewer rows are held than the server total.
     */
    private int pageNo = 1;
    private ConstructMeetingsInfoAdapter adapter;
    /**
     * Holds only the rows of the most recent list reply; the adapter keeps the accumulated rows in
     * data.
     */
    private List<PageMeetingInfoListBean.ListBean> list;
    private List<PageMeetingInfoListBean.ListBean> data;
    /**
     * Set before a reload so that the next reply, success or failure, stops the swipe-refresh
     * spinner and clears the flag again.
     */
    private boolean isRefresh;
    /**
     * Total row count reported by the server; lowered locally by one after each successful delete.
     */
    private int totalCount;
    private boolean isVisible;
    /**
     * Built on the first filter click and reused afterwards, so its selections and date texts
     * persist between openings.
     */
    private findPageMeetingIndexScreenDialog findPageMeetingIndexScreenDialog;
    /**
     * Meeting type id chosen in the filter dialog; empty means no type filter, and typeId is then
     * left out of the request.
     */
    private String taskTypeId = "";
    /**
     * 1 when a date range is in effect, whether picked in the dialog or given by the launching
     * intent, 0 otherwise; drives the filter button label.
     */
    private int timeTagNum = 0;
    /**
     * Set by initServiceUrl; true sends projectSn with list queries, false sends erpSn.
     */
    private Boolean inProjectIndex = false;
    private String getfindPageMeetingInfoListUrl = "";
    private String getdelPageMeetingUrl = "";
    /**
     * Static, so the one-second guard against opening the date picker twice is shared by every
     * instance of this fragment.
     */
    private static long lastTimeDialog;
    /**
     * Epoch-millisecond bounds sent with every list query; a default range at start, replaced when
     * a range is picked or cleared.
     */
    private Long startTimeLong, endTimeLong;
    /**
     * Date picker state; months are zero-based as in Calendar and DatePicker and gain one only
     * when formatted for display.
     */
    private int startYear0, endYear0;
    private int startMonthOfYear0, endMonthOfYear0;
    private int startDayOfMonth0, endDayOfMonth0;
    /**
     * Adapter index of the row awaiting deletion; stored on the delete click and read when the
     * delete reply succeeds.
     */
    private int position;
    Unbinder unbinder;
    private int screeningTimeTag = -1;//首页检查-完成数跳转-时间参数带过来
    private Long inspectScreeningLong = 0l;//首页检查-完成数跳转-时间参数带过来
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initDatas uses the bound views, so it must follow ButterKnife.bind.
        initDatas();
        // Paired with the unregister in onDestroyView; sticky CommonEvents posted earlier are
        // delivered once registration happens.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    public void initDatas() {
        // Intent extras are read before initLongTimeData, which picks the initial date range from
        // screeningTimeTag.
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getExtras() != null) {
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
            inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0l);
        }
        // Sets the endpoint paths and inProjectIndex before the first getListInfo call below,
        // which posts to whatever path is set.
        initServiceUrl();
        list = new ArrayList<PageMeetingInfoListBean.ListBean>();
        edtClear.setHint(R.string.txt_common_searchhint);
        initLongTimeData();
        data = new ArrayList<>();
        // The adapter owns data; replies replace or append to it through refreshData and addData.
        adapter = new ConstructMeetingsInfoAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        // Load-more calls getListInfo with the current pageNo, which onSuccess has already
        // advanced past the last loaded page.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        adapter.setOnItemClickLisener(new ConstructMeetingsInfoAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int itemPosition, String id) {
                // Kept in a field because the delete reply arrives later in onSuccess, where it
                // selects the row to remove.
                position = itemPosition;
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
        // Initial load of page 1 with the default or intent-supplied date range.
        getListInfo();
        setLisenter();

    }

    private void showDelDialog(final String id) {
        // Only the confirm button sends the delete; both buttons dismiss the dialog first.
        new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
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
            public void onSureWithContentClickListener(String data) {
            }
        });

    }


    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    AppUtility.hintKeyBoard(getActivity());
                    // Emoji input is rejected with a toast and no request is sent; otherwise the
                    // list reloads from page 1 with the trimmed text as searchKey.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // The text is emptied before getListInfo reads it, so page 1 reloads with an empty
                // search key.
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
    public void onSuccess(String url, String isSuccess) {
        // Replies are routed by whether the url contains the list or delete endpoint path;
        // containment also matches the delete URL, which ends in an ?id= query.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl))) {
            if (isSuccess != null) {
                PageMeetingInfoListBean bean = JSON.parseObject(isSuccess, PageMeetingInfoListBean.class);
                totalCount = bean.getTotal();
                list = bean.getList();
                // An empty reply shows the no-data view only on page 1; an empty later page leaves
                // the already loaded rows visible.
                if((list!=null&&list.size()>0)||pageNo!=1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter contents and later pages append, so a reload after
                // filtering or searching discards stale rows.
                if (pageNo == 1) {
                    adapter.refreshData(list);

                } else {
                    adapter.addData(list);
                }
                // Advancing only while rows remain keeps load-more from skipping ahead: with a
                // total of 25 and 20 rows held, pageNo moves on; with all 25 held it stays put.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument flags an empty page and the second says whether more pages
                // exist; once held rows reach the total, the footer stops offering more.
                recyclerView.loadMoreFinish((list == null || list.size() == 0), adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }else if(url.contains(HttpEnvConfig.getHttpUrl(getdelPageMeetingUrl))){
            // Removes the row picked at the delete click and lowers the total by one, so the held
            // count and the total stay comparable.
            adapter.deleteItem(position);
            totalCount--;
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                // isRefresh is not set here, but pageNo is 1, so the reply replaces the adapter
                // contents.
                getListInfo();
            }
            AppUtility.showVipInfoToast("操作成功");
            // Visibility follows the adapter after the removal, showing the no-data view once the
            // last row is gone.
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
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed list request ends load-more with no further pages, so scrolling does not keep
        // retrying.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl))) {
            recyclerView.loadMoreFinish(true, false);
        }
        //判断是否是下拉刷新(同时关闭下拉刷新)
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Not filtered by url, so an error on either request puts the load-more footer into its
        // error state.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {

    }


    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save_gv_m) {
            AppUtility.hintKeyBoard(getActivity());
            // The dialog and the picker fields are set up only once; clearTimeDatas seeds the
            // picker from the intent month when screeningTimeTag is 0, else from today.
            if (findPageMeetingIndexScreenDialog == null) {
                clearTimeDatas();
                findPageMeetingIndexScreenDialog = DialogUtils.getfindPageMeetingIndexScreenDialog(getActivity());
                // With a tag from the intent, the date texts are prefilled from the seeded fields,
                // adding one to the zero-based months.
                if (screeningTimeTag != -1) {
                    String startTime0 = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                    String endTime0 = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                    findPageMeetingIndexScreenDialog.starttimeTxt.setText(startTime0);
                    findPageMeetingIndexScreenDialog.endtimeTxt.setText(endTime0);
                    findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                }
            }
            // The listeners are attached again on every click, replacing earlier ones; they all
            // read and write this fragment's fields.
            findPageMeetingIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (findPageMeetingIndexScreenDialog != null && findPageMeetingIndexScreenDialog.isShowing()) {
                        findPageMeetingIndexScreenDialog.cancel();
                    }
                }
            });
            findPageMeetingIndexScreenDialog.meetTypeInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Only the first position of the selected set is used, so at most one type id
                    // is sent; an empty set clears the type filter.
                    if (findPageMeetingIndexScreenDialog.meetTypeInfoFlowlayout != null && findPageMeetingIndexScreenDialog.meetTypeFlowListBeans.size() > 0) {
                        if (selectPosSet.isEmpty()) {
                            taskTypeId = "";
                        } else {
                            final List<Integer> selectPostList = new ArrayList<>(selectPosSet);
                            taskTypeId =  findPageMeetingIndexScreenDialog.meetTypeFlowListBeans.get(selectPostList.get(0)).getId();
                        }
                    }
                }
            });
            findPageMeetingIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long curTime = System.currentTimeMillis();
                    // Taps within one second of the last picker opening are ignored.
                    if (curTime - lastTimeDialog < 1000) {
                        return;
                    }
                    DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                                              DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                            int startMonth = startMonthOfYear + 1;
                            int endMonth = endMonthOfYear + 1;
                            String str_StartTime = startYear + "-" + startMonth + "-" + startDayOfMonth;
                            String str_EndTime = endYear + "-" + endMonth + "-" + endDayOfMonth;
                            // Both bounds are parsed as midnight, then the end moves forward one
                            // day so the range covers the whole end day; picking days 5 to 7 gives
                            // a start at midnight of day 5 and an end at midnight of day 8.
                            String startTime = startYear + "-" + startMonth + "-" + startDayOfMonth + " " + "00:00:00" + ":" + "000";
                            String endTime = endYear + "-" + endMonth + "-" + endDayOfMonth + " " + "00:00:00" + ":" + "000";
                            Date startDate = AppUtility.StringtoDateMillisecond(startTime);
                            Date endDate = AppUtility.StringtoDateMillisecond(endTime);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(endDate);
                            calendar.add(Calendar.DATE, 1);
                            endDate = calendar.getTime();
                            // Only a comparison result other than 1 accepts the range; a result of
                            // 1 shows a toast and keeps the previous fields and bounds.
                            if (AppUtility.getTimeCompareSize(str_StartTime, str_EndTime) != 1) {
                                startYear0 = startYear;
                                startMonthOfYear0 = startMonthOfYear;
                                startDayOfMonth0 = startDayOfMonth;
                                endYear0 = endYear;
                                endMonthOfYear0 = endMonthOfYear;
                                endDayOfMonth0 = endDayOfMonth;
                                // The new bounds take effect at the next getListInfo call, made by
                                // the commit button, not here.
                                startTimeLong = AppUtility.dateToLong(startDate);
                                endTimeLong = AppUtility.dateToLong(endDate);
                                String startTime0 = String.format("%d-%d-%d", startYear, startMonth, startDayOfMonth);
                                String endTime0 = String.format("%d-%d-%d", endYear, endMonth, endDayOfMonth);
                                findPageMeetingIndexScreenDialog.starttimeTxt.setText(startTime0);
                                findPageMeetingIndexScreenDialog.endtimeTxt.setText(endTime0);
                                findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                timeTagNum = 1;
                            } else {
                                AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                return;
                            }

                        }
                    }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                    dialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                    dialog.show();
                    // The timestamp is taken after show, so the guard measures from the moment the
                    // picker appeared.
                    lastTimeDialog = System.currentTimeMillis();
                }
            });
            findPageMeetingIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing drops the intent-supplied range for good, resets the picker to
                    // today and the bounds to the default range, and reloads page 1 at once while
                    // the dialog stays open.
                    screeningTimeTag = -1;
                    timeTagNum = 0;
                    clearTime();
                    findPageMeetingIndexScreenDialog.meetTypeInfoFlowlayout.onChanged();
                    findPageMeetingIndexScreenDialog.starttimeTxt.setText("开始时间");
                    findPageMeetingIndexScreenDialog.endtimeTxt.setText("结束时间");
                    findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_normalbg));
                    findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_normalbg));
                    taskTypeId = "";
                    isRefresh = true;
                    pageNo = 1;
                    initLongTime();
                    getListInfo();
                }
            });
            findPageMeetingIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Commit closes the dialog and reloads page 1 with whatever type and range are
                    // currently set.
                    findPageMeetingIndexScreenDialog.cancel();
                    isRefresh = true;
                    pageNo = 1;
                    getListInfo();
                }
            });
            findPageMeetingIndexScreenDialog.show();
        }
    }


    /**
     * 获取列表数据
     */
    private void getListInfo() {
        QueryfindPageMeetingsInfoRequest req = new QueryfindPageMeetingsInfoRequest();
        int num = 0;
        // The filter button label reflects which filters are active: both, none, time only or type
        // only.
        if (timeTagNum == 1) {
            num++;
        }
        if (!AppUtility.isEmpty(taskTypeId)) {
            num++;
        }
        if (num >= 2) {
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(taskTypeId)) {
            filterTxt.setText("筛选");
        } else if (timeTagNum == 1) {
            filterTxt.setText("时间");
        } else if (!AppUtility.isEmpty(taskTypeId)) {
            filterTxt.setText("类型");
        }
        String keyStr = edtClear.getText().toString().trim();
        // Requests page pageNo with Constants.ROWS rows per page.
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);
        req.request.pageParam = pageParam;
        req.request.state = "0";
        req.request.searchKey = keyStr;
        // The bounds are always sent; without a picked range they hold the default range from
        // initLongTime or initLongTimeData.
        req.request.startTime = startTimeLong;
        req.request.endTime = endTimeLong;
        if (AppUtility.isNotEmpty(taskTypeId)) {
            req.request.typeId = taskTypeId;
        }
        // The scope identifier follows the choice made in initServiceUrl.
        if (inProjectIndex) {
            req.request.projectSn = AppUtility.getInnerProjectId();
        } else {
            req.request.erpSn = AppUtility.getInnerCommantId();
        }
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl), req.request.toMap(), this, getActivity());
    }

    /**
     * 删除列表数据
     *
     * @param id 会议id
     */
    public void delEvidentialRequest(String id) {
        // The id is appended to the path before getHttpUrl, so the resulting URL still contains
        // the base delete path that onSuccess matches; no parameter map is sent.
        HttpUtils.deletetRequets(HttpEnvConfig.getHttpUrl(getdelPageMeetingUrl + "?id=" + id), null, this, getActivity(), false);
    }


    /**
     * 初始化默认的时间范围
     */
    public void initLongTime() {
        // Default range used when no time filter is active; the dialog's clear button restores it.
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    /**
     * 首页数据请求初始化时间--有时间参数单独算
     */
    public void initLongTimeData() {
        // A tag of 0 narrows the initial range to the month containing inspectScreeningLong and
        // marks the time filter active; any other tag uses the default range.
        if (screeningTimeTag == 0) {
            timeTagNum = 1;
            startTimeLong = DateUtil.getMonthBegin(new Date(inspectScreeningLong));
            endTimeLong = DateUtil.getMonthEnd(new Date(inspectScreeningLong));
        } else {
            startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
            endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        }
    }

    /**
     * 筛选弹出框时间--有时间参数单独算
     */
    public void clearTimeDatas() {
        if (screeningTimeTag == 0) {
            Calendar calendar = Calendar.getInstance();
            Calendar calendar0 = Calendar.getInstance();
            calendar0.setTimeInMillis(inspectScreeningLong);
            timeTagNum = 1;
            // Start and end both fall in the month given by inspectScreeningLong, and the start is
            // always day 1.
            startYear0 = endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            startMonthOfYear0 = endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            startDayOfMonth0 = 1;
            // The end day is today when the current year and month equal that month; otherwise it
            // is the last day of that month.
            endDayOfMonth0 = calendar.get(Calendar.YEAR) == startYear0 && calendar.get(Calendar.MONTH) == startMonthOfYear0 ? calendar.get(Calendar.DATE) : calendar0.getActualMaximum(Calendar.DATE);
        } else {
            Calendar calendar = Calendar.getInstance();
            startYear0 = endYear0 = calendar.get(Calendar.YEAR);
            startMonthOfYear0 = endMonthOfYear0 = calendar.get(Calendar.MONTH);
            startDayOfMonth0 = endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    public void clearTime() {
        // Unlike clearTimeDatas, this ignores screeningTimeTag and always resets the picker fields
        // to today.
        Calendar calendar = Calendar.getInstance();
        startYear0 = endYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void initServiceUrl() {
        ///判断当前是否是项目和企业，之后决定参数
        inProjectIndex = AppUtility.inProjectIndexState();
        final boolean inProject = inProjectIndex;
        LogUtils.d(inProject ? "项目中" : "企业中");
        // Both endpoints are picked from the same flag, so the list and delete requests always
        // target the same service.
        getfindPageMeetingInfoListUrl = inProject ? "service-project/meeting/pageMeetingInfo" : "service-enterprise/meeting/pageMeetingInfo";
        getdelPageMeetingUrl = inProject ? "service-project/meeting/deleteMeeting" : "service-enterprise/meeting/deleteMeeting";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible mirrors the hint on each call.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    //注册  事件总线
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(final CommonEvent event) {
        // Only an event tagged ConstructPreparationInAddMeeting reloads page 1; the sticky event
        // is removed either way, so it is not delivered again.
        if (TextUtils.equals("ConstructPreparationInAddMeeting", event.getTag())) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        EventBusUtil.getInstance().removeStickEvent(event);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every sticky event, not only those this fragment handled, then unregisters to
        // match the registration in onCreateView.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
