/*
 * Shows a list of TaskTypeInfoBean items as swipeable rows, each with a name, a swipe menu with
 * delete and rename buttons, and a tappable body. The forbidDelete string sets the mode. When it
 * is empty, the swipe menu is enabled and body taps are ignored; when it is not empty, swiping is
 * off and body taps reach the item listener. Clicks go to listeners set through the three setters,
 * and each one is optional. Every method that changes the data ends with notifyDataSetChanged, so
 * all visible rows rebind.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags;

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
import com.ixnorio.cykjapp.model.bean.TaskTypeInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructTaskInfoManagerAdapter extends RecyclerView.Adapter<ConstructTaskInfoManagerAdapter.ViewHolder> {
    private List<TaskTypeInfoBean> taskTypeList;
    private Context mContext;
    private OnItemListener onItemListener;
    private OnResetClickListener onResetListener;
    private OnDelClickListener onClickListener;
    private String forbidDelete;

    public ConstructTaskInfoManagerAdapter(Context mContext, List<TaskTypeInfoBean> taskTypeList, String forbidDelete) {
        this.taskTypeList = taskTypeList;
        this.mContext = mContext;
        this.forbidDelete = forbidDelete;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_manager_departmentinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        //部门名称
        viewHolder.departmentnameTxt.setText(CommonUtils.replaceBlank(CommonUtils.getEmptyPersonData(taskTypeList.get(position).getName())));
        // The trailing image button is hidden on every row.
        viewHolder.departmentBtn.setVisibility(View.GONE);
        // Swiping works only when forbidDelete is empty, which is the reverse of the body-tap
        // check below.
        viewHolder.swipeRoot.setSwipeEnable(AppUtility.isEmpty(forbidDelete));
        //删除事件
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the callback, so the row does not stay swiped open
                // while the delete is handled.
                viewHolder.swipeRoot.smoothClose();
                if (onClickListener != null) {
                    // position is the value captured at bind time; every list change calls
                    // notifyDataSetChanged, so rows rebind and the captured value is refreshed.
                    onClickListener.onDeleteClick(position, taskTypeList.get(position).getId());
                }
            }
        });
        //重命名事件
        viewHolder.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                if (onResetListener != null) {
                    onResetListener.onResetClick(position, taskTypeList.get(position).getId(), taskTypeList.get(position).getName());
                }
            }
        });
        //详情事件
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Body taps do nothing in swipe mode, so for a given forbidDelete only one of the
                // swipe menu or the detail tap is active.
                if (AppUtility.isEmpty(forbidDelete))
                    return;
                if (onItemListener != null) {
                    onItemListener.onItemClick(taskTypeList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return taskTypeList.size();
    }

    public List<TaskTypeInfoBean> getData() {
        // Lazily replaces a null list with an empty one. The returned list is the adapter's own,
        // so callers that change it must notify the adapter themselves.
        if (taskTypeList == null) {
            taskTypeList = new ArrayList<>();
        }
        return taskTypeList;
    }

    // 添加数据
    public void addData(List<TaskTypeInfoBean> dataBeans) {
        // A null argument is ignored and nothing is redrawn.
        if (dataBeans != null) {
            taskTypeList.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    public void deleteItem(int position) {
        // Removes by index; the whole list is redrawn, which also rebinds the positions captured
        // by the click handlers.
        taskTypeList.remove(position);
        notifyDataSetChanged();
    }

    /***
     * 更新名称
     */
    public void updateSingleStatus(int position, String status) {
        TaskTypeInfoBean taskdataBean = taskTypeList.get(position);
        // Renames the bean in place and puts the same object back at its index before redrawing.
        taskdataBean.setName(status);
        taskTypeList.set(position, taskdataBean);
        notifyDataSetChanged();
    }

    public void refreshData(List<TaskTypeInfoBean> info) {
        // Swaps in the caller's list itself, or a new empty list for null, so after this call
        // getItemCount always has a list to size.
        taskTypeList = info == null ? new ArrayList<>() : info;
        notifyDataSetChanged();
    }

    //重命名
    public void setOnResetClickLisener(OnResetClickListener onClickListener) {
        this.onResetListener = onClickListener;
    }

    // 点击删除按钮响应
    public void setOnDeleteClickLisener(OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // 点击响应
    public void setOnItemClickLisener(OnItemListener onClickListener) {
        this.onItemListener = onClickListener;
    }

    /**
     * 详情事件
     */
    public interface OnItemListener {
        /**
         * Receives the whole bound bean rather than its id, and is called only when forbidDelete
         * is not empty.
         */
        void onItemClick(TaskTypeInfoBean dataBean);
    }

    /**
     * 重命名事件
     */
    public interface OnResetClickListener {
        /**
         * Gets the row's position, id and current name; updateSingleStatus takes the same position
         * to apply a new name.
         */
        void onResetClick(int position, String typeId, String name);
    }

    /**
     * 删除事件
     */
    public interface OnDelClickListener {
        /**
         * Gets the row's position and id; deleteItem takes the same position to drop the row.
         */
        void onDeleteClick(int position, String typeId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.btn_resetname)
        Button btnReset;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout parentLayout;
        @BindView(R.id.departmentname_txt)
        TextView departmentnameTxt;
        @BindView(R.id.enterprise_btn)
        ImageButton departmentBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor, because onBindViewHolder reads these fields and they
            // stay null until bound.
            ButterKnife.bind(this, itemView);
        }
    }

}
