/*
 * Renders patrol records as RecyclerView rows showing the user name, formatted creation time, a
 * coloured normal/abnormal status, the remark, and a preview of the first attached file with a
 * "+N" badge for the rest. The owning screen manages the list through getData, addData,
 * refreshData, deleteItem and clear, each of which calls notifyDataSetChanged to redraw
 * everything.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.KeepWorkDecorateManagerBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ConstructPatrolDecoraterManagerAdapter extends RecyclerView.Adapter<ConstructPatrolDecoraterManagerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null if the constructor receives null; getItemCount and getData handle that, while
     * addData, deleteItem and clear require it non-null.
     */
    private List<KeepWorkDecorateManagerBean.ListBean> keepWorkBeanDateList;

    public ConstructPatrolDecoraterManagerAdapter(Context context, List<KeepWorkDecorateManagerBean.ListBean> keepWorkBeanDateList) {
        // The caller's list reference is kept as is, so the caller and the adapter share it.
        this.keepWorkBeanDateList = keepWorkBeanDateList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_patrol_decorate_manageritem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvLocation.setText(keepWorkBeanDateList.get(position).getUserName());
        // createTime must parse as a decimal long; Long.valueOf throws on null or non-numeric
        // text.
        holder.tvTime.setText(AppUtility.transferLongToDate("yyyy-MM-dd HH:mm:ss", Long.valueOf(keepWorkBeanDateList.get(position).getCreateTime())));
        // Status "0" reads 正常 in the normal colour; any other value, including null or empty,
        // reads 异常 in the error colour.
        holder.tvStatue.setText(AppUtility.isNotEmpty(keepWorkBeanDateList.get(position).getStatus()) &&
                TextUtils.equals(keepWorkBeanDateList.get(position).getStatus(), "0") ? "正常" : "异常");
        if (AppUtility.isNotEmpty(keepWorkBeanDateList.get(position).getStatus()) &&
                TextUtils.equals(keepWorkBeanDateList.get(position).getStatus(), "0")) {
            holder.tvStatue.setTextColor(CommonUtils.getColor(mContext, R.color.patrol_decorater_common));
        } else {
            holder.tvStatue.setTextColor(CommonUtils.getColor(mContext, R.color.patrol_decorater_err));
        }
        holder.tvSourceTxt.setText(CommonUtils.getEmptyData(keepWorkBeanDateList.get(position).getRemark()));
        // Only the first attached file is previewed, through a download path built from its
        // fileUuid.
        if (!ObjectUtils.isEmpty(keepWorkBeanDateList.get(position).getFileInfoList()) && keepWorkBeanDateList.get(position).getFileInfoList().size() > 0) {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + keepWorkBeanDateList.get(position).getFileInfoList().get(0).getFileUuid(), holder.imgPhoto, (Activity) mContext, R.mipmap.icon_cy_defaultimg_nodata);
            // The badge shows the count minus one: three files give "+2", and a single file hides
            // the badge.
            holder.tvmakeView.setVisibility(keepWorkBeanDateList.get(position).getFileInfoList().size() > 1 ? View.VISIBLE : View.GONE);
            holder.tvmakeView.setText("+" + ArithUtils.sub(keepWorkBeanDateList.get(position).getFileInfoList().size() + "", "1"));
        } else {
            // Because holders are reused, a row without files must reset the image and hide the
            // badge explicitly.
            holder.imgPhoto.setImageDrawable(CommonUtils.getDrawable(mContext, R.mipmap.icon_construct_nosource));
            holder.tvmakeView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return keepWorkBeanDateList == null ? 0 : keepWorkBeanDateList.size();
    }

    /**
     * Replaces a null list with a new empty one, so callers always receive a list they can read
     * and add to.
     */
    public List<KeepWorkDecorateManagerBean.ListBean> getData() {
        if (keepWorkBeanDateList == null)
            keepWorkBeanDateList = new ArrayList<>();
        return keepWorkBeanDateList;
    }

    public void addData(List<KeepWorkDecorateManagerBean.ListBean> list) {
        if (list != null) {
            keepWorkBeanDateList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<KeepWorkDecorateManagerBean.ListBean> list) {
        // Swaps in the given list reference, or a new empty list for null.
        keepWorkBeanDateList = list != null ? list : new ArrayList<KeepWorkDecorateManagerBean.ListBean>();
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // position must be within 0 to size - 1, or remove throws IndexOutOfBoundsException.
        keepWorkBeanDateList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        keepWorkBeanDateList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the row views that ButterKnife fills in the constructor; onBindViewHolder writes into
     * them for each position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.markview_txt)
        TextView tvmakeView;
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_source_txt)
        TextView tvSourceTxt;
        @BindView(R.id.img_photo)
        RoundImageView imgPhoto;
        @BindView(R.id.partilayout)
        LinearLayout partilayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
