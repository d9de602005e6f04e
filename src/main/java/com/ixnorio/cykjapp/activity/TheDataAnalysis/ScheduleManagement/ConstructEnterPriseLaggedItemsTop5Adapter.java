/*
 * Shows the top lagged items as ranked rows, each with a colored rank number, project name, days
 * lagged and responsible person. The adapter keeps one list shared by binding, counting, getData,
 * addData and refreshData. The row position drives both the rank label and its color, and the last
 * row hides its divider line. refreshData swaps the list reference, addData appends to it, and
 * both redraw every row.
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
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseScheduleManagementLaggedItemsTop5Data;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 建设单位-进度管理-滞后事项TOP
 */
public class ConstructEnterPriseLaggedItemsTop5Adapter extends RecyclerView.Adapter<ConstructEnterPriseLaggedItemsTop5Adapter.ViewHolder> {


    /**
     * Null is allowed until getData or refreshData supplies a list; getItemCount treats null as
     * empty.
     */
    private List<ProjectEnterPriseScheduleManagementLaggedItemsTop5Data> laggedItemsList;

    private Context mContext;

    public ConstructEnterPriseLaggedItemsTop5Adapter(Context mContext, List<ProjectEnterPriseScheduleManagementLaggedItemsTop5Data> laggedItemsList) {
        this.laggedItemsList = laggedItemsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_laggeditemstop5, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rank text is "0" followed by the result of ArithUtils.add2 on the position and "1"; if
        // add2 returns the sum, position 0 shows "01" and position 4 shows "05".
        holder.numberTv.setText("0" + ArithUtils.add2(position + "", "1"));
        // The project name uses getEmptyPersonData while the manager below uses getEmptyData, so
        // the two fields go through different empty-value formatters.
        holder.questionnameTv.setText(CommonUtils.getEmptyPersonData(laggedItemsList.get(position).getProjectName()));
        // Days are concatenated as they are, with no empty-value formatting.
        holder.constructionscaleTv.setText("滞留天数：" + laggedItemsList.get(position).getDays());
        holder.questionnumberTv.setText("责任人：" + CommonUtils.getEmptyData(laggedItemsList.get(position).getManager()));
        // Divider hidden only on the final row; because addData and refreshData call
        // notifyDataSetChanged, the previous last row is rebound and gets its divider back.
        holder.lineview.setVisibility(position == laggedItemsList.size() - 1 ? View.GONE : View.VISIBLE);
        // Color is picked from the position alone by ColorDataUtils and resolved through
        // CommonUtils.getColor with the adapter's context.
        holder.numberTv.setTextColor(CommonUtils.getColor(mContext, ColorDataUtils.getQuetionTop5Color(position)));
    }

    @Override
    public int getItemCount() {
        return laggedItemsList == null ? 0 : laggedItemsList.size();
    }

    public List<ProjectEnterPriseScheduleManagementLaggedItemsTop5Data> getData() {
        if (laggedItemsList == null) {
            // Lazy creation lets callers change the returned list; those edits show up only after
            // a later notify.
            laggedItemsList = new ArrayList<>();
        }
        return laggedItemsList;
    }

    /**
     * 加载更多
     *
     * @param list data
     */
    public void addData(List<ProjectEnterPriseScheduleManagementLaggedItemsTop5Data> list) {
        if (list != null) {
            // Appends and redraws all rows; a null argument is ignored.
            this.laggedItemsList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     *
     * @param list data
     */
    public void refreshData(List<ProjectEnterPriseScheduleManagementLaggedItemsTop5Data> list) {
        if (list == null) {
            // A null refresh empties the list rather than keeping the old rows.
            this.laggedItemsList = new ArrayList<>();
        } else {
            this.laggedItemsList = list;
        }
        notifyDataSetChanged();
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
        @BindView(R.id.constructionscale_tv)
        TextView constructionscaleTv;
        @BindView(R.id.centerlayout)
        RelativeLayout centerlayout;
        @BindView(R.id.lineview)
        View lineview;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the seven annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
