/*
 * Read-only counterpart of the editable in/out list. It shows each record's in and out dates as
 * yyyy-MM-dd, or the placeholder "暂无" when a date is absent. Row labels follow the same scheme:
 * fixed labels on the first row and a getPileTimeType(position + 1) prefix on later rows. It has
 * no preference flags, events, click handlers or item mutation; only refreshData changes the data.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备进出场时间详情adapter
 */
public class ConstructPileBuildInfoAdapter extends BaseAdapter {

    /**
     * getCount treats null as empty, and refreshData replaces null with an empty list.
     */
    private List<MachineDetailResp.ListDeviceInAndOutBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Reassigned on every getView call, so it is only valid for the row currently being bound.
     */
    private ViewHolder mViewHolder;
    private Context context;

    public ConstructPileBuildInfoAdapter(Context context, List<MachineDetailResp.ListDeviceInAndOutBean> mlist) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mList = mlist;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }


    public void refreshData(List<MachineDetailResp.ListDeviceInAndOutBean> list) {
        // A non-null list is kept by reference rather than copied into a new one.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public MachineDetailResp.ListDeviceInAndOutBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflation and view lookup happen only when no recycled view is given; otherwise the
        // holder comes from the view's tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.activity_constrcut_pileinfo_item, null);
            mViewHolder.mEnterTimeTxt = convertView.findViewById(R.id.enter_build);
            mViewHolder.mOuterTimeTxt = convertView.findViewById(R.id.out_build);
            mViewHolder.mEnterDescribeTxt = convertView.findViewById(R.id.entrytimetxt);
            mViewHolder.mOuterDescribeTxt = convertView.findViewById(R.id.contenttxt);
            mViewHolder.mEnterTimeTxt.setTag(position);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Each date falls back to the placeholder independently, so a record can show a real in
        // date beside "暂无" for the out date.
        String enterTime = ObjectUtils.isEmpty(mList.get(position).getInDate()) ? "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", mList.get(position).getInDate());
        mViewHolder.mEnterTimeTxt.setText(enterTime);
        String outTime = ObjectUtils.isEmpty(mList.get(position).getOutDate()) ? "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", mList.get(position).getOutDate());
        mViewHolder.mOuterTimeTxt.setText(outTime);
        //进出时间
        if (position == 0) {
            // Position 0 gets plain labels. For example, position 2 passes 3 to getPileTimeType
            // for its prefix.
            mViewHolder.mEnterDescribeTxt.setText("进场时间");
            mViewHolder.mOuterDescribeTxt.setText("出场时间");
        } else {
            mViewHolder.mEnterDescribeTxt.setText(AnalogDataUtils.getPileTimeType(position + 1) + "次进场");
            mViewHolder.mOuterDescribeTxt.setText(AnalogDataUtils.getPileTimeType(position + 1) + "次出场");
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView mEnterTimeTxt, mOuterTimeTxt, mEnterDescribeTxt, mOuterDescribeTxt;

    }

}
