/*
 * Round button that draws a filled circle with a microphone outline and, while pressed, rings that
 * spread outward and fade. onTouchEvent starts and stops the effect and calls the listener. onDraw
 * itself drives the animation: it adds a ring start time at most every 400 ms, drops rings older
 * than 1600 ms, and asks for the next frame while running is true. The fields running, lastWave
 * and waveStarts are shared between the touch code and the drawing code.
 */
package com.ixnorio.cykjapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音输入按钮：中间一个话筒圆钮，按住时向外扩散一圈圈渐隐的水波并回调 onTouch()（开始听写），
 * 松开后水波停止并回调 onStop()。
 */
public class WaveView extends View {

    public interface WaveTouchListener {
        void onTouch();

        void onStop();
    }

    private static final long WAVE_INTERVAL = 400;
    private static final long WAVE_DURATION = 1600;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint micPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds one start time in milliseconds per ring. Because rings start at least 400 ms apart and
     * are removed at 1600 ms, at most four are alive at once.
     */
    private final List<Long> waveStarts = new ArrayList<>();
    private int color = Color.parseColor("#1E88E5");
    private boolean running;
    private long lastWave;
    private WaveTouchListener touchListener;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wavePaint.setColor(color);
        corePaint.setColor(color);
        micPaint.setColor(Color.WHITE);
        micPaint.setStyle(Paint.Style.STROKE);
        micPaint.setStrokeCap(Paint.Cap.ROUND);
        micPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void setTouchListener(WaveTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                if (touchListener != null) {
                    touchListener.onTouch();
                }
                // Returning true on DOWN makes later events of the gesture come to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onStop is called only if a press started the effect. After the view is detached,
                // for example, running is false and onStop is skipped.
                if (running) {
                    stop();
                    if (touchListener != null) {
                        touchListener.onStop();
                    }
                }
                // Only a release counts as a click; a cancel does not call performClick.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private void start() {
        running = true;
        waveStarts.clear();
        // Resetting lastWave to 0 makes the first frame start a ring at once.
        lastWave = 0;
        invalidate();
    }

    private void stop() {
        running = false;
        waveStarts.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing running here stops the frame loop, because onDraw then posts no further frame.
        running = false;
        waveStarts.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxR = Math.min(cx, cy);
        float coreR = maxR * 0.45f;
        long now = System.currentTimeMillis();

        if (running) {
            if (now - lastWave >= WAVE_INTERVAL) {
                waveStarts.add(now);
                lastWave = now;
            }
            // The list is walked backwards so that removing an expired ring does not shift indices
            // still to be visited.
            for (int i = waveStarts.size() - 1; i >= 0; i--) {
                // For a 200x200 view, maxR is 100 and coreR is 45. A ring that is 800 ms old has p
                // 0.5, radius 72.5 and alpha 60.
                float p = (now - waveStarts.get(i)) / (float) WAVE_DURATION;
                if (p >= 1f) {
                    waveStarts.remove(i);
                    continue;
                }
                wavePaint.setAlpha((int) (120 * (1f - p)));
                canvas.drawCircle(cx, cy, coreR + (maxR - coreR) * p, wavePaint);
            }
        }
        canvas.drawCircle(cx, cy, coreR, corePaint);
        // 话筒：圆角矩形头 + 托架 + 立杆
        float w = coreR * 0.28f;
        float h = coreR * 0.45f;
        canvas.drawRoundRect(cx - w, cy - h - w * 0.6f, cx + w, cy + h * 0.4f - w * 0.6f, w, w, micPaint);
        // The sweep from 0 to 180 degrees runs clockwise from the right side through the bottom,
        // which draws the lower half arc of the cradle.
        canvas.drawArc(cx - w * 1.7f, cy - h * 0.9f, cx + w * 1.7f, cy + h * 0.6f, 0, 180, false, micPaint);
        canvas.drawLine(cx, cy + h * 0.6f, cx, cy + h, micPaint);
        if (running) {
            // Each frame requests the next one while the effect runs; stop() ends the loop by
            // clearing running.
            postInvalidateOnAnimation();
        }
    }
}
