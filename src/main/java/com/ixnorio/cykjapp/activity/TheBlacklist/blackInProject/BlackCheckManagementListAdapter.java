/*
 * Shows entries from a list of beans as swipeable rows with name, phone and violation date, and
 * reports taps to two optional listeners: one for the row, one for the delete button revealed by
 * swiping. The adapter keeps the caller's list itself, not a copy; getData, addData, refreshData
 * and deleteItem all act on that one list and then redraw every row. If a listener is unset, its
 * taps are ignored.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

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
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class BlackCheckManagementListAdapter extends RecyclerView.Adapter<BlackCheckManagementListAdapter.ViewHolder>{

    private Context mContext;

    private OnDelClickListener onClickListener;  //接口监听器变量
    private OnItemListener onItemListener;
    private List<pageWorkerBlackListInfoBean.ListBean> datas;

    public BlackCheckManagementListAdapter(Context mContext, List<pageWorkerBlackListInfoBean.ListBean> datas){
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.cy_item_blackcheck_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getName()));
        holder.phoneTxt.setText("手机号："+CommonUtils.getEmptyPersonData(datas.get(position).getPhone()));
        // A formatted date containing 1970 is treated as no date and replaced by placeholder text.
        String time=DateUtil.getDateToString(datas.get(position).getViolationDate(),"yyyy-MM-dd");
        holder.jointimeTxt.setText("违规日期："+(time.contains("1970")?"暂无":time));



        // Listeners are recreated on each bind and capture this position; every data change here
        // calls notifyDataSetChanged, so rows are rebound with current positions.
        holder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemListener != null){
                    onItemListener.onItemClick(datas.get(position));
                }
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swipe menu only; the entry stays in datas until deleteItem is called.
                holder.swipeRoot.smoothClose();
                if(onClickListener != null){
                    //触发onDeleteClick方法
                    onClickListener.onDeleteClick(position,datas.get(position).getId());
                }
            }
        });
        CommonUtils.setFakeBoldsText(holder.nameTxt);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.jointime_txt)
        TextView jointimeTxt;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Returns the live list, creating and keeping an empty one when none is set, so callers can
     * add to it directly.
     */
    public List<pageWorkerBlackListInfoBean.ListBean> getData(){
        if(datas == null){
            return datas = new ArrayList<>();
        } else {
            return datas;
        }
    }

    /**
     * Appends in place; a null argument is ignored.
     */
    public void addData(List<pageWorkerBlackListInfoBean.ListBean> datas){
        if(datas != null){
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void deleteItem(int position){
        // Removes by index, so an index outside the list throws.
        datas.remove(position);
        notifyDataSetChanged();
    }

    public void refreshData(List<pageWorkerBlackListInfoBean.ListBean> datas){
        // The given list becomes the backing list itself; null becomes an empty list.
        this.datas = datas==null ? new ArrayList<pageWorkerBlackListInfoBean.ListBean>() : datas;
        notifyDataSetChanged();
    }


    public interface OnDelClickListener  //为删除按钮编写一个接口
    {
        void onDeleteClick(int i,String id);
    }

    public void setOnDeleteClickLisener(OnDelClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public interface OnItemListener{
        void onItemClick(pageWorkerBlackListInfoBean.ListBean data);
    }

    public void setOnItemClickLisener(OnItemListener onItemListener)
    {
        this.onItemListener = onItemListener;
    }
}
