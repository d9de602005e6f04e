/*
 * Builds an alphabetically sectioned list of User contacts, with a block of enterprise departments
 * nested inside the first row. getView gives the first row of each letter group a header, found
 * through getPositionForSection. It also shows a name and either an avatar loaded from the file
 * service or a placeholder built from the name; rows whose id equals Constants.defaultId show no
 * contact content. While the global check mode from AppUtility.getisCheckTypeState is on, each row
 * shows a checkbox strip that flips the user's checked flag through updateSingleStatus, and
 * contact taps are ignored. Otherwise a contact tap opens the detail screen with that User.
 */
package com.tencent.qcloud.tim.demo.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressDetailInfosActivity;
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

import java.io.Serializable;
import java.util.List;

public class ImPersonEnterPriseFunctionAdapterold extends BaseAdapter {
    /**
     * Holds the caller's list of contacts; the adapter changes the checked flag on these same User
     * objects.
     */
    private List<User> list = null;
    private Context mContext;
    /**
     * Passed on unchanged to the nested department list shown in row 0.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList;

    public ImPersonEnterPriseFunctionAdapterold(Context mContext, List<User> list, List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList) {
        this.mContext = mContext;
        this.list = list;
        this.departmentList = departmentList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItem are never reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final User mContent = list.get(position);
        ViewHolder viewHolder = null;
        // A new row inflates the layout and caches all its views in a holder kept in the view's
        // tag; a recycled row reuses that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cy_alphabetical_indexitem, null);

            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_realname);
            viewHolder.departmentTxt = (TextView) convertView.findViewById(R.id.tv_department);
            viewHolder.nodataTxt = (TextView) convertView.findViewById(R.id.peosonname_txt);
            viewHolder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.listlayout = (RelativeLayout) convertView.findViewById(R.id.list_layout);
            viewHolder.departmentlistview = (ListView) convertView.findViewById(R.id.department_list);
            viewHolder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.content_layout);
            viewHolder.roundImageView = (RoundImageView) convertView.findViewById(R.id.round_img);
            viewHolder.nodataimglayout = (RelativeLayout) convertView.findViewById(R.id.nodataimg_layout);
            viewHolder.departmentCb = (SmoothCheckBox) convertView.findViewById(R.id.departmentname_cb);
            viewHolder.checkBoxLayout = (LinearLayout) convertView.findViewById(R.id.ll_checkBox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rows with the default id hide the contact content and the letter header. The checkbox
        // strip and the department block below are still set as for any other row, so a default-id
        // row 0 shows only the departments.
        boolean isDefaultId = TextUtils.equals(Constants.defaultId, list.get(position).getId());
        if (isDefaultId) {
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.catalog.setVisibility(View.GONE);
        } else {
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            // The checkbox itself takes no taps, so a tap falls through to checkBoxLayout and goes
            // through updateSingleStatus, keeping the box in step with the User's flag.
            viewHolder.departmentCb.setClickable(false);
            //获取该首字母第一次出现的位置
            int section = getPositionForSection(list.get(position).getFirstLetter());
            //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == section) {
                // For example, first letters a, a, b give section indexes 0, 0 and 2, so rows 0
                // and 2 show headers A and B, and row 1 shows none.
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(mContent.getFirstLetter().toUpperCase());
            } else {
                viewHolder.catalog.setVisibility(View.GONE);
            }
            viewHolder.name.setText(list.get(position).getName());
            // The department label is always a fixed placeholder text here, not data from the
            // User.
            viewHolder.departmentTxt.setText("暂无");
            viewHolder.departmentCb.setChecked(list.get(position).getChecked()); //获取当前的编辑状态
            // Exactly one of the placeholder block and the round image is visible: the placeholder
            // when the avatar uuid is empty, the image otherwise.
            viewHolder.nodataimglayout.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            viewHolder.roundImageView.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
            if (!AppUtility.isEmpty(list.get(position).getAvatarUuid())) {
                // Relative path on the file service. The next line casts mContext, so the adapter
                // must be built with an Activity.
                String photoUrl = "service-file/downloadFile?fileInfoId=" + list.get(position).getAvatarUuid();
                DownFileCallloadingUtil.GlideLoadPreView(photoUrl, viewHolder.roundImageView, (Activity) mContext, R.drawable.icon_head);
            } else {
                // With no avatar, the placeholder shows text that CommonUtils derives from the
                // user's name.
                viewHolder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(list.get(position).getName()));

            }
        }
        //判断状态
        viewHolder.checkBoxLayout.setVisibility(AppUtility.getisCheckTypeState() ? View.VISIBLE : View.GONE);
        //判断展示状态
        viewHolder.listlayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Every bind of row 0 sets a fresh department adapter. The nested list is handed to
        // AppUtility.setListViewHeightBasedOnChildren only after setAdapter, so that call works on
        // the new adapter's rows.
        if (position == 0) {
            viewHolder.departmentlistview.setAdapter(new ImPersonEnterPriseDepartmentmentAdapter(mContext, departmentList));
            AppUtility.setListViewHeightBasedOnChildren(viewHolder.departmentlistview);
        }
        // Listeners are set again on every bind so a recycled row acts on its current position.
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In check mode a contact tap does nothing; selection goes only through the
                // checkbox strip.
                if (AppUtility.getisCheckTypeState()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The User goes into the bundle as a Serializable extra, so this cast needs the
                // User at run time to implement Serializable.
                bundle.putSerializable("UserInfoBeans", (Serializable) list.get(position));
                IntentUtil.get().goActivity(mContext, ConstructAddressDetailInfosActivity.class, bundle);
            }
        });
        viewHolder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the current flag, e.g. an unchecked user becomes checked and the whole
                // list is bound again.
                updateSingleStatus(position, !list.get(position).getChecked());
            }
        });

        return convertView;
    }

    /**
     * Sets the flag on the User at position and stores the same object back. notifyDataSetChanged
     * then rebinds every visible row from the list, this row's checkbox included.
     */
    public void updateSingleStatus(int position, Boolean isChecked) {
        User mContent = list.get(position);
        mContent.setChecked(isChecked);
        list.set(position, mContent);  //更新编辑的状态 ，使得数据与状态统一
        this.notifyDataSetChanged();
    }

    /**
     * A linear scan for the first index whose first letter matches, ignoring case; it returns -1
     * when nothing matches. Headers line up with groups only when the list is sorted so that equal
     * letters sit together.
     */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < getCount(); i++) {
            if (letter.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

    final static class ViewHolder {
        TextView nodataTxt;
        TextView name;
        TextView departmentTxt;
        ListView departmentlistview;
        RelativeLayout listlayout;
        TextView catalog;
        RelativeLayout contentLayout;
        RoundImageView roundImageView;
        RelativeLayout nodataimglayout;
        SmoothCheckBox departmentCb;
        LinearLayout checkBoxLayout;

    }
}
