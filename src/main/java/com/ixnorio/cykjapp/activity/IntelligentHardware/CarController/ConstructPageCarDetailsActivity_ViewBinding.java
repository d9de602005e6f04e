/*
 * Connects ConstructPageCarDetailsActivity to its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also wires return_layout to the activity's
 * onClick, and unbind clears those fields and the listener again. The one-argument constructor
 * searches the window's decor view, so the content view must be set before binding, as onCreate
 * does.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.CarController;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructPageCarDetailsActivity_ViewBinding implements Unbinder {
  private ConstructPageCarDetailsActivity target;

  private View view2131297744;

  @UiThread
  public ConstructPageCarDetailsActivity_ViewBinding(ConstructPageCarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructPageCarDetailsActivity_ViewBinding(final ConstructPageCarDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // text names the field in that failure's message.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.licensenameTxt = Utils.findRequiredViewAsType(source, R.id.licensename_txt, "field 'licensenameTxt'", TextView.class);
    target.carnameTxt = Utils.findRequiredViewAsType(source, R.id.carname_txt, "field 'carnameTxt'", TextView.class);
    target.phonenameTxt = Utils.findRequiredViewAsType(source, R.id.phonename_txt, "field 'phonenameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    // Kept so unbind can detach the click listener later.
    view2131297744 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick.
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
    ConstructPageCarDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.licensenameTxt = null;
    target.carnameTxt = null;
    target.phonenameTxt = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
