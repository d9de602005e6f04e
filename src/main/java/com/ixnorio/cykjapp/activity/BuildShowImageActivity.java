/*
 * Full-screen viewer for a single image that can be zoomed and rotated. Callers set the static
 * Picfile or serviceContent before launching it. onCreate binds the views, starts the loading
 * animation and calls PrePicSource, which loads serviceContent through LoadCommonImageUtils when
 * Picfile's path is empty and otherwise loads Picfile through GlideLoadUtils, passing the loading
 * view to both. onDestroy cancels requests tagged "Dynamic" and clears the static instance if it
 * still points here.
 */
package com.ixnorio.cykjapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okhttputils.OkHttpUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AnimationUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.LoadCommonImageUtils;
import com.ixnorio.cykjapp.utils.GlideLoadUtils;
import com.ixnorio.cykjapp.view.ImageView.photoview.PhotoView;
import com.ixnorio.cykjapp.view.progress.ViscosityLoadingView;

import java.io.File;

public class BuildShowImageActivity extends BuildBaseOrderActivity {

    /**
     * PrePicSource checks this path with AppUtility.isEmpty to choose between the local file and
     * serviceContent.
     */
    public static File Picfile = new File("");
    public static String serviceContent;
    /**
     * Points to the most recently created instance; cleared in onDestroy.
     */
    private static BuildShowImageActivity instance;

    @BindView(R.id.ib_left)
    ImageButton leftBtn;
    @BindView(R.id.zoomview)
    PhotoView photoview;
    @BindView(R.id.loading_view)
    ViscosityLoadingView viscosityLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_image);
        // Runs after the base onCreate set the normal status bar color, so this black color
        // replaces it.
        CommonUtils.setBlackStatusBarColor(this);
        // Binding must follow setContentView and come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        instance = this;
        AnimationUtils.setFromLeftAnimation(leftBtn);
        photoview.enable();
        photoview.enableRotate();
        viscosityLoadingView.setVisibility(View.VISIBLE);
        viscosityLoadingView.start();
        PrePicSource();
    }

    @OnClick(R.id.ib_left)
    void onBack() {
        finish();
    }



    public static BuildShowImageActivity getInstance() {
        return instance;
    }

    public void PrePicSource() {
        if (AppUtility.isEmpty(Picfile.toString())) {
            LoadCommonImageUtils.getInstance().LoadOnlinePreview(this, serviceContent, photoview, R.drawable.icon_construct_coccupancy,viscosityLoadingView);
        } else {
            GlideLoadUtils.getInstance().LoadFillCommonPic(this, Picfile, photoview, R.drawable.icon_default_image,viscosityLoadingView);
        }
    }


    /**
     * Both inputs are reset on pause, so callers must set them again before each launch; loading
     * runs only in onCreate. A screen made again for a configuration change (a rotation) keeps
     * them, as its new onCreate loads from them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isChangingConfigurations()) {
            serviceContent = "";
            Picfile = new File("");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag("Dynamic");
        if (!isChangingConfigurations()) {
            Picfile = new File("");
            serviceContent = "";
        }
        // Only this instance is cleared; if a newer instance has already been stored, that
        // reference is kept.
        if (instance == this) {
            instance = null;
        }
    }

}
