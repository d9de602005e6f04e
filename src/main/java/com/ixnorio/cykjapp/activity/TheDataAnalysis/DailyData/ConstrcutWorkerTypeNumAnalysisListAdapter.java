/*
 * Supplies a RecyclerView with one fixed-width row per worker-type statistics entry; each row
 * shows two columns for the in and out counts plus a name label. Data comes in through the
 * constructor, refreshData or addData. refreshData also sets MaxCount, the shared maximum that
 * both columns of every row are scaled against. onBindViewHolder reads the entry at a position,
 * turns its counts into floats and sizes the row from the screen width.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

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
import com.ixnorio.cykjapp.model.bean.WorkerTypeNumStatisticsBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.StringMethodUtils;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramOneColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;

import java.util.ArrayList;
import java.util.List;

public class ConstrcutWorkerTypeNumAnalysisListAdapter extends RecyclerView.Adapter<ConstrcutWorkerTypeNumAnalysisListAdapter.ViewHolder> {

    private List<WorkerTypeNumStatisticsBean> workerTypeList;
    private Context mContext;
    /**
     * Starts at 0 and changes only in refreshData; addData leaves it as it is.
     */
    private float MaxCount;

    public ConstrcutWorkerTypeNumAnalysisListAdapter(Context context, List<WorkerTypeNumStatisticsBean> workerTypes) {
        workerTypeList = workerTypes;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.bar_chartsummary_worktype_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // MaxCount's string form is checked with AppUtility.isZero. When it counts as zero, the
        // else branch gives each column 1 out of 100 instead of the real counts, so zero is never
        // passed as the maximum.
        if (!AppUtility.isZero(String.valueOf(MaxCount))) {
            // Float.parseFloat throws if the formatted count is not numeric. The out count on the
            // next line takes the same path with a different colour.
            holder.columnOne.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(workerTypeList.get(position).getWorkerInCount())), MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_four));
            holder.columnTwo.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(workerTypeList.get(position).getWorkerOutCount())), MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_six));
        } else {
            holder.columnOne.setData(Float.parseFloat("1"), 100, CommonUtils.getColor(mContext, R.color.txt_question_four));
            holder.columnTwo.setData(Float.parseFloat("1"), 100, CommonUtils.getColor(mContext, R.color.txt_question_six));
        }

        holder.tvBuildnametxt.setText(StringMethodUtils.getChartString(workerTypeList.get(position).getWorkerTypeName()));
        // Recomputed on every bind: the row width is the screen width in pixels divided by 4.5,
        // e.g. 1080 / 4.5 = 240 px, so about four and a half rows fit across the screen. The
        // height wraps the content.
        int barlayoutwidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 4.5);
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(barlayoutwidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.parentlayout.setLayoutParams(mParams);
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor counts as empty.
        return workerTypeList == null ? 0 : workerTypeList.size();
    }

    /**
     * Creates an empty list on first need so addData never sees null. The list returned is the
     * adapter's own, so changing it changes what is shown after the next notify.
     */
    public List<WorkerTypeNumStatisticsBean> getData() {
        if (workerTypeList == null) {
            workerTypeList = new ArrayList<>();
        }
        return workerTypeList;
    }

    /**
     * Appends into the stored list itself, which is the very list given to the constructor or to
     * refreshData, since neither copies it. A null addList is ignored and triggers no refresh.
     */
    public void addData(List<WorkerTypeNumStatisticsBean> addList) {
        if (addList != null) {
            getData().addAll(addList);
            notifyDataSetChanged();
        }
    }

    //刷新
    public void refreshData(List<WorkerTypeNumStatisticsBean> list, float maxCount) {
        // Replaces the list rather than appending to it. A null list becomes an empty one, so
        // getItemCount and binding keep working.
        if (list == null) {
            workerTypeList = new ArrayList<>();
        } else {
            workerTypeList = list;
        }
        MaxCount = maxCount;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.column_one)
        BihistogramOneColorColumn columnOne;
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
