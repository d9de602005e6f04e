/*
 * Shows arrangement point type beans as RecyclerView rows, each row inflating one item layout and
 * displaying the bean's name. The constructor keeps the caller's list by reference, so both share
 * it until refreshData installs another list. addData appends to the current list. Every change
 * triggers a full redraw rather than a ranged notification.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.KeepWatchHelp;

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
import com.ixnorio.cykjapp.model.bean.AllArrangePointTypeInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ConstructArrangePointTypeAdapter extends RecyclerView.Adapter<ConstructArrangePointTypeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Read without a null check by getItemCount and onBindViewHolder, so it must be non-null
     * before the RecyclerView asks for a count.
     */
    private List<AllArrangePointTypeInfoBean> pointTypeList;


    public ConstructArrangePointTypeAdapter(Context mContext, List<AllArrangePointTypeInfoBean> pointTypeList) {
        this.pointTypeList = pointTypeList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, with attachToRoot false, because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row position indexes the current list directly.
        holder.protypeTxt.setText(pointTypeList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return pointTypeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public List<AllArrangePointTypeInfoBean> getData() {
        // A null list becomes a new empty one, so the returned list is never null.
        if (pointTypeList == null) {
            pointTypeList = new ArrayList<>();
        }
        return pointTypeList;
    }

    public void addData(List<AllArrangePointTypeInfoBean> list) {
        // Null input is ignored. Otherwise items are appended and every row redrawn; for example,
        // 4 rows plus 3 items gives 7 rows.
        if (list != null) {
            pointTypeList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<AllArrangePointTypeInfoBean> list) {
        // Stores the given list itself, with no copy. A null argument installs an empty list, so
        // getItemCount returns 0 rather than failing.
        pointTypeList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

}
