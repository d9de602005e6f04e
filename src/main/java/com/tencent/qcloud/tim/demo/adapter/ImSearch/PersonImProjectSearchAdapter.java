/*
 * Lists project department users in a RecyclerView, each row showing a display name and either an
 * avatar image or a short text built from that name. All methods share one list reference, datas.
 * refreshData, clear and addData with non-null input each call notifyDataSetChanged afterwards,
 * which redraws every row. Rows come from the cy_personsearch_im_item layout, with their views
 * bound by ButterKnife in the ViewHolder.
 */
package com.tencent.qcloud.tim.demo.adapter.ImSearch;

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
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonImProjectSearchAdapter extends RecyclerView.Adapter<PersonImProjectSearchAdapter.ViewHolder> {
    /**
     * Null when the constructor is given null; getItemCount then returns zero, and getData
     * installs an empty list.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> datas;
    /**
     * Cast to Activity for avatar loading, so callers pass an Activity.
     */
    private Context mContext;

    public PersonImProjectSearchAdapter(Context context, List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> datas) {
        this.mContext = context;
        this.datas = datas;

    }

    @Override
    public PersonImProjectSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.cy_personsearch_im_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PersonImProjectSearchAdapter.ViewHolder holder, int position) {
        // Name choice: real name if non-empty, else nick name if non-empty, else a fixed
        // placeholder; real name "xy" wins even when a nick name exists.
        String name;
        if (AppUtility.isEmpty(datas.get(position).getRealName())) {
            if (AppUtility.isEmpty(datas.get(position).getNickName())) {
                name = "暂无";
            } else {
                name = datas.get(position).getNickName();
            }
        } else {
            name = datas.get(position).getRealName();
        }
        holder.tvRealname.setText(name);
        // Avatar id emptiness selects which one of the placeholder layout and the round image
        // shows; both are set on every bind because holders are recycled.
        holder.nodataimgLayout.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
        holder.roundImg.setVisibility(!AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
        if (!AppUtility.isEmpty(datas.get(position).getAvatarUuid())) {
            // The relative download path ends with the avatar id, and the result is shown in the
            // round image with icon_head passed along.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + datas.get(position).getAvatarUuid(), holder.roundImg, (Activity) mContext, R.drawable.icon_head);
        } else {
            // Short text derives from the displayed name, so it follows the same
            // real-then-nick-then-placeholder fallback.
            holder.peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Hands out the live list, not a copy; a caller that edits it must notify the adapter.
     */
    public List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * 添加数据并刷新UI
     *
     */
    public void addData(List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> data) {
        if (data != null) {
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Adopts the caller's list by reference without copying; null becomes a new empty list.
     */
    public void refreshData(List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> data) {
        if (data == null) {
            datas = new ArrayList<>();
        } else {
            datas = data;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.round_img)
        RoundImageView roundImg;
        @BindView(R.id.peosonname_txt)
        TextView peosonnameTxt;
        @BindView(R.id.nodataimg_layout)
        RelativeLayout nodataimgLayout;
        @BindView(R.id.peosonname_layout)
        RelativeLayout peosonnameLayout;
        @BindView(R.id.tv_realname)
        TextView tvRealname;
        @BindView(R.id.content_layout)
        RelativeLayout contentLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
