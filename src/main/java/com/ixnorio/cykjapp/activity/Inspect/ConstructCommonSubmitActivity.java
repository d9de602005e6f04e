/*
 * Collects a written opinion and up to nine photos for one issue, uploads the photos one after
 * another, then posts a rectification or acceptance result to service-project/issuse/handleIssuse.
 * The index extra picks the layout: 0 shows a single submit button, and 1 shows pass and fail
 * buttons with acceptance wording. A button click sets buttonTab, resets requestId and
 * uuidBitmapArray, and either submits at once or starts compressFile(0). Each photo then goes
 * through quickUploadFile, possibly checkChunk and getuploadFileChunkUuid, with every reply
 * handled in onSuccess, and upLoadFile either moves to the next photo or calls IssuseInspection.
 * The loading dialog stays up until the final success, a failure or an error.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.AddHandleIssuseInfo;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.view.imagepciker.ImagePicker;
import com.ixnorio.cykjapp.view.imagepciker.SelectDialog;
import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;
import com.ixnorio.cykjapp.view.imagepciker.ui.ImageGridActivity;
import com.ixnorio.cykjapp.view.imagepciker.ui.ImagePreviewDelActivity;
import com.ixnorio.cykjapp.view.imagepciker.util.GlideImageLoader;
import com.ixnorio.cykjapp.view.imagepciker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 描述：   整改反馈 / 验收反馈
 */

