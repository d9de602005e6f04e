/*
 * Lists the user's construction companies in a RecyclerView, one row per list entry, showing the
 * name, an ID line, and either a downloaded logo or a placeholder image with text taken from the
 * name. The adapter works on the list it is given, without copying it. addData appends to that
 * list and redraws, while refreshData replaces the list and redraws. Row views are found through
 * ButterKnife in the ViewHolder constructor.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.PageAppMyEnterpriseBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 我的所有施工企业
 */
public class ConstructMyAllEnterPriseAdapter extends RecyclerView.Adapter<ConstructMyAllEnterPriseAdapter.ViewHolder> {
    /**
     * Stored as the caller's own list; getItemCount and onBindViewHolder read it directly, so it
     * must not be null when the list is drawn.
     */
    private List<PageAppMyEnterpriseBean.ListBean> enterPriseBeanDateList;
    /**
     * Must be an Activity if any entry has a logo, because onBindViewHolder casts it for the image
     * load.
     */
    private Context mContext;

    public ConstructMyAllEnterPriseAdapter(Context mContext, List<PageAppMyEnterpriseBean.ListBean> enterPriseBeanDateList) {
        this.enterPriseBeanDateList = enterPriseBeanDateList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cy_myenterprise_constructitem_, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.companynameTxt.setText(enterPriseBeanDateList.get(position).getErpName());
        holder.companyidTxt.setText("ID:" + enterPriseBeanDateList.get(position).getErpSn());
        // The top line shows only on the first row and the bottom layout only on the last row;
        // with a single entry both show.
        holder.lineLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.bottomLayoutt.setVisibility(position == enterPriseBeanDateList.size() - 1 ? View.VISIBLE : View.GONE);
        // The text placeholder shows only when the logo is empty and is hidden otherwise, so a
        // recycled row does not keep the previous row's state.
        holder.noimgTxt.setVisibility(AppUtility.isEmpty(enterPriseBeanDateList.get(position).getLogo()) ? View.VISIBLE : View.GONE);
        if (AppUtility.isEmpty(enterPriseBeanDateList.get(position).getLogo())) {
            holder.picImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.mipmap.icon_cy_defaultimg_nodata));
            holder.noimgTxt.setText(CommonUtils.getTwoDigitsTheAfter(enterPriseBeanDateList.get(position).getErpName()));
        } else {
            // For example, logo id 77 gives the path service-file/downloadFile?fileInfoId=77, and
            // the no-data image is passed as the fallback.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + enterPriseBeanDateList.get(position).getLogo(), holder.picImg, (Activity) mContext, R.mipmap.icon_cy_defaultimg_nodata);
        }
    }

    @Override
    public int getItemCount() {
        return enterPriseBeanDateList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_companyname)
        TextView companynameTxt;
        @BindView(R.id.tv_companyid)
        TextView companyidTxt;
        @BindView(R.id.tv_noimg)
        TextView noimgTxt;
        @BindView(R.id.img_photo)
        ImageView picImg;
        @BindView(R.id.line_layout)
        RelativeLayout lineLayout;
        @BindView(R.id.bottom_layout)
        RelativeLayout bottomLayoutt;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public List<PageAppMyEnterpriseBean.ListBean> getData() {
        // Creates an empty list on demand, so callers never get null back.
        if (enterPriseBeanDateList == null) {
            enterPriseBeanDateList = new ArrayList<>();
        }
        return enterPriseBeanDateList;
    }

    public void addData(List<PageAppMyEnterpriseBean.ListBean> list) {
        if (list != null) {
            // Appends to the held list, so a list the caller passed in earlier grows as well; a
            // null argument is ignored.
            enterPriseBeanDateList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshData(List<PageAppMyEnterpriseBean.ListBean> enterPriseBeanDateList) {
        // A null argument becomes an empty list, which clears all rows.
        this.enterPriseBeanDateList = enterPriseBeanDateList == null ? new ArrayList<>() : enterPriseBeanDateList;
        notifyDataSetChanged();
    }
}
