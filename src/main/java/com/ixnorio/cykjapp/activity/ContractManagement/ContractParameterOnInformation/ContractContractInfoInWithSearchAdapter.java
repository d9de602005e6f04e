/*
 * Lists the contract tree nodes of one group, one row per node. onBindViewHolder numbers and bolds
 * the name, labels the contract type, picks one of two icons by whether the node's parent id
 * equals groupId, and shows the signing date. Tapping a row opens the detail activity with the
 * node and the group id. The list can be replaced with refreshData or extended with addData, and
 * both redraw the whole list.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ContractInfoTreeNodeBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContractContractInfoInWithSearchAdapter extends RecyclerView.Adapter<ContractContractInfoInWithSearchAdapter.ViewHolder> {

    private List<ContractInfoTreeNodeBean> datas;
    private Context mContext;
    /**
     * Compared with each node's parent id to choose the row icon, and forwarded to the detail
     * activity on a tap.
     */
    private String groupId;

    public ContractContractInfoInWithSearchAdapter(Context mContext, List<ContractInfoTreeNodeBean> datas, String groupId) {
        this.mContext = mContext;
        this.datas = datas;
        this.groupId = groupId;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_contractinfo_nodelist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The 1-based position is put directly before the name with no separator, so position 0
        // with the name "A" shows "1A".
        holder.nameTxt.setText((position + 1) + datas.get(position).getName());
        holder.typeTxt.setText("合同类型：" + AnalogDataUtils.getContractType(datas.get(position).getContractType()));
        holder.senceBtn.setImageDrawable(TextUtils.equals(datas.get(position).getParentId(), groupId) ? CommonUtils.getDrawable(mContext, R.mipmap.icon_construct_contrct_zhu) : CommonUtils.getDrawable(mContext, R.mipmap.icon_construct_contrct_buchong));
        String dateToString = DateUtil.getDateToString(datas.get(position).getSigningDate(), "yyyy-MM-dd");
        // Dates whose formatted text contains "1970" show "暂无" instead; for example, a signing
        // date that formats to "1970-01-01" is displayed as "暂无".
        holder.dateTxt.setText("签订日期：" + (dateToString.contains("1970") ? "暂无" : dateToString));

        CommonUtils.setFakeBoldsText(holder.nameTxt);
        holder.lineview.setVisibility(View.GONE);
        holder.partilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The node for this row is passed cast to Serializable, together with groupId.
                bundle.putSerializable("ContractInfoTreeNodeBeanInDetails", (Serializable) datas.get(position));
                bundle.putString("ContractInfoTreeNodeGroupId", groupId);
                IntentUtil.get().goActivity(mContext, ConstructContractInfoTreeNodeListInDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public List<ContractInfoTreeNodeBean> getData() {
        // Creates an empty list on first use, so addData always has a list to append to.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<ContractInfoTreeNodeBean> mDatas) {
        if (mDatas != null) {
            // Appends into the current list object, which may be the very list the caller handed
            // in.
            getData().addAll(mDatas);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<ContractInfoTreeNodeBean> mDatas) {
        // Keeps the caller's list itself rather than a copy; null becomes a new empty list.
        datas = mDatas == null ? new ArrayList<>() : mDatas;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.sence_txt)
        TextView senceTxt;
        @BindView(R.id.sence_btn)
        ImageButton senceBtn;
        @BindView(R.id.return_btn)
        ImageButton returnBtn;
        @BindView(R.id.toplayout)
        RelativeLayout toplayout;
        @BindView(R.id.type_txt)
        TextView typeTxt;
        @BindView(R.id.date_txt)
        TextView dateTxt;
        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;
        @BindView(R.id.lineview)
        View lineview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
