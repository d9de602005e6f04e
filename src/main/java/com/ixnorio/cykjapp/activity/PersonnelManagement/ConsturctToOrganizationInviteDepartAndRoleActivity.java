/*
 * Assigns a department and roles to the user given by the "UserSn" extra, then posts them to a
 * pull-user endpoint. initServiceUrl picks an enterprise or a project endpoint. The department
 * comes back from ConstructSelectBranchDepartHelpActivity as a sticky CommonEvent, which
 * onAddEvent parses. Checked roles are reread from CommonDataCacheManager on every onResume, which
 * also covers returning from ConstructSettingRolesActivity. initServiceUrl must run before
 * tosubMit, because it sets both the URL and whether projectSn is filled. After a successful post,
 * this screen closes itself and also closes the member detail and invite members screens through
 * their static getInstance handles.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructSelectBranchDepartHelpActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SettingRoles.ConstructSettingRolesActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetpullErpUserInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsturctToOrganizationInviteDepartAndRoleActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvSkipTitle;
    @BindView(R.id.departmentname_txt)
    TextView tvdepartmentname;
    @BindView(R.id.company_view)
    View departmentLine;
    @BindView(R.id.rolename_txt)
    TextView tvrolenameName;
    @BindView(R.id.role_view)
    View roleLine;

    private String userSn;
    private String departmentId;
    private String departmentName;
    /**
     * Stays "-1" until a department event arrives. It is forwarded to the selector only while a
     * department name is shown.
     */
    private String parentId = "-1";
    private List<String> roles;
    /**
     * Replaced with a fresh list on each onResume, so tosubMit always sends the roles cached at
     * the last resume.
     */
    private List<QueryPageRoleListBean.ListBean> checkList;

    private GetpullErpUserInfo getpullErpUserInfo = new GetpullErpUserInfo();
    /**
     * Holds the most recently created instance so other screens can close it through
     * getInstance().onfinish(). Cleared in onDestroy.
     */
    private static ConsturctToOrganizationInviteDepartAndRoleActivity instance;
    /**
     * Set by initServiceUrl. It decides both the endpoint and whether projectSn is filled in
     * tosubMit.
     */
    private Boolean inProjectIndex = false;
    private String getpullUserUrl = "";

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_choice_departmentandrole);
        // Views must be bound before registering: a sticky event may be delivered during
        // registration, and onAddEvent writes to tvdepartmentname.
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    private void initData () {
        initServiceUrl();
        roles = new ArrayList<>();
        checkList = new ArrayList<>();
        // Cleared so the department selector does not start with an id left over from an earlier
        // screen.
        PrefPutDataSourceUtilits.putCurrentDepartemntId("");
        Intent intents = getIntent();
        if (intents != null) {
            Bundle bundle = intents.getExtras();
            if (bundle != null) {
                // userSn stays null if the intent has no extras, and becomes "" if the extras lack
                // "UserSn".
                userSn = bundle.getString("UserSn", "");
            }
        }
        tvTitleCenter.setText("请选择部门角色");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvSkipTitle.setVisibility(View.VISIBLE);
        tvSkipTitle.setText("跳过");
        instance = this;
    }

    public static ConsturctToOrganizationInviteDepartAndRoleActivity getInstance(){
        return instance;
    }

    public void onfinish(){
        if( this != null && !this.isFinishing()){
            this.finish();
        }
    }

    @OnClick({R.id.enterprise_layout, R.id.role_layout, R.id.return_layout, R.id.makesure_btn, R.id.tv_title_right})
    public void onClick (View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.makesure_btn: // 确定
                // Confirm requires a shown department name. An empty role list is still accepted
                // and sent.
                if(AppUtility.isEmpty(tvdepartmentname.getText().toString().trim())){
                    AppUtility.showVipInfoToast("请选择部门!");
                    return;
                }
                tosubMit(1);
                break;
            case R.id.tv_title_right: // 跳过
                tosubMit(0);
                break;
            case R.id.enterprise_layout:
                // Stores the current department id only while one is shown, otherwise "", so the
                // selector can mark the existing choice.
                PrefPutDataSourceUtilits.putCurrentDepartemntId(AppUtility.isEmpty(tvdepartmentname.getText().toString().trim()) ? "" : departmentId);
                Bundle bundles = new Bundle();
                bundles.putInt("Type", 0);
                // Without a chosen department the selector receives only Type 0.
                if (!AppUtility.isEmpty(tvdepartmentname.getText().toString().trim())){
                    bundles.putString("departmentId", departmentId);
                    bundles.putString("departmentName", departmentName);
                    bundles.putString("parentId", parentId);
                    bundles.putString("departmentTextString", tvdepartmentname.getText().toString().trim());
                }
                IntentUtil.get().goActivity(ConsturctToOrganizationInviteDepartAndRoleActivity.this,
                        ConstructSelectBranchDepartHelpActivity.class, bundles);
                break;
            case R.id.role_layout:
                IntentUtil.get().goActivity(ConsturctToOrganizationInviteDepartAndRoleActivity.this,
                        ConstructSettingRolesActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Type 1 fills roles with the id of each checked role and sends the chosen department. Any
     * other type sends no roles and departmentId "-1".
     */
    public void tosubMit(int type){
        // roles is reused across calls, so it is cleared first. Type 0 then leaves it empty.
        roles.clear();
        if(type == 1){
            for(QueryPageRoleListBean.ListBean roleBean: checkList){
                roles.add(roleBean.getId());
            }
        }
        getpullErpUserInfo.request.erpSn = AppUtility.getInnerCommantId();
        getpullErpUserInfo.request.projectSn = inProjectIndex ? AppUtility.getInnerProjectId() : "";
        getpullErpUserInfo.request.roles = roles;
        // Skip (type 0) always sends "-1". Confirm sends departmentId when a name is shown; for
        // example, after picking "12:Sales:3" it sends "12".
        getpullErpUserInfo.request.departmentId = type == 0 ? "-1" : AppUtility.isEmpty(tvdepartmentname.getText().toString().trim()) ?
                "-1" : departmentId;
        getpullErpUserInfo.request.userSn = userSn;
        // The response comes back to this activity's HttpUtilsInterface callbacks. Only onSuccess
        // acts, so on error or failure the screen stays open.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getpullUserUrl), getpullErpUserInfo.request.toMap(), this, this, false);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent commonEvent) {
        String tag = commonEvent.getTag();
        LogUtils.d(tag);
        // Only events with this tag and infoTwo "0" change the selection. Every event is still
        // removed below.
        if (TextUtils.equals("ConstructSelectBranchDepartHelp", tag)) {
            if (TextUtils.equals("0", commonEvent.getInfoTwo())) {
                CacheActivity.finishActivity();
                // infoOne is read as id:name:parentId. For example, "12:Sales:3" gives
                // departmentId "12", name "Sales" and parentId "3". Fewer than three parts throws
                // ArrayIndexOutOfBoundsException.
                String[] infos = commonEvent.getInfoOne().split(":");
                departmentId = infos[0];
                departmentName = infos[1];
                parentId = infos[2];
                tvdepartmentname.setText(departmentName);
                CommonUtils.setEditFocusView(departmentLine, true);
            }
        }
        // Removing the sticky event keeps it from being delivered again to this or a later
        // subscriber.
        EventBusUtil.getInstance().removeStickEvent(commonEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StringBuffer roleName = new StringBuffer();
        checkList = new ArrayList<>();
        // When the cache is empty, this adds the new empty list to itself, so checkList stays
        // empty.
        checkList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getRoleCheckList()) ? checkList :
                CommonDataCacheManager.getInstance().getRoleCheckList());
        if (!ObjectUtils.isEmpty(checkList)) {
            for (QueryPageRoleListBean.ListBean roleBean : checkList) {
                // Each name is followed by one space, so roles A and B display as "A B ".
                roleName.append(roleBean.getName() + " ");
            }
        }
        tvrolenameName.setText(roleName.toString());
        // The role underline is highlighted only when at least one role name was appended.
        CommonUtils.setEditFocusView(roleLine, AppUtility.isNotEmpty(roleName.toString()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All sticky events are cleared, not only the ones this screen handled.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        PrefPutDataSourceUtilits.putCurrentDepartemntId("");
        // Cleared only if it still points here, so destroying an older instance does not drop a
        // newer one's handle.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onSuccess(String tag, String result) {
        AppUtility.showVipInfoToast("操作成功");
        // The other screens are closed before this one finishes. A null handle means that screen
        // is not open.
        if (ConstructCommonMenberDetailInfosActivity.getInstance() != null)
            ConstructCommonMenberDetailInfosActivity.getInstance().onfinish();
        if (ConsturctToOrganizationInviteMembersActivity.getInstance() != null)
            ConsturctToOrganizationInviteMembersActivity.getInstance().onfinish();
        finish();
    }


    @Override
    public void onError(String tag, Response e) {

    }

    @Override
    public void onFail(String tag, SimpleResponse e) {

    }

    public void initServiceUrl(){
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中": "企业中");
        // The path is resolved against HttpEnvConfig's base when the request is posted.
        getpullUserUrl = inProjectIndex ? "service-project/pullProjectUser" : "service-enterprise/pullErpUser";
    }
}
