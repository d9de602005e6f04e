/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** What the map shows: its centre and zoom level (3 to 21). */
public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom;
    }
}
