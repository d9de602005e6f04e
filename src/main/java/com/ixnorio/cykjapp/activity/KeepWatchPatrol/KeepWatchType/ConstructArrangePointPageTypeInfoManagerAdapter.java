/*
 * Shows a list of point type entries in a RecyclerView, where each row is a swipe menu with a name
 * and delete and rename buttons. onBindViewHolder fills the name and wires both buttons to the two
 * listener interfaces, which report the row's position and id (and its current name, for rename)
 * to whoever registered. The caller then changes the rows through deleteItem, updateSingleStatus,
 * addData or refreshData. Each of these ends with notifyDataSetChanged, so every visible row binds
 * again.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchType;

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
import com.ixnorio.cykjapp.model.bean.ArrangePointTypeInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructArrangePointPageTypeInfoManagerAdapter extends RecyclerView.Adapter<ConstructArrangePointPageTypeInfoManagerAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference as is, so the adapter and the caller
     * share one list until refreshData swaps it for another.
     */
    private List<ArrangePointTypeInfoBean.ListBean> pointTypeList;
    private Context mContext;
    private OnDelClickListener onClickListener;
    private OnResetClickListener onResetListener;

    public ConstructArrangePointPageTypeInfoManagerAdapter(Context context, List<ArrangePointTypeInfoBean.ListBean> datas) {
        pointTypeList = datas;
        mContext = context;
    }

    @NonNull
    @Override
    public ConstructArrangePointPageTypeInfoManagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_manager_departmentinfo, parent, false);
        return new ConstructArrangePointPageTypeInfoManagerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ConstructArrangePointPageTypeInfoManagerAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(pointTypeList.get(position).getName()));

        // The icon button in the shared row layout is hidden on every row, and swiping is turned
        // on so the delete and rename buttons can be revealed.
        viewHolder.departmentBtn.setVisibility(View.GONE);
        viewHolder.swipeRoot.setSwipeEnable(true);
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the listener is told, so the row does not stay swiped
                // open after the action.
                viewHolder.swipeRoot.smoothClose();
                //删除数据
                if (onClickListener != null) {
                    onClickListener.onDeleteClick(position, pointTypeList.get(position).getId());
                }
            }
        });

        //名称编辑
        viewHolder.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                //重置名称
                if (onResetListener != null) {
                    onResetListener.onResetClick(position, pointTypeList.get(position).getId(), pointTypeList.get(position).getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pointTypeList.size();
    }

    /**
     * Creates an empty list when none is held and returns the live list, so edits made through the
     * result change what the adapter shows.
     */
    public List<ArrangePointTypeInfoBean.ListBean> getData() {
        if (pointTypeList == null) {
            pointTypeList = new ArrayList<>();
        }
        return pointTypeList;
    }

    public void addData(List<ArrangePointTypeInfoBean.ListBean> data) {
        // A null argument is ignored and triggers no redraw.
        if (data != null) {
            pointTypeList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除单个数据
     */
    public void deleteItem(int position) {
        // The position must lie in 0..size-1, or List.remove throws. A full refresh rebinds every
        // row, so the positions that the click listeners capture follow the shift after the
        // removal.
        pointTypeList.remove(position);
        notifyDataSetChanged();
    }


    public void updateSingleStatus(int position, String name) {
        // The bean is changed in place; set writes the same object back into its slot.
        ArrangePointTypeInfoBean.ListBean bean = pointTypeList.get(position);
        bean.setName(name);
        pointTypeList.set(position, bean);
        notifyDataSetChanged();
    }

    public void refreshData(List<ArrangePointTypeInfoBean.ListBean> data) {
        // A null list is treated as empty, which clears every row.
        if (data == null) {
            data = new ArrayList<>();
        }
        pointTypeList = data;
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching view
     * binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlayout_item_root)
        RelativeLayout parentLayout;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 删除数据监听事件
     */
    public interface OnDelClickListener {
        /**
         * The position is the index the row had when it was last bound.
         */
        void onDeleteClick(int position, String id);
    }

    /**
     * 重置名称监听事件
     */
    public interface OnResetClickListener {
        void onResetClick(int position, String id, String name);
    }

    public void setOnResetClickLisener(OnResetClickListener listener) {
        this.onResetListener = listener;
    }

    public void setOnDeleteClickLisener(OnDelClickListener listener) {
        this.onClickListener = listener;
    }
}
