/*
 * An Android screen for editing an existing worker record. It fills its fields from a serialized
 * worker bean passed in the intent and lets the user change each field through input or picker
 * activities, whose results come back through onActivityResult keyed by request code. It then
 * posts the edited record to an edit endpoint. A head photo can be replaced through a chain: pick
 * an image, confirm a name in a dialog, compress after a delay, hash it, try a quick upload, and
 * if that answers "-1", check the chunk and upload the file as one chunk. Every HTTP response is
 * routed through onSuccess by matching the URL, and avatarUuid carries the current photo id from
 * that chain into the save request.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.Utils.IDCardUtil;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.EducationHelp.ConstructEducationTypeListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp.ConstructWorkerWorkTypeHelpListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.AddAndEditErpWorkerInfo;
import com.ixnorio.cykjapp.model.bean.EducationTypeBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.model.bean.pageErpWorkerInfoBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.view.StretchScrollView;

import java.io.File;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * The activity passes itself as the callback for every request it issues, so all responses share
 * one onSuccess, onError and onFail, and only the request URL tells them apart.
 */
public class BuildEditWareHouseInEnerPriseActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_finish)
    Button tvFinish;
    @BindView(R.id.scroll_group)
    StretchScrollView scrollGroup;
    @BindView(R.id.rl_realname)
    RelativeLayout rlRealname;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.rl_worknumber)
    RelativeLayout rlWorknumber;
    @BindView(R.id.tv_worknumber)
    TextView tvWorknumber;

    @BindView(R.id.group_level)
    RadioGroup groupLevel;
    @BindView(R.id.radio_general)
    RadioButton radioGeneral;
    @BindView(R.id.radio_serious)
    RadioButton radioSerious;
    @BindView(R.id.rl_educationbackground)
    RelativeLayout rlEducationbackground;
    @BindView(R.id.tv_educationbackground)
    TextView tvEducationbackground;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.photo_layout)
    RelativeLayout photoLayout;
    @BindView(R.id.rl_six)
    RelativeLayout rlSix;
    @BindView(R.id.title_six)
    TextView titleSix;

    /**
     * Set to the name confirmed in the photo dialog plus ".png". It is shown in tvPhoto after
     * upload and sent URL-encoded with the chunk upload.
     */
    private String fileName;
    private File upPicFile = null;
    private Uri resultUri;
    /**
     * avatarUuid starts as the bean's crown photo id, is replaced by the id returned from the
     * upload chain, and is cleared to "" when the user removes the photo. Whatever it holds at
     * submit time is sent as crownPhotoId.
     */
    private String avatarUuid, attachMd5;
    private String imgPath;
    /**
     * Bytes of the compressed file. Their MD5 identifies the file in the quick-upload and
     * check-chunk queries, and the chunk upload recomputes the MD5 from these same bytes.
     */
    private byte[] imgByte;
    private PromptDialog promptDialog;
    /**
     * The two Num fields hold the codes sent to the server, while the text views show only names.
     * educationName comes from the intent and is used only to fill the education label.
     */
    private String workTypeNum, educationNum, educationName;
    private pageErpWorkerInfoBean.ListBean listBean;

    /**
     * Runs the delayed compression on the main thread. onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * One request object is reused, and every submit overwrites all of its fields.
     */
    private AddAndEditErpWorkerInfo addAndEditErpWorkerInfo = new AddAndEditErpWorkerInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_buildwarehouse_detail);
        ButterKnife.bind(this);
        initResource();
    }

    /**
     * The name, phone, ID card and address labels go through CommonUtils.getEmptyPersonData. Age
     * is computed from the ID card number rather than read from the bean. Sex "0" checks
     * radioGeneral and "1" checks radioSerious; any other value leaves both unchecked, so submit
     * will ask for a sex. An empty tvPhoto text is the flag the click handlers use for "no photo",
     * so it is set to "" when the bean has no crown photo id.
     */
    private void initResource() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            listBean = (pageErpWorkerInfoBean.ListBean) getIntent().getSerializableExtra("pageErpWorkerInfoBean");
            educationName = getIntent().getStringExtra("educationName");
        }
        AnimationUtil.setTransparencyAnimation(scrollGroup);
        tvTitleCenter.setText("编辑工人");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        workTypeNum = listBean.getWorkTypeNum();
        educationNum = listBean.getEducationDegree();
        tvRealname.setText(CommonUtils.getEmptyPersonData(listBean.getName()));
        tvPhone.setText(CommonUtils.getEmptyPersonData(listBean.getPhone()));
        tvIdcard.setText(CommonUtils.getEmptyPersonData(listBean.getCardNum()));
        tvWorknumber.setText(CommonUtils.getEmptyPersonData(listBean.getWorkTypeName()));
        tvAge.setText(IDCardUtil.IdNOToAge(listBean.getCardNum()) + "");
        tvAddress.setText(CommonUtils.getEmptyPersonData(listBean.getAddress()));
        tvEducationbackground.setText(CommonUtils.getEmptyPersonData(educationName));

        radioGeneral.setChecked(TextUtils.equals("0", listBean.getSex()));
        radioSerious.setChecked(TextUtils.equals("1", listBean.getSex()));

        avatarUuid = listBean.getCrownPhotoId();
        tvPhoto.setText(AppUtility.isEmpty(listBean.getCrownPhotoId()) ? "" : "查看图片");

        photoImg.setImageDrawable(CommonUtils.getDrawable(BuildEditWareHouseInEnerPriseActivity.this, AppUtility.isEmpty(listBean.getCrownPhotoId()) ? R.drawable.icon_uploadattach : R.drawable.global_icon_deletecross));
    }

    /**
     * The values are read from the labels, trimmed, plus the stored codes. Sex becomes "0" when
     * radioGeneral is checked and "1" otherwise; validation has already ensured one button is
     * checked. The bean's id selects which record the server updates, and the reply arrives in
     * onSuccess under the editErpWorker URL.
     */
    private void editArrangePointInfo() {
        addAndEditErpWorkerInfo.request.address = tvAddress.getText().toString().trim();
        addAndEditErpWorkerInfo.request.cardNum = tvIdcard.getText().toString().trim();
        addAndEditErpWorkerInfo.request.crownPhotoId = avatarUuid;
        addAndEditErpWorkerInfo.request.educationDegree = educationNum;
        addAndEditErpWorkerInfo.request.erpSn = AppUtility.getInnerCommantId();
        addAndEditErpWorkerInfo.request.id = listBean.getId();
        addAndEditErpWorkerInfo.request.name = tvRealname.getText().toString().trim();
        addAndEditErpWorkerInfo.request.phone = tvPhone.getText().toString().trim();
        addAndEditErpWorkerInfo.request.sex = radioGeneral.isChecked() ? "0" : "1";
        addAndEditErpWorkerInfo.request.workTypeNum = workTypeNum;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpWorker"), addAndEditErpWorkerInfo.request.toMap(), this, this);
    }

    /**
     * The edit URL is tested first and does not look at result. On success it also finishes the
     * detail list activity if its static instance is still alive, then closes this screen. All
     * upload replies are ignored when result is null.
     */
    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpWorker"))) {
            if (ConstructBuildWareHouseListInDetailActivity.getInstance() != null) {
                ConstructBuildWareHouseListInDetailActivity.getInstance().finish();
            }
            AppUtility.showToast(BuildEditWareHouseInEnerPriseActivity.this, "操作成功");
            finish();
        } else {
            if (result != null) {
                if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                    // A quick-upload reply of "-1" starts the chunk path. Any other reply is taken
                    // directly as the stored file id.
                    if (AppUtility.isNotEmpty(result) && TextUtils.equals(result.toString(), "-1")) {
                        checkChunk();
                    } else {
                        avatarUuid = result.toString();
                        setPicShow();
                    }
                } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                    // The check-chunk reply's content is not inspected; any non-null reply moves
                    // on to the actual upload.
                    getuploadFileChunkUuid();
                } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                    avatarUuid = result.toString();
                    setPicShow();
                }
            }
        }
    }

    /**
     * Errors and failures only dismiss the loading dialog. avatarUuid and the photo label keep
     * their previous values, so an interrupted upload leaves the old photo state in place.
     */
    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        dialogCancle();
    }

    /**
     * Checks run in the order name, ID card, phone, work type, sex, and the first blank one shows
     * its toast and stops. Address, education and photo may stay empty.
     */
    private void AddBuildWareHouseInEnerPrise() {
        if (StringUtils.isBlank(tvRealname.getText().toString())) {
            AppUtility.showToast(BuildEditWareHouseInEnerPriseActivity.this, "请输入姓名");
            return;
        }
        if (StringUtils.isBlank(tvIdcard.getText().toString())) {
            AppUtility.showToast(BuildEditWareHouseInEnerPriseActivity.this, "请输入身份证号");
            return;
        }
        if (StringUtils.isBlank(tvPhone.getText().toString())) {
            AppUtility.showToast(BuildEditWareHouseInEnerPriseActivity.this, "请输入手机号码");
            return;
        }
        if (StringUtils.isBlank(tvWorknumber.getText().toString())) {
            AppUtility.showToast(BuildEditWareHouseInEnerPriseActivity.this, "请选择工种");
            return;
        }
        if (!radioGeneral.isChecked() && !radioSerious.isChecked()) {
            AppUtility.showToast(BuildEditWareHouseInEnerPriseActivity.this, "请选择性别");
            return;
        }
        editArrangePointInfo();
    }

    /**
     * A null data intent returns at once, so cancelled pickers change nothing. "InputContent" is
     * read for every request code but used only by codes 401, 402, 403 and 405.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)) return;
        String content = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 401:
                tvRealname.setText(content);
                break;
            case 402:
                // An invalid ID card number returns before the resultCode check, leaving both the
                // number and the age untouched.
                if (!TextUtils.equals("YES", IDCardUtil.IDCardValidate(content))) {
                    AppUtility.showVipInfoToast("请输入有效身份证号码!");
                    return;
                }
                tvIdcard.setText(content);
                tvAge.setText(IDCardUtil.IdNOToAge(content) + "");
                break;
            case 403:
                tvAddress.setText(content);
                break;
            case 404:
                // Education and work type results arrive as serialized beans. The name updates the
                // label and the num updates the code that editArrangePointInfo sends.
                EducationTypeBean educationTypeBean = (EducationTypeBean) data.getSerializableExtra("EducationTypeBean");
                tvEducationbackground.setText(educationTypeBean.getName());
                educationNum = educationTypeBean.getNum();
                break;
            case 405:
                tvPhone.setText(content);
                break;
            case 406:
                WorkerTypeBean workerTypeBean = (WorkerTypeBean) data.getSerializableExtra("WorkerTypeBean");
                tvWorknumber.setText(workerTypeBean.getName());
                workTypeNum = workerTypeBean.getNum();
                break;
        }
        // The picture picker, started with request code 0 in jupuPic, is recognised by result code
        // 12 rather than by request code. upPicFile and imgPath are reset so that loadDialog
        // resolves a fresh path from the new URI.
        if (resultCode == 12) {
            if (data == null) {
                AppUtility.showVipInfoToast("请重新上传图片!");
                return;
            }
            resultUri = data.getParcelableExtra("output");
            upPicFile = null;
            imgPath = "";

            loadDialog();
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * photo_img and photo_layout act as a toggle. With no photo, they open the picker; otherwise
     * they remove the photo by clearing avatarUuid and the label. In both cases the icon is reset
     * to the upload icon, and it only becomes the delete cross again in setPicShow.
     */
    @OnClick({R.id.photo_img, R.id.photo_layout, R.id.return_layout, R.id.rl_realname, R.id.rl_phone, R.id.rl_worknumber, R.id.rl_educationbackground, R.id.rl_address, R.id.tv_photo, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_img:
                if (AppUtility.isEmpty(tvPhoto.getText().toString().trim())) {
                    jupuPic();
                } else {
                    avatarUuid = "";
                    tvPhoto.setText("");
                }
                photoImg.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;
            case R.id.photo_layout:
                if (AppUtility.isEmpty(tvPhoto.getText().toString().trim())) {
                    jupuPic();
                } else {
                    avatarUuid = "";
                    tvPhoto.setText("");
                }
                photoImg.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;
            case R.id.tv_finish://添加
                AddBuildWareHouseInEnerPrise();
                break;
            case R.id.rl_realname://姓名
                // The name, phone and address editors reuse one input activity with limits of 10,
                // 11 and 100 characters. Each returns its text as "InputContent" under request
                // codes 401, 405 and 403.
                String realnameString = tvRealname.getText().toString();
                Intent realnameIntent = new Intent(BuildEditWareHouseInEnerPriseActivity.this, ConstructCommonInputContentActivity.class);
                realnameIntent.putExtra("MAXLENGTH", 10);
                realnameIntent.putExtra("InputContent", realnameString);
                realnameIntent.putExtra("title", "姓名");
                realnameIntent.putExtra("hint", "请输入姓名");
                startActivityForResult(realnameIntent, 401);
                break;
            case R.id.rl_phone://手机
                String phoneString = tvPhone.getText().toString();
                Intent phoneIntent = new Intent(BuildEditWareHouseInEnerPriseActivity.this, ConstructCommonInputContentActivity.class);
                phoneIntent.putExtra("MAXLENGTH", 11);
                phoneIntent.putExtra("InputContent", phoneString);
                phoneIntent.putExtra("title", "手机号码");
                phoneIntent.putExtra("hint", "请输入手机号码");
                startActivityForResult(phoneIntent, 405);
                break;
            case R.id.rl_worknumber://工种
                Intent workTypeIntent = new Intent(BuildEditWareHouseInEnerPriseActivity.this, ConstructWorkerWorkTypeHelpListActivity.class);
                startActivityForResult(workTypeIntent, 406);
                break;
            case R.id.rl_educationbackground://学历
                Intent educationBackgroundIntent = new Intent(BuildEditWareHouseInEnerPriseActivity.this, ConstructEducationTypeListActivity.class);
                startActivityForResult(educationBackgroundIntent, 404);
                break;
            case R.id.rl_address://地址
                String addressString = tvAddress.getText().toString();
                Intent addressIntent = new Intent(BuildEditWareHouseInEnerPriseActivity.this, ConstructCommonInputContentActivity.class);
                addressIntent.putExtra("MAXLENGTH", 100);
                addressIntent.putExtra("InputContent", addressString);
                addressIntent.putExtra("title", "地址");
                addressIntent.putExtra("hint", "请输入地址");
                startActivityForResult(addressIntent, 403);
                break;
            case R.id.tv_photo://图片
                // With no photo this opens the picker. Otherwise the viewer is told which file to
                // download through a static field that must be set before startActivity.
                if (AppUtility.isEmpty(tvPhoto.getText().toString().trim())) {
                    jupuPic();
                    return;
                }
                Intent intent = new Intent(this, BuildShowImageActivity.class);
                BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + avatarUuid;
                startActivity(intent);
                break;
            case R.id.return_layout:
                finish();
                break;
        }
    }

    /**
     * The picker is started with the head-picture flag, and its result is handled by the
     * resultCode 12 branch of onActivityResult.
     */
    public void jupuPic() {
        Intent intent = new Intent(BuildEditWareHouseInEnerPriseActivity.this, ConstructTaskSelectPicActivity.class);
        intent.putExtra("isHeadpic", true);
        startActivityForResult(intent, 0);
    }

    /**
     * The file path is resolved from the content URI before the dialog opens. The dialog proposes
     * a default name and, on confirm, aborts with a toast if no path could be resolved. Otherwise
     * it stores the chosen name and starts compression. Cancel hides the keyboard and dismisses
     * the dialog.
     */
    public void loadDialog() {
        imgPath = FileUtils.getPhotoPathFromContentUri(BuildEditWareHouseInEnerPriseActivity.this, resultUri);
        CommonBimDialog picDialog = new CommonBimDialog(BuildEditWareHouseInEnerPriseActivity.this, AppUtility.getNOSuffixPicNamed(), resultUri, 0);
        picDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String fileModelsName) {
                CommonBimDialog.setLoadingDialogDismiss();
                if (AppUtility.isEmpty(imgPath)) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                    return;
                }
                fileName = fileModelsName + ".png";
                compressFile();
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(BuildEditWareHouseInEnerPriseActivity.this);
                KeyBoardHelper.closehideSoftInput(view, BuildEditWareHouseInEnerPriseActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * The loading dialog is shown first and stays up until setPicShow or an error dismisses it.
     * After 1500 ms the image is compressed toward Constants.filesize, its bytes are read and
     * hashed, and the quick upload begins.
     */
    private void compressFile() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                attachMd5 = PicMD5Util.getMD5String(imgByte);

                quickUploadFile();
            }
        }, 1500);
    }

    private void quickUploadFile() {
        // The quick upload sends only the file size and MD5 as query parameters, with no file
        // body.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void checkChunk() {
        // The chunk number is fixed at 1 and the chunk size equals the whole file length, so the
        // file is treated as a single chunk.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void getuploadFileChunkUuid() {
        // The compressed file is sent as chunk 1 through the zuul route. The file name is
        // URL-encoded because it is user-entered and may contain characters not allowed in a
        // query.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk" + "?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(fileName)), null, upPicFile, this, this, false);
    }

    /**
     * The dialog is dismissed only while the activity is not finishing. The reference is always
     * nulled, so a second call does nothing.
     */
    public void dialogCancle() {
        if (this != null && !isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }

    /**
     * Setting the label to fileName makes it non-empty, which switches the photo clicks from
     * "pick" to "remove" or "view".
     */
    public void setPicShow() {
        dialogCancle();
        tvPhoto.setText(fileName);
        photoImg.setImageDrawable(CommonUtils.getDrawable(BuildEditWareHouseInEnerPriseActivity.this, R.drawable.global_icon_deletecross));
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops a queued compression and upload from running after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
