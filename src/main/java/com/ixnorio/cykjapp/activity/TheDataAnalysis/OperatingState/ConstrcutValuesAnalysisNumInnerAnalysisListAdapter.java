/*
 * Feeds a RecyclerView of paired bars, one row per month, comparing planned output with real
 * output. refreshData replaces the list and sets the shared scale MaxCount. onBindViewHolder then
 * draws both bars of a row against that scale, labels the row with its month and sizes it to a
 * fixed slice of the screen width. addData appends items without changing the scale. Rows are
 * inflated from bar_valuesanalysis_worktype_item, and ViewHolder binds their views through
 * ButterKnife.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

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
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationInnerInValueAnalysisData;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.StringMethodUtils;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramSevenColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;

import java.util.ArrayList;
import java.util.List;

public class ConstrcutValuesAnalysisNumInnerAnalysisListAdapter extends RecyclerView.Adapter<ConstrcutValuesAnalysisNumInnerAnalysisListAdapter.ViewHolder> {
    private List<ProjectEnterPriseOperationInnerInValueAnalysisData> valueAnalysisList;
    private Context mContext;
    /**
     * Shared maximum for every bar. As a float field it is 0 until refreshData sets it.
     */
    private float  MaxCount;

    public ConstrcutValuesAnalysisNumInnerAnalysisListAdapter(Context context, List<ProjectEnterPriseOperationInnerInValueAnalysisData> data) {
        this.valueAnalysisList = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bar_valuesanalysis_worktype_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The float is turned into text such as 250.0 or 0.0 before AppUtility.isZero checks it.
        // When that check reports zero, the real values are skipped and both bars get a fixed 1
        // out of 100, so a zero maximum is never passed to setData.
        if (!AppUtility.isZero(String.valueOf(MaxCount))) {
            // The value from CommonUtils.getQuestionAnalysisData goes through Float.parseFloat,
            // which throws NumberFormatException if the returned text is not a number. The same
            // holds for the real-output line below.
            holder.columnOne.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(valueAnalysisList.get(position).getPlanedOutput())), MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_seven));
            holder.columnTwo.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(valueAnalysisList.get(position).getRealOutput())), MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_six));
        } else {
            holder.columnOne.setData(Float.parseFloat("1"), 100f, CommonUtils.getColor(mContext, R.color.txt_question_seven));
            holder.columnTwo.setData(Float.parseFloat("1"), 100f, CommonUtils.getColor(mContext, R.color.txt_question_six));
        }
        // The month label is formatted by StringMethodUtils.getChartString rather than shown raw.
        holder.tvBuildnametxt.setText(StringMethodUtils.getChartString(valueAnalysisList.get(position).getMonth()));
        // Each row takes one 13.5th of the screen width, truncated to an int. On a 1080 px wide
        // screen that is 1080 / 13.5 = 80 px, so about 13 rows fit across.
        int columnWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 13.5);
        // Only the width is fixed; the height stays WRAP_CONTENT. These params replace whatever
        // the layout file set on parentlayout.
        ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.parentlayout.setLayoutParams(linearParams);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of dereferencing
        // null.
        return valueAnalysisList == null ? 0 : valueAnalysisList.size();
    }

    /**
     * Creates the list on first use when it is null, so callers always receive a list they can add
     * to.
     */
    public List<ProjectEnterPriseOperationInnerInValueAnalysisData> getData() {
        if (valueAnalysisList == null) {
            valueAnalysisList = new ArrayList<>();
        }

        return valueAnalysisList;
    }

    /**
     * Appends to the current list, which may be the same list object the caller passed to the
     * constructor or to refreshData. A null argument is ignored and triggers no redraw.
     */
    public void addData(List<ProjectEnterPriseOperationInnerInValueAnalysisData> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list and the scale together, then redraws every row. A null list becomes an
     * empty one.
     */
    public void refreshData(List<ProjectEnterPriseOperationInnerInValueAnalysisData> data, float Maxdata) {
        valueAnalysisList = data == null ? new ArrayList<>() : data;
        MaxCount = Maxdata;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.column_one)
        BihistogramSevenColorColumn columnOne;
        @BindView(R.id.column_two)
        BihistogramThreeColorColumn columnTwo;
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


}
