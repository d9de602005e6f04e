/*
 * Connects the violation-records screen to its layout: it finds the refresh layout, list, empty
 * hint, title and add button by id and stores them in the screen's fields, and routes taps on the
 * add button and the return area to the screen's onClick. unbind clears those fields and removes
 * both click listeners, and may run only once.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructEnterPriseCriminalRecordsInBlackListActivity_ViewBinding implements Unbinder {
    private ConstructEnterPriseCriminalRecordsInBlackListActivity target;

    /**
     * Kept so unbind can remove the listeners; the return area has no field on the screen, so this
     * is the only reference to it.
     */
    private View imgAddView;
    private View returnLayoutView;

    @UiThread
    public ConstructEnterPriseCriminalRecordsInBlackListActivity_ViewBinding(ConstructEnterPriseCriminalRecordsInBlackListActivity target) {
        // Without a given root view, lookups search the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructEnterPriseCriminalRecordsInBlackListActivity_ViewBinding(final ConstructEnterPriseCriminalRecordsInBlackListActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
        target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
        imgAddView = view;
        // Butter Knife's debouncing listener ignores repeat taps that arrive before the main
        // thread has finished with the current one, so a quick double tap does not open the add
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        returnLayoutView = view;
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
        ConstructEnterPriseCriminalRecordsInBlackListActivity target = this.target;
        // A second call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.imgDefaultTip = null;
        target.TitleTxt = null;
        target.imgAdd = null;

        // Detaching the listeners lets the views drop their reference back to the screen.
        imgAddView.setOnClickListener(null);
        imgAddView = null;
        returnLayoutView.setOnClickListener(null);
        returnLayoutView = null;
    }
}
