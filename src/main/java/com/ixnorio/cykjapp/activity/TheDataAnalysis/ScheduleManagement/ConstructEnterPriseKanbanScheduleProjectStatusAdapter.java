/*
 * Shows project-status entries in a RecyclerView, one row per entry with its name, count and
 * construction scale. The adapter holds a single list that the constructor, getData, addData and
 * refreshData read or replace, and every bind indexes into it by position. refreshData swaps in
 * the caller's list by reference, while addData appends to whichever list is current, so a list
 * passed in is shared with the caller, not copied.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement;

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
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseScheduleManagementInnerProjectStatusData;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :建设单位-进度管理看板-项目状态
 */
public class ConstructEnterPriseKanbanScheduleProjectStatusAdapter extends RecyclerView.Adapter<ConstructEnterPriseKanbanScheduleProjectStatusAdapter.ViewHolder> {


    /**
     * May be null when the constructor receives null; getItemCount then reports 0, and getData
     * replaces it with an empty ArrayList on first access.
     */
    private List<ProjectEnterPriseScheduleManagementInnerProjectStatusData> projectStatusList;

    private Context mContext;

    public ConstructEnterPriseKanbanScheduleProjectStatusAdapter(Context mContext, List<ProjectEnterPriseScheduleManagementInnerProjectStatusData> projectStatusList) {
        this.projectStatusList = projectStatusList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_kanban_inprojectstate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each value goes through a CommonUtils formatter before its label is prefixed; count and
        // scale share the same formatter, and the scale is followed by the 万m² unit.
        holder.questionnameTv.setText(CommonUtils.getEmptyData(projectStatusList.get(position).getName()));
        holder.questionnumberTv.setText("数量：" + CommonUtils.getQuestionAnalysisData(projectStatusList.get(position).getNum()));
        holder.constructionscaleTv.setText("建设规模：" + CommonUtils.getQuestionAnalysisData(projectStatusList.get(position).getConstructionScale()) + "万m²");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return projectStatusList == null ? 0 : projectStatusList.size();
    }

    public List<ProjectEnterPriseScheduleManagementInnerProjectStatusData> getData() {
        if (projectStatusList == null) {
            // Creates the list on first access when it was null, so callers can add to the
            // returned list directly; such edits appear only after a later notify.
            projectStatusList = new ArrayList<>();
        }
        return projectStatusList;
    }

    /**
     * 加载更多
     *
     * @param list data
     */
    public void addData(List<ProjectEnterPriseScheduleManagementInnerProjectStatusData> list) {
        if (list != null) {
            // Appends to the current list, then redraws every row; a null argument leaves both the
            // list and the view untouched.
            this.projectStatusList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     *
     * @param list data
     */
    public void refreshData(List<ProjectEnterPriseScheduleManagementInnerProjectStatusData> list) {
        if (list == null) {
            // A null refresh clears the rows instead of keeping the old ones.
            this.projectStatusList = new ArrayList<>();
        } else {
            this.projectStatusList = list;
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.questionname_tv)
        TextView questionnameTv;
        @BindView(R.id.toplayut)
        RelativeLayout toplayut;
        @BindView(R.id.questionnumber_tv)
        TextView questionnumberTv;
        @BindView(R.id.constructionscale_tv)
        TextView constructionscaleTv;
        @BindView(R.id.centerlayout)
        RelativeLayout centerlayout;
        @BindView(R.id.lineview)
        View lineview;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through ButterKnife, which uses the matching ViewBinding
            // class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
