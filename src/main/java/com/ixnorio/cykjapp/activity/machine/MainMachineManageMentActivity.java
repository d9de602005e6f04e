/*
 * Shows the current project's machinery devices as a paged, searchable, pull-to-refresh list with
 * a filter dialog, and opens a detail screen for the tapped device. Every reload goes through
 * getMachineInfo, which builds the query from the search text, the four filter fields and curPage,
 * then posts it. The response returns through onSuccess, onFail or onError, which pick the request
 * by its URL. Callers set isRefresh and reset curPage before a fresh load; onSuccess replaces page
 * 1 and appends later pages. onResume caches the machine-type list, which the filter button needs,
 * and sticky EventBus events trigger reloads.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.ImageView;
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
import com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp.ConstructMachineTypeHelpListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.MachineScreenDialog;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.QryMachineList;
import com.ixnorio.cykjapp.model.QryMachineListResp;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title:MainMachineManageMentActivity
 * Description:机械设备管理界面
 */
public class MainMachineManageMentActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_save_gv_m)
    TextView saveTxt;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView rcvList;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    /**
     * Total-count label in the inflated list header, looked up by hand because ButterKnife binds
     * only the activity layout.
     */
    private TextView summerTotalTxt;
    /**
     * Set before any reload started by refresh, search, filter or event, so the matching callback
     * stops the refresh spinner and clears the flag.
     */
    private boolean isRefresh;
    private MachineScreenDialog machineScreenDialog;

    /**
     * Selected machine-type id; an empty string means no type filter, as with the -1 values below.
     */
    private String mechanicalTypeId = "";
    private QryMachineList qryMachineList = new QryMachineList();
    /**
     * Next page to request: reset to 1 for every fresh load, and advanced only in onSuccess while
     * fewer items are loaded than the server total.
     */
    private int curPage = 1;
    private List<QryMachineListResp.ListBean> list = new ArrayList<>();
    private MachineTowerAdapter machineTowerAdapter;

    /**
     * Each of these four holds 0 or 1 for whether its filter is active; getMachineInfo adds them
     * up to choose the filter button's label.
     */
    private int SceneNumber = 0;
    private int TimeNumber = 0;
    private int RunStateNumber = 0;
    private int mechanicalTypeNumber = 0;
    // 筛选条件，-1 表示不筛选
    private int onScene = -1;
    private int onTime = -1;
    private int runState = -1;
    /**
     * Server-side total from the last successful list response, compared with the adapter size to
     * decide whether more pages exist.
     */
    private int totalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initData and getMachineInfo, since both read and write the bound
        // views such as edtClear and saveTxt.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initData();
        getMachineInfo();
    }

    private void initData() {
        imgAdd.setVisibility(View.VISIBLE);
        //拖拽
        DragViewUtil.drag(imgAdd);
        edtClear.setHint(R.string.txt_common_searchhint);
        tvTitleCenter.setText(R.string.txt_machine_index_title);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        machineTowerAdapter = new MachineTowerAdapter(this, list);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils
                .getScreenWidth(this), 1);
        rcvList.addItemDecoration(itemDecoration);
        // Inflated with the recycler as parent but not attached, so the header gets the recycler's
        // layout params before addHeaderView adds it.
        View headView = getLayoutInflater().inflate(R.layout.activity_cy_machine_headview, rcvList, false);
        summerTotalTxt = (TextView) headView.findViewById(R.id.summer_totaltxt);
        rcvList.addHeaderView(headView);
        rcvList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                String title = machineTowerAdapter.getData().get(position).getDeviceName();
                // The maintenance flag chooses which detail screen opens and is also passed on as
                // the DeviceType extra.
                Boolean isHigher = machineTowerAdapter.getData().get(position).getMaintenance();
                Intent intent;
                if (isHigher) {
                    intent = new Intent(MainMachineManageMentActivity.this, MachineDetailActivity.class);
                } else {
                    intent = new Intent(MainMachineManageMentActivity.this, MachinePileInfoDetailActivity.class);
                }
                intent.putExtra("title", title);
                intent.putExtra("id", machineTowerAdapter.getData().get(position).getId());
                intent.putExtra("onScene", machineTowerAdapter.getData().get(position).getOnScene());
                intent.putExtra("DeviceType", isHigher);
                startActivity(intent);
            }
        });
        rcvList.setAdapter(machineTowerAdapter);
        //加载更多
        rcvList.useDefaultLoadMore();
        rcvList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses curPage as left by the last onSuccess, which has already moved it to the
                // next page.
                getMachineInfo();
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Page 1 makes onSuccess replace the adapter data instead of appending to it.
                curPage = 1;
                getMachineInfo();
            }
        });
        setLisenter();
    }

    /**
     * 搜索框事件监听
     */
    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both branches return false, so the editor's
                // default action handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(MainMachineManageMentActivity.this);
                    // Input with emoji is rejected with a toast and no request is sent.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        return false;
                    }
                    isRefresh = true;
                    curPage = 1;
                    getMachineInfo();
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Clearing the text reloads page 1 with an empty search key, since getMachineInfo
                // reads the cleared field.
                isRefresh = true;
                curPage = 1;
                AppUtility.hintKeyBoard(MainMachineManageMentActivity.this);
                edtClear.setText("");
                getMachineInfo();
            }
        });
    }

    @OnClick({R.id.return_layout, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // Opening the add flow needs this permission; without it only a toast is shown.
                if (!PermissionJugeUtils.jugeNewAuthCodes(6, 1, 1)) {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                    return;
                }
                startActivityForResult(new Intent(this, ConstructMachineTypeHelpListActivity.class), 1);
                break;
            case R.id.return_layout:
                finish();
                break;
        }
    }

    private void getMachineInfo() {
        String key = edtClear.getText().toString().trim();
        LogUtils.d(mechanicalTypeId);
        // Example: only onScene chosen (0) gives 1+0+0+0 = 1 and the label "在场"; onScene and
        // runState both chosen give 2, which falls through to "多选".
        SceneNumber = onScene == -1 ? 0 : 1;
        TimeNumber = onTime == -1 ? 0 : 1;
        RunStateNumber = runState == -1 ? 0 : 1;
        mechanicalTypeNumber = AppUtility.isEmpty(mechanicalTypeId) ? 0 : 1;
        switch (SceneNumber + TimeNumber + RunStateNumber + mechanicalTypeNumber) {
            case 0:
                saveTxt.setText("筛选");
                break;
            case 1:
                if (SceneNumber == 1) {
                    saveTxt.setText("在场");
                    break;
                }
                if (TimeNumber == 1) {
                    saveTxt.setText("维保");
                    break;
                }
                if (mechanicalTypeNumber == 1) {
                    saveTxt.setText("设备类型");
                    break;
                }
                // Reached with a count of 1 only when the single active filter is runState.
                saveTxt.setText("运行");
                break;
            // No statements here, so a count of 2 falls through to the same multi-select label as
            // 3 and 4.
            case 2:

            case 3:
            case 4:
                saveTxt.setText("多选");
                break;

            default:
                break;
        }

        // Adding 1 maps "no filter" (-1) to 0 and shifts each chosen id up by one; e.g. onScene -1
        // sends 0, id 0 sends 1.
        qryMachineList.request.onScene = onScene + 1;
        qryMachineList.request.onTime = onTime + 1;
        qryMachineList.request.runState = runState + 1;
        // A new Page object each call, so pageNo always reflects the current curPage with a fixed
        // size of Constants.ROWS.
        QryMachineList.Request.Page page = new QryMachineList.Request.Page();
        page.pageNo = curPage;
        page.pageSize = Constants.ROWS;
        qryMachineList.request.page = page;
        qryMachineList.request.projectSn = AppUtility.getInnerProjectId();
        qryMachineList.request.searchKey = key;
        // An empty string is sent when no type is chosen.
        qryMachineList.request.mechanicalTypeId = AppUtility.isEmpty(mechanicalTypeId) ? "" : mechanicalTypeId;
        // The same qryMachineList is reused for every request; each field it sends is overwritten
        // above before posting.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/device/pageQueryDevice"), qryMachineList
                .request.toMap(), this, this);
    }

    /**
     * 获取设备类型数据
     */
    public void getMachineType() {
        // The URL carries a projectSn query string, which is why onSuccess matches this request
        // with contains rather than equals.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList?projectSn="
                + AppUtility.getInnerProjectId()), null, this, this, false);
    }

    @Override
    public void onSuccess(String str, String data) {
        // Callbacks are shared by both requests, so each response is routed by comparing its
        // request URL.
        if (str.equals(HttpEnvConfig.getHttpUrl("service-project/device/pageQueryDevice"))) {
            if (StringUtils.isNotBlank(data)) {
                QryMachineListResp result = JSON.parseObject(data, QryMachineListResp.class);
                if (result == null) {
                    return;
                }
                List<QryMachineListResp.ListBean> listBeans = result.getList();
                totalCount = result.getTotal();
                summerTotalTxt.setVisibility(totalCount == 0 ? View.GONE : View.VISIBLE);
                summerTotalTxt.setText("共" + totalCount + "台机械设备");
                // The no-data layout replaces the list only when the first page is empty; an empty
                // later page keeps the rows already shown.
                if (((listBeans == null) || (listBeans.size() <= 0)) && curPage == 1) {
                    rcvList.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                } else {
                    rcvList.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                }
                if (curPage == 1) {
                    machineTowerAdapter.refreshData(listBeans);
                } else {
                    machineTowerAdapter.addData(listBeans);
                }
                // Example with total 25 and page size 10: after page 1, 10 < 25 moves curPage to
                // 2; after page 3, 25 is not < 25, so curPage stays 3 and no next page is offered.
                if (machineTowerAdapter.getData().size() < totalCount) {
                    curPage++;
                }
                // First argument flags that this page was empty; the second says whether more
                // pages remain, which stays true while loaded items are fewer than the total.
                rcvList.loadMoreFinish((null == listBeans) || (listBeans.size() == 0), machineTowerAdapter.getData().size() >= totalCount ? false : true);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
            }
        } else if (str.contains(HttpEnvConfig.getHttpUrl("service-project/mechanicalType/mechanicalTypeInfoList"))) {
            // The raw type-list response is cached for MachineFilter's empty check and the
            // dialog's type tags.
            CommonDataCacheManager.getInstance().setMachineTypeList(data);
        }
    }

    @Override
    public void onFail(String str, SimpleResponse data) {
        // A failed type-list request changes nothing on screen.
        if (!str.equals(HttpEnvConfig.getHttpUrl("service-project/device/pageQueryDevice"))) {
            return;
        }
        // Marks the load as empty with nothing more, which ends load-more for this list until a
        // refresh resets it.
        rcvList.loadMoreFinish(true, false);
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        // A failed first page hides the list in favour of the no-data layout; a failed later page
        // keeps the rows already loaded.
        if (curPage == 1) {
            rcvList.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            rcvList.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String str, Response response) {
        if (!str.equals(HttpEnvConfig.getHttpUrl("service-project/device/pageQueryDevice"))) {
            return;
        }
        // Unlike onFail, this shows an error state in the load-more footer.
        rcvList.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        if (curPage == 1) {
            rcvList.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        } else {
            rcvList.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart(String str, Request request) {
    }

    @Override
    public void onAfter(String str) {
    }

    @OnClick(R.id.btn_save_gv_m)
    void MachineFilter() {
        // The dialog cannot be opened before the type list has been cached by onResume's request.
        if (ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getMachineTypeList())) {
            AppUtility.showVipInfoToast("暂无设备类型，请先新增设备类型!");
            return;
        }
        // The dialog is built once and reused, so its tag selections persist between openings.
        if (machineScreenDialog == null) {
            machineScreenDialog = DialogUtils.getMachineScreenDialog(this);
        }
        // With no filter active, every tag group is reset so a selection left from an earlier
        // opening is cleared; mechanicalTypeId is already empty here.
        if (onScene == -1 && onTime == -1 && runState == -1 && TextUtils.equals(mechanicalTypeId, "")) {
            initMachineViewData();
            clearMachineViewData();
            machineScreenDialog.machineTypeFlowlayout.onChanged();
        }
        // Listeners are set again on each opening; each replaces the previous one.
        machineScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (machineScreenDialog != null && machineScreenDialog.isShowing()) {
                    machineScreenDialog.cancel();
                }
            }
        });
        machineScreenDialog.onsceneFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Selection changes only update the fields; nothing is requested until commit or
                // clear is pressed.
                if (machineScreenDialog.onsceneTypeFlowListBeans != null && machineScreenDialog.onsceneTypeFlowListBeans.size() > 0) {
                    if (selectPosSet.isEmpty()) {
                        onScene = -1;
                    } else {
                        List<Integer> index = new ArrayList<>(selectPosSet);
                        // Only the first position from the set is used, and the tag's string id is
                        // parsed into the int filter value.
                        onScene = Integer.valueOf(machineScreenDialog.onsceneTypeFlowListBeans.get(index.get(0)).getId());
                    }
                }
            }
        });
        machineScreenDialog.runstateFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (machineScreenDialog.runStateTypeFlowListBeans != null && machineScreenDialog.runStateTypeFlowListBeans.size() > 0) {
                    if (selectPosSet.isEmpty()) {
                        runState = -1;
                    } else {
                        List<Integer> index = new ArrayList<>(selectPosSet);
                        runState = Integer.valueOf(machineScreenDialog.runStateTypeFlowListBeans.get(index.get(0)).getId());
                    }
                }
            }
        });
        machineScreenDialog.ontimeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (machineScreenDialog.onTimeTypeFlowListBeans != null && machineScreenDialog.onTimeTypeFlowListBeans.size() > 0) {
                    if (selectPosSet.isEmpty()) {
                        onTime = -1;
                    } else {
                        List<Integer> index = new ArrayList<>(selectPosSet);
                        onTime = Integer.valueOf(machineScreenDialog.onTimeTypeFlowListBeans.get(index.get(0)).getId());
                    }
                }
            }
        });

        machineScreenDialog.machineTypeFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (machineScreenDialog.machineTypeFlowListBeans != null && machineScreenDialog.machineTypeFlowListBeans.size() > 0) {
                    if (selectPosSet.isEmpty()) {
                        mechanicalTypeId = "";
                    } else {
                        List<Integer> index = new ArrayList<>(selectPosSet);
                        // The type id is kept as a string, unlike the three numeric filters.
                        mechanicalTypeId = machineScreenDialog.machineTypeFlowListBeans.get(index.get(0)).getId();
                    }
                }
            }
        });
        machineScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all selections and reloads right away while the dialog stays open;
                // mechanicalTypeId is reset here because clearMachineViewData leaves it alone.
                initMachineViewData();
                clearMachineViewData();
                machineScreenDialog.machineTypeFlowlayout.onChanged();
                mechanicalTypeId = "";
                isRefresh = true;
                curPage = 1;
                getMachineInfo();
            }
        });
        machineScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog and reloads page 1 with whatever the listeners last stored.
                machineScreenDialog.cancel();
                isRefresh = true;
                curPage = 1;
                getMachineInfo();
            }
        });
        machineScreenDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent mPostEvent) {
        String tag = mPostEvent.getTag();
        // A newly added machine clears every filter before reloading so it is sure to appear; an
        // edit reloads page 1 with the current filters.
        if (TextUtils.equals("ConstructAddPileInMachine", tag)) {
            mechanicalTypeId = "";
            onScene = -1;
            onTime = -1;
            runState = -1;
            isRefresh = true;
            curPage = 1;
            getMachineInfo();
        } else if (TextUtils.equals("ConstructEditPileInMachine", tag)) {
            isRefresh = true;
            curPage = 1;
            getMachineInfo();
        }
        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBusUtil.getInstance().removeStickEvent(mPostEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sticky events are cleared before unregistering.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    /**
     * Makes every filter group in the dialog visible.
     */
    public void initMachineViewData() {
        machineScreenDialog.onscenelayout.setVisibility(View.VISIBLE);
        machineScreenDialog.onsceneFlowlayout.setVisibility(View.VISIBLE);
        machineScreenDialog.ontimelayout.setVisibility(View.VISIBLE);
        machineScreenDialog.ontimeFlowlayout.setVisibility(View.VISIBLE);
        machineScreenDialog.runstatelayout.setVisibility(View.VISIBLE);
        machineScreenDialog.runstateFlowlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the three numeric filters to -1 and calls onChanged on their tag layouts; the
     * machine-type layout and mechanicalTypeId are handled by the callers.
     */
    public void clearMachineViewData() {
        machineScreenDialog.onsceneFlowlayout.onChanged();
        machineScreenDialog.runstateFlowlayout.onChanged();
        machineScreenDialog.ontimeFlowlayout.onChanged();
        onScene = -1;
        onTime = -1;
        runState = -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen becomes visible, so types added elsewhere are cached before
        // the next filter opening.
        getMachineType();
    }
}
