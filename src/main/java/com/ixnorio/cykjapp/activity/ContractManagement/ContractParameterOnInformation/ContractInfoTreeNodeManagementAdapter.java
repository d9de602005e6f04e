/*
 * Shows a list of groups, where each group is a list of contract nodes rendered as a nested
 * ListView inside one row. For every bound row it builds a fresh inner adapter from that row's
 * group, the shared groupId and the row position; the inner adapter turns that position into the
 * row's number prefix. The group list can be appended to with addData or swapped out with
 * refreshData, and both redraw all rows.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.ContractInfoTreeNodeBean;
import com.ixnorio.cykjapp.utils.AppUtility;

import java.util.ArrayList;
import java.util.List;

public class ContractInfoTreeNodeManagementAdapter extends RecyclerView.Adapter<ContractInfoTreeNodeManagementAdapter.ViewHolder> {

    private Context mContext;
    private List<List<ContractInfoTreeNodeBean>> datas;
    private String groupId;

    public ContractInfoTreeNodeManagementAdapter(Context mContext,List<List<ContractInfoTreeNodeBean>> datas,String groupId) {
        this.mContext = mContext;
        this.datas = datas;
        this.groupId = groupId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_contractinfo_nodeslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position passed here becomes the inner adapter's numbering base, position plus one.
        ContractInfoInnerTreeNodeManagementAdapter contractInfoListAdapter = new ContractInfoInnerTreeNodeManagementAdapter(mContext, datas.get(position),groupId,position);
        holder.contrctList.setAdapter(contractInfoListAdapter);
        // Called after the adapter is set, on the same nested list.
        AppUtility.setListViewHeightBasedOnChildren(holder.contrctList);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;
        @BindView(R.id.contrct_list)
        ListView contrctList;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Creates an empty list on first use if none was given, so addData never appends to null.
     */
    public List<List<ContractInfoTreeNodeBean>> getData(){
        if (datas == null){
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * append data
     */
    public void addData(List<List<ContractInfoTreeNodeBean>> beans) {
        // A null argument is ignored and triggers no redraw.
        if (beans != null) {
            // Appends into the list given to the constructor when one was given, so the caller's
            // list grows too.
            getData().addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * refresh all data
     */
    public void refreshData(List<List<ContractInfoTreeNodeBean>> beans) {
        // Replaces the reference instead of copying it; null resets to an empty list.
        datas = (beans == null) ? new ArrayList<List<ContractInfoTreeNodeBean>>() : beans;
        notifyDataSetChanged();
    }

}
