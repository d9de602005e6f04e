/*
 * Displays the current project's QR code, name, id and logo, and lets a long press on the info
 * block offer to save the QR image. The logo id comes from the projectlogo intent extra, while
 * name and id come from AppUtility. The activity registers with EventBusUtil in onCreate and
 * unregisters in onDestroy; between those, a sticky main-thread subscriber reacts to a saved-file
 * event by adding the file to the system gallery and requesting a media scan.
 */
package com.ixnorio.cykjapp.activity.ProjectDetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.DownloadBitmapToSdUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.io.File;
import java.io.FileNotFoundException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsturctProjectQRCodeInfoActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.img_photo)
    RoundImageView imgPhoto;
    /**
     * Bound to tv_companyname but shows the project name.
     */
    @BindView(R.id.tv_companyname)
    TextView tvProjectname;
    @BindView(R.id.tv_companyid)
    TextView tvProjectid;
    @BindView(R.id.enterpriseInfo_layout)
    RelativeLayout enterpriseInfoLayout;
    @BindView(R.id.tv_noimg)
    TextView tvNoimg;

    /**
     * Replaced by the intent extra in initData; getStringExtra returns null when the extra is
     * absent.
     */
    private String logo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_enterprise_qrcodeinfo);
        // Binding precedes initData, which reads every bound view.
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("项目二维码");
        CommonUtils.setFakeBoldsText(tvProjectname);
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        Intent intent = getIntent();
        if (intent != null) {
            logo = intent.getStringExtra("projectlogo");
        }

        // Name and id come from AppUtility rather than the intent, so only the logo depends on the
        // caller.
        tvProjectname.setText(CommonUtils.getEmptyPersonData(AppUtility.getInnerProjectName()));
        tvProjectid.setText("项目ID:" + CommonUtils.getEmptyPersonData(AppUtility.getInnerProjectId()));

        loadQRCode();
        loadCompanyLogo();

        enterpriseInfoLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showDownLoadDialog();
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    public void loadQRCode() {
        // The QR image comes from the project QR endpoint for the inner project id, with a local
        // drawable resource passed to the loader.
        DownFileCallloadingUtil.GlideLoadPreView("service-project/getQRcodeBuff/" + AppUtility.getInnerProjectId(), qrcodeImg, this, R.drawable.icon_construct_coccupancy);
    }

    public void loadCompanyLogo() {
        // With no logo id, tvNoimg is shown with text derived from the project name by
        // getTwoDigitsTheAfter, over the default image.
        if (AppUtility.isEmpty(logo)) {
            tvNoimg.setVisibility(View.VISIBLE);
            tvNoimg.setText(CommonUtils.getTwoDigitsTheAfter(AppUtility.getInnerProjectName()));
            imgPhoto.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_cy_defaultimg_nodata));
            return;
        }

        DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + logo, imgPhoto, this, R.mipmap.icon_cy_defaultimg_nodata);
    }

    public void showDownLoadDialog() {
        // Empty title and a confirmation asking whether to save the image locally.
        CommonBimDialog commonBimDialog = new CommonBimDialog(this, "", "确定要保存图片到本地？");
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // Both buttons dismiss the dialog first; confirming downloads the same QR endpoint
                // used by loadQRCode and names it after the project.
                commonBimDialog.setLoadingDialogDismiss();
                DownloadBitmapToSdUtils.DownloadBitmapToSD("service-project/getQRcodeBuff/" + AppUtility.getInnerProjectId(), AppUtility.getInnerProjectName(), ConsturctProjectQRCodeInfoActivity.this);
            }

            @Override
            public void onCancelClickListener() {
                commonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String content) {

            }
        });
    }

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent commonEvent) {

        // Only events tagged ConsturctCreateEnterpriseSuccess are handled; the event supplies the
        // saved file and, in getInfoTwo, the title given to the gallery entry.
        if (TextUtils.equals("ConsturctCreateEnterpriseSuccess", commonEvent.getTag())) {
            LogUtil.d("通知图库更新");
            File file = commonEvent.getFile();
            String filepath = commonEvent.getInfoTwo();

            String absolutePath = file.getAbsolutePath();

            //把文件插入到系统图库
            try {
                // A FileNotFoundException from insertImage is only printed, and the scan broadcast
                // below is still sent.
                MediaStore.Images.Media.insertImage(this.getContentResolver(), absolutePath, filepath, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The scan broadcast for the file's URI asks the media scanner to index the saved
            // path.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file));
            sendBroadcast(scanIntent);
        }
        // Every event received, matched or not, is passed to removeStickEvent.
        EventBusUtil.getInstance().removeStickEvent(commonEvent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sticky events are cleared before this activity unregisters.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);

    }

}
