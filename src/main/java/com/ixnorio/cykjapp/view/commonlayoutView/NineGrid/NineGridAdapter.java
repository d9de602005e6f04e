/*
 * Abstract data source for the nine-grid image layout. It keeps the context and an untyped list
 * for subclasses, and subclasses report the cell count and, for each position, the item, id, image
 * URL, uuid and cell view.
 */
package com.ixnorio.cykjapp.view.commonlayoutView.NineGrid;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 九宫格图片的适配器：子类给出格子数、每格的图片地址/文件 id 和格子视图。
 */
public abstract class NineGridAdapter {

    protected Context context;
    protected List list;

    public NineGridAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public abstract int getCount();

    public abstract String getUrl(int position);

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract String getUuid(int position);

    /**
     * @param convertView 可复用的旧格子视图，可能为 null
     */
    public abstract View getView(int position, View convertView);
}
