/*
 * Starts one-off animations on Android views in several ways: ViewCompat alpha animators for
 * fades, ObjectAnimator and view Animation objects for turns, shakes and slides, a circular
 * reveal, and android-player PropertyAction/Player pairs or a fresh SwitchAnimationUtil for preset
 * moves. The fade overloads chain down to the three-argument fadeInView and fadeOutView and use
 * ANIMATION_DURATION_SHORT when no duration is given. crossFadeViews runs one fade of each kind at
 * the same time. An AnimationListener lets callers take over the end-of-animation work, and the
 * class keeps no other state between calls.
 */
package com.ixnorio.cykjapp.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.eftimoff.androidplayer.Player;
import com.eftimoff.androidplayer.actions.property.PropertyAction;
import com.ixnorio.cykjapp.view.animation.SwitchAnimationUtil;

@SuppressWarnings("ALL")
public class AnimationUtil {

    /**
     * Default length in milliseconds for every overload called without a duration; it is public
     * and not final, so assigning it changes the default for all later calls.
     */
    public static int ANIMATION_DURATION_SHORT = 150;

    /**
     * Returning true tells the fade methods that the caller handled the event, so they skip their
     * own drawing-cache toggling and, when fading out, the hide to GONE. The fade methods never
     * call onAnimationCancel, while reveal forwards all three callbacks and ignores what they
     * return.
     */
    public interface AnimationListener {
        public boolean onAnimationStart(View view);
        public boolean onAnimationCancel(View view);
        public boolean onAnimationEnd(View view);
    }

    /***
     * 实现动画快速切换并使用默认动画时长（
     * @param viewToShow view 1
     * @param viewToHide view 2
     */
    public static void crossFadeViews(View viewToShow, View viewToHide)
        {
            crossFadeViews(viewToShow,viewToHide,ANIMATION_DURATION_SHORT);
    }

    /***
     * 用于实现自定义时长的动画切换
     * @param viewToShow view1
     * @param viewToHide view2
     * @param duration ms 动画时长
     */

    public static void crossFadeViews(View viewToShow, View viewToHide, int duration){
        // Both fades start in the same call and share the duration, so with 300 ms one view goes
        // from alpha 0 to 1 while the other goes to 0 and, with no listener, ends GONE.
        fadeInView(viewToShow, duration);
        fadeOutView(viewToHide, duration);
    }

    public static void fadeInView(View view)
    {
        AnimationUtil.fadeInView(view, AnimationUtil.ANIMATION_DURATION_SHORT);
    }

    /**
     * 翻转icon
     * @param view
     */
    public static void ArrowClose(View view) {
        // Rotation always starts from 180 degrees, so a view resting at another angle snaps to 180
        // before turning back to 0 over 500 ms; ArrowOpen is the mirror, 0 to 180.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 180, 0);
        animator.setDuration(500);
        animator.start();
    }


