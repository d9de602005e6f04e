/*
 * Feeds a list widget with one row per attached file record, showing its name, a formatted size
 * and a type icon picked from the file name. The adapter keeps the caller's list by reference, so
 * deleteItem and clear change that same list. modi lets a caller that edited entries in place ask
 * for a redraw.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.AddIssuseInfo;
import com.ixnorio.cykjapp.utils.AppUtility;

import java.util.List;

/**
 * 记录
 */
public class BuildDocRecordInPatrolWriteAdapter extends BaseAdapter {
    private Context context;
    private List<AddIssuseInfo.Request.ListFileBean> list;
    private LayoutInflater flater;


    public BuildDocRecordInPatrolWriteAdapter(Context context, List<AddIssuseInfo.Request.ListFileBean> list) {

        this.context = context;
        this.list = list;

        flater = LayoutInflater.from(context);
    }

    public int getCount() {
        // A null list counts as empty, so no rows are shown and getView is never asked for a
        // position.
        return list == null ? 0 : list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public void deleteItem(int position) {
        // Removes from the caller's own list, then redraws; position must be a valid index.
        list.remove(position);
        notifyDataSetChanged();
    }

    public void modi() {
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void updateData(List<AddIssuseInfo.Request.ListFileBean> list) {
        // Swaps in the new list without copying it, so later deletes and clears act on this one.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public View getView(final int i, View arg1, ViewGroup arg2) {
        ViewHolder holder = null;
        if (arg1 == null) {

            holder = new ViewHolder();
            // A row is inflated only when no recycled view is offered; the holder stored as the
            // tag saves the findViewById lookups when a row is reused.
            arg1 = flater.inflate(R.layout.build_maintence_recodeitem, null);
            holder.fileSizeTxt = (TextView) arg1.findViewById(R.id.tv_filesize);
            holder.fileNameTxt = (TextView) arg1.findViewById(R.id.tv_filename);
            holder.icon_showImage = (ImageView) arg1.findViewById(R.id.listitem_image);
            holder.line = arg1.findViewById(R.id.line);
            holder.llom = (LinearLayout) arg1.findViewById(R.id.linearLayout3);
            holder.fileSizeTxt.setTag(i);
            arg1.setTag(holder);
        } else {
            holder = (ViewHolder) arg1.getTag();
        }

        holder.fileNameTxt.setText(list.get(i).fileName);
        // fileSize is unboxed here, so every entry needs a non-null size; it reaches getFormatSize
        // as a double.
        Long fileSize = list.get(i).fileSize;
        holder.fileSizeTxt.setText(AppUtility.getFormatSize(fileSize.doubleValue()));
        AppUtility.showImage(list.get(i).fileName, context, holder.icon_showImage);
        return arg1;

    }

    class ViewHolder {
        TextView fileNameTxt;//记录名称
        TextView fileSizeTxt;//记录大小
        ImageView icon_showImage;//文件类型图标
        View line;//横线
        LinearLayout llom;
    }


}
