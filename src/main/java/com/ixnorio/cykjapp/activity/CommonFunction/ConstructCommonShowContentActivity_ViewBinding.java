/*
 * Butter Knife binding for the show-content screen: it finds the title, text and scroll views in
 * the decor view, stores them in the activity, and sends back-area clicks to onClick. unbind
 * reverses all of this.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructCommonShowContentActivity_ViewBinding implements Unbinder {
    private ConstructCommonShowContentActivity target;

    /**
     * Kept only so unbind can detach the back area's click listener.
     */
    private View view2131297744;

    @UiThread
    public ConstructCommonShowContentActivity_ViewBinding(ConstructCommonShowContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructCommonShowContentActivity_ViewBinding(final ConstructCommonShowContentActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
        target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.remark_txt, "field 'remarkTxt'", TextView.class);
        target.editScrollview = Utils.findRequiredViewAsType(source, R.id.edit_scrollview, "field 'editScrollview'", ScrollView.class);
        // The back area has no field, only a debounced listener that calls onClick.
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
        ConstructCommonShowContentActivity target = this.target;
        // Throws on a second unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.remarkTxt = null;
        target.editScrollview = null;

        // Removing the listener releases its reference to the activity.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
