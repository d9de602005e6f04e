/*
 * Shows a list of recent projects, one text-only row each, with the project name, a date, the
 * contract amount and the construction scale. Data comes in through the constructor, through
 * refreshData, which replaces the list, or through addData, which appends to it; each change
 * redraws via notifyDataSetChanged. onBindViewHolder formats the fields of the item at the row's
 * position. A null list counts as empty in getItemCount, and getData replaces it with a new list.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstructEnterPriseRecentSuccessfulProjectsAdapter extends RecyclerView.Adapter<ConstructEnterPriseRecentSuccessfulProjectsAdapter.ViewHolder> {
    private List<ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData> recentProjectList;

    private Context mContext;

    public ConstructEnterPriseRecentSuccessfulProjectsAdapter(Context context, List<ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData> data) {
        this.recentProjectList = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_opeatingstate_inrecentsuccessful, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.projectnameTv.setText(CommonUtils.getEmptyData(recentProjectList.get(position).getProjectName()));
        // DateUtil formats the item's time as year-month-day text, for example 2019-05-08.
        String time  =  DateUtil.getDateToString(recentProjectList.get(position).getTime(),"yyyy-MM-dd");
        // Any formatted date whose text contains 1970, such as one at the Unix epoch, is shown as
        // placeholder text instead.
        holder.timeTv.setText(time.contains("1970")?"暂无":time);
        // The contract amount sits between a label and the unit 万元 (ten thousand yuan), so 1200
        // shows as 合同额：1200万元.
        holder.tcvTv.setText("合同额："+CommonUtils.getQuestionAnalysisData(recentProjectList.get(position).getTcv())+"万元");
        // The construction scale uses the unit 万m², ten thousand square metres.
        holder.constructionScaleTv.setText("建设规模："+CommonUtils.getQuestionAnalysisData(recentProjectList.get(position).getConstructionScale())+"万m²");

    }

    @Override
    public int getItemCount() {
        return recentProjectList == null ? 0 : recentProjectList.size();
    }

    public List<ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData> getData() {
        if (recentProjectList == null) {
            recentProjectList = new ArrayList<>();
        }

        return recentProjectList;
    }

    /**
     * Appends to the current list and redraws. A null argument changes nothing and triggers no
     * redraw.
     */
    public void addData(List<ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the whole list and redraws every row. A null list becomes an empty one.
     */
    public void refreshData(List<ProjectEnterPriseOperationStateInRecentSuccessfulProjectsData> data) {
        recentProjectList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.projectname_tv)
        TextView projectnameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.tcv_tv)
        TextView tcvTv;
        @BindView(R.id.constructionScale_tv)
        TextView constructionScaleTv;
        @BindView(R.id.lineview)
        View lineview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
