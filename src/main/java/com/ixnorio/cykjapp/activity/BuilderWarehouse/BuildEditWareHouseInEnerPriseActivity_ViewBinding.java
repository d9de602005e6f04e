/*
 * Wires the activity's layout views into its fields and sends clicks on ten of them to the
 * activity's single onClick handler. The constructor looks up each view by id under the source
 * view, casts it to the field's type and stores it on the target. Each clickable view is also kept
 * in a private field so that unbind can detach its listener. unbind may run once: it drops the
 * target reference, nulls every bound field on the activity, then removes each stored listener.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.StretchScrollView;

public class BuildEditWareHouseInEnerPriseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private BuildEditWareHouseInEnerPriseActivity target;

  /**
   * These ten fields hold exactly the views that got a click listener, so unbind can remove those
   * listeners later; they stay set until then.
   */
  private View returnLayoutView;
  private View rlPhoneView;
  private View rlWorknumberView;
  private View rlEducationbackgroundView;
  private View rlAddressView;
  private View tvPhotoView;
  private View rlPhotoView;
  private View tvFinishView;
  private View rlRealnameView;
  private View photoLayoutView;

  @UiThread
  public BuildEditWareHouseInEnerPriseActivity_ViewBinding(BuildEditWareHouseInEnerPriseActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildEditWareHouseInEnerPriseActivity_ViewBinding(final BuildEditWareHouseInEnerPriseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // For a clickable view the lookup happens once: the same view is cast for the field, kept in
    // the private field for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutView = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself after the
    // previous one, then passes the clicked view to target.onClick, where views are told apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.rlIdcard = Utils.findRequiredViewAsType(source, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWorknumber = Utils.findRequiredViewAsType(source, R.id.tv_worknumber, "field 'tvWorknumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_worknumber, "field 'rlWorknumber' and method 'onClick'");
    target.rlWorknumber = Utils.castView(view, R.id.rl_worknumber, "field 'rlWorknumber'", RelativeLayout.class);
    rlWorknumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rlAge = Utils.findRequiredViewAsType(source, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    target.titleSix = Utils.findRequiredViewAsType(source, R.id.title_six, "field 'titleSix'", TextView.class);
    // The two radio buttons and their group are bound without listeners, so nothing here reacts to
    // a level being chosen.
    target.radioGeneral = Utils.findRequiredViewAsType(source, R.id.radio_general, "field 'radioGeneral'", RadioButton.class);
    target.radioSerious = Utils.findRequiredViewAsType(source, R.id.radio_serious, "field 'radioSerious'", RadioButton.class);
    target.groupLevel = Utils.findRequiredViewAsType(source, R.id.group_level, "field 'groupLevel'", RadioGroup.class);
    target.rlSix = Utils.findRequiredViewAsType(source, R.id.rl_six, "field 'rlSix'", RelativeLayout.class);
    target.tvEducationbackground = Utils.findRequiredViewAsType(source, R.id.tv_educationbackground, "field 'tvEducationbackground'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_educationbackground, "field 'rlEducationbackground' and method 'onClick'");
    target.rlEducationbackground = Utils.castView(view, R.id.rl_educationbackground, "field 'rlEducationbackground'", RelativeLayout.class);
    rlEducationbackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain TextView is made clickable here; its clicks reach the same onClick as the row and
    // image layouts below.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView fails unless the view at this id is a StretchScrollView or a subclass of it.
    target.scrollGroup = Utils.findRequiredViewAsType(source, R.id.scroll_group, "field 'scrollGroup'", StretchScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    // The finish view must be a Button or a subclass, unlike the other clickable views, which are
    // RelativeLayouts or a TextView.
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", Button.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_realname, "field 'rlRealname' and method 'onClick'");
    target.rlRealname = Utils.castView(view, R.id.rl_realname, "field 'rlRealname'", RelativeLayout.class);
    rlRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_layout, "field 'photoLayout' and method 'onClick'");
    target.photoLayout = Utils.castView(view, R.id.photo_layout, "field 'photoLayout'", RelativeLayout.class);
    photoLayoutView = view;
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
    // Copying the target to a local and nulling the field before any clearing makes a second
    // unbind throw instead of touching fields already cleared.
    BuildEditWareHouseInEnerPriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is nulled, so any activity code that touches these fields
    // after unbinding sees null.
    target.tvTitleCenter = null;
    target.returnLayout = null;
    target.tvIdcard = null;
    target.rlIdcard = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvWorknumber = null;
    target.rlWorknumber = null;
    target.tvAge = null;
    target.rlAge = null;
    target.titleSix = null;
    target.radioGeneral = null;
    target.radioSerious = null;
    target.groupLevel = null;
    target.rlSix = null;
    target.tvEducationbackground = null;
    target.rlEducationbackground = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvPhoto = null;
    target.photoImg = null;
    target.rlPhoto = null;
    target.scrollGroup = null;
    target.tvFinish = null;
    target.tvRealname = null;
    target.rlRealname = null;
    target.photoLayout = null;

    // Each anonymous listener captures the final target, so removing it stops the view from
    // keeping the activity reachable.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlWorknumberView.setOnClickListener(null);
    rlWorknumberView = null;
    rlEducationbackgroundView.setOnClickListener(null);
    rlEducationbackgroundView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    rlRealnameView.setOnClickListener(null);
    rlRealnameView = null;
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
  }
}
