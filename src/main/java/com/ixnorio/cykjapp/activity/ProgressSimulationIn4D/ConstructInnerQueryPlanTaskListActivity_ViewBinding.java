/*
 * Generated ButterKnife binding for the plan-task list screen. It looks up the refresh layout,
 * list, no-data layout and title in the inflated layout and assigns them to the activity's fields.
 * It also wires the return layout's click to the activity's onClick. unbind reverses both steps,
 * clearing the fields and removing the listener.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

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

public class ConstructInnerQueryPlanTaskListActivity_ViewBinding implements Unbinder {
    private ConstructInnerQueryPlanTaskListActivity target;

    /**
     * Keeps the return-layout view so unbind can remove the click listener it attached.
     */
    private View view2131297744;

    @UiThread
    public ConstructInnerQueryPlanTaskListActivity_ViewBinding(ConstructInnerQueryPlanTaskListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructInnerQueryPlanTaskListActivity_ViewBinding(final ConstructInnerQueryPlanTaskListActivity target,
                                                               View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        // The no-data RelativeLayout is bound into the field named imgDefaultTip.
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        // findRequiredView fails if return_layout is missing; the message names the onClick method
        // that needs it.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on return calls
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ConstructInnerQueryPlanTaskListActivity target = this.target;
        // A second unbind throws, since the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.imgDefaultTip = null;
        target.TitleTxt = null;

        // Detaching the listener stops the view from keeping the activity reachable after
        // unbinding.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
