/*
 * Shows the contract income and expense ledger screen (title 合同收支台账) as two tabs in a view pager:
 * an income ledger page backed by ConstructPayInComeStaticInFormationFragement and an expense
 * ledger page backed by ConstructPayOutComeStaticInFormationFragement. onCreate inflates the
 * layout and lets ButterKnife fill the annotated view fields. It then calls initView, which sets
 * the bold title and builds the pager. The binding must come first because both of those steps use
 * the bound fields. The return button closes the activity.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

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

public class ConstructContractPayIncomeStaticInfoIndexActivity extends CommonBaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    /**
     * Page selected when the pager is set up; it starts at the first tab and is not changed
     * anywhere else in this class.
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


    public void initResource() {
        tvTitle.setText("合同收支台账");
        CommonUtils.setFakeBoldsText(tvTitle);
    }

    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(index);
        // Tab order follows the add calls: position 0 is the income ledger (收入台账) and position 1
        // is the expense ledger (支出台账). SmartTabLayout takes its tab titles from these entries.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager()
                , FragmentPagerItems.with(this)
                .add("收入台账", ConstructPayInComeStaticInFormationFragement.class)
                .add("支出台账", ConstructPayOutComeStaticInFormationFragement.class)
                .create());
        scrollViewPager.setAdapter(adapter);
        // Links the tab strip to the pager after the adapter is set, so the strip has pages to
        // build its tabs from.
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
