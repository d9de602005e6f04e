/*
 * Fills a list view with attachment rows for a device maintenance record, each showing a file
 * name, its formatted size and an icon chosen from the name. The adapter keeps the caller's list
 * object itself, not a copy. So deleteItem and clear change that caller's list, and modi only
 * redraws after entries were edited elsewhere. updateData swaps in a new list and redraws.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.AddMachineRecordInfo;
import com.ixnorio.cykjapp.utils.AppUtility;

import java.util.List;

/**
 * 设备维护记录
 * 附件
 */
public class BuildDocRecordInfoAdapter extends BaseAdapter{
    private Context context;
    /**
     * Shared with the caller by reference. A null list shows as zero rows in getCount.
     */
    private List<AddMachineRecordInfo.Request.ListFileBean> list;
    private LayoutInflater flater;


    public BuildDocRecordInfoAdapter(Context context, List<AddMachineRecordInfo.Request.ListFileBean> list){
        this.context = context;
        this.list = list;
        flater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 删除
     * @param position
     */
    public void deleteItem(int position){
        // remove(int) shifts later entries down by one, so a position held before deleting points
        // to a different entry afterwards.
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 修改后
     */
    public void modi(){
        // Changes nothing itself; call it after editing beans inside the list so the rows are
        // redrawn.
        notifyDataSetChanged();
    }

    /**
     * 清空
     */
    public void clear(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference, so later edits to the old list no longer show in this adapter.
     */
    public void updateData(List<AddMachineRecordInfo.Request.ListFileBean> list){
        this.list = list;
        notifyDataSetChanged();
    }



    class ViewHolder{
        TextView fileNameTxt;
        TextView fileSizeTxt;
        ImageView icon_showImage;
        LinearLayout llom;
        View line;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh ;
        if (convertView == null){
            vh = new ViewHolder();
            // Inflating with a null parent means the item layout's root layout parameters are not
            // applied against the list.
            convertView = flater.inflate(R.layout.build_maintence_recodeitem,null);
            vh.fileSizeTxt = (TextView) convertView.findViewById(R.id.tv_filesize);
            vh.fileNameTxt = (TextView) convertView.findViewById(R.id.tv_filename);
            vh.icon_showImage = (ImageView) convertView.findViewById(R.id.listitem_image);
            vh.line = convertView.findViewById(R.id.line);
            vh.llom = (LinearLayout) convertView.findViewById(R.id.linearLayout3);
            vh.fileSizeTxt.setTag(position);
            convertView.setTag(vh);

        } else {
            // A recycled row reuses its holder, so all fields below are set again on every call to
            // show the current position's data.
            vh = (ViewHolder) convertView.getTag();
        }

        vh.fileNameTxt.setText(list.get(position).fileName);
        Long fs = list.get(position).fileSize;
        // The boxed byte count is converted to double for the formatter, which produces the
        // displayed size text.
        vh.fileSizeTxt.setText(AppUtility.getFormatSize(fs.doubleValue()));
        // The icon is picked from the file name, so a name without a recognised extension gets
        // whatever default the helper chooses.
        AppUtility.showImage(list.get(position).fileName,context,vh.icon_showImage);

        return convertView;
    }

}
