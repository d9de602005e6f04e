/*
 * Rewrites its own launch intent in onCreate and then hands off to the parent viewer, adding no
 * other behaviour.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Intent;
import android.os.Bundle;

import com.ixnorio.cykjapp.activity.CommonFunction.ShowImagesActivity;
import com.ixnorio.cykjapp.domain.Kcjgfx;

import java.util.ArrayList;

/**
 * 查看图片放大（全屏、可缩放、左右翻页）
 * 调用方传 "urls"（图片的 fileInfoId 列表）和 "currentPosition"（点击的下标）。
 * 显示交给已有的大图页 ShowImagesActivity（PhotoView + ViewPager，按 fileInfoId 下载），
 * 这里只把两个参数换成它读的 "imagesList"（Kcjgfx，uuid 即 fileInfoId）和 "index"。
 */
public class ConstructPhotoViewActivity extends ShowImagesActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ArrayList<String> urls = intent.getStringArrayListExtra("urls");
        ArrayList<Kcjgfx> imagesList = new ArrayList<>();
        // A missing "urls" extra gives an empty list.
        if (urls != null) {
            for (String url : urls) {
                Kcjgfx image = new Kcjgfx();
                image.setUuid(url);
                imagesList.add(image);
            }
        }
        int position = intent.getIntExtra("currentPosition", 0);
        // 下标超出图片数时（如第 5 张缩略图传 3 以外的值）停在最后一张
        if (position >= imagesList.size()) {
            // For example, with 3 images a position of 5 becomes 2, and with no images any
            // position becomes 0.
            position = Math.max(0, imagesList.size() - 1);
        }
        // These are written before super.onCreate so the extras are already on the intent when the
        // parent class starts up.
        intent.putExtra("imagesList", imagesList);
        intent.putExtra("index", position);
        super.onCreate(savedInstanceState);
    }
}
