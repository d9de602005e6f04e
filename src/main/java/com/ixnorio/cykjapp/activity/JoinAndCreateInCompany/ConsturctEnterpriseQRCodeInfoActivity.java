/*
 * Shows the current company's name, ID, logo and QR code, and lets a long press on the info area
 * save the QR image to the device gallery. onCreate binds views and registers for events, then
 * initData reads the logo file id from the intent and the company id and name from AppUtility,
 * which the QR and logo loaders turn into server paths. Saving has two steps. The confirm dialog
 * passes the QR path to DownloadBitmapToSdUtils, and a sticky CommonEvent with the matching tag is
 * what onAddEvent inserts into the gallery. onDestroy clears sticky events and unregisters.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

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

public class ConsturctEnterpriseQRCodeInfoActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_photo)
    RoundImageView imgPhoto;
    @BindView(R.id.tv_noimg)
    TextView tvNoimg;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_companyid)
    TextView tvCompanyid;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.enterpriseInfo_layout)
    RelativeLayout enterpriseInfoLayout;

    /**
     * All three start empty. initData replaces companyId and companyName from AppUtility, and
     * replaces logo with the intent extra, which is null if the caller did not supply it.
     */
    private String companyName = "";
    private String companyId = "";
    private String logo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_enterprise_qrcodeinfo);
        // Binding must come before initData, because initData writes to the bound views straight
        // away.
        ButterKnife.bind(this);
        // Pairs with unregisterEvent in onDestroy. It lets the sticky, main-thread subscriber
        // onAddEvent receive CommonEvent posts while this screen exists.
        EventBusUtil.getInstance().registerEvent(this);  //订阅事件调用
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("企业二维码");
        CommonUtils.setFakeBoldsText(tvCompanyname);
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        // The logo is a file id from the caller. loadCompanyLogo appends it to
        // service-file/downloadFile?fileInfoId=.
        Intent intent = getIntent();
        if (intent != null) {
            logo = intent.getStringExtra("erplogo");
        }
        // The id and name come from app-wide state, not the intent, so the QR code and the save
        // action both follow whichever company AppUtility currently holds.
        companyId = AppUtility.getInnerCommantId();
        companyName = AppUtility.getInnerCompanyName();

        tvCompanyname.setText(CommonUtils.getEmptyPersonData(companyName));
        tvCompanyid.setText("企业ID：" + CommonUtils.getEmptyPersonData(companyId));
        //加载二维码
        loadQRCode();
        //加载企业图标
        loadCompanyLogo();

        // Returning true consumes the long press, so the layout gets no ordinary click after it.
        enterpriseInfoLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDownLoadDialog();
                return true;
            }
        });

    }

    public void loadQRCode() {
        // For companyId "123" the path is service-enterprise/getQRcodeBuff/123, with
        // icon_construct_coccupancy passed as the fallback image. showDownLoadDialog builds the
        // same path for saving, so change both together.
        DownFileCallloadingUtil.GlideLoadPreView("service-enterprise/getQRcodeBuff/" + companyId, qrcodeImg, this, R.drawable.icon_construct_coccupancy);
    }

    public void loadCompanyLogo() {
        // With no logo, tvNoimg shows text derived from the company name by getTwoDigitsTheAfter,
        // over a default image. With a logo, tvNoimg keeps whatever visibility the layout gives
        // it.
        if (AppUtility.isEmpty(logo)) {
            tvNoimg.setVisibility(View.VISIBLE);
            tvNoimg.setText(CommonUtils.getTwoDigitsTheAfter(AppUtility.getInnerCompanyName()));
            imgPhoto.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_cy_defaultimg_nodata));
        } else {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + logo, imgPhoto, this, R.drawable.icon_head);
        }
    }

    public void showDownLoadDialog() {
        // The title is empty. Both buttons close the dialog through the static
        // setLoadingDialogDismiss, not through this instance.
        final CommonBimDialog commonBimDialog = new CommonBimDialog(this, "", "确定要保存图片到本地？");
        //点击事件监听
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            //提交
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // Downloads the same QR path that is displayed and passes companyName as the
                // second argument.
                DownloadBitmapToSdUtils.DownloadBitmapToSD("service-enterprise/getQRcodeBuff/" + companyId, companyName, ConsturctEnterpriseQRCodeInfoActivity.this);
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

    //================================订阅事件处理========================
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        //图片存放在相册的通知
        if (TextUtils.equals("ConsturctCreateEnterpriseSuccess", event.getTag())) {
            // Only events tagged ConsturctCreateEnterpriseSuccess run this block. The event's file
            // is the saved image and getInfoTwo supplies its gallery title. Events with other tags
            // skip the block but are still removed from the sticky store at the end, so this
            // subscriber consumes every sticky CommonEvent it receives.
            LogUtil.d("通知图库更新");
            File file = event.getFile();
            String getinfoTwo = event.getInfoTwo();
            //图片文件存放路径
            String fileAbsPath = file.getAbsolutePath();
            // If insertImage throws FileNotFoundException, only the stack trace is printed, and
            // the scan broadcast below is still sent.
            try {
                // 把文件插入到系统图库
                MediaStore.Images.Media.insertImage(this.getContentResolver(), fileAbsPath, getinfoTwo, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The media-scanner broadcast with the file's URI asks the system to index the saved
            // file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
        }
        //将该事件从粘性事件中移除
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    public void onDestroy() {
        //清除粘性事件
        super.onDestroy();
        // Removes every sticky event, not only this screen's, and then unregisters the subscriber.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);

    }

    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        // The binding attaches only return_layout to this handler, so the single case just closes
        // the screen.
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }
}
