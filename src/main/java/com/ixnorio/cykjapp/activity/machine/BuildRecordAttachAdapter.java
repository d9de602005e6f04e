/*
 * Shows a record's attached files as blue clickable names and opens a preview for the tapped one.
 * On a tap the file name decides the route. Non-PDF files are copied into a
 * QueryPageFileListBean.ListBean and sent in a Bundle to CommonWpsFilePreViewActivity. PDF files
 * are copied into a CyFileInfo and passed to FileCommonPreViewUtils. Both routes cast the
 * adapter's context to Activity, so it must be built with an Activity.
 */
package com.ixnorio.cykjapp.activity.machine;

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
import com.ixnorio.cykjapp.model.ProjectMachineRecordBean;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.List;

public class BuildRecordAttachAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference from the caller; clear empties that same list.
     */
    private List<ProjectMachineRecordBean.ListFileBean> listFileBeenList;

    /**
     * mContext must be an Activity. The click handler casts it, and any other Context throws
     * ClassCastException on the first tap.
     */
    public BuildRecordAttachAdapter(Context mContext, List<ProjectMachineRecordBean.ListFileBean> listFileBeenList) {
        this.listFileBeenList = listFileBeenList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 清空
     */
    public void clear() {
        // Empties the caller's list too, since the adapter shares it.
        listFileBeenList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return listFileBeenList == null ? 0 : listFileBeenList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return listFileBeenList.get(position);
    }

    class ViewHolder {
        TextView contentTxt;
    }


    /**
     * 这个地方：view本身在此控制
     *
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder vh;

        if (convertView == null) {
            vh = new ViewHolder();
            // Null parent on inflate, so the item root's layout parameters from XML are not
            // applied.
            convertView = inflater.inflate(R.layout.vipwaremadd_vip_item3, null);
            vh.contentTxt = (TextView) convertView.findViewById(R.id.cb_waremadd_itme);
            vh.contentTxt.setTag(position);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.contentTxt.setText(listFileBeenList.get(position).getFileName());
        // The colour is set on every bind, not only on creation, so a recycled row always shows
        // the link colour.
        vh.contentTxt.setTextColor(CommonUtils.getColor(mContext,R.color.appTextBlue));
        // A new listener is set on each bind, replacing the one a recycled view carried. That
        // keeps the captured position equal to the row now shown; for example, a view first made
        // for row 0 and reused for row 7 opens file 7.
        vh.contentTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入详情
                if (-1 == FileJugeTypeUtils.jugeOnPdf(listFileBeenList.get(position).getFileName())) {
                    //不属于pdf
                    QueryPageFileListBean.ListBean listBean = new QueryPageFileListBean.ListBean();
                    listBean.setId(listFileBeenList.get(position).getId());
                    listBean.setFileName(listFileBeenList.get(position).getFileName());
                    listBean.setFileUuid(listFileBeenList.get(position).getFileUuid());
                    Bundle bundle = new Bundle();
                    // The bundle carries the converted bean, the display name and a fixed module
                    // code under string keys; changing a key here breaks what the preview activity
                    // reads.
                    bundle.putSerializable("CloudDiskBeans", listBean);
                    bundle.putString("WpsName", listFileBeenList.get(position).getFileName());
                    bundle.putInt("WpsModule", 5);
                    IntentUtil.get().goActivity((Activity) mContext, CommonWpsFilePreViewActivity.class, bundle);
                } else {
                    // PDF files skip the bean conversion and pass only UUID and name to the shared
                    // preview helper, with a fixed last argument of 0.
                    CyFileInfo fileInfo = new CyFileInfo();
                    fileInfo.setFileUuid(listFileBeenList.get(position).getFileUuid());
                    fileInfo.setFileName(listFileBeenList.get(position).getFileName());
                    FileCommonPreViewUtils.setPreView((Activity) mContext, fileInfo, 0);
                }
            }
        });

        return convertView;
    }
}
