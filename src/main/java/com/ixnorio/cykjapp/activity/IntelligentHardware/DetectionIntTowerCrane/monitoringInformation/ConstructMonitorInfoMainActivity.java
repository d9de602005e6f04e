/*
 * Shows three monitoring tabs for a tower crane in a pager and keeps a separate date-range filter
 * for each tab. The list timeData holds one bean per tab, indexed by pager position, and selectTab
 * marks the page in view. The title-right text always shows the filter of the current tab. Tapping
 * it opens a start and end date dialog seeded from that tab's bean. Both dialog callbacks replace
 * only that tab's bean, write the whole list as JSON to CommonDataCacheManager and post a sticky
 * CommonEvent. initResource must fill timeData before initFragment attaches the page listener that
 * reads it.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.TowerCranelTimesDeviceInfosBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerInRemoveDialog;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConstructMonitorInfoMainActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleScreening;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.viewpagertab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    @BindView(R.id.addcoordination)
    ImageView imgAdd;
    /**
     * Calendar-style date parts: months are zero-based as returned by Calendar.MONTH, and setTime
     * sets the start and end parts to the same day (today).
     */
    private int endYear0, endMonthOfYear0, endDayOfMonth0, startYear0, startMonthOfYear0, startDayOfMonth0;
    /**
     * Millisecond bounds taken from DateUtil's slide min and max times by initLongTime; they are
     * copied into every default bean.
     */
    private Long startTimeLong, endTimeLong;
    /**
     * Holds one entry per tab. Its size of three must match the three fragments added in
     * initFragment, or timeData.get(index) fails for a page with no entry.
     */
    private List<TowerCranelTimesDeviceInfosBean> timeData;
    /**
     * Chooses which bean the dialog is seeded from and which one its callbacks overwrite.
     */
    private int selectTab = 0;//记录选中的tab

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_taskmain);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Runs before initFragment so that timeData is filled before any page-change callback can
        // read it.
        initResource();
        tvTitleScreening.setText("筛选");
        tvTitleCenter.setText("监测信息");
        tvTitleScreening.setVisibility(View.VISIBLE);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        imgAdd.setVisibility(View.GONE);
        initFragment();
    }

    public void initResource() {
        // Order matters: setTime and initLongTime set the fields that initTimeDataSource copies
        // into each bean.
        setTime();
        initLongTime();
        timeData = new ArrayList<>();
        initTimeDataSource();
    }

    /**
     * 初始化时间数据
     */
    public void initTimeDataSource() {
        // Builds three identical default beans, one per tab, each labelled with the plain filter
        // text and today's range.
        for (int i = 0; i < 3; i++) {
            TowerCranelTimesDeviceInfosBean timesDeviceInfosBean = new TowerCranelTimesDeviceInfosBean();
            timesDeviceInfosBean.setChooseTimes("筛选");
            timesDeviceInfosBean.setEndYear0(endYear0);
            timesDeviceInfosBean.setEndMonthOfYear0(endMonthOfYear0);
            timesDeviceInfosBean.setEndDayOfMonth0(endDayOfMonth0);
            timesDeviceInfosBean.setStartYear0(startYear0);
            timesDeviceInfosBean.setStartMonthOfYear0(startMonthOfYear0);
            timesDeviceInfosBean.setStartDayOfMonth0(startDayOfMonth0);
            timesDeviceInfosBean.setEndTimeLong(endTimeLong);
            timesDeviceInfosBean.setStartTimeLong(startTimeLong);
            timeData.add(timesDeviceInfosBean);
        }
        // Stores the whole list as a JSON string under the same cache entry that the dialog
        // callbacks later overwrite.
        CommonDataCacheManager.getInstance().setMonitortimeChooseList(JSON.toJSONString(timeData));
    }

    public void initFragment() {
        scrollViewPager.setNoScroll(false);
        scrollViewPager.setCurrentItem(0);
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(ConstructMonitorInfoMainActivity.this)
                .add("运行数据", ConstructOperatingDataInMonitorFragement.class)
                .add("吊重数据", ConstructHoistingDataInMonitorFragement.class)
                .add("运行时间", ConstructTowerCraneQueryTimeInMonitorFragement.class).create());
        scrollViewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive instead of recreating it on every
        // swipe.
        scrollViewPager.setOffscreenPageLimit(1);
        smartTabLayout.setViewPager(scrollViewPager);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                smartTabLayout.getTabAt(index);
                // Recording the index here is what later lets the filter dialog act on the tab
                // that is in view.
                selectTab = index;
                // Restores this tab's own label, so switching tabs shows that tab's range or the
                // default text.
                tvTitleScreening.setText(timeData.get(index).getChooseTimes());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    public void initLongTime() {
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    public void setTime() {
        Calendar ca = Calendar.getInstance();
        // Chained assignments give start and end the same values. For example, in March the month
        // is stored as 2 because Calendar.MONTH counts from zero.
        startYear0 = endYear0 = ca.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = ca.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = ca.get(Calendar.DATE);
    }

    /**
     * Static, so it is shared by every instance of this activity. A tap within 1000 ms of the last
     * dialog opening is ignored: if the dialog opened at 5000, a tap at 5600 returns early and a
     * tap at 6000 opens it again.
     */
    private static long lastTimeDialog;

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                    return;
                }
                // The dialog starts on the current tab's stored start and end parts, which keep
                // months zero-based.
                DoubleDatePickerInRemoveDialog dialogStartEnd = new DoubleDatePickerInRemoveDialog(this, 0,
                        new DoubleDatePickerInRemoveDialog.OnDateSetListener() {
                            @Override
                            public void onDateRemoveSet(DatePicker startDatePicker, DatePicker endDatePicker) {
                                // Clears the current tab's filter: it rebuilds a default bean from
                                // today's date and the default millisecond bounds, then caches the
                                // list and posts the same event as a confirmed range.
                                setTime();
                                initLongTime();
                                TowerCranelTimesDeviceInfosBean timesDeviceInfosBean = new TowerCranelTimesDeviceInfosBean();
                                timesDeviceInfosBean.setChooseTimes("筛选");
                                timesDeviceInfosBean.setEndYear0(endYear0);
                                timesDeviceInfosBean.setEndMonthOfYear0(endMonthOfYear0);
                                timesDeviceInfosBean.setEndDayOfMonth0(endDayOfMonth0);
                                timesDeviceInfosBean.setStartYear0(startYear0);
                                timesDeviceInfosBean.setStartMonthOfYear0(startMonthOfYear0);
                                timesDeviceInfosBean.setStartDayOfMonth0(startDayOfMonth0);
                                timesDeviceInfosBean.setEndTimeLong(endTimeLong);
                                timesDeviceInfosBean.setStartTimeLong(startTimeLong);
                                // Only the current tab's entry is replaced; the other tabs keep
                                // their ranges.
                                timeData.set(selectTab, timesDeviceInfosBean);
                                tvTitleScreening.setText("筛选");
                                CommonDataCacheManager.getInstance().setMonitortimeChooseList(JSON.toJSONString(timeData));
                                LogUtils.d(timeData);
                                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("1", "ConstructMonitorInfoMain"));
                            }

                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                                  int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear,
                                                  int endDayOfMonth) {

                                String startTimes, endTime, startTimeMilliSecond, endTimeMilliSecond;
                                // The picker gives zero-based months, so they are raised by one
                                // here for the text forms and lowered again before they are
                                // stored.
                                startMonthOfYear = startMonthOfYear + 1;
                                endMonthOfYear = endMonthOfYear + 1;
                                startTimes = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth;
                                endTime = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth;
                                // Builds midnight of each chosen day in the form that
                                // AppUtility.StringtoDateMillisecond parses.
                                startTimeMilliSecond = startYear + "-" + startMonthOfYear + "-" + startDayOfMonth + " 00:00:00:000";
                                endTimeMilliSecond = endYear + "-" + endMonthOfYear + "-" + endDayOfMonth + " 00:00:00:000";
                                Date startTime, endTimeSearch;
                                startTime = AppUtility.StringtoDateMillisecond(startTimeMilliSecond);
                                endTimeSearch = AppUtility.StringtoDateMillisecond(endTimeMilliSecond);
                                //时间搜索保留当天 需加一天
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(endTimeSearch);
                                // Calendar carries the extra day across month and year ends, so
                                // the last day of a month becomes the first day of the next.
                                calendar.add(Calendar.DAY_OF_MONTH, 1);
                                endTimeSearch = calendar.getTime();
                                // Compares the unpadded year-month-day strings. A result of 1
                                // means the end comes before the start; the method then shows a
                                // toast and returns, and nothing is stored.
                                if (AppUtility.getTimeCompareSize(startTimes, endTime) == 1) {
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                    return;
                                }
                                // These locals hide the fields of the same names, so the
                                // activity's own default bounds are not changed here.
                                long startTimeLong, endTimeLong;
                                startTimeLong = AppUtility.dateToLong(startTime);
                                endTimeLong = AppUtility.dateToLong(endTimeSearch);
                                // Short month.day label. For example, start month index 2 and day
                                // 5 become "3.5", and with end day 9 the label is "3.5-3.9".
                                startTimes = String.format("%d.%d", startMonthOfYear, startDayOfMonth);
                                endTime = String.format("%d.%d", endMonthOfYear, endDayOfMonth);
                                TowerCranelTimesDeviceInfosBean timesDeviceInfosBean = new TowerCranelTimesDeviceInfosBean();
                                timesDeviceInfosBean.setChooseTimes(startTimes + "-" + endTime);
                                timesDeviceInfosBean.setEndYear0(endYear);
                                // Subtracting one returns the month to zero-based form, so the
                                // dialog opens on the same selection next time.
                                timesDeviceInfosBean.setEndMonthOfYear0(endMonthOfYear - 1);
                                timesDeviceInfosBean.setEndDayOfMonth0(endDayOfMonth);
                                timesDeviceInfosBean.setStartYear0(startYear);
                                timesDeviceInfosBean.setStartMonthOfYear0(startMonthOfYear - 1);
                                timesDeviceInfosBean.setStartDayOfMonth0(startDayOfMonth);
                                timesDeviceInfosBean.setEndTimeLong(endTimeLong);
                                timesDeviceInfosBean.setStartTimeLong(startTimeLong);
                                timeData.set(selectTab, timesDeviceInfosBean);
                                tvTitleScreening.setText(startTimes + "-" + endTime);
                                CommonDataCacheManager.getInstance().setMonitortimeChooseList(JSON.toJSONString(timeData));
                                LogUtils.d(timeData);
                                EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("1", "ConstructMonitorInfoMain"));
                            }
                        }, timeData.get(selectTab).getStartYear0(), timeData.get(selectTab).getStartMonthOfYear0(),
                        timeData.get(selectTab).getStartDayOfMonth0(), timeData.get(selectTab).getEndYear0(),
                        timeData.get(selectTab).getEndMonthOfYear0(), timeData.get(selectTab).getEndDayOfMonth0(), false);
                // The window animation must be set before show().
                dialogStartEnd.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                dialogStartEnd.show();
                // The time is stamped after show(), so the 1000 ms guard counts from the moment
                // the dialog appears.
                lastTimeDialog = System.currentTimeMillis();
                break;
            default:
                break;
        }
    }
}
