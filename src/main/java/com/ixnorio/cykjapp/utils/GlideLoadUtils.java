/*
 * Loads images into ImageViews with Glide from several sources: a URL with request headers, a
 * local file, a content Uri, a byte array or a server uuid. It can crop the image to rounded
 * corners or a circle. Callers use the one shared instance from getInstance. Each method first
 * checks that the activity is not destroyed, and if it is, nothing is loaded and only a log line
 * is written. The overloads that take a loadView hide it once the load succeeds or fails.
 */
package com.ixnorio.cykjapp.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.ixnorio.cykjapp.view.GlideCircleTransform;
import com.ixnorio.cykjapp.view.GlideRoundTransform;

import java.io.File;

/**
 * 图片处理
 */

public class GlideLoadUtils {
    /**
     * Both prefixes are the same string, and a uuid is appended to it directly to form the request
     * URL.
     */
    public static String ImgviewQRcodeBuffUrl = Constants.IMGURL + "/fileRest/viewJpgByUuid/";
    public static String ImgviewJpgByUuid = Constants.IMGURL + "/fileRest/viewJpgByUuid/";
    private String TAG = GlideLoadUtils.class.getSimpleName();

    /**
     * The holder class creates INSTANCE the first time getInstance reads it. Class initialization
     * runs once, so every caller on every thread gets the same object.
     */
    private static class GlideLoadUtilsHolder {
        private final static GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }

    public static GlideLoadUtils getInstance() {

        return GlideLoadUtilsHolder.INSTANCE;
    }

    /**
     * 加载普通图片
     *
     * @param activity
     * @param url
     * @param imgShow
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void LoadFillCommonPic(Activity activity, String url, ImageView imgShow, int defaultError, LazyHeaders headers) {
        // isDestroyed needs API 17, which is why the method carries @TargetApi. When the activity
        // is destroyed the request is never started.
        if (!activity.isDestroyed()) {
            // The same drawable serves as placeholder and error image. RESULT caches the resized
            // result on disk, not the source, and skipMemoryCache(false) keeps memory caching on.
            Glide.with(activity)
                    .load(new GlideUrl(url, headers))
                    .placeholder(defaultError)
                    .error(defaultError)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()//如果需要图片渐现效果
                    .into(imgShow);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }


    }

    /**
     * 加载本地图片文件
     *
     * @param activity
     * @param file
     * @param imgShow
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void LoadFillCommonPic(Activity activity, File file, ImageView imgShow, int id) {
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                    .load(file)
                    .placeholder(id)
                    .error(id)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()//如果需要图片渐现效果
                    .into(imgShow);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * 按uuid加载图片，加载结束后隐藏loadView
     *
     * @param activity
     * @param uuid
     * @param imgShow
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void LoadFillCommonPic(Activity activity, String uuid, ImageView imgShow, int id, View loadView) {
        if (!activity.isDestroyed()) {
            // Any uuid containing "null", such as one built from a null value, shows the default
            // drawable without a request. loadView is hidden on this path as well.
            if (uuid == null || uuid.contains("null") || AppUtility.isEmpty(uuid)) {
                imgShow.setImageDrawable(CommonUtils.getDrawable(activity, id));
                loadView.setVisibility(View.GONE);
            } else {
                // A uuid such as "abc" requests ImgviewJpgByUuid + "abc", with headers taken from
                // AppUtility.getLazyHeaders on each call.
                Glide.with(activity)
                        .load(new GlideUrl(ImgviewJpgByUuid + uuid, AppUtility.getLazyHeaders()))
                        .placeholder(id)
                        .error(id)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(new GlideDrawableImageViewTarget(imgShow) {
                            // loadView is hidden in both the ready and the failed callback, so it
                            // never stays visible after a request finishes. The super calls put
                            // the drawable into imgShow.
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                super.onResourceReady(resource, animation);
                                Log.i(TAG, "onResourceReady");
                                loadView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                Log.i(TAG, "onLoadFailed");
                                loadView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                            }
                        });
            }


        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }


    }

    /**
     * 加载圆角图片
     *
     * @param activity
     * @param url
     * @param imgShow
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void LoadFilletCommonPic(Activity activity, Uri url, ImageView imgShow, int id) {
        if (!activity.isDestroyed()) {
            Glide.with(activity)
                    .load(url)
                    .placeholder(id)
                    .error(id)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()//如果需要图片渐现效果
                    .transform(new BitmapTransformation[]{new GlideRoundTransform(activity, 5)})//使用自定义变形
                    .into(imgShow);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }


    }

    /**
     * 加载圆形图片
     *
     * @param activity
     * @param url
     * @param imgShow
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void LoadFilletCirclePic(Activity activity, byte[] url, ImageView imgShow, int id) {
        if (!activity.isDestroyed()) {
            // The image bytes are decoded from the array itself and cropped to a circle by
            // GlideCircleTransform.
            Glide.with(activity)
                    .load(url)
                    .placeholder(id)
                    .error(id)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()//如果需要图片渐现效果
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(activity)})//使用自定义变形
                    .into(imgShow);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void LoadFillCommonPic(final Activity activity, File file, ImageView imgShow, int id, final View loadView) {
        if (!activity.isDestroyed()) {
            // The file is loaded by its path string.
            Glide.with(activity)
                    .load(file.toString())
                    .placeholder(id)
                    .error(id)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(new GlideDrawableImageViewTarget(imgShow) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);
                            loadView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // Every failure, whatever its cause, shows the same toast before
                            // loadView is hidden.
                            AppUtility.showVipInfoToast("文件过大");
                            loadView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                        }
                    });

        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }


    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void LoadSignedPic(Activity activity, String url, ImageView imageView, int errorid, int id, LazyHeaders headers) {
        if (!activity.isDestroyed()) {
            // Unlike the other loaders, the two drawables differ: errorid shows while loading and
            // id shows on failure.
            Glide.with(activity)
                    .load(new GlideUrl(url, headers))
                    .placeholder(errorid)
                    .error(id)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()//如果需要图片渐现效果
                    .into(imageView);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void LoadSignaturePic(Activity activity, String path, ImageView getDialogCheckimageDelete, int error, LazyHeaders headers) {
        if (!activity.isDestroyed()) {
            // No placeholder is set, and only the error drawable is given, for a failed load.
            Glide.with(activity)
                    .load(new GlideUrl(path, headers))
                    .error(error)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .crossFade()//如果需要图片渐现效果
                    .into(getDialogCheckimageDelete);
        } else {
            Log.i(TAG, "Picture loading failed,activity is Destroyed");
        }
    }

}
