/*
 * Connects ConstructHoistingDataInMonitorDetailsActivity to its layout. The constructor finds each
 * annotated view under a root view, assigns it to the activity's field, and routes clicks on
 * return_layout to the activity's onClick. unbind reverses this by dropping the view references
 * and the click listener, and it may be called only once.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructHoistingDataInMonitorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are set; unbind clears it to null, which also marks the binding as
     * used up.
     */
    private ConstructHoistingDataInMonitorDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View view2131297744;

    @UiThread
    public ConstructHoistingDataInMonitorDetailsActivity_ViewBinding(ConstructHoistingDataInMonitorDetailsActivity target) {
        // With only the activity given, the search starts from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructHoistingDataInMonitorDetailsActivity_ViewBinding(final ConstructHoistingDataInMonitorDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is not in the layout or the
        // view has another type. A layout change that drops one of these ids therefore breaks the
        // screen at bind time.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.gzsjTitle = Utils.findRequiredViewAsType(source, R.id.gzsj_title, "field 'gzsjTitle'", TextView.class);
        target.gzsjTxt = Utils.findRequiredViewAsType(source, R.id.gzsj_txt, "field 'gzsjTxt'", TextView.class);
        target.tvGaoduInmax = Utils.findRequiredViewAsType(source, R.id.tv_gaodu_inmax, "field 'tvGaoduInmax'", TextView.class);
        target.tvFuduInmax = Utils.findRequiredViewAsType(source, R.id.tv_fudu_inmax, "field 'tvFuduInmax'", TextView.class);
        target.tvFuduInmix = Utils.findRequiredViewAsType(source, R.id.tv_fudu_inmix, "field 'tvFuduInmix'", TextView.class);
        target.tvZhongliangInmax = Utils.findRequiredViewAsType(source, R.id.tv_zhongliang_inmax, "field 'tvZhongliangInmax'", TextView.class);
        target.tvLijungInmax = Utils.findRequiredViewAsType(source, R.id.tv_lijung_inmax, "field 'tvLijungInmax'", TextView.class);
        target.tvLijungPercent = Utils.findRequiredViewAsType(source, R.id.tv_lijung_percent, "field 'tvLijungPercent'", TextView.class);
        target.tvXunxingTimelong = Utils.findRequiredViewAsType(source, R.id.tv_xunxing_timelong, "field 'tvXunxingTimelong'", TextView.class);
        target.tvBaojing = Utils.findRequiredViewAsType(source, R.id.tv_baojing, "field 'tvBaojing'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);

        view2131297744 = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        // DebouncingOnClickListener filters quickly repeated taps before it passes the clicked
        // view to the activity's onClick, whose switch checks that view's id.
        view2131297744.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructHoistingDataInMonitorDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.gzsjTitle = null;
        target.gzsjTxt = null;
        target.tvGaoduInmax = null;
        target.tvFuduInmax = null;
        target.tvFuduInmix = null;
        target.tvZhongliangInmax = null;
        target.tvLijungInmax = null;
        target.tvLijungPercent = null;
        target.tvXunxingTimelong = null;
        target.tvBaojing = null;
        target.contentLayout = null;

        // Removing the listener also drops the anonymous class's reference to the activity.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
