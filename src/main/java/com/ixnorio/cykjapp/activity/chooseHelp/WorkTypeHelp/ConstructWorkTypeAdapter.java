/*
 * Shows a list of WorkerTypeBean entries in a RecyclerView, one row per entry, with the bean's
 * name as the row's only text. The adapter keeps the list reference it is given rather than
 * copying it. refreshData swaps in a new list and addData appends to the current one. Both then
 * call notifyDataSetChanged so every row is redrawn. getData replaces a null list with an empty
 * one before returning it.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp;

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
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ConstructWorkTypeAdapter extends RecyclerView.Adapter<ConstructWorkTypeAdapter.ViewHolder> {
    /**
     * getItemCount and onBindViewHolder call methods on this list directly, so it must be non-null
     * when it is passed to the constructor.
     */
    private List<WorkerTypeBean> workTypeList;
    private Context mContext;

    public ConstructWorkTypeAdapter(Context mContext, List<WorkerTypeBean> workTypeList) {
        this.workTypeList = workTypeList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ConstructWorkTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo, parent, false);
        return new ConstructWorkTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstructWorkTypeAdapter.ViewHolder holder, int position) {
        holder.protypeTxt.setText(workTypeList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return workTypeList.size();
    }

    public List<WorkerTypeBean> getData() {
        if (workTypeList == null)
            workTypeList = new ArrayList<WorkerTypeBean>();
        return workTypeList;
    }

    public void addData(List<WorkerTypeBean> list) {
        if (list != null) {
            // Appends to whatever list is current, which is the caller's own list from the
            // constructor or refreshData, so the caller's list grows too. A null argument is
            // ignored and nothing is redrawn.
            workTypeList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<WorkerTypeBean> list) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.workTypeList = list == null ? new ArrayList<WorkerTypeBean>() : list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // protypeTxt is filled here, before onBindViewHolder first uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
