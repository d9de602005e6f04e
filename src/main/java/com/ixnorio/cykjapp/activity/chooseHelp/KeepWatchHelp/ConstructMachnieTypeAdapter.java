/*
 * Supplies a RecyclerView with one row per machine entry, showing each entry's device name in a
 * TextView. The adapter holds the list it is given by reference: refreshData swaps in a new list,
 * addData appends to the current one, and both then redraw everything with notifyDataSetChanged.
 * getData hands back that same list, so callers read the rows exactly as they are displayed.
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
import com.ixnorio.cykjapp.model.QryMachineListResp;

import java.util.ArrayList;
import java.util.List;

public class ConstructMachnieTypeAdapter extends RecyclerView.Adapter<ConstructMachnieTypeAdapter.ViewHolder> {

    /**
     * Backing list; because refreshData replaces the reference, a list passed to the constructor
     * stops being the adapter's storage after the first refresh.
     */
    private List<QryMachineListResp.ListBean> machineList;
    private Context mContext;

    public ConstructMachnieTypeAdapter(Context mContext, List<QryMachineListResp.ListBean> machineList) {
        this.machineList = machineList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes machineList directly, so it must lie in 0..size-1 as reported by
        // getItemCount.
        holder.protypeTxt.setText(machineList.get(position).getDeviceName());
    }

    @Override
    public int getItemCount() {
        // machineList must be non-null here. Only getData and refreshData replace null with an
        // empty list.
        return machineList.size();
    }

    public List<QryMachineListResp.ListBean> getData() {
        if (this.machineList == null) {
            machineList = new ArrayList<>();
        }
        return machineList;
    }

    public void addData(List<QryMachineListResp.ListBean> list) {
        //添加数据
        if (list != null) {
            machineList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<QryMachineListResp.ListBean> list) {

        // A null argument becomes an empty list, so later getItemCount and addData calls still
        // have a list to work on.
        machineList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();

    }


    /**
     * ButterKnife.bind fills protypeTxt through the generated binding class each time a holder is
     * built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
