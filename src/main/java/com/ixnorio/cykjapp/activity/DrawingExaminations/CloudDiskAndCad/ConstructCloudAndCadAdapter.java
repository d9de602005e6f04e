/*
 * Shows one cloud-disk listing as RecyclerView rows in which each entry is either a folder or a
 * file, decided by whether its isFold value is non-empty. onBindViewHolder switches the row
 * between a folder label and a file layout with uploader, size and time, and installs two click
 * handlers. The delete button reports the position and id through OnDelClickListener. The row
 * itself opens the folder in a new ConstructCloudDiskAndCadListActivity or routes the file to one
 * of three previewers or a toast. The backing list is shared by reference with the caller, and
 * each adapter method that changes it redraws every row through notifyDataSetChanged.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.activity.webview.ConstructCadMobileWebViewActivity;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工程建设-选择云盘cad适配器
 */
public class ConstructCloudAndCadAdapter extends RecyclerView.Adapter<ConstructCloudAndCadAdapter.ViewHolder> {

    /**
     * Backing rows; may be null, which getItemCount and getCount treat as empty and getData
     * replaces with an empty list.
     */
    private List<QueryPageFileListBean.ListBean> datas;
    /**
     * Listing mode given by the caller; it is forwarded to child folder screens and must equal 1
     * before a file can open in the CAD web viewer.
     */
    private int type;

    private Context mContext;
    /**
     * Single delete callback; while it is null, a delete tap only closes the swipe menu.
     */
    private OnDelClickListener onClickListener;


    public ConstructCloudAndCadAdapter(Context context, List<QueryPageFileListBean.ListBean> homeListsBeanItems, int typeInt) {
        this.mContext = context;
        this.datas = homeListsBeanItems;
        this.type = typeInt;
    }

