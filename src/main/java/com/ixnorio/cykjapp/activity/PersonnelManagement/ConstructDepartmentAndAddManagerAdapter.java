/*
 * Shows a list of departments as swipeable rows. Each row can be opened, renamed or deleted.
 * Opening starts ConstructManageAndAddDepartmentsActivity for that department. Rename and delete
 * only close the swipe menu and report the position and id to listeners the host registers, and
 * the host then changes data through updateSingleStatus, deleteItem, addData or refreshData.
 * Helper methods also check for child departments in the full list and read the first checked row.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists departments. departmentList holds the rows shown, and allDepartmentList is only
 * searched for child departments.
 */
public class ConstructDepartmentAndAddManagerAdapter extends RecyclerView.Adapter<ConstructDepartmentAndAddManagerAdapter.ViewHolder> {
    private List<DepartmentInfoBean> departmentList;
    private List<DepartmentInfoBean> allDepartmentList;

    /**
     * The adapter keeps the caller's list references as given, so later changes the caller makes
     * to these lists change the rows.
     */
    public ConstructDepartmentAndAddManagerAdapter(Context mContext, List<DepartmentInfoBean> departmentList,List<DepartmentInfoBean> allDepartmentList) {
        this.departmentList = departmentList;
        this.allDepartmentList = allDepartmentList;
        this.mContext = mContext;
    }

    //定义上下文
    private Context mContext;
    private OnClickListener onClickListener;

    private OnResetClickListener onResetListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_manager_departmentinfo, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The row position is captured at bind time, and all three click handlers index
        // departmentList with it.
        final int position = i;
        viewHolder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(departmentList.get(position).getDepartmentName()));
        viewHolder.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the swipe menu first means a reused row is not left open after its
                // action.
                viewHolder.swipeRoot.smoothClose();
                if (onResetListener != null) {
                    // With no reset listener registered, the tap only closes the menu.
                    onResetListener.onResetClick(position,departmentList.get(position).getId(),departmentList.get(position).getDepartmentName());
                }
            }
        });
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                if (onClickListener != null) {
                    onClickListener.onDeleteClick(position,departmentList.get(position).getId());
                }
            }
        });
        viewHolder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                Bundle mBundle = new Bundle();
                // The receiving screen gets a fixed marker, topOverstory, together with the tapped
                // department's id and name.
                mBundle.putString("toptManageDepartmentsOverstory","topOverstory");
                mBundle.putString("departmentId",departmentList.get(position).getId());
                mBundle.putString("departmentName",departmentList.get(position).getDepartmentName());
                IntentUtil.get().goActivity(mContext, ConstructManageAndAddDepartmentsActivity.class, mBundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return departmentList.size();
    }

    /**
     * Creates an empty list on demand, so callers always get a list that they can change.
     */
    public List<DepartmentInfoBean> getData() {
        if (departmentList == null) {
            departmentList = new ArrayList<>();
        }
        return departmentList;
    }

    /**
     * A null argument is ignored and does not change the rows.
     */
    public void addData(List<DepartmentInfoBean> mList) {
        if (mList != null) {
            this.departmentList.addAll(mList);
            notifyDataSetChanged();
        }
    }

    //修改部门名称
    public void updateSingleStatus(int position,String departmentName) {
        // The bean is changed in place and then put back at the same index, and a full refresh
        // redraws the new name.
        DepartmentInfoBean department = departmentList.get(position);
        department.setDepartmentName(departmentName);
        departmentList.set(position,department);
        notifyDataSetChanged();
    }

    //判断自己是否存在子部门
    public boolean hasmatchDepartmentInfo(String parentId) {
        // Stops at the first department whose parentId equals the argument. For example, parentId
        // "7" is true as soon as any department has parent "7", and an empty full list gives
        // false.
        Boolean hasChildDepartment = false;
        for (DepartmentInfoBean department: allDepartmentList) {
            if (TextUtils.equals(department.getParentId(),parentId)) {
                hasChildDepartment = true;
                break;
            }
        }
        return hasChildDepartment;
    }

    //获取自己选中部门id
    public String getDepartmentId() {
        // Returns "id:name" for the first checked row, for example "12:Sales", or "" when no row
        // is checked.
        String departmentid = "";
        for (DepartmentInfoBean department: departmentList) {
            if (department.getChecked()) {
                departmentid = department.getId() +":" +department.getDepartmentName();
                break;
            }
        }
        return departmentid;
    }

    public void deleteItem(int position) {
        // A full refresh rebinds every row, so the positions captured in the click handlers move
        // to the shifted indexes.
        departmentList.remove(position);
        notifyDataSetChanged();
    }

    public void refreshData(List<DepartmentInfoBean> mList,List<DepartmentInfoBean> all) {
        // Null arguments become empty lists, so getItemCount and the child search still work.
        if (mList == null)
            mList = new ArrayList<>();
        if (all == null)
            all = new ArrayList<>();
        this.departmentList = mList;
        this.allDepartmentList = all;
        notifyDataSetChanged();
    }

    /**
     * 把itemView缓存到ViewHolder中
     *
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.departmentname_txt)
        TextView departmentnameTxt;
        @BindView(R.id.enterprise_btn)
        ImageButton departmentBtn;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.btn_resetname)
        Button btnReset;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;

        /**
         * Binding here fills the holder's fields once per inflated row view, and onBindViewHolder
         * reuses them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    //把点击事件暴露
    public void setOnItemClickLisener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public void setOnResetClickLisener(OnResetClickListener onResetListener) {
        this.onResetListener = onResetListener;
    }

    /**
     * Receives the row position together with the department's id and current name, so the host
     * can rename it and then call updateSingleStatus.
     */
    public interface OnResetClickListener{
        void onResetClick(int position,String id,String departmentName);
    }

    /**
     * Receives the row position and id for a delete, so the host can remove it on its side and
     * then call deleteItem.
     */
    public interface OnClickListener{
        void onDeleteClick(int position,String id);
    }

}
