/*
 * RecyclerView adapter that shows one line of text per projectStatusBean, namely its status name,
 * in the shared item_cy_construct_coordinationinfo row. It holds the caller's list by reference.
 * getData, addData and refreshData read, extend or replace that list, and the last two redraw the
 * whole list. It has no click handling of its own; the activity above attaches clicks through
 * SwipeRecyclerView.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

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
import com.ixnorio.cykjapp.model.bean.projectStatusBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：设置项目状态的选择Adapter
 */

public class ConstructprojectStatusAdapter extends RecyclerView.Adapter<ConstructprojectStatusAdapter.ViewHolder> {
    private List<projectStatusBean> projectStatusList;
    private Context mContext;

    public ConstructprojectStatusAdapter(Context context, List<projectStatusBean> projectStatusList) {
        this.projectStatusList = projectStatusList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ConstructprojectStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This row layout is shared with ConstructprojectTypeAdapter, so both depend on its
        // protype_txt view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstructprojectStatusAdapter.ViewHolder holder, int position) {
        holder.protypeTxt.setText(projectStatusList.get(position).getStatusName());
    }

    @Override
    public int getItemCount() {
        // Assumes a list was supplied; only getData and refreshData replace null with an empty
        // list.
        return projectStatusList.size();
    }


    /**
     * 获取数据
     */
    public List<projectStatusBean> getData() {
        // Lazily swaps a null list for an empty one, so callers always get a list back.
        if (projectStatusList == null) {
            projectStatusList = new ArrayList<>();
        }
        return projectStatusList;
    }

    /**
     * 增加数据源
     */
    public void addData(List<projectStatusBean> projectStatuses) {
        if (projectStatuses != null) {
            // Appends to the current list object, which may belong to the caller; a null argument
            // is ignored and nothing is redrawn.
            projectStatusList.addAll(projectStatuses);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据源
     *
     */
    public void refreshData(List<projectStatusBean> projectStatuses) {
        // Stores the given list by reference; null becomes a new empty list so the item count is 0
        // rather than failing.
        projectStatusList = projectStatuses == null ? new ArrayList<projectStatusBean>() : projectStatuses;
        notifyDataSetChanged();
    }

    // 完成控件的缓存工作
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
