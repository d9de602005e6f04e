/*
 * Looks up each child view of one machine type row by resource id, checks its widget type and
 * stores it in the matching field of the adapter's ViewHolder. Binding runs once in the
 * constructor; unbind later nulls the same six fields and may be called only once.
 */
package com.ixnorio.cykjapp.activity.machine.mechanicalType;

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

public class ConstructMachineTypeManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private ConstructMachineTypeManagerAdapter.ViewHolder target;

    @UiThread
    public ConstructMachineTypeManagerAdapter$ViewHolder_ViewBinding(ConstructMachineTypeManagerAdapter.ViewHolder target,
                                                                     View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row or the view has another
        // type; the quoted text names the field in that error.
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
        ConstructMachineTypeManagerAdapter.ViewHolder target = this.target;
        // A second unbind call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the local copy is what the nulling below works on.
        this.target = null;

        target.departmentnameTxt = null;
        target.swipeRoot = null;
        target.btnDelete = null;
        target.btnReset = null;
        target.departmentBtn = null;
        target.parentLayout = null;
    }
}
