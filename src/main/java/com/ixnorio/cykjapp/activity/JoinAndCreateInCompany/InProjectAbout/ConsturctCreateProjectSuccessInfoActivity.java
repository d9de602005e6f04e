/*
 * Confirms a newly created project by showing the project name and ID taken from the intent,
 * loading the project's QR code image and offering to save that image to the device. initData
 * reads four intent extras, fills the texts and calls loadQRCode. The next button is visible only
 * to the matching user and passes the project on to ConstructProjectCommonModulesActivity. Tapping
 * the info area asks for confirmation before DownloadBitmapToSdUtils fetches the same QR code
 * path. The activity registers with EventBusUtil in onCreate and unregisters in onDestroy; in
 * between, a sticky event carrying a file makes it add that image to the system gallery.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.DownloadBitmapToSdUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.io.File;
import java.io.FileNotFoundException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsturctCreateProjectSuccessInfoActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tips_success)
     TextView tipsSuccess;
    @BindView(R.id.companyname_txt)
      TextView projectNameTxt;
    @BindView(R.id.passaccount_layout)
    LinearLayout passaccountLayout;
    @BindView(R.id.companyid_txt)
      TextView companyidTxt;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.download_txt)
    TextView downloadTxt;
    @BindView(R.id.home_img)
    ImageView successInfoImg;
    @BindView(R.id.next_message_btn)
     Button messageBtn;
    /**
     * The name and id come from the extras InnerProjectName and InnerProjectId and are forwarded
     * unchanged to the next screen.
     */
    private String projectName = "";
    private String projectId = "";
    /**
     * These come from the extras InnerCompanyId and UserSn. companyIds is only forwarded, and
     * userSn only decides whether the next button shows.
     */
    private String companyIds;
    private String userSn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_create_enterprisesuccessinfo);
        ButterKnife.bind(this);
        // Registering delivers any matching sticky event that was already posted, so onAddEvent
        // can run right here, before initData has filled the views.
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("创建项目");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        tipsSuccess.getPaint().setFakeBoldText(true);
        projectNameTxt.getPaint().setFakeBoldText(true);
        companyidTxt.getPaint().setFakeBoldText(true);
        downloadTxt.getPaint().setFakeBoldText(true);
        AnimationUtil.setCenterZoom(successInfoImg);
        Intent intent = getIntent();
        if (intent != null) {
            projectName = intent.getStringExtra("InnerProjectName");
            projectId = intent.getStringExtra("InnerProjectId");
            companyIds = intent.getStringExtra("InnerCompanyId");
            userSn = intent.getStringExtra("UserSn");
        }
        projectNameTxt.setText("项目名称：" + projectName);
        companyidTxt.setText("项目ID: " + projectId);
        // TextUtils.equals is null-safe. The button shows when userSn matches
        // AppUtility.getBuildLoginUserSig(), including when both are null, and is hidden
        // otherwise.
        messageBtn.setVisibility(TextUtils.equals(userSn, AppUtility.getBuildLoginUserSig()) ? View.VISIBLE : View.GONE);
        loadQRCode();
    }

    @OnClick({R.id.next_message_btn, R.id.return_layout,R.id.enterpriseInfo_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.enterpriseInfo_layout:
                // Without a project id there is no QR code path to download, so the tap is
                // ignored.
                if(AppUtility.isEmpty(projectId)){
                    return;
                }
                showDownLoadDialog();
                break;
            case R.id.next_message_btn:
                // Passes the id, name and company id on under the same keys this screen read them
                // from.
                Bundle bundle = new Bundle();
                bundle.putString("InnerProjectId", projectId);
                bundle.putString("InnerProjectName", projectName);
                bundle.putString("InnerCompanyId", companyIds);
                IntentUtil.get().goActivityOnfinish(this, ConstructProjectCommonModulesActivity.class, bundle);
                break;
        }
    }
    public void loadQRCode() {
        // For project id 15 the path is service-project/getQRcodeBuff/15, the same path that the
        // download dialog saves.
        String qrCodeUrl = "service-project/getQRcodeBuff/" + projectId;
        DownFileCallloadingUtil.GlideLoadPreView(qrCodeUrl, qrcodeImg, this, R.drawable.icon_construct_coccupancy);
    }
    public void showDownLoadDialog() {
        // Only the sure button starts a download; the content-text callback does nothing here.
        CommonBimDialog commonBimDialog = new CommonBimDialog(this, "", "确定要下载图片到本地？");
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // 下载
                DownloadBitmapToSdUtils.DownloadBitmapToSD("service-project/getQRcodeBuff/" + projectId, projectName, ConsturctCreateProjectSuccessInfoActivity.this);
            }

            @Override
            public void onSureWithContentClickListener(String conTentInfo) {
            }
        });
    }

    // 刷新系统图库
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent MessageEvent) {
        // Only this tag triggers the gallery update. The event supplies the saved file and,
        // through getInfoTwo, the title to store it under.
        if (TextUtils.equals("ConsturctCreateEnterpriseSuccess", MessageEvent.getTag())) {
            LogUtil.d("通知图库更新");
            File file = MessageEvent.getFile();
            String imgName = MessageEvent.getInfoTwo();
            String filePath = file.getAbsolutePath();
            try {
                // insertImage copies the file into the MediaStore images collection with imgName
                // as its title. If the file is missing, the exception is printed and the scan
                // broadcast below still goes out.
                MediaStore.Images.Media.insertImage(getContentResolver(), filePath, imgName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The media-scanner broadcast for the file's URI lets the gallery also pick up the
            // file at its own path.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
        }
        // Every event received here is removed from the sticky store, whatever its tag, so it is
        // not delivered again on the next registration.
        EventBusUtil.getInstance().removeStickEvent(MessageEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event held by EventBusUtil, not only this screen's, before
        // unregistering.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

}
