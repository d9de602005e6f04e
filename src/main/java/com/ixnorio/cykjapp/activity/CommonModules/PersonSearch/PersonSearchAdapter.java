/*
 * Shows person records in a RecyclerView, one row per record with a name, a department and either
 * an avatar image or a text placeholder. The adapter holds the list reference, which refreshData,
 * addData and clear replace or change, each followed by a full notifyDataSetChanged. getData hands
 * out that same list and creates an empty one if it is null. Each row holder fills its view fields
 * through ButterKnife when it is created.
 */
package com.ixnorio.cykjapp.activity.CommonModules.PersonSearch;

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

import com.zentarix.common.alphabeticalIndexSlide.FindPageErpUserInfoBean;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonSearchAdapter extends RecyclerView.Adapter<PersonSearchAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null until refreshData or getData runs; getItemCount treats null as zero rows.
     */
    private List<FindPageErpUserInfoBean.ListBean> datas;

    public PersonSearchAdapter(Context context, List<FindPageErpUserInfoBean.ListBean> infoBeans) {
        this.mContext = context;
        this.datas = infoBeans;
    }

    @Override
    public  PersonSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cy_personsearch_item, parent, false);
        return new PersonSearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( PersonSearchAdapter.ViewHolder holder, int position) {
        holder.tvDepartment.setText(CommonUtils.getEmptyPersonData(datas.get(position).getDepartmentName()));
        // The name falls back from real name to nickname to the fixed text 暂无, so a row never
        // shows a blank name; for example, an empty real name with nickname "abc" shows "abc".
        String realnameStr = "";
        if (AppUtility.isEmpty(datas.get(position).getRealName())) {
            if (AppUtility.isEmpty(datas.get(position).getNickName())){
                realnameStr="暂无";
            }else
                realnameStr=datas.get(position).getNickName();
        }else {
            realnameStr=datas.get(position).getRealName();
        }
        holder.tvRealname.setText(realnameStr);

        // The placeholder layout and the image are toggled by the same test, so exactly one of
        // them is visible for any record.
        holder.nodataimgLayout.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid())?View.VISIBLE:View.GONE);
        holder.roundImg.setVisibility(!AppUtility.isEmpty(datas.get(position).getAvatarUuid())?View.VISIBLE:View.GONE);
        if (!AppUtility.isEmpty(datas.get(position).getAvatarUuid())) {
            // The avatar is fetched by putting its id in the download path; mContext is cast to
            // Activity here, so the adapter must be built with an Activity.
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId="+datas.get(position).getAvatarUuid(),holder.roundImg, (Activity) mContext, R.drawable.icon_head);
        }else {
            // Without an avatar, the placeholder text is derived from the fallback name chosen
            // above.
            holder.peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(realnameStr));
        }
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    public List<FindPageErpUserInfoBean.ListBean> getData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    // 底部刷新数据
    public void addData(List<FindPageErpUserInfoBean.ListBean> result) {
        if (result != null) {
            datas.addAll(result);
            notifyDataSetChanged();
        }
    }

    // 刷新所有data数据
    public void refreshData(List<FindPageErpUserInfoBean.ListBean> result) {
        // Adopts the caller's list itself rather than copying it, so later addData and clear calls
        // change that list.
        datas = result == null ? new ArrayList<>() : result;
        notifyDataSetChanged();
    }

    // 刷新删除data数据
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
        @BindView(R.id.tv_department)
        TextView tvDepartment;
        @BindView(R.id.content_layout)
        RelativeLayout contentLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
