/*
 * Attaches the activity's view fields to its layout and sends taps on the confirm text, return
 * area and search area to the activity's onClick. Binding is done in the constructor, and unbind
 * later clears the fields and listeners, which works only once.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentarix.common.alphabeticalIndexSlide.SideBar;
import com.ixnorio.cykjapp.R;

public class ConstructSelectBranchPersonHelpActivity_ViewBinding implements Unbinder {
    private ConstructSelectBranchPersonHelpActivity target;

    /**
     * Kept so unbind can detach the click listeners it attached.
     */
    private View view2131297744;
    private View view2131298623;
    private View view2131297855;

    @UiThread
    public ConstructSelectBranchPersonHelpActivity_ViewBinding(ConstructSelectBranchPersonHelpActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructSelectBranchPersonHelpActivity_ViewBinding(final ConstructSelectBranchPersonHelpActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if a view is missing or has the wrong type, naming the field
        // in the message.
        target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", ListView.class);
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        // The confirm text is both a field and a click source, so it is looked up once, then cast
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
        target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
        view2131298623 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.conmanyNameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field 'conmanyNameTxt'", TextView.class);
        target.innerpaperlayout = Utils.findRequiredViewAsType(source, R.id.innerpaper_layout, "field 'innerpaperlayout'", RelativeLayout.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
        view2131297855 = view;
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
        ConstructSelectBranchPersonHelpActivity target = this.target;
        // A second call throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners releases the link between the views and the activity
        // in both directions.
        target.userList = null;
        target.imgDefaultTip = null;
        target.TitleTxt = null;
        target.makesureTxt = null;
        target.conmanyNameTxt = null;
        target.innerpaperlayout = null;
        target.sideBar = null;

        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
        view2131297855.setOnClickListener(null);
        view2131297855 = null;
    }
}
