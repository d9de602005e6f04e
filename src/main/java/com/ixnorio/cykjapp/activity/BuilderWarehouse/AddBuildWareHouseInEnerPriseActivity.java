/*
 * Implements a form for adding a worker record for the current enterprise. Each row opens an input
 * or picker screen under its own request code. onActivityResult copies the returned text into the
 * labels and keeps the education and work-type codes in fields. An avatar is picked, named in a
 * dialog, compressed after a delay and hashed with MD5, then sent through a chain of file
 * requests. A quick upload is tried first, then a chunk check and a single-chunk upload, and the
 * resulting file id becomes avatarUuid. The finish button checks the required fields and posts the
 * worker through editErpWorker. onSuccess tells the responses apart by matching the request URL in
 * the tag.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public class AddBuildWareHouseInEnerPriseActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_finish)
    Button tvFinish;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.rl_realname)
    RelativeLayout rlRealname;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_worknumber)
    TextView tvWorknumber;
    @BindView(R.id.rl_worknumber)
    RelativeLayout rlWorknumber;
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.radio_general)
    RadioButton boyRb;
    @BindView(R.id.radio_serious)
    RadioButton girlRb;
    @BindView(R.id.tv_educationbackground)
    TextView tvEducationbackground;
    @BindView(R.id.rl_educationbackground)
    RelativeLayout rlEducationbackground;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.scroll_group)
    StretchScrollView scrollGroup;
    /**
     * MD5 of the compressed avatar bytes, set in compressFile and sent as the md5 query parameter
     * of the quick-upload and chunk-check requests.
     */
    private String attachMd5;
    /**
     * Code taken from the chosen WorkerTypeBean. The label shows the name, and this code is what
     * is submitted.
     */
    private String workTypeNum;
    /**
     * Code taken from the chosen EducationTypeBean, submitted as educationDegree. It stays null if
     * no education level was picked.
     */
    private String educationNum;
    private byte[] imgByte;
    private File upPicFile;
    private Uri resultUri;
    private String imgPath;
    /**
     * Server file id of the uploaded avatar, sent as crownPhotoId. It is set by a quick-upload or
     * chunk-upload response and cleared to null when the user deletes the photo.
     */
    private String avatarUuid;
    /**
     * Runs the delayed compress-and-upload task. onDestroy clears its queue so a pending task does
     * not run after the screen is gone.
     */
    private Handler handler = new Handler();
    private PromptDialog promptDialog;
    private String fileName;
    /**
     * One request object reused for submission, and editArrangePointInfo overwrites all of its
     * fields each time.
     */
    private AddAndEditErpWorkerInfo addAndEditErpWorkerInfo = new AddAndEditErpWorkerInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_tocreate_buildwarehouse);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        AnimationUtil.setTransparencyAnimation(scrollGroup);
        tvTitleCenter.setText("添加工人");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
    }

    /**
     * 提交工人信息
     */
    private void editArrangePointInfo() {
        addAndEditErpWorkerInfo.request.address = tvAddress.getText().toString().trim();
        addAndEditErpWorkerInfo.request.cardNum = tvIdcard.getText().toString().trim();
        addAndEditErpWorkerInfo.request.crownPhotoId = avatarUuid;
        addAndEditErpWorkerInfo.request.educationDegree = educationNum;
        addAndEditErpWorkerInfo.request.erpSn = AppUtility.getInnerCommantId();
        // The id is always sent empty because this form never loads an existing worker.
        addAndEditErpWorkerInfo.request.id = "";
        addAndEditErpWorkerInfo.request.name = tvRealname.getText().toString().trim();
        addAndEditErpWorkerInfo.request.phone = tvPhone.getText().toString().trim();
        // Sex is "0" when the first radio button is checked and "1" otherwise.
        // AddBuildWareHouseInEnerPrise has already rejected the case where neither is checked.
        addAndEditErpWorkerInfo.request.sex = boyRb.isChecked() ? "0" : "1";
        addAndEditErpWorkerInfo.request.workTypeNum = workTypeNum;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpWorker"), addAndEditErpWorkerInfo.request.toMap(), this, this);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onStart(String tag, Request req) {
    }

    @Override
    public void onSuccess(String tag, String message) {
        // Tags are matched with contains because the upload URLs carry query strings. For example,
        // a tag of ".../quickUploadFile?fileSize=2048&md5=..." contains ".../quickUploadFile". A
        // submit success shows a toast and finishes without reading the body.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpWorker"))) {
            AppUtility.showToast(this, "添加成功");
            finish();
        } else {
            if (message != null) {
                if (tag.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                    // A body of "-1" sends the upload down the chunk path through checkChunk. Any
                    // other body is taken directly as the avatar file id.
                    if (AppUtility.isNotEmpty(message) && TextUtils.equals((message).toString(), "-1")) {
                        checkChunk();
                    } else {
                        avatarUuid = message.toString();
                        setPicShow();
                    }
                } else if (tag.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                    // The chunk-check body is not read, so any non-null success goes straight to
                    // uploading the file as one chunk.
                    getuploadFileChunkUuid();
                } else if (tag.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                    // The chunk upload returns the file id, which is stored and then shown the
                    // same way as a quick-upload hit.
                    avatarUuid = message.toString();
                    setPicShow();
                }
            }
        }
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
        // Any failure, whether from submission or from a step of the upload chain, only closes the
        // loading dialog. The form stays open and avatarUuid keeps its previous value.
        dialogCancle();
    }

    @Override
    public void onError(String tag, Response response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String tag) {

    }

    /**
     * Validation stops at the first missing field, in the order name, ID card, phone, work type
     * and sex. Address, education and photo are optional.
     */
    private void AddBuildWareHouseInEnerPrise() {
        if (StringUtils.isBlank(tvRealname.getText().toString())) {
            AppUtility.showToast(this, "请输入姓名");
            return;
        }
        if (StringUtils.isBlank(tvIdcard.getText().toString())) {
            AppUtility.showToast(this, "请输入身份证号");
            return;
        }

        if (StringUtils.isBlank(tvPhone.getText().toString())) {
            AppUtility.showToast(this, "请输入手机号码");
            return;
        }
        // This checks the displayed work-type label, which is set together with workTypeNum when a
        // type is picked.
        if (StringUtils.isBlank(tvWorknumber.getText().toString())) {
            AppUtility.showToast(this, "请选择工种");
            return;
        }
        if (!boyRb.isChecked() && !girlRb.isChecked()) {
            AppUtility.showToast(this, "请选择性别");
            return;
        }
        editArrangePointInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker or input screen closed without result data leaves every field unchanged.
        if (ObjectUtils.isEmpty(data)) return;
        String inputContent = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 401:
                tvRealname.setText(inputContent);
                break;
            case 402:
                String idCard = inputContent;
                // IDCardUtil.IDCardValidate returns "YES" for a valid number. Only then are the
                // number and the age derived from it shown.
                if (TextUtils.equals("YES", IDCardUtil.IDCardValidate(idCard))) {
                    tvIdcard.setText(idCard);
                    int age = IDCardUtil.IdNOToAge(idCard);
                    tvAge.setText(age + "");
                } else {
                    AppUtility.showVipInfoToast("请输入有效身份证号码!");
                    // An invalid ID card returns early, skipping the photo check below and leaving
                    // the previous label in place.
                    return;
                }
                break;
            case 403:
                tvAddress.setText(inputContent);
                break;
            case 404:
                EducationTypeBean educationTypeBean = (EducationTypeBean) data.getSerializableExtra("EducationTypeBean");
                tvEducationbackground.setText(educationTypeBean.getName());
                educationNum = educationTypeBean.getNum();
                break;


            case 405:
                tvPhone.setText(inputContent);
                break;
            case 406:
                WorkerTypeBean workerTypeBean = (WorkerTypeBean) data.getSerializableExtra("WorkerTypeBean");
                tvWorknumber.setText(workerTypeBean.getName());
                workTypeNum = workerTypeBean.getNum();
                break;
        }
        // The photo picker (request code 0) reports its image through result code 12, so this
        // branch is checked after the switch regardless of request code. The old file and path are
        // reset before loadDialog resolves the new image.
        if (resultCode == 12) {
            if (data == null) {
                AppUtility.showVipInfoToast("请重新上传图片!");
            } else {
                resultUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                upPicFile = null;
                imgPath = "";
                loadDialog();
            }
        }
    }

    @OnClick({R.id.photo_img, R.id.tv_finish, R.id.return_layout, R.id.rl_photo, R.id.rl_realname, R.id.rl_idcard, R.id.rl_phone, R.id.rl_worknumber, R.id.rl_educationbackground, R.id.rl_address
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_img:
                // Tapping the image toggles. With no file name shown it opens the picker, and
                // otherwise it deletes the current avatar. Either way the icon goes back to the
                // upload icon.
                if (AppUtility.isEmpty(tvPhoto.getText().toString().trim())) {
                    jupuPic();
                } else {
                    tvPhoto.setText("");
                    avatarUuid = null;
                }
                photoImg.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;
            case R.id.tv_finish:
                AddBuildWareHouseInEnerPrise();
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.rl_photo:
                jupuPic();
                break;
            case R.id.rl_realname:
                String realnameText = tvRealname.getText().toString();
                Intent realnameIntent = new Intent(AddBuildWareHouseInEnerPriseActivity.this, ConstructCommonInputContentActivity.class);
                // Each text row passes its own length limit to the shared input screen: 10 for
                // name, 20 for ID card, 100 for address and 11 for phone.
                realnameIntent.putExtra("MAXLENGTH", 10);
                realnameIntent.putExtra("InputContent", realnameText);
                realnameIntent.putExtra("title", "姓名");
                realnameIntent.putExtra("hint", "请输入姓名");
                startActivityForResult(realnameIntent, 401);
                break;
            case R.id.rl_idcard:
                String idCardText = tvIdcard.getText().toString();
                Intent idCardIntent = new Intent(AddBuildWareHouseInEnerPriseActivity.this, ConstructCommonInputContentActivity.class);
                idCardIntent.putExtra("MAXLENGTH", 20);
                idCardIntent.putExtra("InputContent", idCardText);
                idCardIntent.putExtra("title", "身份证号");
                idCardIntent.putExtra("hint", "请输入身份证号");
                startActivityForResult(idCardIntent, 402);
                break;

            case R.id.rl_address:
                String addressText = tvAddress.getText().toString();
                Intent addressIntent = new Intent(AddBuildWareHouseInEnerPriseActivity.this, ConstructCommonInputContentActivity.class);
                addressIntent.putExtra("MAXLENGTH", 100);
                addressIntent.putExtra("InputContent", addressText);
                addressIntent.putExtra("title", "地址");
                addressIntent.putExtra("hint", "请输入地址");
                startActivityForResult(addressIntent, 403);
                break;
            case R.id.rl_educationbackground:
                Intent educationBackgroundIntent = new Intent(AddBuildWareHouseInEnerPriseActivity.this, ConstructEducationTypeListActivity.class);
                startActivityForResult(educationBackgroundIntent, 404);
                break;

            case R.id.rl_worknumber:
                Intent workTypeIntent = new Intent(AddBuildWareHouseInEnerPriseActivity.this, ConstructWorkerWorkTypeHelpListActivity.class);
                startActivityForResult(workTypeIntent, 406);
                break;

            case R.id.rl_phone:
                String phoneText = tvPhone.getText().toString();
                Intent phoneIntent = new Intent(AddBuildWareHouseInEnerPriseActivity.this, ConstructCommonInputContentActivity.class);
                phoneIntent.putExtra("MAXLENGTH", 11);
                phoneIntent.putExtra("InputContent", phoneText);
                phoneIntent.putExtra("title", "手机号码");
                phoneIntent.putExtra("hint", "请输入手机号码");
                startActivityForResult(phoneIntent, 405);
                break;
        }
    }

    /**
     * 选择头像图片
     */
    public void jupuPic() {
        Intent selectIntent = new Intent(AddBuildWareHouseInEnerPriseActivity.this, ConstructTaskSelectPicActivity.class);
        // Request code 0 is not handled in the switch. Its image comes back through result code 12
        // instead.
        selectIntent.putExtra("isHeadpic", true);
        startActivityForResult(selectIntent, 0);
    }

    public void loadDialog() {
        // The content URI is resolved to a file path before the naming dialog opens. The confirm
        // handler refuses an empty path.
        imgPath =FileUtils.getPhotoPathFromContentUri(this,resultUri);
        CommonBimDialog picDialog = new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri, 0);
        picDialog.setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String text) {
                CommonBimDialog.setLoadingDialogDismiss();
                if (AppUtility.isEmpty(imgPath)) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                } else {
                    // The name the user enters in the dialog, with ".png" added, becomes fileName,
                    // which is used in the chunk upload and shown in tvPhoto.
                    fileName = text + ".png";
                    compressFile();
                }
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(AddBuildWareHouseInEnerPriseActivity.this);
                KeyBoardHelper.closehideSoftInput(view, AddBuildWareHouseInEnerPriseActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * 图片异步上传
     */
    private void compressFile() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        // The Handler was built on the main thread, so after the 1500 ms delay the compression and
        // hashing run on the main looper.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The image is compressed toward Constants.filesize, and the MD5 is computed from
                // the bytes of the compressed file, not the original.
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes((upPicFile.toString()));
                attachMd5 = PicMD5Util.getMD5String(imgByte);
                quickUploadFile();
            }
        }, 1500);
    }

    private void quickUploadFile() {
        // The quick upload sends only size and MD5, with no file content.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void checkChunk() {
        // chunkNo is 1 and chunkSize is the whole file length, so the file is handled as a single
        // chunk.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + attachMd5), null, this, this, false);
    }

    private void getuploadFileChunkUuid() {
        // The file name comes from user text, so it is URI-encoded. The MD5 is recomputed from the
        // same bytes, so it matches attachMd5.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(fileName)), null, upPicFile, this, this, false);
    }

    public void dialogCancle() {
        if (this != null && !this.isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        // The dialog reference is always cleared, so the next upload builds a new PromptDialog.
        promptDialog = null;
    }


    public void setPicShow() {
        dialogCancle();
        // Showing a file name and the delete icon makes the next tap on the image clear the avatar
        // instead of opening the picker.
        tvPhoto.setText(fileName);
        photoImg.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
    }
}
