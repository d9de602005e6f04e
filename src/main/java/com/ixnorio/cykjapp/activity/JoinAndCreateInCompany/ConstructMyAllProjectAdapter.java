/*
 * Adapter for project rows, each showing a project's name and either its logo or a placeholder
 * with the name. The first row and the last row get extra layouts, and every row's picture area
 * gets the same height. The adapter keeps the list it is given rather than a copy: refreshData
 * swaps in a new list and addData appends to the one held, and both redraw every row.
 * onBindViewHolder decides per position what each row shows.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.pageAppMyProjectInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public  class ConstructMyAllProjectAdapter extends RecyclerView.Adapter<ConstructMyAllProjectAdapter.ViewHolder> {
    private Context mContext;
    private List<pageAppMyProjectInfoBean.ListBean> projectList;
    /**
     * Set as the height in the picture area's layout parameters, so it is a pixel height applied
     * to every row.
     */
    private int WEIGTH;
    public ConstructMyAllProjectAdapter(Context context, List<pageAppMyProjectInfoBean.ListBean> projects, int weigth){
        this.projectList=projects;
        this.mContext=context;
        this.WEIGTH=weigth;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_cy_myproject_constructitem,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.companynameTxt.setText(projectList.get(i).getProjectName());
        // With three projects, row 0 shows lineLayout, row 2 shows bottomLayoutt and row 1 shows
        // neither. Because both data methods redraw every row, the bottom layout moves to the new
        // last row after an append.
        viewHolder.lineLayout.setVisibility(i==0?View.VISIBLE:View.GONE);
        viewHolder.bottomLayoutt.setVisibility(i==projectList.size()-1?View.VISIBLE:View.GONE);
        // An empty logo shows the project name as text over the default image; otherwise the logo
        // is loaded by its file id, with the same image as placeholder.
        viewHolder.noimgTxt.setVisibility(AppUtility.isEmpty(projectList.get(i).getLogo())?View.VISIBLE:View.GONE);
        if(AppUtility.isEmpty(projectList.get(i).getLogo())){
            viewHolder.noimgTxt.setText(projectList.get(i).getProjectName());

            viewHolder.picImg.setImageDrawable(CommonUtils.getDrawable(mContext,R.mipmap.icon_cy_defaultimg_nodata));
        }else{
            // The context must be an Activity here, or the cast fails when a row with a logo is
            // bound.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId="+projectList.get(i).getLogo(), viewHolder. picImg,
                    (Activity) mContext, R.mipmap.icon_cy_defaultimg_nodata);
        }
        // This cast requires PicLayout's parent in the row layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) viewHolder.PicLayout.getLayoutParams();
        layoutParams.height=WEIGTH;
        viewHolder.PicLayout.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }



    /**
     * Creates an empty list when none is held, so callers always get a list they can size and
     * index.
     */
    public List<pageAppMyProjectInfoBean.ListBean> getData() {
        if(projectList==null){
            projectList=new ArrayList<>();
        }
        return projectList;
    }
    /**
     * A null page is ignored. Items are appended to the held list, which is the caller's own list
     * if it came from the constructor or refreshData.
     */
    public void addData(List<pageAppMyProjectInfoBean.ListBean> dataList ){
        if(dataList!=null){
            projectList.addAll(dataList);
            notifyDataSetChanged();
        }
    }
    /**
     * A null page becomes an empty list, so getItemCount still returns 0 instead of failing.
     */
    public void refreshData(List<pageAppMyProjectInfoBean.ListBean> dataList){
        if(dataList==null){
            dataList=new ArrayList<>();
        }
        projectList=dataList;
        notifyDataSetChanged();
    }
    class  ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_projectname)
        TextView companynameTxt;
        @BindView(R.id.line_layout)
        RelativeLayout lineLayout;
        @BindView(R.id.bottom_layout)
        RelativeLayout bottomLayoutt;
        @BindView(R.id.pic_layout)
        RelativeLayout  PicLayout;
        @BindView(R.id.tv_nodata)
        TextView  noimgTxt;
        @BindView(R.id.round_ruleimg)
        RoundImageView picImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the bound fields from the row view through the holder's binding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
