/*
 * ButterKnife view binding for the attendance list row holder: the constructor looks up four
 * required TextViews in the row view and stores them on the holder, and unbind() clears those
 * references again. Binding happens once per holder, and unbinding is allowed once per binding.
 */
package com.ixnorio.cykjapp.activity.AttendancePersonManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class AttendancePersonManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AttendancePersonManagementAdapter.ViewHolder target;

    @UiThread
    public AttendancePersonManagementAdapter$ViewHolder_ViewBinding(AttendancePersonManagementAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view is not a TextView, so a
        // missing view fails at bind time rather than at first use.
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        // Ids and field names do not line up by name (career_txt backs departmentTxt, sence_txt
        // backs stateTxt, phone_txt backs attendanceDaysTxt), so match them by id when editing the
        // layout.
        target.departmentTxt = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'departmentTxt'", TextView.class);
        target.stateTxt = Utils.findRequiredViewAsType(source, R.id.sence_txt, "field 'stateTxt'", TextView.class);
        target.attendanceDaysTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'attendanceDaysTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendancePersonManagementAdapter.ViewHolder target = this.target;
        // A second unbind() on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTxt = null;
        target.departmentTxt = null;
        target.stateTxt = null;
        target.attendanceDaysTxt = null;
    }
}
