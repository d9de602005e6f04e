/*
 * Shows one level of the enterprise or project organization chart: the child departments of the
 * current node followed by its staff list, with an A–Z side bar that jumps through the staff.
 * initDatas runs first: it picks the service paths, reads the node from the intent extras and then
 * starts loading. At the top level (empty topOverstory) it fetches the department list, and
 * onSuccess chains into the staff request. At a deeper level the child departments come from the
 * cached department list and only staff are fetched. Sticky CommonEvents from the manage and move
 * screens trigger reloads.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.FindPageErpUserInfoBean;
import com.zentarix.common.alphabeticalIndexSlide.SideBar;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.PersonSearch.ConstructPersonSearchListActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.ConstructManageAndAddDepartmentsActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.OrganizationStuctureSortAdapter;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.model.bean.GetErpUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.placeholder.PlaceHolderUtil;
import com.ixnorio.cykjapp.view.placeholder.core.LoadService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述: 企业组织结构
 */
public class ConstructOrganizationalStructureActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    @BindView(R.id.tv_title_right)
    TextView manageTxt;
    @BindView(R.id.conmanyname_txt)
    TextView conmanyNameTxt;
    @BindView(R.id.user_list)
    ListView userList;
    @BindView(R.id.nodata_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.edt_clear)
    TextView edtClear;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    /**
     * Header text used when this screen shows a department below the top level.
     */
    private String departmentName ="";
    /**
     * Id of the node being shown; "0" when no extra is passed, and also the parentId of root
     * departments.
     */
    private String departmentId = "0";
    /**
     * Empty means this screen is the top node; any other value means a department below it.
     */
    private String topOverstory = "";

    private String companyId;
    private String companyName;

    private String projectId;
    private String projectName;

    /**
     * Flat list of every department, from the server at the top level or from the cache below it,
     * and passed whole to the adapter.
     */
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;
    /**
     * Only the departments shown at this level: roots (parentId "0") at the top, or direct
     * children of departmentId below it.
     */
    private List<DepartmentInfoBean> CombiningDataDepartmentInfoList;
    private List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist;

    /**
     * user实体集合
     */
    private ArrayList<User> alphabeticalIndexlist;
    /**
     * Single request bean reused by every staff query; getPageErpUserInfoData overwrites all its
     * fields before each send.
     */
    private GetErpUserInfoBean getErpUserInfoBean = new GetErpUserInfoBean();
    private LoadService loadService;

    /**
     * Set by initServiceUrl; decides between the project and the enterprise endpoints and ids.
     */
    private Boolean inProjectIndex = false;

    //获取企业/项目部门地址
    private String getDepartmentInfoListUrl = "";
    /**
     * Used as the full path, while the department path ends in "/" so that an id can be appended
     * to it.
     */
    private String findPageErpUserInfoUrl = "";


    /**
     * Click handler for the return, manage and search views.
     */
    @OnClick({R.id.return_layout, R.id.tv_title_right, R.id.search_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                ConstructOrganizationalStructureActivity.this.finish();
                break;
            case R.id.tv_title_right:
                IntentUtil.get().goActivity(ConstructOrganizationalStructureActivity.this, ConstructManageAndAddDepartmentsActivity.class);
                break;
            case R.id.search_layout:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", true);
                // The search screen is opened with "isEdit" set to true.
                IntentUtil.get().goActivity(ConstructOrganizationalStructureActivity.this, ConstructPersonSearchListActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_addresslist);
        ButterKnife.bind(this);
        // Registers for onAddEvent; onDestroy unregisters.
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();
    }

    public void initDatas() {
        // Has to run before any request, because getDepartmentData and getPageErpUserInfoData read
        // inProjectIndex and the two paths that it sets.
        initServiceUrl();//服务
        loadService = PlaceHolderUtil.specialPlaceholder(this,
                R.layout.activity_cy_constrcut_commonmodules_placeholder,
                new com.ixnorio.cykjapp.view.placeholder.callback.Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
        alphabeticalIndexlist = new ArrayList<>();
        DepartmentInfoBeanDateList = new ArrayList<>();
        CombiningDataDepartmentInfoList = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();

        TitleTxt.setText("组织架构");
        edtClear.setHint(R.string.serach_mail);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                topOverstory = bundle.getString("topOverstory", "");
                departmentId = bundle.getString("departmentId", "0");
                departmentName = bundle.getString("departmentName", "");
            }
        }
        companyId = AppUtility.getInnerCommantId();
        companyName = AppUtility.getInnerCompanyName();
        projectId = AppUtility.getInnerProjectId();
        projectName = AppUtility.getInnerProjectName();

        String nameStr = "";
        // The top node is titled with the project name when inside a project and with the company
        // name otherwise; deeper levels use the department name passed in the extras.
        if (AppUtility.isEmpty(topOverstory)) {//顶层节点
            if (!AppUtility.inProjectIndexState()) {
                nameStr = companyName;
            } else {
                nameStr = projectName;
            }
        } else {
            nameStr = departmentName;
        }
        conmanyNameTxt.setText(nameStr);
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        CommonUtils.setFakeBoldsText(sideBar);

        // The manage entry stays hidden for the Constants.defaultId department and for any level
        // below the top.
        if (TextUtils.equals(Constants.defaultId, departmentId) || AppUtility.isNotEmpty(topOverstory)) {
            manageTxt.setVisibility(View.GONE);
        } else {
            manageTxt.setVisibility(View.VISIBLE);
        }
        manageTxt.setText("管理");
        DepartmentInfoBeanDateList.clear();
        CombiningDataDepartmentInfoList.clear();
        // Below the top level no department request is made; the children of departmentId are
        // filtered out of the cached list instead.
        if (!AppUtility.isEmpty(topOverstory)) {
            if (!ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getDepartmentsList())) {
                DepartmentInfoBeanDateList.addAll(CommonDataCacheManager.getInstance().getDepartmentsList());
            }
            for (DepartmentInfoBean departmentInfoBean : DepartmentInfoBeanDateList) {//子部门
                if (TextUtils.equals(departmentId, departmentInfoBean.getParentId())) {
                    CombiningDataDepartmentInfoList.add(departmentInfoBean);
                }
            }
        }
        if (AppUtility.isEmpty(topOverstory)) {//顶面节点
            getDepartmentData();//获取部门数据
        } else {
            getPageErpUserInfoData(edtClear.getText().toString().trim());//人员列表
        }
        setLisenter();
    }

    /**
     * Links side-bar letters to positions in the sorted staff list.
     */
    public void setLisenter() {
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Linear scan: the list is sorted, so the first match is where that letter's group
                // starts. With "C" selected and the first "c" user at index 5, the list scrolls to
                // row 5. With no match, nothing happens.
                for (int i = 0; i < alphabeticalIndexlist.size(); i++) {
                    if (selectStr.equalsIgnoreCase(alphabeticalIndexlist.get(i).getFirstLetter())) {
                        userList.setSelection(i); // 选择到首字母出现的位置
                        return;
                    }
                }
            }
        });
    }

    private void getDepartmentData() {
        // GET to the department path with the project or company id appended; the last argument is
        // false here, unlike in the POST call.
        String urlStr = inProjectIndex ? projectId : companyId;
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getDepartmentInfoListUrl + urlStr), null, ConstructOrganizationalStructureActivity.this, this, false);
    }

    //人员分页数据信息
    private void getPageErpUserInfoData(String keyWordStr) {
        // Constants.defaultId is sent to the server as "-1"; any other id is sent unchanged.
        getErpUserInfoBean.request.departmentId = TextUtils.equals(Constants.defaultId, departmentId) ? "-1" : departmentId;
        getErpUserInfoBean.request.erpSn = companyId;
        getErpUserInfoBean.request.projectSn = inProjectIndex ? projectId : "";
        getErpUserInfoBean.request.roleId = "";
        getErpUserInfoBean.request.searchKey = keyWordStr;
        getErpUserInfoBean.request.work = "0";
        // POST of the request fields as a map; the result arrives in onSuccess through the
        // find-users branch.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl), getErpUserInfoBean.request.toMap(), ConstructOrganizationalStructureActivity.this, this);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String data) {
        // The loading placeholder is cleared on every outcome, including onFail and onError.
        PlaceHolderUtil.loadSuccessCallBack(loadService);
        if (data != null) {
            // Requests are routed by URL. The department request URL carries an id after the path,
            // so contains() is used rather than equals().
            if (url.contains(HttpEnvConfig.getHttpUrl(getDepartmentInfoListUrl))) {//部门数据
                DepartmentInfoBeanDateList.clear();
                // The previous list is dropped; parseArray may return null, which the branch below
                // handles.
                DepartmentInfoBeanDateList = JSON.parseArray(data, DepartmentInfoBean.class);
                //添加未分配部门
                DepartmentInfoBean defaultdepartmentInfoBean = new DepartmentInfoBean();
                defaultdepartmentInfoBean.setDepartmentName("未分配部门");
                defaultdepartmentInfoBean.setId(Constants.defaultId);
                defaultdepartmentInfoBean.setParentId("0");
                defaultdepartmentInfoBean.setSort(Constants.defaultNumber);
                if (DepartmentInfoBeanDateList != null && DepartmentInfoBeanDateList.size() > 0) {
                    DepartmentInfoBeanDateList.add(defaultdepartmentInfoBean);
                } else {
                    if (DepartmentInfoBeanDateList == null) {
                        DepartmentInfoBeanDateList = new ArrayList<>();
                    }
                    DepartmentInfoBeanDateList.add(DepartmentInfoBeanDateList.size(), defaultdepartmentInfoBean);
                }
                // Only entries with parentId "0", which includes the synthetic one, are shown at
                // the top level.
                for (DepartmentInfoBean departmentInfoBean : DepartmentInfoBeanDateList) {//根部部门
                    if (TextUtils.equals(departmentInfoBean.getParentId(), "0")) {
                        CombiningDataDepartmentInfoList.add(departmentInfoBean);
                    }
                }
                // The raw response is cached without the synthetic entry; deeper levels read this
                // cache in initDatas.
                CommonDataCacheManager.getInstance().setDepartmentsList(data);
                // The staff request only starts once the departments have loaded, so both lists
                // are ready when the adapter is built.
                getPageErpUserInfoData(edtClear.getText().toString().trim());
            } else if (url.contains(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl))) {//人员列表
                FindPageErpUserInfoBean findPageErpUserInfoBean = JSON.parseObject(data, FindPageErpUserInfoBean.class);
                // A missing list is replaced by an empty one, so initErpUserInfoData always
                // receives a non-null list.
                findPageErpUserInfolist = findPageErpUserInfoBean.getList();
                if (findPageErpUserInfolist == null) {
                    findPageErpUserInfolist = new ArrayList<>();
                }
                if (findPageErpUserInfolist != null && findPageErpUserInfolist.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    setNoDataEmpty();
                }
                initErpUserInfoData(findPageErpUserInfolist);
            }
        } else {
            // A null body only matters for the staff request; for departments nothing happens
            // beyond clearing the placeholder.
            if (url.contains(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl))) {//人员列表
                setNoDataEmpty();
            }
        }
    }

    public void setNoDataEmpty() {
        // The empty view is shown only when there are no staff and also no departments at this
        // level.
        if (CombiningDataDepartmentInfoList.size() > 0) return;
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 人员数据
     */

    public void initErpUserInfoData(List<FindPageErpUserInfoBean.ListBean> datas) {
        // Turns staff records into sorted Users and rebuilds the adapter with both the departments
        // and the staff.
        alphabeticalIndexlist.clear();//用户数据
        alphabeticalIndexlist = new ArrayList<>();
        // While departmentId is still "0" no Users are built, so the staff list stays empty at
        // that node.
        if (!TextUtils.equals(departmentId, "0")) {
            for (FindPageErpUserInfoBean.ListBean listBean : datas) {
                List<User.RoleBean> roleBeans = new ArrayList<>();
                roleBeans.clear();
                // Display name falls back from realName to nickName and then to "无名".
                String usernameStr = AppUtility.isEmpty(listBean.getRealName()) ? (AppUtility.isEmpty(listBean.getNickName()) ? "无名" : listBean.getNickName()) : listBean.getRealName();
                if (!ObjectUtils.isEmpty(listBean.getRoleInfoList())) {
                    for (FindPageErpUserInfoBean.ListBean.RoleBean roleBean1 : listBean.getRoleInfoList()) {
                        User.RoleBean roleBean = new User.RoleBean();
                        roleBean.setId(roleBean1.getId());
                        roleBean.setName(roleBean1.getName());
                        roleBeans.add(roleBean);
                    }
                }
                User item = new User(usernameStr, listBean.getId(), listBean.getUserSn(), listBean.getPhone(), listBean.getAvatarUuid(), listBean.getNickName(), listBean.getRealName(),
                        listBean.getDepartmentId(), roleBeans);
                alphabeticalIndexlist.add(item);
            }
        }
        // The side bar is shown only when there is at least one real user.
        if (alphabeticalIndexlist.size() > 0) {//显示字母索引
            sideBar.setVisibility(View.VISIBLE);
        } else {
            sideBar.setVisibility(View.GONE);
        }
        // 根据a-z进行排序源数据
        Collections.sort(alphabeticalIndexlist);
        // With no staff but some departments, a single entry with id Constants.defaultId is added
        // so the adapter still gets a non-empty user list.
        if (alphabeticalIndexlist.size() == 0 && CombiningDataDepartmentInfoList.size() != 0) {
            User item = new User("12", Constants.defaultId, "", "", "", "", "", "");
            alphabeticalIndexlist.add(item);
        }

        // A new adapter is set on every call instead of the old one being updated.
        OrganizationStuctureSortAdapter adapter = new OrganizationStuctureSortAdapter(DepartmentInfoBeanDateList, ConstructOrganizationalStructureActivity.this,
                alphabeticalIndexlist, CombiningDataDepartmentInfoList, datas, topOverstory);
        userList.setAdapter(adapter);
    }


    @Override
    public void onFail(String url, SimpleResponse response) {
        // Failure only clears the placeholder; the lists and the empty view stay as they were.
        PlaceHolderUtil.loadSuccessCallBack(loadService);
    }

    @Override
    public void onError(String url, Response response) {
        PlaceHolderUtil.loadSuccessCallBack(loadService);
    }

    @Override
    public void onAfter(String url) {
    }

    /**
     * Sticky delivery on the main thread, so an event posted while another screen was in front is
     * still handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent event) {
        String eventTag = event.getTag();
        if (TextUtils.equals("ConstructManageAndAddDepartmentsEvent", eventTag)) {
            if (TextUtils.equals("1", event.getType())) {//刷新列表
                // A department change reloads the cache and resets this screen to the top level,
                // then fetches departments again, which in turn refetches staff.
                AppUtility.setDepartmentsCachList();
                DepartmentInfoBeanDateList.clear();
                CombiningDataDepartmentInfoList.clear();
                topOverstory = "";
                getDepartmentData();
            }
        } else if (TextUtils.equals("ConstructOrganizationmoveToDepartment", eventTag)) {
            LogUtils.d("刷新人员列表");
            if (TextUtils.equals("1", event.getType())) {//刷新列表
                // After staff were moved, only the staff list is refetched, using the current
                // search text.
                getPageErpUserInfoData(edtClear.getText().toString().trim());
            }
        }
        // Each handled event is removed as a sticky event so that it is not delivered again.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All sticky events are cleared before unregistering.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        // Both paths switch together, so the department and staff requests always target the same
        // service.
        getDepartmentInfoListUrl = inProjectIndex ? "service-project/getDepartmentInfoList/" : "service-enterprise/getDepartmentInfoList/";
        findPageErpUserInfoUrl = inProjectIndex ? "service-project/findPageProjectUserInfo" : "service-enterprise/findPageErpUserInfo";
    }

}
