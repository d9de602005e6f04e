/*
 * Connects ConstructQueryPlanTaskActivity to its layout through ButterKnife: the four annotated
 * view fields are looked up under the window's decor view, and the return button passes taps to
 * the activity's onClick. unbind reverses this by clearing those fields and the button's listener,
 * and it may run only once.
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

public class ConstructQueryPlanTaskActivity_ViewBinding implements Unbinder {
    private ConstructQueryPlanTaskActivity target;

    /**
     * Kept so that unbind can remove the click listener set on return_layout.
     */
    private View view2131297744;

    @UiThread
    public ConstructQueryPlanTaskActivity_ViewBinding(ConstructQueryPlanTaskActivity target) {
        // Without an explicit root view, the lookup uses the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructQueryPlanTaskActivity_ViewBinding(final ConstructQueryPlanTaskActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // Taps go through ButterKnife's debouncing listener before they are passed to the
        // activity's onClick.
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
        ConstructQueryPlanTaskActivity target = this.target;
        // A second call finds target already null and throws, so each binding is unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.searchLayout = null;

        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
