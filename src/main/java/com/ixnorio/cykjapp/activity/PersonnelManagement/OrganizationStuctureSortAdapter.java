/*
 * Adapter for the alphabetical member list of the organization screen. Each User row shows a
 * first-letter header, the name, the department name and an avatar. Row 0 also carries a header
 * area with a nested department list and, on the home list, entries for new members and for
 * inviting members. Department names are looked up in DepartmentInfoBeanDateList by the user's
 * department id. Tapping a member posts the User through EventBusUtil as a sticky event and then
 * opens the editable detail screen.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.FindPageErpUserInfoBean;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructOrganizationStuctureDetailInfosActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers.ConstructNewMembersListActivity;
import com.ixnorio.cykjapp.eventbus.UserEvent;
import com.ixnorio.cykjapp.model.bean.DepartmentInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.OnMultiClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.List;

public class OrganizationStuctureSortAdapter extends BaseAdapter {
    private List<User> list = null;
    private Context mContext;
    /**
     * An empty topOverstory marks the home list, and that is the only case where row 0 shows the
     * new-member block.
     */
    private String topOverstory;

    List<FindPageErpUserInfoBean.ListBean> infoDatasList;//组织结构用户缓存数据
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;//用户列表中的部门信息数据缓存
    /**
     * Feeds the nested department list in row 0. When this list is empty, the whole row-0 header
     * area is hidden.
     */
    private List<DepartmentInfoBean> combinationInfoBeanDateList; //组合部门列表的集合

    public OrganizationStuctureSortAdapter(List<DepartmentInfoBean> DepartmentInfoBeanDateList, Context mContext, List<User> list, List<DepartmentInfoBean> combinationInfoBeanDateList, List<FindPageErpUserInfoBean.ListBean> infoDatasLists, String topOverstory) {
        this.mContext = mContext;
        this.list = list;
        this.topOverstory = topOverstory;
        this.infoDatasList = infoDatasLists;
        this.DepartmentInfoBeanDateList = DepartmentInfoBeanDateList;
        this.combinationInfoBeanDateList = combinationInfoBeanDateList;
    }


    @Override
    public int getCount() {
        return this.list.size();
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
     * Every visible field and listener is set again on each bind, because the view may be recycled
     * from another position through the ViewHolder tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final User content = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.cy_alphabetical_organization_indexitem, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_realname);
            viewHolder.nodataTxt = (TextView) convertView.findViewById(R.id.peosonname_txt);
            viewHolder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.departmentTxt = (TextView) convertView.findViewById(R.id.tv_department);
            viewHolder.invatermembersTxt = (TextView) convertView.findViewById(R.id.invatermembers_txt);
            viewHolder.newmemberTxt = (TextView) convertView.findViewById(R.id.newmember_txt);
            viewHolder.listlayout = (RelativeLayout) convertView.findViewById(R.id.list_layout);
            viewHolder.departmentlistview = (ListView) convertView.findViewById(R.id.department_list);
            viewHolder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.content_layout);
            viewHolder.roundImageView = (RoundImageView) convertView.findViewById(R.id.round_img);
            viewHolder.nodataimglayout = (RelativeLayout) convertView.findViewById(R.id.nodataimg_layout);
            viewHolder.newmemberLayout = (RelativeLayout) convertView.findViewById(R.id.newmember_layout);
            viewHolder.invatermembersLayout = (RelativeLayout) convertView.findViewById(R.id.invatermembers_layout);
            viewHolder.nodataimglayout = (RelativeLayout) convertView.findViewById(R.id.nodataimg_layout);
            viewHolder.newmenberstopLayout = (LinearLayout) convertView.findViewById(R.id.organaztionnewmember_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows whose id equals Constants.defaultId keep their slot but hide both the member
        // content and the letter header. Row 0 can still show its header area below them.
        if ((TextUtils.equals(Constants.defaultId,(list.get(position).getId())))) {
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.catalog.setVisibility(View.GONE);
        } else {
            viewHolder.contentLayout.setVisibility(View.VISIBLE);

            // A letter header appears only on the first row with that letter. For first letters a,
            // a, b the lookup returns 0 for rows 0 and 1 and returns 2 for row 2, so headers show
            // on rows 0 and 2 only.
            int section = getPositionForSection(list.get(position).getFirstLetter());

            if (position == section) {
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(content.getFirstLetter().toUpperCase());

            } else {
                viewHolder.catalog.setVisibility(View.GONE);
            }
            viewHolder.name.setText(this.list.get(position).getName());
            LogUtils.d(list.get(position).getName() + "具体数据");
            // If the department id is not in the cache, the row shows the fixed fallback text
            // returned by getcorrespondDepartmentName.
            viewHolder.departmentTxt.setText(getcorrespondDepartmentName(list.get(position).getDepartmentId()));

            // Without an avatar id, a placeholder layout shows characters taken from the name.
            // Otherwise the image is loaded from the download path with that id, using icon_head
            // as the fallback. The context is cast to Activity for the loader, so this adapter
            // needs an Activity context.
            viewHolder.nodataimglayout.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            viewHolder.roundImageView.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
            if (!AppUtility.isEmpty(list.get(position).getAvatarUuid())) {
                DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + list.get(position).getAvatarUuid(), viewHolder.roundImageView, (Activity) mContext, R.drawable.icon_head);
            } else {
                viewHolder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(list.get(position).getName()));
            }
        }
        // Row 0 is made visible here and hidden again below when there are no combined
        // departments. Other rows always hide it, because recycled views may come from row 0.
        viewHolder.listlayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);//头部布局进行隐藏显示
        // The new-member block shows only on row 0 and only when topOverstory is empty.
        viewHolder.newmenberstopLayout.setVisibility(position == 0 && AppUtility.isEmpty(topOverstory) ? View.VISIBLE : View.GONE);//主页列表显示新成员和新成员总数布局
        CommonUtils.setFakeBoldsText(viewHolder.invatermembersTxt);
        CommonUtils.setFakeBoldsText(viewHolder.newmemberTxt);


        // A new department adapter is attached on each bind of row 0. The ListView is then sized
        // to its children so every department shows inside the outer list.
        if (position == 0) {
            if (ObjectUtils.isEmpty(combinationInfoBeanDateList)) {
                viewHolder.listlayout.setVisibility(View.GONE);
            } else {
                viewHolder.departmentlistview.setAdapter(new OrganationStuctureDepartmentmentAdapter(mContext, combinationInfoBeanDateList));
                AppUtility.setListViewHeightBasedOnChildren(viewHolder.departmentlistview);
            }
        }

        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before the activity starts. The department name passed on is
                // whatever the row currently shows, which can be the fallback text. isEdit is true
                // here.
                EventBusUtil.getInstance().sendStickyEvent(new UserEvent("ConstructUseBeanList", list.get(position)));
                Bundle bundle = new Bundle();
                bundle.putSerializable("DepartmentName", finalViewHolder.departmentTxt.getText().toString());
                bundle.putBoolean("isEdit", true);
                IntentUtil.get().goActivity(mContext, ConstructOrganizationStuctureDetailInfosActivity.class, bundle);
            }
        });
        viewHolder.newmemberLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                IntentUtil.get().goActivity(mContext, ConstructNewMembersListActivity.class);
            }
        });

        viewHolder.invatermembersLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The invite screen opens only when the permission check passes. The last argument
                // is 1 in the project index state and 0 otherwise. If the check fails, a toast is
                // shown instead.
                if (PermissionJugeUtils.jugeNewAuthCodes(5, 8, AppUtility.inProjectIndexState() ? 1 : 0)) {
                    IntentUtil.get().goActivity(mContext, ConsturctToOrganizationInviteMembersActivity.class);
                } else {
                    AppUtility.showVipInfoToast("\u63d0\u793a\uff1a\u6682\u65e0\u6b64\u529f\u80fd\u6743\u9650!");
                }


            }
        });


        return convertView;
    }


    final static class ViewHolder {
        TextView catalog;
        TextView name;
        TextView nodataTxt;
        TextView departmentTxt;
        TextView invatermembersTxt;
        TextView newmemberTxt;
        ListView departmentlistview;
        RoundImageView roundImageView;
        RelativeLayout nodataimglayout;
        RelativeLayout listlayout;
        RelativeLayout contentLayout;
        RelativeLayout newmemberLayout;
        RelativeLayout invatermembersLayout;
        LinearLayout newmenberstopLayout;
    }


    /**
     * Scans the list linearly and compares letters without regard to case. Returns the index of
     * the first user whose first letter matches, or -1 if none does. Every row bind calls this, so
     * one bind can cost a full pass over the list.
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
     * Returns the name of the first cached department whose id equals departmentid.
     * TextUtils.equals is used, so two nulls also match. When nothing matches, a fixed placeholder
     * string is returned.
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
