/*
 * Connects the eight view fields of one list row's holder to the views in that row's layout, and
 * releases them again. The constructor looks up each view by its id under the given row view and
 * casts it to the field's type. If a view is missing, the lookup fails and the error names the
 * quoted field. The binding keeps the holder in target until unbind, which clears the same eight
 * fields.
 */
package com.ixnorio.cykjapp.activity.CommonModules.MultiPersonChoose;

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

public class ConstructMuiltiPersonChooseListActivity$PersonMuiltiPersonChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConstructMuiltiPersonChooseListActivity.PersonMuiltiPersonChooseAdapter.ViewHolder target;

    @UiThread
    public ConstructMuiltiPersonChooseListActivity$PersonMuiltiPersonChooseAdapter$ViewHolder_ViewBinding(final ConstructMuiltiPersonChooseListActivity.PersonMuiltiPersonChooseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
        target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
        target.nodataimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimgLayout'", RelativeLayout.class);
        target.peosonnameLayout = Utils.findRequiredViewAsType(source, R.id.peosonname_layout, "field 'peosonnameLayout'", RelativeLayout.class);
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        // The checkbox field RoleCb is looked up by the departmentname_cb id, so the field name
        // and the id name differ.
        target.RoleCb = Utils.findRequiredViewAsType(source, R.id.departmentname_cb, "field 'RoleCb'", SmoothCheckBox.class);
        target.llCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'llCheckBox'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructMuiltiPersonChooseListActivity.PersonMuiltiPersonChooseAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is dropped before the fields are cleared, so a failure partway through still
        // leaves this binding marked as cleared.
        this.target = null;

        target.roundImg = null;
        target.peosonnameTxt = null;
        target.nodataimgLayout = null;
        target.peosonnameLayout = null;
        target.tvRealname = null;
        target.tvDepartment = null;
        target.RoleCb = null;
        target.llCheckBox = null;
    }
}
