/*
 * Supplies a list of DustDeceInfoBean objects to a RecyclerView. Each row is inflated from
 * cy_item_dustmonitor_list, and the only thing set on it is the bean's dust name. The adapter
 * keeps the caller's list by reference, not a copy, until refreshData swaps in another one.
 * addData appends to that list, and getData returns it, creating an empty list first if it is
 * null. Every change ends with notifyDataSetChanged, so all rows are redrawn.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring;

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
import com.ixnorio.cykjapp.model.bean.DustDeceInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructDustMonitorIndexAdapter extends RecyclerView.Adapter<ConstructDustMonitorIndexAdapter.ViewHolder> {
    private Context mContext;
    private List<DustDeceInfoBean> datas;

    public ConstructDustMonitorIndexAdapter(Context mContext, List<DustDeceInfoBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_dustmonitor_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The dust name goes through CommonUtils.getEmptyPersonData before it is shown; the other
        // three holder views are left as the layout defines them.
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getDustName()));
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public List<DustDeceInfoBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<DustDeceInfoBean> list) {
        if (list != null) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<DustDeceInfoBean> list) {
        // A null argument becomes an empty list, so getItemCount and getData keep working on a
        // real list afterwards.
        datas = list != null ? list : new ArrayList<DustDeceInfoBean>();
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.return_btn)
        ImageButton returnBtn;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;
        @BindView(R.id.icon_btn)
        ImageButton iconBtn;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four @BindView fields through the matching
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
