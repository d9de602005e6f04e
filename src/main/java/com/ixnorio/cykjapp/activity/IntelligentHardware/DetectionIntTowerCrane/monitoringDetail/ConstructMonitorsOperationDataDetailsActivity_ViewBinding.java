/*
 * Wires ConstructMonitorsOperationDataDetailsActivity to its inflated layout. Construction looks
 * up fourteen text labels and the content layout under the given root and stores each in the
 * matching activity field. It also attaches a click listener to return_layout that forwards to the
 * activity's onClick. unbind clears the same fields and the listener, and it throws on a second
 * call.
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

public class ConstructMonitorsOperationDataDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; a null value means unbind has already
     * run.
     */
    private ConstructMonitorsOperationDataDetailsActivity target;

    /**
     * The return_layout view, held only so unbind can detach its listener.
     */
    private View view2131297744;

    @UiThread
    public ConstructMonitorsOperationDataDetailsActivity_ViewBinding(ConstructMonitorsOperationDataDetailsActivity target) {
        // Uses the decor view as the search root, which holds the content only after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructMonitorsOperationDataDetailsActivity_ViewBinding(final ConstructMonitorsOperationDataDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw an exception that names
        // the field. These ids must therefore stay in the layout the activity inflates.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.gzsjTitle = Utils.findRequiredViewAsType(source, R.id.gzsj_title, "field 'gzsjTitle'", TextView.class);
        target.gzsjTxt = Utils.findRequiredViewAsType(source, R.id.gzsj_txt, "field 'gzsjTxt'", TextView.class);
        target.tvGaodu = Utils.findRequiredViewAsType(source, R.id.tv_gaodu, "field 'tvGaodu'", TextView.class);
        target.tvFudu = Utils.findRequiredViewAsType(source, R.id.tv_fudu, "field 'tvFudu'", TextView.class);
        target.tvDiaozhong = Utils.findRequiredViewAsType(source, R.id.tv_diaozhong, "field 'tvDiaozhong'", TextView.class);
        target.tvHuichuang = Utils.findRequiredViewAsType(source, R.id.tv_huichuang, "field 'tvHuichuang'", TextView.class);
        target.tvAnquandiaozhong = Utils.findRequiredViewAsType(source, R.id.tv_anquandiaozhong, "field 'tvAnquandiaozhong'", TextView.class);
        target.tvLiju = Utils.findRequiredViewAsType(source, R.id.tv_liju, "field 'tvLiju'", TextView.class);
        target.tvLijupercent = Utils.findRequiredViewAsType(source, R.id.tv_lijupercent, "field 'tvLijupercent'", TextView.class);
        target.tvFengshu = Utils.findRequiredViewAsType(source, R.id.tv_fengshu, "field 'tvFengshu'", TextView.class);
        target.tvXiangweibaojin = Utils.findRequiredViewAsType(source, R.id.tv_xiangweibaojin, "field 'tvXiangweibaojin'", TextView.class);
        target.tvPengzhuangbaojin = Utils.findRequiredViewAsType(source, R.id.tv_pengzhuangbaojin, "field 'tvPengzhuangbaojin'", TextView.class);
        target.tvPengzhuangyujing = Utils.findRequiredViewAsType(source, R.id.tv_pengzhuangyujing, "field 'tvPengzhuangyujing'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);

        // The description string is used in the exception message if return_layout is absent.
        view2131297744 = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Debouncing means the activity's onClick does not run for every tap of a rapid
                // burst.
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructMonitorsOperationDataDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise run on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.gzsjTitle = null;
        target.gzsjTxt = null;
        target.tvGaodu = null;
        target.tvFudu = null;
        target.tvDiaozhong = null;
        target.tvHuichuang = null;
        target.tvAnquandiaozhong = null;
        target.tvLiju = null;
        target.tvLijupercent = null;
        target.tvFengshu = null;
        target.tvXiangweibaojin = null;
        target.tvPengzhuangbaojin = null;
        target.tvPengzhuangyujing = null;
        target.contentLayout = null;

        // Detaching the listener breaks its captured reference to the activity before the field is
        // cleared.
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
