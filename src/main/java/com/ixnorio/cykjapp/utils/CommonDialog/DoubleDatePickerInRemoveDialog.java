/*
 * Adds a neutral reset button to the start/end date picker dialog. One listener instance is passed
 * to the parent as its date callback and also kept here for the reset callback. onClick sends the
 * neutral button to onDateRemoveSet together with both pickers, and every other button goes to the
 * parent's handling.
 */
package com.ixnorio.cykjapp.utils.CommonDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

/**
 * 带“重置”按钮的起止日期选择框：确定回调 onDateSet，重置回调 onDateRemoveSet（恢复默认筛选）。
 */
public class DoubleDatePickerInRemoveDialog extends DoubleDatePickerDialog {

    /**
     * Holds the same object the parent receives as its callback, typed as the subinterface so the
     * reset method can be called. It may be null, and reset clicks are then ignored.
     */
    private final OnDateSetListener mRemoveCallBack;

    public interface OnDateSetListener extends DoubleDatePickerDialog.OnDateSetListener {
        /** 点击重置 */
        void onDateRemoveSet(DatePicker startDatePicker, DatePicker endDatePicker);
    }

    public DoubleDatePickerInRemoveDialog(Context context, int theme, OnDateSetListener callBack,
                                          int startYear, int startMonthOfYear, int startDayOfMonth,
                                          int endYear, int endMonthOfYear, int endDayOfMonth) {
        // Delegates with monthOnly false; the parent receives this flag.
        this(context, theme, callBack, startYear, startMonthOfYear, startDayOfMonth,
                endYear, endMonthOfYear, endDayOfMonth, false);
    }

    public DoubleDatePickerInRemoveDialog(Context context, int theme, OnDateSetListener callBack,
                                          int startYear, int startMonthOfYear, int startDayOfMonth,
                                          int endYear, int endMonthOfYear, int endDayOfMonth, boolean monthOnly) {
        super(context, theme, callBack, startYear, startMonthOfYear, startDayOfMonth,
                endYear, endMonthOfYear, endDayOfMonth, monthOnly);
        mRemoveCallBack = callBack;
        // Registers this dialog as the button's listener, so a reset click arrives in onClick
        // below as BUTTON_NEUTRAL.
        setButton(BUTTON_NEUTRAL, "重 置", this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_NEUTRAL) {
            if (mRemoveCallBack != null) {
                mRemoveCallBack.onDateRemoveSet(mDatePickerStart, mDatePickerEnd);
            }
            // Returns before super.onClick, so the parent's button handling never runs for reset.
            return;
        }
        super.onClick(dialog, which);
    }
}
