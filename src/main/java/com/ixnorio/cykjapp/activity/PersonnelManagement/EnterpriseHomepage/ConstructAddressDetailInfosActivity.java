/*
 * Shows one contact's details, taken from a serialized User passed in the launching Intent, and
 * offers actions on that contact. onCreate inflates the layout, binds views and then calls
 * initSource, which fills the text fields and caches the phone number. It also decides which of
 * the avatar image or the name-initials placeholder is shown. Clicks from the bound views are
 * routed through onClick, which opens a one-to-one chat, opens the report screen, closes the
 * screen, or starts the call flow through a confirmation dialog.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructToReportInputContentActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ConstructAddressDetailInfosActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.peosontype_txt)
    TextView peosontypeTxt;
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
    @BindView(R.id.pass_title)
    TextView passTitle;
    @BindView(R.id.pass_txt)
    TextView passTxt;
    @BindView(R.id.sendmessage_btn)
    Button sendmessageBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.role_layout)
    RelativeLayout roleLayout;
    @BindView(R.id.role_txt)
    TextView roleTxt;
    @BindView(R.id.nodataimg_layout)
    RelativeLayout nodataimglayout;
    @BindView(R.id.peosonname_txt)
    TextView peosonnameTxt;
    @BindView(R.id.round_img)
    RoundImageView roundImageView;
    /**
     * Copied from the contact in initSource and read later by the phone click checks and by the
     * call made from the dialog.
     */
    private String phone;
    /**
     * Set only from the "UserInfoBeans" extra; initSource and the send-message click dereference
     * it without a null check, so the launcher must supply it.
     */
    private User userInfoBeans;
    /**
     * Defaults to true when the "NeedSendMessage" extra is absent; only controls whether the
     * send-message button is visible.
     */
    private Boolean needSendMessage = true;
    private Boolean needRoleAndDepartment = true;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up every annotated view
        // in it, and binding must finish before initSource writes to those fields.
        setContentView(R.layout.activity_cy_address_detail);
        ButterKnife.bind(this);
        initSource();
    }

    @OnClick({R.id.return_layout, R.id.sendmessage_btn, R.id.phone_txt, R.id.reportchangeusers_txt})
    public void onClick(View view) {
        // Dispatches on the id of the clicked view; only the four ids listed in @OnClick reach
        // this method.
        switch (view.getId()) {
            case R.id.reportchangeusers_txt:
                //举报接管平台
                IntentUtil.get().goActivity(this, ConstructToReportInputContentActivity.class);
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.sendmessage_btn:
                //发送消息
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);//会话类型：单聊
                chatInfo.setId(userInfoBeans.getUserSn());//会话 ID
                chatInfo.setChatName(userInfoBeans.getNickName());//会话标题
                Intent chatIntent = new Intent(MyApplication.instance(), ChatActivity.class);
                chatIntent.putExtra("chatInfo", chatInfo);
                // The chat is started from the application context rather than the activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK for a start from a non-activity context.
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.instance().startActivity(chatIntent);
                break;
            case R.id.phone_txt:
                // The checks run in order: an empty number and a number that fails isChinaMobile
                // each show a toast and stop before the confirmation dialog is shown.
                if (AppUtility.isEmpty(phone)) {
                    AppUtility.showVipInfoToast("手机号码为空!");
                    return;
                }
                if (!AppUtility.isChinaMobile(phone)) {
                    AppUtility.showVipInfoToast("请输入有效手机号!");
                    return;
                }
                showCacheDialog();
                break;
        }
    }

    public void initSource() {
        // Registers this screen with CacheActivity, which keeps a shared collection of open
        // activities.
        CacheActivity.addActivity(this);
        TitleTxt.setText("详细资料");
        Intent intent = getIntent();
        // Extras are read only when the Intent carries a bundle; otherwise userInfoBeans stays
        // unset.
        if (intent != null && intent.getExtras() != null) {
            userInfoBeans = (User) getIntent().getSerializableExtra("UserInfoBeans");
            needSendMessage = getIntent().getBooleanExtra("NeedSendMessage", true);
        }
        phone = userInfoBeans.getPhone();
        // Picks the display name by falling back in order: real name, then nickname, then "无名".
        // For example, an empty real name and the nickname "Li" give "Li".
        name = AppUtility.isEmpty(userInfoBeans.getRealName()) ? AppUtility.isEmpty(userInfoBeans.getNickName()) ? "无名" : userInfoBeans.getNickName() : userInfoBeans.getRealName();
        nicknameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getNickName()));
        realnameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getRealName()));
        phoneTxt.setText(CommonUtils.getEmptyPersonData(phone));
        passTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getUserSn()));
        // This initials text is overwritten below with the initials of getName() whenever the
        // contact has no avatar.
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        CommonUtils.setFakeBoldsText(peosontypeTxt);
        CommonUtils.setFakeBoldsText(TitleTxt);
        // The phone row is hidden when the contact has no phone number, so the phone click path is
        // only reachable when one exists.
        phoneTxt.setVisibility(AppUtility.isEmpty(userInfoBeans.getPhone()) ? View.GONE : View.VISIBLE);
        sendmessageBtn.setVisibility(needSendMessage ? View.VISIBLE : View.GONE);
        // Exactly one of the placeholder layout and the round image is visible, chosen by whether
        // an avatar UUID is present.
        nodataimglayout.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid()) ? View.VISIBLE : View.GONE);
        roundImageView.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid()) ? View.GONE : View.VISIBLE);
        if (!AppUtility.isEmpty(userInfoBeans.getAvatarUuid())) {
            // Loads the avatar from the file-download endpoint, using the UUID as fileInfoId and
            // icon_head as the fallback drawable.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + userInfoBeans.getAvatarUuid(), roundImageView, this, R.drawable.icon_head);
        } else {
            peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(userInfoBeans.getName()));
        }
    }

    private void showCacheDialog() {
        // Asks the user to confirm before dialing; both buttons dismiss the dialog through
        // CommonBimDialog's static dismiss.
        new CommonBimDialog(this, "", "确定要拨打电话?").setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // Dialing is handed to PermissionUtils with the cached number, which passed the
                // empty and format checks before the dialog was shown.
                PermissionUtils.setCallPhone(ConstructAddressDetailInfosActivity.this,phone);
            }

            @Override
            public void onSureWithContentClickListener(String text) {

            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }
}
