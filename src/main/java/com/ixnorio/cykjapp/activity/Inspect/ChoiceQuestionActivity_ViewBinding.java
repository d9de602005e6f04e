/*
 * Connects ChoiceQuestionActivity's annotated fields and its onClick method to views in the
 * layout. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each required view by id and assigns it to the activity. Both clickable
 * views forward taps to target.onClick through a debouncing listener. unbind clears the fields and
 * detaches both listeners, and works only once.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ChoiceQuestionActivity_ViewBinding implements Unbinder {
  private ChoiceQuestionActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131298623;

  private View view2131297744;

  @UiThread
  public ChoiceQuestionActivity_ViewBinding(ChoiceQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceQuestionActivity_ViewBinding(final ChoiceQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_right is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131298623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvLiftView = Utils.findRequiredViewAsType(source, R.id.rv_lift_view, "field 'rvLiftView'", RecyclerView.class);
    target.rvRightView = Utils.findRequiredViewAsType(source, R.id.rv_right_view, "field 'rvRightView'", RecyclerView.class);
    // return_layout is bound only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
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
    ChoiceQuestionActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.rvLiftView = null;
    target.rvRightView = null;

    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
