/*
 * Wraps a single CalendarView and fills it with the current month's grid. getMonthOfDayList builds
 * the cells, padding them to whole weeks. Data is loaded only in setAdapter, so nothing shows
 * until setAdapter is called. After loading, the cell for today is selected.
 */
package com.zentarix.common.Calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 考勤明细里的月历：显示本月（补齐首尾两周的上月、下月日期，mothFlag 分别为 -1 / 1），
 * 初始选中今天。格子的样式由 {@link #setAdapter} 给出的 CaledarAdapter 决定，
 * 点击回调见 {@link #setOnItemClickListener}。
 */
public class CalendarDateView extends FrameLayout {

    private final CalendarView calendarView;

    public CalendarDateView(Context context) {
        this(context, null);
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(CaledarAdapter adapter) {
        // The adapter is set before the data so that setData's rebuild has an adapter to build
        // cells with. setSelectPosition runs last because setData resets the selection to -1.
        calendarView.setAdapter(adapter);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        List<CalendarBean> beans = getMonthOfDayList(year, month);
        calendarView.setData(beans);
        int day = today.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < beans.size(); i++) {
            CalendarBean bean = beans.get(i);
            // Only the current-month cell with today's day number matches; padding cells with the
            // same number are skipped by their mothFlag.
            if (bean.mothFlag == 0 && bean.day == day) {
                calendarView.setSelectPosition(i);
                break;
            }
        }
    }

    public void setOnItemClickListener(CalendarView.OnItemClickListener onItemClickListener) {
        calendarView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 某年某月的月历格子：从包含 1 号的那一周的星期日开始，到包含月末的那一周的星期六结束。
     *
     * @param month 1-12
     */
    static List<CalendarBean> getMonthOfDayList(int year, int month) {
        List<CalendarBean> list = new ArrayList<>();
        Calendar first = Calendar.getInstance();
        first.clear();
        // clear() resets the time fields first. Calendar months are 0-based, hence month - 1.
        first.set(year, month - 1, 1);
        // This is the number of previous-month days shown before the 1st: a Sunday start gives 0
        // and a Saturday start gives 6.
        int leading = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int total = leading + daysInMonth;
        // Rounds up to whole weeks. A 31-day month starting on Saturday has total 37, which
        // becomes 42 cells in six rows. A 28-day month starting on Sunday has total 28, which
        // stays 28 cells in four rows.
        int cells = ((total + 6) / 7) * 7;

        Calendar cursor = (Calendar) first.clone();
        // The cursor steps back to the Sunday of the first week and then moves one day per cell,
        // so Calendar handles month and year boundaries.
        cursor.add(Calendar.DAY_OF_MONTH, -leading);
        for (int i = 0; i < cells; i++) {
            CalendarBean bean = new CalendarBean(cursor.get(Calendar.YEAR), cursor.get(Calendar.MONTH) + 1, cursor.get(Calendar.DAY_OF_MONTH));
            bean.week = cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            // Index ranges decide the flag: cells before leading belong to the previous month,
            // cells before total to this month, and the rest to the next month.
            if (i < leading) {
                bean.mothFlag = -1;
            } else if (i < total) {
                bean.mothFlag = 0;
            } else {
                bean.mothFlag = 1;
            }
            list.add(bean);
            cursor.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
