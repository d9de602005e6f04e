/*
 * Lists RFID tags, one row per bean, showing the tag code and whether the tag is already linked.
 * The host passes the initial list, then appends with addData or replaces it with refreshData;
 * both redraw the whole list. A null list is tolerated: it counts as zero rows, and getData swaps
 * it for an empty list before anything is appended.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.RfidBindInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;

import java.util.ArrayList;
import java.util.List;

public class RfidAdapter extends RecyclerView.Adapter<RfidAdapter.ViewHolder> {
    private Context mContext;
    private List<RfidBindInfoBean> datas;

    public RfidAdapter(Context mContext, List<RfidBindInfoBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rfid_info,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
       viewHolder.tvRfid.setText(datas.get(i).getRfid());
       // When AppUtility.isEmpty reports the bind id as empty, the row shows "关联" (link);
       // otherwise it shows "已关联" (linked). tvTxt is not touched here.
       if (AppUtility.isEmpty(datas.get(i).getBindId())){
           viewHolder.tvLink.setText("关联");
       }else {
           viewHolder.tvLink.setText("已关联");
       }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public List<RfidBindInfoBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<RfidBindInfoBean> result) {
        if (result != null) {
            // Goes through getData rather than datas, so appending to a null list first creates
            // that list.
            getData().addAll(result);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<RfidBindInfoBean> result) {
        if (result == null) {
            result = new ArrayList<>();
        }
        // Replaces the reference, so later addData calls grow this list and not the one passed to
        // the constructor.
        datas = result;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_txt)
        TextView tvTxt;
        @BindView(R.id.tv_rfid)
        TextView tvRfid;
        @BindView(R.id.tv_link)
        TextView tvLink;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
