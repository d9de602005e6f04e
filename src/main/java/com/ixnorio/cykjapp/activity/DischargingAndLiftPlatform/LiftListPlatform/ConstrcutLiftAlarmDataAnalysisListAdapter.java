/*
 * Adapter that draws one bar per project in the bar_liftalarm_dataitem layout, with the project
 * name beneath it. For each item, onBindViewHolder picks one of three column views by the item's
 * state string and shows only that one. It then sets that column's value, the shared maximum
 * MaxCount and a color. MaxCount starts at 0 and changes only through refreshData, and binding
 * switches to a fixed-size bar whenever AppUtility.isZero reports it as zero. getData, addData and
 * refreshData share the alarmDataList field the same way the list adapters in this package do.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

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
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

import java.util.ArrayList;
import java.util.List;

public class ConstrcutLiftAlarmDataAnalysisListAdapter extends RecyclerView.Adapter<ConstrcutLiftAlarmDataAnalysisListAdapter.ViewHolder> {
    /**
     * Common scale for every bar; addData leaves it unchanged, so appended items are drawn against
     * the maximum from the last refreshData.
     */
    private float MaxCount;
    private Context mContext;
    private List<QuestionIssuseAnalysisChartLineBean> alarmDataList;

    public ConstrcutLiftAlarmDataAnalysisListAdapter(Context mContext,  List<QuestionIssuseAnalysisChartLineBean> alarmDataList) {
        this.alarmDataList = alarmDataList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bar_liftalarm_dataitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // MaxCount is checked in its string form through AppUtility.isZero, e.g. 12.5f becomes
        // "12.5". When that reports zero, the else branch draws fixed bars and never reads
        // completeRate.
        if (!AppUtility.isZero(String.valueOf(MaxCount))) {
            // getState must not be null, since a switch on a null String throws
            // NullPointerException.
            switch (alarmDataList.get(position).getState()) {
                // Every case sets all three visibilities, because a recycled holder keeps the
                // column shown for an earlier item, and that column would otherwise stay on
                // screen.
                case "0":
                    holder.columnOne.setVisibility(View.GONE);
                    holder.columnTwo.setVisibility(View.GONE);
                    holder.columnThree.setVisibility(View.VISIBLE);
                    // completeRate is passed through CommonUtils.getQuestionAnalysisData and then
                    // Float.parseFloat, which throws NumberFormatException if the result is not a
                    // number.
                    holder.columnThree.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(
                               alarmDataList.get(position).getCompleteRate())), MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_five));
                    break;

                case "2":
                    holder.columnOne.setVisibility(View.VISIBLE);
                    holder.columnTwo.setVisibility(View.GONE);
                    holder.columnThree.setVisibility(View.GONE);
                    holder.columnOne.setData(
                             Float.parseFloat(CommonUtils.getQuestionAnalysisData(
                                    alarmDataList.get(position).getCompleteRate())), MaxCount,CommonUtils.getColor(mContext, R.color.alter_report_four));
                    break;

                // State "1" is the only case that uses the three-color column.
                case "1":
                    holder.columnOne.setVisibility(View.GONE);
                    holder.columnTwo.setVisibility(View.VISIBLE);
                    holder.columnThree.setVisibility(View.GONE);
                    holder.columnTwo.setData(Float.parseFloat(CommonUtils.getQuestionAnalysisData(
                               alarmDataList.get(position).getCompleteRate())), MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_six));
                    break;

                // Any other state, including an empty string, is drawn exactly like state "0".
                default:
                    holder.columnOne.setVisibility(View.GONE);
                    holder.columnTwo.setVisibility(View.GONE);
                    holder.columnThree.setVisibility(View.VISIBLE);
                    holder.columnThree.setData(Float.parseFloat(
                            CommonUtils.getQuestionAnalysisData(alarmDataList.get(position).getCompleteRate())),
                            MaxCount, CommonUtils.getColor(mContext, R.color.txt_question_five));
                    break;
            }
        } else {
            // 最大值为0时，按1/100绘制一个最小柱
            switch (alarmDataList.get(position).getState()) {
                case "0":
                    holder.columnOne.setVisibility(View.GONE);
                    holder.columnTwo.setVisibility(View.GONE);
                    holder.columnThree.setVisibility(View.VISIBLE);
                    // Each state passes the same value 1 and maximum 100, so items differ only in
                    // which column and color is shown.
                    holder.columnThree.setData(Float.parseFloat("1"),
                            100f, CommonUtils.getColor(mContext, R.color.txt_question_five));
                    break;

                case "2":

                    holder.columnOne.setVisibility(View.VISIBLE);
                    holder.columnTwo.setVisibility(View.GONE);
                    holder.columnThree.setVisibility(View.GONE);
                    holder.columnOne.setData(Float.parseFloat("1"),
                            100f, CommonUtils.getColor(mContext, R.color.alter_report_four));
                    break;

                case "1":

                    holder.columnOne.setVisibility(View.GONE);
                    holder.columnTwo.setVisibility(View.VISIBLE);
                    holder.columnThree.setVisibility(View.GONE);
                    holder.columnTwo.setData(Float.parseFloat("1"),
                            100f, CommonUtils.getColor(mContext, R.color.txt_question_six));
                    break;

                default:
                    holder.columnOne.setVisibility(View.GONE);
                    holder.columnTwo.setVisibility(View.GONE);
                    holder.columnThree.setVisibility(View.VISIBLE);
                    holder.columnThree.setData(Float.parseFloat("1"),
                            100f, CommonUtils.getColor(mContext, R.color.txt_question_five));
                    break;

            }

        }


        holder.tvBuildnametxt.setText(
                   alarmDataList.get(position).getProjectName());


        // Each item gets an absolute width of the screen width divided by 4.5, truncated to int;
        // on a 1080 px wide display that is 240 px, so about four and a half items fit across. New
        // LayoutParams replace the row's own params on every bind, with the height set to
        // wrap_content.
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams((int) (mContext.getResources().getDisplayMetrics().widthPixels / 4.5),ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.parentlayout.setLayoutParams(layoutParams);

    }

    @Override
    public int getItemCount() {
        return alarmDataList == null ? 0 : alarmDataList.size();
    }


    /**
     * 获取当前适配器中的数据
     */
    public List<QuestionIssuseAnalysisChartLineBean> getData() {
        if (alarmDataList == null) {
            alarmDataList = new ArrayList<>();
        }
        return alarmDataList;
    }
    /**
     * 添加数据
     *
     * @param data 更新的数据
     */
    public void addData(List<QuestionIssuseAnalysisChartLineBean> data) {
        // Null input is ignored, and MaxCount stays as it was.
        if (null != data) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }
    /**
     * 刷新数据
     *
     * @param data 更新的数据
     */
    public void refreshData(List<QuestionIssuseAnalysisChartLineBean> data, float MaxCount) {
        // The list and the scale are replaced together, so the bars are rebound against the new
        // maximum; a null list becomes an empty one.
        this.alarmDataList = data == null ? new ArrayList<QuestionIssuseAnalysisChartLineBean>() : data;
        this.MaxCount = MaxCount;
        notifyDataSetChanged();
    }


    /**
     * Column and label views filled by ButterKnife.bind in the constructor, through the binding
     * class that matches this holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.column_one)
        BihistogramTwoColorColumn columnOne;
        @BindView(R.id.column_two)
        BihistogramThreeColorColumn columnTwo;
        @BindView(R.id.column_three)
        BihistogramTwoColorColumn columnThree;
        @BindView(R.id.bar_layout)
        LinearLayout barLayout;
        @BindView(R.id.tv_buildnametxt)
        TextView tvBuildnametxt;
        @BindView(R.id.parentlayout)
        RelativeLayout parentlayout;


        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
