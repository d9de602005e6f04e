/*
 * Fills a search-result row holder's seven view fields from its item view and clears them again on
 * unbind; there is no click handling, so only field references are set and released.
 */
package com.ixnorio.cykjapp.activity.CommonModules.PersonSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class PersonSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonSearchAdapter.ViewHolder target;

    @UiThread
    public PersonSearchAdapter$ViewHolder_ViewBinding(PersonSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the row layout lacks the id or holds a view of
        // another class, so a layout change must keep every id and type used here.
        target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
        target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
        target.nodataimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimgLayout'", RelativeLayout.class);
        target.peosonnameLayout = Utils.findRequiredViewAsType(source, R.id.peosonname_layout, "field 'peosonnameLayout'", RelativeLayout.class);
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonSearchAdapter.ViewHolder target = this.target;
        // Clearing target first makes any later unbind call fail fast with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the holder keeps no view references after
        // unbind.
        target.roundImg = null;
        target.peosonnameTxt = null;
        target.nodataimgLayout = null;
        target.peosonnameLayout = null;
        target.tvRealname = null;
        target.tvDepartment = null;
        target.contentLayout = null;
    }
}
