/*
 * Fills a RecyclerView list of schedule nodes, one row per getScheduleInfoBean, showing the node
 * name, the planned and actual dates, and an optional photo. onBindViewHolder formats both dates
 * and loads the photo through DownFileCallloadingUtil when the item has a file id. It also sizes
 * the photo container from the constructor's dimensions and opens BuildShowImageActivity on tap.
 * The list passed in is held by reference and shared with getData, addData, refreshData and
 * deleteItem. Each of these mutates or replaces the list and then asks the view to redraw every
 * row.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.model.bean.getScheduleInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ConstructProjectOverProgressAdapter extends RecyclerView.Adapter<ConstructProjectOverProgressAdapter.ViewHolder> {

    private List<getScheduleInfoBean> progressBeanDateList;
    private Context mContext;
    /**
     * Width and height in pixels applied to every row's photo container: LIEWIDTH becomes the
     * width and WEIGTH the height.
     */
    private int LIEWIDTH;
    private int WEIGTH;
    private int type;

    public ConstructProjectOverProgressAdapter(Context context, List<getScheduleInfoBean> roleBeanList,int liewidth ,int weight ,int type) {
        this.progressBeanDateList = roleBeanList;
        this.mContext = context;
        this.LIEWIDTH = liewidth;
        this.WEIGTH = weight;
        this.type = type;
    }

    @NonNull
    @Override
    public ConstructProjectOverProgressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The row is inflated with the parent but not attached, so the RecyclerView adds the row
        // itself while the parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.buildconstruct_buildoverprogress_item, viewGroup, false);
        return new ConstructProjectOverProgressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final getScheduleInfoBean getScheduleInfoBean = progressBeanDateList.get(i);
        viewHolder.processnameTxt.setText(CommonUtils.getEmptyPersonData(getScheduleInfoBean.getNodeName()));
        String date1 = "";
        // A missing plan time yields "暂无" directly. Otherwise the long value is formatted as a
        // yyyy-MM-dd day string.
        if (ObjectUtils.isEmpty(getScheduleInfoBean.getPlanTime())) {
            date1 = "暂无";
        } else {
            date1 = AppUtility.transferLongToDate("yyyy-MM-dd", getScheduleInfoBean.getPlanTime());
        }
        String date2 = "";
        if (ObjectUtils.isEmpty(getScheduleInfoBean.getActualTime())) {
            date2 = "暂无";
        } else {
            date2 = AppUtility.transferLongToDate("yyyy-MM-dd", getScheduleInfoBean.getActualTime());
        }
        // A time that formats to 1970-01-01 is treated like a missing one, so both cases read
        // "计划：暂无". Any other day is appended after the "计划：" prefix.
        viewHolder.plantimetxtTxt.setText(TextUtils.equals(date1, "1970-01-01") ? "计划：暂无" : "计划：" + date1);
        viewHolder.actualtimeTxt.setText(TextUtils.equals(date2, "1970-01-01") ? "实际：暂无" : "实际：" + date2);
        // Exactly one of the photo and the placeholder container is made visible, chosen by
        // whether the file id is empty.
        if (!AppUtility.isEmpty(getScheduleInfoBean.getFileUuid())) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.noDataImg.setVisibility(View.GONE);
            // The relative download path carries the file id as fileInfoId. mContext is cast to
            // Activity here, so the adapter must be built with an Activity context.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId="+getScheduleInfoBean.getFileUuid(), viewHolder.imageView, (Activity) mContext, R.drawable.icon_default_image);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.noDataImg.setVisibility(View.VISIBLE);
        }
        // The cast requires imagelayout's parent to be a LinearLayout. Every row gets the same
        // fixed size from the constructor, whatever the loaded image's dimensions.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.imagelayout.getLayoutParams();
        params.height = WEIGTH;
        params.width = LIEWIDTH;
        viewHolder.imagelayout.setLayoutParams(params);
        // The listener captures this row's bean, and rebinding a recycled row replaces it with a
        // listener for the new item. Taps on rows without a file do nothing.
        viewHolder.imagelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AppUtility.isEmpty(getScheduleInfoBean.getFileUuid())){
                    Intent intent = new Intent(mContext, BuildShowImageActivity.class);
                    // The image path reaches the activity through its static serviceContent field,
                    // not the Intent, so it has to be assigned before startActivity.
                    BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId="+getScheduleInfoBean.getFileUuid();
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This reads the list directly, so the adapter expects a non-null list from the
        // constructor or from refreshData.
        return progressBeanDateList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.rl_point)
        RelativeLayout rlPoint;
        @BindView(R.id.rlTimeline)
        RelativeLayout rlTimeline;
        @BindView(R.id.toplayout)
        RelativeLayout toplayout;
        @BindView(R.id.processname_txt)
        TextView processnameTxt;
        @BindView(R.id.imageView)
        RoundImageView imageView;
        @BindView(R.id.img_default_tip)
        RelativeLayout noDataImg;
        @BindView(R.id.imagelayout)
        RelativeLayout imagelayout;
        @BindView(R.id.plantimetxt_txt)
        TextView plantimetxtTxt;
        @BindView(R.id.actualtime_txt)
        TextView actualtimeTxt;
        @BindView(R.id.llom)
        LinearLayout llom;
        @BindView(R.id.code)
        RelativeLayout code;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife looks up the matching ViewHolder_ViewBinding class to fill the annotated
            // fields from this row view.
            ButterKnife.bind(this, itemView);
        }
    }

    //获取数据
    public List<getScheduleInfoBean> getData() {
        // Creates an empty list on first access when none was given, so callers get a list they
        // can add to.
        if (progressBeanDateList == null) {
            progressBeanDateList = new ArrayList<>();
        }
        return progressBeanDateList;
    }

    /**
     * 添加数据
     */
    public void addData(List<getScheduleInfoBean> list) {
        // A null list is ignored. Otherwise the items are appended to the shared list and every
        // row is redrawn.
        if (list != null) {
            progressBeanDateList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<getScheduleInfoBean> list) {
        // Adopts the caller's list itself, not a copy, so later addData or deleteItem calls change
        // that list. A null argument becomes a new empty list.
        progressBeanDateList = list == null ? new ArrayList<getScheduleInfoBean>() : list;
        notifyDataSetChanged();
    }

    /**
     * 删除指定位置数据
     */
    public void deleteItem(int position) {
        // remove(int) deletes by index and throws IndexOutOfBoundsException for a position outside
        // the list. The whole list is then redrawn, with no per-item removal notice.
        progressBeanDateList.remove(position);
        notifyDataSetChanged();
    }

}
