/*
 * Shows machine records as RecyclerView rows, each giving the device name and number, an on-site
 * icon, and either a next-maintenance line or a recent-entry line. The list passed to the
 * constructor or to refreshData is kept by reference; refreshData swaps it and addData appends to
 * it in place, and both then redraw every row. onBindViewHolder derives all text and icons from
 * the single record at that position. ButterKnife fills the ViewHolder's fields once, when the
 * holder is created.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.QryMachineListResp;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineTowerAdapter extends RecyclerView.Adapter<MachineTowerAdapter.ViewHolder>  {

    private final LayoutInflater inflater;
    /**
     * May be null when the constructor receives null; getItemCount then reports zero and getData
     * substitutes an empty list.
     */
    private List<QryMachineListResp.ListBean> data;
    private Context context;

    public MachineTowerAdapter(Context context, List<QryMachineListResp.ListBean> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MachineTowerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tower_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Concatenation turns the departure date into text; the demolition check below passes only
        // when it reads exactly "0".
        String isDemolition = data.get(position).getDepartureDate() +"";
        String nextPreTime;
        // A missing next date becomes the fixed placeholder text instead of being formatted.
        if (ObjectUtils.isEmpty(data.get(position).getNextDate())) {
            nextPreTime = "暂无";
        } else {
            nextPreTime = AppUtility.transferLongToDate("yyyy-MM-dd",data.get(position).getNextDate());
        }
        String inTime;
        // A missing recent entry date also becomes the placeholder text.
        if (ObjectUtils.isEmpty(data.get(position).getRecentInDate())) {
            inTime = "暂无";
        } else {
            inTime = AppUtility.transferLongToDate("yyyy-MM-dd",data.get(position).getRecentInDate());
        }
        holder.tvTowerNo.setText("编号："+data.get(position).getDeviceNo());
        holder.tvTowerName.setText(data.get(position).getDeviceName() );

        // Value 1 shows the in-space icon; 2 and every other value, 0 included, show the out-space
        // icon.
        if (data.get(position).getOnScene() == 1) {
            holder.onsenceImg.setImageDrawable(CommonUtils.getDrawable(context,R.drawable.icon_construct_machine_inspace));
        } else if (data.get(position).getOnScene() == 2) {
            holder.onsenceImg.setImageDrawable(CommonUtils.getDrawable(context,R.drawable.icon_construct_outspace));
        }else{
            holder.onsenceImg.setImageDrawable(CommonUtils.getDrawable(context,R.drawable.icon_construct_outspace));
        }
        // The maintenance flag decides both this icon's visibility and whether the row shows the
        // next maintenance date or the recent entry date.
        holder.onrunstateImg.setVisibility(data.get(position).getMaintenance() ? View.VISIBLE : View.GONE);
        if (data.get(position).getMaintenance()){
            if (StringUtils.isNotBlank(nextPreTime)){
                holder.tvMaintainEnterTime.setText(context.getString(R.string.txt_machine_next_maintain,nextPreTime));
            }
            // Run state 1 shows the keep-watch icon; any other value shows the unkeep-watch icon.
            holder.onrunstateImg.setImageDrawable(CommonUtils.getDrawable(context,data.get(position).getRunState() == 1 ? R.drawable.icon_common_keepwatch : R.drawable.icon_common_unkeepwatch));

            // The overdue marker can appear only when the departure date reads "0" and the
            // demolition flag is the non-empty text "0"; any other combination hides it.
            if (TextUtils.equals("0",isDemolition)&&AppUtility.isNotEmpty(data.get(position).getIsDemolition())&&TextUtils.equals(data.get(position).getIsDemolition(),"0")){
                // With no next date there is nothing to compare; otherwise the marker shows when
                // DateUtil.daysBetween from the next date to the current time is greater than
                // zero.
                if (ObjectUtils.isEmpty(data.get(position).getNextDate())){
                    holder.onTimeImg.setVisibility(View.GONE);
                }else{
                    //判断预保时间是否已经过期
                    if( DateUtil.daysBetween(DateUtil.getDateToString(data.get(position).getNextDate()), AppUtility.showCurrentTime5()) > 0 ){
                        holder.onTimeImg.setVisibility(View.VISIBLE);
                    }else{
                        holder.onTimeImg.setVisibility(View.GONE);
                    }

                }
            }else{
                holder.onTimeImg.setVisibility(View.GONE);
            }
        }else{
            // Rows not under maintenance never show the overdue marker and show the recent entry
            // date instead.
            holder.onTimeImg.setVisibility(View.GONE);
            if (StringUtils.isNotBlank(nextPreTime)){
                // A formatted date of 1970-01-01, which the epoch start produces, is shown as the
                // placeholder, the same as a missing date.
                holder.tvMaintainEnterTime.setText(TextUtils.equals("1970-01-01",inTime) ? context.getString(R.string.txt_machine_recent_InTime,"暂无") : context.getString(R.string.txt_machine_recent_InTime,inTime));
            }
        }
        // The first row hides the separator above it; visibility is set in both cases because
        // recycled holders keep whatever the previous row set.
        holder.topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return data != null ? data.size() : 0;
    }


    public void refreshData(List<QryMachineListResp.ListBean> list){
        // Null is replaced with a new list so later getData and addData calls always have a list
        // to work on.
        this.data = list == null ? new ArrayList<QryMachineListResp.ListBean>() : list;
        notifyDataSetChanged();
    }
    public void addData(List<QryMachineListResp.ListBean> list){
        if (list == null){
            return;
        }
        // getData guarantees a list exists; the records are appended to that same list object, not
        // a copy.
        getData().addAll(list);
        notifyDataSetChanged();
    }
    public List<QryMachineListResp.ListBean> getData() {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        return this.data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.onrunstate_img)
        ImageView onrunstateImg;
        @BindView(R.id.top_line)
        View topLine;
        @BindView(R.id.ontime_img)
        ImageView onTimeImg;
        @BindView(R.id.onsence_img)
        ImageView onsenceImg;
        @BindView(R.id.tv_tower_name)
        TextView tvTowerName;
        @BindView(R.id.tv_tower_no)
        TextView tvTowerNo;
        @BindView(R.id.tv_maintain_enter_time)
        TextView tvMaintainEnterTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs once per holder; the bound fields are then reused each time the holder is
            // recycled for another row.
            ButterKnife.bind(this, itemView);
        }
    }
}
