/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A point marker: its icon's bottom centre sits on its position. */
public final class Marker extends Overlay {
    LatLng mPosition;
    BitmapDescriptor mIcon;
    boolean mDraggable;

    public LatLng getPosition() { return mPosition; }

    public void setPosition(LatLng position) {
        mPosition = position;
        if (mMap != null) mMap.invalidate();
    }

    public BitmapDescriptor getIcon() { return mIcon; }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        if (mMap != null) mMap.invalidate();
    }

    public boolean isDraggable() { return mDraggable; }
}
