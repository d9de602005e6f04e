/*
 * Hosts a month-based daily data screen with two pages: a tab strip over a pager holding an
 * aggregation fragment and a chart summary fragment, plus a month label that opens a year-month
 * picker. onCreate binds the views, fills the label with the current month, builds the picker and
 * then sets up the pages. A page change stores the tab in indexTab and hides the label when the
 * first tab is not selected. A tap on the label, ignored on the second tab, rebuilds the picker
 * and shows it at produceDate. Picking a month updates produceDate and the label, then sends the
 * time out as a sticky CommonEvent.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ConstructDailyDataAnalysisInfosActivity  extends CommonBaseActivity implements OnDateSetListener {

    @BindView(R.id.tv_title_center)
    TextView tvTitle;

    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    @BindView(R.id.tv_timechooce)
    TextView tvChooceTime;
    /**
     * Read only once, to select the first page before the adapter is set.
     */
    private int index = 0;
    TimePickerDialog mDialogAll;
    /**
     * The last chosen month in epoch milliseconds. It starts at the moment the screen opens, and
     * the picker reopens at this value.
     */
    private long produceDate;
    /**
     * Tracks the selected page so onClick can block the picker on the chart page.
     */
    private int indexTab=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_invaters_companyandproject);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("日常数据");
        CommonUtils.setFakeBoldsText(tvTitle);
        initTimeResource();
        initFragment();
    }

    //创建碎片
    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(index);
        FragmentPagerItemAdapter adapter =
                new FragmentPagerItemAdapter(
                        getSupportFragmentManager(),FragmentPagerItems.with(this)
                        .add("数据汇总", ConstructDataAggregationInfosFragement.class)
                        .add("图表汇总", ConstructDataChartSummaryInfosFragement.class)
                        .create());
        scrollViewPager.setAdapter(adapter);
        smartTabLayout.setViewPager(scrollViewPager);

        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                smartTabLayout.getTabAt(position);
                // onClick reads this value, so it must be updated on every page change.
                indexTab=position;
                // the date chooser only applies to the first tab
                tvChooceTime.setVisibility(position==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
    }

    public void initTimeResource(){
        tvChooceTime.setVisibility(View.VISIBLE);
        produceDate = System.currentTimeMillis();
        // With type true, initTime ignores the time passed in and shows the current year and
        // month.
        initTime(produceDate,true);
        initTimePicker(System.currentTimeMillis());
    }

    public void initTime(Long currentTime, Boolean type) {
        // The label reads year + 年 + month + 月; onDateSet rebuilds the same format by hand.
        tvChooceTime.setText(type ? DateUtil.getCalendarYear(System.currentTimeMillis()) + "年" + DateUtil.getCalendarMonth(System.currentTimeMillis()) + "月" : DateUtil.getCalendarYear(currentTime) + "年" + DateUtil.getCalendarMonth(currentTime) + "月");
    }

    public void initTimePicker(Long currentTime) {
        // The range runs from ten 365-day years ago up to now. The (long) cast makes
        // 10*365*1000*60*60*24 = 315,360,000,000 ms compute in long; in int arithmetic it would
        // overflow past 2,147,483,647.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("数据汇总")
                .setYearText("年")
                .setMonthText("月")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (long) 10 * 365 * 1000 * 60 * 60 * 24)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(currentTime)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    @OnClick({R.id.return_layout,R.id.tv_timechooce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout://返回
                finish();
                break;
            case R.id.tv_timechooce:
                // On the chart page the label is also hidden, and this check drops any tap that
                // still reaches it there.
                if (indexTab==1)return;
                // Rebuilt on each tap so the wheels start at the last chosen month rather than at
                // the time the first dialog was built.
                initTimePicker(produceDate);
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        produceDate = millseconds;
        tvChooceTime.setText(DateUtil.getCalendarYear(produceDate) + "年" + DateUtil.getCalendarMonth(produceDate) + "月");
        // Only the chosen milliseconds and a fixed tag string go out. This activity sends the
        // event but does not receive it itself.
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(produceDate,"ConstructDailyDataAnalysisInfos"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
