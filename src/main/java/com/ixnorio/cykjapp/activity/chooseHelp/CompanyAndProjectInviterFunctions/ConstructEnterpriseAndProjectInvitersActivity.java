/*
 * Hosts the enterprise and project invitation lists as two tabs of a pager under one title bar.
 * onCreate binds the views. initView then sets the bold title, and initFragment builds the pager
 * adapter and links the tab strip to the pager, so tapping a tab switches the page. The return
 * button closes the screen.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions;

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

/**
 * 企业和项目邀请者
 */

public class ConstructEnterpriseAndProjectInvitersActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_invaters_companyandproject);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("企业/项目邀请");
        CommonUtils.setFakeBoldsText(tvTitle);
        initFragment();
    }

    /**
     * 初始化fragment
     */
    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(index);
        // The order of add calls fixes the page positions: 0 is the enterprise list, 1 the project
        // list, and the pager creates each fragment from its class.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("企业", ConstructAllInvaterEnterPriseFragement.class)
                .add("项目", ConstructAllInvatersProjectListsFragement.class)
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

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        // The @OnClick list holds only this id, so the check always passes and the screen closes.
        if (view.getId() == R.id.return_layout) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
