/*
 * Shows a paged list of workers from the service-project/worker/pageToAuditWorker endpoint. It has
 * pull-to-refresh, load-more, a search box and a filter dialog that picks one work type. Each
 * trigger sets the shared pageNo, isRefresh and workTypeNum state and then calls getListInfo,
 * which posts a request built from that state. Responses come back through the HttpUtilsInterface
 * callbacks and are matched by URL. onSuccess either replaces or appends the rows, moves pageNo
 * forward and updates the load-more footer. Tapping a row opens a details activity and passes it
 * that row's bean.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.dialog.BlacklistEntryAuditIndexScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QuerypageToAuditWorkerRequest;
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ConstructBlackListInfoFragement extends CommonBaseFragment implements HttpUtilsInterface {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    private List<LabourPageToAuditWorkerListBean.ListBean> data;
    /**
     * True while a pull-to-refresh, search or filter reload is pending, so that the callbacks stop
     * the spinner and reset the flag.
     */
    private boolean isRefresh;
    private ConstructLabourEntryAuditInBlackAdapter adapter;
    /**
     * Next page to request; 1 means the response replaces the list instead of adding to it.
     */
    private int pageNo = 1;
    /**
     * Total row count reported by the last successful response, compared against the adapter's
     * size.
     */
    private int totalCount;
    /**
     * One request object is reused; getListInfo overwrites all its fields before each post.
     */
    private QuerypageToAuditWorkerRequest listRequest = new QuerypageToAuditWorkerRequest();
    private BlacklistEntryAuditIndexScreenDialog blacklistEntryAuditIndexScreenDialog;
    private String teamId = "";
    /**
     * Work-type filter chosen in the dialog; an empty string means no filter.
     */
    private String workTypeNum = "";
    private boolean isVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_list_labourservice, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views; it sets up the list and
     * its listeners and then loads page 1.
     */
    private void initDatas() {
        Intent _intent = getActivity().getIntent();
        if (_intent != null && _intent.getExtras() != null) {
            teamId = _intent.getStringExtra("TeamId");
        }
        edtClear.setHint(R.string.laboursearch_blacktips);
        data = new ArrayList<>();
        adapter = new ConstructLabourEntryAuditInBlackAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Divider in the qianhuise color, as wide as the screen and 1 unit high.
        recyclerView.addItemDecoration(new DefaultItemDecoration( ContextCompat.getColor(getActivity(), R.color.qianhuise), DisplayUtils.getScreenWidth(getActivity()), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Reads the adapter's current list at tap time, so the chosen bean matches what is
                // on screen.
                List<LabourPageToAuditWorkerListBean.ListBean> _data = adapter.getData();
                if (_data != null && _data.size()>0) {
                    LabourPageToAuditWorkerListBean.ListBean _listBean = _data.get(position);
                    Bundle _bundle = new Bundle();
                    // The row bean goes to the details activity serialized under this key.
                    _bundle.putSerializable("LabourPageToAuditWorkerListBean", _listBean);
                    IntentUtil.get().goActivity(getActivity(), ConstructLabourServiceDetailsInBlackAuditActivity.class, _bundle);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        // Turns on the library's default load-more footer; the listener then fetches whatever
        // pageNo onSuccess last set.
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
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        // The first load uses pageNo 1; onDestroyView resets pageNo, so a recreated view also
        // starts again at page 1.
        getListInfo();
        setLisenter();
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(getActivity());
                    // A search key containing emoji gets a toast and sends no request.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                }
                // Returning false does not consume the editor action, so the default handling
                // still runs.
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(getActivity());
                // The text is cleared before the fetch, so getListInfo reads an empty search key.
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    /**
     * Builds the request from current state: page pageNo with Constants.ROWS rows, project and
     * company ids from AppUtility, the trimmed search key and workTypeNum. This fragment receives
     * the callbacks.
     */
    private void getListInfo() {
        String _key = edtClear.getText().toString().trim();
        pageParam _pageParam = new pageParam(pageNo, Constants.ROWS);
        listRequest.request.pageParam = _pageParam;
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.erpSn = AppUtility.getInnerCommantId();
        listRequest.request.searchKey = _key;
        listRequest.request.workTypeNum = workTypeNum;
        // The same URL is used as the id that onSuccess checks to recognise this response.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/worker/pageToAuditWorker"), listRequest.request.toMap(), this, getActivity());
    }


    @Override
    public void onStart(String sysnId, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String sysnId, String jsonString) {
        // After onDestroyView the bound fields are null, so late callbacks are ignored.
        if (recyclerView == null) {
            return;
        }
        if (sysnId.contains(HttpEnvConfig.getHttpUrl("service-project/worker/pageToAuditWorker"))) {
            if (jsonString != null) {
                LabourPageToAuditWorkerListBean _listBean = JSON.parseObject(jsonString, LabourPageToAuditWorkerListBean.class);
                totalCount = _listBean.getTotal();
                List<LabourPageToAuditWorkerListBean.ListBean> _list = _listBean.getList();

                // The list stays visible when the page has rows or is not page 1. The empty
                // placeholder appears only when page 1 comes back empty; an empty page 3, for
                // example, leaves the list showing.
                if ((_list != null && _list.size() > 0) || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                if (pageNo == 1) {
                    adapter.refreshData(_list);
                } else {
                    adapter.addData(_list);
                }
                // pageNo advances only while rows remain. Example: total 25 with 10 rows per page
                // gives adapter sizes 10, 20 and 25, so pageNo moves 1→2→3 and then stays at 3.
                if (adapter.getData().size() < totalCount) {
                    pageNo += 1;
                }
                // loadMoreFinish(dataEmpty, hasMore): the first flag marks an empty page. hasMore
                // stays true while the adapter holds fewer rows than the total; in the example
                // above it is false once 25 rows are loaded.
                recyclerView.loadMoreFinish(_list == null || _list.size() == 0, adapter.getData().size() >= totalCount ? false : true);
                // Only reloads started by refresh, search or filter stop the spinner; a load-more
                // leaves it alone.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }
    }

    @Override
    public void onAfter(String sysnId) {

    }

    @Override
    public void onFail(String sysnId, SimpleResponse response) {
        if (recyclerView == null) {
            return;
        }
        // On failure the footer is finished as empty with nothing more to load.
        recyclerView.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String sysnId, Response response) {
        if (recyclerView == null) {
            return;
        }
        // Shows an error message in the load-more footer with code 0.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the views, which makes the callbacks' recyclerView check return early from
        // now on.
        unbinder.unbind();
        pageNo = 1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }


    /**
     * Hides the keyboard, creates the filter dialog once and reuses it, then re-attaches its
     * listeners each time it opens.
     */
    @OnClick({R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(getActivity());
                if (blacklistEntryAuditIndexScreenDialog == null) {
                    blacklistEntryAuditIndexScreenDialog = DialogUtils.getBlacklistEntryAuditIndexScreenDialog(getActivity());
                }
                // setOnClickListener replaces the previous listener, so opening the dialog
                // repeatedly does not stack handlers.
                blacklistEntryAuditIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (blacklistEntryAuditIndexScreenDialog != null && blacklistEntryAuditIndexScreenDialog.isShowing()) {
                            blacklistEntryAuditIndexScreenDialog.cancel();
                        }
                    }
                });
                blacklistEntryAuditIndexScreenDialog.workTypeNumInfoFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Selection is ignored while the dialog has no work-type entries. An empty
                        // selection clears the filter; otherwise only the first position copied
                        // from the set is used.
                        if (blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans != null && blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans.size() > 0) {
                            if (selectPosSet.isEmpty()) {
                                workTypeNum = "";
                            } else {
                                List<Integer> _integerList = new ArrayList<Integer>(selectPosSet);
                                workTypeNum = blacklistEntryAuditIndexScreenDialog.workTypeNumFlowListBeans.get(_integerList.get(0)).getNum();
                            }
                        }
                    }
                });
                blacklistEntryAuditIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets the tag layout through onChanged, clears the filter and reloads
                        // page 1 while the dialog stays open.
                        blacklistEntryAuditIndexScreenDialog.workTypeNumInfoFlowlayout.onChanged();
                        workTypeNum = "";
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                blacklistEntryAuditIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the dialog, then reloads page 1 with the currently selected
                        // workTypeNum.
                        blacklistEntryAuditIndexScreenDialog.cancel();
                        isRefresh = true;
                        pageNo = 1;
                        getListInfo();
                    }
                });
                blacklistEntryAuditIndexScreenDialog.show();
                break;
        }
    }
}
