/*
 * Fills the fields of ConsturctWorksDetailInfoActivity from the layout and routes taps on
 * back_innerlayout, return_layout and face_innerlayout to its onClick. unbind clears all of this.
 * back_innerlayout serves as both a field and a click target, so it is found once, cast into the
 * field and given a listener. The other two click targets are not stored on the activity. Every
 * lookup throws if its view is missing or of the wrong type. A second unbind throws, because
 * target is already null.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.StretchScrollView;

public class ConsturctWorksDetailInfoActivity_ViewBinding implements Unbinder {
  private ConsturctWorksDetailInfoActivity target;

  /**
   * The three views below are kept only so that unbind can remove each click listener.
   */
  private View backInnerlayoutView;

  private View returnLayoutView;

  private View faceInnerlayoutView;

  @UiThread
  public ConsturctWorksDetailInfoActivity_ViewBinding(ConsturctWorksDetailInfoActivity target) {
    // The decor view search requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctWorksDetailInfoActivity_ViewBinding(final ConsturctWorksDetailInfoActivity target,
      View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvFaceCard = Utils.findRequiredViewAsType(source, R.id.tv_face_card, "field 'tvFaceCard'", TextView.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'tvNoDate'", TextView.class);
    target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    target.tvBackCard = Utils.findRequiredViewAsType(source, R.id.tv_back_card, "field 'tvBackCard'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The description names both the field and the method, so an error message for a missing view
    // covers both uses.
    View view = Utils.findRequiredView(source, R.id.back_innerlayout, "field 'backInnerlayout' and method 'onClick'");
    // castView reuses the view found above and throws unless it is a RelativeLayout.
    target.backInnerlayout = Utils.castView(view, R.id.back_innerlayout, "field 'backInnerlayout'", RelativeLayout.class);
    backInnerlayoutView = view;
    // A debouncing listener ignores repeat taps until the main thread re-enables it, so one burst
    // opens the viewer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.stretchScrollView = Utils.findRequiredViewAsType(source, R.id.stretchScrollView, "field 'stretchScrollView'", StretchScrollView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodataLayout, "field 'nodataLayout'", RelativeLayout.class);
    // The local view variable is reused for the next click-only lookup. Its previous value is
    // already stored in backInnerlayoutView.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // face_innerlayout gets no field, unlike back_innerlayout; only its click reaches onClick.
    view = Utils.findRequiredView(source, R.id.face_innerlayout, "method 'onClick'");
    faceInnerlayoutView = view;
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
    ConsturctWorksDetailInfoActivity target = this.target;
    // A second unbind stops here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity's view fields are null and must not be used.
    target.tvTitleCenter = null;
    target.tvFaceCard = null;
    target.tvNoDate = null;
    target.faceImg = null;
    target.tvBackCard = null;
    target.backImg = null;
    target.backInnerlayout = null;
    target.contentLayout = null;
    target.stretchScrollView = null;
    target.nodataLayout = null;

    // All three listeners are removed, because each one holds a reference to the activity.
    backInnerlayoutView.setOnClickListener(null);
    backInnerlayoutView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    faceInnerlayoutView.setOnClickListener(null);
    faceInnerlayoutView = null;
  }
}
