/*
 * Shows a project's information as two swipeable tabs, basic information first and engineering
 * information second. onCreate sets the layout, binds the title, tab strip and pager, then
 * initView sets the bold title and calls initFragment. That builds a pager adapter that creates
 * each tab's fragment from its class, attaches it to the pager and links the tab strip. The return
 * area closes the activity.
 */
package com.ixnorio.cykjapp.activity.ProjectDetails;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ConstructProjectInfosActivity extends CommonBaseActivity {
    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    /**
     * Nothing in this class changes index, so the pager is always asked for item 0.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_invaters_companyandproject);
        // Binding must follow setContentView, since the required lookups fail if the layout's
        // views do not exist yet.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("项目信息");
        CommonUtils.setFakeBoldsText(tvTitle);
        initFragment();
    }

    /**
     * 装配视图数据
     */
    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(index);
        // Tab titles come from the add calls, and the order of the calls sets the tab order.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("基本信息", ConstructbasicProjectInfosFragement.class)
                .add("工程信息", ConstructProjectOtherInfosFragement.class)
                .create());
        scrollViewPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, which is why it is linked only
        // after setAdapter.
        smartTabLayout.setViewPager(scrollViewPager);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                smartTabLayout.getTabAt(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
