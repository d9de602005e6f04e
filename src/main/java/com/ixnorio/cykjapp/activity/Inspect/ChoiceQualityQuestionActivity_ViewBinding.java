/*
 * Connects ChoiceQualityQuestionActivity to its layout. It looks up the two title texts and both
 * recycler views into the activity's fields, and sends clicks on the complete button and the back
 * area to the activity's onClick. unbind undoes all of this.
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

public class ChoiceQualityQuestionActivity_ViewBinding implements Unbinder {
  private ChoiceQualityQuestionActivity target;

  private View viewTitleRight;

  private View viewReturnLayout;

  @UiThread
  public ChoiceQualityQuestionActivity_ViewBinding(ChoiceQualityQuestionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceQualityQuestionActivity_ViewBinding(final ChoiceQualityQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is absent or the view has
    // another type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvLiftView = Utils.findRequiredViewAsType(source, R.id.rv_lift_view, "field 'rvLiftView'", RecyclerView.class);
    target.rvRightView = Utils.findRequiredViewAsType(source, R.id.rv_right_view, "field 'rvRightView'", RecyclerView.class);
    // The back area has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    viewReturnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceQualityQuestionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.rvLiftView = null;
    target.rvRightView = null;

    // Listeners are removed and the view references dropped, so these views no longer hold the
    // activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewReturnLayout.setOnClickListener(null);
    viewReturnLayout = null;
  }
}
