/*
 * Contact chooser with two tabs, enterprise and project, each backed by a fragment in a view
 * pager. initResorce picks the title, and decides whether to add the activity to CacheActivity,
 * from the "addDiscussionGroups" extra and the person-state flag. getInstance exposes the latest
 * live instance. Both creation and destruction write the serialized, empty user list to
 * CommonDataCacheManager, and destruction also blanks the department and invite caches.
 */
package com.tencent.qcloud.tim.demo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

public class ConstructChooseAttchmentPesonsListCorrelationActivity extends CommonBaseActivity {
    /**
     * Read in initResorce. It matters only when no discussion-group extra is present: true shows
     * "通讯录" and skips CacheActivity; false shows "选择联系人" and adds the activity.
     */
    private  Boolean isCommunication = false;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    /**
     * Page selected before the adapter is set; it stays 0.
     */
    private int index = 0;
    /**
     * Holds the most recently created instance, reachable through getInstance until onDestroy.
     */
    private static ConstructChooseAttchmentPesonsListCorrelationActivity instance;
    private String discussionGroupsTags = "";
    /**
     * Set to a new empty list in initResorce. fastjson serializes it as "[]", which is the value
     * written to the cache.
     */
    private List<User> userInfolist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_invaters_companyandproject);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Must run before the cache write below, because it creates userInfolist; if it ran later,
        // the field would be null and serialize as "null".
        initResorce();

        //清除全局数据
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
        initFragment();
    }

    public void initResorce() {
        instance = ConstructChooseAttchmentPesonsListCorrelationActivity.this;
        userInfolist = new ArrayList<>();
        isCommunication = AppUtility.getisImPersonState();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Defaults to "" when the key is missing, so the one-to-one path from the
                // conversation list takes the else branch below.
                discussionGroupsTags = bundle.getString("addDiscussionGroups", "");
            }
        }

        if (!ObjectUtils.isEmpty(discussionGroupsTags)) {
            //创建讨论组
            tvTitle.setText("创建讨论组");

            CacheActivity.addActivity(ConstructChooseAttchmentPesonsListCorrelationActivity.this);

        } else {
            if (isCommunication) {
                //通讯录
                tvTitle.setText("通讯录");
            } else {
                //选择联系人
                CacheActivity.addActivity(ConstructChooseAttchmentPesonsListCorrelationActivity.this);
                tvTitle.setText("选择联系人");
            }
        }

        //设置文本加粗
        CommonUtils.setFakeBoldsText(tvTitle);

    }


    /**
     * Returns null before the first onCreate and after that instance's onDestroy.
     */
    public static ConstructChooseAttchmentPesonsListCorrelationActivity getInstance() {
        return instance;
    }

    /**
     * Finishes only if the activity is not already finishing, so repeated calls do nothing.
     */
    public void onfinish() {
        if (this != null && !this.isFinishing()) {
            this.finish();
        }
    }

    /**
     * 绑定数据
     */
    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(index);
        // Tab 0 hosts the enterprise fragment and tab 1 the project fragment; the adapter creates
        // each fragment from its class.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("我的企业", ConstructMyAllEnterPriseInImFunctionFragement.class)
                .add("我的项目", ConstructMyProjectInImFunctionFragement.class)
                .create());
        scrollViewPager.setAdapter(adapter);
        smartTabLayout.setViewPager(scrollViewPager);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                smartTabLayout.getTabAt(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @OnClick({ R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除全局数据
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userInfolist));
        //退出的清除组织缓存
        CommonDataCacheManager.getInstance().setImDepartmentsList("");
        CommonDataCacheManager.getInstance().setImAllDepartmentsList("");
        CommonDataCacheManager.getInstance().setImProjectDepartmentsList("");
        CommonDataCacheManager.getInstance().setImAllProjectDepartmentsList("");
        CommonDataCacheManager.getInstance().setImInviteMembersList("");
        // Clears the static only if it still points here, so a newer instance created before this
        // onDestroy stays reachable.
        if (instance == this) {
            instance = null;
        }
    }
}
