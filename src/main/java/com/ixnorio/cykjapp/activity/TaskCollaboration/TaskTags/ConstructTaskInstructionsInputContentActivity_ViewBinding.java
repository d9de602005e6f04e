/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor finds
 * each view by id, casts it into the matching field, and gives the three clickable views listeners
 * that call onClick. unbind reverses this once, clearing the fields and listeners so the views no
 * longer point back to the activity.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructTaskInstructionsInputContentActivity_ViewBinding implements Unbinder {
    private ConstructTaskInstructionsInputContentActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View makesureView;

    private View tvNumberView;
    private View returnLayoutView;

    @UiThread
    public ConstructTaskInstructionsInputContentActivity_ViewBinding(ConstructTaskInstructionsInputContentActivity target) {
        // With no source view given, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructTaskInstructionsInputContentActivity_ViewBinding(final ConstructTaskInstructionsInputContentActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw an exception whose message
        // names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
        target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
        makesureView = view;
        // The debouncing listener drops a repeated tap that arrives before the previous one has
        // been handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtRemarkGvAdd = Utils.findRequiredViewAsType(source, R.id.edt_remark_gv_add, "field 'edtRemarkGvAdd'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number' and method 'onClick'");
        target.tv_number = Utils.castView(view2, R.id.tv_number, "field 'tv_number'", TextView.class);
        tvNumberView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        returnLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructTaskInstructionsInputContentActivity target = this.target;
        // A second unbind call throws instead of doing nothing, because the first call set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.makesureTxt = null;
        target.edtRemarkGvAdd = null;
        target.tv_number = null;

        makesureView.setOnClickListener(null);
        makesureView = null;
        tvNumberView.setOnClickListener(null);
        tvNumberView = null;
        returnLayoutView.setOnClickListener(null);
        returnLayoutView = null;
    }
}
