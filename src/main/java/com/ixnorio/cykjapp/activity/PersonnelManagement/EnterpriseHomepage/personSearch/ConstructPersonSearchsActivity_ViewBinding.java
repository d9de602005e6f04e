/*
 * Generated ButterKnife binding for the person-search screen: the constructors look up five views
 * in the inflated layout and store them in the activity's package-visible fields, and unbind
 * clears those fields again. The activity must have called setContentView first, or the
 * required-view lookups fail.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.personSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructPersonSearchsActivity_ViewBinding implements Unbinder {
    private ConstructPersonSearchsActivity target;

    @UiThread
    public ConstructPersonSearchsActivity_ViewBinding(ConstructPersonSearchsActivity target) {
        // With no explicit root, the window's decor view is searched, so the whole content view is
        // in scope.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructPersonSearchsActivity_ViewBinding(ConstructPersonSearchsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        target.downLoadBtn = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'downLoadBtn'", ImageButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConstructPersonSearchsActivity target = this.target;
        // A second unbind call is rejected rather than silently ignored, so each binding is
        // cleared exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once the binding is
        // released.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.imgDefaultTip = null;
        target.TitleTxt = null;
        target.downLoadBtn = null;
    }
}
