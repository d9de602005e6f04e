/*
 * Captures one photo for a new inspection issue, passes its path to the watermark screen, then
 * closes. onCreate shows only a text placeholder and calls openCamera on a fresh start. If the
 * camera permission is missing, openCamera requests it, and onRequestPermissionsResult either
 * retries openCamera or falls back to openAlbum. Camera and album results both arrive in
 * onActivityResult, which forwards a usable path to toWatermark and finishes on anything else. The
 * view-pager index read from the intent is carried through unchanged.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.view.imagepciker.ImagePicker;
import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;
import com.ixnorio.cykjapp.view.imagepciker.ui.ImageGridActivity;
import com.ixnorio.cykjapp.view.imagepciker.util.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * 创建质量/安全问题的第一步：拍照。
 * 由巡检首页的“+”和模块入口（质量/安全整改）打开，带 "viewpagerIndex"（0）；问题类型已由调用方存好
 * （AppUtility.getIssuseQuestionType）。
 * 本页不自绘相机：用系统相机（ImagePicker.takePicture 的拍照 Intent）拍一张，
 * 拍好后把照片路径作为 "bimPath"、连同 "viewpagerIndex" 交给加水印页 ConstructBtimpActivity，
 * 再由它进入 ConstructPatrolWriteActivity 填写问题。设备上没有可用的相机应用时，改为从相册选一张
 * （ImageGridActivity，单选）走同样的后续流程。取消拍照/选图则直接返回。
 */
public class ConstructCameraActivity extends CommonBaseActivity {
    /**
     * These request codes are matched in onRequestPermissionsResult and onActivityResult
     * respectively.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 0x12;
    private static final int REQUEST_CODE_ALBUM = 0x13;

    private int viewIndex;
    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hintTxt = new TextView(this);
        hintTxt.setGravity(Gravity.CENTER);
        hintTxt.setText("正在打开相机…");
        setContentView(hintTxt);
        // Defaults to 0 when the caller sends no index.
        viewIndex = getIntent().getIntExtra("viewpagerIndex", 0);
        imagePicker = ImagePicker.getInstance();
        // Only a fresh start opens the camera; a recreated activity waits for the result of the
        // request it already made.
        if (savedInstanceState == null) {
            openCamera();
        }
    }

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            // The permission callback calls openCamera again, so nothing else runs here.
            return;
        }
        if (!imagePicker.takePicture(this, ImagePicker.REQUEST_CODE_TAKE)) {
            // 没有能处理拍照的相机应用：从相册选一张
            openAlbum();
        }
    }

    private void openAlbum() {
        if (imagePicker.getImageLoader() == null) {
            imagePicker.setImageLoader(new GlideImageLoader());
        }
        // The picker is limited to one image, and onActivityResult reads only the first item of
        // the result.
        imagePicker.setSelectLimit(1);
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_ALBUM);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial
            // and also leads to the album.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                AppUtility.showVipInfoToast("权限被禁止，无法打开相机");
                openAlbum();
            }
        }
    }

    /**
     * 照片交给加水印页
     */
    private void toWatermark(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("bimPath", path);
        bundle.putInt("viewpagerIndex", viewIndex);
        Intent intent = new Intent(this, ConstructBtimpActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing here means going back from the watermark screen does not return to this
        // placeholder page.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImagePicker.REQUEST_CODE_TAKE) {
            File file = imagePicker.getTakeImageFile();
            // A missing or zero-length file is treated as no photo even when the result is
            // RESULT_OK, and the activity just closes.
            if (resultCode == RESULT_OK && file != null && file.exists() && file.length() > 0) {
                ImagePicker.galleryAddPic(this, file);
                toWatermark(file.getAbsolutePath());
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_CODE_ALBUM) {
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
                @SuppressWarnings("unchecked")
                ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first selected item is used, and a blank path ends the flow like a
                // cancel.
                if (items != null && !items.isEmpty() && !AppUtility.isEmpty(items.get(0).path)) {
                    toWatermark(items.get(0).path);
                    // Returns before the finish below, because toWatermark has already called
                    // finish.
                    return;
                }
            }
            finish();
        }
    }
}
