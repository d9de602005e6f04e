/*
 * Adapter for a list of payment nodes, one text row per node, showing the label that
 * AnalogDataUtils.getContractPayType gives for the node's pay type. refreshData swaps in the list
 * it is given, and addData appends to the current list; both redraw the whole list.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructPayMentPaymentTypeAdapter extends RecyclerView.Adapter<ConstructPayMentPaymentTypeAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list object itself, not a copy, both from the constructor and from
     * refreshData.
     */
    private List<ContractPayIncomeInfoInNodeBean> nodeList;

    public ConstructPayMentPaymentTypeAdapter(Context mContext, List<ContractPayIncomeInfoInNodeBean> nodeList) {
        this.nodeList = nodeList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo_to, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row text comes from the node's payType mapped through AnalogDataUtils, not from a field
        // that is shown directly.
        holder.protypeTxt.setText(AnalogDataUtils.getContractPayType(nodeList.get(position).getPayType()));
    }

    @Override
    public int getItemCount() {
        return nodeList.size();
    }

    /**
     * Replaces a null list with an empty one, so callers always get a list they can add to.
     */
    public List<ContractPayIncomeInfoInNodeBean> getData() {
        if (nodeList == null) {
            nodeList = new ArrayList<>();
        }
        return nodeList;
    }

    public void addData(List<ContractPayIncomeInfoInNodeBean> list) {
        if (list != null) {
            // Appends to the list held right now; after refreshData that is the caller's own list,
            // which therefore grows as well.
            nodeList.addAll(list);
            notifyDataSetChanged();
        }
    }
    public void refreshData(List<ContractPayIncomeInfoInNodeBean> list) {
        if (list != null) {
            nodeList = list;
        } else {
            // A null refresh leaves an empty list, so getItemCount returns 0 rather than reading
            // null.
            nodeList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
