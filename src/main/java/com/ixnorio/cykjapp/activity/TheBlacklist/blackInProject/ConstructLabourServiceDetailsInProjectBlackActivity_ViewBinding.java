/*
 * Connects the views of the labour-service blacklist details screen to the fields of its activity,
 * and routes clicks on the title-right view and the return layout to the activity's onClick. The
 * constructor runs once, on the UI thread, and fills every field from the given root view. It
 * keeps the two clickable views in fields so that unbind can later detach their listeners. Calling
 * unbind then clears every field again, and calling it a second time throws.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructLabourServiceDetailsInProjectBlackActivity_ViewBinding implements Unbinder {
  private ConstructLabourServiceDetailsInProjectBlackActivity target;

  /**
   * Holds the title-right view so that unbind can remove the click listener attached here.
   */
  private View view2131298623;

  /**
   * Holds the return layout for the same reason; no field of the activity refers to this view.
   */
  private View view2131297744;

  @UiThread
  public ConstructLabourServiceDetailsInProjectBlackActivity_ViewBinding(ConstructLabourServiceDetailsInProjectBlackActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructLabourServiceDetailsInProjectBlackActivity_ViewBinding(final ConstructLabourServiceDetailsInProjectBlackActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or if the view is not of
    // the stated class; the quoted text names the field in that error.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // This one view is both stored in a field and given a click handler, so it is looked up once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131298623 = view;
    // The debouncing listener ignores further clicks that arrive before the pending one is
    // handled, so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
    target.titleIllegalreason = Utils.findRequiredViewAsType(source, R.id.title_illegalreason, "field 'titleIllegalreason'", TextView.class);
    target.tvIllegalreason = Utils.findRequiredViewAsType(source, R.id.tv_illegalreason, "field 'tvIllegalreason'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The return layout is needed only for its click, so it is looked up without being assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructLabourServiceDetailsInProjectBlackActivity target = this.target;
    // Clearing target first turns any second call into this exception instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvTitleRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.tvUnit = null;
    target.tvWorktype = null;
    target.titleIllegalreason = null;
    target.tvIllegalreason = null;
    target.tvDate = null;
    target.contentLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the held views.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
