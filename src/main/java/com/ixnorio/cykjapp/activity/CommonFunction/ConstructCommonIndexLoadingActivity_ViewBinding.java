/*
 * Butter Knife binding for the loading screen: it finds the progress view in the window's decor
 * view, stores it in the activity's field, and clears that field again on unbind.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.CircularProgressView;

public class ConstructCommonIndexLoadingActivity_ViewBinding implements Unbinder {
    private ConstructCommonIndexLoadingActivity target;

    @UiThread
    public ConstructCommonIndexLoadingActivity_ViewBinding(ConstructCommonIndexLoadingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructCommonIndexLoadingActivity_ViewBinding(ConstructCommonIndexLoadingActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or if the view there is not a CircularProgressView.
        target.circularProgressView = Utils.findRequiredViewAsType(source, R.id.circularProgressView, "field 'circularProgressView'", CircularProgressView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstructCommonIndexLoadingActivity target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circularProgressView = null;
    }
}
