/*
 * Adapter for a RecyclerView that shows one row per ContractInfoInfoGroupAppBean, with the group
 * name in bold, inflated from cy_item_payincome_list. The list passed to the constructor is kept
 * by reference, not copied. addData appends to that same list, and refreshData swaps in another
 * one; both then redraw everything with notifyDataSetChanged. Only nameTxt is filled; returnBtn
 * and partilayout are bound but not set here.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ContractInfoInfoGroupAppBean;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同分组名称列表适配器
 */

public class ConstructPayInComeStaticAppAdapter extends RecyclerView.Adapter<ConstructPayInComeStaticAppAdapter.ViewHolder> {

    /**
     * May be null until getData or refreshData supplies a list; getItemCount treats null as zero
     * rows.
     */
    private List<ContractInfoInfoGroupAppBean> datas;
    private Context mContext;

    public ConstructPayInComeStaticAppAdapter(Context context, List<ContractInfoInfoGroupAppBean> itemList) {
        this.mContext = context;
        datas = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // attachToRoot is false because the RecyclerView adds the row view itself.
        View itemView = inflater.inflate(R.layout.cy_item_payincome_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The group name passes through CommonUtils.getEmptyPersonData before it is displayed.
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getGroupName()));
        CommonUtils.setFakeBoldsText(holder.nameTxt);

    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.return_btn)
        ImageButton returnBtn;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Creates an empty list on first use, so callers never receive null.
     */
    public List<ContractInfoInfoGroupAppBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * 添加数据集合
     */
    public void addData(List<ContractInfoInfoGroupAppBean> mDatas) {
        if (mDatas != null) {
            // Appends to the list given to the constructor, so the caller's list grows as well. A
            // null argument changes nothing and skips the redraw.
            getData().addAll(mDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据集合
     */
    public void refreshData(List<ContractInfoInfoGroupAppBean> datas) {
        // A null argument becomes an empty list, which clears the rows. A non-null list is used
        // directly, not copied.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        this.datas = datas;
        notifyDataSetChanged();
    }


}
