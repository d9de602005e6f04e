/*
 * Shows one member's profile, passed in through the launching intent as a CenterUserInfoBean, and
 * offers two actions: inviting the member into the organization and calling their phone. onCreate
 * binds the views and then calls initSource, which fills every field from that bean, so the bean
 * must be present before any click handler runs. The invite button clears the cached role check
 * list and opens the invite screen with the member's UserSn. Tapping the phone number checks it
 * and then asks for confirmation in a dialog before dialling. A static instance reference lets
 * other code reach the open screen until onDestroy clears it.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.CenterUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;

public class ConstructCommonMenberDetailInfosActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.nickname_txt)
    TextView nicknameTxt;
    @BindView(R.id.realname_txt)
    TextView realnameTxt;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.usersign_txt)
    TextView usersignTxt;
    @BindView(R.id.invator_btn)
    Button invatorBtn;
    @BindView(R.id.nodataimg_layout)
    RelativeLayout nodataimglayout;
    @BindView(R.id.peosonname_txt)
    TextView peosonnameTxt;
    @BindView(R.id.round_img)
    RoundImageView roundImageView;

    private static ConstructCommonMenberDetailInfosActivity instance;
    private String phone;
    private String name;

    private CenterUserInfoBean userInfoBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_invator_newmember_detail);
        ButterKnife.bind(this);
        initSource();
    }

    /**
     * All three clickable views share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.return_layout, R.id.phone_txt, R.id.invator_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.invator_btn:
                // Resets the cached role selection to an empty JSON array, so the invite screen
                // starts with no roles chosen.
                CommonDataCacheManager.getInstance().setRoleCheckList(JSON.toJSONString(new ArrayList<>()));
                Bundle mBundle = new Bundle();
                mBundle.putString("UserSn",userInfoBeans.getUserSn());
                IntentUtil.get().goActivity(this, ConsturctToOrganizationInviteDepartAndRoleActivity.class, mBundle);
                break;
            case R.id.phone_txt:
                // The emptiness check comes first, so an empty number gets the empty-number toast
                // and not the invalid-number one.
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
        // Holds the latest created instance for getInstance; onDestroy clears it.
        instance = this;
        TitleTxt.setText("详细资料");
        invatorBtn.setText("邀请加入");
        Intent intent = getIntent();
        // Any extras are enough here, but the cast only yields a bean when the CenterUserInfoBean
        // key holds one, and every line below reads from the bean.
        if (intent != null && intent.getExtras() != null) {
            userInfoBeans = (CenterUserInfoBean) getIntent().getSerializableExtra("CenterUserInfoBean");
        }
        phone = userInfoBeans.getAuthPhone();
        // Picks the display name: the real name, else the nickname, else "无名". For example, an
        // empty real name and the nickname "Li" give "Li".
        name = AppUtility.isEmpty(userInfoBeans.getRealName()) ? AppUtility.isEmpty(userInfoBeans.getNickName()) ? "无名" : userInfoBeans.getNickName() : userInfoBeans.getRealName();
        nicknameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getNickName()));
        realnameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getRealName()));
        phoneTxt.setText(CommonUtils.getEmptyPersonData(phone));
        peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        usersignTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getUserSn()));
        CommonUtils.setFakeBoldsText(TitleTxt);
        // Only a non-empty authorised phone makes the phone row visible, so the click handler is
        // only reachable when a number exists.
        phoneTxt.setVisibility(AppUtility.isEmpty(userInfoBeans.getAuthPhone()) ? View.GONE : View.VISIBLE);
        // The placeholder layout and the round image are shown exactly opposite to each other,
        // depending on whether the bean has an avatar id.
        nodataimglayout.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid()) ? View.VISIBLE : View.GONE);
        roundImageView.setVisibility(AppUtility.isEmpty(userInfoBeans.getAvatarUuid()) ? View.GONE : View.VISIBLE);
        if (!AppUtility.isEmpty(userInfoBeans.getAvatarUuid())) {
            // Loads the avatar by its file id through the relative download path, with icon_head
            // as the fallback image.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + userInfoBeans.getAvatarUuid(), roundImageView, this, R.drawable.icon_head);
        } else {
            // Overwrites the label set above, using the real name or else the nickname, but
            // without the "无名" fallback.
            peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(AppUtility.isEmpty(userInfoBeans.getRealName()) ? userInfoBeans.getNickName() : userInfoBeans.getRealName()));
        }
    }

    //单例模式
    public static ConstructCommonMenberDetailInfosActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // Only clears the reference when it still points at this screen, so a newer instance that
        // replaced it is not lost.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void onfinish() {
        // Calls finish only when the activity is not already finishing.
        if (this != null && !this.isFinishing()) {
            this.finish();
        }
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        // Runs for every tag: it shows a success toast and closes the screen.
        AppUtility.showVipInfoToast("操作成功");
        finish();
    }

    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onFail(String tag, SimpleResponse response) {

    }

    @Override
    public void onAfter(String tag) {

    }

    private void showCacheDialog() {
        // Both buttons first dismiss the dialog. Only the confirm button then dials the stored
        // phone, and PermissionUtils handles the call permission.
        new CommonBimDialog(this, "", "确定要拨打电话?").setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                PermissionUtils.setCallPhone(ConstructCommonMenberDetailInfosActivity.this, phone);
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
}
