/*
 * Swaps a target's content view for a LoadLayout and forwards state changes to it. The constructor
 * reads the target through LoadSirUtil and moves the old content into the new layout. It then
 * inserts the layout into the old parent at the content's former index with its former layout
 * params, registers every callback and shows the first one.
 */
package com.ixnorio.cykjapp.view.placeholder.core;

import android.view.View;
import android.view.ViewGroup;

import com.ixnorio.cykjapp.view.placeholder.LoadSirUtil;
import com.ixnorio.cykjapp.view.placeholder.callback.Callback;

/**
 * 一个目标（Activity 的内容或某个 View）上的加载状态切换器：把目标换成 {@link LoadLayout}，
 * 之后可在原内容和各占位状态之间切换。
 */
public class LoadService {

    private final LoadLayout loadLayout;

    /**
     * @param target   Activity 或 View
     * @param listener 点击占位视图时回调
     * @param callbacks 可切换的占位状态，第一个立即显示
     */
    public LoadService(Object target, Callback.OnReloadListener listener, Callback... callbacks) {
        TargetContext targetContext = LoadSirUtil.getTargetContext(target);
        View oldContent = targetContext.getOldContent();
        // Params are read before setupSuccessView re-adds the content with MATCH_PARENT params.
        ViewGroup.LayoutParams oldParams = oldContent.getLayoutParams();
        loadLayout = new LoadLayout(targetContext.getContext(), listener);
        loadLayout.setupSuccessView(oldContent);
        ViewGroup parent = targetContext.getParentView();
        if (parent != null) {
            if (oldParams != null) {
                parent.addView(loadLayout, targetContext.getChildIndex(), oldParams);
            } else {
                parent.addView(loadLayout, targetContext.getChildIndex());
            }
        }
        for (Callback callback : callbacks) {
            loadLayout.addCallback(callback);
        }
        // With no callbacks the success view stays showing and getCurrentCallback() returns null.
        if (callbacks.length > 0) {
            loadLayout.showCallback(callbacks[0].getClass());
        }
    }

    /** 显示原内容 */
    public void showSuccess() {
        loadLayout.showCallback(null);
    }

    /** 显示某个占位状态 */
    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    /** 顶替原内容的容器（目标是无父 View 时，由调用方自己放进界面） */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
