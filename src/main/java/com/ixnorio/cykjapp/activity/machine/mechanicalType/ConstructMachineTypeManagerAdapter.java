/*
 * Shows machine type records in a RecyclerView, one swipeable row per record with its name, plus
 * delete and rename buttons revealed by swiping. A button click closes the swipe menu and hands
 * the row position and record id to a listener the host registers; the rename listener also gets
 * the current name and maintenance flag. The host then changes the rows through deleteItem,
 * updateSingleStatus, addData or refreshData, each ending in notifyDataSetChanged so every visible
 * row is rebound. The list given to the constructor is kept by reference, so the caller and
 * adapter share it.
 */
package com.ixnorio.cykjapp.activity.machine.mechanicalType;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructMachineTypeManagerAdapter extends RecyclerView.Adapter<ConstructMachineTypeManagerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null only until getData or refreshData replaces it; the other methods read it
     * directly.
     */
    private List<MachineTypeBean> machineTypeList;
    private OnResetClickListener onResetListener;
    private OnDelClickListener onClickListener;

    public ConstructMachineTypeManagerAdapter(Context mContext, List<MachineTypeBean> data) {
        this.machineTypeList = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_manager_departmentinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // The name is passed through CommonUtils.getEmptyPersonData before being shown.
        viewHolder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(machineTypeList.get(position).getName()));
        // The image button in this row layout is hidden for every machine type row.
        viewHolder.departmentBtn.setVisibility(View.GONE);
        // Enabling swipe is what exposes the delete and reset buttons.
        viewHolder.swipeRoot.setSwipeEnable(true);

        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes on every click, even when no listener is set.
                viewHolder.swipeRoot.smoothClose();
                if (onClickListener != null) {
                    // position is the value captured at bind time; it stays in step with the list
                    // because each change method rebinds all rows.
                    onClickListener.onDeleteClick(position, machineTypeList.get(position).getId());
                }

            }
        });
        viewHolder.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                if (onResetListener != null) {
                    // Reads the record at the bound position three times, so it must still exist
                    // there when the click arrives.
                    onResetListener.onResetClick(position, machineTypeList.get(position).getId(), machineTypeList.get(position).getName(), machineTypeList.get(position).isMaintenance());
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return machineTypeList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the companion binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.departmentname_txt)
        TextView departmentnameTxt;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.btn_resetname)
        Button btnReset;
        @BindView(R.id.enterprise_btn)
        ImageButton departmentBtn;

        @BindView(R.id.rlayout_item_root)
        RelativeLayout parentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Creates an empty list on first access if none was supplied, so callers always get a non-null
     * list.
     */
    public List<MachineTypeBean> getData() {
        if (machineTypeList == null)
            machineTypeList = new ArrayList<>();
        return machineTypeList;
    }

    public void addData(List<MachineTypeBean> data) {
        // A null argument is ignored and causes no redraw.
        if (data != null) {
            machineTypeList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void deleteItem(int position) {
        // remove(int) shifts later rows up: deleting position 1 of [A, B, C] leaves [A, C] with C
        // now at 1.
        machineTypeList.remove(position);
        notifyDataSetChanged();
    }

    public void updateSingleStatus(int position, String text) {
        MachineTypeBean machineType = machineTypeList.get(position);
        // setName changes the object already held in the list, so the set call stores that same
        // reference back.
        machineType.setName(text);
        machineTypeList.set(position, machineType);
        notifyDataSetChanged();
    }

    public void refreshData(List<MachineTypeBean> data) {
        // A null argument becomes an empty list, making getItemCount return 0 instead of reading a
        // null list.
        machineTypeList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public interface OnResetClickListener {
        /**
         * wgId receives the record id from getId.
         */
        void onResetClick(int position, String wgId, String newName, Boolean isMaintenance);
    }

    public void setOnResetClickLisener(OnResetClickListener lisener) {
        // Replaces any earlier listener; passing null leaves reset clicks only closing the menu.
        this.onResetListener = lisener;
    }

    public interface OnDelClickListener {
        void onDeleteClick(int position, String wgId);
    }

    public void setOnDeleteClickLisener(OnDelClickListener listener) {
        // Replaces any earlier listener; with null, delete clicks only close the swipe menu.
        this.onClickListener = listener;
    }
}
