/*
 * Connects the list activity's view fields to views in its layout and routes taps on the return
 * layout to the activity's onClick. The one-argument constructor searches the window's decor view,
 * so it must run after setContentView. Every lookup is required, so a missing id fails at binding
 * time, not later. unbind nulls the fields and detaches the click listener, and a second call
 * throws.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp;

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

public class ConstructMachineTypeHelpListActivity_ViewBinding implements Unbinder {
    private ConstructMachineTypeHelpListActivity target;

    /**
     * Kept so unbind can remove the click listener set below.
     */
    private View returnLayoutView;

    @UiThread
    public ConstructMachineTypeHelpListActivity_ViewBinding(ConstructMachineTypeHelpListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructMachineTypeHelpListActivity_ViewBinding(final ConstructMachineTypeHelpListActivity target,
                                                            View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        returnLayoutView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat taps and passes the rest to
        // doClick, which forwards the view to the activity.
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
        ConstructMachineTypeHelpListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.imgDefaultTip = null;
        target.TitleTxt = null;

        // Removing the listener stops this view from calling back into the released activity.
        returnLayoutView.setOnClickListener(null);
        returnLayoutView = null;
    }
}
