/*
 * Static helpers that play android-player PropertyAction moves, start a SwitchAnimationUtil preset
 * and scroll a scroll view to one end. The Player helpers match AnimationUtil's, except that
 * settotopAnimation here runs 400 ms instead of 500.
 */
package com.ixnorio.cykjapp.utils;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ScrollView;

import com.eftimoff.androidplayer.Player;
import com.eftimoff.androidplayer.actions.property.PropertyAction;
import com.ixnorio.cykjapp.view.animation.SwitchAnimationUtil;

public class AnimationUtils {

    public static void setFromLeftAnimation(View view) {
        PropertyAction propertyAction = PropertyAction.newPropertyAction(view)
                .translationX(-200)
                .duration(300)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }


    public static void setFromRightAnimation(View view) {
        PropertyAction propertyAction = PropertyAction.newPropertyAction(view)
                .translationX(300)
                .duration(300)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }

    public static void settotopAnimation(View view)
    {
        PropertyAction propertyAction = PropertyAction.newPropertyAction(view)
                .translationY(300)
                .duration(400)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }

    public static void    sethORIZION_RIGHTAnimation(View view)
    {
        // Each call makes a new SwitchAnimationUtil and passes Constants.HORIZION_RIGHT.
        SwitchAnimationUtil animationUtil = new SwitchAnimationUtil();

        animationUtil.startAnimation(view,Constants.HORIZION_RIGHT);
    }

    public static void setfullScroll(final NestedScrollView view)
    {
        // Posting runs the scroll after the view's pending layout, so content added just before
        // the call is measured and FOCUS_DOWN reaches the real bottom.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public static void setScrolltoTop(final ScrollView view)
    {
        // Deferred in the same way; FOCUS_UP scrolls to the top.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

}
