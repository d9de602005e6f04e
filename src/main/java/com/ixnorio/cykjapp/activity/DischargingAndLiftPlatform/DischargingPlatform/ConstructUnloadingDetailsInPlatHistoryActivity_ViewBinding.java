/*
 * Connects ConstructUnloadingDetailsInPlatHistoryActivity to its layout. The constructor looks up
 * each view by id under a root view, stores it in the matching activity field, and routes taps on
 * the back button to the activity's onClick. unbind undoes all of this. The one-argument
 * constructor searches the activity window's decor view, so setContentView must already have run.
 * unbind may be called only once.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructUnloadingDetailsInPlatHistoryActivity_ViewBinding implements Unbinder {
    private ConstructUnloadingDetailsInPlatHistoryActivity target;

    /**
     * Holds the back button so unbind can detach its listener later.
     */
    private View view2131297744;

    @UiThread
    public ConstructUnloadingDetailsInPlatHistoryActivity_ViewBinding(ConstructUnloadingDetailsInPlatHistoryActivity target) {
        // Uses the window's decor view as the root, so every view in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructUnloadingDetailsInPlatHistoryActivity_ViewBinding(final ConstructUnloadingDetailsInPlatHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error that names the quoted field if the id is absent or the
        // view has another type. The text in quotes exists only for that message.
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvBias = Utils.findRequiredViewAsType(source, R.id.tv_bias, "field 'tvBias'", TextView.class);
        target.tvEarlywarningweight = Utils.findRequiredViewAsType(source, R.id.tv_earlywarningweight, "field 'tvEarlywarningweight'", TextView.class);
        target.tvAlarmWeight = Utils.findRequiredViewAsType(source, R.id.tv_alarmWeight, "field 'tvAlarmWeight'", TextView.class);
        target.tvEarlywarningreson = Utils.findRequiredViewAsType(source, R.id.tv_earlywarningreson, "field 'tvEarlywarningreson'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        // The back button has no field, so it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // The debouncing listener ignores a second tap that arrives in quick succession, so a
        // double tap reaches onClick once.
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
        ConstructUnloadingDetailsInPlatHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw instead of running
        // twice.
        this.target = null;

        target.TitleTxt = null;
        target.tvTime = null;
        target.tvWeight = null;
        target.tvBias = null;
        target.tvEarlywarningweight = null;
        target.tvAlarmWeight = null;
        target.tvEarlywarningreson = null;
        target.contentLayout = null;

        // Removing the listener stops the button from keeping a reference to the activity through
        // the anonymous class.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
