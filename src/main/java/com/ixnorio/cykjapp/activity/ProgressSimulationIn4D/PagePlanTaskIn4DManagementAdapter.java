/*
 * Shows a list of plan tasks in a RecyclerView, one inflated row per AppQueryPlanTaskBean. The
 * adapter keeps a reference to the caller's list rather than a copy. onBindViewHolder fills each
 * row with the task name, a duration in days and a start-to-end date range, and shows the bottom
 * layout only on the last row. addData appends to that same list and refreshData swaps in a new
 * one; both call notifyDataSetChanged so every row is bound again.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.AppQueryPlanTaskBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PagePlanTaskIn4DManagementAdapter extends RecyclerView.Adapter<PagePlanTaskIn4DManagementAdapter.ViewHolder> {
    private Context mContext;
    private List<AppQueryPlanTaskBean> datas;

    /**
     * The list is stored as given and may be null; getItemCount treats null as an empty list.
     */
    public PagePlanTaskIn4DManagementAdapter(Context mContext, List<AppQueryPlanTaskBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching to the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cy_item_plantask_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CommonUtils.setFakeBoldsText(holder.plantaskTxt);
        holder.plantaskTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getTaskName()));
        int days ;
        try {
            // If daysBetween throws ParseException, the count comes from getDiffDays on the same
            // two dates instead.
            days= DateUtil.daysBetween(new Date(datas.get(position).getStartTime()), new Date(datas.get(position).getEndTime()));
        }catch (ParseException e){
            days=DateUtil.getDiffDays(new Date(datas.get(position).getStartTime()), new Date(datas.get(position).getEndTime()));
        }

        holder.daysTxt.setVisibility(days < 0 ? View.GONE : View.VISIBLE);
        // The day count is made inclusive of both ends: with days = 3 the label reads 4 days, with
        // days = 0 it reads 1, and a negative count is shown as 0.
        int realDays = days < 0 ? 0 : days + 1;
        holder.daysTxt.setText("工期：" + realDays + "天");
        String beginTime = DateUtil.getDateToString(datas.get(position).getStartTime(), "yyyy-MM-dd");
        String endTime = DateUtil.getDateToString(datas.get(position).getEndTime(), "yyyy-MM-dd");
        // Each end is checked on its own, so a start date containing "1970" shows the placeholder
        // while a valid end date is still printed.
        holder.timeTxt.setText("起止时间：" + (beginTime.contains("1970") ? "暂无" : beginTime) + "~" + (endTime.contains("1970") ? "暂无" : endTime));
        // This second visibility call replaces the one set from days above, so the duration hides
        // whenever either formatted date contains "1970", whatever the day count.
        holder.daysTxt.setVisibility(beginTime.contains("1970") || endTime.contains("1970") ? View.GONE : View.VISIBLE);
        // Only the last row shows bottomlayout; with 3 items that is position 2.
        holder.bottomlayout.setVisibility(position == datas.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_layout)
        RelativeLayout topLayout;
        @BindView(R.id.plantask_txt)
        TextView plantaskTxt;
        @BindView(R.id.return_btn)
        ImageButton returnBtn;
        @BindView(R.id.toplayout)
        RelativeLayout toplayout;
        @BindView(R.id.lineview1)
        RelativeLayout lineview1;
        @BindView(R.id.lineview2)
        View lineview2;
        @BindView(R.id.lineview)
        RelativeLayout lineview;
        @BindView(R.id.days_txt)
        TextView daysTxt;
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list is replaced by a new empty list before returning, so callers never get null; the
     * list returned is the one the adapter renders.
     */
    public List<AppQueryPlanTaskBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * A null argument is ignored; otherwise the items are appended to the adapter's current list
     * object, which may be a list the caller passed in earlier.
     */
    public void addData(List<AppQueryPlanTaskBean> event) {
        if (event != null) {
            datas.addAll(event);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<AppQueryPlanTaskBean> event) {
        // Replaces the list reference rather than copying; a null argument becomes an empty list,
        // so the adapter shows no rows.
        datas = event == null ? new ArrayList<AppQueryPlanTaskBean>() : event;
        notifyDataSetChanged();
    }
}
