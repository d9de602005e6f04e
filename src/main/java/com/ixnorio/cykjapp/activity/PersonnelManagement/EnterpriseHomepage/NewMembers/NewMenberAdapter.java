/*
 * Fills a RecyclerView with one cy_newmenber_item row per applicant entry in datas.
 * onBindViewHolder picks the display name, the status text and colour, and either an avatar image
 * or a text placeholder. Only rows with status -1 react to taps: refuse posts a sticky CommonEvent
 * tagged NewMenberOnRefused with the entry id, and agree opens
 * ConsturctToChoiceDepartmentAndRoleActivity with UserId and Type 0. addData, refreshData,
 * deleteItem and clear change datas, and each redraws the whole list.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.QueryUserApplyListBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.OnMultiClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class NewMenberAdapter extends RecyclerView.Adapter<NewMenberAdapter.ViewHolder> {

    /**
     * Also cast to Activity for avatar loading, so it must be an Activity.
     */
    private Context mContext;
    /**
     * May be null after construction; getItemCount treats null as empty, and getData replaces it
     * with an empty list.
     */
    private List<QueryUserApplyListBean.ListBean> datas;

    public NewMenberAdapter(Context context, List<QueryUserApplyListBean.ListBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cy_newmenber_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NewMenberAdapter.ViewHolder holder, final int position) {
        //设置数据以及对应监听事件
        holder.tvRefused.setTextColor(CommonUtils.getColor(mContext, datas.get(position).getStatus() == -1 ? R.color.refuse_color_text : R.color.font_text_hint_color));
        // Status -1 shows the agree button and the refuse colour; any other status hides agree and
        // uses the hint colour, with its label from AnalogDataUtils.
        holder.tvAgree.setVisibility(datas.get(position).getStatus() == -1 ? View.VISIBLE : View.GONE);
        holder.tvRefused.setText(AnalogDataUtils.getNewMemberType(datas.get(position).getStatus()));

        // Falls back from real name to nickname to 暂无; for example, an empty real name with
        // nickname Li gives Li.
        String realname = AppUtility.isEmpty(datas.get(position).getRealName()) ? (AppUtility.isEmpty(datas.get(position).getNickName()) ? "暂无" : datas.get(position).getNickName()) : datas.get(position).getRealName();
        holder.tvRealname.setText(realname);

        //设置头像
        holder.nodataimgLayout.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
        // Exactly one of the placeholder layout and the image is visible, chosen by whether an
        // avatar id exists.
        holder.roundImg.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
        //设置头像文字
        if (AppUtility.isEmpty(datas.get(position).getAvatarUuid())) {
            // The placeholder shows text taken from the display name by getTwoDigitsTheCharacter.
            holder.peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(realname));
        } else {
            // The avatar id is appended to a download path, with icon_head passed as well.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + datas.get(position).getAvatarUuid(), holder.roundImg, (Activity) mContext, R.drawable.icon_head);
        }

        //拒绝要发送消息
        holder.tvRefused.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The status is read again at click time, from the entry at the position captured
                // when the row was bound.
                if (datas.get(position).getStatus() == -1)
                    EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(datas.get(position).getId(), "NewMenberOnRefused"));
            }
        });
        //同意后选择部门角色
        holder.tvAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Type 0 means the department screen neither closes the detail screen nor stores
                // the project state.
                if (datas.get(position).getStatus() == -1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("UserId", datas.get(position).getId());
                    bundle.putInt("Type", 0);
                    IntentUtil.get().goActivity(mContext, ConsturctToChoiceDepartmentAndRoleActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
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
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_refused)
        TextView tvRefused;
        @BindView(R.id.content_layout)
        RelativeLayout contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Never returns null; a null list is replaced first, and the new list is kept.
     */
    public List<QueryUserApplyListBean.ListBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * Null input is ignored; datas must already be non-null, which getData and refreshData both
     * ensure.
     */
    public void addData(List<QueryUserApplyListBean.ListBean> newDatas) {
        if (newDatas != null) {
            datas.addAll(newDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新
     *
     * @param newDatas
     */
    public void refreshData(List<QueryUserApplyListBean.ListBean> newDatas) {
        // Stores the caller's list itself, so later changes to that list appear here; null becomes
        // an empty list.
        datas = newDatas == null ? new ArrayList<QueryUserApplyListBean.ListBean>() : newDatas;
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index into datas.
     */
    public void deleteItem(int pos) {
        datas.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * datas must be non-null here as well.
     */
    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

}
