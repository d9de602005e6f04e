/*
 * Backs the vehicle list. Each row shows the license in bold, followed by "司机：" and the driver
 * name, with both values passed through CommonUtils.getEmptyPersonData. The list activity fills it
 * with refreshData for the first page and addData for later pages. The activity reads the rows on
 * screen back through getData for item taps and paging counts. getWorkerTypeBeanName stands apart:
 * it looks up a name in the cached worker type list.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.CarController;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.model.bean.pageQueryCarInfoListBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

public class PageCarInfoManagementAdapter extends RecyclerView.Adapter<PageCarInfoManagementAdapter.ViewHolder> {
    /**
     * refreshData may replace this list, so after the first refresh it is no longer the list
     * passed to the constructor.
     */
    private List<pageQueryCarInfoListBean.ListBean> datas;
    private Context mContext;

    public PageCarInfoManagementAdapter(Context mContext, List<pageQueryCarInfoListBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_carinfo_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonUtils.setFakeBoldsText(holder.carnumberTxt);//车牌
        // The first row hides its top layout, and every other row shows it.
        holder.topLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.carnumberTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getLicense()));
        holder.carNameTxt.setText("司机：" + CommonUtils.getEmptyPersonData(datas.get(position).getDriverName()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public List<pageQueryCarInfoListBean.ListBean> getData() {
        // Replaces a null list with an empty one, so callers can always read its size.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<pageQueryCarInfoListBean.ListBean> newData) {
        if (newData != null) {
            // Appends in place and redraws every row; a null page leaves the list unchanged.
            datas.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<pageQueryCarInfoListBean.ListBean> newData) {
        // Keeps the caller's list rather than a copy, and turns null into an empty list.
        datas = newData == null ? new ArrayList<pageQueryCarInfoListBean.ListBean>() : newData;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.carnumber_txt)
        TextView carnumberTxt;
        @BindView(R.id.career_txt)
        TextView carNameTxt;
        @BindView(R.id.top_layout)
        RelativeLayout topLayout;

        public ViewHolder(View view) {
            super(view);
            // Fills the three fields through the matching row binding.
            ButterKnife.bind(this, view);
        }
    }

    //根据工种ID获取对应的名字
    public String getWorkerTypeBeanName(String num){
        List<WorkerTypeBean> mDatas = new ArrayList<>();
        // An empty or missing cache leaves mDatas empty, so the loop is skipped and the default is
        // returned.
        mDatas.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getWorkerTypeList()) ? mDatas : CommonDataCacheManager.getInstance().getWorkerTypeList());
        for (WorkerTypeBean beans : mDatas) {
            // TextUtils.equals treats two nulls as equal, so a null num matches an entry whose
            // number is null.
            if (TextUtils.equals(num, beans.getNum())) {
                return beans.getName();
            }
        }
        // The placeholder text returned when no cached entry has a matching number.
        return "暂无";
    }
}
