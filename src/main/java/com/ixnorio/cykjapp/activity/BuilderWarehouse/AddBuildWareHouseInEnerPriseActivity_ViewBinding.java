/*
 * Connects the activity's views to its fields and routes their clicks to its single onClick
 * handler. The constructor looks up each view by resource id inside a source view and stores it in
 * the matching field of the target. It also attaches a debouncing listener to each of the ten
 * clickable views and keeps those views in its own fields. unbind reverses this by clearing every
 * target field and detaching every listener, and it may be called only once. All ten listeners
 * forward to the same target.onClick, so the activity must tell the clicks apart by the view it
 * receives.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.StretchScrollView;

public class AddBuildWareHouseInEnerPriseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared, which unbind uses to reject a second call.
     */
    private AddBuildWareHouseInEnerPriseActivity target;

    /**
     * Each clickable view is kept here as well as in the target's field. unbind nulls the target
     * fields first and still needs these references to remove the listeners.
     */
    private View returnLayoutClickView;
    private View rlRealnameClickView;
    private View rlIdcardClickView;
    private View rlPhoneClickView;
    private View rlWorknumberClickView;
    private View rlEducationbackgroundClickView;
    private View rlAddressClickView;
    private View rlPhotoClickView;
    private View tvFinishClickView;
    private View photoImgClickView;

    @UiThread
    public AddBuildWareHouseInEnerPriseActivity_ViewBinding(AddBuildWareHouseInEnerPriseActivity target) {
        // When only an activity is given, the whole window's decor view is searched, so any view
        // in the content layout can be found by its id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBuildWareHouseInEnerPriseActivity_ViewBinding(final AddBuildWareHouseInEnerPriseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is absent from the
        // source or the view is not a TextView. A layout change that removes one of these ids
        // therefore breaks the activity at bind time rather than later with a null.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // Clickable views are first found as a plain View, so one reference can both be cast into
        // the typed field and be given the listener. The description string names both the field
        // and the method for the error message.
        view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
        target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
        returnLayoutClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // reset it posts after the first one, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_realname, "field 'rlRealname' and method 'onClick'");
        target.rlRealname = Utils.castView(view, R.id.rl_realname, "field 'rlRealname'", RelativeLayout.class);
        rlRealnameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_idcard, "field 'rlIdcard' and method 'onClick'");
        target.rlIdcard = Utils.castView(view, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
        rlIdcardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvWorknumber = Utils.findRequiredViewAsType(source, R.id.tv_worknumber, "field 'tvWorknumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_worknumber, "field 'rlWorknumber' and method 'onClick'");
        target.rlWorknumber = Utils.castView(view, R.id.rl_worknumber, "field 'rlWorknumber'", RelativeLayout.class);
        rlWorknumberClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvEducationbackground = Utils.findRequiredViewAsType(source, R.id.tv_educationbackground, "field 'tvEducationbackground'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_educationbackground, "field 'rlEducationbackground' and method 'onClick'");
        target.rlEducationbackground = Utils.castView(view, R.id.rl_educationbackground, "field 'rlEducationbackground'", RelativeLayout.class);
        rlEducationbackgroundClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
        target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        rlPhotoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.scrollGroup = Utils.findRequiredViewAsType(source, R.id.scroll_group, "field 'scrollGroup'", StretchScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
        // The view with id tv_finish must be a Button in the layout, otherwise castView throws.
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", Button.class);
        tvFinishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // The two radio buttons are found by ids radio_general and radio_serious and get no click
        // listener, so taps on them are not routed to onClick.
        target.boyRb = Utils.findRequiredViewAsType(source, R.id.radio_general, "field 'boyRb'", RadioButton.class);
        target.girlRb = Utils.findRequiredViewAsType(source, R.id.radio_serious, "field 'girlRb'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.photo_img, "field 'photoImg' and method 'onClick'");
        target.photoImg = Utils.castView(view, R.id.photo_img, "field 'photoImg'", ImageView.class);
        photoImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBuildWareHouseInEnerPriseActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing, because the first
        // call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the binding counts as cleared even
        // if a step below fails.
        this.target = null;

        // Nulling the fields drops the activity's references to its views, and any later access to
        // these fields from the activity fails at once with a NullPointerException.
        target.tvTitleCenter = null;
        target.returnLayout = null;
        target.tvRealname = null;
        target.rlRealname = null;
        target.tvIdcard = null;
        target.rlIdcard = null;
        target.tvPhone = null;
        target.rlPhone = null;
        target.tvWorknumber = null;
        target.rlWorknumber = null;
        target.tvAge = null;
        target.tvEducationbackground = null;
        target.rlEducationbackground = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.tvPhoto = null;
        target.rlPhoto = null;
        target.scrollGroup = null;
        target.tvFinish = null;
        target.boyRb = null;
        target.girlRb = null;
        target.photoImg = null;

        // Each anonymous listener holds the target, so it is removed from the view itself. Leaving
        // one attached would keep the activity reachable through that view.
        returnLayoutClickView.setOnClickListener(null);
        returnLayoutClickView = null;
        rlRealnameClickView.setOnClickListener(null);
        rlRealnameClickView = null;
        rlIdcardClickView.setOnClickListener(null);
        rlIdcardClickView = null;
        rlPhoneClickView.setOnClickListener(null);
        rlPhoneClickView = null;
        rlWorknumberClickView.setOnClickListener(null);
        rlWorknumberClickView = null;
        rlEducationbackgroundClickView.setOnClickListener(null);
        rlEducationbackgroundClickView = null;
        rlAddressClickView.setOnClickListener(null);
        rlAddressClickView = null;
        rlPhotoClickView.setOnClickListener(null);
        rlPhotoClickView = null;
        tvFinishClickView.setOnClickListener(null);
        tvFinishClickView = null;
        photoImgClickView.setOnClickListener(null);
        photoImgClickView = null;
    }
}