    public static void ArrowOpen(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, 180);
        animator.setDuration(500);
        animator.start();
    }


    /***
     * 渐显动画实现
     * @param view 内容
     * @param duration 时长
     */
    public static void fadeInView(View view, int duration) {
        fadeInView(view, duration, null);
    }
    public static void fadeInView(View view, int duration, final AnimationListener listener) {
        // Forcing VISIBLE and alpha 0 first makes the fade start from fully transparent even when
        // the view was already shown; without the reset an opaque view would animate from 1 to 1
        // and show no change.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0F);

        ViewPropertyAnimatorListener compat = null;
        if (listener != null) {
            compat = new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    // The drawing cache is switched on for the run only when the listener returns
                    // false, and it is switched off at the end under the same rule.
                    if(!listener.onAnimationStart(view)) {
                        view.setDrawingCacheEnabled(true);
                    }
                }
                @Override
                public void onAnimationEnd(View view) {
                    if(!listener.onAnimationEnd(view)) {
                        view.setDrawingCacheEnabled(false);
                    }
                }
                @Override
                public void onAnimationCancel(View view) {
                }
            };
        }

        // No start call is needed, because the ViewCompat animator begins on its own once it is
        // configured.
        ViewCompat.animate(view)
                .alpha(1.0F)
                .setDuration(duration)
                .setListener(compat);
    }

    /***
     * 抖动动画实现
     * @param counts
     * @return
     */
    public static Animation shakeAnimation(int counts){
        // Rotates about the view's centre, and CycleInterpolator turns progress into a sine wave,
        // so the angle swings between +15 and -15 degrees counts times per 3000 ms pass; counts 3
        // gives three swings of 1000 ms each.
        Animation translateAnimation = new RotateAnimation(0, 15,
                Animation.RELATIVE_TO_SELF,(float) 0.5,Animation.RELATIVE_TO_SELF,0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        // -1 is Animation.INFINITE, so the returned animation never ends on its own, and the
        // caller must clear it to stop it.
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setDuration(3000);
        return translateAnimation;
    }


    /**
     * createCircularReveal is an API 21 call, and the listener must not be null because every
     * callback calls it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void reveal(final View view, final AnimationListener listener) {
        Animator reveal;
        Resources res = view.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // This converts 24dp to pixels; for example, it
        // gives 72 px at density 3.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                metrics);
        // The circle grows from a point 24dp inside the right edge at half height out to the
        // larger side. A 1080 by 200 px view at density 3 gives centre (1008, 100) and end radius
        // 1080. Width and height come from layout, so before layout both are 0.
        reveal = ViewAnimationUtils.createCircularReveal(view,
                view.getWidth() - (int) padding, view.getHeight() / 2, 0, Math.max(view.getWidth(), view.getHeight()));
        view.setVisibility(View.VISIBLE);
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }
        });
        reveal.start();
    }
    /***
     * 渐隐动画实现
     * @param view 内容
     */
    public static void fadeOutView(View view)
    {
        fadeOutView(view, ANIMATION_DURATION_SHORT);
    }


    public static void fadeOutView(View view, int duration){
        fadeOutView(view, duration, null);
    }

    /**
     * With no listener, or a callback that returns false, the view gets its drawing cache for the
     * run, then is set GONE and the cache is released at the end. A listener that returns true
     * from onAnimationEnd leaves the view VISIBLE at alpha 0. A cancelled fade leaves the view
     * visible at whatever alpha it reached.
     */
    public static void fadeOutView(final View view, final int duration,final AnimationListener listener){
        ViewCompat.animate(view)
                .alpha(0.0F)
                .setDuration(duration)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        if (listener == null || !listener.onAnimationStart(view))
                            view.setDrawingCacheEnabled(true);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        if (listener == null || !listener.onAnimationEnd(view)) {
                            view.setVisibility(View.GONE);
                            view.setDrawingCacheEnabled(false);
                        }
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                });
    }


    /******
     * 以下动画基于 android-player 实现
     * @param view
     */

    public static void setFromRightAnimation(View view) {
        // Each android-player helper builds one PropertyAction for the view with fixed pixel
        // values, a duration and an interpolator, and plays it at once through a new Player; here
        // it is translationX 300 px over 300 ms.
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
                .duration(500)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }

    public static void settobottomAnimation(View view)
    {

        PropertyAction propertyAction = PropertyAction.newPropertyAction(view)
                .translationY(-300)
                .duration(500)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }

    public static void settotopLongAnimation(View view) {
        // Combines a -400 px Y translation with alpha 0.3 over 900 ms and uses a decelerating
        // curve, where the other helpers use accelerate-decelerate.
        PropertyAction propertyAction = PropertyAction.newPropertyAction(view)
                .interpolator(new DecelerateInterpolator())
                .translationY(-400)
                .duration(900)
                .alpha(0.3f)
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }

    public static void settobottomLongAnimation(View view) {
        PropertyAction propertyAction = PropertyAction.newPropertyAction(view)
                .translationY(-500)
                .duration(900)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }

    public static void setCenterZoom(View view) {
        PropertyAction propertyAction = PropertyAction.newPropertyAction(view)
                .scaleX(0f)
                .scaleY(0f)
                .duration(900)
                .alpha(0.3f)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }
    public static void settorightLongAnimation(View view) {
        PropertyAction propertyAction = PropertyAction.newPropertyAction(view)
                .translationX(-200)
                .duration(500)
                .alpha(1.0f)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player.init()
                .animate(propertyAction)
                .play();
    }

    /**
     * 电话振动动画 左右 imageView
     * @param view
     */
    public static  void showCallAnimal(View view)
    {
        // Moves 5 px left and back, 300 ms each way, without end: INFINITE repeat in REVERSE mode
        // plays every other pass backward, and OvershootInterpolator carries the view past -5 px
        // before it settles.
        TranslateAnimation mShowAction = new TranslateAnimation(0, -5, 0, 0);
        mShowAction.setInterpolator(new OvershootInterpolator());
        mShowAction.setDuration(300);
        mShowAction.setRepeatCount(-1);
        mShowAction.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mShowAction);
    }

    /***
     * 滑动式动画
     * @param view
     */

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


    /***
     *  水平方向动画
     * @param view
     */
    public static void sethORIZION_LeftAnimation(View view)
    {
         // A new SwitchAnimationUtil is made on each call, so nothing carries over between calls.
         SwitchAnimationUtil animationUtil = new SwitchAnimationUtil();

         animationUtil.startAnimation(view,Constants.HORIZION_LEFT);
    }

    /**
     * 渐变加深加上一定的过程动画
     * @param view
     */

    public static void setTransparencyWithTime(View view)
    {


        SwitchAnimationUtil animationUtil = new SwitchAnimationUtil();
        int  delaytimeMillis = 1200;
        // Passes 1200 as the time argument, with the same HORIZION_LEFT type that
        // sethORIZION_LeftAnimation uses.
        animationUtil.startAnimationWithTime(view,Constants.HORIZION_LEFT,delaytimeMillis);
    }


    /**
     * 渐变动画
     * @param view
     */

    public static void setTransparencyAnimation(View view)
    {

        SwitchAnimationUtil animationUtil = new SwitchAnimationUtil();

        animationUtil.startAnimation(view,Constants.mType);
    }

    public static void viduoPlayAnimation(View  outview,View inview)
    {
        PropertyAction propertyAction = PropertyAction.newPropertyAction(outview)
                .translationX(-1200)
                .duration(600)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        PropertyAction propertyAction2 = PropertyAction.newPropertyAction(inview)
                .translationX(-200)
                .duration(300)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        // then() places the inview action after the outview one, so the 300 ms, -200 px move
        // starts once the 600 ms, -1200 px move ends, about 900 ms in all.
        Player
                .init()
                .animate(propertyAction).then().animate(propertyAction2)
                .play();
    }

    public static void animateSplash(ImageView mImageView) {
        PropertyAction propertyAction2 = PropertyAction.newPropertyAction(mImageView)
                .translationX(-700)
                .duration(1000)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player
                .init()
                .animate(propertyAction2)
                .play();
    }


    public static void animateTabGone(View mimageView)
    {
        PropertyAction propertyAction2 = PropertyAction.newPropertyAction(mimageView)
                .translationX(400)
                .duration(850)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player
                .init()
                .animate(propertyAction2)
                .play();
    }


    public static void animateTabVisle(View mimageView)
    {
        PropertyAction propertyAction2 = PropertyAction.newPropertyAction(mimageView)
                .translationX(-1500)
                .duration(850)
                .interpolator(new AccelerateDecelerateInterpolator())
                .build();
        Player
                .init()
                .animate(propertyAction2)
                .play();
    }

    public static   void showTimeLIneAnimal(View view)
    {
        // Same rocking as showCallAnimal, but 5 px to the right.
        TranslateAnimation mShowAction = new TranslateAnimation(0, 5, 0, 0);
        mShowAction.setInterpolator(new OvershootInterpolator());
        mShowAction.setDuration(300);
        mShowAction.setRepeatCount(-1);
        mShowAction.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mShowAction);
    }

    public static void hideMessageItemView(final View view)
    {
        // RELATIVE_TO_SELF makes -1.0 mean the view's own height, so the view slides up by exactly
        // its height over 1800 ms.
        Animation a = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        a.setDuration(1800);
        view.setAnimation(a);
        // The Handler is bound to the calling thread's Looper, so the call must come from a thread
        // that has one. Its 1800 ms delay matches the animation length, and changing one means
        // changing the other.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        },1800);
    }


    public static void showMessageItemView(final View view)
    {
        // Mirror of hideMessageItemView: the view starts one height above its place and slides
        // down to it, and visibility is left to the caller.
        Animation a = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        a.setDuration(1800);
        view.setAnimation(a);
    }
}
