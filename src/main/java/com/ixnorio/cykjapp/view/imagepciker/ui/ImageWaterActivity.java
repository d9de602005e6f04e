/*
 * Shows the first image chosen in the picker with a watermark of the logged-in user's nickname and
 * mobile, the current time and the location, and saves that watermarked bitmap to the gallery.
 * onCreate puts the watermark text in a TextView and waits for a layout pass, because the line
 * count is only known then. It then rotates the decoded file by the degree
 * BitmapUtil.getBitmapDegree reports, builds the watermark with BitmapWaterUtils and displays the
 * result. When the "PDATAKE" extra is "1", OK saves the WaterImageView bitmap to the crop cache
 * folder. onBitmapSaveSuccess then returns the updated selection as the activity result.
 */
package com.ixnorio.cykjapp.view.imagepciker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.ImageView.BitmapWaterUtils;
import com.ixnorio.cykjapp.view.imagepciker.ImagePicker;
import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;
import com.ixnorio.cykjapp.view.imagepciker.util.BitmapUtil;
import com.ixnorio.cykjapp.view.imagepciker.view.WaterImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 加水印
 */
public class ImageWaterActivity extends ImageBaseActivity implements View.OnClickListener, WaterImageView.OnBitmapSaveCompleteListener {
    private Bitmap mBitmap;
    private ArrayList<ImageItem> mImageItems;
    private WaterImageView mCropImageView;
    private ImagePicker imagePicker;
    private TextView tvline;//水印
    private int lineNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_water);

        CommonUtils.setStatusBarColor(this);

        imagePicker = ImagePicker.getInstance();
        Intent data = getIntent();
        findViewById(R.id.btn_back).setOnClickListener(this);
        tvline = (TextView) findViewById(R.id.tvline);

        Button btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setText(getString(R.string.ip_complete));
        btn_ok.setOnClickListener(this);
        TextView tv_des = (TextView) findViewById(R.id.tv_des);
        tv_des.setText("图片");

        //初始化控件
        mCropImageView = (WaterImageView) findViewById(R.id.cv_crop_image);
        mCropImageView.setOnBitmapSaveCompleteListener(this);

        mImageItems = imagePicker.getSelectedImages();
        // Needs at least one selected image, because get(0) on an empty selection throws.
        final String imagePath = mImageItems.get(0).path;
        if (data != null && data.getExtras() != null) {
            // getStringExtra may give null; TextUtils.equals treats that as unequal to "1", the
            // same as the "" default.
            pdaTag = data.getStringExtra("PDATAKE");
        }

        //所有文本
        final String name = AppUtility.getBuildLoginNickName();
        final String phone = AppUtility.getBuildLoginMobile();
        final String creTime = AppUtility.showCurrentTime0();

        loca = AppUtility.getBuildBDLocation();
        tvline.setText(name + " " + phone + "\n" + creTime + "\n" + loca);

        //展示图片
        final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

        // Before layout getLineCount() is 0, so the listener keeps firing until the text has
        // lines. It then removes itself, so the watermark is built and saved to the gallery once.
        tvline.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {//布局完成后才能拿到水印文字的行数
               // lineNum is passed to createWatermark with the same text that tvline shows.
               lineNum = tvline.getLineCount();

                if (tvline.getLineCount() > 0) {
                    //移除Layout
                    tvline.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //旋转图片
                    Bitmap btp = mCropImageView.rotate(bitmap, BitmapUtil.getBitmapDegree(imagePath));
                    //水印处理
                    mBitmap = BitmapWaterUtils.createWatermark(ImageWaterActivity.this, btp, lineNum,
                            name + " " + phone + "\n" + creTime + "\n" + loca);

                    mCropImageView.setImageBitmap(mBitmap);
                    // The gallery copy is saved in both modes; only the toast is skipped when
                    // pdaTag is "1".
                    BitmapWaterUtils.saveImageToGallery(ImageWaterActivity.this, mBitmap);
                    if(!TextUtils.equals(pdaTag, "1")) {
                        AppUtility.showVipInfoToast("该图片已为您保存到图库!");
                    }
                }
            }
        });
    }

    String loca = "";
    private String pdaTag = "";

    @Override
    public void onBitmapSaveSuccess(File file) {
        // The first selected item is removed and the saved file is appended at the end. With one
        // selection the list is just the watermarked file; with more, the order changes.
        mImageItems.remove(0);
        ImageItem imageItem = new ImageItem();
        imageItem.path = file.getAbsolutePath();
        mImageItems.add(imageItem);
        Intent intent = new Intent();
        // The caller reads the list under "extra_result_items" with result code RESULT_CODE_ITEMS.
        intent.putExtra("extra_result_items", mImageItems);
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.btn_ok) {
            // Only in "1" mode does OK produce a result, delivered later through
            // onBitmapSaveSuccess. Otherwise the activity finishes without calling setResult.
            if (TextUtils.equals(pdaTag, "1")) {
                //保存水印图片
                mCropImageView.saveBitmapToFile(imagePicker.getCropCacheFolder(this));
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached first so a save that finishes after destroy does not call back into this
        // activity.
        mCropImageView.setOnBitmapSaveCompleteListener(null);
        if (mBitmap != null && (!mBitmap.isRecycled())) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }
}
