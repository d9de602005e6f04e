/*
 * Supplies images to a nine-grid view from a list of Kcjgfx records, each cell being an ImageView.
 * The image for a cell is loaded through the file download path, with the record's uuid as the
 * file id. getUrl returns that uuid, and getView also stores it as the view's tag.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.domain.Kcjgfx;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.commonlayoutView.NineGrid.NineGridAdapter;

import java.util.ArrayList;

public class ConstructGridPicAdapter extends NineGridAdapter {


    public ConstructGridPicAdapter(Context context, ArrayList<Kcjgfx> list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getUrl(int position) {
        // Returns the record's uuid rather than a full URL, or null when there is no item at that
        // position.
        return getItem(position)==null?null:((Kcjgfx)getItem(position)).getUuid();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getUuid(int position) {
        // Returns null for every position; the file id comes from getUrl instead.
        return null;
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView imageView;
        // Reuses the recycled view only when it is already an ImageView; otherwise it creates a
        // new one.
        if (convertView != null && convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
        }

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        String mUrl = getUrl(position);

        DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + getUrl(position), imageView, (Activity) context, R.drawable.icon_default_image);

        // The tag keeps the file id on the view, so code that handles the view later can read
        // which file it shows.
        if (!TextUtils.isEmpty(mUrl)) {
            imageView.setTag(mUrl);
        }
        return imageView;
    }
}
