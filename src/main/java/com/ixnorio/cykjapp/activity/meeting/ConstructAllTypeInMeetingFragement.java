/*
 * Shows a paged, searchable and filterable list of meetings from either a project service or an
 * enterprise service, and lets the user delete a row after confirming. initDatas reads the intent
 * extras, picks the service paths, sets the time range, wires the list, refresh, load-more and
 * search listeners, and then requests page 1. Every request goes through getListInfo or
 * delEvidentialRequest, and the replies come back through the HttpUtilsInterface callbacks, which
 * match the URL to tell a list reply from a delete reply. The fields pageNo, isRefresh,
 * taskTypeId, timeTagNum and the start and end times are shared between the filter dialog, the
 * listeners and those callbacks.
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
 * The fragment passes itself as the HTTP listener on every request, so every reply from the list
 * service and the delete service arrives in the callbacks below.
 */
public class ConstructAllTypeInMeetingFragement extends CommonBaseFragment implements HttpUtilsInterface {

    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;


    /**
     * Holds the rows on screen; the size of its data list is compared with totalCount to decide
     * whether another page exists.
     */
    private ConstructMeetingsInfoAdapter adapter;

    Unbinder unbinder;
    /**
     * Every refresh, search, clear or filter resets this to 1, and onSuccess advances it only
     * while fewer rows are loaded than the server total.
     */
    private int pageNo = 1; //页码
    /**
     * Taken from the list reply's total and lowered by one locally after each successful delete.
     */
    private int totalCount; //总条数
    /**
     * Set just before a request started by a pull, search, clear, filter or event, so that
     * whichever callback answers stops the spinner and clears the flag.
     */
    private boolean isRefresh;  //是否下拉刷新
    private List<PageMeetingInfoListBean.ListBean> data; //数据集合
    /**
     * The page most recently received from the server, before it is merged into the adapter.
     */
    private List<PageMeetingInfoListBean.ListBean> list;
    /**
     * Adapter index of the row whose delete is pending, stored at the click and read when the
     * delete reply arrives.
     */
    private int position;
    /**
     * Only written in setUserVisibleHint in this class.
     */
    private boolean isVisible;
    /**
     * Static, so the one-second guard on opening the date picker is shared by every instance of
     * this fragment.
     */
    private static long lastTimeDialog = 0;
    /**
     * Id of the chosen meeting type; an empty string means no type filter and leaves typeId out of
     * the request.
     */
    private String taskTypeId = "";
    /**
     * Date held by the picker, with months zero-based as in Calendar; they seed the picker and are
     * reformatted with the month plus one for display.
     */
    private int startYear0, startMonthOfYear0, startDayOfMonth0;
    private int endYear0, endMonthOfYear0, endDayOfMonth0;
    /**
     * Set to 1 while a time range is in force (picked, or preset from the intent) and 0 after
     * clearing; it drives the filter button label.
     */
    private int timeTagNum = 0;

    /**
     * Created on the first filter click and reused for later opens.
     */
    private findPageMeetingIndexScreenDialog findPageMeetingIndexScreenDialog;

    /**
     * Time bounds sent with every list request; set by initLongTimeData, by the picker, or by
     * initLongTime after a clear.
     */
    private Long startTimeLong, endTimeLong;

    /**
     * Chooses the project or the enterprise service paths, and whether a project id or a company
     * id goes into the request.
     */
    private Boolean inProjectIndex = false;

    /**
     * Relative paths, expanded by HttpEnvConfig.getHttpUrl when sending and again when matching
     * the reply URLs in the callbacks.
     */
    private String getfindPageMeetingInfoListUrl = "";
    private String getdelPageMeetingUrl = "";

