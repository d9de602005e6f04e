/*
 * Renders project cards for a list. A new row inflates build_construction_all_item and caches its
 * views in a ViewHolder; on every bind a row gets the project name and then either a logo loaded
 * by file id or the default image with the name written over it. The picture frame is forced to
 * picHeight pixels when that value is positive. refreshData replaces the list and addData extends
 * it; both call notifyDataSetChanged so the owning list view redraws.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.pageAppMyProjectInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 在建维保（RFID 关联布置点）选择项目：双列瀑布流（MultiColumnListView）里的项目卡片。
 * 每张卡片显示项目 logo（按 fileInfoId 加载，无 logo 时显示默认图并在图上写项目名）和项目名；
 * 图片区高度为调用方按屏宽算好的 LIEWIDTH（像素）。
 */
public class BuildConstructionAllAdapter extends BaseAdapter {
    private Context mContext;
    private Activity activity;
    /**
     * Held by reference, not copied: addData appends into whatever list was passed to the
     * constructor or to refreshData. It may be null until getData or refreshData fills it.
     */
    private List<pageAppMyProjectInfoBean.ListBean> projectList;
    /**
     * Picture frame height in pixels; zero or less keeps the layout's own height.
     */
    private int picHeight;
    private LayoutInflater inflater;

    public BuildConstructionAllAdapter(Context context, List<pageAppMyProjectInfoBean.ListBean> list, Activity activity, int picHeight) {
        this.mContext = context;
        this.projectList = list;
        this.activity = activity;
        this.picHeight = picHeight;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 不返回 null
     */
    public List<pageAppMyProjectInfoBean.ListBean> getData() {
        // Creating the list lazily lets addData work when the adapter was built with a null list.
        if (projectList == null) {
            projectList = new ArrayList<>();
        }
        return projectList;
    }

    public void addData(List<pageAppMyProjectInfoBean.ListBean> dataList) {
        // A null batch is ignored and no redraw is requested.
        if (dataList != null) {
            getData().addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<pageAppMyProjectInfoBean.ListBean> dataList) {
        // Null becomes an empty list, so getCount returns 0 and the grid empties instead of
        // keeping the old rows.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        projectList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return projectList == null ? 0 : projectList.size();
    }

    @Override
    public Object getItem(int position) {
        return projectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a different project after
        // refreshData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates and looks up its views; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.build_construction_all_item, parent, false);
            holder = new ViewHolder();
            holder.picLayout = (FrameLayout) convertView.findViewById(R.id.pic_layout);
            holder.picImg = (ImageView) convertView.findViewById(R.id.round_ruleimg);
            holder.noimgTxt = (TextView) convertView.findViewById(R.id.tv_nodata);
            holder.projectNameTxt = (TextView) convertView.findViewById(R.id.tv_projectname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        pageAppMyProjectInfoBean.ListBean bean = projectList.get(position);
        holder.projectNameTxt.setText(bean.getProjectName());
        // Each branch sets both the overlay visibility and the image, because a recycled row still
        // shows the previous project's state.
        if (AppUtility.isEmpty(bean.getLogo())) {
            holder.noimgTxt.setVisibility(View.VISIBLE);
            holder.noimgTxt.setText(bean.getProjectName());
            holder.picImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.mipmap.icon_cy_defaultimg_nodata));
        } else {
            holder.noimgTxt.setVisibility(View.GONE);
            // The logo value is appended as fileInfoId to the service-file download path, and the
            // default image resource is passed along with it.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + bean.getLogo(), holder.picImg,
                    activity, R.mipmap.icon_cy_defaultimg_nodata);
        }
        // When picHeight is not positive the frame height is left alone, which on a recycled row
        // is whatever height it had before.
        if (picHeight > 0) {
            ViewGroup.LayoutParams layoutParams = holder.picLayout.getLayoutParams();
            layoutParams.height = picHeight;
            holder.picLayout.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    static class ViewHolder {
        FrameLayout picLayout;
        ImageView picImg;
        TextView noimgTxt;
        TextView projectNameTxt;
    }
}
