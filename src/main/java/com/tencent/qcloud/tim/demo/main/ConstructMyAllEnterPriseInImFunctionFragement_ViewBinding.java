/*
 * Connects ConstructMyAllEnterPriseInImFunctionFragement's annotated fields to views found by id
 * inside the fragment's view, and routes taps on the search layout to its onClick, passing the
 * tapped view along. unbind nulls those fields and detaches the listener. The fragment calls it
 * from onDestroyView, and a second call throws.
 */
package com.tencent.qcloud.tim.demo.main;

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

public class ConstructMyAllEnterPriseInImFunctionFragement_ViewBinding implements Unbinder {

    private ConstructMyAllEnterPriseInImFunctionFragement target;

    private View view7f09063f;

    @UiThread
    public ConstructMyAllEnterPriseInImFunctionFragement_ViewBinding(final ConstructMyAllEnterPriseInImFunctionFragement target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or the view has another type, so a layout
        // mismatch fails in onCreateView.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field " + "'recyclerView'", SwipeRecyclerView.class);
        target.conmanynameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field " + "'conmanynameTxt'", TextView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", RelativeLayout.class);
        // The search layout is looked up only for its click; no fragment field holds it, so
        // view7f09063f keeps the reference that unbind needs.
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
        view7f09063f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the view lets the fragment's onClick check its id against search_layout.
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructMyAllEnterPriseInImFunctionFragement target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.edtClear = null;
        target.recyclerView = null;
        target.conmanynameTxt = null;
        // Nulling these fields is what lets the fragment's recyclerView null checks in its network
        // callbacks skip work once the view is gone.
        target.noDataLayout = null;

        view7f09063f.setOnClickListener(null);
        view7f09063f = null;
    }
}
