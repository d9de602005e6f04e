/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A marker's position, icon, stacking order and settings. */
public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType { none, drop, grow, jump }

    LatLng mPosition;
    BitmapDescriptor mIcon;
    int mZIndex;
    boolean mDraggable;
    MarkerAnimateType mAnimateType = MarkerAnimateType.none;

    public MarkerOptions position(LatLng position) { mPosition = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { mIcon = icon; return this; }
    public MarkerOptions zIndex(int zIndex) { mZIndex = zIndex; return this; }
    public MarkerOptions draggable(boolean draggable) { mDraggable = draggable; return this; }
    public MarkerOptions animateType(MarkerAnimateType type) { mAnimateType = type; return this; }

    @Override
    Overlay createOverlay(BaiduMap map) {
        if (mPosition == null) throw new IllegalArgumentException("marker position can not be null");
        Marker marker = new Marker();
        marker.mMap = map;
        marker.mPosition = mPosition;
        marker.mIcon = mIcon;
        marker.mZIndex = mZIndex;
        marker.mDraggable = mDraggable;
        return marker;
    }
}
