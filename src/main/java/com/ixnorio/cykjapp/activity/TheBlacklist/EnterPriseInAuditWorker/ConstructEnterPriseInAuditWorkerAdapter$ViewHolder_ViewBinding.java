/*
 * Connects each view field of the adapter's row holder to a view in one row's layout, and empties
 * those fields again in unbind. The constructor does every lookup once, when the holder is
 * created, and unbind may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructEnterPriseInAuditWorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private ConstructEnterPriseInAuditWorkerAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterPriseInAuditWorkerAdapter$ViewHolder_ViewBinding(
      ConstructEnterPriseInAuditWorkerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the id is absent from source or
    // the view has another type, so a row layout missing any of these ids cannot be bound.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.lineview1 = Utils.findRequiredViewAsType(source, R.id.lineview1, "field 'lineview1'", RelativeLayout.class);
    // lineview2 is declared as a plain View, so no type cast or type check is applied to it.
    target.lineview2 = Utils.findRequiredView(source, R.id.lineview2, "field 'lineview2'");
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterPriseInAuditWorkerAdapter.ViewHolder target = this.target;
    // A second unbind stops here with an exception instead of nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.returnBtn = null;
    target.toplayout = null;
    target.lineview1 = null;
    target.lineview2 = null;
    target.lineview = null;
    target.titleTxt = null;
    target.stateTxt = null;
    target.phoneTxt = null;
    target.bottomlayout = null;
    target.partilayout = null;
  }
}
