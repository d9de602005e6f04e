/*
 * Shows patrol layout points as checkable rows and keeps a single selection in each bean's own
 * checked flag. When a row is chosen the caller passes its position to updateSingleStatus, which
 * clears every other row's flag and redraws the list. The query methods then scan the list for a
 * checked bean and read its id, name or RFID. The list given to the constructor or to refreshData
 * is held by reference, so addData and flag updates change that same list.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.KeepWorkPatrolBean;

import java.util.ArrayList;
import java.util.List;

public class ConstructRelevantLayoutPointsAdapter extends RecyclerView.Adapter<ConstructRelevantLayoutPointsAdapter.ViewHolder> {
    /**
     * This can be null if the constructor receives null; getItemCount and getData allow for that,
     * but the scanning methods iterate over it directly.
     */
    private List<KeepWorkPatrolBean.ListBean> relevantBeanDateList;
    private Context mContext;

    public ConstructRelevantLayoutPointsAdapter(Context mContext, List<KeepWorkPatrolBean.ListBean> relevantBeanDateList) {
        this.relevantBeanDateList = relevantBeanDateList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.build_chooserelatepoints_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // On every bind the checkbox shows the bean's flag, so a selection made only on the
        // checkbox is overwritten when the row is rebound.
        holder.floorCb.setChecked(relevantBeanDateList.get(position).getChecked());
        // The ware-number text view is bound but not filled here.
        holder.tvLayoutPointName.setText("布置点名称：" + relevantBeanDateList.get(position).getName());
        holder.tvLayoutPointType.setText("类型：" + relevantBeanDateList.get(position).getArrangePointTypeName());
    }

    @Override
    public int getItemCount() {
        return relevantBeanDateList == null ? 0 : relevantBeanDateList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_LayoutPointName)
        TextView tvLayoutPointName;
        @BindView(R.id.tv_LayoutPointType)
        TextView tvLayoutPointType;
        @BindView(R.id.tv_LayoutPointWareNo)
        TextView tvLayoutPointWareNo;
        @BindView(R.id.floor_cb)
        CheckBox floorCb;
        @BindView(R.id.ll_checkBox)
        LinearLayout llCheckBox;
        @BindView(R.id.swipe_root)
        RelativeLayout swipeRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stops at the first checked bean and returns true; an empty list, or one with nothing
     * checked, gives false.
     */
    public Boolean JugeCheckStatus() {
        Boolean result = false;
        for (KeepWorkPatrolBean.ListBean bean : relevantBeanDateList) {
            if (bean.getChecked()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the first checked bean's id, or an empty string when no bean is checked.
     */
    public String getApId() {
        String result = "";
        for (KeepWorkPatrolBean.ListBean bean : relevantBeanDateList) {
            if (bean.getChecked()) {
                result = bean.getId();
                break;
            }
        }
        return result;
    }

    public String getKeepWorkDeviceName() {
        String result = "";
        for (KeepWorkPatrolBean.ListBean bean : relevantBeanDateList) {
            if (bean.getChecked()) {
                result = bean.getName();
                break;
            }
        }
        return result;
    }   
    
    public String getKeepWorkRFID() {
        String result = "";
        for (KeepWorkPatrolBean.ListBean bean : relevantBeanDateList) {
            if (bean.getChecked()) {
                // The loop has no break, so it keeps the last checked bean's RFID. After
                // updateSingleStatus at most one bean is checked, so the first and last checked
                // bean are the same.
                result = bean.getRfid();
            }
        }
        return result;
    }

    /**
     * Example with three rows, i = 1 and bool = true: row 1 ends checked and rows 0 and 2
     * unchecked. With bool = false every row ends unchecked. If i is outside the list, get throws
     * before any flag changes.
     */
    public void updateSingleStatus(int i, Boolean bool) {
        KeepWorkPatrolBean.ListBean relevantBeanTmp = relevantBeanDateList.get(i);
        relevantBeanTmp.setChecked(bool);
        // This writes back the same object that get returned.
        relevantBeanDateList.set(i, relevantBeanTmp);
        for (int j = 0; j < relevantBeanDateList.size(); j++) {
            if (j == i) {
                relevantBeanDateList.get(j).setChecked(bool);
            } else {
                relevantBeanDateList.get(j).setChecked(false);
            }
        }
        // Redraws every row, because any row's flag may have changed.
        notifyDataSetChanged();
    }

    /**
     * 返回全局数据源
     */
    public List<KeepWorkPatrolBean.ListBean> getData() {
        // Creates an empty list on first use so that addData can append even when the adapter was
        // built with null.
        if (relevantBeanDateList == null) {
            relevantBeanDateList = new ArrayList<>();
        }
        return relevantBeanDateList;
    }

    /**
     * 追加数据源
     */
    public void addData(List<KeepWorkPatrolBean.ListBean> list) {
        if (list != null) {
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 下拉刷新新数据源
     */
    public void refreshData(List<KeepWorkPatrolBean.ListBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Replaces the held list instead of copying from it, so later flag changes and appends
        // affect the list that was passed in.
        this.relevantBeanDateList = list;
        notifyDataSetChanged();
    }
}
