/*
 * Links the model-choosing screen to its layout. The constructor looks up the title, list, refresh
 * layout, empty view and search box in the given root. It also makes a click on return_layout call
 * the activity's onClick. unbind clears those fields and the listener, and throws if run a second
 * time.
 */
package com.ixnorio.cykjapp.activity.CommonModules.chooseModule;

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
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructChooseBimModelListActivity_ViewBinding implements Unbinder {
    private ConstructChooseBimModelListActivity target;

    /**
     * Holds the clicked view so unbind can detach its listener; the activity has no field for it.
     */
    private View view2131297744;

    @UiThread
    public ConstructChooseBimModelListActivity_ViewBinding(ConstructChooseBimModelListActivity target) {
        // Searches the window's decor view, so ids anywhere in the activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructChooseBimModelListActivity_ViewBinding(final ConstructChooseBimModelListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // current one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructChooseBimModelListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.nodataLayout = null;
        target.edtClear = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the released activity.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
