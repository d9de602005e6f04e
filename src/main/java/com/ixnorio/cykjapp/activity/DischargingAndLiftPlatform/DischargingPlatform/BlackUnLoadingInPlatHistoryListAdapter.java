/*
 * Feeds a RecyclerView with history records of weight readings, one row per ListBean, and hides
 * the row's title. The list held in datas is both what rows read and what addData appends to. A
 * caller keeping the list it passed in therefore sees the same object until refreshData swaps it.
 * Every change goes through notifyDataSetChanged, so the whole list redraws.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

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
import com.ixnorio.cykjapp.model.bean.pageUnloadPlatformDataInHistoryBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 监测数据Adapter
 */
public class BlackUnLoadingInPlatHistoryListAdapter extends RecyclerView.Adapter<BlackUnLoadingInPlatHistoryListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null if the constructor got null. getItemCount then reports zero, and getData
     * replaces it with an empty list.
     */
    private List<pageUnloadPlatformDataInHistoryBean.ListBean> datas;

    public BlackUnLoadingInPlatHistoryListAdapter(Context mContext, List<pageUnloadPlatformDataInHistoryBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view  = LayoutInflater.from(mContext).inflate(R.layout.cy_item_labourservice_inblacklist,viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // An empty alarm weight shows "暂无". Otherwise an alarm weight of 50 becomes "报警重量:50kg".
        viewHolder.phoneTxt.setText(AppUtility.isEmpty(this.datas.get(i).getAlarmWeight()) ? "暂无": "报警重量:"+this.datas.get(i).getAlarmWeight()+"kg");
        viewHolder.titleTxt.setVisibility(View.GONE);
        viewHolder.stateTxt.setText(this.datas.get(i).getWeight()+"kg");
        // The weight uses the hint colour, while the time in nameTxt is drawn bold.
        viewHolder.stateTxt.setTextColor(CommonUtils.getColor(this.mContext, R.color.font_text_hint_color));

        // Formats the record time with year, month, day and time down to seconds, using the
        // Chinese unit characters in the pattern.
        String timeStr = DateUtil.getDateToString(this.datas.get(i).getTimeDate(),"yyyy年MM月dd日 HH:mm:ss");
        // Any formatted time containing "1970" is treated as unset and shown as "暂无".
        viewHolder.nameTxt.setText( timeStr.contains("1970") ? "暂无" : timeStr);
        CommonUtils.setFakeBoldsText(viewHolder.nameTxt);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Lazily creates an empty list, so callers and addData never receive null.
     */
    public List<pageUnloadPlatformDataInHistoryBean.ListBean> getData(){
        if(datas==null){
            datas=new ArrayList<>();
        }
        return this.datas;
    }

    /**
     * A null list is ignored and causes no redraw. Otherwise items are appended after the current
     * ones.
     */
    public void addData(List<pageUnloadPlatformDataInHistoryBean.ListBean> list){
        if(list!=null){
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list reference rather than copying it. Null becomes an empty list so
     * getItemCount stays valid.
     */
    public void refreshData(List<pageUnloadPlatformDataInHistoryBean.ListBean> list){
        datas = list==null?new ArrayList<>():list;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, bound by ButterKnife when onCreateViewHolder builds the holder.
     * onBindViewHolder uses only nameTxt, titleTxt, stateTxt and phoneTxt.
     */
    class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.return_btn)
        ImageButton returnBtn;

        @BindView(R.id.toplayout)
        RelativeLayout toplayout;

        @BindView(R.id.lineview1)
        RelativeLayout lineview1;

        @BindView(R.id.lineview2)
        View lineview2;

        @BindView(R.id.lineview)
        RelativeLayout lineview;

        @BindView(R.id.title_txt)
        TextView titleTxt;

        @BindView(R.id.state_txt)
        TextView stateTxt;

        @BindView(R.id.name_txt)
        TextView nameTxt;

        @BindView(R.id.phone_txt)
        TextView phoneTxt;

        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;

        @BindView(R.id.partilayout)
        RelativeLayout partilayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
