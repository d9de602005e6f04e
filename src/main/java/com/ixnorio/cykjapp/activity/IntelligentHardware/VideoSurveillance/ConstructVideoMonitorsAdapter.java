/*
 * Supplies RecyclerView rows for a list of camera summaries: name, location and an online or
 * offline status. The adapter holds the list it is given and reads from it on every bind. addData
 * appends to that list, refreshData replaces it, and each one calls notifyDataSetChanged so the
 * view redraws.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.CameraBriefInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructVideoMonitorsAdapter extends RecyclerView.Adapter<ConstructVideoMonitorsAdapter.ViewHolder> {

    private List<CameraBriefInfoBean> cameraList;
    private Context mContext;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up on the next
     * bind.
     */
    public ConstructVideoMonitorsAdapter(Context mContext, List<CameraBriefInfoBean> list) {
        this.cameraList = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_videomonitors_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameTxt.setText(cameraList.get(position).getCameraName());
        holder.careerTxt.setText(cameraList.get(position).getCameraLocation());
        // Only a status of exactly 1 counts as online; any other value, such as 0 or 2, gets the
        // offline colour and text.
        holder.stateTxt.setTextColor(CommonUtils.getColor(mContext, cameraList.get(position).getCameraStatus() == 1 ? R.color.online_color_text : R.color.refuse_color_text));
        holder.stateTxt.setText(cameraList.get(position).getCameraStatus() == 1 ? "在线" : "离线");

        // The bottom layout shows only on the final row; with 3 cameras it is visible at position
        // 2 and gone at positions 0 and 1.
        holder.bottomLayout.setVisibility(position == cameraList.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return cameraList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.career_txt)
        TextView careerTxt;
        @BindView(R.id.state_txt)
        TextView stateTxt;
        @BindView(R.id.bottom_layout)
        RelativeLayout bottomLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Swaps in an empty list if none is held, so callers never get null.
     */
    public List<CameraBriefInfoBean> getData() {
        if (cameraList == null) {
            cameraList = new ArrayList<>();
        }
        return cameraList;
    }

    /**
     * A null argument is ignored and no redraw is triggered.
     */
    public void addData(List<CameraBriefInfoBean> list) {
        if (list != null) {
            cameraList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<CameraBriefInfoBean> list) {
        // A null list becomes a new empty list, so getItemCount never dereferences null after a
        // refresh.
        cameraList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }
}
