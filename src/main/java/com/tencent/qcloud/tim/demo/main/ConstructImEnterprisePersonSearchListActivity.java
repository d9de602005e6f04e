/*
 * Offers a name search over the enterprise's people. During onCreate the view fields are bound,
 * the lists and the RecyclerView adapter are set up, and the cached department list is flattened
 * into one de-duplicated list of users from the departments that have any. The adapter starts on
 * an empty list, so nothing is shown until a search is submitted from the keyboard. An empty query
 * then shows every merged user, and a non-empty one shows the users whose display name contains
 * it, or the no-data layout when none do. Tapping a row opens that person's detail screen.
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
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.tencent.qcloud.tim.demo.adapter.ImSearch.PersonImEnterPriseSearchAdapter;
import com.tencent.qcloud.tim.demo.utils.ImComUtilsUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 人员搜索
 */
public class ConstructImEnterprisePersonSearchListActivity extends CommonBaseActivity {


    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    @BindView(R.id.cancle_txt)
    TextView cancleTxt;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    /**
     * Departments copied from the shared cache; this list is read only once, while merging.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> enterpriseDepartmentsBeanList;
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> searchUserList;
    /**
     * Merged, de-duplicated users from all departments; this is the base list that every search
     * filters.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> findPageErpUserInfolist;
    /**
     * Empty list handed to the adapter at start, so the screen opens with no rows.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> findPageErpUserInfoFirstlist;

    private PersonImEnterPriseSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_personsearch_list);
        // Views must be bound before initData, which touches edtClear and recyclerView.
        ButterKnife.bind(this);
        initData();
        setLisenter();
    }

    /**
     * 合并处理数据------》多个部分只显示有人员的部分
     */
    public void CombiningDataDepartmentInfo() {

        // When ObjectUtils.isEmpty reports the cache empty, the list appends its own contents. It
        // is still empty at this point, so it stays empty and no users are merged.
        enterpriseDepartmentsBeanList.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getImAllDepartmentsList()) ? enterpriseDepartmentsBeanList : CommonDataCacheManager.getInstance().getImAllDepartmentsList());

        /**
         * 合并处理数据------》多个部分只显示有人员的部分
         */
        for (ImPersonOrgBean.EnterpriseDepartmentsBean bean : enterpriseDepartmentsBeanList) {
            // Departments without users are skipped, and each user of the rest is appended. A
            // person in two departments therefore appears twice until removeDuplicate below
            // replaces the list with its de-duplicated result.
            if (!ObjectUtils.isEmpty(bean.getEnterpriseUsers())) {
                for (ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean erpUser : bean.getEnterpriseUsers()) {
                    findPageErpUserInfolist.add(erpUser);
                }
            }
        }
                /*去除重复*/
        findPageErpUserInfolist = ImComUtilsUtils.removeDuplicate(findPageErpUserInfolist);
        LogUtils.d(findPageErpUserInfolist.size() + "长度");

    }

    private void initData() {
        KeyBoardHelper.showSoft(edtClear);
        CacheActivity.addActivity(this);
        // These lists must exist before the adapter is built and before the merge step appends
        // into them.
        findPageErpUserInfoFirstlist = new ArrayList<>();
        enterpriseDepartmentsBeanList = new ArrayList<>();
        findPageErpUserInfolist = new ArrayList<>();
        searchUserList = new ArrayList<>();

        edtClear.setHint(R.string.serach_mail);
        findPageErpUserInfolist.clear();
        adapter = new PersonImEnterPriseSearchAdapter(this, findPageErpUserInfoFirstlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Draws a 1-pixel divider in the common grey colour, as wide as the screen, between rows.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, com.fenveto.common.R.color.common_huise), DisplayUtils.getScreenWidth(ConstructImEnterprisePersonSearchListActivity.this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads whatever list the adapter last received through refreshData, so the
                // position maps into the current search result or into the full list.
                List<ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean> data = adapter.getData();
                if (data != null && data.size() > 0) {
                    ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean enterpriseUsersBean = data.get(position);
                    // The display name prefers the real name, then the nickname, then 无名. For
                    // example, a user with an empty real name and the nickname zs is shown as zs.
                    String name = AppUtility.isEmpty(enterpriseUsersBean.getRealName()) ? (AppUtility.isEmpty(enterpriseUsersBean.getNickName()) ? "无名" : enterpriseUsersBean.getNickName()) : enterpriseUsersBean.getRealName();

                    User userInfoBean = new User(name, "",
                            enterpriseUsersBean.getUserSn(), enterpriseUsersBean.getPhone(), enterpriseUsersBean.getAvatarUuid(), enterpriseUsersBean.getNickName(), enterpriseUsersBean.getRealName(), "");

                    Bundle bundle = new Bundle();
                    // The detail screen receives the User as a serializable extra under this key.
                    bundle.putSerializable("UserInfoBeans", userInfoBean);
                    IntentUtil.get().
                            goActivity(ConstructImEnterprisePersonSearchListActivity.this, ConstructAddressDetailInfosActivity.class, bundle);


                }
            }
        });
        // The merge below fills findPageErpUserInfolist after the adapter is attached. That list
        // is not pushed to the adapter until a search runs.
        recyclerView.setAdapter(adapter);
        recyclerView.useDefaultLoadMore();

        /**
         * 合并处理数据------》多个部分只显示有人员的部分
         */
        CombiningDataDepartmentInfo();
    }

    /**
     * Cancel hides the soft keyboard and closes the screen.
     */
    @OnClick({R.id.cancle_txt})
    public void onClick() {
        /**
         * 隐藏键盘
         */
        AppUtility.hintKeyBoard(this);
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
                // Only the keyboard's search action is handled; other editor actions fall through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /**
                     * 隐藏键盘
                     */
                    AppUtility.hintKeyBoard(ConstructImEnterprisePersonSearchListActivity.this);
                    String searchContent = edtClear.getText().toString().trim();
                    // Emoji input is rejected with a toast, and the list is left as it was.
                    if (AppUtility.isEmoji(searchContent)) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        // An empty or blank query restores the full merged user list and hides the
                        // no-data layout.
                        if (AppUtility.isEmpty(searchContent)) {
                            edtClear.setText("");
                            recyclerView.setVisibility(View.VISIBLE);
                            nodataLayout.setVisibility(View.GONE);
                            adapter.refreshData(findPageErpUserInfolist);
                        } else {
                            /**
                             * 数据开始
                             */
                            searchUserList.clear();
                            // Matching uses the same name choice as a row tap, without the 无名
                            // fallback: the real name if present, else the nickname. The test is a
                            // case-sensitive substring check. With real name 张三 and nickname zs,
                            // the query 三 matches but zs does not, and a user with neither name is
                            // never matched.
                            for (ImPersonOrgBean.EnterpriseDepartmentsBean.EnterpriseUsersBean enterpriseUsers : findPageErpUserInfolist) {
                                String nickName = AppUtility.isEmpty(enterpriseUsers.getRealName()) ? enterpriseUsers.getNickName() : enterpriseUsers.getRealName();
                                if (nickName != null && nickName.contains(searchContent)) {
                                    searchUserList.add(enterpriseUsers);

                                }
                            }


                            // With at least one match the list shows the matches. Otherwise the
                            // list is hidden, the no-data layout is shown, and the adapter keeps
                            // its previous data.
                            if (searchUserList != null && searchUserList.size() > 0) {

                                recyclerView.setVisibility(View.VISIBLE);
                                nodataLayout.setVisibility(View.GONE);
                                //设置显示的数据
                                adapter.refreshData(searchUserList);

                            } else {
                                recyclerView.setVisibility(View.GONE);
                                nodataLayout.setVisibility(View.VISIBLE);
                            }
                            /**
                             * 数据更新结束
                             */

                        }
                    }
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

        // The clear icon only hides the keyboard and empties the text; the list keeps showing the
        // last results until the next search.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                /**
                 * 隐藏键盘
                 */
                AppUtility.hintKeyBoard(ConstructImEnterprisePersonSearchListActivity.this);
                edtClear.setText("");
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
