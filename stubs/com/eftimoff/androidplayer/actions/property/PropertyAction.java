/* Stand-in for the android-player animation library (not served): com.eftimoff.androidplayer.actions.property.PropertyAction,
 * written from the project's callers. The given values are where the view starts; it is animated from them back to
 * the values it had before (its place in the layout), over android.animation. */
package com.eftimoff.androidplayer.actions.property;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class PropertyAction {

    private final View view;
    private final Float translationX, translationY, alpha, scaleX, scaleY;
    private final long duration;
    private final Interpolator interpolator;

    private float endTranslationX, endTranslationY, endAlpha, endScaleX, endScaleY;

    private PropertyAction(Builder b) {
        this.view = b.view;
        this.translationX = b.translationX;
        this.translationY = b.translationY;
        this.alpha = b.alpha;
        this.scaleX = b.scaleX;
        this.scaleY = b.scaleY;
        this.duration = b.duration;
        this.interpolator = b.interpolator;
    }

    public static Builder newPropertyAction(View view) {
        return new Builder(view);
    }

    public View getView() {
        return view;
    }

    /** Remembers the view's own values and puts it at the starting values. */
    public void init() {
        endTranslationX = view.getTranslationX();
        endTranslationY = view.getTranslationY();
        endAlpha = view.getAlpha();
        endScaleX = view.getScaleX();
        endScaleY = view.getScaleY();
        if (translationX != null) view.setTranslationX(translationX);
        if (translationY != null) view.setTranslationY(translationY);
        if (alpha != null) view.setAlpha(alpha);
        if (scaleX != null) view.setScaleX(scaleX);
        if (scaleY != null) view.setScaleY(scaleY);
    }

    /** The animation from the starting values back to the view's own. */
    public Animator createAnimator() {
        List<PropertyValuesHolder> holders = new ArrayList<>();
        if (translationX != null) holders.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationX, endTranslationX));
        if (translationY != null) holders.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY, endTranslationY));
        if (alpha != null) holders.add(PropertyValuesHolder.ofFloat(View.ALPHA, alpha, endAlpha));
        if (scaleX != null) holders.add(PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX, endScaleX));
        if (scaleY != null) holders.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY, endScaleY));
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static class Builder {
        private final View view;
        private Float translationX, translationY, alpha, scaleX, scaleY;
        private long duration = 300;
        private Interpolator interpolator = new AccelerateDecelerateInterpolator();

        private Builder(View view) {
            this.view = view;
        }

        public Builder translationX(float translationX) {
            this.translationX = translationX;
            return this;
        }

        public Builder translationY(float translationY) {
            this.translationY = translationY;
            return this;
        }

        public Builder alpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder scaleX(float scaleX) {
            this.scaleX = scaleX;
            return this;
        }

        public Builder scaleY(float scaleY) {
            this.scaleY = scaleY;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public PropertyAction build() {
            if (view == null) throw new NullPointerException("view == null");
            return new PropertyAction(this);
        }
    }
}
