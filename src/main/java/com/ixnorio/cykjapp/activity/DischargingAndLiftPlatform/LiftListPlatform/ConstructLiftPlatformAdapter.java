/*
 * RecyclerView adapter that lists lift devices, one row each, showing the device name, the left
 * and right cage statuses, and a delete button revealed by swiping. It keeps the list it is given
 * rather than a copy and treats a null list as empty. Row taps and delete taps go to two optional
 * listeners set through the setters. addData, refreshData and deleteItem all change the list and
 * then call notifyDataSetChanged, so every visible row rebinds.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.findLiftInfosInLiftBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructLiftPlatformAdapter extends RecyclerView.Adapter<ConstructLiftPlatformAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null when the constructor receives null; getItemCount reports 0 for it, and getData
     * replaces it with an empty list on demand.
     */
    private List<findLiftInfosInLiftBean> datas;
    private OnDelClickListener onClickListener;
    private OnItemListener onItemListener;

    public ConstructLiftPlatformAdapter(Context context, List<findLiftInfosInLiftBean> list) {
        mContext = context;
        datas = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add the view twice.
        View v = LayoutInflater.from(mContext).inflate(R.layout.cy_item_liftplatform_list,
                parent,
                false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getDeviceName()));
        holder.leftalarmstatusTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getLeftStatus()));
        // A status equal to the literal "离线" is drawn in the error color and anything else in the
        // hint color; equals is called on the literal, so a null status gets the hint color
        // without throwing.
        holder.leftalarmstatusTxt.setTextColor("离线".equals(datas.get(position).getLeftStatus()) ? CommonUtils.getColor(mContext, R.color.patrol_decorater_err) : CommonUtils.getColor(mContext, R.color.font_text_hint_color));

        holder.rightalarmstatusTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getRightStatus()));
        // Same rule for the right cage; each side is colored on its own, so one cage can show the
        // error color while the other does not.
        holder.rightalarmstatusTxt.setTextColor("离线".equals(datas.get(position).getRightStatus()) ? CommonUtils.getColor(mContext, R.color.patrol_decorater_err) : CommonUtils.getColor(mContext, R.color.font_text_hint_color));

        // Listeners are replaced on every bind because holders are recycled across positions.
        holder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //item点击事件
                if (onItemListener != null) {
                    // Uses the position captured at bind time; the data methods call
                    // notifyDataSetChanged, so rows rebind and pick up fresh positions after a
                    // change.
                    onItemListener.onItemClick(datas.get(position));
                }
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the open swipe menu on this row before the listener runs.
                holder.swipeRoot.smoothClose();
                if (onClickListener != null) {
                    // The listener gets the row index, which deleteItem takes, and the record id
                    // from the bean at that index.
                    onClickListener.onDeleteClick(position, datas.get(position).getId());
                }
            }
        });

        CommonUtils.setFakeBoldsText(holder.nameTxt);
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public List<findLiftInfosInLiftBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // Creates the list on first use, so addData works even when the adapter was built with
        // null.
        return datas;
    }

    public void addData(List<findLiftInfosInLiftBean> data) {
        if (data != null) {
            // A null argument is ignored, and nothing is redrawn.
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    public void deleteItem(int itemPosition) {
        // Expects a valid index into a non-null list; List.remove throws otherwise.
        datas.remove(itemPosition);
        notifyDataSetChanged();
    }

    public void refreshData(List<findLiftInfosInLiftBean> data) {
        // Stores the caller's list itself, so later changes the caller makes to it show up here
        // after the next notify; null becomes a fresh empty list.
        datas = (data == null) ? new ArrayList<findLiftInfosInLiftBean>() : data;
        notifyDataSetChanged();
    }

    public void setOnDeleteClickLisener(OnDelClickListener lisener) {
        this.onClickListener = lisener;
    }

    public void setOnItemClickLisener(OnItemListener lisener) {
        this.onItemListener = lisener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.leftalarmstatus_txt)
        TextView leftalarmstatusTxt;
        @BindView(R.id.rightalarmstatus_txt)
        TextView rightalarmstatusTxt;
        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per inflated row, filling the fields below from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDelClickListener {
        /**
         * Receives the row index and the id of the record in that row.
         */
        void onDeleteClick(int myposition, String id);
    }

    public interface OnItemListener {
        /**
         * Receives the bean of the tapped row.
         */
        void onItemClick(findLiftInfosInLiftBean findLiftInfosInLiftBean);
    }
}
