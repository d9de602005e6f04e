/*
 * Wires the feedback activity's views and clicks for ButterKnife. The constructor looks up each id
 * in the source view and stores it in the activity's field. For the back area and the save button
 * it also installs debouncing listeners that forward to the activity's onClick. unbind reverses
 * this by nulling the fields and removing the two listeners, and it can succeed only once per
 * binding. The two clickable views are kept in private fields so that unbind can reach them.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.StretchScrollView;

public class ConstructFeedBackInputContentActivity_ViewBinding implements Unbinder {
  private ConstructFeedBackInputContentActivity target;

  private View returnLayoutView;
  private View saveBtnView;

  @UiThread
  public ConstructFeedBackInputContentActivity_ViewBinding(ConstructFeedBackInputContentActivity target) {
    // When only the activity is given, the window's decor view serves as the root, so each id is
    // searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructFeedBackInputContentActivity_ViewBinding(final ConstructFeedBackInputContentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view is not of the stated class; the quoted description is used in that message.
    target.tvTonghua1 = Utils.findRequiredViewAsType(source, R.id.tv_tonghua1, "field 'tvTonghua1'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    // The back area is fetched as a plain View and cast separately because the same object both
    // fills returnLayout and receives the click listener.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutView = view;
    // ButterKnife's debouncing listener ignores clicks that follow one another too closely, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
    target.relativelayout1 = Utils.findRequiredViewAsType(source, R.id.relativelayout1, "field 'relativelayout1'", RelativeLayout.class);
    target.edtRemarkGvAdd = Utils.findRequiredViewAsType(source, R.id.edt_remark_gv_add, "field 'edtRemarkGvAdd'", EditText.class);
    target.relativeLayout15 = Utils.findRequiredViewAsType(source, R.id.relativeLayout15, "field 'relativeLayout15'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.imgCommonDelete = Utils.findRequiredViewAsType(source, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", StretchScrollView.class);
    // The save button follows the same pattern: the view fills its field and is remembered in
    // saveBtnView, which unbind needs later.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'btnSaveGvM' and method 'onClick'");
    target.btnSaveGvM = Utils.castView(view, R.id.btn_save_gv_m, "field 'btnSaveGvM'", Button.class);
    saveBtnView = view;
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
    ConstructFeedBackInputContentActivity target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTonghua1 = null;
    target.imgCommonBack = null;
    target.returnLayout = null;
    target.btn2 = null;
    target.relativelayout1 = null;
    target.edtRemarkGvAdd = null;
    target.relativeLayout15 = null;
    target.tvNumber = null;
    target.edtSearch = null;
    target.imgCommonDelete = null;
    target.imgSearch = null;
    target.rlSearch = null;
    target.LinearLayout1 = null;
    target.linear = null;
    target.btnSaveGvM = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
