/*
 * Wires the views of a MachineStateActivity layout into the activity's fields, and sends clicks on
 * the return layout and the two state tabs to the activity's onViewClicked; unbind undoes all of
 * it. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set. The two-argument constructor looks up each view as required, so a
 * missing id or a view of the wrong type throws while binding. The three clickable views are kept
 * in fields so unbind can remove their listeners, and unbind may run only once.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class MachineStateActivity_ViewBinding implements Unbinder {
    private MachineStateActivity target;

    /**
     * Keeps the return layout so unbind can clear its listener; the next two fields do the same
     * for the abnormal and normal state tabs.
     */
    private View view2131299295;

    private View view2131298889;

    private View view2131298898;

    @UiThread
    public MachineStateActivity_ViewBinding(MachineStateActivity target) {
        // Binds against the whole decor view, so every id below must be somewhere in the
        // activity's current window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MachineStateActivity_ViewBinding(final MachineStateActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
        // The view is fetched as a plain View first so the same reference can be cast into the
        // field, kept for unbind and given the listener; the description names both field and
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
        target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
        view2131299295 = view;
        // All three clickable views share the one handler, and onViewClicked tells them apart by
        // clickedView; the debouncing listener suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
        target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.tv_state_normal, "field 'tvStateNormal' and method 'onViewClicked'");
        target.tvStateNormal = Utils.castView(view, R.id.tv_state_normal, "field 'tvStateNormal'", TextView.class);
        view2131298898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Not clickable, so no reference is kept for unbind.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.tv_state_abnormal, "field 'tvStateAbnormal' and method 'onViewClicked'");
        target.tvStateAbnormal = Utils.castView(view, R.id.tv_state_abnormal, "field 'tvStateAbnormal'", TextView.class);
        view2131298889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineStateActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the activity's
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.imgCommonBack = null;
        target.returnLayout = null;
        target.tvTitleRight = null;
        target.imgTitleRight = null;
        target.imgMybuySearch = null;
        target.tvStateNormal = null;
        target.view = null;
        target.tvStateAbnormal = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable.
        view2131299295.setOnClickListener(null);
        view2131299295 = null;
        view2131298898.setOnClickListener(null);
        view2131298898 = null;
        view2131298889.setOnClickListener(null);
        view2131298889 = null;
    }
}
