/*
 * Connects the activity's view fields and click method to views found under a root view. The
 * one-argument constructor uses the window's decor view as that root. Each lookup is required, so
 * a view missing from the layout makes Butter Knife's Utils throw. Clicks on the title-right view
 * and the return layout both go to target.onClick through DebouncingOnClickListener, which ignores
 * rapid repeat clicks. unbind clears the fields and listeners and throws if it is called a second
 * time.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchType;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructArrangePointTypeInfoListActivity_ViewBinding implements Unbinder {
    private ConstructArrangePointTypeInfoListActivity target;

    /**
     * These keep the clicked views so unbind can detach their listeners.
     */
    private View view2131298623;
    private View view2131297744;

    @UiThread
    public ConstructArrangePointTypeInfoListActivity_ViewBinding(ConstructArrangePointTypeInfoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructArrangePointTypeInfoListActivity_ViewBinding(final ConstructArrangePointTypeInfoListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // One lookup serves both the makesureTxt field and the click wiring, so castView reuses
        // the view already found.
        view2131298623 =
                Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
        target.makesureTxt = Utils.castView(view2131298623, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
        view2131298623.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view2131297744 =
                Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructArrangePointTypeInfoListActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imgDefaultTip = null;
        target.TitleTxt = null;
        target.refreshLayout = null;
        target.makesureTxt = null;

        // Detaching the listeners drops their references to the activity, which has already been
        // set to null above.
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;

    }
}
