/*
 * Connects ConstructImPersonSearchListActivity's annotated view fields to views found by id, and
 * routes taps on the cancel text to its onClick. The constructor fills each field and installs the
 * click listener. unbind reverses this by nulling the fields and removing the listener, and it may
 * be called only once.
 */
package com.tencent.qcloud.tim.demo.main;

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

public class ConstructImPersonSearchListActivity_ViewBinding implements Unbinder {

    private ConstructImPersonSearchListActivity target;

    private View view7f0900d4;

    @UiThread
    public ConstructImPersonSearchListActivity_ViewBinding(ConstructImPersonSearchListActivity target) {
        // Views are looked up under the activity window's decor view, so the content layout must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructImPersonSearchListActivity_ViewBinding(final ConstructImPersonSearchListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so the layout and the field types must agree.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'cancleTxt' and method 'onClick'");
        target.cancleTxt = Utils.castView(view, R.id.cancle_txt, "field 'cancleTxt'", TextView.class);
        view7f0900d4 = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a burst of taps
        // on cancel calls onClick once.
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
        ConstructImPersonSearchListActivity target = this.target;
        // A second unbind fails fast instead of nulling the fields of a target that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.nodataLayout = null;
        target.edtClear = null;
        target.cancleTxt = null;
        target.lineview = null;
        target.searchLayout = null;

        // The kept reference to the cancel view lets its listener be removed here, so the listener
        // no longer holds the activity.
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
    }
}
