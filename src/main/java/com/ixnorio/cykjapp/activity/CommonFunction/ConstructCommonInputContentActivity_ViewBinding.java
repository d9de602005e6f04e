/*
 * Butter Knife binding for the input screen: it finds each required view in the decor view,
 * assigns the activity's fields, and sends clicks on the action text, the counter and the back
 * area to onClick. The three view fields keep those clickable views so that unbind can detach
 * their listeners after it nulls the activity's fields.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.WaveView;

public class ConstructCommonInputContentActivity_ViewBinding implements Unbinder {
    private ConstructCommonInputContentActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the two fields below serve the
     * same purpose.
     */
    private View view2131298623;

    private View view2131298427;

    private View view2131297744;

    @UiThread
    public ConstructCommonInputContentActivity_ViewBinding(ConstructCommonInputContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructCommonInputContentActivity_ViewBinding(final ConstructCommonInputContentActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so a view with this id must
        // exist.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
        target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
        view2131298623 = view;
        // Butter Knife's debouncing listener ignores further clicks until the first one has been
        // handled on the main thread, so a double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtRemarkGvAdd = Utils.findRequiredViewAsType(source, R.id.edt_remark_gv_add, "field 'edtRemarkGvAdd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number' and method 'onClick'");
        target.tv_number = Utils.castView(view, R.id.tv_number, "field 'tv_number'", TextView.class);
        view2131298427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
        target.wave = Utils.findRequiredViewAsType(source, R.id.wave, "field 'wave'", WaveView.class);
        target.rlyt3 = Utils.findRequiredViewAsType(source, R.id.rlyt3, "field 'rlyt3'", RelativeLayout.class);
        // The back area gets a click listener but no field.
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
        ConstructCommonInputContentActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.makesureTxt = null;
        target.edtRemarkGvAdd = null;
        target.tv_number = null;
        target.tvTitle = null;
        target.wave = null;
        target.rlyt3 = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity.
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131298427.setOnClickListener(null);
        view2131298427 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
