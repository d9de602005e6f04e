/*
 * Screen that creates a patrol record: the user picks up to nine photos in a three-column grid,
 * types a remark, and on finish each photo is compressed and uploaded in turn before the record is
 * posted. Intent extras supply the point id, project and order numbers, a status and an optional
 * first photo. The uploads form a chain driven by onSuccess: a quick upload by size and MD5 either
 * returns a file uuid or "-1", and on "-1" the file is checked and sent as one chunk. Each uuid is
 * appended to uuidBitmapArray, and requestId counts finished photos so the chain knows whether to
 * compress the next one or post the record.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.Inspect.ConstructCreateItemAdapter;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.AddPetrolInfo;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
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
 * 创建巡更
 */
public class ConstructAddPetrolInfoActivity extends CommonBaseActivity implements ConstructCreateItemAdapter.OnRecyclerViewItemClickListener, HttpUtilsInterface {

    /**
     * Position value that onItemClick treats as the add tile; any other value is taken as the
     * index of a photo.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Cap on photos in the grid; each picker launch is limited to what is left under this cap.
     */
    private int maxImgCount = 9;
    public static final int REQUEST_CODE_PREVIEW = 101;
    ArrayList<ImageItem> images = null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Records of uploaded photos in upload order, filled by upLoadFile and read by
     * createInspection; cleared at the start of every submit.
     */
    ArrayList<ImageItem> uuidBitmapArray = new ArrayList<>();
    private ConstructCreateItemAdapter adapter;
    private ArrayList<ImageItem> selImageList;
    /**
     * Both the index of the next photo to upload and the count of photos already uploaded.
     */
    private int requestId = 0;
    /**
     * Runs the delayed compression steps; onDestroy clears its queue.
     */
    Handler handler = new Handler();
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    /**
     * The compressed file and its name for the photo now in the chain; every request in the chain
     * reads these fields, so only one photo is uploaded at a time.
     */
    private File upPicFile;
    private String fileName, avatarUuid, keepWorkPatrolId, projectSn, erpSn;
    private AddPetrolInfo addPetrolInfo = new AddPetrolInfo();
    private List<AddPetrolInfo.Request.FileInfoListBean> CyFileInfosBeanList = new ArrayList<>();
    private ImageItem imageItem;
    private int status;
    @BindView(R.id.edt_remark_gv_add)
    TextView tvRemark;
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_addpetrol_info);
        ButterKnife.bind(this);
        tvTitleCenter.setText("创建巡更");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // Optional photo handed in by the caller; when present it becomes the first grid entry.
        imageItem = (ImageItem) getIntent().getSerializableExtra("extra_result_items");
        keepWorkPatrolId = getIntent().getStringExtra("KeepWorkPatrolId");
        projectSn = getIntent().getStringExtra("KeepProjectSn");
        erpSn = getIntent().getStringExtra("KeepErpSn");
        status = getIntent().getIntExtra("status", 0);

        initImagePicker();
        initWidget();
        // initWidget has already put this item into selImageList, so clearing before addAll leaves
        // it as the single entry instead of a duplicate.
        if (imageItem != null) {
            images = new ArrayList<ImageItem>();
            images.add(imageItem);
            if (images != null) {
                selImageList.clear();
                selImageList.addAll(images);
            }
        }

    }

    /**
     * Sets up the shared picker instance; the select limit set here is overwritten before each
     * launch from onItemClick.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                     //保存文件的高度。单位像素

    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        if (imageItem != null) {
            images = new ArrayList<ImageItem>();
            images.add(imageItem);
            if (images != null) {
                selImageList.clear();
                selImageList.addAll(images);
            }
        }
        // The adapter is given the selected list and the cap, and the grid shows three columns.
        adapter = new ConstructCreateItemAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.addSetClick(new ConstructCreateItemAdapter.AddClickInterface() {
            @Override
            public void addClick(View view, int pos) {
                // Removes the photo at pos and hands the shortened list back so the grid redraws.
                selImageList.remove(pos);
                adapter.setImages(selImageList);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any photo tile opens the preview with the whole list and the tapped position; the add
        // tile instead offers camera or album.
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            List<String> list = new ArrayList<>();
            list.add("拍照");
            list.add("从相册选择");
            showDialog(new SelectDialog.SelectDialogListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(ConstructAddPetrolInfoActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            // 跳转到相册选择
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(ConstructAddPetrolInfoActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, list);
        }
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // Showing a dialog while the activity is finishing would fail to attach a window, so it is
        // only shown when the activity is still alive.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @OnClick({R.id.return_layout, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_finish:
                submit();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Drops pending compression runnables so no upload step starts after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result means the user backed out, so the list is left unchanged.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT:  //添加图片返回
                    if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                        images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        if (images != null) {
                            // Picked photos are appended to what is already in the grid.
                            selImageList.addAll(images);
                            adapter.setImages(selImageList);
                        }
                    }
                    break;

                case REQUEST_CODE_PREVIEW:  //预览图片返回
                    if (data != null && resultCode == ImagePicker.RESULT_CODE_BACK) {
                        images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                        if (images != null) {
                            // The preview returns the full list after any deletions, so it
                            // replaces the current list rather than adding to it.
                            selImageList.clear();
                            selImageList.addAll(images);
                            adapter.setImages(selImageList);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }


    public void submit() {
        // Resets the output list, counter and uploaded records so a second tap on finish starts
        // from a clean state.
        CyFileInfosBeanList.clear();
        requestId = 0;
        if (uuidBitmapArray.size() != 0)
            uuidBitmapArray.clear();
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("操作中...");
        // With no photos the record is posted at once with an empty file list; otherwise the
        // upload chain starts at the first photo.
        if (selImageList.size() == 0) {
            createInspection();
        } else {
            compressFile(0);
        }
    }

    /**
     * Fills the request from the intent extras, the uploaded file records and the trimmed remark,
     * then posts it; called only after every photo has been uploaded or when there are none.
     */
    public void createInspection() {
        //巡更Id
        addPetrolInfo.request.arrangePointId = keepWorkPatrolId;
        //施工单号
        addPetrolInfo.request.erpSn = erpSn;
        //FileInfoList

        if (selImageList.size() != 0) {
            // One file entry per uploaded photo, in the same order the photos were uploaded.
            for (int i = 0; i < uuidBitmapArray.size(); i++) {
                AddPetrolInfo.Request.FileInfoListBean bean = new AddPetrolInfo.Request.FileInfoListBean();
                // The upload step stores the file's MD5 in mimeType, so it is read back from there
                // as the MD5.
                bean.setFileMd5(uuidBitmapArray.get(i).mimeType);
                bean.setFileName(uuidBitmapArray.get(i).name);
                bean.setFileSize(uuidBitmapArray.get(i).size);
                bean.setFileUuid(uuidBitmapArray.get(i).uuid);
                CyFileInfosBeanList.add(bean);
            }
            addPetrolInfo.request.fileInfoList = CyFileInfosBeanList;
        } else {
            addPetrolInfo.request.fileInfoList = CyFileInfosBeanList;
        }

        //项目Id
        addPetrolInfo.request.projectSn = projectSn;
        //巡更状态
        addPetrolInfo.request.status = status;
        //巡更描述
        addPetrolInfo.request.remark = tvRemark.getText().toString().trim();

        // The reply comes back through onSuccess, onFail or onError, which close the loading
        // dialog.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/addPetrolInfo"), addPetrolInfo.request.toMap(), this, this, false);

    }


    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        // Replies are told apart by the request URL; the record post is checked first and ends the
        // screen.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/addPetrolInfo"))) {
            dialogCancle();
            AppUtility.showToast(this, "操作成功");
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("-1", 0, "SavePetrol"));
            finish();
        } else {
            if (result != null) {
                if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                    // A reply of "-1" means the quick upload did not yield a uuid, so the file
                    // goes through the chunk check and upload; any other reply is taken as the
                    // file uuid.
                    if (AppUtility.isNotEmpty(result) && TextUtils.equals(result.toString(), "-1")) {
                        checkChunk();
                    } else {
                        avatarUuid = result.toString();
                        getUserAvatar(avatarUuid);
                    }
                } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                    // The check reply's content is not read; its success alone moves on to sending
                    // the chunk.
                    getuploadFileChunkUuid();
                } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                    avatarUuid = result.toString();
                    getUserAvatar(avatarUuid);
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Any failed request closes the dialog and the chain stops; partial records stay until the
        // next submit clears them.
        dialogCancle();
    }

    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * Runs after 100 ms on the handler; compresses photo i to the target size in
     * Constants.filesize and then starts its quick upload.
     */
    private void compressFile(final int i) {
        handler.postDelayed(new Runnable() {
            public void run() {
                fileName = AppUtility.getpicNamed();
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(selImageList.get(i).path), Constants.filesize);
                quickUploadFile();
            }
        }, 100);
    }

    private void quickUploadFile() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile)), null, this, this, false);
    }

    private void checkChunk() {
        // The whole file is sent as chunk number 1, with chunkSize equal to the full file length.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?" + "chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile)), null, this, this, false);
    }

    private void getuploadFileChunkUuid() {
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?" + "chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile) + "&fileName=" + fileName), null, upPicFile, this, this, false);
    }

    public void getUserAvatar(String avatarUuid) {

        // Passes the field, which each caller has just set to the same uuid.
        upLoadFile(this.avatarUuid);
    }

    /**
     * Records the uploaded photo, then either continues the chain with the next photo or, once all
     * are done, posts the record.
     */
    public void upLoadFile(String uuid) {
        ImageItem imageItem = new ImageItem();

        imageItem.mimeType = PicMD5Util.getMD5String(upPicFile);
        imageItem.name = fileName;

        imageItem.size = upPicFile.length();
        imageItem.uuid = uuid;

        uuidBitmapArray.add(imageItem);
        requestId++;
        // E.g. with 2 photos: after the first, requestId is 1, so photo 1 is compressed; after the
        // second it is 2, equal to the list size, so the record is posted.
        if (requestId == selImageList.size()) {
            createInspection();

        } else {
          compressFile(requestId);
        }

    }

    public void dialogCancle() {
        // The dialog is dismissed only if one exists and the activity is not finishing; the field
        // is cleared in any case so submit creates a new one.
        if (ConstructAddPetrolInfoActivity.this != null && !ConstructAddPetrolInfoActivity.this.isFinishing() && promptDialog != null) {
            promptDialog.dismiss();
        }
        promptDialog = null;
    }
}
