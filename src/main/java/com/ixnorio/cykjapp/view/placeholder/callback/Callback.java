/*
 * Base for one placeholder state. It holds the context and reload listener that LoadLayout hands
 * in through setCallback, and it builds its view lazily on the first getRootView. Subclasses
 * either return a view from onBuildView or give a layout id through onCreateView, then get hooks
 * for creation, attach and detach.
 */
package com.ixnorio.cykjapp.view.placeholder.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

/**
 * 一种占位状态（加载中/空/出错…）的界面。子类给出布局（onCreateView）或直接建视图（onBuildView）；
 * 点击占位视图会回调 {@link OnReloadListener}（onReloadEvent 返回 true 时不回调）。
 * getSuccessVisible() 为 true 时，显示该状态的同时不隐藏原内容。
 */
public abstract class Callback {

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    /**
     * Must run before getRootView, since the view is built from this context.
     */
    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** 占位视图（第一次取时创建） */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        // onBuildView takes precedence; the layout id is only inflated when it returns null.
        View view = onBuildView(context);
        if (view == null) {
            // Inflated without a parent, so the layout root's own params are not applied;
            // LoadLayout gives it MATCH_PARENT params when adding it.
            view = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        rootView = view;
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        // Runs once per Callback instance, because the cached rootView returns early on later
        // calls.
        onViewCreate(context, rootView);
        return rootView;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** 返回 true 表示自己处理了点击，不再回调重新加载 */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** 占位布局的资源 id */
    protected abstract int onCreateView();

    /** 占位视图创建后调用一次 */
    protected void onViewCreate(Context context, View view) {
    }

    /** 每次切换到该状态时调用 */
    public void onAttach(Context context, View view) {
    }

    /** 离开该状态时调用 */
    public void onDetach() {
    }
}
