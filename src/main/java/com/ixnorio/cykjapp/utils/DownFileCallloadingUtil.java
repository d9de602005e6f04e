package com.ixnorio.cykjapp.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.zentarix.common.config.HttpEnvConfig;

/**
 * 图片加载工具类
 */

public class DownFileCallloadingUtil {
    private final static String TAG = "DownFileCallloadingUtil";

    /**
     * 直接通过图片path加载
     *
     * @param imgPath        图片path
     * @param imageView      图片显示用imageView
     * @param activity       使用的activity
     * @param defaultImgPath 默认图片的资源id
     */
    public static void GlideLoadPreView(String imgPath, ImageView imageView, Activity activity, int defaultImgPath) {
        // A path that is empty, or that contains the text "null" (for example a concatenated
        // null), shows the default drawable instead of a request.
        String httpPath = HttpEnvConfig.getHttpUrl(imgPath);
        if (imgPath != null && !imgPath.contains("null") && !AppUtility.isEmpty(imgPath)) {
            // The request carries AppUtility's lazy headers, and the default image is passed as
            // the placeholder.
            GlideLoadUtils.getInstance().LoadFillCommonPic(activity,
                    httpPath, imageView, defaultImgPath, AppUtility.getLazyHeaders());
        } else {
            imageView.setImageDrawable(CommonUtils.getDrawable(activity,
                    defaultImgPath));
        }

    }

    /**
     * 通过图片FileInfoId加载(直接在路径加上文件fileInfoid即可)
     *
     * @param fileInfoId     fileinfo值
     * @param imageView      图片显示用imageView
     * @param activity       使用的activity
     * @param defaultImgPath 默认图片的资源id
     */
    public static void GlideLoadPreViewUtils(String fileInfoId, ImageView imageView, Activity activity, int defaultImgPath) {
        // The id is appended as a query parameter. A null id turns into "fileInfoId=null", which
        // the check below catches.
        String imageUrl = HttpEnvConfig.getHttpUrl("service-file/downloadFile?fileInfoId="
                + fileInfoId);
        // The default drawable is also used when the id is empty.
        if (!imageUrl.contains("null") && !AppUtility.isEmpty(fileInfoId)) {
            GlideLoadUtils.getInstance().LoadFillCommonPic(activity,
                    imageUrl, imageView, defaultImgPath, AppUtility.getLazyHeaders());
        } else {
            imageView.setImageDrawable(CommonUtils.getDrawable(activity,
                    defaultImgPath));
        }

    }

    /**
     * 签名图片加载，暂未实现
     *
     * @param Url            图片地址
     * @param imageView      图片显示用imageView
     * @param activity       使用的activity
     * @param defaultImgPath 默认图片的资源id
     * @param errorImgPath   错误图片的资源id
     */
    public static void GlideLoadSignedPic(String Url, ImageView imageView, Activity activity, int defaultImgPath, int errorImgPath) {
    }
}
