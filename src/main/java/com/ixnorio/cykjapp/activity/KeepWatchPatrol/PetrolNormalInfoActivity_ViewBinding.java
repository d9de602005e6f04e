/*
 * Connects the patrol detail activity's fields to views in its layout and routes taps on
 * return_layout to the activity's onClick; unbind undoes both. The one-argument constructor
 * searches from the window's decor view. The clickable view is kept in a field so that unbind can
 * remove its listener.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.commonlayoutView.NineGrid.NineGridlayout;

public class PetrolNormalInfoActivity_ViewBinding implements Unbinder {
  private PetrolNormalInfoActivity target;

  private View view2131297744;

  @UiThread
  public PetrolNormalInfoActivity_ViewBinding(PetrolNormalInfoActivity target) {
    // The decor view is the root of the whole window, so lookups cover everything set by
    // setContentView, which must therefore run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetrolNormalInfoActivity_ViewBinding(final PetrolNormalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgNine = Utils.findRequiredViewAsType(source, R.id.img_nine, "field 'imgNine'", NineGridlayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llAllContent = Utils.findRequiredViewAsType(source, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.rlDesVisible = Utils.findRequiredViewAsType(source, R.id.rl_des_visible, "field 'rlDesVisible'", RelativeLayout.class);
    // findRequiredView throws if return_layout is missing; the message names the method the view
    // is bound to.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // DebouncingOnClickListener drops a tap that arrives while a previous tap is still pending, so
    // rapid repeat taps call finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PetrolNormalInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.imgNine = null;
    target.tvContent = null;
    target.llAllContent = null;
    target.nodataLayout = null;
    target.rlDesVisible = null;

    // Clearing the listener drops the anonymous listener's reference to the activity along with
    // the view field.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
