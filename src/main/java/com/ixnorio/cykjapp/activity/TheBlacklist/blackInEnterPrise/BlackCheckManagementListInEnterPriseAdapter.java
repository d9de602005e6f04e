/*
 * Shows blacklist entries as swipeable rows and passes row taps and delete-button taps to
 * listeners that the owning screen registers. The adapter holds the list it is given by reference,
 * so the caller's list and the adapter share it until refreshData swaps in another one. addData
 * appends, deleteItem removes by index, and each change triggers a full notifyDataSetChanged. A
 * null list counts as zero items, and getData replaces a null list with a new empty one before
 * returning it.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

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
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class BlackCheckManagementListInEnterPriseAdapter extends RecyclerView.Adapter<BlackCheckManagementListInEnterPriseAdapter.ViewHolder> {

    private Context mContext;
    private List<pageWorkerBlackListInfoInEnterPriseBean.ListBean> datas;
    private OnItemListener onItemListener;
    private OnDelClickListener onClickListener;

    public BlackCheckManagementListInEnterPriseAdapter(Context context, List<pageWorkerBlackListInfoInEnterPriseBean.ListBean> list) {
        mContext = context;
        datas = list;
    }

    @Override
    public BlackCheckManagementListInEnterPriseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_blackcheck_list, parent, false);
        return new BlackCheckManagementListInEnterPriseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BlackCheckManagementListInEnterPriseAdapter.ViewHolder holder, final int position) {
        // Every text goes through CommonUtils.getEmptyPersonData before it is shown; phone_txt
        // receives the work-type line and jointime_txt the phone line, each with a fixed Chinese
        // label prefix.
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getName()));
        holder.phoneTxt.setText("工种：" + CommonUtils.getEmptyPersonData(datas.get(position).getWorkTypeName()));
        holder.jointimeTxt.setText("手机号：" + CommonUtils.getEmptyPersonData(datas.get(position).getPhone()));
        // 点击整个item
        holder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // The listener gets the bean read from datas at click time, using the position
                    // captured when this row was bound.
                    onItemListener.onItemClick(datas.get(position));
                }
            }
        });
        // 点击删除按钮
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu closes first, so the row is shown closed whatever the listener
                // does next.
                holder.swipeRoot.smoothClose();
                // With no delete listener set, the tap only closes the menu; otherwise the
                // listener gets the bound position and that row's id.
                if (onClickListener != null)
                    onClickListener.onDeleteClick(position, datas.get(position).getId());
            }
        });

        // Runs on every bind, because holders are reused across rows.
        CommonUtils.setFakeBoldsText(holder.nameTxt);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public List<pageWorkerBlackListInfoInEnterPriseBean.ListBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<pageWorkerBlackListInfoInEnterPriseBean.ListBean> datalist) {
        if (datalist != null) {
            getData().addAll(datalist);
            notifyDataSetChanged();
        }
    }

    public void deleteItem(int pos) {
        // pos must lie between 0 and size minus 1 and datas must be non-null, or List.remove
        // throws.
        datas.remove(pos);
        notifyDataSetChanged();
    }

    public void refreshData(List<pageWorkerBlackListInfoInEnterPriseBean.ListBean> datalist) {
        // A null argument becomes a new empty list; otherwise the passed list itself becomes the
        // backing list.
        datas = datalist == null ? new ArrayList<pageWorkerBlackListInfoInEnterPriseBean.ListBean>() : datalist;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickLisener(OnDelClickListener onDelClickListener) {
        this.onClickListener = onDelClickListener;
    }

    public void setOnItemClickLisener(OnItemListener onItemClick) {
        this.onItemListener = onItemClick;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view, so they can be used as soon
     * as the constructor returns.
     */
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemListener {
        void onItemClick(pageWorkerBlackListInfoInEnterPriseBean.ListBean paramName);
    }

    public interface OnDelClickListener {
        /**
         * Receives the tapped row's position and that row's id string.
         */
        void onDeleteClick(int position, String param);
    }
}
