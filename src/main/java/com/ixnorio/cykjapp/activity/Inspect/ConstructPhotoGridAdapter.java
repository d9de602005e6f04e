/*
 * An image grid for rectification and acceptance feedback that adds nothing to
 * ConstructCreateItemAdapter; the constructor passes the context, images and maximum image count
 * straight through.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Context;

import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;

import java.util.List;

/**
 * 整改/验收反馈的图片网格（ConstructCommonSubmitActivity）。
 * 与新建巡检的图片网格是同一个东西：末尾“添加”格点击回调位置 -1，删除图标走 AddClickInterface，
 * setImages / getImages 同义，所以直接沿用 ConstructCreateItemAdapter
 * （OnRecyclerViewItemClickListener、AddClickInterface 为其成员类型，经本类名同样可用）。
 */
public class ConstructPhotoGridAdapter extends ConstructCreateItemAdapter {

    public ConstructPhotoGridAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        super(context, data, maxImgCount);
    }
}
