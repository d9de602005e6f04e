/*
 * Binds the create-enterprise activity's fields to views and routes its three clickable views to
 * its onClick. The constructor looks each id up in a source view, stores the views in the
 * activity's fields and keeps the clickable ones so their listeners can be removed later. unbind
 * clears the fields and listeners in one pass; calling it a second time throws.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToCreateEnterpriseActivity_ViewBinding implements Unbinder {
    private ConsturctToCreateEnterpriseActivity target;

    private View viewImgCommonDelete;
    private View viewFindBtn;
    private View viewReturnLayout;

    @UiThread
    public ConsturctToCreateEnterpriseActivity_ViewBinding(ConsturctToCreateEnterpriseActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsturctToCreateEnterpriseActivity_ViewBinding(final ConsturctToCreateEnterpriseActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws at once; the quoted description names
        // the field in the error message.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
        // A single lookup serves both the field and the click handler, and the local variable is
        // reused for each clickable view.
        View view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
        target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
        viewImgCommonDelete = view;
        // The debouncing listener filters rapid repeat clicks before forwarding them to
        // target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.companyLineView = Utils.findRequiredView(source, R.id.company_view, "field 'companyLineView'");
        view = Utils.findRequiredView(source, R.id.find_btn, "field 'findBtn' and method 'onClick'");
        target.findBtn = Utils.castView(view, R.id.find_btn, "field 'findBtn'", Button.class);
        viewFindBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // return_layout has no field in the activity, so this view is held only in
        // viewReturnLayout for unbinding.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        viewReturnLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsturctToCreateEnterpriseActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // start unbind views
        target.tvTitleCenter = null;
        target.etCompany = null;
        target.imgCommonDelete = null;
        target.companyLineView = null;
        target.findBtn = null;

        // end unbind views

        viewImgCommonDelete.setOnClickListener(null);
        viewImgCommonDelete = null;
        // Removing each listener drops the anonymous listener objects, which hold a reference to
        // the activity.
        viewFindBtn.setOnClickListener(null);
        viewFindBtn = null;
        viewReturnLayout.setOnClickListener(null);
        viewReturnLayout = null;

    }
}
