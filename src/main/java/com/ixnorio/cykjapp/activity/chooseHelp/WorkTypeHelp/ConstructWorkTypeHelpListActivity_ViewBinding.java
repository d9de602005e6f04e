/*
 * Connects the work-type list activity's fields to views in its window and sends taps on
 * return_layout to its onClick. The one-argument constructor searches from the window's decor
 * view. The other constructor looks up each required view by id, casts it to the field's type, and
 * adds a debouncing click listener. unbind clears those fields and removes the listener, and may
 * run only once.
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

public class ConstructWorkTypeHelpListActivity_ViewBinding implements Unbinder {
   private ConstructWorkTypeHelpListActivity target;
   /**
    * The return_layout view is kept so unbind can remove its click listener.
    */
   private View view2131297744;

   @UiThread
   public ConstructWorkTypeHelpListActivity_ViewBinding(ConstructWorkTypeHelpListActivity target) {
      // The decor view holds the whole window content, so this must run after setContentView for
      // the layout's ids to be found.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ConstructWorkTypeHelpListActivity_ViewBinding(final ConstructWorkTypeHelpListActivity target, View source) {
      this.target = target;

      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
      target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
      target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
      View view2131297744 = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
      this.view2131297744 = view2131297744;
      // The debouncing listener ignores clicks that come right after a handled one, so a quick
      // double tap calls onClick once.
      view2131297744.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View clickedView) {
            target.onClick(clickedView);
         }
      });
   }

   @CallSuper
   public void unbind() {
      ConstructWorkTypeHelpListActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.refreshLayout = null;
         target.recyclerView = null;
         target.imgDefaultTip = null;
         target.TitleTxt = null;
         // Clearing the listener releases the anonymous class that holds the final target
         // reference.
         this.view2131297744.setOnClickListener(null);
         this.view2131297744 = null;
      }
   }
}
