/*
 * Shows one level of the project organisation for picking IM contacts. Child departments whose
 * parent id equals the passed departmentId appear as a nested list inside the first row. When
 * topOverstory is passed, the department's own users appear below it, sorted and grouped by first
 * letter, with a side bar for jumping. Every onResume rebuilds all lists from
 * CommonDataCacheManager, so selections made on other screens show up here. In check mode each row
 * toggles a user into userInfolist, which is written back to the cache as JSON after every change
 * and counted on the confirm button. Confirming either invites the selection to the cached group
 * or posts it in a sticky ImConversationsEvent, then closes the screen.
 */
package com.tencent.qcloud.tim.demo.main;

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
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;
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
import com.tencent.qcloud.tim.demo.adapter.ImPersonProjectDepartmentmentAdapter;
import com.tencent.qcloud.tim.demo.main.DiscussionGroups.ConstructImDiscussionProjectSearchListActivity;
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

public class ConstructProjectImDepartmentListActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.conmanyname_txt)
    TextView conmanyNameTxt ;
    @BindView(R.id.user_list)
    ListView userList;
    @BindView(R.id.nodata_layout)
    RelativeLayout noDataLayout ;
    @BindView(R.id.tv_title_right)
    TextView tvPersonNum;
    @BindView(R.id.edt_clear)
    TextView edtClear ;
    /**
     * Group to invite into; read from the cache only when confirm is pressed in invite mode, just
     * before inviteGroupMembers runs.
     */
    private GroupInfo groupInfo ;
    private String departmentName = "";
    /**
     * Parent id used to pick child departments; with no extra it stays "0", so the filter then
     * matches departments whose deptPid is "0".
     */
    private String departmentId = "0" ;
    /**
     * When empty, the department's own users are never collected and only its child departments
     * are listed.
     */
    private String topOverstory = "";
    private ImPersonProjectFunctionAdapter adapter;
    /**
     * Rows behind both the adapter and the side bar; the adapter receives this same list object,
     * so sorting and the placeholder row change what it shows.
     */
    private ArrayList<User> alphabeticalIndexlist;
    //组织架构部门数据
   private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> projectDepartmentsList;
   /**
    * Child departments of departmentId, shown by the nested list in the adapter's first row; a
    * non-zero size also suppresses the empty view.
    */
   private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> CombiningDataDepartmentInfoList;
   /**
    * Users of departmentId itself, rebuilt on every initDatas call and passed through duplicate
    * removal before display.
    */
   private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> findPageErpUserInfolist;
   //选中的群成员数据
  private List<User> userInfolist;
   //群成员已有人员
    private List<String> mSelectConversationMembers;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_addresslist);
        ButterKnife.bind(this);
        // Only views and extras are set up here; the data lists are first filled in onResume,
        // which always follows onCreate.
        initResource();
    }
    @OnClick({R.id.return_layout, R.id.search_layout,R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout://返回
                finish();
                break;
            case R.id.search_layout:
                // In check mode the search opens the discussion-group search; otherwise it opens
                // the person search.
                if(AppUtility.getisCheckTypeState()){
                    IntentUtil.get().goActivity(this, ConstructImDiscussionProjectSearchListActivity.class);
                }else{
                    IntentUtil.get().goActivity(this, ConstructImPersonSearchListActivity.class);
                }
                break;
            case R.id.tv_title_right:
                // The empty check reads the cached selection rather than userInfolist;
                // updateSingleStatus writes the cache after every toggle, so the two stay in step.
                if(CommonDataCacheManager.getInstance().getImUserList().size() == 0){
                    AppUtility.showVipInfoToast("请选择联系人");
                }else{
                    if(AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState()){
                        // The target group comes from the cache, so the screen that started invite
                        // mode must have stored it there first.
                        groupInfo = CommonDataCacheManager.getInstance().getImGroupInfo();
                        inviteGroupMembers();
                    }else{
                            // A sticky event is used so that a receiver registered after this
                            // screen closes still gets the selected users.
                            EventBusUtil.getInstance().sendStickyEvent(new ImConversationsEvent( "BuildImSelectRelevants", userInfolist));
                    }
                    // inviteGroupMembers only starts an asynchronous request, so this finish runs
                    // without waiting for its callback.
                    finish();
                }
                break ;

        }
    }

    public void initResource() {
        CacheActivity.addActivity(this);
        TitleTxt.setText( AppUtility.getisImPersonState()  ? "通讯录"  : "选择联系人");
        edtClear.setHint(R.string.serach_mail);
        Intent intent = getIntent();
        if(intent!=null){
            Bundle extras = intent.getExtras();
            if(extras!=null){
                topOverstory = extras.getString("topOverstory", "" );
                // Missing extras keep the field defaults: "0" for the department id and empty
                // strings for the name and topOverstory.
                departmentId = extras.getString("departmentId", "0" );
                departmentName = extras.getString("departmentName", "" );
            }
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        CommonUtils.setFakeBoldsText(sideBar);
        conmanyNameTxt.setText(departmentName);
        // The listener is registered once, but it reads alphabeticalIndexlist at selection time,
        // so it always sees the list from the latest rebuild.
        setLisenter();

    }

    /**
     * Rebuilds every list from the cache. It creates the lists anew on each call, so rows and
     * selections always reflect the latest cached state when the screen resumes.
     */
    public void initDatas() {
        mSelectConversationMembers = new ArrayList<>() ;
        userInfolist = new ArrayList<>() ;
        alphabeticalIndexlist = new ArrayList<User>();
        //过滤群聊清除之前的数据
        findPageErpUserInfolist = new ArrayList<>();
        projectDepartmentsList =  new ArrayList<>();
        CombiningDataDepartmentInfoList = new ArrayList<>() ;
        findPageErpUserInfolist.clear();
        userInfolist.clear();
        mSelectConversationMembers.clear();
        // When the cache is empty, the ternary adds the list's own empty contents, so the list
        // stays empty instead of receiving an empty or null cache value.
        projectDepartmentsList.addAll(ObjectUtils.isEmpty( CommonDataCacheManager.getInstance().getImProjectDepartmentsList()) ? projectDepartmentsList : CommonDataCacheManager.getInstance().getImProjectDepartmentsList());
        userInfolist.addAll( ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImUserList()) ?  userInfolist :  CommonDataCacheManager.getInstance().getImUserList());
        //群成员已有的人员
        mSelectConversationMembers.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImInviteMembersList())?  mSelectConversationMembers : CommonDataCacheManager.getInstance().getImInviteMembersList());
        // Example: with departmentId "5", each department whose deptPid is "5" becomes a child row
        // in the nested list.
        for(ImPersonProjectOrgBean.ProjectDepartmentsBean enbean : projectDepartmentsList){
            if(TextUtils.equals(departmentId, enbean.getDeptPid() )){
                CombiningDataDepartmentInfoList.add(enbean);
            }
        }
        // Users are gathered only when topOverstory is non-empty; every department entry whose
        // deptId equals departmentId adds its users, so repeats across entries are possible before
        // deduplication.
        if(!AppUtility.isEmpty(topOverstory)){
            for(ImPersonProjectOrgBean.ProjectDepartmentsBean enbean : projectDepartmentsList) {
                if((!ObjectUtils.isEmpty(enbean.getProjectUsers()) && (TextUtils.equals(enbean.getDeptId(),departmentId)))) {
                    findPageErpUserInfolist.addAll(enbean.getProjectUsers());
                }
            }
        }
        findPageErpUserInfolist = ImComUtilsUtils.removeProjectDuplicate(findPageErpUserInfolist) ;
        // The confirm button is hidden whenever there are no users; otherwise it shows only in
        // check mode.
        tvPersonNum.setVisibility(findPageErpUserInfolist.size() == 0 ? View.GONE :  AppUtility.getisCheckTypeState() ? View.VISIBLE : View.GONE);
        LogUtils.d( CombiningDataDepartmentInfoList.size()+"分割"+findPageErpUserInfolist.size());
        if(findPageErpUserInfolist!=null && findPageErpUserInfolist.size()>0){
            // With no users, setNoDataEmpty still keeps the empty view hidden if child departments
            // exist.
            noDataLayout.setVisibility(View.GONE); }else { setNoDataEmpty();  }
        initErpUserInfoData(findPageErpUserInfolist);
    }

    public void setLisenter(){
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scrolls to the first row whose first letter matches, ignoring case; for example,
                // choosing "b" with rows A, A, B selects row 2. If no row matches, nothing
                // happens.
                for (int i = 0; i < alphabeticalIndexlist.size(); i++) {
                    if (selectStr.equalsIgnoreCase(alphabeticalIndexlist.get(i).getFirstLetter())) {
                        userList.setSelection(i);
                        return;
                    }
                }
            }
        });


    }

    /**
     * The empty view is shown only when there are neither users (checked by the caller) nor child
     * departments.
     */
    public void setNoDataEmpty(){
        if(CombiningDataDepartmentInfoList.size() > 0){
            return;
        }
       noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Converts users into sortable User rows and installs a new adapter. When there are no users
     * but child departments exist, a placeholder row is added so the list still has a row 0 to
     * host the department list.
     */
    public void initErpUserInfoData(List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> list) {
        alphabeticalIndexlist.clear();
        for(ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean bean:list) {
            // The display name falls back from real name to nickname to "无名"; for example, an
            // empty real name with nickname "Li" shows "Li".
            String namestr =  AppUtility.isEmpty(bean.getRealName()) ? (AppUtility.isEmpty(bean.getNickName()) ? "无名"   : bean.getNickName() ) :  bean.getRealName() ;
            if( AppUtility.getisCheckTypeState()){
                // In check mode each row starts checked when its userSn is already in the restored
                // selection, so earlier picks survive a rebuild.
                Boolean isSelect =  getUserState(bean.getUserSn()) ;
                alphabeticalIndexlist.add(new User(namestr, "",bean.getUserSn(), bean.getPhone(), bean.getAvatarUuid(),  bean.getNickName(), bean.getRealName(), bean.getDeptName(), isSelect));
            }else{
                alphabeticalIndexlist.add(new User(namestr, "",bean.getUserSn(), bean.getPhone(), bean.getAvatarUuid(),  bean.getNickName(), bean.getRealName(), bean.getDeptName()));
            }
        }
        // Visibility is decided before the placeholder is added, so the side bar stays hidden when
        // only departments exist.
        sideBar.setVisibility(alphabeticalIndexlist.size() > 0 ? View.VISIBLE :View.GONE);
        // The order comes from User's own comparison, and getView's letter headers rely on equal
        // first letters being adjacent after this sort.
        Collections.sort(alphabeticalIndexlist);
        //如果下级没有员工 但是有下级部门
        if(alphabeticalIndexlist.size() == 0 && (CombiningDataDepartmentInfoList.size() != 0) ){
            // This placeholder carries Constants.defaultId, which getView checks in order to hide
            // the person content and the header for this row.
            alphabeticalIndexlist.add(new User(12+"",Constants.defaultId, "", "","" , "", "", ""));
        }
        adapter = new ImPersonProjectFunctionAdapter(this, alphabeticalIndexlist , CombiningDataDepartmentInfoList);
        userList.setAdapter(adapter);
    }

    /**
     * Renders user rows and, in row 0 only, the nested list of child departments. Selection
     * toggles change the activity's userInfolist and the cache, and read
     * mSelectConversationMembers to lock existing group members.
     */
    public class ImPersonProjectFunctionAdapter extends BaseAdapter {

        private Context mContext;
        private List<User> list = null;//员工数据
        private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> departmentList; //部门数据

        public ImPersonProjectFunctionAdapter(Context mContext, List<User> list,List<ImPersonProjectOrgBean.ProjectDepartmentsBean> dateList) {
            this.mContext = mContext;
            this.list = list;
            this.departmentList = dateList;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows instead of failing.
            return this.list == null ? 0 : this.list.size();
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
        public View getView(  final int position, View convertView, ViewGroup parent) {
             final  User mContent = list.get(position);
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.cy_alphabetical_indexitem,null);
                viewHolder.name = (TextView) convertView.findViewById(R.id.tv_realname);
                viewHolder.departmentTxt = (TextView) convertView.findViewById(R.id.tv_department);
                viewHolder.nodataTxt = (TextView) convertView.findViewById(R.id.peosonname_txt);
                viewHolder.catalog = (TextView) convertView.findViewById(R.id.catalog);
                viewHolder.listlayout =  (RelativeLayout)convertView.findViewById(R.id.list_layout);
                viewHolder.departmentlistview = (ListView) convertView.findViewById(R.id.department_list);
                viewHolder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.content_layout);
                viewHolder.roundImageView = (RoundImageView) convertView.findViewById(R.id.round_img);
                viewHolder.nodataimglayout = (RelativeLayout) convertView.findViewById(R.id.nodataimg_layout);
                viewHolder.departmentCb = (SmoothCheckBox)convertView.findViewById(R.id.departmentname_cb);
                viewHolder.checkBoxLayout =  (LinearLayout)convertView.findViewById(R.id.ll_checkBox);
                viewHolder.parnetLayout = (RelativeLayout)convertView.findViewById(R.id.content_layout);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //部门目录
            if( TextUtils.equals(Constants.defaultId, list.get(position).getId())){
                viewHolder.contentLayout.setVisibility(View.GONE);
                viewHolder.catalog.setVisibility(View.GONE);
            }else{
                viewHolder.contentLayout.setVisibility(View.VISIBLE);
                viewHolder.departmentCb.setClickable(false);
                //  判断二级部门下成员的数据是否按首字母的顺序排列 如果是第一字母赋值
                if (position == getPositionForSection(list.get(position).getFirstLetter())){
                    viewHolder.catalog.setVisibility(View.VISIBLE);
                    viewHolder.catalog.setText(mContent.getFirstLetter().toUpperCase());
                } else {
                    viewHolder.catalog.setVisibility(View.GONE);
                }
                viewHolder.name.setText(list.get(position).getName());
                viewHolder.departmentTxt.setText(list.get(position).getDepartmentId());

                // Exactly one of the avatar image and the initials layout is visible, depending on
                // whether an avatar id exists.
                viewHolder.nodataimglayout.setVisibility( AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
                viewHolder.roundImageView.setVisibility(  AppUtility.isEmpty(list.get(position).getAvatarUuid())  ? View.GONE : View.VISIBLE);
                 if(!AppUtility.isEmpty(list.get(position).getAvatarUuid())) {
                     DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + list.get(position).getAvatarUuid(), viewHolder.roundImageView, (Activity) mContext,R.drawable.icon_head) ;
                 }else{
                     viewHolder.nodataTxt.setText( CommonUtils.getTwoDigitsTheCharacter(list.get(position).getName()));
                 }
                // The row is highlighted when the user is the logged-in user or is already in the
                // group; all other rows are white.
                viewHolder.parnetLayout.setBackgroundColor( CommonUtils.getColor(mContext,(!TextUtils.equals( AppUtility.getBuildLoginUserSig(), list.get(position).getUserSn())) && (!GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers,  list.get(position).getUserSn() ))? com.fenveto.common.R.color.bg_white :  com.fenveto.common.R.color.color_myself_font));
                // The logged-in user is always shown checked; in invite mode, existing group
                // members are shown checked even when they are not in the selection.
                if (list.get(position).getChecked() || TextUtils.equals( AppUtility.getBuildLoginUserSig(), list.get(position).getUserSn()) ) {
                    viewHolder.departmentCb.setChecked(true);
                } else {
                     //如果是邀请成员 群成员已有人员
                    if( AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() && GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers,  list.get(position).getUserSn() )){
                        viewHolder.departmentCb.setChecked(true);
                    }else{
                        viewHolder.departmentCb.setChecked(false);
                    }
                }
            }
            viewHolder.checkBoxLayout.setVisibility( AppUtility.getisCheckTypeState() ? View.VISIBLE : View.GONE);
            // Only row 0 hosts the nested department list, and every other row hides it.
            viewHolder.listlayout.setVisibility( position == 0 ? View.VISIBLE : View.GONE);
            if(position == 0){
                viewHolder.departmentlistview.setAdapter(new ImPersonProjectDepartmentmentAdapter(mContext,departmentList)  );
                // The height is set from all child rows, so the ListView nested inside a row shows
                // every department without scrolling on its own.
                AppUtility.setListViewHeightBasedOnChildren(viewHolder.departmentlistview);
            }

            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle() ;
                    // The whole User row, including its checked flag, is passed to the detail
                    // screen as Serializable.
                    bundle.putSerializable("UserInfoBeans", (Serializable) list.get(position));
                    IntentUtil.get().goActivity(mContext, ConstructAddressDetailInfosActivity.class,bundle);
                }
            });

            viewHolder.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logged-in user cannot be toggled, which matches the always-checked box
                    // shown above.
                    if( TextUtils.equals( AppUtility.getBuildLoginUserSig(), list.get(position).getUserSn()) ){
                        return;
                    }
                    //邀请成员 当已添加成员 不能取消
                    if( AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() && GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers,  list.get(position).getUserSn() )){
                        return;
                    }
                    updateSingleStatus(position, !list.get(position).getChecked());//更改单个用户
                }
            });
            return convertView;
        }

        final class ViewHolder {
            TextView name,catalog ,departmentTxt  ,nodataTxt;//姓名 部门 目录 头部为空显示两个字
            SmoothCheckBox departmentCb;//选择checkBox
            LinearLayout checkBoxLayout;//checkBox 的父节点
            ListView departmentlistview;//二级部门
            RoundImageView roundImageView ;//头像
            RelativeLayout listlayout , contentLayout, nodataimglayout , parnetLayout;
        }

        /**
         * Adds or removes a user in the shared selection, persists it, refreshes the count, then
         * updates the row's flag and redraws. Unchecking removes the entries whose userSn matches
         * rather than the object itself.
         */
        public void updateSingleStatus(int index, Boolean isChecked ) {
            User selectUser =  list.get(index);
            if(isChecked){
                userInfolist.add( selectUser);
            }else{
                if(!isChecked){
                    //移除选中的对象值
                    String usersn =  selectUser.getUserSn();
                    for (int i = 0; i < userInfolist.size(); i++) {
                        if (TextUtils.equals(userInfolist.get(i).getUserSn(), usersn)) {
                            userInfolist.remove(i);
                        }
                    }
                }
            }
            // The cache must be written before setNumber, because setNumber counts the cached list
            // rather than userInfolist.
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
             setNumber();
            selectUser.setChecked( isChecked);//更改item适配器中数据的状态
            list.set(index, selectUser);
            notifyDataSetChanged();
        }


        /**
         * 获取首字母在ListView中的位置
         *
         * @param sectionIndex 首字母索引
         */
        public int getPositionForSection(String sectionIndex) {
            // Scans from the top, so the first row with the letter wins; returns -1 when no row
            // matches.
            for (int j = 0; j < getCount(); j++) {
                if (sectionIndex.equalsIgnoreCase(list.get(j).getFirstLetter())) {
                    return j ;
                }
            }
            return -1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Linear scan by userSn over the current selection; returns false for an empty selection or no
     * match.
     */
    public Boolean getUserState(String usersn){
        Boolean state =  false ;
        for(User s  :  userInfolist){
            if(TextUtils.equals(usersn,s.getUserSn())){
                state =true ;
                break ;
            }
        }
        return state ;
    }
    /**
     * Shows the selection size on the confirm button. In invite mode the cached size is shown as
     * it is. Otherwise countWithSelf is built from the cached size and "1", so 3 selected users
     * show "确定(4)" instead of "确定(3)".
     */
    public void setNumber(){
        LogUtils.d(CommonDataCacheManager.getInstance().getImUserList().size()+"长度ss");
        String countWithSelf =  ArithUtils.add2(""+CommonDataCacheManager.getInstance().getImUserList().size(),"1");//默认自己
        int count =  AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() ?  CommonDataCacheManager.getInstance().getImUserList().size() : AppUtility.getIntMoney(countWithSelf) ;
        tvPersonNum.setText("确定(" +count+")");
    }
    /**
     * Sends the userSn of each selected user as one invite request. The result arrives in a
     * callback that reports the outcome and closes the screen.
     */
    public void inviteGroupMembers( ) {
        List<String> members = new ArrayList<>();
        for (User user : userInfolist) {
            members.add(user.getUserSn());
            LogUtils.d(user.getUserSn()+"新加的username");
        }
        GroupInfoProvider provider =  new GroupInfoProvider();
        // The group info is loaded into the provider before inviting, so the request targets the
        // cached group.
        provider.loadGroupInfo(groupInfo);
        provider.inviteGroupMembers(members, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A String result is shown as its message only; any other result also posts the
                // sticky "GroupInfoFragmentsFinish" event before the success toast.
                if(  data instanceof String){
                    ToastUtil.toastLongMessage(data.toString());
                }else{
                    BasicEventBusUtil.getInstance().sendStickyEvent(   new BasicCommonEvent("", "GroupInfoFragmentsFinish"));
                    ToastUtil.toastLongMessage("您添加成员成功");
                }
                finish();
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                   LogUtils.d("邀请成员失败:"+errCode+"="+errMsg);
                   ToastUtil.toastLongMessage("邀请成员失败:请找管理员");
                   // On failure both the cached selection and the cached member list are cleared,
                   // so the next picker starts empty.
                   CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(new ArrayList<>()));
                   CommonDataCacheManager.getInstance().setImInviteMembersList("");
                   finish();
               }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // setNumber reads only the cache, so it can run before initDatas rebuilds the lists, and
        // the count reflects toggles made on other screens.
        setNumber();
        initDatas();

    }

}
