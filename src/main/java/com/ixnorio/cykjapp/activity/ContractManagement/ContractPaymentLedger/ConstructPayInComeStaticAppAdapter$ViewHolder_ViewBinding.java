/*
 * Fills the three view fields of one ConstructPayInComeStaticAppAdapter row holder from its
 * inflated row view, and clears them again in unbind. No click listener is attached here, so
 * unbind only nulls the fields.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructPayInComeStaticAppAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConstructPayInComeStaticAppAdapter.ViewHolder target;

    /**
     * Takes an explicit row view as source, because a holder has no window of its own; the holder
     * passes the itemView it was built with.
     */
    @UiThread
    public ConstructPayInComeStaticAppAdapter$ViewHolder_ViewBinding(ConstructPayInComeStaticAppAdapter.ViewHolder target,
                                                                     View source) {
        this.target = target;

        // A missing id or a wrong view type in cy_item_payincome_list stops binding with an error
        // naming the field.
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
        target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructPayInComeStaticAppAdapter.ViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTxt = null;
        target.returnBtn = null;
        target.partilayout = null;
    }
}
