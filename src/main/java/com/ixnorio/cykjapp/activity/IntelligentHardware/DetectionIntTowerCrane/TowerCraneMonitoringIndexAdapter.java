/*
 * Adapts a list of tower crane device beans to a RecyclerView, one row per bean inflated from
 * cy_item_towercrane_monitoring, showing the device name through CommonUtils.getEmptyPersonData.
 * The list given to the constructor is held by reference, not copied. refreshData swaps in a new
 * list and addData appends to the held one, and both redraw every row with notifyDataSetChanged.
 * getData returns that same held list, so a position from a click maps to the bean shown in that
 * row.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.TowerCranelDeviceInfosBean;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备状态实时数据Adapter
 */
public class TowerCraneMonitoringIndexAdapter extends RecyclerView.Adapter<TowerCraneMonitoringIndexAdapter.ViewHolder> {
    private Context mContext;
    private List<TowerCranelDeviceInfosBean> datas;

    public TowerCraneMonitoringIndexAdapter(Context mContext, List<TowerCranelDeviceInfosBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public TowerCraneMonitoringIndexAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_towercrane_monitoring, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TowerCraneMonitoringIndexAdapter.ViewHolder holder, int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getDeviceName()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an empty adapter draws nothing.
        return datas == null ? 0 : datas.size();
    }

    /**
     * 获取原数据
     */
    public List<TowerCranelDeviceInfosBean> getData() {
        if (datas == null) {
            // Creates the list on first access, so callers never get null back.
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * 加载更多数据
     *
     * @param list
     */
    public void addData(List<TowerCranelDeviceInfosBean> list) {
        if (null != list) {
            // Appends to the list the adapter currently holds, so a list the caller passed in
            // earlier grows as well.
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新列表数据
     *
     * @param list
     */
    public void refreshData(List<TowerCranelDeviceInfosBean> list) {
        // A null argument becomes a new empty list, so the rows clear and later reads see an empty
        // list.
        datas = null == list ? new ArrayList<TowerCranelDeviceInfosBean>() : list;
        notifyDataSetChanged();
    }

    /**
     * Item
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills nameTxt from this row's view; onBindViewHolder depends on it being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
