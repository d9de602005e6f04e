/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.model;

/** A geographic point in degrees. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
