/*
 * Shows an IM user's profile. initSource takes a userSn and a provisional name from the content
 * extra, fills placeholder fields, then requests the user record from the passcard service. The
 * HttpUtilsInterface callbacks parse the reply into userInfoBean, and showUserInfo redraws the
 * fields, the avatar and the send-message button from it. Clicks open a one-to-one chat, confirm
 * and place a phone call, or open the report page. userSn, showName and phone are shared between
 * the load path and the click handlers, so clicks act on whatever has been fetched so far.
 */
package com.tencent.qcloud.tim.demo.contact;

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

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructToReportInputContentActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.CenterUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.zentarix.common.config.HttpEnvConfig;

/**
 * 描述:IM 好友（聊天对象）详细资料
 * "content" 可为 ChatInfo、ContactItemBean 或 userSn 字符串；按 userSn 向服务端取用户信息后显示，
 * 可发消息、拨打电话、举报。
 */
public class FriendProfileActivity extends CommonBaseActivity implements HttpUtilsInterface {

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
     * Null until the profile request succeeds; while it is null, the send-message chat name falls
     * back to showName.
     */
    private CenterUserInfoBean userInfoBean;
    //从聊天界面进入时的会话
    private ChatInfo fromChatInfo;
    //好友 userSn
    private String userSn;
    //好友显示名（未取到资料前用）
    private String showName;
    //手机号
    private String phone;
    /**
     * Name handed to getTwoDigitsTheCharacter for peosonnameTxt; it is provisional in initSource
     * and replaced once the profile arrives.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_address_detail);
        ButterKnife.bind(this);
        initSource();
    }

    /**
     * Bound by Butter Knife for the four listed view ids; the return layout only closes the page.
     */
    @OnClick({R.id.return_layout, R.id.sendmessage_btn, R.id.phone_txt, R.id.reportchangeusers_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reportchangeusers_txt://举报
                IntentUtil.get().goActivity(FriendProfileActivity.this, ConstructToReportInputContentActivity.class);
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.sendmessage_btn://发消息
                // Without a userSn there is no conversation id, so the click is ignored.
                if (AppUtility.isEmpty(userSn)) {
                    return;
                }
                // 从与此人的单聊进入时，直接回到该会话
                if (fromChatInfo != null && fromChatInfo.getType() == TIMConversationType.C2C && TextUtils.equals(fromChatInfo.getId(), userSn)) {
                    finish();
                    return;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);//单聊
                chatInfo.setId(userSn);
                // The chat title prefers the fetched nickname. For example, with an empty nickname
                // and showName taken from a contact remark, the title is the remark.
                chatInfo.setChatName(userInfoBean != null && AppUtility.isNotEmpty(userInfoBean.getNickName()) ? userInfoBean.getNickName() : showName);
                Intent intent = new Intent(MyApplication.instance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // The activity is started from the application context, which Android only allows
                // with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.instance().startActivity(intent);
                break;
            case R.id.phone_txt://手机号
                if (AppUtility.isEmpty(phone)) {
                    AppUtility.showVipInfoToast("手机号码为空!");
                    return;
                }
                // isChinaMobile is applied to the fetched phone, so a number that fails it never
                // reaches the dial dialog.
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
        CommonUtils.setFakeBoldsText(peosontypeTxt);
        CommonUtils.setFakeBoldsText(TitleTxt);
        // content can be a ChatInfo, a ContactItemBean, or any other serializable whose toString
        // is taken as the userSn, for example a plain String.
        Object content = getIntent() == null ? null : getIntent().getSerializableExtra("content");
        if (content instanceof ChatInfo) {
            // Only this branch sets fromChatInfo, so the return-to-chat shortcut applies only when
            // the page is opened with a ChatInfo.
            fromChatInfo = (ChatInfo) content;
            userSn = fromChatInfo.getId();
            showName = fromChatInfo.getChatName();
        } else if (content instanceof ContactItemBean) {
            ContactItemBean contact = (ContactItemBean) content;
            userSn = contact.getId();
            // A non-empty remark wins over the nickname as the provisional name.
            showName = AppUtility.isNotEmpty(contact.getRemark()) ? contact.getRemark() : contact.getNickname();
        } else if (content != null) {
            userSn = content.toString();
        }
        if (AppUtility.isEmpty(userSn)) {
            AppUtility.showVipInfoToast("用户不存在");
            finish();
            return;
        }
        // 取到资料前先显示已知的名字和 userSn
        name = AppUtility.isEmpty(showName) ? userSn : showName;
        nicknameTxt.setText(CommonUtils.getEmptyPersonData(showName));
        realnameTxt.setText(CommonUtils.getEmptyPersonData(""));
        passTxt.setText(CommonUtils.getEmptyPersonData(userSn));
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        // The phone stays hidden and the placeholder head layout shows until showUserInfo decides
        // from the fetched record.
        phoneTxt.setVisibility(View.GONE);
        nodataimglayout.setVisibility(View.VISIBLE);
        roundImageView.setVisibility(View.GONE);
        getUserInfoBy();
    }

    /**
     * 按 userSn 取用户信息
     */
    public void getUserInfoBy() {
        // userSn is URI-encoded into searchKey; onSuccess matches the reply by this path.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoBy?searchKey=" + Uri.encode(userSn)), null, this, this, true);
    }

    private void showUserInfo() {
        phone = userInfoBean.getAuthPhone();
        // An empty userSn in the reply keeps the one from the extra, both for the chat id and for
        // the account field.
        if (AppUtility.isNotEmpty(userInfoBean.getUserSn())) {
            userSn = userInfoBean.getUserSn();
        }
        // 显示名：真实姓名 > 昵称 > "无名"
        name = AppUtility.isEmpty(userInfoBean.getRealName()) ? (AppUtility.isEmpty(userInfoBean.getNickName()) ? "无名" : userInfoBean.getNickName()) : userInfoBean.getRealName();
        nicknameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBean.getNickName()));
        realnameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBean.getRealName()));
        phoneTxt.setText(CommonUtils.getEmptyPersonData(phone));
        passTxt.setText(CommonUtils.getEmptyPersonData(userSn));
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        // An empty phone hides the number, so the phone click handler cannot be reached.
        phoneTxt.setVisibility(AppUtility.isEmpty(phone) ? View.GONE : View.VISIBLE);
        // 自己的资料不显示发消息
        sendmessageBtn.setVisibility(TextUtils.equals(userSn, AppUtility.getBuildLoginUserSig()) ? View.GONE : View.VISIBLE);
        // The default head layout and the round image are complementary: exactly one is visible,
        // chosen by whether avatarUuid is empty.
        nodataimglayout.setVisibility(AppUtility.isEmpty(userInfoBean.getAvatarUuid()) ? View.VISIBLE : View.GONE);
        roundImageView.setVisibility(AppUtility.isEmpty(userInfoBean.getAvatarUuid()) ? View.GONE : View.VISIBLE);
        if (!AppUtility.isEmpty(userInfoBean.getAvatarUuid())) {
            // The avatar is downloaded through the file service by its id, with icon_head passed
            // as the default drawable.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + userInfoBean.getAvatarUuid(), roundImageView, this, R.drawable.icon_head);
        }
    }

    /**
     * 描述:拨打电话的提示dialog
     */
    private void showCacheDialog() {
        // The dialog is built with an empty title; both of its buttons dismiss it through the
        // static setLoadingDialogDismiss.
        CommonBimDialog commonBimDialog = new CommonBimDialog(this, "", "确定要拨打电话?");
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // phone is read when sure is tapped, so the call uses the value from the latest
                // profile.
                PermissionUtils.setCallPhone(FriendProfileActivity.this, phone);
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

    @Override
    public void onStart(String url, Request<String, ? extends Request> request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        // Callbacks are filtered by URL prefix; the search query is part of the full URL, so
        // contains is used.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoBy"))) {
            // A null body is treated as an unknown user and leaves the placeholders shown.
            if (result == null) {
                AppUtility.showVipInfoToast("用户不存在");
                return;
            }
            userInfoBean = JSON.parseObject(result, CenterUserInfoBean.class);
            // Nothing is redrawn if parsing gives null.
            if (userInfoBean != null) {
                showUserInfo();
            }
        }
    }

    /**
     * Network errors only show a toast; the placeholders stay in place.
     */
    @Override
    public void onError(String url, Response<String> response) {
        AppUtility.showVipInfoToast("获取资料失败");
    }

    @Override
    public void onFail(String url, SimpleResponse<String> response) {
        // The server message is shown when present, otherwise the generic failure text.
        AppUtility.showVipInfoToast(response != null && AppUtility.isNotEmpty(response.msg) ? response.msg : "获取资料失败");
    }

    @Override
    public void onAfter(String url) {

    }
}
