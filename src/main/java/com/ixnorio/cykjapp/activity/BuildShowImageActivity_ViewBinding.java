/*
 * Binds three views of a BuildShowImageActivity from a view tree into its fields and sends clicks
 * on the left button to its onBack(). Each lookup by resource id throws if the id is missing or
 * the view has another type. The clicked view is also kept here so that unbind(), which may run
 * only once, can remove its listener after clearing the fields.
 */
package com.ixnorio.cykjapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.photoview.PhotoView;
import com.ixnorio.cykjapp.view.progress.ViscosityLoadingView;

public class BuildShowImageActivity_ViewBinding implements Unbinder {
  private BuildShowImageActivity target;

  /**
   * Holds the only view with a listener, so unbind() can detach it; it is named after the resource
   * id value.
   */
  private View view2131296971;

  @UiThread
  public BuildShowImageActivity_ViewBinding(BuildShowImageActivity target) {
    // With no root given, the lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildShowImageActivity_ViewBinding(final BuildShowImageActivity target, View source) {
    this.target = target;

    View view;
    target.photoview = Utils.findRequiredViewAsType(source, R.id.zoomview, "field 'photoview'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'leftBtn' and method 'onBack'");
    target.leftBtn = Utils.castView(view, R.id.ib_left, "field 'leftBtn'", ImageButton.class);
    view2131296971 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind()
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.viscosityLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'viscosityLoadingView'", ViscosityLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildShowImageActivity target = this.target;
    // this.target is nulled next, so a second call to unbind() lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoview = null;
    target.leftBtn = null;
    target.viscosityLoadingView = null;

    view2131296971.setOnClickListener(null);
    view2131296971 = null;
  }
}
