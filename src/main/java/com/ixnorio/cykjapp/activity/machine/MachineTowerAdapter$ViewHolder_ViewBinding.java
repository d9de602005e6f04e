/*
 * Fills the seven view fields of a MachineTowerAdapter.ViewHolder from an inflated row view and
 * clears them again in unbind. Every lookup is required, so a row layout that lacks any of these
 * ids, or has a view of another type under one of them, throws when binding. No listeners are
 * attached, so unbind only nulls the fields. Once unbind has cleared the stored holder, any later
 * unbind call throws.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class MachineTowerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MachineTowerAdapter.ViewHolder target;

    @UiThread
    public MachineTowerAdapter$ViewHolder_ViewBinding(MachineTowerAdapter.ViewHolder target, View source) {
        // Stored so unbind can reach the holder and detect a repeated call.
        this.target = target;

        target.onrunstateImg = Utils.findRequiredViewAsType(source, R.id.onrunstate_img, "field 'onrunstateImg'", ImageView.class);
        target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
        target.onTimeImg = Utils.findRequiredViewAsType(source, R.id.ontime_img, "field 'onTimeImg'", ImageView.class);
        target.onsenceImg = Utils.findRequiredViewAsType(source, R.id.onsence_img, "field 'onsenceImg'", ImageView.class);
        target.tvTowerName = Utils.findRequiredViewAsType(source, R.id.tv_tower_name, "field 'tvTowerName'", TextView.class);
        target.tvTowerNo = Utils.findRequiredViewAsType(source, R.id.tv_tower_no, "field 'tvTowerNo'", TextView.class);
        target.tvMaintainEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_maintain_enter_time, "field 'tvMaintainEnterTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineTowerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onrunstateImg = null;
        target.topLine = null;
        target.onTimeImg = null;
        target.onsenceImg = null;
        target.tvTowerName = null;
        target.tvTowerNo = null;
        target.tvMaintainEnterTime = null;
    }
}
