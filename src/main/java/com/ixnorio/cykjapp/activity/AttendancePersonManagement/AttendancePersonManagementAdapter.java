/*
 * A RecyclerView adapter that shows one row per attendance record: name, team, attendance day
 * count and today's status in colour. The row list is held in one field that the constructor,
 * addData and refreshData all replace or extend; every change is followed by a full
 * notifyDataSetChanged. A helper also maps a worker type number to its display name through the
 * shared cache manager's worker type list.
 */
package com.ixnorio.cykjapp.activity.AttendancePersonManagement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.model.bean.pageQueryAttendanceInfoListBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

public class AttendancePersonManagementAdapter extends RecyclerView.Adapter<AttendancePersonManagementAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null until getData or refreshData runs; getItemCount and getData both handle that
     * case.
     */
    private List<pageQueryAttendanceInfoListBean.ListBean> datas;


    /**
     * The list is stored as passed, not copied, so later addData calls append into the caller's
     * own list.
     */
    public AttendancePersonManagementAdapter(Context context, List<pageQueryAttendanceInfoListBean.ListBean> attendanceInfo) {
        this.mContext = context;
        this.datas = attendanceInfo;
    }



    @Override
    public AttendancePersonManagementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cy_item_personmanage_list, parent, false);
        return new AttendancePersonManagementAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttendancePersonManagementAdapter.ViewHolder holder, int position) {
        // Empty names and team names go through CommonUtils.getEmptyPersonData before display.
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getRealName()));
        holder.departmentTxt.setText("所在班组："+CommonUtils.getEmptyPersonData(datas.get(position).getTeamName()));
        holder.attendanceDaysTxt.setText("出勤天数："+datas.get(position).getDays()+"天");
        // getToday() picks both the label and the colour: true gives the normal label in the blue
        // theme colour, false gives the abnormal label in the refuse text colour.
        holder.stateTxt.setText(datas.get(position).getToday() ? "正常" : "异常");
        holder.stateTxt.setTextColor(datas.get(position).getToday() ? CommonUtils.getColor(mContext, R.color.base_bluetheme) : CommonUtils.getColor(mContext, R.color.refuse_color_text));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.career_txt)
        TextView departmentTxt;
        @BindView(R.id.phone_txt)
        TextView attendanceDaysTxt;
        @BindView(R.id.sence_txt)
        TextView stateTxt;

        public ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Creates the list lazily so callers always get a non-null list they can change in place.
     */
    public List<pageQueryAttendanceInfoListBean.ListBean> getData() {
        if (datas == null) {
            datas = new ArrayList<pageQueryAttendanceInfoListBean.ListBean>();
        }
        return datas;
    }

    /**
     * A null argument is ignored with no redraw; otherwise rows are appended and the whole list is
     * redrawn.
     */
    public void addData(List<pageQueryAttendanceInfoListBean.ListBean> list) {
        if (list != null) {
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list rather than appending; null becomes an empty list, which clears the
     * screen.
     */
    public void refreshData(List<pageQueryAttendanceInfoListBean.ListBean> list) {
        datas = list == null ? new ArrayList<pageQueryAttendanceInfoListBean.ListBean>() : list;
        notifyDataSetChanged();
    }



    /**
     * 获取工人类型字段名称
     * @param num
     * @return
     */
    public String getWorkerTypeBeanName(String num){
        // Starts from an empty list so that an empty or missing cache skips the loop and falls
        // through to the placeholder.
        List<WorkerTypeBean> workerTypeList=new ArrayList<>();
        if(!ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getWorkerTypeList())){
            workerTypeList=CommonDataCacheManager.getInstance().getWorkerTypeList();
        }
        for(WorkerTypeBean workerTypeBean : workerTypeList){
            // TextUtils.equals treats two nulls as equal, so a null num matches the first entry
            // whose num is also null; the first match wins when numbers repeat.
            if(TextUtils.equals(num,workerTypeBean.getNum())){
                return workerTypeBean.getName();
            }
        }
        // Placeholder text returned when no cached type matches.
        return "暂无";
    }
}
