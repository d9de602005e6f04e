/*
 * Supplies ranked rows for a RecyclerView of ProjectScoreRankingInDataBean items. Each row shows a
 * rank label, the project name, a value line and a divider. The type set at construction picks the
 * value line: 0 shows a score, and 1 builds a title and unit from importantProjectsType, which
 * only refreshData sets. addData appends through getData, so it also works when the list started
 * null. refreshData swaps in a new list and a new key, and every change redraws all rows.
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
import com.ixnorio.cykjapp.model.bean.ProjectScoreRankingInDataBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

//项目排行TopN
public class ConstructEnterPriseKanbanStatisticsTopNAdapter extends RecyclerView.Adapter<ConstructEnterPriseKanbanStatisticsTopNAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Fixed at construction. For any value other than 0 or 1, onBindViewHolder leaves the value
     * text untouched.
     */
    private int type;//0显示得分  1显示重点事项
    /**
     * Starts empty until refreshData supplies the key used for titles and units in type 1.
     */
    private String importantProjectsType = "";

    /**
     * Stored by reference from the constructor or refreshData; a null list counts as zero rows.
     */
    private List<ProjectScoreRankingInDataBean> projectRankingList;

    public ConstructEnterPriseKanbanStatisticsTopNAdapter(Context context, List<ProjectScoreRankingInDataBean> projectRankingList, int type) {
        this.projectRankingList = projectRankingList;
        mContext = context;
        this.type=type;
    }

    @NonNull
    @Override
    public ConstructEnterPriseKanbanStatisticsTopNAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_cy_questiontop5, viewGroup, false);
        return new ConstructEnterPriseKanbanStatisticsTopNAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstructEnterPriseKanbanStatisticsTopNAdapter.ViewHolder viewHolder, int position) {
        // The rank label is "0" followed by the result of ArithUtils.add2 on the position and 1;
        // for example, position 2 passes "2" and "1".
        viewHolder.numberTv.setText("0"+ArithUtils.add2(position+"","1"));
        viewHolder.questionnameTv.setText(CommonUtils.getEmptyPersonData(projectRankingList.get(position).getProjectName()));

        if (type==0){
            // The score line wraps the raw value between the score label and the score unit.
            viewHolder.questionnumberTv.setText("得分："+projectRankingList.get(position).getValue()+"分");
        }else if (type==1){
            // Both the title and the unit come from importantProjectsType, so a refresh with a new
            // key changes how every row reads.
            viewHolder.questionnumberTv.setText(AnalogDataUtils.getImportantProjectsTitle(importantProjectsType)+projectRankingList.get(position).getValue()+AnalogDataUtils.getImportantProjectsUnit(importantProjectsType));
        }
        // Hides the divider on the last row only; with 5 items, position 4 hides it and positions
        // 0 to 3 show it.
        viewHolder.lineview.setVisibility(position == (projectRankingList.size() - 1) ? View.GONE : View.VISIBLE);
        // The rank number color is chosen per position by ColorDataUtils, so the top rows can be
        // told apart.
        viewHolder.numberTv.setTextColor(CommonUtils.getColor(mContext,ColorDataUtils.getQuetionTop5Color(position)));
    }

    @Override
    public int getItemCount() {
        return projectRankingList == null ? 0 : projectRankingList.size();
    }

    public List<ProjectScoreRankingInDataBean> getData() {
        if (projectRankingList == null) {
            projectRankingList = new ArrayList<>();
        }
        return projectRankingList;
    }

    public void addData(List<ProjectScoreRankingInDataBean> newList) {
        if (newList != null) {
            // Going through getData first creates the list when it is null, so addAll never meets
            // a null list.
            getData().addAll(newList);
            notifyDataSetChanged();
        }
    }


    /**
     * Sets both the list and the key before notifying, so the redraw already uses the new key.
     */
    public void refreshData(List<ProjectScoreRankingInDataBean> newList,String importantProjectsType) {
        if (newList == null) {
            newList = new ArrayList<>();
        }
        projectRankingList = newList;
        this.importantProjectsType=importantProjectsType;
        notifyDataSetChanged();
    }


    /**
     * Holder whose view fields ButterKnife fills from the inflated item_cy_questiontop5 row.
     */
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
}
