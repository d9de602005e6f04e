/*
 * Connects ConstructContractPayNodeInTypesActivity to its inflated layout. The constructor finds
 * the five text views by id, casts them and stores them on the activity, then wires return_layout
 * through a debouncing listener to onClick. unbind nulls those fields and removes the listener;
 * calling it twice throws.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructContractPayNodeInTypesActivity_ViewBinding implements Unbinder {
    private ConstructContractPayNodeInTypesActivity target;

    /**
     * view2131297744 holds the return_layout view so that unbind can clear its listener.
     */
    private View view2131297744;

    @UiThread
    public ConstructContractPayNodeInTypesActivity_ViewBinding(ConstructContractPayNodeInTypesActivity target) {
        // The decor view is the search root, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructContractPayNodeInTypesActivity_ViewBinding(final ConstructContractPayNodeInTypesActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type stops binding with an error that names the field.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvSummaryyinzhiyu = Utils.findRequiredViewAsType(source, R.id.tv_summaryyinzhiyu, "field 'tvSummaryyinzhiyu'", TextView.class);
        target.tvShijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_shijizhifu, "field 'tvShijizhifu'", TextView.class);
        target.tvShijizhifuzanbi = Utils.findRequiredViewAsType(source, R.id.tv_shijizhifuzanbi, "field 'tvShijizhifuzanbi'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // Quick repeated taps are collapsed, so finish is requested once per burst.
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
        ConstructContractPayNodeInTypesActivity target = this.target;
        // Guards against a double unbind by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvSummaryyinzhiyu = null;
        target.tvShijizhifu = null;
        target.tvShijizhifuzanbi = null;
        target.tvData = null;

        // Removing the listener releases the activity reference captured by the anonymous class.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
