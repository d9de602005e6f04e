/*
 * Binds a letter-grouped, single-choice list of users. getView hides the row content for the entry
 * whose id equals Constants.defaultId. For every other user it shows a letter header on the first
 * row of each initial found by getPositionForSection, the user's name, the department name looked
 * up by id, and either an avatar or a two-character fallback. Position 0 also hosts a nested
 * ListView of departments. Tapping a row opens the user's details, while tapping its check area
 * goes through updateSingleStatus, which keeps at most one user checked. getUserSnId then encodes
 * the checked user together with the adapter's department id and name.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp;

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

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressDetailInfosActivity;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

import java.io.Serializable;
import java.util.List;

/**
 * 分类PersonAdapter
 */
public class PersonSelectSortAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Users in display order. getPositionForSection expects users that share an initial to sit
     * next to each other; otherwise the later ones show no header.
     */
    private List<User> list = null;
    /**
     * Departments used both to look up names by id and to fill the nested list on row 0.
     */
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;
    /**
     * departmentId and departmentName are used only to build the string returned by getUserSnId.
     */
    private String departmentId;
    private String departmentName;

    /**
     * 传入父类Context和List集合
     *
     * @param mContext
     * @param list
     * @param departmentInfoBeanDateList
     * @param departmentName
     * @param departmentId
     */
    public PersonSelectSortAdapter(Context mContext, List<User> list, List<DepartmentInfoBean> departmentInfoBeanDateList, String departmentName, String departmentId) {
        this.mContext = mContext;
        this.list = list;
        this.DepartmentInfoBeanDateList = departmentInfoBeanDateList;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final User mContent = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cy_alphabetical_indexitem, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_realname);
            holder.departmentTxt = (TextView) convertView.findViewById(R.id.tv_department);
            holder.nodataTxt = (TextView) convertView.findViewById(R.id.peosonname_txt);
            holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            holder.listlayout = (RelativeLayout) convertView.findViewById(R.id.list_layout);
            holder.departmentlistview = (ListView) convertView.findViewById(R.id.department_list);
            holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.content_layout);
            holder.roundImageView = (RoundImageView) convertView.findViewById(R.id.round_img);
            holder.nodataimglayout = (RelativeLayout) convertView.findViewById(R.id.nodataimg_layout);
            holder.departmentCb = (SmoothCheckBox) convertView.findViewById(R.id.departmentname_cb);
            holder.checkBoxLayout = (LinearLayout) convertView.findViewById(R.id.ll_checkBox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**
         * 全员
         */
        if (TextUtils.equals(Constants.defaultId, list.get(position).getId())) {
            holder.contentLayout.setVisibility(View.GONE);
            holder.catalog.setVisibility(View.GONE);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            /**
             * 人员
             */
            holder.departmentCb.setClickable(false);//点击事件无效
            holder.checkBoxLayout.setVisibility(View.VISIBLE);
            //获取该首字母第一次出现的位置
            int section = getPositionForSection(list.get(position).getFirstLetter());
            //如果当前位置等于该首字母第一次出现的位置，则显示分类标题
            if (position == section) {
                holder.catalog.setVisibility(View.VISIBLE);
                holder.catalog.setText(mContent.getFirstLetter().toUpperCase());
            } else {
                holder.catalog.setVisibility(View.GONE);
            }
            /**
             * List配置
             */
            holder.name.setText(list.get(position).getName());
            // An unknown department id shows the fallback text from getcorrespondDepartmentName.
            holder.departmentTxt.setText(getcorrespondDepartmentName(list.get(position).getDepartmentId()));
            holder.departmentCb.setChecked(list.get(position).getChecked());
            // An empty avatar uuid shows the initials layout; otherwise the image is loaded from
            // the file download path, with icon_head as placeholder. The cast requires mContext to
            // be an Activity.
            holder.nodataimglayout.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            holder.roundImageView.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
            if (AppUtility.isEmpty(list.get(position).getAvatarUuid())) {
                holder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(list.get(position).getName()));
            } else {
                DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + list.get(position).getAvatarUuid(), holder.roundImageView,
                        (Activity) mContext, R.drawable.icon_head);
            }
        }

        /**
         * 部门配置
         */
        holder.listlayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (position == 0) {
            // A new inner adapter is built each time row 0 is bound.
            SortPersonInDepartmentmentAdapter departmentInDepartmentmentAdapter = new SortPersonInDepartmentmentAdapter(mContext, DepartmentInfoBeanDateList);
            holder.departmentlistview.setAdapter(departmentInDepartmentmentAdapter);
            AppUtility.setListViewHeightBasedOnChildren(holder.departmentlistview);
        }
        /**
         * Onlick
         */
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The User is passed as Serializable, so the cast requires the User type to
                // implement it.
                bundle.putSerializable("UserInfoBeans", (Serializable) list.get(position));
                bundle.putBoolean("NeedSendMessage", false);
                IntentUtil.get().goActivity(mContext, ConstructAddressDetailInfosActivity.class, bundle);
            }
        });
        holder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The UserSn is saved to preferences only when selecting; unchecking leaves the
                // previously saved value in place.
                if (!list.get(position).getChecked()) {
                    LogUtils.d("去选中");
                    PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign(list.get(position).getUserSn());//记录选中用户的UserSn
                }
                updateSingleStatus(position, !list.get(position).getChecked());
            }
        });
        return convertView;
    }

    /**
     * Holds the looked-up child views in the row's tag so recycled rows skip findViewById.
     */
    final static class ViewHolder {
        TextView catalog;
        TextView name;
        TextView departmentTxt;
        TextView nodataTxt;
        RelativeLayout listlayout;
        RelativeLayout contentLayout;
        RelativeLayout nodataimglayout;
        ListView departmentlistview;
        RoundImageView roundImageView;
        SmoothCheckBox departmentCb;
        LinearLayout checkBoxLayout;
    }

    /**
     * 根据首字母获取其第一次出现的位置
     */
    public int getPositionForSection(String firstLetter) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (firstLetter.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    //更新状态
    public void updateSingleStatus(int mPosition, Boolean isChecked) {
        User mUser = list.get(mPosition);
        mUser.setChecked(isChecked);
        list.set(mPosition, mUser);

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(i == mPosition ? isChecked : false);
        }
        notifyDataSetChanged();
    }

    /**
     * 最终事件执行
     */
    public String getUserSnId() {
        for (User user : list) {
            if (user.getChecked()) {
                LogUtils.d(departmentId + ":" + departmentName + ":" + user.getUserSn() + ":" + user.getName());
                if (DepartmentInfoBeanDateList.size() == 0) {
                    LogUtils.d("为空");
                    return departmentId + ":" + departmentName + ":" + user.getUserSn() + ":" + user.getName();
                } else {
                    return departmentId + ":" + departmentName + ":" + user.getUserSn() + ":" + user.getName();
                }
            }
        }
        return "";
    }

    /**
     * 根据DepartmentId获取对应的DepartmentName,方便显示Text
     *
     * @param departmentId
     * @return
     */
    public String getcorrespondDepartmentName(String departmentId) {
        for (DepartmentInfoBean enterpriseDepartmentsBean : DepartmentInfoBeanDateList) {
            if (TextUtils.equals(departmentId, enterpriseDepartmentsBean.getId())) {
                return enterpriseDepartmentsBean.getDepartmentName();
            }
        }
        return "暂无";
    }
}
