/*
 * Shows one level of the enterprise or project department tree as a single list of departments
 * followed by alphabetically sorted members. The root level loads in two steps: the department
 * request runs first, its raw reply is cached and the root departments are picked out, and only
 * then are members requested. A child level takes its sub-departments from that cache and requests
 * members right away. The departmentId taken from the extras drives both the filtering and the
 * member request. initServiceUrl has to run before any request, because it sets the URL fragments
 * that onSuccess also uses to tell the replies apart.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixnorio.cykjapp.activity.PersonnelManagement.SortAdapter;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.model.bean.GetErpUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.placeholder.PlaceHolderUtil;
import com.ixnorio.cykjapp.view.placeholder.core.LoadService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类描述: 通讯录（企业/项目的人员按部门分级查看，只读）
 * The top level ("通讯录" module, no extras) lists the root departments of the current enterprise or
 * project; tapping a department (SortInDepartmentmentAdapter) opens this screen again with
 * "topOverstory", "departmentId" and "departmentName", which lists that department's child
 * departments (from the cached department list) and its members. Tapping a member opens
 * ConstructOrganizationStuctureDetailInfosActivity read-only (SortAdapter). Unlike the
 * organisation structure screen there is no manage button and search opens read-only details.
 */
public class ConstructAddressListCorrelationActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Looked up with findViewById in onCreate; they are null until then.
     */
    TextView TitleTxt;
    TextView manageTxt;
    TextView conmanyNameTxt;
    ListView userList;
    RelativeLayout noDataLayout;
    TextView edtClear;
    SideBar sideBar;

    private String departmentName = "";
    /**
     * "0" is the root level: top-level departments carry parentId "0", and no users are listed
     * while departmentId is "0".
     */
    private String departmentId = "0";
    /**
     * A non-empty value marks a child level; an empty one, including the case of no extras, means
     * the root level.
     */
    private String topOverstory = "";

    private String companyId;
    private String companyName;
    private String projectId;
    private String projectName;

    /**
     * At the root this is replaced by the parsed reply plus the synthetic unassigned entry; at a
     * child level it is filled from the cache. The cache is handed the raw reply string, so the
     * synthetic entry is not in what is cached.
     */
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;//所有部门
    private List<DepartmentInfoBean> CombiningDataDepartmentInfoList;//当前层级下的部门
    private List<FindPageErpUserInfoBean.ListBean> findPageErpUserInfolist;
    private ArrayList<User> alphabeticalIndexlist;//user实体集合
    /**
     * One request bean is reused, and each member request overwrites all of its fields.
     */
    private GetErpUserInfoBean getErpUserInfoBean = new GetErpUserInfoBean();
    private LoadService loadService;

    /**
     * Set from the app state in initServiceUrl; it picks the id, the display name and the service
     * paths.
     */
    private Boolean inProjectIndex = false;//true：项目中
    private String getDepartmentInfoListUrl = "";
    private String findPageErpUserInfoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_addresslist);
        TitleTxt = (TextView) findViewById(R.id.tv_title_center);
        manageTxt = (TextView) findViewById(R.id.tv_title_right);
        conmanyNameTxt = (TextView) findViewById(R.id.conmanyname_txt);
        userList = (ListView) findViewById(R.id.user_list);
        noDataLayout = (RelativeLayout) findViewById(R.id.nodata_layout);
        edtClear = (TextView) findViewById(R.id.edt_clear);
        sideBar = (SideBar) findViewById(R.id.side_bar);
        // One listener forwards both the return and search clicks to onClick, which tells them
        // apart by view id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstructAddressListCorrelationActivity.this.onClick(v);
            }
        };
        findViewById(R.id.return_layout).setOnClickListener(clickListener);
        findViewById(R.id.search_layout).setOnClickListener(clickListener);
        // Must come after the lookups above, since it writes to these views straight away.
        initDatas();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.search_layout:
                // 通讯录中搜索到的人员只查看，不可编辑
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", false);
                IntentUtil.get().goActivity(ConstructAddressListCorrelationActivity.this, ConstructPersonSearchListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    public void initDatas() {
        initServiceUrl();
        // The reload callback does nothing; every reply below dismisses the placeholder through
        // loadSuccessCallBack.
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

        TitleTxt.setText("通讯录");
        edtClear.setHint(R.string.serach_mail);
        manageTxt.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                topOverstory = bundle.getString("topOverstory", "");
                // A missing extra falls back to the root value "0".
                departmentId = bundle.getString("departmentId", "0");
                departmentName = bundle.getString("departmentName", "");
            }
        }
        companyId = AppUtility.getInnerCommantId();
        companyName = AppUtility.getInnerCompanyName();
        projectId = AppUtility.getInnerProjectId();
        projectName = AppUtility.getInnerProjectName();

        // 顶层显示企业/项目名称，下级显示部门名称
        String nameStr;
        if (AppUtility.isEmpty(topOverstory)) {
            nameStr = inProjectIndex ? projectName : companyName;
        } else {
            nameStr = departmentName;
        }
        conmanyNameTxt.setText(nameStr);
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        CommonUtils.setFakeBoldsText(sideBar);

        DepartmentInfoBeanDateList.clear();
        CombiningDataDepartmentInfoList.clear();
        // 下级：子部门取自顶层缓存的部门列表
        if (AppUtility.isNotEmpty(topOverstory)) {
            if (!ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getDepartmentsList())) {
                DepartmentInfoBeanDateList.addAll(CommonDataCacheManager.getInstance().getDepartmentsList());
            }
            // Keeps the direct children of this level: with departmentId "12", only entries whose
            // parentId is "12" are kept.
            for (DepartmentInfoBean departmentInfoBean : DepartmentInfoBeanDateList) {//子部门
                if (TextUtils.equals(departmentId, departmentInfoBean.getParentId())) {
                    CombiningDataDepartmentInfoList.add(departmentInfoBean);
                }
            }
            // Whatever text edtClear holds is sent as the search key.
            getPageErpUserInfoData(edtClear.getText().toString().trim());//人员列表
        } else {
            // At the root the member request is chained from the department reply in onSuccess, so
            // both lists are ready before the adapter is built.
            getDepartmentData();//部门数据，返回后再取人员
        }
        setLisenter();
    }

    public void setLisenter() {
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Linear scan for the first user whose first letter matches, ignoring case; the
                // index in the list is passed to setSelection as a row position. If nothing
                // matches, the list stays where it is.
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
        // The id is appended to the path, for example "service-enterprise/getDepartmentInfoList/"
        // followed by the company id.
        String urlStr = inProjectIndex ? projectId : companyId;
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getDepartmentInfoListUrl + urlStr), null, ConstructAddressListCorrelationActivity.this, this, false);
    }

    //人员分页数据信息
    private void getPageErpUserInfoData(String keyWordStr) {
        // 未分配部门向服务端传 "-1"
        getErpUserInfoBean.request.departmentId = TextUtils.equals(Constants.defaultId, departmentId) ? "-1" : departmentId;
        getErpUserInfoBean.request.erpSn = companyId;
        // Outside a project the project number is sent empty, so the server gets only the
        // enterprise number.
        getErpUserInfoBean.request.projectSn = inProjectIndex ? projectId : "";
        getErpUserInfoBean.request.roleId = "";
        getErpUserInfoBean.request.searchKey = keyWordStr;
        getErpUserInfoBean.request.work = "0";
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl), getErpUserInfoBean.request.toMap(), ConstructAddressListCorrelationActivity.this, this);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String data) {
        // The placeholder is dismissed on every successful reply, before the URL is checked.
        PlaceHolderUtil.loadSuccessCallBack(loadService);
        if (data != null) {
            // Matched by the base path only, because the request URL also has the id appended.
            if (url.contains(HttpEnvConfig.getHttpUrl(getDepartmentInfoListUrl))) {//部门数据
                List<DepartmentInfoBean> parsed = JSON.parseArray(data, DepartmentInfoBean.class);
                // A null parse result becomes an empty list, so the synthetic entry below can
                // still be added.
                DepartmentInfoBeanDateList = parsed == null ? new ArrayList<DepartmentInfoBean>() : parsed;
                //添加未分配部门
                DepartmentInfoBean defaultdepartmentInfoBean = new DepartmentInfoBean();
                defaultdepartmentInfoBean.setDepartmentName("未分配部门");
                defaultdepartmentInfoBean.setId(Constants.defaultId);
                defaultdepartmentInfoBean.setParentId("0");
                defaultdepartmentInfoBean.setSort(Constants.defaultNumber);
                // Added after the server's departments with parentId "0", so it always ends up in
                // the root selection below.
                DepartmentInfoBeanDateList.add(defaultdepartmentInfoBean);
                CombiningDataDepartmentInfoList.clear();
                // The root filter includes the synthetic entry, so after a department reply the
                // root list always has at least one department.
                for (DepartmentInfoBean departmentInfoBean : DepartmentInfoBeanDateList) {//根部部门
                    if (TextUtils.equals(departmentInfoBean.getParentId(), "0")) {
                        CombiningDataDepartmentInfoList.add(departmentInfoBean);
                    }
                }
                // 缓存原始部门数据，下级页面从缓存中取子部门
                CommonDataCacheManager.getInstance().setDepartmentsList(data);
                // Users are requested only after the department list is set, so setNoDataEmpty can
                // see whether departments exist.
                getPageErpUserInfoData(edtClear.getText().toString().trim());
            } else if (url.contains(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl))) {//人员列表
                FindPageErpUserInfoBean findPageErpUserInfoBean = JSON.parseObject(data, FindPageErpUserInfoBean.class);
                findPageErpUserInfolist = findPageErpUserInfoBean == null || findPageErpUserInfoBean.getList() == null
                        ? new ArrayList<FindPageErpUserInfoBean.ListBean>() : findPageErpUserInfoBean.getList();
                if (findPageErpUserInfolist.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    setNoDataEmpty();
                }
                initErpUserInfoData(findPageErpUserInfolist);
            }
        } else {
            // A null body is handled only for the member request; a null department reply leaves
            // the root empty and sends no member request.
            if (url.contains(HttpEnvConfig.getHttpUrl(findPageErpUserInfoUrl))) {//人员列表
                setNoDataEmpty();
                initErpUserInfoData(new ArrayList<FindPageErpUserInfoBean.ListBean>());
            }
        }
    }

    /**
     * Only ever shows the empty view; hiding it happens in onSuccess when members arrive.
     */
    public void setNoDataEmpty() {
        // 有部门可显示时不显示空页面
        if (CombiningDataDepartmentInfoList.size() > 0) return;
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 人员数据：按首字母排序后交给 SortAdapter（第 0 行带当前层级的部门列表）
     */
    public void initErpUserInfoData(List<FindPageErpUserInfoBean.ListBean> datas) {
        // A fresh list on each call, so the adapter built by a previous call keeps its own list.
        alphabeticalIndexlist = new ArrayList<>();
        // 顶层只列部门，不列人员
        if (!TextUtils.equals(departmentId, "0")) {
            for (FindPageErpUserInfoBean.ListBean listBean : datas) {
                List<User.RoleBean> roleBeans = new ArrayList<>();
                // The display name falls back from real name to nickname to "无名": real name ""
                // with nickname "Lee" gives "Lee".
                String usernameStr = AppUtility.isEmpty(listBean.getRealName()) ? (AppUtility.isEmpty(listBean.getNickName()) ? "无名" : listBean.getNickName()) : listBean.getRealName();
                // Roles are copied into the User's own role type; a null or empty role list leaves
                // an empty one.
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
        // Decided before the placeholder below is added, so a list holding only the placeholder
        // keeps the side bar hidden.
        sideBar.setVisibility(alphabeticalIndexlist.size() > 0 ? View.VISIBLE : View.GONE);//显示字母索引
        // The order comes from User's own compareTo.
        Collections.sort(alphabeticalIndexlist);// 根据a-z进行排序源数据
        // 没有人员但有部门时，放一条占位数据以显示部门头部
        if (alphabeticalIndexlist.size() == 0 && CombiningDataDepartmentInfoList.size() != 0) {
            User item = new User("12", Constants.defaultId, "", "", "", "", "", "");
            alphabeticalIndexlist.add(item);
        }
        LogUtils.d("通讯录人员数：" + datas.size());
        // The adapter gets the sorted users, this level's departments, all departments and the raw
        // member rows.
        SortAdapter adapter = new SortAdapter(ConstructAddressListCorrelationActivity.this, alphabeticalIndexlist,
                CombiningDataDepartmentInfoList, DepartmentInfoBeanDateList, datas);
        userList.setAdapter(adapter);
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failed request only removes the placeholder; the lists and the adapter stay as they
        // were.
        PlaceHolderUtil.loadSuccessCallBack(loadService);
    }

    @Override
    public void onError(String url, Response response) {
        PlaceHolderUtil.loadSuccessCallBack(loadService);
    }

    @Override
    public void onAfter(String url) {
    }

    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        // Project and enterprise use different service prefixes, and the member endpoint has a
        // different name in each.
        getDepartmentInfoListUrl = inProjectIndex ? "service-project/getDepartmentInfoList/" : "service-enterprise/getDepartmentInfoList/";
        findPageErpUserInfoUrl = inProjectIndex ? "service-project/findPageProjectUserInfo" : "service-enterprise/findPageErpUserInfo";
    }
}
