/*
 * RecyclerView adapter that lists projectTypeBean entries as single text rows showing each type
 * name. Its structure matches ConstructprojectStatusAdapter, including the same row layout. The
 * list passed in is used by reference, getData, addData and refreshData work on it, and any change
 * through addData or refreshData redraws the full list. Row clicks are not handled here.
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
import com.ixnorio.cykjapp.model.bean.projectTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：工程类型的选择Adapter
 */

public class ConstructprojectTypeAdapter extends RecyclerView.Adapter<ConstructprojectTypeAdapter.ViewHolder> {
    private List<projectTypeBean> projectTypeList;
    private Context mContext;

    public ConstructprojectTypeAdapter(Context context, List<projectTypeBean> projectTypeList) {
        this.projectTypeList = projectTypeList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ConstructprojectTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the coordination-info row layout, so it shares the protype_txt view with the
        // status adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstructprojectTypeAdapter.ViewHolder holder, int position) {
        // Only getTypeName is shown; other fields of the bean do not appear in the row.
        holder.protypeTxt.setText(projectTypeList.get(position).getTypeName());
    }

    @Override
    public int getItemCount() {
        return projectTypeList.size();
    }


    /**
     * 获取数据
     */
    public List<projectTypeBean> getData() {
        // A null list is replaced with an empty one here, so the returned value is never null.
        if (projectTypeList == null) {
            projectTypeList = new ArrayList<>();
        }
        return projectTypeList;
    }

    /**
     * 增加数据源
     */
    public void addData(List<projectTypeBean> projectTypes) {
        if (projectTypes != null) {
            // Null input is skipped without a redraw; the items are added into whatever list
            // object the adapter currently holds.
            projectTypeList.addAll(projectTypes);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据源
     *
     */
    public void refreshData(List<projectTypeBean> projectTypes) {
        // Keeps the caller's list by reference; passing null gives an empty list and an item count
        // of 0.
        projectTypeList = projectTypes == null ? new ArrayList<projectTypeBean>() : projectTypes;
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
