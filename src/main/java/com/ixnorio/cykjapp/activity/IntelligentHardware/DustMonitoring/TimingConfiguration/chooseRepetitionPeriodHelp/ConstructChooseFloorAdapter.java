/*
 * Shows a list of FloorInfoBean items as rows of a name and a checkbox, keeping each row's checked
 * state in the bean itself. The hosting screen toggles items through updateSingleStatus or
 * choiceData and reads the result with getCheckedList. It asks JugeCheckStatus or
 * JugeAllCheckStatus whether any or all items are checked. Each state change calls
 * notifyDataSetChanged, so onBindViewHolder redraws every row from the beans.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.chooseRepetitionPeriodHelp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.FloorInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ConstructChooseFloorAdapter extends RecyclerView.Adapter<ConstructChooseFloorAdapter.ViewHolder>{
    private Context mContext;//声明上下文对象
    /**
     * Backing list held by reference: the caller's list is used directly, so changes made here
     * show in any other holder of it until refreshData swaps it out.
     */
    private List<FloorInfoBean> floorBeanDateList;

    public ConstructChooseFloorAdapter(Context mContext, List<FloorInfoBean> floorBeanDateList) {
        this.floorBeanDateList = floorBeanDateList;
        this.mContext = mContext;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to its parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.build_choosefloorinfo_item, viewGroup, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.floorTxt.setText(floorBeanDateList.get(position).getName());
        // The tick is read from the bean each time a row is bound, so a recycled row never keeps
        // the previous item's state.
        viewHolder.floorcb.setChecked(floorBeanDateList.get(position).getChecked());
    }
    @Override
    public int getItemCount() {
        return floorBeanDateList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.floor_tv)
        TextView floorTxt;
        @BindView(R.id.ll_checkBox)
        LinearLayout checkBoxLayout;
        @BindView(R.id.floor_cb)
        CheckBox floorcb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Collects the checked beans in list order. count always equals the new list's size, so
     * add(count, bean) appends; for A checked, B unchecked and C checked the result is [A, C].
     */
    public List<FloorInfoBean> getCheckedList() {
        List<FloorInfoBean> floorlistDate = new ArrayList<>();
        int count = 0;
        for (FloorInfoBean bean : floorBeanDateList) {
            if (bean.getChecked()) {
                floorlistDate.add(count, bean);
                count++;
            }
        }
        return floorlistDate;
    }
    /**
     * Marks every item checked when type is 1 and unchecked for any other value, then redraws all
     * rows.
     */
    public void choiceData(int type){
        for (int i = 0; i < floorBeanDateList.size(); i++) {
            FloorInfoBean bean = floorBeanDateList.get(i);
            //type = 1 全选
            bean.setChecked(type == 1 ? true : false);

        }
        notifyDataSetChanged();
    }

    /**
     * Returns true at the first checked item, and false for an empty list.
     */
    public Boolean JugeCheckStatus(){
        Boolean status = false;
        for (FloorInfoBean bean : floorBeanDateList) {
            if (bean.getChecked()) {
                status = true;
                break;
            }
        }
        return status;
    }
    /**
     * Returns false at the first unchecked item; an empty list counts as all checked and gives
     * true.
     */
    public Boolean JugeAllCheckStatus(){
        Boolean status = true;
        for (FloorInfoBean bean : floorBeanDateList) {
            if (!bean.getChecked()) {
                status = false;
                break;
            }
        }
        return status;
    }
    /**
     * The bean is changed in place, so set puts back the same object; an index outside the list
     * throws.
     */
    public void updateSingleStatus(int i,Boolean status){
        FloorInfoBean bean = floorBeanDateList.get(i);
        bean.setChecked(status);
        floorBeanDateList.set(i, bean);
        notifyDataSetChanged();
    }
    /***
     * 获取数据
     */
    public List<FloorInfoBean> getData() {
        // Never returns null: a null list is replaced by an empty one, which the adapter then
        // keeps.
        if (floorBeanDateList == null) {
            floorBeanDateList = new ArrayList<>();
        }
        return floorBeanDateList;
    }
    /**
     * 添加数据
     */
    public void addData(List<FloorInfoBean> list) {
        // A null list is ignored; otherwise items are appended to the current backing list, which
        // also changes any list shared with the caller.
        if (list != null) {
            floorBeanDateList.addAll(list);
            notifyDataSetChanged();
        }
    }
    /**
     * 刷新数据
     */
    public void refreshData(List<FloorInfoBean> list) {
        // Replaces the backing list rather than copying into it, so later changes go to the new
        // list; null becomes an empty list.
        floorBeanDateList = list == null ? new ArrayList<FloorInfoBean>() : list;
        notifyDataSetChanged();
    }
}
