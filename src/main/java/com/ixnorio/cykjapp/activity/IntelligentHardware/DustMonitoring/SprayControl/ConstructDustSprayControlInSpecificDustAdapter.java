/*
 * Lists spray channels with the same name, channel number and 1-or-3 spraying state as the plain
 * channel adapter, and also reports taps. Each row's partilayout passes its bean and position to
 * the OnItemListener registered through setOnItemClickLisener. The listener decides what a tap
 * does. The adapter changes a row's state only when updateSingleStatus is called. Data is held by
 * reference, replaced by refreshData and appended to by addData.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.DustDeceSprayControlBean;
import com.ixnorio.cykjapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructDustSprayControlInSpecificDustAdapter extends RecyclerView.Adapter<ConstructDustSprayControlInSpecificDustAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list object received from the constructor or refreshData. It may be null until getData
     * or refreshData sets it.
     */
    private List<DustDeceSprayControlBean> datas;

    public ConstructDustSprayControlInSpecificDustAdapter(Context context, List<DustDeceSprayControlBean> data) {
        mContext = context;
        datas = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cy_item_dust_spraycontrollist_specificdust, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getChannelName()));
        holder.channeldoTxt.setText("通道号："+CommonUtils.getEmptyPersonData(datas.get(position).getChannelNo()));
        holder.spraycontrolStatetxt.setText((TextUtils.equals(datas.get(position).getChannelDo(), "1")||TextUtils.equals(datas.get(position).getChannelDo(), "3"))? "喷淋中" : "未开启");
        holder.spraycontrolStatetxt.setTextColor(CommonUtils.getColor(mContext,(TextUtils.equals(datas.get(position).getChannelDo(), "1")||TextUtils.equals(datas.get(position).getChannelDo(), "3"))? R.color.base_bluetheme:R.color.black99 ));

        // The checkbox mirrors the same 1-or-3 test as the label and colour above, so "1" and "3"
        // are checked and every other code is unchecked.
        holder.cbxItemWareManagerZhankai.setChecked((TextUtils.equals(datas.get(position).getChannelDo(), "1")||TextUtils.equals(datas.get(position).getChannelDo(), "3"))?true:false);
        // A new listener is attached on every bind. This replaces the one a recycled holder
        // carried from its previous row, and it uses the position captured at bind time.
        holder.partilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been registered.
                if (onItemListener != null) {
                    onItemListener.onItemClick(datas.get(position), position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    /**
     * 改变单个状态
     *
     * @param type
     */
    public void updateSingleStatus(int position, int type ) {
        // Example: type 1 stores channelDo "1", so the row shows spraying, checked, in
        // base_bluetheme. The whole list is then rebound.
        DustDeceSprayControlBean DustDeceSprayControlBean = datas.get(position);
        DustDeceSprayControlBean.setChannelDo(type+"");
        datas.set(position, DustDeceSprayControlBean);
        notifyDataSetChanged();
    }

    //----e_------------------------------ 查询操作
    public List<DustDeceSprayControlBean> getData() {

        // Lazily creates the list so callers never receive null.
        if (datas == null) {
            datas = new ArrayList<>();
        }

        return datas;
    }

    //---------------------------------------数据操作-----------------------------------------------

    /**
     * 添加数据
     *
     * @param data
     */
    public void addData(List<DustDeceSprayControlBean> data) {

        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     *
     * @param data
     */
    public void refreshData(List<DustDeceSprayControlBean> data) {

        // Null clears the rows. Otherwise the caller's list is adopted without copying.
        if (data ==null){

            datas = new ArrayList<>();



        }else {

            datas = data;
        }
        notifyDataSetChanged();
    }
    //----------------------------------------接口---------------------------------------------------

    public void setOnItemClickLisener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Only one listener is kept: a later call to setOnItemClickLisener replaces it, and null turns
     * taps off.
     */
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void onItemClick(DustDeceSprayControlBean DustDeceSprayControlBean, int position );
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.channeldo_txt)
        TextView channeldoTxt;
        @BindView(R.id.spraycontrol_statetxt)
        TextView spraycontrolStatetxt;
        @BindView(R.id.cbx_item_ware_manager_zhankai)
        CheckBox cbxItemWareManagerZhankai;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
