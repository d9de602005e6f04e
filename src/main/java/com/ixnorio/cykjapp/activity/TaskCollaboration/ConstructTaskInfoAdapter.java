/*
 * Shows task records in a RecyclerView, one swipeable row per record, with the task's date range,
 * name, type, status and priority, plus a delete button that swiping reveals. The list is held by
 * reference in datas. deleteItem, addData and refreshData change it and then redraw every row with
 * notifyDataSetChanged. Tapping a row opens the task details screen with the task ID. The delete
 * button only checks a permission and passes the position and ID to the listener set through
 * setOnItemClickLisener; that listener does the removal, and it can call deleteItem to do so.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.TaskCollaboration.TaskDetails.ConstructTaskDetailsActivity;
import com.ixnorio.cykjapp.model.PageTaskInfoListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructTaskInfoAdapter extends RecyclerView.Adapter<ConstructTaskInfoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list, used directly rather than copied, so changes the caller makes to the passed
     * list show up on the next redraw. It may be null until getData or refreshData replaces it.
     */
    private List<PageTaskInfoListBean.ListBean> datas;
    /**
     * Receives delete taps; while it is null, a permitted delete tap only closes the swipe menu.
     */
    private ConstructTaskInfoAdapter.OnClickListener onClickListener;

    public ConstructTaskInfoAdapter(Context mContext, List<PageTaskInfoListBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * position must be a valid index in datas. The full refresh rebinds every row, so the click
     * handlers get the shifted positions.
     */
    public void deleteItem(int position) {
        datas.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; inflating against parent
        // still applies the row's layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_taskinfo_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final  int position) {
        String endTime = DateUtil.getDateToString(datas.get(position).getEndTime(), "yyyy-MM-dd");
        String startTime = DateUtil.getDateToString(datas.get(position).getStartTime(), "yyyy-MM-dd");
        //任务时间为空时显示暂无

        if (startTime.contains("1970") || endTime.contains("1970")) {
            holder.timesTxt.setText("暂无");
        } else {
            holder.timesTxt.setText(startTime + "至" + endTime);
        }
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getName()));
        if (ObjectUtils.isEmpty(datas.get(position).getTaskTypeInfo())) {
        holder.typeTxt.setText("类型："+"暂无");
        } else {
        holder.typeTxt.setText("类型："+ CommonUtils.getEmptyPersonData(datas.get(position).getTaskTypeInfo().getName()));
        }
        holder.stateTxt.setText("状态："+ AnalogDataUtils.getInfoTaskType(datas.get(position).getStatus()));

        // Priority "1" is drawn in the refuse colour, and any other value, empty or not, uses the
        // main font colour. The colour is set on every bind because recycled rows would otherwise
        // keep a previous row's colour.
        if (AppUtility.isNotEmpty(datas.get(position).getPriority())) {
            if (TextUtils.equals(datas.get(position).getPriority(), "1")) {
                holder.proptyTxt.setTextColor(CommonUtils.getColor(mContext, R.color.refuse_color_text));
            } else {
                holder.proptyTxt.setTextColor(CommonUtils.getColor(mContext, R.color.color_main_font));
            }
        } else {
            holder.proptyTxt.setTextColor(CommonUtils.getColor(mContext, R.color.color_main_font));
        }
        holder.proptyTxt.setText(AnalogDataUtils.getInfoPriority(datas.get(position).getPriority()));
        // The swipe menu closes first in both branches. The listener is called only when the
        // permission check passes; the third argument is 1 inside a project and 0 otherwise.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.swipeRoot.smoothClose();
                if (PermissionJugeUtils.jugeNewAuthCodes(1,2, AppUtility.inProjectIndexState()?1:0)) {
                    if (onClickListener != null) {
                        onClickListener.onDeleteClick(position, datas.get(position).getId());
                    }
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });

        holder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.swipeRoot.smoothClose();
                // The task ID is passed under the key PageTaskId, and the details screen must read
                // that same key.
                Bundle bundle = new Bundle();
                bundle.putString("PageTaskId", datas.get(position).getId());
                IntentUtil.get().goActivity(mContext, ConstructTaskDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return null == datas ? 0 : datas.size();
    }

    /**
     * A null list is replaced with an empty one before it is returned, so callers always get a
     * list that they can modify and that remains the adapter's own.
     */
    public List<PageTaskInfoListBean.ListBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<PageTaskInfoListBean.ListBean> listData) {
        // A null argument is ignored, and new items are appended after the existing ones.
        if (listData != null) {
            datas.addAll(listData);
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public void refreshData(List<PageTaskInfoListBean.ListBean> listData) {
        // A null argument becomes an empty list, so the adapter never holds null after a refresh;
        // a non-null list is kept by reference.
        datas = listData == null ? new ArrayList<>() : listData;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for the delete button: position is the row index at bind time, and id is that
     * task's ID.
     */
    public interface OnClickListener {
        void onDeleteClick(int position, String id);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.times_txt)
        TextView timesTxt;
        @BindView(R.id.toplayout)
        RelativeLayout toplayout;
        @BindView(R.id.lineview1)
        RelativeLayout lineview1;
        @BindView(R.id.lineview2)
        View lineview2;
        @BindView(R.id.lineview)
        RelativeLayout lineview;
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.type_txt)
        TextView typeTxt;
        @BindView(R.id.state_txt)
        TextView stateTxt;
        @BindView(R.id.proptytitle_txt)
        TextView proptytitleTxt;
        @BindView(R.id.propty_txt)
        TextView proptyTxt;
        @BindView(R.id.bottomlayout)
        LinearLayout bottomlayout;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;


        /**
         * Binding fills every annotated field from the row view, so the fields are ready before
         * onBindViewHolder uses them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
