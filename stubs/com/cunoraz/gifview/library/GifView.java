/* Stand-in for the GifView library (not served): com.cunoraz.gifview.library.GifView, written from the project's callers.
 * A View that plays a GIF resource, decoded by android.graphics.Movie. XML attributes read by name: gif (the
 * resource) and paused. */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

@SuppressWarnings("deprecation")
public class GifView extends View {

    private static final int DEFAULT_DURATION = 1000;

    private int movieResourceId;
    private Movie movie;
    private long movieStart;
    private int currentAnimationTime;
    private boolean paused;
    private boolean visible = true;
    private float scale = 1f;
    private float left, top;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int gif = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("gif".equals(name)) gif = attrs.getAttributeResourceValue(i, 0);
                else if ("paused".equals(name)) paused = attrs.getAttributeBooleanValue(i, false);
            }
        }
        if (gif != 0) setGifResource(gif);
    }

    public void setGifResource(int movieResourceId) {
        this.movieResourceId = movieResourceId;
        movie = null;
        InputStream in = null;
        try {
            in = getResources().openRawResource(movieResourceId);
            movie = Movie.decodeStream(in);
        } catch (Throwable e) {
            Log.w("GifView", "cannot decode gif " + movieResourceId, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    public int getGifResource() {
        return movieResourceId;
    }

    public void play() {
        if (paused) {
            paused = false;
            // carry on from where it stopped
            movieStart = SystemClock.uptimeMillis() - currentAnimationTime;
            invalidate();
        }
    }

    public void pause() {
        if (!paused) {
            paused = true;
            invalidate();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isPlaying() {
        return !paused;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = resolveSize(movie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(movie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (movie != null && movie.width() > 0 && movie.height() > 0) {
            float aw = getWidth() - getPaddingLeft() - getPaddingRight();
            float ah = getHeight() - getPaddingTop() - getPaddingBottom();
            // The scale fits the padded area both ways, so a small GIF is enlarged here, whereas
            // the library only shrinks a GIF that is larger than the space it is given and never
            // enlarges it.
            scale = Math.min(aw / movie.width(), ah / movie.height());
            if (scale <= 0) scale = 1f;
            left = getPaddingLeft() + (aw - movie.width() * scale) / 2f;
            top = getPaddingTop() + (ah - movie.height() * scale) / 2f;
        }
        visible = getVisibility() == VISIBLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) return;
        if (!paused) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) movieStart = now;
            int duration = movie.duration();
            if (duration <= 0) duration = DEFAULT_DURATION;
            currentAnimationTime = (int) ((now - movieStart) % duration);
        }
        movie.setTime(currentAnimationTime);
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (!paused && visible) postInvalidateOnAnimation();
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        visible = screenState == SCREEN_STATE_ON;
        if (visible) invalidate();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == VISIBLE;
        if (visible) invalidate();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == VISIBLE;
        if (visible) invalidate();
    }
}
