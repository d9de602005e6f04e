/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

/** A change of the map status: fit a box, or zoom by a step. */
public final class MapStatusUpdate {
    final LatLngBounds mBounds;
    final float mZoomBy;

    MapStatusUpdate(LatLngBounds bounds, float zoomBy) {
        mBounds = bounds;
        mZoomBy = zoomBy;
    }
}
