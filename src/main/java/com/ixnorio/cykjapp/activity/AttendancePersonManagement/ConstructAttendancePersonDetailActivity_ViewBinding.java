/*
 * ButterKnife binding for the attendance detail activity: it looks up the calendar, title, month
 * and panel views in the window's decor view, stores them on the activity, and routes clicks on
 * the return layout to onClick() through a debouncing listener. unbind() clears every view field
 * and detaches that listener, and it may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.AttendancePersonManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentarix.common.Calendar.CalendarDateView;
import com.ixnorio.cykjapp.R;

public class ConstructAttendancePersonDetailActivity_ViewBinding implements Unbinder {
    private ConstructAttendancePersonDetailActivity target;

    /**
     * Keeps the return view so unbind can remove its click listener.
     */
    private View view2131297744;

    @UiThread
    public ConstructAttendancePersonDetailActivity_ViewBinding(ConstructAttendancePersonDetailActivity target) {
        // With only the activity given, the whole window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructAttendancePersonDetailActivity_ViewBinding(final ConstructAttendancePersonDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout has no view with that id or the view is of a
        // different type, so renaming an id in the layout breaks binding on open.
        target.mCalendarDateView = Utils.findRequiredViewAsType(source, R.id.calendarDateView, "field 'mCalendarDateView'", CalendarDateView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTitle'", TextView.class);
        target.attendanceTitle = Utils.findRequiredViewAsType(source, R.id.attendance_title, "field 'attendanceTitle'", TextView.class);
        target.mmonthTitle = Utils.findRequiredViewAsType(source, R.id.month_txt, "field 'mmonthTitle'", TextView.class);
        target.morningLayout = Utils.findRequiredViewAsType(source, R.id.morning_layout, "field 'morningLayout'", LinearLayout.class);
        target.firstpassinMorningTitle = Utils.findRequiredViewAsType(source, R.id.firstpassin_morningtxt, "field 'firstpassinMorningTitle'", TextView.class);
        target.firstpassoutMorningTitle = Utils.findRequiredViewAsType(source, R.id.firstpassout_morningtxt, "field 'firstpassoutMorningTitle'", TextView.class);
        target.afterLayout = Utils.findRequiredViewAsType(source, R.id.after_layout, "field 'afterLayout'", LinearLayout.class);
        target.firstpassinAfterTitle = Utils.findRequiredViewAsType(source, R.id.firstpassin_aftertxt, "field 'firstpassinAfterTitle'", TextView.class);
        target.firstpassout_AfterTitle = Utils.findRequiredViewAsType(source, R.id.firstpassout__aftertxt, "field 'firstpassout_AfterTitle'", TextView.class);
        // Only the view's presence is required here; any View type is accepted, since it is used
        // only for clicks.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // The debouncing base class drops repeated clicks that arrive in quick succession, so a
        // fast double tap calls finish() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructAttendancePersonDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear already-null fields and call
        // a method on a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCalendarDateView = null;
        target.mTitle = null;
        target.attendanceTitle = null;
        target.mmonthTitle = null;
        target.morningLayout = null;
        target.firstpassinMorningTitle = null;
        target.firstpassoutMorningTitle = null;
        target.afterLayout = null;
        target.firstpassinAfterTitle = null;
        target.firstpassout_AfterTitle = null;

        // Detaching the listener drops its reference to the activity held by the anonymous click
        // class.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
