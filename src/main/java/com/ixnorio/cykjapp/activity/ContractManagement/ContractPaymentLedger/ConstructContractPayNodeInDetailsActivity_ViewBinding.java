/*
 * Connects ConstructContractPayNodeInDetailsActivity to its inflated layout. The constructor looks
 * up each annotated view by id under the given root, casts it to the field's type and stores it on
 * the activity. It also attaches a debouncing click listener to return_layout that forwards to the
 * activity's onClick. unbind reverses this by nulling every view field and detaching the listener,
 * and it may run only once per instance.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructContractPayNodeInDetailsActivity_ViewBinding implements Unbinder {
    private ConstructContractPayNodeInDetailsActivity target;

    /**
     * view2131297744 keeps the return_layout view so that unbind can remove its listener later.
     */
    private View view2131297744;

    @UiThread
    public ConstructContractPayNodeInDetailsActivity_ViewBinding(ConstructContractPayNodeInDetailsActivity target) {
        // Uses the window's decor view as the search root, so it must be called after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructContractPayNodeInDetailsActivity_ViewBinding(final ConstructContractPayNodeInDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error when the id is missing or the view has
        // another type; the quoted text names the field in that error.
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        target.tvSummarycanzhi = Utils.findRequiredViewAsType(source, R.id.tv_summarycanzhi, "field 'tvSummarycanzhi'", TextView.class);
        target.tvSummaryyinzhiyu = Utils.findRequiredViewAsType(source, R.id.tv_summaryyinzhiyu, "field 'tvSummaryyinzhiyu'", TextView.class);
        target.tvShijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_shijizhifu, "field 'tvShijizhifu'", TextView.class);
        target.tvShijizhifuzanbi = Utils.findRequiredViewAsType(source, R.id.tv_shijizhifuzanbi, "field 'tvShijizhifuzanbi'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.paymenttypeLayout = Utils.findRequiredViewAsType(source, R.id.paymenttype_layout, "field 'paymenttypeLayout'", RelativeLayout.class);
        // approvalLine is declared as a plain View, so it is looked up without a cast.
        target.approvalLine = Utils.findRequiredView(source, R.id.approval_line, "field 'approvalLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a fast double
        // tap reaches onClick once.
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
        ConstructContractPayNodeInDetailsActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TitleTxt = null;
        target.tvSummarycanzhi = null;
        target.tvSummaryyinzhiyu = null;
        target.tvShijizhifu = null;
        target.tvShijizhifuzanbi = null;
        target.tvData = null;
        target.paymenttypeLayout = null;
        target.approvalLine = null;
        target.recyclerView = null;

        // Detaching the listener drops the anonymous class, and with it the view's last link to
        // the activity.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
