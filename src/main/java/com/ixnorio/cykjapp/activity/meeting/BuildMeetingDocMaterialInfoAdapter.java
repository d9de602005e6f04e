/*
 * Lists the files attached to a meeting being added or edited, from the request's
 * AddMeetingFilesBean items, one row per file with name, formatted size and an icon chosen from
 * the file name. The uploader shown on every row is the logged-in user, taken from AppUtility,
 * rather than a value from each file. Rows reuse a holder stored as the view's tag. The list is
 * kept by reference; deleteItem, clear and updateData change or replace it and redraw, while modi
 * only redraws.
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
import com.ixnorio.cykjapp.model.AddAndEditMeetingInfo;
import com.ixnorio.cykjapp.utils.AppUtility;

import java.util.List;

public class BuildMeetingDocMaterialInfoAdapter extends BaseAdapter {
    private List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> list;
    private Context context;
    private LayoutInflater flater;

    public BuildMeetingDocMaterialInfoAdapter(Context context, List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> list) {
        super();
        this.context = context;
        this.list = list;
        flater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no row lookup runs.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public void deleteItem(int position) {
        // Removing shifts later files up by one, so their positions drop by one.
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

    public void updateData(List<AddAndEditMeetingInfo.Request.AddMeetingFilesBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = flater.inflate(R.layout.build_meet_recodeitem, null);
            holder.fileSizeTxt = (TextView) view.findViewById(R.id.tv_filesize);
            holder.fileTimeTxt = (TextView) view.findViewById(R.id.tv_time);
            holder.uploadnameTxt = (TextView) view.findViewById(R.id.tv_uploadname);
            holder.fileNameTxt = (TextView) view.findViewById(R.id.tv_filename);
            holder.icon_showImage = (ImageView) view.findViewById(R.id.listitem_image);
            holder.line = view.findViewById(R.id.line);
            holder.llom = (LinearLayout) view.findViewById(R.id.linearLayout3);

            // Set only when the row is inflated and not refreshed when the row is reused.
            holder.fileSizeTxt.setTag(Integer.valueOf(position));
            view.setTag(holder);
        } else {
            // A reused row brings back its holder from the tag.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.fileNameTxt.setText(list.get(position).fileName);

        Long fileSize = list.get(position).fileSize;
        // The formatted size goes into the tv_time view, so on these rows that view shows the
        // size.
        holder.fileTimeTxt.setText(AppUtility.getFormatSize(fileSize.doubleValue()));
        // The size view is hidden with INVISIBLE, which keeps its space in the layout.
        holder.fileSizeTxt.setVisibility(View.INVISIBLE);

        AppUtility.showImage(list.get(position).fileName,context,holder.icon_showImage);

        String realName;
        String nickName = AppUtility.getBuildLoginNickName();
        String nickRealName = AppUtility.getBuildLoginRealName();
        // The real name is preferred; if AppUtility.isEmpty judges it empty, the nickname is shown
        // instead.
        if (AppUtility.isEmpty(nickRealName)) {
            realName = nickName;
        } else {
            realName = nickRealName;
        }
        holder.uploadnameTxt.setText("上传人：" + realName);
        return view;
    }

    /**
     * Holds the row's child views; line and llom are found but not changed in getView.
     */
    class ViewHolder {
        TextView fileNameTxt, fileSizeTxt, fileTimeTxt, uploadnameTxt;
        ImageView icon_showImage;

        View line;
        LinearLayout llom;
    }
}
