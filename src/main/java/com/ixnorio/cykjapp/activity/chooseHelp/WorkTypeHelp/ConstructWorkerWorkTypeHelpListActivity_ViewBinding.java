/*
 * Connects the worker work-type list activity's fields to views in its window and sends
 * return_layout taps to its onClick. With only the activity given, the search starts at the
 * window's decor view. Otherwise each required view is found by id in source and cast to its
 * field's type, and a debouncing listener is set on the return button. unbind nulls those fields
 * and removes the listener, and a second call throws.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp;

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

public class ConstructWorkerWorkTypeHelpListActivity_ViewBinding implements Unbinder {
   private ConstructWorkerWorkTypeHelpListActivity target;
   /**
    * The return_layout view is kept so unbind can later detach its listener.
    */
   private View view2131297744;

   @UiThread
   public ConstructWorkerWorkTypeHelpListActivity_ViewBinding(ConstructWorkerWorkTypeHelpListActivity target) {
      // Searching from the decor view finds the layout's ids only after setContentView has run.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ConstructWorkerWorkTypeHelpListActivity_ViewBinding(final ConstructWorkerWorkTypeHelpListActivity target, View source) {
      this.target = target;

      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
      target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
      target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
      View view2131297744 = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
      this.view2131297744 = view2131297744;
      // Clicks arriving right after a handled one are dropped, so a double tap triggers onClick
      // once.
      view2131297744.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clickedView) {
            target.onClick(clickedView);
         }
      });
   }

   @CallSuper
   public void unbind() {
      ConstructWorkerWorkTypeHelpListActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.refreshLayout = null;
         target.recyclerView = null;
         target.imgDefaultTip = null;
         target.TitleTxt = null;
         // Removing the listener lets go of the anonymous class that captured the target activity.
         this.view2131297744.setOnClickListener(null);
         this.view2131297744 = null;
      }
   }
}
