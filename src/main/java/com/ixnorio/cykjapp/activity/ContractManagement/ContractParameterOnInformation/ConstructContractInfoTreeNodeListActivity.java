/*
 * Shows the child nodes of one contract group as grouped lists, and lets the user narrow them by
 * name and by signing-date range. initData reads the group bean and list type from the Intent. It
 * sets up two recycler views, a grouped list and a flat search list, and posts a tree-node
 * request. The response arrives in onSuccess and fills both the flat searchData and the grouped
 * data. Searching and filtering happen locally in loadSearchData, which filters searchData by the
 * edit text and the startTimeLong/endTimeLong window. The edit text and timeTagNum decide, through
 * isloadSearchDataBoolean, whether a clear re-runs that local filter or refetches from the server.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.apkfuns.logutils.LogUtils;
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
import com.ixnorio.cykjapp.model.bean.ContractInfoTreeNodeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 合同管理-合同列表
 */

public class ConstructContractInfoTreeNodeListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.searchrecycler_view)
    SwipeRecyclerView SearchRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)//无数据页面
            RelativeLayout nodataLayout;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    /**
     * Grouped rows built in onSuccess. Each inner list holds one direct child of groupId, followed
     * by that child's own direct children.
     */
    private List<List<ContractInfoTreeNodeBean>> data;
    /**
     * Flat node list from the last response, minus its first element. loadSearchData filters this
     * list, never data.
     */
    private List<ContractInfoTreeNodeBean> searchData;

    private ContractInfoTreeNodeManagementAdapter adapter;
    private FormInputIndexScreenDialog formInputIndexScreenDialog;
    private ContractContractInfoInWithSearchAdapter searchAdapter;//搜索结果适配器
    private ContractInfoInfoGroupAppBean contractInfoInfoGroupAppBean;//菜单

    /**
     * Sent as the request's groupId and also matched against each bean's parentId to pick the
     * top-level rows.
     */
    private String groupId = "";//分组id
    /**
     * Set true by the clear and filter actions. onFail and onError reset it to false after
     * stopping the refresh indicator.
     */
    private boolean isRefresh;
    private GetContractInfoTreeNodeRequest listRequest = new GetContractInfoTreeNodeRequest();
    /**
     * Read from the Intent with default 0 and sent as the request's type.
     */
    private int type;//列表类型

    //开始和结束日期
    private Long startTimeLong;
    /**
     * Filter window in epoch millis. initLongTime sets it to the DateUtil slide min/max. A date
     * pick sets the start to midnight of the start day and the end to midnight of the day after
     * the end day.
     */
    private Long endTimeLong;

    /**
     * Seed values for DoubleDatePickerDialog. Months are zero-based, as Calendar.MONTH gives them
     * and the picker returns them.
     */
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;
    /**
     * Becomes 1 once a valid range is picked and 0 after the dialog's clear. Only the value 1
     * counts as an active date filter.
     */
    private int timeTagNum = 0;//是否有时间选择

    /**
     * Static, so the 1-second double-open guard is shared by every instance of this activity.
     */
    private static long lastTimeDialog;//2次时间选择记录时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_contract_treenode);
        // Must run before initData, which reads the bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // The group bean extra is required, because getId() and getGroupName() are called on
            // it below without a null check.
            contractInfoInfoGroupAppBean = (ContractInfoInfoGroupAppBean) getIntent().getSerializableExtra("ContractInfoInfoGroupAppBeanInfoBean");
            type = getIntent().getIntExtra("ContractInfoInfoGroupAppBeanType",0);
        }
        groupId = contractInfoInfoGroupAppBean.getId();
        tvTitleCenter.setText(contractInfoInfoGroupAppBean.getGroupName());
        edtClear.setHint(R.string.contractinCome_nametips);
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        initLongTime();//时间
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());//设置结束时间选择为最大时间
        //搜索结果
        searchData = new ArrayList<>();
        // The adapter starts with an empty list. Filter results are later handed over through
        // refreshData, not through this list reference.
        searchAdapter = new ContractContractInfoInWithSearchAdapter(this, searchData,groupId);//合同列表适配器
        SearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        SearchRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        SearchRecyclerView.setAdapter(searchAdapter);

        //初始化适配器
        data = new ArrayList<>();
        adapter = new ContractInfoTreeNodeManagementAdapter(this, data,groupId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 20));
        recyclerView.setAdapter(adapter);
        //初始化refreshLayout
        refreshLayout.setEnabled(false);//下拉刷新不可用
        recyclerView.useDefaultLoadMore();
        // Each load-more calls getListInfo, which refetches the whole group. onSuccess then
        // reports no further pages.
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();

            }
        });

        getListInfo();//查询合同子项
        setLisenter();
    }

    /**
     * 软键盘搜索事件
     */
    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers filtering. Returning false leaves the
                // default editor handling in place.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    //隐藏软键盘
                    AppUtility.hintKeyBoard(ConstructContractInfoTreeNodeListActivity.this);
                // Text containing emoji is rejected with a toast instead of being filtered.
                if(!AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        loadSearchData();// 本地筛选搜索数据
                    } else {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    }
                }
                return false;
            }
        });
        // Restores the grouped list, then empties the text before asking isloadSearchDataBoolean.
        // At that point only an active date range (timeTagNum == 1) leads to a local re-filter;
        // otherwise the group is refetched.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                nodataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                SearchRecyclerView.setVisibility(View.GONE);
                isRefresh = true;
                //隐藏软键盘
                AppUtility.hintKeyBoard(ConstructContractInfoTreeNodeListActivity.this);
                edtClear.setText("");
                //判断是否是搜索或是筛选，然后对应的刷新对应得数据
                if(isloadSearchDataBoolean()){
                    loadSearchData();// 本地筛选搜索数据
                } else {
                    getListInfo();//查询页面
                }
            }
        });
    }


    /**
     * 获取页面网络请求成功结果
     * @param url 当前请求链接
     * @param response 网络请求成功后结果字符串
     */
    @Override
    public void onSuccess(String url, String response) {
        // Responses are matched by substring of the request URL. Any other URL delivered here is
        // ignored.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getContractInfoTreeNode"))) {
            if (response != null) {//数据不能空
                // Replaces the flat list used by local filtering. A null response body leaves
                // everything unchanged.
                searchData = JSON.parseArray(response, ContractInfoTreeNodeBean.class);//数据类型赋值

                if(searchData != null && searchData.size() > 0){
                    // The first parsed element is dropped before both grouping and searching.
                    searchData.remove(0);
                }

                //数据不能空
                if (searchData != null && searchData.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);

                    // Nested pass, quadratic in list size. Example: with groupId G and beans
                    // A(parent G), B(parent A), C(parent A), D(parent B), one row [A, B, C] is
                    // added. D is skipped because only one level of children is collected. Rows
                    // are appended to data, which getListInfo resets before each request.
                    for (ContractInfoTreeNodeBean bean : searchData) {
                        if (AppUtility.isNotEmpty(bean.getParentId())) {
                            if (TextUtils.equals(groupId, bean.getParentId())) {//有父节点
                                String id = bean.getId();
                                List<ContractInfoTreeNodeBean> subData = new ArrayList<>();
                                subData.add(bean);
                                for (ContractInfoTreeNodeBean bean1 : searchData) {
                                    if (AppUtility.isNotEmpty(bean1.getParentId())) {
                                        if (TextUtils.equals(id, bean1.getParentId())) {
                                            subData.add(bean1);
                                        }
                                    }
                                }
                                data.add(subData);
                            }
                        }
                    }
                    LogUtils.tag("lk").d(data);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                adapter.refreshData(data);//适配器数据请求刷新
                // loadMoreFinish(dataEmpty, hasMore). hasMore is always false here, so the footer
                // shows no further loading.
                recyclerView.loadMoreFinish(data.isEmpty(), false);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);//取消刷新
                }
            }
        }
    }



    @Override
    public void onFail(String url, SimpleResponse response) {
        // On a failed response, load-more ends as empty with no more pages.
        recyclerView.loadMoreFinish(true,false);//加载更多异常(即加载异常，不显示正在加载字样)
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String url, Response response) {
        // On an error, the load-more footer shows the error text with code 0.
        recyclerView.loadMoreError(0, "加载出错");//加载更多异常(即加载异常，不显示正在加载字样)
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onAfter(String url) {

    }

    @OnClick({R.id.return_layout,R.id.btn_save_gv_m})
    public void onClick(View view) {
        int id = view.getId();
        // The return layout closes the activity. Any other id bound here except the filter button
        // is ignored.
        if (id != R.id.btn_save_gv_m) {
            if (id == R.id.return_layout) {
                finish();
            }
        } else {
            //隐藏软键盘
            AppUtility.hintKeyBoard(this);

            // The filter dialog is built once and reused. setTime runs only here, so the picker
            // starts on today until a range is chosen.
            if(formInputIndexScreenDialog == null) {
                setTime();
                formInputIndexScreenDialog = DialogUtils.getFormInputIndexScreenDialog(this,3);
            }

            //关闭弹框
            formInputIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if((formInputIndexScreenDialog != null) && formInputIndexScreenDialog.isShowing()){
                        formInputIndexScreenDialog.cancel();
                    }
                }
            });

            //开始和结束时间选择
            formInputIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps within 1000 ms of the last time the date dialog was shown.
                    if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                        return;
                    }


                    DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(ConstructContractInfoTreeNodeListActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {

                            // The picker months are zero-based. For example, month index 2 becomes
                            // "3" in the strings built below.
                            String startMonth = (startMonthOfYear + 1) + "";
                            String endMonth = (endMonthOfYear + 1) + "";

                            String startDate = startYear + "-" + startMonth + "-" + startDayOfMonth;
                            String endDate = endYear + "-" + endMonth + "-" + endDayOfMonth;

                            String startDateAll = startYear + "-" + startMonth + "-" + startDayOfMonth + " 00:00:00:000";//开始时间
                            // The end string is built at midnight. Below it is pushed one day
                            // forward, so signing dates during the end day still fall inside the
                            // window.
                            String endDateAll = endYear + "-" + endMonth + "-" + endDayOfMonth + " 00:00:00:000";//结束时间
                            Date startDates = AppUtility.StringtoDateMillisecond(startDateAll);//时间字符串转成Date
                            Date endDates = AppUtility.StringtoDateMillisecond(endDateAll);//时间字符串转成Date

                            //下一天
                            Calendar c = Calendar.getInstance();
                            c.setTime(endDates);
                            c.add(Calendar.DATE, 1);
                            Date afterEndDate = c.getTime();
                            // A result of 1 means the start date is later than the end date. In
                            // that case nothing is stored and the previous range stays in effect.
                            int MonthCompare = AppUtility.getTimeCompareSize(startDate, endDate);// 开始时间是否大于结束时间

                            if (MonthCompare == 1) {

                                AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                return;
                            }

                            // Stores the accepted picks so the next opening of the picker starts
                            // on them.
                            startYear0 = startYear;
                            startMonthOfYear0 = startMonthOfYear;
                            startDayOfMonth0 = startDayOfMonth;

                            endYear0 = endYear;
                            endMonthOfYear0 = endMonthOfYear;
                            endDayOfMonth0 = endDayOfMonth;


                            // Example: picking an end day of 10 gives an end bound of midnight on
                            // day 11.
                            startTimeLong = AppUtility.dateToLong(startDates);
                            endTimeLong = AppUtility.dateToLong(afterEndDate);

                            String starttime = String.format("%d-%d-%d", startYear, startMonthOfYear + 1, startDayOfMonth);
                            String endtime = String.format("%d-%d-%d", endYear, endMonthOfYear + 1, endDayOfMonth);
                            formInputIndexScreenDialog.starttimeTxt.setText(starttime);
                            formInputIndexScreenDialog.endtimeTxt.setText(endtime);
                            formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructContractInfoTreeNodeListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                            formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructContractInfoTreeNodeListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                            // Marks the date filter as active. The new range is applied only when
                            // the commit button runs loadSearchData.
                            timeTagNum = 1;

                        }
                    }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0,
                            false);
                    dialog.getWindow().setWindowAnimations(
                            R.style.PermissionAnimScale);//设置弹窗动画
                    dialog.show();
                    lastTimeDialog = System.currentTimeMillis();
                }
            });

            //清空
            formInputIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nodataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    SearchRecyclerView.setVisibility(View.GONE);
                    // Resets the date filter: it clears the flag, resets the picker seeds to
                    // today, restores the placeholder texts and widens the window back to slide
                    // min/max.
                    timeTagNum = 0;
                    setTime();
                    formInputIndexScreenDialog.starttimeTxt.setText("开始时间");
                    formInputIndexScreenDialog.endtimeTxt.setText("结束时间");
                    formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructContractInfoTreeNodeListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                    formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructContractInfoTreeNodeListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                    isRefresh = true;
                    initLongTime();//时间
                    //判断是否是搜索或是筛选，然后对应的刷新对应得数据
                    if(isloadSearchDataBoolean()){
                        loadSearchData();// 本地筛选搜索数据
                    } else {
                        getListInfo();//查询页面
                    }
                }
            });

            //筛选事件
            formInputIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies the current text and date window to the cached flat list. No request
                    // is sent.
                    formInputIndexScreenDialog.cancel();//关闭事件
                    isRefresh = true;
                    loadSearchData();// 本地筛选搜索数据
                }
            });

            formInputIndexScreenDialog.show();
        }
    }

    /**
     * 查询合同子项
     */
    private void getListInfo() {
        // Fresh empty lists are created before the request, so a response rebuilds data from
        // scratch. The adapter keeps showing its old rows until onSuccess calls refreshData.
        searchData = new ArrayList<>();
        data = new ArrayList<>();

        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.type = type;
        listRequest.request.groupId = groupId;
        // Passing this as the callback routes the result to onSuccess, onFail or onError.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getContractInfoTreeNode"), listRequest.request.toMap(), this, this);
    }

    // 开始和结束日期初始化
    public void setTime(){
        // Puts both the start and end picker seeds on the current day.
        Calendar ca = Calendar.getInstance();

        //起始
        startYear0 = ca.get(Calendar.YEAR);//获取年份
        startMonthOfYear0 = ca.get(Calendar.MONTH);//获取月份
        startDayOfMonth0 = ca.get(Calendar.DAY_OF_MONTH);//获取日

        //结束
        endYear0 = ca.get(Calendar.YEAR);//获取年份
        endMonthOfYear0 = ca.get(Calendar.MONTH);//获取月份
        endDayOfMonth0 = ca.get(Calendar.DAY_OF_MONTH);//获取日

    }


    /**
     * 时间起始
     */
    public void initLongTime(){
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    /**
     * 判断是搜索还是筛选数据
     */
    public Boolean isloadSearchDataBoolean(){
        // True when search text is present or a date range was picked.
        if(AppUtility.isNotEmpty(edtClear.getText().toString().trim()) || timeTagNum == 1){
            return  true;
        } else {
            return  false;
        }
    }

    /**
     * 按名称和签订日期本地筛选搜索数据
     */
    public void loadSearchData() {
        // The filter runs in two passes: first by name, then by signing date.
        String content = edtClear.getText().toString().trim();
        List<ContractInfoTreeNodeBean> listData = new ArrayList<>();

        // With no cached data, nothing happens and the views stay as they are.
        if (!ObjectUtils.isEmpty(searchData)) {

            // 按名称筛选
            for (ContractInfoTreeNodeBean bean : searchData) {
                if (AppUtility.isNotEmpty(bean.getName())) {//名字非空
                    // Substring match. With empty text, every bean that has a name passes.
                    if (bean.getName().contains(content)) {
                        listData.add(bean);
                    }
                }
            }

            //日期筛选
            List<ContractInfoTreeNodeBean> selectListData = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {//筛选
                // Beans whose formatted signing date contains "1970" are left out of the date
                // pass.
                if(!DateUtil.getDateToString(listData.get(i).getSigningDate(),"yyyy-MM-dd").contains("1970")){
                    if (DateUtil.isEffectiveDate(new Date(listData.get(i).getSigningDate()), new Date(startTimeLong), new Date(endTimeLong))) {
                        selectListData.add(listData.get(i));
                    }
                }

            }

            // On any match, the grouped list is swapped for the flat result list; otherwise the
            // empty-data layout is shown.
            if (selectListData != null && selectListData.size() > 0) {
                nodataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                SearchRecyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                SearchRecyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            searchAdapter.refreshData(selectListData);//替换数据
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
