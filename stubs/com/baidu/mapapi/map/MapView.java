/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * The map view. Children: 0 the map drawing, 1 the logo, 2 the scale text, 3 the zoom buttons.
 * Drag to move the map, tap a marker or the info window.
 */
public class MapView extends FrameLayout {
    private BaiduMap mMap;
    private MapSurface mSurface;
    private TextView mScale;
    private LinearLayout mZoomControls;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mMap = new BaiduMap(this);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        mSurface = new MapSurface(context);
        addView(mSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("地图");
        logo.setTextColor(Color.GRAY);
        logo.setPadding(pad, pad, pad, pad);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        mScale = new TextView(context);
        mScale.setTextColor(Color.DKGRAY);
        mScale.setPadding(pad, pad, pad, pad);
        addView(mScale, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mZoomControls = new LinearLayout(context);
        mZoomControls.setOrientation(LinearLayout.VERTICAL);
        mZoomControls.addView(zoomButton(context, "+", 1f));
        mZoomControls.addView(zoomButton(context, "-", -1f));
        addView(mZoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        updateScale();
    }

    private Button zoomButton(Context context, String text, final float delta) {
        Button b = new Button(context);
        b.setText(text);
        b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.zoom(delta);
            }
        });
        return b;
    }

    public BaiduMap getMap() { return mMap; }

    public void showScaleControl(boolean show) { mScale.setVisibility(show ? VISIBLE : GONE); }

    public void showZoomControls(boolean show) { mZoomControls.setVisibility(show ? VISIBLE : GONE); }

    public void onResume() { mSurface.invalidate(); }

    /**
     * This stub leaves onPause empty, whereas the Baidu SDK's MapView pauses its map rendering
     * when onPause is called and resumes it in onResume.
     */
    public void onPause() { }

    /** Releases the map: overlays and info window are dropped. */
    public void onDestroy() { mMap.clear(); }

    void invalidateMap() {
        updateScale();
        mSurface.invalidate();
    }

    private void updateScale() {
        MapStatus status = mMap.getMapStatus();
        // The scale text shows the zoom level in this stub, whereas the Baidu SDK's scale control
        // shows a distance scale bar for the current zoom.
        mScale.setText(String.format(Locale.CHINA, "缩放 %.1f", status.zoom));
    }

    private class MapSurface extends View {
        private float mLastX, mLastY, mDownX, mDownY;
        private boolean mDragging;

        MapSurface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mMap.draw(canvas, getWidth(), getHeight());
            updateScale();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = event.getX();
                    mDownY = mLastY = event.getY();
                    mDragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (mDragging || Math.abs(event.getX() - mDownX) > slop || Math.abs(event.getY() - mDownY) > slop) {
                        mDragging = true;
                        mMap.pan(event.getX() - mLastX, event.getY() - mLastY);
                    }
                    mLastX = event.getX();
                    mLastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!mDragging) {
                        mMap.handleTap(event.getX(), event.getY(), getWidth(), getHeight());
                        performClick();
                    }
                    return true;
                // Extra pointers and other actions are swallowed here, so two-finger gestures such
                // as pinch zoom do nothing in this stub, unlike the Baidu map, which handles them
                // by default.
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
