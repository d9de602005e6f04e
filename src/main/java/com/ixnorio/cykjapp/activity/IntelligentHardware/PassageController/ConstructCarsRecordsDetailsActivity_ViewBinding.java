/*
 * Connects the detail activity's fields to views in its layout by resource id and routes taps on
 * the back area to the activity's onClick; unbind releases all of it. Every lookup is required, so
 * a layout missing any id throws during construction. The single-argument constructor searches the
 * window's decor view, so the activity's content must already be set. unbind may run only once,
 * because it clears target first and a second call finds it null and throws.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.OtherGridView;

public class ConstructCarsRecordsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private ConstructCarsRecordsDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View returnLayoutView;

  @UiThread
  public ConstructCarsRecordsDetailsActivity_ViewBinding(
      ConstructCarsRecordsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructCarsRecordsDetailsActivity_ViewBinding(
      final ConstructCarsRecordsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the given type; the string
    // names the field in the error message.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.carLiscencesTitle = Utils.findRequiredViewAsType(source, R.id.carLiscences_title, "field 'carLiscencesTitle'", TextView.class);
    target.carLiscencesTxt = Utils.findRequiredViewAsType(source, R.id.carLiscences_txt, "field 'carLiscencesTxt'", TextView.class);
    target.carTypeTitle = Utils.findRequiredViewAsType(source, R.id.carType_title, "field 'carTypeTitle'", TextView.class);
    target.carTypeTxt = Utils.findRequiredViewAsType(source, R.id.carType_txt, "field 'carTypeTxt'", TextView.class);
    target.driverNameTitle = Utils.findRequiredViewAsType(source, R.id.driverName_title, "field 'driverNameTitle'", TextView.class);
    target.driverNameTxt = Utils.findRequiredViewAsType(source, R.id.driverName_txt, "field 'driverNameTxt'", TextView.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phoneTitle'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.carItsTimeTitle = Utils.findRequiredViewAsType(source, R.id.carItsTime_title, "field 'carItsTimeTitle'", TextView.class);
    target.carItsTimeTxt = Utils.findRequiredViewAsType(source, R.id.carItsTime_txt, "field 'carItsTimeTxt'", TextView.class);
    target.carDirectionTitle = Utils.findRequiredViewAsType(source, R.id.carDirection_title, "field 'carDirectionTitle'", TextView.class);
    target.carDirectionTxt = Utils.findRequiredViewAsType(source, R.id.carDirection_txt, "field 'carDirectionTxt'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.gridViewImg = Utils.findRequiredViewAsType(source, R.id.gridView_retifition, "field 'gridViewImg'", OtherGridView.class);
    View view;
    // Fetched as a plain View; the description names the handler method for the error message if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared so the view fields below can still be
    // nulled.
    ConstructCarsRecordsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected even while the activity object is still
    // referenced.
    target.TitleTxt = null;
    target.carLiscencesTitle = null;
    target.carLiscencesTxt = null;
    target.carTypeTitle = null;
    target.carTypeTxt = null;
    target.driverNameTitle = null;
    target.driverNameTxt = null;
    target.phoneTitle = null;
    target.phoneTxt = null;
    target.carItsTimeTitle = null;
    target.carItsTimeTxt = null;
    target.carDirectionTitle = null;
    target.carDirectionTxt = null;
    target.contentLayout = null;
    target.gridViewImg = null;

    // Removing the listener drops the view's reference, through the anonymous listener, back to
    // the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
