/*
 * Shows a paged, searchable list of meetings from a project or enterprise meeting service, with
 * delete, pull-to-refresh, load-more and a filter dialog for meeting type and date range. Every
 * load goes through getListInfo, which reads the shared filter fields (search text, taskTypeId,
 * startTimeLong, endTimeLong, timeTagNum) and the current pageNo, then posts a request with this
 * fragment as the callback. onSuccess tells list responses from delete responses by URL. For page
 * 1 it replaces the adapter rows; for later pages it appends them. Callers that start a fresh load
 * set isRefresh and reset pageNo to 1 first. Intent extras can preset a month range before the
 * first load.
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
 *
 * 建筑行业 已取消 会议列表
 *
 */
public class ConstructHasCancledInMeetingFragement extends CommonBaseFragment implements HttpUtilsInterface{
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;

    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter at construction; rows are then changed through
     * adapter.refreshData, addData and deleteItem.
     */
    private List<PageMeetingInfoListBean.ListBean> data;
    private ConstructMeetingsInfoAdapter adapter;
    /**
     * Holds only the rows of the most recent list response, not the accumulated list.
     */
    private List<PageMeetingInfoListBean.ListBean> list;

    /**
     * One-based number of the next page to request; it only advances after a successful response
     * while fewer than totalCount rows are shown.
     */
    private int pageNo = 1;
    /**
     * True while a pull-to-refresh, search or filter reload is pending; each response callback
     * clears it and stops the refresh spinner.
     */
    private boolean isRefresh;

    private int totalCount;
    /**
     * Adapter index of the row awaiting deletion, stored when its delete button is tapped and used
     * once the delete succeeds.
     */
    private int position;

    /**
     * Selected meeting type id; an empty string means no type filter and no typeId is sent.
     */
    private String taskTypeId = "";
    /**
     * 1 once a date range is active (chosen in the picker or preset from the intent), 0 otherwise;
     * it drives the filter button label.
     */
    private int timeTagNum = 0;

    private Boolean inProjectIndex=false;
    private String getfindPageMeetingInfoListUrl = "";
    private String getdelPageMeetingUrl="";

