/*
 * Binds one search-result row's views to its holder and clears them again. The constructor looks
 * up each of the nine views under the row's root view by id and stores it in the holder's field of
 * the same name. unbind nulls all nine and fails if it is called a second time.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

public class ConstructPersonHelpSingleSearchListActivity$PersonHelpSingleSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills. It is null once unbind has run, and that null is how
     * a second unbind is detected.
     */
    private ConstructPersonHelpSingleSearchListActivity.PersonHelpSingleSearchAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType fails with an exception when an id is absent from the row layout or
     * the view has another type. The quoted field name in each call is used in that message, so a
     * renamed holder field must be renamed in its string too.
     */
    @UiThread
    public ConstructPersonHelpSingleSearchListActivity$PersonHelpSingleSearchAdapter$ViewHolder_ViewBinding(ConstructPersonHelpSingleSearchListActivity.PersonHelpSingleSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.RoleCb = Utils.findRequiredViewAsType(source, R.id.departmentname_cb, "field 'RoleCb'", SmoothCheckBox.class);
        target.llCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'llCheckBox'", LinearLayout.class);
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
        // The holder is copied to a local and the field cleared before the views are nulled. This
        // makes any later unbind throw instead of repeating the work.
        ConstructPersonHelpSingleSearchListActivity.PersonHelpSingleSearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view lets a recycled or discarded holder stop referencing the row layout.
        target.RoleCb = null;
        target.llCheckBox = null;
        target.roundImg = null;
        target.peosonnameTxt = null;
        target.nodataimgLayout = null;
        target.peosonnameLayout = null;
        target.tvRealname = null;
        target.tvDepartment = null;
        target.contentLayout = null;
    }
}
