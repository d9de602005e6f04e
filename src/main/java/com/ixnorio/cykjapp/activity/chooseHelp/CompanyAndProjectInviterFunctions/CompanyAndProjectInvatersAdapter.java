/*
 * Adapter for a list of pending invitations, where each row has agree and refuse buttons. A type
 * of 0 reads the enterprise fields (erpSn, erpName) from each bean, and any other value reads the
 * project fields (projectSn, pname). onBindViewHolder fills the texts, shows either the logo or a
 * placeholder, and sends taps on the two buttons to the registered OnClickListener with the row
 * position and the bean id. The list is held by reference: addData, deleteItem and clear change it
 * in place, refreshData swaps it out, and each of them calls notifyDataSetChanged.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.model.bean.QueryUserErpPullInfosBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 项目列表
 */
public class CompanyAndProjectInvatersAdapter extends RecyclerView.Adapter<CompanyAndProjectInvatersAdapter.ViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list itself, so in-place edits are visible to both sides until
     * refreshData assigns a different list.
     */
    private List<QueryUserErpPullInfosBean.ListBean> datas;
    private OnClickListener onClickListener;
    /**
     * 0 selects the enterprise fields; every other value selects the project fields.
     */
    private int type;

    public CompanyAndProjectInvatersAdapter(Context context, List<QueryUserErpPullInfosBean.ListBean> datas, int type) {
        this.mContext = context;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_invaters_companyandproject_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // For example, with type 0 and erpSn "123" the text is "ID:123".
        holder.idsTxt.setText("ID:" + (type == 0 ? datas.get(position).getErpSn() : datas.get(position).getProjectSn()));
        holder.nameTxt.setText(CommonUtils.getEmptyPersonData(type == 0 ? datas.get(position).getErpName() : datas.get(position).getPname()));

        // Exactly one of the placeholder layout and the round image is visible, decided by whether
        // the logo id is empty.
        holder.noimgLayout.setVisibility(AppUtility.isEmpty(datas.get(position).getLogo()) ? View.VISIBLE : View.GONE);
        holder.roundImg.setVisibility(!AppUtility.isEmpty(datas.get(position).getLogo()) ? View.VISIBLE : View.GONE);

        // Shows the same name as nameTxt, passed through getTwoDigitsTheAfter.
        holder.peosonnameTxt.setText(type == 0 ? CommonUtils.getTwoDigitsTheAfter(CommonUtils.getEmptyPersonData(datas.get(position).getErpName()))
                : CommonUtils.getTwoDigitsTheAfter(CommonUtils.getEmptyPersonData(datas.get(position).getPname())));

        // With an empty logo the image is hidden by the code above, but it still gets the
        // placeholder drawable.
        if (AppUtility.isEmpty(datas.get(position).getLogo())) {
            holder.roundImg.setImageDrawable(CommonUtils.getDrawable(mContext, R.mipmap.icon_cy_defaultimg_nodata));
        } else {
            // The logo value is sent as the fileInfoId query parameter. The cast requires that the
            // adapter was built with an Activity context, otherwise this line throws
            // ClassCastException.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + datas.get(position).getLogo(), holder.roundImg, ((Activity) mContext), R.mipmap.icon_cy_defaultimg_nodata);
        }

        // The position captured at bind time is used when the button is tapped, and it indexes
        // whatever list the adapter holds at that moment.
        holder.tvRefused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setOnItemClickLisener is called are ignored.
                if (onClickListener != null) {
                    onClickListener.onRefuseClick(position, datas.get(position).getId());
                }
            }
        });
        holder.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onAgreeClick(position, datas.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows and is not replaced here.
        return datas == null ? 0 : datas.size();
    }

    public List<QueryUserErpPullInfosBean.ListBean> getData() {
        // A null list is replaced with an empty one, so addData, deleteItem and clear always have
        // a list to work on.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * A null dataList is ignored. Otherwise rows are appended in place to the current list, which
     * is the constructor's list (or an empty one if that was null) until refreshData swaps it.
     */
    public void addData(final List<QueryUserErpPullInfosBean.ListBean> dataList) {
        if (dataList != null) {
            getData().addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void refreshData(final List<QueryUserErpPullInfosBean.ListBean> dataList) {
        // A null argument becomes a new empty list. A non-null argument is kept by reference.
        datas = dataList == null ? new ArrayList<QueryUserErpPullInfosBean.ListBean>() : dataList;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // List.remove(int) throws IndexOutOfBoundsException when the position is out of range.
        getData().remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor and cleared by the binding's
     * unbind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.round_img)
        RoundImageView roundImg;
        @BindView(R.id.peosonname_txt)
        TextView peosonnameTxt;
        @BindView(R.id.tv_companyname)
        TextView nameTxt;
        @BindView(R.id.tv_companyid)
        TextView idsTxt;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_refused)
        TextView tvRefused;
        @BindView(R.id.nodataimg_layout)
        RelativeLayout noimgLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListener {
        void onRefuseClick(int position, String id);

        void onAgreeClick(int position, String id);
    }

    /**
     * Replaces any earlier listener. Passing null turns the button callbacks off.
     */
    public void setOnItemClickLisener(OnClickListener onItemClickLisener) {
        this.onClickListener = onItemClickLisener;
    }
}