    private int screeningTimeTag = -1;                    //筛选日期标识
    /**
     * Epoch milliseconds from the intent; when screeningTimeTag is 0, the month containing this
     * instant becomes the preset range.
     */
    private Long inspectScreeningLong = 0L;
    private boolean isVisible;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initDatas runs, because it configures the bound recycler,
        // search box and refresh layout.
        View view = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        // Registration happens after setup, so sticky events delivered at once can trigger
        // getListInfo on ready views; onDestroyView undoes it.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    @Override
    public void onAfter(String url) {

    }
    /**
     * Order matters: the intent extras must be read before initLongTimeData, which depends on
     * screeningTimeTag, and initServiceUrl must run before the first getListInfo so the request
     * URL is set.
     */
    public void initDatas(){

        Intent intent = getActivity().getIntent();
        if(intent!=null&&intent.getExtras()!=null){
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
            inspectScreeningLong=getActivity().getIntent().getLongExtra("inspectScreeningLong",0l);
        }

        initServiceUrl();

        list = new ArrayList<>();

        edtClear.setHint(R.string.txt_common_searchhint);
        initLongTimeData();

        data = new ArrayList<>();
        adapter = new ConstructMeetingsInfoAdapter(getActivity(), data);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more requests pageNo as it stands, which onSuccess already advanced past the last
        // received page.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });

        adapter.setOnItemClickLisener(new ConstructMeetingsInfoAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position, String id) {
                ConstructHasCancledInMeetingFragement.this.position = position;
                showDelDialog(id);
            }

        });

        // Pull-to-refresh restarts from page 1, so onSuccess replaces the adapter contents instead
        // of appending.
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
     * Confirming dismisses the dialog and sends the delete for this id; cancelling only dismisses
     * it. The row position was saved beforehand by the item click handler.
     */
    private void showDelDialog(final String id) {
        CommonBimDialog dialog = new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips));
        dialog.setOnButtonClick(new OnDialogClickListener() {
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
                // Only the search action triggers a query; returning false lets the default editor
                // action handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    // Input containing emoji is rejected with a toast and no request is made.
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

        // The clear button empties the box and reloads page 1 with no search key.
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
    public void onSuccess(String url, String body) {
        // Responses are told apart by checking whether the response URL contains the full list or
        // delete URL chosen by initServiceUrl.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl))) {
            if (body != null) {
                PageMeetingInfoListBean meetingBeans = JSON.parseObject(body, PageMeetingInfoListBean.class);
                totalCount = meetingBeans.getTotal();
                list = meetingBeans.getList();
                // An empty result shows the no-data view only on page 1; an empty later page keeps
                // the existing rows visible.
                if ((list != null && list.size() > 0) || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                if (pageNo == 1) {
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                // Example: with total 25 and Constants.ROWS at 10, pages 1 and 2 leave 10 and 20
                // rows, so pageNo becomes 2 then 3; page 3 brings 25 rows, pageNo stays 3 and
                // loadMoreFinish reports no more data.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                recyclerView.loadMoreFinish((list == null || list.size() == 0), adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getdelPageMeetingUrl))) {
            // Removes the row saved in position and lowers totalCount by one, so the comparison
            // below uses the post-delete total.
            adapter.deleteItem(position);
            totalCount--;
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                getListInfo();
            }
            AppUtility.showVipInfoToast("操作成功");
            // After the delete, visibility follows the adapter's remaining count, not the server
            // total.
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
        // A failed list response ends load-more as empty with nothing more to load, so paging stops
        // until the next refresh.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl))) {
            recyclerView.loadMoreFinish(true, false);
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response<String> response) {
        // Any request error, including a failed delete, marks load-more as errored.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    /**
     * startTimeLong and endTimeLong are the range sent with every request. The year/month/day
     * fields seed the date picker and use zero-based months, which the code adds one to for
     * display.
     */
    private Long startTimeLong, endTimeLong;
    private int startYear0,startMonthOfYear0,startDayOfMonth0;
    private int endYear0,endMonthOfYear0,endDayOfMonth0;
    /**
     * Static, so the one-second guard against reopening the date picker is shared by every
     * instance of this fragment.
     */
    private static long lastTimeDialog = 0;
    private findPageMeetingIndexScreenDialog findPageMeetingIndexScreenDialog;

    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(getActivity());
                // The dialog is built once and reused, so the seeding by clearTimeDatas and the
                // intent-based preset happen only on the first open; the listeners below are
                // reassigned on every click.
                if (findPageMeetingIndexScreenDialog == null) {
                    clearTimeDatas();

                    findPageMeetingIndexScreenDialog = DialogUtils.getfindPageMeetingIndexScreenDialog(getActivity());
                    // Any intent preset other than -1 fills the dialog's date labels from the
                    // seeded picker fields, adding one to the zero-based months.
                    if(screeningTimeTag != -1){
                        String startTime = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1,
                                startDayOfMonth0);
                        String endTime = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                        findPageMeetingIndexScreenDialog.starttimeTxt.setText(startTime);
                        findPageMeetingIndexScreenDialog.endtimeTxt.setText(endTime);
                        findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                        findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    }
                }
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
                        // Only the first position of the copied selection set is used; clearing
                        // every selection removes the type filter.
                        if (findPageMeetingIndexScreenDialog.meetTypeInfoFlowlayout != null && findPageMeetingIndexScreenDialog.meetTypeFlowListBeans.size()>0) {
                            if (selectPosSet.isEmpty()) {
                                taskTypeId = "";
                            } else {
                                List<Integer> list = new ArrayList<Integer>(selectPosSet);
                                taskTypeId = findPageMeetingIndexScreenDialog.meetTypeFlowListBeans.get(list.get(0)).getId();
                            }
                        }
                    }
                });

                findPageMeetingIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps within 1000 ms of the last picker opening are ignored; the
                        // timestamp is recorded after show.
                        if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                            return;
                        }
                        DoubleDatePickerDialog datePickerDialog = new DoubleDatePickerDialog(getActivity(), 0,
                                new DoubleDatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                                        // The picker reports zero-based months, so one is added
                                        // for the date strings; the *0 fields keep the raw
                                        // zero-based values for reseeding the picker.
                                        int startMonth = startMonthOfYear + 1;
                                        int endMonth = endMonthOfYear + 1;

                                        String Tag_sTime1 = startYear + "-" + startMonth + "-" + startDayOfMonth;
                                        String Tag_eTime1 = endYear + "-" + endMonth + "-" + endDayOfMonth;

                                        String sTime0 = startYear + "-" + startMonth + "-" + startDayOfMonth + " 00:00:00:000";
                                        String eTime0 = endYear + "-" + endMonth + "-" + endDayOfMonth + " 00:00:00:000";

                                        Date sdate = AppUtility.StringtoDateMillisecond(sTime0);
                                        Date eDate = AppUtility.StringtoDateMillisecond(eTime0);

                                        Calendar cal = Calendar.getInstance();
                                        // One day is added to the parsed end midnight, so
                                        // endTimeLong marks the start of the day after the chosen
                                        // end and the whole end day is included.
                                        cal.setTime(eDate);
                                        cal.add(Calendar.DATE, 1);
                                        eDate = cal.getTime();

                                        //相同日期的关系 0
                                        //1 开始日期大于结束日期
                                        //-1 开始日期小于结束日期
                                        int IsTrueDate = AppUtility.getTimeCompareSize(Tag_sTime1, Tag_eTime1);
                                        // Only a start after the end is rejected; equal dates are
                                        // accepted as a one-day range.
                                        if (IsTrueDate == 1) {
                                            AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                        } else {
                                            startYear0=startYear;
                                            startMonthOfYear0=startMonthOfYear;
                                            startDayOfMonth0=startDayOfMonth;
                                            endYear0=endYear;
                                            endMonthOfYear0=endMonthOfYear;
                                            endDayOfMonth0=endDayOfMonth;

                                            startTimeLong = AppUtility.dateToLong(sdate);
                                            endTimeLong = AppUtility.dateToLong(eDate);

                                            String startTime = String.format("%d-%d-%d", startYear, startMonth,
                                                    startDayOfMonth);
                                            String endTime = String.format("%d-%d-%d", endYear, endMonth, endDayOfMonth);
                                            findPageMeetingIndexScreenDialog.starttimeTxt.setText(startTime);
                                            findPageMeetingIndexScreenDialog.endtimeTxt.setText(endTime);
                                            findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                            findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                            // The range is saved and marked active here, but no
                                            // request is sent until the commit button is pressed.
                                            timeTagNum = 1;
                                        }
                                    }
                                }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0,
                                endMonthOfYear0, endDayOfMonth0, false);
                        datePickerDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        datePickerDialog.show();
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });

                findPageMeetingIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing resets the picker fields to today, the flow layout, the date
                        // labels and the type, restores the default slide-range times, and reloads
                        // page 1 while leaving the dialog open.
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

                // Commit closes the dialog and reloads from page 1 with the filters already stored
                // in the fields.
                findPageMeetingIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findPageMeetingIndexScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });

                findPageMeetingIndexScreenDialog.show();
                break;
        }
    }

    private void getListInfo() {
        QueryfindPageMeetingsInfoRequest request = new QueryfindPageMeetingsInfoRequest();
        int filterCount = 0;
        if(timeTagNum == 1){
            filterCount++;
        }
        if(AppUtility.isEmpty(taskTypeId)){

        }else{
            filterCount++;
        }

        // The button label reflects the active filters: both time and type give the multi label,
        // neither gives the default label, and exactly one gives the time or type label.
        if (filterCount >= 2) {
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(taskTypeId)) {
            filterTxt.setText("筛选");
        } else if (timeTagNum == 1) {
            filterTxt.setText("时间");
        } else if (!AppUtility.isEmpty(taskTypeId)) {
            filterTxt.setText("类型");
        }

        // The search text is read on every call, so load-more pages keep the current search key.
        String searchKey = edtClear.getText().toString().trim();
        pageParam page = new pageParam(pageNo, Constants.ROWS);
        request.request.pageParam = page;
        // The state field is fixed to "2" on every request from this list.
        request.request.state = "2";
        request.request.searchKey = searchKey;
        request.request.startTime = startTimeLong;
        request.request.endTime = endTimeLong;

        if (AppUtility.isNotEmpty(taskTypeId)) {
            request.request.typeId = taskTypeId;
        }
        // The request is scoped either to the inner project id or to the inner company id,
        // matching the service path chosen in initServiceUrl.
        if(inProjectIndex){
            request.request.projectSn= AppUtility.getInnerProjectId();
        }else{
            request.request.erpSn= AppUtility.getInnerCommantId();
        }
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl), request.request.toMap(), this, getActivity());

    }

    public void delEvidentialRequest(String id) {
        // The id is appended as a query parameter before the base URL is resolved; onSuccess
        // recognises the response by the delete URL chosen in initServiceUrl.
        HttpUtils.deletetRequets(HttpEnvConfig.getHttpUrl(getdelPageMeetingUrl + "?id=" + id), null, this, getActivity(), false);
    }

    /**
     * Restores the default time range used when no date filter is set; the clear button calls it.
     */
    public void initLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    public void initLongTimeData() {

        // Only a preset of 0 limits the range to the month containing inspectScreeningLong and
        // marks the time filter active; any other value keeps the default range with timeTagNum
        // unchanged.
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
     * Seeds the picker fields before the dialog's first display: today's date for both ends, or,
     * for a preset of 0, from day 1 of the preset month up to the end day chosen below.
     */
    public void clearTimeDatas(){
        if (screeningTimeTag != 0) {
            Calendar calendar = Calendar.getInstance();
            startYear0 = calendar.get(Calendar.YEAR);
            startMonthOfYear0 = calendar.get(Calendar.MONTH);
            startDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
            endYear0 = calendar.get(Calendar.YEAR);
            endMonthOfYear0 = calendar.get(Calendar.MONTH);
            endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
        }else{
            Calendar calendar = Calendar.getInstance();
            Calendar calendarToIntent = Calendar.getInstance();
            calendarToIntent.setTimeInMillis(inspectScreeningLong);
            timeTagNum = 1;
            startYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            // One is subtracted so the stored month matches the zero-based form the picker fields
            // and the +1 display formatting expect.
            startMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong)-1;
            startDayOfMonth0 = 1;
            endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) -1;
            // The end day is today when the current year and month equal the target month;
            // otherwise it is the last day of the target month.
            int endDayOfMonth = calendar.get(Calendar.YEAR) == endYear0 && calendar.get(Calendar.MONTH) == endMonthOfYear0 ?  calendar.get(Calendar.DAY_OF_MONTH) : calendarToIntent.getActualMaximum(Calendar.DAY_OF_MONTH);
            endDayOfMonth0 = endDayOfMonth;
        }
    }

    /**
     * Sets both picker ends to today's date, unlike clearTimeDatas, which ignores any intent
     * preset.
     */
    public void clearTime(){
        Calendar calendar = Calendar.getInstance();
        startYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
        endYear0 = calendar.get(Calendar.YEAR);
        endMonthOfYear0 = calendar.get(Calendar.MONTH);
        endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Reads the project-or-enterprise state once; the list URL, the delete URL and the id field
     * sent by getListInfo all follow from it.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d((inProjectIndex) ? "项目中" : "企业中");
        getfindPageMeetingInfoListUrl = (inProjectIndex) ? "service-project/meeting/pageMeetingInfo" : "service-enterprise/meeting/pageMeetingInfo";
        getdelPageMeetingUrl=(inProjectIndex) ?"service-project/meeting/deleteMeeting" : "service-enterprise/meeting/deleteMeeting";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible mirrors the hint passed to the superclass on each call.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * The subscription is sticky, so an event posted before registration is still delivered once
     * this fragment registers in onCreateView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        // Only the tag "ConstructPreparationInAddMeeting" triggers a reload from page 1; other
        // events are ignored.
        if (TextUtils.equals("ConstructPreparationInAddMeeting",event.getTag())){
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // Every received event is removed as sticky, whatever its tag, so it is not delivered
        // again on the next registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes all sticky events on the bus, not only those this fragment handled, before
        // unregistering.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
