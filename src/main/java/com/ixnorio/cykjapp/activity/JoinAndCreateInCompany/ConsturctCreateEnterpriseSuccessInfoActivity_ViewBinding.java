/*
 * Connects ConsturctCreateEnterpriseSuccessInfoActivity to its layout. Eight view fields are
 * looked up by ID under a source view, and three clickable areas send their clicks to the
 * activity's onClick. unbind clears the fields, detaches the listeners and may run only once.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctCreateEnterpriseSuccessInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. Set to null by unbind so that a repeated unbind is caught.
     */
    private ConsturctCreateEnterpriseSuccessInfoActivity target;

    /**
     * These hold the three clickable views so unbind can remove their listeners. None of them is a
     * field of the activity.
     */
    private View view2131296759;
    private View view2131297744;
    private View view2131297409;

    @UiThread
    public ConsturctCreateEnterpriseSuccessInfoActivity_ViewBinding(ConsturctCreateEnterpriseSuccessInfoActivity target) {
        // The single-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsturctCreateEnterpriseSuccessInfoActivity_ViewBinding(final ConsturctCreateEnterpriseSuccessInfoActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the ID is absent or the view has a different type. The
        // quoted text names the field in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tipsSuccess = Utils.findRequiredViewAsType(source, R.id.tips_success, "field 'tipsSuccess'", TextView.class);
        target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.companyname_txt, "field 'companyNameTxt'", TextView.class);
        target.passaccountLayout = Utils.findRequiredViewAsType(source, R.id.passaccount_layout, "field 'passaccountLayout'", LinearLayout.class);
        target.companyidTxt = Utils.findRequiredViewAsType(source, R.id.companyid_txt, "field 'companyidTxt'", TextView.class);
        target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
        target.downloadTxt = Utils.findRequiredViewAsType(source, R.id.download_txt, "field 'downloadTxt'", TextView.class);
        target.successInfoImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'successInfoImg'", ImageView.class);
        // The next-message button is used only for clicks and is not stored in the activity.
        view = Utils.findRequiredView(source, R.id.next_message_btn, "method 'onClick'");
        view2131297409 = view;
        // The debounced listener ignores a click that follows another too quickly, which prevents
        // starting the company screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The enterprise info area opens the save-QR dialog through onClick.
        view = Utils.findRequiredView(source, R.id.enterpriseInfo_layout, "method 'onClick'");
        view2131296759 = view;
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
        ConsturctCreateEnterpriseSuccessInfoActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tipsSuccess = null;
        target.companyNameTxt = null;
        target.passaccountLayout = null;
        target.companyidTxt = null;
        target.qrcodeImg = null;
        target.downloadTxt = null;
        target.successInfoImg = null;

        // Detaching the listeners means the views no longer reach the activity through the
        // anonymous listeners.
        view2131296759.setOnClickListener(null);
        view2131296759 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
        view2131297409.setOnClickListener(null);
        view2131297409 = null;
    }
}
