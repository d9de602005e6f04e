/*
 * Builds one-off property animations on a given view and plays them straight away. Each method
 * configures a PropertyAction with offset, duration, opacity and interpolator, then hands it to a
 * newly initialised Player, so calls share no state.
 */
package com.zentarix.common.Utils;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.eftimoff.androidplayer.Player;
import com.eftimoff.androidplayer.actions.property.PropertyAction;

public class CommonAnimationsUtil {


    //向上移动，隐藏顶部的动画
    public static void settotopLongAnimation(View view) {
        // Slides the view 400 units upward (negative Y) over 900 ms, slowing towards the end,
        // while fading to 30% opacity.
        PropertyAction animationAction = PropertyAction.newPropertyAction(view)
                .interpolator(new DecelerateInterpolator())
                .translationY(-400)
                .duration(900)
                .alpha(0.3f).build();
        Player
                .init()
                .animate(animationAction)
                .play();
    }


    //X轴移动
    public static void settorightLongAnimation(View view) {
        // The negative X offset moves the view 200 units to the left over 500 ms; alpha 1.0 leaves
        // it fully opaque.
        PropertyAction animationAction = PropertyAction.newPropertyAction(view)
                .translationX(-200)
                .duration(500)
                .alpha(1.0f)
                .interpolator(new AccelerateDecelerateInterpolator()).build();
        Player
                .init()
                .animate(animationAction)
                .play();
    }


}
