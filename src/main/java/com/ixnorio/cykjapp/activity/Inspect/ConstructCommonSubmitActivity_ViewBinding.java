/*
 * Connects ConstructCommonSubmitActivity to its layout. The constructor looks up each bound view
 * by id, stores it in the matching activity field, and sends clicks on the pass, fail, submit and
 * return views to the activity's single onClick. unbind reverses this by clearing the fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructCommonSubmitActivity_ViewBinding implements Unbinder {
  private ConstructCommonSubmitActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove that view's listener later.
   */
  private View view2131297744;

  private View view2131296452;

  private View view2131297273;

  private View view2131297270;

  @UiThread
  public ConstructCommonSubmitActivity_ViewBinding(ConstructCommonSubmitActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructCommonSubmitActivity_ViewBinding(final ConstructCommonSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, so a layout change surfaces here rather than later.
    target.tvSubmitTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvSubmitTitle'", TextView.class);
    target.imgTxt = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'imgTxt'", TextView.class);
    target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtSubmitContent = Utils.findRequiredViewAsType(source, R.id.edt_submit_content, "field 'edtSubmitContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_pass, "field 'llPass' and method 'onClick'");
    target.llPass = Utils.castView(view, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    view2131297273 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, which keeps a double tap from starting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fail, "field 'llFail' and method 'onClick'");
    target.llFail = Utils.castView(view, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_submit, "field 'butSubmit' and method 'onClick'");
    target.butSubmit = Utils.castView(view, R.id.but_submit, "field 'butSubmit'", Button.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return view gets no field; it is only wired to onClick, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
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
    ConstructCommonSubmitActivity target = this.target;
    // A second call fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmitTitle = null;
    target.imgTxt = null;
    target.tvContentNumber = null;
    target.recyclerView = null;
    target.edtSubmitContent = null;
    target.llPass = null;
    target.llFail = null;
    target.llButton = null;
    target.butSubmit = null;

    // Detaching each listener stops clicks from reaching the activity after unbinding.
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
