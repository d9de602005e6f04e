/*
 * Fills the adapter row holder's view fields from an inflated row layout and clears them again on
 * request. The constructor looks up each of seven views by id in the row's root view and stores it
 * in the matching holder field. unbind nulls the same fields and drops the link to the holder, so
 * a binding can be cleared exactly once.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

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

public class ConstructEnterPriseCriminalRecoedsInBlackAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    private ConstructEnterPriseCriminalRecoedsInBlackAdapter.ViewHolder target;

    @UiThread
    public ConstructEnterPriseCriminalRecoedsInBlackAdapter$ViewHolder_ViewBinding(ConstructEnterPriseCriminalRecoedsInBlackAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes Butter Knife
        // throw, naming the field given in the text argument.
        target.projectnameTv = Utils.findRequiredViewAsType(source, R.id.projectname_tv, "field 'projectnameTv'", TextView.class);
        target.illegalreasonTv = Utils.findRequiredViewAsType(source, R.id.illegalreason_tv, "field 'illegalreasonTv'", TextView.class);
        target.illegaltimeTv = Utils.findRequiredViewAsType(source, R.id.illegaltime_tv, "field 'illegaltimeTv'", TextView.class);
        target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
        target.btnResetname = Utils.findRequiredViewAsType(source, R.id.btn_resetname, "field 'btnResetname'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructEnterPriseCriminalRecoedsInBlackAdapter.ViewHolder target = this.target;
        // A second call finds target already null and fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectnameTv = null;
        target.illegalreasonTv = null;
        target.illegaltimeTv = null;
        target.rlayoutItemRoot = null;
        target.btnResetname = null;
        target.btnDelete = null;
        target.swipeRoot = null;

    }
}
