/*
 * Fills a BaseAdapter list with the file records of a meeting detail response, one row per file
 * showing its name, formatted size, creation time, uploader and an icon that AppUtility.showImage
 * picks from the file name. A holder kept as the row's tag lets reused rows skip the child
 * lookups. The list is kept by reference; deleteItem, clear and updateData change or replace it
 * and redraw, while modi only redraws after the caller has changed the data itself.
 */
package com.ixnorio.cykjapp.activity.meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.MeetingDetailInfoResBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.List;

public class BuildMeetingDocDetailsMaterialInfoAdapter extends BaseAdapter {
    private List<MeetingDetailInfoResBean.MeetingFileInfosBean> list;
    private Context context;
    private LayoutInflater flater;

    public BuildMeetingDocDetailsMaterialInfoAdapter(Context context, List<MeetingDetailInfoResBean.MeetingFileInfosBean> list) {
        super();
        this.context = context;
        this.list = list;
        flater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are not reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public void deleteItem(int position) {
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

    public void updateData(List<MeetingDetailInfoResBean.MeetingFileInfosBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Only a freshly inflated row needs its children found; a reused convertView already
        // carries its holder.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent view.
            view = flater.inflate(R.layout.build_meet_recodeitem, null);
            holder.fileSizeTxt = (TextView) view.findViewById(R.id.tv_filesize);
            holder.fileTimeTxt = (TextView) view.findViewById(R.id.tv_time);
            holder.uploadnameTxt = (TextView) view.findViewById(R.id.tv_uploadname);
            holder.fileNameTxt = (TextView) view.findViewById(R.id.tv_filename);
            holder.icon_showImage = (ImageView) view.findViewById(R.id.listitem_image);
            holder.line = view.findViewById(R.id.line);
            holder.llom = (LinearLayout) view.findViewById(R.id.linearLayout3);

            // The tag is set only at inflation, so after reuse it still holds the first position
            // this row showed.
            holder.fileSizeTxt.setTag(Integer.valueOf(position));
            view.setTag(holder);

        } else {
            // Reused row: the holder set on first inflation is read back from the tag.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.fileNameTxt.setText(list.get(position).getFileName());
        //Long to double
        Long longfileSize = list.get(position).getFileSize();
        // The Long size is unboxed to a double because AppUtility.getFormatSize takes a double.
        double fileSize = longfileSize.doubleValue();
        holder.fileSizeTxt.setText(AppUtility.getFormatSize(fileSize));

        // The stored creation time is turned into display text by DateUtil.getDateToStringToMill.
        holder.fileTimeTxt.setText(DateUtil.getDateToStringToMill(list.get(position).getCreateTime()));
        // The fixed label before the name is the uploader caption.
        holder.uploadnameTxt.setText("上传人：" + list.get(position).getCreateUserName());
        AppUtility.showImage(list.get(position).getFileName(), context, holder.icon_showImage);
        return view;
    }

    /**
     * Caches the row's child views; line and llom are looked up but nothing in getView sets them.
     */
    class ViewHolder {
        TextView fileNameTxt, fileSizeTxt, fileTimeTxt, uploadnameTxt;
        ImageView icon_showImage;

        View line;
        LinearLayout llom;
    }
}
