/*
 * Connects the certificate row holder to its TextView. The constructor fills protypeTxt from the
 * inflated row, and unbind releases it.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class WorkerCertificatesTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerCertificatesTypeAdapter.ViewHolder target;

  @UiThread
  public WorkerCertificatesTypeAdapter$ViewHolder_ViewBinding(
      WorkerCertificatesTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks protype_txt or if that view is not a TextView.
    target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field 'protypeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerCertificatesTypeAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protypeTxt = null;
  }
}
