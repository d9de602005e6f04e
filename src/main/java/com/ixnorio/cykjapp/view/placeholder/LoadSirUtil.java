/*
 * Detaches the content that a placeholder will cover from its parent. It packages the context, the
 * parent, the detached view and its former child index into a TargetContext. For an Activity, the
 * content is the first child of its content container; for a View, it is the view itself. A helper
 * also reports whether the caller is on the main thread.
 */
package com.ixnorio.cykjapp.view.placeholder;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ixnorio.cykjapp.view.placeholder.core.TargetContext;

public class LoadSirUtil {

    /**
     * Accepts only an Activity or a View; anything else throws. The returned view is already
     * removed from its parent, so the caller must put something back at the recorded index.
     */
    public static TargetContext getTargetContext(Object target) {
        Context context;
        ViewGroup parentView;
        int childCount;
        if (target instanceof Activity) {
            final Activity activity = (Activity) target;
            context = activity;
            parentView = (ViewGroup) activity.findViewById(android.R.id.content);
            childCount = parentView == null ? 0 : parentView.getChildCount();
        } else if (target instanceof View) {
            View targetView = (View) target;
            parentView = (ViewGroup) targetView.getParent();
            context = targetView.getContext();
            childCount = parentView == null ? 0 : parentView.getChildCount();
        } else {
            throw new IllegalArgumentException("The target must be within Activity, Fragment, View.");
        }

        View oldContent = null;
        int index = 0;

        if (target instanceof View) {
            oldContent = (View) target;
            // Finds the view's slot so that a replacement can take the same position; for example,
            // a view that is the third child gives index 2. A view with no parent gives childCount
            // 0 and keeps index 0.
            for (int i = 0; i < childCount; i++) {
                if (parentView.getChildAt(i) == oldContent) {
                    index = i;
                    break;
                }
            }
        } else {
            // An Activity whose content container is empty yields null here, and the check below
            // turns that into an exception.
            oldContent = parentView != null ? parentView.getChildAt(0) : null;
            index = 0;
        }

        if (oldContent == null) {
            throw new IllegalArgumentException(
                    String.format("enexpected error when register LoadSir in %s", target.getClass().getSimpleName())
            );
        }

        // Removal comes after the index search, because once removed the view is no longer among
        // the children.
        if (parentView != null) {
            parentView.removeView(oldContent);
        }

        return new TargetContext(
                context,
                parentView,
                oldContent,
                index
        );
    }

    /**
     * check is main thread.
     *
     * @return state
     */
    public static boolean isMainThread() {
        // True only when the current thread's looper is the main looper; a thread without a looper
        // gets null, which gives false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
