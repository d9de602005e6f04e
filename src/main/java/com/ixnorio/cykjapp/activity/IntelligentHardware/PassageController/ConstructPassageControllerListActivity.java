/*
 * Shows a paged list of vehicle entry and exit records from the
 * service-project/pageQueryPassageCarRecordInfo endpoint, with keyword search, pull-to-refresh,
 * load-more and a filter dialog for direction, vehicle type and date range. Each trigger (search,
 * clear, refresh, filter commit or reset, load-more) adjusts pageNo and isRefresh and then calls
 * getListInfo. getListInfo copies the current filter fields into listRequest and posts it.
 * onSuccess replaces the adapter data on page 1 and appends on later pages. It advances pageNo
 * only while fewer rows are held than the server total. The filter fields are written by the
 * dialog listeners and read by getListInfo, so they must be set before a request is sent.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.CarPassageIndexScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryPassageCarRecordRequest;
import com.ixnorio.cykjapp.model.bean.CarWorkerInOutInfoListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 智能硬件---》车道出入闸
 */

public class ConstructPassageControllerListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    private PageCarPassageManagementAdapter adapter;
    /**
     * Handed to the adapter at construction; later reads go through adapter.getData().
     */
    private List<CarWorkerInOutInfoListBean.ListBean> data; //存储要显示的数据
    /**
     * Set true before a full reload; the response handlers then stop the refresh spinner and set
     * it back to false.
     */
    private boolean isRefresh;//是否是刷新的
    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 for every full reload,
     * and is raised only in onSuccess while more rows remain.
     */
    private int pageNo = 1;
    /**
     * Total row count reported by the last successful response, compared with the adapter size to
     * decide whether more pages exist.
     */
    private int totalCount;
    /**
     * Created on the first filter click and reused afterwards, so tag and date selections stay in
     * place between openings.
     */
    private CarPassageIndexScreenDialog CarPassageIndexScreenDialog;
    private QueryPassageCarRecordRequest listRequest = new QueryPassageCarRecordRequest();
    /**
     * Time the date picker was last shown. Taps within 1000 ms of it are ignored. Being static, it
     * is shared by every instance of this activity.
     */
    private static long lastTimeDialog = 0;
    /**
     * An empty string means no direction filter; otherwise it holds the id of the selected
     * direction tag.
     */
    private String carDirection = "";//车辆方向
    /**
     * An empty string means no type filter; otherwise it holds the selected type entry.
     */
    private String carType = "";//车辆类型
    /**
     * 1 after a valid date range is confirmed and 0 after a reset; it only affects the filter
     * button label.
     */
    private int timeTagNum = 0;
    /**
     * Initial values for the date picker. Months are zero-based, as in Calendar.MONTH. They are
     * set by setTime and after each confirmed range.
     */
    private int startYear0;
    private int endYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;
    /**
     * Time bounds sent with the request. They default to DateUtil's slide min and max. A picked
     * range replaces them, with endTimeLong at midnight of the day after the end date so that the
     * whole end day is included.
     */
    private Long startTimeLong;
    private Long endTimeLong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        // Binding must come before initData, which uses every bound view.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化资源
     */
    private void initData() {
        tvTitleCenter.setText("车辆出入记录");
        edtClear.setHint(R.string.carsearch_tips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // The default time window must be in place before the first request below.
        initLongTime();
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        data = new ArrayList<>();
        adapter = new PageCarPassageManagementAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The guard keeps an empty list from being indexed if a tap arrives while the
                // adapter holds no rows.
                final List<CarWorkerInOutInfoListBean.ListBean> listBeans = adapter.getData();
                if (listBeans != null && listBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The tapped record is passed as a Serializable under the key
                    // "CarWorkerInOutInfoListBean" to the details screen.
                    bundle.putSerializable("CarWorkerInOutInfoListBean", listBeans.get(position));
                    IntentUtil.get().goActivity(ConstructPassageControllerListActivity.this, ConstructCarsRecordsDetailsActivity.class, bundle);
                }

            }
        });

        recyclerView.setAdapter(adapter);

        // Load-more calls getListInfo without touching pageNo. It therefore requests the page that
        // onSuccess has already advanced to.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新的回调
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        // First load: page 1 with the default filters and an empty keyword.
        getListInfo();
        setLisenter();
    }

    /****
     * 搜索逻辑
     **/

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; other editor actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructPassageControllerListActivity.this);
                    String input = edtClear.getText().toString().trim();
                    // Input with emoji is rejected with a toast and no request is sent.
                    if (AppUtility.isEmoji(input)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(ConstructPassageControllerListActivity.this);
                // The text is cleared before getListInfo because that method reads the keyword
                // from this field.
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    @Override
    public void onSuccess(String httpurl, String response) {
        // Every request made with this callback lands here, so the URL is checked to handle only
        // the list query.
        if (httpurl.contains(HttpEnvConfig.getHttpUrl("service-project/pageQueryPassageCarRecordInfo"))) {
            if (response != null) {
                CarWorkerInOutInfoListBean listBean = JSON.parseObject(response, CarWorkerInOutInfoListBean.class);
                totalCount = listBean.getTotal();
                List<CarWorkerInOutInfoListBean.ListBean> listBeans = listBean.getList();
                // The empty layout is shown only when page 1 comes back empty. An empty later page
                // keeps the existing list visible.
                if ((listBeans != null && listBeans.size() > 0) || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the rows, as after search, refresh or filter changes; any other
                // page is appended.
                if (pageNo == 1) {
                    adapter.refreshData(listBeans);
                } else {
                    adapter.addData(listBeans);
                }
                // Example: totalCount 25 with 20 rows now held raises pageNo for the next
                // load-more. Once 25 rows are held, pageNo stays where it is.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first argument reports whether this page was empty; the second reports
                // whether more rows remain on the server.
                recyclerView.loadMoreFinish((listBeans == null || listBeans.size() == 0), adapter.getData().size() < totalCount);

                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }
    }

    @Override
    public void onStart(String httpurl, Request request) {

    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // A failed request ends load-more as empty with nothing further, so paging stops until a
        // reload.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String httpurl) {

    }

    @Override
    public void onError(String httpurl, Response response) {
        // An error leaves the load-more footer in an error state with code 0 and this message.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }


    @OnClick({R.id.btn_save_gv_m, R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_gv_m:
                // Hides the keyboard so the search field does not stay focused over the dialog.
                AppUtility.hintKeyBoard(this);
                if (CarPassageIndexScreenDialog == null) {
                    // Picker defaults are reset to today only when the dialog is first created;
                    // later openings keep the last confirmed dates.
                    setTime();
                    CarPassageIndexScreenDialog = DialogUtils.getCarPassageIndexScreenDialog(this);
                }
                // These listeners are attached again on every filter click, replacing the previous
                // click listeners on the same dialog views.
                CarPassageIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CarPassageIndexScreenDialog != null && CarPassageIndexScreenDialog.isShowing()) {
                            CarPassageIndexScreenDialog.cancel();
                        }
                    }
                });
                CarPassageIndexScreenDialog.presenceleaveFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Only the first position from the selection set is used. An empty set
                        // clears the direction.
                        if (CarPassageIndexScreenDialog.PresenceInLeaveFlowListBeans != null && CarPassageIndexScreenDialog.PresenceInLeaveFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                carDirection = "";
                            } else {
                                List<Integer> integerList = new ArrayList<>(selectPosSet);
                                // The direction filter stores the selected bean's id, not its
                                // position.
                                carDirection = CarPassageIndexScreenDialog.PresenceInLeaveFlowListBeans.get(integerList.get(0)).getId();

                            }
                        }
                    }
                });
                //时间
                CarPassageIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long currentTimeDialog = System.currentTimeMillis();
                        // Ignores taps that come within one second of the last time the picker was
                        // shown.
                        if ((currentTimeDialog - lastTimeDialog) < 1000) {
                            return;
                        }
                        DoubleDatePickerDialog dialogAll = new DoubleDatePickerDialog(
                                ConstructPassageControllerListActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear,
                                                  int startMonthOfYear, int startDayOfMonth,
                                                  DatePicker endDatePicker, int endYear,
                                                  int endMonthOfYear, int endDayOfMonth) {
                                // DatePicker months are zero-based. They are shifted to 1-based
                                // for the text and shifted back when stored in the picker fields.
                                startMonthOfYear = startMonthOfYear + 1;
                                endMonthOfYear = endMonthOfYear + 1;
                                String startTime = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth;
                                String endTime = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth;
                                // Both dates are parsed at midnight. The end date is then moved
                                // forward one day, so choosing end day D sends midnight of D+1.
                                String startTimeMond = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth + " 00:00:00:000";
                                String endTimeMond = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth + " 00:00:00:000";
                                Date startDate = AppUtility.StringtoDateMillisecond(startTimeMond);
                                Date endDate = AppUtility.StringtoDateMillisecond(endTimeMond);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(endDate);
                                calendar.add(Calendar.DATE, 1);
                                Date nextDate = calendar.getTime();
                                //比较大小
                                int compareSize = AppUtility.getTimeCompareSize(startTime, endTime);
                                // A result of 1 means the start is after the end. The range is
                                // then rejected and no filter field changes.
                                if (compareSize == 1) {//起始时间大于截止时间
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                } else {
                                    startYear0 = startYear;
                                    startMonthOfYear0 = startMonthOfYear - 1;
                                    startDayOfMonth0 = startDayOfMonth;
                                    endYear0 = endYear;
                                    endMonthOfYear0 = endMonthOfYear - 1;
                                    endDayOfMonth0 = endDayOfMonth;
                                    startTimeLong = AppUtility.dateToLong(startDate);
                                    // The stored end is the day after the chosen end date,
                                    // computed above.
                                    endTimeLong = AppUtility.dateToLong(nextDate);
                                    String startDateText = String.format("%d-%d-%d",
                                            startYear, startMonthOfYear, startDayOfMonth);
                                    String endDateText = String.format("%d-%d-%d",
                                            endYear, endMonthOfYear, endDayOfMonth);
                                    CarPassageIndexScreenDialog.starttimeTxt.setText(startDateText);
                                    CarPassageIndexScreenDialog.endtimeTxt.setText(endDateText);
                                    CarPassageIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructPassageControllerListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                    CarPassageIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructPassageControllerListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                    // Picking a range only records it; no request is sent until
                                    // commit or reset.
                                    timeTagNum = 1;
                                }
                            }
                        }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0,
                                endDayOfMonth0, false);
                        dialogAll.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        dialogAll.show();
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });
                CarPassageIndexScreenDialog.carTypeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (CarPassageIndexScreenDialog.carTypeFlowListBeans != null && CarPassageIndexScreenDialog.carTypeFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                carType = "";
                            } else {
                                List<Integer> integerList = new ArrayList<>(selectPosSet);
                                carType = CarPassageIndexScreenDialog.carTypeFlowListBeans.get(integerList.get(0));

                            }
                        }
                    }
                });
                // Resets every filter, the picker defaults, the labels and the time bounds, then
                // reloads page 1 at once without closing the dialog.
                CarPassageIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTime();
                        CarPassageIndexScreenDialog.presenceleaveFlowlayout.onChanged();
                        CarPassageIndexScreenDialog.carTypeFlowlayout.onChanged();
                        CarPassageIndexScreenDialog.starttimeTxt.setText("开始时间");
                        CarPassageIndexScreenDialog.endtimeTxt.setText("结束时间");
                        CarPassageIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructPassageControllerListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        CarPassageIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructPassageControllerListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        carType = "";
                        carDirection = "";
                        timeTagNum = 0;
                        isRefresh = true;
                        pageNo = 1;
                        // Restores the default time window so the reload is not limited to a
                        // previously picked range.
                        initLongTime();
                        getListInfo();
                    }
                });
                // Closes the dialog and reloads from page 1 with the selections made so far.
                CarPassageIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CarPassageIndexScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                CarPassageIndexScreenDialog.show();
                break;
            case R.id.return_layout:
                this.finish();
                break;
        }
    }


    private void getListInfo() {
        // Counts the active filters. Two or more give "多选", none gives "筛选", and exactly one gives
        // that filter's own label.
        int num = 0;
        if (timeTagNum == 1) {
            num++;
        }
        if (!AppUtility.isEmpty(carType)) {
            num++;
        }
        if (!AppUtility.isEmpty(carDirection)) {
            num++;
        }
        if (num >= 2) {
            filterTxt.setText("多选");
        } else if (timeTagNum != 1 && AppUtility.isEmpty(carType) && AppUtility.isEmpty(carDirection)) {
            filterTxt.setText("筛选");
        } else if (timeTagNum == 1) {
            filterTxt.setText("时间");
        } else if (!AppUtility.isEmpty(carType)) {
            filterTxt.setText("车辆类型");
        } else if (!AppUtility.isEmpty(carDirection)) {
            filterTxt.setText("出入方向");
        }
        //搜索关键字
        String searchName = edtClear.getText().toString().trim();
        // A new page parameter is built on every call from pageNo and the fixed page size
        // Constants.ROWS.
        listRequest.request.pageParam = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.erpSn = AppUtility.getInnerCommantId();
        listRequest.request.searchKey = searchName;
        listRequest.request.carDirection = carDirection;
        listRequest.request.startTime = startTimeLong;
        listRequest.request.endTime = endTimeLong;
        listRequest.request.carType = carType;
        // The result is handled in onSuccess, onFail or onError above; onSuccess picks it out by
        // this URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageQueryPassageCarRecordInfo"), listRequest.request.toMap(), this, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    //重置时间
    public void setTime() {
        // Sets both picker start and end to today, with a zero-based month as returned by
        // Calendar.
        Calendar c = Calendar.getInstance();
        startYear0 = endYear0 = c.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = c.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);
    }

    public void initLongTime() {
        // Default request window taken from DateUtil's slide minimum and maximum.
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
