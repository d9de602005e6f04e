/*
 * Fills in the adapter row holder's text view from a row view and clears it again. The constructor
 * looks up protype_txt in the row, casts it to TextView and stores it on the holder. unbind drops
 * both the holder and that view reference.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructWorkTypeAdapter$ViewHolder_ViewBinding implements Unbinder {

   private ConstructWorkTypeAdapter.ViewHolder target;

   @UiThread
   public ConstructWorkTypeAdapter$ViewHolder_ViewBinding(ConstructWorkTypeAdapter.ViewHolder target, View source) {
      this.target = target;

      target.protypeTxt = Utils.findRequiredViewAsType(source, R.id.protype_txt, "field \'protypeTxt\'", TextView.class);
   }

   @CallSuper
   public void unbind() {
      ConstructWorkTypeAdapter.ViewHolder target = this.target;
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.protypeTxt = null;
      }
   }
}
