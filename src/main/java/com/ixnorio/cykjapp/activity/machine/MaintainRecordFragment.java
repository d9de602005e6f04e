/*
 * Lists the maintenance records for one item in a pull-to-refresh list and opens a screen for
 * adding a record. onCreateView binds the views, builds the adapter over an empty list and
 * registers the refresh listener. Records are fetched on every onResume and on each pull. The
 * fragment is its own HTTP callback: onSuccess parses the JSON array and switches between list and
 * empty layout, while onFail and onError show the empty layout. Every callback returns early once
 * recyclerView is null, which is the case after onDestroyView unbinds the views.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.ProjectMachineRecordBean;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public  class  MaintainRecordFragment  extends Fragment implements HttpUtilsInterface {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    Unbinder unbinder;

    // 全局常量值
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private boolean isVisible;
    /**
     * Set true by the first pull-to-refresh and not cleared anywhere in this class, so from then
     * on every response also stops the spinner.
     */
    private boolean isRefresh;

    /**
     * Replaced by the freshly parsed list on each successful response.
     */
    private List<ProjectMachineRecordBean> RecordBeanDateList;
    private ConstructProjectMainTainRecordAdapter constructProjectMainTainRecordAdapter;

    /**
     * Screen width divided by 1.20 and rounded, passed to the adapter; for example, a 1080 px
     * screen gives 900.00, which rounds to 900.
     */
    private int WEIGTH;
    /**
     * Read from the "id" argument, which newInstance does not set. Callers must therefore put it
     * into the arguments themselves, or the query ends in "id=null".
     */
    private String id;
    @BindView(R.id.addcoordination)
    ImageView addcoordinationImg;
    @BindView(R.id.lineLayout)
    RelativeLayout LinerLayout;

    public MaintainRecordFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment MaintainRecordFragment.
     */
    public static MaintainRecordFragment newInstance(String param1, String param2) {
        MaintainRecordFragment fragment = new MaintainRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ( getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_construct_recordlist, container, false);
        // Binding must come before initData, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData(){
        // getArguments() must not be null here, or this line throws.
        id = getArguments().getString("id");
        WEIGTH = Math.round(Float.valueOf(ArithUtils.div(String.valueOf(CommonUtils.getScreenWidth(getActivity())), "1.20", 2)));
        DragViewUtil.drag(addcoordinationImg);
        //初始化列表配置
        RecordBeanDateList = new ArrayList<>();
        // The adapter starts with this empty list; data reaches it only through refreshData.
        constructProjectMainTainRecordAdapter = new ConstructProjectMainTainRecordAdapter(getActivity(), RecordBeanDateList, WEIGTH);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(constructProjectMainTainRecordAdapter);

        //设置下拉刷新组件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the spinner as active so the response handlers know to stop it.
                isRefresh = true;
                getMaintainRecordData();
            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 获取列表数据
     */
    private void getMaintainRecordData() {
        // A GET request carrying the item id as a query parameter, with this fragment receiving
        // the result callbacks.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceMaintenances?id="+id), null,  this,getActivity(),false);
    }



    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onStart(String tag, Request request) {

    }
    @Override
    public void onSuccess(String tag,String result) {
        // A response arriving after onDestroyView finds the views unbound and is ignored.
        if (recyclerView == null) {
            return;
        }
        // A null result leaves the list, the visibility and the spinner as they were.
        if (result!=null){
            RecordBeanDateList = JSON.parseArray(result, ProjectMachineRecordBean.class);
            // Both a null parse and an empty array show the empty layout; any record shows the
            // header layout and the list.
            if(RecordBeanDateList!=null&&RecordBeanDateList.size()>0){
                LinerLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }else{
                LinerLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
            constructProjectMainTainRecordAdapter.refreshData(RecordBeanDateList);
            if (isRefresh){
                refreshLayout.setRefreshing(false);
            }
        }

    }

    @Override
    public void onFail(String tag,SimpleResponse simpleResponse) {
        if (recyclerView == null) {
            return;
        }
        // Stops the spinner, then hides the list behind the empty layout; the header layout's
        // visibility is left unchanged.
        if (isRefresh){
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String tag,Response response) {
        if (recyclerView == null) {
            return;
        }
        // Puts the list's load-more footer into its error state with code 0 before the list is
        // hidden.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh){
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * fragment 的显示状态
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()){
            //对用户可见
            isVisible = true;

        }else{
            isVisible = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the HTTP callbacks check before touching the UI.
        unbinder.unbind();
    }

    @OnClick({R.id.addcoordination})
    void AddProgressClik(){
        // Passes the same item id on, so the new record belongs to the item shown here; returning
        // to this fragment resumes it and reloads the list.
        Intent intent=new Intent(getActivity(),AddMaintenanceRecordsActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first display as well, so the initial load comes from here and not from
        // initData.
        getMaintainRecordData();
    }
}
