/*
 * Connects the activity's view fields and click handling to its inflated layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it to the target.
 * Five clickable views get a listener that forwards to the activity's onClick, and those views are
 * kept in fields. unbind reverses this by clearing the target's fields and detaching each
 * listener, and may be called only once.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.dialog.StatusBarHeightViewInRelayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructLiftListInloadingRecordingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ConstructLiftListInloadingRecordingActivity target;

    /**
     * The five views that received click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view2131298623;
    private View view2131298041;
    private View view2131296421;
    private View view2131296444;
    private View view2131297744;

    @UiThread
    public ConstructLiftListInloadingRecordingActivity_ViewBinding(ConstructLiftListInloadingRecordingActivity target) {
        // Binds against the window's decor view, so the content view must already be set, as
        // onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructLiftListInloadingRecordingActivity_ViewBinding(final ConstructLiftListInloadingRecordingActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's Utils lookups throw if the id is missing or the view has another type,
        // naming the field in the message.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // Views that have both a field and a click handler are found once, cast for the field,
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'timeDrawLayout' and method 'onClick'");
        target.timeDrawLayout = Utils.castView(view, R.id.tv_title_right, "field 'timeDrawLayout'", TextView.class);
        view2131298623 = view;
        // ButterKnife's debouncing listener drops a click that arrives right after one it has just
        // handled, then forwards accepted clicks to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
        target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'tvActionTitle'", TextView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
        target.timetitleLayout = Utils.findRequiredViewAsType(source, R.id.timetitle_layout, "field 'timetitleLayout'", RelativeLayout.class);
        target.starttimeTxt = Utils.findRequiredViewAsType(source, R.id.starttime_txt, "field 'starttimeTxt'", TextView.class);
        target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onClick'");
        target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
        view2131298041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
        target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", TextView.class);
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
        view2131296444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomLayoput = Utils.findRequiredViewAsType(source, R.id.bottomLayoput, "field 'bottomLayoput'", LinearLayout.class);
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightViewInRelayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", LinearLayout.class);
        // return_layout has no field, so only its listener is set and its view is kept for unbind.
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
        ConstructLiftListInloadingRecordingActivity target = this.target;
        // A second unbind call fails here instead of detaching the listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.timeDrawLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.nodataLayout = null;
        target.searchLayout = null;
        target.drawer = null;
        target.tvActionTitle = null;
        target.timeTxt = null;
        target.timetitleLayout = null;
        target.starttimeTxt = null;
        target.endtimeTxt = null;
        target.timeLayout = null;
        target.btnClear = null;
        target.btnSure = null;
        target.bottomLayoput = null;
        target.statusBar = null;
        target.navigationView = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131298041.setOnClickListener(null);
        view2131298041 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
        view2131296444.setOnClickListener(null);
        view2131296444 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
