/*
 * Shows the details of one lift as two tabs, left cage and right cage, each a fragment in a pager
 * linked to a SmartTabLayout. onCreate sets the layout, binds the views and calls initView.
 * initView sets the title, reads the lift bean from the launching intent, then builds the pager. A
 * tap on the return layout finishes the activity.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.findLiftInfosInLiftBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ConstructLiftPlatformIndetailInfosActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    /**
     * Page selected when the pager is set up; 0 is the first tab, the left cage.
     */
    private int index = 0;
    /**
     * Stays null when the launching intent has no extras.
     */
    private findLiftInfosInLiftBean findLiftInfosInLiftBean;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_invaters_companyandproject);
        // Must follow setContentView, because binding looks up ids in the content view just set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("升降机详情");
        CommonUtils.setFakeBoldsText(tvTitle);
        // The bean is read before the fragments are set up.
        initResource();
        initFragment();
    }

    public void initResource() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // A missing key yields null, and an extra of another type throws ClassCastException on
            // the cast.
            findLiftInfosInLiftBean = (findLiftInfosInLiftBean) getIntent().getSerializableExtra("findLiftInfosInLiftBeanInDetail");
        }
    }

    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(index);
        // Tabs follow the order of add, so position 0 is the left-cage fragment and position 1 the
        // right-cage one; the adapter creates each fragment from its class.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("左笼", ConstructLiftPlatFormInLeftCageFragement.class)
                .add("右笼", ConstructLiftPlatFormInRightCageFragement.class)
                .create());
        scrollViewPager.setAdapter(adapter);
        // Called after setAdapter because SmartTabLayout builds its tabs from the pager's adapter
        // titles.
        smartTabLayout.setViewPager(scrollViewPager);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                smartTabLayout.getTabAt(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    @OnClick(R.id.return_layout)
    public void onClick(View view) {
        // Only the return layout is handled; other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
