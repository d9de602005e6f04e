/*
 * Shows one membership application's details and lets the reviewer approve it, reject it or phone
 * the applicant. initSource first calls initServiceUrl to pick the project or enterprise
 * operateUserApply path, then fills the views from the application bean passed as the
 * "QueryUserInfoBean" extra. Rejecting collects a reason in a dialog and posts at once. Approving
 * opens ConsturctToChoiceDepartmentAndRoleActivity and posts only when onAddEvent receives a
 * CommonEvent tagged "ConsturctToChoiceDepartmentAndRole" carrying department, flag and roles.
 * onSuccess reports success, sends a sticky "ConstructNewMenberRefuseDetail" event and finishes;
 * the event-bus registration made in onCreate is undone in onDestroy.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.model.bean.QueryUserApplyListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructNewMenberDetailInfosActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;//标题
    @BindView(R.id.peosontype_txt)
    TextView peosontypeTxt;//状态

    @BindView(R.id.nickname_txt)
    TextView nicknameTxt;//用户名
    @BindView(R.id.realname_txt)
    TextView realnameTxt;//联系人
    @BindView(R.id.phone_txt)
    TextView phoneTxt;//手机号
    @BindView(R.id.reason_txt)
    TextView reasonTxt;//申请理由
    @BindView(R.id.agree_btn)
    Button agreeBtn;//同意
    @BindView(R.id.refuse_btn)
    Button refuseBtn;//拒绝
    @BindView(R.id.pass_txt)
    TextView passTxt;//工号
    @BindView(R.id.nodataimg_layout)
    RelativeLayout nodataimglayout;//头像

    @BindView(R.id.peosonname_txt)
    TextView peosonnameTxt;//姓

    @BindView(R.id.round_img)
    RoundImageView roundImageView;//头像
    /**
     * Static handle set in initSource and cleared in onDestroy only while it still points at this
     * activity, so an older instance's teardown cannot wipe a newer one; getInstance may therefore
     * return null.
     */
    private static ConstructNewMenberDetailInfosActivity instance = null;
    private QueryUserApplyListBean.ListBean userInfoBeans;
    private String phone;//手机号
    private String name;
    private String userId;
    private String departmentid;//部门Id
    private String isJupu;
    /**
     * Drives the buttons: agree and refuse are visible only while this is -1.
     */
    private int status;
    /**
     * Roles chosen for approval; initSource starts it empty and onAddEvent replaces it, and an
     * empty list makes approval send departmentId=-1 with no roleId.
     */
    private List<QueryPageRoleListBean.ListBean> checkList;
    private Boolean inProjectIndex = false;//true：项目中
    /**
     * Path prefix ending in "/"; delEvidentialRequest appends the operation code 0 or 1 and the
     * query string, so it must be set by initServiceUrl before any request.
     */
    private String getoperateUserApplyUrl = "";//操作项目新成员的接口
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_newmember_detail);
        ButterKnife.bind(this);
        // Registration is what lets onAddEvent receive the sticky department/role result while
        // this screen stays open underneath the chooser.
        EventBusUtil.getInstance().registerEvent(this);
        initSource();
    }

    /**
     * All four bound views route here; the phone case returns early on bad input, the others act
     * at once.
     */
    @OnClick({R.id.return_layout,R.id.agree_btn,R.id.refuse_btn,R.id.phone_txt})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.return_layout:
                finish();
                break;
            // Only a non-empty number that passes isChinaMobile reaches the call confirmation;
            // anything else just shows a toast.
            case R.id.phone_txt://手机号
                if (AppUtility.isEmpty(phone)) {
                    AppUtility.showVipInfoToast("手机号码为空!");
                    return;
                } else if (!AppUtility.isChinaMobile(phone)) {
                    AppUtility.showVipInfoToast("请输入有效手机号!");
                    return;
                } else {
                    showCacheDialog();
                }
                break;
            case R.id.agree_btn://同意
                // Type 1 and the application id go to the chooser; the approval request itself is
                // sent later from onAddEvent.
                Bundle bundles = new Bundle();
                bundles.putString("UserId", userInfoBeans.getId());
                bundles.putInt("Type",1);
                IntentUtil.get().goActivity(ConstructNewMenberDetailInfosActivity.this, ConsturctToChoiceDepartmentAndRoleActivity.class, bundles);
                break;
            case R.id.refuse_btn://拒绝
                loadRefuseDialog(userInfoBeans.getId());
                break;
        }

    }
    public void initSource() {
        initServiceUrl();
        instance = this;
        TitleTxt.setText("详细资料");
        Intent intent = getIntent();
        if (intent != null && getIntent().getExtras() != null) {
            userInfoBeans = (QueryUserApplyListBean.ListBean) getIntent().getSerializableExtra("QueryUserInfoBean");
        }
        checkList = new ArrayList<>();
        status = userInfoBeans.getStatus();//状态 -1审核中 0 拒绝 1 通过
        phone = userInfoBeans.getAuthPhone();
        // Prefers real name, then nickname, then "无名"; e.g. an empty real name with nickname "li"
        // gives "li", which also feeds the initials below.
        name = AppUtility.isEmpty(userInfoBeans.getRealName())?AppUtility.isEmpty(userInfoBeans.getNickName()) ? "无名":userInfoBeans.getNickName():userInfoBeans.getRealName();
        nicknameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getNickName()));//用户名
        realnameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getRealName()));//真实姓名
        phoneTxt.setText(CommonUtils.getEmptyPersonData(phone));//手机号
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        // A refused application (status 0) shows its refusal reason here; any other status shows
        // the apply reason.
        reasonTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getStatus() == 0 ? userInfoBeans.getRefuseReason() : userInfoBeans.getApplyReason()));//申请理由
        passTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getUserSn()));//工号
        CommonUtils.setFakeBoldsText(peosontypeTxt);
        CommonUtils.setFakeBoldsText(TitleTxt);
        phoneTxt.setVisibility(AppUtility.isEmpty(userInfoBeans.getAuthPhone()) ? View.GONE:View.VISIBLE);
        agreeBtn.setVisibility(status == -1?View.VISIBLE:View.GONE);
        refuseBtn.setVisibility(status == -1?View.VISIBLE:View.GONE);
        peosontypeTxt.setVisibility(View.GONE);
        // Placeholder with initials and the round avatar are shown exclusively, both keyed on
        // whether the avatar uuid is empty.
        nodataimglayout.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid()) ? View.VISIBLE : View.GONE);
        roundImageView.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid()) ? View.GONE : View.VISIBLE);//头像
        if(!AppUtility.isEmpty(userInfoBeans.getAvatarUuid())){
            // The avatar is fetched through the file download path with the uuid as fileInfoId.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + userInfoBeans.getAvatarUuid(), roundImageView,
                    ConstructNewMenberDetailInfosActivity.this, R.drawable.icon_head);
        }else{
            // Without an avatar, the initials come from real name or nickname, with the same
            // "无名" fallback used above.
            peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        }
    }
    public static ConstructNewMenberDetailInfosActivity getInstance(){
        return instance;
    }
    /**
     * Lets outside callers reached via getInstance close this screen without calling finish on one
     * that is already finishing.
     */
    public void onfinish(){
        if (this != null && !this.isFinishing()) {
            finish();
        }
    }
    //点击手机号拨打电话
    private void showCacheDialog() {
        CommonBimDialog builder = new CommonBimDialog(this,"", "确定要拨打电话?");
        builder.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                PermissionUtils.setCallPhone(ConstructNewMenberDetailInfosActivity.this,phone);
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
     * Reason-entry dialog; confirm dismisses it and sends a Type 0 request with the typed text,
     * cancel hides the keyboard before dismissing.
     */
    public void loadRefuseDialog(String id){
        CommonBimDialog builder = new CommonBimDialog(this,"拒绝理由",10);
        builder.setOnButtonClick(new OnDatumDialogClickListener() {

            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(id,0,content);
            }
            @Override
            public void onCancelClickListener(View view) {

                AppUtility.hintKeyBoard(ConstructNewMenberDetailInfosActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();

            }
        });
    }
    //审核用户
    public void delEvidentialRequest(String userApplyId,int Type ,String refuseReason) {
        // Body is always a one-element array holding the application id, for both reject and
        // approve.
        String strArray = AppUtility.convert2str(new String[]{userApplyId});
        if(Type == 0){
            // Reason is URL-encoded so spaces or "&" cannot break the query; e.g. "a b" becomes
            // "a%20b".
            HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl+"0?refuseReason="+Uri.encode(refuseReason)),strArray, this, this);
        }else{
            // isJupu "1" or no roles chosen both fall back to departmentId=-1 with no roleId
            // parameter.
            if(TextUtils.equals(isJupu,"1") || checkList.size() == 0){
                HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl+"1?departmentId=-1"), strArray, this, this);
            }else{
                // Joins role ids with commas; e.g. roles r1 and r2 with department d5 give
                // "1?departmentId=d5&roleId=r1,r2".
                String roleIds = checkList.get(0).getId();
                for(int i=1;i<checkList.size();i++){
                    roleIds += ","+checkList.get(i).getId();
                }
                HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl(getoperateUserApplyUrl+"1?departmentId="+departmentid+"&roleId="+roleIds), strArray, this, this);
            }
        }
    }

    @Override
    public void onSuccess(String requestTag, String result) {
        // Same handling for reject and approve since requestTag is ignored; the event is sticky so
        // a subscriber registering later still receives it.
        AppUtility.showVipInfoToast("操作成功");
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("a", "ConstructNewMenberRefuseDetail"));
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        // Only this tag triggers approval, using the event's user id rather than the displayed
        // bean's id.
        if (TextUtils.equals("ConsturctToChoiceDepartmentAndRole",event.getTag())) {
            userId = event.getInfoOne();
            departmentid = event.getInfoTwo();
            isJupu = event.getInfothree();
            checkList = event.getRoleInfolist();
            delEvidentialRequest(userId,1,"");
        }
        // Every delivered event is removed from the sticky cache whatever its tag, so it is not
        // redelivered on a later registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.getInstance().removeAllStickEvent();
        // Unregistering stops event delivery to a destroyed activity; the static handle is then
        // released only if it is this one.
        EventBusUtil.getInstance().unregisterEvent(this);
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Errors, failures and start/after callbacks do nothing, so a failed request leaves the screen
     * open with no message.
     */
    @Override
    public void onError(String requestTag, Response response) {
    }

    @Override
    public void onStart(String requestTag, Request request) {
    }

    @Override
    public void onFail(String requestTag, SimpleResponse response) {
    }

    @Override
    public void onAfter(String tag) {

    }
    /**
     * inProjectIndexState alone selects the service prefix; the mode is also logged.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex?"项目中":"企业中");
        getoperateUserApplyUrl = inProjectIndex ? "service-project/operateUserApply/":"service-enterprise/operateUserApply/";
    }
}
