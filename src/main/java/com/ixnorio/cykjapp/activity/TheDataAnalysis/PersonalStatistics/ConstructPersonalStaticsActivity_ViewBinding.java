/*
 * Connects the personal statistics activity's view fields to the views in its layout, and routes
 * clicks on the return_layout view to the activity's onClick. The constructor looks up each view
 * by resource ID, casts it to the field's type and stores it on the activity. It also attaches a
 * debounced click listener and keeps that view so the listener can be detached later. unbind
 * reverses this: it nulls every bound field, removes the listener and drops the target reference.
 * The views must already be in the hierarchy when the binding is built, and unbind may run only
 * once.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.PersonalStatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructPersonalStaticsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private ConstructPersonalStaticsActivity target;

    /**
     * Held only so unbind can remove the click listener; the other bound views need no cleanup
     * beyond nulling the activity's fields.
     */
    private View view2131297744;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the lookups below fail.
     */
    @UiThread
    public ConstructPersonalStaticsActivity_ViewBinding(ConstructPersonalStaticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view whose subtree contains all the listed IDs can be the source. Every lookup is
     * required, so one missing ID or wrong type stops construction with an exception.
     */
    @UiThread
    public ConstructPersonalStaticsActivity_ViewBinding(final ConstructPersonalStaticsActivity target, View source) {
        this.target = target;

        // Reused for the single click-bound view; the other views are assigned directly to fields.
        View view;
        // Each description string such as "field 'tvTitleCenter'" only labels the failure message
        // when the ID is absent or the view cannot be cast to the requested class.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'btnChoose'", TextView.class);
        target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.chooseLayout, "field 'chooseLayout'", FrameLayout.class);
        target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", LinearLayout.class);
        target.insafeTitle = Utils.findRequiredViewAsType(source, R.id.insafe_title, "field 'insafeTitle'", TextView.class);
        target.tvNumberTodayOutCount = Utils.findRequiredViewAsType(source, R.id.tv_number_todayOutCount, "field 'tvNumberTodayOutCount'", TextView.class);
        target.tvNumberRealweight = Utils.findRequiredViewAsType(source, R.id.tv_number_realweight, "field 'tvNumberRealweight'", TextView.class);
        target.tvNumberNowInCount = Utils.findRequiredViewAsType(source, R.id.tv_number_nowInCount, "field 'tvNumberNowInCount'", TextView.class);
        target.tvNumberSpecialCount = Utils.findRequiredViewAsType(source, R.id.tv_number_specialCount, "field 'tvNumberSpecialCount'", TextView.class);
        target.tvNumberAllCount = Utils.findRequiredViewAsType(source, R.id.tv_number_allCount, "field 'tvNumberAllCount'", TextView.class);
        target.tvNumberBlackCount = Utils.findRequiredViewAsType(source, R.id.tv_number_blackCount, "field 'tvNumberBlackCount'", TextView.class);
        // The activity gets the refresh container but no listener here; any refresh callback has
        // to be registered elsewhere.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.changeanalysisTitle = Utils.findRequiredViewAsType(source, R.id.changeanalysis_title, "field 'changeanalysisTitle'", TextView.class);
        // Lookup goes by R.id, not by field name, so the ID inspect_rankline fills the field
        // inspectLine. Renaming either side needs matching changes here and in unbind.
        target.inspectLine = Utils.findRequiredViewAsType(source, R.id.inspect_rankline, "field 'inspectLine'", LineChartInViewPager.class);
        target.tvView11 = Utils.findRequiredViewAsType(source, R.id.tv_view11, "field 'tvView11'", TextView.class);
        target.tvView21 = Utils.findRequiredViewAsType(source, R.id.tv_view21, "field 'tvView21'", TextView.class);
        target.workertypeanalysisTitle = Utils.findRequiredViewAsType(source, R.id.workertypeanalysis_title, "field 'workertypeanalysisTitle'", TextView.class);
        // The three SwipeRecyclerView fields get views only; adapters and layout managers are not
        // set in this class.
        target.rcvWorkertypeanalysisList = Utils.findRequiredViewAsType(source, R.id.rcv_workertypeanalysis_list, "field 'rcvWorkertypeanalysisList'", SwipeRecyclerView.class);
        target.lineDesc = Utils.findRequiredViewAsType(source, R.id.line_desc, "field 'lineDesc'", LinearLayout.class);
        target.teamworkeranalysisTitle = Utils.findRequiredViewAsType(source, R.id.teamworkeranalysis_title, "field 'teamworkeranalysisTitle'", TextView.class);
        target.teamworkerTitle = Utils.findRequiredViewAsType(source, R.id.teamworker_title, "field 'teamworkerTitle'", TextView.class);
        target.rcvTeamworkeranalysisList = Utils.findRequiredViewAsType(source, R.id.rcv_teamworkeranalysis_list, "field 'rcvTeamworkeranalysisList'", SwipeRecyclerView.class);
        target.teamworkeranalysisNodatalayout = Utils.findRequiredViewAsType(source, R.id.teamworkeranalysis_nodatalayout, "field 'teamworkeranalysisNodatalayout'", RelativeLayout.class);
        target.importtanceprojectTitle = Utils.findRequiredViewAsType(source, R.id.importtanceproject_title, "field 'importtanceprojectTitle'", TextView.class);
        target.importtanceprojectNodatalayout = Utils.findRequiredViewAsType(source, R.id.importtanceproject_nodatalayout, "field 'importtanceprojectNodatalayout'", RelativeLayout.class);
        target.recyclerImporttanceprojectCount = Utils.findRequiredViewAsType(source, R.id.recycler_importtanceproject_count, "field 'recyclerImporttanceprojectCount'", SwipeRecyclerView.class);
        target.pointInsafeFinished = Utils.findRequiredViewAsType(source, R.id.point_insafe_finished, "field 'pointInsafeFinished'", ImageView.class);
        target.tvInsafeFinished = Utils.findRequiredViewAsType(source, R.id.tv_insafe_finished, "field 'tvInsafeFinished'", TextView.class);
        target.pointInsafeRectification = Utils.findRequiredViewAsType(source, R.id.point_insafe_rectification, "field 'pointInsafeRectification'", ImageView.class);
        target.tvInsafeRectification = Utils.findRequiredViewAsType(source, R.id.tv_insafe_rectification, "field 'tvInsafeRectification'", TextView.class);
        target.pieInsafe = Utils.findRequiredViewAsType(source, R.id.pie_insafe, "field 'pieInsafe'", PieChart.class);
        target.tvInsafeNum = Utils.findRequiredViewAsType(source, R.id.tv_insafe_num, "field 'tvInsafeNum'", TextView.class);
        target.inqualityTitle = Utils.findRequiredViewAsType(source, R.id.inquality_title, "field 'inqualityTitle'", TextView.class);
        target.pointInqualityFinished = Utils.findRequiredViewAsType(source, R.id.point_inquality_finished, "field 'pointInqualityFinished'", ImageView.class);
        target.tvInqualityFinished = Utils.findRequiredViewAsType(source, R.id.tv_inquality_finished, "field 'tvInqualityFinished'", TextView.class);
        target.pointInqualityRectification = Utils.findRequiredViewAsType(source, R.id.point_inquality_rectification, "field 'pointInqualityRectification'", ImageView.class);
        target.tvInqualityRectification = Utils.findRequiredViewAsType(source, R.id.tv_inquality_rectification, "field 'tvInqualityRectification'", TextView.class);
        target.pieInquality = Utils.findRequiredViewAsType(source, R.id.pie_inquality, "field 'pieInquality'", PieChart.class);
        target.tvInqualityNum = Utils.findRequiredViewAsType(source, R.id.tv_inquality_num, "field 'tvInqualityNum'", TextView.class);
        target.certTitle = Utils.findRequiredViewAsType(source, R.id.cert_title, "field 'certTitle'", TextView.class);
        target.pointCertFinished = Utils.findRequiredViewAsType(source, R.id.point_cert_finished, "field 'pointCertFinished'", ImageView.class);
        target.tvCertFinished = Utils.findRequiredViewAsType(source, R.id.tv_cert_finished, "field 'tvCertFinished'", TextView.class);
        target.pointCertRectification = Utils.findRequiredViewAsType(source, R.id.point_cert_rectification, "field 'pointCertRectification'", ImageView.class);
        target.tvCertRectification = Utils.findRequiredViewAsType(source, R.id.tv_cert_rectification, "field 'tvCertRectification'", TextView.class);
        target.pieCert = Utils.findRequiredViewAsType(source, R.id.pie_cert, "field 'pieCert'", PieChart.class);
        target.tvCertNum = Utils.findRequiredViewAsType(source, R.id.tv_cert_num, "field 'tvCertNum'", TextView.class);
        // Bound with findRequiredView rather than the typed variant, because the listener needs
        // only a View and any view type is accepted.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
        // onClick is not run several times for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter. The view therefore
                // keeps the activity reachable until the listener is removed in unbind.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null
        // two lines below.
        ConstructPersonalStaticsActivity target = this.target;
        // A second unbind, or unbind on a binding whose target was already cleared, fails here,
        // before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops holding the activity even though
        // clearing continues through the local copy.
        this.target = null;

        // Every field assigned in the constructor is nulled in the same order. A field added to
        // one list must be added to the other, or it keeps its view after unbind.
        target.tvTitleCenter = null;
        target.tvTimechooce = null;
        target.btnChoose = null;
        target.chooseLayout = null;
        target.toplayout = null;
        target.insafeTitle = null;
        target.tvNumberTodayOutCount = null;
        target.tvNumberRealweight = null;
        target.tvNumberNowInCount = null;
        target.tvNumberSpecialCount = null;
        target.tvNumberAllCount = null;
        target.tvNumberBlackCount = null;
        target.refreshLayout = null;
        target.changeanalysisTitle = null;
        target.inspectLine = null;
        target.tvView11 = null;
        target.tvView21 = null;
        target.workertypeanalysisTitle = null;
        target.rcvWorkertypeanalysisList = null;
        target.lineDesc = null;
        target.teamworkeranalysisTitle = null;
        target.teamworkerTitle = null;
        target.rcvTeamworkeranalysisList = null;
        target.teamworkeranalysisNodatalayout = null;
        target.importtanceprojectTitle = null;
        target.importtanceprojectNodatalayout = null;
        target.recyclerImporttanceprojectCount = null;
        target.pointInsafeFinished = null;
        target.tvInsafeFinished = null;
        target.pointInsafeRectification = null;
        target.tvInsafeRectification = null;
        target.pieInsafe = null;
        target.tvInsafeNum = null;
        target.inqualityTitle = null;
        target.pointInqualityFinished = null;
        target.tvInqualityFinished = null;
        target.pointInqualityRectification = null;
        target.tvInqualityRectification = null;
        target.pieInquality = null;
        target.tvInqualityNum = null;
        target.certTitle = null;
        target.pointCertFinished = null;
        target.tvCertFinished = null;
        target.pointCertRectification = null;
        target.tvCertRectification = null;
        target.pieCert = null;
        target.tvCertNum = null;

        // Removing the listener releases the anonymous instance and its captured target. Without
        // this, the return_layout view would keep a path to the activity.
        view2131297744.setOnClickListener(null);
        // Nulled last, after its listener is cleared; the view reference is no longer needed once
        // the listener is gone.
        view2131297744 = null;
    }
}
