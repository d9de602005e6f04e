/*
 * Loads a server image into an ImageView with Glide and hides a loading view when the load
 * finishes. The two public methods differ only in the disk cache strategy they pass to load. load
 * skips finishing activities, shows the default image for empty or "null" paths, turns a relative
 * path into a full URL, and attaches the headers from AppUtility.getLazyHeaders. Its custom target
 * hides the loading view on success and on failure.
 */
package com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.zentarix.common.config.HttpEnvConfig;

/**
 * 按服务路径（如 service-file/downloadFile?fileInfoId=xxx）加载线上图片，带登录 Token 请求头；
 * 加载结束（成功或失败）后隐藏加载动画。
 */
public class LoadCommonImageUtils {

    private static final String TAG = "LoadCommonImageUtils";
    /**
     * Created lazily on first use. The object has no per-call state, so every caller can share it.
     */
    private static LoadCommonImageUtils instance;

    public static LoadCommonImageUtils getInstance() {
        if (instance == null) {
            instance = new LoadCommonImageUtils();
        }
        return instance;
    }

    /**
     * 列表 / 翻页中的图片：缓存处理后的结果，渐显。
     */
    public void LoadFillCommonPic(Activity activity, String servicePath, ImageView imageView, int defaultImg, View loadView) {
        load(activity, servicePath, imageView, defaultImg, loadView, DiskCacheStrategy.RESULT);
    }

    /**
     * 大图预览：缓存原图，便于缩放。
     */
    public void LoadOnlinePreview(Activity activity, String servicePath, ImageView imageView, int defaultImg, View loadView) {
        load(activity, servicePath, imageView, defaultImg, loadView, DiskCacheStrategy.SOURCE);
    }

    private void load(Activity activity, String servicePath, ImageView imageView, int defaultImg,
                      final View loadView, DiskCacheStrategy strategy) {
        // Glide refuses to start a load for a destroyed activity, so the request is dropped here.
        // The loading view is left as it is.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.i(TAG, "Picture loading skipped, activity is finishing");
            return;
        }
        // Any path containing the text "null", such as one built by concatenating a null id, shows
        // the default image without making a request.
        if (AppUtility.isEmpty(servicePath) || servicePath.contains("null")) {
            imageView.setImageDrawable(CommonUtils.getDrawable(activity, defaultImg));
            hide(loadView);
            return;
        }
        String url = servicePath.startsWith("http") ? servicePath : HttpEnvConfig.getHttpUrl(servicePath);
        Glide.with(activity)
                .load(new GlideUrl(url, AppUtility.getLazyHeaders()))
                .placeholder(defaultImg)
                .error(defaultImg)
                .crossFade()
                .diskCacheStrategy(strategy)
                .into(new GlideDrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // super.onResourceReady still sets the drawable and runs the cross-fade;
                        // only the hiding of the loading view is added.
                        super.onResourceReady(resource, animation);
                        hide(loadView);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // Calling super shows the error drawable (the default image) before the
                        // loading view is hidden.
                        super.onLoadFailed(e, errorDrawable);
                        hide(loadView);
                    }
                });
    }

    private static void hide(View loadView) {
        if (loadView != null) {
            loadView.setVisibility(View.GONE);
        }
    }
}
