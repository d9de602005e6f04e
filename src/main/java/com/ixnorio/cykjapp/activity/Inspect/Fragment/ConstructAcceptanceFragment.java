/*
 * Shows a paged, searchable list of inspection issues for the current project and lets the user
 * delete them or narrow them by issue level and date range. initDatas sets up the list and its
 * listeners, then calls getListInfo, which builds the query from shared fields (pageNo, slevel,
 * startTimeLong/endTimeLong, search text) and posts it. Replies come back through the
 * HttpUtilsInterface callbacks, where onSuccess tells list and delete replies apart by URL. Any
 * flow that restarts the list sets isRefresh and resets pageNo to 1 before calling getListInfo; a
 * sticky EventBus event from elsewhere triggers the same reload.
 */
package com.ixnorio.cykjapp.activity.Inspect.Fragment;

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
import com.ixnorio.cykjapp.activity.Inspect.ConstructInspectQuestionAdapter;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.dialog.findPageInspectIndexScreenDialog;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryPageQueryIssuse4AppInfoRequest;
import com.ixnorio.cykjapp.model.bean.PageInspectQuestionInfoListBean;
import com.ixnorio.cykjapp.model.bean.page;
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
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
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

public class ConstructAcceptanceFragment extends CommonBaseFragment implements HttpUtilsInterface {
    Unbinder unbinder;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;

    /**
     * Page number of the next request, starting at 1; onSuccess advances it only while the
     * server's total exceeds the rows held.
     */
    private int pageNo = 1;
    /**
     * Total row count from the last list reply; a successful delete decrements it.
     */
    private int totalCount;
    /**
     * Backing list handed to the adapter; the adapter's own data is read back through
     * adapter.getData() for paging checks.
     */
    private List<PageInspectQuestionInfoListBean.ListBean> data;

