/*
 * Confirms that a company was created by showing its name, ID and QR code. From here the user can
 * save the QR code, go back, or enter the company. The activity is registered on the EventBus from
 * onCreate until onDestroy. During that time onAddEvent takes sticky CommonEvents, adds the file
 * from a matching event to the media store and asks the media scanner to index it. The type extra
 * decides whether entering posts a sticky event and which isIndex value is passed on.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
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

public class ConsturctCreateEnterpriseSuccessInfoActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tips_success)
    TextView tipsSuccess;
    @BindView(R.id.home_img)
    ImageView successInfoImg;
    @BindView(R.id.passaccount_layout)
    LinearLayout passaccountLayout;
    @BindView(R.id.companyname_txt)
    TextView companyNameTxt;
    @BindView(R.id.companyid_txt)
    TextView companyidTxt;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.download_txt)
    TextView downloadTxt;


    /**
     * Read from the "type" extra. A value of 1 posts the "CreateAddMyAEnterPriseEvent" sticky
     * event and passes isIndex false. Any other value passes isIndex true.
     */
    private int type = 0;
    private String companyName = "";
    private String companyId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_create_enterprisesuccessinfo);
        ButterKnife.bind(this);
        // Registration comes before initData. Because onAddEvent is a sticky subscriber, a
        // matching event that was posted earlier is delivered as soon as registration happens.
        EventBusUtil.getInstance().registerEvent(this);

        initData();
    }


    private void initData() {
        tvTitleCenter.setText("创建企业");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        tipsSuccess.getPaint().setFakeBoldText(true);
        companyNameTxt.getPaint().setFakeBoldText(true);
        companyidTxt.getPaint().setFakeBoldText(true);
        downloadTxt.getPaint().setFakeBoldText(true);

        AnimationUtil.setCenterZoom(successInfoImg);

        Intent intent = getIntent();
        if (intent != null) {
            companyName = intent.getStringExtra("companyName");
            companyId = intent.getStringExtra("companyId");
            type = intent.getIntExtra("type",0);
        }
        // Both texts and the QR path below depend on the extras read just above, so this order
        // must stay.
        companyNameTxt.setText("企业名称：" + companyName);
        companyidTxt.setText("企业ID: " + companyId);

        loadQRCode();
    }


    @OnClick({R.id.next_message_btn, R.id.return_layout, R.id.enterpriseInfo_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enterpriseInfo_layout:
                // An empty ID could not form a QR path, so the tap is ignored and no dialog is
                // built.
                if (AppUtility.isEmpty(companyId)) return;
                showDownLoadDialog();
                break;
            case R.id.return_layout:
                // Also closes the create screen, so going back leaves both. getInstance is null
                // once that screen is destroyed.
                if (ConsturctToCreateEnterpriseActivity.getInstance() != null) {
                    ConsturctToCreateEnterpriseActivity.getInstance().onfinish();
                }
                finish();
                break;
            case R.id.next_message_btn:
                if(type == 1){
                    // Sticky, so a subscriber registered later still receives it.
                    EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("CreateAddMyAEnterPriseEvent"));
                }
                Bundle bundle = new Bundle();
                bundle.putString("erpSn", companyId);
                bundle.putString("erpName", companyName);
                // Worked values: a type of 1 gives isIndex false, and a type of 0 gives isIndex
                // true.
                bundle.putBoolean("isIndex",type ==1?false:true);
                IntentUtil.get().goActivityOnfinish(ConsturctCreateEnterpriseSuccessInfoActivity.this, ConstructCompanyCommonModulesActivity.class, bundle);

                break;
            default:
                break;
        }
    }


    /**
     * Builds the relative QR path from the company ID, for example "E1" becomes
     * "service-enterprise/getQRcodeBuff/E1". icon_construct_coccupancy is the placeholder.
     */
    public void loadQRCode() {
        String httpUrl = "service-enterprise/getQRcodeBuff/" + companyId ;
        DownFileCallloadingUtil.GlideLoadPreView(httpUrl,qrcodeImg, ConsturctCreateEnterpriseSuccessInfoActivity.this, R.drawable.icon_construct_coccupancy);
    }


    /**
     * Builds a confirmation dialog with an empty title. Both buttons call the static
     * setLoadingDialogDismiss. Confirm then requests the same QR path shown on screen and passes
     * companyName and this activity to DownloadBitmapToSdUtils.
     */
    public void showDownLoadDialog(){
        final CommonBimDialog commonBimDialog = new CommonBimDialog(ConsturctCreateEnterpriseSuccessInfoActivity.this,"","确定要下载图片到本地？");
        commonBimDialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // 下载二维码
                String httpUrl = "service-enterprise/getQRcodeBuff/" + companyId ;
                DownloadBitmapToSdUtils.DownloadBitmapToSD(httpUrl,companyName,ConsturctCreateEnterpriseSuccessInfoActivity.this);
            }

            @Override
            public void onSureWithContentClickListener(String content) {

            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }


    /**
     * Acts only on the "ConsturctCreateEnterpriseSuccess" tag. Every CommonEvent it receives is
     * removed from the sticky store afterwards, matching or not, so none of them is delivered
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onAddEvent(CommonEvent commonEvent) {
        if (TextUtils.equals("ConsturctCreateEnterpriseSuccess",commonEvent.getTag())) {
            LogUtil.d("通知图库更新");

            File file = commonEvent.getFile();
            // The event's second info value becomes the image title in the media store.
            String nickName = commonEvent.getInfoTwo();
            String absolutePath = file.getAbsolutePath();
            try {
                MediaStore.Images.Media.insertImage(this.getContentResolver(), absolutePath, nickName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Asks the media scanner to index the file's URI so it appears in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
        }
        EventBusUtil.getInstance().removeStickEvent(commonEvent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the bus, not only those handled here, before unregistering.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

}
