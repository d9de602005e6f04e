/*
 * Connects the person-search screen to its layout. The constructor looks up six views in the given
 * root and stores them in the activity's fields. It also wires the cancel text so that a click
 * calls the activity's onClick. unbind reverses this by clearing the fields and the listener, and
 * it may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.CommonModules.PersonSearch;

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

public class ConstructPersonSearchListActivity_ViewBinding implements Unbinder {
    private ConstructPersonSearchListActivity target;

    /**
     * Keeps the cancel view so unbind can remove the click listener it was given.
     */
    private View view2131296468;

    @UiThread
    public ConstructPersonSearchListActivity_ViewBinding(ConstructPersonSearchListActivity target) {
        // Uses the window's decor view as root, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructPersonSearchListActivity_ViewBinding(final ConstructPersonSearchListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is of another type; the quoted text
        // names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'cancleTxt' and method 'onClick'");
        target.cancleTxt = Utils.castView(view, R.id.cancle_txt, "field 'cancleTxt'", TextView.class);
        view2131296468 = view;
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
        ConstructPersonSearchListActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nodataLayout = null;
        target.edtClear = null;
        target.cancleTxt = null;
        target.lineview = null;
        target.searchLayout = null;

        view2131296468.setOnClickListener(null);
        view2131296468 = null;
    }
}
