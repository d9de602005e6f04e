/*
 * Shows one enterprise department's members as an alphabetically indexed, tickable list, with that
 * department's child departments nested inside the first row, and keeps the ticked set in
 * CommonDataCacheManager. onCreate only binds views and reads the department extras. onResume
 * rebuilds every list from the cache each time, so returning from the search screen or a child
 * page shows the current ticks. Toggling a row's checkbox rewrites the cached user list and
 * refreshes the count on the title button. That button posts the cached selection as a sticky
 * SelectMuiliPersonsEvent and closes the page.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise;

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
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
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
import com.tencent.qcloud.tim.uikit.utils.GroupMenberInviteUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 2级字表项目人员选择，企业部门
public class ConstructMuiliEnterPriseImDepartmentListActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView tvPersonNum;   //勾选人员数量需要展示
    @BindView(R.id.conmanyname_txt)
    TextView conmanyNameTxt;
    @BindView(R.id.edt_clear)
    TextView edtClear; // 放大镜框
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.user_list)
    ListView userList;
    @BindView(R.id.nodata_layout)
    RelativeLayout noDataLayout;
    private List<String> mSelectConversationMembers; //临时数据
    private List<User> userInfolist; //已勾选成员
    private String departmentName = ""; //进入页面，展示二级单位名称
    /**
     * Defaults to "0" when no departmentId extra is supplied; it is matched against deptPid to
     * find child departments and against deptId to find members.
     */
    private String departmentId = "0";
    /**
     * Members are collected in initDatas only when this extra is non-empty; otherwise the page
     * lists child departments only.
     */
    private String topOverstory = ""; //是否是一级相关
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> findPageErpUserInfolist; //子项目人员
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> enterpriseDepartmentsBeanList; //之前传递过来的所有企业部门,采用dept_pid
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> CombiningDataDepartmentInfoList; //根据dept_pid拼接的数据
    private ArrayList<User> alphabeticalIndexlist; //字母索引
    /**
     * Replaced with a new instance on every initErpUserInfoData call, so it must not be held
     * across onResume.
     */
    private ImPersonEnterPriseFunctionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_addresslist);
        ButterKnife.bind(this);
        // Only static title text and the extras are set up here; data loading waits for onResume,
        // which also runs right after the first onCreate.
        initResource();
    }

    @OnClick({R.id.return_layout, R.id.search_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.search_layout://搜索
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", false);
                // Opens the person search screen with editing off; ticks made there are seen here
                // because onResume reloads from the cache.
                IntentUtil.get().goActivity(this, ConstructMuiltiPersonChooseListActivity.class, bundle);
                break;
            case R.id.tv_title_right: {
                // The count comes from the shared cache rather than userInfolist, so ticks made on
                // other pages also count toward this check.
                if (CommonDataCacheManager.getInstance().getImUserList().size() == 0) {
                    AppUtility.showVipInfoToast("请选择" + AnalogDataUtils.getMuiliProjectPersonType(AppUtility.getMuiliProjectPersonSelectType()));
                    return;
                }
                // Posted sticky so a subscriber that registers after this page closes still
                // receives the selection.
                EventBusUtil.getInstance().sendStickyEvent(new SelectMuiliPersonsEvent("BuildMuiliEnterPriseImDepartment", CommonDataCacheManager.getInstance().getImUserList()));
                finish();
                break;
            }

        }
    }

    public void initResource() {
        CacheImActivity.addActivity(this);
        TitleTxt.setText("选择" + AnalogDataUtils.getMuiliProjectPersonType(AppUtility.getMuiliProjectPersonSelectType()));
        edtClear.setHint(R.string.serach_mail); //放大镜，搜索

        // All three extras fall back to defaults, so a missing bundle leaves departmentId at "0"
        // and topOverstory empty.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                topOverstory = bundle.getString("topOverstory", "");
                departmentId = bundle.getString("departmentId", "0");
                departmentName = bundle.getString("departmentName", "");
            }
        }
        //加粗
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(conmanyNameTxt);
        CommonUtils.setFakeBoldsText(sideBar);
        conmanyNameTxt.setText(departmentName);
        setLisenter();
    }

    /**
     * Rebuilds all working lists from scratch on each onResume, then derives the child departments
     * and members for departmentId and hands the members to initErpUserInfoData.
     */
    public void initDatas() {
        userInfolist = new ArrayList<>();
        mSelectConversationMembers = new ArrayList<>();
        alphabeticalIndexlist = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();
        enterpriseDepartmentsBeanList = new ArrayList<>();
        CombiningDataDepartmentInfoList = new ArrayList<>();

        findPageErpUserInfolist.clear();
        mSelectConversationMembers.clear();

        // Each cached list is copied in only when it is non-empty; otherwise the freshly created
        // empty list is added to itself, leaving it empty.
        userInfolist.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImUserList()) ? userInfolist : CommonDataCacheManager.getInstance().getImUserList());  //给选择状态成员赋值
        enterpriseDepartmentsBeanList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImDepartmentsList()) ? enterpriseDepartmentsBeanList : CommonDataCacheManager.getInstance().getImDepartmentsList());  //给部门赋值 采用deptPid拼接
        mSelectConversationMembers.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImInviteMembersList()) ? mSelectConversationMembers : CommonDataCacheManager.getInstance().getImInviteMembersList());  //邀请，临时数据

        // Child departments are those whose parent id equals departmentId; for example, with
        // departmentId "5", entries with deptPid "5" are kept.
        for (ImPersonOrgBean.EnterpriseDepartmentsBean imEnterpriseDepartmentsBean : enterpriseDepartmentsBeanList) {
            if (TextUtils.equals(departmentId, imEnterpriseDepartmentsBean.getDeptPid())) {
                CombiningDataDepartmentInfoList.add(imEnterpriseDepartmentsBean);
            }
        }

        // Members are taken only from department entries whose own deptId equals departmentId and
        // that carry a non-empty user list.
        if (!AppUtility.isEmpty(topOverstory)) {
            for (ImPersonOrgBean.EnterpriseDepartmentsBean erpBean : enterpriseDepartmentsBeanList) {
                if (!ObjectUtils.isEmpty(erpBean.getEnterpriseUsers()) && TextUtils.equals(erpBean.getDeptId(), departmentId)) {
                    findPageErpUserInfolist.addAll(erpBean.getEnterpriseUsers());
                }
            }
        }
        // Several department entries can share the same deptId, so the merged member list is
        // passed through removeDuplicate.
        findPageErpUserInfolist = ImComUtilsUtils.removeDuplicate(findPageErpUserInfolist);
        // The confirm button with the count appears only in selection mode.
        tvPersonNum.setVisibility(AppUtility.getisCheckTypeState() ? View.VISIBLE : View.GONE);

        LogUtils.d(CombiningDataDepartmentInfoList.size() + "分割" + findPageErpUserInfolist.size());
        // The empty view is hidden as soon as members exist; with no members it is shown only when
        // there are no child departments either.
        if (findPageErpUserInfolist != null && findPageErpUserInfolist.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
        } else {
            setNoDataEmpty();
        }
        initErpUserInfoData(findPageErpUserInfolist);
    }

    public void setLisenter() {
        // Jumps to the first row whose first letter matches the touched letter, ignoring case; if
        // no row matches, the list does not move.
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < alphabeticalIndexlist.size(); i++) {
                    if (selectStr.equalsIgnoreCase(alphabeticalIndexlist.get(i).getFirstLetter())) {
                        userList.setSelection(i);
                        return;
                    }
                }
            }
        });
    }

    public void setNoDataEmpty() {
        // Child departments are drawn inside the first list row, so having any of them means the
        // page is not empty.
        if (CombiningDataDepartmentInfoList.size() > 0) {
            return;
        }
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Turns each member into a User row, sorts the rows and installs a new adapter that also gets
     * the child department list.
     */
    public void initErpUserInfoData(List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> findPageErpUserInfoList) {
        alphabeticalIndexlist.clear();
        for (ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean enterPriseInfoBean : findPageErpUserInfoList) {
            // The display name falls back from real name to nickname to the literal "无名" when both
            // are empty.
            String name = AppUtility.isEmpty(enterPriseInfoBean.getRealName()) ? (AppUtility.isEmpty(enterPriseInfoBean.getNickName()) ? "无名" : enterPriseInfoBean.getNickName()) : enterPriseInfoBean.getRealName();
            if (AppUtility.getisCheckTypeState()) {   //人员选择
                // Selection state is looked up only in selection mode; in browse mode the shorter
                // User constructor is used.
                Boolean SelectState = getUserState(enterPriseInfoBean.getUserSn());
                alphabeticalIndexlist.add(new User(name, "", enterPriseInfoBean.getUserSn()
                        , enterPriseInfoBean.getPhone(), enterPriseInfoBean.getAvatarUuid(), enterPriseInfoBean.getNickName()
                        , enterPriseInfoBean.getRealName(), enterPriseInfoBean.getDeptName(), SelectState));
            } else {
                alphabeticalIndexlist.add(new User(name, "", enterPriseInfoBean.getUserSn()
                        , enterPriseInfoBean.getPhone(), enterPriseInfoBean.getAvatarUuid(), enterPriseInfoBean.getNickName()
                        , enterPriseInfoBean.getRealName(), enterPriseInfoBean.getDeptName()));
            }
        }
        // Visibility is decided before the placeholder below is added, so the sidebar stays hidden
        // when the page has departments but no members.
        sideBar.setVisibility(alphabeticalIndexlist.size() > 0 ? View.VISIBLE : View.GONE);
        // Sorting relies on User's own ordering; the sidebar and section headers assume rows with
        // the same first letter end up next to each other.
        Collections.sort(alphabeticalIndexlist);
        // With no members but some child departments, one placeholder row carrying
        // Constants.defaultId is added so that position 0 exists to host the nested department
        // list.
        if (alphabeticalIndexlist.size() == 0 && CombiningDataDepartmentInfoList.size() != 0) {
            alphabeticalIndexlist.add(new User("12", Constants.defaultId, "", "", "", "", "", ""));
        }
        adapter = new ImPersonEnterPriseFunctionAdapter(this, alphabeticalIndexlist, CombiningDataDepartmentInfoList);
        userList.setAdapter(adapter);
    }


    /**
     * Adapter over the sorted User rows; row 0 also embeds a ListView of the child departments.
     */
    public class ImPersonEnterPriseFunctionAdapter extends BaseAdapter {
        private List<User> list = null;
        private Context mContext;
        private List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList; //根据二级单位id，获取下级部门（拼接数据）

        public ImPersonEnterPriseFunctionAdapter(Context mContext, List<User> list, List<ImPersonOrgBean.EnterpriseDepartmentsBean> departmentList) {
            this.mContext = mContext;
            this.list = list;
            this.departmentList = departmentList;
        }

        public int getCount() {
            return list == null ? 0 : list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled, so every branch below sets visibility and checked state explicitly
         * instead of relying on the inflated defaults.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            final User mContent = list.get(position);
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

            // The placeholder row hides its person content and letter header, leaving only the
            // nested department list shown for position 0.
            if (TextUtils.equals(Constants.defaultId, list.get(position).getId())) {
                viewHolder.contentLayout.setVisibility(View.GONE);
                viewHolder.catalog.setVisibility(View.GONE);
            } else {
                viewHolder.contentLayout.setVisibility(View.VISIBLE);
                // The checkbox itself is made non-clickable so taps reach checkBoxLayout, whose
                // listener does the toggling.
                viewHolder.departmentCb.setClickable(false);
                // A letter header is shown only on the first row of each letter; for letters A, A,
                // B the headers appear at positions 0 and 2.
                int section = getPositionForSection(list.get(position).getFirstLetter());
                if (position == section) {
                    viewHolder.catalog.setVisibility(View.VISIBLE);
                    viewHolder.catalog.setText(mContent.getFirstLetter().toUpperCase());
                } else {
                    viewHolder.catalog.setVisibility(View.GONE);
                }
                viewHolder.name.setText(list.get(position).getName());
                viewHolder.departmentTxt.setText(list.get(position).getDepartmentId());
                // Exactly one of the placeholder avatar and the round image is visible, chosen by
                // whether the avatar uuid is empty.
                viewHolder.nodataimglayout.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE); //无头像
                viewHolder.roundImageView.setVisibility(AppUtility.isEmpty(list.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE); //有头像
                if (!AppUtility.isEmpty(list.get(position).getAvatarUuid())) {  //头像UrlString
                    // The image is requested by a relative file-service path built from the avatar
                    // uuid.
                    String uri = "service-file/downloadFile?fileInfoId=" + list.get(position).getAvatarUuid();
                    DownFileCallloadingUtil.GlideLoadPreView(uri, viewHolder.roundImageView, ((Activity)mContext), R.drawable.icon_head);
                } else {
                    viewHolder.nodataTxt.setText(CommonUtils.getTwoDigitsTheCharacter(list.get(position).getName()));  //取前两位字符
                }
                // A row ticked on this page wins; otherwise, in selection mode while inviting
                // group members, the row shows as ticked when its userSn is in the invite list.
                if (list.get(position).getChecked()) { //勾选人员需要赋值
                    viewHolder.departmentCb.setChecked(true);
                } else if (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState()) { //邀请进群组的人员
                    if (GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, list.get(position).getUserSn())) {
                        viewHolder.departmentCb.setChecked(true);
                    } else {
                        viewHolder.departmentCb.setChecked(false);
                    }
                } else {
                    viewHolder.departmentCb.setChecked(false);
                }
            }
            // The checkbox area is hidden outside selection mode, so rows cannot be toggled there.
            viewHolder.checkBoxLayout.setVisibility(AppUtility.getisCheckTypeState() ? View.VISIBLE : View.GONE);
            // Only position 0 shows the nested department list; all other rows hide it.
            viewHolder.listlayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (position == 0) {
                viewHolder.departmentlistview.setAdapter(new MuiliEnterPriseDepartmentmentAdapter(mContext, departmentList)); //下级部门
                // A ListView nested in a list row does not size itself, so its height is set from
                // the sum of its child rows.
                AppUtility.setListViewHeightBasedOnChildren(viewHolder.departmentlistview); //按子项调整 ListView 高度
            }
            // Tapping the row body opens the detail page with the User passed as a Serializable
            // extra; the cast fails if User is not Serializable.
            viewHolder.contentLayout.setOnClickListener(new android.view.View.OnClickListener() { //详情页
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("UserInfoBeans", (Serializable) list.get(position));
                    IntentUtil.get().goActivity(mContext, ConstructAddressDetailInfosActivity.class, bundle);
                }
            });
            //对checkbox赋值，但是点击checkbox影响行点击
            viewHolder.checkBoxLayout.setOnClickListener(new android.view.View.OnClickListener() { //切换勾选状态
                @Override
                public void onClick(View v) {
                    // The new state is the inverse of the row's stored checked flag, not of the
                    // checkbox widget.
                    final boolean newState = !list.get(position).getChecked();
                    updateSingleStatus(position, newState);
                }
            });
            return convertView;
        }

        /**
         * 单个刷新
         *
         * @param position 索引
         * @param value    true 选中 ，false 取消选中
         */
        public void updateSingleStatus(int position, Boolean value) {
            // Adds or removes the user by userSn in userInfolist, saves it to the cache, updates
            // the count, then stores the new flag on the row and redraws the list.
            final User data = list.get(position);
            if (value) {
                userInfolist.add(data);
            } else {
                if (!value) {
                    String sn = data.getUserSn();
                    for (int i = 0; i < userInfolist.size(); i++) {
                        if (TextUtils.equals(userInfolist.get(i).getUserSn(), sn)) {
                            userInfolist.remove(i);
                        }
                    }
                }
            }
            // The cache must be written before setNumber, because the count is read back from the
            // cache rather than from userInfolist.
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
            setNumber();
            // The flag is set on the same object that was added to userInfolist, so the stored
            // entry also carries the checked state.
            data.setChecked(value);
            list.set(position, data);
            notifyDataSetChanged();
        }

        /**
         * Returns the index of the first row whose first letter matches, ignoring case, or -1 when
         * none does.
         */
        public int getPositionForSection(String str) {
            for (int i = 0; i < getCount(); i++) {
                if (str.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                    return i;
                }
            }
            return -1;
        }

        final class ViewHolder {
            TextView name;
            TextView departmentTxt;
            TextView nodataTxt;
            TextView catalog;
            RelativeLayout listlayout;
            ListView departmentlistview;
            RelativeLayout contentLayout;
            RoundImageView roundImageView;
            RelativeLayout nodataimglayout;
            SmoothCheckBox departmentCb;
            LinearLayout checkBoxLayout;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获取成员勾选状态
    public Boolean getUserState(String sn) {
        // Linear search of the ticked users by userSn; returns false when userInfolist is empty.
        Boolean state = false;
        for (User sqlUserInfoBean : userInfolist) {
            if (TextUtils.equals(sn, sqlUserInfoBean.getUserSn())) {
                state = true;
                return state;
            }
        }
        return state;
    }

    //选择人数
    public void setNumber() {
        // Shows the cached selection size on the confirm button, for example "确定(3)" after three
        // users are ticked.
        LogUtils.d(CommonDataCacheManager.getInstance().getImUserList().size() + "长度ss");
        tvPersonNum.setText("确定(" + CommonDataCacheManager.getInstance().getImUserList().size() + ")");
    }

    /**
     * setNumber runs before initDatas, so the count is taken from the cache even before the local
     * lists are rebuilt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setNumber();
        initDatas();
    }

}
