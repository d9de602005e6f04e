/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A picture shown above a point (yOffset pixels lower, negative is up), told when tapped. */
public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final BitmapDescriptor mBitmap;
    final LatLng mPosition;
    final int mYOffset;
    final OnInfoWindowClickListener mListener;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        mBitmap = bitmap;
        mPosition = position;
        mYOffset = yOffset;
        mListener = listener;
    }

    public LatLng getPosition() { return mPosition; }
}
