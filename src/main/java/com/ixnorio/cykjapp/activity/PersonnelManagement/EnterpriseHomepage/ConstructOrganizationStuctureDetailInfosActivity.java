/*
 * Shows one organization member's details and lets the viewer call them, open a one-to-one chat,
 * change their roles or move them to another department. onCreate only inflates the layout, binds
 * views and registers for events. The screen is filled when a sticky UserEvent tagged
 * ConstructUseBeanList delivers the member: it sets userInfoBeans and checkList, then runs
 * initSource. Role and department choices are made on other screens and come back as sticky
 * CommonEvents, which update the role text or post a move request. A successful move broadcasts
 * its own sticky event and closes the screen, and every handler removes the sticky event it
 * consumed.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage;

import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructToReportInputContentActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.ConsturctToOrganizationInviteRoleActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructSelectBranchDepartHelpActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.eventbus.UserEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetmoveToDepartmentRequest;
import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructOrganizationStuctureDetailInfosActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.nickname_title)
    TextView nicknameTitle;
    @BindView(R.id.nickname_txt)
    TextView nicknameTxt;
    @BindView(R.id.realname_title)
    TextView realnameTitle;
    @BindView(R.id.realname_txt)
    TextView realnameTxt;
    @BindView(R.id.phone_title)
    TextView phoneTitle;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.role_txt)
    TextView RoleTxt;
    @BindView(R.id.departmentment_title)
    TextView departmentmentTitle;
    @BindView(R.id.departmentment_txt)
    TextView departmentmentTxt;
    @BindView(R.id.sendmessage_btn)
    Button sendmessageBtn;
    @BindView(R.id.editLayout)
    LinearLayout editLayout;
    @BindView(R.id.pass_txt)
    TextView passTxt;
    @BindView(R.id.nodataimg_layout)
    RelativeLayout  nodataimglayout;
    @BindView(R.id.peosonname_txt)
    TextView peosonnameTxt;
    @BindView(R.id.round_img)
    RoundImageView roundImageView;
    private String name;
    private String phone;
    /**
     * One request object is reused for every move; its inner request fields are overwritten each
     * time a department is chosen.
     */
    private GetmoveToDepartmentRequest getmoveToDepartmentRequest=new GetmoveToDepartmentRequest();
    /**
     * Stays false until initServiceUrl runs, which happens only inside initSource.
     */
    private Boolean inProjectIndex=false;
    /**
     * Empty until initServiceUrl picks the project or enterprise endpoint.
     */
    private String getmoveToDepartmentUrl="";
    /**
     * Assigned only by the UserEvent handler, and every click and event path that builds a chat, a
     * role bundle or a move request reads it. It must therefore arrive before the user interacts.
     */
    private User userInfoBeans;
    private Boolean isEdit=false;
    private String departmentName;

    /**
     * Holds the roles shown as checked. The UserEvent handler rebuilds it from the member's roles,
     * and the role-selection result replaces it.
     */
    private List<QueryPageRoleListBean.ListBean> checkList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_organization_structuredetail);
        ButterKnife.bind(this);
        // Registration must follow ButterKnife.bind, because EventBus hands pending sticky events
        // to a new subscriber during registration. The UserEvent handler then calls initSource,
        // which writes to the bound views.
        EventBusUtil.getInstance().registerEvent(this);
           }

    @OnClick({R.id.return_layout,R.id.sendmessage_btn,R.id.phone_txt,R.id.moveto_othter_btn,R.id.settingrole_othter_btn,R.id.reportchangeusers_txt})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.settingrole_othter_btn:
                // The third argument is 1 inside a project and 0 otherwise, so the check follows
                // the scope found by initServiceUrl.
                if(  PermissionJugeUtils.jugeNewAuthCodes(5,6,inProjectIndex?1:0)){
                    // The currently checked roles go to the shared cache as JSON. Only the
                    // member's UserSn travels in the bundle.
                    CommonDataCacheManager.getInstance().setRoleCheckList(JSON.toJSONString(checkList));
                    bundle = new Bundle();
                    bundle.putString("UserSn",userInfoBeans.getUserSn());
                    IntentUtil.get().goActivity(this, ConsturctToOrganizationInviteRoleActivity.class,bundle);
                }else{
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }


                break;
            case R.id.moveto_othter_btn:
                if(  PermissionJugeUtils.jugeNewAuthCodes(5,7,inProjectIndex?1:0)){
                    bundle = new Bundle();
                    // Type 3 marks this selection. The CommonEvent handler acts on the returned
                    // department only when infoTwo is "3".
                    bundle.putInt("Type",3);
                    IntentUtil.get().goActivity(this, ConstructSelectBranchDepartHelpActivity.class,bundle);
                }else{
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
            case R.id.reportchangeusers_txt:
                IntentUtil.get().goActivity(this, ConstructToReportInputContentActivity.class);
                break;
            case R.id.phone_txt:
                // The number must be non-empty and pass isChinaMobile. Either failure shows a
                // toast and returns before the confirm dialog opens.
                if(AppUtility.isEmpty(phone)){
                    AppUtility.showVipInfoToast("手机号码为空!");
                    return;
                }
                if(!AppUtility.isChinaMobile(phone)){
                    AppUtility.showVipInfoToast("请输入有效手机号!");
                    return;
                }
                showCacheDialog();
                break;
            case R.id.sendmessage_btn:
                //Chat
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(userInfoBeans.getUserSn());
                chatInfo.setChatName(userInfoBeans.getNickName());
                // The chat screen is started from the application context rather than the
                // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                Intent intent = new Intent(MyApplication.instance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.instance().startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Requires userInfoBeans to be set; the UserEvent handler assigns it just before calling this
     * method. Calling initServiceUrl first makes sure inProjectIndex and the move URL match the
     * current scope before anything else reads them.
     */
    public void initSource() {
        initServiceUrl();
        TitleTxt.setText("详细资料");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // With no extras, departmentName stays null and isEdit stays false, so the edit
                // controls are hidden.
                departmentName = bundle.getString("DepartmentName","");
                isEdit=bundle.getBoolean("isEdit",false);
            }
        }
        phone=userInfoBeans.getPhone();
        // Display name falls back from real name, to nickname, to a fixed placeholder. Example:
        // realName "" and nickName "Li" gives name "Li".
        name=AppUtility.isEmpty(userInfoBeans.getRealName())?(AppUtility.isEmpty(userInfoBeans.getNickName())?"无名":
                userInfoBeans.getNickName()):userInfoBeans.getRealName();
        nicknameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getNickName()));
        realnameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getRealName()));
        phoneTxt.setText(CommonUtils.getEmptyPersonData(phone));
        passTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getUserSn()));
        departmentmentTxt.setText(departmentName);
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        CommonUtils.setFakeBoldsText(TitleTxt);
        // The phone row is hidden when the member has no number, so the call path cannot be
        // started from it.
        phoneTxt.setVisibility(AppUtility.isEmpty(userInfoBeans.getPhone())?View.GONE:View.VISIBLE);
        // Role names are joined with a trailing space each, e.g. roles A and B give "A B ". An
        // empty role list leaves RoleTxt with its layout text.
        if(!ObjectUtils.isEmpty(userInfoBeans.getRoleInfoList())){
            StringBuffer roleNameList=new StringBuffer();
            for (User.RoleBean roleBean:userInfoBeans.getRoleInfoList()) {
                roleNameList.append(roleBean.getName()+" ");
            }
            RoleTxt.setText(AppUtility.isEmpty(roleNameList.toString())?"暂无":roleNameList.toString());
        }
        editLayout.setVisibility(isEdit?View.VISIBLE:View.GONE);
        // Exactly one of the placeholder layout and the round avatar is visible, depending on
        // whether an avatar id exists.
        nodataimglayout.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid())?View.VISIBLE:View.GONE);
        roundImageView.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid())?View.GONE:View.VISIBLE);
        if(!AppUtility.isEmpty(userInfoBeans.getAvatarUuid())){
            // The avatar is fetched through the file-download endpoint keyed by the avatar id,
            // with icon_head as the fallback drawable.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId="+userInfoBeans.getAvatarUuid(),roundImageView,this,R.drawable.icon_head);
        }else{
            // Without an avatar, the placeholder text is set again, this time from getName()
            // rather than from the fallback name above.
            peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter( userInfoBeans.getName()));
        }

    }

    /**
     * Asks for confirmation before dialing. Both buttons dismiss the dialog through the static
     * CommonBimDialog method, and only the confirm button passes the number to
     * PermissionUtils.setCallPhone.
     */
    private void  showCacheDialog(){
        new CommonBimDialog(this,
                "",
                "确定要拨打电话?"
        ).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                PermissionUtils.setCallPhone(ConstructOrganizationStuctureDetailInfosActivity.this,phone);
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
     * Runs on the main thread, so it may update views directly, and it also receives a sticky
     * CommonEvent posted before registration. It handles two tags: a department-selection result
     * and a role-selection result.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void  onAddEvent(CommonEvent commonEvent){
        String eventTag=commonEvent.getTag();
        if(TextUtils.equals("ConstructSelectBranchDepartHelp",eventTag)){
            // Example: infoOne "12:Sales" splits on ':' and yields departmentId "12". The request
            // always moves just this one member, and projectSn is empty outside a project.
            if(TextUtils.equals("3",commonEvent.getInfoTwo())) {
                CacheActivity.finishActivity();
                List<String> userSnList=new ArrayList<>();
                String[] splitSystemId = commonEvent.getInfoOne().split(":");
                userSnList.add(userInfoBeans.getUserSn());
                getmoveToDepartmentRequest.request.departmentId =splitSystemId[0];
                getmoveToDepartmentRequest.request.erpSn =  AppUtility.getInnerCommantId();
                getmoveToDepartmentRequest.request.projectSn =  inProjectIndex?AppUtility.getInnerProjectId():"";
                getmoveToDepartmentRequest.request.userSns =  userSnList;
                // The response comes back to this activity through the HttpUtilsInterface
                // callbacks below.
                HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getmoveToDepartmentUrl), getmoveToDepartmentRequest.request.toMap(), this, this, false);
            }
        } else if(TextUtils.equals("ConstructChoiceUseList",eventTag)){
            StringBuffer roleNames=new StringBuffer();
            // Replacing checkList means the next visit to the role screen starts from this
            // selection. An empty result sets RoleTxt to an empty string.
            checkList=commonEvent.getRoleInfolist();
            if(!ObjectUtils.isEmpty(checkList)){
                for (QueryPageRoleListBean.ListBean bean: checkList) {
                    roleNames.append(bean.getName()+" ");
                }
            }
            RoleTxt.setText(roleNames.toString());
        }
        // Removing the consumed sticky event keeps it from being delivered again to a later
        // subscriber.
        EventBusUtil.getInstance().removeStickEvent(commonEvent);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void  onAddEvent(UserEvent userEvent){
        String eventTag=userEvent.getTag();
        if(TextUtils.equals("ConstructUseBeanList",eventTag)){
            checkList=new ArrayList<>();
            userInfoBeans=userEvent.getUserBean();
            List<User.RoleBean> roleInfoList = userEvent.getUserBean().getRoleInfoList();
            if(!ObjectUtils.isEmpty(roleInfoList)){
                for (User.RoleBean bean: roleInfoList) {
                    QueryPageRoleListBean.ListBean listBean=new QueryPageRoleListBean.ListBean();
                    listBean.setId(bean.getId());
                    listBean.setChecked(true);
                    listBean.setName(bean.getName());
                    checkList.add(listBean);
                }
            }
            LogUtils.d(checkList);
            initSource();
        }
        EventBusUtil.getInstance().removeStickEvent(userEvent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears sticky events of every type, not only the ones this screen consumed, and
        // then unregisters the activity.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    @Override
    public void onStart(String tag, Request call) {

    }

    @Override
    public void onError(String tag, Response response) {

    }

    /**
     * The tag is not checked. The move request is the only one this activity posts, so success
     * means the member was moved. A sticky CommonEvent carrying
     * "ConstructOrganizationmoveToDepartment" is sent before the screen closes.
     */
    @Override
    public void onSuccess(String tag, String data) {
        AppUtility.showVipInfoToast("操作成功!");
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("1", "ConstructOrganizationmoveToDepartment"));
        finish();
    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {
    }
    @Override
    public void onAfter(String tag) {
    }

    /**
     * Sets the scope flag used by the permission checks and by projectSn, and chooses the matching
     * project or enterprise moveToDepartment endpoint.
     */
    public void initServiceUrl() {
        inProjectIndex=AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex?"项目中":"企业中");
        getmoveToDepartmentUrl=inProjectIndex? "service-project/moveToDepartment":"service-enterprise/moveToDepartment";
    }
}
