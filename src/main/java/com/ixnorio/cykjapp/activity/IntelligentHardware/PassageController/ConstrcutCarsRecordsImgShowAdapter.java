/*
 * Supplies grid cells that each show one car-record picture, loaded from a download path built
 * from the list entry, and opens a full-screen photo viewer when a picture is tapped. The list
 * given to the constructor is kept by reference, so clear() empties the caller's list too, and
 * getView reads it by position on every bind.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.Inspect.ConstructPhotoViewActivity;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;

import java.util.ArrayList;
import java.util.List;

/**
* 车辆出入记录图片展示
*/
public class ConstrcutCarsRecordsImgShowAdapter extends BaseAdapter {

    /**
     * Picture file ids, shared with whoever passed the list in; a null list makes getCount return
     * zero.
     */
    private List<String> urlArray;
    private LayoutInflater inflater;
    /**
     * Used to start the viewer and, cast to Activity, for image loading, so callers must pass an
     * Activity.
     */
    private Context context;

    public ConstrcutCarsRecordsImgShowAdapter(Context context, List<String> list) {
        this.context = context;
        this.urlArray = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the shared list in place and redraws, leaving the grid with no cells.
     */
    public void clear(){
        urlArray.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        if (urlArray == null){
            return 0;
        }
            return  urlArray != null ? urlArray.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return urlArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        // A new cell is inflated only when no recycled view is offered; a recycled view already
        // carries its holder in its tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.construct_carrecord_itemimg, null);
            mViewHolder.labelImg=(ImageView) convertView.findViewById(R.id.img_2);
            mViewHolder.labelImg.setTag(position);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs on every bind, recycled or not, so a reused cell loads the picture for its current
        // position; an entry "abc" becomes service-file/downloadFile?fileInfoId=abc, with a
        // default drawable as placeholder.
        DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + urlArray.get(position),mViewHolder.labelImg,(Activity) context, R.drawable.icon_default_image);
        // The listener is replaced on each bind so the captured position matches the cell's
        // current item.
        mViewHolder.labelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies into an ArrayList because putStringArrayListExtra needs that type; the
                // viewer gets every url plus the tapped index, so tapping the third cell sends
                // currentPosition 2.
                ArrayList<String> picUrls = new ArrayList<>();
                picUrls.addAll(urlArray);
                Intent intent = new Intent(context, ConstructPhotoViewActivity.class);
                intent.putExtra("currentPosition", position);
                intent.putStringArrayListExtra("urls", picUrls);
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Holds the image view so recycled cells skip the findViewById lookup.
     */
    class ViewHolder{
        ImageView labelImg;
    }
}
