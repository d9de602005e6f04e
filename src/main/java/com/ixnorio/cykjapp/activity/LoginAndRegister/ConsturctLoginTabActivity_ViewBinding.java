/*
 * Links the login tab activity's three annotated fields to their views by id and clears them again
 * on unbind. The one-argument constructor looks the views up in the window's decor view.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ConsturctLoginTabActivity_ViewBinding implements Unbinder {
    private ConsturctLoginTabActivity target;

    @UiThread
    public ConsturctLoginTabActivity_ViewBinding(ConsturctLoginTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsturctLoginTabActivity_ViewBinding(ConsturctLoginTabActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, so the layout
        // must contain all three ids.
        target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
        target.loginImg = Utils.findRequiredViewAsType(source, R.id.logon_img, "field 'loginImg'", ImageView.class);
        target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConsturctLoginTabActivity target = this.target;
        // A second unbind throws, because target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartTabLayout = null;
        target.loginImg = null;
        target.scrollViewPager = null;
    }
}