    @Override
    public ConstructCloudAndCadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.build_coordinationinfo_fileitem, parent, false);
        return new ConstructCloudAndCadAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A non-empty isFold marks a folder. The two visibility lines are exact opposites, so a
        // folder shows only lableLayout and a file shows only fileLayout, and a recycled holder
        // never keeps the other row kind's layout visible.
        holder.lableLayout.setVisibility(AppUtility.isNotEmpty(datas.get(position).getIsFold()) ? View.VISIBLE : View.GONE);
        holder.fileLayout.setVisibility(!AppUtility.isNotEmpty(datas.get(position).getIsFold()) ? View.VISIBLE : View.GONE);
        if (AppUtility.isNotEmpty(datas.get(position).getIsFold())) {
            holder.lableTxt.setText(datas.get(position).getFileName());
            AppUtility.showWithFoldImage(datas.get(position).getFileName(), mContext, holder.showImage, 0);
        } else {
            holder.filenameTxt.setText(datas.get(position).getFileName());
            AppUtility.showWithFoldImage(datas.get(position).getFileName(), mContext, holder.showImage, 1);
            // The uploader text uses the real name, or the nickname when the real name is empty,
            // and passes the chosen value to getEmptyPersonData.
            holder.tvUploadname.setText("上传人：" + CommonUtils.getEmptyPersonData(AppUtility.isEmpty(datas.get(position).getRealName()) ? datas.get(position).getNikeName() : datas.get(position).getRealName()));
            // The size text is cleared explicitly when there is no size, so a recycled holder does
            // not keep the previous file's size.
            if (!ObjectUtils.isEmpty(datas.get(position).getFileSize())) {
                holder.tvFilesize.setText(AppUtility.getFormatSize(datas.get(position).getFileSize()));
            } else {
                holder.tvFilesize.setText("");
            }
            holder.tvTime.setText(DateUtil.getDateToStringToMill(datas.get(position).getCreateTime()));
        }
        // Swipe-to-reveal is enabled only for file rows; folder rows cannot be swiped.
        holder.swipeRoot.setSwipeEnable(!AppUtility.isNotEmpty(datas.get(position).getIsFold()));
        // Both listeners capture position at bind time. Each list change made through this adapter
        // calls notifyDataSetChanged, so rows are rebound and the captured positions are renewed.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu is closed before the callback runs, so the row is not left open
                // whether the listener removes it or keeps it.
                holder.swipeRoot.smoothClose();
                if (onClickListener != null) {
                    // The adapter does not drop the row here; the listener gets the position and
                    // the row id, and deleteItem is the separate step that removes it from the
                    // list.
                    onClickListener.onDeleteClick(position, datas.get(position).getId());
                }
            }
        });
        //文件夹跳转下级界面，文件打开预览
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtility.isNotEmpty(datas.get(position).getIsFold())) {//判断是否是文件夹
                    Bundle bundle = new Bundle();
                    // The child screen receives the same type plus this folder's id and name as
                    // labelId and labelName, so nested folders open as further instances of the
                    // list activity.
                    bundle.putInt("type", type);
                    bundle.putString("labelId", datas.get(position).getId());
                    bundle.putString("labelName", datas.get(position).getFileName());
                    IntentUtil.get().goActivity(mContext, ConstructCloudDiskAndCadListActivity.class, bundle);
                } else {
                    int indexInt = FileJugeTypeUtils.jugeOnCad(datas.get(position).getFileName());
                    // When jugeOnPdf returns -1 the file goes to the WPS preview. Otherwise
                    // jugeOnCad chooses: -1 leads to the CAD web viewer and any other value leads
                    // to FileCommonPreViewUtils. For example, a name for which jugeOnPdf gives 0
                    // and jugeOnCad gives -1 reaches the CAD branch.
                    int fileType = FileJugeTypeUtils.jugeOnPdf(datas.get(position).getFileName());
                    if (fileType == -1) {
                        Bundle bundle = new Bundle();
                        // The whole row bean is passed, so ListBean must be Serializable for this
                        // cast to succeed.
                        bundle.putSerializable("CloudDiskBeans", (Serializable) datas.get(position));
                        bundle.putString("WpsName", datas.get(position).getFileName());
                        // WpsModule is 1 while AppUtility.inProjectIndexState() is true and 0
                        // otherwise.
                        bundle.putInt("WpsModule", (AppUtility.inProjectIndexState()) ? 1 : 0);
                        IntentUtil.get().goActivity(mContext, CommonWpsFilePreViewActivity.class, bundle);
                    } else {
                        if (indexInt == -1) {
                            // The CAD viewer opens only for rows with a non-empty id in a type 1
                            // listing; every other case in this branch shows a toast saying the
                            // format cannot be previewed yet.
                            if (!AppUtility.isEmpty(datas.get(position).getId()) && type == 1) {
                                Intent intent = new Intent(mContext, ConstructCadMobileWebViewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("moduleName", datas.get(position).getFileName());
                                bundle.putString("serverAddress", datas.get(position).getServerAddress());
                                bundle.putString("cadId", datas.get(position).getId());
                                // Unlike the other routes, these values travel as a Bundle nested
                                // under the single extra params, so the viewer has to read them
                                // from there.
                                intent.putExtra("params", bundle);
                                mContext.startActivity(intent);
                            } else {
                                AppUtility.showVipInfoToast("该格式文件暂时不可预览!");
                            }
                        } else {
                            LogUtil.d(datas.get(position).getFileName());
                            // The previewer gets a CyFileInfo built from the row: size, uuid,
                            // name, the row id as docId, and the server address.
                            CyFileInfo cyFileInfoV = new CyFileInfo();
                            cyFileInfoV.setFileSize(datas.get(position).getFileSize());
                            cyFileInfoV.setFileUuid(datas.get(position).getFileUuid());
                            cyFileInfoV.setFileName(datas.get(position).getFileName());
                            cyFileInfoV.setDocId(datas.get(position).getId());
                            cyFileInfoV.setAddress(datas.get(position).getServerAddress());
                            // mContext is cast to Activity here, so the adapter must be built with
                            // an Activity context or this branch throws ClassCastException.
                            FileCommonPreViewUtils.setPreView((Activity) mContext, cyFileInfoV,0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filename_txt)
        TextView filenameTxt;//文件名
        @BindView(R.id.tv_time)
        TextView tvTime;//创建时间
        @BindView(R.id.tv_uploadname)
        TextView tvUploadname;//上传人名称
        @BindView(R.id.tv_filesize)
        TextView tvFilesize;//文件大小
        @BindView(R.id.file_layout)
        LinearLayout fileLayout;//文件布局
        @BindView(R.id.showImage)
        ImageView showImage;//文件图标
        @BindView(R.id.lable_layout)
        LinearLayout lableLayout;//标签布局
        @BindView(R.id.lable_txt)
        TextView lableTxt;//标签文字
        @BindView(R.id.btn_delete)
        Button btnDelete;//删除
        @BindView(R.id.rlayout_item_root)
        RelativeLayout parentLayout;//父布局
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;//滑动布局

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated build_coordinationinfo_fileitem row;
            // each bound id must exist in that layout.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 获取数据，为空时初始化
     */
    public List<QueryPageFileListBean.ListBean> getData() {
        // Creating the list lazily lets addData and clear work on an adapter that was constructed
        // with null.
        if (datas == null) {
            this.datas = new ArrayList<>();
        }
        return this.datas;
    }

    /**
     * Appends to the current list; a null argument is ignored and no redraw happens.
     */
    public void addData(List<QueryPageFileListBean.ListBean> list) {
        if (list != null) {
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Adopts the given list reference rather than a copy, so later changes the caller makes to it
     * show on the next redraw; null becomes an empty list.
     */
    public void refreshData(List<QueryPageFileListBean.ListBean> list) {
        if (list == null) {
            this.datas = new ArrayList<QueryPageFileListBean.ListBean>();
        } else {
            this.datas = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Removes by index from the backing list; the index must lie between 0 and size minus 1,
     * because List.remove throws otherwise.
     */
    public void deleteItem(int i) {
        datas.remove(i);
        notifyDataSetChanged();
    }

    /**
     * 总数
     */
    public int getCount() {
        // Returns the same count as getItemCount.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Empties the list in place, so a list handed to the constructor or refreshData is emptied for
     * its owner too.
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped row's adapter position and its id.
     */
    public interface OnDelClickListener {
        void onDeleteClick(int i, String id);
    }

    public void setOnDeleteClickLisener(OnDelClickListener onClickLisener) {
        onClickListener = onClickLisener;
    }
}
