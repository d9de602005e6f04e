/*
 * Shows the detail page of one progress plan: the plan passed in the launching intent fills a
 * header above a list of its tasks, and the tasks come from a POST request whose results arrive
 * through the HttpUtilsInterface callbacks. onCreate must run initSource before initDatas, because
 * the header texts and the request both read planInfoBean. Each response keeps only top-level
 * tasks and orders them by following taskNext links from the head task, then gives that chain to
 * the adapter. Tapping a task opens its loading-message screen, and tapping the model name opens
 * the BIM web view for the plan's model.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import com.ixnorio.cykjapp.activity.webview.ConstructBimMobileWebViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.AppQueryPlanTaskBean;
import com.ixnorio.cykjapp.model.bean.PageQueryPlanInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class ConstructQueryPlanTaskActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    /**
     * Empty-state view that sits inside the list header, so initDatas finds it with findViewById
     * instead of ButterKnife binding it.
     */
    RelativeLayout noDataLayout;
    private TextView plannameTxt;
    private TextView modulenameTxt;
    private TextView bodyTxt;
    private TextView founderTxt;
    private TextView updateoneTxt;
    private TextView updatetimeTxt;
    private RelativeLayout taskLayout;
    /**
     * Plan read from the intent extra "PageQueryPlanInfoListBean"; it supplies the id for the task
     * request and item clicks, and every header text.
     */
    private PageQueryPlanInfoListBean.ListBean planInfoBean;


    private PagePlanTaskIn4DManagementAdapter planTaskAdapter;
    /**
     * A pull-to-refresh sets this so the callbacks know to stop the refresh spinner; the first
     * load in initDatas runs with it still false.
     */
    private boolean isRefresh;
    /**
     * The adapter gets this list first, and each response then replaces it with the full parsed
     * list, child tasks included; that full list decides whether the empty-state view shows.
     */
    private List<AppQueryPlanTaskBean> planTaskList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_plantask);
        ButterKnife.bind(this);
        // initSource must come first, because it sets planInfoBean, which initDatas dereferences
        // for the request and the header texts.
        initSource();
        initDatas();
    }

    public void initDatas() {
        planTaskList = new ArrayList<>();
        planTaskAdapter = new PagePlanTaskIn4DManagementAdapter(this, planTaskList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//添加布局管理器
        //分割线，自定义分割线
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        //头布局
        View headerView = getLayoutInflater().inflate(R.layout.activity_cy_construct_plantask_headinfo, recyclerView, false);
        plannameTxt = (TextView) headerView.findViewById(R.id.planname_txt);
        modulenameTxt = (TextView) headerView.findViewById(R.id.modulename_txt);
        founderTxt = (TextView) headerView.findViewById(R.id.tv_founder);
        updateoneTxt = (TextView) headerView.findViewById(R.id.tv_updateone);
        updatetimeTxt = (TextView) headerView.findViewById(R.id.updatetime_txt);
        bodyTxt = (TextView) headerView.findViewById(R.id.bodytxt);
        taskLayout = (RelativeLayout) headerView.findViewById(R.id.task_listview);
        noDataLayout = (RelativeLayout) headerView.findViewById(R.id.nodata_headlayout);
        modulenameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JupuBim();
            }
        });
        // The header holds the plan details and the empty-state view, so both scroll with the task
        // list.
        recyclerView.addHeaderView(headerView);
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // Passes the plan id and the tapped task's id and name to the loading-message
                // screen.
                Bundle bundle=new Bundle();
                bundle.putString("planId",planInfoBean.getId());
                bundle.putString("taskId",planTaskAdapter.getData().get(adapterPosition).getTaskId());
                bundle.putString("planTitle",planTaskAdapter.getData().get(adapterPosition).getTaskName());
                IntentUtil.get().goActivity(ConstructQueryPlanTaskActivity.this,ConstructQueryPlanLoadingMessageActivity.class,bundle);
            }
        });
        recyclerView.setAdapter(planTaskAdapter);
        /**下拉刷新*/
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getPlanTaskData();
            }
        });
        getPlanTaskData();
        CommonUtils.setFakeBoldsText(bodyTxt);
        plannameTxt.setText(CommonUtils.getEmptyData(planInfoBean.getPlanName()));
        modulenameTxt.setText(CommonUtils.getEmptyData(planInfoBean.getModelName()));
        founderTxt.setText(CommonUtils.getEmptyData(planInfoBean.getCreateUserName()));
        updateoneTxt.setText(CommonUtils.getEmptyData(planInfoBean.getUpdateUserName()));
        // A formatted update time containing "1970" is shown as "暂无"; for example "1970-01-01
        // 08:00:00" becomes "暂无".
        String dateTime=DateUtil.getDateToString(planInfoBean.getUpdateTime(),"yyyy-MM-dd HH:mm:ss");
        updatetimeTxt.setText(dateTime.contains("1970")?"暂无":dateTime);
    }

    /**
     * 获取计划任务数据
     */
    private void getPlanTaskData() {
        // The plan id goes in the query string and the body is null; this activity is passed as
        // both remaining arguments and receives the result in onSuccess, onFail or onError.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/plan/queryPlanTask?planId=" + planInfoBean.getId()), null, this, this);
    }

    public void initSource() {
        Intent intent = getIntent();
        // planInfoBean stays null unless the intent has extras, and initDatas needs it, so callers
        // must put the plan under "PageQueryPlanInfoListBean".
        if (intent != null && intent.getExtras() != null) {
            planInfoBean = (PageQueryPlanInfoListBean.ListBean) getIntent().getSerializableExtra("PageQueryPlanInfoListBean");
        }
        searchLayout.setVisibility(View.GONE);
        tvTitleCenter.setText("进度计划详情");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
    }
    @Override
    public void onStart(String tag, Request request) {

    }
    @Override
    public void onSuccess(String tag, String response) {
        // A null body is ignored entirely, which leaves the list, the empty view and the refresh
        // spinner unchanged.
        if (response != null) {
            planTaskList = JSON.parseArray(response, AppQueryPlanTaskBean.class);

            // 只保留顶层任务
            List<AppQueryPlanTaskBean> taskData=new ArrayList<>();
            // Only tasks with an empty taskPid are kept, so child tasks never reach the list.
            for(AppQueryPlanTaskBean item : planTaskList){
                if(AppUtility.isEmpty(item.getTaskPid())){
                    taskData.add(item);
                }
            }

            List<AppQueryPlanTaskBean> resultAppQueryPlanTaskBeanList = new ArrayList<>();
            // Example: the top-level tasks B (next C), A (taskHead "1", next B) and C (next empty)
            // give A, B, C; a top-level task that no link reaches is left out.
            if(taskData!=null&&taskData.size()>0){
                int postion=getIsTaskHeadPostion(taskData);
                String taskNext=taskData.get(postion).getTaskNext();
                resultAppQueryPlanTaskBeanList.add(taskData.get(postion));
                getTaskDateList(taskData,resultAppQueryPlanTaskBeanList,taskNext);
            }else{
                // With no top-level tasks the adapter gets an empty list, so old rows are cleared.
                planTaskAdapter.refreshData(resultAppQueryPlanTaskBeanList);
            }
            // Empty-state visibility follows the full parsed list, child tasks included, not the
            // chain given to the adapter.
            if (planTaskList != null && planTaskList.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
            }
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // An error also reports a load-more failure on the list, besides stopping the refresh
        // spinner.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String tag) {

    }

    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }



    /**
     * Opens the model only when the plan has a model id and the header does not show "暂无数据"; the
     * model id is saved to preferences before the web view starts.
     */
    public void JupuBim() {
        if (!ObjectUtils.isEmpty(planInfoBean.getModelId()) && !TextUtils.equals(modulenameTxt.getText().toString().trim(), "暂无数据")) {
            PrefPutDataSourceUtilits.putCompKeyInModel(planInfoBean.getModelId());
            PrefPutDataSourceUtilits.putPositionInModel(StringEscapeUtils.unescapeJava(""));
            Intent intent = new Intent(this, ConstructBimMobileWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("moduleType", 3);
            bundle.putString("moduleName", planInfoBean.getModelName());
            bundle.putString("moduleId", planInfoBean.getModelId());
            // The URL carries the model id, the encoded model name, type 3 (matching moduleType)
            // and the login token.
            String url = HttpEnvConfig.getBimUrl() + "modelId=" + planInfoBean.getModelId() + "&modelName=" + AppUtility.EncodeServiceid(planInfoBean.getModelName()) + "&type=3&token=" + AppUtility.getBuildLoginToken();
            bundle.putString("url", url);
            intent.putExtra("params", bundle);
            startActivity(intent);
        }
    }

    /**
     * Returns the index of the first task whose id equals taskId, or -1 when taskId is empty or no
     * task matches; -1 ends the chain walk.
     */
    public int isTaskNext(List<AppQueryPlanTaskBean> dataList,String taskId){
        if(AppUtility.isEmpty(taskId)){
            return -1;
        }
        for(int i=0;i<dataList.size();i++){
            if(TextUtils.equals(taskId,dataList.get(i).getTaskId())){
                return i;
            }
        }
        return -1;
    }

    // 沿 taskNext 链依次收集任务，链结束后刷新列表
    public void getTaskDateList(List<AppQueryPlanTaskBean> dataList,List<AppQueryPlanTaskBean> taskDataList,String taskId){
        // Each step appends one linked task and recurses on its taskNext; the adapter is refreshed
        // only once, when the lookup returns -1.
        int nextPosition=isTaskNext(dataList,taskId);
        if(nextPosition==-1){
            planTaskAdapter.refreshData(taskDataList);
        }else{
            taskDataList.add(dataList.get(nextPosition));
            getTaskDateList(dataList,taskDataList,dataList.get(nextPosition).getTaskNext());
        }
    }

    /**
     * Returns the first task with taskHead "1"; if none has it, index 0 becomes the head, so the
     * first top-level task in response order starts the chain.
     */
    public int getIsTaskHeadPostion(List<AppQueryPlanTaskBean> dataList){
        for(int i=0;i<dataList.size();i++){
            if(TextUtils.equals("1",dataList.get(i).getTaskHead())){
                return i;
            }
        }
        return 0;
    }
}
