/*
 * Shrinks the activity's content view to the visible window height when the soft keyboard opens,
 * and restores it when the keyboard closes. A global layout listener on the first child of
 * android.R.id.content calls possiblyResizeChildOfContent. That method compares the visible
 * frame's bottom with the last value it saw, and rewrites the child's layout height only when the
 * two differ.
 */
package com.ixnorio.cykjapp.utils.BaiduLocationUtils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏（透明状态栏）页面弹出软键盘时 adjustResize 不起作用：监听可见区域变化，
 * 把内容区高度改为可见高度，让输入框不被键盘遮住。
 */
public class FullscreenInputWorkaroundUtil {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The new instance is not stored anywhere. The listener registered in the constructor
        // keeps it alive for as long as the view tree holds that listener.
        new FullscreenInputWorkaroundUtil(activity);
    }

    private FullscreenInputWorkaroundUtil(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // If there is no child to resize, no listener is registered and the params stay null.
        if (mChildOfContent == null) {
            frameLayoutParams = null;
            return;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The callback only runs on a later layout pass, so the params are already set by the time
        // it reads them.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        if (frameLayoutParams == null) {
            return;
        }
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout always resizes. Storing the new
        // value stops the relayout that requestLayout triggers from resizing a second time.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A shrink of more than a quarter of the root height counts as a keyboard. With a 1920
            // px root and a visible bottom of 1100, the difference is 820, which exceeds 480, so
            // the height becomes 1100.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            // Changing fields of the existing params object does not trigger a layout by itself.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 全屏时可见区域从 0 开始，取 bottom 即可
        return r.bottom;
    }
}
