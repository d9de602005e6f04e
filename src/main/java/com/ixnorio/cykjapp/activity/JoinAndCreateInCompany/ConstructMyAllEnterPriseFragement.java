/*
 * Shows the signed-in user's enterprises in a paged list with pull-to-refresh and load-more, and
 * opens the create screen, the join screen or an enterprise's module screen. onCreateView binds
 * the views, sets up the list listeners and sends the first request. Every later load
 * (pull-to-refresh, load-more, or a matching sticky event) goes through getMyEnterpriseListData,
 * which posts the current pageNo. Replies come back through the HttpUtilsInterface callbacks:
 * onSuccess replaces the list on page 1 or appends to it otherwise, and advances pageNo while
 * fewer items are held than the reported total. onFail and onError end the footer in an error
 * state. pageNo and isRefresh are shared between the listeners and these callbacks.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.PageAppMyEnterpriseBean;
import com.ixnorio.cykjapp.model.bean.pageAppInfoBean;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructMyAllEnterPriseFragement extends CommonBaseFragment  implements HttpUtilsInterface {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.btn_create)
    TextView createBtn;
    @BindView(R.id.btn_join)
    TextView joinBtn;
    @BindView(R.id.bottomLayoput)
    LinearLayout bottomLayoput;
    @BindView(R.id.lineview)
    View bottomLineView;
    private ConstructMyAllEnterPriseAdapter constructMyAllEnterPriseAdapter;
    private List<PageAppMyEnterpriseBean.ListBean> enterPriseInfoBeanDateList;
    /**
     * Set only by the pull-to-refresh listener, so that onSuccess knows a spinner is showing;
     * onSuccess clears it after stopping the spinner.
     */
    private boolean isRefresh;
    private boolean isVisible;
    /**
     * The total reported by the last successful reply, compared against the number of items held
     * to decide whether more pages remain.
     */
    private int totalCount;
    Unbinder unbinder;
    /**
     * The page the next request asks for. It starts at 1, is reset to 1 by refresh and by the
     * reload event, and is incremented only by onSuccess when more items remain, so load-more asks
     * for the page after the last one received.
     */
    private int pageNo = 1;
    /**
     * One request object is reused for every call; its paging fields are overwritten just before
     * each post.
     */
    private pageAppInfoBean listRequest = new pageAppInfoBean();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_mycompanyandproject, container, false);
        // Kept so that onDestroyView can release the bindings; unbinding sets the view fields back
        // to null.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        // Registered here and unregistered in onDestroyView. Because onAddEvent is a sticky
        // subscriber, a matching event posted earlier is delivered as soon as this registration
        // happens.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    public void initViews() {
        createBtn.setText("创建企业");
        joinBtn.setText("加入企业");
        initDatas();
    }

    public void initDatas() {
        enterPriseInfoBeanDateList=new ArrayList<>();
        constructMyAllEnterPriseAdapter=new ConstructMyAllEnterPriseAdapter(getActivity(),enterPriseInfoBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.bg_white), 100, 20));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                // The position indexes the adapter's current data, so the enterprise tapped passes
                // its erpSn and erpName to the module screen.
                bundle.putString("erpSn",constructMyAllEnterPriseAdapter.getData().get(position).getErpSn());
                bundle.putString("erpName",constructMyAllEnterPriseAdapter.getData().get(position).getErpName());
                IntentUtil.get().goActivity(getActivity(), ConstructCompanyCommonModulesActivity.class,bundle);
            }
        });
        recyclerView.setAdapter(constructMyAllEnterPriseAdapter);
        // Installs the footer that onSuccess and the error callbacks finish with loadMoreFinish or
        // loadMoreError. Load-more then requests whatever pageNo onSuccess last left.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getMyEnterpriseListData();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNo to 1 makes onSuccess replace the list rather than append, and
                // isRefresh lets it stop the spinner.
                isRefresh=true;
                pageNo=1;
                getMyEnterpriseListData();
            }
        });
        getMyEnterpriseListData();
        setOnScrollListener();
    }


    public void setOnScrollListener(){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    case  RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(recyclerView!=null&&recyclerView.getChildCount()!=0){
                    recyclerView.getChildAt(0).getTop();
                }

            }
        });
    }
    public void getMyEnterpriseListData(){
        // Writes the page number and the page size (Constants.ROWS) into the shared request before
        // its map is built and posted. The reply arrives through this fragment's callbacks.
        listRequest.request.pageNo=pageNo;
        listRequest.request.pageSize= Constants.ROWS;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/pageAppMyEnterpriseInfo"),listRequest.request.toMap(),ConstructMyAllEnterPriseFragement.this,getActivity(),false);
    }
    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onSuccess(String tag, String result) {
        // After onDestroyView unbinds, recyclerView is null, so a reply that arrives once the view
        // is gone is dropped here instead of touching released views.
        if (recyclerView == null) {
            return;
        }
        if(result!=null){
            PageAppMyEnterpriseBean pageAppMyEnterpriseBean=JSON.parseObject(result,PageAppMyEnterpriseBean.class);
            totalCount=pageAppMyEnterpriseBean.getTotal();
            List<PageAppMyEnterpriseBean.ListBean> beanList=pageAppMyEnterpriseBean.getList();
            // The list stays visible whenever the page has items or is past page 1, so an empty
            // later page does not hide rows already loaded. Only an empty first page shows the
            // no-data layout.
            if ((beanList!=null&&beanList.size()>0)||pageNo!=1){
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }else{
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }

            // Example with a page size of 10 and a total of 25: page 1 replaces the list with 10
            // rows and, since 10 < 25, pageNo becomes 2. Page 2 appends to make 20 and pageNo
            // becomes 3. Page 3 reaches 25, so pageNo stays at 3.
            if (pageNo==1){
                constructMyAllEnterPriseAdapter.refreshData(beanList);
            }else{
                constructMyAllEnterPriseAdapter.addData(beanList);
            }
            if(constructMyAllEnterPriseAdapter.getData().size()<totalCount){
                pageNo++;
            }
            // The first argument reports that this page was empty and the second whether more
            // items remain, which decides whether the footer keeps offering load-more.
            recyclerView.loadMoreFinish(beanList == null || beanList.size() == 0, constructMyAllEnterPriseAdapter.getData().size() < totalCount);
            // Only a pull-to-refresh leaves a spinner to stop; load-more and event reloads leave
            // isRefresh false.
            if(isRefresh){
                refreshLayout.setRefreshing(false);
                isRefresh=false;
            }
        }


    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        // Ends the load-more footer in an error state and stops a pull-to-refresh spinner. The
        // empty-state layout is shown only when no items are loaded.
        recyclerView.loadMoreError(0, "加载出错");
        if(isRefresh){
            refreshLayout.setRefreshing(false);
        }
        if(constructMyAllEnterPriseAdapter.getData().size()==0){
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String tag, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Handles a failed response object in the same way as onFail: an error footer, the spinner
        // stopped, and the no-data layout only when nothing is loaded.
        recyclerView.loadMoreError(0, "加载出错");
        if(isRefresh){
            refreshLayout.setRefreshing(false);
        }
        if(constructMyAllEnterPriseAdapter.getData().size()==0){
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_create,R.id.btn_join})
    public void onClick(View view){
        int id=view.getId();
        Bundle bundle=new Bundle();
        // Both buttons pass type 1 in the bundle; they differ only in the screen they open.
        switch (id){
            case R.id.btn_create:
                bundle.putInt("type",1);
                IntentUtil.get().goActivity(getActivity(), ConsturctToCreateEnterpriseActivity.class,bundle);
                break;
            case R.id.btn_join:
                bundle.putInt("type",1);
                IntentUtil.get().goActivity(getActivity(),ConsturctToJoinCompanyActivity.class,bundle);
                break;
            default:
                break;
        }
    }
    //更新我的企业列表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent commonEvent) {
        // Only this event type reloads. pageNo is reset to 1, so the reload replaces the list
        // with the first page.
        if (TextUtils.equals("CreateAddMyAEnterPriseEvent", commonEvent.getType())) {
            pageNo=1;
            getMyEnterpriseListData();
        }
        // The sticky event is removed whatever its type, so it is not delivered again the next
        // time this fragment registers.
        EventBusUtil.getInstance().removeStickEvent(commonEvent);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() ) {
            isVisible=true;
        } else {
            isVisible=false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound view fields are null, which is what the null checks in the HTTP
        // callbacks rely on.
        unbinder.unbind();
        // Sticky events are cleared before unregistering, so none are left waiting for the next
        // registration.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PrefPutDataSourceUtilits.putcurrentApkStates(20);
    }
}
