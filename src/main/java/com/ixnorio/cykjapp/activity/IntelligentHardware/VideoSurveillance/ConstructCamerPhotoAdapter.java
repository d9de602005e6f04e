/*
 * Shows a camera's capture records in a swipeable list, where each row has a reformatted capture
 * time, a thumbnail loaded by photo id, and a delete button revealed by swiping. Clicks are not
 * acted on here; they are passed to the two listeners set by the owning screen, which decides what
 * deleting or opening an item means. The photo list is held by reference. refreshData replaces it,
 * addData appends to it, deleteItem trims it and clear empties it, and each is followed by a full
 * notifyDataSetChanged.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QueryPageCameraPhotoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控 抓拍记录
 */

public class ConstructCamerPhotoAdapter extends RecyclerView.Adapter<ConstructCamerPhotoAdapter.ViewHolder> {
    private List<QueryPageCameraPhotoListBean.ListBean> photoList;
    private Context mContext;

    public ConstructCamerPhotoAdapter(Context mContext, List<QueryPageCameraPhotoListBean.ListBean> data) {
        this.photoList = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_camerphoto, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ConstructCamerPhotoAdapter.ViewHolder viewHolder, final int position) {
        // The server time string is parsed with one pattern and printed with a year-month-day
        // pattern, and a result containing 1970 is shown as 暂无.
        String time = DateUtil.getDateToString(DateUtil.getStringToDate(photoList.get(position).getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm:ss");
        viewHolder.timeTxt.setText(time.contains("1970") ? "暂无" : time);

        // A row without a photo id gets the no-data image directly; any other row loads its
        // preview through the file download path, with the same image id passed along.
        if (AppUtility.isEmpty(photoList.get(position).getPhotoUuid())) {
            viewHolder.imgPhoto.setImageDrawable(CommonUtils.getDrawable(mContext, R.mipmap.icon_cy_defaultimg_nodata));

        } else {
            // The context is cast to Activity here, so the adapter must be created with an
            // Activity context or this line throws a ClassCastException.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + photoList.get(position).getPhotoUuid(), viewHolder.imgPhoto, (Activity) mContext, R.mipmap.icon_cy_defaultimg_nodata);
        }
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the listener runs, and the listener receives the
                // bound position plus that row's id.
                viewHolder.swipeRoot.smoothClose();
                if (null != onClickListener) {
                    onClickListener.onDeleteClick(position, photoList.get(position).getId());
                }
            }
        });
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both click listeners are optional; with none set, a tap does nothing.
                if (null != onItemListener) {
                    onItemListener.onItemClick(photoList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoList == null ? 0 : photoList.size();
    }


    public List<QueryPageCameraPhotoListBean.ListBean> getData() {
        if (photoList == null) {
            photoList = new ArrayList<>();
        }

        return photoList;
    }

    public void addData(List<QueryPageCameraPhotoListBean.ListBean> data) {
        if (data != null) {
            this.photoList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<QueryPageCameraPhotoListBean.ListBean> data) {
        this.photoList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }


    /**
     * Removes by index and redraws everything, and the index must lie inside the current list or
     * remove throws.
     */
    public void deleteItem(int position) {
        photoList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        // A null list is left as it is, so clear never creates one.
        if (photoList == null) {
            return;
        }

        photoList.clear();
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        RoundImageView imgPhoto;
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout parentLayout;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnDelClickListener {
        void onDeleteClick(int position, String id);
    }

    public interface OnItemListener {
        void onItemClick(QueryPageCameraPhotoListBean.ListBean item);
    }

    /**
     * Both listener fields are read at click time, so a listener set after binding still receives
     * later taps.
     */
    private OnDelClickListener onClickListener;
    private OnItemListener onItemListener;


    public void setOnDeleteClickLisener(OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnItemClickLisener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
