/*
 * Shows contract groups in a RecyclerView, one row per bean, with the group name, the contract
 * amount and the supplementary contract amount. The adapter keeps the caller's list by reference.
 * addData appends to that same list in place, while refreshData swaps in a new one, and both
 * redraw every row with notifyDataSetChanged. Each row inflates a shared layout whose views are
 * found through Butter Knife in the ViewHolder. Binding fills only the three text views, and the
 * buttons and layouts get no data here.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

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
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructContractInfoInfoGroupAppAdapter extends RecyclerView.Adapter<ConstructContractInfoInfoGroupAppAdapter.ViewHolder> {
    /**
     * May be null when the constructor gets null; getItemCount and getData allow for that.
     */
    private List<ContractInfoInfoGroupAppBean> datas;
    private Context mContext;

    public ConstructContractInfoInfoGroupAppAdapter(Context context, List<ContractInfoInfoGroupAppBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_labourservice_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getGroupName()));
        // An empty total shows a fixed zero label; otherwise the amount goes through
        // ArithUtils.format with the yuan suffix added.
        holder.careerTxt.setText(AppUtility.isEmpty(datas.get(position).getTotalAmount())?"合同金额：0.00元":"合同金额: "+ ArithUtils.format(datas.get(position).getTotalAmount())+"元");
        // The same empty-or-formatted choice as above, applied to the supplementary amount.
        holder.phoneTxt.setText(AppUtility.isEmpty(datas.get(position).getTotalSupplementAmount())?"补充合同金额：0.00元":"补充合同金额："+ArithUtils.format(datas.get(position).getTotalSupplementAmount())+"元");
        // The bold styling is applied to the name on every bind, after its text is set.
        CommonUtils.setFakeBoldsText(holder.nameTxt);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound.
        return datas == null ? 0 : datas.size();
    }

    public List<ContractInfoInfoGroupAppBean> getData() {
        // Created lazily so addData always has a list to append to.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<ContractInfoInfoGroupAppBean> data) {
        if (data != null) {
            // The items are appended to the list the adapter holds, so a list passed in by a
            // caller grows as well.
            getData().addAll(data);
            // A null argument leaves both the data and the view untouched.
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<ContractInfoInfoGroupAppBean> data) {
        if (data == null) {
            // A null argument clears all rows instead of keeping the old data.
            datas = new ArrayList<>();
        } else {
            datas = data;
        }
        notifyDataSetChanged();
    }


    /**
     * 内部类ViewHolder，继承RecyclerView.ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.return_btn)
        ImageButton returnBtn;
        @BindView(R.id.sence_btn)
        ImageButton SenceBtn;
        @BindView(R.id.special_btn)
        ImageButton SpecialBtn;
        @BindView(R.id.toplayout)
        RelativeLayout toplayout;
        @BindView(R.id.lineview)
        RelativeLayout lineview;
        @BindView(R.id.career_txt)
        TextView careerTxt;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view through the generated binding class,
            // which throws if any of the ids is missing.
            ButterKnife.bind(this, view);
        }
    }


}
