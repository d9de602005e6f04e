/*
 * Shows a paged, searchable and filterable list of meetings from a remote service, and lets the
 * user delete a meeting from it. initDatas binds the views and adapter, then loads page 1.
 * Pull-to-refresh, keyboard search, the clear button, the filter dialog, load-more and a sticky
 * bus event all set pageNo and call getListInfo, which builds one request from the shared filter
 * fields: search text, time bounds and type id. onSuccess tells list and delete responses apart by
 * URL. The endpoints and the project or enterprise scope come from initServiceUrl, which must run
 * before the first request.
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
 * <p>
 * 会议信息
 */

public class ConstructHasEndedInMeetingFragement extends CommonBaseFragment implements HttpUtilsInterface {
    Unbinder unbinder;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * True while a reload started by refresh, search or filter is pending; each response handler
     * hides the refresh spinner and clears this flag.
     */
    private boolean isRefresh;
    /**
     * Page number sent with the next request; 1 means the response replaces the adapter data, any
     * other value means it is appended. onSuccess advances it only while fewer rows are loaded
     * than the server total.
     */
    private int pageNo = 1;
    /**
     * Server-side row count from the last list response, decremented locally after each successful
     * delete so paging stays aligned.
     */
    private int totalCount;
    /**
     * Mirrors getUserVisibleHint, updated in setUserVisibleHint.
     */
    private boolean isVisible;

    /**
     * Created lazily on the first filter click and then reused, so the type selection and shown
     * dates persist between openings.
     */
    private findPageMeetingIndexScreenDialog findPageMeetingIndexScreenDialog;
    /**
     * Static, so it is shared by every instance; it holds the time the date picker last opened and
     * is used to ignore taps within 1000 ms.
     */
    private static long lastTimeDialog;
    /**
     * Selected meeting type id; empty means no type filter, and typeId is only put in the request
     * when it is not empty.
     */
    private String taskTypeId = "";
    /**
     * 1 when a time-range filter is active (picked by the user or passed in by month); it drives
     * the filter label in getListInfo.
     */
    private int timeTagNum = 0;
    /**
     * Initial values for the double date picker; months are zero-based as in Calendar and get +1
     * only when formatted for display.
     */
    private int startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0;
    /**
     * Time bounds sent with every list request, either the default range from DateUtil, a whole
     * month, or the user's range with the end moved one day forward.
     */
    private Long startTimeLong, endTimeLong;
    /**
     * Set by initServiceUrl; true selects project endpoints and projectSn, false selects
     * enterprise endpoints and erpSn.
     */
    private Boolean inProjectIndex = false;

    /**
     * Relative list path; it is used both to build the request URL and to recognise its response
     * in onSuccess and onFail.
     */
    private String getfindPageMeetingInfoListUrl = "";
    private String getdelPageMeetingUrl = "";
    /**
     * Read from the launching intent; 0 means the list starts filtered to the month of
     * inspectScreeningLong, and any value other than -1 makes the filter dialog show the stored
     * dates on first opening.
     */
    private int screeningTimeTag = -1;
    /**
     * Millisecond timestamp whose month is used when screeningTimeTag is 0.
     */
    private Long inspectScreeningLong = 0l;
    /**
     * Adapter index of the row whose delete was confirmed; onSuccess removes that row when the
     * delete response arrives.
     */
    private int position;

    /**
     * list holds the rows of the most recent page only; data is the list handed to the adapter.
     */
    private List<PageMeetingInfoListBean.ListBean> list, data;
    private ConstructMeetingsInfoAdapter adapter;

