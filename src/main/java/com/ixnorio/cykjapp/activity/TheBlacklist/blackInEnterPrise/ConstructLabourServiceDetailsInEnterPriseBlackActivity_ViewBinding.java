/*
 * Connects the detail activity's annotated fields to views in its layout, matching its @BindView
 * and @OnClick declarations. Clicks on the title-right, return and criminal-records views are all
 * routed to target.onClick, which tells them apart by view id. The constructor looks up each view
 * and fails at once if one is missing or of the wrong type. unbind undoes the binding exactly
 * once: it nulls the fields, detaches the three listeners and drops the saved views. Any id or
 * handler added to the activity needs a matching lookup here and a matching release in unbind.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructLabourServiceDetailsInEnterPriseBlackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private ConstructLabourServiceDetailsInEnterPriseBlackActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View view7f09093f;
    private View view7f0905d0;
    private View view7f09016f;

    @UiThread
    public ConstructLabourServiceDetailsInEnterPriseBlackActivity_ViewBinding(ConstructLabourServiceDetailsInEnterPriseBlackActivity target) {
        // The window's decor view is the search root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructLabourServiceDetailsInEnterPriseBlackActivity_ViewBinding(final ConstructLabourServiceDetailsInEnterPriseBlackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so
        // layout mismatches surface when the screen opens.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // One lookup serves both the tvEditTxt field and its click listener.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvEditTxt' and method 'onClick'");
        target.tvEditTxt = Utils.castView(view, R.id.tv_title_right, "field 'tvEditTxt'", TextView.class);
        view7f09093f = view;
        // The debouncing listener drops a click that arrives while a previous debounced click is
        // still pending, so a double tap opens the edit screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        // The return view has a click handler but no field in the activity.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view7f0905d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.criminalrecords_layout, "method 'onClick'");
        view7f09016f = view;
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
        ConstructLabourServiceDetailsInEnterPriseBlackActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvEditTxt = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvIdcard = null;
        target.tvWorktype = null;
        target.contentLayout = null;

        // Listeners are removed so the views no longer hold the target captured by each anonymous
        // listener.
        view7f09093f.setOnClickListener(null);
        view7f09093f = null;
        view7f0905d0.setOnClickListener(null);
        view7f0905d0 = null;
        view7f09016f.setOnClickListener(null);
        view7f09016f = null;
    }
}
