/*
 * Binds monthly salary entries to RecyclerView rows, turning each bean's name, period, unit and
 * team, payable and sent amounts and attendance days into display text. The adapter keeps the
 * caller's list: addData appends to it and refreshData swaps it, and both then call a full
 * notifyDataSetChanged. getData and getItemCount treat a null list as empty.
 */
package com.ixnorio.cykjapp.activity.SalaryMoneyManagement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.pageQuerySalaryInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪资管理列表：每行一名工人某月的工资（姓名、年月、单位/班组、应发、实发、出勤天数）。
 * Row taps are handled by the list's SwipeRecyclerView, which opens the salary details.
 */
public class SalaryMoneyManagementAdapter extends RecyclerView.Adapter<SalaryMoneyManagementAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null until getData or refreshData replaces it. addData appends in place, so the
     * caller's list object grows as well.
     */
    private List<pageQuerySalaryInfoListBean.ListBean> data;

    public SalaryMoneyManagementAdapter(Context mContext, List<pageQuerySalaryInfoListBean.ListBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_salarymoney_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        pageQuerySalaryInfoListBean.ListBean bean = data.get(position);
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(bean.getRealName()));
        CommonUtils.setFakeBoldsText(holder.nameTxt);
        // 2024年5月; a missing year shows the month only.
        String months = AppUtility.isEmpty(bean.getMonth()) ? "暂无" : bean.getMonth() + "月";
        holder.monthsTxt.setText(AppUtility.isEmpty(bean.getYear()) ? months : bean.getYear() + "年" + months);
        // 单位 / 班组
        String unit = CommonUtils.getEmptyPersonData(bean.getUnitName());
        // Example: unit "A" and team "B" give "A / B"; an empty team gives the unit text alone.
        holder.unitTxt.setText(AppUtility.isEmpty(bean.getTeamName()) ? unit : unit + " / " + bean.getTeamName());
        holder.payableTxt.setText("应发：" + formatMoney(bean.getPayable()));
        holder.sentTxt.setText("实发：" + formatMoney(bean.getSent()));
        // Example: days "22" shows 出勤：22天, and an empty value shows 出勤：暂无.
        holder.daysTxt.setText("出勤：" + (AppUtility.isEmpty(bean.getDays()) ? "暂无" : bean.getDays() + "天"));
    }

    /**
     * Two decimals as on the details screen; a value that is not a number is shown as sent.
     */
    private String formatMoney(String money) {
        try {
            // Only NumberFormatException is caught here; any other exception from the formatter
            // reaches the bind.
            return ArithUtils.format(money);
        } catch (NumberFormatException e) {
            return money;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTxt;
        TextView monthsTxt;
        TextView unitTxt;
        TextView payableTxt;
        TextView sentTxt;
        TextView daysTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTxt = (TextView) itemView.findViewById(R.id.name_txt);
            monthsTxt = (TextView) itemView.findViewById(R.id.months_txt);
            unitTxt = (TextView) itemView.findViewById(R.id.unit_txt);
            payableTxt = (TextView) itemView.findViewById(R.id.payable_txt);
            sentTxt = (TextView) itemView.findViewById(R.id.sent_txt);
            daysTxt = (TextView) itemView.findViewById(R.id.days_txt);
        }
    }

    public List<pageQuerySalaryInfoListBean.ListBean> getData() {
        if (data == null) {
            // Created lazily so that addData can append even when the adapter was built with null.
            data = new ArrayList<>();
        }
        return data;
    }

    public void addData(List<pageQuerySalaryInfoListBean.ListBean> newDatas) {
        if (newDatas != null) {
            getData().addAll(newDatas);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<pageQuerySalaryInfoListBean.ListBean> newDatas) {
        // A null replacement becomes an empty list; otherwise the given list is kept by reference
        // and not copied.
        data = newDatas == null ? new ArrayList<pageQuerySalaryInfoListBean.ListBean>() : newDatas;
        notifyDataSetChanged();
    }
}
