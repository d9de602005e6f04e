/*
 * Connects ConstructAuthenticationIndexActivity to its layout. The constructor looks up each
 * required view by id under a source view and stores it in the activity's fields. Clicks from
 * eight views are routed to the activity's single onClick(View), which tells them apart by the
 * clicked view. Each view that gets a listener is also kept in a field of this binder so unbind
 * can detach it later. The binder must be built after the layout is set, and unbind may run only
 * once; a second call throws.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructAuthenticationIndexActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConstructAuthenticationIndexActivity target;

  /**
   * Views that hold a click listener, kept only so unbind can clear it; there is one field per
   * clickable view, in the order they are bound below.
   */
  private View view2131296804;

  private View view2131296812;

  private View view2131296378;

  private View view2131296382;

  private View view2131296810;

  private View view2131296380;

  private View view2131297744;

  private View view2131298623;

  @UiThread
  public ConstructAuthenticationIndexActivity_ViewBinding(
      ConstructAuthenticationIndexActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the content
    // the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAuthenticationIndexActivity_ViewBinding(
      final ConstructAuthenticationIndexActivity target, View source) {
    this.target = target;

    View view;
    // The two tip text views need no listener, so each is looked up and typed in one call; a
    // missing id or wrong type makes the lookup throw, with the quoted description in the message.
    target.tiponeTxt = Utils.findRequiredViewAsType(source, R.id.tipone_layout, "field 'tiponeTxt'", TextView.class);
    target.tiptwoTxt = Utils.findRequiredViewAsType(source, R.id.tiptwo_layout, "field 'tiptwoTxt'", TextView.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // same View can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.face_delbtn, "field 'faceDelbtn' and method 'onClick'");
    target.faceDelbtn = Utils.castView(view, R.id.face_delbtn, "field 'faceDelbtn'", ImageButton.class);
    view2131296804 = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs the
    // re-enable it posts after the first click, so taps that come too close together reach onClick
    // once; the clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.face_letbigbtn, "field 'faceLetbigbtn' and method 'onClick'");
    target.faceLetbigbtn = Utils.castView(view, R.id.face_letbigbtn, "field 'faceLetbigbtn'", ImageButton.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_delbtn, "field 'backDelbtn' and method 'onClick'");
    target.backDelbtn = Utils.castView(view, R.id.back_delbtn, "field 'backDelbtn'", ImageButton.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_letbigbtn, "field 'backLetbigbtn' and method 'onClick'");
    target.backLetbigbtn = Utils.castView(view, R.id.back_letbigbtn, "field 'backLetbigbtn'", ImageButton.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two inner layouts are clickable areas as well as fields, typed as RelativeLayout; a
    // layout of another type in the XML makes the cast throw.
    view = Utils.findRequiredView(source, R.id.face_innerlayout, "field 'faceLayout' and method 'onClick'");
    target.faceLayout = Utils.castView(view, R.id.face_innerlayout, "field 'faceLayout'", RelativeLayout.class);
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_innerlayout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_innerlayout, "field 'backLayout'", RelativeLayout.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout and tv_title_right get only a listener, so no activity field is set and only
    // this binder keeps the view.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view2131298623 = view;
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
    ConstructAuthenticationIndexActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity must not touch these views after unbind.
    target.tiponeTxt = null;
    target.tiptwoTxt = null;
    target.faceDelbtn = null;
    target.faceImg = null;
    target.faceLetbigbtn = null;
    target.backDelbtn = null;
    target.backImg = null;
    target.backLetbigbtn = null;
    target.faceLayout = null;
    target.backLayout = null;

    // Removing each listener drops the listener's reference to the activity, which it holds
    // through the captured target.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
  }
}
