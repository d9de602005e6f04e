/*
 * Shows worker entries in a RecyclerView, one swipeable row each with name, phone and work type.
 * Row taps and delete-button taps are reported to listeners that the owner registers. The backing
 * list is held by reference and may start as null: getItemCount treats null as empty, and getData,
 * addData and refreshData replace null with a new list. Each method here that changes the list
 * then calls notifyDataSetChanged, which rebinds the visible rows and so refreshes the positions
 * captured by their click handlers.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.pageErpWorkerInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class BlackHouseManagementListAdapter extends RecyclerView.Adapter<BlackHouseManagementListAdapter.ViewHolder>{

    private List<pageErpWorkerInfoBean.ListBean> datas;
    private Context mContext;
    private OnDelClickListener onClickListener;
    private OnItemListener onItemListener;

    /**
     * The given list is kept as is, not copied, so changes the caller makes to it appear only
     * after one of this adapter's notify calls.
     */
    public BlackHouseManagementListAdapter(Context context, List<pageErpWorkerInfoBean.ListBean> detaileds) {
        mContext = context;
        datas = detaileds;
    }


    @Override
    public BlackHouseManagementListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.cy_item_buildhouse_list, viewGroup, false);
        return new BlackHouseManagementListAdapter.ViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(final BlackHouseManagementListAdapter.ViewHolder holder, final int position) {
        // The phone and work-type lines get fixed label prefixes, and each value passes through
        // CommonUtils.getEmptyPersonData before it is shown.
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getName()));
        holder.phoneTxt.setText("手机号：" + CommonUtils.getEmptyPersonData(datas.get(position).getPhone()));
        holder.workNumberTxt.setText("工种：" + CommonUtils.getEmptyPersonData(datas.get(position).getWorkTypeName()));
        //点击事件 将条目数据传出
        holder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null){
                    onItemListener.onItemClick(datas.get(position));
                }
            }
        });

        //删除
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu is closed before the callback, so a reused holder does not come
                // back with its menu open. The callback receives the captured position and the
                // item's id.
                holder.swipeRoot.smoothClose();
                if (onClickListener != null){
                    onClickListener.onDeleteClick(position, datas.get(position).getId());
                }
            }
        });

        CommonUtils.setFakeBoldsText(holder.nameTxt);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public List<pageErpWorkerInfoBean.ListBean> getData(){
        // Creates an empty list on first use when none is held, so addData also works on an
        // adapter built with a null list.
        if (datas == null){
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<pageErpWorkerInfoBean.ListBean> data){
        if (data != null){
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes by index and then rebinds every row rather than notifying a single removal, which
     * also renews every row's captured position.
     */
    public void deleteItem(int position){
        this.datas.remove(position);
        notifyDataSetChanged();
    }

    public void refreshData(List<pageErpWorkerInfoBean.ListBean> data){
        // Replaces the list reference outright. A null argument becomes an empty list, so getData
        // and addData later have a list to use.
        datas = data;
        if (datas == null){
            datas = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setOnDeleteClickLisener(OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnItemClickLisener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.worknumber_txt)
        TextView workNumberTxt;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDelClickListener{
        void onDeleteClick(int position, String id);
    }

    public interface OnItemListener{
        void onItemClick(pageErpWorkerInfoBean.ListBean listBean);
    }

}
