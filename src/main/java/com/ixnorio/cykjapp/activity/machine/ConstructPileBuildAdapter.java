/*
 * Backs an editable ListView of device entry and exit date records and reports row state and user
 * taps through RxBus. Each row shows its in and out dates as yyyy-MM-dd, or blank when absent.
 * Only the last row is highlighted and accepts date taps, and only rows tagged "1" show a delete
 * control. Events carry the row position and a string key ("mAddImgMachineVis",
 * "mAddImgMachineGo", "mEnterTimeMachine" or "mOuterTimeMachine") for a subscriber, which can
 * answer by calling updateSingleStatus with a picked date. getView writes two preference flags,
 * "MachineFirstPositionStatu" and "MachineAddImgMachineGo", and later binds read them back, so
 * which event is sent depends on earlier renders.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.rxbus.CommonUseEvent;
import com.ixnorio.cykjapp.rxbus.RxBus;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备进出场时间编辑列表adapter
 */
public class ConstructPileBuildAdapter extends BaseAdapter {

    /**
     * getCount treats a null list as empty, and refreshData swaps null for a new empty list.
     */
    private List<MachineDetailResp.ListDeviceInAndOutBean> mList;
    private LayoutInflater mLayoutInflater;
    /**
     * Holder of the row being bound; it is reassigned on every getView call, so it only describes
     * the current row inside that call.
     */
    private ViewHolder mViewHolder;
    private Context context;

    public ConstructPileBuildAdapter(Context context, List<MachineDetailResp.ListDeviceInAndOutBean> mlist) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mList = mlist;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Inserts at index getCount(), which appends, so the new bean becomes the last row and gets
     * the highlighted, tappable treatment. Returns the new size, for example 3 after adding to a
     * two-row list.
     */
    public int addItem(MachineDetailResp.ListDeviceInAndOutBean bean) {
        mList.add(getCount(), bean);
        notifyDataSetChanged();
        return getCount();
    }

    /**
     * List.remove shifts later rows down by one and throws IndexOutOfBoundsException for a
     * position outside the list. Returns the remaining count.
     */
    public int deleteData(int position) {
        mList.remove(position);
        notifyDataSetChanged();
        return getCount();
    }


    /**
     * 更新单个状态
     */
    public void updateSingleStatus(int position, Long data, final int type) {
        // A type of 0 sets the in date and 1 sets the out date. Any other type leaves the bean
        // unchanged but still triggers a re-render. The set call stores the same object back at
        // its index.
        MachineDetailResp.ListDeviceInAndOutBean bean = mList.get(position);
        //type == 0 为进场，1为出场
        if (type == 0)
            bean.setInDate(data);
        else if (type == 1)
            bean.setOutDate(data);
        mList.set(position, bean);
        notifyDataSetChanged();
    }

