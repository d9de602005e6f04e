/*
 * RecyclerView adapter for device maintenance records. Each row shows unit, person, opinion, a run
 * state as text, colour and icon, a date, and a nested ListView of the record's attachments.
 * ViewHolder fields are filled through ButterKnife when the holder is built, and onBindViewHolder
 * writes one record into them. The row container's width is forced to the value given at
 * construction.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.ProjectMachineRecordBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备运维记录详情
 */


public class ConstructProjectMainTainRecordAdapter extends RecyclerView.Adapter<ConstructProjectMainTainRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<ProjectMachineRecordBean> RecordBeanDateList;
    /**
     * Assigned to LayoutParams.width of each row's parentLayout. It is therefore a pixel size, or
     * a LayoutParams constant such as -1 for match parent.
     */
    private int LIEWIDTH;


    public ConstructProjectMainTainRecordAdapter(Context context, List<ProjectMachineRecordBean> RecordDateList, int liewWidth) {
        LIEWIDTH = liewWidth;
        this.RecordBeanDateList = RecordDateList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params without adding the view twice.
        View viewList = LayoutInflater.from(mContext).inflate(R.layout.construct_buildmaintainrecord_item, parent, false);
        return new ViewHolder(viewList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.maintenanceunitTxt.setText(CommonUtils.getEmptyPersonData(RecordBeanDateList.get(position).getMaintenanceUnit()));
        holder.mainopinionsTxt.setText(CommonUtils.getEmptyPersonData(RecordBeanDateList.get(position).getMaintenanceOption()));
        // Only runState 1 counts as normal; any other value is abnormal. Colour and icon use the
        // same test, so the three stay in step.
        holder.stateTxt.setText(RecordBeanDateList.get(position).getRunState() == 1 ? "正常" : "异常");
        holder.stateTxt.setTextColor(CommonUtils.getColor(mContext, RecordBeanDateList.get(position).getRunState() == 1 ? R.color.base_bluetheme : R.color.refuse_color_text));
        holder.timeTv.setText(AppUtility.transferLongToDate("yyyy年MM月dd日", RecordBeanDateList.get(position).getCurrentDate()));
        holder.stateImg.setImageDrawable(CommonUtils.getDrawable(mContext, RecordBeanDateList.get(position).getRunState() == 1 ? R.drawable.construct_common_record : R.drawable.construct_err_record));
        // The top layout shows only above the first record.
        holder.topLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.mainpersonnelTxt.setText(CommonUtils.getEmptyPersonData(RecordBeanDateList.get(position).getMaintenancePerson()));
        // A new attachment adapter is built on every bind, so a recycled row never keeps another
        // record's files.
        BuildRecordAttachAdapter buildRecordAttachAdapter = new BuildRecordAttachAdapter(mContext, RecordBeanDateList.get(position).getListFile());
        holder.parentList.setAdapter(buildRecordAttachAdapter);
        // Called after setAdapter, so it works on this record's attachment list.
        AppUtility.setListViewHeightBasedOnChildren(holder.parentList);
        // The cast requires parentLayout's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.parentLayout.getLayoutParams();
        layoutParams.width = LIEWIDTH;
        holder.parentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Unlike getData, this reads the list without a null check.
        return RecordBeanDateList.size();
    }

    /**
     * Returns the live backing list rather than a copy, so edits through it change the adapter's
     * data without a notify.
     */
    public List<ProjectMachineRecordBean> getData() {
        if (RecordBeanDateList == null) {
            RecordBeanDateList = new ArrayList<>();
        }
        return RecordBeanDateList;
    }

    public void addData(List<ProjectMachineRecordBean> data) {
        // Null input is ignored. Otherwise the records are appended after the existing ones and
        // every row is re-bound.
        if (data != null) {
            RecordBeanDateList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<ProjectMachineRecordBean> addList) {
        // Null becomes a new empty list, while a non-null list is kept by reference.
        RecordBeanDateList = addList == null ? new ArrayList<>() : addList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.maintenanceunittxt)
        TextView maintenanceunitTxt;
        @BindView(R.id.mainpersonneltxt)
        TextView mainpersonnelTxt;
        @BindView(R.id.statetxt)
        TextView stateTxt;
        @BindView(R.id.mainopinionstxt)
        TextView mainopinionsTxt;
        @BindView(R.id.stateImg)
        ImageView stateImg;
        @BindView(R.id.timetv)
        TextView timeTv;
        @BindView(R.id.toplayout)
        RelativeLayout topLayout;
        @BindView(R.id.llom)
        LinearLayout parentLayout;
        @BindView(R.id.lv_list)
        ListView parentList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the binding class for this holder, which fills every @BindView field from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
