/*
 * Connects the add-record activity's annotated fields to the views in its layout, matching its
 * @BindView and @OnClick declarations. The reason, project and date rows, the commit button and
 * the return view all get a listener that calls target.onClick, which then branches on view id.
 * Each lookup fails at once if the id is missing or the view has the wrong type. unbind undoes
 * everything exactly once: it nulls the eight fields, detaches the five listeners and drops the
 * saved views.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToAddBlackInCriminalRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; if it is already null, unbind throws instead of running twice.
     */
    private ConsturctToAddBlackInCriminalRecordsActivity target;

    /**
     * The five saved views exist only so that unbind can detach their listeners.
     */
    private View view7f0900a6;
    private View view7f0905f2;
    private View view7f0905f4;
    private View view7f0905e3;
    private View view7f0905d0;

    @UiThread
    public ConsturctToAddBlackInCriminalRecordsActivity_ViewBinding(ConsturctToAddBlackInCriminalRecordsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsturctToAddBlackInCriminalRecordsActivity_ViewBinding(final ConsturctToAddBlackInCriminalRecordsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_title_center is absent or is not a TextView.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        // One lookup serves both the rlReason field and its click handler.
        view = Utils.findRequiredView(source, R.id.rl_reason, "field 'rlReason' and method 'onClick'");
        target.rlReason = Utils.castView(view, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
        view7f0905f4 = view;
        // The debouncing listener ignores a click while a previous debounced click is pending, so
        // a quick double tap launches the input screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_project, "field 'rlProject' and method 'onClick'");
        target.rlProject = Utils.castView(view, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
        view7f0905f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onClick'");
        target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
        view7f0905e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The commit button is debounced as well, which keeps a double tap from sending two
        // requests at once.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The return view only has a click handler; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view7f0905d0 = view;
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
        ConsturctToAddBlackInCriminalRecordsActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvReason = null;
        target.rlReason = null;
        target.tvProject = null;
        target.rlProject = null;
        target.tvDate = null;
        target.rlDate = null;
        target.btnCommit = null;

        // Detaching each listener releases the activity captured by the anonymous listener before
        // the saved view reference is dropped.
        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
        view7f0905f4.setOnClickListener(null);
        view7f0905f4 = null;
        view7f0905f2.setOnClickListener(null);
        view7f0905f2 = null;
        view7f0905e3.setOnClickListener(null);
        view7f0905e3 = null;
        view7f0905d0.setOnClickListener(null);
        view7f0905d0 = null;
    }
}
