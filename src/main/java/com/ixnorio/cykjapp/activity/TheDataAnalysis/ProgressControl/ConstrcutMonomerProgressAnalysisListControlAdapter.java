/*
 * Shows one item per row, with nine coloured bar columns and a category label, all scaled against
 * one shared maximum. refreshData() swaps in the list and sets MaxCount, then triggers a full
 * rebind. onBindViewHolder() reads col1 to col9 of the row's item, converts each through
 * CommonUtils.getQuestionAnalysisData, and parses it as a float. If the maximum is zero, it draws
 * fixed placeholder bars instead. addData() appends items but keeps the current maximum. Before
 * the first refreshData() call, MaxCount is 0.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ProgressControl;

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
import com.ixnorio.cykjapp.model.bean.ProjectMonomerProgressInnerControlsAnalysisData;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.StringMethodUtils;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramEightColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramElevenColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramFourColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramOneColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTenColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThirteenColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwelveColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

import java.util.ArrayList;
import java.util.List;

public class ConstrcutMonomerProgressAnalysisListControlAdapter extends RecyclerView.Adapter<ConstrcutMonomerProgressAnalysisListControlAdapter.ViewHolder> {
    /**
     * May be null when the constructor receives null. getItemCount() then reports zero, and
     * getData() replaces it with an empty list.
     */
    private List<ProjectMonomerProgressInnerControlsAnalysisData> progressBeanDateList;
    private Context mContext;
    /**
     * Shared scale for every bar in every row. Only refreshData() sets it, so it stays 0f until
     * that call.
     */
    private float MaxCount;
    public ConstrcutMonomerProgressAnalysisListControlAdapter(Context mContext, List<ProjectMonomerProgressInnerControlsAnalysisData> progressBeanDateList) {
        this.progressBeanDateList = progressBeanDateList;
        this.mContext = mContext;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for correct layout params, but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bar_monomerprogress_teamwork_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The zero test works on the text form of the float: with the default value,
        // String.valueOf gives "0.0".
        if (!AppUtility.isZero(String.valueOf(MaxCount))) {
            // Float.parseFloat throws if the converted text is not a number. Every column gets the
            // row's value, the same MaxCount, and a fixed colour, so bars in different rows share
            // one scale.
            holder.columnOne.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol1())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_four));
            holder.columnTwo.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol2())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_five));
            holder.columnThree.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol3())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_six));
            holder.columnFour.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol4())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_fiveteen));
            holder.columnFive.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol5())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_eight));
            holder.columnSix.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol6())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_sixteen));
            holder.columnSeven.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol7())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_seventeen));
            holder.columnEight.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol8())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_eighteen));
            holder.columnNight.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(progressBeanDateList.get(position).getCol9())),MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_eleteen));
        } else {
            // no maximum yet: draw small placeholder bars
            holder.columnOne.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext, R.color.txt_question_four));
            holder.columnTwo.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext, R.color.txt_question_five));
            holder.columnThree.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext, R.color.txt_question_six));
            holder.columnFour.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext, R.color.txt_question_fiveteen));
            holder.columnFive.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext, R.color.txt_question_eight));
            holder.columnSix.setData(Float.parseFloat("1") ,100, CommonUtils.getColor(mContext, R.color.txt_question_sixteen));
            holder.columnSeven.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext, R.color.txt_question_seventeen));
            holder.columnEight.setData(Float.parseFloat("1") ,100, CommonUtils.getColor(mContext, R.color.txt_question_eighteen));
            holder.columnNight.setData(Float.parseFloat("1"),100, CommonUtils.getColor(mContext, R.color.txt_question_eleteen));

        }
        // The label comes from the item's category after StringMethodUtils.getDeviceChartString.
        holder.tvBuildnametxt.setText(StringMethodUtils.getDeviceChartString(progressBeanDateList.get(position).getCategory()));

        // Row width is the screen width divided by 3.5, cast down to an int. For example, 1080 px
        // / 3.5 = 308.57, which becomes 308. Height wraps the content. New params are set on every
        // bind, so a recycled row always gets this width.
        ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams((int) (mContext.getResources().getDisplayMetrics().widthPixels / 3.5), ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.parentlayout.setLayoutParams(params1);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return progressBeanDateList == null ? 0 : progressBeanDateList.size();
    }
    /**
     * Creates an empty list on demand, so callers and addData() always get a non-null list they
     * can modify.
     */
    public List<ProjectMonomerProgressInnerControlsAnalysisData> getData() {
        if (progressBeanDateList == null) {
            progressBeanDateList = new ArrayList<>();
        }
        return progressBeanDateList;
    }
    /**
     * A null argument is ignored. Appended rows are drawn with the current MaxCount, and the whole
     * list is rebound, not just the new range.
     */
    public void addData(List<ProjectMonomerProgressInnerControlsAnalysisData> datalist) {
        if (datalist != null) {
            getData().addAll(datalist);
            notifyDataSetChanged();
        }
    }
    /**
     * 刷新数据
     */
    public void refreshData(List<ProjectMonomerProgressInnerControlsAnalysisData> datalist, float MaxCount) {
        // A null list becomes a new empty list. A non-null list is stored by reference, so later
        // outside changes to it appear at the next rebind.
        if (datalist == null) {
            progressBeanDateList = new ArrayList<>();
        } else {
            progressBeanDateList = datalist;
        }
        // The maximum is stored before notifying, so the rebind that follows already scales
        // against the new value.
        this.MaxCount = MaxCount;
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.column_one)
        BihistogramOneColorColumn columnOne;
        @BindView(R.id.column_two)
        BihistogramTwoColorColumn columnTwo;
        @BindView(R.id.column_three)
        BihistogramThreeColorColumn columnThree;
        @BindView(R.id.column_four)
        BihistogramEightColorColumn columnFour;
        @BindView(R.id.column_five)
        BihistogramFourColorColumn columnFive;
        @BindView(R.id.column_six)
        BihistogramTenColorColumn columnSix;
        @BindView(R.id.column_seven)
        BihistogramElevenColorColumn columnSeven;
        @BindView(R.id.column_eight)
        BihistogramTwelveColorColumn columnEight;
        @BindView(R.id.column_night)
        BihistogramThirteenColorColumn columnNight;
        @BindView(R.id.bar_layout)
        LinearLayout barLayout;
        @BindView(R.id.tv_buildnametxt)
        TextView tvBuildnametxt;
        @BindView(R.id.parentlayout)
        RelativeLayout parentlayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. It must run here because
            // onBindViewHolder() uses those fields without null checks.
            ButterKnife.bind(this, itemView);
        }
    }
}
