/*
 * Hosts the contract ledger screen as two tabs, income and expenditure. Each tab is a fragment
 * class placed in a FragmentPagerItemAdapter on a NoScrollViewPager and linked to a
 * SmartTabLayout. onCreate sets the layout and binds the views, then initView sets the bold title
 * and builds the pager, in that order. The only click handled closes the activity.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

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
 * 合同信息台账
 **/
public class ConstructContractInformationInParameterIndexActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;

    /**
     * Initial page index; nothing in this class changes it from 0.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_invaters_companyandproject);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initResource();
        initFragment();
    }

    //初始化资源
    public void initResource() {
        tvTitle.setText("合同信息台账");
        CommonUtils.setFakeBoldsText(tvTitle);
    }

    //加载控件
    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(index);
        //ViewPager主页面
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("收入台账", ConstructIncomeParameterInFormationFragement.class)
                .add("支出台账", ConstructSupplementParameterInFormationFragement.class)
                .create());
        // SmartTabLayout.setViewPager builds its tab strip from the pager's adapter, so the
        // adapter is set first. Tabs follow the add order: position 0 is 收入台账 and position 1 is
        // 支出台账.
        scrollViewPager.setAdapter(adapter);
        smartTabLayout.setViewPager(scrollViewPager);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                smartTabLayout.getTabAt(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Only return_layout is bound here, and a click on it finishes the activity.
     */
    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
