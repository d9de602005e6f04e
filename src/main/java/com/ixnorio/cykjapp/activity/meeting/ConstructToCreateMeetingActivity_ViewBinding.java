/*
 * Binds the views of a ConstructToCreateMeetingActivity to its fields with ButterKnife and routes
 * clicks on thirteen of them to the activity's single onClick method. The constructor looks up
 * each view by its R.id inside a root view, casts it to the declared widget type and stores it in
 * the matching field of the target. Each view that gets a click listener is also kept in one of
 * this binder's own fields, so that unbind can later remove the listener. Construct the binder
 * after the activity's layout is in place, and call unbind at most once.
 */
package com.ixnorio.cykjapp.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.OtherGridView;
import com.ixnorio.cykjapp.view.StretchScrollView;

/**
 * Implements Unbinder so the owner can release every reference it handed out with one call to
 * unbind.
 */
public class ConstructToCreateMeetingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind; the null value is what makes a second
     * unbind fail.
     */
    private ConstructToCreateMeetingActivity target;

    /**
     * This and the following View fields each keep one clickable view, assigned once in the
     * constructor, so that unbind can detach its listener; nothing else reads them.
     */
    private View view2131297785;

    private View view2131297765;

    private View view2131297760;

    private View view2131297787;

    private View view2131297783;

    private View view2131296956;

    private View view2131296854;

    private View view2131297773;

    private View view2131297575;

    private View view2131298289;

    private View view2131297744;

    private View view2131297090;

    private View view2131297784;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's content can
     * be found; the layout must already be set or the required lookups fail.
     */
    @UiThread
    public ConstructToCreateMeetingActivity_ViewBinding(final ConstructToCreateMeetingActivity  activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ConstructToCreateMeetingActivity_ViewBinding(final ConstructToCreateMeetingActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, since the raw View is needed both for
        // the cast field and for the listener.
        View view;
        // findRequiredViewAsType looks up and casts in one step; ButterKnife raises an error
        // naming the field in the quoted text if the id is absent or has the wrong type.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        target.flLocation = Utils.findRequiredViewAsType(source, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
        // Clickable views take two steps: findRequiredView returns the plain View, then castView
        // checks its type for the field, and the plain View gets the listener and is kept in
        // view2131297785.
        view = Utils.findRequiredView(source, R.id.rl_theme, "field 'rlTheme' and method 'onClick'");
        target.rlTheme = Utils.castView(view, R.id.rl_theme, "field 'rlTheme'", RelativeLayout.class);
        this.view2131297785 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
        // run, so a quick double tap yields one call to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same target.onClick(v), so the
                // activity must tell the views apart by v, for example by its id.
                target.onClick(v);
            }
        });
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.flDescribe = Utils.findRequiredViewAsType(source, R.id.fl_describe, "field 'flDescribe'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_describe, "field 'rlDescribe' and method 'onClick'");
        target.rlDescribe = Utils.castView(view, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
        this.view2131297765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        this.view2131297760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.flType = Utils.findRequiredViewAsType(source, R.id.fl_type, "field 'flType'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
        target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        this.view2131297787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
        target.flStarttime = Utils.findRequiredViewAsType(source, R.id.fl_starttime, "field 'flStarttime'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_starttime, "field 'rlStarttime' and method 'onClick'");
        target.rlStarttime = Utils.castView(view, R.id.rl_starttime, "field 'rlStarttime'", RelativeLayout.class);
        this.view2131297783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These people-1 views are bound as plain fields with no listener; here only rl_people1's
        // counterpart in the second group, rl_people2, is clickable.
        target.tvPeople1 = Utils.findRequiredViewAsType(source, R.id.tv_people1, "field 'tvPeople1'", TextView.class);
        target.gridviewPeople1 = Utils.findRequiredViewAsType(source, R.id.gridview_people1, "field 'gridviewPeople1'", OtherGridView.class);
        target.llPeople1 = Utils.findRequiredViewAsType(source, R.id.ll_people1, "field 'llPeople1'", LinearLayout.class);
        target.hintPeople1 = Utils.findRequiredViewAsType(source, R.id.hint_people1, "field 'hintPeople1'", TextView.class);
        target.flPeople1 = Utils.findRequiredViewAsType(source, R.id.fl_people_1, "field 'flPeople1'", FrameLayout.class);
        target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
        target.rlPeople1 = Utils.findRequiredViewAsType(source, R.id.rl_people1, "field 'rlPeople1'", RelativeLayout.class);
        target.tvPeople2 = Utils.findRequiredViewAsType(source, R.id.tv_people2, "field 'tvPeople2'", TextView.class);
        target.gridviewPeople2 = Utils.findRequiredViewAsType(source, R.id.gridview_people2, "field 'gridviewPeople2'", OtherGridView.class);
        target.llPeople2 = Utils.findRequiredViewAsType(source, R.id.ll_people2, "field 'llPeople2'", LinearLayout.class);
        // Unlike hint_people1, hint_people2 is bound both to a field and to onClick.
        view = Utils.findRequiredView(source, R.id.hint_people2, "field 'hintPeople2' and method 'onClick'");
        target.hintPeople2 = Utils.castView(view, R.id.hint_people2, "field 'hintPeople2'", TextView.class);
        this.view2131296956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // fl_people_2 also forwards clicks to onClick, separately from hint_people2 and
        // rl_people2, so all three ids reach the activity's handler.
        view = Utils.findRequiredView(source, R.id.fl_people_2, "field 'flPeople2' and method 'onClick'");
        target.flPeople2 = Utils.castView(view, R.id.fl_people_2, "field 'flPeople2'", FrameLayout.class);
        this.view2131296854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_people2, "field 'rlPeople2' and method 'onClick'");
        target.rlPeople2 = Utils.castView(view, R.id.rl_people2, "field 'rlPeople2'", RelativeLayout.class);
        this.view2131297773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // callTel and imageView54 are bound without listeners; only preparedata_layout in this
        // group is clickable.
        target.callTel = Utils.findRequiredViewAsType(source, R.id.call_tel, "field 'callTel'", TextView.class);
        target.imageView54 = Utils.findRequiredViewAsType(source, R.id.imageView54, "field 'imageView54'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.preparedata_layout, "field 'preparedataLayout' and method 'onClick'");
        target.preparedataLayout = Utils.castView(view, R.id.preparedata_layout, "field 'preparedataLayout'", RelativeLayout.class);
        this.view2131297575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvPreparedata = Utils.findRequiredViewAsType(source, R.id.lv_preparedata, "field 'lvPreparedata'", MyListView.class);
        target.lvMeetingsummary = Utils.findRequiredViewAsType(source, R.id.lv_meetingsummary, "field 'lvMeetingsummary'", MyListView.class);
        // The view with id tv_finish must be a Button, or castView reports a type error for field
        // tvFinish.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", Button.class);
        this.view2131298289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scrollGroup = Utils.findRequiredViewAsType(source, R.id.scroll_group, "field 'scrollGroup'", StretchScrollView.class);
        target.meetingsummaryLayout = Utils.findRequiredViewAsType(source, R.id.meetingsummary_layout, "field 'meetingsummaryLayout'", LinearLayout.class);
        // return_layout, innermeetingsummary_layout and rl_state are bound only for clicks and
        // have no field in the activity, so view2131297744, view2131297090 and view2131297784 are
        // the only references kept to them.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        this.view2131297744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.innermeetingsummary_layout, "method 'onClick'");
        this.view2131297090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_state, "method 'onClick'");
        this.view2131297784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ConstructToCreateMeetingActivity target = this.target;
        // A second call finds target already null and throws an IllegalStateException, so callers
        // must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the guard above trips on any later call.
        this.target = null;

        // Resetting every bound field lets the views be released with the activity; code that
        // reads these fields after unbind gets null.
        target.tvTitleCenter = null;
        target.tvTheme = null;
        target.flLocation = null;
        target.rlTheme = null;
        target.tvState = null;
        target.flState = null;
        target.tvDescribe = null;
        target.flDescribe = null;
        target.rlDescribe = null;
        target.tvAddress = null;
        target.flAddress = null;
        target.rlAddress = null;
        target.tvType = null;
        target.flType = null;
        target.rlType = null;
        target.tvStarttime = null;
        target.flStarttime = null;
        target.rlStarttime = null;
        target.tvPeople1 = null;
        target.gridviewPeople1 = null;
        target.llPeople1 = null;
        target.hintPeople1 = null;
        target.flPeople1 = null;
        target.imageView7 = null;
        target.rlPeople1 = null;
        target.tvPeople2 = null;
        target.gridviewPeople2 = null;
        target.llPeople2 = null;
        target.hintPeople2 = null;
        target.flPeople2 = null;
        target.imageView8 = null;
        target.rlPeople2 = null;
        target.callTel = null;
        target.imageView54 = null;
        target.preparedataLayout = null;
        target.lvPreparedata = null;
        target.lvMeetingsummary = null;
        target.tvFinish = null;
        target.scrollGroup = null;
        target.meetingsummaryLayout = null;

        // Each listener was created inside the constructor and calls onClick on the activity, so
        // it must be removed before the binder drops its view reference; otherwise a live view
        // would keep the activity reachable and could still deliver clicks to it.
        this.view2131297785.setOnClickListener(null);
        this.view2131297785 = null;
        this.view2131297765.setOnClickListener(null);
        this.view2131297765 = null;
        this.view2131297760.setOnClickListener(null);
        this.view2131297760 = null;
        this.view2131297787.setOnClickListener(null);
        this.view2131297787 = null;
        this.view2131297783.setOnClickListener(null);
        this.view2131297783 = null;
        this.view2131296956.setOnClickListener(null);
        this.view2131296956 = null;
        this.view2131296854.setOnClickListener(null);
        this.view2131296854 = null;
        this.view2131297773.setOnClickListener(null);
        this.view2131297773 = null;
        this.view2131297575.setOnClickListener(null);
        this.view2131297575 = null;
        this.view2131298289.setOnClickListener(null);
        this.view2131298289 = null;
        this.view2131297744.setOnClickListener(null);
        this.view2131297744 = null;
        this.view2131297090.setOnClickListener(null);
        this.view2131297090 = null;
        // rl_state is the last of the thirteen clickable views; a view added to the constructor's
        // listener list needs a matching pair of lines here.
        this.view2131297784.setOnClickListener(null);
        this.view2131297784 = null;
    }
}
