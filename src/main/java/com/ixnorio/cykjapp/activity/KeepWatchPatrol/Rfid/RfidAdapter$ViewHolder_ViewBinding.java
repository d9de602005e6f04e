/*
 * Fills the three text fields of the RFID list's ViewHolder from the row view, and clears them
 * again in unbind, which throws if it is called a second time.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class RfidAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RfidAdapter.ViewHolder target;

    @UiThread
    public RfidAdapter$ViewHolder_ViewBinding(RfidAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row has no view with that id, or
        // if that view is not a TextView.
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        target.tvRfid = Utils.findRequiredViewAsType(source, R.id.tv_rfid, "field 'tvRfid'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RfidAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding as cleared, which makes the check above reject any
        // later unbind call.
        this.target = null;

        target.tvTxt = null;
        target.tvRfid = null;
        target.tvLink = null;
    }
}
