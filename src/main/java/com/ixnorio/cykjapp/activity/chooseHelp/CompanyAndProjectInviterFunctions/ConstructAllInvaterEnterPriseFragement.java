/*
 * Paged list of enterprise invitations that the user can accept or refuse. onCreateView binds the
 * views, registers for bus events, and initDatas wires the list and requests page 1. Every list
 * response reaches onSuccess, which replaces the rows on page 1 or appends them on later pages,
 * advances pageNo while rows remain, and updates the load-more footer. Agree posts status 1 at
 * once, while refuse first opens a dialog and posts status 0 with the typed reason. A successful
 * operation, a pull-to-refresh, or a matching sticky event all reload from page 1. position,
 * companyId and inputString carry the tapped row and the reason from the tap to the request.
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
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctCompanyInvstersDetailsActivity;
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
 * <p>
 * 邀请我加入的企业
 */
public class ConstructAllInvaterEnterPriseFragement extends CommonBaseFragment implements HttpUtilsInterface {
    /**
     * Released in onDestroyView. After that the bound view fields are null, and the network
     * callbacks check for this.
     */
    Unbinder unbinder;

    /**
     * Handed to the adapter at creation. The adapter swaps in its own list on refreshData, so rows
     * are read through adapter.getData().
     */
    private List<QueryUserErpPullInfosBean.ListBean> data;
    private CompanyAndProjectInvatersAdapter adapter;
    /**
     * totalCount comes from the last list response. pageNo is the next page to request and starts
     * at 1.
     */
    private int totalCount, pageNo = 1;
    /**
     * isRefresh marks a reload in progress so the response handlers can stop the refresh spinner.
     */
    private boolean isRefresh, isVisible;
    /**
     * The refusal reason sent with the operate request. It is cleared before an agree.
     */
    private String inputString;
    private int position = 0;
    /**
     * Id of the row last tapped, placed in the operate URL.
     */
    private String companyId = "";
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_cy_common_recycle, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Paired with unregisterEvent in onDestroyView.
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();
        return view;
    }

    private void initDatas() {
        data = new ArrayList<>();
        adapter = new CompanyAndProjectInvatersAdapter(getActivity(), data, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A 1-pixel divider in common_huise that spans the screen width.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getActivity(), R.color.common_huise), DisplayUtils.getScreenWidth(getActivity()), 1));//设置间隔
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Read through the adapter, because after a refresh the adapter holds the response
                // list rather than the data field.
                List<QueryUserErpPullInfosBean.ListBean> datas = adapter.getData();
                if (datas != null && datas.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("QueryUserErpPullInfosBean", datas.get(position));
                    bundle.putInt("InputTag", 0);
                    // Opens the details screen with the tapped bean and InputTag 0.
                    IntentUtil.get().goActivity(getActivity(), ConsturctCompanyInvstersDetailsActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests pageNo, which onSuccess has already advanced past the last page loaded.
                getListInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Resetting to page 1 makes onSuccess replace the rows instead of appending them.
                pageNo = 1;
                getListInfo();
            }
        });
        adapter.setOnItemClickLisener(new CompanyAndProjectInvatersAdapter.OnClickListener() {
            @Override
            public void onRefuseClick(int position, String id) {
                ConstructAllInvaterEnterPriseFragement.this.position = position;
                companyId = id;
                loadDialog();
            }

            @Override
            public void onAgreeClick(int position, String id) {
                inputString = "";
                ConstructAllInvaterEnterPriseFragement.this.position = position;
                companyId = id;
                // Agree skips the dialog and sends status 1 with an empty reason.
                operatePullErpUser(1);
            }
        });
        // Loads the first page as soon as the list is wired.
        getListInfo();
    }

    public void operatePullErpUser(int status) {
        // Status is 1 from agree and 0 from the refuse dialog. The reason is passed through
        // Uri.encode so it fits in the query, for example "no thanks" becomes "no%20thanks".
        // companyId is inserted as is.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("/service-enterprise/operatePullErpUser?id=" + companyId + "&status=" + status + "&refuseReason=" + Uri.encode(inputString)),
                null, ConstructAllInvaterEnterPriseFragement.this, getActivity(), true);
    }

    private void getListInfo() {
        // Requests Constants.ROWS rows for the current pageNo.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-enterprise/userErpPullInfos?pageNo=" + pageNo + "&pageSize=" + Constants.ROWS),
                null, ConstructAllInvaterEnterPriseFragement.this, getActivity());
    }

    public void loadDialog() {
        // The dialog hands its entered text to onSureWithContentClickListener.
        final CommonBimDialog commonBimDialog = new CommonBimDialog(getActivity(), "提示", 0);
        commonBimDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                // The reason is stored before the request because operatePullErpUser reads it from
                // the field.
                inputString = content;
                operatePullErpUser(0);
            }

            @Override
            public void onCancelClickListener(View view) {
                // Cancel hides the keyboard and closes the dialog without sending anything.
                AppUtility.hintKeyBoard(getActivity());
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String json) {
        // After onDestroyView the bound views are null, so responses that arrive late are dropped
        // here.
        if (recyclerView == null) {
            return;
        }
        // Responses are routed by checking whether the URL contains each endpoint's address.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/userErpPullInfos"))) {
            if (json != null) {
                QueryUserErpPullInfosBean bean = JSON.parseObject(json, QueryUserErpPullInfosBean.class);
                totalCount = bean.getTotal();
                List<QueryUserErpPullInfosBean.ListBean> dataList = bean.getList();
                // The empty state appears only when the first page is empty. An empty later page
                // leaves the loaded rows on screen.
                if ((dataList == null || dataList.size() <= 0) && pageNo == 1) {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }
                if (pageNo == 1) {
                    adapter.refreshData(dataList);
                } else {
                    adapter.addData(dataList);
                }
                // For example, with a total of 25, a page that leaves 20 rows advances pageNo.
                // Once 25 rows are held, pageNo stays put.
                if (adapter.getData().size() < totalCount) {
                    pageNo++;
                }
                // loadMoreFinish takes (dataEmpty, hasMore). hasMore stays true while fewer rows
                // than totalCount are held.
                recyclerView.loadMoreFinish(dataList == null || dataList.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("/service-enterprise/operatePullErpUser"))) {
            AppUtility.showVipInfoToast("操作成功");
            // A handled invitation is reflected by reloading from page 1.
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        if (recyclerView == null) {
            return;
        }
        // A failure ends load-more and reports that no more data remains.
        recyclerView.loadMoreFinish(true, false);

        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

        // A failure on page 1 shows the empty state. On later pages the rows already loaded stay
        // visible.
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
        // Shows the error text in the load-more footer with code 0.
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
    public void onAfter(String url) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible mirrors the framework's visibility hint for this page.
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    /**
     * 消息响应
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent msg) {
        // Only this tag triggers a reload from page 1.
        if (TextUtils.equals("leeHandleErpInviteMeUrl", msg.getTag())) {
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
        // The event is removed whatever its tag, so it is not delivered again.
        EventBusUtil.getInstance().removeStickEvent(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every sticky event on the bus, not only this fragment's, then unregisters this
        // fragment and releases the bound views.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        unbinder.unbind();
    }
}
