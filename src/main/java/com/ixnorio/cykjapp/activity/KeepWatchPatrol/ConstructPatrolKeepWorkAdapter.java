/*
 * Shows a list of patrol layout points in a RecyclerView, one swipeable row per point with its
 * name, location, last patrol time and a status icon. The backing list is supplied at construction
 * and can be replaced, appended to or trimmed through refreshData, addData and deleteItem, and
 * each of these calls notifyDataSetChanged. Taps are not handled here but forwarded to three
 * optional listeners: delete and edit from the swipe menu, and a plain tap on the row body. A
 * listener that has not been set is skipped, so the matching tap does nothing.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.KeepWorkPatrolBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructPatrolKeepWorkAdapter extends RecyclerView.Adapter<ConstructPatrolKeepWorkAdapter.ViewHolder>{

    private Context mContext;


    private OnEditListener onEditListener;

    private OnDelClickListener onClickListener;
    private OnItemListener onItemListener;

    /**
     * May be null when passed in; getItemCount treats null as empty and getData swaps in a new
     * list.
     */
    private List<KeepWorkPatrolBean.ListBean> keepWorkBeanDateList;

    public ConstructPatrolKeepWorkAdapter(Context mContext, List<KeepWorkPatrolBean.ListBean> keepWorkBeanDateList) {
        this.keepWorkBeanDateList = keepWorkBeanDateList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_patrol_keepworkitem, parent, false);
        return new ConstructPatrolKeepWorkAdapter.ViewHolder(view);
    }

    //将holder与数据项绑定
    @Override
    public void onBindViewHolder(@NonNull ConstructPatrolKeepWorkAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.layoutpointTv.setText( "布置点名称：" + keepWorkBeanDateList.get(position).getName());
        viewHolder.layoutlocationTv.setText( "位置：" + keepWorkBeanDateList.get(position).getLocation());
        String Stringtime;
        // An empty last patrol time shows the placeholder 暂无 instead of a formatted date.
        if(ObjectUtils.isEmpty(keepWorkBeanDateList.get(position).getLastPetrolTime())){
            Stringtime = "暂无";
        }else {
            Stringtime = AppUtility.transferLongToDate("yyyy-MM-dd HH:mm:ss", keepWorkBeanDateList.get(position).getLastPetrolTime());
        }
        // A formatted time falling on 1970-01-01, the Unix epoch that a zero timestamp maps to, is
        // also shown as 暂无, so rows whose time is zero read as never patrolled.
        Stringtime = Stringtime.contains("1970-01-01") ? "暂无" : Stringtime;
        viewHolder.lastpetroltimeTv.setText( "上次巡更时间：" + Stringtime);

        String strState;
        // A missing status is treated as "0".
        if(AppUtility.isEmpty(keepWorkBeanDateList.get(position).getStatus())){
            strState = "0";
        }else {
            strState = keepWorkBeanDateList.get(position).getStatus();
        }
        // Only status "0" gets the normal icon; any other value, such as "1", gets the error icon.
        viewHolder.stateImg.setImageDrawable(TextUtils.equals(strState, "0") ? CommonUtils.getDrawable(mContext, R.drawable.icon_common_keepwatch) : CommonUtils.getDrawable(mContext, R.drawable.icon_err_keepwatch));

        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes the swipe menu before reporting the tap so the row is not left open.
                viewHolder.swipeRoot.smoothClose();
                if(onClickListener != null){
                    // Uses the position captured when this row was bound, together with that
                    // item's id.
                    onClickListener.onDeleteClick(position, keepWorkBeanDateList.get(position).getId());
                }
            }
        });

        viewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewHolder.swipeRoot.smoothClose();
                if(onEditListener != null){
                    onEditListener.onEditClick(position, keepWorkBeanDateList.get(position));
                }
            }
        });

        // A tap on the row body passes the item itself, without a position.
        viewHolder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemListener != null){
                    onItemListener.onItemClick(keepWorkBeanDateList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of throwing.
        return keepWorkBeanDateList == null ? 0 : keepWorkBeanDateList.size();
    }


    /**
     * Never returns null: a missing list is replaced by a new empty list, which the adapter then
     * keeps and shows.
     */
    public List<KeepWorkPatrolBean.ListBean> getData() {
        if (keepWorkBeanDateList == null) {
            keepWorkBeanDateList = new ArrayList<>();
        }
        return keepWorkBeanDateList;
    }

    /**
     * A null argument is ignored and no refresh happens; otherwise the items are appended to the
     * current list.
     */
    public void addData(List<KeepWorkPatrolBean.ListBean> list) {
        if (list != null) {
            keepWorkBeanDateList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the whole list. A null argument becomes an empty list, so later calls always find a
     * list.
     */
    public void refreshData(List<KeepWorkPatrolBean.ListBean> list) {
        keepWorkBeanDateList = list == null ? new ArrayList<KeepWorkPatrolBean.ListBean>() : list;
        notifyDataSetChanged();
    }

    /**
     * Removes by index, then redraws every row so the positions captured by the click handlers are
     * set again.
     */
    public void deleteItem(int position){
        keepWorkBeanDateList.remove(position);
        notifyDataSetChanged();
    }


    //编辑布置点
    public void setOnEditClickLisener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    //删除布点点接口
    public interface OnDelClickListener {
        /**
         * Receives the row position and the id of the item to delete.
         */
        void onDeleteClick(int i, String Id);
    }

    public void setOnDeleteClickLisener(OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //单击跳转
    public interface OnItemListener{
        void onItemClick(KeepWorkPatrolBean.ListBean keepWorkBeanDate);
    }

    public void setOnItemClickLisener(OnItemListener onItemListener){
        this.onItemListener = onItemListener;
    }

    //编辑布置点接口
    public interface OnEditListener {
        void onEditClick(int i, KeepWorkPatrolBean.ListBean keepWorkBeanDate);
    }

    /**
     * Views are filled by ButterKnife.bind in the constructor, so each annotated field is set
     * before onBindViewHolder first reads it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //中间item布局
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.layoutpoint_tv)
        TextView layoutpointTv;
        @BindView(R.id.layoutlocation_tv)
        TextView layoutlocationTv;
        @BindView(R.id.lastpetroltime_tv)
        TextView lastpetroltimeTv;
        @BindView(R.id.centerlayout)
        RelativeLayout centerlayout;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.imageView51)
        ImageView imageView51;

        //右侧菜单按钮item布局
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.btn_edit)
        Button btnEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen here, once per holder, because onBindViewHolder reads these
            // fields directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
