/*
 * Shows a list of enterprise beans in a RecyclerView, one row per bean, with its ERP name in a
 * single text view. The list passed to the constructor is used directly, so its owner and this
 * adapter see the same items until refreshData swaps in another list. addData appends and
 * refreshData replaces, and each then asks the RecyclerView to redraw every row.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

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
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ConstructEnterPriseHelpAdapter extends RecyclerView.Adapter<ConstructEnterPriseHelpAdapter.ViewHolder> {

    private List<MyEnterPriseInfoBean> myEnterPriseDataList;
    private Context mContext;

    public ConstructEnterPriseHelpAdapter(Context context, List<MyEnterPriseInfoBean> list) {
        myEnterPriseDataList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_coordinationinfo, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Row i shows bean i, so positions reported by item clicks index this same list.
        viewHolder.protypeTxt.setText(myEnterPriseDataList.get(i).getErpName());
    }

    @Override
    public int getItemCount() {
        return myEnterPriseDataList.size();
    }

    /**
     * Swaps a null list for an empty one, so callers always get a list they can add to.
     */
    public List<MyEnterPriseInfoBean> getData() {
        if (null == myEnterPriseDataList) {
            myEnterPriseDataList = new ArrayList<>();
        }
        return myEnterPriseDataList;
    }

    public void addData(List<MyEnterPriseInfoBean> list) {
        if (null != list) {
            myEnterPriseDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * A null argument becomes an empty list, so getItemCount never reads null.
     */
    public void refreshData(List<MyEnterPriseInfoBean> list) {
        if (null != list) {
            myEnterPriseDataList = list;
        } else {
            myEnterPriseDataList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    //这里的每个View跟xml中的保持一致
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.protype_txt)
        TextView protypeTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills protypeTxt from the row view, so the row layout must contain protype_txt.
            ButterKnife.bind(this, itemView);//绑定ButterKnife
        }
    }
}
