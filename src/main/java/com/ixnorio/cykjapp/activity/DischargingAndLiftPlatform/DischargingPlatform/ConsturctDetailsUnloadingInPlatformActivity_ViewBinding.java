/*
 * Connects ConsturctDetailsUnloadingInPlatformActivity to its layout. The constructor looks up
 * each view by id, stores it in the matching activity field, and routes taps on the history area
 * and the back button to the activity's onClick, which switches on the view id. unbind clears
 * every field and detaches both listeners. The one-argument constructor searches the activity
 * window's decor view, so the layout must already be set. unbind can run only once.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;

public class ConsturctDetailsUnloadingInPlatformActivity_ViewBinding implements Unbinder {
    private ConsturctDetailsUnloadingInPlatformActivity target;

    /**
     * Both click views are kept so unbind can remove their listeners.
     */
    private View view2131297744;
    private View view2131296959;

    @UiThread
    public ConsturctDetailsUnloadingInPlatformActivity_ViewBinding(ConsturctDetailsUnloadingInPlatformActivity target) {
        // Uses the decor view as the root, so every view inside the content layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsturctDetailsUnloadingInPlatformActivity_ViewBinding(final ConsturctDetailsUnloadingInPlatformActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error that names the quoted field if the id is absent or has
        // another type.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The two divider lines are stored as plain View, so no type check is done on them.
        target.realdataLine = Utils.findRequiredView(source, R.id.realdata_line, "field 'realdataLine'");
        target.latestdataLayout = Utils.findRequiredViewAsType(source, R.id.latestdata_layout, "field 'latestdataLayout'", RelativeLayout.class);
        target.tvNumberGencupproject = Utils.findRequiredViewAsType(source, R.id.tv_number_gencupproject, "field 'tvNumberGencupproject'", TextView.class);
        target.tvNumberLaggedproject = Utils.findRequiredViewAsType(source, R.id.tv_number_laggedproject, "field 'tvNumberLaggedproject'", TextView.class);
        target.innerlatestdataLayout = Utils.findRequiredViewAsType(source, R.id.innerlatestdata_layout, "field 'innerlatestdataLayout'", LinearLayout.class);
        // history_datalayout is looked up once and used both as a field and as a click target.
        // castView then checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.history_datalayout, "field 'historyDatalayout' and method 'onClick'");
        target.historyDatalayout = Utils.castView(view, R.id.history_datalayout, "field 'historyDatalayout'", RelativeLayout.class);
        view2131296959 = view;
        // The debouncing listener ignores a second tap in quick succession, so a double tap
        // reaches onClick once and opens the history screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.alarmdataLine = Utils.findRequiredView(source, R.id.alarmdata_line, "field 'alarmdataLine'");
        target.alarmnumberLayout = Utils.findRequiredViewAsType(source, R.id.alarmnumber_layout, "field 'alarmnumberLayout'", RelativeLayout.class);
        target.recheckrateTitle = Utils.findRequiredViewAsType(source, R.id.recheckrate_title, "field 'recheckrateTitle'", TextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
        // The chart is checked against the app's LineChartInViewPager type, which the activity
        // draws its alarm trend into.
        target.inspectLine = Utils.findRequiredViewAsType(source, R.id.inspect_rankline, "field 'inspectLine'", LineChartInViewPager.class);
        target.alarmnumberTxt = Utils.findRequiredViewAsType(source, R.id.alarmnumber_txt, "field 'alarmnumberTxt'", TextView.class);
        target.historyTxt = Utils.findRequiredViewAsType(source, R.id.history_txt, "field 'historyTxt'", TextView.class);
        target.realdataTxt = Utils.findRequiredViewAsType(source, R.id.realdata_txt, "field 'realdataTxt'", TextView.class);
        // The back button has no field, so it is looked up only to attach the listener.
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
        ConsturctDetailsUnloadingInPlatformActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.realdataLine = null;
        target.latestdataLayout = null;
        target.tvNumberGencupproject = null;
        target.tvNumberLaggedproject = null;
        target.innerlatestdataLayout = null;
        target.historyDatalayout = null;
        target.alarmdataLine = null;
        target.alarmnumberLayout = null;
        target.recheckrateTitle = null;
        target.parentLayout = null;
        target.inspectLine = null;
        target.alarmnumberTxt = null;
        target.historyTxt = null;
        target.realdataTxt = null;

        // Removing the listeners stops both views from keeping references to the activity through
        // the anonymous classes.
        view2131296959.setOnClickListener(null);
        view2131296959 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
