/*
 * Shows a paged, searchable list of patrol points for the current project, with filters for type,
 * RFID binding and status, plus add, edit, delete and open actions. Every list load goes through
 * getKeepWatchInfo, which reads the search box and the three filter fields, relabels the filter
 * button and posts a page request. Replies come back through this activity's own
 * HttpUtilsInterface callbacks. onSuccess treats a non-null body as a list page, and a null body
 * whose URL matches the delete path as a finished delete. pageNo, isRefresh, totalCount and the
 * filter fields are shared by the listeners and callbacks. onResume resets to page 1 and reloads,
 * so the list is refreshed each time the screen comes back into view.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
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
import com.ixnorio.cykjapp.dialog.KeepWatchDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetKeepWatchListRequest;
import com.ixnorio.cykjapp.model.bean.KeepWorkPatrolBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @Description: 布点管理主页面
 */
public class KeepWatchListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtSearch;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.btn_save_gv_m)
    TextView saveTxt;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    private ConstructPatrolKeepWorkAdapter adapter;
    /**
     * Next page to request. Refresh, search, filter changes and onResume reset it to 1, and
     * onSuccess increments it only while fewer rows are loaded than totalCount.
     */
    private int pageNo = 1;
    /**
     * Set when a swipe refresh or search starts, so that whichever callback answers first stops
     * the refresh spinner and clears the flag.
     */
    private boolean isRefresh;
    private GetKeepWatchListRequest getKeepWatchListRequest = new GetKeepWatchListRequest();
    /**
     * Starts as the adapter's backing list, but onSuccess reassigns it to each reply's page, so
     * afterwards it holds only the last page received.
     */
    private  List<KeepWorkPatrolBean.ListBean> pointList;
    /**
     * Server-reported row count. It is also decremented locally after a delete so the paging
     * comparisons stay consistent.
     */
    private int totalCount;
    /**
     * Selected point type id; an empty string means no type filter.
     */
    private String apTypeId = "";
    /**
     * 1 when a type filter is active, otherwise 0. It is recomputed on every load and only feeds
     * the button label.
     */
    private int apTypeNumber=0;
    /**
     * Selected status id sent as status; -1 means no status filter.
     */
    private int ArrangeNumber = -1;
    /**
     * Selected binding id sent as isBindRfid; -1 means no binding filter.
     */
    private int RelateNumber = -1;
    /**
     * Row index and point id captured by the delete click and read after the user confirms, by
     * which time the listener's own arguments are gone.
     */
    private int position;
    private String delPointId;
    /**
     * Created on the first filter click and reused afterwards, so selections made in it persist
     * between openings.
     */
    private KeepWatchDialog filterDialog;
    private String resetId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Wires the adapter and the refresh, load-more and search listeners but sends no request; the
     * first page is loaded by onResume.
     */
    private void initData() {
        imgAdd.setVisibility(View.VISIBLE);
        DragViewUtil.drag(imgAdd);
        tvTitleCenter.setText(R.string.txt_keepwatch_title);
        edtSearch.setHint(R.string.txt_keepwatch_searchhint);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        pointList = new ArrayList<>();
        adapter = new ConstructPatrolKeepWorkAdapter(this, pointList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Delete is allowed only when the permission check passes. The row is then remembered and
        // a confirmation dialog is shown instead of deleting at once.
        adapter.setOnDeleteClickLisener(new ConstructPatrolKeepWorkAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int position, String pointId) {
                if (PermissionJugeUtils.jugeNewAuthCodes(7, 2, 1)) {
                    KeepWatchListActivity.this.position = position;
                    delPointId = pointId;
                    showDelDialog();
                }else
                {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        // Opens the edit screen with the project ids and the point id. Any change made there shows
        // up when onResume reloads page 1 on return.
        adapter.setOnEditClickLisener(new ConstructPatrolKeepWorkAdapter.OnEditListener() {
            @Override
            public void onEditClick(int position, KeepWorkPatrolBean.ListBean listBean) {
                if (PermissionJugeUtils.jugeNewAuthCodes(7, 1, 1)) {
                    Intent intent = new Intent(KeepWatchListActivity.this, EditLayoutPointActivity.class);
                    intent.putExtra("ProjectSn",AppUtility.getInnerProjectId());
                    intent.putExtra("ErpSn", AppUtility.getInnerCommantId());
                    intent.putExtra("KeepWorkPatrolId", listBean.getId());
                    startActivity(intent);
                }else
                {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        // Opening a point needs no permission check. The detail screen gets the id, name, enable
        // flag and a tag naming this list as the source.
        adapter.setOnItemClickLisener(new ConstructPatrolKeepWorkAdapter.OnItemListener() {
            @Override
            public void onItemClick(KeepWorkPatrolBean.ListBean listBean) {
                Intent intent = new Intent(KeepWatchListActivity.this, KeepWatchDecorateManageListActivity.class);
                intent.putExtra("KeepWorkPatrolId", listBean.getId());
                intent.putExtra("KeepWorkDeviceName", listBean.getName());
                intent.putExtra("KeepWorkisEnable", listBean.getIsEnable());
                intent.putExtra("KeepWatchTag", "KeepWatchList");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // 使用默认的加载更多视图
        recyclerView.useDefaultLoadMore();
        //加载更多
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getKeepWatchInfo();
            }
        });
        // Pull-to-refresh restarts at page 1, so onSuccess replaces the adapter data rather than
        // appending to it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                pageNo = 1;
                getKeepWatchInfo();
            }
        });
        initListener();
    }

    private void showDelDialog() {
        CommonBimDialog dialog =  new CommonBimDialog(this, "", getResources().getString(R.string.del_tips));
        // Confirming dismisses the dialog and sends the delete for delPointId. Cancelling only
        // dismisses, and the content variant does nothing here.
        dialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(delPointId);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String content) {

            }
        });
    }

    /**
     * Sends a DELETE with the point id appended to the path and no parameters. onSuccess later
     * recognises the reply by this same URL prefix.
     */
    public void delEvidentialRequest(String id) {
        HttpUtils.deletetRequets(HttpEnvConfig.getHttpUrl("service-project/deleteArrangePoint/" + id), null, this, this, true);
    }

    private void initListener() {
        // On the IME search action, input containing emoji is rejected with a toast. Anything
        // else, including an empty box, reloads page 1 with the trimmed text as searchKey.
        // Returning false lets the default editor handling continue.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(KeepWatchListActivity.this);
                    if (AppUtility.isEmoji(edtSearch.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        pageNo = 1;
                        getKeepWatchInfo();
                    }
                }
                return false;
            }
        });
        // The clear icon empties the box before reloading, so the new request goes out with an
        // empty searchKey.
        edtSearch.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                pageNo = 1;
                AppUtility.hintKeyBoard(KeepWatchListActivity.this);
                edtSearch.setText("");
                getKeepWatchInfo();
            }
        });
    }

    /**
     * The button label reflects the filters in use. For example, with a type and a status chosen
     * but no binding, sum = 1 + 1 + 0 = 2 and the label reads "多选". With only a status chosen, sum
     * is 1 and the label reads "状态".
     */
    private void getKeepWatchInfo() {
        String searchKey = edtSearch.getText().toString().trim();
        int sum ;
        sum=ArrangeNumber==-1?0:1;
        sum+=RelateNumber==-1?0:1;
        apTypeNumber=!AppUtility.isEmpty(apTypeId)?1:0;
        sum+=apTypeNumber;
        switch (sum) {
            case 0:
                saveTxt.setText("筛选");
                break;
            case 1:
                if (apTypeNumber == 1) {
                    saveTxt.setText("类型");
                } else if (ArrangeNumber != -1) {
                    saveTxt.setText("状态");
                } else {
                    saveTxt.setText("关联");
                }
                break;
            default:
                saveTxt.setText("多选");
        }
        // Requests page pageNo with Constants.ROWS rows per page. The unset filters go out as ""
        // or -1.
        pageParam pageParam = new pageParam(pageNo, Constants.ROWS);
        getKeepWatchListRequest.request.arrangePointTypeId=apTypeId;
        getKeepWatchListRequest.request.isBindRfid=RelateNumber;
        // 启用状态固定为 -1
        getKeepWatchListRequest.request.isEnable=-1;
        getKeepWatchListRequest.request.pageParam=pageParam;
        getKeepWatchListRequest.request.projectSn=AppUtility.getInnerProjectId();
        getKeepWatchListRequest.request.searchKey=searchKey;
        getKeepWatchListRequest.request.status=ArrangeNumber;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/pageArrangePointInfo"), getKeepWatchListRequest.request.toMap(), this, this, false);
    }


    @OnClick(R.id.return_layout)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * For a list page, page 1 replaces the adapter data and later pages append to it. For example,
     * if totalCount is 25 and the adapter now holds 10 rows, then 10 < 25, so pageNo advances and
     * load-more is told more remains. Once the adapter holds 25 rows, pageNo stops advancing and
     * load-more reports no more data.
     */
    @Override
    public void onSuccess(String s, String body) {
        if (body != null) {
            KeepWorkPatrolBean keepWorkPatrolBean = JSON.parseObject(body, KeepWorkPatrolBean.class);
            totalCount = keepWorkPatrolBean.getTotal();
            pointList = keepWorkPatrolBean.getList();
            // The empty view appears only when page 1 is empty. An empty later page keeps the rows
            // already shown visible.
            if ((pointList == null || pointList.size() <= 0) && pageNo == 1) {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }
            if (pageNo == 1) {
                adapter.refreshData(pointList);
            } else {
                adapter.addData(pointList);
            }
            if (adapter.getData().size() < totalCount) {
                pageNo++;
            }
            // The first argument says whether this page was empty; the second says whether more
            // rows remain to load.
            recyclerView.loadMoreFinish(pointList == null || pointList.size() == 0, adapter.getData().size() >= totalCount ? false : true);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        } else {
            if (s.contains(HttpEnvConfig.getHttpUrl("service-project/deleteArrangePoint/"))) {
                AppUtility.showVipInfoToast("操作成功");
                // Removes the confirmed row locally using the index saved at click time and lowers
                // totalCount to match.
                adapter.deleteItem(position);
                totalCount--;
                if (adapter.getData().size() < totalCount) {
                    // Later rows have shifted up by one on the server, so paging restarts from page 1.
                    pageNo = 1;
                    getKeepWatchInfo();
                }
                // The empty view is decided from the adapter's count after removal, because no new
                // page may be requested.
                if (adapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFail(String s, SimpleResponse response) {
        // A failed list reply ends load-more as empty with nothing further, so the footer stops
        // requesting more.
        if (s.contains(HttpEnvConfig.getHttpUrl("service-project/pageArrangePointInfo"))) {
            recyclerView.loadMoreFinish(true, false);
        }
        // A failure on any request still ends a pending refresh, so the spinner never stays stuck.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onAfter(String s) {

    }

    @Override
    public void onError(String s, Response response) {
        // Any transport error marks load-more as failed, whichever request caused it.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    /**
     * The return button is also routed here by the binding, right after onViewClicked.
     */
    @OnClick({R.id.return_layout, R.id.btn_save_gv_m,R.id.img_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.img_add:
                if (PermissionJugeUtils.jugeNewAuthCodes(7, 1, 1)) {
                    Intent intent = new Intent(this, AddLayoutPointActivity.class);
                    intent.putExtra("ProjectSn", AppUtility.getInnerProjectId());
                    intent.putExtra("ErpSn", AppUtility.getInnerCommantId());
                    startActivity(intent);
                }
                else
                {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }

                break;
            case R.id.btn_save_gv_m:
                // The filter listeners are set again on every opening. They only update the filter
                // fields; a request is sent only by clear or commit.
                if (filterDialog == null) {
                    filterDialog = DialogUtils.getKeepWatchDialog(this);
                }
                filterDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (filterDialog != null && filterDialog.isShowing()) {
                            filterDialog.cancel();
                        }
                    }
                });
                // Selection is single-choice. Only the first position in the set is used. With an
                // empty or missing type list the selection is ignored, and an empty set clears the
                // type filter.
                filterDialog.typeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (filterDialog.typeBeanList != null && filterDialog.typeBeanList.size() > 0) {
                            if (selectPosSet.isEmpty()) {

                                //未选择
                                apTypeId = "";
                            } else {
                                List<Integer> selectData = new ArrayList<>(selectPosSet);
                                apTypeId = filterDialog.typeBeanList.get(selectData.get(0)).getId();
                            }
                        }
                    }
                });
                filterDialog.chipIdFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (filterDialog.RelateDatas != null && filterDialog.RelateDatas.size() > 0) {
                            if (selectPosSet.isEmpty()) {

                                //未选择
                                RelateNumber = -1;
                            } else {
                                List<Integer> selectData = new ArrayList<>(selectPosSet);
                                // Binding ids are parsed as integers because the request field is
                                // numeric; a non-numeric id would throw NumberFormatException.
                                RelateNumber = Integer.valueOf(filterDialog.RelateDatas.get(selectData.get(0)).getId());
                            }
                        }
                    }
                });
                filterDialog.currentstatesFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        if (filterDialog.StateTypeList != null && filterDialog.StateTypeList.size() > 0) {
                            if (selectPosSet.isEmpty()) {

                                //未选择
                                ArrangeNumber = -1;
                            } else {
                                List<Integer> selectData = new ArrayList<>(selectPosSet);
                                ArrangeNumber = Integer.valueOf(filterDialog.StateTypeList.get(selectData.get(0)).getId());
                            }
                        }
                    }
                });
                // Clear redraws the three tag groups, resets every filter to its "none" value and
                // reloads page 1 while leaving the dialog open.
                filterDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        filterDialog.currentstatesFlowlayout.onChanged();
                        filterDialog.chipIdFlowlayout.onChanged();
                        filterDialog.typeFlowlayout.onChanged();
                        apTypeId = "";
                        ArrangeNumber = -1;
                        RelateNumber = -1;
                        pageNo = 1;
                        getKeepWatchInfo();
                    }
                });
                // Commit closes the dialog and reloads page 1 with the filters as currently
                // selected.
                filterDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        filterDialog.cancel();
                        pageNo = 1;
                        getKeepWatchInfo();
                    }
                });
                filterDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs both on first display and on return from the add, edit and detail screens, so the
        // list always restarts from page 1.
        pageNo = 1;
        getKeepWatchInfo();
    }
}
