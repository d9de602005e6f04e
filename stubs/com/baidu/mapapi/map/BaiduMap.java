/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The map of a MapView: keeps the overlays, the info window and the status (centre, zoom), and
 * draws them with a Web Mercator projection (256 px world at zoom 0) on a plain background.
 */
public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 21f;

    private final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private final List<MapStatusUpdate> mPending = new ArrayList<>();
    private InfoWindow mInfoWindow;
    private OnMarkerClickListener mMarkerClickListener;
    private double mCenterX = worldX(116.404), mCenterY = worldY(39.915);
    private float mZoom = 12f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    BaiduMap(MapView view) {
        mView = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        mOverlays.add(overlay);
        invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        invalidate();
    }

    /** Removes all overlays and the info window. */
    public void clear() {
        mOverlays.clear();
        mInfoWindow = null;
        invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { mMarkerClickListener = listener; }

    /** Shows the window (replacing any shown one). */
    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
        invalidate();
    }

    public void hideInfoWindow() {
        mInfoWindow = null;
        invalidate();
    }

    /** Applies the change now, or once the view has a size. */
    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        if (mView.getWidth() > 0 && mView.getHeight() > 0) {
            apply(update, mView.getWidth(), mView.getHeight());
        } else {
            mPending.add(update);
        }
        invalidate();
    }

    public MapStatus getMapStatus() {
        return new MapStatus(new LatLng(latitude(mCenterY), longitude(mCenterX)), mZoom);
    }

    void invalidate() {
        mView.invalidateMap();
    }

    private void apply(MapStatusUpdate update, int width, int height) {
        if (update.mBounds != null) {
            LatLngBounds b = update.mBounds;
            double x1 = worldX(b.southwest.longitude), x2 = worldX(b.northeast.longitude);
            double y1 = worldY(b.southwest.latitude), y2 = worldY(b.northeast.latitude);
            mCenterX = (x1 + x2) / 2;
            mCenterY = (y1 + y2) / 2;
            double dx = Math.abs(x2 - x1), dy = Math.abs(y2 - y1);
            double zx = dx == 0 ? MAX_ZOOM : log2(width * 0.9 / dx);
            double zy = dy == 0 ? MAX_ZOOM : log2(height * 0.9 / dy);
            mZoom = clampZoom((float) Math.min(Math.min(zx, zy), 18.0));
        }
        if (update.mZoomBy != 0f) {
            mZoom = clampZoom(mZoom + update.mZoomBy);
        }
    }

    void onSizeKnown(int width, int height) {
        if (width <= 0 || height <= 0 || mPending.isEmpty()) return;
        List<MapStatusUpdate> pending = new ArrayList<>(mPending);
        mPending.clear();
        for (MapStatusUpdate u : pending) apply(u, width, height);
    }

    /** Moves the centre by a drag of (dx, dy) pixels. */
    void pan(float dx, float dy) {
        double scale = Math.pow(2, mZoom);
        mCenterX -= dx / scale;
        mCenterY -= dy / scale;
        invalidate();
    }

    /** Zooms by delta levels (the zoom buttons). */
    void zoom(float delta) {
        mZoom = clampZoom(mZoom + delta);
        invalidate();
    }

    float[] toScreen(LatLng p, int width, int height) {
        double scale = Math.pow(2, mZoom);
        return new float[]{(float) ((worldX(p.longitude) - mCenterX) * scale + width / 2.0),
                (float) ((worldY(p.latitude) - mCenterY) * scale + height / 2.0)};
    }

    void draw(Canvas c, int width, int height) {
        onSizeKnown(width, height);
        // This draws a plain background with grid lines, pins and the info-window bitmap on top.
        // The Baidu SDK's map draws real map content here.
        c.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.rgb(0xDD, 0xD8, 0xCE));
        mPaint.setStrokeWidth(1f);
        double scale = Math.pow(2, mZoom);
        double step = 256.0 / Math.pow(2, Math.floor(mZoom)) ;
        double left = mCenterX - width / 2.0 / scale, top = mCenterY - height / 2.0 / scale;
        for (double gx = Math.floor(left / step) * step; (gx - left) * scale < width; gx += step) {
            float x = (float) ((gx - left) * scale);
            c.drawLine(x, 0, x, height, mPaint);
        }
        for (double gy = Math.floor(top / step) * step; (gy - top) * scale < height; gy += step) {
            float y = (float) ((gy - top) * scale);
            c.drawLine(0, y, width, y, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (Overlay overlay : sortedOverlays()) {
            if (!(overlay instanceof Marker) || !overlay.isVisible()) continue;
            Marker marker = (Marker) overlay;
            RectF r = markerRect(marker, width, height);
            Bitmap icon = marker.mIcon == null ? null : marker.mIcon.getBitmap();
            if (icon != null && !icon.isRecycled()) {
                c.drawBitmap(icon, null, r, mPaint);
            } else {
                drawPin(c, r);
            }
        }
        if (mInfoWindow != null) {
            RectF r = infoRect(mInfoWindow, width, height);
            Bitmap bmp = mInfoWindow.mBitmap == null ? null : mInfoWindow.mBitmap.getBitmap();
            if (r != null && bmp != null) c.drawBitmap(bmp, null, r, mPaint);
        }
    }

    private void drawPin(Canvas c, RectF r) {
        mPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        float cx = r.centerX(), radius = r.width() / 2f;
        c.drawCircle(cx, r.top + radius, radius, mPaint);
        Path tip = new Path();
        tip.moveTo(cx - radius * 0.6f, r.top + radius * 1.5f);
        tip.lineTo(cx + radius * 0.6f, r.top + radius * 1.5f);
        tip.lineTo(cx, r.bottom);
        tip.close();
        c.drawPath(tip, mPaint);
        mPaint.setColor(Color.WHITE);
        c.drawCircle(cx, r.top + radius, radius * 0.4f, mPaint);
    }

    private List<Overlay> sortedOverlays() {
        List<Overlay> list = new ArrayList<>(mOverlays);
        Collections.sort(list, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return Integer.compare(a.mZIndex, b.mZIndex);
            }
        });
        return list;
    }

    private RectF markerRect(Marker marker, int width, int height) {
        float[] p = toScreen(marker.mPosition, width, height);
        Bitmap icon = marker.mIcon == null ? null : marker.mIcon.getBitmap();
        float density = mView.getResources().getDisplayMetrics().density;
        float w = icon != null ? icon.getWidth() : 24 * density;
        float h = icon != null ? icon.getHeight() : 34 * density;
        return new RectF(p[0] - w / 2, p[1] - h, p[0] + w / 2, p[1]);
    }

    private RectF infoRect(InfoWindow window, int width, int height) {
        Bitmap bmp = window.mBitmap == null ? null : window.mBitmap.getBitmap();
        if (bmp == null || window.mPosition == null) return null;
        float[] p = toScreen(window.mPosition, width, height);
        float bottom = p[1] + window.mYOffset;
        return new RectF(p[0] - bmp.getWidth() / 2f, bottom - bmp.getHeight(), p[0] + bmp.getWidth() / 2f, bottom);
    }

    /** A tap: the info window first, then the top-most marker under the point. */
    boolean handleTap(float x, float y, int width, int height) {
        if (mInfoWindow != null) {
            RectF r = infoRect(mInfoWindow, width, height);
            if (r != null && r.contains(x, y)) {
                if (mInfoWindow.mListener != null) mInfoWindow.mListener.onInfoWindowClick();
                return true;
            }
        }
        List<Overlay> list = sortedOverlays();
        for (int i = list.size() - 1; i >= 0; i--) {
            Overlay overlay = list.get(i);
            if (!(overlay instanceof Marker) || !overlay.isVisible()) continue;
            if (markerRect((Marker) overlay, width, height).contains(x, y)) {
                return mMarkerClickListener != null && mMarkerClickListener.onMarkerClick((Marker) overlay);
            }
        }
        return false;
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static double worldX(double lng) {
        return (lng + 180.0) / 360.0 * 256.0;
    }

    private static double worldY(double lat) {
        double phi = Math.toRadians(Math.max(-85.0, Math.min(85.0, lat)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * 256.0;
    }

    private static double longitude(double wx) {
        return wx / 256.0 * 360.0 - 180.0;
    }

    private static double latitude(double wy) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / 256.0))));
    }
}
