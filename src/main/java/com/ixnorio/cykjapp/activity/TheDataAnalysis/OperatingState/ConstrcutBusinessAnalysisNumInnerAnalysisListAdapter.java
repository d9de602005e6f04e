/*
 * Shows one item per entry of a business-analysis list as a group of four coloured bars plus a
 * name label, in a RecyclerView. Each bar's height is set from one of the entry's values (planned
 * output, real output, paid and received) against a single shared maximum. refreshData replaces
 * both the list and that maximum; addData appends entries but keeps the current maximum. Until
 * refreshData supplies a maximum, every bar is drawn with placeholder data.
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
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseOperationInnerBusinessAnalysisInData;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.StringMethodUtils;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramFiveColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramSixColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

import java.util.ArrayList;
import java.util.List;

public class ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter extends RecyclerView.Adapter<ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter.ViewHolder>
{
    /**
     * Held by reference, so changes the caller makes to the list show up at the next rebind. It
     * may be null, which getItemCount and getData handle.
     */
    private List<ProjectEnterPriseOperationInnerBusinessAnalysisInData> businessAnalysisList;
    /**
     * The common scale for all four columns of every item. It is 0 until refreshData sets it, so
     * an adapter that is only constructed shows placeholder bars.
     */
    private float  MaxCount;
    private Context mContext;

    /**
     * The list is stored as given and MaxCount is left at 0.
     */
    public  ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter(Context mContext,List<ProjectEnterPriseOperationInnerBusinessAnalysisInData> businessAnalysisBeans) {
        this.businessAnalysisList = businessAnalysisBeans;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item is inflated with the parent, so its layout params resolve, but it is not
        // attached, because RecyclerView attaches it itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.bar_businessanalysis_worktype_item, viewGroup, false);
        return new ViewHolder(v);
    }

    // 无最大值时各柱显示为 1/100 的占位高度
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The branch depends on the string form of the maximum; for example, MaxCount 250f becomes
        // "250.0" before it is passed to AppUtility.isZero.
        String Max=String.valueOf(MaxCount);
        if(!  AppUtility.isZero(Max))
        {
            // Each value passes through getQuestionAnalysisData and is then parsed as a float.
            // Float.parseFloat throws NumberFormatException on text that is not numeric. Because
            // all four bars share MaxCount, bar heights can be compared both within an item and
            // across items.
            viewHolder.columnOne.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(businessAnalysisList.get(position).getPlanedOutput())),MaxCount,
                    CommonUtils.getColor(mContext,R.color.txt_question_one));
            viewHolder.columnTwo.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(businessAnalysisList.get(position).getRealOutput())),MaxCount,
                    CommonUtils.getColor(mContext,R.color.txt_question_six));
            viewHolder.columnThree.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(businessAnalysisList.get(position).getPaid())),MaxCount,
                    CommonUtils.getColor(mContext,R.color.txt_question_five));
            viewHolder.columnFour.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(businessAnalysisList.get(position).getReceived())),MaxCount,
                    CommonUtils.getColor(mContext,R.color.txt_question_ele));
        }else{
            // The placeholder bars keep the same four colours as the data branch, so each column's
            // colour stays the same.
            viewHolder.columnOne.setData(Float.parseFloat("1"),100,
                    CommonUtils.getColor(mContext,R.color.txt_question_one));
            viewHolder.columnTwo.setData(Float.parseFloat("1"),100,
                    CommonUtils.getColor(mContext,R.color.txt_question_six));
            viewHolder.columnThree.setData(Float.parseFloat("1"),100,
                    CommonUtils.getColor(mContext,R.color.txt_question_five));
            viewHolder.columnFour.setData(Float.parseFloat("1"),100,
                    CommonUtils.getColor(mContext,R.color.txt_question_ele));
        }
        // The name goes through StringMethodUtils.getChartString before display.
        viewHolder.tvBuildnametxt.setText(StringMethodUtils.getChartString(businessAnalysisList.get(position).getName()));
        // The item width is reset on every bind to the screen width divided by 4.5 and cast to
        // int. For example, 1080 px gives 240 px, so about four and a half items fit across the
        // screen.
        ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                (int) (mContext.getResources().getDisplayMetrics().widthPixels / 4.5), ViewGroup.LayoutParams.WRAP_CONTENT);
        viewHolder.parentlayout.setLayoutParams(linearParams);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return businessAnalysisList == null ? 0 : businessAnalysisList.size();
    }
    /**
     * 获取RecyclerView的数据集合
     */
    public List<ProjectEnterPriseOperationInnerBusinessAnalysisInData> getData() {
        // Creates the list lazily, so addData works on an adapter constructed with null.
        if (businessAnalysisList == null) {
            businessAnalysisList = new ArrayList<>();
        }
        return businessAnalysisList;
    }

    /**
     * 加载更多数据
     */
    public void addData(List<ProjectEnterPriseOperationInnerBusinessAnalysisInData> list) {
                // A null argument is ignored. The new items are scaled against the existing
                // MaxCount, and the whole list is rebound rather than just the inserted range.
                if (list != null) {
                    getData().addAll(list);
                    notifyDataSetChanged();
                }
    }
    /**
     * 刷新数据
     */
    public void refreshData(List<ProjectEnterPriseOperationInnerBusinessAnalysisInData> results, float MaxValues) {
        // Replaces the list reference and the maximum together; a null result becomes an empty
        // list, giving zero items.
        businessAnalysisList =  results == null ? new ArrayList<ProjectEnterPriseOperationInnerBusinessAnalysisInData>() : results;
        MaxCount=MaxValues;
        notifyDataSetChanged();
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.column_one)
        BihistogramFiveColorColumn columnOne;
        @BindView(R.id.column_two)
        BihistogramThreeColorColumn columnTwo;
        @BindView(R.id.column_three)
        BihistogramTwoColorColumn columnThree;
        @BindView(R.id.column_four)
        BihistogramSixColorColumn columnFour;
        @BindView(R.id.bar_layout)
        LinearLayout barLayout;
        @BindView(R.id.tv_buildnametxt)
        TextView tvBuildnametxt;
        @BindView(R.id.parentlayout)
        RelativeLayout parentlayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the annotated fields through the matching ViewHolder binding class. Without
            // this call the fields stay null and onBindViewHolder throws on the first column.
            ButterKnife.bind(this, view);//butterKnife绑定
        }
    }
}
