/*
 * Shows a paged, searchable list of inspection issues with status "0" for the current project, and
 * lets the user delete one after a permission check and a confirm dialog. Every reload path sets
 * pageNo to 1 and calls getListInfo: pull-to-refresh, the search key, the clear icon, the filter
 * dialog's commit and clear buttons, and the sticky add event. getListInfo builds the request from
 * shared fields: the search text, slevel, type, startTimeLong and endTimeLong. Replies return
 * through the HttpUtilsInterface callbacks, which tell the list query from the delete by URL. The
 * picker fields startYear0 and the rest hold zero-based months and seed the date dialog, while the
 * two longs are what the server receives.
 */
package com.ixnorio.cykjapp.activity.Inspect.Fragment;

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

/**
 * Passes itself to HttpUtils.postRequest as the callback, so every request made here is answered
 * in onSuccess, onFail or onError.
 */
public class ConstructRectificationFragment extends CommonBaseFragment implements HttpUtilsInterface {


    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;

    @BindView(R.id.edt_clear)
    ClearEditText edtClear;

    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private ConstructInspectQuestionAdapter adapter;
    /**
     * True while a user-started reload is pending, so the next reply or failure stops the
     * pull-to-refresh spinner and clears the flag.
     */
    private boolean isRefresh;
    /**
     * One-based page to request next; onSuccess advances it only while fewer rows are loaded than
     * the server total.
     */
    private int pageNo = 1;
    /**
     * list holds the rows of the latest page reply, and data is the empty list the adapter starts
     * from.
     */
    private List<PageInspectQuestionInfoListBean.ListBean> list, data;
    /**
     * position is the adapter row chosen for deletion; the delete reply uses it to remove that
     * row.
     */
    private int totalCount, type, position;
    /**
     * Id of the selected question-level tag; an empty string means no level filter is sent.
     */
    private String slevel = "";
    /**
     * Mirrors the fragment's user-visible hint and is set only in setUserVisibleHint.
     */
    private boolean isVisible;
    Unbinder unbinder;
    // 显示时间筛选的是否选择了时间
    private int timeTagNum = 0;
    // 首页点击跳转过来后时间筛选的默认条件
    private int screeningTimeTag = -1;
    /**
     * startTimeLong and endTimeLong are sent as the request's time range; inspectScreeningLong is
     * a millisecond timestamp from the intent, 0 when absent.
     */
    private Long startTimeLong, endTimeLong, inspectScreeningLong = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        // Views must be bound before initDatas, because it configures the bound list, search box
        // and refresh layout.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        // The subscriber method is sticky, so registering delivers any pending sticky CommonEvent
        // right away and may start a second list load.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }


