/*
 * Lists a tower crane's online sessions, one row per record, showing shutdown time and run
 * duration. The list passed to the constructor is stored as is, not copied; refreshData swaps in a
 * new list and addData appends to the current one, each followed by notifyDataSetChanged.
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
import com.ixnorio.cykjapp.model.bean.TowerCraneOnlineInfoThreeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :施工监测 --- 在线信息
 */
public class ConstructTowerCraneQueryTimeInMonitorAdapter extends RecyclerView.Adapter<ConstructTowerCraneQueryTimeInMonitorAdapter.ViewHolder> {

    /**
     * May be null until refreshData or getData replaces it; getItemCount treats null as zero rows.
     */
    private List<TowerCraneOnlineInfoThreeBean.ListBean> onlineInfoList;
    private Context mContext;

    public ConstructTowerCraneQueryTimeInMonitorAdapter(Context mContext, List<TowerCraneOnlineInfoThreeBean.ListBean> list) {
        this.onlineInfoList = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.activity_monitoringinformation_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Formats the record's downLineTime with the pattern yyyy-MM-dd HH:mm:ss before it is
        // checked below.
        String downLineTime = DateUtil.getDateToString(onlineInfoList.get(position).getDownLineTime(), "yyyy-MM-dd HH:mm:ss");
        // Any formatted shutdown time containing 1970 is shown as "暂无" (none) instead of a date.
        holder.contenttitleTxt.setText(downLineTime.contains("1970") ? "关机时间：" + "暂无" : "关机时间：" + downLineTime);
        // The power-on value is turned into an int and then formatted as elapsed time from
        // seconds.
        String runDuration = DateUtil.secToTime(AppUtility.getIntMoney(onlineInfoList.get(position).getPowerOnTime()));
        holder.layouttitleTxt.setText("运行时长：" + runDuration);
    }

    @Override
    public int getItemCount() {
        return onlineInfoList == null ? 0 : onlineInfoList.size();
    }

    /**
     * Replaces a null list with an empty one, so callers always get a list they can size or add
     * to.
     */
    public List<TowerCraneOnlineInfoThreeBean.ListBean> getData() {
        if (onlineInfoList == null) {
            onlineInfoList = new ArrayList<>();
        }
        return onlineInfoList;
    }

    public void addData(List<TowerCraneOnlineInfoThreeBean.ListBean> data) {
        if (data != null) {
            onlineInfoList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<TowerCraneOnlineInfoThreeBean.ListBean> data) {
        // A null page becomes an empty list, so getItemCount and getData keep working.
        onlineInfoList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }


    /**
     * Fields are filled by the ButterKnife binding in the constructor; content_txt and
     * centerlayout are bound but not written by onBindViewHolder.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }
}
