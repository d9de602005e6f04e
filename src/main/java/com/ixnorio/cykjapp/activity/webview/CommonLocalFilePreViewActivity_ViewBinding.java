/*
 * Connects the local file preview screen to its layout. It finds the title text and the PDF
 * viewer, and turns clicks on the return layout into calls to ToBack. It keeps the return view so
 * that unbind can detach the click listener and drop every reference. The target field is cleared
 * first, so a second unbind throws.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixnorio.cykjapp.R;

public class CommonLocalFilePreViewActivity_ViewBinding implements Unbinder {
  private CommonLocalFilePreViewActivity target;

  private View returnLayoutView;

  @UiThread
  public CommonLocalFilePreViewActivity_ViewBinding(CommonLocalFilePreViewActivity target) {
    // This form searches the whole window decor view, so it only works after the activity's
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonLocalFilePreViewActivity_ViewBinding(final CommonLocalFilePreViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'ToBack'");
    // Kept only so unbind can remove the listener again.
    returnLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls ToBack once.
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
    CommonLocalFilePreViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.pdfView = null;

    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