    /**
     * Reads the intent extras first, because initLongTimeData chooses the initial time range from
     * screeningTimeTag.
     */
    public void initDatas() {

        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
            inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0L);
        }

        initLongTimeData();
        type = AppUtility.getIssuseQuestionType();
        list = new ArrayList<PageInspectQuestionInfoListBean.ListBean>();
        edtClear.setHint(R.string.txt_common_searchhint);
        data = new ArrayList<>();
        adapter = new ConstructInspectQuestionAdapter(getActivity(), data, 0);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more requests whatever page onSuccess last left in pageNo, so this relies on the
        // previous reply having advanced it.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        adapter.setOnItemClickLisener(new ConstructInspectQuestionAdapter.OnClickListener() {

            @Override
            public void onDeleteClick(int position, String id) {
                // Picks the permission code from type: 1 maps to 9 and any other value to 10.
                int mType = type == 1 ? 9 : 10;
                if (PermissionJugeUtils.jugeNewAuthCodes(mType, 2, 1)) {
                    // The row index is stored now because the delete reply carries no position.
                    ConstructRectificationFragment.this.position = position;
                    showDelDialog(id);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });

        // A pull resets to page 1, so the reply replaces the adapter contents rather than
        // appending.
        refreshLayout.setOnRefreshListener(() -> {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        });

        getListInfo();
        setLisenter();
    }

    /**
     * The dialog's only real action is on confirm: it dismisses and sends the delete for this id.
     */
    private void showDelDialog(String id) {
        CommonBimDialog commonDialog = new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips));
        commonDialog.setOnButtonClick(new OnDialogClickListener() {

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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {

                    case EditorInfo.IME_ACTION_SEARCH:
                        AppUtility.hintKeyBoard(getActivity());
                        // Trimmed text containing emoji is rejected with a toast and no reload is
                        // made.
                        if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                            AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        } else {
                            isRefresh = true;
                            pageNo = 1;
                            getListInfo();
                        }
                        break;
                    default:
                        break;
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });

        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {

            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(getActivity());
                // The text is emptied before getListInfo, so the reload sends an empty searchKey.
                edtClear.setText("");
                getListInfo();

            }
        });
    }

    @Override
    public void onSuccess(String url, String json) {
        // Replies are routed by checking whether the URL contains the configured list endpoint.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"))) {
            if (json != null) {
                PageInspectQuestionInfoListBean bean = JSON.parseObject(json, PageInspectQuestionInfoListBean.class);
                this.totalCount = bean.getTotal();
                list = bean.getList();
                // && binds tighter than ||, so the list stays visible when this page has rows or
                // is not page 1. For example, an empty page 3 still shows the rows loaded earlier.
                if (list != null && list.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the adapter contents and any later page is appended.
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                // For example, with 10 rows per page and a total of 25, pageNo goes 1→2→3 and
                // stays at 3 once all 25 rows are loaded.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first flag reports an empty page; the second keeps load-more active only
                // while fewer rows are loaded than the total.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }

            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/deleteIssuse"))) {
            // Removes the stored row and lowers the total to match, so the comparison below sees
            // the counts after the delete.
            adapter.deleteItem(position);
            totalCount--;
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                // With pageNo at 1 the reply goes through refreshData and replaces the list; when
                // every row is already loaded, no request is made.
                getListInfo();
            }
            AppUtility.showVipInfoToast("操作成功");
            // Visibility follows the adapter count after the removal, so deleting the last row
            // shows the empty layout.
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
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed list reply ends load-more with no further pages, so the list stops asking.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"))) {
            recyclerView.loadMoreFinish(true, false);
        }
        // The spinner is stopped for a failure of any request, not only the list query.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

    }

    @Override
    public void onError(String url, Response<String> response) {
        // Puts load-more into its error state whichever request failed, the delete included.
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
     * Built on the first filter click and kept afterwards, so its selections and date texts
     * persist between openings.
     */
    private findPageInspectIndexScreenDialog findPageInspectIndexScreenDialog;

    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(getActivity());
                if (findPageInspectIndexScreenDialog == null) {
                    // Seeds the picker fields from screeningTimeTag before the dialog exists, so
                    // the prefill below has values to show.
                    clearTimeDatas();
                    findPageInspectIndexScreenDialog = DialogUtils.getfindPageInspectIndexScreenDialog(getActivity());

                    if (screeningTimeTag != -1) {
                        // The fields store zero-based months, so one is added for display; for
                        // example a stored 2 prints as 3.
                        String startTime = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                        String endTime = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                        findPageInspectIndexScreenDialog.starttimeTxt.setText(startTime);
                        findPageInspectIndexScreenDialog.endtimeTxt.setText(endTime);
                        findPageInspectIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                        findPageInspectIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    }
                }


                // Listeners are attached on every click; setOnClickListener replaces the one set
                // on the earlier opening.
                findPageInspectIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        if (findPageInspectIndexScreenDialog != null && findPageInspectIndexScreenDialog.isShowing()) {
                            findPageInspectIndexScreenDialog.cancel();
                        }
                    }
                });


                findPageInspectIndexScreenDialog.questionLevelFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {

                        // Only the first position in the selected set is used, so at most one
                        // level id ends up in slevel.
                        if (findPageInspectIndexScreenDialog.QuestionlevelTypList != null && findPageInspectIndexScreenDialog.QuestionlevelTypList.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                slevel = "";
                            } else {
                                List<Integer> list = new ArrayList<>(selectPosSet);
                                slevel = (findPageInspectIndexScreenDialog.QuestionlevelTypList.get(list.get(0)).getId());
                            }
                        }
                    }
                });



                findPageInspectIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Ignores taps within one second of the last picker opening;
                        // lastTimeDialog is static, so the interval is shared by all instances.
                        if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                            return;
                        }
                        DoubleDatePickerDialog dateDialog = new DoubleDatePickerDialog(getActivity(), 0,
                                new DoubleDatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                                        // The picker reports zero-based months, so both are made
                                        // one-based before building date strings.
                                        startMonthOfYear = startMonthOfYear + 1;
                                        endMonthOfYear = endMonthOfYear + 1;
                                        String startDateString = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth;
                                        String endDateString = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth;

                                        // Both bounds are parsed at midnight of the chosen day.
                                        String startTimeString = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth + " " + "00:00:00:000";
                                        String endTimeString = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth + " " + "00:00:00:000";

                                        Date startDate = AppUtility.StringtoDateMillisecond(startTimeString);
                                        Date endDate = AppUtility.StringtoDateMillisecond(endTimeString);

                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(endDate);
                                        // The end is moved to the next midnight so the range
                                        // covers all of the end day; an end on the 5th becomes
                                        // midnight of the 6th.
                                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                                        endDate = calendar.getTime();

                                        // A comparison result of 1 is rejected with a toast, and
                                        // nothing is stored for that choice.
                                        if (AppUtility.getTimeCompareSize(startDateString, endDateString) == 1) {
                                            AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                            return;
                                        } else {
                                            startYear0 = startYear;
                                            // Months are stored back in zero-based form so the
                                            // picker reopens on the chosen range.
                                            startMonthOfYear0 = startMonthOfYear - 1;
                                            startDayOfMonth0 = startDayOfMonth;
                                            endYear0 = endYear;
                                            endMonthOfYear0 = endMonthOfYear - 1;
                                            endDayOfMonth0 = endDayOfMonth;

                                            // These values are only sent when a later request
                                            // runs, such as the commit button.
                                            startTimeLong = AppUtility.dateToLong(startDate);
                                            endTimeLong = AppUtility.dateToLong(endDate);

                                            String startTime = String.format("%d-%d-%d", startYear, startMonthOfYear, startDayOfMonth);
                                            String endTime = String.format("%d-%d-%d", endYear, endMonthOfYear, endDayOfMonth);
                                            findPageInspectIndexScreenDialog.starttimeTxt.setText(startTime);
                                            findPageInspectIndexScreenDialog.endtimeTxt.setText(endTime);
                                            findPageInspectIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                            findPageInspectIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                            // Counts the time range as an active filter in
                                            // getListInfo's label.
                                            timeTagNum = 1;
                                        }

                                    }

                                }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0,
                                false);
                        dateDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        dateDialog.show();
                        // The timestamp is taken after showing, so the one-second guard runs from
                        // the moment the picker opened.
                        lastTimeDialog = System.currentTimeMillis();

                    }
                });

                findPageInspectIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Resets every filter: the screening tag, the time flag, picker fields set
                        // to today, the level tags, the date texts and backgrounds, the default
                        // time range and slevel, then reloads while the dialog stays open.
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
                    public void onClick(View arg0) {
                        // Closes the dialog and reloads page 1 with whatever level and time range
                        // are currently stored.
                        findPageInspectIndexScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                findPageInspectIndexScreenDialog.show();
                break;
            default:
                break;
        }
    }

    private static long lastTimeDialog;


    /**
     * Updates the filter button label first, then posts the query for the current page with all
     * the stored filters.
     */
    private void getListInfo() {

        // 显示筛选的数量
        int filterNum = 0;
        // filterNum counts the active filters; with both time and level set it reaches 2 and the
        // multi-select label is shown.
        if (this.timeTagNum == 1) {
            filterNum += 1;
        }

        if (!AppUtility.isEmpty(this.slevel)) {
            filterNum += 1;
        }

        if (filterNum >= 2) {
            filterTxt.setText("多选");
        } else if (this.timeTagNum != 1 && AppUtility.isEmpty(this.slevel)) {
            filterTxt.setText("筛选");
        } else if (this.timeTagNum == 1) {
            filterTxt.setText("时间");
        } else if (!AppUtility.isEmpty(this.slevel)) {
            filterTxt.setText("问题等级");
        }

        QueryPageQueryIssuse4AppInfoRequest request = new QueryPageQueryIssuse4AppInfoRequest();
        String filter = edtClear.getText().toString().trim();
        // Requests page pageNo with Constants.ROWS rows per page.
        page page = new page(this.pageNo, Constants.ROWS);
        request.request.page = page;
        request.request.searchKey = filter;
        request.request.type = type + "";
        request.request.level = this.slevel;
        request.request.status = "0";
        request.request.projectSn = AppUtility.getInnerProjectId();
        request.request.startTime = this.startTimeLong;
        request.request.endTime = this.endTimeLong;

        // The reply arrives in onSuccess, onFail or onError under this same URL, which is how they
        // recognise it.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"), request.request.toMap(), this, getActivity());
    }

    public void delEvidentialRequest(String id) {
        // The issue id goes in the issuseId query parameter and no body map is sent.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/issuse/deleteIssuse?issuseId=" + id), null, this, getActivity(), false);
    }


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
     * Runs on the main thread and reloads page 1 only for the "ConstructAddQestion" tag; the event
     * is removed whatever its tag, so it is not redelivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        if (TextUtils.equals("ConstructAddQestion", event.getTag())) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sticky events are cleared before unregistering, so a later registration does not reload
        // for an old event.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }


    /**
     * Sets the same default range that initLongTimeData uses when no screening tag is given.
     */
    public void clearLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }


    public void initLongTimeData() {
        // Tags 0, 1 and 2 set a range and mark the time filter active; any other value, -1
        // included, uses the default range and leaves timeTagNum unchanged.
        switch (screeningTimeTag) {
            case 0: // 当日
                timeTagNum = 1;
                startTimeLong = DateUtil.getDayBegin().getTime();
                endTimeLong = DateUtil.getDayEnd().getTime();
                break;

            case 1: // 本月
                timeTagNum = 1;
                startTimeLong = DateUtil.getBeginDayOfMonth().getTime();
                endTimeLong = DateUtil.getEndDayOfMonth().getTime();
                break;

            case 2:  // 截至日期的本月
                timeTagNum = 1;
                // Uses the month that holds the intent's timestamp, which is 0 when no extra was
                // given.
                startTimeLong = DateUtil.getMonthBegin(new Date(inspectScreeningLong));
                endTimeLong = DateUtil.getMonthEnd(new Date(inspectScreeningLong));
                break;

            default:
                startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
                endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
                break;
        }
    }


    private int startYear0, startMonthOfYear0, startDayOfMonth0;
    private int endYear0, endMonthOfYear0, endDayOfMonth0;

    /**
     * Resets both picker dates to today, with Calendar's zero-based month.
     */
    public void clearTime() {
        final Calendar calendar = Calendar.getInstance();
        startYear0 = endYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Mirrors screeningTimeTag into the picker fields, so the dialog opens on the range the list
     * was first filtered by.
     */
    public void clearTimeDatas() {
        switch (screeningTimeTag) {
            case 0: // 当日
                timeTagNum = 1;
                startYear0 = endYear0 = DateUtil.getCalendarYear(DateUtil.getCurTimeLong());
                // The month value less one is stored, because the fields hold zero-based months
                // like Calendar's.
                startMonthOfYear0 = endMonthOfYear0 = DateUtil.getCalendarMonth(DateUtil.getCurTimeLong()) - 1;
                startDayOfMonth0 = endDayOfMonth0 = DateUtil.getCalendarDay(DateUtil.getCurTimeLong());
                break;

            case 1: // 本月
            // Tags 1 and 2 both use inspectScreeningLong: the range runs from day 1 to that
            // timestamp's day in its month.
            case 2:
                timeTagNum = 1;
                startYear0 = endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
                startMonthOfYear0 = endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
                startDayOfMonth0 = 1;
                endDayOfMonth0 = DateUtil.getCalendarDay(inspectScreeningLong);
                break;

            default:
                final Calendar calendar = Calendar.getInstance();
                startYear0 = endYear0 = calendar.get(Calendar.YEAR);
                startMonthOfYear0 = endMonthOfYear0 = calendar.get(Calendar.MONTH);
                startDayOfMonth0 = endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
                break;
        }
        // Logs the start date with its zero-based month, so it reads one lower than the calendar
        // month.
        LogUtils.tag("lk").d(startYear0 + "年" + (startMonthOfYear0) + "月" + startDayOfMonth0 + "日");
    }
}
