/*
 * Shows a tower crane's work cycles in a RecyclerView, one row per cycle with its device time and
 * maximum weight. The row list is held by reference: the constructor and refreshData adopt the
 * caller's list, addData appends to the current one, and both trigger a full data-set change.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.TowerCraneWorkCycleInfosTwoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工监测 ——吊重数据 列表
 * 每行：工作时间 + 最大重量（一个吊装工作循环）。
 */
public class ConstructHoistingDataInMonitorAdapter extends RecyclerView.Adapter<ConstructHoistingDataInMonitorAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list given to the constructor or to refreshData is used as is and not copied, so a
     * caller's later changes to it show up here.
     */
    private List<TowerCraneWorkCycleInfosTwoBean.ListBean> workCycleList;

    public ConstructHoistingDataInMonitorAdapter(Context mContext, List<TowerCraneWorkCycleInfosTwoBean.ListBean> list) {
        this.workCycleList = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.activity_monitoringinformation_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        TowerCraneWorkCycleInfosTwoBean.ListBean bean = workCycleList.get(i);
        String timeStr = DateUtil.getDateToString(bean.getDeviceTime(), "yyyy-MM-dd HH:mm:ss");
        // A formatted time that contains 1970 is shown as no time (暂无) instead of the date.
        viewHolder.layouttitleTxt.setText(timeStr.contains("1970") ? "工作时间：暂无" : "工作时间：" + timeStr);
        viewHolder.contenttitleTxt.setText("最大重量：" + CommonUtils.getEmptyPersonData(bean.getMaxWeight()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return workCycleList == null ? 0 : workCycleList.size();
    }

    public List<TowerCraneWorkCycleInfosTwoBean.ListBean> getData() {
        // Creates an empty list on first use when none was given, so addData has something to
        // append to.
        if (workCycleList == null) workCycleList = new ArrayList<>();
        return workCycleList;
    }

    public void addData(List<TowerCraneWorkCycleInfosTwoBean.ListBean> data) {
        // A null page is ignored and causes no redraw.
        if (data == null) {
            return;
        }
        getData().addAll(data);
        notifyDataSetChanged();
    }

    public void refreshData(List<TowerCraneWorkCycleInfosTwoBean.ListBean> list) {
        // A null list is replaced by an empty one, which clears the rows.
        if (list == null) list = new ArrayList<>();
        this.workCycleList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView layouttitleTxt;
        TextView contenttitleTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layouttitleTxt = (TextView) itemView.findViewById(R.id.layouttitle_txt);
            contenttitleTxt = (TextView) itemView.findViewById(R.id.contenttitle_txt);
        }
    }
}