    private int type;
    /**
     * Rows of the most recent page only, replaced on every list reply.
     */
    private List<PageInspectQuestionInfoListBean.ListBean> list;
    private ConstructInspectQuestionAdapter adapter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    /**
     * Adapter index of the row awaiting delete confirmation, read back when the delete reply
     * arrives.
     */
    private int position;
    private findPageInspectIndexScreenDialog findPageInspectIndexScreenDialog;
    private String slevel = "";//问题等级条件
    /**
     * Static, so the one-second debounce on opening the date picker is shared by every instance of
     * this fragment.
     */
    private static long lastTimeDialog;
    /**
     * Month values here are zero-based as in Calendar, so they get +1 before display.
     */
    private int startYear0, startMonthOfYear0, startDayOfMonth0; // 开始时间初始值
    private int endYear0, endMonthOfYear0, endDayOfMonth0; // 结束时间初始值
    private Long startTimeLong, endTimeLong;//(毫秒数)
    /**
     * 1 while a date range counts as an active filter, 0 otherwise; getListInfo uses it only to
     * pick the filter button label.
     */
    private int timeTagNum = 0;
    /**
     * Set by every reload that a user starts, so whichever reply arrives can stop the
     * swipe-refresh spinner once and clear the flag.
     */
    private boolean isRefresh;
    private boolean isVisible;
    private int screeningTimeTag = -1;//筛选的时间,0代表当天,1代表本月,2代表某月，-1代表不需要筛选,默认为-1；
    /**
     * Timestamp passed in by the launching activity; for tags 1 and 2 it picks the month to filter
     * and pre-fill.
     */
    private Long inspectScreeningLong = 0l;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        // Binding must happen before initDatas, which touches the bound views straight away.
        unbinder = ButterKnife.bind(this, inflate);
        initDatas();
        // Registering here delivers any pending sticky event to onAddEvent at once.
        EventBusUtil.getInstance().registerEvent(this);
        return inflate;
    }

    /**
     * Reads the optional time-filter extras first so initLongTimeData can turn them into
     * millisecond bounds before the first query is built.
     */
    public void initDatas() {
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getExtras() != null) {
            // A missing extra falls back to -1, meaning no preset time filter.
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
            inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0);
        }
        initLongTimeData();
        type = AppUtility.getIssuseQuestionType();
        list = new ArrayList<>();
        edtClear.setHint(R.string.txt_common_searchhint);
        data = new ArrayList<>();
        adapter = new ConstructInspectQuestionAdapter(getActivity(), data, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        // Scrolling to the end calls getListInfo with the current pageNo, which onSuccess has
        // already moved to the next page.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        adapter.setOnItemClickLisener(new ConstructInspectQuestionAdapter.OnClickListener() {

            @Override
            public void onDeleteClick(int position, String id) {
                // The permission code checked depends on the issue type: 9 when type is 1, 10 for
                // any other type.
                if (PermissionJugeUtils.jugeNewAuthCodes(type == 1 ? 9 : 10, 2, 1)) {
                    // Stored because the delete reply carries no row index; onSuccess removes this
                    // position from the adapter.
                    ConstructAcceptanceFragment.this.position = position;
                    showDelDialog(id);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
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
        getListInfo();
        setLisenter();
    }

    /**
     * Asks for confirmation and only sends the delete request when the user confirms; cancel just
     * closes the dialog.
     */
    private void showDelDialog(String id) {
        new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips))
                .setOnButtonClick(new OnDialogClickListener() {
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

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    AppUtility.hintKeyBoard(getActivity());
                    // Text with emoji is rejected before any request, and pageNo and the list are
                    // left unchanged.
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
        // Clearing the box reloads from page 1 with an empty search key, so the unfiltered list
        // returns.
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
    public void onAfter(String url) {

    }

    @Override
    public void onSuccess(String url, String content) {
        // Replies are routed by URL substring, matched against the same endpoint path that
        // getListInfo posts to.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"))) {
            if (content != null) {
                PageInspectQuestionInfoListBean bean = com.alibaba.fastjson.JSON.parseObject(content, PageInspectQuestionInfoListBean.class);
                totalCount = bean.getTotal();
                list = bean.getList();
                // The list stays visible for any page after the first even when it comes back
                // empty, so rows already loaded are not replaced by the empty view.
                if (list != null && list.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter contents and later pages append to them.
                if (pageNo == 1) {
                    adapter.refreshData(list);// 刷新数据
                } else {
                    adapter.addData(list);
                }
                // Example: with a total of 25 and 10 rows per page, after page 1 the adapter holds
                // 10, fewer than 25, so pageNo becomes 2; once it holds 25, pageNo stays put.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument reports that this page was empty and the second reports that
                // more rows remain on the server.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/deleteIssuse"))) {
            // Removes the row locally using the index saved in onDeleteClick, then keeps
            // totalCount in step.
            adapter.deleteItem(position);
            totalCount--;
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                getListInfo();
            }
            AppUtility.showVipInfoToast("操作成功");
            // The empty view is chosen from the adapter's count after the removal and after any
            // reload has been sent.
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
        // A failed list reply marks loading as finished with no more data, so scrolling will not
        // retry. Only a refresh or a new search resets paging.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"))) {
            recyclerView.loadMoreFinish(true, false);
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Reports a load-more error for any failing request, including a delete, and also stops
        // the refresh spinner if a reload was in progress.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View v) {
        // The filter dialog is built once and reused; its listeners are attached again on each
        // click so they act on this fragment's current fields.
        if (v.getId() == R.id.btn_save_gv_m) {
            AppUtility.hintKeyBoard(getActivity());
            if (findPageInspectIndexScreenDialog == null) {
                // Seeds the picker's start and end dates from screeningTimeTag before the dialog
                // exists, so a preset filter opens with its range shown.
                clearTimeDatas();
                findPageInspectIndexScreenDialog = DialogUtils.getfindPageInspectIndexScreenDialog(getActivity());
                if (screeningTimeTag != -1) {
                    // Example: a zero-based month of 2 is shown as 3, giving a label such as
                    // year-3-day.
                    String startTimeTxt = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                    String endTimeTxt = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                    findPageInspectIndexScreenDialog.starttimeTxt.setText(startTimeTxt);
                    findPageInspectIndexScreenDialog.endtimeTxt.setText(endTimeTxt);
                    findPageInspectIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    findPageInspectIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                }
            }

            findPageInspectIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (findPageInspectIndexScreenDialog != null && findPageInspectIndexScreenDialog.isShowing()) {
                        findPageInspectIndexScreenDialog.cancel();
                    }
                }
            });
            findPageInspectIndexScreenDialog.questionLevelFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Issue level is single-choice: only the first selected position is used, and
                    // its id becomes slevel; an empty selection clears it.
                    if (findPageInspectIndexScreenDialog.QuestionlevelTypList != null && findPageInspectIndexScreenDialog.QuestionlevelTypList.size() > 0) {
                        if (selectPosSet.isEmpty()) {
                            slevel = "";
                        } else {
                            List list = new ArrayList<>(selectPosSet);
                            slevel = findPageInspectIndexScreenDialog.QuestionlevelTypList.get((int) list.get(0)).getId();
                        }
                    }
                }
            });
            findPageInspectIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps within one second of the last opening are ignored, so repeated taps do
                    // not stack pickers.
                    if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                        return;
                    }
                    final DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                            String start_date = startYear + "-" + (startMonthOfYear + 1) + "-" + startDayOfMonth;
                            String finis_date = endYear + "-" + (endMonthOfYear + 1) + "-" + endDayOfMonth;
                            // Both bounds are parsed at midnight of the chosen day, as millisecond
                            // dates.
                            String startTimeString = startYear + "-" + (startMonthOfYear + 1) + "-" + startDayOfMonth + " 00:00:00:000";
                            String endTimeString = endYear + "-" + (endMonthOfYear + 1) + "-" + endDayOfMonth + " 00:00:00:000";
                            Date dtStart = AppUtility.StringtoDateMillisecond(startTimeString);
                            Date dtEnd2 = AppUtility.StringtoDateMillisecond(endTimeString);
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(dtEnd2);
                            // Example: choosing day 10 as the end gives an end bound at midnight
                            // on day 11, so issues from any time on day 10 still fall inside the
                            // range.
                            endCalendar.add(Calendar.DAY_OF_MONTH, 1);//结束日期下滚一天，包含结束当天
                            Date dtEndNextDay = endCalendar.getTime();
                            // An inverted range is rejected with a toast and none of the stored
                            // dates or bounds change.
                            if (AppUtility.getTimeCompareSize(start_date, finis_date) == 1) {
                                AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                            } else {
                                // The picked dates are kept so the picker opens on them next time.
                                startYear0 = startYear;
                                startMonthOfYear0 = startMonthOfYear;
                                startDayOfMonth0 = startDayOfMonth;
                                endYear0 = endYear;
                                endMonthOfYear0 = endMonthOfYear;
                                endDayOfMonth0 = endDayOfMonth;

                                startTimeLong = AppUtility.dateToLong(dtStart);
                                endTimeLong = AppUtility.dateToLong(dtEndNextDay);
                                String startTimeTxt = String.format("%d-%d-%d", startYear, startMonthOfYear + 1, startDayOfMonth);
                                String endTimeTxt = String.format("%d-%d-%d", endYear, endMonthOfYear + 1, endDayOfMonth);
                                findPageInspectIndexScreenDialog.starttimeTxt.setText(startTimeTxt);
                                findPageInspectIndexScreenDialog.endtimeTxt.setText(endTimeTxt);
                                findPageInspectIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                findPageInspectIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                // The range is only stored here; the list reloads when the user
                                // presses commit.
                                timeTagNum = 1;

                            }
                        }
                    }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                    dialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                    dialog.show();
                    lastTimeDialog = System.currentTimeMillis();
                }
            });
            findPageInspectIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets the filters to their defaults (no time tag, picker dates today,
                    // widest slide range, no level) and reloads at once, leaving the dialog open.
                    screeningTimeTag = -1;
                    timeTagNum = 0;
                    clearTime();
                    findPageInspectIndexScreenDialog.questionLevelFlowlayout.onChanged();
                    findPageInspectIndexScreenDialog.starttimeTxt.setText("开始时间");
                    findPageInspectIndexScreenDialog.endtimeTxt.setText("结束时间");
                    findPageInspectIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_normalbg));
                    findPageInspectIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_normalbg));
                    clearLongTime();
                    slevel = "";
                    isRefresh = true;
                    pageNo = 1;
                    getListInfo();
                }
            });
            findPageInspectIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the dialog and reloads from page 1 with whatever level and range are
                    // now stored.
                    findPageInspectIndexScreenDialog.cancel();
                    isRefresh = true;
                    pageNo = 1;
                    getListInfo();
                }
            });
            findPageInspectIndexScreenDialog.show();
        }
    }

    /**
     * The filter button label reflects the active filters: 多选 when both a time range and a level
     * are set, 筛选 when neither is, otherwise the name of the single active filter.
     */
    private void getListInfo() {
        int screeningNum = 0;
        if (timeTagNum == 1) {
            screeningNum = screeningNum + 1;
        }
        if (!AppUtility.isEmpty(slevel)) {
            screeningNum = screeningNum + 1;
        }
        if (screeningNum >= 2) {
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(slevel)) {
            filterTxt.setText("筛选");
        } else if (timeTagNum == 1) {
            filterTxt.setText("时间");
        } else if (!AppUtility.isEmpty(slevel)) {
            filterTxt.setText("问题等级");
        }
        QueryPageQueryIssuse4AppInfoRequest mRequest = new QueryPageQueryIssuse4AppInfoRequest();
        // Converts the int issue type to the string the request expects; this local shadows the
        // field.
        String type = this.type + "";
        String status = "1";
        String projectId = AppUtility.getInnerProjectId();
        String queryName = edtClear.getText().toString().trim();
        // Requests page pageNo with Constants.ROWS rows per page.
        page mPage = new page(pageNo, Constants.ROWS);
        mRequest.request.page = mPage;
        mRequest.request.searchKey = queryName;
        mRequest.request.type = type;
        mRequest.request.level = slevel;
        mRequest.request.status = status;
        mRequest.request.projectSn = projectId;
        // Both bounds are already set at this point, because initLongTimeData assigns them in
        // every case of its switch.
        mRequest.request.startTime = startTimeLong;
        mRequest.request.endTime = endTimeLong;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"), mRequest.request.toMap(), this, getActivity());
    }

    public void delEvidentialRequest(String id) {
        // The issue id goes into the query string and no body is sent.
        String url = HttpEnvConfig.getHttpUrl("service-project/issuse/deleteIssuse?issuseId=" + id);
        HttpUtils.postRequest(url, null, this, getActivity(), false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Mirrors the fragment's visibility into isVisible each time the hint changes.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * Sticky and on the main thread, so an event posted before this fragment registered is still
     * delivered, and the UI can be updated directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        // Only the add-question tag reloads the list from page 1; events with any other tag are
        // just consumed.
        if (TextUtils.equals("ConstructAddQestion", event.getTag())) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // Removing the handled sticky event stops it from being delivered again when a fragment
        // registers later.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    /**
     * 销毁视图时移除订阅通知
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every sticky event before unregistering, so none is left over for the next
        // registration.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }


    /**
     * Resets the request bounds to the slide minimum and maximum from DateUtil, the same defaults
     * initLongTimeData uses when no time tag is set.
     */
    public void clearLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }


    public void initLongTimeData() {
        // Tag 0 bounds the query to today, tag 1 to the current month, and tag 2 to the month
        // holding inspectScreeningLong; each of these also marks the time filter active.
        switch (screeningTimeTag) {
            case 0: {
                timeTagNum = 1;
                startTimeLong = DateUtil.getDayBegin().getTime();
                endTimeLong = DateUtil.getDayEnd().getTime();
            }
            break;
            case 1: {
                timeTagNum = 1;
                startTimeLong = DateUtil.getBeginDayOfMonth().getTime();
                endTimeLong = DateUtil.getEndDayOfMonth().getTime();
            }
            break;
            case 2: {
                timeTagNum = 1;
                startTimeLong = DateUtil.getMonthBegin(new Date(inspectScreeningLong));
                endTimeLong = DateUtil.getMonthEnd(new Date(inspectScreeningLong));
            }
            break;
            default: {
                startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
                endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
            }
            break;
        }

    }

    /**
     * Sets the picker's start and end dates to today, with the month zero-based as Calendar
     * returns it.
     */
    public void clearTime() {
        Calendar c = Calendar.getInstance();
        startYear0 = c.get(Calendar.YEAR); // 获取当前年份
        startMonthOfYear0 = c.get(Calendar.MONTH);// 获取当前月份
        startDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        endYear0 = c.get(Calendar.YEAR); // 获取当前年份
        endMonthOfYear0 = c.get(Calendar.MONTH);// 获取当前月份
        endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
    }

    /**
     * Picks the picker's initial dates from screeningTimeTag: today for tag 0, and for tags 1 and
     * 2 the first of the month holding inspectScreeningLong through that timestamp's own day.
     */
    public void clearTimeDatas() {
        switch (screeningTimeTag) {
            case 0: {
                timeTagNum = 1;
                startYear0 = DateUtil.getCalendarYear(DateUtil.getCurTimeLong()); // 获取当前年份
                startMonthOfYear0 = DateUtil.getCalendarMonth(DateUtil.getCurTimeLong()) - 1;// 获取当前月份,自然月大1
                startDayOfMonth0 = DateUtil.getCalendarDay(DateUtil.getCurTimeLong());// 获取当日期
                endYear0 = DateUtil.getCalendarYear(DateUtil.getCurTimeLong()); // 获取当前年份
                endMonthOfYear0 = DateUtil.getCalendarMonth(DateUtil.getCurTimeLong()) - 1;// 获取当前月份
                endDayOfMonth0 = DateUtil.getCalendarDay(DateUtil.getCurTimeLong());// 获取当日期
            }
            break;
            case 1:
            case 2:
                timeTagNum = 1;
                startYear0 = DateUtil.getCalendarYear(inspectScreeningLong); // 获取筛选时间的年份
                // DateUtil's month is subtracted by one here to match the zero-based Calendar
                // month the picker and the display code expect.
                startMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;// 获取筛选时间的月份,自然月大1
                startDayOfMonth0 = 1;// 从当月1号开始
                endYear0 = DateUtil.getCalendarYear(inspectScreeningLong); // 获取筛选时间的年份
                endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;// 获取筛选时间的月份,自然月大1
                endDayOfMonth0 = DateUtil.getCalendarDay(inspectScreeningLong);// 获取筛选时间的日期
                break;
            default: {
                Calendar c = Calendar.getInstance();
                startYear0 = c.get(Calendar.YEAR); // 获取当前年份
                startMonthOfYear0 = c.get(Calendar.MONTH);// 获取当前月份
                startDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
                endYear0 = c.get(Calendar.YEAR); // 获取当前年份
                endMonthOfYear0 = c.get(Calendar.MONTH);// 获取当前月份
                endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
            }
            break;
        }
        // Logs the resulting start date under the "lk" tag, with the month still zero-based.
        LogUtils.tag("lk").d(startYear0 + "年" + startMonthOfYear0 + "月" + startDayOfMonth0 + "日");
    }


}