    //新建fragement
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be bound before initDatas runs, because it uses edtClear, recyclerView and
        // refreshLayout directly.
        View view = inflater.inflate(R.layout.fragment_cy_list_mytask, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        // Registration happens after the first request is sent; a sticky event already posted can
        // be delivered now and trigger another page-1 load.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    public void initDatas() {
        // The extras are read first because initLongTimeData below depends on screeningTimeTag.
        Intent intent = getActivity().getIntent();
        if (intent != null && intent.getExtras() != null) {
            screeningTimeTag = getActivity().getIntent().getIntExtra("screeningTimeTag", -1);
            inspectScreeningLong = getActivity().getIntent().getLongExtra("inspectScreeningLong", 0l);
        }
        // Must run before getListInfo at the end of this method, otherwise the request path is
        // still empty.
        initServiceUrl();
        list = new ArrayList<>();
        edtClear.setHint(R.string.txt_common_searchhint);
        initLongTimeData();
        data = new ArrayList<>();
        adapter = new ConstructMeetingsInfoAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One-pixel divider spanning the screen width between rows.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();//加载更多的UI
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the current pageNo, which onSuccess has already advanced past the last
                // loaded page.
                getListInfo();
            }
        });
        adapter.setOnItemClickLisener(new ConstructMeetingsInfoAdapter.OnClickListener() {
            /**
             * 删除
             * @param position
             * @param id
             */
            @Override
            public void onDeleteClick(int position, String id) {
                //和下标相关
                ConstructHasEndedInMeetingFragement.this.position = position;

                //删除
                showDelDialog(id);
            }
        });

        //设置刷新监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        // Initial load of page 1 with the default or month time range.
        getListInfo();//请求数据
        setLisenter();
    }

    /**
     * 删除
     *
     * @param id
     */
    private void showDelDialog(String id) {
        // Asks for confirmation; only the sure button sends the delete, and both buttons close the
        // dialog through the static dismiss.
        new CommonBimDialog(getActivity(), "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {

            }

            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(id);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();

            }
        });
    }

    public void setLisenter() {

        //软件盘回车事件
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads; text with emoji is rejected with a toast and no
                // request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                    AppUtility.hintKeyBoard(getActivity());//键盘隐藏
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())){
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    }else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        //输入框输入叉号
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Clearing the box reloads page 1 with an empty search key.
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(getActivity());
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    //解析数据
    @Override
    public void onSuccess(String url, String result) {
        // Responses are matched by whether the full URL contains the resolved path, and the list
        // path is tested first.
        if (url.contains(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl))) {//会议管理
            if (result != null) {
                // Parsed with fastjson; totalCount and list come from this object.
                PageMeetingInfoListBean meetingInfoListBean = JSON.parseObject(result, PageMeetingInfoListBean.class);

                totalCount = meetingInfoListBean.getTotal();

                list = meetingInfoListBean.getList();//拿到数据集合

                //当data没数据时，页面显示提示没有数据
                if (null != list && list.size() > 0 || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }

                //控制adapter刷新数据
                if (pageNo == 1) {//默认为1
                    adapter.refreshData(list);//adapter方法，用于刷新数据
                } else {
                    adapter.addData(list);//adapter方法 用于添加数据
                }

                //控制页数
                if (adapter.getData().size() < totalCount) {
                    pageNo = pageNo + 1;
                }
                //控制数据是否加载完了
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ? false : true);

                //刷新头部消失
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }

            //删除操作
        } else if (url.contains(HttpEnvConfig.getHttpUrl(getdelPageMeetingUrl))) {
            //删除
            adapter.deleteItem(position);
            totalCount--;
            // Refetching only happens if the server still holds more rows than are shown; pageNo 1
            // makes that response replace the adapter data.
            if (adapter.getData().size() < totalCount) {
                // Later rows have shifted up by one on the server, so paging restarts from page 1.
                pageNo = 1;
                getListInfo();
            }

            AppUtility.showVipInfoToast("操作成功");

            // The empty view is chosen from the adapter's count after removal, not from the last
            // page.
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
    public void onStart(String url, Request request) {

    }

    @Override
    public void onFail(String tag, SimpleResponse res) {
        // A failed list response ends load-more as if no more data existed. A network error below shows
        // an error footer instead.
        if (tag.contains(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl))) {
            recyclerView.loadMoreFinish(true, false);
        }

        // Clearing the flag here and in onError keeps a failed reload from leaving the spinner
        // running.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Shows an error footer on the load-more view for any network error, including one from a
        // delete request.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String url) {
    }

    //监听事件
    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_save_gv_m://筛选
                AppUtility.hintKeyBoard(getActivity());

                // Only on the first opening are the picker dates reset and the dialog built; if a
                // screening tag was passed in, the stored dates are shown as already chosen.
                if (findPageMeetingIndexScreenDialog == null) {
                    clearTimeDatas();
                    findPageMeetingIndexScreenDialog = DialogUtils.getfindPageMeetingIndexScreenDialog(getActivity());
                    if (screeningTimeTag != -1) {
                        // Month indexes are zero-based, so index 0 is shown as 1.
                        String startStr = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                        String endStr = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);

                        findPageMeetingIndexScreenDialog.starttimeTxt.setText(startStr);
                        findPageMeetingIndexScreenDialog.endtimeTxt.setText(endStr);

                        findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                        findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                    }

                }
                // The dialog's listeners are set again on every opening, each replacing the
                // previous one.
                findPageMeetingIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (findPageMeetingIndexScreenDialog != null) {
                            if (findPageMeetingIndexScreenDialog.isShowing()) {
                                findPageMeetingIndexScreenDialog.cancel();
                            }
                        }
                    }
                });

                findPageMeetingIndexScreenDialog.meetTypeInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Ignores selections when the type list is empty; otherwise an empty
                        // selection clears the type filter.
                        if (findPageMeetingIndexScreenDialog.meetTypeInfoFlowlayout == null
                                || findPageMeetingIndexScreenDialog.meetTypeFlowListBeans.size() <= 0) {

                        } else {
                            if (selectPosSet.isEmpty()) {
                                taskTypeId = "";
                            } else {
                                // Only the first position in the set's iteration order is used, so
                                // a single type id is ever sent.
                                List<Integer> list = new ArrayList<Integer>(selectPosSet);
                                taskTypeId = findPageMeetingIndexScreenDialog.meetTypeFlowListBeans.get(list.get(0)).getId();
                            }
                        }
                    }
                });

                findPageMeetingIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {//时间选择器
                    @Override
                    public void onClick(View v) {
                        //处理单击事件
                        if ((System.currentTimeMillis() - lastTimeDialog) < 1000) {
                            return;
                        } else {

                            // The picker starts at the stored date fields, so reopening it shows
                            // the last accepted range.
                            DoubleDatePickerDialog doubleDatePickerDialog = new DoubleDatePickerDialog(getActivity(), 0, new DoubleDatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {

                                    String startDateStr = startYear + "-" + (startMonthOfYear + 1) + "-" + startDayOfMonth;
                                    String endDateStr = endYear + "-" + (endMonthOfYear + 1) + "-" + endDayOfMonth;
                                    // Time strings include a midnight time part and are parsed to
                                    // Date by AppUtility.
                                    String startTime = startYear + "-" + (startMonthOfYear + 1) + "-" + startDayOfMonth + " 00:00:00:000";
                                    String endTime = endYear + "-" + (endMonthOfYear + 1) + "-" + endDayOfMonth + " 00:00:00:000";

                                    Date startDate = AppUtility.StringtoDateMillisecond(startTime);
                                    Date endDate = AppUtility.StringtoDateMillisecond(endTime);

                                    Calendar calendar = Calendar.getInstance();

                                    calendar.setTime(endDate);
                                    // Moving the end to the next midnight makes the end day
                                    // inclusive; an end day of 10 gives a bound at the start of
                                    // day 11.
                                    calendar.add(Calendar.DATE, 1);//日期加1(包含结束)

                                    Date endDatePlus = calendar.getTime();
                                    // When the comparison returns 1 the range is rejected with a
                                    // toast and none of the stored fields change.
                                    if (AppUtility.getTimeCompareSize(startDateStr, endDateStr) == 1) {
                                        AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                    } else {
                                        // Stored so that the next opening of the picker starts at
                                        // this range.
                                        startYear0 = startYear;
                                        startMonthOfYear0 = startMonthOfYear;
                                        startDayOfMonth0 = startDayOfMonth;

                                        endYear0 = endYear;
                                        endMonthOfYear0 = endMonthOfYear;
                                        endDayOfMonth0 = endDayOfMonth;

                                        // Only the time bounds change here; the list is not
                                        // requested again until the commit or clear button is
                                        // pressed.
                                        startTimeLong = AppUtility.dateToLong(startDate);
                                        endTimeLong = AppUtility.dateToLong(endDatePlus);


                                        String startStr = String.format("%d-%d-%d", startYear, startMonthOfYear + 1, startDayOfMonth);
                                        String endStr = String.format("%d-%d-%d", endYear, endMonthOfYear + 1, endDayOfMonth);

                                        findPageMeetingIndexScreenDialog.starttimeTxt.setText(startStr);
                                        findPageMeetingIndexScreenDialog.endtimeTxt.setText(endStr);
                                        findPageMeetingIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));
                                        findPageMeetingIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(getActivity(), R.drawable.filter_flower_mornitor_checkedbg));

                                        // Marks the time filter as active for the label in
                                        // getListInfo.
                                        timeTagNum = 1;
                                    }

                                }
                            }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                            //设置动画
                            doubleDatePickerDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                            doubleDatePickerDialog.show();

                            // Recorded after showing, which starts the 1000 ms window checked
                            // above.
                            lastTimeDialog = System.currentTimeMillis();
                        }
                    }
                });

                //清空按钮
                findPageMeetingIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every filter: the screening tag, time flag, picker dates, type
                        // selection and shown dates, then restores the default time range and
                        // reloads page 1.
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
                        // Restores the default bounds before the reload; without this the
                        // previously chosen range would still be sent.
                        initLongTime();
                        getListInfo();
                    }
                });
                //确定
                findPageMeetingIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The filters were already stored by the listeners above, so confirming
                        // only closes the dialog and reloads page 1.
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

    /**
     * Updates the filter button label from the active filters, then posts one page request built
     * from the shared fields.
     */
    private void getListInfo() {
        QueryfindPageMeetingsInfoRequest pageMeetingInfoListBean = new QueryfindPageMeetingsInfoRequest();

        // Counts active filters: one for the time range and one for a type. With both active the
        // count is 2 and the multi-filter label is shown; with none the default label is shown;
        // with one, its own label is shown.
        int tagNum = 0;
        if (timeTagNum == 1) {//筛选时间
            tagNum = tagNum + 1;
        }

        if (!AppUtility.isEmpty(taskTypeId)) {
            tagNum = tagNum + 1;
        }
        if (tagNum >= 2) {
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(taskTypeId)) {
            filterTxt.setText("筛选");
        } else {
            if (timeTagNum == 1) {
                filterTxt.setText("时间");
            } else if (!AppUtility.isEmpty(taskTypeId)) {
                filterTxt.setText("类型");
            }
        }

        // The trimmed search box text is sent as searchKey on every page, including load-more
        // pages.
        String showName_str = edtClear.getText().toString().trim();

        // Page size comes from Constants.ROWS, and pageNo is whatever earlier steps set.
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);

        pageMeetingInfoListBean.request.pageParam = pageParam;
        // The state sent is always "1" for this list.
        pageMeetingInfoListBean.request.state = "1";
        pageMeetingInfoListBean.request.searchKey = showName_str;
        // Both bounds are always set: from the default range, a whole month, or the user's picked
        // range.
        pageMeetingInfoListBean.request.startTime = startTimeLong;
        pageMeetingInfoListBean.request.endTime = endTimeLong;//开始-结束的精确时间

        if (AppUtility.isNotEmpty(taskTypeId)) {
            pageMeetingInfoListBean.request.typeId = taskTypeId;
        }
        // Scope depends on the flag from initServiceUrl: project id in a project, company id
        // otherwise.
        if (inProjectIndex) {//在项目中
            pageMeetingInfoListBean.request.projectSn = AppUtility.getInnerProjectId();
        } else {
            pageMeetingInfoListBean.request.erpSn = AppUtility.getInnerCommantId();//在企业中
        }
        // Responses come back through this fragment's HttpUtilsInterface callbacks, keyed by this
        // URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getfindPageMeetingInfoListUrl), pageMeetingInfoListBean.request.toMap(), this, getActivity());
    }

    /**
     * 列表删除
     *
     * @param id
     */
    public void delEvidentialRequest(String id) {

        // The meeting id is appended to the delete path as an id query parameter.
        String url = getdelPageMeetingUrl + "?id=" + id;
        // onSuccess recognises the response because its URL contains the delete path.
        HttpUtils.deletetRequets(HttpEnvConfig.getHttpUrl(url), null, this, getActivity(), false);
    }

    /**
     * Default time bounds taken from DateUtil's slide minimum and maximum times.
     */
    public void initLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    /**
     * screeningTimeTag 0 limits the bounds to the month of inspectScreeningLong and marks the time
     * filter as active; any other value, -1 included, uses the default range.
     */
    public void initLongTimeData() {
        if (screeningTimeTag != 0) {
            startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
            endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        } else {//按传入的月份筛选
            timeTagNum = 1;
            startTimeLong = DateUtil.getMonthBegin(new Date(inspectScreeningLong));
            endTimeLong = DateUtil.getMonthEnd(new Date(inspectScreeningLong));
        }
    }

    /**
     * Sets the picker's starting dates: today for both ends, or for a passed-in month its first
     * day through its end day.
     */
    public void clearTimeDatas() {
        if (screeningTimeTag != 0) {
            Calendar cal = Calendar.getInstance();
            startYear0 = endYear0 = cal.get(Calendar.YEAR);
            startMonthOfYear0 = endMonthOfYear0 = cal.get(Calendar.MONTH);
            startDayOfMonth0 = endDayOfMonth0 = cal.get(Calendar.DAY_OF_MONTH);
        } else {
            //按传入的月份筛选
            Calendar nowcal = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(inspectScreeningLong);
            timeTagNum = 1;
            startYear0 = endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            // One is subtracted because the fields hold zero-based Calendar months.
            startMonthOfYear0 = endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            startDayOfMonth0 = 1;
            // If that month is the current month of the current year, the end day is today.
            // Otherwise it is the month's last day, for example 30 for a 30-day month.
            endDayOfMonth0 = nowcal.get(Calendar.YEAR) == startYear0 && nowcal.get(Calendar.MONTH) == startMonthOfYear0 ? nowcal.get(Calendar.DAY_OF_MONTH) : cal.getActualMaximum(Calendar.DATE);

        }
    }

    /**
     * Puts both picker dates on today; unlike clearTimeDatas it ignores screeningTimeTag.
     */
    public void clearTime() {
        Calendar cal = Calendar.getInstance();
        startYear0 = endYear0 = cal.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = cal.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Chooses project or enterprise paths once; both the list and delete paths follow the same
     * flag.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");

        getfindPageMeetingInfoListUrl = inProjectIndex ? "service-project/meeting/pageMeetingInfo" : "service-enterprise/meeting/pageMeetingInfo";
        getdelPageMeetingUrl = inProjectIndex ? "service-project/meeting/deleteMeeting" : "service-enterprise/meeting/deleteMeeting";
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
     * Sticky and on the main thread, so an event posted before this fragment registered is still
     * delivered and can touch the views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        // Only this tag reloads page 1; events with any other tag are just removed.
        if (TextUtils.equals("ConstructPreparationInAddMeeting", event.getTag())) {//新建了会议
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBusUtil.getInstance().removeStickEvent(event);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every sticky event before unregistering, so none is replayed to a fragment
        // created afterwards.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

}
