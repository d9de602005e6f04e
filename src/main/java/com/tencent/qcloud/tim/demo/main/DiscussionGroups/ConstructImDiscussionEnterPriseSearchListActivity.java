/*
 * Runs a searchable contact picker over the users of all cached enterprise departments. Setup
 * reads cached departments, group members and already picked users from CommonDataCacheManager. It
 * flattens every department's users into one list, taking each user's checked flag from the picked
 * list. The adapter stays on an empty list until a search is submitted. Ticking a row rewrites the
 * picked list into the cache and refreshes the count on the confirm button. Confirming either
 * invites the picked users into the cached group, when both AppUtility invite-state flags are on,
 * or posts them in a sticky ImConversationsEvent, and then closes the screen.
 */
package com.tencent.qcloud.tim.demo.main.DiscussionGroups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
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

public class ConstructImDiscussionEnterPriseSearchListActivity extends CommonBaseActivity {
    @BindView(R.id.cancle_txt)
    TextView tvPersonNum;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.lineview)
    View lineview;
    /**
     * Every user flattened from all cached departments, filled by CombiningDataDepartmentInfo; a
     * blank search restores the adapter to this list.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> findPageErpUserInfolist;
    /**
     * The list the adapter is created with; nothing here adds to it, so rows appear only after the
     * first search action.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> findPageErpUserInfoFirstlist;

    private ImDiscussionEnterPriseSearchAdapter adapter;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    /**
     * Result buffer reused by every search. refreshData stores the list itself, so once it is
     * shown the adapter and this field share one list.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> searchUserList;
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> enterpriseDepartmentsBeanList;
    /**
     * User serial numbers from the cached invite list. Rows whose userSn is in it get the
     * self-style background and, in invite mode, a fixed tick.
     */
    private List<String> mSelectConversationMembers;
    private GroupInfo groupInfo;
    /**
     * Users picked so far, seeded from the cache. getUserState reads it, and updateSingleStatus
     * adds to or removes from it and writes it back as JSON.
     */
    private List<User> userInfolist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_personsearch_list);
        ButterKnife.bind(this);
        // Runs after bind because initData uses the bound edit text, button text and recycler
        // view.
        initData();
        setLisenter();
    }

    /**
     * 合并数据
     */
    public void CombiningDataDepartmentInfo() {
        // With no cached departments this adds the still-empty list to itself, so nothing is
        // flattened; otherwise every cached department is appended.
        enterpriseDepartmentsBeanList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImAllDepartmentsList()) ? enterpriseDepartmentsBeanList : CommonDataCacheManager.getInstance().getImAllDepartmentsList());
        for (ImPersonOrgBean.EnterpriseDepartmentsBean enterpriseDepartmentsBean : enterpriseDepartmentsBeanList) {
            if (!ObjectUtils.isEmpty(enterpriseDepartmentsBean.getEnterpriseUsers())) {
                for (ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean enterpriseUsersBean : enterpriseDepartmentsBean.getEnterpriseUsers()){
                    // A user comes out pre-ticked when any already picked User has the same
                    // userSn.
                    enterpriseUsersBean.setChecked(getUserState(enterpriseUsersBean.getUserSn()));
                    findPageErpUserInfolist.add(enterpriseUsersBean);
                }
            }
        }
        //去重
        findPageErpUserInfolist = ImComUtilsUtils.removeDuplicate(findPageErpUserInfolist);
        LogUtils.d(findPageErpUserInfolist.size() + "长度");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        KeyBoardHelper.showSoft(edtClear);//显示软键盘
        CacheActivity.addActivity(this);
        tvPersonNum.setText("确定");
        // The lists are created before the cache reads below, since those reads addAll into them.
        userInfolist = new ArrayList<>();
        findPageErpUserInfoFirstlist = new ArrayList<>();
        enterpriseDepartmentsBeanList = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();
        searchUserList = new ArrayList<>();
        mSelectConversationMembers = new ArrayList<>();
        edtClear.setHint(com.ixnorio.cykjapp.R.string.serach_mail);
        findPageErpUserInfolist.clear();
        mSelectConversationMembers.clear();//群员信息
        // Same guard as for departments: an empty cache adds the freshly cleared list to itself,
        // which leaves it empty.
        mSelectConversationMembers.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImInviteMembersList()) ? mSelectConversationMembers : CommonDataCacheManager.getInstance().getImInviteMembersList());
        userInfolist.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImUserList()) ? userInfolist : CommonDataCacheManager.getInstance().getImUserList());
        // The adapter starts on the empty first list, not on findPageErpUserInfolist, so the
        // screen opens blank until a search runs.
        adapter = new ImDiscussionEnterPriseSearchAdapter(this, findPageErpUserInfoFirstlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider one pixel high in the common grey colour, with the screen width passed
        // as its width.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, com.fenveto.common.R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            /**
             * RecyclerView Item click.
             *
             * @param itemView item's root view.
             * @param position item position.
             */
            @Override
            public void onItemClick(View itemView, int position) {
                // Rows are read from the adapter's current data, which is the search result list
                // once one is shown, so position matches the visible row.
                List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> datas = adapter.getData();
                if (null != datas && datas.size() > 0) {
                    ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean enterpriseUsersBeans = datas.get(position);
                    // The name falls back from real name to nickname to 无名. The raw real name and
                    // nickname are still passed separately into the User.
                    String realName = AppUtility.isEmpty(enterpriseUsersBeans.getRealName()) ? (AppUtility.isEmpty(enterpriseUsersBeans.getNickName()) ? "无名" : enterpriseUsersBeans.getNickName()) : enterpriseUsersBeans.getRealName();
                    User infolistBean = new User(realName, "", enterpriseUsersBeans.getUserSn(), enterpriseUsersBeans.getPhone(), enterpriseUsersBeans.getAvatarUuid(), enterpriseUsersBeans.getNickName(), enterpriseUsersBeans.getRealName(), "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("UserInfoBeans", infolistBean);
                    // Opens the contact detail screen with the User stored under the key
                    // UserInfoBeans.
                    IntentUtil.get().goActivity(ConstructImDiscussionEnterPriseSearchListActivity.this, ConstructAddressDetailInfosActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Flattening runs after the adapter is attached. setNumber then shows the count for any
        // users already picked in the cache.
        CombiningDataDepartmentInfo();
        setNumber();
    }

    /**
     * 底部确定点击事件
     */
    @OnClick(R.id.tv_person_num)
    public void onClick() {
        // This check reads the cached list, which updateSingleStatus rewrites after every tick, so
        // it tracks userInfolist. With nothing picked, the screen stays open.
        if (CommonDataCacheManager.getInstance().getImUserList().size() == 0) {
            AppUtility.showVipInfoToast("请选择联系人");
            return;
        }
        // In invite mode the picked users are invited into the cached group. Otherwise the picked
        // list is handed on as a sticky event tagged BuildImSelectRelevants.
        if (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState()) {//如果群成审核并且判断群主管理员角色,
            groupInfo = CommonDataCacheManager.getInstance().getImGroupInfo();
            inviteGroupMembers();
        } else {
            EventBusUtil.getInstance().sendStickyEvent(new ImConversationsEvent("BuildImSelectRelevants", userInfolist));
        }
        // In both branches finish runs right after the request is started. The invite callbacks
        // toast and call finish on their own later.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers filtering. Returning false leaves the
                // action unconsumed, so the editor still runs its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软件盘
                    AppUtility.hintKeyBoard((Activity) ConstructImDiscussionEnterPriseSearchListActivity.this);
                    String search_advisory = edtClear.getText().toString().trim();
                    // Input flagged as emoji is rejected with a toast and leaves the list as it
                    // was.
                    if (AppUtility.isEmoji(search_advisory)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // A blank query clears the box and shows the whole flattened list.
                        if (AppUtility.isEmpty(search_advisory)) {
                            edtClear.setText("");
                            recyclerView.setVisibility(View.VISIBLE);
                            nodataLayout.setVisibility(View.GONE);
                            adapter.refreshData(findPageErpUserInfolist);
                        } else {
                            searchUserList.clear();
                            /**
                             * 先将所有list数据进行搜索
                             */
                            for (ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean enterpriseUsersBean : findPageErpUserInfolist) {
                                // Matching uses the real name, or the nickname when the real name
                                // is empty. contains is a case-sensitive substring test, so
                                // searching 三 finds 张三.
                                String policyUserName = AppUtility.isEmpty(enterpriseUsersBean.getRealName()) ? enterpriseUsersBean.getNickName() : enterpriseUsersBean.getRealName();
                                if (policyUserName != null && policyUserName.contains(search_advisory)) {
                                    searchUserList.add(enterpriseUsersBean);
                                }
                            }
                            // With no hits the list is hidden and the no-data layout is shown; the
                            // adapter is not refreshed.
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
                }
                return false;
            }
        });
        // The clear button only empties the text; the list keeps its last results until the next
        // search action.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                //隐藏软件盘
                AppUtility.hintKeyBoard((Activity) ConstructImDiscussionEnterPriseSearchListActivity.this);
                edtClear.setText("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setNumber() {
        LogUtils.d(CommonDataCacheManager.getInstance().getImUserList().size() + "长度ss");
        String imUserList_nmber = ArithUtils.add2("" + CommonDataCacheManager.getInstance().getImUserList().size(), "1");//选中的列表数据显示+1
        // Invite mode shows the plain number of picked users. Otherwise one is added through the
        // string sum, so with 3 picked the button reads 确定(4).
        int count = (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState()) ? CommonDataCacheManager.getInstance().getImUserList().size() : AppUtility.getIntMoney(imUserList_nmber);
        tvPersonNum.setText("确定(" + count + ")");
    }

    /**
     * Linear scan of the picked users that returns true at the first userSn match.
     * TextUtils.equals is used, so two nulls also count as a match.
     */
    public Boolean getUserState(String userSn) {
        Boolean Jugecheck = false;
        for (User user : userInfolist) {
            if (TextUtils.equals(userSn, user.getUserSn())) {
                Jugecheck = true;
                return Jugecheck;
            }
        }
        return Jugecheck;
    }

    /**
     * 群主或管理员添加群组成员验证
     */
    public void inviteGroupMembers() {
        // Collects only the userSn of each picked user, which is the form the invite call takes.
        List<String> userSn_List = new ArrayList<>();
        for (User user : userInfolist) {
            userSn_List.add(user.getUserSn());
            LogUtils.d(user.getUserSn() + "新加的username");
        }
        GroupInfoProvider groupInfoProvider = new GroupInfoProvider();
        // Loads the cached group into the provider so that the invite below targets that group.
        groupInfoProvider.loadGroupInfo(groupInfo);
        groupInfoProvider.inviteGroupMembers(userSn_List, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // A String result is shown as a toast as it is. Any other result sends a sticky
                // GroupInfoFragmentsFinish event before the success toast.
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
                // On failure the cached invite members and picked users are reset, the latter to
                // an empty JSON array, so nothing is carried as picked afterwards.
                CommonDataCacheManager.getInstance().setImInviteMembersList("");
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(new ArrayList<>()));
                ToastUtil.toastLongMessage("邀请成员失败:请找管理员");
                finish();
            }
        });
    }

    /**
     * Row adapter for the user list. It keeps the list it is given by reference and reads the
     * activity's picked list and member list while binding.
     */
    public class ImDiscussionEnterPriseSearchAdapter extends RecyclerView.Adapter<ImDiscussionEnterPriseSearchAdapter.ViewHolder> {
        private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> datas;
        private Context mContext;


        public ImDiscussionEnterPriseSearchAdapter(Context mContext, List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> datas) {
            this.mContext = mContext;
            this.datas = datas;
        }

        //把到View进行绑定
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cy_personsearch_im_multiitem, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The display name falls back from real name to nickname to 暂无, and it is reused below
            // for the initials shown when there is no avatar.
            final String realName = AppUtility.isEmpty(datas.get(position).getRealName()) ? (AppUtility.isEmpty(datas.get(position).getNickName()) ? "暂无" : datas.get(position).getNickName()) : datas.get(position).getRealName();
            holder.tvRealname.setText(realName);
            // Exactly one of the placeholder layout and the image is visible. An empty avatar id
            // shows the placeholder with initials; otherwise the image loads from the file
            // download path with icon_head as its drawable.
            holder.nodataimgLayout.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.VISIBLE : View.GONE);
            holder.roundImg.setVisibility(AppUtility.isEmpty(datas.get(position).getAvatarUuid()) ? View.GONE : View.VISIBLE);
            if (!AppUtility.isEmpty(datas.get(position).getAvatarUuid())) {
                DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + datas.get(position).getAvatarUuid(), holder.roundImg, (Activity) mContext, com.ixnorio.cykjapp.R.drawable.icon_head);

            } else {
                holder.peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(realName));
            }
            // Rows for the logged-in user, or for anyone already in the member list, get the
            // color_myself_font background; all other rows are white.
            holder.parnetLayout.setBackgroundColor(CommonUtils.getColor(!TextUtils.equals(AppUtility.getBuildLoginUserSig(), datas.get(position).getUserSn()) && !GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, datas.get(position).getUserSn()) ? mContext : mContext, !TextUtils.equals(AppUtility.getBuildLoginUserSig(), datas.get(position).getUserSn()) && !GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, datas.get(position).getUserSn()) ? com.fenveto.common.R.color.bg_white : com.fenveto.common.R.color.color_myself_font));
            // The checkbox itself ignores taps; the surrounding llCheckBox layout handles them
            // below.
            holder.RoleCb.setClickable(false);
            // The logged-in user's row and any row whose bean is checked show ticked. In invite
            // mode, existing group members are ticked too.
            if (datas.get(position).getChecked() || TextUtils.equals(AppUtility.getBuildLoginUserSig(), datas.get(position).getUserSn())) {
                holder.RoleCb.setChecked(true);
            } else {
                if (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() && GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, datas.get(position).getUserSn())) {
                    holder.RoleCb.setChecked(true);
                } else {
                    holder.RoleCb.setChecked(false);
                }
            }
            holder.llCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the logged-in user's own row, and in invite mode on existing
                    // members, are ignored, so those ticks cannot be cleared.
                    if (TextUtils.equals(AppUtility.getBuildLoginUserSig(), datas.get(position).getUserSn())) {
                        return;
                    }
                    if (AppUtility.getisCheckTypeState() && AppUtility.getisGroupMenberInviteState() && GroupMenberInviteUtil.JugeGroupMenberInviteState(mSelectConversationMembers, datas.get(position).getUserSn())) {
                        return;
                    } else {
                        // Any other row flips its tick from the bean's current state.
                        updateSingleStatus(position, !datas.get(position).getChecked());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }

        /**
         * Never returns null: a missing list is replaced by a new empty one, which the adapter
         * then keeps.
         */
        public List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> getData() {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            return datas;
        }

        /**
         * 添加数据
         */
        public void addData(List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> datas) {
            if (null == datas) return;
            // Appends to the held list itself, which may be the activity's flattened list or
            // search list.
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }

        /**
         * 修改数据
         */
        public void updateSingleStatus(int pos, Boolean check) {
            ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean enterpriseUsersBean = datas.get(pos);
            String policyUserName = AppUtility.isEmpty(enterpriseUsersBean.getRealName()) ? (AppUtility.isEmpty(enterpriseUsersBean.getNickName()) ? "无名" : enterpriseUsersBean.getNickName()) : enterpriseUsersBean.getRealName();
            User user = new User(policyUserName, "", enterpriseUsersBean.getUserSn(), enterpriseUsersBean.getPhone(), enterpriseUsersBean.getAvatarUuid(), enterpriseUsersBean.getNickName(), enterpriseUsersBean.getRealName(), "");
            // Ticking appends a new User built from the bean; unticking drops entries with the
            // same userSn.
            if (check) {
                userInfolist.add(user);
            } else if (!check) {//点击前为true则移除
                String UserSn = user.getUserSn();
                for (int i = 0; i < userInfolist.size(); i++) {
                    if (TextUtils.equals(userInfolist.get(i).getUserSn(), UserSn)) {
                        userInfolist.remove(i);
                    }
                }
            }
            // The whole picked list is rewritten to the cache as JSON on every change, so the
            // cache check in onClick sees it at once.
            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
            setNumber();
            // The flag is set on the bean so that rebinding reads the new tick;
            // notifyDataSetChanged then redraws every row.
            enterpriseUsersBean.setChecked(check);
            datas.set(pos, enterpriseUsersBean);
            notifyDataSetChanged();
        }

        /**
         * 更新数据.
         */
        public void refreshData(List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> datas) {
            // Stores the given list by reference, or a new empty list when given null.
            this.datas = null == datas ? new ArrayList<>() : datas;
            notifyDataSetChanged();
        }

        public void clear() {
            // Clears the held list in place, so a list shared with the activity is emptied too.
            this.datas.clear();
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.round_img)
            RoundImageView roundImg;
            @BindView(R.id.peosonname_txt)
            TextView peosonnameTxt;
            @BindView(R.id.nodataimg_layout)
            RelativeLayout nodataimgLayout;
            @BindView(R.id.tv_realname)
            TextView tvRealname;
            @BindView(R.id.departmentname_cb)
            SmoothCheckBox RoleCb;
            @BindView(R.id.ll_checkBox)
            LinearLayout llCheckBox;
            @BindView(R.id.content_layout)
            RelativeLayout parnetLayout;
            public ViewHolder(View itemView) {
                super(itemView);
                // Binding here runs the matching ViewBinding, which fills the seven view fields
                // from the row layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
