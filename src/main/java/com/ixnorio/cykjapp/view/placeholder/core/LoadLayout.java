/*
 * Container that takes the place of the original content, holding it as the success view next to
 * the placeholder views. LoadService feeds it the success view and the callbacks, then calls
 * showCallback. The actual swap in show runs on the main looper, and calls from another thread are
 * posted there. Callbacks are keyed by their class, so adding a second instance of the same class
 * replaces the first.
 */
package com.ixnorio.cykjapp.view.placeholder.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixnorio.cykjapp.view.placeholder.LoadSirUtil;
import com.ixnorio.cykjapp.view.placeholder.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 顶替原内容位置的容器：里面放原内容（成功状态）和各占位状态的视图，一次只显示一种状态。
 */
public class LoadLayout extends FrameLayout {

    /**
     * Keyed by callback class; currentCallback is a key into this map, or null while the success
     * view is showing.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View successView;
    private Class<? extends Callback> currentCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessView(View view) {
        successView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callback.setCallback(getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    /** 显示某个占位状态；callbackClass 为 null 表示显示原内容 */
    void showCallback(final Class<? extends Callback> callbackClass) {
        if (LoadSirUtil.isMainThread()) {
            show(callbackClass);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(callbackClass);
                }
            });
        }
    }

    private void show(Class<? extends Callback> callbackClass) {
        // The previous placeholder is detached and its view removed before the new one is added,
        // so at most one placeholder view sits in the layout at a time.
        if (currentCallback != null && callbacks.containsKey(currentCallback)) {
            Callback old = callbacks.get(currentCallback);
            old.onDetach();
            removeView(old.getRootView());
        }
        currentCallback = callbackClass;
        Callback callback = callbackClass == null ? null : callbacks.get(callbackClass);
        // An unregistered class is treated like null: currentCallback is reset and the success
        // view is shown.
        if (callback == null) {
            currentCallback = null;
            if (successView != null) {
                successView.setVisibility(VISIBLE);
            }
            return;
        }
        View view = callback.getRootView();
        // A root view that still belongs to another parent is detached first, because addView
        // throws for a view that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (successView != null) {
            // INVISIBLE, unlike GONE, keeps the original content measured and laid out while the
            // placeholder covers it.
            successView.setVisibility(callback.getSuccessVisible() ? VISIBLE : INVISIBLE);
        }
        callback.onAttach(getContext(), view);
    }
}
