/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

import android.os.Bundle;

/** Something drawn on the map, with its stacking order and the caller's extra data. */
public abstract class Overlay {
    BaiduMap mMap;
    int mZIndex;
    boolean mVisible = true;
    private Bundle mExtraInfo;

    public void setExtraInfo(Bundle extraInfo) { mExtraInfo = extraInfo; }
    public Bundle getExtraInfo() { return mExtraInfo; }
    public int getZIndex() { return mZIndex; }
    public void setZIndex(int zIndex) { mZIndex = zIndex; if (mMap != null) mMap.invalidate(); }
    public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; if (mMap != null) mMap.invalidate(); }

    /** Takes the overlay off its map. */
    public void remove() {
        if (mMap != null) mMap.removeOverlay(this);
    }
}
