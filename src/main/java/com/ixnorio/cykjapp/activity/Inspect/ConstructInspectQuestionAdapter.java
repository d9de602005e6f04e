/*
 * Lists inspection questions for one of three tabs. Each row shows the update time, a picture, the
 * question level and the location. tabPosition, fixed at construction, chooses the count text:
 * completed for 2, an acceptance count for 1, a rectification count for 0. The delete button in a
 * row's swipe menu closes the menu and reports the position and id to OnClickListener. The row
 * itself is removed only through deleteItem. Tapping a row opens InspectInfoActivity with the
 * question id. refreshData replaces the list, and addData appends to it.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.PageInspectQuestionInfoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 待整改、待验收、已完成 适配器
 */

public class ConstructInspectQuestionAdapter extends RecyclerView.Adapter<ConstructInspectQuestionAdapter.ViewHolder> {


    private Context mContext;//上下文
    /**
     * 2 shows "已完成", 1 shows the acceptance count, 0 shows the rectification count.
     */
    private int tabPosition;//切换viewpager标签
    private List<PageInspectQuestionInfoListBean.ListBean> datas;
    private  OnClickListener onClickListener;//点击事件
    public ConstructInspectQuestionAdapter(Context context, List<PageInspectQuestionInfoListBean.ListBean> data,int tabPosition) {
        this.mContext = context;
        // Keeps the caller's list itself, which may be null; the count methods treat null as
        // empty.
        this.datas=data;
        this.tabPosition = tabPosition;
    }

    /**
     * pos must lie within the list, or remove throws. The full refresh rebinds every row, so the
     * positions captured in click listeners match the new order.
     */
    public void deleteItem(int pos) {
        datas.remove(pos);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_construct_rectification, parent, false);
        return new ViewHolder(v);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String updateTime = DateUtil.getDateToString(datas.get(position).getUpdateTime(), "yyyy-MM-dd HH:mm:ss");
        // Times that format to a 1970 date, such as an epoch value of 0, are shown as "暂无".
        holder.tvTime.setText(updateTime.contains("1970")?"暂无":updateTime);
        //整改次数：已完成
        if (tabPosition==2){
            // Tab 1 shows rectiCount as it is. Tab 0 builds its number from
            // ArithUtils.add2(rectiCount, "1").
            holder.tvNumber.setText("已完成");
        }else if (tabPosition==1){
            //整改次数：第x次验收
            holder.tvNumber.setText("第" +datas.get(position).getRectiCount()+ "次验收");
        }else if (tabPosition==0){
            //整改次数：第x次整改
            holder.tvNumber.setText("第"+ArithUtils.add2(datas.get(position).getRectiCount(),"1")+ "次整改");
        }

        //图片
        if (AppUtility.isEmpty(datas.get(position).getPicture())){
            // Rows without a picture id show the default image.
            holder.imgPhoto.setImageDrawable(CommonUtils.getDrawable(mContext,R.mipmap.icon_cy_defaultimg_nodata));
        }else{
            // The picture value is a file id appended to the download path, and mContext must be
            // an Activity.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + datas.get(position).getPicture(), holder.imgPhoto, (Activity) mContext, R.mipmap.icon_cy_defaultimg_nodata);
        }

        //问题等级：0.一般问题 1.重大问题
        if (datas.get(position).getLevel() == 0){
            //问题等级
            holder.tvSource.setText("问题等级：一般");
        }else{
            //问题等级
            holder.tvSource.setText("问题等级：重大");
        }

        //地点
        holder.tvLocation.setText("地点："+CommonUtils.getEmptyPersonData(datas.get(position).getLocation()));
        // The position is captured at bind time, and the id is read from datas when the click
        // happens.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is closed before the callback runs, so it does not stay open on a row
                // that may be removed.
                holder.swipeRoot.smoothClose();//点击删除合上菜单
                if (onClickListener != null) {
                    onClickListener.onDeleteClick(position,datas.get(position).getId());
                }
            }
        });

        //条目点击事件
        holder.partilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipeRoot.smoothClose();//点击条目合上菜单
                Bundle bundle=new Bundle();
                // The question id is passed on to the detail screen under the key "inspId".
                bundle.putString("inspId",datas.get(position).getId());
                IntentUtil.get().goActivity(mContext,InspectInfoActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Creates an empty list when there is none, so addData works even if the adapter was built
     * with null.
     */
    public List<PageInspectQuestionInfoListBean.ListBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * Ignores a null list; otherwise it appends to the current list and refreshes the whole list.
     */
    public void addData(List<PageInspectQuestionInfoListBean.ListBean> data) {
        if (data != null) {
            getData().addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the same value as getItemCount.
     */
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public void refreshData( List<PageInspectQuestionInfoListBean.ListBean> data) {
        // A null list becomes an empty one; any other list is kept itself, not copied.
        datas = data == null ? new ArrayList<PageInspectQuestionInfoListBean.ListBean>() : data;
        notifyDataSetChanged();
    }

    //定义接口
    public interface OnClickListener{
        public void onDeleteClick(int position,String id);
    }

    public void setOnItemClickLisener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }


    /**
     * The fields are filled by ButterKnife in the constructor, using the matching ViewHolder
     * binding class.
     */
    class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.img_photo)
        RoundImageView imgPhoto;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.swipe_root)
        SwipeMenuLayout swipeRoot;
        @BindView(R.id.partilayout)
        LinearLayout partilayout;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

}
