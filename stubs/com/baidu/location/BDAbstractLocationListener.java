/* Stand-in for the Baidu location SDK (not served; a device location service): reports the location that the system property cykj.location gives ("lat,lng[,address]", optional cykj.location.adcode), and nothing when it is unset. Written from the project's callers. */
package com.baidu.location;

/** Receives location fixes from a LocationClient. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
