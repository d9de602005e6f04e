/*
 * Wires the activity's three bound fields and its return-button click, and undoes both on unbind.
 * The one-argument constructor searches the window's decor view, so the layout must already be set
 * by setContentView. Each required lookup fails if its id is missing or the view has another type.
 * Clicks on the return layout reach target.onClick through DebouncingOnClickListener, which drops
 * repeat clicks that arrive before the first has been handled.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.CompanyAndProjectInviterFunctions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ConstructEnterpriseAndProjectInvitersActivity_ViewBinding implements Unbinder {
    private ConstructEnterpriseAndProjectInvitersActivity target;

    /**
     * Kept so unbind can take the click listener off the same view.
     */
    private View view2131297744;

    @UiThread
    public ConstructEnterpriseAndProjectInvitersActivity_ViewBinding(ConstructEnterpriseAndProjectInvitersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructEnterpriseAndProjectInvitersActivity_ViewBinding(final ConstructEnterpriseAndProjectInvitersActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
        target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
        target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructEnterpriseAndProjectInvitersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.tvTitle = null;
        target.smartTabLayout = null;
        target.scrollViewPager = null;

        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
