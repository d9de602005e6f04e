// Generated code from Butter Knife. Do not modify!
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixnorio.cykjapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a ConstructBtimpActivity to its fields and sends clicks on the right title
 * text, the image and the return layout to the activity's single onClick; unbind undoes both.
 */
public class ConstructBtimpActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ConstructBtimpActivity target;

  /**
   * Each of these three fields keeps a view that received a click listener, so unbind can detach
   * that listener later.
   */
  private View view2131298205;

  private View view2131298335;

  private View view2131297744;

  @UiThread
  public ConstructBtimpActivity_ViewBinding(ConstructBtimpActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructBtimpActivity_ViewBinding(final ConstructBtimpActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw an IllegalStateException naming the field when the id
    // is absent or the view has another type.
    target.tvTitleBtimap = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleBtimap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131298205 = view;
    // The debouncing listener drops rapid repeat clicks; all three listeners call the same
    // onClick, which has to tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btimap, "field 'imgBtimap' and method 'onClick'");
    target.imgBtimap = Utils.castView(view, R.id.img_btimap, "field 'imgBtimap'", ImageView.class);
    view2131298335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvline = Utils.findRequiredViewAsType(source, R.id.tvline, "field 'tvline'", TextView.class);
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
    ConstructBtimpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBtimap = null;
    target.tvTitleRight = null;
    target.imgBtimap = null;
    target.tvline = null;

    view2131298205.setOnClickListener(null);
    view2131298205 = null;
    view2131298335.setOnClickListener(null);
    view2131298335 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
