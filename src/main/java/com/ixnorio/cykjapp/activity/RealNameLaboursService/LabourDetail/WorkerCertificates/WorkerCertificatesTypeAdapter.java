/*
 * Shows worker certificates in a RecyclerView, one row per bean, with its name in the blue theme
 * colour. The holder binds its text view when it is built, and onBindViewHolder fills it from the
 * list entry at that position. The list is held by reference. refreshData replaces it and addData
 * extends it, and each then asks the view to redraw all rows.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.WorkerCertificatesBean;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkerCertificatesTypeAdapter extends RecyclerView.Adapter<WorkerCertificatesTypeAdapter.ViewHolder> {
   private Context mContext;
   private List<WorkerCertificatesBean> certificateList;

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public WorkerCertificatesTypeAdapter(Context mcontext, List<WorkerCertificatesBean> certificateList) {
        this.certificateList=certificateList;
        this.mContext=mcontext;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.protypeTxt.setText(CommonUtils.getEmptyPersonData(certificateList.get(position).getName()));
        viewHolder.protypeTxt.setTextColor(CommonUtils.getColor(mContext,R.color.base_bluetheme));
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list, because the constructor stores whatever it is given.
        return certificateList.size();
    }
    /**
     * Creates an empty list when none is held and returns the live list. Edits the caller makes to
     * it change the adapter without any redraw.
     */
    public List<WorkerCertificatesBean> getData(){
        if (certificateList == null) {
            certificateList = new ArrayList<>();
        }
        return certificateList;
    }
    /**
     * A null argument is ignored. Otherwise rows are appended to the held list, which must already
     * exist.
     */
    public void addData(List<WorkerCertificatesBean> resultList){
        if (resultList != null) {
            certificateList.addAll(resultList);
            notifyDataSetChanged();
        }
    }
    /**
     * Stores resultList itself rather than a copy, so later outside edits show up here. Null
     * becomes an empty list.
     */
    public void refreshData(List<WorkerCertificatesBean> resultList) {
        if (resultList == null) {
            certificateList = new ArrayList<>();
        } else {
            certificateList = resultList;
        }
        notifyDataSetChanged();
    }
}