    public void refreshData(List<MachineDetailResp.ListDeviceInAndOutBean> list) {
        // A non-null list is kept by reference, so later edits the caller makes to it appear after
        // the next notify.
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
        // Views are inflated and looked up only for a new row; a recycled row takes its holder
        // from the tag. The tag on mEnterTimeTxt holds the position the view was first created for
        // and is not updated on reuse.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.activity_constrcut_addpile_item, null);
            mViewHolder.mEnterTimeTxt = convertView.findViewById(R.id.enter_build);
            mViewHolder.mOuterTimeTxt = convertView.findViewById(R.id.out_build);
            mViewHolder.mEnterDescribeTxt = convertView.findViewById(R.id.entrytimetxt);
            mViewHolder.mOuterDescribeTxt = convertView.findViewById(R.id.contenttxt);
            mViewHolder.lineLayout = convertView.findViewById(R.id.lineLayout);
            mViewHolder.deleteLayout = convertView.findViewById(R.id.delete_layout);
            mViewHolder.mEnterTimeTxt.setTag(position);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        //首项已进场未出场且不是新增项时记录状态
        if (position == 0 && !ObjectUtils.isEmpty(mList.get(position).getInDate()) && ObjectUtils.isEmpty(mList.get(position).getOutDate())
                && !TextUtils.equals(mList.get(position).getIsNewAddTag(), "1")) {
            // Set only when the first row has an in date, no out date and is not tagged "1". This
            // file writes only true to it and never clears it.
            PrefUtility.put("MachineFirstPositionStatu", true);
        }
        if (position == mList.size() - 1) {
            mViewHolder.lineLayout.setVisibility(View.VISIBLE);
            mViewHolder.mEnterTimeTxt.setTextColor(CommonUtils.getColor(context, R.color.base_theme));
            mViewHolder.mOuterTimeTxt.setTextColor(CommonUtils.getColor(context, R.color.base_theme));
            // A last row with both dates that is not tagged "1" requests "mAddImgMachineVis", with
            // two exceptions. It does not when the list has exactly one row and the first-row flag
            // is true, for example a single record earlier seen open. It also does not once "Go"
            // has been stored.
            if (!ObjectUtils.isEmpty(mList.get(position).getInDate()) && !ObjectUtils.isEmpty(mList.get(position).getOutDate()) && !TextUtils.equals(mList.get(position).getIsNewAddTag(), "1")) {
                if (!(mList.size() == 1 && PrefUtility.getBoolean("MachineFirstPositionStatu", false)) && !TextUtils.equals("Go", PrefUtility.get("MachineAddImgMachineGo", "")))
                    if (RxBus.newInstance().hasObservable())
                        RxBus.newInstance().send(new CommonUseEvent(position, "mAddImgMachineVis"));
            } else {
                //只要新增一条只展示一个图片
                PrefUtility.put("MachineAddImgMachineGo", "Go");
                // Reached when the last row lacks a date or is tagged "1". Storing "Go" first
                // suppresses the Vis event on later binds of a completed last row. Each event is
                // sent only when RxBus reports a subscriber.
                if (RxBus.newInstance().hasObservable())
                    RxBus.newInstance().send(new CommonUseEvent(position, "mAddImgMachineGo"));
            }
        } else {
            // Rows other than the last get the hidden line and the plain text colour.
            mViewHolder.lineLayout.setVisibility(View.GONE);
            mViewHolder.mEnterTimeTxt.setTextColor(CommonUtils.getColor(context, R.color.text_pile));
            mViewHolder.mOuterTimeTxt.setTextColor(CommonUtils.getColor(context, R.color.text_pile));
        }
        //新添加的才有删除选项
        if (AppUtility.isNotEmpty(mList.get(position).getIsNewAddTag()) && TextUtils.equals(mList.get(position).getIsNewAddTag(), "1")) {
            mViewHolder.deleteLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the control's space, so rows with and without
            // delete line up.
            mViewHolder.deleteLayout.setVisibility(View.INVISIBLE);
        }
        // An absent date becomes an empty string. This matters because both date tap handlers act
        // only on empty text.
        String enterTime = ObjectUtils.isEmpty(mList.get(position).getInDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", mList.get(position).getInDate());
        mViewHolder.mEnterTimeTxt.setText(enterTime);
        String outTime = ObjectUtils.isEmpty(mList.get(position).getOutDate()) ? "" : AppUtility.transferLongToDate("yyyy-MM-dd", mList.get(position).getOutDate());
        mViewHolder.mOuterTimeTxt.setText(outTime);
        // Listeners are set again on every bind, so the captured position matches the row now
        // shown in a reused view.
        mViewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the only row while it is tagged "1" sends "mAddImgMachineVis" before
                // the removal.
                if (mList.size() == 1 && TextUtils.equals(mList.get(position).getIsNewAddTag(), "1")) {
                    if (RxBus.newInstance().hasObservable())
                        RxBus.newInstance().send(new CommonUseEvent(position, "mAddImgMachineVis"));
                }
                deleteData(position);
            }
        });
        mViewHolder.mEnterTimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on any row but the last are ignored. A date shows only when text is
                // present, so the last row can request a pick only while its in date is blank, and
                // the event carries that empty text.
                if (position != mList.size() - 1)
                    return;
                if (AppUtility.isEmpty(((TextView) view).getText().toString()))
                    if (RxBus.newInstance().hasObservable())
                        RxBus.newInstance().send(new CommonUseEvent(position, "mEnterTimeMachine", ((TextView) view).getText().toString()));
            }
        });
        mViewHolder.mOuterTimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the in date, but for the out date under key "mOuterTimeMachine".
                if (position != mList.size() - 1)
                    return;
                if (AppUtility.isEmpty(((TextView) view).getText().toString()))
                    if (RxBus.newInstance().hasObservable())
                        RxBus.newInstance().send(new CommonUseEvent(position, "mOuterTimeMachine", ((TextView) view).getText().toString()));
            }
        });
        //进出时间
        if (position == 0) {
            mViewHolder.mEnterDescribeTxt.setText("进场时间");
            mViewHolder.mOuterDescribeTxt.setText("出场时间");
        } else {
            // Rows after the first get a prefix from getPileTimeType(position + 1); for example,
            // position 1 passes 2.
            mViewHolder.mEnterDescribeTxt.setText(AnalogDataUtils.getPileTimeType(position + 1) + "次进场");
            mViewHolder.mOuterDescribeTxt.setText(AnalogDataUtils.getPileTimeType(position + 1) + "次出场");
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView mEnterTimeTxt, mOuterTimeTxt, mEnterDescribeTxt, mOuterDescribeTxt;
        LinearLayout lineLayout;
        RelativeLayout deleteLayout;
    }

}
