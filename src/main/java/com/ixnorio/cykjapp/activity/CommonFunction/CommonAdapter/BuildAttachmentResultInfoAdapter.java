/*
 * Backs a list of attachment file names, one TextView row each, and opens a preview when a name is
 * tapped. The adapter keeps the caller's list by reference. deleteItem and clear change that list
 * in place, while refreshData swaps in a new one, and each of them calls notifyDataSetChanged so
 * the rows redraw. A tap sends a file to the WPS preview activity, with a bundle built from the
 * item, or to FileCommonPreViewUtils, depending on what FileJugeTypeUtils.jugeOnPdf returns for
 * its name.
 */
package com.ixnorio.cykjapp.activity.CommonFunction.CommonAdapter;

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
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class BuildAttachmentResultInfoAdapter extends BaseAdapter {

    private LayoutInflater flater;
    private Context context;
    private List<CyFileInfo> list;

    public BuildAttachmentResultInfoAdapter(Context context, List<CyFileInfo> list) {
        this.context = context;
        this.list = list;
        flater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing instead of throwing.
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

    public void deleteItem(int position) {
        // Removal by index shifts later items down one place, and an index outside 0..size-1
        // throws IndexOutOfBoundsException.
        list.remove(position);
        notifyDataSetChanged();
    }
    /**
     * Redraws the rows after the caller has edited items of the shared list directly.
     */
    public void modi(){
        notifyDataSetChanged();
    }
    public void clear(){
        list.clear();
        notifyDataSetChanged();
    }
    /**
     * 更新数据
     * @param mData 新数据集合
     */
    public void refreshData(List<CyFileInfo> mData){
        // Null is replaced by an empty list, so getCount and getView never see null after a
        // refresh.
        if (mData==null){
            mData = new ArrayList<>();
        }
        list = mData;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View conView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled. Only a fresh row is inflated and stores its holder as the tag, and a
        // reused row gets its holder back from getTag.
        if (conView == null) {
            holder = new ViewHolder();
            conView = flater.inflate(R.layout.cy_common_attachmentresult_anotheritem, null);

            holder.fileTxt = (TextView) conView.findViewById(R.id.filename_txt);
            holder.fileTxt.setTag(position);
            conView.setTag(holder);
        } else {
            holder = (ViewHolder) conView.getTag();
        }
        final CyFileInfo cyFileInfo = list.get(position);

        holder.fileTxt.setText(cyFileInfo.getFileName());
        // The listener is set again on every bind, so a recycled row opens the file now at this
        // position rather than the one it showed before.
        holder.fileTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A file with an empty uuid falls into the empty branch, so tapping it does
                // nothing.
                if(AppUtility.isEmpty(list.get(position).getFileUuid())){
                }else{
                    // 判断文件是否为PDF格式
                    if (FileJugeTypeUtils.jugeOnPdf(list.get(position).getFileName()) == -1){
                        QueryPageFileListBean.ListBean mListBean = new QueryPageFileListBean.ListBean();
                        mListBean.setId(list.get(position).getDocId());
                        mListBean.setFileName(list.get(position).getFileName());
                        mListBean.setFileUuid(list.get(position).getFileUuid());
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("CloudDiskBeans",mListBean);
                        mBundle.putString("WpsName", list.get(position).getFileName());
                        // "WpsModule" is 3 while AppUtility reports project index state, and 2
                        // otherwise.
                        if(AppUtility.inProjectIndexState()){
                            mBundle.putInt("WpsModule",3);
                        }else{
                            mBundle.putInt("WpsModule",2);
                        }
                        IntentUtil.get().goActivity(context, CommonWpsFilePreViewActivity.class, mBundle);
                    }else {
                        // The context is cast to Activity, so the adapter must be built with an
                        // Activity for this branch to work.
                        FileCommonPreViewUtils.setPreView((Activity)context,cyFileInfo,0);
                    }

                }
            }
        });

                return conView;
    }

    class ViewHolder {
        TextView fileTxt;
    }
}
