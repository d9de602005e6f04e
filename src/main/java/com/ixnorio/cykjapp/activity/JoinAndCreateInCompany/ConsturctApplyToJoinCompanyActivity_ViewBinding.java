/*
 * Connects ConsturctApplyToJoinCompanyActivity to its layout. Each @BindView field is looked up by
 * ID under a source view, and clicks on the apply button and the return area are sent to the
 * activity's onClick. unbind reverses all of this and may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConsturctApplyToJoinCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null afterwards, which is how a second unbind is detected.
     */
    private ConsturctApplyToJoinCompanyActivity target;

    /**
     * Keeps the two clickable views so unbind can detach their listeners.
     */
    private View view2131296417;
    private View view2131297744;

    @UiThread
    public ConsturctApplyToJoinCompanyActivity_ViewBinding(ConsturctApplyToJoinCompanyActivity target) {
        // The single-argument form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsturctApplyToJoinCompanyActivity_ViewBinding(final ConsturctApplyToJoinCompanyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the ID is missing or has the wrong type.
        // The quoted text names the field for that error message.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
        target.homeImg = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'homeImg'", RoundImageView.class);
        target.noimgTxt = Utils.findRequiredViewAsType(source, R.id.tv_noimg, "field 'noimgTxt'", TextView.class);
        target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'companyNameTxt'", TextView.class);
        target.companyidTxt = Utils.findRequiredViewAsType(source, R.id.tv_companyid, "field 'companyidTxt'", TextView.class);
        // The apply button is looked up once and serves both as a field and as a click source,
        // which is why its description names both.
        view = Utils.findRequiredView(source, R.id.btn_apply_join, "field 'btnApplyJoin' and method 'onClick'");
        target.btnApplyJoin = Utils.castView(view, R.id.btn_apply_join, "field 'btnApplyJoin'", Button.class);
        view2131296417 = view;
        // The debouncing listener drops a click that arrives too soon after another, so a double
        // tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The return area has no field in the activity and only gets a click handler.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsturctApplyToJoinCompanyActivity target = this.target;
        // A second unbind throws instead of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTimechooce = null;
        target.homeImg = null;
        target.noimgTxt = null;
        target.companyNameTxt = null;
        target.companyidTxt = null;
        target.btnApplyJoin = null;

        // Detaching the listeners stops the views from holding a reference to the activity through
        // the anonymous listeners.
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