    /**
     * Read from the intent; stays -1 when there are no extras, and 0 makes the list start on the
     * month of inspectScreeningLong.
     */
    private int screeningTimeTag = -1;
    private Long inspectScreeningLong = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        // Binding has to happen before initDatas, which uses the bound views at once.
        unbinder = ButterKnife.bind(this, rootView);
        initDatas();
        // Registering here lets onAddEvent receive sticky events already posted; onDestroyView
        // unregisters.
        EventBusUtil.getInstance().registerEvent(ConstructAllTypeInMeetingFragement.this);
        return rootView;
    }


    public void initDatas() {
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Read only when the intent carries extras; otherwise the defaults of -1 and 0 stay in
            // place.
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
            inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0);
        }
        // The paths have to be set before getListInfo at the end of this method posts to them.
        initServiceUrl();
        list = new ArrayList<>();
        edtClear.setHint(R.string.txt_common_searchhint);
        // Depends on screeningTimeTag having been read from the intent just above.
        initLongTimeData();
        data = new ArrayList<>();
        // The adapter is built on the empty data list; rows arrive later through refreshData and
        // addData in onSuccess.
        adapter = new ConstructMeetingsInfoAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DefaultItemDecoration divider = new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise)
                , DisplayUtils.getScreenWidth(getActivity()), 1);
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more sends the current pageNo, which onSuccess has already advanced past the last
        // page received.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        // The row index is stored first so that the delete reply can remove the right row once the
        // server confirms.
        adapter.setOnItemClickLisener(new ConstructMeetingsInfoAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int selectposition, final String id) {
                position = selectposition;
                showDelDialog(id);
            }
        });

        // A pull restarts from page 1 and keeps the search text and filters.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        // First load of page 1, sent while the view is being created.
        getListInfo();
        setLisenter();
    }

    //删除弹框
    private void showDelDialog(final String id) {
        CommonBimDialog dialog = new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips));
        dialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // Both buttons dismiss through the same static call; only the confirm button sends
                // the delete request.
                CommonBimDialog.setLoadingDialogDismiss();
                // The outcome comes back in the delete branch of onSuccess, or in onFail or
                // onError.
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
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the keyboard's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    // Input rejected by the emoji check shows a toast and sends no request.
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
        // Clearing the box empties the keyword and reloads page 1 with the other filters
        // unchanged.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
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
    public void onSuccess(String url, String result) {
        // The reply URL is matched by containment against the full list URL; the delete URL
        // carries an extra id query, so it is matched the same way.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl))) {
            if (result != null) {
                // Parsing only happens when the body is non-null; a null body leaves the list and
                // the spinner as they were.
                PageMeetingInfoListBean bean = JSON.parseObject(result, PageMeetingInfoListBean.class);
                totalCount = bean.getTotal();
                list = bean.getList();
                // The empty view shows only when page 1 comes back empty, so loaded rows stay
                // visible when a later page is empty.
                if ((list != null && list.size() > 0) || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces what the adapter holds and later pages are appended, which is
                // why every refresh path sets pageNo to 1 first.
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                // For example, with a total of 25 and 10 rows held after page 1, pageNo becomes 2;
                // once all 25 are held it stays on the last page number.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument reports that this page was empty, and the second whether the
                // server still has rows that are not yet loaded.
                recyclerView.loadMoreFinish(list == null || list.size() == 0
                        , adapter.getData().size() < totalCount);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getdelPageMeetingUrl))) {
            // Uses the index stored when the delete button was tapped.
            adapter.deleteItem(position);
            // Keeps the local total in line with the removed row, so the comparison below and
            // later paging use the reduced count.
            totalCount--;
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                getListInfo();
            }
            AppUtility.showVipInfoToast("操作成功");
            // Picks the empty view or the list from the adapter's count after the removal.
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
        // Stops load-more after a failed list response; a pull-to-refresh spinner is also stopped.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl))) {
            // For a failed list reply, load-more is marked as having no data and nothing further
            // to load.
            recyclerView.loadMoreFinish(true, false);
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Runs for any URL, so a failed delete also marks load-more as failed.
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
        switch (view.getId()) {
            case R.id.btn_save_gv_m:  //隐藏键盘
                AppUtility.hintKeyBoard(getActivity());
                // The picker date fields are seeded only when the dialog is first created, so
                // later opens keep the dates last picked.
                if (findPageMeetingIndexScreenDialog == null) {
                    clearTimeDatas();
                    //创建对象
                    findPageMeetingIndexScreenDialog = DialogUtils.getfindPageMeetingIndexScreenDialog(this.getActivity());
                    // A screening tag from the intent shows the seeded dates as already selected;
                    // for example, zero-based month 2 is shown as 3.
                    if (screeningTimeTag != -1) {
                        String startDay = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                        String endDay = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                        findPageMeetingIndexScreenDialog.starttimeTxt.setText(startDay);
                        findPageMeetingIndexScreenDialog.endtimeTxt.setText(endDay);
                        findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                        findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    }
                }
                // The listeners are set again on every open, replacing the ones set before.
                findPageMeetingIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (findPageMeetingIndexScreenDialog != null && findPageMeetingIndexScreenDialog.isShowing()) {
                            findPageMeetingIndexScreenDialog.cancel();
                        }
                    }
                });
                // Choosing a type only updates taskTypeId; no request is sent until the commit or
                // clear button is pressed.
                findPageMeetingIndexScreenDialog.meetTypeInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (findPageMeetingIndexScreenDialog.meetTypeInfoFlowlayout != null && findPageMeetingIndexScreenDialog.meetTypeFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                taskTypeId = "";
                            } else {
                                ArrayList<Integer> arrayList = new ArrayList<>(selectPosSet);
                                // Only the first position in the selection set's iteration order
                                // is used, so a single type id is sent.
                                int n = arrayList.get(0);
                                taskTypeId = findPageMeetingIndexScreenDialog.meetTypeFlowListBeans.get(n).getId();
                            }
                        }
                    }
                });
                findPageMeetingIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //计算两次弹框弹出的时间差
                        long diffMill = System.currentTimeMillis() - lastTimeDialog;

                        //当两次弹出弹框之间点击间隔在1秒内不执行操作
                        if (diffMill < 1000) {
                            return;
                        }

                        // The picker opens on the last stored start and end dates.
                        DoubleDatePickerDialog picker = new DoubleDatePickerDialog(getActivity(), 0,
                                new DoubleDatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                                          int startDayOfMonth, DatePicker endDatePicker, int endYear,
                                                          int endMonthOfYear, int endDayOfMonth) {
                                        // The picker months are zero-based, so one is added before
                                        // the date strings are built.
                                        int startMonthOfYearTemp = startMonthOfYear + 1;
                                        int endMonthOfYearTemp = endMonthOfYear + 1;

                                        String startTimeTemp = startYear + "-"
                                                + startMonthOfYearTemp + "-" + startDayOfMonth;
                                        String endTimeTemp = endYear + "-"
                                                + endMonthOfYearTemp + "-" + endDayOfMonth;
                                        String startTime = startYear + "-"
                                                + startMonthOfYearTemp + "-" + startDayOfMonth + " " + "00:00:00:000";
                                        String endTime = endYear + "-"
                                                + endMonthOfYearTemp + "-" + endDayOfMonth + " " + "00:00:00:000";
                                        // The chosen days are parsed at midnight through
                                        // AppUtility.StringtoDateMillisecond.
                                        Date setStartTime = AppUtility.StringtoDateMillisecond(startTime);
                                        Date utilDate = AppUtility.StringtoDateMillisecond(endTime);
                                        Calendar calendar1 = Calendar.getInstance();
                                        calendar1.setTime(utilDate);
                                        // The end bound moves to midnight after the chosen end
                                        // day, so meetings on the end day itself fall inside the
                                        // range.
                                        calendar1.add(Calendar.DATE, 1);
                                        Date setEndTime = calendar1.getTime();
                                        // A result of 1 rejects the choice with a toast and leaves
                                        // the stored dates, the bounds and the time flag
                                        // unchanged.
                                        if (AppUtility.getTimeCompareSize(startTimeTemp, endTimeTemp) == 1) {
                                            AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                        } else {
                                            // The accepted dates are stored so that the next
                                            // picker opens on them.
                                            startYear0 = startYear;
                                            startMonthOfYear0 = startMonthOfYear;
                                            startDayOfMonth0 = startDayOfMonth;
                                            endYear0 = endYear;
                                            endMonthOfYear0 = endMonthOfYear;
                                            endDayOfMonth0 = endDayOfMonth;
                                            // The request bounds change right away, but the list
                                            // reloads only on commit or clear.
                                            startTimeLong = AppUtility.dateToLong(setStartTime);
                                            endTimeLong = AppUtility.dateToLong(setEndTime);
                                            String startDay = String.format("%d-%d-%d", startYear, startMonthOfYear + 1, startDayOfMonth);
                                            String endDay = String.format("%d-%d-%d", endYear, endMonthOfYear + 1, endDayOfMonth);
                                            findPageMeetingIndexScreenDialog.starttimeTxt.setText(startDay);
                                            findPageMeetingIndexScreenDialog.endtimeTxt.setText(endDay);
                                            findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                            findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                            timeTagNum = 1;
                                        }
                                    }
                                }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0,
                                endDayOfMonth0, false);
                        picker.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        picker.show();
                        // Recorded after show so that the one-second guard counts from the moment
                        // the picker appeared.
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });
                findPageMeetingIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing drops the intent preset as well, resets every filter, puts the
                        // picker back to today and reloads at once without closing the dialog.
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
                        // Restores the default range from DateUtil, even when the fragment started
                        // on a preset month.
                        initLongTime();
                        getListInfo();
                    }
                });
                // Closes the dialog and reloads page 1 with whatever type and time range are in
                // force.
                findPageMeetingIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findPageMeetingIndexScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                findPageMeetingIndexScreenDialog.show();
                break;
            default:
                break;
        }
    }

    //查看列表
    private void getListInfo() {
        // Builds each list request from the current fields and updates the filter button label.
        QueryfindPageMeetingsInfoRequest request = new QueryfindPageMeetingsInfoRequest();
        // Counts active filters: both give "多选", only time gives "时间", only type gives "类型", none
        // gives "筛选".
        int mfilterNum = 0;
        if (timeTagNum == 1) mfilterNum += 1;
        if (!AppUtility.isEmpty(taskTypeId)) mfilterNum += 1;
        if (mfilterNum >= 2) {
            filterTxt.setText("多选");
        } else {
            if (timeTagNum != 1 && AppUtility.isEmpty(taskTypeId)) {
                filterTxt.setText("筛选");
            } else if (timeTagNum == 1) {
                filterTxt.setText("时间");
            } else if (!AppUtility.isEmpty(taskTypeId)) {
                filterTxt.setText("类型");
            }
        }
        String searchKey = edtClear.getText().toString().trim();
        // Every request asks for Constants.ROWS rows on page pageNo.
        pageParam paramsData = new pageParam(pageNo, Constants.ROWS);
        request.request.pageParam = paramsData;
        request.request.searchKey = searchKey;
        // Time bounds are always sent; with no range picked they hold the default range or the
        // preset month.
        request.request.startTime = startTimeLong;
        request.request.endTime = endTimeLong;
        if (AppUtility.isNotEmpty(taskTypeId)) {
            request.request.typeId = taskTypeId;
        }

        // The project mode sends the inner project id and the enterprise mode the inner company
        // id, never both.
        if (inProjectIndex) {
            request.request.projectSn = AppUtility.getInnerProjectId();
        } else {
            request.request.erpSn = AppUtility.getInnerCommantId();
        }

        // The reply reaches onSuccess, onFail or onError, where it is told apart by URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl)
                , request.request.toMap(), this, getActivity());

    }

    public void delEvidentialRequest(String id) {
        // The row id goes into the query string before the path is expanded to a full URL.
        String queryUrl = HttpEnvConfig.getHttpUrl(getdelPageMeetingUrl + "?id=" + id);
        // The argument after this fragment is the activity; the final false is passed to
        // HttpUtils.deletetRequets unchanged.
        HttpUtils.deletetRequets(queryUrl, null, this, getActivity(), false);
    }

    public void initLongTime() {
        // Default range taken from DateUtil's slide minimum and maximum times.
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    public void initLongTimeData() {
        // Any tag other than 0, including the default -1, gets the default range; tag 0 uses the
        // month holding inspectScreeningLong and marks the time filter as active.
        if (screeningTimeTag != 0) {
            startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
            endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        } else {
            timeTagNum = 1;
            Date date = new Date(inspectScreeningLong);
            startTimeLong = DateUtil.getMonthBegin(date);
            endTimeLong = DateUtil.getMonthEnd(date);
        }
    }

    public void clearTimeDatas() {
        // Seeds the picker fields with today unless the tag is 0, in which case they cover the
        // preset month.
        if (screeningTimeTag != 0) {
            Calendar calendar = Calendar.getInstance();
            startYear0 = calendar.get(Calendar.YEAR);
            endYear0 = calendar.get(Calendar.YEAR);
            startMonthOfYear0 = calendar.get(Calendar.MONTH);
            endMonthOfYear0 = calendar.get(Calendar.MONTH);
            startDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
            endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar calendar = Calendar.getInstance();
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.setTimeInMillis(inspectScreeningLong);
            timeTagNum = 1;
            startYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            // The month is stored minus one, matching the zero-based form the picker fields hold
            // elsewhere.
            startMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            // The preset range always starts on the first day of that month.
            startDayOfMonth0 = 1;
            // When the current year and month equal the preset ones the range ends today;
            // otherwise it ends on that month's last day.
            endDayOfMonth0 = calendar.get(Calendar.YEAR) == startYear0 && calendar.get(Calendar.MONTH) == startMonthOfYear0 ?
                    calendar.get(Calendar.DAY_OF_MONTH) : calendarTemp.getActualMaximum(Calendar.DATE);
        }
    }

    public void clearTime() {
        // Puts both picker dates on today; the request bounds are left to initLongTime.
        Calendar calendar = Calendar.getInstance();
        startYear0 = calendar.get(Calendar.YEAR);
        endYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = calendar.get(Calendar.MONTH);
        endMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
        endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void initServiceUrl() {
        // The mode is read once, so the service paths stay fixed for the life of this fragment.
        inProjectIndex = AppUtility.inProjectIndexState();

        LogUtils.d(inProjectIndex ? "项目中" : "企业中");

        // Both paths switch together, so the list and the delete always go to the same service.
        getfindPageMeetingInfoListUrl = (inProjectIndex ? "service-project/meeting/pageMeetingInfo"
                : "service-enterprise/meeting/pageMeetingInfo");
        getdelPageMeetingUrl = inProjectIndex ? "service-project/meeting/deleteMeeting"
                : "service-enterprise/meeting/deleteMeeting";
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Mirrors the hint into isVisible.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * Being sticky, an event posted before registration is still delivered when registration
     * happens; only the matching tag triggers a reload of page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        if (TextUtils.equals("ConstructPreparationInAddMeeting", event.getTag())) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // Each received event is removed whatever its tag, so it is not delivered again later.
        EventBusUtil.getInstance().removeStickEvent(event);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sticky events are cleared before unregistering, so none stay behind for the next
        // registration.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(ConstructAllTypeInMeetingFragement.this);
    }
}
