/*
 * Shows a numbered list of violation records in a RecyclerView, one row for each record. Each row
 * gets the project name, the reason and the violation date. The adapter keeps the list it is given
 * by reference and does not copy it, so later changes made to that list show up after a notify
 * call. refreshData swaps in a whole new list, while addData appends to the current one. Only the
 * first row hides its top spacer, and only the last row shows its bottom spacer.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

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
import com.ixnorio.cykjapp.model.bean.CheckErpBlackListInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstructProjectInCheckResultsAdapter extends RecyclerView.Adapter<ConstructProjectInCheckResultsAdapter.ViewHolder> {

    /**
     * This is the very list object passed in or given to refreshData, so the caller and the
     * adapter share it.
     */
    private List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> criminalList;
    private Context mContext;

    public ConstructProjectInCheckResultsAdapter(Context mContext, List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> criminalList) {
        this.criminalList = criminalList;
        this.mContext = mContext;
    }

    @Override
    @NonNull
    public ConstructProjectInCheckResultsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_construct_item_checkresult_inblack, parent, false);
        return new ConstructProjectInCheckResultsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstructProjectInCheckResultsAdapter.ViewHolder holder, int position) {
        // An empty project name shows 暂无 after the label. For position 0 the row text begins with
        // 1., because rows are numbered from one.
        if (AppUtility.isEmpty(criminalList.get(position).getProjectName())) {
            holder.projectnameTv.setText((position + 1) + ".项目名称：暂无");
        } else {
            holder.projectnameTv.setText((position + 1) + ".项目名称：" + criminalList.get(position).getProjectName());
        }

        holder.illegalreasonTv.setText("违规原因：" + criminalList.get(position).getReason());
        CommonUtils.setFakeBoldsText(holder.projectnameTv);
        // The record's date is formatted as year-month-day. Any result that contains 1970 is shown
        // as 暂无.
        String illegalTime = DateUtil.getDateToString(criminalList.get(position).getViolationDate(), "yyyy-MM-dd");
        holder.illegaltimeTv.setText("违规日期：" + (illegalTime.contains("1970") ? "暂无" : illegalTime));
        // Only the last row shows the bottom layout. With three records, position 2 shows it, and
        // positions 0 and 1 hide it.
        holder.bottomlayout.setVisibility(position == criminalList.size() - 1 ? View.VISIBLE : View.GONE);
        // Every row except the first shows its top layout, so position 0 starts with no spacer
        // above it.
        holder.toplayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return criminalList.size();
    }

    public List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> getData() {
        // Swaps a null list for an empty one, so callers always get a list they can use.
        if (criminalList == null) criminalList = new ArrayList<>();
        return criminalList;
    }

    /**
     * A null list is ignored and causes no redraw. Otherwise the items are appended to the shared
     * list and the whole list is redrawn.
     */
    public void addData(List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> list) {
        if (list != null) {
            criminalList.addAll(list);
            notifyDataSetChanged();
        }
    }
    public void refreshData(List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> list) {
        // Replaces the list reference itself instead of copying into it, so a null list becomes an
        // empty one and the view shows no rows.
        criminalList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * The row views are filled by ButterKnife.bind in the constructor before the holder is used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.projectname_tv)
        TextView projectnameTv;
        @BindView(R.id.illegalreason_tv)
        TextView illegalreasonTv;
        @BindView(R.id.illegaltime_tv)
        TextView illegaltimeTv;
        @BindView(R.id.bottom_layout)
        RelativeLayout bottomlayout;
        @BindView(R.id.top_layout)
        RelativeLayout toplayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
