/*
 * Shows a list of nodes by name. Tapping a row posts that row's bean as a CommonEvent keyed
 * "ContractPayInPayMentInNodeChoose", which is how the choice leaves this adapter. Rows are
 * inflated from layoutanalysis_quality_unititem, and refreshData swaps in a new list.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.utils.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

public class PayMentUnitListAdapter extends RecyclerView.Adapter<PayMentUnitListAdapter.ViewHolder> {
    private List<ContractPayIncomeInfoInNodeBean> datas;
    private Context mContext;

    /**
     * The arguments come list first, then context, which is the reverse of
     * ContractPayIncomeInfoInNodeAdapter.
     */
    public PayMentUnitListAdapter(List<ContractPayIncomeInfoInNodeBean> data, Context context) {
        this.datas = data;
        this.mContext = context;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layoutanalysis_quality_unititem, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position){
        holder.tvState.setText(datas.get(position).getNode());
        // Each bind sets a new listener, replacing the one from the row's previous position. The
        // event goes out through sendStickyEvent with the bean at the bound position.
        holder.parnetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(datas.get(position),"ContractPayInPayMentInNodeChoose"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Creates an empty list on first use, so callers never get null.
     */
    public List<ContractPayIncomeInfoInNodeBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * Replaces the list reference and redraws every row, storing null as an empty list.
     */
    public void refreshData(List<ContractPayIncomeInfoInNodeBean> list) {
        datas = list == null ? new ArrayList<ContractPayIncomeInfoInNodeBean>() : list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.parnetLayout)
        RelativeLayout parnetLayout;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
