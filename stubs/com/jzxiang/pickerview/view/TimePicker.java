/* Stand-in for the jzxiang time picker library (not served): com.jzxiang.pickerview.view.TimePicker, written from the project's callers.
 * A time picker with hour, minute and second wheels (NumberPickers), 24-hour. */
package com.jzxiang.pickerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

public class TimePicker extends LinearLayout {

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker secondPicker;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = wheel(context, 23, "时");
        minutePicker = wheel(context, 59, "分");
        secondPicker = wheel(context, 59, "秒");
    }

    private NumberPicker wheel(Context context, int max, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.getDefault(), "%02d", value);
            }
        });
        addView(picker, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(context);
        label.setText(unit);
        label.setPadding(8, 0, 16, 0);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    public void setCurrentHour(int hour) {
        hourPicker.setValue(clamp(hour, 23));
    }

    public void setCurrentMinute(int minute) {
        minutePicker.setValue(clamp(minute, 59));
    }

    public void setCurrentSecond(int second) {
        secondPicker.setValue(clamp(second, 59));
    }

    public int getCurrentHour() {
        return hourPicker.getValue();
    }

    public int getCurrentMinute() {
        return minutePicker.getValue();
    }

    public int getCurrentSecond() {
        return secondPicker.getValue();
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(max, v));
    }
}
