/*
 * Lets the user pick a department and roles for a new member, then posts the choice as a sticky
 * CommonEvent and closes. initData clears the cached role list and the stored department id, reads
 * UserId, Type and Isproject from the intent, and publishes this instance through getInstance. The
 * department row opens ConstructSelectBranchDepartHelpActivity, and the event it sends arrives in
 * onAddEvent, which fills departmentId, departmentName and parentId. The role row opens
 * ConstructSettingRolesActivity, and onResume reads the role list back from CommonDataCacheManager
 * each time the screen returns. Confirm requires a department; skip sends with the skip flag set.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructSelectBranchDepartHelpActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SettingRoles.ConstructSettingRolesActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新成员设置部门角色
 */
public class ConsturctToChoiceDepartmentAndRoleActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvSkipTitle;
    @BindView(R.id.departmentname_txt)
    TextView tvdepartmentname;
    @BindView(R.id.rolename_txt)
    TextView tvrolenameName;
    @BindView(R.id.role_view)
    View roleLine;
    /**
     * Set at the end of initData to the latest instance and cleared in onDestroy. getInstance
     * returns null before any onCreate; other screens use it to close this one through onfinish.
     */
    private static ConsturctToChoiceDepartmentAndRoleActivity instance;
    /**
     * Applicant id from the UserId extra, empty when absent; it is the first value of the result
     * event.
     */
    private String userId;
    /**
     * Selected roles, rebuilt from the cache on every onResume and sent with the result event.
     */
    private List<QueryPageRoleListBean.ListBean> checkList;
    /**
     * Caller mode from the Type extra, default 0: 1 also closes
     * ConstructNewMenberDetailInfosActivity on send, and 2 stores the project state before either
     * picker opens.
     */
    private int type;
    /**
     * From the Isproject extra; when type is 2 it is stored as apk state 1 for true or 0 for
     * false.
     */
    private Boolean inProjectIndex = false;
    /**
     * Parent of the chosen department, taken from the third colon part of the picker's event;
     * stays -1 until a department is applied.
     */
    private String parentId  = "-1";
    /**
     * Null until onAddEvent sets them; a null or empty id is sent as -1.
     */
    private String departmentId,departmentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_choice_departmentandrole);
        ButterKnife.bind(this);
        // Paired with unregisterEvent in onDestroy; this lets onAddEvent receive the picker's
        // events.
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    private void initData() {
        CommonDataCacheManager.getInstance().setRoleCheckList(JSON.toJSONString(new ArrayList<>()));// 进入时候先清除之前角色储存
        // Starts with no stored current department id; the department click stores it again before
        // opening the picker, and onDestroy clears it.
        PrefPutDataSourceUtilits.putCurrentDepartemntId("");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                userId = bundle.getString("UserId", "");
                type = bundle.getInt("Type", 0);
                // Read from the intent directly rather than from the bundle, default false.
                inProjectIndex = getIntent().getBooleanExtra("Isproject", false);
            }
        }
        checkList = new ArrayList<>();
        tvTitleCenter.setText("请选择部门角色");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvSkipTitle.setVisibility(View.VISIBLE);
        tvSkipTitle.setText("跳过");

        instance = this;
    }

    public static ConsturctToChoiceDepartmentAndRoleActivity getInstance() {
        return instance;
    }

    /**
     * Finishes the screen unless it is already finishing, so repeated calls from other screens
     * have no further effect.
     */
    public void onfinish() {
        if (this != null && !isFinishing()) {
            finish();
        }
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right, R.id.enterprise_layout, R.id.role_layout, R.id.makesure_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // Skip sends even when no department was picked; departmentId is then null, so the
                // event carries -1.
                toMakeAgree(true);
                break;
            case R.id.enterprise_layout:
                if (type == 2) { //type为2时按是否在项目中记录当前状态
                    PrefPutDataSourceUtilits.putcurrentApkStates(inProjectIndex ? 1 : 0);
                }
                // Stores departmentId only when the department text is non-empty, otherwise an
                // empty string.
                PrefPutDataSourceUtilits.putCurrentDepartemntId(AppUtility.isEmpty(tvdepartmentname.getText().toString().trim()) ?"":departmentId);
                Bundle bundle = new Bundle();
                // The picker always gets Type 0, whatever this screen's own type is.
                bundle.putInt("Type", 0);
                //已选部门时把部门内容塞进去
                if(!AppUtility.isEmpty(tvdepartmentname.getText().toString().trim())){
                    // Passes the current selection to the picker only when a department has
                    // already been applied.
                    bundle.putString("departmentId",departmentId);
                    bundle.putString("departmentName",departmentName);
                    bundle.putString("parentId",parentId);
                    bundle.putString("departmentTextString",tvdepartmentname.getText().toString().trim());
                }
                IntentUtil.get().goActivity(this, ConstructSelectBranchDepartHelpActivity.class,bundle);
                break;
            case R.id.role_layout:
                if (type == 2) { //type为2时按是否在项目中记录当前状态
                    PrefPutDataSourceUtilits.putcurrentApkStates(inProjectIndex ? 1 : 0);
                }
                // The role picker gets no extras; what it leaves in the cache is shown by
                // onResume.
                IntentUtil.get().goActivity(this, ConstructSettingRolesActivity.class);
                break;
            case R.id.makesure_btn:
                // The department text, not departmentId, gates confirmation; only onAddEvent sets
                // that text.
                if(AppUtility.isEmpty(tvdepartmentname.getText().toString().trim())){
                    AppUtility.showVipInfoToast("请选择部门!");
                    return;
                }
                toMakeAgree(false);
                break;
        }
    }

    /**
     * 发送所选部门角色，跳过时标记为"1"
     */
    public void toMakeAgree(Boolean isSkip) {
        // getInstance is checked first, so nothing is called when that detail screen no longer
        // exists.
        if (type == 1 && ConstructNewMenberDetailInfosActivity.getInstance() != null) {//type为1时关闭新成员详情页
            ConstructNewMenberDetailInfosActivity.getInstance().onfinish();
        }
        // Event values in order: userId, department id or -1, skip flag 1 or 0, this screen's tag,
        // and checkList. For example, confirming department 12 for user 7 sends 7, 12, 0.
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(userId, AppUtility.isEmpty(departmentId) ? "-1" : departmentId, isSkip ? "1" : "0", "ConsturctToChoiceDepartmentAndRole", checkList));
        // Finishes after posting, so this screen closes on both confirm and skip.
        finish();
    }


    /**
     * ConstructSelectBranchDepartHelp部门路径跳转完毕过来
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) { 
        // Only events tagged by the department picker with infoTwo 0 are applied; any other event
        // is still removed below.
        if (TextUtils.equals("ConstructSelectBranchDepartHelp", event.getTag())) {
            if (TextUtils.equals("0", event.getInfoTwo())) {
                CacheActivity.finishActivity();
                // infoOne must hold at least three colon-separated parts: id, name and parent id.
                // For 12:Sales:3 the fields become 12, Sales and 3, and any extra parts are
                // ignored.
                String[] departmentDatas = event.getInfoOne().split(":");
                departmentId = departmentDatas[0];
                departmentName = departmentDatas[1];
                parentId = departmentDatas[2];
                tvdepartmentname.setText(departmentName);
            }
        }
        // Every CommonEvent received is removed from the sticky store, matching or not, so it is
        // not delivered again.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始值
        StringBuffer stringBuffer = new StringBuffer();
        // Replaced on every resume, so checkList mirrors the cached roles instead of accumulating
        // them across resumes.
        checkList = new ArrayList<>();
        // When the cache is empty the list is filled from itself and stays empty.
        checkList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getRoleCheckList()) ? checkList : CommonDataCacheManager.getInstance().getRoleCheckList());
        if (!ObjectUtils.isEmpty(checkList)) {
            Iterator<QueryPageRoleListBean.ListBean> iterator = checkList.iterator();
            while (iterator.hasNext()) {
                // Each name is followed by a space, so roles A and B give "A B ".
                stringBuffer.append(iterator.next().getName() + " ");
            }
        }

        tvrolenameName.setText(stringBuffer.toString());
        // roleLine's state follows whether any role text was built.
        CommonUtils.setEditFocusView(roleLine,AppUtility.isNotEmpty(stringBuffer.toString()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all sticky events, not only this screen's, before unregistering.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        PrefPutDataSourceUtilits.putCurrentDepartemntId("");
        // Clears the static reference only if it still points here, so destroying an older
        // instance leaves a newer one reachable.
        if (instance == this) {
            instance = null;
        }
    }
}
