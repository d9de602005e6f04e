/*
 * Shows machine types as a RecyclerView list, with one text row per entry showing that entry's
 * name. The constructor stores the caller's list itself, not a copy, so the activity and adapter
 * share it until refreshData swaps in another list. getItemCount and onBindViewHolder both read
 * whichever list is current, and each data change redraws every row.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp;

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
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ConstructMachineTypeHelpAdapter extends RecyclerView.Adapter<ConstructMachineTypeHelpAdapter.ViewHolder> {

    private Context mContext;
    private List<MachineTypeBean> machineTypeList;


    public ConstructMachineTypeHelpAdapter(Context mContext, List<MachineTypeBean> machineTypeList) {
        this.machineTypeList = machineTypeList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView attaches the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.protypeTxt.setText(machineTypeList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return machineTypeList.size();
    }


    /**
     * Replaces a null list with an empty one first, so this never returns null.
     */
    public List<MachineTypeBean> getData() {
        if (machineTypeList == null) {
            machineTypeList = new ArrayList<>();
        }
        return machineTypeList;
    }

    /**
     * A null list is ignored. Otherwise the items are appended to the current list, which is also
     * the caller's list if that list was passed in, and every row is redrawn.
     */
    public void addData(List<MachineTypeBean> list) {
        if (list != null) {
            machineTypeList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * A null argument becomes a new empty list, so getItemCount then returns 0.
     */
    public void refreshData(List<MachineTypeBean> list) {
        this.machineTypeList = list == null ? new ArrayList<MachineTypeBean>() : list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
