/*
 * RecyclerView adapter that shows one row per crane record, with the device time and the collision
 * state. It inflates a shared item layout whose views the ViewHolder binds. The caller owns the
 * list: refreshData swaps in a new list reference, addData appends to the current list, and both
 * redraw every row.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation;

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
import com.ixnorio.cykjapp.model.bean.TowerCraneRealInfoOneBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstructOperatingDataInMonitorAdapter extends RecyclerView.Adapter<ConstructOperatingDataInMonitorAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Can be null when it is passed in by the constructor; getItemCount and getData guard against
     * that.
     */
    private List<TowerCraneRealInfoOneBean.ListBean> realInfoList;

    public ConstructOperatingDataInMonitorAdapter(Context mContext, List<TowerCraneRealInfoOneBean.ListBean> list) {
        this.realInfoList = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.activity_monitoringinformation_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Formats the device timestamp; a record with no real time comes out in 1970, close to
        // epoch zero.
        String timeStr = DateUtil.getDateToString(realInfoList.get(i).getDeviceTime(), "yyyy-MM-dd HH:mm:ss");
        // Any timestamp that formats to a 1970 date is shown as "no data" instead of as a time.
        viewHolder.layouttitleTxt.setText(timeStr.contains("1970")?"工作时间：暂无":"工作时间："+timeStr);
        viewHolder.contenttitleTxt.setText("碰撞状态："+AnalogDataUtils.getMonitorPzState(realInfoList.get(i).getPzState()));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return realInfoList == null ? 0 : realInfoList.size();
    }

    public List<TowerCraneRealInfoOneBean.ListBean> getData() {
        // Replaces a null list with an empty one, so callers always get a list they can add to.
        if (realInfoList == null) realInfoList = new ArrayList<>();
        return realInfoList;
    }

    public void addData(List<TowerCraneRealInfoOneBean.ListBean> data) {
        // Null input is ignored; otherwise the rows are appended to the current list and every row
        // is redrawn, not only the new ones.
        if (data == null) {
            return;
        }
        realInfoList.addAll(data);
        notifyDataSetChanged();
    }


    public void refreshData(List<TowerCraneRealInfoOneBean.ListBean> list) {
        // A null argument is replaced by an empty list. The given list is kept by reference, so
        // later changes to it show up after the next notify.
        if (list == null) list = new ArrayList<>();
        this.realInfoList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layouttitle_txt)
        TextView layouttitleTxt;
        @BindView(R.id.contenttitle_txt)
        TextView contenttitleTxt;
        @BindView(R.id.content_txt)
        TextView contentTxt;
        @BindView(R.id.centerlayout)
        RelativeLayout centerlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the four row views from this item view into the fields, which onBindViewHolder
            // then fills.
            ButterKnife.bind(this, itemView);
        }
    }
}