public class ConstructCommonSubmitActivity extends CommonBaseActivity implements ConstructPhotoGridAdapter.OnRecyclerViewItemClickListener, HttpUtilsInterface{
    /******选择图片功能/start******/
    private int maxImgCount = 9;               //允许选择图片最大数

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_submit_content)
    EditText edtSubmitContent;
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_img)
    TextView imgTxt;
    @BindView(R.id.tv_content_number)
    TextView tvContentNumber;
    @BindView(R.id.but_submit)
    Button butSubmit;
    @BindView(R.id.tv_title_center)
    TextView tvSubmitTitle;
    /**
     * Grid adapter over selImageList; it reports taps back through onItemClick and delete taps
     * through the addClick callback set in initWidget.
     */
    private ConstructPhotoGridAdapter adapter;
    /**
     * The list the grid shows and the upload chain walks by index; photos from the picker are
     * appended to it, and the list returned by preview replaces it.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * onItemClick treats this position as the add tile and any other position as the index of a
     * chosen photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Set to 200 in onCreate; the text watcher cuts input to this length and shows the count
     * against it.
     */
    private int maxlength;
    /**
     * Read from the "inspid" extra, sent as issuseId, and passed on under "inspId" to
     * InspectInfoActivity after a successful submit.
     */
    private String inspId;
    /******选择图片功能/end******/
    private AddHandleIssuseInfo AddHandleIssuseInfo = new AddHandleIssuseInfo();
    /**
     * Rebuilt from uuidBitmapArray on every submit and attached to the request, including when it
     * is empty.
     */
    private List<AddHandleIssuseInfo.Request.AttachmentsBean> CyFileInfosBeanList = new ArrayList<>();
    private PromptDialog promptDialog;
    /**
     * Compressed copy of the photo now being uploaded; all three upload requests and upLoadFile
     * read its length and MD5, so it must stay unchanged until upLoadFile has recorded it.
     */
    private File upPicFile;
    /**
     * Layout mode from the "index" extra: 0 for rectification, 1 for acceptance.
     */
    private int index;
    /**
     * Uuid the server returned for the current photo, set in onSuccess just before getUserAvatar
     * runs.
     */
    private String avatarUuid;
    /**
     * One entry per uploaded photo, in upload order, with the MD5 kept in mimeType;
     * HandleIssuseInspection turns these entries into attachments.
     */
    ArrayList<ImageItem> uuidBitmapArray = new ArrayList<>();
    /**
     * Number of photos uploaded so far in this submission, which is also the index of the next
     * photo to compress.
     */
    private int requestId = 0;
    /**
     * Generated again for each photo in compressFile; it is sent with the chunk upload and stored
     * in the attachment.
     */
    private  String fileName;
    private int buttonTab ;//1.提交整改，2.验收通过，3.验收不通过
    /**
     * Runs the delayed compression step on the main thread; onDestroy drops whatever it still has
     * queued.
     */
    Handler handler = new Handler();
    /**
     * Trimmed editor text captured at click time and sent as the request's opinion.
     */
    private String opinon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);             //软键盘弹起时平移窗口
        setContentView(R.layout.activity_construct_submit);
        ButterKnife.bind(this);
        tvSubmitTitle.setText("整改反馈");
        inspId = getIntent().getStringExtra("inspid");
        // The default is the field's current value, 0 at this point, so a missing extra gives the
        // rectification layout.
        index = getIntent().getIntExtra("index", index);
        CommonUtils.setFakeBoldsText(tvSubmitTitle);
        // Values other than 0 and 1 leave both the button and the button row as the layout defines
        // them.
        if(index==0){
            butSubmit.setVisibility(View.VISIBLE);
            llButton.setVisibility(View.GONE);
        }else if(index==1){
            tvSubmitTitle.setText("验收反馈");
            edtSubmitContent.setHint("请输入验收反馈");
            imgTxt.setText("验收图片(选填)");
            butSubmit.setVisibility(View.GONE);
            llButton.setVisibility(View.VISIBLE);
        }
        maxlength = 200;
        initImagePicker();
        initWidget();
        setTextListen();
        // Hides the soft keyboard once the screen is set up.
        AppUtility.hintKeyBoard(this);

    }

    /**
     * Sets up the shared ImagePicker singleton; the limit of 9 set here is lowered again before
     * each pick in onItemClick.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Binds selImageList to a four-column grid. The addClick callback removes the photo at the
     * tapped position and pushes the shortened list back to the adapter.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        adapter = new ConstructPhotoGridAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.addSetClick(new ConstructPhotoGridAdapter.AddClickInterface() {
            @Override
            public void addClick(View view, int position) {
                selImageList.remove(position);
                adapter.setImages(selImageList);
            }
        });

    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("从相册选择");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 拍照
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                // With 3 photos already chosen, the limit set above is 9 - 3 = 6.
                                // This branch differs from the album branch only by the TAKE
                                // extra.
                                Intent intent1 = new Intent(ConstructCommonSubmitActivity.this, ImageGridActivity.class);
                                intent1.putExtra("TAKE", true);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            case 1: // 从相册中选择
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(ConstructCommonSubmitActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);

                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // Passes the whole current list and the tapped index; the edited list comes back
                // under REQUEST_CODE_PREVIEW.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }

    }

    /**
     * Holds the list from the most recent picker or preview result.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick result holds only the newly chosen photos, so they are appended to the existing
        // list.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {     //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {     //预览图片返回
            // A preview result holds the full list after any deletions, so it replaces the current
            // list.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }


   /**
    * All three submit buttons share one flow and differ only in buttonTab and the toast text.
    */
   @OnClick({R.id.return_layout,R.id.ll_pass,R.id.ll_fail,R.id.but_submit}) 
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.ll_pass:
                // Clearing earlier uploads and resetting requestId lets a retry after a failure
                // start again at the first photo without doubling attachments.
                if(uuidBitmapArray.size()!=0){
                    uuidBitmapArray.clear();
                }
                requestId = 0;
                buttonTab = 2;
                opinon  = edtSubmitContent.getText().toString().trim();
                // An empty opinion returns before the dialog is created, so there is nothing to
                // dismiss.
                if(AppUtility.isEmpty(opinon)) {
                    AppUtility.showVipInfoToast("验收内容不能为空!");
                    return;
                }
                promptDialog = new PromptDialog(this);
                promptDialog.showLoading("操作中...");
                // Without photos the request goes out at once; with photos, upLoad starts a chain
                // that calls IssuseInspection after the last photo.
                if (selImageList.size() == 0 ) {
                    IssuseInspection();
                }else if(selImageList.size() >= 1 ) {
                    upLoad();
                }

                break;
            case R.id.ll_fail:
                if(uuidBitmapArray.size()!=0){
                    uuidBitmapArray.clear();
                }
                requestId = 0;
                buttonTab = 3;
                opinon  = edtSubmitContent.getText().toString().trim();
                if(AppUtility.isEmpty(opinon)) {
                    AppUtility.showVipInfoToast("验收内容不能为空!");
                    return;
                }
                promptDialog = new PromptDialog(this);
                promptDialog.showLoading("操作中...");
                if (selImageList.size() == 0) {
                    IssuseInspection();
                }else if(selImageList.size() >= 1 ) {
                    upLoad();
                }
                break;
            case R.id.but_submit:
                if(uuidBitmapArray.size()!=0){
                    uuidBitmapArray.clear();
                }
                requestId = 0;
                buttonTab = 1;
                opinon  = edtSubmitContent.getText().toString().trim();
                if(AppUtility.isEmpty(opinon)) {
                    AppUtility.showVipInfoToast("整改内容不能为空!");
                    return;
                }
                // Each submit button shows this dialog; dialogCancle dismisses it.
                promptDialog = new PromptDialog(this);
                promptDialog.showLoading("操作中...");
                if (selImageList.size() == 0) {
                    IssuseInspection();
                }else if(selImageList.size() >= 1 ) {
                    upLoad();
                }
                break;

        }

    }
    /**
     * Starts with the first photo; upLoadFile chains to each later photo.
     */
    public void upLoad() {
        compressFile(0);
    }
    /**
     * 提交问题处理结果
     */
    public void HandleIssuseInspection(String action) {
        CyFileInfosBeanList.clear();
        AddHandleIssuseInfo.request.action = action;
        AddHandleIssuseInfo.request.issuseId = inspId;
        AddHandleIssuseInfo.request.opinon = opinon;
        if (selImageList.size() != 0) {
            for (int i = 0; i < uuidBitmapArray.size(); i++) {
                AddHandleIssuseInfo.Request.AttachmentsBean cyFileInfosBean = new AddHandleIssuseInfo.Request.AttachmentsBean();
                // fileMd5 comes from mimeType because upLoadFile stores the MD5 in that field.
                cyFileInfosBean.setFileMd5(uuidBitmapArray.get(i).mimeType);
                cyFileInfosBean.setFileName(uuidBitmapArray.get(i).name);
                cyFileInfosBean.setFileSize(uuidBitmapArray.get(i).size);
                cyFileInfosBean.setFileUuid(uuidBitmapArray.get(i).uuid);
                CyFileInfosBeanList.add(cyFileInfosBean);
            }
            AddHandleIssuseInfo.request.attachments = CyFileInfosBeanList;

        } else {
            // With no photos, the list cleared above is still attached, so the request carries an
            // empty attachment list.
            AddHandleIssuseInfo.request.attachments = CyFileInfosBeanList;

        }
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/issuse/handleIssuse"), AddHandleIssuseInfo.request.toMap(), this, this);

    }

    @Override
    public void onSuccess(String url, String response) {
        // This is the final step: the dialog closes, a sticky event is posted, and
        // InspectInfoActivity opens with the issue id while this screen finishes.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/handleIssuse"))) {
            CacheActivity.finishActivity();
            dialogCancle();
            AppUtility.showToast(this, "操作成功");
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(
                    0,"ConstructAddQestion"));
            Bundle bundle = new Bundle();
            bundle.putString("inspId", inspId);
            IntentUtil.get().goActivityOnfinish(this, InspectInfoActivity.class, bundle);
        }else if(response!=null){
            if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) { // 上传快速上传
                // A reply of "-1" sends the photo down the chunk path; any other reply is taken as
                // the stored file's uuid.
                if (AppUtility.isNotEmpty(response) && TextUtils.equals(response.toString(), "-1")) { // 快速上传失败
                    checkChunk();
                } else { // 快速上传成功
                    avatarUuid = response.toString();
                    getUserAvatar(avatarUuid);
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                // The reply from checkChunk is not read; any non-null reply moves on to the actual
                // upload.
                getuploadFileChunkUuid();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                // The reply text is used as the uuid of the uploaded photo.
                avatarUuid = response.toString();
                getUserAvatar(avatarUuid);
            }
        }

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Only the dialog is closed; the chosen photos stay, and the next button click resets the
        // upload state.
        dialogCancle();

    }
    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }
    @Override
    public void onStart(String url, Request request) {

    }
    @Override
    public void onAfter(String url) {
    }
    @Override
    protected void onDestroy() {
        // Removes a compression step that is still pending, so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void setTextListen(){
        edtSubmitContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: pasting 250 characters shows the toast and cuts the text to 200;
                // setText then calls this method again with 200 characters, which goes to the else
                // branch and updates the counter.
                String content = s.toString();
                /***********统计字符部分***************/
                if (content.length() > maxlength) {
                    AppUtility.showVipToast("内容不能高于"+maxlength+ "个字符");
                    content = content.substring(0, maxlength); // 取从第一个数到maxLength（不包括maxLength）的数
                    edtSubmitContent.setText(content); //设置内容，会再触发一次 TextWatcher
                    edtSubmitContent.setSelection(content.length()); //将光标置于最后方（光标置于最后）
                    String lastStr = String.format(getResources().getString(R.string.string_sub),content.length(), maxlength);
                    tvContentNumber.setText(lastStr);
                } else {
                    String lastNumber = String.format(getResources().getString(R.string.string_sub),content.length(), maxlength);
                    tvContentNumber.setText(lastNumber);
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }
    /**
     * After a 100 ms delay, compresses the photo at position toward Constants.filesize, gives it a
     * new file name and starts the quick upload. position must be below selImageList.size().
     */
    private void compressFile(final int position) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fileName = AppUtility.getpicNamed();
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(selImageList.get(position).path), Constants.filesize);
                quickUploadFile(); // 上传图片快速上传
            }
        }, 100);
    }

    /**
     * Asks the server about the compressed file by its size and MD5; onSuccess decides the next
     * step from the reply.
     */
    private void quickUploadFile(){
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile" + "?fileSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile)), null, this, this, false);
    }
    /**
     * chunkNo=1 with chunkSize equal to the whole file length treats the file as one chunk.
     */
    private void checkChunk(){
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk" + "?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile)), null, this, this, false);
    }
    /**
     * Uploads the whole compressed file as chunk 1 under fileName; the reply is the new uuid.
     */
    private void getuploadFileChunkUuid(){
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk" + "?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile) + "&fileName=" + fileName), null, upPicFile, this, this, false);
    }
    /**
     * Forwards the avatarUuid field instead of uuid; onSuccess sets both to the same value just
     * before this call.
     */
    public void getUserAvatar(String uuid) {
        upLoadFile(avatarUuid);
    }

    /**
     * Records the finished photo and advances the count. Example with 3 photos: requestId goes to
     * 1 and then 2, each time triggering compressFile for the next photo; at 3 it equals the list
     * size and the issue is submitted.
     */
    public void upLoadFile(String uuid) {
        ImageItem imageItem = new ImageItem();
        imageItem.mimeType = PicMD5Util.getMD5String(upPicFile);
        imageItem.name = fileName;
        imageItem.size = upPicFile.length();
        imageItem.uuid = uuid;
        uuidBitmapArray.add(imageItem);
        requestId++;
        if (requestId == selImageList.size()) {
            if (requestId == selImageList.size()) {
                IssuseInspection();
            }
        } else {
            compressFile(requestId);
        }
    }
    /**
     * Setting the field to null means the next submit creates a new dialog.
     */
    public void dialogCancle(){
        if (this != null && !this.isFinishing()) {
            if (this.promptDialog != null) {
                this.promptDialog.dismiss();
            }
        }
        this.promptDialog = null;
    }
    /**
     * Maps buttonTab to an action: 1 sends "Recti", 2 sends "Accept" and 3 sends "RectiAgain".
     */
    public void IssuseInspection() {
        if(buttonTab==1){
            HandleIssuseInspection("Recti");
        }else if(buttonTab==2){
            HandleIssuseInspection("Accept");
        }else if(buttonTab==3){
            HandleIssuseInspection("RectiAgain");
        }
    }
}
