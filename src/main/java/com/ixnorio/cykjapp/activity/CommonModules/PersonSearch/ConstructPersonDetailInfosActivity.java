/*
 * Shows one person's profile from the person search and offers chat, a phone call and a report
 * action. The person arrives as a serialized FindPageErpUserInfoBean.ListBean under the extra
 * "UserInfoBeans". initSource copies it into userInfoBeans, derives phone and name, and fills the
 * bound views, so it must run after ButterKnife.bind. onClick later reads those same fields. The
 * send button opens a one-to-one chat, and tapping the phone number checks it before
 * showCacheDialog asks the user to confirm the call.
 */
package com.ixnorio.cykjapp.activity.CommonModules.PersonSearch;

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

import com.zentarix.common.alphabeticalIndexSlide.FindPageErpUserInfoBean;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructToReportInputContentActivity;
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

/**
 * 描述:组织架构 人员搜索 人员详细信息
 */
public class ConstructPersonDetailInfosActivity extends CommonBaseActivity {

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
    @BindView(R.id.nodataimg_layout)
    RelativeLayout nodataimglayout;
    @BindView(R.id.peosonname_txt)
    TextView peosonnameTxt;

    @BindView(R.id.round_img)
    RoundImageView roundImageView;

    /**
     * The profile shown on this screen; it is set only in initSource and read again by the
     * send-message button to build the chat target.
     */
    private FindPageErpUserInfoBean.ListBean userInfoBeans;

    /**
     * Controls whether the send-message button is visible, and stays true unless the caller passes
     * "NeedSendMessage" as false.
     */
    private Boolean needSendMessage = true;

    //手机号
    private String phone;
    /**
     * The display name picked in initSource, preferring the real name over the nickname; it feeds
     * the text shown in place of an avatar.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_address_detail);
        // Binding must happen before initSource, which writes to the bound views.
        ButterKnife.bind(this);
        initSource();
    }

    /**
     * All four ids come to this one handler; the bindings route each click here and the switch
     * tells them apart by view id.
     */
    @OnClick({R.id.return_layout, R.id.sendmessage_btn, R.id.phone_txt, R.id.reportchangeusers_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reportchangeusers_txt://举报
                IntentUtil.get().goActivity(ConstructPersonDetailInfosActivity.this, ConstructToReportInputContentActivity.class);
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.sendmessage_btn://发消息给他
                // Builds a one-to-one conversation keyed by the person's userSn and titled with
                // the nickname, which can differ from the name shown on this screen when a real
                // name exists.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);//单聊
                chatInfo.setId(userInfoBeans.getUserSn());//发起对话的用户
                chatInfo.setChatName(userInfoBeans.getNickName());//发起对话的用户昵称
                // The chat is started from the application context rather than this activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from outside
                // an activity context.
                Intent intent = new Intent(MyApplication.instance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.instance().startActivity(intent);
                break;
            case R.id.phone_txt://手机号
                // Two guards run before the confirm dialog: an empty number and a number rejected
                // by AppUtility.isChinaMobile each show a toast and stop, so the dialog appears
                // only for a number that passed both.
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
        TitleTxt.setText("详细资料");

        Intent intent = getIntent();
        // When the intent carries no extras, userInfoBeans is not assigned here and
        // needSendMessage keeps its default of true.
        if (intent != null && intent.getExtras() != null) {
            userInfoBeans = (FindPageErpUserInfoBean.ListBean) getIntent().getSerializableExtra("UserInfoBeans");
            needSendMessage = getIntent().getBooleanExtra("NeedSendMessage", true);
        }
        phone = userInfoBeans.getPhone();
        // Example: an empty real name with nickname "Li" gives "Li", and both empty gives "无名"; a
        // non-empty real name is always chosen first.
        name = AppUtility.isEmpty(userInfoBeans.getRealName()) ? (AppUtility.isEmpty(userInfoBeans.getNickName()) ? "无名" : userInfoBeans.getNickName()) : userInfoBeans.getRealName();

        // Each value goes through CommonUtils.getEmptyPersonData before display, so blank fields
        // are shown however that helper renders them.
        nicknameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getNickName()));
        realnameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getRealName()));
        phoneTxt.setText(CommonUtils.getEmptyPersonData(phone));
        passTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getUserSn()));
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        CommonUtils.setFakeBoldsText(peosontypeTxt);
        CommonUtils.setFakeBoldsText(TitleTxt);
        // The phone row is hidden when the number is empty, which also keeps its click, and so the
        // call flow, out of reach.
        phoneTxt.setVisibility(AppUtility.isEmpty(userInfoBeans.getPhone()) ? View.GONE : View.VISIBLE);
        sendmessageBtn.setVisibility(needSendMessage ? View.VISIBLE : View.GONE);
        // The placeholder layout and the avatar image are shown one at a time: an empty avatar
        // uuid shows the placeholder with the name text, otherwise the image is shown and loaded.
        nodataimglayout.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid()) ? View.VISIBLE : View.GONE);
        roundImageView.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid()) ? View.GONE : View.VISIBLE);
        if (!AppUtility.isEmpty(userInfoBeans.getAvatarUuid())) {
            // The avatar is fetched from the file-service path with the uuid as fileInfoId, and
            // R.drawable.icon_head is passed along with the request.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + userInfoBeans.getAvatarUuid(), roundImageView, this, R.drawable.icon_head);
        } else {
            peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        }
    }

    /**
     * 描述:拨打电话的提示dialog
     */
    private void showCacheDialog() {
        // A new dialog is built on every tap of the number; confirm and cancel both close it
        // through the static CommonBimDialog.setLoadingDialogDismiss before doing anything else.
        CommonBimDialog commonBimDialog = new CommonBimDialog(this, "", "确定要拨打电话?");
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // The call uses the phone field captured in initSource, not the current text of
                // phoneTxt.
                PermissionUtils.setCallPhone(ConstructPersonDetailInfosActivity.this, phone);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String str) {

            }
        });
    }
}
