/*
 * Lists milestone deviation per project: each row shows the project name, a colored ahead, behind
 * or normal label, the planned date range, and elapsed against remaining days. onBindViewHolder
 * formats both timestamps, marks unusable dates as 暂无, then picks one of three cases by comparing
 * the current time with the end and start times to derive the two day counts. getTimeCurrentValue
 * clamps negative day differences to 0. The list is shared by binding, counting, getData, addData
 * and refreshData, and the last row hides its divider.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ProjectEnterPriseScheduleManagementProgressAnalysisData;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description 建设单位-进度管理-进度分析-里程碑偏差分析
 */
public class ConstructEnterPriseProgressAnalysisAdapter extends RecyclerView.Adapter<ConstructEnterPriseProgressAnalysisAdapter.ViewHolder> {

    /**
     * Null until a list is supplied; getItemCount reports 0 for null.
     */
    private List<ProjectEnterPriseScheduleManagementProgressAnalysisData> progressList;

    private Context mContext;

    public ConstructEnterPriseProgressAnalysisAdapter(Context mContext, List<ProjectEnterPriseScheduleManagementProgressAnalysisData> progressList) {
        this.progressList = progressList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes the parent's layout params while RecyclerView
        // attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_opeatingstate_inrecentsuccessful, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.projectnameTv.setText(CommonUtils.getEmptyData(progressList.get(position).getProjectName()));
        // Color comes from the same state string that the switch below reads, so the label text
        // and its color follow one value.
        holder.timeTv.setTextColor(CommonUtils.getColor(mContext, ColorDataUtils.getMilestoneAnalysisColor(progressList.get(position).getState())));
        // Any state other than "1" or "2", such as "0" or an unknown code, shows 正常 without a day
        // count; a null state makes the String switch throw NullPointerException.
        switch (progressList.get(position).getState()) {
            case "1"://状态1-提前
                holder.timeTv.setText("提前" + progressList.get(position).getDays() + "天");
                break;
            case "2"://状态2-滞后
                holder.timeTv.setText("滞后" + progressList.get(position).getDays() + "天");
                break;
            case "0"://状态0-正常
            default:
                holder.timeTv.setText("正常");
                break;
        }

        // Both timestamps are formatted with yyyy-MM-dd before any comparison; these strings feed
        // the range text and the 暂无 checks below.
        String mStartTimeStr = DateUtil.getDateToString(progressList.get(position).getStartTime(), "yyyy-MM-dd");
        String mEndTimeStr = DateUtil.getDateToString(progressList.get(position).getEndTime(), "yyyy-MM-dd");
        // A formatted date containing "1970" counts as missing and becomes 暂无; the branches below
        // test that text instead of the raw timestamp.
        if (mStartTimeStr.contains("1970")) {
            mStartTimeStr = "暂无";
        }
        if (mEndTimeStr.contains("1970")) {
            mEndTimeStr = "暂无";
        }
        String mCountOfDaysCompletedTime;//已施工天数
        String mResidualTime;//剩余天数
        // Tried in order: the end-time case, then the start-time case, then the in-progress
        // fallback; a missing date skips its branch's test, so with both dates missing the
        // fallback yields 已施工0天/剩余0天.
        if (!TextUtils.equals("暂无", mEndTimeStr) &&
                DateUtil.getDiffDays(new Date(DateUtil.getCurTimeLong()), new Date(progressList.get(position).getEndTime())) < 0) {
            // 结束时间已过
            if (TextUtils.equals("暂无", mStartTimeStr)) {
                mCountOfDaysCompletedTime = "已施工0天";
            } else {
                // Elapsed days span start to end here, clamped at 0 and then passed with "1" to
                // ArithUtils.add2.
                mCountOfDaysCompletedTime = "已施工" + ArithUtils.add2(getTimeCurrentValue(DateUtil.getDiffDays(new Date(progressList.get(position).getStartTime()),
                        new Date(progressList.get(position).getEndTime()))) + "", "1") + "天";
            }
            // Remaining is fixed at zero whenever this branch is taken.
            mResidualTime = "剩余0天";
        } else if (!TextUtils.equals("暂无", mStartTimeStr) &&
                DateUtil.getDiffDays(new Date(DateUtil.getCurTimeLong()), new Date(progressList.get(position).getStartTime())) > 0) {
            // 尚未开始
            mCountOfDaysCompletedTime = "已施工0天";
            // Without an end date the remaining count cannot be measured, so it shows zero.
            if (TextUtils.equals("暂无", mEndTimeStr)) {
                mResidualTime = "剩余0天";
            } else {
                // Remaining runs from now to the end, not from start to end, so before work starts
                // it also counts the days until the start.
                mResidualTime = "剩余" + ArithUtils.add2(getTimeCurrentValue(DateUtil.getDiffDays(new Date(DateUtil.getCurTimeLong()),
                        new Date(progressList.get(position).getEndTime()))) + "", "1") + "天";
            }
        } else {
            // Missing start gives zero elapsed days in the fallback too.
            if (TextUtils.equals("暂无", mStartTimeStr)) {
                mCountOfDaysCompletedTime = "已施工0天";
            } else {
                // Elapsed runs from start to now here, clamped at 0 before add2.
                mCountOfDaysCompletedTime = "已施工" + ArithUtils.add2(getTimeCurrentValue(DateUtil.getDiffDays(new Date(progressList.get(position).getStartTime()),
                        new Date(DateUtil.getCurTimeLong()))) + "", "1") + "天";
            }
            // Missing end gives 剩余0天 in the fallback as well.
            if (TextUtils.equals("暂无", mEndTimeStr)) {
                mResidualTime = "剩余0天";
            } else {
                // Remaining runs from now to end, clamped at 0 before add2.
                mResidualTime = "剩余" + ArithUtils.add2(getTimeCurrentValue(DateUtil.getDiffDays(new Date(DateUtil.getCurTimeLong()),
                        new Date(progressList.get(position).getEndTime()))) + "", "1") + "天";
            }
        }

        // The range shows 暂无 for each missing side, for example 暂无~暂无 when both dates are missing.
        holder.constructionScaleTv.setText(mStartTimeStr + "~" + mEndTimeStr);
        // Combined as elapsed/remaining, for example 已施工0天/剩余0天 when no dates are known.
        holder.tcvTv.setText(mCountOfDaysCompletedTime + "/" + mResidualTime);

        // Divider hidden on the last row only; a notify after addData rebinds the former last row.
        holder.lineview.setVisibility(position == progressList.size() - 1 ? View.GONE : View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        return progressList == null ? 0 : progressList.size();
    }

    public List<ProjectEnterPriseScheduleManagementProgressAnalysisData> getData() {
        // Lazily creates the list so callers always get a usable one back.
        if (progressList == null) {
            progressList = new ArrayList<>();
        }
        return progressList;
    }

    /**
     * 加载更多
     *
     * @param list data
     */
    public void addData(List<ProjectEnterPriseScheduleManagementProgressAnalysisData> list) {
        if (list != null) {
            // Appends to the current list and redraws all rows; a null argument changes nothing.
            this.progressList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     *
     * @param list data
     */
    public void refreshData(List<ProjectEnterPriseScheduleManagementProgressAnalysisData> list) {
        if (list == null) {
            // A null refresh empties the list instead of keeping stale rows.
            this.progressList = new ArrayList<>();
        } else {
            this.progressList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * 方法作用：时间计算，如果小于0 按0来算
     */
    public int getTimeCurrentValue(int timeCurrentValue) {
        // For example -3 returns 0 and 5 returns 5, so a date pair with a negative difference
        // shows zero days rather than a negative count.
        if (timeCurrentValue < 0) {
            return 0;
        } else {
            return timeCurrentValue;
        }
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
            // ButterKnife fills the five annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
