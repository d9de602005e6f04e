/*
 * Binds the PDF viewer, title and selection views of a CommonWpsFilePreViewInBigDataActivity and
 * routes clicks on return_layout to its ToBack method. The return view is kept in returnLayoutView
 * so that unbind can remove the click listener as well as null the bound fields.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixnorio.cykjapp.R;

public class CommonWpsFilePreViewInBigDataActivity_ViewBinding implements Unbinder {
  private CommonWpsFilePreViewInBigDataActivity target;

  /**
   * Held only so that unbind can detach the listener; it is not a field of the activity.
   */
  private View returnLayoutView;

  @UiThread
  public CommonWpsFilePreViewInBigDataActivity_ViewBinding(CommonWpsFilePreViewInBigDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWpsFilePreViewInBigDataActivity_ViewBinding(final CommonWpsFilePreViewInBigDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'btnChoose'", TextView.class);
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.chooseLayout, "field 'chooseLayout'", FrameLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // return_layout is looked up only as a plain View because it is used for its click listener,
    // not stored on the activity.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'ToBack'");
    returnLayoutView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its reset runs, so a quick
    // double tap calls ToBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWpsFilePreViewInBigDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTimechooce = null;
    target.btnChoose = null;
    target.chooseLayout = null;
    target.pdfView = null;

    // Removing the listener ensures later clicks no longer reach the released activity; the target
    // check above makes a repeated unbind throw.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
