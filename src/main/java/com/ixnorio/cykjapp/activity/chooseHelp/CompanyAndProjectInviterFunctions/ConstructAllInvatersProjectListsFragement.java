/*
 * Shows the paged list of project invitations sent to the current user in one tab of the
 * invitations screen, and lets the user accept or refuse each one. The list is set up once in
 * setUserVisibleHint, on the first visible pass after onCreateView has bound the views.
 * getListInfo requests a page, and onSuccess fills or extends the adapter and advances pageNo.
 * Pull-to-refresh, the sticky refresh event and a successful accept or refuse each reset pageNo to
 * 1 and set isRefresh, so the next list response replaces the data and stops the spinner.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctProjectInvstersDetailsActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.QueryUserErpPullInfosBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请我的项目---全部
 */
public class ConstructAllInvatersProjectListsFragement extends CommonBaseFragment implements HttpUtilsInterface {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    Unbinder unbinder;
    /**
     * isRefresh marks a pending page-1 reload, so the next list response or failure clears the
     * pull-to-refresh spinner.
     */
    private boolean isVisible, isRefresh;
    /**
     * Makes sure initDatas runs only on the first visible pass.
     */
    private boolean isFirst = true;
    /**
     * Next page to request, starting at 1; onSuccess advances it only while fewer rows are loaded
     * than totalCount.
     */
    private int pageNo = 1;
    private int totalCount;//总数
    private List<QueryUserErpPullInfosBean.ListBean> data;
    private CompanyAndProjectInvatersAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_common_recycle, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        // isPrepared is inherited; setting it here tells setUserVisibleHint that the bound views
        // exist before initDatas uses them.
        isPrepared = true;//准备就绪
        // Because the subscriber is sticky, registering here delivers any sticky CommonEvent
        // posted before this view existed straight to onAddEvent.
        EventBusUtil.getInstance().registerEvent(this);
        return view;
    }

    /**
     * Builds the adapter over an empty list, wires clicks, load-more, refresh and the
     * accept/refuse buttons, then requests the first page; the views must already be bound.
     */
    private void initDatas() {
        data = new ArrayList<>();
        adapter = new CompanyAndProjectInvatersAdapter(getActivity(), data, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.common_huise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<QueryUserErpPullInfosBean.ListBean> data = adapter.getData();
                // Opens the detail screen for the tapped invitation, passing its bean as a
                // Serializable extra.
                if (data != null && data.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("QueryUserErpPullInfosBean", data.get(position));
                    IntentUtil.get().goActivity(getActivity(), ConsturctProjectInvstersDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore(); // 使用默认的加载更多的View。

        //加载更多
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
                // Resetting pageNo makes the response replace the list, and isRefresh makes the
                // handlers stop the spinner.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });

        //同意/拒绝邀请
        adapter.setOnItemClickLisener(new CompanyAndProjectInvatersAdapter.OnClickListener() {
            @Override
            public void onAgreeClick(int position, String id) {
                // Accepting sends status 1 with an empty reason, and clearing inputString keeps an
                // earlier refusal's text from being resent.
                inputString = "";
                CompanyandprojectPosition = position;
                companyId = id;
                operatePullErpUser(1);
            }

            @Override
            public void onRefuseClick(int position, String id) {
                CompanyandprojectPosition = position;
                companyId = id;
                // Refusing only opens the reason dialog; the status-0 request is sent from its
                // confirm callback.
                loadDialog();
            }
        });
        getListInfo();
    }

    /**
     * 处理邀请
     */
    public void operatePullErpUser(int type) {
        // Sends status 1 to accept or 0 to refuse for companyId, with the URL-encoded inputString
        // as the reason; onSuccess then reloads page 1.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("/service-project/operatePullProjectUser?id=" + companyId + "&status=" + type + "&refuseReason=" + Uri.encode(inputString)), null, this, getActivity(), true);
    }

    /**
     * 我的收件箱---项目
     */
    private void getListInfo() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("/service-project/userProjectPullInfos?pageNo=" + pageNo + "&pageSize=" + Constants.ROWS), null, this, getActivity());
    }

    @Override
    public void onSuccess(String url, String respones) {
        // The binding nulls recyclerView on unbind, so a response that arrives after the view is
        // gone is dropped here.
        if (recyclerView == null) {
            return;
        }
        // contains is used because the request URL carries a query string after this path.
        if (url.contains(HttpEnvConfig.getHttpUrl("/service-project/userProjectPullInfos"))) {
            //我的收件箱列表
            if (respones != null) {
                QueryUserErpPullInfosBean queryUserErpPullInfosBean = JSON.parseObject(respones, QueryUserErpPullInfosBean.class);
                totalCount = queryUserErpPullInfosBean.getTotal();
                List<QueryUserErpPullInfosBean.ListBean> list = queryUserErpPullInfosBean.getList();
                // An empty first page shows the no-data layout; an empty later page keeps the
                // loaded rows visible.
                if (list == null || list.size() <= 0) {
                    //第一页
                    if (pageNo == 1) {
                        recyclerView.setVisibility(View.GONE);
                        nodataLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        nodataLayout.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }
                //第一页
                if (pageNo == 1) {
                    // Page 1 replaces the adapter contents and later pages append to them.
                    adapter.refreshData(list);
                } else {
                    adapter.addData(list);
                }
                //未加载完全到总数，pageNo++
                if (adapter.getData().size() < totalCount) {
                    // Example: with totalCount 25 and pages of 10, page 1 leaves 10 rows, so
                    // pageNo becomes 2; after page 3 there are 25 rows, pageNo stays 3 and the
                    // next line turns load-more off.
                    pageNo++;
                }
                //当前数据是否小于总数
                recyclerView.loadMoreFinish(list == null || list.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }

        } else if (url.contains(HttpEnvConfig.getHttpUrl("/service-project/operatePullProjectUser"))) {
            AppUtility.showVipInfoToast("操作成功");
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // A failure on page 1 leaves nothing to show, so the no-data layout replaces the list; on
        // later pages the loaded rows stay.
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String url, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Shows an error in the load-more footer instead of marking the list finished, as onFail
        // does.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        if (pageNo == 1) {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }


    /**
     * Loading waits until the tab is both visible and bound; isFirst limits it to once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //控制该Fragment中的内容是否对用户可见
        if (getUserVisibleHint()) {
            if (isPrepared) {
                // 可变为可见状态
                isVisible = true;
                if (isFirst) {
                    isFirst = false;
                    initDatas();
                }
            }
        } else {
            isVisible = false;
        }
    }

    /**
     * Refuse reason sent by operatePullErpUser; set by the dialog, cleared on accept.
     */
    private String inputString;
    private int CompanyandprojectPosition;
    /**
     * Id of the invitation being handled, taken from the adapter callback and put into the request
     * URL.
     */
    private String companyId = "";

    /**
     * 拒绝理由输入框
     */
    public void loadDialog() {
        // Confirm stores the typed text and sends the refusal; cancel hides the keyboard and
        // closes the dialog without a request.
        CommonBimDialog commonBimDialog = new CommonBimDialog(getActivity(), "提示", 0);
        commonBimDialog.setOnButtonClick(new OnDatumDialogClickListener() {

            @Override
            public void onSureWithContentClickListener(String inputStringParam) {
                CommonBimDialog.setLoadingDialogDismiss();
                inputString = inputStringParam;
                operatePullErpUser(0);
            }

            @Override
            public void onCancelClickListener(View textView) {
                AppUtility.hintKeyBoard(getActivity());
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent event) {
        if (TextUtils.equals("leeHandleProInviteMeUrl", event.getTag())) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }

        // Each event received is removed from the sticky store, whatever its tag, so it is not
        // delivered again on the next registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sticky events are cleared and the fragment unregistered before unbinding, so no handler
        // runs against views the binding is about to null.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        unbinder.unbind();
    }
}
