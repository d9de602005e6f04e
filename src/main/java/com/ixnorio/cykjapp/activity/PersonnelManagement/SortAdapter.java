/*
 * Adapter for an alphabetical member list, without the new-member and invite entries. Rows show a
 * first-letter header, the name, the department and an avatar, and row 0 hosts a nested
 * SortInDepartmentmentAdapter list of departments. Tapping a member posts the User as a sticky
 * event and opens the detail screen with isEdit false. The adapter also supports single selection:
 * updateSingleStatus leaves at most one user checked, and getUserSnId reads that user back as one
 * string.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentarix.common.alphabeticalIndexSlide.FindPageErpUserInfoBean;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructOrganizationStuctureDetailInfosActivity;
import com.ixnorio.cykjapp.eventbus.UserEvent;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.List;

public class SortAdapter extends BaseAdapter {
    private Context mContext;
    private List<User> list = null;
    List<FindPageErpUserInfoBean.ListBean> infoDatasList;
    /**
     * Used only to turn a user's department id into a displayed name.
     */
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;//用户列表中的部门信息数据缓存
    private List<DepartmentInfoBean> combinationInfoBeanDateList; //组合部门列表的集合



    public SortAdapter(Context context, List<User> persons, List<DepartmentInfoBean> combinationInfoBeanDateList, List<DepartmentInfoBean> DepartmentInfoBeanDateList, List<FindPageErpUserInfoBean.ListBean> infoDatasLists) {
        this.mContext = context;
        this.list = persons;
        this.infoDatasList=infoDatasLists;
        this.DepartmentInfoBeanDateList=DepartmentInfoBeanDateList;
        this.combinationInfoBeanDateList=combinationInfoBeanDateList;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Views are recycled through the ViewHolder tag, so every field and listener is set again on
     * each bind.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final User content = list.get(position);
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
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows whose id equals Constants.defaultId keep their slot but hide both the member
        // content and the letter header.
        if ((TextUtils.equals(Constants.defaultId,(list.get(position).getId())))) {
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.catalog.setVisibility(View.GONE);
        } else {
            viewHolder.contentLayout.setVisibility(View.VISIBLE);

            // The header shows only where this row is the first with its letter. For first letters
            // a, a, b, rows 0 and 2 get headers "A" and "B".
            int section = getPositionForSection(list.get(position).getFirstLetter());

            if (position == section) {
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(content.getFirstLetter().toUpperCase());

            } else {
                viewHolder.catalog.setVisibility(View.GONE);
            }
            viewHolder.name.setText(this.list.get(position).getName());
            // An id that is not in DepartmentInfoBeanDateList shows the fixed fallback text.
            viewHolder.departmentTxt.setText(getcorrespondDepartmentName(list.get(position).getDepartmentId()));

            // Without an avatar id, characters from the name fill a placeholder. Otherwise the
            // image is loaded by that id, which needs mContext to be an Activity.
            viewHolder.nodataimglayout.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            viewHolder.roundImageView.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
            if (!AppUtility.isEmpty(list.get(position).getAvatarUuid())) {
                DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + list.get(position).getAvatarUuid(), viewHolder.roundImageView, (Activity) mContext, R.drawable.icon_head);
            } else {
                viewHolder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(list.get(position).getName()));
            }
        }

        // Visible only on row 0, and hidden again below when there are no combined departments.
        viewHolder.listlayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);//头部布局进行隐藏显示


        // A fresh department adapter is attached on every bind of row 0. The ListView is then
        // sized to its children so all departments show inside the outer list.
        if (position == 0) {
            if (ObjectUtils.isEmpty(combinationInfoBeanDateList)) {
                viewHolder.listlayout.setVisibility(View.GONE);
            } else {
                viewHolder.departmentlistview.setAdapter(new SortInDepartmentmentAdapter(mContext, combinationInfoBeanDateList));
                AppUtility.setListViewHeightBasedOnChildren(viewHolder.departmentlistview);
            }
        }

        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The User is posted before the detail screen opens. The department name passed on
                // is the displayed text, which may be the fallback.
                EventBusUtil.getInstance().sendStickyEvent(new UserEvent("ConstructUseBeanList", list.get(position)));
                Bundle bundle = new Bundle();
                bundle.putSerializable("DepartmentName", finalViewHolder.departmentTxt.getText().toString());
                bundle.putBoolean("isEdit", false);
                IntentUtil.get().goActivity(mContext, ConstructOrganizationStuctureDetailInfosActivity.class, bundle);
            }
        });


        return convertView;
    }


    final static class ViewHolder {
        TextView catalog;
        TextView name;
        TextView nodataTxt;
        TextView departmentTxt;
        ListView departmentlistview;
        RoundImageView roundImageView;
        RelativeLayout nodataimglayout;
        RelativeLayout listlayout;
        RelativeLayout contentLayout;


    }


    /**
     * 获取指定首字母在列表中第一次出现的位置，没有则返回-1
     */
    public int getPositionForSection(String catalog) {
        for (int i = 0; i < getCount(); i++) {
            if (catalog.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                return i;
            }
        }

        return -1;
    }



    /**
     * Sets the chosen user's flag to isCheckedIndex and clears every other user, then redraws. For
     * example, position 2 with true leaves only user 2 checked, and with false leaves no user
     * checked.
     */
    public void updateSingleStatus(int position, Boolean isCheckedIndex) {
        User clickedUser = list.get(position);
        clickedUser.setChecked(isCheckedIndex);
        list.set(position, clickedUser);
        for (int i = 0; i < list.size(); i++) {//确保点击的那个会变成check状态，其它会变成非check状态，避免重复勾选
            User user = list.get(i);
            user.setChecked(i == position ? isCheckedIndex : false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns userSn and name joined by a colon for the first checked user. For example, userSn S1
     * and name N give "S1:N". When no user is checked, guid is returned unchanged from its initial
     * value.
     */
    public String getUserSnId() {
        String guid = "";


        for (User users : list) {
            if (users.getChecked()) {
                guid = users.getUserSn()+":"+users.getName();
                return guid;
            }
        }

        return guid;
    }


    /**
     * Returns the name of the first department whose id equals departmentid, where two nulls count
     * as equal. Otherwise it returns a fixed placeholder string.
     */
    public String getcorrespondDepartmentName(String departmentid) {
        for (DepartmentInfoBean data : DepartmentInfoBeanDateList) {
            if (TextUtils.equals(departmentid, data.getId())) {
                return data.getDepartmentName();
            }
        }
        return "暂无";
    }



}
