/*
 * Placeholder callback whose view comes from a layout resource id given at construction. It sets
 * no title text, and every other override only delegates to Callback.
 */
package com.ixnorio.cykjapp.view.placeholder;

import android.content.Context;
import android.view.View;

import com.ixnorio.cykjapp.view.placeholder.callback.Callback;

public class NoTitlePlaceholderCallback extends Callback {

    /**
     * Layout resource id that onCreateView returns; it is set once in the constructor.
     */
    private int viewLayout;

    @Override
    protected int onCreateView() {
        return viewLayout;
    }

    public NoTitlePlaceholderCallback(int viewLayout) {
        super();
        this.viewLayout = viewLayout;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }

    @Override
    protected View onBuildView(Context context) {
        return super.onBuildView(context);
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
    }
}
