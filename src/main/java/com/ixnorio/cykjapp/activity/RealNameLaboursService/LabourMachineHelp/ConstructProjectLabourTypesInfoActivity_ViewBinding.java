/*
 * Binds the activity's annotated views by looking each id up in the given root view and assigning
 * it to the matching field. Clicks on the confirm title and the return layout go to the activity's
 * onClick through debouncing listeners. unbind nulls those fields, removes both listeners and
 * throws if it is called a second time.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructProjectLabourTypesInfoActivity_ViewBinding implements Unbinder {
    private ConstructProjectLabourTypesInfoActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131298623;
    private View view2131297744;

    @UiThread
    public ConstructProjectLabourTypesInfoActivity_ViewBinding(ConstructProjectLabourTypesInfoActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructProjectLabourTypesInfoActivity_ViewBinding(final ConstructProjectLabourTypesInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // Required lookups fail when the layout lacks the id; the description string names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvSureTitle' and method 'onClick'");
        target.tvSureTitle = Utils.castView(view, R.id.tv_title_right, "field 'tvSureTitle'", TextView.class);
        view2131298623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.screeningLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'screeningLayout'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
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
        ConstructProjectLabourTypesInfoActivity target = this.target;
        // A second unbind finds target already null and raises IllegalStateException instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvTitleCenter = null;
        target.tvSureTitle = null;
        target.screeningLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.edtClear = null;
        target.nodataLayout = null;

        // Removing the listeners drops their references to the activity along with the held views.
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
