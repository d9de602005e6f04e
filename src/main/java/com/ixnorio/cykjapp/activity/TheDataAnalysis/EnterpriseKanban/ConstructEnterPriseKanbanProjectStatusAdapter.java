/*
 * Supplies rows for a RecyclerView that lists project status entries, one
 * KanBanProjectStatusInDataBean per row. Each row shows the entry's name, its count and its
 * construction scale. The list passed to the constructor is stored by reference. addData appends
 * to that same list, and refreshData replaces it with a new one; both then call
 * notifyDataSetChanged, which redraws every row. getItemCount treats a null list as empty, so a
 * null list simply shows no rows.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban;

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
import com.ixnorio.cykjapp.model.bean.KanBanProjectStatusInDataBean;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

//项目状态
public class ConstructEnterPriseKanbanProjectStatusAdapter extends RecyclerView.Adapter<ConstructEnterPriseKanbanProjectStatusAdapter.ViewHolder> {
    private Context mContext;
    private List<KanBanProjectStatusInDataBean> projectStatusList;
    /**
     * Stores the caller's list reference, not a copy, so changes the caller makes to it appear
     * after the next notify.
     */
    public ConstructEnterPriseKanbanProjectStatusAdapter(Context context, List<KanBanProjectStatusInDataBean> projectStatusList) {
        this.projectStatusList = projectStatusList;
        mContext = context;
    }

    @NonNull
    @Override
    public ConstructEnterPriseKanbanProjectStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving the attaching to the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_cy_kanban_inprojectstate, viewGroup, false);
        return new ConstructEnterPriseKanbanProjectStatusAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstructEnterPriseKanbanProjectStatusAdapter.ViewHolder viewHolder,final int position) {
        // The name falls back through getEmptyData. Count and scale go through
        // getQuestionAnalysisData, and the scale gets the "万m²" unit appended.
        viewHolder.questionnameTv.setText(CommonUtils.getEmptyData(projectStatusList.get(position).getName()));
        viewHolder.questionnumberTv.setText("数量："+CommonUtils.getQuestionAnalysisData(projectStatusList.get(position).getNum()));
        viewHolder.constructionscaleTv.setText("建设规模："+CommonUtils.getQuestionAnalysisData(projectStatusList.get(position).getConstructionScale())+"万m²");
    }

    @Override
    public int getItemCount() {
        return projectStatusList == null ? 0 : projectStatusList.size();
    }

    /**
     * Creates an empty list on first use, so callers always get a non-null list they can modify in
     * place.
     */
    public List<KanBanProjectStatusInDataBean> getData() {
        if (projectStatusList == null) {
            projectStatusList = new ArrayList<>();
        }
        return projectStatusList;
    }

    /**
     * Appends to the held list and redraws all rows; a null newList is ignored and causes no
     * redraw.
     */
    public void addData(List<KanBanProjectStatusInDataBean> newList) {
        if (newList != null) {
            projectStatusList.addAll(newList);
            notifyDataSetChanged();
        }
    }


    /**
     * A null newList becomes a new empty list, so the adapter shows zero rows instead of keeping
     * the old ones.
     */
    public void refreshData(List<KanBanProjectStatusInDataBean> newList) {
        if (newList == null) {
            newList = new ArrayList<>();
        }
        projectStatusList = newList;
        notifyDataSetChanged();
    }

    /**
     * Holder whose view fields ButterKnife fills from the inflated item_cy_kanban_inprojectstate
     * row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.constructionscale_tv)
        TextView constructionscaleTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
