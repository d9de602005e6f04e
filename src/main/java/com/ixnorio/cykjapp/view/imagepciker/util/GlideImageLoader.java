/*
 * Loads images for the picker's ImageLoader through Glide, reading local paths as Files with
 * DiskCacheStrategy.ALL. When AppUtility.isEmpty reports the path empty, the preview and uuid
 * calls hand the URL to DownFileCallloadingUtil instead. All three display methods ignore width
 * and height, and clearMemoryCache does nothing.
 */
package com.ixnorio.cykjapp.view.imagepciker.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.imagepciker.loader.ImageLoader;

import java.io.File;

/**
 * ================================================
 * 这里提供一个Glide版本的图片加载器
 * ================================================
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
            // Shows icon_default_image while the file loads and again if it fails.
            Glide.with(activity)
                    .load(new File(path))
                    .error(R.drawable.icon_default_image)
                    .placeholder(R.drawable.icon_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, String url, ImageView imageView, int width, int height) {
        // A non-empty path is always used over the URL.
        if (!AppUtility.isEmpty(path)) {
            // Unlike displayUuid, this branch sets no placeholder or error drawable, so a failed
            // file load leaves no default image.
            Glide.with(activity)
                    .load(new File(path))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            DownFileCallloadingUtil.GlideLoadPreViewUtils(url,
                    imageView, activity, R.drawable.icon_default_image);
        }

    }

    @Override
    public void displayUuid(Activity activity, String path, String url, ImageView imageView, int width, int height) {
        if (!AppUtility.isEmpty(path)) {
            Glide.with(activity)
                    .load(new File(path))
                    .error(R.drawable.icon_default_image)
                    .placeholder(R.drawable.icon_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            // Same fallback as displayImagePreview; the two methods differ only in the local-file
            // branch.
            DownFileCallloadingUtil.GlideLoadPreViewUtils(url,
                    imageView, activity, R.drawable.icon_default_image);
        }
    }

    /**
     * Empty, so callers asking this loader to clear memory get no Glide cache clearing.
     */
    @Override
    public void clearMemoryCache() {
    }
}
