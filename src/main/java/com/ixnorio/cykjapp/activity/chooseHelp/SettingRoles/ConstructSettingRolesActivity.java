/*
 * Shows a paged, pull-to-refresh list of roles for the current project or enterprise and lets the
 * user tick roles, then saves the ticked set to a shared cache when the user confirms. onCreate
 * binds views, then initResource picks the endpoint and seeds the ticked list from the cache, then
 * initData builds the adapter and requests page 1. Each response arrives in onSuccess, which marks
 * rows already ticked, replaces or appends adapter data and advances pageNo. checkUserRoleList is
 * shared state: the adapter's row clicks add and remove entries, setNumber shows its size, and the
 * confirm click writes it back to the cache.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SettingRoles;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryRoleRequest;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 构件设置角色
 */
public class ConstructSettingRolesActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView          tvTitleCenter;
    @BindView(R.id.nodata_layout)
    RelativeLayout    nodataLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.tv_title_right)
    TextView          tvPersonNum;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.img_default_tip)
    ImageView         imgDefaultTip;

    /**
     * Only seeds the adapter; refreshData later swaps the adapter's list for the page-1 response,
     * so this list stops tracking the rows shown.
     */
    private List<QueryPageRoleListBean.ListBean>        data;
    private ConstructRoleSettingAdapter                 adapter;
    /**
     * Set only by pull-to-refresh, so each result callback stops the spinner once and clears it.
     */
    private boolean                                     isRefresh;
    /**
     * One-based number of the next page to request; onSuccess raises it only while fewer rows are
     * held than the server total.
     */
    private int                                         pageNo     = 1;
    private QueryRoleRequest                            queryRoleRequest = new QueryRoleRequest();
    private String                                      roleListUrl;
    /**
     * Server-reported total row count, used to decide whether more pages exist.
     */
    private int                                         totalCount;
    /**
     * Roles the user has ticked, seeded from the cache, edited by the adapter and saved on
     * confirm; rows are matched to it by id, not by object.
     */
    private List<QueryPageRoleListBean.ListBean>        checkUserRoleList;
    private Boolean                                     inProjectIndex    = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        initResource();
        initData();
    }

    /**
     * 初始化资源参数
     */
    private void initResource() {
        // Must run before getListInfo, which reads inProjectIndex and roleListUrl set here.
        initServiceUrl();//设置角色的 url配置
        tvTitleCenter.setText("角色列表");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        data = new ArrayList<>();
        checkUserRoleList = new ArrayList<>();
        // When the cache holds nothing, the list is added to itself while still empty, so it stays
        // empty; otherwise the cached entries are copied in.
        checkUserRoleList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getRoleCheckList())?checkUserRoleList:CommonDataCacheManager.getInstance().getRoleCheckList());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        LogUtils.d(checkUserRoleList.size()+"+++++++++++++++++++++++++++++++++++++++");
        // Reads checkUserRoleList, so initResource must have filled it first.
        setNumber();
        tvPersonNum.setVisibility(checkUserRoleList!=null&&checkUserRoleList.size()>0 ? View.VISIBLE : View.GONE);

        adapter = new ConstructRoleSettingAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setAdapter(adapter);
        // Load-more reuses getListInfo; pageNo has already been raised by the previous success, so
        // the next page is requested.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getListInfo();
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNo to 1 makes onSuccess replace the adapter data instead of
                // appending to it.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });

        getListInfo();//获取接口数据
    }


    /**
     * 获取接口数据
     */
    private void getListInfo() {
        // The id and query key follow the same project or enterprise switch, e.g. roleListUrl +
        // "?projectSn=" + project id.
        String id =
                inProjectIndex ? AppUtility.getInnerProjectId() : AppUtility.getInnerCommantId();
        String determine = inProjectIndex ? "?projectSn=" : "?erpSn=";
        // The same request object is reused, so each call overwrites its paging fields before
        // sending.
        queryRoleRequest.request.pageNo = pageNo;
        queryRoleRequest.request.pageSize = Constants.ROWS;
        // The outcome comes back through this activity's HttpUtilsInterface callbacks, keyed by
        // URL or tag.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(roleListUrl + determine + id), queryRoleRequest.request.toMap(), this, this);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            // Only responses whose URL contains the role list path are handled; others are
            // ignored.
            if (url.contains(roleListUrl)) {
                QueryPageRoleListBean queryPageRoleListBean = JSON.parseObject(response, QueryPageRoleListBean.class);
                totalCount = queryPageRoleListBean.getTotal();
                //设置是否是要勾选的数据
                List<QueryPageRoleListBean.ListBean> queryPageListBean =
                        queryPageRoleListBean.getList();
                // Marks each fetched role as checked when a checked entry with the same id is in
                // checkUserRoleList, so ticks survive refreshes and show on later pages.
                for (int i = 0; queryPageListBean != null && i < queryPageListBean.size(); i++) {
                    QueryPageRoleListBean.ListBean listBean = queryPageListBean.get(i);
                    if (getRoleisCheck(listBean.getId())) {
                        listBean.setChecked(true);
                        queryPageListBean.set(i, listBean);
                    }
                }
                //设置页面显示数据
                if ((queryPageListBean != null && queryPageListBean.size() > 0) || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                tvPersonNum.setVisibility(queryPageListBean != null && queryPageListBean.size() > 0 ?View.VISIBLE:View.GONE);

                if (pageNo == 1) {
                    adapter.refreshData(queryPageListBean);
                } else {
                    adapter.addData(queryPageListBean);
                }
                // Example: with a total of 25 and 20 rows held, pageNo advances so the next load
                // asks for the following page; once all 25 are held it stays put.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // The first flag reports an empty page; the second reports whether more rows
                // remain, which keeps load-more enabled until the held count reaches totalCount.
                recyclerView.loadMoreFinish(queryPageListBean == null || queryPageListBean.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }

    }

    /**
     * Returns true at the first entry whose id matches and whose checked flag is set; an empty
     * list or unchecked matches give false.
     */
    public Boolean getRoleisCheck(String targetId){
        Boolean result = false;
        for (QueryPageRoleListBean.ListBean currentRoleBean : checkUserRoleList){
            if (TextUtils.equals(targetId,currentRoleBean.getId())){
                if (currentRoleBean.getChecked()){
                    return true;
                }
            }
        }
        return result;
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // A failed call ends load-more as if no more data exists, so the widget stops asking for
        // pages.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // Failure on the first page hides the list and shows the tip image; on later pages the
        // loaded rows stay visible.
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        // Puts the load-more footer into its error state with the given message instead of ending
        // paging.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAfter(String tag) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        checkUserRoleList = new ArrayList<QueryPageRoleListBean.ListBean>();
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // Confirming with nothing ticked shows a toast and keeps the screen open;
                // otherwise the ticked roles are stored as a JSON string in the cache before
                // closing.
                if(checkUserRoleList.size()==0){
                    AppUtility.showVipInfoToast("请选择角色");
                    return;
                }
                CommonDataCacheManager.getInstance().setRoleCheckList(JSON.toJSONString(checkUserRoleList));
                finish();
                break;
        }
    }

    //region 成员函数

    public void initServiceUrl(){
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        // Chooses the project or enterprise role endpoint; getListInfo pairs it with the matching
        // id and query key.
        roleListUrl = inProjectIndex ? ("/service-project/role/pageRoleInfo") : "service-enterprise/role/pageRoleInfo";
    }

    public void setNumber(){
        // Label shows the ticked count, e.g. three ticked roles give "确定(3)".
        tvPersonNum.setText("确定("+checkUserRoleList.size()+")");
    }

    //endregion

    //region 内部类

    public class ConstructRoleSettingAdapter extends RecyclerView.Adapter<ConstructRoleSettingAdapter.ViewHolder> {

        private Context                             mContext;
        /**
         * Starts as the activity's data list; refreshData replaces it, and addData appends to
         * whatever list is current.
         */
        private List<QueryPageRoleListBean.ListBean> roleList;

        public ConstructRoleSettingAdapter(Context context, List<QueryPageRoleListBean.ListBean> dataList) {
            this.roleList = dataList;
            this.mContext = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_role, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            viewHolder.roleTxt.setText(roleList.get(position).getName());
            // The checkbox itself ignores taps; the surrounding row container toggles it through
            // updateSingleStatus, so the model and checkUserRoleList change together.
            viewHolder.RoleCb.setClickable(false);
            viewHolder.RoleCb.setChecked(roleList.get(position).getChecked());

            viewHolder.llCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is fixed at bind time; updateSingleStatus redraws every row, so
                    // listeners are rebound with current positions.
                    updateSingleStatus(position, !roleList.get(position).getChecked());
                }
            });

        }

        @Override
        public int getItemCount() {
            return roleList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.departmentname_cb)
            SmoothCheckBox RoleCb;
            @BindView(R.id.ll_checkBox)
            LinearLayout llCheckBox;
            @BindView(R.id.role_txt)
            TextView     roleTxt;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Adds the row's role to checkUserRoleList when ticked or removes entries with its id when
         * unticked, updates the count label, stores the flag on the row and redraws the whole
         * list.
         */
        public void updateSingleStatus(int position, Boolean isCheck) {
            QueryPageRoleListBean.ListBean currentData = roleList.get(position);
            if (isCheck) {
                checkUserRoleList.add(currentData);
            } else if (!isCheck) {
                String targetRoleId = currentData.getId();
                // Removal compares ids, because the entries may be different objects from the row,
                // for example those restored from the cache.
                for (int i=0;i<checkUserRoleList.size();i++){
                    if (TextUtils.equals(checkUserRoleList.get(i).getId(),targetRoleId)){
                        checkUserRoleList.remove(i);
                    }
                }
            }
            setNumber();
            currentData.setChecked(isCheck);
            roleList.set(position, currentData);
            notifyDataSetChanged();
        }

        /**
         * Never returns null, so callers such as onSuccess can read its size directly.
         */
        public List<QueryPageRoleListBean.ListBean> getData() {
            if (roleList == null) {
                roleList = new ArrayList<>();
            }
            return roleList;
        }

        /**
         * A null page is ignored, leaving the current rows and display unchanged.
         */
        public void addData(List<QueryPageRoleListBean.ListBean> data) {
            if (data != null) {
                roleList.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void refreshData(List<QueryPageRoleListBean.ListBean> data) {
            // A null page becomes an empty list; otherwise the adapter keeps the given list itself
            // rather than a copy.
            roleList = data == null ? new ArrayList<QueryPageRoleListBean.ListBean>() : data;
            notifyDataSetChanged();
        }
    }


    //endregion
}
