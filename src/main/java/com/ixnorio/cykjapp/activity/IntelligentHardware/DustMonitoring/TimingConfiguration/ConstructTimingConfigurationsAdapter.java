/*
 * Renders each timed spray period as a swipeable row that shows its weekdays, spray duration and
 * start time. The adapter works on a list shared with the activity: the constructor keeps the
 * caller's list, refreshData swaps in a new one, and deleteItem removes from it in place. A row
 * click opens the add/edit screen in edit mode with that row's bean. The delete button checks a
 * permission and then passes the position and spray period id to the single registered
 * OnClickListener, which the activity uses to confirm and send the delete.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration;

import android.content.Context;
import android.os.Bundle;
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
import com.ixnorio.cykjapp.model.bean.DustTimingConfigurationsBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConstructTimingConfigurationsAdapter extends RecyclerView.Adapter<ConstructTimingConfigurationsAdapter.ViewHolder>{
    /**
     * Only one listener is held, so setting a new one replaces the old; with none set, a delete
     * click that passes the permission check does nothing.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onDeleteClick(int position, String id);
    }

    private Context mContext;
    private List<DustTimingConfigurationsBean> dustTimingConfigurationsBeanList;

    /**
     * The list is stored by reference, not copied, so changes the caller makes to it appear after
     * the next notify call.
     */
    public ConstructTimingConfigurationsAdapter(Context mContext, List<DustTimingConfigurationsBean> ConstructTimingConfigurationsBeanDate) {
        this.dustTimingConfigurationsBeanList = ConstructTimingConfigurationsBeanDate;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.cy_item_dust_spraycontrol_timelylist, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int  position) {
        // An empty week value shows "暂无", and a single code is mapped directly through
        // getDustSprayPeriodWeekType.
        if (AppUtility.isEmpty(dustTimingConfigurationsBeanList.get(position).getWeek())) {
            viewHolder.weeknameTxt.setText("暂无");
        } else {
            if (!dustTimingConfigurationsBeanList.get(position).getWeek().contains("|")) {
                String weekType = AnalogDataUtils.getDustSprayPeriodWeekType(dustTimingConfigurationsBeanList.get(position).getWeek());
                viewHolder.weeknameTxt.setText(weekType);
            } else {
                // The pipe is escaped because split takes a regex; each code is mapped and the
                // names are joined with commas, so "1|3" becomes the name for 1, a comma, then the
                // name for 3.
                String[] weekCodes =  dustTimingConfigurationsBeanList.get(position).getWeek().split("\\|");
                String weekName = AnalogDataUtils.getDustSprayPeriodWeekType(weekCodes[0]);
                for (int i = 1; i < weekCodes.length; i++) {
                    weekName = weekName + "," + AnalogDataUtils.getDustSprayPeriodWeekType(weekCodes[i]);
                }
                viewHolder.weeknameTxt.setText(weekName);
            }
        }

        // The duration is turned into a string with +"" before formatting, so a null duration is
        // passed on as the text "null".
        viewHolder.tvTimely.setText("喷淋时长："+CommonUtils.getQuestionAnalysisData(dustTimingConfigurationsBeanList.get(position).getDuration()+"")+"分钟");

        // Converts the stored HH:mm:ss time to the HH时mm分ss秒 display form; it is computed for
        // every row but shown only when isExeTimeMissing returns false.
        String exetime= DateUtil.getDateToString(DateUtil.getStringToDate(dustTimingConfigurationsBeanList.get(position).getExeTime(), "HH:mm:ss"),"HH时mm分ss秒");
        viewHolder.tvStartuptime.setText("启动时间："+(isExeTimeMissing(dustTimingConfigurationsBeanList.get(position).getExeTime())?"暂无":exetime));
        // position is captured at bind time; deleteItem calls notifyDataSetChanged, which rebinds
        // the visible rows, so each handler gets a current position after a removal.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                // The swipe menu closes whatever the outcome; the delete goes ahead only when the
                // permission check passes, and its last argument depends on
                // AppUtility.inProjectIndexState().
                boolean isOk = PermissionJugeUtils.jugeNewAuthCodes(1,
                        2,
                        AppUtility.inProjectIndexState()?1:0);
                if(!isOk){
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }else{
                    if (onClickListener != null) {
                        onClickListener.onDeleteClick(position,dustTimingConfigurationsBeanList.get(position).getSprayPeriodId());
                    }
                }
            }
        });
        // Tapping the row body opens the same add/edit screen as the activity's add button, but
        // with isDustDeceState false and this row's bean, so that screen edits this period.
        viewHolder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();

                Bundle bundle=new Bundle();
                bundle.putSerializable("DustDeceInfoId",dustTimingConfigurationsBeanList.get(position).getDustId());
                bundle.putBoolean("isDustDeceState",false);
                bundle.putSerializable("DustTimingConfigurationsBean", (Serializable) dustTimingConfigurationsBeanList.get(position));
                IntentUtil.get().goActivity(mContext, ConstructTimingConfigurationsAddAndEditActivity.class,bundle);
            }
        });
    }

    /**
     * A value counts as missing when it is empty or does not parse as HH:mm:ss. For example,
     * "07:30:00" parses and counts as present, while "abc" throws ParseException and counts as
     * missing.
     */
    private boolean isExeTimeMissing(String exeTime) {
        if (AppUtility.isEmpty(exeTime)) {
            return true;
        }
        try {
            return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).parse(exeTime) == null;
        } catch (ParseException e) {
            return true;
        }
    }

    /**
     * Replaces a null list with an empty one when first asked, so callers always get a list.
     */
    public List<DustTimingConfigurationsBean> getData() {
        if(dustTimingConfigurationsBeanList==null)
            dustTimingConfigurationsBeanList = new ArrayList<>();
        return dustTimingConfigurationsBeanList;
    }

    /**
     * Appends to the current list in place; a null argument is ignored.
     */
    public void addData(List<DustTimingConfigurationsBean> data) {
        if (data != null) {
            this.dustTimingConfigurationsBeanList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the row in place from the shared list; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int position)
    {
        dustTimingConfigurationsBeanList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dustTimingConfigurationsBeanList == null? 0 :dustTimingConfigurationsBeanList.size();
    }

    /**
     * A null argument becomes a new empty list, so getItemCount and the row lookups never see null
     * after a refresh.
     */
    public void refreshData(List<DustTimingConfigurationsBean> dustTimingConfigurationsBeanList) {
        this.dustTimingConfigurationsBeanList = dustTimingConfigurationsBeanList == null ? new ArrayList<>() : dustTimingConfigurationsBeanList;
        notifyDataSetChanged();
    }

    /**
     * The holder fields are assigned by ButterKnife.bind in the constructor, which runs once per
     * inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.weekname_txt)
        TextView weeknameTxt;
        @BindView(R.id.tv_timely)
        TextView tvTimely;
        @BindView(R.id.return_btn)
        ImageButton returnBtn;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.tv_startuptime)
        TextView tvStartuptime;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setOnItemClickLisener(OnClickListener onClickLisener) {
        this.onClickListener=onClickLisener;
    }

}
