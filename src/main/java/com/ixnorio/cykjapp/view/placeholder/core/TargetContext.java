/*
 * Immutable value object with what LoadService needs to replace a view: the context for the new
 * layout, the parent and child index where the old content sat, and the content itself. When
 * parentView is null, LoadService inserts nothing.
 */
package com.ixnorio.cykjapp.view.placeholder.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 被占位替换的目标：原内容视图、它原来的父容器和所在位置。
 */
public class TargetContext {

    private final Context context;
    private final ViewGroup parentView;
    private final View oldContent;
    private final int childIndex;

    public TargetContext(Context context, ViewGroup parentView, View oldContent, int childIndex) {
        this.context = context;
        this.parentView = parentView;
        this.oldContent = oldContent;
        this.childIndex = childIndex;
    }

    public Context getContext() {
        return context;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public View getOldContent() {
        return oldContent;
    }

    public int getChildIndex() {
        return childIndex;
    }
}
