/*
 * Pages through the pending join applications with pull-to-refresh and load-more, keeping the next
 * page number, the total and the refresh flag between requests. Refusals and approvals arrive as
 * sticky EventBus events, are checked against the loaded list and are sent from here. Every
 * successful operation, and every refresh event from the detail screen, reloads from page 1.
 * initServiceUrl has to run before the first request, and EventBus registration comes after
 * initDatas so that any sticky event delivered during registration finds the adapter already
 * built.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.zentarix.common.config.Service;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryUserApplyRequest;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.model.bean.QueryUserApplyListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 新成员（申请加入企业/项目的人员列表）
 * Lists the join applications of the current enterprise or project page by page (NewMenberAdapter).
 * A row opens ConstructNewMenberDetailInfosActivity with the application ("QueryUserInfoBean").
 * The row's refuse label posts "NewMenberOnRefused" (application id as type): this screen asks for
 * the reason and refuses. The row's agree label opens the department/role picker with Type 0; its
 * choice comes back as "ConsturctToChoiceDepartmentAndRole" and this screen approves. When the
 * detail screen made the choice (Type 1) the detail approves, and its "ConstructNewMenberRefuseDetail"
 * makes this list reload.
 */
public class ConstructNewMembersListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    SwipeRecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout nodataLayout;
    TextView TitleTxt;
    TextView rightTxt;

    private NewMenberAdapter adapter;
    private List<QueryUserApplyListBean.ListBean> data;
    private QueryUserApplyRequest listRequest = new QueryUserApplyRequest();

    /**
     * The next page to request; it goes back to 1 on any reload and moves up only after a page
     * that leaves more rows to fetch.
     */
    private int pageNo = 1;//分页
    /**
     * The total reported by the server, or an estimate from the rows received when none is given.
     */
    private int totalCount;//总条数
    /**
     * Set for every reload so that stopRefresh stops the pull spinner afterwards.
     */
    private boolean isRefresh;//是否刷新
    /**
     * True from opening a detail until this screen shows again: an agree made on the detail is
     * sent by the detail itself, so this screen must not send it a second time.
     */
    private boolean detailOpened = false;

    private Boolean inProjectIndex = false;//true：项目中
    private String getpageQueryUserApplyUrl = "";//新成员列表接口
    private String getoperateUserApplyUrl = "";//操作新成员的接口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        nodataLayout = (RelativeLayout) findViewById(R.id.nodata_layout);
        TitleTxt = (TextView) findViewById(R.id.tv_title_center);
        rightTxt = (TextView) findViewById(R.id.tv_title_right);
        findViewById(R.id.return_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View addImg = findViewById(R.id.img_add);
        // findViewById returns null when the layout has no such view; the check prevents a crash
        // in that case.
        if (addImg != null) {
            addImg.setVisibility(View.GONE);
        }
        initDatas();
        // During registration the list is still empty, so isPendingApply returns false for any
        // sticky event delivered at this point.
        EventBusUtil.getInstance().registerEvent(this);
    }

    private void initDatas() {
        initServiceUrl();
        TitleTxt.setText("新成员");
        CommonUtils.setFakeBoldsText(TitleTxt);
        rightTxt.setVisibility(View.GONE);
        data = new ArrayList<>();
        adapter = new NewMenberAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                List<QueryUserApplyListBean.ListBean> list = adapter.getData();
                // Guards against positions outside the adapter's data, such as a footer row.
                if (position < 0 || position >= list.size()) return;
                // Set before the detail opens so that an approval event posted from the detail is
                // not sent a second time here.
                detailOpened = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable("QueryUserInfoBean", list.get(position));
                IntentUtil.get().goActivity(ConstructNewMembersListActivity.this, ConstructNewMenberDetailInfosActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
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
                // Pull-to-refresh starts over from the first page, and the reply then replaces the
                // list.
                isRefresh = true;
                pageNo = 1;
                getListInfo();
            }
        });
        getListInfo();
    }

    /**
     * 新成员分页列表：路径后接企业/项目编号
     */
    private void getListInfo() {
        listRequest.request.pageNo = pageNo;
        listRequest.request.pageSize = Constants.ROWS;
        // The project or enterprise number is appended to the path.
        String snStr = inProjectIndex ? AppUtility.getInnerProjectId() : AppUtility.getInnerCommantId();
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getpageQueryUserApplyUrl + snStr), listRequest.request.toMap(), this, this);
    }

    /**
     * 审核用户：Type 0 拒绝（带理由），1 同意（带部门和角色）
     */
    public void operateUserApply(String userApplyId, int Type, String refuseReason, String departmentid, String isJupu, List<QueryPageRoleListBean.ListBean> checkList) {
        // The single application id is wrapped in an array and sent as the request body.
        String strArray = AppUtility.convert2str(new String[]{userApplyId});
        if (Type == 0) {
            // The reason is URL-encoded into the query, so "no room" becomes
            // "0?refuseReason=no%20room".
            HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl + "0?refuseReason=" + Uri.encode(refuseReason)), strArray, this, this);
        } else if (TextUtils.equals(isJupu, "1") || ObjectUtils.isEmpty(checkList)) {
            // When isJupu is "1" or no roles were picked, the approval sends departmentId=-1 and
            // no roleId.
            HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl + "1?departmentId=-1"), strArray, this, this);
        } else {
            // Role ids are joined with commas: ids "3" and "7" give "1?departmentId=12&roleId=3,7"
            // for department "12".
            StringBuilder roleIds = new StringBuilder(checkList.get(0).getId());
            for (int i = 1; i < checkList.size(); i++) {
                roleIds.append(",").append(checkList.get(i).getId());
            }
            HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl + "1?departmentId=" + departmentid + "&roleId=" + roleIds), strArray, this, this);
        }
    }

    public void loadRefuseDialog(final String id) {
        CommonBimDialog builder = new CommonBimDialog(this, "拒绝理由", 10);
        builder.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                // The dialog is dismissed before the request is sent; an empty reason is sent as
                // it is.
                CommonBimDialog.setLoadingDialogDismiss();
                // The null arguments are never read, because Type 0 takes only the reason.
                operateUserApply(id, 0, content, null, null, null);
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructNewMembersListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * 该申请在当前列表中且待审核
     */
    private boolean isPendingApply(String id) {
        // The first row with a matching id decides the result, and -1 counts as pending; an id
        // that is not in the loaded pages gives false.
        for (QueryUserApplyListBean.ListBean bean : adapter.getData()) {
            if (TextUtils.equals(id, bean.getId())) {
                return bean.getStatus() == -1;
            }
        }
        return false;
    }

    /**
     * Sticky events reach this method even if they were posted before registration, so each
     * handled branch removes its event to stop it from being delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        String tag = event.getTag();
        if (TextUtils.equals("NewMenberOnRefused", tag)) {//列表中拒绝
            // The event is removed before the pending check, so a refusal for a row that is not
            // pending is dropped.
            EventBusUtil.getInstance().removeStickEvent(event);
            if (isPendingApply(event.getType())) {
                loadRefuseDialog(event.getType());
            }
        } else if (TextUtils.equals("ConsturctToChoiceDepartmentAndRole", tag)) {//列表中同意后选好部门角色
            // From the detail screen (Type 1) the detail sends the approval itself.
            if (!detailOpened && isPendingApply(event.getInfoOne())) {
                EventBusUtil.getInstance().removeStickEvent(event);
                operateUserApply(event.getInfoOne(), 1, "", event.getInfoTwo(), event.getInfothree(), event.getRoleInfolist());
            }
        } else if (TextUtils.equals("ConstructNewMenberRefuseDetail", tag)) {//详情中已审核，刷新
            EventBusUtil.getInstance().removeStickEvent(event);
            // Reloads page 1 so that the row the detail screen handled shows its new status.
            isRefresh = true;
            pageNo = 1;
            getListInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the detail, or any other resume, allows list approvals again.
        detailOpened = false;
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Checked before the list URL; any successful operation shows a toast and reloads from
        // page 1.
        if (url.contains(HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl))) {//审核完成
            AppUtility.showVipInfoToast("操作成功");
            isRefresh = true;
            pageNo = 1;
            getListInfo();
            return;
        }
        if (!url.contains(HttpEnvConfig.getHttpUrl(getpageQueryUserApplyUrl))) return;
        List<QueryUserApplyListBean.ListBean> list = new ArrayList<>();
        // Reset so that a null body leaves no stale total and counts as an empty page.
        totalCount = 0;
        if (response != null) {
            // A page {"total":n,"list":[...]} or a plain array.
            Object parsed = JSON.parse(response);
            JSONArray array = null;
            if (parsed instanceof JSONObject) {
                array = ((JSONObject) parsed).getJSONArray("list");
                totalCount = ((JSONObject) parsed).getIntValue("total");
            } else if (parsed instanceof JSONArray) {
                array = (JSONArray) parsed;
            }
            if (array != null) {
                list = array.toJavaList(QueryUserApplyListBean.ListBean.class);
            }
            // If the total is missing or smaller than the rows received, it is estimated from the
            // page: page 3 returning 4 rows gives 4 + 2 × ROWS.
            if (totalCount < list.size()) totalCount = list.size() + (pageNo - 1) * Constants.ROWS;
        }
        LogUtils.d("新成员数：" + totalCount);
        // The empty view appears only for an empty first page; an empty later page keeps the rows
        // already shown.
        if (list.size() > 0 || pageNo != 1) {
            recyclerView.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        }
        // The first page replaces the adapter data and later pages are appended.
        if (pageNo == 1) {
            adapter.refreshData(list);
        } else {
            adapter.addData(list);
        }
        // pageNo moves on only while fewer rows are loaded than the total, so the next load-more
        // asks for the following page.
        if (adapter.getData().size() < totalCount) {
            pageNo++;
        }
        // The first argument reports an empty page and the second whether more can be loaded,
        // which stops the footer once everything is loaded.
        recyclerView.loadMoreFinish(list.size() == 0, adapter.getData().size() < totalCount);
        stopRefresh();
    }

    private void stopRefresh() {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (url.contains(HttpEnvConfig.getHttpUrl(getpageQueryUserApplyUrl))) {
            // A failed list request ends load-more with no more pages; the empty view appears only
            // if nothing at all is loaded.
            recyclerView.loadMoreFinish(true, false);
            if (pageNo == 1 && adapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }
        }
        stopRefresh();
    }

    @Override
    public void onError(String url, Response response) {
        if (url.contains(HttpEnvConfig.getHttpUrl(getpageQueryUserApplyUrl))) {
            // An error keeps the rows already loaded and shows the footer's error text.
            recyclerView.loadMoreError(0, "加载出错");
        }
        stopRefresh();
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        // In a project both paths switch to the project service; each path is later extended with
        // a number or an operation code.
        getpageQueryUserApplyUrl = inProjectIndex ? Service.GET_Project_pageQueryUserApply : Service.GET_pageQueryUserApply;
        getoperateUserApplyUrl = inProjectIndex ? "service-project/operateUserApply/" : Service.GET_operateUserApply;
    }
}
