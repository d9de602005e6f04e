/*
 * Backs a ListView of task attachments, one row per CyFileInfo showing the file name and a delete
 * icon. getView recycles rows through the ViewHolder tag and attaches fresh click listeners on
 * every bind. Tapping the name opens a preview chosen by file type; tapping the icon calls the
 * listener set through setOnDeleteClickLisener with the row's position and file. The list is the
 * caller's object until refreshData replaces it.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务附件列表（创建任务、任务详情里上传的附件）。
 * 每行显示文件名和删除按钮：点文件名预览文件，点删除交给 OnDelClickListener（由页面弹确认框再删）。
 * 与 BuildAttachmentResultInfoAdapter 的区别只在于多了删除按钮。
 */
public class BuildDataFileInfoAdapter extends BaseAdapter {

    private LayoutInflater flater;
    private Context context;
    private List<CyFileInfo> list;
    /**
     * Null until set; until then delete taps do nothing.
     */
    private OnDelClickListener onDelClickListener;

    public BuildDataFileInfoAdapter(Context context, List<CyFileInfo> list) {
        this.context = context;
        // 保留调用方的集合引用，页面增删附件后 refreshData 即可
        this.list = list;
        flater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    /**
     * 更新数据
     * @param mData 新数据集合
     */
    public void refreshData(List<CyFileInfo> mData) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        list = mData;
        notifyDataSetChanged();
    }

    // 点击删除按钮响应
    public void setOnDeleteClickLisener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    @Override
    public View getView(final int position, View conView, ViewGroup parent) {
        ViewHolder holder;
        if (conView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the row root's layout parameters are not resolved
            // against the ListView.
            conView = flater.inflate(R.layout.cy_common_datafile_item, null);
            holder.fileTxt = (TextView) conView.findViewById(R.id.filename_txt);
            holder.delImg = (ImageView) conView.findViewById(R.id.file_delete_img);
            conView.setTag(holder);
        } else {
            holder = (ViewHolder) conView.getTag();
        }
        // Listeners are reassigned on every bind, so a recycled row acts on the file that now sits
        // at this position.
        final CyFileInfo cyFileInfo = list.get(position);
        holder.fileTxt.setText(cyFileInfo.getFileName());
        holder.fileTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 还没有 fileUuid 的文件（未上传成功）不预览
                if (AppUtility.isEmpty(cyFileInfo.getFileUuid())) {
                    return;
                }
                // 非PDF走WPS预览，PDF/图片等走通用预览
                if (FileJugeTypeUtils.jugeOnPdf(cyFileInfo.getFileName()) == -1) {
                    // The file's docId, name and uuid are copied into a QueryPageFileListBean,
                    // which is passed as the serializable CloudDiskBeans extra.
                    QueryPageFileListBean.ListBean mListBean = new QueryPageFileListBean.ListBean();
                    mListBean.setId(cyFileInfo.getDocId());
                    mListBean.setFileName(cyFileInfo.getFileName());
                    mListBean.setFileUuid(cyFileInfo.getFileUuid());
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("CloudDiskBeans", mListBean);
                    mBundle.putString("WpsName", cyFileInfo.getFileName());
                    // WpsModule is 3 while inProjectIndexState is true and 2 otherwise.
                    mBundle.putInt("WpsModule", AppUtility.inProjectIndexState() ? 3 : 2);
                    IntentUtil.get().goActivity(context, CommonWpsFilePreViewActivity.class, mBundle);
                } else {
                    // The adapter's context is cast to Activity here, so it must be an Activity
                    // for this path.
                    FileCommonPreViewUtils.setPreView((Activity) context, cyFileInfo, 0);
                }
            }
        });
        holder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelClickListener != null) {
                    // Passes the position captured at this bind. The adapter removes nothing
                    // itself; the listener must change the list and then call refreshData.
                    onDelClickListener.onDeleteClick(position, cyFileInfo);
                }
            }
        });
        return conView;
    }

    /**
     * 删除事件
     */
    public interface OnDelClickListener {
        void onDeleteClick(int position, CyFileInfo fileInfo);
    }

    class ViewHolder {
        TextView fileTxt;
        ImageView delImg;
    }
}
