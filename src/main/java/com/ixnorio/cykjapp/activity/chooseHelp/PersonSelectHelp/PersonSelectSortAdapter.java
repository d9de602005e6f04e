/*
 * Binds a list of User rows into an alphabetically indexed list in which at most one person can be
 * ticked, and whose first row also holds a nested list of departments. getView shows a letter
 * header on the first row of each letter group, which it finds with getPositionForSection. It also
 * fills in the name, department text, avatar or initials and tick state. Tapping a row opens the
 * person's detail screen. Tapping its tick area records the person's userSn through
 * PrefPutDataSourceUtilits and then calls updateSingleStatus, which clears every other tick.
 * getUserSnId later matches a stored userSn against the cached user list to build the selection
 * string.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp;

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
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonSelectSortAdapter extends BaseAdapter {

    /**
     * Kept by reference and not copied, so updateSingleStatus changes the caller's User objects in
     * place; a null list reads as zero rows in getCount.
     */
    private List<User> list = null;
    private Context mContext;
    /**
     * Passed as is to the nested department adapter on row 0; getUserSnId needs it to be non-null
     * once a cached user matches.
     */
    private List<DepartmentInfoBean> DepartmentInfoBeanDateList;
    private String departmentId;
    private String departmentName;

    public PersonSelectSortAdapter(Context mContext, List<User> list,List<DepartmentInfoBean> DepartmentInfoBeanDateList,String departmentName,String departmentId) {
        this.mContext = mContext;
        this.list = list;
        this.DepartmentInfoBeanDateList=DepartmentInfoBeanDateList;
        this.departmentId=departmentId;
        this.departmentName=departmentName;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View view, ViewGroup arg2) {
        final User mContent = list.get(position);
        ViewHolder viewHolder = null;
        // Child views are looked up once per new row view and cached in a ViewHolder tag; a
        // recycled view reuses them, so each visibility below is set on every bind or the previous
        // row's state would show through.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.cy_alphabetical_indexitem, null);
            viewHolder.name = (TextView) view.findViewById(R.id.tv_realname);
            viewHolder.departmentTxt=(TextView)view.findViewById(R.id.tv_department);
            viewHolder.nodataTxt=(TextView)view.findViewById(R.id.peosonname_txt);
            viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            viewHolder.listlayout = (RelativeLayout) view.findViewById(R.id.list_layout);
            viewHolder.departmentlistview = (ListView) view.findViewById(R.id.department_list);
            viewHolder.contentLayout=(RelativeLayout)view.findViewById(R.id.content_layout);
            viewHolder.roundImageView=(RoundImageView)view.findViewById(R.id.round_img);
            viewHolder.nodataimglayout=(RelativeLayout)view.findViewById(R.id.nodataimg_layout);
            viewHolder.departmentCb = (SmoothCheckBox) view.findViewById(R.id.departmentname_cb);
            viewHolder.checkBoxLayout = (LinearLayout) view.findViewById(R.id.ll_checkBox);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A row whose id equals Constants.defaultId hides its person content and letter header; at
        // position 0 such a row still shows the department list.
        if (TextUtils.equals(Constants.defaultId,list.get(position).getId())){
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.catalog.setVisibility(View.GONE);
        }else {
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            //设置checkBox为不可点击，点击由外层的checkBoxLayout处理
            viewHolder.departmentCb.setClickable(false);
            viewHolder.checkBoxLayout.setVisibility(View.VISIBLE);

            // The header shows only on the first row of a letter group: with first letters a, a,
            // b, position 0 shows "A", position 1 finds index 0 and hides it, and position 2 shows
            // "B".
            if(position == getPositionForSection(list.get(position).getFirstLetter())){
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(mContent.getFirstLetter().toUpperCase());
            }else{
                viewHolder.catalog.setVisibility(View.GONE);
            }
            viewHolder.name.setText(this.list.get(position).getName());
            viewHolder.departmentTxt.setText(this.list.get(position).getDepartmentId());
            viewHolder.departmentCb.setChecked(this.list.get(position).getChecked());
            viewHolder.nodataimglayout.setVisibility(AppUtility.isEmpty(this.list.get(position).getAvatarUuid())?View.VISIBLE:View.GONE);
            viewHolder.roundImageView.setVisibility(AppUtility.isEmpty(this.list.get(position).getAvatarUuid())?View.GONE:View.VISIBLE);
            // A non-empty avatar uuid loads the image from a server-relative download path with
            // icon_head as placeholder, and the cast needs mContext to be an Activity; otherwise
            // the empty-avatar layout shows text built from the name.
            if (!AppUtility.isEmpty(this.list.get(position).getAvatarUuid())){
                        String  UrlString="service-file/downloadFile?fileInfoId="+this.list.get(position).getAvatarUuid();
                        DownFileCallloadingUtil.GlideLoadPreView(UrlString,viewHolder.roundImageView,(Activity)mContext,R.drawable.icon_head);
            }else {
                viewHolder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(this.list.get(position).getName()));
            }


        }
        // Set on every row so that a recycled view that was once row 0 does not keep showing the
        // department list.
        viewHolder.listlayout.setVisibility(position==0?View.VISIBLE:View.GONE);
        if (position==0){
            // A new department adapter is built each time row 0 binds, and the nested list's
            // height is then set from its children because it sits inside another list's row.
            SortPersonInDepartmentmentAdapter departmentAdapter = new SortPersonInDepartmentmentAdapter(mContext, DepartmentInfoBeanDateList);
            viewHolder.departmentlistview.setAdapter(departmentAdapter);
            AppUtility.setListViewHeightBasedOnChildren(viewHolder.departmentlistview);
        }
        //用户信息
        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs User to be Serializable; the detail screen gets it under
                // UserInfoBeans, with NeedSendMessage set to false.
                Bundle bundle=new Bundle();
                bundle.putSerializable("UserInfoBeans",(Serializable) list.get(position));
                bundle.putBoolean("NeedSendMessage",false);
                IntentUtil.get().goActivity(mContext, ConstructAddressDetailInfosActivity.class,bundle);
            }
        });
        viewHolder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The userSn is stored when a row goes from unchecked to checked, and cleared when
               // the row is unchecked.
               PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign(list.get(position).getChecked() ? "" : list.get(position).getUserSn());
                // The preference write runs first so that getChecked still gives the state before
                // the toggle; the new state is its inverse.
                updateSingleStatus(position,!list.get(position).getChecked());
            }
        });
        return view;
    }
    /**
     * Scans from the top and returns the first index whose first letter matches section ignoring
     * case, or -1 when none does; in an unsorted list a letter gets a header only where it first
     * appears.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (section.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Keeps the selection single: the chosen row gets IsCheck, every other row is set false, and
     * then the list redraws. With row 1 ticked, tapping row 2 leaves only row 2 ticked; tapping
     * row 2 again leaves no row ticked.
     */
    public void updateSingleStatus(int singlePosition,Boolean IsCheck){
        User user = list.get(singlePosition);
        user.setChecked(IsCheck);
        list.set(singlePosition, user);

        for (int i = 0; i < list.size(); i++) {
            User users = list.get(i);
            if (i == singlePosition) {
                users.setChecked(IsCheck);
            } else {
                users.setChecked(false);
            }
        }

        notifyDataSetChanged();

    }
    /**
     * 存值的容器
     */
    static final class ViewHolder {
        TextView name;
        TextView nodataTxt;
        TextView catalog;
        TextView departmentTxt;
        RelativeLayout listlayout;
        RelativeLayout contentLayout;
        RoundImageView roundImageView;
        ListView departmentlistview;
        SmoothCheckBox departmentCb;
        LinearLayout checkBoxLayout;
        RelativeLayout nodataimglayout;
    }

    /**
     * Returns departmentId:departmentName:userSn:name for the first cached user whose userSn
     * equals the value from AppUtility.getCurrentDepartmentIdInUserSign, for example
     * "d1:Dept:s9:Name", or an empty string when nothing matches or the cache is empty.
     */
    public String getUserSnId(){
        List<User> cachedUserList=new ArrayList<User>();
        // Copies the cached single-user list into a fresh list, or uses an empty list when
        // ObjectUtils.isEmpty reports the cache as empty.
        cachedUserList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getSigleUseList())?new ArrayList<User>():CommonDataCacheManager.getInstance().getSigleUseList());
        String currentDepartmentIdInUserSign = AppUtility.getCurrentDepartmentIdInUserSign();
        for (User cachedUser:cachedUserList) {
               if (TextUtils.equals( currentDepartmentIdInUserSign,cachedUser.getUserSn())){
                   LogUtils.d(departmentId+":"+departmentName+":"+cachedUser.getUserSn()+":"+cachedUser.getName());
                   // Both branches return the same string; an empty department list only adds a
                   // log line.
                   if (DepartmentInfoBeanDateList.size()==0){
                       LogUtils.d("为空");
                       return departmentId+":"+departmentName+":"+cachedUser.getUserSn()+":"+cachedUser.getName();
                   }else {
                       return departmentId+":"+departmentName+":"+cachedUser.getUserSn()+":"+cachedUser.getName();
                   }
               }
        }
        return "";
    }

}
