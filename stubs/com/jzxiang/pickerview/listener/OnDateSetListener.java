/* Stand-in for the jzxiang time picker library (not served): com.jzxiang.pickerview.listener.OnDateSetListener, written from the project's callers. */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    /** Called when the user confirms; millseconds is the picked time (epoch milliseconds). */
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
