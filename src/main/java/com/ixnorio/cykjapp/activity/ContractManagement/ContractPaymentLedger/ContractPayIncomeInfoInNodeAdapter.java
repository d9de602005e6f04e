/*
 * Lists contracts under a node, one row each with name, contract type and signing date. Rows are
 * inflated from cy_item_threenode_list and filled from the bean at their position. refreshData
 * replaces the list and addData extends it, and both redraw every row.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.content.Context;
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
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ContractPayIncomeInfoInNodeAdapter extends RecyclerView.Adapter<ContractPayIncomeInfoInNodeAdapter.ViewHolder> {

    /**
     * This is the same list object the caller passed in, so addData also grows the caller's list.
     */
    private List<ContractPayIncomeInfoInNodeBean> datas;
    private Context mContext;


    public ContractPayIncomeInfoInNodeAdapter(Context context, List<ContractPayIncomeInfoInNodeBean> data) {
        this.mContext=context;
        this.datas = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_threenode_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The name passes through getEmptyPersonData before display, and AnalogDataUtils turns the
        // contract type code into text.
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getName()));
        String contractType = AnalogDataUtils.getContractType(datas.get(position).getContractType());
        holder.departmentTxt.setText("合同类型："+contractType);
        // A signing date that formats into 1970 is treated as unset and shown as 暂无.
        String dateToString = DateUtil.getDateToString(datas.get(position).getSigningDate(), "yyyy-MM-dd");
        if (dateToString.contains("1970")){
            holder.attendanceDaysTxt.setText("签订时间 ："+"暂无");
        }else{
            holder.attendanceDaysTxt.setText("签订时间 ："+dateToString);
        }

        CommonUtils.setFakeBoldsText(holder.nameTxt);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Creates an empty list on first use, so addData still works when the adapter was built with
     * null.
     */
    public List<ContractPayIncomeInfoInNodeBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<ContractPayIncomeInfoInNodeBean> list) {
        if (list != null) {
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the given list by reference, and stores null as an empty list.
     */
    public void refreshData(List<ContractPayIncomeInfoInNodeBean> list) {
        datas = list == null ? new ArrayList<ContractPayIncomeInfoInNodeBean>() : list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.career_txt)
        TextView departmentTxt;
        @BindView(R.id.sence_txt)
        TextView stateTxt;
        @BindView(R.id.phone_txt)
        TextView attendanceDaysTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
