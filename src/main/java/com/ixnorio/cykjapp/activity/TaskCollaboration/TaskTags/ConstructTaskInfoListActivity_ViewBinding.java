/*
 * Looks up the activity's views by id in its window, assigns them to the activity's annotated
 * fields, and sends clicks on the title-right and return views to the activity's onClick. unbind
 * reverses this: it clears the fields and removes both listeners.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructTaskInfoListActivity_ViewBinding implements Unbinder {
  private ConstructTaskInfoListActivity target;

  /**
   * The two click-bound views are kept so unbind can remove their listeners.
   */
  private View view2131298623;

  private View view2131297744;

  @UiThread
  public ConstructTaskInfoListActivity_ViewBinding(ConstructTaskInfoListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructTaskInfoListActivity_ViewBinding(final ConstructTaskInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // tv_title_right is bound both to makesureTxt and to the onClick handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
    target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
    view2131298623 = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ConstructTaskInfoListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.refreshLayout = null;
    target.makesureTxt = null;

    // Removes the click listeners so the views no longer call into the activity.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
