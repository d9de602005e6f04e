/*
 * Shows a list of meeting types as swipeable rows, with delete and rename buttons behind the
 * swipe, and reports clicks through three optional listener interfaces that the caller sets. The
 * list is shared by reference with the caller: the constructor and refreshData adopt the given
 * list, while addData, deleteItem and updateSingleStatus change it in place and then redraw every
 * row. The forbidDelete string picks the mode. When it is empty, rows can be swiped to reach
 * delete and rename; otherwise swiping is off and tapping a row reports the whole item.
 */
package com.ixnorio.cykjapp.activity.meeting.MeetingTags;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.ixnorio.cykjapp.model.QryMeetingTypeListResp;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ConstructMeetingTypeManagerAdapter extends RecyclerView.Adapter<ConstructMeetingTypeManagerAdapter.ViewHolder> {
    private List<QryMeetingTypeListResp.ListBean> meetingTypeList;
    private Context mContext;
    /**
     * Mode flag, only ever passed to AppUtility.isEmpty; its text is not otherwise used.
     */
    private String forbidDelete;

    public ConstructMeetingTypeManagerAdapter(Context context, List<QryMeetingTypeListResp.ListBean> data, String forBidDel) {
        super();
        meetingTypeList = data;
        mContext = context;
        forbidDelete = forBidDel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder binds its fields from this view, so the layout must contain all six ids that
        // ViewHolder asks for.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_cy_construct_manager_departmentinfo, parent, false);//防止parent为null时item的height失效
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        String deptName = meetingTypeList.get(position).getName();
        viewHolder.departmentnameTxt.setText(CommonUtils.getEmptyPersonData(deptName));
        // The arrow button in the shared row layout is hidden for every meeting type.
        viewHolder.departmentBtn.setVisibility(View.GONE);
        // Swiping, and with it delete and rename, is enabled only when AppUtility.isEmpty reports
        // forbidDelete empty.
        viewHolder.swipeRoot.setSwipeEnable(AppUtility.isEmpty(forbidDelete));
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed first so the row does not stay open once the listener acts.
                viewHolder.swipeRoot.smoothClose();
                if (null != onClickListener) {
                    // Only the position and id are sent; removing the row is left to the listener,
                    // which can call deleteItem with the same position.
                    onClickListener.onDeleteClick(position, meetingTypeList.get(position).getId());
                }
            }
        });
        viewHolder.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                if (null != onResetListener) {
                    // The current name is sent so a rename can start from it; the new name can
                    // come back through updateSingleStatus.
                    onResetListener.onResetClick(position, meetingTypeList.get(position).getId(), meetingTypeList.get(position).getName());
                }
            }
        });

        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In swipe mode a row tap is ignored, so row taps and swipe actions are never
                // active together.
                if (AppUtility.isEmpty(forbidDelete)) return;
                if (null != onItemListener) {
                    onItemListener.onItemClick(meetingTypeList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return meetingTypeList.size();
    }

    public List<QryMeetingTypeListResp.ListBean> getData() {
        // Creates an empty list on first use when the adapter holds null, so callers always get a
        // list to work with.
        if (meetingTypeList == null) meetingTypeList = new ArrayList<>();
        return meetingTypeList;
    }

    public void addData(List<QryMeetingTypeListResp.ListBean> datas) {
        if (datas != null) {
            // Appends to the shared list, so the caller's list grows too. A null argument is
            // ignored and causes no redraw.
            meetingTypeList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void deleteItem(int pos) {
        // Removes by index; an index outside 0 to size-1 throws IndexOutOfBoundsException.
        meetingTypeList.remove(pos);
        notifyDataSetChanged();
    }

    public void updateSingleStatus(int position, String name) {
        QryMeetingTypeListResp.ListBean meetingType = meetingTypeList.get(position);
        meetingType.setName(name);
        // The same object is put back, so the rename is already in the list; the redraw is what
        // makes it visible.
        meetingTypeList.set(position, meetingType);
        notifyDataSetChanged();
    }

    public void refreshData(List<QryMeetingTypeListResp.ListBean> meetingTypes) {
        // Null becomes an empty list, so getItemCount still works and no rows are shown.
        if (meetingTypes == null) meetingTypes = new ArrayList<>();
        meetingTypeList = meetingTypes;
        notifyDataSetChanged();
    }


    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.enterprise_btn)
        ImageButton departmentBtn;
        @BindView(R.id.departmentname_txt)
        TextView departmentnameTxt;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.btn_resetname)
        Button btnReset;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout parentLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May stay null; each click handler checks for null before calling it.
     */
    private OnResetClickListener onResetListener;

    public interface OnResetClickListener {
        void onResetClick(int position, String itemId, String itemName);
    }

    public void setOnResetClickLisener(OnResetClickListener onResetListener) {
        this.onResetListener = onResetListener;
    }

    private OnDelClickListener onClickListener;

    public interface OnDelClickListener {
        void onDeleteClick(int position, String itemId);
    }

    public void setOnDeleteClickLisener(OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnItemListener onItemListener;

    public interface OnItemListener {
        void onItemClick(QryMeetingTypeListResp.ListBean orgItemData);
    }

    public void setOnItemClickLisener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

}
