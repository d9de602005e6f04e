/*
 * Collects cropped photos of both sides of an ID card, uploads each one, and then submits both for
 * OCR. Tapping an empty slot records which side is being chosen and opens a picker. The cropped
 * result comes back as a sticky event, which shows the preview, compresses the image, and starts
 * an upload chain. onSuccess routes each reply by its request URL: quick upload, falling back to
 * chunk check and then a one-chunk upload, with the returned file id stored for the side that
 * started the upload. Submit sends the back OCR first, and only its success sends the face OCR,
 * after which the screen and the input screen both close.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.Utils.IDCardUtil;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.activity.CommonModules.ConstructCommonSelectPicActivity;
import com.ixnorio.cykjapp.activity.SelectPicActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.config.ConstantConfig;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.tencent.qcloud.tim.uikit.utils.BitmapUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructAuthenticationIndexActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_delbtn)
    ImageButton backDelbtn;
    @BindView(R.id.back_letbigbtn)
    ImageButton backLetbigbtn;
    @BindView(R.id.back_innerlayout)
    RelativeLayout backLayout;
    @BindView(R.id.face_img)
    ImageView faceImg;
    @BindView(R.id.face_delbtn)
    ImageButton faceDelbtn;
    @BindView(R.id.face_letbigbtn)
    ImageButton faceLetbigbtn;
    @BindView(R.id.face_innerlayout)
    RelativeLayout faceLayout;

    @BindView(R.id.tipone_layout)
    TextView tiponeTxt;
    @BindView(R.id.tiptwo_layout)
    TextView tiptwoTxt;

    /**
     * Name and card number come from the launching intent's extras; they stay null when the intent
     * has no extras.
     */
    private String etRealnameString;
    private String etCardnumberString;

    /**
     * 0 means the face side and 1 means the back side; set by ToChoosePic before the picker opens
     * and read when the crop event arrives.
     */
    private int chooseAuthCardTag = -1; //选择哪一张认证照片

    private File upPicFile; //需要上传的图片文件
    private byte[] imgByte; //整张图片的二进制文件  为了获取整张图片的md5值
    private String faceavatarUuid;
    /**
     * Server file ids for each side, filled by getUserAvatar and reset to an empty string when
     * that side's image is deleted.
     */
    private String backavatarUuid;
    /**
     * A copy of chooseAuthCardTag taken when an upload starts, so the asynchronous reply stores
     * its id against the side being uploaded.
     */
    private int uploadAuthCardTag = -1; //正在上传的认证照片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_index_authebtication);
        ButterKnife.bind(this);
        // Registered before initDatas, so a sticky crop event already posted is delivered as soon
        // as registration happens.
        EventBusUtil.getInstance().registerEvent(this);
        initDatas();

    }

    public void initDatas() {
        CommonUtils.setFakeBoldsText(tiponeTxt);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                etCardnumberString = data.getString("etCardnumber", "");
                etRealnameString = data.getString("etRealname", "");
            }
        }

        tiptwoTxt.setText(etRealnameString + "," + IDCardUtil.idMask(etCardnumberString, 1, 1));

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent eventInfo) {
        if (TextUtils.equals("ConstructUCropHelp", eventInfo.getTag())) {
            Uri destinationUri = eventInfo.getUri();
            try {
                upPicFile = null;
                //检查裁剪后的缓存图片是否存在
                File selectFile = new File(ConstantConfig.PIC_GuYinCACHE_PATH, chooseAuthCardTag == 0 ? "uCrop.jpg" : "uCrops.jpg");
                if (!selectFile.exists()) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                    return;
                }

                // openInputStream can throw FileNotFoundException, which the outer catch turns
                // into the re-upload toast.
                InputStream inputStream = getContentResolver().openInputStream(destinationUri);
                Bitmap bm;
                try {
                    bm = BitmapFactory.decodeStream(inputStream);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // The bitmap goes into the face or back slot, and showing the delete and enlarge
                // buttons is what onClick later reads as "this side has an image".
                if (chooseAuthCardTag == 0) {
                    faceLayout.setBackground(CommonUtils.getDrawable(ConstructAuthenticationIndexActivity.this, R.drawable.icon_cy_modular_bgcolor));
                    faceImg.setImageBitmap(bm);
                    faceDelbtn.setVisibility(View.VISIBLE);
                    faceLetbigbtn.setVisibility(View.VISIBLE);
                } else if (chooseAuthCardTag == 1) {
                    backLayout.setBackground(CommonUtils.getDrawable(ConstructAuthenticationIndexActivity.this, R.drawable.icon_cy_modular_bgcolor));
                    backImg.setImageBitmap(bm);
                    backDelbtn.setVisibility(View.VISIBLE);
                    backLetbigbtn.setVisibility(View.VISIBLE);
                }
                upPicFile = BitmapUtil.compressImage(bm, chooseAuthCardTag == 0 ? "uCrop.jpg" : "uCrops.jpg");
                // The bytes of the whole compressed file feed the MD5 used by every upload request
                // below.
                imgByte = AppUtility.getBytes(upPicFile.toString()); //获取图片的二进制文件
                uploadAuthCardTag = chooseAuthCardTag;
                quickUploadFile();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtility.showVipInfoToast("请重新上传图片!");
            }
        }
        // The sticky event is removed whatever its tag and however the handling ended, so it is
        // not delivered again.
        EventBusUtil.getInstance().removeStickEvent(eventInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sticky events are cleared before unregistering, so none is left for the next instance to
        // receive on registration.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }

    @Override
    public void onError(String tag, Response<String> response) {
    }

    @Override
    public void onStart(String tag, Request<String, ? extends Request> request) {
    }

    @Override
    public void onAfter(String tag) {
    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {
    }

    @Override
    public void onSuccess(String tag, String result) {
        // Tags are request URLs, so contains lets a base path match a URL that has query
        // parameters added.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile")))  //快速上传接口
        {
            //-1上传失败
            if (AppUtility.isNotEmpty(result) && TextUtils.equals(result.toString(), "-1")) {
                checkChunk();
            } else {
                getUserAvatar(result.toString());
            }

        } else if (tag.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) //分片校验接口
        {
            getuploadFileChunkUuid();
        } else if (tag.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
            getUserAvatar(result.toString());
        } else if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-passcard/ocrIdCardBy?configure=back" + "&imageFileId=" + backavatarUuid), tag)) //背面成功之后开始上传正面
        {
            HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-passcard/ocrIdCardBy?cardNum=" + etCardnumberString +
                    "&configure=face" + "&imageFileId=" + faceavatarUuid + "&realName=" + etRealnameString), null, ConstructAuthenticationIndexActivity.this, this);
        } else if (tag.contains(HttpEnvConfig.getHttpUrl("service-passcard/ocrIdCardBy?cardNum=" + etCardnumberString +
                "&configure=face" + "&imageFileId=" + faceavatarUuid + "&realName=" + etRealnameString))) {
            // Reached only after the face OCR succeeds, which itself runs only after the back OCR
            // succeeded.
            AppUtility.showVipInfoToast("操作成功!");
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("", "ConsturctAuthenticationInputSuccess"));
            if (ConsturctAuthenticationInputActivity.getInstance() != null) {
                ConsturctAuthenticationInputActivity.getInstance().onfinish();
            }
            finish();
        }
    }

    private void quickUploadFile() {
        // Quick upload sends only the size and MD5; for example, a 20480-byte file gives
        // fileSize=20480.
        String get_upload_url = HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte));
        HttpUtils.getRequets(get_upload_url, null, ConstructAuthenticationIndexActivity.this, this, false);
    }

    private void checkChunk() {
        // quickUploadFile接口返回-1时调用分片校验接口
        String get_checkChunk_url = HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte));
        HttpUtils.getRequets(get_checkChunk_url, null, ConstructAuthenticationIndexActivity.this, this, false);
    }

    private void ocrIdCardBy(String faceavatarUuid, String backavatarUuid) {
        // 先识别国徽面，成功后再识别人像面
        String ocrIdCardBy_checkChunk_url = null;
        // Only the back-side URL is built here, and the face parameter goes unused; the face
        // request is sent from onSuccess using the fields.
        ocrIdCardBy_checkChunk_url = HttpEnvConfig.getHttpUrl("service-passcard/ocrIdCardBy?configure=back" + "&imageFileId=" + backavatarUuid);

        HttpUtils.postRequest(ocrIdCardBy_checkChunk_url, null, ConstructAuthenticationIndexActivity.this, this);
    }

    private void getuploadFileChunkUuid() {
        // Uploads the whole file as chunk 1 with the same size and MD5 as the check, and the reply
        // carries the file id.
        String img_upload_url = HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + AppUtility.getpicCardNamed());
        HttpUtils.uploadSingleFile(img_upload_url, null, upPicFile, ConstructAuthenticationIndexActivity.this, this, false);
    }

    /**
     * The id goes to the slot whose upload was started last.
     */
    public void getUserAvatar(String fileInfoId) {
        // When no upload has started (the value is still -1), the id is logged but not stored.
        if (uploadAuthCardTag == 0) {
            faceavatarUuid = fileInfoId;
        } else if (uploadAuthCardTag == 1) {
            backavatarUuid = fileInfoId;
        }
        LogUtils.d("ID为" + fileInfoId);
    }

    @OnClick({R.id.return_layout, R.id.back_delbtn, R.id.back_letbigbtn, R.id.back_innerlayout,
            R.id.face_delbtn, R.id.face_letbigbtn, R.id.face_innerlayout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.back_delbtn:
                // Restores the placeholder and clears the id to an empty string, so submit rejects
                // this side until a new upload finishes.
                backLayout.setBackground(CommonUtils.getDrawable(ConstructAuthenticationIndexActivity.this, R.mipmap.icon_authentication_back));
                backImg.setImageBitmap(null);

                backDelbtn.setVisibility(View.GONE);
                backLetbigbtn.setVisibility(View.GONE);
                backavatarUuid = "";
                break;
            case R.id.back_innerlayout:

                // A hidden delete button means the slot is empty, so a tap opens the picker;
                // otherwise the tap shows the uploaded image.
                if (backDelbtn.getVisibility() == View.GONE)
                    ToChoosePic(1);
                else
                    showImages(backavatarUuid);
                break;

            case R.id.back_letbigbtn:
                showImages(backavatarUuid);
                break;

            case R.id.face_delbtn:
                faceLayout.setBackground(CommonUtils.getDrawable(ConstructAuthenticationIndexActivity.this, R.mipmap.icon_authentication_face));
                faceImg.setImageBitmap(null);
                faceDelbtn.setVisibility(View.GONE);
                faceLetbigbtn.setVisibility(View.GONE);
                faceavatarUuid = "";
                break;
            case R.id.face_innerlayout:
                if (faceDelbtn.getVisibility() == View.GONE)
                    ToChoosePic(0);
                else
                    showImages(faceavatarUuid);
                break;
            case R.id.face_letbigbtn:
                showImages(faceavatarUuid);
                break;

            case R.id.tv_title_right:

                // Submit needs both previews shown and both file ids stored, checked in the same
                // back-then-face order as the OCR calls.
                if (backDelbtn.getVisibility() == View.GONE || AppUtility.isEmpty(backavatarUuid)) {
                    AppUtility.showVipInfoToast("请上传身份证国徽面!");
                    return;
                }
                if (faceDelbtn.getVisibility() == View.GONE || AppUtility.isEmpty(faceavatarUuid)) {
                    AppUtility.showVipInfoToast("请上传身份证人像面!");
                    return;
                }

                ocrIdCardBy(faceavatarUuid,backavatarUuid);
                break;
        }
    }

    public void ToChoosePic(int tag) {
        chooseAuthCardTag = tag;
        // The face side uses one picker screen and the back side uses another; both request a crop
        // that is not circular, and the result comes back through onAddEvent.
        Intent intent = new Intent(ConstructAuthenticationIndexActivity.this, tag == 0 ? SelectPicActivity.class : ConstructCommonSelectPicActivity.class);
        intent.putExtra("isCircleHeadpic", false);
        intent.putExtra("isCut", true);
        startActivity(intent);
    }

    public void showImages(String fileInfoId) {
        // An empty or missing id does nothing, for example when a preview is shown but its upload
        // has not returned yet.
        if (AppUtility.isEmpty(fileInfoId))
            return;
        Intent intent = new Intent(this, BuildShowImageActivity.class);
        // The download path goes to the viewer through a static field rather than an intent extra,
        // so it must be set before startActivity.
        BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + fileInfoId;
        startActivity(intent);
    }
}
