/*
 * Feeds a RecyclerView with plan-list entries and draws each one as a folder or as a plan file,
 * depending on whether its isFold value is non-empty. Plan files get a swipe menu with rename and
 * delete buttons, and every row root can be tapped; these three actions go to listeners that the
 * screen registers through the setter methods, and listeners left unset are skipped. The list is
 * held by reference and is replaced, appended to or edited by the data methods, each followed by a
 * full redraw.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.PageQueryPlanInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 参                数：无<br>
 * 功        能：进度计划列表界面适配器
 */
public class PagePlanSimulationManagementListAdapter extends RecyclerView.Adapter<PagePlanSimulationManagementListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Rows to show; the constructor and refreshData keep the caller's own list, so later changes
     * to it appear after the next notify.
     */
    private List<PageQueryPlanInfoListBean.ListBean> datas;
    /**
     * Each listener may stay null; every click handler checks for null before calling it.
     */
    private OnResetClickListener onResetListener;
    private OnDelClickListener onClickListener;
    private OnItemListener onItemListener;

    /**
     * 功        能：进度计划列表界面适配器构造函数
     */
    public PagePlanSimulationManagementListAdapter(Context mContext, List<PageQueryPlanInfoListBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * 功        能：创建ViewHolder
     *
     * @param parent   视图组件的父视图
     * @param viewType 视图类型
     * @return 创建的ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_item_planmanagement_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A non-empty isFold marks a folder and shows only lableLayout; otherwise only fileLayout
        // shows, so each row shows exactly one of the two.
        holder.lableLayout.setVisibility(AppUtility.isNotEmpty(datas.get(position).getIsFold())?View.VISIBLE:View.GONE);
        holder.fileLayout.setVisibility(AppUtility.isNotEmpty(datas.get(position).getIsFold())?View.GONE:View.VISIBLE);
        if(AppUtility.isNotEmpty(datas.get(position).getIsFold())){    //文件夹

            holder.lableTxt.setText(datas.get(position).getPlanName());
            AppUtility.showWithFoldImage(datas.get(position).getPlanName(),mContext,holder.showImage,0);
        }else{   //文件
            holder.filenameTxt.setText(datas.get(position).getPlanName());
            holder.showImage.setBackground( CommonUtils.getDrawable(mContext,R.mipmap.icon_construct_planmanagement));
            holder.tvUploadname.setText("创建人：" + CommonUtils.getEmptyPersonData(datas.get(position).getCreateUserName()));
            String datetime=DateUtil.getDateToString(datas.get(position).getCreateTime(),"yyyy-MM-dd HH:mm:ss");
            // A creation time whose formatted text contains "1970" is shown as "暂无".
            holder.tvTime.setText(datetime.contains("1970")?"暂无":datetime);
        }
        // Swiping is enabled only for plan files, so folders never expose rename or delete.
        holder.swipeRoot.setSwipeEnable(!AppUtility.isNotEmpty(datas.get(position).getIsFold()));

        // position is fixed when the row is bound; it is passed to the listener together with the
        // plan id.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除方法
                holder.swipeRoot.smoothClose();
                if (onClickListener != null) {
                    onClickListener.onDeleteClick(position,datas.get(position).getId());
                }
            }
        });
        holder.btnResetname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改方法
                holder.swipeRoot.smoothClose();
                if (onResetListener != null) {
                    // Rename receives the index, the plan id and the current name; the index is
                    // what updateSingleStatus needs to write a new name back.
                    onResetListener.onResetClick(position,datas.get(position).getId(),datas.get(position).getPlanName());
                }
            }
        });
        holder.rlayoutItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // A row tap hands over the whole entry, folder or file, not just its id.
                    onItemListener.onItemClick(datas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public List<PageQueryPlanInfoListBean.ListBean> getData() {
        // Creates an empty list on first access when none is held, so callers never get null.
        if (datas == null) datas = new ArrayList<>();
        return datas;
    }

    /**
     * 功        能：新增添加列表信息
     *
     * @param infos 返回数据
     */
    public void addData(List<PageQueryPlanInfoListBean.ListBean> infos) {
        // A null argument is ignored; otherwise the entries are appended to the held list, which
        // may be the caller's own list.
        if (infos != null) {
            datas.addAll(infos);
            notifyDataSetChanged();
        }
    }

    /**
     * 更新单条数据的计划名称
     *
     * @param position
     */
    public void updateSingleStatus(int position, String planName) {
        // The entry is renamed in place; set stores the same object back, and the whole list is
        // redrawn.
        PageQueryPlanInfoListBean.ListBean info = datas.get(position);
        info.setPlanName(planName);
        datas.set(position, info);
        notifyDataSetChanged();
    }

    /**
     * 功        能：刷新列表信息
     *
     * @param datas1 列表数据
     */
    public void refreshData(List<PageQueryPlanInfoListBean.ListBean> datas1) {
        // Replaces the held list with the given one, or with a new empty list for null, so
        // getItemCount and getData keep working.
        datas = datas1;
        if (datas == null)
            datas = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
 * 功        能：重命名监听
 *
 */
public interface OnResetClickListener {
    /**
     * code is the plan id and name is the plan's current name.
     */
    void onResetClick(int position, String code,String name);
}

    /**
     * 功        能：重命名监听
     */
    public void setOnResetClickLisener(OnResetClickListener onClickListener) {
        this.onResetListener = onClickListener;
    }

    /**
     * 功        能：删除监听
     */
    public interface OnDelClickListener {
        /**
         * code is the plan id of the swiped row.
         */
        void onDeleteClick(int position, String code);
    }

    /**
     * 功        能：删除监听
     */
    public void setOnDeleteClickLisener(OnDelClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 功        能：Item点击监听
     */
    public interface OnItemListener {
        void onItemClick(PageQueryPlanInfoListBean.ListBean info);
    }

    /**
     * 功        能：Item点击监听
     */
    public void setOnItemClickLisener(OnItemListener onClickListener) {
        this.onItemListener = onClickListener;
    }

    /**
     * Holds the views of one row; ButterKnife fills the annotated fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lable_txt)
        TextView lableTxt;
        @BindView(R.id.lable_layout)
        LinearLayout lableLayout;
        @BindView(R.id.filename_txt)
        TextView filenameTxt;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_uploadname)
        TextView tvUploadname;
        @BindView(R.id.file_layout)
        LinearLayout fileLayout;
        @BindView(R.id.showImage)
        ImageView showImage;

        @BindView(R.id.rlayout_item_root)
        RelativeLayout rlayoutItemRoot;
        @BindView(R.id.btn_resetname)
        Button btnResetname;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
