/*
 * Lets the user search people across all enterprise and project departments held in the shared
 * cache, then open a chosen person's contact card. On creation, initData sets up the list and
 * calls CombiningDataDepartmentInfo, which flattens the cached departments into one user list and
 * removes duplicates. setLisenter then attaches the keyboard search action. Each search filters
 * that flattened list by real name, or nickname when the real name is empty, into searchUserList
 * and swaps the adapter's data. An empty query shows the whole list instead. Until the first
 * search the list is empty, because the adapter starts on findPageErpUserInfoFirstlist, which is
 * never filled here.
 */
package com.tencent.qcloud.tim.demo.main;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressDetailInfosActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.tencent.qcloud.tim.demo.adapter.ImSearch.PersonImProjectSearchAdapter;
import com.tencent.qcloud.tim.demo.utils.ImComUtilsUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * im消息列表---选人页面---通讯录---全部企业或者项目--搜索页面
 */
public class ConstructImPersonSearchListActivity extends CommonBaseActivity {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.cancle_txt)
    TextView cancleTxt;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    /**
     * Initial data set handed to the adapter; it stays empty, so no user appears until a search
     * action replaces it through refreshData.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> findPageErpUserInfoFirstlist;
    private PersonImProjectSearchAdapter adapter;

    /**
     * Departments copied from the cache by CombiningDataDepartmentInfo; used only as the source
     * for flattening users into findPageErpUserInfolist.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> projectDepartmentsList;
    //合并数据使用
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> findPageErpUserInfolist;
    /**
     * Reused across searches: cleared before each filter pass, and given to the adapter only when
     * it holds at least one match.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> searchUserList;//筛选的数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_personsearch_list);
        // Binding must precede initData and setLisenter, since both read the bound views such as
        // edtClear and recyclerView.
        ButterKnife.bind(this);
        initData();
        setLisenter();
    }

    /**
     * 合并全部部门下的用户，并去除重复的用户
     */
    public void CombiningDataDepartmentInfo() {
        //全部企业和项目的数据源
        projectDepartmentsList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImAllProjectDepartmentsList()) ? projectDepartmentsList : CommonDataCacheManager.getInstance().getImAllProjectDepartmentsList());
        //拿到用户列表
        for (ImPersonProjectOrgBean.ProjectDepartmentsBean bean : projectDepartmentsList) {
            // Departments with no users are skipped. If the cache is empty, the addAll above
            // appends the list to itself, which initData has just created empty, so no users are
            // collected and every non-empty search ends on the no-data layout.
            if (!ObjectUtils.isEmpty(bean.getProjectUsers())) {
                for (ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean projectUser : bean.getProjectUsers()) {
                    findPageErpUserInfolist.add(projectUser);
                }
            }
        }
        LogUtils.d(findPageErpUserInfolist.size() + "长度===");
        // The field is replaced by the list removeProjectDuplicate returns, so later searches and
        // the empty-query reset both read the deduplicated list; the two log lines show the size
        // before and after.
        findPageErpUserInfolist = ImComUtilsUtils.removeProjectDuplicate(findPageErpUserInfolist);
        LogUtils.d(findPageErpUserInfolist.size() + "长度----");
    }


    private void initData() {
        KeyBoardHelper.showSoft(edtClear);
        CacheActivity.addActivity(ConstructImPersonSearchListActivity.this);
        findPageErpUserInfoFirstlist = new ArrayList<>();
        projectDepartmentsList = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();
        searchUserList = new ArrayList<>();
        edtClear.setHint(R.string.serach_mail);
        findPageErpUserInfolist.clear();
        // The adapter holds findPageErpUserInfoFirstlist until refreshData swaps in another list;
        // the click handler reads adapter.getData(), so adapterPosition indexes whichever list is
        // currently shown.
        adapter = new PersonImProjectSearchAdapter(ConstructImPersonSearchListActivity.this, findPageErpUserInfoFirstlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(ConstructImPersonSearchListActivity.this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(ConstructImPersonSearchListActivity.this, com.fenveto.common.R.color.common_huise), DisplayUtils.getScreenWidth(ConstructImPersonSearchListActivity.this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                List<ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean> list = adapter.getData();
                if (list != null && list.size() > 0) {
                    ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean itemdate = list.get(adapterPosition);
                    // The display name prefers the real name, then the nickname, then the literal
                    // placeholder; for example an empty real name with nickname X gives X.
                    String name = AppUtility.isEmpty(itemdate.getRealName()) ? AppUtility.isEmpty(itemdate.getNickName()) ? "无名" : itemdate.getNickName() : itemdate.getRealName();
                    User bean = new User(name, "", itemdate.getUserSn(), itemdate.getPhone(), itemdate.getAvatarUuid(), itemdate.getNickName(), itemdate.getRealName(), "");
                    //跳转到当前人名片信息详情
                    Bundle bundleall = new Bundle();
                    // The detail screen receives the person only as this serialized User under the
                    // key UserInfoBeans.
                    bundleall.putSerializable("UserInfoBeans", bean);
                    IntentUtil.get().goActivity(ConstructImPersonSearchListActivity.this, ConstructAddressDetailInfosActivity.class, bundleall);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();
        // Must run after the lists above are created, since it appends into projectDepartmentsList
        // and findPageErpUserInfolist.
        CombiningDataDepartmentInfo();//合并全部部门下的人员数据
    }


    @OnClick(R.id.cancle_txt)
    public void onClick() {
        // The keyboard is hidden before the activity closes.
        AppUtility.hintKeyBoard(ConstructImPersonSearchListActivity.this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置监听事件
     */
    public void setLisenter() {
        //软键盘的回车搜索按钮监听并实现功能
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, final KeyEvent event) {
                // Only the IME search action triggers filtering; other editor actions fall
                // straight through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructImPersonSearchListActivity.this);
                    String seach = edtClear.getText().toString().trim();
                    // Queries that AppUtility.isEmoji flags are rejected with a toast and leave
                    // the current list untouched.
                    if (AppUtility.isEmoji(seach)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // A query that is blank after trimming clears the box and shows the full
                        // deduplicated list again, rather than an empty result.
                        if (AppUtility.isEmpty(seach)) {
                            edtClear.setText("");
                            recyclerView.setVisibility(View.VISIBLE);
                            nodataLayout.setVisibility(View.GONE);
                            adapter.refreshData(findPageErpUserInfolist);
                        } else {
                            String smallString;
                            searchUserList.clear();
                            for (int i = 0; i < findPageErpUserInfolist.size(); i++) {
                                ImPersonProjectOrgBean.ProjectDepartmentsBean.ProjectUsersBean imPersonOrgBean = findPageErpUserInfolist.get(i);
                                // Matching is a case-sensitive substring test on the real name, or
                                // on the nickname when the real name is empty; users with neither
                                // are dropped by the null check. For example the query ang matches
                                // Wang but not WANG.
                                smallString = AppUtility.isEmpty(imPersonOrgBean.getRealName()) ? imPersonOrgBean.getNickName() : imPersonOrgBean.getRealName();
                                if (smallString != null && smallString.contains(seach)) {
                                    searchUserList.add(imPersonOrgBean);
                                }
                            }
                            // On no match the previous adapter contents are kept but hidden behind
                            // the no-data layout, since refreshData is not called.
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
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
        //清除按钮点击事件
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                AppUtility.hintKeyBoard(ConstructImPersonSearchListActivity.this);
                // Clearing the text does not refresh the list; the last results stay visible until
                // the next search action.
                edtClear.setText("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
