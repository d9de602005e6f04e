/*
 * Connects ConsturctProjectInvstersDetailsActivity to its layout. The constructor finds each
 * required view by ID, stores it in the activity's fields and attaches click listeners to the
 * return, agree and refuse views, each of which forwards to the activity's onClick. The three
 * clicked views are also kept here so that unbind can remove their listeners and drop every
 * reference to the activity.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConsturctProjectInvstersDetailsActivity_ViewBinding implements Unbinder {
  private ConsturctProjectInvstersDetailsActivity target;

  /**
   * The return_layout view, kept only so unbind can detach its listener.
   */
  private View view2131297744;

  private View view2131296328;

  private View view2131297712;

  @UiThread
  public ConsturctProjectInvstersDetailsActivity_ViewBinding(
      ConsturctProjectInvstersDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctProjectInvstersDetailsActivity_ViewBinding(
      final ConsturctProjectInvstersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is of another class, so a
    // layout change surfaces here at bind time.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.roundRuleimg = Utils.findRequiredViewAsType(source, R.id.round_ruleimg, "field 'roundRuleimg'", RoundImageView.class);
    target.projectNameTxt = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'projectNameTxt'", TextView.class);
    target.projectidTxt = Utils.findRequiredViewAsType(source, R.id.tv_projectid, "field 'projectidTxt'", TextView.class);
    target.noimgTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'noimgTxt'", TextView.class);
    target.PicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'PicLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap on
    // agree does not post the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "method 'onClick'");
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_btn, "method 'onClick'");
    view2131297712 = view;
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
    ConsturctProjectInvstersDetailsActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so the binding never holds the activity
    // after this point.
    this.target = null;

    target.tvTitleCenter = null;
    target.roundRuleimg = null;
    target.projectNameTxt = null;
    target.projectidTxt = null;
    target.noimgTxt = null;
    target.PicLayout = null;

    // Listeners are removed so the views no longer hold callbacks that reference the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
  }
}
