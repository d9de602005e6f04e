/*
 * Shows the sub-tasks of one plan task as a single ordered list. The plan, task and title come in
 * through the launching Intent; the plan's tasks are requested over HTTP, and onSuccess keeps only
 * those whose parent is the current task. It then orders them by starting at the head task and
 * following each task's next-task id. The ordered list goes to the adapter, and tapping a row
 * opens the loading-message screen for that task. Pull-to-refresh repeats the same request, and
 * the failure callbacks switch to the empty-state layout.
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
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.AppQueryPlanTaskBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查询内部任务列表
 */
public class  ConstructInnerQueryPlanTaskListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    private List<AppQueryPlanTaskBean>planTaskList;
    private PagePlanTaskIn4DManagementAdapter planTaskAdapter;
    /**
     * Set only by the pull-to-refresh listener; the response callbacks check it before stopping
     * the refresh spinner.
     */
    private boolean isRefresh;


    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    /**
     * The three values below are filled from Intent extras in initSource. They must be set before
     * initDatas, because the request URL uses planId.
     */
    private String planId;
    private String taskId;
    private String planTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    /**
     * Builds the adapter over an empty list before any data arrives. Each response later replaces
     * the adapter's contents through refreshData.
     */
    public void initDatas() {
        //初始化任务列表
        planTaskList=new ArrayList<>();
        planTaskAdapter = new PagePlanTaskIn4DManagementAdapter(this, planTaskList);
        // 设置RecyclerView属性
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Item dividers use the qianhuise colour, span the screen width and are 20 pixels tall.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise)
                , DisplayUtils.getScreenWidth(this), 20));

        // 点击事件
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {

                Bundle bundle = new Bundle();
                // The plan id is passed on unchanged, and the tapped row supplies the task id and
                // title for the next screen.
                bundle.putString("planId", planId);
                // Index into the adapter's own data, not planTaskList. That field is
                // replaced on each response, while the adapter shows the ordered DateTaskList.
                bundle.putString("taskId", planTaskAdapter.getData().get(adapterPosition).getTaskId());
                bundle.putString("planTitle", planTaskAdapter.getData().get(adapterPosition).getTaskName());
                IntentUtil.get().goActivity(ConstructInnerQueryPlanTaskListActivity.this, ConstructQueryPlanLoadingMessageActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(planTaskAdapter);
        // 设置监听器
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                isRefresh = true;
                getInnerQueryPlanTaskData();
            }
        });
        // First load, run once the adapter and listeners are in place.
        getInnerQueryPlanTaskData();

    }


    private void getInnerQueryPlanTaskData() {
        // Only planId is sent, as a query parameter; the child filtering happens locally in
        // onSuccess.
        String url=HttpEnvConfig.getHttpUrl("service-project/plan/queryPlanTask?planId="+planId);
        // The activity implements HttpUtilsInterface and is passed to the request, so its
        // onSuccess, onFail and onError methods handle the reply.
        HttpUtils.postRequest(url,null,this,this);
    }

    public void initSource() {
        Intent intent = getIntent();
        // Without extras the three fields stay null, and the title is then set to null text.
        if(intent != null && intent.getExtras() != null){
            planId = getIntent().getStringExtra("planId");
            taskId = getIntent().getStringExtra("taskId");
            planTitle = getIntent().getStringExtra("planTitle");
        }
        TitleTxt.setText(planTitle);
        CommonUtils.setFakeBoldsText(TitleTxt);
    }


    @Override
    public void onStart(String tag,Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        if (response!=null){
            // The whole response is parsed as a JSON array of AppQueryPlanTaskBean.
            planTaskList = JSON.parseArray(response, AppQueryPlanTaskBean.class);
            //数据源
            List<AppQueryPlanTaskBean>Task_Id_List=new ArrayList<>();
            for (AppQueryPlanTaskBean appQueryPlanTaskBean : planTaskList) {
                // Keeps only the direct children of the task this screen was opened for.
                // TextUtils.equals also treats two nulls as equal.
                if (TextUtils.equals(taskId,appQueryPlanTaskBean.getTaskPid())){
                    Task_Id_List.add(appQueryPlanTaskBean);
                }
            }
            List<AppQueryPlanTaskBean> DateTaskList=new ArrayList<>();
            if (Task_Id_List!=null && Task_Id_List.size()>0){
                // Example: children A (head "1", next B), B (next C) and C, where C's next id
                // matches no child. Start = [A]. The chain walk then appends B and C, and the
                // adapter receives [A, B, C].
                int isTaskHeadPostion = getIsTaskHeadPostion(Task_Id_List);
                String taskNext = Task_Id_List.get(isTaskHeadPostion).getTaskNext();
                DateTaskList.add(Task_Id_List.get(isTaskHeadPostion));
                getTaskDateList(Task_Id_List, DateTaskList, taskNext);
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            }else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
                // With no children, the adapter gets an empty list, so stale rows from an earlier
                // load are cleared.
                planTaskAdapter.refreshData(DateTaskList);
            }

            // Stops the spinner only if a pull-to-refresh started this load.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);

            }
        }
    }


    @Override
    public void onError(String tag,Response response) {
        // Every failure path hides the list and shows the no-data layout.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @OnClick({ R.id.return_layout})
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.return_layout:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Returns the index of the first child whose taskId equals the given id. It returns -1 when
     * AppUtility.isEmpty reports the id empty or when no child matches; -1 ends the chain walk.
     */
    public int isTaskNext(List<AppQueryPlanTaskBean>Task_Id_List,String taskId){
        if (AppUtility.isEmpty(taskId)){
            return  -1;
        }
        for (int i = 0; i < Task_Id_List.size(); i++) {
            if (TextUtils.equals(taskId,Task_Id_List.get(i).getTaskId())){
                return i;
            }
        }
        return -1;
    }



    /**
     * Recursive chain walk. Each step looks up the child named by the previous task's next id and
     * appends it. When the lookup returns -1, the accumulated list is handed to the adapter, so
     * the adapter is refreshed only at the end of the chain.
     */
    public void getTaskDateList(List<AppQueryPlanTaskBean>dataList,List<AppQueryPlanTaskBean>DateTaskList,String taskId){
        int taskNext = isTaskNext(dataList, taskId);
        if (taskNext==-1){
            planTaskAdapter.refreshData(DateTaskList);
        }else {
            DateTaskList.add(dataList.get(taskNext));
            getTaskDateList(dataList,DateTaskList,dataList.get(taskNext).getTaskNext());
        }
    }

    /**
     * Picks the first child whose taskHead is "1". If none is marked, index 0 is the start, so a
     * non-empty list always yields a starting task.
     */
    public int getIsTaskHeadPostion(List<AppQueryPlanTaskBean>Task_Id_List){
        for (int i = 0; i < Task_Id_List.size(); i++) {
            if (TextUtils.equals("1",Task_Id_List.get(i).getTaskHead())){
                return i;
            }
        }
        return 0;
    }


    @Override
    public void onFail(String tag,SimpleResponse response) {
        // Same cleanup as onError: stop the spinner if a refresh is pending, then show the empty
        // state.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }


    @Override
    public void onAfter(String tag) {

    }
}
