/*
 * Shows one level of an enterprise contact directory: the sub-departments whose parent id equals
 * the incoming departmentId, and that department's users, sorted alphabetically and indexed by a
 * side letter bar. Every list is rebuilt in onResume from CommonDataCacheManager, which holds the
 * department tree, the current selection and the members already in a group, so several screens of
 * the same flow share one selection. In selection mode, tapping a row's checkbox area adds or
 * removes that User in userInfolist, writes the list back to the cache as JSON and refreshes the
 * confirm count. Confirm then either invites the selection into a group through GroupInfoProvider
 * or posts it as a sticky event.
 */
package com.tencent.qcloud.tim.demo.main;

import android.annotation.SuppressLint;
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
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressDetailInfosActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.ImConversationsEvent;
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ArithUtils;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.tencent.qcloud.tim.demo.adapter.ImPersonEnterPriseDepartmentmentAdapter;
import com.tencent.qcloud.tim.demo.main.DiscussionGroups.ConstructImDiscussionEnterPriseSearchListActivity;
import com.tencent.qcloud.tim.demo.utils.ImComUtilsUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.GroupMenberInviteUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.fenveto.common.BusUtil.BasicCommonEvent;
import com.fenveto.common.BusUtil.BasicEventBusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Views are injected by ButterKnife. The adapter is an inner class because it reads and writes
 * this activity's selection lists and calls setNumber.
 */
public class ConstructEnterPriseImDepartmentListActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.edt_clear)
    TextView edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.conmanyname_txt)
    TextView conmanyNameTxt;
    @BindView(R.id.user_list)
    ListView userList;
    @BindView(R.id.tv_title_right)
    TextView tvPersonNum;
    /**
     * Recreated on each initDatas call and shared with the ListView; it reads
     * alphabeticalIndexlist and CombiningDataDepartmentInfoList by reference.
     */
    private ImPersonEnterPriseFunctionAdapter adapter;
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> enterpriseDepartmentsBeanList;
    /**
     * Users of the shown department, filled only when a topOverstory extra was passed.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> findPageErpUserInfolist;
    /**
     * Current selection, seeded from the cache's user list and written back to it as JSON after
     * every toggle.
     */
    private List<User> userInfolist;
    /**
     * Rows shown in the ListView. Because the adapter holds this same list, its indexes are the
     * ListView positions the side bar jumps to.
     */
    private ArrayList<User> alphabeticalIndexlist;
    /**
     * departmentId defaults to "0", which selects departments whose parent id is "0" when no extra
     * arrives; topOverstory only acts as an on/off switch for loading users.
     */
    private String departmentName = "", departmentId = "0", topOverstory = "";
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> CombiningDataDepartmentInfoList;//当前部门的下级部门
    /**
     * User ids already in the group receiving the invite; such rows are highlighted and can't be
     * toggled in invite mode.
     */
    private List<String>mSelectConversationMembers;
    private GroupInfo groupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initResource, which writes to
        // the bound views. The lists are loaded in onResume, not here.
        setContentView(R.layout.activity_cy_construct_addresslist);
        ButterKnife.bind(this);
        initResource();
    }
    @OnClick({R.id.tv_title_right, R.id.return_layout, R.id.search_layout })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                this.finish();
                break;
            case R.id.search_layout:
                // In selection mode search opens the discussion-member search screen; otherwise it
                // opens the person search screen.
                if(AppUtility.getisCheckTypeState()){
                    IntentUtil.get().goActivity(this, ConstructImDiscussionEnterPriseSearchListActivity.class);
                }else{
                    IntentUtil.get().goActivity(this, ConstructImEnterprisePersonSearchListActivity.class);
                }
                break;
            case R.id.tv_title_right:
                // Reads the cached selection rather than userInfolist, so an empty check covers
                // picks made on other department screens of the flow.
                if(CommonDataCacheManager.getInstance().getImUserList().size()==0){
                    AppUtility.showVipInfoToast("请选择联系人");
                    return;
                }
                // Both flags set means adding members to an existing group; the target group is
                // read from the cache.
                if(AppUtility.getisCheckTypeState()&&AppUtility.getisGroupMenberInviteState()){
                    groupInfo= CommonDataCacheManager.getInstance().getImGroupInfo();
                    inviteGroupMembers();
                }else{
                    // Sent as a sticky event so a subscriber registered after this screen closes
                    // still receives the selection.
                    EventBusUtil.getInstance().sendStickyEvent(new ImConversationsEvent("BuildImSelectRelevants", userInfolist));
                }
                // Runs straight after starting the invite as well; the invite callbacks call
                // finish again when the request completes.
                finish();
                break;
        }
    }

    /**
     * @Title: initResource
     * @Description: 页面加载数据初始化
     */
    public void initResource() {
        CacheActivity.addActivity(this);
        // The title depends on whether the screen is opened as an address book or as a picker.
        TitleTxt.setText(AppUtility.getisImPersonState()?"通讯录":"选择联系人");
        edtClear.setHint(R.string.serach_mail);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Each key has a default, so a missing bundle or key leaves the field initializer
                // values in place.
                topOverstory = bundle.getString("topOverstory", "");
                departmentId = bundle.getString("departmentId", "0");
                departmentName = bundle.getString("departmentName", "");
            }
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        CommonUtils.setFakeBoldsText(sideBar);
        conmanyNameTxt.setText(departmentName);
        setLisenter();
    }

    public void initDatas() {
        // Every list is newly allocated on each resume, so the screen reflects changes made to the
        // cache on screens opened from here.
        mSelectConversationMembers = new ArrayList<>();
        userInfolist = new ArrayList<>();
        alphabeticalIndexlist = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();
        enterpriseDepartmentsBeanList = new ArrayList<>();
        CombiningDataDepartmentInfoList = new ArrayList<>();
        findPageErpUserInfolist.clear();
        userInfolist.clear();
        mSelectConversationMembers.clear();

        // When the cache is empty, the ternary adds the still-empty list to itself, so the list
        // stays empty. The next two lines follow the same pattern.
        enterpriseDepartmentsBeanList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImDepartmentsList()) ? enterpriseDepartmentsBeanList : CommonDataCacheManager.getInstance().getImDepartmentsList());
        userInfolist.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImUserList()) ? userInfolist : CommonDataCacheManager.getInstance().getImUserList());
        mSelectConversationMembers.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImInviteMembersList()) ? mSelectConversationMembers : CommonDataCacheManager.getInstance().getImInviteMembersList());

        // Direct children only. With departmentId "12", a department whose parent id is "12" is
        // kept, while its own children are not.
        for (ImPersonOrgBean.EnterpriseDepartmentsBean departmentInfoBean : enterpriseDepartmentsBeanList) {
            if (TextUtils.equals(departmentId, departmentInfoBean.getDeptPid())) {
                CombiningDataDepartmentInfoList.add(departmentInfoBean);
            }
        }
        // Users load only when a topOverstory extra was given; otherwise the screen lists
        // sub-departments alone.
        if (!AppUtility.isEmpty(topOverstory)) {
            for (ImPersonOrgBean.EnterpriseDepartmentsBean infoBean : enterpriseDepartmentsBeanList) {
                if (!ObjectUtils.isEmpty(infoBean.getEnterpriseUsers())) {
                    if (TextUtils.equals(infoBean.getDeptId(), departmentId)) {
                        findPageErpUserInfolist.addAll(infoBean.getEnterpriseUsers());
                    }
                }
            }
        }
        findPageErpUserInfolist = ImComUtilsUtils.removeDuplicate(findPageErpUserInfolist);
        // The confirm button shows only in selection mode and only when this department has users.
        tvPersonNum.setVisibility((findPageErpUserInfolist.size()==0||!AppUtility.getisCheckTypeState())?View.GONE:View.VISIBLE);
        LogUtils.d(CombiningDataDepartmentInfoList.size() + "分割" + findPageErpUserInfolist.size());
        // setNoDataEmpty shows the empty layout only when there are neither users nor
        // sub-departments.
        if (findPageErpUserInfolist == null || findPageErpUserInfolist.size() <= 0) {
            setNoDataEmpty();
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
        initErpUserInfoData(findPageErpUserInfolist);
    }

    public void setLisenter() {
        // Finds the first row whose first letter matches the tapped letter, ignoring case, and
        // scrolls to it. Letters with no users do nothing. This relies on the sort in
        // initErpUserInfoData so that the first match is the top of that letter's block.
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {

            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < alphabeticalIndexlist.size(); i++) {
                    if (selectStr.equalsIgnoreCase(alphabeticalIndexlist.get(i)
                            .getFirstLetter())) {
                        userList.setSelection(i); // 选择到首字母出现的位置
                        return;
                    }
                }
            }
        });
    }

    /**
     * @Title: setNoDataEmpty
     * @Description: 处理无数据情况下的布局方式
     */
    public void setNoDataEmpty() {
        // Sub-departments still fill the list through row 0, so the empty layout stays hidden.
        if (CombiningDataDepartmentInfoList.size() > 0) {

        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    public void initErpUserInfoData(List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> findPageErpUserInfolist) {
        // Cleared before refilling, since each resume builds rows anew into the same list.
        alphabeticalIndexlist.clear();
        /**==================填充集合列表数据================**/
        String UserIdName = "";
        for (ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean userInfoBeans : findPageErpUserInfolist) {
            // The display name falls back from real name to nick name to "无名". For example, an
            // empty real name with nick name "Li" gives "Li", and both empty gives "无名".
            if (AppUtility.isEmpty(userInfoBeans.getRealName())) {
                if (AppUtility.isEmpty(userInfoBeans.getNickName())) {
                    UserIdName = "无名";
                } else {
                    UserIdName = userInfoBeans.getNickName();
                }
            } else {
                UserIdName = userInfoBeans.getRealName();
            }
            // In selection mode the row is built with a checked flag taken from the current
            // selection, so ticks survive moving between departments.
            if(AppUtility.getisCheckTypeState()){
                Boolean isCheckedState=getUserState(userInfoBeans.getUserSn());

                alphabeticalIndexlist.add(new User(UserIdName, "", userInfoBeans.getUserSn(), userInfoBeans.getPhone(), userInfoBeans.getAvatarUuid(), userInfoBeans.getNickName(), userInfoBeans.getRealName(), userInfoBeans.getDeptName(),isCheckedState
                ));
            }else{
                alphabeticalIndexlist.add(new User(UserIdName, "", userInfoBeans.getUserSn(), userInfoBeans.getPhone(), userInfoBeans.getAvatarUuid(), userInfoBeans.getNickName(), userInfoBeans.getRealName(), userInfoBeans.getDeptName()
                ));
            }

        }
        /**============填充集合列表数据===========**/
        sideBar.setVisibility(alphabeticalIndexlist.size() > 0 ? View.VISIBLE : View.GONE);
        // The sort uses User's natural ordering. Catalog headers and side-bar jumps both take the
        // first row of each letter, so they need equal letters to be adjacent.
        Collections.sort(alphabeticalIndexlist);
        // With no users but some sub-departments, a placeholder User whose id is
        // Constants.defaultId is added. The adapter then has a row 0 to host the nested department
        // list, and getView hides that row's contact content.
        if (alphabeticalIndexlist.size() == 0 && CombiningDataDepartmentInfoList.size() != 0) {
            alphabeticalIndexlist.add(new User("12", Constants.defaultId, "", "", "", "", "", ""));
        }
        adapter = new ImPersonEnterPriseFunctionAdapter(this, alphabeticalIndexlist, CombiningDataDepartmentInfoList);
        userList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 判断该用户是否已被选中
     */
    public Boolean getUserState(String userSn){
        // Linear scan matching on userSn; it returns true at the first match and false for an
        // empty selection.
        Boolean state=false;
        for(User userInfoBean : userInfolist){
            if(TextUtils.equals(userSn, userInfoBean.getUserSn())){
                return true;
            }
        }
        return state;
    }

    /**
     * 设置总数
     */
    public void setNumber() {
        // Counts the logged-in user as well outside invite mode. With 3 cached selections the
        // button shows "确定(4)" when starting a conversation and "确定(3)" when inviting to a group.
        LogUtils.d(CommonDataCacheManager.getInstance().getImUserList().size() + "长度ss");
        String countWithSelf = ArithUtils.add2(CommonDataCacheManager.getInstance().getImUserList().size() + "", "1");
        int count = AppUtility.getisCheckTypeState()&&AppUtility.getisGroupMenberInviteState() ? CommonDataCacheManager.getInstance().getImUserList().size() : AppUtility.getIntMoney(countWithSelf);
        tvPersonNum.setText("确定" + "(" + count + ")");
    }


    public class ImPersonEnterPriseFunctionAdapter extends BaseAdapter {
        private Context mContext;
        private List<User> list = null;
        private List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList;

        public ImPersonEnterPriseFunctionAdapter(Context mContext, List<User> list, List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList) {
            this.mContext = mContext;
            this.list = list;
            this.departmentList = departmentList;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows instead of throwing.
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

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // Standard holder reuse: the child views are looked up once per inflated row, and
            // recycled rows get theirs back from the tag.
            ViewHolder viewHolder = null;
            final User userInfoBean = list.get(position);
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.cy_alphabetical_indexitem, null);
                viewHolder.name = (TextView) view.findViewById(R.id.tv_realname);
                viewHolder.departmentTxt = (TextView) view
                        .findViewById(R.id.tv_department);
                viewHolder.nodataTxt = (TextView) view.findViewById(R.id.peosonname_txt);
                viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
                viewHolder.listlayout = (RelativeLayout) view.findViewById(R.id.list_layout);
                viewHolder.departmentlistview = (ListView) view.findViewById(R.id.department_list);
                viewHolder.contentLayout = (RelativeLayout) view.findViewById(R.id.content_layout);
                viewHolder.roundImageView = (RoundImageView) view.findViewById(R.id.round_img);
                viewHolder.nodataimglayout = (RelativeLayout) view.findViewById(R.id.nodataimg_layout);
                viewHolder.departmentCb = (SmoothCheckBox) view.findViewById(R.id.departmentname_cb);
                viewHolder.checkBoxLayout = (LinearLayout) view.findViewById(R.id.ll_checkBox);
                viewHolder.parnetLayout=(RelativeLayout) view.findViewById(R.id.content_layout);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            /**=================设置标题内容========================**/
            boolean defaulState = TextUtils.equals(Constants.defaultId, list.get(position).getId());
            if (defaulState) {
                viewHolder.contentLayout.setVisibility(View.GONE);
                viewHolder.catalog.setVisibility(View.GONE);
            } else {
                viewHolder.contentLayout.setVisibility(View.VISIBLE);
                // The checkbox itself ignores taps; toggling goes through checkBoxLayout's
                // listener so the self and member locks apply.
                viewHolder.departmentCb.setClickable(false);
                // The letter header appears only on the first row of its letter. For rows sorted
                // A, A, B, header rows are 0 and 2.
                if (position == getPositionForSection(list.get(position).getFirstLetter())) {
                    viewHolder.catalog.setVisibility(View.VISIBLE);
                    viewHolder.catalog.setText(userInfoBean.getFirstLetter().toUpperCase());
                } else {
                    viewHolder.catalog.setVisibility(View.GONE);
                }
                viewHolder.name.setText(list.get(position).getName());
                viewHolder.departmentTxt.setText(list.get(position).getDepartmentId());
                // Shows the downloaded avatar when an avatar id exists, otherwise a text avatar
                // made from the name.
                viewHolder.nodataimglayout.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
                viewHolder.roundImageView.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
                if (!AppUtility.isEmpty(list.get(position).getAvatarUuid())) {
                    DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + list.get(position).getAvatarUuid(), viewHolder.roundImageView, (Activity) this.mContext, R.drawable.icon_head);
                } else {
                    viewHolder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(list.get(position).getName()));
                }

                // Highlights the logged-in user's row and rows of users already in the target
                // group; all other rows get a white background.
                viewHolder.parnetLayout.setBackgroundColor(CommonUtils.getColor(this.mContext,
                        TextUtils.equals(AppUtility.getBuildLoginUserSig(),list.get(position).getUserSn())||GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers,list.get(position).getUserSn())?
                        com.fenveto.common.R.color.color_myself_font:com.fenveto.common.R.color.bg_white));
                // Every branch sets the checkbox explicitly because recycled views keep their
                // previous state. The logged-in user always appears ticked, and existing group
                // members appear ticked in invite mode.
                if (list.get(position).getChecked()||TextUtils.equals(AppUtility.getBuildLoginUserSig(),list.get(position).getUserSn())) {
                    viewHolder.departmentCb.setChecked(true);
                }else {
                    if(AppUtility.getisCheckTypeState()&&AppUtility.getisGroupMenberInviteState()) {
                        if (GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers,list.get(position).getUserSn())) {
                            viewHolder.departmentCb.setChecked(true);
                        } else {
                            viewHolder.departmentCb.setChecked(false);
                        }
                    }else{
                        viewHolder.departmentCb.setChecked(false);
                    }
                }
            }
            // The checkbox area is visible only in selection mode, whatever the row.
            viewHolder.checkBoxLayout.setVisibility(AppUtility.getisCheckTypeState()?View.VISIBLE:View.GONE);
            // Only position 0 carries the nested sub-department list, so departments render above
            // the first contact. Its height is set to fit its children because it sits inside
            // another list.
            viewHolder.listlayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (position == 0) {
                viewHolder.departmentlistview.setAdapter(new ImPersonEnterPriseDepartmentmentAdapter(mContext, departmentList));
                AppUtility.setListViewHeightBasedOnChildren(viewHolder.departmentlistview);
            }
            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bunlde = new Bundle();
                    // The User is cast to Serializable so it can travel in the bundle to the
                    // detail screen.
                    bunlde.putSerializable("UserInfoBeans", (Serializable) list.get(position));
                    IntentUtil.get().goActivity(mContext, ConstructAddressDetailInfosActivity.class, bunlde);
                }
            });
            viewHolder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The logged-in user's row can't be toggled, and neither can existing group
                    // members in invite mode.
                    if (TextUtils.equals(AppUtility.getBuildLoginUserSig(),list.get(position).getUserSn())) {
                        return;
                    }
                    if(AppUtility.getisCheckTypeState()&&AppUtility.getisGroupMenberInviteState()){
                        if(GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers,list.get(position).getUserSn())){
                            return;
                        }
                    }
                    // Toggles using the stored flag, not the checkbox widget state.
                    updateSingleStatus(position, !list.get(position).getChecked());
                }
            });
            return view;
        }

        /**
         * @param position
         * @param flag
         * @Title: updateSingleStatus
         * @Description: 更新单个item是否被选中
         */
        public void updateSingleStatus(int position, Boolean flag) {
            // The same User object is added to the selection and later flagged. Unchecking removes
            // entries by userSn rather than by identity, so copies loaded from the cache also
            // match.
            User user = list.get(position);
            if (flag) {
                userInfolist.add(user);
            } else if (!flag) {
                String userSn = user.getUserSn();
                for (int i = 0; i < userInfolist.size(); i++) {
                    if (TextUtils.equals(userInfolist.get(i).getUserSn(), userSn)) {
                        userInfolist.remove(i);
                    }
                }
            }
            // The cache is written before setNumber because setNumber counts the cached list, not
            // userInfolist.
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
            setNumber();
            // The flag is stored on the row model, and notifyDataSetChanged redraws every visible
            // row from it.
            user.setChecked(flag);
            list.set(position, user);
            notifyDataSetChanged();
        }

        /**
         * Linear scan over all rows, so each getView costs O(n). It returns -1 when no row starts
         * with the letter.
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
         * Holds one row's child views; parnetLayout and contentLayout are looked up from the same
         * view id.
         */
        final class ViewHolder {
            TextView name, departmentTxt, nodataTxt;
            TextView catalog;
            ListView departmentlistview;
            RelativeLayout listlayout,nodataimglayout;
            RelativeLayout contentLayout;
            RoundImageView roundImageView;
            SmoothCheckBox departmentCb;
            LinearLayout checkBoxLayout;
            RelativeLayout parnetLayout;
        }
    }


    public void inviteGroupMembers() {
        // The invite request is built from the userSn of every selected User.
        List<String>  memberUsers=new ArrayList<>();
        for(User user:userInfolist){
            memberUsers.add(user.getUserSn());
            LogUtils.d(user.getUserSn()+"新加的username");
        }
        GroupInfoProvider groupInfoProvider=new GroupInfoProvider();
        // The provider is given the cached group before the invite so the request targets that
        // group.
        groupInfoProvider.loadGroupInfo(groupInfo);
        groupInfoProvider.inviteGroupMembers(memberUsers,new IUIKitCallBack(){
            @Override
            public void onSuccess(Object data) {
                // A String payload is shown as the message. Any other payload counts as success
                // and posts a sticky event for the group info screen to close.
                if(data instanceof String){
                    ToastUtil.toastLongMessage(data.toString());
                }else{
                    BasicEventBusUtil.getInstance().sendStickyEvent(new BasicCommonEvent("", "GroupInfoFragmentsFinish"));
                    ToastUtil.toastLongMessage("您添加成员成功");
                }
                ConstructEnterPriseImDepartmentListActivity.this.finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.d("邀请成员失败"+":"+errCode+"="+errMsg);
                ToastUtil.toastLongMessage("邀请成员失败"+":请找管理员");
                // On failure the cached invite members and selection are cleared, so the next
                // visit starts without a selection.
                CommonDataCacheManager.getInstance().setImInviteMembersList("");
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(new ArrayList<>()));
                ConstructEnterPriseImDepartmentListActivity.this.finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // setNumber reads only the cache, so it can run before initDatas rebuilds the lists and
        // still shows the count saved by earlier screens.
        setNumber();
        initDatas();
    }
}
