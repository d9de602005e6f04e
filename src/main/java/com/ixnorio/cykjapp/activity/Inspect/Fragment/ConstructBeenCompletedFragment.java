/*
 * Shows a paged, searchable list of issues requested with status "2", and lets the user delete
 * rows, pull to refresh, load more pages and filter by issue level and a date range. Each reload
 * goes through getListInfo, which reads the search box, page number and filter fields and posts
 * one request. The replies come back through the HttpUtilsInterface callbacks, which match on the
 * request URL. onSuccess fills or appends to the adapter and advances pageNo; the delete reply
 * removes a row. The filter dialog and the date picker only change the shared filter fields; a
 * reload happens on commit, clear, search, pull or a sticky "ConstructAddQestion" event.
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

public class ConstructBeenCompletedFragment extends CommonBaseFragment implements HttpUtilsInterface {
    // Time the date picker was last opened; used to ignore repeated taps
    private static long lastTimeDialog;
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    /**
     * Holds the rows of the most recent list reply only; each reply replaces it.
     */
    private List<PageInspectQuestionInfoListBean.ListBean> list;
    /**
     * Backing list handed to the adapter when it is built; later changes go through
     * adapter.refreshData and adapter.addData.
     */
    private List<PageInspectQuestionInfoListBean.ListBean> data;
    /**
     * Set before a user-started reload so the next reply handler stops the swipe spinner and then
     * clears the flag; the first load leaves it false.
     */
    private boolean isRefresh;
    private boolean isVisible;
    private ConstructInspectQuestionAdapter adapter;
    /**
     * The next page to request; 1 means the reply replaces the adapter contents instead of
     * appending. onSuccess advances it only while more rows remain on the server.
     */
    private int pageNo = 1;
    /**
     * Issue type from AppUtility. It picks delete permission code 9 when it is 1 and 10 otherwise,
     * and it is sent as the request type.
     */
    private int type;
    /**
     * Adapter index of the row whose delete is pending; onDeleteClick sets it and the delete reply
     * uses it.
     */
    private int position;
    /**
     * Server total from the last list reply; lowered by one on each successful delete.
     */
    private int totalCount;
    /**
     * Created lazily on the first filter tap and reused afterwards, so its selections survive
     * between openings.
     */
    private findPageInspectIndexScreenDialog findPageInspectIndexScreenDialog;
    /**
     * Selected level id; an empty string means no level filter and is sent as is.
     */
    private String slevel = "";
    /**
     * Start and end bounds in milliseconds sent with every list request; initLongTimeData always
     * sets both before the first request.
     */
    private Long startTimeLong;
    private Long endTimeLong;
    /**
     * Initial picker values. Months are zero-based like Calendar.MONTH, so they are shifted by one
     * whenever they are shown as text.
     */
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;

    /**
     * 1 while a date range filter is active and 0 otherwise; getListInfo uses it to label the
     * filter button.
     */
    private int timeTagNum = 0;
    /**
     * Preset from the launching intent; -1 means no preset, and 0, 1 and 2 select preset ranges in
     * initLongTimeData and clearTimeDatas.
     */
    private int screeningTimeTag = -1;
    /**
     * Reference instant read from the intent; case 2 of initLongTimeData and cases 1 and 2 of
     * clearTimeDatas build their ranges from it.
     */
    private Long inspectScreeningLong = 0L;

    public ConstructBeenCompletedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        // The views are bound before initDatas because initDatas uses them right away.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        // Subscribing happens after the first request is sent. A stored sticky event is delivered
        // at this point and can trigger a second page-1 reload.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    public void initDatas() {
        Intent intent = getActivity().getIntent();
        // The extras are read before initLongTimeData, which switches on screeningTimeTag.
        if (intent != null && intent.getExtras() != null) {
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
            inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0);
        }
        initLongTimeData();
        type = AppUtility.getIssuseQuestionType();
        list = new ArrayList<>();
        edtClear.setHint(R.string.txt_common_searchhint);
        data = new ArrayList<>();
        adapter = new ConstructInspectQuestionAdapter(getActivity(), data, 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Load-more requests the current pageNo, which the previous successful reply has already
        // advanced.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        adapter.setOnItemClickLisener(new ConstructInspectQuestionAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int potion, String id) {
                // Delete is offered only when the permission check passes; otherwise a toast is
                // shown and nothing is sent.
                if(PermissionJugeUtils.jugeNewAuthCodes(type==1?9:10, 2, 1)){

                    // The row index is saved here because the delete reply does not carry it back.
                    ConstructBeenCompletedFragment.this.position = potion;
                    showDelDialog(id);
                }else{
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        // Pull-to-refresh restarts from page 1 and sets isRefresh so the reply handler stops the
        // spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();

            }
        });
        // The initial load runs with pageNo 1 and isRefresh false, so its reply replaces the
        // adapter data without touching the spinner.
        getListInfo();
        setLisenter();
    }

    /**
     * Asks for confirmation before deleting. Both buttons close the dialog through the static
     * CommonBimDialog helper, and only the confirm button sends the delete request.
     */
    private void showDelDialog(final String id) {
        new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(id);
            }

            @Override
            public void onSureWithContentClickListener(String content) {

            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    public void setLisenter() {

        // The search action hides the keyboard and reloads from page 1. Input that
        // AppUtility.isEmoji flags only produces a toast.
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs.
                return false;
            }
        });


        // The clear icon resets the text before calling getListInfo, because getListInfo reads the
        // search key from this field.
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
    public void onAfter(String url) {

    }

    @Override
    public void onSuccess(String url, String result) {
        // The URL is matched with contains, not equals, because the delete request is posted with
        // a query string appended to its path.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"))) {
            if (result != null) {
                PageInspectQuestionInfoListBean bean = JSON.parseObject(result, PageInspectQuestionInfoListBean.class);
                totalCount = bean.getTotal();
                list = bean.getList();
                // && binds tighter than ||, so the list stays visible whenever pageNo is not 1. An
                // empty later page therefore keeps the loaded rows instead of showing the empty
                // view.
                if (list != null && list.size() > 0 || pageNo != 1) {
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
                // Paging stops advancing once every row is loaded. For example, with 10 rows per
                // page and a total of 25, the adapter holds 10 after page 1, so pageNo becomes 2;
                // after page 3 it holds 25, so pageNo stays 3.
                if (adapter.getData().size() < totalCount) {
                    pageNo = pageNo + 1;
                }
                // The first argument reports that this reply was empty and the second reports
                // whether more rows remain, which controls the load-more footer.
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() < totalCount);

                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if(url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/deleteIssuse"))){
            // The row is removed locally at the index saved in onDeleteClick, and the total is
            // lowered to match.
            adapter.deleteItem(position);
            totalCount--;
            // A reload happens only when the server still has rows beyond those loaded. The page-1
            // reply then replaces the adapter contents.
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                getListInfo();
            }
            AppUtility.showVipInfoToast("操作成功");
            // The empty view is chosen from the adapter count after the removal, so deleting the
            // last row shows the no-data layout.
            if(adapter.getCount()==0){
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }else{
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
    public void onFail(String url, SimpleResponse simpleResponse) {
        // A failed list response ends load-more as empty with nothing further to load.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"))) {
            // The spinner is stopped below for any failed request, not only for list requests.
            recyclerView.loadMoreFinish(true, false);
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // A transport error marks load-more as failed whichever request produced it.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_save_gv_m) {
            AppUtility.hintKeyBoard(getActivity());
            // clearTimeDatas runs only when the dialog is first built. Later openings keep the
            // picker fields from the previous choice.
            if (findPageInspectIndexScreenDialog == null) {
                clearTimeDatas();
                findPageInspectIndexScreenDialog = DialogUtils.getfindPageInspectIndexScreenDialog(getActivity());
                // A preset range from the intent is shown as already selected; the month gets 1
                // added because the fields are zero-based.
                if (screeningTimeTag != -1) {
                    String startTime = String.format("%d-%d-%d", startYear0, (startMonthOfYear0 + 1), startDayOfMonth0);
                    String endTime = String.format("%d-%d-%d", endYear0, (endMonthOfYear0 + 1), endDayOfMonth0);
                    findPageInspectIndexScreenDialog.starttimeTxt.setText(startTime);
                    findPageInspectIndexScreenDialog.endtimeTxt.setText(endTime);
                    findPageInspectIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    findPageInspectIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                }
            }
            // The listeners are set again on every tap, each replacing the one set before on the
            // same dialog views.
            findPageInspectIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (findPageInspectIndexScreenDialog != null && findPageInspectIndexScreenDialog.isShowing()) {
                        findPageInspectIndexScreenDialog.cancel();
                    }
                }
            });
            findPageInspectIndexScreenDialog.questionLevelFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Only the first position the selected set yields is used, so a single level
                    // id is sent; an empty selection clears the filter.
                    if (findPageInspectIndexScreenDialog.QuestionlevelTypList != null && findPageInspectIndexScreenDialog.QuestionlevelTypList.size() > 0) {
                        if (selectPosSet.isEmpty()) {
                            slevel = "";
                        } else {
                            List<Integer> setlist = new ArrayList<>(selectPosSet);
                            slevel = findPageInspectIndexScreenDialog.QuestionlevelTypList.get(setlist.get(0)).getId();
                        }
                    }
                }
            });
            findPageInspectIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps within one second of the last picker opening are ignored.
                    if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                        return;
                    }
                    DoubleDatePickerDialog doubleDatePickerDialog = new DoubleDatePickerDialog(getActivity(), 0,
                            new DoubleDatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                                    // The picker months arrive zero-based; they become 1-based
                                    // here for the date strings and are shifted back when stored.
                                    startMonthOfYear += 1;
                                    endMonthOfYear += 1;
                                    String startDateString = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth;
                                    String endDateString = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth;
                                    String start = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth + " 00:00:00:000";
                                    String end = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth + " 00:00:00:000";
                                    Date startDate = AppUtility.StringtoDateMillisecond(start);
                                    Date endDate = AppUtility.StringtoDateMillisecond(end);
                                    Calendar calendarEnd = Calendar.getInstance();
                                    // The end is moved one day forward so the range covers the
                                    // whole chosen end day. For example, an end on the 5th becomes
                                    // midnight that starts the 6th.
                                    calendarEnd.setTime(endDate);
                                    calendarEnd.add(Calendar.DAY_OF_MONTH, 1);
                                    endDate = calendarEnd.getTime();
                                    int timeCompareSize = AppUtility.getTimeCompareSize(startDateString, endDateString);
                                    // A compare result of 1 is treated as an end before the start,
                                    // as the toast says; the choice is dropped and no field
                                    // changes.
                                    if (timeCompareSize == 1) {
                                        AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                        return;
                                    } else {
                                        // The picked values are stored back zero-based, so the
                                        // next picker opens on them.
                                        startYear0 = startYear;
                                        startMonthOfYear0 = startMonthOfYear - 1;
                                        startDayOfMonth0 = startDayOfMonth;
                                        endYear0 = endYear;
                                        endMonthOfYear0 = endMonthOfYear - 1;
                                        endDayOfMonth0 = endDayOfMonth;
                                        startTimeLong = AppUtility.dateToLong(startDate);
                                        endTimeLong = AppUtility.dateToLong(endDate);
                                        String startTime = String.format("%d-%d-%d", startYear, startMonthOfYear, startDayOfMonth);
                                        String endTime = String.format("%d-%d-%d", endYear, endMonthOfYear, endDayOfMonth);
                                        findPageInspectIndexScreenDialog.starttimeTxt.setText(startTime);
                                        findPageInspectIndexScreenDialog.endtimeTxt.setText(endTime);
                                        findPageInspectIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                        findPageInspectIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                        // The range is only stored here; no request is sent until
                                        // commit or clear.
                                        timeTagNum = 1;
                                    }

                                }
                            }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                    doubleDatePickerDialog.getWindow().setWindowAnimations(
                            R.style.PermissionAnimScale);
                    doubleDatePickerDialog.show();
                    lastTimeDialog = System.currentTimeMillis();
                }
            });
            findPageInspectIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear resets the range, the level and the picker fields, then reloads page 1
                    // at once while the dialog stays open.
                    screeningTimeTag = -1;
                    timeTagNum = 0;
                    clearTime();
                    findPageInspectIndexScreenDialog.questionLevelFlowlayout.onChanged();
                    findPageInspectIndexScreenDialog.starttimeTxt.setText("开始时间");
                    findPageInspectIndexScreenDialog.endtimeTxt.setText("结束时间");
                    findPageInspectIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_normalbg));
                    findPageInspectIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_normalbg));
                    // The time bounds are reset to the slide min and max values, as in the default
                    // branch of initLongTimeData, rather than to null.
                    clearLongTime();
                    slevel = "";
                    isRefresh = true;
                    pageNo = 1;
                    getListInfo();
                }
            });
            // Commit closes the dialog and reloads page 1 with the filter fields set by the
            // callbacks above.
            findPageInspectIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findPageInspectIndexScreenDialog.cancel();
                    isRefresh = true;
                    pageNo = 1;
                    getListInfo();
                }
            });

            findPageInspectIndexScreenDialog.show();
        }
    }

    private void getListInfo() {
        // The active filters are counted to label the button. A range plus a level shows the
        // multiple label, neither shows the filter label, and one alone shows its own name.
        int times = 0;
        if (timeTagNum == 1) {
            times = times + 1;
        }

        if (!AppUtility.isEmpty(slevel)) {
            times = times + 1;
        }

        if (times >= 2) {
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(slevel)) {
            filterTxt.setText("筛选");
        } else if (timeTagNum == 1) {
            filterTxt.setText("时间");
        } else if (!AppUtility.isEmpty(slevel)) {
            filterTxt.setText("问题等级");
        }
        QueryPageQueryIssuse4AppInfoRequest request = new QueryPageQueryIssuse4AppInfoRequest();
        String content = edtClear.getText().toString().trim();
        // Each request asks for page pageNo with Constants.ROWS rows per page.
        page Page = new page(pageNo, Constants.ROWS);
        request.request.page = Page;
        request.request.searchKey = content;
        request.request.type = type + "";
        request.request.level = slevel;
        // The status is fixed at "2" for every request this fragment sends.
        request.request.status = "2";
        request.request.projectSn = AppUtility.getInnerProjectId();
        request.request.startTime = startTimeLong;
        request.request.endTime = endTimeLong;

        // This fragment is passed as the callback, so the reply arrives in onSuccess, onFail or
        // onError.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/issuse/pageQueryIssuse4AppInfo"), request.request.toMap(), this, getActivity());

    }

    public void delEvidentialRequest(String id) {
        // The issue id goes in the URL query and no body map is sent. onSuccess recognises the
        // reply by the path before the query.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/issuse/deleteIssuse?issuseId=" + id), null, this, getActivity(), false);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag mirrors the framework's visibility hint each time it changes.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }


    /**
     * As a sticky subscriber, this receives an event posted before registration. Only the
     * "ConstructAddQestion" tag reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent event) {
        if (TextUtils.equals("ConstructAddQestion", event.getTag())) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // The event is removed whatever its tag, so it is not delivered again on the next
        // registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All sticky events are removed, not only the ones this fragment handles, before it
        // unsubscribes.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    /**
     * Gives the widest range, the slide min and max values, which is what the request sends when
     * no time filter is set.
     */
    public void clearLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    public void initLongTimeData() {
        // Cases 0, 1 and 2 mark the time filter active and set bounds from DateUtil; case 2 uses
        // the month containing inspectScreeningLong. Any other value leaves timeTagNum at 0 and
        // uses the slide range.
        switch (screeningTimeTag) {
            case 0:
                timeTagNum = 1;
                startTimeLong = DateUtil.getDayBegin().getTime();
                endTimeLong = DateUtil.getDayEnd().getTime();
                break;
            case 1:
                timeTagNum = 1;
                startTimeLong = DateUtil.getBeginDayOfMonth().getTime();
                endTimeLong = DateUtil.getEndDayOfMonth().getTime();
                break;
            case 2:
                timeTagNum = 1;
                startTimeLong = DateUtil.getMonthBegin(new Date(inspectScreeningLong));
                endTimeLong = DateUtil.getMonthEnd(new Date(inspectScreeningLong));
                break;
            default:
                startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
                endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
                break;
        }
    }

    /**
     * Sets both picker dates to today, with a zero-based month as Calendar returns it.
     */
    public void clearTime() {
        Calendar calendar = Calendar.getInstance();
        startYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
        endYear0 = calendar.get(Calendar.YEAR);
        endMonthOfYear0 = calendar.get(Calendar.MONTH);
        endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void clearTimeDatas() {
        // The DateUtil month values have 1 subtracted to match the zero-based fields. Cases 1 and
        // 2 run from day 1 of the reference month to the reference day; case 0 uses today for both
        // ends.
        switch (screeningTimeTag) {
            case 0:
                timeTagNum = 1;
                startYear0 = DateUtil.getCalendarYear(DateUtil.getCurTimeLong());
                endYear0 = DateUtil.getCalendarYear(DateUtil.getCurTimeLong());
                startMonthOfYear0 = DateUtil.getCalendarMonth(DateUtil.getCurTimeLong()) - 1;
                endMonthOfYear0 = DateUtil.getCalendarMonth(DateUtil.getCurTimeLong()) - 1;
                startDayOfMonth0 = DateUtil.getCalendarDay(DateUtil.getCurTimeLong());
                endDayOfMonth0 = DateUtil.getCalendarDay(DateUtil.getCurTimeLong());
                break;
            case 1:
            case 2:
                timeTagNum = 1;
                startYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
                endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
                startMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
                endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
                startDayOfMonth0 = 1;
                endDayOfMonth0 = DateUtil.getCalendarDay(inspectScreeningLong);
                break;
            default:
                Calendar calendar = Calendar.getInstance();
                startYear0 = calendar.get(Calendar.YEAR);
                startMonthOfYear0 = calendar.get(Calendar.MONTH);
                startDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
                endYear0 = calendar.get(Calendar.YEAR);
                endMonthOfYear0 = calendar.get(Calendar.MONTH);
                endDayOfMonth0 = calendar.get(Calendar.DAY_OF_MONTH);
                break;
        }
        LogUtils.tag("lk").d(startYear0 + "年" + startMonthOfYear0 + "月" + startDayOfMonth0 + "日");
    }
}
