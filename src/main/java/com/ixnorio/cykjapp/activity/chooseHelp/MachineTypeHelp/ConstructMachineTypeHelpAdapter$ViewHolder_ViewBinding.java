/*
 * Binds and clears the adapter row's single text view. The constructor looks up the required
 * protype_txt view in the row and stores it in the holder, and unbind sets that field back to
 * null.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructMachineTypeHelpAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConstructMachineTypeHelpAdapter.ViewHolder target;

    @UiThread
    public ConstructMachineTypeHelpAdapter$ViewHolder_ViewBinding(ConstructMachineTypeHelpAdapter.ViewHolder target,
                                                                  View source) {
        this.target = target;

        target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field 'protypeTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructMachineTypeHelpAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null. Dropping
        // target before clearing the field leaves this binding holding nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.protypeTxt = null;
    }
}
