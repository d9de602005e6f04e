/*
 * Makes a view draggable with one finger. A touch listener moves the view by each move event's
 * raw-coordinate change and keeps it inside the display's pixel bounds. It consumes events only
 * once a drag has begun, so plain taps still reach the view.
 */
package com.ixnorio.cykjapp.utils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * 悬浮窗拖动的util类
 */

public class DragViewUtil {

    /**
     * 拖动view
     * @param view View
     */
    public static void drag(View view) {
        drag(view, 0);
    }

    /**
     * 拖动view
     * @param view View
     * @param delay 延迟
     */
    public static void drag(View view, long delay) {
        // Each call attaches a fresh listener with its own state, replacing any touch listener
        // already set on the view.
        view.setOnTouchListener(new TouchListener(delay));
    }


    @SuppressWarnings("all")
    private static class TouchListener implements View.OnTouchListener {
        private int lastX = 0;
        private int lastY = 0;

        /**
         * isDraged stays set for the rest of the gesture once any move has a nonzero offset;
         * isDrag is the value onTouch returns.
         */
        private boolean isDraged = false;
        private boolean isDrag = false;
        private float downX;
        private float downY;
        private long downTime;
        private long delay;

        private TouchListener() {
        }
        private TouchListener(long delay){
            this.delay = delay;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int screenWidth = view.getResources().getDisplayMetrics().widthPixels;// 屏幕宽度
            int screenHeight = view.getResources().getDisplayMetrics().heightPixels;// 屏幕高度
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    Log.e("down","_" + event.getRawX());
                    isDrag = false;
                    isDraged = false;
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Offsets are measured from the previous event, because lastX and lastY are
                    // refreshed after each move, so the view follows the finger step by step.
                    int offsetX = (int) event.getRawX() - lastX;
                    int offsetY = (int) event.getRawY() - lastY;
                    Log.e("down", "dy_" + offsetY);
                    if (isDraged) {
                        isDrag = true;
                    } else {
                        if (offsetX != 0 || offsetY != 0) {
                            isDraged = true;
                            isDrag = true;
                        } else {
                            isDraged = false;
                        }
                    }
                    int left = view.getLeft() + offsetX;
                    int bottom = view.getBottom() + offsetY;
                    int right = view.getRight() + offsetX;
                    int top = view.getTop() + offsetY;
                    // 限制在屏幕范围内
                    if (left < 0) {
                        left = 0;
                        right = left + view.getWidth();
                    }

                    if (top < 0) {
                        top = 0;
                        bottom = top + view.getHeight();
                    }

                    // Clamping keeps the view's width: on a 1080 px screen, a 200 px view whose
                    // right edge would reach 1150 gets right 1080 and left 880.
                    if (right > screenWidth) {
                        right = screenWidth;
                        left = right - view.getWidth();
                    }

                    if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - view.getHeight();
                    }
                    view.layout(left, top, right, bottom);
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    view.postInvalidate();
                    break;
            }
            // Returns false for ACTION_DOWN, and for moves and lifts with no offset, so the view
            // can still handle a click. After a real move, ACTION_UP still sees isDrag true and is
            // consumed, so releasing a drag does not click.
            return isDrag;
        }
    }
}
