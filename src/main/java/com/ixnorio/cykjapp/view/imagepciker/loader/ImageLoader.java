package com.ixnorio.cykjapp.view.imagepciker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 图片选择器用的图片加载接口，由使用方提供实现（见 GlideImageLoader）。
 */
public interface ImageLoader extends Serializable {

    /** 网格里的缩略图（本地路径） */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** 预览大图：有本地路径用路径，否则按服务器文件 id（url）下载 */
    void displayImagePreview(Activity activity, String path, String url, ImageView imageView, int width, int height);

    /** 已选列表里的图：有本地路径用路径，否则按服务器文件 id 下载 */
    void displayUuid(Activity activity, String path, String url, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
