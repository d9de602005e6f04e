/*
 * Binds the search screen's six views to the activity's fields and routes clicks on cancle_txt to
 * the activity's onClick. unbind nulls those fields, detaches the click listener and fails on a
 * second call.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructPersonHelpSingleSearchListActivity_ViewBinding implements Unbinder {
    private ConstructPersonHelpSingleSearchListActivity target;

    /**
     * Kept so unbind can remove the click listener from this view.
     */
    private View cancleTxtView;

    @UiThread
    public ConstructPersonHelpSingleSearchListActivity_ViewBinding(ConstructPersonHelpSingleSearchListActivity target) {
        // With no root given, lookups start from the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructPersonHelpSingleSearchListActivity_ViewBinding(final ConstructPersonHelpSingleSearchListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        View view;
        // The view is found once and cast afterwards, so the same instance serves both as the
        // field and as the click source.
        view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'cancleTxt' and method 'onClick'");
        target.cancleTxt = Utils.castView(view, R.id.cancle_txt, "field 'cancleTxt'", TextView.class);
        cancleTxtView = view;
        // The debouncing listener drops a click that follows another too closely, so rapid taps do
        // not run the confirm action repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructPersonHelpSingleSearchListActivity target = this.target;
        // The cleared target marks bindings as released, and a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nodataLayout = null;
        target.edtClear = null;
        target.cancleTxt = null;
        target.lineview = null;
        target.searchLayout = null;

        // Removing the listener ends the view's reference to the activity through the click
        // handler.
        cancleTxtView.setOnClickListener(null);
        cancleTxtView = null;
    }
}
