/*
 * Connects the prompt activity's message text and button to its fields, and routes button clicks
 * to its onClick method. The one-argument constructor searches the activity's whole window decor
 * view. unbind clears both fields and the click listener, and it can be called only once.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class RFidPromptBoxActivity_ViewBinding implements Unbinder {
    private RFidPromptBoxActivity target;

    /**
     * Keeps the button so unbind can remove its listener after the activity's field has been
     * nulled.
     */
    private View btnShowhintView;

    @UiThread
    public RFidPromptBoxActivity_ViewBinding(RFidPromptBoxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RFidPromptBoxActivity_ViewBinding(final RFidPromptBoxActivity target, View source) {
        this.target = target;

        View view;
        target.tvShowhintMsg = Utils.findRequiredViewAsType(source, R.id.tv_showhint_msg, "field 'tvShowhintMsg'", TextView.class);
        // The button is looked up as a plain View first, because the same view serves both the
        // field and the click binding.
        view = Utils.findRequiredView(source, R.id.btn_showhint, "field 'btnShowhint' and method 'onClick'");
        target.btnShowhint = Utils.castView(view, R.id.btn_showhint, "field 'btnShowhint'", Button.class);
        btnShowhintView = view;
        // DebouncingOnClickListener ignores a second click that arrives right after the first, so
        // a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RFidPromptBoxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShowhintMsg = null;
        target.btnShowhint = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        btnShowhintView.setOnClickListener(null);
        btnShowhintView = null;
    }
}
