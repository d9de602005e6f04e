/*
 * Shows labour workers' entry-audit records as RecyclerView rows built from one item layout;
 * ButterKnife fills each ViewHolder's views. onBindViewHolder writes the worker's name, an
 * audit-status label whose text and colour both come from the same status value, and the work-type
 * line. The backing list is shared state: addData appends a page and refreshData swaps in a new
 * list. Either call triggers a full redraw.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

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
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructLabourEntryAuditInBlackAdapter extends RecyclerView.Adapter<ConstructLabourEntryAuditInBlackAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null after construction. getItemCount then reports zero rows, and getData swaps it
     * for an empty list the first time it is called.
     */
    private List<LabourPageToAuditWorkerListBean.ListBean> data;

    public ConstructLabourEntryAuditInBlackAdapter(Context mContext, List<LabourPageToAuditWorkerListBean.ListBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_labourservice_inblacklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(data.get(position).getName()));
        // The audit status sets both the label text and, on the next line, its colour, so the two
        // always describe the same status.
        holder.stateTxt.setText(AnalogDataUtils.getLabourEntryAuditValues(data.get(position).getAuditStatus()));
        holder.stateTxt.setTextColor(CommonUtils.getColor(mContext, ColorDataUtils.getLabourEntryAuditColor(data.get(position).getAuditStatus())));
        // Despite its name, phoneTxt shows the work type here: an empty name gives "暂无", and a
        // name X gives "工种:X".
        holder.phoneTxt.setText(AppUtility.isEmpty(data.get(position).getWorkTypeName()) ? "暂无" : "工种:" + data.get(position).getWorkTypeName());
        // Runs on every bind, because holders are reused across positions.
        CommonUtils.setFakeBoldsText(holder.nameTxt);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    /**
     * Only nameTxt, stateTxt and phoneTxt are written when a row is bound; the other bound views
     * keep what the layout defines.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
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
        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.state_txt)
        TextView stateTxt;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields once per holder; the adapter never calls unbind on the
            // result.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Creates the list lazily so addData never appends to null. It returns the live list, so a
     * caller's edits change the rows without any notify call.
     */
    public List<LabourPageToAuditWorkerListBean.ListBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Appends and does not replace. A null page is ignored and sends no redraw; otherwise every
     * row is rebound, not only the new ones.
     */
    public void addData(List<LabourPageToAuditWorkerListBean.ListBean> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<LabourPageToAuditWorkerListBean.ListBean> data) {
        // Keeps the caller's list object instead of copying it; null becomes an empty list, which
        // clears the view.
        this.data = data == null ? new ArrayList<LabourPageToAuditWorkerListBean.ListBean>() : data;
        notifyDataSetChanged();
    }
}
