/*
 * Shows a ranked list of units with their worker counts, one row per UnitWorkerStatisticsTopNBean.
 * Each row has a rank label colored by position, with a divider between rows. The list passed in
 * is shared with getData, addData and refreshData, which change or replace it and then redraw
 * every row.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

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
import com.ixnorio.cykjapp.model.bean.UnitWorkerStatisticsTopNBean;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructUnitWorkerStatisticsTopNAdapter extends RecyclerView.Adapter<ConstructUnitWorkerStatisticsTopNAdapter.ViewHolder> {
    private List<UnitWorkerStatisticsTopNBean> unitWorkerList;
    private Context mContext;

    public ConstructUnitWorkerStatisticsTopNAdapter(Context context, List<UnitWorkerStatisticsTopNBean> unitWorkerList) {
        this.unitWorkerList = unitWorkerList;
        mContext = context;
    }

    @NonNull
    @Override
    public ConstructUnitWorkerStatisticsTopNAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_questiontop5,viewGroup,false);
        return new ConstructUnitWorkerStatisticsTopNAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The rank comes from the zero-based position: i and "1" go to ArithUtils.add2 as strings,
        // and the result is shown after a literal "0" prefix.
        viewHolder.numberTv.setText("0"+ArithUtils.add2(i+"","1"));
        viewHolder.questionnameTv.setText(CommonUtils.getEmptyPersonData(unitWorkerList.get(i).getUnitName()));
        // Renders as "数量：" plus the count plus "人", so 12 workers reads "数量：12人".
        viewHolder.questionnumberTv.setText("数量：" + unitWorkerList.get(i).getWorkerCount()+"人");
        // Hides the divider only on the last row, so lines appear between rows but not after the
        // final one.
        viewHolder.lineview.setVisibility(i==unitWorkerList.size()-1?View.GONE:View.VISIBLE);
        // The color is picked by position through ColorDataUtils, so it follows the rank, not the
        // unit.
        viewHolder.numberTv .setTextColor(CommonUtils.getColor(mContext, ColorDataUtils.getQuetionTop5Color(i)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return unitWorkerList == null? 0: unitWorkerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.questionname_tv)
        TextView questionnameTv;
        @BindView(R.id.toplayut)
        RelativeLayout toplayut;
        @BindView(R.id.questionnumber_tv)
        TextView questionnumberTv;
        @BindView(R.id.centerlayout)
        RelativeLayout centerlayout;
        @BindView(R.id.lineview)
        View lineview;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //获取数据
    public List<UnitWorkerStatisticsTopNBean> getData() {
        // Replaces a null list with an empty one on first access, so callers can add to the
        // result.
        if(unitWorkerList == null){
            unitWorkerList = new ArrayList<>();
        }
        return unitWorkerList;
    }

    /**
     * 添加数据
     */
    public void addData(List<UnitWorkerStatisticsTopNBean> list){
        // Appends to the current list and redraws every row. A null argument is ignored.
        if(list != null){
            unitWorkerList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<UnitWorkerStatisticsTopNBean> list){
        // Keeps the caller's list by reference, and a null argument resets to an empty list.
        unitWorkerList = list == null ? new ArrayList<UnitWorkerStatisticsTopNBean>(): list;
        notifyDataSetChanged();
    }
}
