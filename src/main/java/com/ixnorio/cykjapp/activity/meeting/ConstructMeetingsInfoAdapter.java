/*
 * Shows a list of meetings in a RecyclerView. Each row shows the start time, theme, address, a
 * type label and a coloured icon. The delete button reports the row's position and id to a
 * registered listener, and tapping the row opens the meeting detail screen with that id. The list
 * reference is shared with the caller: refreshData replaces it, addData appends to it and
 * deleteItem removes from it. Each of these ends with a full notifyDataSetChanged, which rebinds
 * every visible row.
 */
package com.ixnorio.cykjapp.activity.meeting;

import android.content.Context;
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

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.PageMeetingInfoListBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DrawDataUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructMeetingsInfoAdapter extends RecyclerView.Adapter<ConstructMeetingsInfoAdapter.ViewHolder> {

    /**
     * May be null when the constructor receives null; getItemCount and getCount treat that as
     * zero, and getData swaps in an empty list.
     */
    private List<PageMeetingInfoListBean.ListBean> datas;
    private Context mContext;

    public ConstructMeetingsInfoAdapter(Context context,List<PageMeetingInfoListBean.ListBean> beans) {
        this.mContext = context;
        this.datas = beans;
    }

    /**
     * 刪除
     *
     * @param pos
     */
    public void deleteItem(int pos) {
        // Removing shifts later items down one place, and a position out of range throws. The full
        // refresh that follows rebinds every row, so the positions captured by the click listeners
        // match the list again.
        datas.remove(pos);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params, but not attached, since
        // the RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meeting_prepare, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String startTimeStr = DateUtil.getDateToString(datas.get(position).getStartTime(), "yyyy-MM-dd HH:mm");
        // Any formatted date that contains 1970 is shown as 暂无 instead of getting the 召开时间 prefix.
        holder.tvMeetingTime.setText(startTimeStr.contains("1970") ? "暂无" : "召开时间: " + startTimeStr);
        holder.tvMeetingTitle.setText(CommonUtils.getEmptyPersonData(datas.get(position).getTheme()));
        holder.tvProjectName.setText(CommonUtils.getEmptyPersonData(datas.get(position).getAddress()));
        holder.tvTpenameTxt.setText(CommonUtils.getTwoDigitsTheAfter(CommonUtils.getEmptyPersonData(datas.get(position).getTypeName())));

        // The icon colour is chosen from the row position plus one, so the first row asks for
        // colour 1 and the second for colour 2.
        holder.LogoImg.setImageDrawable(CommonUtils.getDrawable(mContext, DrawDataUtils.getPositionColor(position + 1)));
        // The listener captures the position from bind time; the row is not removed here, so the
        // listener must call deleteItem to drop it.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipeRoot.smoothClose();
                // If no listener is set, the tap only closes the swipe menu.
                if (onClickListener != null) {
                    onClickListener.onDeleteClick(position, datas.get(position).getId());
                }
            }
        });
        holder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipeRoot.smoothClose();
                // 跳转到会议详情界面
                Bundle bundle = new Bundle();
                // The detail screen receives the row id under the key meetId.
                bundle.putString("meetId", datas.get(position).getId());
                IntentUtil.get().goActivity(mContext, ConstructMeetingShowAndEditDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Never returns null: it creates and keeps an empty list, so callers can append to the result.
     */
    public List<PageMeetingInfoListBean.ListBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<PageMeetingInfoListBean.ListBean> list) {
        // A null list is ignored, and no refresh happens.
        if (list != null) {
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public void refreshData(List<PageMeetingInfoListBean.ListBean> list) {
        // The given list is stored as it is, not copied, so later changes the caller makes to it
        // appear after the next refresh; null becomes an empty list.
        this.datas = list == null ? new ArrayList<PageMeetingInfoListBean.ListBean>() : list;
        notifyDataSetChanged();
    }

    public interface OnClickListener{
        void onDeleteClick(int position,String id);
    }

    /**
     * Null until setOnItemClickLisener is called; passing null turns delete callbacks off again.
     */
    private OnClickListener onClickListener;

    public void setOnItemClickLisener(OnClickListener mOnClickListener){
        this.onClickListener = mOnClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_meeting_time)
        TextView tvMeetingTime;

        @BindView(R.id.toplayout)
        RelativeLayout toplayout;
        @BindView(R.id.lineview)
        View lineview;

        @BindView(R.id.tv_meeting_title)
        TextView tvMeetingTitle;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;

        @BindView(R.id.rlayout_middle)
        LinearLayout rlayoutMiddle;
        @BindView(R.id.rlayout_item_root)
        LinearLayout rlayoutItemRoot;
        @BindView(R.id.btn_delete)
        Button btnDelete;

        @BindView(R.id.round_img)
        ImageView LogoImg;
        @BindView(R.id.typename_txt)
        TextView tvTpenameTxt;

        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView by id; a missing or mistyped view throws
            // here, while the row is being created.
            ButterKnife.bind(this, itemView);
        }
    }
}
