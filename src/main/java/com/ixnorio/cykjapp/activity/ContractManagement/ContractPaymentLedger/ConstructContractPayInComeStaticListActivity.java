/*
 * Shows the contract nodes under one contract group, fetched from the getContractPayIncomeInfoNode
 * service, and opens a detail screen when a node is tapped. initData reads the group bean and a
 * type from the intent, sets up the list and fires the first request through getListInfo.
 * onSuccess keeps every returned node in data, caches the raw JSON and shows only the nodes whose
 * parentId equals groupId. The name search and the signing-date range filter run locally in
 * loadSearchData over that kept data and send no request. The range lives in
 * startTimeLong/endTimeLong, reset by initLongTime, and timeTagNum records whether a range was
 * picked; isloadSearchDataBoolean uses the text and that flag to choose between local filtering
 * and a new fetch.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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
import com.ixnorio.cykjapp.dialog.FormInputIndexScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetContractInfoTreeNodeRequest;
import com.ixnorio.cykjapp.model.bean.ContractInfoInfoGroupAppBean;
import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 施工合同付款台账 = 合同列表
 */

public class ConstructContractPayInComeStaticListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    /**
     * adapter shows whatever list was last passed to refreshData, either the group children from
     * onSuccess or the filtered list from loadSearchData; data is replaced wholesale on each
     * successful response.
     */
    private ContractPayIncomeInfoInNodeAdapter adapter;
    private List<ContractPayIncomeInfoInNodeBean> data;

    /**
     * Set to true by the clear, reset and commit actions; onFail and onError set it back to false,
     * while onSuccess leaves it as it is.
     */
    private boolean isRefresh;
    /**
     * Id of the group from the intent, used both as the request's groupId and as the parentId that
     * picks which nodes are shown.
     */
    private String groupId = "";
    /**
     * Taken from the intent extra, 0 when the extra is missing, and sent unchanged as the request
     * type.
     */
    private int type;
    private ContractInfoInfoGroupAppBean contractInfoInfoGroupAppBean;
    /**
     * One request object is reused; getListInfo overwrites its fields before every post.
     */
    private GetContractInfoTreeNodeRequest listRequest = new GetContractInfoTreeNodeRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The intent must carry ContractPayIncomeInfoNodeBean, since getId and getGroupName are called
     * on it with no null check.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            contractInfoInfoGroupAppBean = (ContractInfoInfoGroupAppBean) getIntent().getSerializableExtra("ContractPayIncomeInfoNodeBean");
            type = getIntent().getIntExtra("ContractPayIncomeInfoNodeType", 0);
        }
        groupId = contractInfoInfoGroupAppBean.getId();
        tvTitleCenter.setText( contractInfoInfoGroupAppBean.getGroupName());
        edtClear.setHint(R.string.contractinCome_nametips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        // Seeds the date range with the DateUtil slide minimum and maximum, so a later filter with
        // no picked range keeps every signing date inside those bounds.
        initLongTime();
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        CommonDataCacheManager.getInstance().setContractPayIncomeInfoNodeList(JSON.toJSONString(data));
        // Until the first successful response, data stays this empty list, so loadSearchData
        // leaves the screen unchanged.
        data = new ArrayList<>();
        adapter = new ContractPayIncomeInfoInNodeAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        // position indexes adapter.getData(), the list currently on screen, which may be filtered,
        // not the full data list; the tapped node goes to the details screen as a serializable
        // extra.
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View itemView, int position) {
                List<ContractPayIncomeInfoInNodeBean> incomeNodeList = adapter.getData();
                if (incomeNodeList != null && incomeNodeList.size() > 0) {
                    Bundle bundle =  new Bundle();
                    bundle.putSerializable("ContractPayIncomeInfoNodeBeanInDetails",incomeNodeList.get(position));
                    IntentUtil.get().goActivity(ConstructContractPayInComeStaticListActivity.this, com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger.ConstructContractPayMentListInDetailsActivity.class,bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off, so the list reloads only through load-more, the clear
        // actions and the first call below.
        refreshLayout.setEnabled(false);
        recyclerView.useDefaultLoadMore();
        // Load-more sends the same request with no paging fields, and the response replaces the
        // shown list rather than adding to it.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        getListInfo();
        setLisenter();
    }

    /**
     * Wires the search box: the IME search action filters locally unless the text contains emoji,
     * and the delete button clears the text, then refilters if a date range is still set or
     * refetches otherwise.
     */
    public void  setLisenter(){
        //搜索
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructContractPayInComeStaticListActivity.this);
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        loadSearchData();
                    }
                }
                // Returning false leaves the action unconsumed, so the text field's default IME
                // handling still runs.
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh=true;
                AppUtility.hintKeyBoard(ConstructContractPayInComeStaticListActivity.this);
                edtClear.setText("");
                // The text was just cleared, so this check now depends only on timeTagNum.
                if (isloadSearchDataBoolean()){
                    loadSearchData();
                }else {
                    getListInfo();
                }
            }
        });
    }

    /**
     * onStart and onAfter are required by HttpUtilsInterface and do nothing here.
     */
    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        // The activity is the callback for its requests, so only responses from this endpoint are
        // handled.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getContractPayIncomeInfoNode"))) {
            if (result != null) {
                // data keeps every node the server returned, not only children of groupId.
                // loadSearchData, like this method, shows only the groupId children of this
                // list.
                data = JSON.parseArray(result, ContractPayIncomeInfoInNodeBean.class);
                if (data != null && data.size() > 0) {
                    // The raw response is cached only when it parses to a non-empty list.
                    CommonDataCacheManager.getInstance().setContractPayIncomeInfoNodeList(result);
                    List<ContractPayIncomeInfoInNodeBean> groupNodeList = new ArrayList<>();
                    for (ContractPayIncomeInfoInNodeBean node : data) {
                        // Nodes with an empty parentId are never shown; only direct children of
                        // groupId pass.
                        if (AppUtility.isNotEmpty(node.getParentId())){
                            if (TextUtils.equals(groupId, node.getParentId())){
                                groupNodeList.add(node);
                            }
                        }
                    }

                    // An empty group list hides the list and shows the no-data layout instead.
                    if (groupNodeList != null && groupNodeList.size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        nodataLayout.setVisibility(View.GONE);
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        nodataLayout.setVisibility(View.VISIBLE);
                    }
                    adapter.refreshData(groupNodeList);

                }
                // The first argument reflects all returned nodes, not the group list, so a group
                // with no children still reports data; the second argument is always false here. A
                // null result skips this and the spinner reset entirely.
                recyclerView.loadMoreFinish(data == null || data.isEmpty(), false);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed request ends load-more as if no data came back.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response<String> response) {
        // An error response puts the load-more footer into its error state with code 0 and a fixed
        // message.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    /**
     * Handles the return button and the filter button; both are routed here by the view binding.
     */
    @OnClick({R.id.return_layout, R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;

            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(ConstructContractPayInComeStaticListActivity.this);
                // The filter dialog is built once, and setTime seeds the picker with today only
                // then, so later openings keep the last chosen dates; the listeners below are
                // attached again on every opening, replacing the earlier ones.
                if (formInputIndexScreenDialog == null) {
                    setTime();
                    formInputIndexScreenDialog = DialogUtils.getFormInputIndexScreenDialog(ConstructContractPayInComeStaticListActivity.this, 3);
                }
                formInputIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (formInputIndexScreenDialog != null && formInputIndexScreenDialog.isShowing()) {
                            formInputIndexScreenDialog.cancel();
                        }
                    }
                });
                formInputIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within 1000 ms of the last picker opening are ignored;
                        // lastTimeDialog is static, so this window is shared by all instances of
                        // the activity.
                        if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                            return;
                        }
                        DoubleDatePickerDialog dialog;
                        dialog = new DoubleDatePickerDialog(ConstructContractPayInComeStaticListActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                                // DatePicker months are 0-based, so one is added for the text;
                                // picking the third month gives startMonthOfYear 2 and startMonth
                                // 3.
                                int startMonth = startMonthOfYear + 1;
                                int endMonth = endMonthOfYear + 1;
                                String startDate = startYear + "-" + startMonth + "-" + startDayOfMonth;
                                String endDate = endYear + "-" + endMonth + "-" + endDayOfMonth;
                                String startDateTime = startYear + "-" + startMonth + "-" + startDayOfMonth + " 00:00:00:000";
                                String endDateTime = endYear + "-" + endMonth + "-" + endDayOfMonth + " 00:00:00:000";
                                Date date = AppUtility.StringtoDateMillisecond(startDateTime);
                                Date date2 = AppUtility.StringtoDateMillisecond(endDateTime);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date2);
                                // The end is moved to the next midnight so the whole end day
                                // counts; an end day of 15 makes endTimeLong midnight starting day
                                // 16.
                                calendar.add(Calendar.DATE, 1);
                                Date addDate = calendar.getTime();
                                // A result of 1 is treated as the end being before the start: only
                                // the toast is shown and no stored value changes.
                                if (AppUtility.getTimeCompareSize(startDate, endDate) == 1) {
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                } else {
                                    // The 0-based values are stored so the picker reopens at the
                                    // last accepted range.
                                    ConstructContractPayInComeStaticListActivity.this.startYear = startYear;
                                    ConstructContractPayInComeStaticListActivity.this.startMonthOfYear = startMonthOfYear;
                                    ConstructContractPayInComeStaticListActivity.this.startDayOfMonth = startDayOfMonth;
                                    ConstructContractPayInComeStaticListActivity.this.endYear = endYear;
                                    ConstructContractPayInComeStaticListActivity.this.endMonthOfYear = endMonthOfYear;
                                    ConstructContractPayInComeStaticListActivity.this.endDayOfMonth = endDayOfMonth;
                                    startTimeLong = AppUtility.dateToLong(date);
                                    endTimeLong = AppUtility.dateToLong(addDate);

                                    String starttimetxt = String.format("%d-%d-%d", startYear, startMonth, startDayOfMonth);
                                    String endtimetxt = String.format("%d-%d-%d", endYear, endMonth, endDayOfMonth);
                                    formInputIndexScreenDialog.starttimeTxt.setText(starttimetxt);
                                    formInputIndexScreenDialog.endtimeTxt.setText(endtimetxt);
                                    formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructContractPayInComeStaticListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                    formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructContractPayInComeStaticListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                    // Picking a range only stores it and marks it with timeTagNum
                                    // 1; the list is filtered when the commit button is pressed.
                                    timeTagNum = 1;
                                }
                            }
                        }, startYear, startMonthOfYear, startDayOfMonth, endYear, endMonthOfYear, endDayOfMonth, false);
                        Window window = dialog.getWindow();
                        window.setWindowAnimations(R.style.PermissionAnimScale);
                        dialog.show();
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });

                // Reset returns the picker to today, restores the default labels and backgrounds,
                // clears the range flag and restores the wide default range before refiltering or
                // refetching.
                formInputIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTime();
                        formInputIndexScreenDialog.starttimeTxt.setText("开始时间");
                        formInputIndexScreenDialog.endtimeTxt.setText("结束时间");
                        formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructContractPayInComeStaticListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructContractPayInComeStaticListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        timeTagNum = 0;

                        isRefresh = true;
                        initLongTime();
                        if (isloadSearchDataBoolean()) {
                            loadSearchData();
                        } else {
                            getListInfo();
                        }
                    }
                });
                // Commit always filters locally; with no picked range, the default range from
                // initLongTime applies.
                formInputIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        formInputIndexScreenDialog.cancel();
                        isRefresh = true;
                        loadSearchData();
                    }
                });
                formInputIndexScreenDialog.show();
                break;

            default:
                break;
        }
    }

    /**
     * Fills the request from the current project id, type and groupId and posts it; the result
     * comes back through onSuccess, onFail or onError on this activity.
     */
    private void getListInfo() {
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.type = type;
        listRequest.request.groupId = groupId;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getContractPayIncomeInfoNode"), listRequest.request.toMap(), this, this);

    }

    private FormInputIndexScreenDialog formInputIndexScreenDialog;
    /**
     * Static, so the value outlives this activity and is seen by every instance of it.
     */
    private static long lastTimeDialog;
    private int startYear;
    private int startMonthOfYear;
    private int startDayOfMonth;
    private int endYear;
    private int endMonthOfYear;
    private int endDayOfMonth;
    /**
     * Epoch milliseconds bounding the signing-date filter in loadSearchData; initData sets both
     * before any filter can run.
     */
    private Long startTimeLong;
    private Long endTimeLong;

    /**
     * Fills both picker dates with today, keeping the month 0-based as DatePicker expects.
     */
    public void setTime() {
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(calendar.YEAR);
        endYear = calendar.get(calendar.YEAR);
        startMonthOfYear = calendar.get(calendar.MONTH);
        endMonthOfYear = calendar.get(calendar.MONTH);
        startDayOfMonth = calendar.get(calendar.DATE);
        endDayOfMonth = calendar.get(calendar.DATE);
    }
    /**
     * 0 when no range is picked, 1 after a valid range is chosen; reset sets it back to 0.
     */
    private int timeTagNum = 0;
    public void initLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }
    /**
     * True when the search box has text or a range has been picked.
     */
    public Boolean isloadSearchDataBoolean(){
        if (AppUtility.isNotEmpty(edtClear.getText().toString().trim()) || timeTagNum==1){
            return true;
        }else {
            return false;
        }
    }
    /**
     * Filters in two passes over the full data list: first group children whose name contains the
     * search text (empty text matches every non-empty name), then only those whose signing date,
     * read as milliseconds, passes isEffectiveDate for startTimeLong..endTimeLong.
     */
    public void loadSearchData(){
        if (!ObjectUtils.isEmpty(data)){
            String nameNo = edtClear.getText().toString().trim();
            List<ContractPayIncomeInfoInNodeBean> tempList = new ArrayList<>();
            for (ContractPayIncomeInfoInNodeBean lst : data){
                // Nodes with an empty name are left out here even though onSuccess shows them.
                if (AppUtility.isNotEmpty(lst.getName()) && AppUtility.isNotEmpty(lst.getParentId()) && TextUtils.equals(groupId, lst.getParentId())){
                    if (lst.getName().contains(nameNo)){
                        tempList.add(lst);
                    }
                }
            }
            List<ContractPayIncomeInfoInNodeBean> list = new ArrayList<>();
            for (int i=0; i<tempList.size();i++) {
                // Nodes whose signing date formats to a string containing "1970" are dropped
                // before the range check.
                if (!DateUtil.getDateToString(tempList.get(i).getSigningDate(), "yyyy-MM-dd").contains("1970")) {
                    if (DateUtil.isEffectiveDate(new Date(tempList.get(i).getSigningDate()), new Date(startTimeLong), new Date(endTimeLong))) {
                        list.add(tempList.get(i));
                    }
                }
            }
            // An empty result hides the list and shows the no-data layout.
            if (list !=null && list.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }else {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            adapter.refreshData(list);
        }
    }

    /**
     * onResume only calls through to the superclass, so the list is not reloaded when returning
     * from the details screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
