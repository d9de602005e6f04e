/*
 * Takes a photo path from the launching intent, stamps it with a watermark of the login nickname
 * and mobile, the current time and a stored location, shows the result and saves it both to a file
 * and to the gallery. The watermark is only made once the preview TextView has been laid out,
 * because its wrapped line count is passed to BitmapWaterUtils.createWatermark. Tapping 完成 wraps
 * the new file path in an ImageItem, starts ConstructPatrolWriteActivity with it and closes this
 * screen.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ImageView.BitmapWaterUtils;
import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;

/**
 * 加水印界面
 */

public class ConstructBtimpActivity extends BuildBaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleBtimap; //标题
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;  //完成

    @BindView(R.id.img_btimap)
    ImageView imgBtimap;

    @BindView(R.id.tvline)
    TextView tvline;
    /**
     * Set only inside the layout callback, so it stays null until the watermark has been made; the
     * done button passes whatever value it holds at that moment.
     */
    String newPath;
    private int lineNum;
    /**
     * Read from the viewpagerIndex extra, and -1 when the extra is absent.
     */
    private int viewIndex;
    String loca = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; see exitFullScreen for how the content is padded under the
        // status bar.
        exitFullScreen();
        CommonUtils.setStatusBarColor(this);
        setContentView(R.layout.activity_construct_btimp);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String photoIndex = intent.getStringExtra("bimPath");
        viewIndex = intent.getIntExtra("viewpagerIndex", -1);

        tvTitleBtimap.setText("创建问题");
        CommonUtils.setFakeBoldsText(tvTitleBtimap);
        tvTitleRight.setText("完成");
        tvTitleRight.setVisibility(View.VISIBLE);

        // BitmapFactory.decodeFile returns null when the path cannot be decoded, and that value is
        // handed to createWatermark as it is.
        final Bitmap photo = BitmapFactory.decodeFile(photoIndex);
        //加入水印
        String userName = AppUtility.getBuildLoginNickName();
        String phoneNumber = AppUtility.getBuildLoginMobile();
        final String nameAndPhone=userName+" "+phoneNumber;
        final String date = AppUtility.showCurrentTime0();
        loca = AppUtility.getBuildBDLocation();

        LogUtils.d(userName + "==" + phoneNumber + "==" + date + "==" + loca);
        // The three watermark lines are first put into a TextView so the system wraps them and the
        // real line count can be measured.
        tvline.setText(nameAndPhone + "\n" + date + "\n" + loca);
        // Before layout getLineCount is 0, so the listener waits for a positive count, then
        // removes itself so the watermark and the saved files are made only once.
        tvline.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lineNum = tvline.getLineCount();
                if (tvline.getLineCount() > 0) {
                    tvline.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The same text shown in tvline is passed along with its measured line count.
                    Bitmap newB = BitmapWaterUtils.createWatermark(ConstructBtimpActivity.this, photo,
                            lineNum, nameAndPhone + "\n" + date + "\n" + loca);

                    newPath = FileUtil.BitmapToFile(ConstructBtimpActivity.this, newB); //加完水印生成的文件
                    imgBtimap.setImageBitmap(newB);
                    BitmapWaterUtils.saveImageToGallery(ConstructBtimpActivity.this, newB);
                }
            }
        });


    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    @OnClick({R.id.tv_title_right,R.id.img_btimap,R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:  //点返回
                finish();
                break;
            case R.id.tv_title_right:   //完成
                // The result goes out under the extra_result_items key as a serialized ImageItem
                // whose path is the watermarked file.
                Bundle bundle = new Bundle();
                ImageItem imageItem = new ImageItem();
                imageItem.path = newPath;
                bundle.putSerializable("extra_result_items", imageItem);
                IntentUtil.get().goActivity(ConstructBtimpActivity.this, ConstructPatrolWriteActivity.class, bundle);
                finish();
                break;
            case R.id.img_btimap:
                break;
            default:
                break;
        }
    }

    /**
     * 退出全屏并显示状态栏
     */
    private void exitFullScreen() {
        // Pads the content by the system status_bar_height dimension and clears the fullscreen and
        // no-limits window flags. The layout-fullscreen system UI flags still let content reach
        // behind the status bar, so that top padding keeps the views from sitting under it.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        content.setPadding(0, getResources().getDimensionPixelSize(resourceId), 0, 0);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

}
