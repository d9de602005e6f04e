/*
 * Connects the activity's view fields to the views in its layout and sends clicks on the confirm
 * text and the return layout to the activity's onClick. The constructor finds each id under the
 * given root view and fails if the view is missing or of the wrong type. unbind undoes all of this
 * and may run only once.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp;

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
import com.ixnorio.cykjapp.view.ClearEditText;

public class ConstructSelectMuiltiPersonHelpActivity_ViewBinding implements Unbinder {
  private ConstructSelectMuiltiPersonHelpActivity target;

  private View makesureView;

  private View returnLayoutView;

  @UiThread
  public ConstructSelectMuiltiPersonHelpActivity_ViewBinding(
      ConstructSelectMuiltiPersonHelpActivity target) {
    // Uses the window's decor view as the root, so the binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructSelectMuiltiPersonHelpActivity_ViewBinding(
      final ConstructSelectMuiltiPersonHelpActivity target, View source) {
    this.target = target;

    View view;
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", ListView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    // The confirm text is both a field and a click source, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
    target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
    makesureView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so one quick double
    // tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.conmanyNameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field 'conmanyNameTxt'", TextView.class);
    target.innerpaperlayout = Utils.findRequiredViewAsType(source, R.id.innerpaper_layout, "field 'innerpaperlayout'", RelativeLayout.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    // The return layout has no field, only the click method.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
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
    ConstructSelectMuiltiPersonHelpActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userList = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.edtClear = null;
    target.makesureTxt = null;
    target.conmanyNameTxt = null;
    target.innerpaperlayout = null;
    target.sideBar = null;

    // Removing the listeners stops the views from holding on to the activity through them.
    makesureView.setOnClickListener(null);
    makesureView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
