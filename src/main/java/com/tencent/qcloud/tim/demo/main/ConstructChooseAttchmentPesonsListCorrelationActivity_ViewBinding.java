/*
 * Connects the chooser's view fields and return click to its layout. The constructor looks up
 * three required views by id and assigns them to the target, then wraps return_layout's click in a
 * debouncing listener that forwards to target.onClick. unbind nulls those fields and detaches the
 * listener. The binding is single use: a second unbind throws.
 */
package com.tencent.qcloud.tim.demo.main;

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

public class ConstructChooseAttchmentPesonsListCorrelationActivity_ViewBinding implements Unbinder {
    private ConstructChooseAttchmentPesonsListCorrelationActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View view2131297744;

    @UiThread
    public ConstructChooseAttchmentPesonsListCorrelationActivity_ViewBinding(ConstructChooseAttchmentPesonsListCorrelationActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructChooseAttchmentPesonsListCorrelationActivity_ViewBinding(final ConstructChooseAttchmentPesonsListCorrelationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
        target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
        target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // Debouncing drops repeated clicks that arrive before the previous click is re-enabled, so
        // one tap finishes the activity only once.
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
        ConstructChooseAttchmentPesonsListCorrelationActivity target = this.target;
        // A null target means unbind already ran; a second call fails rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.smartTabLayout = null;
        target.scrollViewPager = null;

        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
