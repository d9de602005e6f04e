/*
 * Connects the views of one point-type list row to the fields of the adapter's ViewHolder, and
 * later clears them. The constructor looks up each view by id inside the inflated row and casts it
 * to the field's type. unbind drops the holder and nulls the same six fields, and it can run only
 * once.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchType;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructArrangePointTypeInfoManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private ConstructArrangePointTypeInfoManagerAdapter.ViewHolder target;

    @UiThread
    public ConstructArrangePointTypeInfoManagerAdapter$ViewHolder_ViewBinding(ConstructArrangePointTypeInfoManagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row has no view with that id or
        // the view has a different type, so the row layout must contain all six ids.
        target.departmentnameTxt = Utils.findRequiredViewAsType(source, R.id.departmentname_txt, "field 'departmentnameTxt'", TextView.class);
        target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_resetname, "field 'btnReset'", Button.class);
        target.departmentBtn = Utils.findRequiredViewAsType(source, R.id.enterprise_btn, "field 'departmentBtn'", ImageButton.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'parentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructArrangePointTypeInfoManagerAdapter.ViewHolder target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.departmentnameTxt = null;
        target.swipeRoot = null;
        target.btnDelete = null;
        target.btnReset = null;
        target.departmentBtn = null;
        target.parentLayout = null;
    }
}
