/*
 * Dialog with start and end date spinners stacked in a scroll view. Confirming reads both pickers
 * and passes their years, zero-based months and days in a single OnDateSetListener call.
 * Cancelling calls nothing. When monthOnly is set, each picker's day column is hidden after init.
 */
package com.ixnorio.cykjapp.utils.CommonDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 起止日期选择框：上下两个日期滚轮（开始时间、结束时间），确定后一次回调两个日期。
 * 月份与 DatePicker 一致，从 0 开始。monthOnly 为 true 时隐藏“日”列（只选年月），为 false 时显示年、月、日。
 * 布局在代码中构建。
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * Protected so subclasses can read or adjust the pickers. They are also exposed through the
     * getters at the end.
     */
    protected final DatePicker mDatePickerStart;
    protected final DatePicker mDatePickerEnd;
    protected final OnDateSetListener mCallBack;

    /**
     * 确定时回调
     */
    public interface OnDateSetListener {
        /**
         * Months are zero-based, as in DatePicker, so March arrives as 2.
         */
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                       DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth);
    }

    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                                  int startYear, int startMonthOfYear, int startDayOfMonth,
                                  int endYear, int endMonthOfYear, int endDayOfMonth) {
        // Defaults to full year-month-day pickers.
        this(context, theme, callBack, startYear, startMonthOfYear, startDayOfMonth,
                endYear, endMonthOfYear, endDayOfMonth, false);
    }

    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                                  int startYear, int startMonthOfYear, int startDayOfMonth,
                                  int endYear, int endMonthOfYear, int endDayOfMonth, boolean monthOnly) {
        super(context, theme);
        mCallBack = callBack;

        // Wrapping the pickers in a Holo dialog theme gives them the spinner style rather than the
        // calendar style.
        Context pickerContext = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 12);
        // There is no bottom padding because the dialog buttons follow directly.
        content.setPadding(padding, padding, padding, 0);

        content.addView(label(context, "开始时间"));
        mDatePickerStart = new DatePicker(pickerContext);
        initPicker(mDatePickerStart, startYear, startMonthOfYear, startDayOfMonth, monthOnly);
        content.addView(mDatePickerStart, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        content.addView(label(context, "结束时间"));
        mDatePickerEnd = new DatePicker(pickerContext);
        initPicker(mDatePickerEnd, endYear, endMonthOfYear, endDayOfMonth, monthOnly);
        content.addView(mDatePickerEnd, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Two spinner pickers can be taller than the screen, for example in landscape, so the
        // content scrolls.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        setView(scrollView);
        setTitle("选择时间");
        // Both buttons call onClick below. AlertDialog dismisses itself after either one.
        setButton(BUTTON_POSITIVE, "确 定", this);
        setButton(BUTTON_NEGATIVE, "取 消", this);
    }

    private void initPicker(DatePicker picker, int year, int month, int day, boolean monthOnly) {
        picker.setCalendarViewShown(false);
        picker.setSpinnersShown(true);
        // No change listener is set; the values are read only when confirm is pressed.
        picker.init(year, month, day, null);
        if (monthOnly) {
            hideDay(picker);
        }
    }

    /** 隐藏日期滚轮中的“日”列 */
    private void hideDay(DatePicker picker) {
        // Looks up the platform's internal id for the day spinner. If the id is 0 or is not in the
        // picker's layout, the day column stays visible.
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (dayId != 0) {
            View dayView = picker.findViewById(dayId);
            if (dayView != null) {
                dayView.setVisibility(View.GONE);
            }
        }
    }

    private static TextView label(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(0, dp(context, 8), 0, dp(context, 4));
        return textView;
    }

    protected static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative button only dismisses.
        if (which == BUTTON_POSITIVE) {
            tryNotifyDateSet();
        }
    }

    private void tryNotifyDateSet() {
        if (mCallBack != null) {
            // Clearing focus commits any value typed into a spinner's text field, so the getters
            // below return it.
            mDatePickerStart.clearFocus();
            mDatePickerEnd.clearFocus();
            // With the day column hidden, the day passed is still the picker's current day, which
            // is normally the one given to the constructor.
            mCallBack.onDateSet(mDatePickerStart, mDatePickerStart.getYear(), mDatePickerStart.getMonth(),
                    mDatePickerStart.getDayOfMonth(), mDatePickerEnd, mDatePickerEnd.getYear(),
                    mDatePickerEnd.getMonth(), mDatePickerEnd.getDayOfMonth());
        }
    }

    /**
     * Callers can read or change the pickers before or after showing the dialog.
     */
    public DatePicker getDatePickerStart() {
        return mDatePickerStart;
    }

    public DatePicker getDatePickerEnd() {
        return mDatePickerEnd;
    }
}
