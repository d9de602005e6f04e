/*
 * Displays label names as RecyclerView rows, one build_coordinationinfo_item row per
 * AppLabelInfoBean, each showing getLabelName in its only bound view. The list given to the
 * constructor is kept by reference. refreshData swaps in a new reference and addData appends to
 * the current one, and each is followed by a full notifyDataSetChanged. Rows get no click handling
 * here.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad;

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
import com.ixnorio.cykjapp.model.bean.AppLabelInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ConstructLabelInfoAdapter extends RecyclerView.Adapter<ConstructLabelInfoAdapter.ViewHolder> {

    /**
     * Held by reference. getItemCount and addData read it without a null check, so it must be
     * non-null before the list is drawn or extended; getData or refreshData can supply one.
     */
    private List<AppLabelInfoBean> labelList;

    private Context mContext;

    public ConstructLabelInfoAdapter(Context context, List<AppLabelInfoBean> labels) {
        labelList = labels;
        mContext = context;
    }

    @NonNull
    @Override
    public ConstructLabelInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.build_coordinationinfo_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ConstructLabelInfoAdapter.ViewHolder holder, final int position) {
        AppLabelInfoBean appLabelInfoBean = labelList.get(position);
        // The label text is set on every bind, so a recycled row never keeps an old name.
        holder.unitinforTxt.setText(labelList.get(position).getLabelName());
    }

    @Override
    public int getItemCount() {
        return labelList.size();
    }


    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview111)
        TextView unitinforTxt;
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 获取数据，为空时初始化
     */
    public List<AppLabelInfoBean> getData() {
        if (labelList == null) {
            this.labelList = new ArrayList<>();
        }
        return this.labelList;
    }

    /**
     * Appends to the current list and redraws all rows; a null argument is ignored.
     */
    public void addData(List<AppLabelInfoBean> list) {
        if (list != null) {
            labelList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * null becomes a new empty list; any other list is used as it is, not copied.
     */
    public void refreshData(List<AppLabelInfoBean> list) {
        if (list == null) {
            this.labelList = new ArrayList<>();
        } else {
            this.labelList = list;
        }
        notifyDataSetChanged();
    }
}
