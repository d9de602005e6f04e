/*
 * Binds the meeting-state picker's refresh layout, list, no-data layout and title to its fields,
 * and sends taps on the return layout to its onClick, which finishes the screen. unbind reverses
 * this by nulling the fields and detaching the listener, and it throws if it is called a second
 * time.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SelectMeetingState;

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

public class ConstructMeetingStateChooseHelpListActivity_ViewBinding implements Unbinder {
    /**
     * This is cleared in unbind, so a null value marks the bindings as already released.
     */
    private ConstructMeetingStateChooseHelpListActivity target;

    /**
     * The return view is kept only so that its listener can be removed later.
     */
    private View view2131297744;

    @UiThread
    public ConstructMeetingStateChooseHelpListActivity_ViewBinding(ConstructMeetingStateChooseHelpListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructMeetingStateChooseHelpListActivity_ViewBinding(final ConstructMeetingStateChooseHelpListActivity target, View source) {
        this.target = target;

        View view;
        // A missing or mistyped view raises an error that names the field given in the quoted
        // text.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // Repeat taps in quick succession are filtered out before onClick is called.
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
        ConstructMeetingStateChooseHelpListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is nulled before the fields are reset, so a second call fails the check above.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.imgDefaultTip = null;
        target.TitleTxt = null;

        // Clearing the listener releases the anonymous class's hold on the activity.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
