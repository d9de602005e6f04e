/*
 * Shows one person's violation records as rows in a RecyclerView, each with a swipe menu holding
 * delete and edit buttons. The adapter keeps a reference to the list it is given and formats
 * project name, reason and date into each row. On a button tap it closes the swipe menu and passes
 * the row's position and record to whichever listener the screen registered. addData, deleteItem
 * and refreshData change the list and then redraw every row with notifyDataSetChanged.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.CheckErpBlackListInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 建筑企业违规记录
 */
public class ConstructEnterPriseCriminalRecoedsInBlackAdapter extends RecyclerView.Adapter<ConstructEnterPriseCriminalRecoedsInBlackAdapter.ViewHolder>  {
    /**
     * The list passed to the constructor or refreshData is stored as is, so the caller and the
     * adapter see the same list object; it may be null until getData or refreshData replaces it.
     */
    private List<CheckErpBlackListInfoBean.ErpViolationRecordsBean>  criminalList;
    private Context mContext;
    /**
     * Optional callbacks; a tap with no listener set only closes the swipe menu.
     */
    private ConstructEnterPriseCriminalRecoedsInBlackAdapter.OnDelClickListener onClickListener;
    private ConstructEnterPriseCriminalRecoedsInBlackAdapter.OnResetClickListener onResetListener;

    public ConstructEnterPriseCriminalRecoedsInBlackAdapter(Context mContext, List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> datas){
        this.criminalList = datas;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_construct_item_criminalrecords_enterpriseinblack, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // With no project name the row shows a placeholder without a number; otherwise the number
        // is position plus one, so the first row reads "1.项目名称：…".
        if (AppUtility.isEmpty(criminalList.get(position).getProjectName())){
            viewHolder.projectnameTv.setText("项目名称：暂无");
        }else {
            viewHolder.projectnameTv.setText((position+1)+".项目名称："+criminalList.get(position).getProjectName()+"");
        }
        viewHolder.illegalreasonTv.setText("违规原因："+ CommonUtils.getEmptyData(criminalList.get(position).getReason()));

        String Time = DateUtil.getDateToString(criminalList.get(position).getViolationDate(),"yyyy-MM-dd");

        // a date in 1970 means no violation date was set
        viewHolder.illegaltimeTv.setText("违规日期："+(Time.contains("1970")?"暂无":Time+""));
        CommonUtils.setFakeBoldsText(viewHolder.projectnameTv);

        // Listeners are set again on each bind, so the position they report is the one this row
        // had when it was last bound; notifyDataSetChanged after a change rebinds the rows and
        // updates it.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the callback, so the row is back in its normal
                // state whatever the listener does next.
                viewHolder.swipeRoot.smoothClose();
                if (onClickListener!=null)
                    onClickListener.onDeleteClick(position,criminalList.get(position));
            }
        });
        viewHolder.btnResetname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipeRoot.smoothClose();
                if (onResetListener!=null)
                    onResetListener.onResetClick(position,criminalList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return criminalList == null ? 0 : criminalList.size();
    }
	/**
     * 获取数据集
     */
    public List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> getData(){
        // Creates an empty list on first call when none was set, so callers always get a list they
        // can add to.
        if(criminalList==null){
            criminalList = new ArrayList<>();
        }
        return criminalList;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.projectname_tv)
        TextView projectnameTv;
        @BindView(R.id.illegalreason_tv)
        TextView illegalreasonTv;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.illegaltime_tv)
        TextView illegaltimeTv;
        @BindView(R.id.btn_resetname)
        Button btnResetname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated ViewHolder binding, which fills the annotated fields from this
            // row's view.
            butterknife.ButterKnife.bind(this,itemView);

        }
    }

    /**
     * 设置删除点击监听
     * @param onClickListener
     */
    public void setOnDeleteClickLisener(ConstructEnterPriseCriminalRecoedsInBlackAdapter.OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * item重置监听
     * @param onResetListener
     */
    public void setOnResetClickLisener(ConstructEnterPriseCriminalRecoedsInBlackAdapter.OnResetClickListener onResetListener) {
        this.onResetListener = onResetListener;
    }


    /**
     * 添加数据集
     *
     * @param datas
     */
    public void addData(List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> datas) {
        if (datas != null) {
            // Appends to the end of the current list; a null argument is ignored and causes no
            // redraw.
            criminalList.addAll(datas);
            notifyDataSetChanged();
        }
    }
	/**
     * 删除item
     *
     * @param position
     */
    public void deleteItem(int position) {
        // Removes by index, shifting later records down by one, then redraws all rows.
        criminalList.remove(position);
        notifyDataSetChanged();
    }
	/**
     * 刷新数据
     *
     * @param datas
     */
    public void refreshData(List<CheckErpBlackListInfoBean.ErpViolationRecordsBean> datas) {
        // A null argument becomes a new empty list, so getItemCount then returns 0.
        criminalList = datas != null ? datas : new ArrayList<>();
        notifyDataSetChanged();
    }
    public interface OnDelClickListener{
        void onDeleteClick(int position, CheckErpBlackListInfoBean.ErpViolationRecordsBean data);
    }


    public interface OnResetClickListener{
        void onResetClick(int position, CheckErpBlackListInfoBean.ErpViolationRecordsBean data);
    }
}
