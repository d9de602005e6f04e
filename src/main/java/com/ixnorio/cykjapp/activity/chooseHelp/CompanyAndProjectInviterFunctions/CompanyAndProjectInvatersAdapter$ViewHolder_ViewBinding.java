/*
 * Connects the adapter's row holder to the row's views. The constructor looks up seven views by id
 * in the inflated row and stores each one in the matching holder field. A view that is missing or
 * of the wrong type makes the lookup throw. unbind nulls the same seven fields so the holder stops
 * referencing the row's views.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class CompanyAndProjectInvatersAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CompanyAndProjectInvatersAdapter.ViewHolder target;

    @UiThread
    public CompanyAndProjectInvatersAdapter$ViewHolder_ViewBinding(CompanyAndProjectInvatersAdapter.ViewHolder target, View source) {
        // The holder is kept so that unbind can clear the same object later.
        this.target = target;

        target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
        target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'nameTxt'", TextView.class);
        target.idsTxt = Utils.findRequiredViewAsType(source, R.id.tv_companyid, "field 'idsTxt'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        target.tvRefused = Utils.findRequiredViewAsType(source, R.id.tv_refused, "field 'tvRefused'", TextView.class);
        target.noimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'noimgLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAndProjectInvatersAdapter.ViewHolder target = this.target;
        // Unbinding is allowed only once: the target is nulled on the next line, so a second call
        // reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roundImg = null;
        target.peosonnameTxt = null;
        target.nameTxt = null;
        target.idsTxt = null;
        target.tvAgree = null;
        target.tvRefused = null;
        target.noimgLayout = null;
    }
}
