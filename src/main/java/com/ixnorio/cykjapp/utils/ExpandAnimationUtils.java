/*
 * Builds, without starting, the animators that make a container's children spread out from a point
 * or gather toward it while the container fades in or out. For each child, the gap between its
 * center and (x, y) is scaled by the distance factor and used as a translation. One alpha animator
 * on the container switches its visibility. All animators share the given duration and delay, so
 * playing the list together keeps them in step.
 */
package com.ixnorio.cykjapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ExpandAnimationUtils {

    /**
     * 展开动画构建器
     *
     * @param v 执行动画的容器
     * @param x 组件开始位置的x坐标
     * @param y 组件开始位置的y坐标
     * @param expandDistance 偏移比例，1表示从(x,y)位置开始，0表示不移动
     * @param duration 动画时长
     * @param delay 动画延迟
     */
    public static List<Animator> build(ViewGroup v, int x, int y,
                                       float expandDistance, int duration, int delay) {
        List<Animator> animationList = new ArrayList<>();
        // 遍历容器内部的组件
        for (int i = 0; i < v.getChildCount(); i++) {
            View childView = v.getChildAt(i);
            // Child positions are relative to the container and are meaningful only after layout.
            // The center uses integer division: a child at left 100 with width 41 has center 120,
            // and x = 200 gives vX = 80.
            int vX = x - (childView.getLeft() + (childView.getWidth()) / 2);
            int vY = y - (childView.getTop() + (childView.getHeight()) / 2);
            // Each child starts displaced toward (x, y) and settles at translation 0: with vX = 80
            // and expandDistance 0.5 it moves from 40 to 0.
            ObjectAnimator animationX = ObjectAnimator.ofFloat(childView, "translationX", vX * expandDistance, 0);
            ObjectAnimator animationY = ObjectAnimator.ofFloat(childView, "translationY", vY * expandDistance, 0);
            animationX.setDuration(duration);
            animationX.setStartDelay(delay);
            animationY.setDuration(duration);
            animationY.setStartDelay(delay);
            animationList.add(animationX);
            animationList.add(animationY);
        }

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        alphaAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility is switched on when the fade starts, after the delay, so a hidden
                // container first appears at alpha 0.
                v.setVisibility(View.VISIBLE);
            }
        });

        alphaAnimator.setDuration(duration);
        alphaAnimator.setStartDelay(delay);
        animationList.add(alphaAnimator);

        return animationList;
    }

    /**
     * 折叠动画构建器
     *
     * @param v 执行动画的容器
     * @param x 组件折叠目标位置的x坐标
     * @param y 组件折叠目标位置的y坐标
     * @param foldDistance 偏移比例，1表示移动到(x,y)位置，0表示不移动
     * @param duration 动画时长
     * @param delay 动画延迟
     */
    public static List<Animator> buildReversed(ViewGroup v, int x, int y,
                                               float foldDistance, int duration, int delay) {
        List<Animator> animationList = new ArrayList<>();
        // 遍历容器内部的组件
        for (int i = 0; i < v.getChildCount(); i++) {
            View childView = v.getChildAt(i);
            int vX = x - (childView.getLeft() + (childView.getWidth()) / 2);
            int vY = y - (childView.getTop() + (childView.getHeight()) / 2);
            // The mirror of build: children move away from their places by the scaled gap and stay
            // there once finished.
            ObjectAnimator animationX = ObjectAnimator.ofFloat(childView, "translationX", 0,  vX * foldDistance);
            ObjectAnimator animationY = ObjectAnimator.ofFloat(childView, "translationY", 0, vY * foldDistance);
            animationX.setDuration(duration);
            animationX.setStartDelay(delay);
            animationY.setDuration(duration);
            animationY.setStartDelay(delay);
            animationList.add(animationX);
            animationList.add(animationY);
        }

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        alphaAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE is set when the fade ends, so the container keeps its layout space and
                // its children keep their final translations.
                v.setVisibility(View.INVISIBLE);
            }
        });

        alphaAnimator.setDuration(duration);
        alphaAnimator.setStartDelay(delay);
        animationList.add(alphaAnimator);

        return animationList;
    }
}
