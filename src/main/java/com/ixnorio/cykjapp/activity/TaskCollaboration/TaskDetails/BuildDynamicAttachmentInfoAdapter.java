/*
 * Shows the attachment file names of one timeline entry as rows of text, and opens a preview when
 * a name is tapped. getView puts each name on the row and attaches a click listener to it. At tap
 * time the listener reads the entry back from the list and does nothing if the entry has no file
 * id. Otherwise it sends names that FileJugeTypeUtils.jugeOnPdf rates -1 to
 * CommonWpsFilePreViewActivity, and all other names to FileCommonPreViewUtils. The constructor
 * keeps the caller's list rather than a copy, so deleteItem and clear also change that list.
 * ConstructTimelineAdapter builds one of these adapters for each submission entry that has files.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskDetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.model.bean.TaskDetailResp;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class BuildDynamicAttachmentInfoAdapter extends BaseAdapter {
    /**
     * May be null when the constructor gets null; getCount then reports zero rows, and refreshData
     * always puts a non-null list here.
     */
    private List<TaskDetailResp.TaskDynamicInfoListBean.TaskFileInfoListBeanX> list;
    private LayoutInflater flater;
    private Context context;

    public BuildDynamicAttachmentInfoAdapter(Context context,
                                             List<TaskDetailResp.TaskDynamicInfoListBean.TaskFileInfoListBeanX> objects) {
        this.context = context;
        this.list = objects;
        flater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView never asks for a view while the list is
        // null.
        return list == null ? 0 : list.size();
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
     * Position must be in 0..size-1, or List.remove throws IndexOutOfBoundsException; the list is
     * the caller's own, so the caller loses the item too.
     */
    public void deleteItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Only redraws the rows; use it after changing list items in place.
     */
    public void modi() {
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument becomes an empty list, so later getItem, deleteItem and clear calls work on
     * an empty list instead of a null one.
     */
    public void refreshData(List<TaskDetailResp.TaskDynamicInfoListBean.TaskFileInfoListBeanX> beans) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        this.list = beans;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the layout_* attributes on the root of the item layout are not
            // applied.
            convertView = flater.inflate(R.layout.cy_common_attachmentresult_item, null);
            viewHolder.fileTxt = convertView.findViewById(R.id.filename_txt);
            viewHolder.fileTxt.setTag(Integer.valueOf(position));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TaskDetailResp.TaskDynamicInfoListBean.TaskFileInfoListBeanX bean = list.get(position);
        viewHolder.fileTxt.setText(bean.getFileName());
        // A new listener is set on every bind, so a recycled row's view always opens its current
        // position; the entry is read from the list at tap time, not when the row was bound.
        viewHolder.fileTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries with an empty file id are not previewed, and the tap is ignored.
                if (AppUtility.isEmpty(list.get(position).getFileId())) {
                    return;
                }
                // Worked case: when jugeOnPdf returns -1 the WPS preview screen opens; any other
                // return value goes to the common preview branch below.
                if (FileJugeTypeUtils.jugeOnPdf(list.get(position).getFileName()) == -1) {
                    QueryPageFileListBean.ListBean listBean = new QueryPageFileListBean.ListBean();
                    // The entry's id, name and file id are moved into a ListBean, and the file id
                    // becomes its fileUuid, because the WPS screen reads the file from the
                    // "CloudDiskBeans" extra.
                    listBean.setId(list.get(position).getId());
                    listBean.setFileName(list.get(position).getFileName());
                    listBean.setFileUuid(list.get(position).getFileId());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CloudDiskBeans", listBean);
                    bundle.putString("WpsName", list.get(position).getFileName());
                    // The module code is 3 when AppUtility.inProjectIndexState() is true and 2
                    // when it is false.
                    bundle.putInt("WpsModule", AppUtility.inProjectIndexState() ? 3 : 2);
                    IntentUtil.get().goActivity(context, CommonWpsFilePreViewActivity.class, bundle);
                } else {
                    CyFileInfo cyFileInfo = new CyFileInfo();
                    cyFileInfo.setFileUuid(list.get(position).getFileId());
                    cyFileInfo.setFileName(list.get(position).getFileName());
                    // Casts the context to Activity, so the adapter must be built with an Activity
                    // for this branch; any other Context throws ClassCastException on tap.
                    FileCommonPreViewUtils.setPreView((Activity) context, cyFileInfo, 0);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView fileTxt;
    }
}
