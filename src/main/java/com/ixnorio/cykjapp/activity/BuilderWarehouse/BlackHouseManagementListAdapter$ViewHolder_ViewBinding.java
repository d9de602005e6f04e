/*
 * Binds the six views of one list row to the adapter's ViewHolder fields and clears them again on
 * unbind. Unlike the activity binding, it attaches no listeners, because the adapter sets the
 * click handlers itself on every bind.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class BlackHouseManagementListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BlackHouseManagementListAdapter.ViewHolder target;

    @UiThread
    public BlackHouseManagementListAdapter$ViewHolder_ViewBinding(BlackHouseManagementListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a view of another type, so a
        // holder is never created with one of these fields missing.
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
        target.workNumberTxt = Utils.findRequiredViewAsType(source, R.id.worknumber_txt, "field 'workNumberTxt'", TextView.class);
        target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlackHouseManagementListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTxt = null;
        target.phoneTxt = null;
        target.workNumberTxt = null;
        target.rlayoutItemRoot = null;
        target.btnDelete = null;
        target.swipeRoot = null;
    }
}
