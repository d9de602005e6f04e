/*
 * Detects the soft keyboard appearing or disappearing by watching the window's visible display
 * height on each global layout of the activity's content view. listen() sets adjustResize with the
 * keyboard hidden at start, then registers the listener. destroy() removes it. mOriginHeight holds
 * the last height a change was measured from. A drop of more than 200 px is reported as shown and
 * a rise of more than 200 px as hidden.
 */
package com.ixnorio.cykjapp.utils.KeyboardUtils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "ListenerHandler";

    private int mPreHeight;
    //应用可见高度
    private int mOriginHeight;

    //根布局
    private View contentView;
    private OnKeyboardListener onKeyboardListener;

    /**
     * An instance built here has no listener and no content view, so onGlobalLayout returns at
     * once.
     */
    public KeyboardChangeListener() {
    }

    /**
     * A null activity returns early with nothing registered and a null listener.
     */
    private KeyboardChangeListener(Activity activity, OnKeyboardListener onKeyboardListener) {
        if (activity == null) {
            return;
        }
        //拿到window对象，设置软键盘模式
        activity.getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.onKeyboardListener = onKeyboardListener;
        //获取根布局
        contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public static KeyboardChangeListener listen(Activity activity, OnKeyboardListener onKeyboardListener) {
        return new KeyboardChangeListener(activity, onKeyboardListener);
    }

    @Override
    public void onGlobalLayout() {
        if (onKeyboardListener == null) {
            return;
        }
        //对可见区域大小进行判断
        //获取应用可见的高度
        final Rect visibleArea = new Rect();
        //获取当前可见的高度
        contentView.getWindowVisibleDisplayFrame(visibleArea);
        //拿到最后高度
        final int visibleHeight = visibleArea.height();

        //原高度为零
        if (mOriginHeight == 0) {
            // The first layout only records the baseline, and no callback fires.
            mOriginHeight = visibleHeight;
            return;
        }
        //计算一下高度
        if (mOriginHeight - visibleHeight > 200) {
            //显示键盘，键盘高度：原始高度 - 可用高度
            onKeyboardListener.onKeyboardChange(true, mOriginHeight - visibleHeight);
            // The baseline moves to the new height. For example, 1920 then 1100 reports shown with
            // 820, and 1100 becomes the baseline. Changes of 200 px or less leave the baseline
            // untouched.
            mOriginHeight = visibleHeight;
        } else if (visibleHeight - mOriginHeight > 200) {
            //隐藏键盘，可用高度 > 原始高度
            onKeyboardListener.onKeyboardChange(false, mOriginHeight - visibleHeight);
            // The hide case passes mOriginHeight - visibleHeight, which is negative. Going from
            // 1100 back to 1920 reports -820.
            mOriginHeight = visibleHeight;
        }
    }

    /**
     * keyboardHeight is positive when the keyboard is shown and negative when it is hidden.
     */
    public interface OnKeyboardListener {
        /**
         * @param isShow         是否显示软键盘
         * @param keyboardHeight 键盘的高度
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public void destroy() {
        // removeOnGlobalLayoutListener exists from API 16. Below that, the listener stays
        // attached.
        if (contentView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
