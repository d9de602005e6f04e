/*
 * Shows the signed-in user's profile inside a pull-to-zoom scroll view and lets the user replace
 * the avatar. onCreate builds the scroll view's parts, binds views, registers for events, shows
 * the cached avatar and requests the user info; the reply fills the nickname, real name, phone,
 * account and verification rows. Results from other screens arrive as sticky CommonEvents: a new
 * nickname is shown directly, a finished verification re-fetches the info, and a cropped picture
 * starts the avatar upload. That upload is a chain driven by the HttpUtilsInterface callbacks: a
 * quick upload by size and MD5, else a chunk check and a one-chunk upload, and then binding the
 * returned file id as the avatar. The PromptDialog shown when the chain starts is dismissed on the
 * final reply, on fail or on error.
 */
package com.ixnorio.cykjapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal.ConsturctAuthenticationInputActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal.ConsturctModiNickActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal.ConsturctModiPassWordActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.config.ConstantConfig;
import com.ixnorio.cykjapp.domain.UserBean;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.CenterUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.GlideLoadUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.utils.ThreadLocalUtils;
import com.ixnorio.cykjapp.view.ACache.UserBeanCache;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.colorForDrawer.PullToZoomScrollViewEx;
import com.tencent.qcloud.tim.uikit.utils.BitmapUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipInOrderMeetPersonalInformationActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * This static handle is returned by getInstance. It is set on every creation and is cleared
     * in onDestroy while it still refers to that screen.
     */
    private static VipInOrderMeetPersonalInformationActivity instance;
    @BindView(R.id.tv_title_center)
    TextView titleTxt;
    @BindView(R.id.iv_leftmenu_logo)
    RoundImageView ivLeftmenuLogo;
    @BindView(R.id.nickname_txt)
    TextView nicknameTxt;
    @BindView(R.id.nick_btn)
    ImageButton nickBtn;
    @BindView(R.id.nick_view)
    View nickView;
    @BindView(R.id.nick_layout)
    RelativeLayout nickLayout;
    @BindView(R.id.realname_title)
    TextView realnameTitle;
    @BindView(R.id.realname_txt)
    TextView realnameTxt;
    @BindView(R.id.realname_view)
    View realnameView;
    @BindView(R.id.realname_layout)
    RelativeLayout realnameLayout;
    @BindView(R.id.phone_title)
    TextView phoneTitle;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.phone_view)
    View phoneView;
    @BindView(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @BindView(R.id.pass_title)
    TextView passTitle;
    @BindView(R.id.pass_txt)
    TextView passTxt;
    @BindView(R.id.pass_view)
    View passView;
    @BindView(R.id.pass_layout)
    RelativeLayout passLayout;
    @BindView(R.id.authentication_title)
    TextView authenticationTitle;
    @BindView(R.id.authentication_txt)
    TextView authenticationTxt;
    @BindView(R.id.authentication_btn)
    ImageButton authenticationBtn;
    @BindView(R.id.authentication_view)
    View authenticationView;
    @BindView(R.id.authentication_layout)
    RelativeLayout authenticationLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    /**
     * Created in quickUploadFile and set back to null by dialogCancle, so it is non-null only
     * while an upload chain is running.
     */
    private PromptDialog promptDialog;
    /**
     * Compressed cropped image; reset on each crop event and reassigned before uploading, and its
     * length is sent as fileSize and chunkSize.
     */
    private File upPicFile = null;
    /**
     * Last user info parsed in onSuccess.
     */
    private CenterUserInfoBean centerUserInfoBean;
    /**
     * Bytes of upPicFile; hashed for the md5 parameter of every upload request and drawn into the
     * avatar view once the bind succeeds.
     */
    private byte[] imgByte;
    /**
     * File id returned by the quick upload or the chunk upload; sent to editUserAvatarUuidBy and
     * written into the cached UserBean after that call.
     */
    private String avatarUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_common_zoomview);
        // The scroll view is filled before binding so that the views in the head, zoom and content
        // layouts are attached when ButterKnife looks them up.
        loadViewForCode();
        ButterKnife.bind(this);
        // Registered after binding because a pending sticky event can be delivered during
        // registration, and its handler writes to bound views.
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();
    }

    private void loadViewForCode() {
        instance = this;
        PullToZoomScrollViewEx scrollView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
        // The three layouts are inflated without a parent; the scroll view takes them as header,
        // zoom and scroll content.
        View headView = LayoutInflater.from(this).inflate(R.layout.profile_head_view, null, false);
        View zoomView = LayoutInflater.from(this).inflate(R.layout.vip_center_zoomview, null, false);
        View contentView = LayoutInflater.from(this).inflate(R.layout.vip_in_order_meetperson_personalinfo, null, false);

        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
    }

    public static VipInOrderMeetPersonalInformationActivity getInstance() {
        return instance;
    }

    public void initDatas() {
        // The text rows stay as laid out until onSuccess receives the user info requested below.
        titleTxt.getPaint().setFakeBoldText(true);
        titleTxt.setText("个人信息");
        loadPersonLogo();
        getUserInfoBy();
    }

    public void loadPersonLogo() {
        // The download URL is built from the portrait file id in the login data, and icon_head is
        // the placeholder.
        DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + AppUtility.getBuildLoginportrait(), ivLeftmenuLogo, this, R.drawable.icon_head);
    }

    /**
     * Sticky events posted while this screen was not registered are delivered on registration, on
     * the main thread, and dispatched here by tag.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        String stickActivityTag = event.getTag();
        if (TextUtils.equals("ConsturctModiNick", stickActivityTag)) {
            // The new nickname travels in the event's type field.
            nicknameTxt.setText(CommonUtils.getEmptyPersonData(event.getType()));
        } else if (TextUtils.equals("ConsturctAuthenticationInputSuccess", stickActivityTag)) {
            getUserInfoBy(); // 跟新下身份证信息
        } else if (TextUtils.equals("ConstructUCropHelp", stickActivityTag)) {
            Uri mOutputFileUri = event.getUri();
            try {
                // Cleared first so a failed crop does not leave the previous file in place.
                upPicFile = null;
                // The fixed crop output path is only checked for existence; the image itself is
                // read through the event's Uri.
                File mFile = new File(ConstantConfig.PIC_GuYinCACHE_PATH, "uCrop" + ".jpg");
                // Only tag 0, the value this screen passes to SelectPicActivity, starts an upload
                // here.
                if (event.getInputTag() != 0) {
                    return;
                }
                if (!mFile.exists()) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                    return;
                }
                InputStream mInputStream = getContentResolver().openInputStream(mOutputFileUri);
                Bitmap mNetBitmap;
                // The finally block closes the stream even if decoding throws.
                try {
                    mNetBitmap = BitmapFactory.decodeStream(mInputStream);
                } finally {
                    closeStream(mInputStream);
                }
                // The bitmap is compressed to a file, then that file is read back so its bytes can
                // be hashed and shown.
                upPicFile = BitmapUtil.compressImage(mNetBitmap, "uCrop");
                imgByte = AppUtility.getBytes(upPicFile.toString());
                quickUploadFile();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtility.showVipInfoToast("请重新上传图片!");
            }
        }
        // Removing the handled event keeps it from being delivered again on the next registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sticky events still pending are cleared so they are not delivered to a later instance of
        // this screen.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        // Cleared only when it still refers to this screen, since a newer instance may already
        // have replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Accepts null and prints, rather than throws, an IOException from close.
     */
    private static void closeStream(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAfter(String url) {
    }

    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * Routes by URL. A non-null body carries the user info or an upload step's result; a null body
     * is handled as the reply to editUserAvatarUuidBy, and for any other URL it asks the user to
     * upload again.
     */
    @Override
    public void onSuccess(String url, String json) {
        if (json != null) {
            // contains is used because the request URL has a query string appended to the base
            // URL.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoBy"))) {
                centerUserInfoBean = JSON.parseObject(json, CenterUserInfoBean.class);
                nicknameTxt.setText(CommonUtils.getEmptyPersonData(centerUserInfoBean.getNickName()));
                realnameTxt.setText(CommonUtils.getEmptyPersonData(centerUserInfoBean.getRealName()));
                phoneTxt.setText(CommonUtils.getEmptyPersonData(centerUserInfoBean.getAuthPhone()));
                passTxt.setText(CommonUtils.getEmptyPersonData(centerUserInfoBean.getUserSn()));


                // A missing verification value counts as "false"; any other text except "false"
                // counts as verified. For example, null gives "false" and the click-to-verify
                // label, while true gives "true" and the verified label.
                String verification = ObjectUtils.isEmpty(centerUserInfoBean.getVerification()) ? "false" : centerUserInfoBean.getVerification().toString();
                boolean verifyState = TextUtils.equals(verification, "false") ? false : true;
                if (verifyState) {
                    authenticationTxt.setText("已实名认证");
                } else {
                    authenticationTxt.setText("点击认证");
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                // A "-1" body sends the chain to the chunk check; any other body is taken as the
                // file id directly, so no upload is needed.
                if (AppUtility.isNotEmpty(json) && TextUtils.equals(json.toString(), "-1")) {
                    checkChunk();
                } else {
                    avatarUuid = json.toString();
                    getUserAvatar(avatarUuid);
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                // The check's body is not read; any successful reply leads to the chunk upload.
                getuploadFileChunkUuid();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                avatarUuid = json.toString();
                getUserAvatar(avatarUuid);
            }
        } else {
            if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/editUserAvatarUuidBy"))) {
                AppUtility.showVipInfoToast("头像上传成功");
                // The local bytes are drawn instead of downloading the new avatar again.
                GlideLoadUtils.getInstance().LoadFilletCirclePic(this, imgByte, ivLeftmenuLogo, R.drawable.icon_head);
                dialogCancle();
                /* 这里需要更新下个人中心logo的地址 */
                UserBean mUserBean = UserBeanCache.getInstance().getJsonCache();
                mUserBean.setBuildLoginportrait(avatarUuid);
                UserBeanCache.getInstance().setJsonCache(mUserBean);
            } else {
                AppUtility.showVipInfoToast("请重新上传!");
                dialogCancle();
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Fail and error only close the upload dialog and show no message.
        dialogCancle();
    }

    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    /**
     * For the authentication row, the label compared is the one set in onSuccess, so a verified
     * user does not reopen the input screen. The nickname row passes the current text under
     * "nickName". The image row opens SelectPicActivity with circle and cut flags and inputTag 0,
     * and its result returns as the ConstructUCropHelp event.
     */
    @OnClick({R.id.authentication_layout, R.id.nick_layout, R.id.return_layout, R.id.pass_layout, R.id.contents_imglayout, R.id.phone_layout, R.id.realname_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.authentication_layout:
                if (TextUtils.equals("已实名认证", authenticationTxt.getText().toString().trim())) {
                    return;
                }
                IntentUtil.get().goActivity(VipInOrderMeetPersonalInformationActivity.this, ConsturctAuthenticationInputActivity.class);
                break;
            case R.id.nick_layout:
                Bundle bundle = new Bundle();
                bundle.putString("nickName", nicknameTxt.getText().toString().trim());
                IntentUtil.get().goActivity(VipInOrderMeetPersonalInformationActivity.this, ConsturctModiNickActivity.class, bundle);
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.password_layout:
                IntentUtil.get().goActivity(VipInOrderMeetPersonalInformationActivity.this, ConsturctModiPassWordActivity.class);
                break;
            case R.id.contents_imglayout:
                Intent intent = new Intent(this, SelectPicActivity.class);
                intent.putExtra("isCircleHeadpic", true);
                intent.putExtra("isCut", true);
                intent.putExtra("inputTag", 0);
                startActivity(intent);
                break;
        }
    }

    public void dialogCancle() {
        // The dialog is dismissed only while the screen is not finishing, but the field is always
        // cleared, so repeated calls do nothing.
        if (VipInOrderMeetPersonalInformationActivity.this != null && !VipInOrderMeetPersonalInformationActivity.this.isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 弹出提示框
     */
    private void showHintDialog() {
        // Confirming logs out through ThreadLocalUtils, clears the saved password, then opens the
        // login tab screen and finishes this one; cancelling only closes the dialog.
        new CommonBimDialog(VipInOrderMeetPersonalInformationActivity.this, "", getResources().getString(R.string.loginout_tips))
                .setOnButtonClick(new OnDialogClickListener() {
                    @Override
                    public void onCancelClickListener() {
                        CommonBimDialog.setLoadingDialogDismiss();
                    }

                    @Override
                    public void onSureClickListener() {
                        CommonBimDialog.setLoadingDialogDismiss();

                        ThreadLocalUtils.AppLogOut(VipInOrderMeetPersonalInformationActivity.this);
                        ThreadLocalUtils.Logout(VipInOrderMeetPersonalInformationActivity.this, true);
                        PrefUtility.put("password", "");

                        IntentUtil.get().goActivityOnfinish(VipInOrderMeetPersonalInformationActivity.this, ConsturctLoginTabActivity.class);
                    }

                    @Override
                    public void onSureWithContentClickListener(String editContents) {

                    }
                });
    }


    public void getUserInfoBy() {
        // The searchKey is the login user sig; onSuccess matches the reply by the URL without this
        // query.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoBy" + "?searchKey=" + AppUtility.getBuildLoginUserSig()), null, this, this, true);
    }


    /*******************************************接口处理*********************************************************************/

    /// 图片上传微服务业务 start /////

    /**
     * 用户资料中判断图片是非存在过  是非能快速上传
     */
    private void quickUploadFile() {
        // The dialog exists before the request so that every reply path can dismiss it through
        // dialogCancle.
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        // Size and MD5 of the compressed image are sent so the server can match a file it already
        // stores.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile" + "?fileSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte)), null, this, VipInOrderMeetPersonalInformationActivity.this, false);
    }

    /**
     * 用户资料中判断图片分块上传
     */
    private void checkChunk() {
        // The whole image is sent as a single chunk: chunkNo is fixed at 1 and chunkSize is the
        // full file length, so a 48000-byte file gives chunkNo=1&chunkSize=48000.
        int chunkNo = 1;
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk" + "?chunkNo=" + chunkNo + "&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte)), null, this, VipInOrderMeetPersonalInformationActivity.this, false);
    }


    /**
     * 用户资料中分块上传
     */
    private void getuploadFileChunkUuid() {
        int chunkNo = 1;
        // Uses the same chunk parameters as the check, plus a file name built from the current
        // time and ending in .JPEG; the reply body is the new file id.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk" + "?chunkNo=" + chunkNo + "&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + AppUtility.showCurrentTime() + ".JPEG"), null, upPicFile, this, VipInOrderMeetPersonalInformationActivity.this, false);
    }


    /**
     * 绑定用户头像uuid
     *
     * @param fileId
     */
    public void getUserAvatar(String fileId) {
        // Binds the file id to the user; a successful reply reaches the null-body branch of
        // onSuccess.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-passcard/editUserAvatarUuidBy" + "?avatarUuid=" + fileId), null, this, VipInOrderMeetPersonalInformationActivity.this, false);
    }

    /// 图片上传微服务业务 end /////


}
