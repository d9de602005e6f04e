/*
 * Lets the user search a flattened list of project-department members and tick people to add to a
 * discussion, either as a new group chat or as an invitation to an existing group. onCreate binds
 * the views, then initData loads the selection, the invite members and the department tree from
 * CommonDataCacheManager. It flattens the departments into one user list with check flags and
 * shows the selection count, and setLisenter wires the search box. Ticking a row in the inner
 * adapter updates userInfolist, writes it back to the cache as JSON and refreshes the count. The
 * submit button either invites the selected users into the cached group or posts them as a sticky
 * event, then finishes.
 */
package com.tencent.qcloud.tim.demo.main.DiscussionGroups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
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
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.tencent.qcloud.tim.demo.utils.ImComUtilsUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.GroupMenberInviteUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.fenveto.common.BusUtil.BasicCommonEvent;
import com.fenveto.common.BusUtil.BasicEventBusUtil;

import java.util.ArrayList;
import java.util.List;

public class ConstructImDiscussionProjectSearchListActivity extends CommonBaseActivity {

    /**
     * Although bound to cancle_txt, this view shows the confirm label with the selection count set
     * by setNumber.
     */
    @BindView(R.id.cancle_txt)
    TextView tvPersonNum;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    /**
     * Currently selected users: seeded from the cached list, changed by updateSingleStatus, and
     * written back to the cache after each change.
     */
    private List<User> userInfolist;
    /**
     * Starts empty and is the adapter's first data source, so the list shows no rows until a
     * search is run.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> findPageErpUserInfoFirstlist;
    /**
     * Every project user from all departments after flattening and de-duplication; searches filter
     * this list, and an empty search shows it in full.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> findPageErpUserInfolist;

    private ImDiscussionProjectSearchAdapter adapter;
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> projectDepartmentsList;
    /**
     * Reused for each search's matches; it holds the same bean objects as the full list, so check
     * flags set while filtered also appear in the full list.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> searchUserList;
    private GroupInfo groupInfo;
    /**
     * User ids taken from the cached invite-members list; rows whose id GroupMenberInviteUtil
     * finds here are treated as existing group members.
     */
    private List<String> mSelectConversationMembers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_personsearch_list);
        ButterKnife.bind(this);
        // initData must run after ButterKnife.bind because it uses the bound views.
        initData();
        setLisenter();
    }

    /**
     * 拼接企业的组织结构
     */
    public void CombiningDataDepartmentInfo() {

        // Copies the cached department tree into projectDepartmentsList when the cache has
        // entries; otherwise nothing is added.
        projectDepartmentsList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImAllProjectDepartmentsList()) ? projectDepartmentsList : CommonDataCacheManager.getInstance().getImAllProjectDepartmentsList());
        for (ImPersonProjectOrgBean.ProjectDepartmentsBean bean : projectDepartmentsList
        ) {
            // Departments with an empty user list are skipped. Every other user is marked checked
            // if its userSn is already in userInfolist, so userInfolist must be loaded before this
            // runs.
            if (ObjectUtils.isEmpty(bean.getProjectUsers())) {
                continue;
            } else {
                for (ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean data : bean.getProjectUsers()
                ) {
                    data.setChecked(getUserState(data.getUserSn()));
                    findPageErpUserInfolist.add(data);
                }
            }
        }
        LogUtils.d(findPageErpUserInfolist.size() + "长度===");
        // The de-duplicated result replaces the field's list; the adapter is unaffected because it
        // still shows the empty first list.
        findPageErpUserInfolist = ImComUtilsUtils.removeProjectDuplicate(findPageErpUserInfolist);
        LogUtils.d(findPageErpUserInfolist.size() + "长度----");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Opens the soft keyboard on the search box and registers this activity with
        // CacheActivity.
        KeyBoardHelper.showSoft(edtClear);
        CacheActivity.addActivity(this);
        tvPersonNum.setText("确定");
        userInfolist = new ArrayList<>();
        findPageErpUserInfoFirstlist = new ArrayList<>();
        projectDepartmentsList = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();
        searchUserList = new ArrayList<>();
        mSelectConversationMembers = new ArrayList<>();
        edtClear.setHint(R.string.serach_mail);
        findPageErpUserInfolist.clear();
        mSelectConversationMembers.clear();
        // Each cache read falls back to the freshly cleared list itself when the cache is empty,
        // which leaves that list empty.
        mSelectConversationMembers.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImInviteMembersList()) ? mSelectConversationMembers : CommonDataCacheManager.getInstance().getImInviteMembersList());
        userInfolist.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImUserList()) ? userInfolist : CommonDataCacheManager.getInstance().getImUserList());
        // The adapter starts on the empty first list; search results and the full list are swapped
        // in later through refreshData.
        adapter = new ImDiscussionProjectSearchAdapter(this, findPageErpUserInfoFirstlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, com.fenveto.common.R.color.common_huise), DisplayUtils.getScreenWidth(this), 1)); // add divider
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Reads the adapter's current list, so position i indexes the filtered results
                // when a search is showing.
                List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> dataList = ConstructImDiscussionProjectSearchListActivity.this.adapter.getData();
                if (dataList != null && dataList.size() > 0) {
                    ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean userInfolistData = dataList.get(i);

                    // The display name falls back from real name to nickname to 无名; the User built
                    // from the row is passed to the address detail screen under the key
                    // UserInfoBeans.
                    String userName = AppUtility.isEmpty(userInfolistData.getRealName()) ? (AppUtility.isEmpty(userInfolistData.getNickName()) ? "无名" : userInfolistData.getNickName()) : userInfolistData.getRealName();
                    User user = new User(userName, "", userInfolistData.getUserSn(), userInfolistData.getPhone(), userInfolistData.getAvatarUuid(), userInfolistData.getNickName(), userInfolistData.getRealName(), "");
                    Bundle params = new Bundle();
                    params.putSerializable("UserInfoBeans", user);
                    IntentUtil.get().goActivity(ConstructImDiscussionProjectSearchListActivity.this, ConstructAddressDetailInfosActivity.class, params);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Order matters: userInfolist is filled above before CombiningDataDepartmentInfo reads it
        // to set check flags, and setNumber reads the cached selection.
        CombiningDataDepartmentInfo();
        setNumber();

    }

    @OnClick({R.id.submit_txt})
    public void onClick() {
        // The check uses the cached selection, which updateSingleStatus keeps in step with
        // userInfolist; with nothing selected a toast is shown and the screen stays open.
        if (CommonDataCacheManager.getInstance().getImUserList().size() == 0) {
            AppUtility.showVipInfoToast("请选择联系人");
            return;
        } else {
            // When both flags are set this is invite mode, and the selection is sent to the cached
            // group through the IM invite call. Otherwise userInfolist is posted as a sticky
            // ImConversationsEvent tagged BuildImSelectRelevants.
            if (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState()) {
                groupInfo = CommonDataCacheManager.getInstance().getImGroupInfo();
                inviteGroupMembers();
            } else {
                EventBusUtil.getInstance().sendStickyEvent(new ImConversationsEvent("BuildImSelectRelevants", userInfolist));

            }
            // finish runs straight after the invite request is started, without waiting for its
            // callback.
            finish();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setLisenter() {

        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled; the listener always returns false, which
                // leaves the editor's default handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {                                                                  //点击搜索按钮进行搜索
                    AppUtility.hintKeyBoard(ConstructImDiscussionProjectSearchListActivity.this);
                    String serachinfo = edtClear.getText().toString().trim();
                    // Input containing emoji is rejected with a toast; blank input restores the
                    // full flattened list.
                    if (AppUtility.isEmoji(serachinfo)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        return false;
                    } else if (AppUtility.isEmpty(serachinfo)) {
                        edtClear.setText("");
                        recyclerView.setVisibility(View.VISIBLE);
                        nodataLayout.setVisibility(View.GONE);
                        adapter.refreshData(findPageErpUserInfolist);
                    } else {
                        // Matching is a case-sensitive substring test on the real name, or on the
                        // nickname when the real name is empty; for example, the query 张 matches
                        // 张三. Rows with no name at all never match.
                        searchUserList.clear();
                        for (ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean data : findPageErpUserInfolist
                        ) {
                            String name = AppUtility.isEmpty(data.getRealName()) ? data.getNickName() : data.getRealName();
                            if (name != null && name.contains(serachinfo)) {
                                searchUserList.add(data);
                            }

                        }
                        // With no matches the list is hidden and the empty-state layout shown; the
                        // adapter keeps its previous data.
                        if (searchUserList != null && searchUserList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            nodataLayout.setVisibility(View.GONE);
                            adapter.refreshData(searchUserList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            nodataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return false;
            }
        });
        // The clear button only empties the text and hides the keyboard; the list keeps whatever
        // results are showing until the next search.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                AppUtility.hintKeyBoard(ConstructImDiscussionProjectSearchListActivity.this);
                edtClear.setText("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示选人合计
     */
    public void setNumber() {
        LogUtils.d(CommonDataCacheManager.getInstance().getImUserList().size() + "长度ss");
        // In invite mode the label shows the number of selected users. Otherwise the count comes
        // from countWithSelf, which ArithUtils.add2 builds from that number and "1", and which
        // AppUtility.getIntMoney reads back as an int.
        String countWithSelf = ArithUtils.add2(CommonDataCacheManager.getInstance().getImUserList().size() + "", "1");
        int count = AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() ? CommonDataCacheManager.getInstance().getImUserList().size() : AppUtility.getIntMoney(countWithSelf);
        tvPersonNum.setText("确定(" + count + ")");
    }


    /**
     * 获取用户是否是选中状态
     */
    public Boolean getUserState(String userSn) {
        // Linear scan of userInfolist comparing userSn with TextUtils.equals; returns true at the
        // first match and false for an empty list.
        Boolean state = false;
        for (User userInfolistData : userInfolist) {
            if (TextUtils.equals(userSn, userInfolistData.getUserSn())) {
                state = true;
                return state;
            }
        }
        return state;
    }


    /**
     * 添加群聊人员
     */
    public void inviteGroupMembers() {
        // Collects the userSn of every selected user in list order.
        List<String> mSelectedContacts = new ArrayList<>();
        for (User user : userInfolist) {
            mSelectedContacts.add(user.getUserSn());
            LogUtils.d(user.getUserSn() + "新加的username");
        }
        GroupInfoProvider groupInfoProvider = new GroupInfoProvider(); // 调用 IM-SDK 特定群组-邀请新成员接口
        // The provider is given the cached group before the invite call; onClick sets groupInfo
        // just before this method runs.
        groupInfoProvider.loadGroupInfo(groupInfo);
        groupInfoProvider.inviteGroupMembers(mSelectedContacts, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A String result is shown as a toast as it stands; any other result posts a
                // sticky GroupInfoFragmentsFinish event and shows the success message.
                if (data instanceof String) {
                    ToastUtil.toastLongMessage(data.toString());
                } else {
                    BasicEventBusUtil.getInstance().sendStickyEvent(new BasicCommonEvent("", "GroupInfoFragmentsFinish"));
                    ToastUtil.toastLongMessage("您添加成员成功");
                }
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.d("邀请成员失败:" + errCode + "=" + errMsg);
                // On failure the cached invite list is reset to an empty string and the selection
                // to an empty JSON array before the screen closes.
                CommonDataCacheManager.getInstance().setImInviteMembersList("");
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(new ArrayList<>()));
                ToastUtil.toastLongMessage("邀请成员失败:请找管理员");
                finish();
            }
        });
    }


    /**
     * Shows one row per project user with an avatar or initials, a name and a checkbox. Rows for
     * the current user and for existing group members get a distinct background. Taps on the
     * current user's checkbox are always ignored, and taps on existing members' checkboxes are
     * ignored in invite mode.
     */
    public class ImDiscussionProjectSearchAdapter extends RecyclerView.Adapter<ImDiscussionProjectSearchAdapter.ViewHolder> {

        /**
         * List reference shared with the activity: refreshData swaps it for the activity's full or
         * filtered list, so updates made through the adapter change those lists directly.
         */
        private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> datas;
        private Context mContext;

        public ImDiscussionProjectSearchAdapter(Context context, List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> list) {
            this.mContext = context;
            this.datas = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(mContext).inflate(R.layout.cy_personsearch_im_multiitem, parent, false);
            return new ViewHolder(itemView);

        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // The name falls back from real name to nickname to 暂无, and it is also the source of
            // the initials placeholder.
            String name = AppUtility.isEmpty(datas.get(position).getRealName()) ? (AppUtility.isEmpty(datas.get(position).getNickName()) ? "暂无" : datas.get(position).getNickName()) : datas.get(position).getRealName();
            holder.tvRealname.setText(name);
            // With an avatar id the image is loaded from a file download path built from that id;
            // without one, the placeholder layout with the name's initials is shown instead.
            holder.nodataimgLayout.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            holder.roundImg.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
            if (!AppUtility.isEmpty(datas.get(position).getAvatarUuid())) {
                String urlimg = "service-file/downloadFile?fileInfoId=" + datas.get(position).getAvatarUuid();
                DownFileCallloadingUtil.GlideLoadPreView(urlimg, holder.roundImg, (Activity) mContext, R.drawable.icon_head);
            } else {
                holder.peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(name));
            }
            //是自己和已经加入群组成员的的不能取消选中
            holder.parnetLayout.setBackgroundColor(CommonUtils.getColor(TextUtils.equals(AppUtility.getBuildLoginUserSig(), datas.get(position).getUserSn()) || GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, datas.get(position).getUserSn()) ? mContext : mContext, TextUtils.equals(AppUtility.getBuildLoginUserSig(), datas.get(position).getUserSn()) || GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, datas.get(position).getUserSn()) ? com.fenveto.common.R.color.color_myself_font : com.fenveto.common.R.color.bg_white));
            // The checkbox itself ignores taps; toggling goes through the surrounding llCheckBox
            // listener below.
            holder.RoleCb.setClickable(false);


            // Checked when the bean's flag is set or the row is the logged-in user; otherwise, in
            // invite mode, existing members show as checked even though their flag is false.
            if (datas.get(position).getChecked() || TextUtils.equals(AppUtility.getBuildLoginUserSig(), datas.get(position).getUserSn())) {
                holder.RoleCb.setChecked(true);
            } else {
                //增加成员时，a.创建群聊 b.通过群组邀请 都需要判断是否选中状态   ||创建：默认第一次选择不可点击选中
                if (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() && GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, datas.get(position).getUserSn())) {
                    holder.RoleCb.setChecked(true);

                } else {
                    holder.RoleCb.setChecked(false);
                }

            }
            holder.llCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored for the logged-in user, and in invite mode for existing
                    // members; any other tap flips the row's flag through updateSingleStatus.
                    if (TextUtils.equals(AppUtility.getBuildLoginUserSig(), datas.get(position).getUserSn())) {
                        return;
                    }
                    if (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() && GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, datas.get(position).getUserSn())) {
                        return;
                    }
                    updateSingleStatus(position, !datas.get(position).getChecked());

                }
            });
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }


        /**
         * 获取数据源
         */
        public List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> getData() {
            // Never returns null: a null list is first replaced with a new empty one.
            if (datas == null) {
                datas = new ArrayList<>();
            }
            return datas;
        }

        /**
         * 在原来的基础上增加
         */
        public void addData(List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> dataBeans) {
            // Appends to the current list in place; a null argument is ignored.
            if (dataBeans != null) {
                datas.addAll(dataBeans);
                notifyDataSetChanged();
            }
        }

        /**
         * 给指定的position -->checkbox设置是否选中
         *
         * @param position(针对allcheckBean)
         * @param isCheck(是否选中)
         */
        public void updateSingleStatus(int position, Boolean isCheck) {
            // Builds a User from the row with the same name fallback as the row click.
            ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean userInfolistData = datas.get(position);
            String userName = AppUtility.isEmpty(userInfolistData.getRealName()) ? (AppUtility.isEmpty(userInfolistData.getNickName()) ? "无名" : userInfolistData.getNickName()) : userInfolistData.getRealName();
            User user = new User(userName, "", userInfolistData.getUserSn(), userInfolistData.getPhone(), userInfolistData.getAvatarUuid(), userInfolistData.getNickName(), userInfolistData.getRealName(), "");
            // Checking appends the user; unchecking removes entries with the same userSn.
            if (isCheck) {
                userInfolist.add(user);
            } else if (!isCheck) {
                String userSn = user.getUserSn();
                for (int i = 0; i < userInfolist.size(); i++) {
                    if (TextUtils.equals(userInfolist.get(i).getUserSn(), userSn)) {
                        userInfolist.remove(i);
                    }
                }
            }
            // After each change the selection is written to the cache as JSON and the count label
            // is refreshed; onClick and setNumber read that cache.
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
            setNumber();
            ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean bean = datas.get(position);
            // The flag is set on the shared bean, so it also shows in any other list that holds
            // the same object.
            bean.setChecked(isCheck);
            datas.set(position, bean);
            notifyDataSetChanged();

        }

        /**
         * 根据条件展示数据
         */
        public void refreshData(List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> dataBeans) {
            // Replaces the list reference rather than copying it; a null argument becomes a new
            // empty list.
            this.datas = dataBeans == null ? new ArrayList<>() : dataBeans;
            notifyDataSetChanged();
        }

        /**
         * 清除原有数据
         */
        public void clear() {
            // Empties whichever list is current, which after refreshData is one of the activity's
            // own lists.
            this.datas.clear();
            notifyDataSetChanged();
        }

        //自定义viewholder
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_realname)
            TextView tvRealname;
            @BindView(R.id.nodataimg_layout)
            RelativeLayout nodataimgLayout;
            @BindView(R.id.departmentname_cb)
            SmoothCheckBox RoleCb;
            @BindView(R.id.ll_checkBox)
            LinearLayout llCheckBox;
            @BindView(R.id.round_img)
            RoundImageView roundImg;
            @BindView(R.id.peosonname_txt)
            TextView peosonnameTxt;
            @BindView(R.id.content_layout)
            RelativeLayout parnetLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
