/*
 * Shows a worker's violation records as a RecyclerView list, one row per record with project name,
 * reason and date. getItemCount and onBindViewHolder both read one list: the one given to the
 * constructor, replaced by refreshData or grown by addData. Each change calls notifyDataSetChanged
 * so the visible rows are rebound.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstructProjectCriminalRecoedsAdapter  extends RecyclerView.Adapter<ConstructProjectCriminalRecoedsAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Kept as the given reference, so the rows show whatever that list holds at the next bind.
     */
    private List<LabourPageToAuditWorkerListBean.ListBean.ErpViolationRecordsBean>  criminalList;//违规记录list

    public ConstructProjectCriminalRecoedsAdapter(Context context, List<LabourPageToAuditWorkerListBean.ListBean.ErpViolationRecordsBean>  criminalList) {
        this.criminalList = criminalList;
        this.mContext = context;

    }
    @Override
    public ConstructProjectCriminalRecoedsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_construct_item_criminalrecords, parent, false);
        return new ConstructProjectCriminalRecoedsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty project name gives a placeholder line with no running number. Otherwise the row
        // is prefixed with position + 1, so the first row reads "1.".
        if (AppUtility.isEmpty(criminalList.get(position).getProjectName())){
          holder.projectnameTv.setText("项目名称：暂无");
        }else{
           holder.projectnameTv.setText((position + 1) + "." + "项目名称：" + criminalList.get(position).getProjectName());
        }
        holder.illegalreasonTv.setText("违规原因：" + CommonUtils.getEmptyData(criminalList.get(position).getReason()));

        String illegalTime = DateUtil.getDateToString(criminalList.get(position).getViolationDate(), "yyyy-MM-dd");
        // Any formatted date whose text contains 1970 is shown as the placeholder instead of the
        // date.
        holder.illegaltimeTv.setText("违规日期：" + (illegalTime.contains("1970") ? "暂无" : illegalTime));


        CommonUtils.setFakeBoldsText(holder.projectnameTv);

        // Only the last row shows the bottom layout: with 3 records, position 2 is VISIBLE and
        // positions 0 and 1 are GONE. Rows are recycled, so GONE must be set explicitly to hide it
        // again.
        holder.bottomlayout.setVisibility(position == criminalList.size() - 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return criminalList == null ? 0 : criminalList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.projectname_tv)
        TextView projectnameTv;
        @BindView(R.id.illegalreason_tv)
        TextView illegalreasonTv;
        @BindView(R.id.illegaltime_tv)
        TextView illegaltimeTv;
        @BindView(R.id.bottom_layout)
        RelativeLayout bottomlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null list is replaced by a new empty one, so callers always get a list they can add to.
     */
    public List<LabourPageToAuditWorkerListBean.ListBean.ErpViolationRecordsBean>  getData() {
        if (criminalList == null) {
            criminalList = new ArrayList<>();
        }
        return criminalList;
    }

    /**
     * 添加数据
     */
    public void addData(List<LabourPageToAuditWorkerListBean.ListBean.ErpViolationRecordsBean>  lists) {
        if (lists != null) {
            criminalList.addAll(lists);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<LabourPageToAuditWorkerListBean.ListBean.ErpViolationRecordsBean>  lists) {
        // A null argument becomes an empty list, which clears the screen to zero rows.
        criminalList = lists == null ? new ArrayList<>() : lists;
        notifyDataSetChanged();
    }
}
