/*
 * Shows a single-choice list of workers in a RecyclerView, with each row giving name, worker type,
 * phone and a check box. Tapping a row's check box area calls updateSingleStatus. That leaves only
 * that worker checked, saves its id to preferences and redraws the rows. getCheckedWorkId and
 * getCheckedWork then read the choice back. Worker type codes become names by matching them
 * against the cached worker type list.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.LabourWorkerInfosListBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

public class ConstructLabourMachineAdapter extends RecyclerView.Adapter<ConstructLabourMachineAdapter.ViewHolder> {
   private Context mContext;
   private List<LabourWorkerInfosListBean.ListBean> datas;
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.return_btn)
        ImageButton returnBtn;
        @BindView(R.id.sence_btn)
        ImageButton SenceBtn;
        @BindView(R.id.toplayout)
        RelativeLayout toplayout;
        @BindView(R.id.lineview)
        RelativeLayout lineview;
        @BindView(R.id.career_txt)
        TextView careerTxt;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;
        @BindView(R.id.ll_checkBox)
        LinearLayout checkBoxLayout;
        @BindView(R.id.floor_cb)
        CheckBox floorcb;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public ConstructLabourMachineAdapter(Context mcontext, List<LabourWorkerInfosListBean.ListBean> mdatas){
        this.mContext=mcontext;
        this.datas=mdatas;
    }

    @Override
    public ConstructLabourMachineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_machinelabour_servicelist, parent, false);
        return new ConstructLabourMachineAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ConstructLabourMachineAdapter.ViewHolder holder, final int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getRealName()));
        holder.careerTxt.setText(getWorkerTypeBeanName(datas.get(position).getWorkerType()));
        // An empty phone shows only the placeholder text. Otherwise the number follows a label.
        holder.phoneTxt.setText(AppUtility.isEmpty(datas.get(position).getPhone())?"暂无":"手机号:"+datas.get(position).getPhone());
        holder.floorcb.setChecked(datas.get(position).getChecked());
        // The listener uses the position captured at bind time and passes on the opposite of that
        // row's current checked state.
        holder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSingleStatus(position,!datas.get(position).getChecked());
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows here.
        return datas==null ? 0:datas.size();
    }
    /**
     * Creates an empty list if none is held and returns the live list, so edits the caller makes
     * skip notification.
     */
    public List<LabourWorkerInfosListBean.ListBean> getData(){
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }
    /**
     * Null input is ignored. The held list must already exist.
     */
    public void addData(List<LabourWorkerInfosListBean.ListBean> resultList){
        if (resultList != null) {
            datas.addAll(resultList);
            notifyDataSetChanged();
        }
    }
    /**
     * Stores resultList itself, not a copy. Null becomes an empty list.
     */
    public void refreshData(List<LabourWorkerInfosListBean.ListBean> resultList) {
        if (resultList == null) {
            datas = new ArrayList<>();
        } else {
            datas = resultList;
        }
        notifyDataSetChanged();
    }
    /**
     * Returns the id of the first checked worker. It returns an empty string when none is checked
     * or the list is empty.
     */
    public String getCheckedWorkId(){
        for (LabourWorkerInfosListBean.ListBean myworkerBean:datas) {
            if (myworkerBean.getChecked()){
                return myworkerBean.getId();
            }
        }
        return "";
    }

    /**
     * 获取选中项，无选中项时返回第一项
     */
    public LabourWorkerInfosListBean.ListBean getCheckedWork() {
        for (LabourWorkerInfosListBean.ListBean check : datas) {
            if (check.getChecked()) {
                return check;
            }
        }
        // When nothing is checked the first worker is returned, so the list must hold at least one
        // item.
        return datas.get(0);
    }
    /**
     * id is a list index. Example with four workers and id 2: worker 2 first gets isChecked and
     * its id is saved to preferences. The loop then checks index 2 and unchecks 0, 1 and 3, so the
     * row at id always ends up the only checked one.
     */
    public void updateSingleStatus(int id,Boolean isChecked) {
        LabourWorkerInfosListBean.ListBean worker = datas.get(id);
        worker.setChecked(isChecked);
        PrefPutDataSourceUtilits.putMachineLabourWorkerId(datas.get(id).getId());
        datas.set(id, worker);
        for (int i = 0; i < datas.size(); i++) {
            if (i == id) {
                datas.get(i).setChecked(true);
            } else {
                datas.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }
    //转换工种类型

    public String getWorkerTypeBeanName(String num) {
        // Copies the cached worker types into a new list. It falls back to an empty list when the
        // cache reports empty, so the loop below has a list to iterate.
        List<WorkerTypeBean>  workerTypes=new ArrayList<>();
        workerTypes.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getWorkerTypeList())?workerTypes:CommonDataCacheManager.getInstance().getWorkerTypeList());
        for (WorkerTypeBean type : workerTypes) {
            // TextUtils.equals accepts null on either side, so a null code matches only a type
            // whose num is also null.
            if (TextUtils.equals(num, type.getNum())) {
                return type.getName();
            }
        }
        // A code that matches no cached type gets the placeholder text.
        return "暂无";
    }
}
