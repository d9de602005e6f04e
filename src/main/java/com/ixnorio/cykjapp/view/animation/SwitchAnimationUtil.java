/*
 * Entrance animation helper. startAnimationWithTime picks the targets: each visible child of a
 * non-empty ViewGroup, or the view itself otherwise. animate builds and starts one AnimatorSet per
 * target, with a 300 ms duration and a decelerating interpolator. The class keeps no state between
 * calls.
 */
package com.ixnorio.cykjapp.view.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * 页面切入动画：对一个视图（是 ViewGroup 时对它的每个子视图依次错开）播放入场动画。
 */
public class SwitchAnimationUtil {

    public enum AnimationType {
        /** 淡入 */
        ALPHA,
        /** 绕 Y 轴翻转进入 */
        ROTATE,
        /** 从右侧滑入 */
        HORIZION_RIGHT,
        /** 从左侧滑入 */
        HORIZION_LEFT
    }

    private static final long DURATION = 300;
    private static final long CHILD_DELAY = 60;

    public void startAnimation(View root, AnimationType type) {
        startAnimationWithTime(root, type, 0);
    }

    /**
     * @param delayMillis 整体延迟多少毫秒开始
     */
    public void startAnimationWithTime(View root, AnimationType type, int delayMillis) {
        if (root == null) {
            return;
        }
        if (root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) root;
            // shown counts only visible children, so hidden ones leave no gap in the stagger. With
            // a delay of 100 and children A (visible), B (hidden), C (visible), A starts at 100
            // and C at 160.
            int shown = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                animate(child, type, delayMillis + CHILD_DELAY * shown++);
            }
        } else {
            animate(root, type, delayMillis);
        }
    }

    private void animate(final View view, AnimationType type, long delay) {
        // Before layout the width is 0, so the screen width is used instead. That way a slide
        // still starts off-screen.
        float width = view.getWidth() > 0 ? view.getWidth()
                : view.getResources().getDisplayMetrics().widthPixels;
        Animator anim;
        switch (type) {
            case ROTATE:
                // The pivot is on the left edge, so the view swings in around that edge.
                view.setPivotX(0);
                anim = ObjectAnimator.ofFloat(view, View.ROTATION_Y, 90f, 0f);
                break;
            case HORIZION_RIGHT:
                anim = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width, 0f);
                break;
            case HORIZION_LEFT:
                anim = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -width, 0f);
                break;
            case ALPHA:
            default:
                anim = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
                break;
        }
        AnimatorSet set = new AnimatorSet();
        if (type == AnimationType.ALPHA) {
            set.play(anim);
        } else {
            // The rotate and slide types fade in at the same time as they move.
            set.playTogether(anim, ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        }
        set.setDuration(DURATION);
        set.setStartDelay(delay);
        set.setInterpolator(new DecelerateInterpolator());
        // 延迟期间先保持不可见，避免闪一下
        if (delay > 0) {
            view.setAlpha(0f);
        }
        set.start();
    }
}
