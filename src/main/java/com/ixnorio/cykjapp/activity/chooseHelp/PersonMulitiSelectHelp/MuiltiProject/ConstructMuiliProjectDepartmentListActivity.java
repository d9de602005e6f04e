/*
 * Shows one project department's child departments and, when topOverstory is set, the department's
 * own people in an alphabetically indexed list for choosing several people. initResource reads the
 * department id, name and topOverstory from the launching intent. Each onResume rebuilds every
 * list from CommonDataCacheManager through initDatas, so selections made on other screens show up
 * on return. Checkbox taps in the adapter add or remove User entries in userInfolist and write the
 * whole list back to the cache as JSON, which setNumber and the confirm button then read.
 * Confirming posts a sticky SelectMuiliPersonsEvent carrying the cached selection and closes the
 * screen.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.SideBar;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.MultiPersonChoose.ConstructMuiltiPersonChooseListActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressDetailInfosActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.tencent.qcloud.tim.demo.utils.CacheImActivity;
import com.tencent.qcloud.tim.demo.utils.ImComUtilsUtils;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.GroupMenberInviteUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description 选择项目多人员部门
 */
public class ConstructMuiliProjectDepartmentListActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.conmanyname_txt)
    TextView conmanyNameTxt;
    @BindView(R.id.tv_title_right)
    TextView tvPersonNum;
    @BindView(R.id.edt_clear)
    TextView edtClear;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.user_list)
    ListView userList;
    @BindView(R.id.nodata_layout)
    RelativeLayout noDataLayout;
    /**
     * Sorted person rows behind the adapter and the side bar lookup; the adapter is given this
     * same list object, and row 0 also hosts the child department list.
     */
    private ArrayList<User> alphabeticalIndexlist;
    private ImPersonProjectFunctionAdapter adapter;
    private GroupInfo groupInfo;
    private String departmentName = "";
    /**
     * Defaults to "0" when no id is passed, so departments whose getDeptPid is "0" are listed as
     * children.
     */
    private String departmentId = "0";
    /**
     * Departments whose parent id equals departmentId, shown in the nested list inside row 0.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> CombiningDataDepartmentInfoList;
    /**
     * Invited member ids copied from the cache; in group-invite mode the adapter pre-checks rows
     * whose userSn matches one of them.
     */
    private List<String> mSelectConversationMembers;
    /**
     * Only when this is non-empty does initDatas collect the people of departmentId itself.
     */
    private String topOverstory = "";//非空时加载当前部门的人员
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> findPageErpUserInfolist;
    /**
     * Current selection, copied from the cache on each initDatas; every checkbox toggle writes it
     * back to the cache as JSON.
     */
    private List<User> userInfolist;
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> projectDepartmentsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_addresslist);
        ButterKnife.bind(this);
        initResource();
    }

    @OnClick({R.id.return_layout, R.id.search_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.search_layout:
                // Opens the person search screen with isEdit false.
                Bundle bundles = new Bundle();
                bundles.putBoolean("isEdit", false);
                IntentUtil.get().goActivity(ConstructMuiliProjectDepartmentListActivity.this, ConstructMuiltiPersonChooseListActivity.class, bundles);
                break;
            case R.id.tv_title_right:
                // With an empty cached selection, confirm only shows a toast naming the person
                // type; otherwise the selection goes out as a sticky event, so a subscriber that
                // registers later still receives it.
                if (CommonDataCacheManager.getInstance().getImUserList().size() == 0) {
                    AppUtility.showVipInfoToast("请选择" + AnalogDataUtils.getMuiliProjectPersonType(AppUtility.getMuiliProjectPersonSelectType()));
                    return;
                } else {
                    EventBusUtil.getInstance().sendStickyEvent(new SelectMuiliPersonsEvent("BuildMuiliProjectImDepartment", CommonDataCacheManager.getInstance().getImUserList()));
                    finish();
                }

                break;
        }
    }

    /**
     * Missing extras keep the defaults "", "0" and "", which lists the departments with parent id
     * "0" and no people.
     */
    public void initResource() {
        CacheImActivity.addActivity(this);
        TitleTxt.setText("选择" + AnalogDataUtils.getMuiliProjectPersonType(AppUtility.getMuiliProjectPersonSelectType()));
        edtClear.setHint(R.string.serach_mail);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                topOverstory = extras.getString("topOverstory", "");
                departmentId = extras.getString("departmentId", "0");
                departmentName = extras.getString("departmentName", "");
            }

        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        CommonUtils.setFakeBoldsText(sideBar);
        conmanyNameTxt.setText(departmentName);
        // The side bar listener is set once here; its list is refilled on every resume.
        setLisenter();

    }

    /**
     * New lists are made on every call, so repeated onResume calls never append onto rows from the
     * previous load.
     */
    public void initDatas() {
        mSelectConversationMembers = new ArrayList<>();
        userInfolist = new ArrayList<User>();
        alphabeticalIndexlist = new ArrayList<User>();
        findPageErpUserInfolist = new ArrayList<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean>();
        projectDepartmentsList = new ArrayList<ImPersonProjectOrgBean.ProjectDepartmentsBean>();
        CombiningDataDepartmentInfoList = new ArrayList<>();
        findPageErpUserInfolist.clear();
        userInfolist.clear();
        mSelectConversationMembers.clear();
        // When the cache is empty, the ternary adds the empty list to itself, which adds nothing;
        // the same pattern repeats on the next two lines.
        projectDepartmentsList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImProjectDepartmentsList()) ? projectDepartmentsList : CommonDataCacheManager.getInstance().getImProjectDepartmentsList());
        userInfolist.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImUserList()) ? userInfolist : CommonDataCacheManager.getInstance().getImUserList());
        mSelectConversationMembers.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImInviteMembersList()) ? mSelectConversationMembers : CommonDataCacheManager.getInstance().getImInviteMembersList());
        // Keeps only the direct children of departmentId, matched by parent id.
        for (ImPersonProjectOrgBean.ProjectDepartmentsBean projectDepartment : projectDepartmentsList) {
            if (TextUtils.equals(departmentId, projectDepartment.getDeptPid())) {
                CombiningDataDepartmentInfoList.add(projectDepartment);

            }
        }
        if (!AppUtility.isEmpty(topOverstory)) {
            for (ImPersonProjectOrgBean.ProjectDepartmentsBean projectDepartment : projectDepartmentsList) {
                // Collects users from every department entry whose id equals departmentId and
                // whose user list is not empty, so several matching entries can each add people.
                if (!ObjectUtils.isEmpty(projectDepartment.getProjectUsers()) && TextUtils.equals(projectDepartment.getDeptId(), departmentId)) {
                    findPageErpUserInfolist.addAll(projectDepartment.getProjectUsers());
                }
            }
        }


        // Passes the people through ImComUtilsUtils.removeProjectDuplicate before they are
        // displayed.
        findPageErpUserInfolist = ImComUtilsUtils.removeProjectDuplicate(findPageErpUserInfolist);
        // The confirm button shows only in check mode.
        tvPersonNum.setVisibility(AppUtility.getisCheckTypeState() ? View.VISIBLE : View.GONE);
        LogUtils.d(CombiningDataDepartmentInfoList.size() + "分割" + findPageErpUserInfolist.size());
        // Having people hides the empty layout; otherwise setNoDataEmpty shows it only when there
        // are no child departments either.
        if (findPageErpUserInfolist != null && findPageErpUserInfolist.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
        } else {
            setNoDataEmpty();
        }
        initErpUserInfoData(findPageErpUserInfolist);
    }

    /**
     * 联系人列表索引
     */
    public void setLisenter() {
        // A letter tap scrolls to the first row whose first letter matches, ignoring case; if no
        // row matches, the list does not move.
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < alphabeticalIndexlist.size(); i++) {
                    if (selectStr.equalsIgnoreCase(alphabeticalIndexlist.get(i)
                            .getFirstLetter())) {
                        userList.setSelection(i);    // 选择到首字母出现的位置
                        return;
                    }
                }
            }
        });

    }

    /**
     * 展示空缺页
     */
    public void setNoDataEmpty() {
        // Child departments alone count as content, so the empty layout stays hidden while any
        // exist.
        if (CombiningDataDepartmentInfoList.size() > 0) {
            return;
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds alphabeticalIndexlist from the given people and gives the list a new adapter.
     */
    public void initErpUserInfoData(List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> mUserSortList) {
        alphabeticalIndexlist.clear();
        for (ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean erpUserInfoBean : mUserSortList) {
            // The display name falls back from realName to nickName to "无名"; for example an empty
            // realName with nickName "Li" gives "Li".
            String sortString = AppUtility.isEmpty(erpUserInfoBean.getRealName()) ? AppUtility.isEmpty(erpUserInfoBean.getNickName()) ? "无名" : erpUserInfoBean.getNickName() : erpUserInfoBean.getRealName();
            if (AppUtility.getisCheckTypeState()) {
                // In check mode, a row starts checked when its userSn is already in the selection.
                Boolean mIsStartHighLight = getUserState(erpUserInfoBean.getUserSn());
                alphabeticalIndexlist.add(new User(sortString, "", erpUserInfoBean.getUserSn(), erpUserInfoBean.getPhone(), erpUserInfoBean.getAvatarUuid(), erpUserInfoBean.getNickName(), erpUserInfoBean.getRealName(), erpUserInfoBean.getDeptName(), erpUserInfoBean.getRoleName(), mIsStartHighLight));
            } else {
                alphabeticalIndexlist.add(new User(sortString, "", erpUserInfoBean.getUserSn(), erpUserInfoBean.getPhone(), erpUserInfoBean.getAvatarUuid(), erpUserInfoBean.getNickName(), erpUserInfoBean.getRealName(), erpUserInfoBean.getDeptName(), erpUserInfoBean.getRoleName()));
            }
        }
        // Side bar visibility is set before any placeholder row is added, so a placeholder alone
        // never shows the side bar.
        sideBar.setVisibility(alphabeticalIndexlist.size() > 0 ? View.VISIBLE : View.GONE);
        // Orders the rows by User's own ordering, which the side bar and the letter headers both
        // depend on.
        Collections.sort(alphabeticalIndexlist);
        //当人员空缺,部门不空的时候加入虚拟数据
        if (alphabeticalIndexlist.size() == 0 && CombiningDataDepartmentInfoList.size() != 0) {
            // With no people but some child departments, a placeholder row carrying
            // Constants.defaultId is added so that row 0 exists to host the department list; the
            // adapter hides its person content.
            alphabeticalIndexlist.add(new User("12", Constants.defaultId, "", "", "", "", "", ""));
        }
        adapter = new ImPersonProjectFunctionAdapter(this, alphabeticalIndexlist, CombiningDataDepartmentInfoList);
        userList.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 判断是否展示选中状态
     */
    public Boolean getUserState(String userSn) {
        Boolean State = false;
        for (User user : userInfolist) {
            if (TextUtils.equals(userSn, user.getUserSn())) {
                State = true;
                break;
            }
        }
        return State;
    }
    /**
     * 重新赋值
     */
    public void setNumber() {
        // Shows the cached selection count, for example 3 selected gives "确定(3)".
        tvPersonNum.setText("确定" + "(" + CommonDataCacheManager.getInstance().getImUserList().size() + ")");
    }

    @Override
    protected void onResume() {
        // The count is refreshed before the lists are reloaded from the same cache.
        super.onResume();
        setNumber();
        initDatas();
    }

    /**
     * 人员选择
     */
    public class ImPersonProjectFunctionAdapter extends BaseAdapter {
        /**
         * The same list object as alphabeticalIndexlist, so changes made through set are seen by
         * the activity too.
         */
        private List<User> list = null;

        private Context mContext;
        private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> departmentList;

        public ImPersonProjectFunctionAdapter(Context mContext, List<User> list, List<ImPersonProjectOrgBean.ProjectDepartmentsBean> departmentList) {
            this.mContext = mContext;
            this.list = list;
            this.departmentList = departmentList;
        }

        public int getCount() {
            return this.list == null ? 0 : this.list.size();
        }

        public Object getItem(int position) {
            return this.list.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the row's ViewHolder from its tag when a recycled view is passed in.
         */
        public View getView(final int position, View view, ViewGroup arg2) {
            ViewHolder viewHolder = null;
            final User mContent = this.list.get(position);
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(this.mContext).inflate(R.layout.cy_alphabetical_indexitem, null);
                viewHolder.name = (TextView) view.findViewById(R.id.tv_realname);
                viewHolder.departmentTxt = (TextView) view.findViewById(R.id.tv_department);
                viewHolder.nodataTxt = (TextView) view.findViewById(R.id.peosonname_txt);
                viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
                viewHolder.listlayout = (RelativeLayout) view.findViewById(R.id.list_layout);
                viewHolder.departmentlistview = (ListView) view.findViewById(R.id.department_list);
                viewHolder.contentLayout = (RelativeLayout) view.findViewById(R.id.content_layout);
                viewHolder.roundImageView = view.findViewById(R.id.round_img);
                viewHolder.nodataimglayout = (RelativeLayout) view.findViewById(R.id.nodataimg_layout);
                viewHolder.departmentCb = view.findViewById(R.id.departmentname_cb);
                viewHolder.checkBoxLayout = view.findViewById(R.id.ll_checkBox);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The placeholder row hides the person content and header but still runs the shared
            // steps below, so row 0 can show the department list.
            if (TextUtils.equals(Constants.defaultId, this.list.get(position).getId())) {
                viewHolder.contentLayout.setVisibility(View.GONE);
                viewHolder.catalog.setVisibility(View.GONE);
            } else {
                viewHolder.contentLayout.setVisibility(View.VISIBLE);
                viewHolder.departmentCb.setClickable(false);
                // The letter header shows only on the first row of each letter; for rows "Ann",
                // "Amy", "Bob" it shows "A" at 0 and "B" at 2.
                if (position == getPositionForSection(this.list.get(position).getFirstLetter())) {
                    viewHolder.catalog.setVisibility(View.VISIBLE);
                    viewHolder.catalog.setText(mContent.getFirstLetter().toUpperCase());
                } else {
                    viewHolder.catalog.setVisibility(View.GONE);
                }
                viewHolder.name.setText(this.list.get(position).getName());
                viewHolder.departmentTxt.setText(this.list.get(position).getDepartmentId());
                // With no avatar id, initials from the name are shown; otherwise the avatar is
                // loaded by its file id.
                viewHolder.nodataimglayout.setVisibility(AppUtility.isEmpty(this.list.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
                viewHolder.roundImageView.setVisibility(AppUtility.isEmpty(this.list.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
                if (!AppUtility.isEmpty(this.list.get(position).getAvatarUuid())) {
                    DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + this.list.get(position).getAvatarUuid(), viewHolder.roundImageView, (Activity) this.mContext, R.drawable.icon_head);
                } else {
                    viewHolder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(this.list.get(position).getName()));
                }
                //选择
                if (this.list.get(position).getChecked()) {
                    viewHolder.departmentCb.setChecked(true);
                } else if (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() && GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, this.list.get(position).getUserSn())) {
                    viewHolder.departmentCb.setChecked(true);
                } else {
                    viewHolder.departmentCb.setChecked(false);
                }
            }
            viewHolder.checkBoxLayout.setVisibility(AppUtility.getisCheckTypeState() ? View.VISIBLE : View.GONE);
            // Only row 0 shows the nested department list.
            viewHolder.listlayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (position == 0) {
                // Sorts the shared department list in place by getSort on each bind of row 0,
                // counting -1 as Constants.BigROWS; if BigROWS is larger than every real sort
                // value, sorts 2, -1, 1 come out as 1, 2, -1.
                Collections.sort(departmentList, (lhs, rhs) -> (lhs.getSort() == -1 ? Constants.BigROWS : lhs.getSort()) - (rhs.getSort() == -1 ? Constants.BigROWS : rhs.getSort()));
                viewHolder.departmentlistview.setAdapter(new MuiliPersonProjectDepartmentmentAdapter(mContext, departmentList));
                // Sets the nested list's height to fit all its children, since it sits inside a
                // row of the outer list.
                AppUtility.setListViewHeightBasedOnChildren(viewHolder.departmentlistview);
            }
            //跳转详情
            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("NeedRoleAndDepartment", true);
                    mBundle.putSerializable("UserInfoBeans", (Serializable) list.get(position));
                    IntentUtil.get().goActivity(mContext, ConstructAddressDetailInfosActivity.class, mBundle);
                }
            });
            //选择
            viewHolder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择类型为3时，不能选择当前登录用户
                    if (AppUtility.getMuiliProjectPersonSelectType() == 3) {
                        if (TextUtils.equals(list.get(position).getUserSn(), AppUtility.getBuildLoginUserSig())) {
                            return;
                        }
                    }
                    // Flips the row's current checked flag.
                    updateSingleStatus(position, !list.get(position).getChecked());
                }
            });


            return view;
        }

        /**
         * 点击展示高亮
         */
        public void updateSingleStatus(int mCurrentposition, Boolean isStartHighLight) {
            User mUser = list.get(mCurrentposition);
            if (isStartHighLight) {
                // Adding does not look for an existing entry with the same userSn.
                userInfolist.add(mUser);
            } else if (!isStartHighLight) {
                String userSn = mUser.getUserSn();
                for (int i = 0; i < userInfolist.size(); i++) {
                    if (TextUtils.equals(userInfolist.get(i).getUserSn(), userSn)) {
                        userInfolist.remove(i);
                    }
                }
            }
            // Replaces the cached selection with the JSON of userInfolist; getImUserList, used by
            // the confirm button and setNumber, reads this cache.
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
            setNumber();
            mUser.setChecked(isStartHighLight);
            list.set(mCurrentposition, mUser);
            notifyDataSetChanged();
        }

        /**
         * Returns the first index whose first letter matches, ignoring case, or -1 when none does.
         */
        public int getPositionForSection(String section) {
            for (int i = 0; i < getCount(); i++) {
                if (section.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Holds a row's looked-up views so recycled rows skip findViewById.
         */
        final class ViewHolder {
            TextView catalog, nodataTxt;
            TextView name;
            TextView departmentTxt;
            RelativeLayout listlayout, contentLayout, nodataimglayout;
            ListView departmentlistview;
            SmoothCheckBox departmentCb;
            RoundImageView roundImageView;
            LinearLayout checkBoxLayout;
        }
    }

}
