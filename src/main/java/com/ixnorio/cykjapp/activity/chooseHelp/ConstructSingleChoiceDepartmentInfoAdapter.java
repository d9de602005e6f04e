/*
 * Single-choice RecyclerView adapter over a list of DepartmentInfoBean rows. Each row shows the
 * name, an arrow button when the department has children, and a check box that appears only when
 * the adapter was built with selection on. Tapping the box area toggles that row through
 * updateSingleStatus, which keeps at most one row checked, and stores the id through
 * PrefPutDataSourceUtilits when a row becomes checked. getDepartmentId then reads the checked row
 * back as a colon-joined string, and choiceData clears every selection.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程单选部门列表Adapter
 */
public class ConstructSingleChoiceDepartmentInfoAdapter extends RecyclerView.Adapter<ConstructSingleChoiceDepartmentInfoAdapter.ViewHolder> {
    private List<DepartmentInfoBean> departmentList;
    private Context mContext;

    /**
     * When false, the check box area of every row is hidden, so no row can be selected from the
     * list.
     */
    protected Boolean hasChecked = false;

    /**
     * The list is kept by reference, not copied, so later check-state changes are written into the
     * caller's own beans and list.
     */
    public ConstructSingleChoiceDepartmentInfoAdapter(Context context, List<DepartmentInfoBean> dataList, Boolean ischecked) {
        this.departmentList = dataList;
        this.mContext = context;
        this.hasChecked = ischecked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_single_departmentinfo, parent, false);
        return new ConstructSingleChoiceDepartmentInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ConstructSingleChoiceDepartmentInfoAdapter.ViewHolder holder, final int position) {
        // The check box itself takes no clicks, so taps reach checkBoxLayout, whose listener does
        // the toggling. setChecked below only mirrors the bean's state.
        holder.departmentCb.setClickable(false);
        holder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(departmentList.get(position).getDepartmentName()));
        // The button is shown only for departments whose getHasNext is true; no click handler is
        // attached to it in this adapter.
        holder.departmentBtn.setVisibility(departmentList.get(position).getHasNext()?View.VISIBLE:View.GONE);
        holder.departmentCb.setChecked(departmentList.get(position).getChecked());
        holder.checkBoxLayout.setVisibility(!hasChecked? View.GONE: View.VISIBLE);
        //选择框
        holder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
            // The listener captures the position from bind time and reads the bean's state when
            // the tap happens, so each tap flips the current value.
            @Override
            public void onClick(View v) {
                //选中操作
                if(!departmentList.get(position).getChecked()){
                LogUtils.d("去选中");
                // The id is stored only on the unchecked-to-checked transition; unchecking a row
                // leaves the stored value as it was.
                PrefPutDataSourceUtilits.putCurrentDepartemntId(departmentList.get(position).getId());
                }
                updateSingleStatus(position,!departmentList.get(position).getChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Assumes the list was set; getData and refreshData are the methods that guard against a
        // null list.
        return departmentList.size();
    }

    /**
     * 获取数据
     */
    public List<DepartmentInfoBean> getData() {
        // Replaces a null list with an empty one, so callers get a list object to work with.
        if (departmentList == null) {
            departmentList = new ArrayList<>();
        }
        return departmentList;
    }

    /**
     * 增加数据源
     */
    public void addData(List<DepartmentInfoBean> departments) {
        // A null argument is ignored without a refresh. Items are appended to the current list
        // object, which may be the caller's list.
        if (departments != null) {
            departmentList.addAll(departments);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取部门ID
     */
    public String getDepartmentId(){
        // Stays empty when no row is checked.
        String result = "";
        for (DepartmentInfoBean bean : departmentList) {
            if(bean.getChecked()){
                // Only the first checked bean counts. For id "7", name "Design" and parent id "2",
                // the result is "7:Design:2".
                result = bean.getId()+":"+bean.getDepartmentName()+":"+bean.getParentId();
                break;
            }
        }
        return result;
    }

    /**
     * 刷新数据源
     *
     */
    public void refreshData(List<DepartmentInfoBean> departments) {
        // Takes the caller's list by reference; null becomes a fresh empty list, so getItemCount
        // stays valid.
        departmentList = departments == null ? new ArrayList<DepartmentInfoBean>() : departments;
        notifyDataSetChanged();
    }

    /**
     * 修改某条Checked的bean
     */
    public void updateSingleStatus(int position, Boolean ischecked) {
        //修改要修改的值
        DepartmentInfoBean department = departmentList.get(position);
        // These two steps are covered again by the loop below, which sets the same value on this
        // position.
        department.setChecked(ischecked);
        departmentList.set(position,department);
        //然后遍历所有的数设置为未选中
        for (int i = 0; i < departmentList.size(); i++) {
            // Enforces single choice. For three rows with position 1 and ischecked true the states
            // become false, true, false; with ischecked false all three end unchecked.
            departmentList.get(i).setChecked(i==position?ischecked:false);
        }
        notifyDataSetChanged();
    }

    /**
     * 遍历数据并设置为未选中
     */
    public void choiceData(){
        //然后遍历所有的数设置为未选中
        for (int i = 0; i < departmentList.size(); i++) {
            // Clears every selection; it does not touch the id stored in preferences.
            departmentList.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    // 完成控件的缓存工作
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are filled by ButterKnife.bind in the constructor, through the matching
         * ViewHolder_ViewBinding class.
         */
        @BindView(R.id.departmentname_cb)
        SmoothCheckBox departmentCb;

        @BindView(R.id.enterprise_btn)
        ImageButton departmentBtn;

        @BindView(R.id.departmentname_txt)
        TextView departmentnameTxt;

        @BindView(R.id.ll_checkBox)
        LinearLayout checkBoxLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before onBindViewHolder uses any field; otherwise they are still null.
            ButterKnife.bind(this, itemView);
        }
    }
}
