/*
 * Supplies a RecyclerView with one row per QuestionIssuseAnalysisChartLineBean, and each row shows
 * three coloured bar columns plus a project name. refreshData replaces the list together with the
 * shared maximum MaxCount, while addData appends rows and keeps MaxCount. onBindViewHolder reads
 * MaxCount to choose between drawing real rates against it and drawing fixed placeholder bars.
 * Each row's width is set to a fraction of the screen width.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QuestionIssuseAnalysisChartLineBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramOneColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

import java.util.ArrayList;
import java.util.List;

public class ConstrcutQuestionIncreaseAnalysisListAdapter extends RecyclerView.Adapter<ConstrcutQuestionIncreaseAnalysisListAdapter.ViewHolder> {
    private Context mContext;
    private List<QuestionIssuseAnalysisChartLineBean> chartLineList;
    /**
     * Shared scale for every bar. It stays 0 until refreshData passes a maximum, because the
     * constructor and addData never set it.
     */
    private float MaxCount;


    public ConstrcutQuestionIncreaseAnalysisListAdapter(Context context, List<QuestionIssuseAnalysisChartLineBean> chartLineList) {
        this.chartLineList = chartLineList;
        mContext = context;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.column_rectification)
        BihistogramOneColorColumn columnRectification;
        @BindView(R.id.column_timely)
        BihistogramTwoColorColumn columnTimely;
        @BindView(R.id.column_qualified)
        BihistogramThreeColorColumn columnQualified;
        @BindView(R.id.bar_layout)
        LinearLayout barLayout;
        @BindView(R.id.tv_buildnametxt)
        TextView tvBuildnametxt;
        @BindView(R.id.parentlayout)
        RelativeLayout parentlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    @NonNull
    @Override
    public ConstrcutQuestionIncreaseAnalysisListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bar_question_reportitem, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The branch is chosen by AppUtility.isZero applied to the text form of MaxCount, for
        // example "0.0" before any refreshData call.
        if (!AppUtility.isZero(String.valueOf(MaxCount))) {
            // Each rate goes through CommonUtils.getQuestionAnalysisData and then
            // Float.parseFloat, which throws NumberFormatException if the returned text is not a
            // number. That value, MaxCount and a fixed colour per column go to setData.
            holder.columnRectification.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(chartLineList.get(position).getRectiRate())),MaxCount, CommonUtils.getColor(mContext,R.color.txt_question_four));
            holder.columnTimely.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(chartLineList.get(position).getRectiOnTimeRate())),MaxCount, CommonUtils.getColor(mContext,R.color.txt_question_five));
            holder.columnQualified.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(chartLineList.get(position).getCompleteRate())),MaxCount, CommonUtils.getColor(mContext,R.color.txt_question_six));
        } else {
            // No maximum yet: draw a minimal placeholder bar
            holder.columnRectification.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext,R.color.txt_question_four));
            // Every placeholder column gets the same value 1 with maximum 100, so the three
            // columns match no matter what data the row holds.
            holder.columnTimely.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext,R.color.txt_question_five));
            holder.columnQualified.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext,R.color.txt_question_six));

        }
        holder.tvBuildnametxt.setText(chartLineList.get(position).getProjectName());
        // Each row is one 4.5th of the screen width. For example, 1080 px gives (int) 240.0 = 240
        // px, so about four and a half rows fit across the screen.
        int layoutWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 4.5);
        // These plain ViewGroup.LayoutParams replace whatever params parentlayout had, with the
        // computed width and a wrap-content height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.parentlayout.setLayoutParams(layoutParams);
    }




    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return chartLineList == null ? 0 : chartLineList.size();
    }

    /**
     * Creates the list on first use if it is null, so callers such as addData always get a list
     * they can append to.
     */
    public List<QuestionIssuseAnalysisChartLineBean> getData() {
        if (chartLineList == null) {
            chartLineList = new ArrayList<>();
        }
        return chartLineList;
    }

    /**
     * Null input is ignored. Otherwise the rows are appended and the whole list is redrawn, with
     * MaxCount left as it was.
     */
    public void addData(List<QuestionIssuseAnalysisChartLineBean> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }

    }

    public void refreshData(List<QuestionIssuseAnalysisChartLineBean> data, float max) {
        // The adapter keeps the caller's list object rather than a copy, and a null argument
        // becomes an empty list. The new max then applies to all rows on the redraw.
        chartLineList = data == null ? new ArrayList<QuestionIssuseAnalysisChartLineBean>() : data;
        MaxCount = max;
        notifyDataSetChanged();
    }
}
