/*
 * Lets the user pick roles for a chosen user and submits them. The user serial number arrives in
 * the launching intent's extras. Tapping the role row opens ConstructSettingRolesActivity, and
 * each onResume rebuilds checkList from the selection cached in CommonDataCacheManager and shows
 * the role names. Confirm needs a non-empty role label, then POSTs the ids in checkList to the
 * project or enterprise setUserRole endpoint chosen in initServiceUrl. On success it empties the
 * cached selection, posts two sticky events and finishes.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.ixnorio.cykjapp.activity.chooseHelp.SettingRoles.ConstructSettingRolesActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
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

/**
 * 选择角色
 */
public class ConsturctToOrganizationInviteRoleActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.enterprise_layout)
    RelativeLayout departmentLayout;

    @BindView(R.id.rolename_txt)
    TextView tvrolenameName;

    @BindView(R.id.role_view)
    View roleLine;


    /**
     * Set in initData and cleared in onDestroy only while it still refers to this screen;
     * getInstance returns it for onfinish calls from elsewhere.
     */
    private static ConsturctToOrganizationInviteRoleActivity instance;

    /**
     * Stays "" when the intent has no extras, and becomes "0" when extras exist but lack "UserSn";
     * either value goes into the request URL as is.
     */
    private String userSn = "";
    /**
     * Rebuilt on every onResume, so it is non-null by the time confirm can be tapped, and tosubMit
     * iterates it.
     */
    private List<QueryPageRoleListBean.ListBean> checkList;


    private Boolean inProjectIndex = false;
    private String getoperateUserApplyUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_choice_departmentandrole);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initServiceUrl();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                userSn = bundle.getString("UserSn", "0");
            }
        }

        // Clears the stored current department id; onDestroy clears it again, and the department
        // row stays hidden.
        PrefPutDataSourceUtilits.putCurrentDepartemntId("");
        departmentLayout.setVisibility(View.GONE);
        tvTitleCenter.setText("请选择角色");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        instance = this;
    }

    public static ConsturctToOrganizationInviteRoleActivity getInstance() {
        return instance;
    }

    public void onfinish() {
        if (this != null && !isFinishing()) {
            this.finish();
        }
    }

    /**
     * 处理点击事件
     *
     * @param v
     */
    @OnClick({R.id.return_layout, R.id.tv_title_right, R.id.makesure_btn, R.id.role_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.role_layout:
                LogUtils.d(checkList);
                // The role picker leaves its selection in CommonDataCacheManager, and onResume
                // reads it back when this screen returns to the front.
                IntentUtil.get().goActivity(this, ConstructSettingRolesActivity.class);
                break;
            case R.id.tv_title_right:
                break;
            case R.id.return_layout:
                // 关闭当前页面
                this.finish();
                break;
            case R.id.makesure_btn:
                // The label is built in onResume from checkList, so an empty label after trimming
                // means no role is selected.
                if (AppUtility.isEmpty(tvrolenameName.getText().toString().trim())) {
                    AppUtility.showVipInfoToast("请选择角色!");
                    return;
                }
                tosubMit();
                break;
        }
    }

    /**
     * Collects the role ids from checkList, joins them with AppUtility.convert2str, and sends them
     * as the request array body. erpSn and userSn are always in the URL.
     */
    public void tosubMit() {
        List<String> roleIdArry = new ArrayList<>();
        for (QueryPageRoleListBean.ListBean listBean : checkList) {
            roleIdArry.add(listBean.getId());
        }
        String roleIds = AppUtility.convert2str(roleIdArry.toArray(new String[roleIdArry.size()]));
        // Project context adds projectSn to the same query, so the server receives both the
        // enterprise and the project id.
        if (inProjectIndex) {
            String operateUserApplyApi = HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl + "?erpSn=" + AppUtility.getInnerCommantId() + "&userSn=" + userSn + "&projectSn=" + AppUtility.getInnerProjectId());
            HttpUtils.postRequestArray(operateUserApplyApi, roleIds, this, this);
        } else {
            String operateUserApplyApi = HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl + "?erpSn=" + AppUtility.getInnerCommantId() + "&userSn=" + userSn);
            HttpUtils.postRequestArray(operateUserApplyApi, roleIds, this, this);
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefPutDataSourceUtilits.putCurrentDepartemntId("");
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void onSuccess(String url, String s) {
        // Only one request type is sent from this screen, so any success reply is taken as the
        // role submit result.
        AppUtility.showVipInfoToast("操作成功");
        List<QueryPageRoleListBean.ListBean> cahceRoleList = new ArrayList<>();
        // Caches an empty JSON list so the next role selection starts with nothing checked.
        CommonDataCacheManager.getInstance().setRoleCheckList(JSON.toJSONString(cahceRoleList));
        // Sticky events stay on the bus, so screens that register later still receive the
        // submitted roles and the "1" / ConstructOrganizationmoveToDepartment signal.
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("ConstructChoiceUseList", checkList));
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("1", "ConstructOrganizationmoveToDepartment"));
        finish();

    }

    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");

        // Fixed once per screen; the query parameters that tosubMit appends depend on the same
        // flag.
        getoperateUserApplyUrl = inProjectIndex ? "service-project/setUserRole"
                : "service-enterprise/setUserRole";
    }


    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * Errors and failures are not handled here; the screen stays open and no toast appears.
     */
    @Override
    public void onError(String url, Response resonse) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        StringBuffer sb = new StringBuffer();
        checkList = new ArrayList<>();
        // An empty cache leaves checkList as a new empty list; otherwise the cached entries are
        // copied into a fresh list.
        checkList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getRoleCheckList()) ? checkList : CommonDataCacheManager.getInstance().getRoleCheckList());
        if (!ObjectUtils.isEmpty(checkList)) {
            for (QueryPageRoleListBean.ListBean tab : checkList) {
                // Each name is followed by a space. Two roles A and B show as "A B ", and an empty
                // list leaves the label blank.
                sb.append(tab.getName() + " ");
            }
        }
        tvrolenameName.setText(sb.toString());
        CommonUtils.setEditFocusView(roleLine, true);
    }

}
