/*
 * Shows a list of arrange point types as swipeable rows, each with the type's name and two hidden
 * buttons, delete and rename. The hosting screen supplies the list and registers the two
 * callbacks. When a button is tapped, the row's swipe menu closes and the adapter reports the row
 * position and the item's id, plus its name for rename. The host then changes the backing list
 * through deleteItem, updateSingleStatus, addData or refreshData, and each of these redraws the
 * whole list.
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
import com.ixnorio.cykjapp.model.bean.AllArrangePointTypeInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructArrangePointTypeInfoManagerAdapter extends RecyclerView.Adapter<ConstructArrangePointTypeInfoManagerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds the list object passed in, so addData, deleteItem and updateSingleStatus change the
     * caller's own list until refreshData replaces the reference.
     */
    private List<AllArrangePointTypeInfoBean> pointTypeList;

    public ConstructArrangePointTypeInfoManagerAdapter(Context mContext, List<AllArrangePointTypeInfoBean> pointTypeList) {
        this.pointTypeList = pointTypeList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {


            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only so the row's layout params can be resolved.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_manager_departmentinfo, viewGroup, false);


            return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(pointTypeList.get(position).getName()));
        // The enterprise button in the shared row layout is hidden for every point type. Swiping
        // is re-enabled on each bind because holders are reused across rows.
        viewHolder.departmentBtn.setVisibility(View.GONE);
            viewHolder.swipeRoot.setSwipeEnable(true);
            viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the swipe menu before reporting the tap, so the row is not left open.
                    viewHolder.swipeRoot.smoothClose();
                    if (onClickListener != null){
                        // position is the value captured when this row was bound. With no listener
                        // set, the tap only closes the menu.
                        onClickListener.onDeleteClick(position,pointTypeList.get(position).getId());
                    }
                }
            });
             viewHolder.btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.swipeRoot.smoothClose();
                    if (onResetListener != null){
                        onResetListener.onResetClick(position,pointTypeList.get(position).getId(),pointTypeList.get(position).getName());
                    }
                }
            });

    }


    @Override
    public int getItemCount() {
        return pointTypeList.size();
    }

    /**
     * Replaces a null list with an empty one, so callers always receive a list they can add to.
     */
    public List<AllArrangePointTypeInfoBean> getData(){
        if (pointTypeList == null){
            pointTypeList = new ArrayList<>();
        }
        return pointTypeList;
    }

    public void addData(List<AllArrangePointTypeInfoBean> result){
        if(result != null){
            pointTypeList.addAll(result);
            notifyDataSetChanged();
        }
    }
    /**
     * pos must lie in 0..size-1, or List.remove throws. The full redraw rebinds the rows, so the
     * positions captured by the click handlers match the shortened list again.
     */
    public void deleteItem(int  pos){
        pointTypeList.remove(pos);
        notifyDataSetChanged();
    }
    /**
     * Renames the item in place. For example, pos 2 with "B" sets item 2's name to "B". set stores
     * the same object back, and the redraw shows the new name.
     */
    public void updateSingleStatus(int  pos, String myname){
        AllArrangePointTypeInfoBean  pointType =  pointTypeList.get(pos);
        pointType.setName(myname);
        pointTypeList.set(pos, pointType);
        notifyDataSetChanged();
    }

    /**
     * A null result becomes an empty list, so the list shows no rows instead of failing in
     * getItemCount.
     */
    public void refreshData(List<AllArrangePointTypeInfoBean> result){
        if (result == null){
            result = new ArrayList<>();
        }
        pointTypeList = result;
        notifyDataSetChanged();
    }

        /**
         * Holds one row's views. ButterKnife.bind fills the annotated fields from the inflated row
         * when the holder is constructed.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.enterprise_btn)
        ImageButton departmentBtn;
        @BindView(R.id.departmentname_txt)
        TextView departmentnameTxt;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout parentLayout;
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
     * Only one delete listener is kept. Setting another replaces it, and setting null turns the
     * callback off.
     */
    private OnDelClickListener onClickListener;
    public void setOnDeleteClickLisener(OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface OnDelClickListener {
        void onDeleteClick(int pos, String id);
    }


    private OnResetClickListener onResetListener;
    public void setOnResetClickLisener(OnResetClickListener onClickListener) {
        this.onResetListener = onClickListener;
    }
    /**
     * Receives the row position, the item's id and its name as they were when the button was
     * tapped.
     */
    public interface OnResetClickListener {
        void onResetClick(int pos, String id, String myname);
    }





}
