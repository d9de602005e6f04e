/*
 * Shows one level of a department tree and lets the user search, add, rename and delete
 * departments in either enterprise or project mode. At the top level (empty topOverstory) it
 * fetches the whole flat list from the server, keeps the roots whose parentId is "0", and caches
 * the raw JSON. Deeper levels read that cache and keep the entries whose parentId equals the
 * passed departmentId. Requests go through HttpUtils with this activity as the callback, and
 * onSuccess routes each reply by URL. Every successful write patches the local lists and rewrites
 * the cache.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PostAddDepartmentnfo;
import com.ixnorio.cykjapp.model.PostEditDepartmentnfo;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织架构：部门管理与添加
 */

public class ConstructManageAndAddDepartmentsActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Set in initDatas and cleared in onDestroy only while it still points at this activity, so
     * destroying an older screen does not wipe a newer one.
     */
    private static ConstructManageAndAddDepartmentsActivity instance;

    /**
     * Bound by ButterKnife in onCreate; these view fields are null until ButterKnife.bind has run.
     */
    @BindView(R.id.tv_title_center)     //标题
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)  //添加部门
    TextView makesureTxt;

    @BindView(R.id.conmanyname_txt)     //部门标题
    TextView conmanyNameTxt;

    @BindView(R.id.edt_clear)           //搜索
    ClearEditText edtClear;

    @BindView(R.id.recycler_view)       //列表
    SwipeRecyclerView departmentRecyclerView;
    @BindView(R.id.nodata_layout)            //无数据显示
    RelativeLayout noDataLayout;

    /**
     * An empty value means this is the top level. It decides between a network fetch and a cache
     * read, and which title is shown.
     */
    private String topOverstory = "";//最顶层出口，为空时表示顶层

    private ConstructDepartmentAndAddManagerAdapter departmentInfoAdapter;

    /**
     * Flat list of every department in the company or project. It is replaced wholesale by the
     * parsed server reply and is the source that is written back to the cache.
     */
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;
    /**
     * Children of the current level, which is what the list shows normally.
     */
    private List<DepartmentInfoBean> CombiningDataDepartmentInfoList;
    /**
     * Filtered subset of the current level used only while a search is active; the current-level
     * list itself is left untouched.
     */
    private List<DepartmentInfoBean> SearchDataDepartmentInfoList;
    private String departmentId = "";//部门id
    private String departmentName = "";//部门名称

    /*添加相关*/
    private PostAddDepartmentnfo postAddDepartmentnfo = new PostAddDepartmentnfo();

    /*编辑重命名*/
    private PostEditDepartmentnfo postEditDepartmentnfo = new PostEditDepartmentnfo();

    /**
     * Relative paths filled by initServiceUrl and resolved through HttpEnvConfig.getHttpUrl. The
     * list path ends in a slash because the company or project id is appended to it.
     */
    private String getDepartmentInfoListUrl = "";    //获取部门列表
    private String getdelDepartmentUrl = "";    //删除部门
    private String getaddDepartmentUrl = "";    //添加部门
    private String geteditDepartmentUrl = "";    //编辑部门

    private int position;//删除点击的位置
    /**
     * Adapter row passed to updateSingleStatus once a rename succeeds.
     */
    private int resetPosition;//重命名点击的位置
    /**
     * Kept across the asynchronous delete so onSuccess knows which entries to drop from both
     * lists.
     */
    private String delDepartmentId; //当前被删除的ID
    /**
     * Set by initServiceUrl. It selects project or enterprise endpoints, the id sent with the list
     * request, and the permission scope (1 or 0).
     */
    private Boolean inProjectIndex = false;//是否在项目中

    private String projectId;
    private String companyId;
    private String projectName;
    private String companyName;
    private String inputDepartmentName = "";
    private String inputContent;
    private String resetId;

    /**
     * Views must be bound before initDatas runs, because it writes to them. EventBus registration
     * enables the sticky subscriber onAddEvent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_department_manageandadd);
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();
    }

    /**
     * The order matters here: URLs and inProjectIndex are set before loadListData issues any
     * request. The lists are created before the adapter, which holds the same list objects.
     */
    public void initDatas() {
        instance = this;
        initServiceUrl();
        CacheActivity.addActivity(this);
        CombiningDataDepartmentInfoList = new ArrayList<>();
        DepartmentInfoBeanDateList = new ArrayList<>();
        SearchDataDepartmentInfoList = new ArrayList<>();
        TitleTxt.setText("组织架构");
        edtClear.setHint(R.string.departmentsearch_nametips);

        projectId = AppUtility.getInnerProjectId();
        companyId = AppUtility.getInnerCommantId();
        projectName = AppUtility.getInnerProjectName();
        companyName = AppUtility.getInnerCompanyName();

        // Extras exist only when a parent screen opened this one. Without them the screen acts as
        // the top level with an empty departmentId.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                //最顶层的地方为空，有父级id
                topOverstory = bundle.getString("toptManageDepartmentsOverstory", "");
                //把部门id拿出来
                departmentId = bundle.getString("departmentId", "");
                departmentName = bundle.getString("departmentName", "");
            }
        }

        // Example: at the top level outside a project the company name is shown, and inside a
        // project the project name. At a sub-level the departmentName from the extras is shown.
        String titletip = AppUtility.isEmpty(topOverstory) ?
                !AppUtility.inProjectIndexState() ? companyName :
                projectName : departmentName;
        conmanyNameTxt.setText(titletip);

        CommonUtils.setFakeBoldsText(TitleTxt);//字体加粗
        CommonUtils.setFakeBoldsText(conmanyNameTxt);

        /*添加*/
        makesureTxt.setText(getResources().getString(R.string.tips_adddepartment));
        makesureTxt.setVisibility(View.VISIBLE);

        // The adapter receives references to the current-level and flat lists, and refreshData
        // hands them over again after every change.
        departmentInfoAdapter = new ConstructDepartmentAndAddManagerAdapter(this, CombiningDataDepartmentInfoList, DepartmentInfoBeanDateList);
        departmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));//布局
        departmentRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), DisplayUtils.getScreenWidth(this), 1));
        departmentRecyclerView.setAdapter(departmentInfoAdapter);

        //加载数据
        loadListData();

        //Adapter删除 Callback
        departmentInfoAdapter.setOnItemClickLisener(new ConstructDepartmentAndAddManagerAdapter.OnClickListener() {
            // Permission codes 5 and 12 are checked with the current scope. The row and id are
            // only stored here; the request waits for the confirmation dialog.
            @Override
            public void onDeleteClick(int pos, String id) {
                //判断子角色权限
                if (PermissionJugeUtils.jugeNewAuthCodes(5, 12,
                        inProjectIndex ? 1 : 0)) {
                    position = pos;
                    delDepartmentId = id;
                    showDelDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }

            }
        });

        //Adapter重命名 Callback
        departmentInfoAdapter.setOnResetClickLisener(new ConstructDepartmentAndAddManagerAdapter.OnResetClickListener() {
            @Override
            public void onResetClick(int pos, String id, String name) {
                // On success the id and row are stored for toeditDepartment and for the success
                // handler that updates the name.
                if (PermissionJugeUtils.jugeNewAuthCodes(5, 12,
                        inProjectIndex ? 1 : 0)) {
                    resetPosition = pos;
                    resetId = id;
                    loadEditDepartmentDialog(name);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });

        setLisenter();
    }

    /*加载数据 本地缓存又或者重新请求*/
    public void loadListData() {
        DepartmentInfoBeanDateList.clear();
        CombiningDataDepartmentInfoList.clear();
        SearchDataDepartmentInfoList.clear();
        //第一次加载
        if (AppUtility.isEmpty(topOverstory)) {
            //重新请求数据
            getDepartmentData();
        } else {
            //设置进去
            DepartmentInfoBeanDateList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getDepartmentsList())
                    ? DepartmentInfoBeanDateList : CommonDataCacheManager.getInstance().getDepartmentsList());
            //对数据进行合并
            for (DepartmentInfoBean departmentInfoBean : DepartmentInfoBeanDateList) {
                //如果拿到的父级id和部门id一样，那么就需要合并
                if (TextUtils.equals(departmentId, departmentInfoBean.getParentId())) {
                    // Keeps the direct children of this screen's department only, not deeper
                    // descendants.
                    CombiningDataDepartmentInfoList.add(departmentInfoBean);
                }
            }
            RefreshDate();
        }
    }

    public void setLisenter() {
        //搜索框监听
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a search. Both paths return false, so the
                // event is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructManageAndAddDepartmentsActivity.this);
                    String searchName = edtClear.getText().toString().trim();
                    // Input judged to contain emoji is rejected before filtering.
                    if (AppUtility.isEmoji(searchName)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        return false;
                    }
                    // An empty query restores the full current level.
                    if (AppUtility.isEmpty(searchName)) {
                        RefreshDate();
                    } else {
                        SearchDataDepartmentInfoList.clear();
                        // Case-sensitive substring match within the current level only. Example:
                        // "工程" matches "工程部" but not a department one level deeper.
                        for (DepartmentInfoBean entity : CombiningDataDepartmentInfoList) {
                            if (entity.getDepartmentName().contains(searchName)) {
                                SearchDataDepartmentInfoList.add(entity);
                            }
                        }
                        if (SearchDataDepartmentInfoList != null && SearchDataDepartmentInfoList.size() > 0) {
                            departmentRecyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            // The adapter receives the search list while the current-level list
                            // stays intact, so clearing the query can restore it.
                            departmentInfoAdapter.refreshData(SearchDataDepartmentInfoList, DepartmentInfoBeanDateList);
                        } else {
                            departmentRecyclerView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    return false;
                }
                return false;
            }
        });

        /*搜索框清空*/
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                AppUtility.hintKeyBoard(ConstructManageAndAddDepartmentsActivity.this);
                edtClear.setText("");
                RefreshDate();
            }
        });

    }

    /*获取部门列表*/
    private void getDepartmentData() {
        // Example: in project mode this requests "service-project/getDepartmentInfoList/" followed
        // by the project id.
        String requestParam = inProjectIndex ? projectId : companyId;
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getDepartmentInfoListUrl + requestParam), null, this, this, false);
    }

    /*删除部门*/
    public void delEvidentialRequest(final String Id) {
        // The single id is wrapped in an array and sent as an array body.
        String parames = AppUtility.convert2str(new String[]{Id});
        HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl(getdelDepartmentUrl), parames, this, this, true);
    }

    /*单例*/
    public static ConstructManageAndAddDepartmentsActivity getInstance() {
        // Returns null before the first onCreate and after this instance is destroyed.
        return instance;
    }

    /*关闭当前界面*/
    public void onfinish() {
        // Does nothing if the activity is already finishing.
        if (this == null || isFinishing())
            return;
        finish();
    }

    /*刷新列表显示*/
    public void RefreshDate() {
        // Always redraws from the current-level list, so any active search result is replaced. An
        // empty level swaps in the no-data layout.
        if (CombiningDataDepartmentInfoList != null && CombiningDataDepartmentInfoList.size() > 0) {
            departmentRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            departmentInfoAdapter.refreshData(CombiningDataDepartmentInfoList, DepartmentInfoBeanDateList);
        } else {
            departmentRecyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /*请求开始*/
    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Replies are routed by URL containment. The list URL is matched by prefix because the id is
     * appended to it. List and add replies carry a body, while delete and edit are handled in the
     * null-body branch.
     */
    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            if (url.contains(HttpEnvConfig.getHttpUrl(getDepartmentInfoListUrl))) {
                // The field now refers to a new list object. RefreshDate passes it to the adapter,
                // so the adapter does not keep the old one.
                DepartmentInfoBeanDateList = JSON.parseArray(response, DepartmentInfoBean.class);
                //数据合并
                for (DepartmentInfoBean departmentInfoBean : DepartmentInfoBeanDateList) {
                    //把顶层的数据先拿出来
                    if (TextUtils.equals(departmentInfoBean.getParentId(), "0")) {
                        CombiningDataDepartmentInfoList.add(departmentInfoBean);
                    }
                }
                RefreshDate();
                // The raw reply is cached so that sub-level screens can filter it without another
                // request.
                CommonDataCacheManager.getInstance().setDepartmentsList(response);
            } else if (url.contains(HttpEnvConfig.getHttpUrl(getaddDepartmentUrl))) {
                AppUtility.showVipInfoToast("操作成功!");
                // Clearing the text does not refresh the list itself; RefreshDate below redraws
                // the current level.
                edtClear.setText("");//去清空搜索列表
                //本地数据补全：
                DepartmentInfoBean item = new DepartmentInfoBean();
                // The parent matches what toAddDepartment sent: "0" at the top level, otherwise
                // this screen's department. The reply body is taken as the new id.
                item.setParentId(AppUtility.isEmpty(departmentId) ? "0" : departmentId);
                item.setDepartmentName(inputDepartmentName);
                item.setId(response.toString());
                // Appended at the end of both the current-level and flat lists, then the cache is
                // rewritten from the flat list.
                CombiningDataDepartmentInfoList.add(CombiningDataDepartmentInfoList.size(), item);
                DepartmentInfoBeanDateList.add(DepartmentInfoBeanDateList.size(), item);
                CommonDataCacheManager.getInstance().setDepartmentsList(JSON.toJSONString(DepartmentInfoBeanDateList));
                RefreshDate();
                //发起通知
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("1", "ConstructManageAndAddDepartmentsEvent"));
            }
        } else {
            if (url.contains(HttpEnvConfig.getHttpUrl(getdelDepartmentUrl))) {
                AppUtility.showVipInfoToast("操作成功!");
                //删除当前列表中的项
                for (int i = CombiningDataDepartmentInfoList.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(delDepartmentId, CombiningDataDepartmentInfoList.get(i).getId()))
                        CombiningDataDepartmentInfoList.remove(i);
                }
                //原始数据也删除
                for (int i = 0; i < DepartmentInfoBeanDateList.size(); i++) {
                    if (TextUtils.equals(delDepartmentId, DepartmentInfoBeanDateList.get(i).getId()))
                        DepartmentInfoBeanDateList.remove(i);
                }
                CommonDataCacheManager.getInstance().setDepartmentsList(JSON.toJSONString(DepartmentInfoBeanDateList));
                //发起通知
                if (AppUtility.isEmpty(topOverstory))
                    EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("1", "ConstructManageAndAddDepartmentsEvent"));
                RefreshDate();
            } else if (url.contains(HttpEnvConfig.getHttpUrl(geteditDepartmentUrl))) {
                AppUtility.showVipInfoToast("操作成功!");
                // The adapter row at resetPosition gets the submitted name, and the cached list
                // is rewritten so sub-level screens see it.
                departmentInfoAdapter.updateSingleStatus(resetPosition, inputContent);
                for (DepartmentInfoBean bean : DepartmentInfoBeanDateList) {
                    if (TextUtils.equals(resetId, bean.getId()))
                        bean.setDepartmentName(inputContent);
                }
                CommonDataCacheManager.getInstance().setDepartmentsList(JSON.toJSONString(DepartmentInfoBeanDateList));
            }
        }
    }

    /*请求失败*/
    @Override
    public void onError(String url, Response response) {
        // Every failed request, whatever its URL, reports a load error on the list.
        departmentRecyclerView.loadMoreError(0, "加载出错");
    }

    /*请求完成*/
    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onFail(String url, SimpleResponse s) {

    }

    /*点击事件*/
    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        // Back finishes the activity. The title-right button opens the add dialog after the same
        // permission check as delete and rename.
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                if (PermissionJugeUtils.jugeNewAuthCodes(5, 12,
                        inProjectIndex ? 1 : 0)) {
                    // New departments go under this screen's department, or under "0" at the top
                    // level.
                    loadaddDepartmentDialog(AppUtility.isEmpty(departmentId) ? "0" : departmentId);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
        }
    }

    /*添加部门*/
    public void loadaddDepartmentDialog(String parentId) {
        new CommonBimDialog(this, "新增部门", 1).
                setOnButtonClick(new OnDatumDialogClickListener() {
                    @Override
                    public void onSureWithContentClickListener(String content) {
                        // The dialog is dismissed before validation, so empty input closes it and
                        // only shows a toast.
                        CommonBimDialog.setLoadingDialogDismiss();
                        if (AppUtility.isEmpty(content)) {
                            AppUtility.showVipInfoToast("内容不可为空!");
                            return;
                        }
                        toAddDepartment(parentId, content);
                    }

                    @Override
                    public void onCancelClickListener(View view) {
                        AppUtility.hintKeyBoard(ConstructManageAndAddDepartmentsActivity.this);
                        CommonBimDialog.setLoadingDialogDismiss();
                    }

                });
    }


    /*添加部门*/
    public void toAddDepartment(String parentId, String departmentName) {
        // Saved for onSuccess, because the add reply carries only the new id.
        inputDepartmentName = departmentName;
        // erpSn is always the company id. projectSn is filled only in project mode and is
        // otherwise sent empty.
        postAddDepartmentnfo.request.erpSn = companyId;
        postAddDepartmentnfo.request.projectSn = inProjectIndex ? projectId : "";
        postAddDepartmentnfo.request.departmentName = departmentName;
        postAddDepartmentnfo.request.parentId = parentId;//父级id

        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getaddDepartmentUrl), postAddDepartmentnfo.request.toMap(), this, this, true);
    }

    /*编辑部门*/
    public void toeditDepartment(String departmentName) {
        postEditDepartmentnfo.request.departmentName = departmentName;
        // resetId was set by the rename callback before the dialog opened.
        postEditDepartmentnfo.request.id = resetId;//部门id
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(geteditDepartmentUrl), postEditDepartmentnfo.request.toMap(), this, this, true);
    }

    /*粘性事件接收*/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent message) {
        TextUtils.equals("ConstructDepartmentAndAddManager", message.getTag());
        // Every delivered sticky CommonEvent is removed, so it is not delivered again on the next
        // registration.
        EventBusUtil.getInstance().removeStickEvent(message);//移除粘性事件
    }

    /*编辑部门名称*/
    public void loadEditDepartmentDialog(String departmentName) {
        // The current name is passed to the dialog. inputContent is stored before validation,
        // because onSuccess writes it into the row and the flat list.
        new CommonBimDialog(this, departmentName, -1).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String contentString) {
                CommonBimDialog.setLoadingDialogDismiss();
                inputContent = contentString;
                if (AppUtility.isEmpty(inputContent)) {
                    AppUtility.showVipInfoToast("内容不可为空!");
                    return;
                }
                toeditDepartment(inputContent);
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructManageAndAddDepartmentsActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /*点击删除时候的提示*/
    private void showDelDialog() {
        // A plain confirm dialog with the delete warning. Only the confirm and cancel callbacks do
        // anything.
        new CommonBimDialog(this, "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // The delete request uses delDepartmentId stored by the row callback.
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(delDepartmentId);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String contentString) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // All sticky events are removed and the subscriber is unregistered. The static instance is
        // then cleared if it still refers to this activity.
        super.onDestroy();
        EventBusUtil.getInstance().removeAllStickEvent();//移除粘性事件
        EventBusUtil.getInstance().unregisterEvent(this);
        if (instance == this)
            instance = null;
    }

    /*获取对应的请求地址*/
    public void initServiceUrl() {
        // The mode is read once per screen, and every endpoint below is chosen from it.
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        getDepartmentInfoListUrl = inProjectIndex ? "service-project/getDepartmentInfoList/" : "service-enterprise/getDepartmentInfoList/";
        getdelDepartmentUrl = inProjectIndex ? "service-project/delDepartment" : "service-enterprise/delDepartment";
        getaddDepartmentUrl = inProjectIndex ? "service-project/addDepartment" : "service-enterprise/addDepartment";
        geteditDepartmentUrl = inProjectIndex ? "service-project/updateDepartment" : "service-enterprise/updateDepartment";
    }

}
