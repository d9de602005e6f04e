/* Stand-in for the ViewTooltip library (not served): com.github.florent37.viewtooltip.ViewTooltip, written from the project's callers.
 * Shows a bubble with an arrow (a PopupWindow holding the given view) beside a target view, with a fade and auto-hide. */
package com.github.florent37.viewtooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class ViewTooltip {

    public enum ALIGN {
        START, CENTER, END
    }

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /** How the bubble appears and goes. */
    public interface TooltipAnimation {
        void animateEnter(View view, Animator.AnimatorListener animatorListener);

        void animateExit(View view, Animator.AnimatorListener animatorListener);
    }

    public static class FadeTooltipAnimation implements TooltipAnimation {
        private long fadeDuration = 400;

        public FadeTooltipAnimation() {
        }

        public FadeTooltipAnimation(long fadeDuration) {
            this.fadeDuration = fadeDuration;
        }

        @Override
        public void animateEnter(View view, Animator.AnimatorListener animatorListener) {
            view.setAlpha(0);
            view.animate().alpha(1).setDuration(fadeDuration).setListener(animatorListener);
        }

        @Override
        public void animateExit(View view, Animator.AnimatorListener animatorListener) {
            view.animate().alpha(0).setDuration(fadeDuration).setListener(animatorListener);
        }
    }

    private final Activity activity;
    private final View target;
    private ALIGN align = ALIGN.CENTER;
    private Position position = Position.BOTTOM;
    private boolean autoHide = true;
    private long duration = 4000;
    private View customView;
    private int color = Color.parseColor("#1F7C82");
    private TooltipAnimation animation = new FadeTooltipAnimation();
    private boolean withShadow = true;

    private ViewTooltip(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip align(ALIGN align) {
        this.align = align;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    /** Hides the bubble after duration milliseconds when autoHide is true. */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    /** The view shown inside the bubble. */
    public ViewTooltip customView(View customView) {
        this.customView = customView;
        return this;
    }

    /** The bubble's colour. */
    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip animation(TooltipAnimation animation) {
        this.animation = animation;
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        this.withShadow = withShadow;
        return this;
    }

    /** Shows the bubble once the target is laid out. */
    public ViewTooltip show() {
        // Without a custom view nothing appears, and this stub has no text setter. The library can
        // also build the bubble from plain text.
        if (activity == null || activity.isFinishing() || target == null || customView == null) return this;
        if (target.getWindowToken() == null || target.getWidth() == 0) {
            target.post(new Runnable() {
                @Override
                public void run() {
                    if (target.getWindowToken() != null) showNow();
                }
            });
        } else {
            showNow();
        }
        return this;
    }

    private void showNow() {
        Context context = activity;
        int arrow = dp(context, 8);
        int radius = dp(context, 6);
        int pad = dp(context, 8);

        ViewParent parent = customView.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(customView);

        LinearLayout bubble = new LinearLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(radius);
        bubble.setBackground(bg);
        bubble.setPadding(pad, pad, pad, pad);
        bubble.addView(customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (withShadow) bubble.setElevation(dp(context, 4));

        boolean vertical = position == Position.TOP || position == Position.BOTTOM;
        final LinearLayout root = new LinearLayout(context);
        root.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        int shadowPadding = withShadow ? dp(context, 4) : 0;
        root.setPadding(shadowPadding, shadowPadding, shadowPadding, shadowPadding);
        ArrowView arrowView = new ArrowView(context, position, color);
        LinearLayout.LayoutParams arrowLp = vertical ? new LinearLayout.LayoutParams(arrow * 2, arrow)
                : new LinearLayout.LayoutParams(arrow, arrow * 2);
        LinearLayout.LayoutParams bubbleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int gravity;
        switch (align) {
            case START:
                gravity = vertical ? android.view.Gravity.START : android.view.Gravity.TOP;
                break;
            case END:
                gravity = vertical ? android.view.Gravity.END : android.view.Gravity.BOTTOM;
                break;
            default:
                gravity = android.view.Gravity.CENTER;
                break;
        }
        arrowLp.gravity = gravity;
        if (position == Position.BOTTOM || position == Position.RIGHT) {
            root.addView(arrowView, arrowLp);
            root.addView(bubble, bubbleLp);
        } else {
            root.addView(bubble, bubbleLp);
            root.addView(arrowView, arrowLp);
        }

        root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = root.getMeasuredWidth();
        int h = root.getMeasuredHeight();
        int tw = target.getWidth();
        int th = target.getHeight();

        int xoff, yoff;
        if (vertical) {
            xoff = align == ALIGN.START ? 0 : align == ALIGN.END ? tw - w : (tw - w) / 2;
            yoff = position == Position.BOTTOM ? 0 : -(th + h);
        } else {
            xoff = position == Position.RIGHT ? tw : -w;
            yoff = align == ALIGN.START ? -th : align == ALIGN.END ? -h : -(th + h) / 2;
        }

        final PopupWindow popup = new PopupWindow(root, w, h, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setClippingEnabled(false);
        // Any tap on the bubble closes it, and nothing here turns that off. The library makes
        // closing on a click a setting (clickToHide).
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(popup, root);
            }
        });
        popup.showAsDropDown(target, xoff, yoff);
        if (animation != null) animation.animateEnter(root, null);
        if (autoHide) {
            root.postDelayed(new Runnable() {
                @Override
                public void run() {
                    close(popup, root);
                }
            }, duration);
        }
    }

    private void close(final PopupWindow popup, View root) {
        if (!popup.isShowing()) return;
        if (animation == null) {
            dismissSafely(popup);
            return;
        }
        animation.animateExit(root, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                dismissSafely(popup);
            }
        });
    }

    private void dismissSafely(PopupWindow popup) {
        if (popup.isShowing() && !activity.isFinishing()) {
            try {
                popup.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window was already gone with its activity
            }
        }
    }

    private static int dp(Context context, int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    /** The small triangle that points at the target. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final Position position;

        ArrowView(Context context, Position position, int color) {
            super(context);
            this.position = position;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            path.reset();
            switch (position) {
                case BOTTOM: // bubble below, arrow points up
                    path.moveTo(0, h);
                    path.lineTo(w / 2, 0);
                    path.lineTo(w, h);
                    break;
                case TOP: // points down
                    path.moveTo(0, 0);
                    path.lineTo(w / 2, h);
                    path.lineTo(w, 0);
                    break;
                case RIGHT: // points left
                    path.moveTo(w, 0);
                    path.lineTo(0, h / 2);
                    path.lineTo(w, h);
                    break;
                default: // LEFT: points right
                    path.moveTo(0, 0);
                    path.lineTo(w, h / 2);
                    path.lineTo(0, h);
                    break;
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
