/*
 * Shows the pending worker audits in a RecyclerView, with one inflated row per bean in the backing
 * list. Each row shows the name, an audit status text in its status colour and the apply date. The
 * owning screen replaces the list with refreshData for a first page and appends to it with addData
 * for later pages; both redraw the whole list. getData hands out the live backing list, which the
 * owner reads for sizes and click lookups.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.ColorDataUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业黑名单审核-列表适配器
 */
public class ConstructEnterPriseInAuditWorkerAdapter extends RecyclerView.Adapter<ConstructEnterPriseInAuditWorkerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing list. refreshData replaces it, so the list passed to the constructor is no longer
     * used after the first refresh.
     */
    private List<LabourPageToAuditWorkerListBean.ListBean> datas;

    public ConstructEnterPriseInAuditWorkerAdapter(Context context, List<LabourPageToAuditWorkerListBean.ListBean> list) {
        mContext = context;
        datas = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout parameters
        // from the RecyclerView and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_labourservice_inblacklist, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(datas.get(position).getName()));
        holder.stateTxt.setText(AnalogDataUtils.getLabourEntryAuditValuesInEnterPrise(datas.get(position).getAuditStatus()));
        // The label and the colour are both looked up from the same audit status, so they stay
        // matched.
        holder.stateTxt.setTextColor(CommonUtils.getColor(mContext, ColorDataUtils.getLabourEntryAuditColor(datas.get(position).getAuditStatus())));
        String addDate = DateUtil.getDateToString(datas.get(position).getApplyTime(), "yyyy-MM-dd");
        // Any formatted date that contains 1970 is shown as 暂无 instead of the date.
        holder.phoneTxt.setText("申请时间:" + (addDate.contains("1970") ? "暂无" : addDate));
        CommonUtils.setFakeBoldsText(holder.nameTxt);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return datas == null ? 0 : datas.size();
    }


    public List<LabourPageToAuditWorkerListBean.ListBean> getData() {
        // Creates an empty list on demand, so callers can read size() without a null check.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    public void addData(List<LabourPageToAuditWorkerListBean.ListBean> datas) {
        if (datas != null) {
            // A null argument is ignored. Otherwise the rows are appended and the whole list is
            // redrawn.
            this.datas.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    public void refreshData(List<LabourPageToAuditWorkerListBean.ListBean> mList) {
        if (mList == null) {
            // Null becomes an empty list, so a page with no rows clears the display and later
            // addData calls have a list to append to.
            mList = new ArrayList<>();
        }
        this.datas = mList;
        this.notifyDataSetChanged();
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
        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.state_txt)
        TextView stateTxt;
        @BindView(R.id.phone_txt)
        TextView phoneTxt;
        @BindView(R.id.bottomlayout)
        RelativeLayout bottomlayout;
        @BindView(R.id.partilayout)
        RelativeLayout partilayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
