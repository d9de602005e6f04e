/*
 * Feeds a RecyclerView with unloading platforms, one row per bean, showing name, online status and
 * alarm status. The alarm text also picks the colour of its own label. datas is the single list
 * that rows read and that addData appends to; refreshData swaps the reference. Every change
 * triggers notifyDataSetChanged, which redraws all rows.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

import android.content.Context;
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
import com.ixnorio.cykjapp.model.bean.findUnloadPlatformInfosBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 卸料平台Adapter
 */
public class ConstructDisChargingPlatformAdapter extends RecyclerView.Adapter<ConstructDisChargingPlatformAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null when the constructor receives null. getItemCount then returns zero, and getData
     * replaces it with an empty list.
     */
    private List<findUnloadPlatformInfosBean> datas;

    public ConstructDisChargingPlatformAdapter(Context mContext, List<findUnloadPlatformInfosBean> datas) {
        this.mContext = mContext;
        this.datas = datas;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so its layout params apply.
        View view  = LayoutInflater.from(mContext).inflate(R.layout.cy_item_towercrane_inplatformlist,viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The device name goes through CommonUtils.getEmptyPersonData before display.
        viewHolder.nameTxt.setText(CommonUtils.getEmptyPersonData(this.datas.get(i).getDeviceName()));
        // Device status is placed after a fixed label, with no empty check unlike the name.
        viewHolder.devicestatusTxt.setText("在线状态:"+this.datas.get(i).getDeviceStatus());
        viewHolder.alarmstatusTxt.setText(this.datas.get(i).getAlarmStatus());
        // Colour depends on the exact alarm text: "报警" picks the error colour and "预警" a second
        // colour. Anything else, including empty, uses the hint colour. Every branch sets a
        // colour, so a recycled holder never keeps the previous row's colour.
        if(AppUtility.isNotEmpty(this.datas.get(i).getAlarmStatus()) && TextUtils.equals("报警",this.datas.get(i).getAlarmStatus())){
            viewHolder.alarmstatusTxt.setTextColor(CommonUtils.getColor(this.mContext, R.color.patrol_decorater_err));
        }else if(AppUtility.isNotEmpty(this.datas.get(i).getAlarmStatus()) && TextUtils.equals("预警",this.datas.get(i).getAlarmStatus())){
            viewHolder.alarmstatusTxt.setTextColor(CommonUtils.getColor(this.mContext, R.color.txt_question_six));
        }else{
            viewHolder.alarmstatusTxt.setTextColor(CommonUtils.getColor(this.mContext, R.color.font_text_hint_color));
        }

        // Bolds the name on every bind, including holders that are being reused.
        CommonUtils.setFakeBoldsText(viewHolder.nameTxt);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Lazily creates an empty list, so callers such as the activity's click handler never get
     * null.
     */
    public List<findUnloadPlatformInfosBean> getData(){
        if(datas==null){
            datas=new ArrayList<>();
        }
        return this.datas;
    }

    /**
     * A null list is ignored without a redraw. Otherwise the items are appended to the end.
     */
    public void addData(List<findUnloadPlatformInfosBean> list){
        if(list!=null){
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the reference without copying, and substitutes an empty list for null.
     */
    public void refreshData(List<findUnloadPlatformInfosBean> list){
        datas = list==null?new ArrayList<>():list;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife binds these fields in the constructor. onBindViewHolder writes only nameTxt,
     * devicestatusTxt and alarmstatusTxt.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name_txt)
        TextView nameTxt;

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

        @BindView(R.id.devicestatus_txt)
        TextView devicestatusTxt;

        @BindView(R.id.title_txt)
        TextView titleTxt;

        @BindView(R.id.alarmstatus_txt)
        TextView alarmstatusTxt;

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
