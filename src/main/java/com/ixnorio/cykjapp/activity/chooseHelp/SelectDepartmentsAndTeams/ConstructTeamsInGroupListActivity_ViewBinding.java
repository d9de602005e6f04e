/*
 * Connects a ConstructTeamsInGroupListActivity's views to its fields and forwards taps on the
 * return layout to the activity's onClick, then undoes both in unbind. The one-argument
 * constructor looks the views up under the window's decor view, and the two-argument one takes any
 * root view. unbind may be called only once, because a second call throws.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams;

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

public class ConstructTeamsInGroupListActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity until unbind clears it, and a null value means the bindings are
     * already gone.
     */
    private ConstructTeamsInGroupListActivity target;

    /**
     * The return layout view is kept so that unbind can detach its click listener.
     */
    private View view2131297744;

    @UiThread
    public ConstructTeamsInGroupListActivity_ViewBinding(ConstructTeamsInGroupListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructTeamsInGroupListActivity_ViewBinding(final ConstructTeamsInGroupListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view has another type, and the quoted text
        // names the field in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // The debouncing listener filters out rapid repeat taps before it calls onClick.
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
        ConstructTeamsInGroupListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the field is cleared first, a repeat call fails at the null check above.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.imgDefaultTip = null;
        target.TitleTxt = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
